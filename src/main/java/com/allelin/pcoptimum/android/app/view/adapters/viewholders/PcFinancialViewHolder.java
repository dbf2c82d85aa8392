/*
 * Shows one financial-card identity as a tappable list row. The row has its nickname, a
 * description formatted from two string resources and the identifier's last four characters, and a
 * card icon picked by card type. create inflates the row without attaching it. bind fills in the
 * views and routes taps on the whole row to the given click listener.
 */
package com.allelin.pcoptimum.android.app.view.adapters.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.model.Identity;
import com.allelin.pcoptimum.android.app.utils.StringUtils;

import pco.offers.views.PcOptimumTextView;

import rx.internal.util.f;

public class PcFinancialViewHolder extends RecyclerView.ViewHolder implements IdentityViewHolder
{
	@BindView
	PcOptimumTextView number;
	@BindView
	PcOptimumTextView name;
	@BindView
	ImageView image;

	public f subscriptions = new f();

	private Identity identity;

	public PcFinancialViewHolder(View itemView)
	{
		super(itemView);

		ButterKnife.bind(this, itemView);
	}

	public static PcFinancialViewHolder create(ViewGroup parent)
	{
		return new PcFinancialViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_identity_pc_financial, parent, false));
	}

	@Override
	public void bind(Identity identity, View.OnClickListener clickListener)
	{
		this.identity = identity;

		name.setText(identity.getNicknameCopy());
		// The identifier needs at least four characters, or substring throws. For "0123456789"
		// this takes indices 6 to 10 and gives "6789".
		String last4 = identity.getIdentifierCopy().substring(identity.getIdentifierCopy().length() - 4, identity.getIdentifierCopy().length());
		number.setText(StringUtils.formatWithDescription(itemView.getContext(), R.string.key_card, last4, R.string.account_manage_cards_ending_in));

		// PCFPRODUCT and PCSPRODUCT get the grey icon and every other type gets the red one. A
		// null card type throws a NullPointerException here.
		switch (identity.getCardType())
		{
			case PCFPRODUCT:
			case PCSPRODUCT:
				image.setImageDrawable(itemView.getContext().getResources().getDrawable(R.drawable.ic_pcf_card_grey));
				break;
			default:
				image.setImageDrawable(itemView.getContext().getResources().getDrawable(R.drawable.ic_pcf_card_red));
				break;
		}

		// Binding again replaces the previous listener, so a recycled holder never keeps a tap
		// handler from an earlier identity.
		InstrumentationCallbacks.setOnClickListenerCalled(itemView, clickListener);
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
