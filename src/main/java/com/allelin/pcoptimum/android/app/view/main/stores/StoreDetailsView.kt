/*
 * Fragment that shows a store's pharmacy or dietitian details: contact info, weekly hours and
 * licensing data. onCreate reads the StoreDetails and a department index from the arguments, and
 * onViewCreated then sets up the toolbar and calls bindDetails, which fills the contact, hours and
 * licensing sections in that order. Each bind step hides fields that have no data, and hides a
 * whole section, with its separator, when none of its fields was shown. The department type picks
 * the titles, emails, manager labels and analytics events, so it must be set in onCreate before
 * layoutId is read or the view is bound.
 */
package com.allelin.pcoptimum.android.app.view.main.stores

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.LinearLayout
import butterknife.BindView
import butterknife.BindViews
import butterknife.OnClick
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import ca.ld.pco.core.sdk.util.stringReplacement.SpanOptions
import ca.ld.pco.core.sdk.util.stringReplacement.TypefaceProvider
import com.allelin.pcoptimum.android.app.core.ui.view.BaseFragment
import com.allelin.pcoptimum.android.app.model.stores.bullseye.StoreDetails
import com.allelin.pcoptimum.android.app.ui.PcoStoreHoursRow
import com.allelin.pcoptimum.android.app.utils.IntentUtils
import com.sap.mdc.loblaw.nativ.R
import app.text.spans.PlainTextSpannable
import app.text.spans.SpannableProvider
import pco.offers.views.PcOptimumButton
import pco.offers.views.PcOptimumTextView

class StoreDetailsView : BaseFragment() {

  /**
   * The constant order matters: the arguments carry an index that onCreate turns back into a
   * constant with values()[...], so reordering the constants changes which department a given
   * index selects.
   */
  enum class StoreDepartmentType {
    DIETITIAN,
    PHARMACY
  }

  @BindView(
    R.id.tv_store_info_manager
  )
  lateinit var manager: PcOptimumTextView

  @BindView(
    R.id.tv_store_info_email
  )
  lateinit var email: PcOptimumTextView

  @BindView(
    R.id.tv_store_info_fax
  )
  lateinit var fax: PcOptimumTextView

  @BindView(
    R.id.sec_hours_rows
  )
  lateinit var hoursSection: LinearLayout

  @BindViews(
    R.id.hour_row_monday, R.id.hour_row_tuesday, R.id.hour_row_wednesday, R.id.hour_row_thursday, R.id.hour_row_friday, R.id.hour_row_saturday, R.id.hour_row_sunday
  )
  /**
   * Seven rows in Monday-to-Sunday binding order; bindHours indexes this array by position in
   * sortedDailyHours, so it expects at most seven daily entries.
   */
  lateinit var hoursRows: Array<PcoStoreHoursRow>

  @BindView(
    R.id.storeDetails_contactSection
  )
  lateinit var contactSection: LinearLayout

  @BindView(
    R.id.storeDetails_licensingSection
  )
  lateinit var licensingSection: LinearLayout

  @BindView(
    R.id.tv_store_info_hours_title
  )
  lateinit var hoursTitle: PcOptimumTextView

  @BindView(
    R.id.pco_storeHoursRow_holidays_hours
  )
  lateinit var holidayHours: PcoStoreHoursRow

  @BindView(
    R.id.tv_store_info_licensing_name
  )
  lateinit var licenseName: PcOptimumTextView

  @BindView(
    R.id.tv_store_info_licensing_address
  )
  lateinit var licenseAddress: PcOptimumTextView

  @BindView(
    R.id.tv_store_info_licensing_phone
  )
  lateinit var licensePhone: PcOptimumTextView

  @BindView(
    R.id.tv_store_info_licensing_fax
  )
  lateinit var licenseFax: PcOptimumTextView

  @BindView(
    R.id.tv_store_info_licensing_number
  )
  lateinit var licenseNumber: PcOptimumTextView

  @BindView(
    R.id.btn_store_info_call
  )
  lateinit var call: PcOptimumButton

