/*
 * Shows one connected-device identity as a list row: its nickname, and a description formatted
 * from two string resources and the last four characters of the identifier. create inflates the
 * row layout. bind fills in the views and keeps the identity each time the holder is reused.
 */
package com.allelin.pcoptimum.android.app.view.adapters.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.model.Identity;
import com.allelin.pcoptimum.android.app.utils.StringUtils;

import pco.offers.views.PcOptimumTextView;

import rx.internal.util.f;

public class ConnectedDevicesViewHolder extends RecyclerView.ViewHolder implements IdentityViewHolder
{
	@BindView
	PcOptimumTextView number;
	@BindView
	PcOptimumTextView name;

	public f subscriptions = new f();

	private Identity identity;

	public ConnectedDevicesViewHolder(View itemView)
	{
		super(itemView);

		ButterKnife.bind(this, itemView);
	}

	public static ConnectedDevicesViewHolder create(ViewGroup parent)
	{
		// Inflating with attachToRoot set to false lets RecyclerView attach the row itself, while
		// the parent still supplies the layout params.
		return new ConnectedDevicesViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_identity_connected_device, parent, false));
	}

	@Override
	public void bind(Identity identity, View.OnClickListener clickListener)
	{
		this.identity = identity;

		name.setText(identity.getNicknameCopy());
		// The identifier needs at least four characters, or substring throws. For "0123456789"
		// (length 10) this takes indices 6 to 10 and gives "6789".
		String last4 = identity.getIdentifierCopy().substring(identity.getIdentifierCopy().length() - 4, identity.getIdentifierCopy().length());
		number.setText(StringUtils.formatWithDescription(itemView.getContext(), R.string.key_card, last4, R.string.account_manage_cards_ending_in));
	}

	@Override
	public void setEditable(boolean editable)
	{
	}

	@Override
	public void setOnTextSubmitListener(rx.b.b_2<String> listener)
	{
	}
}
