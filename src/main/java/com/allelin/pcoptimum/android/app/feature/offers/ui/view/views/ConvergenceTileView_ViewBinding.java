/*
 * Binds six child views of a convergence tile layout into the tile view's fields, typed as
 * ViewGroup, ImageView or PcOptimumTextView. The constructor fails on the first id that is absent
 * or of the wrong class, and fields bound before it stay set. unbind clears the target reference
 * and then all six fields, and throws IllegalStateException if called again.
 */
package com.allelin.pcoptimum.android.app.feature.offers.ui.view.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public final class ConvergenceTileView_ViewBinding implements Unbinder {

    private ConvergenceTileView target;

    public ConvergenceTileView_ViewBinding(ConvergenceTileView target, View source) {
        this.target = target;
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", ViewGroup.class);
        target.bannerImage = Utils.findRequiredViewAsType(source, R.id.banner_image, "field 'bannerImage'", ImageView.class);
        // title, subText and ctaButton are all bound as PcOptimumTextView, so the views under
        // those ids must be of that class.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", PcOptimumTextView.class);
        target.heroImage = Utils.findRequiredViewAsType(source, R.id.hero_image, "field 'heroImage'", ImageView.class);
        target.subText = Utils.findRequiredViewAsType(source, R.id.sub_text, "field 'subText'", PcOptimumTextView.class);
        target.ctaButton = Utils.findRequiredViewAsType(source, R.id.cta_button, "field 'ctaButton'", PcOptimumTextView.class);
    }

    @Override
    public void unbind() {
        ConvergenceTileView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.rootView = null;
        target.bannerImage = null;
        target.title = null;
        target.heroImage = null;
        target.subText = null;
        target.ctaButton = null;
    }
}
