/*
 * Shows one store's details from fragment arguments: a row per day of hours, a manager line, a
 * call button and an email link. `onViewCreated` reads the store and builds `regularAttr` before
 * `bindStore`, and the bind methods need both. Sections with no data are hidden, and the separator
 * goes if either the hours or all contact data are missing. Tapping email or call starts an intent
 * through `IntentUtils` and shows a snackbar if it cannot be handled.
 */
package com.allelin.pcoptimum.android.app.view.main.stores

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import butterknife.BindView
import butterknife.BindViews
import butterknife.OnClick
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import ca.ld.pco.core.sdk.util.stringReplacement.SpanOptions
import ca.ld.pco.core.sdk.util.stringReplacement.TypefaceProvider
import com.allelin.pcoptimum.android.app.core.ui.view.BaseFragment
import com.allelin.pcoptimum.android.app.model.stores.bullseye.DailyHours
import com.allelin.pcoptimum.android.app.model.stores.bullseye.Store
import com.allelin.pcoptimum.android.app.ui.PcoStoreHoursRow
import com.allelin.pcoptimum.android.app.utils.IntentUtils
import com.sap.mdc.loblaw.nativ.R
import app.ui.view.isNotNullOrEmpty
import pco.offers.views.PcOptimumButton
import pco.offers.views.PcOptimumTextView
import app.text.spans.PlainTextSpannable
import app.text.spans.SpannableProvider

/**
 * Store information view. Displays store hours, manager information and contact information.
 */
class StoreInformationView : BaseFragment() {

    override val containerId = R.layout.layout_store_information
    override val layoutId = R.string.storelocator_info_title
    override val isFragmentVisible = true

    /**
     * One map is shared by `bindManager` and `bindPhone`. The name entry is added first and the
     * phone entry second, so when the call label is built the map holds both.
     */
    private val replacements = HashMap<String, SpannableProvider>()

    @BindView(R.id.section_hours)
    lateinit var hoursSection: LinearLayout

    @BindView(R.id.section_contact)
    lateinit var contactSection: LinearLayout

    @BindView(R.id.store_info_separator)
    lateinit var separator: View

    @BindView(R.id.tv_store_info_manager)
    lateinit var manager: PcOptimumTextView

    @BindView(R.id.btn_store_info_call)
    lateinit var call: PcOptimumButton

    @BindView(R.id.tv_store_info_email)
    lateinit var email: PcOptimumTextView

    @BindView(R.id.layout_hours_holiday)
    lateinit var holidayHours: PcoStoreHoursRow

    /**
     * Rows are bound by position, so entry i of `sortedDailyHours` goes to the i-th row listed
     * here, starting from Sunday's layout.
     */
    @BindViews(R.id.layout_hours_sunday, R.id.layout_hours_monday, R.id.layout_hours_tuesday, R.id.layout_hours_wednesday, R.id.layout_hours_thursday, R.id.layout_hours_friday, R.id.layout_hours_saturday)
    lateinit var hoursRows: Array<PcoStoreHoursRow>

    private lateinit var store: Store

    /**
     * Regular Noir font options for the manager name and phone number. They are built in
     * `onViewCreated` before any binding reads them.
     */
    private lateinit var regularAttr: SpanOptions

    override fun onComplete() {
        analyticsManager.trackStoreInformationScreen()
    }

    private fun callStore() {
        context?.let {
            // `store` is read only when a context exists, so no call is tracked or started while
            // detached.
            val phone = store.number
            analyticsManager.trackStoreInformationCall()
            IntentUtils.dialPhoneNumber(it, phone) {
                showSnackbar(getString(R.string.error_general_cant_call), 2)
            }
        }
    }

    private fun emailStore() {
        context?.let {
            analyticsManager.trackEmailStore()
            IntentUtils.sendEmail(it, store.email) {
                showSnackbar(getString(R.string.error_general_cant_email), 2)
            }
        }
    }

    private fun bindStore() {
        // The holiday row is always hidden, whatever the store data.
        holidayHours.visibility = View.GONE
        val storeHours = store.sortedDailyHours
        if (storeHours.isNotNullOrEmpty()) {
            var dailyHours: DailyHours?
            hoursRows[0].setHighlight(true)
            // If there are fewer entries than rows, the remaining rows are never bound and keep
            // their layout state.
            for (i in 0 until storeHours.size) {
                dailyHours = storeHours[i]
                StoreHoursBinder.bindHours(hoursRows[i], dailyHours)
                hoursRows[i].setDayLabel(dailyHours.nameOfDay)
            }
        } else {
            // With no hours, the whole hours section and its separator are removed.
            hoursSection.visibility = View.GONE
            separator.visibility = View.GONE
        }

        bindEmail()
        bindManager()
        bindPhone()

        // The separator is also hidden when there is no email, number or manager name, even if
        // hours are shown.
        if (!store.hasEmail() && !store.hasNumber() && !store.hasManagerName()) {
            separator.visibility = View.GONE
            contactSection.visibility = View.GONE
        }
    }

    private fun bindEmail() {
        if (store.hasEmail()) {
            // The `!!` relies on `hasEmail()` meaning `email` is non-null. The address is styled
            // with the primary colour.
            email.text = MarkupReplacer.formatSpannable(requireContext(),
                    store.email!!,
                    R.string.key_email,
                    R.string.storelocator_info_email,
                    SpanOptions
                            .Builder(requireContext())
                            .setColor(R.color.primary)
                            .build())
        }
        email.visibility = if (store.hasEmail()) View.VISIBLE else View.GONE
    }

    private fun bindManager() {
        if (store.hasManagerName()) {
            replacements[getString(R.string.key_name)] =
                    PlainTextSpannable(store.getManagerName(), regularAttr)
            // A store without `bannerEnum` falls back to the plain `MANAGER` label.
            store.bannerEnum?.let {
                manager.text = MarkupReplacer.buildSpannable(requireContext(),
                        getString(it.managerType.labelRes),
                        replacements)
            } ?: run {
                manager.text = MarkupReplacer.buildSpannable(requireContext(),
                        getString(Store.Banner.ManagerType.MANAGER.labelRes),
                        replacements)
            }
        }
        manager.visibility = if (store.hasManagerName()) View.VISIBLE else View.GONE
    }

    private fun bindPhone() {
        // Visibility is set after the text, so a store without a number hides the button and
        // leaves its layout text unchanged.
        if (store.hasNumber()) {
            replacements[getString(R.string.key_phone)] =
                    PlainTextSpannable(store.number, regularAttr)
            call.text = MarkupReplacer.buildSpannable(requireContext(),
                    getString(R.string.storelocator_info_call_CTA),
                    replacements)
        }
        call.visibility = if (store.hasNumber()) View.VISIBLE else View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // `store` is only assigned from arguments, and `bindStore` below needs it.
            store = StoreInformationViewArgs.fromBundle(it).getStore()
        }
        regularAttr =
                SpanOptions
                        .Builder(requireContext())
                        .setFont(TypefaceProvider.FontName.Noir, false)
                        .build()
        setupToolbar()
        bindStore()
    }

    @OnClick(R.id.tv_store_info_email, R.id.btn_store_info_call)
    fun onClick(view: View) {
        // A single handler serves both bound views and picks the action by view id.
        when (view.id) {
            R.id.btn_store_info_call -> callStore()
            R.id.tv_store_info_email -> emailStore()
        }
    }
}
