/*
 * Wraps the active-upcoming quest progress layout, a FrameLayout root with a single required
 * progress text view. inflate creates the layout and hands its root to bind, which looks up that
 * child and fails if it is absent.
 */
package app.offers.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ResourceIds;
import pco.offers.views.PcOptimumTextView;

public final class QuestOfferProgressActiveUpcomingBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final PcOptimumTextView tvProgress;

    private QuestOfferProgressActiveUpcomingBinding(FrameLayout rootView, PcOptimumTextView tvProgress) {
        this.rootView = rootView;
        this.tvProgress = tvProgress;
    }

    public static QuestOfferProgressActiveUpcomingBinding bind(View view) {
        int id = ResourceIds.tv_progress;
        // Only the root's descendants are searched; the root itself is not matched by id.
        PcOptimumTextView tvProgress = (PcOptimumTextView) ViewBindings.findChildViewById(view, id);
        if (tvProgress != null) {
            // A root of any type other than FrameLayout throws ClassCastException here.
            return new QuestOfferProgressActiveUpcomingBinding((FrameLayout) view, tvProgress);
        }
        // Thrown only for a missing tv_progress, naming its resource in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static QuestOfferProgressActiveUpcomingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating unattached keeps the returned view at the layout's own root instead of the
        // parent; when attachToParent is true, viewGroup must not be null.
        View inflate = layoutInflater.inflate(LayoutIds.quest_offer_progress_active_upcoming, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
