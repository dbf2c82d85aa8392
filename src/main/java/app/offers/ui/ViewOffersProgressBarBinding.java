/*
 * Wraps the plain offers progress layout, a ConstraintLayout with a standard ProgressBar and a
 * ratio text view. bind checks the bar first and then the ratio, failing on the first one absent;
 * inflate builds the layout unattached and then binds it.
 */
package app.offers.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ResourceIds;
import pco.offers.views.PcOptimumTextView;

public final class ViewOffersProgressBarBinding implements ViewBinding {
    public final ProgressBar offerProgressBar;
    public final PcOptimumTextView offerProgressRatio;
    private final ConstraintLayout rootView;

    private ViewOffersProgressBarBinding(ConstraintLayout rootView, ProgressBar offerProgressBar, PcOptimumTextView offerProgressRatio) {
        this.rootView = rootView;
        this.offerProgressBar = offerProgressBar;
        this.offerProgressRatio = offerProgressRatio;
    }

    public static ViewOffersProgressBarBinding bind(View view) {
        // id holds the id being searched, so the throw below names the first missing child; with
        // no bar found, the ratio lookup is skipped and the message names offer_progress_bar.
        int id = ResourceIds.offer_progress_bar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
        if (progressBar != null) {
            id = ResourceIds.offer_progress_ratio;
            PcOptimumTextView offerProgressRatio = (PcOptimumTextView) ViewBindings.findChildViewById(view, id);
            if (offerProgressRatio != null) {
                // The root must be a ConstraintLayout, or this cast throws ClassCastException
                // after both lookups succeed.
                return new ViewOffersProgressBarBinding((ConstraintLayout) view, progressBar, offerProgressRatio);
            }
        }
        // With the bar found but the ratio absent, id was already switched, so the message names
        // offer_progress_ratio.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ViewOffersProgressBarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating unattached returns the layout root instead of the parent; adding it by hand
        // when attachToParent is true requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(LayoutIds.view_offers_progress_bar, viewGroup, false);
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
