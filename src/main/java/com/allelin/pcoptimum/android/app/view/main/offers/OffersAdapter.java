/*
 * Feeds a RecyclerView one flat list that mixes offer tiles, section headers, marketing tiles and
 * a coach mark. Each setter stores its source list and calls rebuildItems. That method lays out
 * regular offers, splices in at most one coach mark and up to three marketing tiles at fixed
 * indices, and appends the special and deferred sections with headers. It then diffs the result
 * against the old list and dispatches the updates. Binding reads each row from items by position
 * and sends clicks to PublishSubjects, and the constructor's filtered Observables pass those
 * clicks to subscribers in the package.
 */
package com.allelin.pcoptimum.android.app.view.main.offers;

import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.daimajia.swipe.SwipeLayout;
import com.fenrolor.picasso.Picasso;
import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.api.prismic.model.PrismicTile;
import com.allelin.pcoptimum.android.app.model.offers.Offer;
import com.allelin.pcoptimum.android.app.utils.ListDiffCallback;
import com.allelin.pcoptimum.android.app.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import pco.offers.models.IPcoOffer;
import pco.offers.utils.AccessibilityUtils;
import pco.offers.utils.stringReplacement.StringReplacementValue;
import pco.offers.utils.stringReplacement.StringReplacer;
import pco.offers.utils.stringReplacement.TypefaceCache;
import pco.offers.views.OfferActions;
import pco.offers.views.OfferTileView;

import rx.Observable;
import rx.subjects.PublishSubject;

