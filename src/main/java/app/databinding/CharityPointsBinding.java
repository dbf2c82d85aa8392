/*
 * Binds a charity points-entry layout whose root is a CoordinatorLayout: a continue button, a
 * points input, a validation message, a scroll container, and the chosen charity's image and name.
 * bind looks up each required child by id under the root and builds the binding only when all of
 * them are present. Otherwise it throws, naming the first missing id. The root view is returned by
 * getRoot and is also exposed as the public coordinatorLayout field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allelin.pcoptimum.android.app.ui.PcOptimumTextInputEditText;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumButton;
import pco.offers.views.PcOptimumTextView;

public final class CharityPointsBinding implements ViewBinding {
    public final PcOptimumButton buttonContinue;
    public final CoordinatorLayout coordinatorLayout;
    public final PcOptimumTextInputEditText points;
    public final PcOptimumTextView pointsValidation;
    public final NestedScrollView scroll;
    public final ImageView selectedCharityImage;
    public final PcOptimumTextView selectedCharityName;
    /**
     * Backs getRoot and holds the same view as the public coordinatorLayout field.
     */
    private final CoordinatorLayout root;

    private CharityPointsBinding(CoordinatorLayout coordinatorLayout, PcOptimumButton pcOptimumButton, CoordinatorLayout coordinatorLayout2, PcOptimumTextInputEditText pcOptimumTextInputEditText, PcOptimumTextView pcOptimumTextView, NestedScrollView nestedScrollView, ImageView imageView, PcOptimumTextView pcOptimumTextView2) {
        this.root = coordinatorLayout;
        this.buttonContinue = pcOptimumButton;
        this.coordinatorLayout = coordinatorLayout2;
        this.points = pcOptimumTextInputEditText;
        this.pointsValidation = pcOptimumTextView;
        this.scroll = nestedScrollView;
        this.selectedCharityImage = imageView;
        this.selectedCharityName = pcOptimumTextView2;
    }

    /**
     * Each nested check guards one required child, and id always holds the id of the lookup in
     * progress, so falling out of any branch reaches the throw with the right name. For example,
     * if points_validation is absent, id was set to points_validation just before its null result,
     * and the message names that entry.
     */
    public static CharityPointsBinding bind(View view) {
        int id = R.id.button_continue;
        PcOptimumButton pcOptimumButton = (PcOptimumButton) ViewBindings.findChildViewById(view, R.id.button_continue);
        if (pcOptimumButton != null) {
            // The cast happens before the remaining lookups. A root that is not a
            // CoordinatorLayout therefore fails with ClassCastException rather than a missing-view
            // error, but only after button_continue was found.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
            id = R.id.points;
            PcOptimumTextInputEditText pcOptimumTextInputEditText = (PcOptimumTextInputEditText) ViewBindings.findChildViewById(view, R.id.points);
            if (pcOptimumTextInputEditText != null) {
                id = R.id.points_validation;
                PcOptimumTextView pcOptimumTextView = (PcOptimumTextView) ViewBindings.findChildViewById(view, R.id.points_validation);
                if (pcOptimumTextView != null) {
                    id = R.id.scroll;
                    NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.scroll);
                    if (nestedScrollView != null) {
                        id = R.id.selected_charity_image;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.selected_charity_image);
                        if (imageView != null) {
                            id = R.id.selected_charity_name;
                            PcOptimumTextView pcOptimumTextView2 = (PcOptimumTextView) ViewBindings.findChildViewById(view, R.id.selected_charity_name);
                            if (pcOptimumTextView2 != null) {
                                // The root is passed twice: once as root for getRoot and once as
                                // the public coordinatorLayout field.
                                return new CharityPointsBinding(coordinatorLayout, pcOptimumButton, coordinatorLayout, pcOptimumTextInputEditText, pcOptimumTextView, nestedScrollView, imageView, pcOptimumTextView2);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, so NullPointerException is the type raised for
        // any missing child.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.root;
    }
}
