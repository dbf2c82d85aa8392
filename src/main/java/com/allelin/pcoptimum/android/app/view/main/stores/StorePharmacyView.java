/*
 * Builds the pharmacy details screen for the Store passed to the constructor. After onViewCreated
 * binds the layout's views, it sets up the toolbar and calls populateDetails. populateDetails
 * fills the hours, contact and licensing rows from store.getLocationDetails() and hides each row
 * whose data is absent; when no row in a section shows, it also hides that section and its
 * separator. The email and call taps, and the clickable licence phone, each read the same details
 * object at tap time and go through DialogUtils. A failed send or dial shows an error message.
 */
package com.allelin.pcoptimum.android.app.view.main.stores;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.model.stores.bullseye.HoursSlot;
import com.allelin.pcoptimum.android.app.model.stores.bullseye.Store;
import com.allelin.pcoptimum.android.app.model.stores.bullseye.StoreDetails;
import com.allelin.pcoptimum.android.app.ui.PcOptimumButton;
import com.allelin.pcoptimum.android.app.ui.PcoStoreHoursRow;
import com.allelin.pcoptimum.android.app.utils.DialogUtils;
import com.allelin.pcoptimum.android.app.utils.StringUtils;
import com.allelin.pcoptimum.android.app.view.BaseView;
import com.allelin.pcoptimum.android.app.viewmodel.ScreenViewModel;

import java.util.ArrayList;
import java.util.HashMap;

import pco.offers.utils.stringReplacement.ReplacementValue;
import pco.offers.utils.stringReplacement.StringReplacementValue;
import pco.offers.utils.stringReplacement.StringReplacer;
import pco.offers.utils.stringReplacement.TypefaceCache;
import pco.offers.views.PcOptimumTextView;

public class StorePharmacyView extends BaseView {

  @BindView LinearLayout hoursSection;
  @BindViews PcoStoreHoursRow[] hoursRows;
  @BindView PcoStoreHoursRow holidayHours;
  @BindView PcOptimumButton call;
  @BindView PcOptimumTextView email;
  @BindView PcOptimumTextView fax;
  @BindView LinearLayout contactSection;
  @BindView PcOptimumTextView manager;
  @BindView PcOptimumTextView licenseName;
  @BindView PcOptimumTextView licenseAddress;
  @BindView PcOptimumTextView licensePhone;
  @BindView PcOptimumTextView licenseFax;
  @BindView PcOptimumTextView licenseNumber;
  @BindView LinearLayout licensingSection;
  @BindView View separator;
  @BindView View separator2;

  /**
   * Assigned once in the constructor, then read by populateDetails and by each tap handler.
   */
  private Store store;

  public StorePharmacyView(Store store) {
    this.store = store;
  }

  @Override public int getLayoutId() {
    return R.layout.layout_store_pharmacy;
  }

  /**
   * Binding must come first, because populateDetails writes to the bound fields and would find
   * them null otherwise.
   */
  @Override public void onViewCreated(Context context, View inflatedLayout) {
    ButterKnife.bind(this, inflatedLayout);

    initToolbar();
    populateDetails();
  }

  /**
   * The listener is told about the tap before the send is attempted, so the tap is reported even
   * when sending fails. On failure the callback shows the cant_email message.
   */
  @OnClick public void emailClicked() {
    getListener().onEmailTapped();
    DialogUtils.sendEmail(getContext(), store.getLocationDetails().getEmail(),
        ignored -> getMessageHandler().showMessage(getString(R.string.error_general_cant_email), 2));
  }

