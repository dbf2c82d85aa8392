/*
 * Shows one card per Store in a RecyclerView, filling in the banner, the address lines, a flyer
 * thumbnail and a status line from each store's FlyerStatus and its first Flyer's dates. setStores
 * swaps in a new list and redraws, and onBindViewHolder sends all per-row work to
 * bindFlyerViewHolder. Results leave through subjects: positionClicks carries the position of a
 * tapped store that has flyers, storeClicks carries a failed store whose reload was tapped, and
 * loadMoreSubject fires as binding nears the end of the list. pendingStoreId links a reload tap to
 * the later rebind of that store, which then gets accessibility focus.
 */
package com.allelin.pcoptimum.android.app.view.adapters;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.api.flyers.Flyer;
import com.allelin.pcoptimum.android.app.model.stores.bullseye.Store;
import com.allelin.pcoptimum.android.app.model.stores.flyers.FlyerStatus;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import pco.offers.utils.AccessibilityUtils;
import pco.offers.utils.DateUtils;
import pco.offers.utils.Logger;
import pco.offers.utils.stringReplacement.ReplacementValue;
import pco.offers.utils.stringReplacement.StringReplacementValue;
import pco.offers.utils.stringReplacement.StringReplacer;
import pco.offers.utils.stringReplacement.TypefaceCache;
import pco.offers.views.PcOptimumTextView;

import rx.subjects.PublishSubject;

public class FlyersAdapter extends RecyclerView.Adapter {

    /**
     * Formats flyer dates for the status templates as an abbreviated month and a two-digit day in
     * the default locale, e.g. a March 5 date becomes "Mar 05".
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd");

    /**
     * Number of rows from the end at which loadMoreSubject fires; see the check near the end of
     * bindFlyerViewHolder.
     */
    private final int loadMoreThreshold = 5;
    /**
     * Backing list for the rows; setStores replaces it with the caller's list, and getItemCount
     * and bindFlyerViewHolder index into it.
     */
    List<Store> stores = new ArrayList<>();
    /**
     * Emits null, with no payload, when the row five from the end is bound, so the owner can fetch
     * more stores.
     */
    public PublishSubject<Void> loadMoreSubject = PublishSubject.create();
    /**
     * Id of the store whose reload was just tapped, or -1 when there is none; the reload click
     * handler sets it and the next bind of that store clears it.
     */
    int pendingStoreId = -1;

