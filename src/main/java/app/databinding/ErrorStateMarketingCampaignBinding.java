/*
 * Binds the error-state view holder layout, which is an image and two text views under a
 * ConstraintLayout root. inflate inflates the layout without attaching it, adds it to the parent
 * only when asked, and passes the root to bind. bind looks the three children up by id in a fixed
 * order. It either returns a binding holding them or throws a NullPointerException naming the
 * first id not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public final class ErrorStateMarketingCampaignBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final PcOptimumTextView titleText;

    @NonNull
    public final PcOptimumTextView subtitleText;

    private ErrorStateMarketingCampaignBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView image, @NonNull ConstraintLayout containerLayout,
            @NonNull PcOptimumTextView titleText, @NonNull PcOptimumTextView subtitleText) {
        this.root = root;
        this.image = image;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ErrorStateMarketingCampaignBinding bind(@NonNull View rootView) {
        String missingId;
        // id is updated before each lookup so the message names the view that failed: with the
        // image present but no R.id.textView, the message reports R.id.textView and textView2 is
        // never searched.
        int id = R.id.image;
        AppCompatImageView image = (AppCompatImageView)ViewBindings.findChildViewById(rootView, R.id.image);
        if (image != null) {
            // The root itself is exposed as containerLayout; rootView must be a ConstraintLayout
            // for this cast to succeed.
            ConstraintLayout containerLayout = (ConstraintLayout)rootView;
            id = R.id.textView;
            PcOptimumTextView titleText = (PcOptimumTextView)ViewBindings.findChildViewById(rootView, R.id.textView);
            if (titleText != null) {
                id = R.id.textView2;
                PcOptimumTextView subtitleText = (PcOptimumTextView)ViewBindings.findChildViewById(rootView, R.id.textView2);
                if (subtitleText != null) {
                    return new ErrorStateMarketingCampaignBinding((ConstraintLayout)rootView, image, containerLayout, titleText, subtitleText);
                }
            }
        }
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ErrorStateMarketingCampaignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, because the view is then added with
        // parent.addView.
        View root = inflater.inflate(R.layout.viewholder_error_state_marketing_campaign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
