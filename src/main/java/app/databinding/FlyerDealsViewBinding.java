/*
 * Gives typed access to the views of the flyer deals layout. inflate builds the view tree and
 * hands its root to bind. bind looks up each required child by ID and constructs the binding only
 * when all of them are found. The first missing child stops the search and raises a
 * NullPointerException naming its resource. The container field is the root itself cast to
 * ConstraintLayout, not a separate child.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public final class FlyerDealsViewBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatImageView background;

    public final ConstraintLayout container;

    public final PcOptimumTextView flyerCta;

    public final RecyclerView flyerDealsTilesHolder;

    public final AppCompatImageView logo;

    public final PcOptimumTextView title;

    private FlyerDealsViewBinding(ConstraintLayout rootView,
            AppCompatImageView background, ConstraintLayout container,
            PcOptimumTextView flyerCta, RecyclerView flyerDealsTilesHolder,
            AppCompatImageView logo, PcOptimumTextView title) {
        this.rootView = rootView;
        this.background = background;
        this.container = container;
        this.flyerCta = flyerCta;
        this.flyerDealsTilesHolder = flyerDealsTilesHolder;
        this.logo = logo;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FlyerDealsViewBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the view afterwards, so bind always receives
        // the layout's own root rather than the parent. Passing parent still gives the root
        // matching layout params. parent must be non-null when attachToParent is true, or addView
        // throws.
        View root = inflater.inflate(R.layout.flyer_deals_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FlyerDealsViewBinding bind(View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // Labelled block: a failed lookup breaks out with id still holding that view's ID. This
        // skips the return and reaches the throw below.
        missingId: {
            id = R.id.background;
            AppCompatImageView background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            // The root doubles as container. The cast throws ClassCastException if the layout root
            // is not a ConstraintLayout, before any later lookup runs.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.flyer_cta;
            PcOptimumTextView flyerCta = ViewBindings.findChildViewById(rootView, id);
            if (flyerCta == null) {
                break missingId;
            }

            id = R.id.flyer_deals_tiles_holder;
            RecyclerView flyerDealsTilesHolder = ViewBindings.findChildViewById(rootView, id);
            if (flyerDealsTilesHolder == null) {
                break missingId;
            }

            id = R.id.logo;
            AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.title;
            PcOptimumTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new FlyerDealsViewBinding((ConstraintLayout) rootView, background, container, flyerCta, flyerDealsTilesHolder, logo, title);
        }
        // getResourceName turns the numeric ID into its full name, in the form package:type/entry,
        // so the message says which view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
