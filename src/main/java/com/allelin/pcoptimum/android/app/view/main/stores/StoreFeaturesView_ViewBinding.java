/*
 * Binds the insideText field of a StoreFeaturesView by resource id after the base fragment binding
 * runs. A layout without that id fails at construction with an error naming the field.
 */
package com.allelin.pcoptimum.android.app.view.main.stores;

import android.view.View;

import butterknife.internal.Utils;

import com.allelin.pcoptimum.android.app.core.ui.view.BaseFragment_ViewBinding;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public final class StoreFeaturesView_ViewBinding extends BaseFragment_ViewBinding {
    private StoreFeaturesView target;

    public StoreFeaturesView_ViewBinding(StoreFeaturesView target, View source) {
        super(target, source);
        this.target = target;
        target.insideText = Utils.findRequiredViewAsType(source, R.id.tv_store_inside, "field 'insideText'", PcOptimumTextView.class);
    }
}
