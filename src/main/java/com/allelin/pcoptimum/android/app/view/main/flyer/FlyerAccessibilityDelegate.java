package com.allelin.pcoptimum.android.app.view.main.flyer;

import android.support.v4.view.AccessibilityDelegateCompat;
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.allelin.pcoptimum.android.app.R;

/**
 * Adds labelled click and long-click actions to each product proxy, so screen readers announce
 * them. They match AlleLorView's listeners: click opens the product, long press sends focus
 * to goToStore.
 */
@SuppressWarnings("WeakerAccess")
class FlyerAccessibilityDelegate extends AccessibilityDelegateCompat {

    final AlleLorView view;

    FlyerAccessibilityDelegate(AlleLorView alleLorView) {
        view = alleLorView;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host,
                                                  AccessibilityNodeInfoCompat info) {
        // Super first so the default node info is kept before the actions are added.
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_CLICK,
                                                                                 view.getString(R.string.flyers_product_details_click_acc)));
        info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_LONG_CLICK,
                                                                                 view.getString(R.string.flyers_product_details_long_press_acc)));
    }
}