  /**
   * Each optional item is handled the same way: when present it is filled and marks its section
   * visible, and when absent it is set to GONE. Sections are only hidden after all their items
   * have been checked.
   */
  private void populateDetails() {
    StoreDetails details = store.getLocationDetails();

    boolean contactVisible = false;
    boolean licensingVisible = false;

    ArrayList<HoursSlot> hours = details.getHours();
    // A null or empty hours list hides the whole hours block and the first separator.
    if (hours == null || hours.isEmpty()) {
      hoursSection.setVisibility(View.GONE);
      separator.setVisibility(View.GONE);
    } else {
      // Only the first row is highlighted. Slot i is written to hoursRows[i], so rows past
      // hours.size() are left as the layout defines them.
      hoursRows[0].setHighlight(true);
      for (int i = 0; i < hours.size(); i++) {
        HoursSlot slot = hours.get(i);
        hoursRows[i].setDayLabel(slot.getDayLabel());
        // The checks run in a fixed order, so only the first match is used. A slot without hours
        // never reaches the 24-hour check, and a 24-hour slot that is also closed shows as 24
        // hours. Only the last branch shows actual open and close times.
        if (!slot.hasHours()) {
          hoursRows[i].setNoHours();
        } else if (slot.is24Hours()) {
          hoursRows[i].set24Hours();
        } else if (slot.isClosed()) {
          hoursRows[i].setClosed();
        } else {
          hoursRows[i].setTimeOpen(slot.getOpenTime());
          hoursRows[i].setTimeClose(slot.getCloseTime());
        }
      }
    }

    if (details.hasManager()) {
      contactVisible = true;
      manager.setText(StringUtils.formatLabel(getContext(), R.string.key_name, details.getManagerName(),
          R.string.storelocator_info_manager));
    } else {
      manager.setVisibility(View.GONE);
    }

    if (details.hasEmail()) {
      contactVisible = true;
      // The email value is styled with the Noir font and the primary colour. buildText puts it in
      // place of the key_email placeholder in the template string.
      StringReplacer replacer =
          new StringReplacer.Builder(context).withFont(TypefaceCache.Font.Noir, false)
          .withColor(R.color.primary)
          .build();
      HashMap<String,ReplacementValue> replacementValues = new HashMap<>();
      replacementValues.put(context.getString(R.string.key_email),
          new StringReplacementValue(details.getEmail(), replacer));
      SpannableStringBuilder text = StringUtils.buildText(context,
          context.getString(R.string.storelocator_pharmacy_email), replacementValues);
      email.setText(text);
      // Without a movement method, the spans inside the TextView would not receive taps.
      email.setMovementMethod(LinkMovementMethod.getInstance());
    } else {
      email.setVisibility(View.GONE);
    }

    if (details.hasFax()) {
      contactVisible = true;
      HashMap<String,ReplacementValue> replacementValues = new HashMap<>();
      // A null replacer inserts the fax number without extra styling.
      replacementValues.put(context.getString(R.string.key_fax),
          new StringReplacementValue(details.getFax(), null));
      SpannableStringBuilder text = StringUtils.buildText(context,
          context.getString(R.string.storelocator_pharmacy_fax), replacementValues);
      fax.setText(text);
    } else {
      fax.setVisibility(View.GONE);
    }

    if (details.hasPhone()) {
      contactVisible = true;
      HashMap<String,ReplacementValue> replacementValues = new HashMap<>();
      replacementValues.put(context.getString(R.string.key_phone),
          new StringReplacementValue(details.getPhone(), null));
      SpannableStringBuilder text = StringUtils.buildText(context,
          context.getString(R.string.storelocator_pharmacy_call_CTA), replacementValues);
      // This only sets the button's label. The tap itself is handled by onCallClicked.
      call.setText(text);
    } else {
      call.setVisibility(View.GONE);
    }

    // This is the same separator the empty-hours branch may already have hidden. When no contact
    // item exists, the separator is hidden regardless of the hours.
    if (!contactVisible) {
      separator.setVisibility(View.GONE);
      contactSection.setVisibility(View.GONE);
    }

    if (details.hasLicenseName()) {
      licensingVisible = true;
      licenseName.setText(details.getLicenseName());
    } else {
      licenseName.setVisibility(View.GONE);
    }

    if (details.hasLicenseAddress()) {
      licensingVisible = true;
      licenseAddress.setText(details.getLicenseAddress());
    } else {
      licenseAddress.setVisibility(View.GONE);
    }

    if (details.hasLicensePhone()) {
      licensingVisible = true;
      // The click listener captures details, so a tap dials the licence phone rather than the
      // store phone shown on the call button.
      StringReplacer replacer =
          new StringReplacer.Builder(context).withFont(TypefaceCache.Font.Noir, false)
              .withColor(R.color.primary)
              .withClickListener(clickedView -> dialNumber(details.getLicensePhone()))
              .build();
      HashMap<String,ReplacementValue> replacementValues = new HashMap<>();
      replacementValues.put(context.getString(R.string.key_phone),
          new StringReplacementValue(details.getLicensePhone(), replacer));
      SpannableStringBuilder text = StringUtils.buildText(context,
          context.getString(R.string.storelocator_pharmacy_license_phone), replacementValues);
      licensePhone.setText(text);
      // The movement method is needed here for the span's click listener to fire.
      licensePhone.setMovementMethod(LinkMovementMethod.getInstance());
    } else {
      licensePhone.setVisibility(View.GONE);
    }

    if (details.hasLicenseFax()) {
      licensingVisible = true;
      HashMap<String,ReplacementValue> replacementValues = new HashMap<>();
      replacementValues.put(context.getString(R.string.key_fax),
          new StringReplacementValue(details.getLicenseFax(), null));
      SpannableStringBuilder text = StringUtils.buildText(context,
          context.getString(R.string.storelocator_pharmacy_license_fax), replacementValues);
      licenseFax.setText(text);
    } else {
      licenseFax.setVisibility(View.GONE);
    }

    if (details.hasLicense()) {
      licensingVisible = true;
      HashMap<String,ReplacementValue> replacementValues = new HashMap<>();
      replacementValues.put(context.getString(R.string.key_license),
          new StringReplacementValue(details.getLicense(), null));
      SpannableStringBuilder text = StringUtils.buildText(context,
          context.getString(R.string.storelocator_pharmacy_license_license), replacementValues);
      licenseNumber.setText(text);
    } else {
      licenseNumber.setVisibility(View.GONE);
    }

    // The licensing section and its separator are hidden only when none of the five licence items
    // was present.
    if (!licensingVisible) {
      separator2.setVisibility(View.GONE);
      licensingSection.setVisibility(View.GONE);
    }

    // The holiday hours row is hidden in every case, whatever the details hold.
    holidayHours.setVisibility(View.GONE);
  }

  /**
   * Shared by the call button and the licence phone span. When dialling fails, the cant_call
   * message is shown.
   */
  private void dialNumber(String phone) {
    DialogUtils.dial(context, phone,
        ignored -> getMessageHandler().showMessage(getString(R.string.error_general_cant_call), 2));
  }

  /**
   * Dials the store phone from the location details, not the licence phone.
   */
  @OnClick void onCallClicked() {
    getListener().onCallTapped();
    dialNumber(store.getLocationDetails().getPhone());
  }

  @Override
  public boolean hasToolbar() {
    return true;
  }

  @Override
  public int getTitleResId() {
    return R.string.storelocator_pharmacy_title;
  }

  @Override
  public ScreenViewModel getViewModel() {
    // A new, empty view model is created on every call.
    return new ScreenViewModel();
  }

  @Override
  public void goBack() {
    getListener().navigateBack();
  }

}