  @BindView(
    R.id.separator_two
  )
  lateinit var separator: View

  @BindView(
    R.id.separator_four
  )
  lateinit var separator2: View
  /**
   * Assigned only when arguments are present; every bind step and click handler reads it, so the
   * fragment needs its arguments.
   */
  private lateinit var storeDetails: StoreDetails

  private lateinit var storeDepartmentType: StoreDepartmentType
  override val containerId: Int = R.layout.layout_store_details
  override val isFragmentVisible: Boolean = true

  /**
   * PHARMACY sends the pharmacy-details event; any other type sends the dietitian-details event.
   */
  override fun onComplete() {
    when (storeDepartmentType) {
      StoreDepartmentType.PHARMACY -> analyticsManager.trackPharmacyDetails()
      else -> analyticsManager.trackDietitianDetails()
    }
  }

  /**
   * Returns the department's title string resource, not a layout; it reads storeDepartmentType, so
   * it is only valid after onCreate has run.
   */
  override val layoutId: Int
    get() = when (storeDepartmentType) {
      StoreDepartmentType.PHARMACY -> R.string.storelocator_pharmacy_title
      StoreDepartmentType.DIETITIAN -> R.string.storelocator_dietitian_title
    }

  @OnClick(
    R.id.btn_store_info_call,
    R.id.tv_store_info_email
  )
  /**
   * One handler serves both the call button and the email text, dispatched by view id; any other
   * id does nothing.
   */
  fun onClick(view: View) {
    when (view.id) {
      R.id.btn_store_info_call -> {
        onCallClicked()
      }
      R.id.tv_store_info_email -> {
        sendEmail()
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
      storeDetails = StoreDetailsViewArgs.fromBundle(it).storeDetails
      // The index maps to a constant by position: 0 gives DIETITIAN and 1 gives PHARMACY, and any
      // other value throws ArrayIndexOutOfBoundsException.
      storeDepartmentType = StoreDepartmentType.values()[StoreDetailsViewArgs.fromBundle(it).storeDepartmentType]
    }
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    setupToolbar()
    bindDetails()
  }

  /**
   * Picks the department's email and hands it to IntentUtils.sendEmail; the trailing lambda shows
   * the cant-email snackbar, and IntentUtils decides when to call it. Nothing happens while the
   * fragment has no context.
   */
  private fun sendEmail() {
    context?.let { context ->
      analyticsManager.trackDietitianEmail()

      IntentUtils.sendEmail(context, when (storeDepartmentType) {
        StoreDepartmentType.PHARMACY -> storeDetails.pharmacyEmail
        StoreDepartmentType.DIETITIAN -> storeDetails.dietitianEmail
      }) {
        showSnackbar(getString(R.string.error_general_cant_email), 2)
      }
    }
  }

  /**
   * Shared by the call button and the licensing phone span, so both show the same snackbar when
   * the trailing lambda runs.
   */
  private fun dialNumber(number: String) {
    context?.let { context ->
      IntentUtils.dialPhoneNumber(context, number) {
        showSnackbar(getString(R.string.error_general_cant_call), 2)
      }
    }
  }

  /**
   * Dials the store's main number after tracking the tap; when getPhoneNumber returns null, only
   * the analytics event is sent.
   */
  private fun onCallClicked() {
    analyticsManager.trackPharmacyCall()
    storeDetails.getPhoneNumber()?.let { number ->
      dialNumber(number)
    }
  }

  /**
   * Both bindContactInfo and bindHours may hide the same separator, so either an empty contact
   * section or empty hours removes it.
   */
  private fun bindDetails() {
    bindContactInfo()
    bindHours()
    bindLicensing()

    /**
     * Holiday hours are always hidden.
     */
    holidayHours.visibility = View.GONE
  }

  /**
   * Returns true only when an email exists, a context is available and the text was set. If an
   * email exists but the context is null, the field stays visible and unchanged, yet false is
   * returned. Both departments fill the same dietitian email template.
   */
  private fun bindEmail(context: Context?): Boolean {
    val targetEmail = when (storeDepartmentType) {
      StoreDepartmentType.PHARMACY -> storeDetails.pharmacyEmail
      StoreDepartmentType.DIETITIAN -> storeDetails.dietitianEmail
    }

    val isVisible = when {
      TextUtils.isEmpty(targetEmail) -> {
        /**
         * Hide the Email field if it isn't available.
         */
        email.visibility = View.GONE
        false
      }
      else -> {
        if (context != null) {
          val spanOptions = SpanOptions.Builder()
              .setFont(TypefaceProvider.FontName.Noir, false)
              .setColor(R.color.primary)
              .build()

          // The template's key_email placeholder is replaced by the address, styled in the Noir
          // font and the primary color.
          val replacements = HashMap<String, SpannableProvider>().apply {

            put(getString(R.string.key_email), PlainTextSpannable(targetEmail, spanOptions))
          }

          email.text = MarkupReplacer.buildSpannable(context,
              getString(R.string.storelocator_dietitian_email),
              replacements)
          // LinkMovementMethod lets the styled span inside the text react to taps.
          email.movementMethod = LinkMovementMethod.getInstance()

          true
        } else {
          false
        }
      }
    }

    return isVisible
  }

  private fun bindHours() {
    // Set the title of the hours section, according to the department
    when (storeDepartmentType) {
      StoreDepartmentType.PHARMACY -> hoursTitle.text = getString(R.string.storelocator_pharmacy_hours_header)
      StoreDepartmentType.DIETITIAN -> hoursTitle.text = getString(R.string.store_details_detitian_hours)
    }

    // Get the store's hours, sorted
    val dailyHours = storeDetails.sortedDailyHours

    // Display the days, if available. If the days are empty, the section is hidden
    if (dailyHours.isNotEmpty()) {
      /**
       * The first row is highlighted.
       */
      hoursRows[0].setHighlight(true)

      // Rows are filled by position, not by weekday: with five entries, rows 0 to 4 (the Monday to
      // Friday views) get the data, and the Saturday and Sunday rows keep their inflated state.
      // Row 0 is highlighted whatever day comes first.
      for (index in dailyHours.indices) {
        val dailyHour = dailyHours[index]

        hoursRows[index].setDayLabel(dailyHour.nameOfDay)

        // StoreHoursBinder fills the row's hours from the entry after its day label is set.
        StoreHoursBinder.bindHours(hoursRows[index], dailyHour)
      }
    } else {
      hoursSection.visibility = View.GONE
      separator.visibility = View.GONE
    }
  }

  /**
   * Shows each of five licensing fields that has data and hides the rest; the phone, fax and
   * number fields also need a non-null context, otherwise they are hidden as if empty.
   */
  private fun bindLicensing() {
    val context = this.context
    var shouldShowLicensingSection = false

    if (storeDetails.hasLicensingName()) {
      licenseName.text = storeDetails.getLicensingName()
      shouldShowLicensingSection = true
    } else {
      licenseName.visibility = View.GONE
    }

    if (storeDetails.hasLicensingAddress()) {
      licenseAddress.text = storeDetails.getLicensingAddress()
      shouldShowLicensingSection = true
    } else {
      licenseAddress.visibility = View.GONE
    }

    when {
      storeDetails.hasLicensingPhone() && context != null -> {
        val spanOptions = SpanOptions.Builder()
            .setFont(TypefaceProvider.FontName.Noir, false)
            .setColor(R.color.primary)
            .setClickListener(View.OnClickListener {
              // The phone is read again when the span is tapped, and nothing is dialed if it is
              // null by then.
              storeDetails.getLicensingPhone()?.let(this::dialNumber)
            })
            .build()

        val replacements = HashMap<String, SpannableProvider>().apply {
          put(
              getString(R.string.key_phone),
              PlainTextSpannable(storeDetails.getLicensingPhone(), spanOptions)
          )
        }

        licensePhone.text = MarkupReplacer.buildSpannable(context,
            getString(R.string.storelocator_pharmacy_license_phone),
            replacements)
        licensePhone.movementMethod = LinkMovementMethod.getInstance()

        shouldShowLicensingSection = true
      }
      else -> {
        licensePhone.visibility = View.GONE
      }
    }

    // Null span options leave the fax number unstyled and not clickable, unlike the phone.
    if (storeDetails.hasLicensingFax() && context != null) {
      val replacements = HashMap<String, SpannableProvider>().apply {
        put(
            getString(R.string.key_fax),
            PlainTextSpannable(storeDetails.getLicensingFax(), null)
        )
      }

      licenseFax.text = MarkupReplacer.buildSpannable(context,
          getString(R.string.storelocator_pharmacy_license_fax),
          replacements)

      shouldShowLicensingSection = true
    } else {
      licenseFax.visibility = View.GONE
    }

    if (storeDetails.hasLicensingNumber() && context != null) {
      val replacements = HashMap<String, SpannableProvider>().apply {
        put(
            getString(R.string.key_license),
            PlainTextSpannable(storeDetails.getLicensingNumber(), null)
        )
      }

      licenseNumber.text = MarkupReplacer.buildSpannable(context,
          getString(R.string.storelocator_pharmacy_license_license),
          replacements)

      shouldShowLicensingSection = true
    } else {
      licenseNumber.visibility = View.GONE
    }

    // The section and its separator are hidden only when none of the five fields set the flag.
    if (!shouldShowLicensingSection) {
      separator2.visibility = View.GONE
      licensingSection.visibility = View.GONE
    }
  }

  /**
   * Returns true when a manager name exists and a context is available. The `!!` relies on
   * hasManagerName guaranteeing a non-null getManagerName. With a name but no context, the field
   * stays visible with its inflated text and false is returned.
   */
  private fun bindManager(context: Context?): Boolean {
    return if (storeDetails.hasManagerName()) {
      if (context != null) {
        when (storeDepartmentType) {
          StoreDepartmentType.PHARMACY -> {
            manager.text = MarkupReplacer.formatResource(
                context,
                R.string.key_name,
                storeDetails
                    .getManagerName()!!,
                R.string.storelocator_pharmacy_manager
            )
          }
          StoreDepartmentType.DIETITIAN -> {
            manager.text = MarkupReplacer.formatResource(
                context,
                R.string.key_name,
                storeDetails
                    .getManagerName()!!,
                R.string.storelocator_dietitian_manager
            )
          }
        }

        true
      } else {
        false
      }
    } else {
      manager.visibility = View.GONE
      false
    }
  }

  /**
   * The contact section stays visible if any of manager, email, fax or phone is bound. Example: a
   * store with only a fax gives false from bindManager and from bindEmail, then the fax branch
   * sets the flag, so the section is shown with just the fax line.
   */
  private fun bindContactInfo() {
    val context = this.context
    var shouldShowContactSection = bindManager(context)
    val hasEmail = bindEmail(context)

    if (hasEmail) shouldShowContactSection = true

    if (storeDetails.hasFax() && context != null) {
      val replacements = HashMap<String, SpannableProvider>().apply {
        put(
            context.getString(R.string.key_fax),
            PlainTextSpannable(storeDetails.getFax(), null)
        )
      }

      fax.text = MarkupReplacer.buildSpannable(context,
          context.getString(R.string.storelocator_pharmacy_fax),
          replacements)

      shouldShowContactSection = true
    } else {
      fax.visibility = View.GONE
    }

    if (storeDetails.hasPhoneNumber() && context != null) {
      val replacements = HashMap<String, SpannableProvider>().apply {
        put(
            getString(R.string.key_phone),
            PlainTextSpannable(storeDetails.getPhoneNumber(), null)
        )
      }

      // The button label embeds the phone number through the key_phone placeholder; the tap itself
      // goes to onCallClicked.
      call.text = MarkupReplacer.buildSpannable(context,
          context.getString(R.string.storelocator_pharmacy_call_CTA),
          replacements)

      shouldShowContactSection = true
    } else {
      call.visibility = View.GONE
    }

    if (!shouldShowContactSection) {
      separator.visibility = View.GONE
      contactSection.visibility = View.GONE
    }
  }
}
