/*
 * Holds typed references to the views of the marketing_campaign_view layout. inflate builds the
 * view tree without attaching it, adds it to parent only when asked, and hands it to bind. bind
 * looks up each required child by id in a fixed order, wraps the error section in its own
 * OfferCardBinding, and throws naming the first id it cannot find. The root view serves as both
 * rootView and campaignLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

/**
 * Instances come only from bind, which checks every lookup, so each field is non-null once
 * constructed.
 */
public final class MarketingCampaignViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PcOptimumTextView campaignSubCopy;

    @NonNull
    public final ConstraintLayout campaignLayout;

    /**
     * A nested binding over the error section's view, not the raw view, so callers reach its
     * children directly.
     */
    @NonNull
    public final OfferCardBinding errorSection;

    @NonNull
    public final RecyclerView marketingCampaignOffersHolder;

    @NonNull
    public final RecyclerView marketingCampaignStandaloneOffersHolder;

    @NonNull
    public final PcOptimumTextView offerLabel;

    @NonNull
    public final PcOptimumTextView title;

    /**
     * Only bind calls this, after every lookup has succeeded.
     */
    private MarketingCampaignViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull PcOptimumTextView campaignSubCopy,
            @NonNull ConstraintLayout campaignLayout, @NonNull OfferCardBinding errorSection,
            @NonNull RecyclerView marketingCampaignOffersHolder,
            @NonNull RecyclerView marketingCampaignStandaloneOffersHolder,
            @NonNull PcOptimumTextView offerLabel, @NonNull PcOptimumTextView title) {
        this.rootView = rootView;
        this.campaignSubCopy = campaignSubCopy;
        this.campaignLayout = campaignLayout;
        this.errorSection = errorSection;
        this.marketingCampaignOffersHolder = marketingCampaignOffersHolder;
        this.marketingCampaignStandaloneOffersHolder = marketingCampaignStandaloneOffersHolder;
        this.offerLabel = offerLabel;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The same object as campaignLayout, since bind passes the root for both.
        return rootView;
    }

    @NonNull
    public static MarketingCampaignViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the inflater still uses parent for layout params but returns
        // the inflated root itself; it is added to parent by hand below.
        View root = inflater.inflate(R.layout.marketing_campaign_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketingCampaignViewBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Any break jumps past the return to the error path with id still holding the failed
        // lookup; for example a missing offer_label leaves id at R.id.offer_label, and its
        // resource name goes into the message.
        missingId: {
            id = R.id.campaign_sub_copy;
            PcOptimumTextView campaignSubCopy = ViewBindings.findChildViewById(rootView, id);
            if (campaignSubCopy == null) {
                break missingId;
            }
            // Taken from the root by cast rather than looked up, so this one cannot be missing.
            ConstraintLayout campaignLayout = (ConstraintLayout) rootView;

            id = R.id.error_section;
            View errorSection = ViewBindings.findChildViewById(rootView, id);
            if (errorSection == null) {
                break missingId;
            }
            // OfferCardBinding.bind checks its own children and can fail independently of this
            // method.
            OfferCardBinding binding_errorSection = OfferCardBinding.bind(errorSection);

            id = R.id.marketing_campaign_offers_holder;
            RecyclerView marketingCampaignOffersHolder = ViewBindings.findChildViewById(rootView, id);
            if (marketingCampaignOffersHolder == null) {
                break missingId;
            }

            id = R.id.marketing_campaign_standalone_offers_holder;
            RecyclerView marketingCampaignStandaloneOffersHolder = ViewBindings.findChildViewById(rootView, id);
            if (marketingCampaignStandaloneOffersHolder == null) {
                break missingId;
            }

            id = R.id.offer_label;
            PcOptimumTextView offerLabel = ViewBindings.findChildViewById(rootView, id);
            if (offerLabel == null) {
                break missingId;
            }

            id = R.id.title;
            PcOptimumTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all five lookups returned a view.
            return new MarketingCampaignViewBinding((ConstraintLayout) rootView, campaignSubCopy,
                    campaignLayout, binding_errorSection, marketingCampaignOffersHolder,
                    marketingCampaignStandaloneOffersHolder, offerLabel, title);
        }
        // getResourceName turns the numeric id into its package:type/name form for a readable
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
