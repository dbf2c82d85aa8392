/*
 * Holds the icon, name, address, hours and distance views of one store row; ButterKnife looks them
 * up once, when the holder is constructed.
 */
package com.allelin.pcoptimum.android.app.view.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class StoreViewHolder extends RecyclerView.ViewHolder
{
	@BindView
	public ImageView icon;
	@BindView
	public TextView name;
	@BindView
	public TextView address;
	@BindView
	public TextView hours;
	@BindView
	public TextView distance;

	public StoreViewHolder(View itemView)
	{
		super(itemView);

		ButterKnife.bind(this, itemView);
	}
}
