/*
 * Binds the nine child views of the marketing tile details layout into the view's fields and
 * clears them on unbind. marketingView and styledLayout are bound as plain View, and the rest as
 * ImageView or PcOptimumTextView. Lookup order matters only when one fails: the first absent or
 * mistyped id throws, and fields bound before it stay set.
 */
package com.allelin.pcoptimum.android.app.feature.offers.ui.view.views;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public final class MarketingTileDetailsView_ViewBinding implements Unbinder {

    private MarketingTileDetailsView target;

    public MarketingTileDetailsView_ViewBinding(MarketingTileDetailsView target, View source) {
        this.target = target;
        // Plain findRequiredView does no type cast, so a View of any class under this id is
        // accepted.
        target.marketingView = Utils.findRequiredView(source, R.id.marketing_tile_root, "field 'marketingView'");
        target.imageView = Utils.findRequiredViewAsType(source, R.id.marketing_tile_image, "field 'imageView'", ImageView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.marketing_tile_title, "field 'titleView'", PcOptimumTextView.class);
        target.subTitleView = Utils.findRequiredViewAsType(source, R.id.marketing_tile_sub_title, "field 'subTitleView'", PcOptimumTextView.class);
        target.additionalInfoView = Utils.findRequiredViewAsType(source, R.id.marketing_tile_additional_info, "field 'additionalInfoView'", PcOptimumTextView.class);
        target.logoView = Utils.findRequiredViewAsType(source, R.id.marketing_tile_logo, "field 'logoView'", ImageView.class);
        target.styledLayout = Utils.findRequiredView(source, R.id.marketing_styled_layout, "field 'styledLayout'");
        target.marketingTileEndDate = Utils.findRequiredViewAsType(source, R.id.marketing_tile_end_date, "field 'marketingTileEndDate'", PcOptimumTextView.class);
        target.learnMoreLinkView = Utils.findRequiredViewAsType(source, R.id.marketing_tile_learn_more_link, "field 'learnMoreLinkView'", PcOptimumTextView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before the field is nulled. The clearing below then runs
        // while the field already marks the binding as released, so a second call throws.
        MarketingTileDetailsView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.marketingView = null;
        target.imageView = null;
        target.titleView = null;
        target.subTitleView = null;
        target.additionalInfoView = null;
        target.logoView = null;
        target.styledLayout = null;
        target.marketingTileEndDate = null;
        target.learnMoreLinkView = null;
    }
}
