/*
 * Holds typed references to the views of the enriched offer content layout: a root container, a
 * thumbnail, a title, a link, a shadowed card and a nested sponsored-label binding. bind and
 * bindWith hand a view to the data-binding library under this layout's id and cast the result, so
 * callers get a concrete subclass instance whose fields were filled through the protected
 * constructor.
 */
package app.offers.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;
import pco.offers.views.DsShadowedCard;
import pco.offers.views.PcOptimumTextView;

public abstract class EnrichedOfferContentBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final PcOptimumTextView enrichedLink;
    public final DsShadowedCard enrichedShadowCard;
    public final ImageView enrichedThumbnail;
    public final PcOptimumTextView enrichedTitle;
    public final SponsoredLabelBinding includeSponsoredLabel;

    /**
     * Only stores views that were already located; the first three arguments go unchanged to the
     * library base class.
     */
    protected EnrichedOfferContentBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout container, PcOptimumTextView enrichedLink, DsShadowedCard enrichedShadowCard, ImageView enrichedThumbnail, PcOptimumTextView enrichedTitle, SponsoredLabelBinding includeSponsoredLabel) {
        super(bindingComponent, view, localFieldCount);
        this.container = container;
        this.enrichedLink = enrichedLink;
        this.enrichedShadowCard = enrichedShadowCard;
        this.enrichedThumbnail = enrichedThumbnail;
        this.enrichedTitle = enrichedTitle;
        this.includeSponsoredLabel = includeSponsoredLabel;
    }

    /**
     * Uses the library's default binding component; if the view's layout maps to another binding
     * type, the cast in bindWith throws ClassCastException.
     */
    public static EnrichedOfferContentBinding bind(View view) {
        return bindWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EnrichedOfferContentBinding bindWith(View view, Object bindingComponent) {
        return (EnrichedOfferContentBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.layout_enriched_offer_content);
    }
}