public class OffersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Indices among the regular offer rows where marketing tiles go, one per tile in order;
     * rebuildItems shifts each one by the tiles placed before it, and by one more if a coach mark
     * went in.
     */
    private final int[] marketingTilePositions = new int[]{5, 11, 19};
    /**
     * There is a single coach mark slot, so at most one coach mark is shown, at index 1.
     */
    private final int[] coachMarkPositions = new int[]{1};

    private RecyclerView recyclerView;
    /**
     * The rows actually shown; rebuildItems replaces this list as a whole, and every bind, id and
     * view-type lookup reads it by position.
     */
    List<AdapterItem> items = new ArrayList<>();
    private List<Offer> offers = new ArrayList<>();
    private List<Offer> specialOffers = new ArrayList<>();
    private List<Offer> deferredOffers = new ArrayList<>();
    private List<PrismicTile> marketingTiles = new ArrayList<>();
    private List<PrismicTile> coachMarks = new ArrayList<>();
    private OfferActions.OfferActionListener offerActionListener;
    /**
     * Ids of coach marks to leave out of the next rebuild.
     */
    private Set<String> dismissedIds = new HashSet<>();
    /**
     * Set when a coach mark's close button is tapped; from then on rebuildItems adds no coach mark
     * at all, though the tap itself does not rebuild the list.
     */
    boolean coachMarkDismissed = false;

    public OffersAdapter(RecyclerView recyclerView, OfferActions.OfferActionListener offerActionListener) {
        setOfferActionListener(offerActionListener);
        this.recyclerView = recyclerView;
        // Each click subject emits getOffer at click time, which is null for a row no longer in
        // the adapter; these filters drop the nulls so subscribers only see real offers.
        offerTileEvents = offerTileClicks.asObservable().filter(offer -> offer != null);
        myListEvents = myListClicks.asObservable().filter(offer -> offer != null);
        dontShowAgainEvents = dontShowAgainClicks.asObservable().filter(offer -> offer != null);
        saveForNextWeekEvents = saveForNextWeekClicks.asObservable().filter(offer -> offer != null);
        dontShowAgainConfirmEvents = dontShowAgainConfirmClicks.asObservable().filter(offer -> offer != null);
        saveForNextWeekConfirmEvents = saveForNextWeekConfirmClicks.asObservable().filter(offer -> offer != null);
        // Left unfiltered because the tile click handlers already return early when the holder has
        // no position.
        marketingTileEvents = marketingTileClicks.asObservable();
        // Stable ids let the RecyclerView match rows across updates through getItemId.
        setHasStableIds(true);
    }

    public void setOfferActionListener(OfferActions.OfferActionListener offerActionListener) {
        this.offerActionListener = offerActionListener;
    }

    //region emitters

    PublishSubject<Offer> offerTileClicks = PublishSubject.create();
    PublishSubject<Offer> myListClicks = PublishSubject.create();
    PublishSubject<Offer> dontShowAgainClicks = PublishSubject.create();
    PublishSubject<Offer> saveForNextWeekClicks = PublishSubject.create();
    PublishSubject<Offer> dontShowAgainConfirmClicks = PublishSubject.create();
    PublishSubject<Offer> saveForNextWeekConfirmClicks = PublishSubject.create();
    PublishSubject<PrismicTile> marketingTileClicks = PublishSubject.create();
    /**
     * Emits the id of a coach mark whose close button was tapped.
     */
    PublishSubject<String> coachMarkClicks = PublishSubject.create();
    /**
     * Emits the link URL of a tapped marketing tile or coach mark, right after the tile itself
     * goes out on marketingTileClicks.
     */
    PublishSubject<String> marketingTileUrlClicks = PublishSubject.create();

    //endregion

    Observable<Offer> offerTileEvents;
    Observable<Offer> myListEvents;
    Observable<Offer> dontShowAgainEvents;
    Observable<Offer> saveForNextWeekEvents;
    Observable<Offer> dontShowAgainConfirmEvents;
    Observable<Offer> saveForNextWeekConfirmEvents;
    Observable<PrismicTile> marketingTileEvents;

    public enum OfferAdapterCellEnum {
        HEADER,
        OFFER,
        DEFERRED_OFFER,
        MARKETING_TILE,
        COACH_MARK
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the enum ordinal, and onCreateViewHolder maps it back with
        // values()[viewType], so both depend on the same declaration order.
        return items.get(position).getType().ordinal();
    }

    @Override
    public long getItemId(int position) {
        long id = 0;
        switch (items.get(position).getType()) {
            case HEADER:
                // Header ids are negative and derived from the row count: with 30 rows, the
                // special header gets -30 and the deferred header -31, so they change whenever the
                // list size changes.
                if (items.get(position).getHeaderType().equals(HeaderType.SPECIAL)) {
                    id = -items.size();
                } else {
                    id = -items.size() - 1;
                }
                break;
            case OFFER:
                id = items.get(position).getOffer().getId();
                break;
            case DEFERRED_OFFER:
                id = items.get(position).getOffer().getId();
                break;
            case MARKETING_TILE:
                // Spliced rows use their negated position, so a marketing tile at index 6 gets -6.
                id = -position;
                break;
            case COACH_MARK:
                id = -position;
                break;

        }
        return id;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        // Offer and deferred-offer types both get an OfferTileView built in code, while the other
        // three types inflate a layout.
        switch (OfferAdapterCellEnum.values()[viewType]) {
            case HEADER:
                vh = new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_deferered_offer_header, parent, false));
                break;
            case OFFER:
                vh = new OfferViewHolder(new OfferTileView(parent.getContext()));
                break;
            case DEFERRED_OFFER:
                vh = new OfferViewHolder(new OfferTileView(parent.getContext()));
                break;
            case MARKETING_TILE:
                vh = new MarketingTileViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_marketing_tile, parent, false));
                break;
            case COACH_MARK:
                vh = new CoachMarkViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_coach_mark, parent, false));
                break;
        }

        return vh;

    }

    /**
     * Holds the coach mark's image and close button, which ButterKnife binds in the constructor.
     */
    class CoachMarkViewHolder extends RecyclerView.ViewHolder {
        public CoachMarkViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @BindView
        ImageView image;

        @BindView
        View close;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof OfferViewHolder) {

            OfferViewHolder offerViewholder = (OfferViewHolder) holder;
            // The offer is looked up through getAdapterPosition rather than the position argument.
            // Each listener below repeats that lookup at click time, so a moved row reports its
            // current offer and a removed row reports null.
            Offer offer = getOffer(offerViewholder.getAdapterPosition());
            OfferTileView offerView = offerViewholder.offerView;
            offerView.setOffer(offer);

            offerView.swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);

            offerView.setMyListClickedListener(view -> myListClicks.onNext(getOffer(offerViewholder.getAdapterPosition())));

            // Deferred offers are not given a tile-click listener here, so nothing is emitted on
            // offerTileClicks for them from this bind.
            if (offer.getStatus() != IPcoOffer.Status.DEFERRED) {
                offerView.setOnTileClickedListener(view -> offerTileClicks.onNext(getOffer(offerViewholder.getAdapterPosition())));
            }
            // The shared OfferActionListener is handed to the tile on every bind, so a later
            // setOfferActionListener only reaches tiles as they are rebound.
            offerView.setOfferActionListener(offerActionListener);
            offerView.setDontShowAgainClickListener(view -> dontShowAgainClicks.onNext(getOffer(offerViewholder.getAdapterPosition())));
            offerView.setDontShowAgainConfirmClickListener(view -> dontShowAgainConfirmClicks.onNext(getOffer(offerViewholder.getAdapterPosition())));
            offerView.setSaveForNextWeekClickListener(view -> saveForNextWeekClicks.onNext(getOffer(offerViewholder.getAdapterPosition())));
            offerView.setSaveForNextWeekConfirmClickListener(view -> saveForNextWeekConfirmClicks.onNext(getOffer(offerViewholder.getAdapterPosition())));
        } else if (holder instanceof MarketingTileViewHolder) {

            MarketingTileViewHolder marketingTileViewHolder = (MarketingTileViewHolder) holder;
            // The image load is given the tile's image URL, the default tile background drawable
            // and the tile's ImageView.
            Picasso.a(holder.itemView.getContext())
                    .a(items.get(marketingTileViewHolder.getAdapterPosition()).getMarketingTile().getImageUrl())
                    .a(holder.itemView.getResources().getDrawable(R.drawable.background_tile_default))
                    .a(marketingTileViewHolder.image);
            marketingTileViewHolder.image.setContentDescription(items.get(marketingTileViewHolder.getAdapterPosition()).getMarketingTile().getDescription());
            // The click handler and accessibility action label are set only for tiles with a link;
            // otherwise both are removed because the view may be recycled from a linked tile.
            if (items.get(marketingTileViewHolder.getAdapterPosition()).getMarketingTile().getLinkUrl() != null) {
                InstrumentationCallbacks.setOnClickListenerCalled(marketingTileViewHolder.image, view -> {
                    // A tap that arrives after the row has left the adapter has NO_POSITION and is
                    // ignored, instead of indexing items with -1.
                    if (marketingTileViewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // Each tap gives two events: first the tile itself, then its link URL.
                    marketingTileClicks.onNext(items.get(marketingTileViewHolder.getAdapterPosition()).getMarketingTile());
                    marketingTileUrlClicks.onNext(items.get(marketingTileViewHolder.getAdapterPosition()).getMarketingTile().getLinkUrl());
                });
                AccessibilityUtils.setClickActionLabel(holder.itemView.getContext(), marketingTileViewHolder.image, holder.itemView.getContext().getString(R.string.marketing_tile_acc));
            } else {
                marketingTileViewHolder.image.setOnClickListener(null);
                AccessibilityUtils.removeClickActionLabel(marketingTileViewHolder.image);
            }

        } else if (holder instanceof CoachMarkViewHolder) {
            CoachMarkViewHolder coachMarkHolder = (CoachMarkViewHolder) holder;

            // Unlike the other lookups in this branch, the image URL is read with the position
            // argument rather than getAdapterPosition.
            Picasso.a(holder.itemView.getContext())
                    .a(items.get(position).getCoachMark().getImageUrl())
                    .a(holder.itemView.getResources().getDrawable(R.drawable.background_tile_default))
                    .a(coachMarkHolder.image);
            InstrumentationCallbacks.setOnClickListenerCalled(coachMarkHolder.close, view -> {
                if (coachMarkHolder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                // Marks coach marks as dismissed for later rebuilds and then emits this coach
                // mark's id; the row stays in place until something calls rebuildItems.
                coachMarkDismissed = true;
                coachMarkClicks.onNext(items.get(coachMarkHolder.getAdapterPosition()).getCoachMark().getId());
            });
            coachMarkHolder.image.setContentDescription(items.get(coachMarkHolder.getAdapterPosition()).getCoachMark().getDescription());
            if (items.get(coachMarkHolder.getAdapterPosition()).getCoachMark().getLinkUrl() != null) {
                InstrumentationCallbacks.setOnClickListenerCalled(coachMarkHolder.image, view -> {
                    if (coachMarkHolder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // getMarketingTile and getCoachMark do the same cast, so this emits the coach
                    // mark's tile on the marketing-tile stream.
                    marketingTileClicks.onNext(items.get(coachMarkHolder.getAdapterPosition()).getMarketingTile());
                    marketingTileUrlClicks.onNext(items.get(coachMarkHolder.getAdapterPosition()).getCoachMark().getLinkUrl());
                });
                AccessibilityUtils.setClickActionLabel(holder.itemView.getContext(), coachMarkHolder.image, holder.itemView.getContext().getString(R.string.coach_mark_acc));
            } else {
                coachMarkHolder.image.setOnClickListener(null);
                AccessibilityUtils.removeClickActionLabel(coachMarkHolder.image);
            }
        } else {  // General HeaderViewHolder
            // Any holder that is not an offer, marketing tile or coach mark holder is taken to be
            // a header.
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            HashMap<String, StringReplacementValue> customReplacements = new HashMap<>();
            if (items.get(position).getHeaderType().equals(HeaderType.SPECIAL)) {
                // The key_number placeholder in the title string becomes the section count in
                // parentheses, set in the Noir font; for example, 3 special offers give "(3)".
                customReplacements.put(holder.itemView.getContext().getString(R.string.key_number),
                        new StringReplacementValue("(" + specialOffers.size() + ")",
                                new StringReplacer.Builder(headerViewHolder.itemView.getContext()).setFont(TypefaceCache.Font.Noir, false).build()));
                headerViewHolder.title.setText(StringUtils.applyReplacements(holder.itemView.getContext(), holder.itemView.getContext().getString(R.string.offers_offerfeed_special_deals),customReplacements));
            } else if (items.get(position).getHeaderType().equals(HeaderType.DEFERRED)) {
                customReplacements.put(holder.itemView.getContext().getString(R.string.key_number),
                        new StringReplacementValue("(" + deferredOffers.size() + ")",
                                new StringReplacer.Builder(headerViewHolder.itemView.getContext()).setFont(TypefaceCache.Font.Noir, false).build()));
                headerViewHolder.title.setText(StringUtils.applyReplacements(holder.itemView.getContext(), holder.itemView.getContext().getString(R.string.offers_offerfeed_nextweek_deals),customReplacements));
            }

        }
    }

    /**
     * Returns null for NO_POSITION (-1) so click handlers on detached rows emit null, which the
     * filtered observables then drop; any other out-of-range position still throws.
     */
    private Offer getOffer(int position) {
        if (position == -1) {
            return null;
        }
        return items.get(position).getOffer();
    }

    /**
     * One row, whose type says which getter is valid. data holds an Offer for offer rows, a
     * PrismicTile for marketing tiles and coach marks, and a HeaderType for headers; the getters
     * cast without checking, so calling the wrong one throws ClassCastException.
     */
    class AdapterItem {
        OfferAdapterCellEnum type;
        Object data;

        public AdapterItem(OfferAdapterCellEnum type, Object data) {
            this.type = type;
            this.data = data;
        }

        public OfferAdapterCellEnum getType() {
            return type;
        }

        public Offer getOffer() {
            return (Offer) data;
        }

        public PrismicTile getMarketingTile() {
            return (PrismicTile) data;
        }

        public PrismicTile getCoachMark() {
            return (PrismicTile) data;
        }

        public HeaderType getHeaderType() {
            return (HeaderType) data;
        }
    }

    enum HeaderType {
        SPECIAL,
        DEFERRED
    }

    /**
     * Each setter keeps the given list by reference and rebuilds all rows. Setting several sources
     * one after another therefore runs several full rebuilds and diffs.
     */
    public void setOffers(List<Offer> offers) {
        this.offers = offers;
        rebuildItems();
    }

    public void setSpecialOffers(List<Offer> offers) {
        this.specialOffers = offers;
        rebuildItems();
    }

    public void setDeferredOffers(List<Offer> offers) {
        this.deferredOffers = offers;
        rebuildItems();
    }

    public void setMarketingTiles(List<PrismicTile> marketingTiles) {
        this.marketingTiles = marketingTiles;
        rebuildItems();
    }

    public void setCoachMarks(List<PrismicTile> coachMarks) {
        this.coachMarks = coachMarks;
        rebuildItems();
    }

    public void setDismissedIds(Set<String> dismisssedIds) {
        this.dismissedIds = dismisssedIds;
        rebuildItems();
    }

    /**
     * Builds the row list from scratch on each call: regular offers first, then a coach mark and
     * marketing tiles spliced among them, then the special and deferred sections.
     */
    private void rebuildItems() {
        List<AdapterItem> newItems = new ArrayList<>();

        for (Offer offer : offers) {
            newItems.add(new AdapterItem(OfferAdapterCellEnum.OFFER, offer));
        }

        boolean coachMarkAdded = false;
        if (!this.coachMarkDismissed) {
            List<PrismicTile> visibleCoachMarks = new ArrayList<>();
            for (PrismicTile coachMark : this.coachMarks) {
                if (!dismissedIds.contains(coachMark.getId()))
                    visibleCoachMarks.add(coachMark);
            }

            // Runs at most coachMarkPositions.length times. A coach mark only goes in when the
            // list already has more rows than its index, so index 1 needs at least two regular
            // offers.
            for (int i = 0; (i < visibleCoachMarks.size()) && (i < coachMarkPositions.length); i++) {
                if (newItems.size() > coachMarkPositions[i]) {
                    newItems.add(coachMarkPositions[i], new AdapterItem(OfferAdapterCellEnum.COACH_MARK, visibleCoachMarks.get(i)));
                    coachMarkAdded = true;
                }
            }
        }

        // The size check is part of the loop condition, so the first tile whose slot lies beyond
        // the current end also stops every later tile.
        for (int i = 0; i < marketingTiles.size() && i < marketingTilePositions.length && newItems.size() > marketingTilePositions[i]; i++) {
            int pos;
            if (coachMarkAdded) {
                // The offsets cover earlier insertions. With a coach mark, slots 5, 11 and 19
                // become 6, 13 and 22; without one they become 5, 12 and 21. Traced with 20 offers
                // plus a coach mark, the size goes 21, 22, 23, 24 and all three tiles fit.
                pos = marketingTilePositions[i] + 1 + i;
            } else {
                pos = marketingTilePositions[i] + i;
            }

            // Guards the add, which accepts an index up to the size and throws beyond it.
            if (pos <= newItems.size()) {
                newItems.add(pos, new AdapterItem(OfferAdapterCellEnum.MARKETING_TILE, marketingTiles.get(i)));
            }
        }

        // A section header is appended only when its section has offers, and those offers follow
        // as ordinary OFFER rows.
        if (specialOffers.size() != 0) { // Special Header
            newItems.add(new AdapterItem(OfferAdapterCellEnum.HEADER, HeaderType.SPECIAL));
        }
        for (Offer offer : specialOffers) {
            newItems.add(new AdapterItem(OfferAdapterCellEnum.OFFER, offer));
        }

        if (deferredOffers.size() != 0) { // Deferred Header
            newItems.add(new AdapterItem(OfferAdapterCellEnum.HEADER, HeaderType.DEFERRED));
        }
        for (Offer offer : deferredOffers) {
            newItems.add(new AdapterItem(OfferAdapterCellEnum.OFFER, offer));
        }

        // drop recycled views, then compute the changes between the old and the new item list
        recyclerView.getRecycledViewPool().clear();
        // Rows count as the same item whenever their types match, and their contents never compare
        // equal, so every matched row is reported as changed and rebound.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ListDiffCallback<AdapterItem>(items, newItems) {
            @Override
            protected boolean areItemsTheSame(AdapterItem oldItem, AdapterItem newItem) {
                return oldItem.getType() == newItem.getType();
            }

            @Override
            protected boolean areContentsTheSame(AdapterItem oldItem, AdapterItem newItem) {
                return false;
            }
        });
        // items must hold the new list before dispatching, because the notify calls lead the
        // RecyclerView to query getItemCount and bind from items.
        items = newItems;
        diffResult.dispatchUpdatesTo(this); // Tells the adapter to make the value updates

    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    // ViewHolder for header items
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public HeaderViewHolder(View view) {
            super(view);
            // The header layout's root view is used as the title, so the cast throws if that root
            // is not a TextView.
            title = ((TextView) view);
        }
    }

    // ViewHolder for offer item
    class OfferViewHolder extends RecyclerView.ViewHolder {
        public OfferTileView offerView;

        public OfferViewHolder(OfferTileView v) {
            super(v);
            offerView = v;
        }
    }

    /**
     * Holds the marketing tile's ImageView, which ButterKnife binds in the constructor.
     */
    class MarketingTileViewHolder extends RecyclerView.ViewHolder {
        @BindView
        ImageView image;

        public MarketingTileViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
