/*
 * Inflates a compound offer-details view and fills it from an offer: discovery text, an expiry
 * row, a legal row and a container of optional rows. Each labelled row comes from
 * TextReplacer.replace, which substitutes keyed values into a resource template, with labels
 * styled by the semibold replacer and values by the regular one. setOffer can run only after
 * construction, since every constructor calls initViews to find the child views and build both
 * replacers. setOptionalText rebuilds its container on each call, sharing one map across all its
 * rows.
 */
package pco.offers.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.Map;

import pco.offers.R;
import pco.offers.models.IPcoOffer;
import pco.offers.models.IPcoOfferProgress;
import pco.offers.models.OfferSponsor;
import pco.offers.utils.stringReplacement.ImageValue;
import pco.offers.utils.stringReplacement.ReplacementValue;
import pco.offers.utils.stringReplacement.StringReplacementValue;
import pco.offers.utils.stringReplacement.StringReplacer;
import pco.offers.utils.stringReplacement.TextReplacer;
import pco.offers.utils.stringReplacement.TypefaceCache;

public class OfferDetailsLayout extends LinearLayout {
    private PcOptimumTextView expiration;
    private PcOptimumTextView legal;
    private PcOptimumTextView discovery;
    private LinearLayout optionalTextRoot;
    /**
     * Shared by every row built in this view: regular styles the values, semiBold the labels.
     */
    private StringReplacer regular;
    private StringReplacer semiBold;

    public OfferDetailsLayout(Context context) {
        super(context);
        initViews();
    }

