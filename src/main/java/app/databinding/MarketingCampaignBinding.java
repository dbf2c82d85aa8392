/*
 * Binds the marketing campaign layout, whose root view is itself the campaign view. There is no
 * child lookup: bind() casts the root and stores it twice.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.allelin.pcoptimum.android.app.view.marketingcampaign.view.MarketingCampaignView;
import com.sap.mdc.loblaw.nativ.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class MarketingCampaignBinding implements ViewBinding {

    private final MarketingCampaignView rootView;

    public final MarketingCampaignView campaignView;

    private MarketingCampaignBinding(final MarketingCampaignView rootView, final MarketingCampaignView campaignView) {
        this.rootView = rootView;
        this.campaignView = campaignView;
    }

    @Override
    public MarketingCampaignView getRoot() {
        return rootView;
    }

    /**
     * Inflates detached and adds the view manually, so bind() receives the layout root and not the
     * parent.
     */
    public static MarketingCampaignBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.marketing_campaign_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MarketingCampaignBinding bind(final View rootView) {
        // A null root fails here with a NullPointerException whose message is "rootView"; a root
        // of another type fails the cast below.
        Objects.requireNonNull(rootView, "rootView");
        final MarketingCampaignView campaignView = (MarketingCampaignView) rootView;
        return new MarketingCampaignBinding(campaignView, campaignView);
    }

}
