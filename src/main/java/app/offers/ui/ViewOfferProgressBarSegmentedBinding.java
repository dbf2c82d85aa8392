/*
 * Wraps the segmented offer progress layout, a ConstraintLayout holding a segmented progress bar
 * and a ratio text view. bind requires both children, checking the bar first, and reports the
 * first absent one; inflate creates the layout unattached before binding it.
 */
package app.offers.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ResourceIds;
import pco.offers.views.PcOptimumTextView;
import pco.offers.views.PcoSegmentedProgressBar;

public final class ViewOfferProgressBarSegmentedBinding implements ViewBinding {
    public final PcoSegmentedProgressBar offerProgressBarSegmented;
    public final PcOptimumTextView offerProgressRatio;
    private final ConstraintLayout rootView;

    private ViewOfferProgressBarSegmentedBinding(ConstraintLayout rootView, PcoSegmentedProgressBar offerProgressBarSegmented, PcOptimumTextView offerProgressRatio) {
        this.rootView = rootView;
        this.offerProgressBarSegmented = offerProgressBarSegmented;
        this.offerProgressRatio = offerProgressRatio;
    }

    public static ViewOfferProgressBarSegmentedBinding bind(View view) {
        // id tracks the current lookup, so the exception names whichever child was missing; with
        // the bar present and offer_progress_ratio absent, the message carries the resource name
        // of offer_progress_ratio.
        int id = ResourceIds.offer_progress_bar_segmented;
        PcoSegmentedProgressBar offerProgressBarSegmented = (PcoSegmentedProgressBar) ViewBindings.findChildViewById(view, id);
        if (offerProgressBarSegmented != null) {
            id = ResourceIds.offer_progress_ratio;
            PcOptimumTextView offerProgressRatio = (PcOptimumTextView) ViewBindings.findChildViewById(view, id);
            if (offerProgressRatio != null) {
                // A root that is not a ConstraintLayout throws ClassCastException here even when
                // both children exist.
                return new ViewOfferProgressBarSegmentedBinding((ConstraintLayout) view, offerProgressBarSegmented, offerProgressRatio);
            }
        }
        // When the bar itself is missing, the ratio is never searched for and the message names
        // offer_progress_bar_segmented.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ViewOfferProgressBarSegmentedBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false keeps the returned view at the layout's own root; with attachToParent
        // true, viewGroup must be non-null for addView.
        View inflate = layoutInflater.inflate(LayoutIds.view_offer_progress_bar_segmented, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
