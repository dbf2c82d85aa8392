/*
 * Gives typed access to the views of the categorized marketing-campaign header: three text views,
 * two images and a countdown timer. inflate() builds the view tree from the layout and passes its
 * root to bind(). bind() finds each child by id in a fixed order, then either returns a binding or
 * throws at the first id that is absent. All fields are final, so a binding stays tied to one view
 * tree and must be rebuilt if that tree is inflated again.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.allelin.pcoptimum.android.app.ui.countdown.CountDownTimerView;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the categorized header. Every child view is required. The root ConstraintLayout
 * is exposed both through getRoot() and as topSection.
 */
public final class CategorizedHeaderBinding implements ViewBinding {

    /**
     * Held privately for getRoot(); it is the same object as topSection.
     */
    private final ConstraintLayout rootView;

    public final PcOptimumTextView description;

    public final AppCompatImageView featureLogo;

    public final AppCompatImageView headerBackground;

    public final CountDownTimerView marketingCampaignOfferTimer;

    public final PcOptimumTextView subTitle;

    public final PcOptimumTextView title;

    public final ConstraintLayout topSection;

    private CategorizedHeaderBinding(final ConstraintLayout rootView, final PcOptimumTextView description, final AppCompatImageView featureLogo, final AppCompatImageView headerBackground, final CountDownTimerView marketingCampaignOfferTimer, final PcOptimumTextView subTitle, final PcOptimumTextView title, final ConstraintLayout topSection) {
        this.rootView = rootView;
        this.description = description;
        this.featureLogo = featureLogo;
        this.headerBackground = headerBackground;
        this.marketingCampaignOfferTimer = marketingCampaignOfferTimer;
        this.subTitle = subTitle;
        this.title = title;
        this.topSection = topSection;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToParent false and adds the view afterwards, because inflating with
     * attachment returns the parent rather than the layout root, and bind() needs the root. When
     * attachToParent is true, a null parent throws a NullPointerException at addView.
     */
    public static CategorizedHeaderBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.viewholder_marketing_campaign_categorized_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The labeled block lets each failed lookup jump to one shared error path. id always holds the
     * id of the lookup just tried, so the message names the first missing view. For example, if
     * description is found but feature_logo is not, id is R.id.feature_logo at the break and its
     * resource name goes into the exception.
     */
    public static CategorizedHeaderBinding bind(final View rootView) {
        int id;
missingId: {
            id = R.id.description;
            final PcOptimumTextView description = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, R.id.description);
            if (description == null) {
                break missingId;
            }

            id = R.id.feature_logo;
            final AppCompatImageView featureLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.feature_logo);
            if (featureLogo == null) {
                break missingId;
            }

            id = R.id.header_background;
            final AppCompatImageView headerBackground = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.header_background);
            if (headerBackground == null) {
                break missingId;
            }

            id = R.id.marketing_campaign_offer_timer;
            final CountDownTimerView marketingCampaignOfferTimer = (CountDownTimerView) ViewBindings.findChildViewById(rootView, R.id.marketing_campaign_offer_timer);
            if (marketingCampaignOfferTimer == null) {
                break missingId;
            }

            id = R.id.sub_title;
            final PcOptimumTextView subTitle = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, R.id.sub_title);
            if (subTitle == null) {
                break missingId;
            }

            id = R.id.title;
            final PcOptimumTextView title = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, R.id.title);
            if (title == null) {
                break missingId;
            }

            // All six lookups succeeded. The root is cast to ConstraintLayout for both rootView
            // and topSection, so a root of another type throws ClassCastException here.
            return new CategorizedHeaderBinding((ConstraintLayout) rootView, description, featureLogo, headerBackground, marketingCampaignOfferTimer, subTitle, title, (ConstraintLayout) rootView);
        }
        // Reached only through a break; getResourceName gives the readable package:type/entry form
        // of the id.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
