/*
 * Binds one landing tour page. inflate creates the page layout and passes it to bind, which casts
 * the root to AccessibleConstraintLayout and finds the required image and text children by id. The
 * root is stored twice, as getRoot's value and as the public layout field. A missing child raises
 * a NullPointerException naming its resource.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.AccessibleConstraintLayout;
import pco.offers.views.PcOptimumTextView;

public final class LandingTourPageBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Same object as layout; both are assigned from the one rootView passed to bind.
     */
    @NonNull
    private final AccessibleConstraintLayout root;

    @NonNull
    public final AccessibleConstraintLayout layout;

    @NonNull
    public final AppCompatImageView landingTourImage;

    @NonNull
    public final PcOptimumTextView landingTourText;

    private LandingTourPageBinding(@NonNull AccessibleConstraintLayout root, @NonNull AccessibleConstraintLayout layout,
            @NonNull AppCompatImageView landingTourImage, @NonNull PcOptimumTextView landingTourText) {
        this.root = root;
        this.layout = layout;
        this.landingTourImage = landingTourImage;
        this.landingTourText = landingTourText;
    }

    @Override
    @NonNull
    public AccessibleConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LandingTourPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the page view itself is returned to bind. Attaching is done by
        // hand and needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.landing_tour_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LandingTourPageBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // This cast runs before any lookup, so a root of the wrong type fails with
            // ClassCastException, never with the missing-view message.
            AccessibleConstraintLayout layout = (AccessibleConstraintLayout) rootView;

            id = R.id.landing_tour_image;
            AppCompatImageView landingTourImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (landingTourImage == null) {
                break missingId;
            }

            id = R.id.landing_tour_text;
            PcOptimumTextView landingTourText = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
            if (landingTourText == null) {
                break missingId;
            }

            return new LandingTourPageBinding((AccessibleConstraintLayout) rootView, layout, landingTourImage, landingTourText);
        }
        // Reached only after a break, with id still holding the lookup that returned null; for
        // example landing_tour_text when the image was found but the text was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
