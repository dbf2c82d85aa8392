/*
 * Binds an offer card whose root is a DsShadowedCard holding a background image, a description, a
 * guideline and a title. bind looks up the four children in a fixed order. It either returns a
 * binding with all of them or throws a NullPointerException naming the first missing id.
 * OffersFragmentBinding.bind uses it to wrap its error_section include, so a broken card layout
 * fails that outer bind as well.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.DsShadowedCard;
import pco.offers.views.PcOptimumTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OfferCardBinding implements ViewBinding {
    @NonNull
    private final DsShadowedCard root;

    @NonNull
    public final AppCompatImageView background;

    @NonNull
    public final PcOptimumTextView description;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final PcOptimumTextView title;

    private OfferCardBinding(@NonNull DsShadowedCard root,
                             @NonNull AppCompatImageView background,
                             @NonNull PcOptimumTextView description,
                             @NonNull Guideline guideline,
                             @NonNull PcOptimumTextView title) {
        this.root = root;
        this.background = background;
        this.description = description;
        this.guideline = guideline;
        this.title = title;
    }

    @Override
    @NonNull
    public DsShadowedCard getRoot() {
        return root;
    }

    @NonNull
    public static OfferCardBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error names the first missing one.
        int id;
        // Any null lookup breaks out of this labelled block straight to the throw after it. The
        // return inside the block is the only successful exit.
        missingId: {
            id = R.id.background;
            // ViewBindings.findChildViewById searches only the descendants of rootView. A view
            // with the right id but the wrong class throws a ClassCastException here, not the
            // missing-view error.
            AppCompatImageView background = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            // The resource id is desc, but it fills the description field.
            id = R.id.desc;
            PcOptimumTextView description = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.title;
            PcOptimumTextView title = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast to DsShadowedCard only after all four lookups succeed, so a wrong
            // root type surfaces as a ClassCastException.
            return new OfferCardBinding((DsShadowedCard) rootView, background, description, guideline,
                    title);
        }
        // Suppose background and desc are found but guideline is not. Then id is still
        // R.id.guideline, and getResourceName turns it into the full package:type/entry name used
        // in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