    /**
     * Emits the bound position when a card with flyers, or its view-flyer button, is tapped.
     */
    public rx.subjects.a_2<Integer> positionClicks = rx.subjects.a_2.create();
    /**
     * Emits the store whose flyer load failed when its reload button is tapped.
     */
    public rx.subjects.a_2<Store> storeClicks = rx.subjects.a_2.create();


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates FlyerViewHolder instances.
        bindFlyerViewHolder((FlyerViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createFlyerViewHolder(parent, viewType);
    }

    /**
     * Keeps the caller's list itself and redraws every row, so later changes to that list show
     * only after another notify.
     */
    public void setStores(List<Store> stores) {
        this.stores = stores;
        this.notifyDataSetChanged();
    }

    public FlyerViewHolder createFlyerViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent so layout params resolve, but with attachToRoot false,
        // because RecyclerView attaches the row itself.
        FlyerViewHolder viewHolder = new FlyerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_flyer_card, parent, false));
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return stores.size();
    }

    /**
     * Fills one card from stores[position]. The switch sets the button text and overlay from the
     * status. Then the flyer branch loads the thumbnail, builds the dated status line and wires
     * taps to positionClicks. When the store has no flyers, the other branch clears listeners and
     * the image and shows error, empty or blank status. Last, it may fire loadMoreSubject and
     * restore focus after a reload.
     */
    public void bindFlyerViewHolder(final FlyerViewHolder holder, final int position) {
        Store store = stores.get(position);

        // Template values for the status line: the end and start dates, plus a styled status tag
        // when one of the date rules matches.
        final HashMap<String, ReplacementValue> replacementValues = new HashMap<>();
        final HashMap<String, ReplacementValue> descriptionReplacements = new HashMap<>();
        final FlyerStatus status = store.getFlyerStatus();

        holder.banner.setText(store.getDisplayName());
        holder.address1.setText(store.getAddressLine1());
        Logger.log(store.getAddressLine1() + " : " + status.name());
        holder.address2.setText(store.getFormattedAddress());

        // Button text and overlay follow the fetch status; FETCHED alone hides the overlay here,
        // but any store with flyers hides it again just below, whatever its status.
        switch (status) {
            case FETCHED:
                holder.viewFlyerButton.setText(R.string.flyers_search_results_viewflyer_link);
                holder.overlay.setVisibility(View.GONE);

                break;
            case FETCHING:
                holder.viewFlyerButton.setText(R.string.flyers_search_results_loading);
                holder.overlay.setVisibility(View.VISIBLE);
                break;
            case EMPTY:
                holder.viewFlyerButton.setText(R.string.empty);
                holder.overlay.setVisibility(View.VISIBLE);

                break;
            case ERROR:
                holder.viewFlyerButton.setText(R.string.flyers_search_results_reload);
                holder.overlay.setVisibility(View.VISIBLE);
                break;
        }
        // Flyer branch: only the first flyer in the store's list drives the thumbnail, the dates
        // and the status.
        if (store.hasFlyers()) {
            holder.overlay.setVisibility(View.GONE);
            final Flyer flyer = store.getFlyers().get(0);
            // Picasso loads the first-page thumbnail asynchronously; the no-flyer branch cancels
            // such a request when the holder is reused for another store.
            Picasso.with(holder.itemView.getContext())
                    .load(flyer.first_page_thumbnail_400h_url)
                    .a()
                    .into(holder.thumbnail);

            // A single "now" used by all three date rules below, so they all judge the same
            // instant.
            Date today = new Date();
            //configure status
            holder.flyerStatus.setVisibility(View.VISIBLE);
            // Both dates go in under the key_end and key_start keys, so the status and
            // availability templates can show values like "Mar 05".
            replacementValues.put(holder.itemView.getResources().getString(R.string.key_end), new StringReplacementValue(dateFormat.format(flyer.getEndDate())));
            replacementValues.put(holder.itemView.getResources().getString(R.string.key_start), new StringReplacementValue(dateFormat.format(flyer.getStartDate())));
            descriptionReplacements.put(holder.itemView.getResources().getString(R.string.key_end), new StringReplacementValue(dateFormat.format(flyer.getEndDate())));
            descriptionReplacements.put(holder.itemView.getResources().getString(R.string.key_start), new StringReplacementValue(dateFormat.format(flyer.getStartDate())));

            // Rules run in order and the first match wins: a start after now gives coming soon.
            // Otherwise, ending soon when millisBetween(end, now) is under 172800000 ms (48 h).
            // Otherwise, new when millisBetween(now, start) is under that. Otherwise there is no
            // status tag. A flyer that both started and ends within 48 hours therefore shows
            // ending soon.
            if (flyer.getStartDate().after(today)) {
                //upcoming
                replacementValues.put(holder.itemView.getResources().getString(R.string.key_status), new StringReplacementValue(holder.itemView.getContext().getResources().getString(R.string.flyers_status_coming_soon), new StringReplacer.Builder(holder.itemView.getContext()).color(R.color.primary).font(TypefaceCache.Font.NoirSemibold, false).build()));
            } else if (DateUtils.millisBetween(flyer.getEndDate(), today) < 172800000) {
                //expiring 48 hours
                replacementValues.put(holder.itemView.getResources().getString(R.string.key_status), new StringReplacementValue(holder.itemView.getContext().getResources().getString(R.string.flyers_status_ending_soon), new StringReplacer.Builder(holder.itemView.getContext()).color(R.color.dark_blue).font(TypefaceCache.Font.NoirSemibold, false).build()));
            } else if (DateUtils.millisBetween(today, flyer.getStartDate()) < 172800000) {
                //new 48 hours
                replacementValues.put(holder.itemView.getResources().getString(R.string.key_status), new StringReplacementValue(holder.itemView.getContext().getResources().getString(R.string.flyers_status_new), new StringReplacer.Builder(holder.itemView.getContext()).color(R.color.turquoise).font(TypefaceCache.Font.NoirSemibold, false).build()));
            }

            // If a tag was picked, use the status template and its accessibility label; if not,
            // fall back to the availability templates, which get only the two dates.
            if (replacementValues.get(holder.itemView.getResources().getString(R.string.key_status)) != null) {
                holder.flyerStatus.setText(com.allelin.pcoptimum.android.app.utils.StringUtils.applyReplacements(holder.itemView.getContext(),
                        holder.itemView.getContext().getResources().getString(R.string.flyers_search_results_status),
                        replacementValues));
                // The status accessibility label is set only when a status tag was chosen.
                holder.flyerStatus.setContentDescription(com.allelin.pcoptimum.android.app.utils.StringUtils.applyReplacements(holder.itemView.getContext(),
                        holder.itemView.getContext().getResources().getString(R.string.flyers_search_results_status_acc_label),
                        replacementValues));
            } else {
                holder.flyerStatus.setText(com.allelin.pcoptimum.android.app.utils.StringUtils.applyReplacements(holder.itemView.getContext(),
                        holder.itemView.getContext().getResources().getString(R.string.flyers_search_results_availability),
                        replacementValues));
                holder.flyerStatus.setContentDescription(com.allelin.pcoptimum.android.app.utils.StringUtils.applyReplacements(holder.itemView.getContext(),
                        holder.itemView.getContext().getResources().getString(R.string.flyers_search_results_availability_acc_label),
                        replacementValues));
            }


            // The button and the whole card both emit the position captured at bind time; the
            // lambdas are rebuilt on every bind.
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(holder.viewFlyerButton, v -> positionClicks.onNext(position));

            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(holder.itemView, v -> positionClicks.onNext(position));
            // Primary colour marks the button as active; the no-flyer branch greys it.
            holder.viewFlyerButton.setTextColor(holder.itemView.getResources().getColor(R.color.primary));
            // Gives screen readers a "view flyer" label for the card's click action.
            AccessibilityUtils.setClickActionLabel(holder.itemView.getContext(), holder.itemView, holder.itemView.getContext().getString(R.string.flyers_search_results_viewflyer_link_acc));
        } else {
            // Clears both listeners so that a recycled holder cannot still emit an earlier store's
            // position.
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(holder.viewFlyerButton, (android.view.View.OnClickListener) null);
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(holder.itemView, (android.view.View.OnClickListener) null);
            holder.viewFlyerButton.setTextColor(holder.itemView.getResources().getColor(R.color.dark_grey));

            // On error, shows the error text in grey and turns the button back to primary, with a
            // reload listener attached.
            if (status == FlyerStatus.ERROR) {
                holder.flyerStatus.setText(R.string.flyers_search_results_error_loading);
                holder.flyerStatus.setTextColor(holder.itemView.getResources().getColor(R.color.dark_grey));
                holder.viewFlyerButton.setTextColor(holder.itemView.getResources().getColor(R.color.primary));
                // reload this store's flyers and show the loading state until the result arrives
                com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(holder.viewFlyerButton, v -> {
                    // Reads the live adapter position at tap time, since the row may have moved
                    // after binding; NO_POSITION means the holder is not laid out in the list, so
                    // the tap is dropped.
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION) return;
                    storeClicks.onNext(stores.get(adapterPosition));
                    // Remembers the store captured at bind time, so that its next bind can move
                    // accessibility focus to it.
                    pendingStoreId = store.getId();
                    holder.viewFlyerButton.setText(R.string.flyers_search_results_loading);
                    holder.viewFlyerButton.setTextColor(holder.itemView.getResources().getColor(R.color.dark_grey));
                    // Removing its own listener means a second tap emits nothing until a rebind
                    // attaches the listener again.
                    com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(holder.viewFlyerButton, (android.view.View.OnClickListener) null);
                });
                // Labels the card's click action for screen readers as a reload.
                AccessibilityUtils.setClickActionLabel(holder.itemView.getContext(), holder.itemView, holder.itemView.getContext().getString(R.string.flyers_search_results_reload_acc));
            } else if (status == FlyerStatus.EMPTY) {
                holder.flyerStatus.setText(R.string.flyers_search_results_no_flyer);
                holder.flyerStatus.setTextColor(holder.itemView.getResources().getColor(R.color.dark_grey));
            } else {
                // Any other status without flyers, e.g. FETCHING, blanks the status line and its
                // description.
                holder.flyerStatus.setText(R.string.empty);
                holder.flyerStatus.setContentDescription(null);
            }
            // Cancels any Picasso load still running for this reused ImageView and clears it, so
            // an earlier store's thumbnail cannot land on this card.
            Picasso.with(holder.itemView.getContext()).cancelRequest(holder.thumbnail);
            holder.thumbnail.setImageDrawable(null);
        }
        // Fires on each bind of the row five from the end: with 20 stores that is position 15, and
        // it fires again whenever that row is rebound. With fewer than five stores the target is
        // negative and never matches.
        if (position == getItemCount() - loadMoreThreshold) {
            loadMoreSubject.onNext(null);
        }


        // Matches the store whose reload was tapped once it is bound again, e.g. after setStores
        // delivers new data and redraws.
        if (pendingStoreId != -1 && store.getId() == pendingStoreId) {
            // Waits 1000 ms on a Handler tied to the binding thread's looper before sending the
            // focus event; pendingStoreId is cleared at once, so only this bind schedules it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    holder.itemView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                }
            }, 1000);
            pendingStoreId = -1;
        }

    }

    public class FlyerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.banner)
        TextView banner;

        @BindView(R.id.thumbnail)
        ImageView thumbnail;

        @BindView(R.id.address1)
        PcOptimumTextView address1;

        @BindView(R.id.address2)
        PcOptimumTextView address2;

        @BindView(R.id.flyerStatus)
        PcOptimumTextView flyerStatus;

        @BindView(R.id.viewFlyerButton)
        PcOptimumTextView viewFlyerButton;

        /**
         * Covers the card while no flyer is shown; it is hidden for FETCHED or whenever the store
         * has flyers.
         */
        @BindView(R.id.overlay)
        View overlay;

        public FlyerViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }

    }

}
