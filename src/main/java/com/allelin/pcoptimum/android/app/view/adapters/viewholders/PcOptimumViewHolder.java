/*
 * Shows one PC Optimum identity as a row whose nickname sits in an editable text field.
 * setEditable switches the row between view mode and edit mode. View mode shows the tappable
 * overlay and disables the field. Edit mode shows the Done button, enables the field, asks for the
 * keyboard and focuses the field. Tapping Done passes the field's text to the listener given
 * through setOnTextSubmitListener. bind attaches the Done handler but does not set that listener.
 */
package com.allelin.pcoptimum.android.app.view.adapters.viewholders;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.model.Identity;
import com.allelin.pcoptimum.android.app.ui.PcOptimumButton;
import com.allelin.pcoptimum.android.app.utils.StringUtils;

import pco.offers.views.PcOptimumTextView;

import rx.internal.util.f;

public class PcOptimumViewHolder extends RecyclerView.ViewHolder implements IdentityViewHolder
{
	@BindView
	PcOptimumTextView number;
	@BindView
	EditText name;
	@BindView
	PcOptimumButton done;
	@BindView
	ImageView image;
	@BindView
	View clickable;
	@BindView
	View focus;

	public f subscriptions = new f();

	rx.b.b_2<String> submitListener;
	private Identity identity;

	public PcOptimumViewHolder(View itemView)
	{
		super(itemView);

		ButterKnife.bind(this, itemView);
	}

	public static PcOptimumViewHolder create(ViewGroup parent)
	{
		return new PcOptimumViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_identity_pc_optimum, parent, false));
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

		InstrumentationCallbacks.setOnClickListenerCalled(clickable, clickListener);
		// Submits the edited name, hides the keyboard and moves focus away from the field
		InstrumentationCallbacks.setOnClickListenerCalled(done, view -> {
			// With no listener registered, Done does nothing: no text is sent, and the keyboard
			// and focus stay where they are.
			if (submitListener != null)
			{
				submitListener.a(name.getText().toString());
				((InputMethodManager) itemView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
						.hideSoftInputFromWindow(name.getWindowToken(), 0);
				focus.requestFocus();
			}
		});

		// This reads the text the lines above just set, so it has to follow them. For nickname
		// "Home" it yields "Home. " followed by the formatted number text.
		clickable.setContentDescription(name.getText() + ". " + number.getText());

		// Only CARD and FOB set an image. Any other type leaves the ImageView as it was.
		switch (identity.getCardType())
		{
			case CARD:
				image.setImageDrawable(itemView.getResources().getDrawable(R.drawable.ic_pco_card_pink));
				break;
			case FOB:
				image.setImageDrawable(itemView.getResources().getDrawable(R.drawable.ic_pco_fob));
				break;
		}
	}

	@Override
	public void setEditable(boolean editable)
	{
		// Done and the overlay are always shown one at a time. A GONE overlay takes no taps, so
		// the row click listener from bind works only outside edit mode.
		done.setVisibility(editable ? View.VISIBLE : View.GONE);
		clickable.setVisibility(!editable ? View.VISIBLE : View.GONE);
		name.setEnabled(editable);

		if (editable)
		{
			InputMethodManager imm = (InputMethodManager) itemView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			// SHOW_IMPLICIT makes this an implicit keyboard request rather than a forced one.
			imm.showSoftInput(name, InputMethodManager.SHOW_IMPLICIT);

			name.requestFocus();
		}
	}

	@Override
	public void setOnTextSubmitListener(rx.b.b_2<String> listener)
	{
		submitListener = listener;
	}
}
