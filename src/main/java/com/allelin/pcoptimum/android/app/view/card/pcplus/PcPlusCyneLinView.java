/*
 * Shows a PC Plus card built from the AccountCredentials given to the constructor, using the email
 * as the name and the deviceId as the card number and barcode. onViewCreated binds and injects
 * before displayCard runs, then rotates the card layout 90 degrees, applies the host's full-screen
 * layout params and sets window brightness to 1.0f. onDestroy sets brightness back to the value
 * cardManager reports as saved.
 */
package com.allelin.pcoptimum.android.app.view.card.pcplus;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allelin.pcoptimum.android.app.AccessibilityLabelMapper;
import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.managers.BarcodeManager;
import com.allelin.pcoptimum.android.app.model.AccountCredentials;
import com.allelin.pcoptimum.android.app.view.BaseScreenView;
import com.allelin.pcoptimum.android.app.viewmodel.ScreenViewModel;

import rx.c_2;

public class PcPlusCyneLinView extends BaseScreenView {

	@BindView(R.id.pcpluscardBarcode) ImageView pcpluscardBarcode;
	@BindView(R.id.pcpluscardName) TextView pcpluscardName;
	@BindView(R.id.pcpluscardNumber) TextView pcpluscardNumber;
	@BindView(R.id.pcpluscardLayout) LinearLayout pcpluscardLayout;

	/**
	 * Used in onViewCreated right after injection and again in onDestroy.
	 */
	protected BarcodeManager cardManager;

	/**
	 * Held from construction until onViewCreated reads its email and deviceId.
	 */
	private AccountCredentials cardData;

	public PcPlusCyneLinView(AccountCredentials pcPlusData) {
		cardData = pcPlusData;
	}

	@Override public int getLayoutId() {
		return R.layout.layout_card_pcplus;
	}

	@Override public int getTitleResId() {
		return 0;
	}

	@Override public ScreenViewModel getViewModel() {
		return null;
	}

	@Override public void onViewCreated(Context context, View view) {
		super.onViewCreated(context, view);
		ButterKnife.bind(this, view);
		getInjector().getComponent()
		   .plus(getInjector().getModuleFactory()
		         .create())
		   .inject(this);

		// A null email becomes an empty name; deviceId is passed unchanged and becomes both the
		// number text and the barcode content.
		displayCard(cardData.email != null ? cardData.email : "", cardData.deviceId);
		pcpluscardLayout.setRotation(90f);
		pcpluscardLayout.setLayoutParams(getHostActivity().getFullscreenLayoutParams());
		cardManager.setBrightness(getHostActivity().getWindow(), 1.0f);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Brightness is reset from getSavedBrightness after the superclass teardown.
		cardManager.setBrightness(getHostActivity().getWindow(), cardManager.getSavedBrightness());
	}

	@OnClick public void dismissCard() {
		super.dismiss();
	}

	private void displayCard(String name, String number) {
		pcpluscardName.setText(name);

		String formattedNumber = cardManager.formatNumber(number);
		pcpluscardNumber.setText(formattedNumber);

		c_2.b(cardManager.getAccessibleNumber(number))
				.a(AccessibilityLabelMapper.create(getContext(), R.string.key_number, R.string.scannable_card_number_acc))
				.c(pcpluscardNumber::setContentDescription);


		// Barcode height comes from the image view's measured height at the moment displayCard
		// runs.
		Bitmap bitmap = cardManager.createBarcode(getContext(), number, pcpluscardBarcode.getMeasuredHeight());
		pcpluscardBarcode.setImageBitmap(bitmap);
	}

	@Override public void injectComponent() {
		// Records the PC Plus card analytics event.
		getAnalytics().trackPcPlusCard();
	}
}
