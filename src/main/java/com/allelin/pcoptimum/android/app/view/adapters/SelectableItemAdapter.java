/*
 * Base adapter for a single-choice list. Subclasses supply each row's name and an optional
 * subtitle, and the adapter tracks one selected position for all rows. Tapping a row records the
 * tapped position and reports the list and that position to the listener. It then redraws every
 * row, so only the row at the new position shows as selected. setItems, setSelectable and
 * setSelectedPosition each refresh the whole list after changing their state.
 */
package com.allelin.pcoptimum.android.app.view.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.allelin.pcoptimum.android.app.R;

import java.util.ArrayList;
import java.util.List;

import pco.offers.views.PcOptimumTextView;

public abstract class SelectableItemAdapter<T> extends RecyclerView.Adapter
{
	public List<T> items = new ArrayList<>();
	/**
	 * -1 means no row is selected: it never equals a bound position, because positions start at 0.
	 */
	protected int selectedPosition = -1;
	SelectionListener listener;
	private boolean selectable = true;

	public SelectableItemAdapter(List<T> items, SelectionListener listener)
	{
		setItems(items);
		this.listener = listener;
	}

	public void setItems(List<T> items)
	{
		this.items = items;
		notifyDataSetChanged();
	}

	public abstract String getName(int position);

	public abstract String getSubtitle(int position);

	public boolean hasStaticTitle()
	{
		return true;
	}

	public boolean isChevronVisible()
	{
		return true;
	}

	@Override

	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_selectable_item, parent, false));
	}

	public void bindViewHolder(ViewHolder holder, int position)
	{
		// Recycled holders keep their old selected state, so it is set on every bind.
		holder.Name.setSelected(position == selectedPosition);

		if (hasStaticTitle())
		{
			holder.Name.setText(getName(position));
		}
		else
		{
			holder.Name.setText((CharSequence) getName(position));
		}

		// GONE hides the chevron and frees its space in the row.
		holder.chevron.setVisibility(isChevronVisible() ? View.VISIBLE : View.GONE);

		// A null subtitle hides the view. The visible branch also resets visibility, because a
		// reused holder may have been hidden by an earlier bind.
		if (getSubtitle(position) != null)
		{
			holder.subTitle.setText(getSubtitle(position));
			holder.subTitle.setVisibility(View.VISIBLE);
		}
		else
		{
			holder.subTitle.setVisibility(View.GONE);
		}

		// Without a listener, taps on a selectable row do nothing and leave the selection
		// unchanged.
		if (selectable)
		{
			InstrumentationCallbacks.setOnClickListenerCalled(holder.clickable, view -> {
				if (listener != null)
				{
					// The position is read at click time, so it matches the row's current place in
					// the list. If the row is being removed this is RecyclerView.NO_POSITION (-1),
					// which the listener then receives as the position and which clears the
					// selection.
					selectedPosition = holder.getAdapterPosition();
					listener.onItemSelected(items, selectedPosition);
					// The whole list is refreshed because the previously selected row, wherever it
					// is, must lose its selected state.
					notifyDataSetChanged();
				}
			});
		}
		else
		{
			holder.clickable.setClickable(false);
		}
	}

	public void setSelectable(boolean selectable)
	{
		this.selectable = selectable;
		notifyDataSetChanged();
	}

	public void setSelectedPosition(int selectedPosition)
	{
		this.selectedPosition = selectedPosition;
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount()
	{
		return items.size();
	}

	public interface SelectionListener<T>
	{
		void onItemSelected(List<T> items, int position);
	}

	public class ViewHolder extends RecyclerView.ViewHolder
	{
		@BindView
		public PcOptimumTextView Name;
		@BindView
		public TextView subTitle;

		@BindView
		public View chevron;

		@BindView
		public View clickable;

		public ViewHolder(View itemView)
		{
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
