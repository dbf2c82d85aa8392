/*
 * Binds the marketing tile's card holder, text, image, logo and divider views into
 * MarketingTileView's fields, and unbind clears the same eight fields. It uses the same
 * marketing_tile_ ids as the details binding and also binds the holder card and the logo divider.
 * A repeat unbind throws IllegalStateException.
 */
package com.allelin.pcoptimum.android.app.feature.offers.ui.view.views;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.DsShadowedCard;
import pco.offers.views.PcOptimumTextView;

public final class MarketingTileView_ViewBinding implements Unbinder {

    private MarketingTileView target;

    public MarketingTileView_ViewBinding(MarketingTileView target, View source) {
        this.target = target;
        // The holder must be a DsShadowedCard. A view of another class under this id fails with an
        // error naming field 'holder'.
        target.holder = Utils.findRequiredViewAsType(source, R.id.holder, "field 'holder'", DsShadowedCard.class);
        target.marketingView = Utils.findRequiredView(source, R.id.marketing_tile_root, "field 'marketingView'");
        target.imageView = Utils.findRequiredViewAsType(source, R.id.marketing_tile_image, "field 'imageView'", ImageView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.marketing_tile_title, "field 'titleView'", PcOptimumTextView.class);
        target.subTitleView = Utils.findRequiredViewAsType(source, R.id.marketing_tile_sub_title, "field 'subTitleView'", PcOptimumTextView.class);
        target.learnMoreLinkView = Utils.findRequiredViewAsType(source, R.id.marketing_tile_learn_more_link, "field 'learnMoreLinkView'", PcOptimumTextView.class);
        target.logoView = Utils.findRequiredViewAsType(source, R.id.marketing_tile_logo, "field 'logoView'", ImageView.class);
        // logoDivider is taken as a plain View, so no class check is made.
        target.logoDivider = Utils.findRequiredView(source, R.id.marketing_tile_logo_divider, "field 'logoDivider'");
    }

    @Override
    public void unbind() {
        MarketingTileView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.holder = null;
        target.marketingView = null;
        target.imageView = null;
        target.titleView = null;
        target.subTitleView = null;
        target.learnMoreLinkView = null;
        target.logoView = null;
        target.logoDivider = null;
    }
}
