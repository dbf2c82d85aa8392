/*
 * Lists place search results in a RecyclerView and publishes row taps as a stream of Place values.
 * setPlaces diffs the new list against the current one and sends only the resulting changes to the
 * view. onBindViewHolder then fills each row with the place's display text, a highlight span in
 * the NoirBold font, and an accessibility hint chosen by the search type fixed at construction.
 * Subscribers to itemClicks see only the taps made after they subscribe.
 */
package com.allelin.pcoptimum.android.app.view.adapters;

import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.api.places.Place;
import com.allelin.pcoptimum.android.app.utils.ListDiffCallback;

import java.util.ArrayList;
import java.util.List;

import pco.offers.utils.AccessibilityUtils;
import pco.offers.utils.stringReplacement.CustomTypefaceSpan;
import pco.offers.utils.stringReplacement.TypefaceCache;

import rx.subjects.PublishSubject;

public class PlacesSearchAdapter extends RecyclerView.Adapter<PlacesSearchAdapter.ViewHolder>
{
	public enum SearchType
	{
		Flyer, Store
	}

	/**
	 * Emits one Place per accepted tap; the subject keeps no history, so a late subscriber misses
	 * earlier taps.
	 */
	public PublishSubject<Place> itemClicks = PublishSubject.create();
	/**
	 * Starts empty, so getItemCount is 0 until the first setPlaces call and never reads a null
	 * list.
	 */
	List<Place> places = new ArrayList<>();
	/**
	 * Must not be null, because switching on a null enum in onBindViewHolder throws a
	 * NullPointerException.
	 */
	private SearchType searchType;

	public PlacesSearchAdapter(SearchType searchType)
	{
		this.searchType = searchType;
	}

	public void setPlaces(List<Place> places)
	{
		// The diff is computed from the still-current list to the new one. For example, going from
		// old [A, B] to new [B, C] yields a removal of A, an insertion of C and a change for B.
		// Ids are compared with equals, so every Place must have a non-null id.
		DiffUtil.DiffResult result = DiffUtil.calculateDiff(new ListDiffCallback<Place>(this.places, places)
		{
			@Override
			protected boolean isSameItem(Place oldItem, Place newItem)
			{
				return oldItem.getId().equals(newItem.getId());
			}

			@Override
			protected boolean hasSameContents(Place oldItem, Place newItem)
			{
				// Never reporting equal contents means any place whose id survives the update is
				// treated as changed, so its row is rebound.
				return false;
			}
		});

		// The list is swapped before dispatching because the dispatched notifications make
		// RecyclerView read getItemCount and rebind rows, and both must see the new list.
		this.places = places;
		result.dispatchUpdatesTo(this);
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_places, parent, false));
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position)
	{
		Place place = places.get(position);
		place.setHighlightSpan(new CustomTypefaceSpan(TypefaceCache.Font.NoirBold, false, holder.itemView.getContext()));
		holder.name.setText(place.getDisplayText());

		// Emits the place at the holder's current position when clicked
		InstrumentationCallbacks.setOnClickListenerCalled(holder.itemView, view -> {
			int adapterPosition = holder.getAdapterPosition();
			// NO_POSITION means the row is being removed or its position is not yet known, so such
			// a tap emits nothing.
			if (adapterPosition != RecyclerView.NO_POSITION)
			{
				itemClicks.onNext(places.get(adapterPosition));
			}
		});
		// Each search type picks its own hint string resource. A type with no case leaves the hint
		// unchanged.
		switch (searchType)
		{
			case Flyer:
				AccessibilityUtils.setAccessibilityHint(holder.itemView.getContext(), holder.itemView, holder.itemView.getContext()
						.getString(R.string.flyers_search_results_acc));
				break;
			case Store:
				AccessibilityUtils.setAccessibilityHint(holder.itemView.getContext(), holder.itemView, holder.itemView.getContext()
						.getString(R.string.storelocator_search_choice_acc));
				break;
		}
	}

	@Override
	public int getItemCount()
	{
		return places.size();
	}

	class ViewHolder extends RecyclerView.ViewHolder
	{
		@BindView
		TextView name;

		public ViewHolder(View itemView)
		{
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
