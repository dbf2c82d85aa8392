/*
 * Binds the offer card layout, whose shadowed card root holds a banner holder, an offer image, a
 * content container, a progress holder, four text views and two included layouts. bind looks up
 * each required view in a fixed order and stops at the first one missing, throwing with that
 * view's resource name. Included layouts are turned into their own bindings as soon as they are
 * found, so the card binding exposes them as nested bindings rather than raw views.
 */
package app.offers.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIds;
import pco.offers.views.DsShadowedCard;
import pco.offers.views.PcOptimumTextView;

public final class ViewOfferBinding implements ViewBinding {
    public final FrameLayout bannerHolder;
    public final EnrichedOfferContentBinding includeEnrichedOfferContent;
    public final OfferFooterBinding includeFooter;
    public final ImageView ivOfferImage;
    public final ConstraintLayout offerContentContainer;
    public final FrameLayout progressBarHolder;
    public final DsShadowedCard shadowCard;
    /**
     * Refers to the same object as shadowCard, because bind uses the root for both.
     */
    private final DsShadowedCard rootView;
    public final PcOptimumTextView tvOfferBadge;
    public final PcOptimumTextView tvOfferDescription;
    public final PcOptimumTextView tvOfferReward;
    public final PcOptimumTextView tvOfferSubcopy;

    /**
     * Only stores references; all checks on the views happen in bind.
     */
    private ViewOfferBinding(DsShadowedCard rootView, FrameLayout bannerHolder,
  EnrichedOfferContentBinding includeEnrichedOfferContent, OfferFooterBinding includeFooter,
  ImageView ivOfferImage, ConstraintLayout offerContentContainer, FrameLayout progressBarHolder,
  DsShadowedCard shadowCard, PcOptimumTextView tvOfferBadge,
  PcOptimumTextView tvOfferDescription, PcOptimumTextView tvOfferReward,
  PcOptimumTextView tvOfferSubcopy) {
        this.rootView = rootView;
        this.bannerHolder = bannerHolder;
        this.includeEnrichedOfferContent = includeEnrichedOfferContent;
        this.includeFooter = includeFooter;
        this.ivOfferImage = ivOfferImage;
        this.offerContentContainer = offerContentContainer;
        this.progressBarHolder = progressBarHolder;
        this.shadowCard = shadowCard;
        this.tvOfferBadge = tvOfferBadge;
        this.tvOfferDescription = tvOfferDescription;
        this.tvOfferReward = tvOfferReward;
        this.tvOfferSubcopy = tvOfferSubcopy;
    }

    public static ViewOfferBinding bind(View rootView) {
        // rootId is overwritten before every lookup so that the single throw at the end names the
        // view that was missing; for example, with banner_holder found but
        // include_enriched_offer_content absent, the message names include_enriched_offer_content
        // and no later id is searched.
        int rootId = ResourceIds.banner_holder;
        FrameLayout bannerHolder = ViewBindings.findChildViewById(rootView, rootId);
        if (bannerHolder != null) {
            rootId = ResourceIds.include_enriched_offer_content;
            View includeEnrichedOfferContent = ViewBindings.findChildViewById(rootView, rootId);
            if (includeEnrichedOfferContent != null) {
                // Bound before the footer lookup, so a failure while binding the enriched content
                // surfaces even when later views are also missing.
                EnrichedOfferContentBinding includeEnrichedOfferContentBinding = EnrichedOfferContentBinding.bind(includeEnrichedOfferContent);
                rootId = ResourceIds.include_footer;
                View includeFooter = ViewBindings.findChildViewById(rootView, rootId);
                if (includeFooter != null) {
                    // The footer is wrapped at once, in the same way, before any of the remaining
                    // lookups run.
                    OfferFooterBinding includeFooterBinding = OfferFooterBinding.bind(includeFooter);
                    rootId = ResourceIds.iv_offer_image;
                    ImageView ivOfferImage = ViewBindings.findChildViewById(rootView, rootId);
                    if (ivOfferImage != null) {
                        rootId = ResourceIds.offer_content_container;
                        ConstraintLayout offerContentContainer = ViewBindings.findChildViewById(rootView, rootId);
                        if (offerContentContainer != null) {
                            rootId = ResourceIds.progress_bar_holder;
                            FrameLayout progressBarHolder = ViewBindings.findChildViewById(rootView, rootId);
                            if (progressBarHolder != null) {
                                // The root card is also exposed as the shadow card
                                DsShadowedCard shadowCard = (DsShadowedCard) rootView;
                                // findChildViewById only searches beneath the root, so the root
                                // itself cannot be found through it; that is why the shadow card
                                // comes from the cast above.
                                rootId = ResourceIds.tv_offer_badge;
                                PcOptimumTextView tvOfferBadge = ViewBindings.findChildViewById(rootView, rootId);
                                if (tvOfferBadge != null) {
                                    rootId = ResourceIds.tv_offer_description;
                                    PcOptimumTextView tvOfferDescription = ViewBindings.findChildViewById(rootView, rootId);
                                    if (tvOfferDescription != null) {
                                        rootId = ResourceIds.tv_offer_reward;
                                        PcOptimumTextView tvOfferReward = ViewBindings.findChildViewById(rootView, rootId);
                                        if (tvOfferReward != null) {
                                            rootId = ResourceIds.tv_offer_subcopy;
                                            PcOptimumTextView tvOfferSubcopy = ViewBindings.findChildViewById(rootView, rootId);
                                            if (tvOfferSubcopy != null) {
                                                // rootView and shadowCard are the same card instance
                                                // here; a root that is not a DsShadowedCard has
                                                // already thrown ClassCastException at the earlier
                                                // cast.
                                                return new ViewOfferBinding((DsShadowedCard)rootView, bannerHolder, includeEnrichedOfferContentBinding, includeFooterBinding, ivOfferImage, offerContentContainer, progressBarHolder, shadowCard, tvOfferBadge, tvOfferDescription, tvOfferReward, tvOfferSubcopy);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If rootView is not a ViewGroup, every lookup returns null, and this message names
        // banner_holder, the first id tried.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(rootId)));
    }

    @Override
    public DsShadowedCard getRoot() {
        return this.rootView;
    }
}
