/*
 * Wraps a layout whose root is itself the optional text view, so bind only casts the given view
 * and exposes it twice: as the root and as tvOptionalText.
 */
package app.offers.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.resources2.LayoutIds;
import pco.offers.views.PcOptimumTextView;

public final class ViewOfferOptionalTextBinding implements ViewBinding {
    private final PcOptimumTextView rootView;
    public final PcOptimumTextView tvOptionalText;

    private ViewOfferOptionalTextBinding(PcOptimumTextView rootView, PcOptimumTextView tvOptionalText) {
        this.rootView = rootView;
        this.tvOptionalText = tvOptionalText;
    }

    public static ViewOfferOptionalTextBinding bind(View view) {
        if (view != null) {
            // The root view is itself the optional text view
            PcOptimumTextView textView = (PcOptimumTextView) view;
            // Both fields point at one instance, so text set through tvOptionalText also changes
            // what getRoot returns.
            return new ViewOfferOptionalTextBinding(textView, textView);
        }
        // Only a null view reaches here; a non-null view of another type fails earlier at the cast
        // with ClassCastException.
        throw new NullPointerException("rootView");
    }

    public static ViewOfferOptionalTextBinding inflate(LayoutInflater layoutInflater) {
        // Passes a null parent with no attaching, so the root gets no parent layout parameters at
        // inflation.
        return inflate(layoutInflater, null, false);
    }

    public static ViewOfferOptionalTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached so bind receives the text view itself; attaching it by hand needs a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(LayoutIds.view_offer_optional_text, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public PcOptimumTextView getRoot() {
        return this.rootView;
    }
}