    public OfferDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();

    }

    public OfferDetailsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Called by every constructor; calling it again inflates another copy of the layout into this
     * view.
     */
    public void initViews() {
        inflate(getContext(), R.layout.offer_optional_layout, this);
        legal = (PcOptimumTextView) findViewById(R.id.tv_legal_terms);
        expiration = (PcOptimumTextView) findViewById(R.id.tv_expires_on);
        optionalTextRoot = (LinearLayout) findViewById(R.id.optional_text);
        discovery = (PcOptimumTextView)findViewById(R.id.discovery);

        // Both replacers are built once and reused for every row; semiBold also applies the
        // charcoal text colour to labels.
        regular = new StringReplacer.Builder(getContext())
                .typeface(TypefaceCache.Font.Noir, false)
                .build();
        semiBold = new StringReplacer.Builder(getContext())
                .typeface(TypefaceCache.Font.NoirSemibold, false)
                .textColor(R.color.charcoal)
                .build();
    }

    /**
     * The offer, its details and its extras are dereferenced without null checks, so all three
     * must be non-null; the four setters do not depend on each other.
     */
    public void setOffer(IPcoOffer offer){
        setDiscoveryText(offer);
        setExpirationText(offer);
        setLegalText(offer);
        setOptionalText(offer);
    }

    private void setDiscoveryText(IPcoOffer offer) {
        discovery.setText(offer.getDetails().getDiscoveryText());
        // Visibility follows the text actually set, so an empty discovery text hides the view.
        discovery.setVisibility(discovery.getText().length() != 0 ? VISIBLE : GONE);
    }

    private void setLegalText(IPcoOffer offer){
        Map<String, ReplacementValue> map = new HashMap<>();

        // Legal and expiration share one template with key_name and key_value slots; only the
        // label and the value differ.
        map.put(getResources().getString(R.string.key_name), new StringReplacementValue(getResources().getString(R.string.offers_offer_detail_offer_terms_label), semiBold));
        map.put(getResources().getString(R.string.key_value), new StringReplacementValue(offer.getDetails().getTerms(), regular));
        legal.setText(TextReplacer.replace(getContext(), getResources().getString(R.string.offer_details_optional_text), map));
    }

    private void setExpirationText(IPcoOffer offer){
        Map<String, ReplacementValue> map = new HashMap<>();
        map.put(getResources().getString(R.string.key_name), new StringReplacementValue(getResources().getString(R.string.offers_offer_detail_expires_on_label), semiBold));
        map.put(getResources().getString(R.string.key_value), new StringReplacementValue(TextReplacer.formatDate(offer.getExpirationDate()), regular));

        expiration.setText(TextReplacer.replace(getContext(), getResources().getString(R.string.offer_details_optional_text), map));
    }

    private void setOptionalText(IPcoOffer offer){
        OfferSponsor sponsor = offer.getDetails().getSponsor();
        Map<String, ReplacementValue> map = new HashMap<>();

        // Clears rows from a previous setOffer call so they do not accumulate.
        optionalTextRoot.removeAllViews();;

        // The good-for row is added only for non-null, non-empty text and uses its own template
        // with key_good_for and key_product slots.
        if(offer.getDetails().getGoodFor() != null && !offer.getDetails().getGoodFor().isEmpty()){
            map.put(getContext().getResources().getString(R.string.key_good_for), new StringReplacementValue(getResources().getString(R.string.offers_offer_detail_good_for_label), semiBold));
            map.put(getContext().getResources().getString(R.string.key_product), new StringReplacementValue( offer.getDetails().getGoodFor(), regular));
            // Inflated without attaching so the row takes the container's layout params, then
            // added explicitly below.
            PcOptimumTextView textView = (PcOptimumTextView)LayoutInflater.from(getContext()).inflate(R.layout.layout_offer_details_optional_text, optionalTextRoot, false);
            textView.setText(TextReplacer.replace(getContext() , getResources().getString(R.string.offer_details_good_for), map));
            optionalTextRoot.addView(textView);
        }

        String optionalText = getResources().getString(R.string.offer_details_optional_text);
        String optionalRichText = getResources().getString(R.string.offer_details_optional_text_image);
        // A sponsor row needs a sponsor with a name or a description; the name gets a trailing
        // colon as its label.
        if(sponsor != null  && (!TextUtils.isEmpty(sponsor.getDescription()) || !TextUtils.isEmpty(sponsor.getName())) ){
            map.put(getResources().getString(R.string.key_name), new StringReplacementValue( sponsor.getName() + ":", semiBold));
            map.put(getResources().getString(R.string.key_value), new StringReplacementValue(sponsor.getDescription(), regular));
            PcOptimumTextView textView = (PcOptimumTextView)LayoutInflater.from(getContext()).inflate(R.layout.layout_offer_details_optional_text, optionalTextRoot, false);

            // A sponsor whose name equals the accelerator label, ignoring case, gets the image
            // template with key_image set to the small card drawable; any other sponsor uses the
            // plain two-slot template.
            if(getContext().getString(R.string.offers_offer_detail_pcfaccelerator_label).equalsIgnoreCase(sponsor.getName())){
                map.put(getResources().getString(R.string.key_image), new ImageValue(getContext(), R.drawable.ic_pcf_card_grey_small));
                textView.setText(TextReplacer.replace(getContext(), optionalRichText, map));
            }
            else {
                textView.setText(TextReplacer.replace(getContext(), optionalText, map));
            }
            optionalTextRoot.addView(textView);

        }

        // Entries from earlier rows stay in the shared map; this row only overwrites key_current,
        // key_goal, key_name and key_value.
        if(offer.getProgress() != null){
            IPcoOfferProgress pcoOfferProgress = offer.getProgress();
            String progressLabel = getResources().getString(R.string.offers_offer_detail_progress_label);
            String progressText = "";
            switch (pcoOfferProgress.getType()){
                case DOLLARS:
                    // Progress amounts are divided by 100 as floats before dollar formatting, e.g.
                    // current 1250 and goal 5000 become 12.5 and 50.0.
                    map.put(getResources().getString(R.string.key_current), new StringReplacementValue( TextReplacer.formatDollars((float)pcoOfferProgress.getCurrent()/100)));
                    map.put(getResources().getString(R.string.key_goal), new StringReplacementValue(TextReplacer.formatDollars((float) pcoOfferProgress.getGoal()/100)));
                    progressText =  TextReplacer.replace(getContext(), getResources().getString(R.string.offers_offer_detail_progress_dollars), map).toString();
                    break;
                case VISITS:
                    // Visit counts go in unscaled, as plain strings.
                    map.put(getResources().getString(R.string.key_current), new StringReplacementValue( pcoOfferProgress.getCurrent() + ""));
                    map.put(getResources().getString(R.string.key_goal), new StringReplacementValue(pcoOfferProgress.getGoal() + ""));
                    progressText = TextReplacer.replace(getContext(), getResources().getString(R.string.offers_offer_detail_progress_visits), map).toString();
                default:
                    break;
            }

            // The rendered progress sentence becomes the value of a label row; for a type other
            // than DOLLARS or VISITS it stays empty, leaving only the label.
            map.put(getResources().getString(R.string.key_name), new StringReplacementValue(progressLabel, semiBold));
            map.put(getResources().getString(R.string.key_value), new StringReplacementValue(progressText, regular));
            PcOptimumTextView textView = (PcOptimumTextView)LayoutInflater.from(getContext()).inflate(R.layout.layout_offer_details_optional_text, optionalTextRoot, false);
            textView.setText(TextReplacer.replace(getContext(), optionalText, map));


            optionalTextRoot.addView(textView);
        }

        // Added whenever the offer carries accelerator extras. This row, like an accelerator-named
        // sponsor row, puts key_image for the image template.
        if(offer.getExtras().getPcfAccelerator() != null ) {
            // Overwrites any sponsor entries under key_name and key_value with the fixed
            // accelerator label and details strings.
            map.put(getResources().getString(R.string.key_name), new StringReplacementValue( getResources().getString(R.string.offers_offer_detail_pcfaccelerator_label), semiBold));
            map.put(getResources().getString(R.string.key_value), new StringReplacementValue(getResources().getString(R.string.offers_offer_detail_pcfaccelerator_details), regular));
            map.put(getResources().getString(R.string.key_image), new ImageValue(getContext(), R.drawable.ic_pcf_card_grey_small));
            PcOptimumTextView textView = (PcOptimumTextView) LayoutInflater.from(getContext()).inflate(R.layout.layout_offer_details_optional_text, optionalTextRoot, false);
            textView.setText(TextReplacer.replace(getContext(), optionalRichText, map));
            optionalTextRoot.addView(textView);
        }

        // The container is shown only when at least one optional row was added.
        optionalTextRoot.setVisibility(optionalTextRoot.getChildCount() > 0 ? VISIBLE : GONE);
    }

}
