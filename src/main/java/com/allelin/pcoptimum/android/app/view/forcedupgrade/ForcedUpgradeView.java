/*
 * Screen that asks the user to update the app: its one action records an analytics event and opens
 * the app's store listing. The listing's language comes from the current locale. It has no view
 * model and no title resource. A retry only records another view event.
 */
package com.allelin.pcoptimum.android.app.view.forcedupgrade;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.view.BaseScreenView;
import com.allelin.pcoptimum.android.app.viewmodel.ScreenViewModel;

import pco.offers.utils.LocaleUtils;

public class ForcedUpgradeView extends BaseScreenView {

    public ForcedUpgradeView()
    {

    }

    @Override
    public int getLayoutResId()
    {
        return R.layout.layout_forced_upgrade;
    }

    @Override
    public int getTitleResId()
    {
        return 0;
    }

    @Override
    public ScreenViewModel getViewModel()
    {
        return null;
    }

    @OnClick
    public void playStoreButtonClicked()
    {
        getAnalytics().trackForcedUpgradeStoreClick();

        // The hl query value is the current locale's language, lowercased and substituted for
        // %1$s, so a French locale gives a URL ending in hl=fr.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("https://play.google.com/store/apps/details?id=com.sap.mdc.allelin.nativ&hl=%1$s", LocaleUtils.getLocale().getLanguage().toLowerCase())));
        getActivity().startActivity(intent);
    }

    @Override
    public void onViewCreated(Context context, View view)
    {
        super.onViewCreated(context, view);
        // ButterKnife.bind runs after the base setup and wires the @OnClick handler above to the
        // inflated view.
        ButterKnife.bind(this, view);
    }

    @Override
    public void onRetry()
    {
        getAnalytics().trackForcedUpgradeView();
    }
}
