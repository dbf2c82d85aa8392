/*
 * Wraps the expired quest progress layout, whose root is a single AppCompatImageView with no
 * children to look up.
 */
package app.offers.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import app.resources2.LayoutIds;

public final class QuestOfferProgressExpiredBinding implements ViewBinding {
    private final AppCompatImageView rootView;

    private QuestOfferProgressExpiredBinding(AppCompatImageView rootView) {
        this.rootView = rootView;
    }

    public static QuestOfferProgressExpiredBinding bind(View view) {
        // A null view is the only case rejected; a view of another type fails the cast with
        // ClassCastException.
        if (view != null) {
            return new QuestOfferProgressExpiredBinding((AppCompatImageView) view);
        }
        throw new NullPointerException("rootView");
    }

    public static QuestOfferProgressExpiredBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false makes inflate return the image itself rather than the parent; adding
        // it by hand afterwards needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(LayoutIds.quest_offer_progress_expired, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public AppCompatImageView getRoot() {
        return this.rootView;
    }
}
