/*
 * Binds the insiders details screen's headline, bottom button, learn-more text, promo list and
 * buttons container into the fragment's fields, after the base fragment binding has run. The class
 * declares no unbind of its own, so unbinding uses the one inherited from
 * BaseFragment_ViewBinding.
 */
package com.allelin.pcoptimum.android.app.feature.offers.ui.view.views;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.allelin.pcoptimum.android.app.core.ui.view.BaseFragment_ViewBinding;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumButton;
import pco.offers.views.PcOptimumTextView;

public final class PcInsidersDetailsView_ViewBinding extends BaseFragment_ViewBinding {
    private PcInsidersDetailsView target;

    public PcInsidersDetailsView_ViewBinding(PcInsidersDetailsView target, View source) {
        super(target, source);
        this.target = target;
        target.headlineText = Utils.findRequiredViewAsType(source, R.id.insider_subscription_headline, "field 'headlineText'", PcOptimumTextView.class);
        target.bottomButton = Utils.findRequiredViewAsType(source, R.id.insiders_bottom_button, "field 'bottomButton'", PcOptimumButton.class);
        target.bottomLearnMore = Utils.findRequiredViewAsType(source, R.id.insiders_bottom_learn_more, "field 'bottomLearnMore'", PcOptimumTextView.class);
        target.listItems = Utils.findRequiredViewAsType(source, R.id.insiders_list_promo, "field 'listItems'", RecyclerView.class);
        // buttonsContainer is bound as a plain View with no class check.
        target.buttonsContainer = Utils.findRequiredView(source, R.id.buttons_container, "field 'buttonsContainer'");
    }
}
