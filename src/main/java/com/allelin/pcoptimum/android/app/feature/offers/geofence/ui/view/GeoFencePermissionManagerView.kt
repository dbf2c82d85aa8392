/*
 * Drives a consent screen that asks for location and notification permission for geofenced offers,
 * using the MVI pattern of its base fragment. Clicks and permission results go to the view model
 * through dispatch; the events it returns become dialogs, navigation or a snackbar in handleEvent,
 * and state is drawn in render. The view binding exists only between onViewCreated and
 * onDestroyView. Injection in onAttach must run before the view model is first read, because the
 * lazy viewModels delegate needs the injected factory. Location is requested through
 * PermissionGate, and on Android 11 and later in two rounds, foreground then background, joined
 * through onRequestPermissionsResult.
 */
package com.allelin.pcoptimum.android.app.feature.offers.geofence.ui.view

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import ca.ld.pco.core.sdk.util.stringReplacement.SpanOptions
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviFragment
import com.allelin.pcoptimum.android.app.feature.offers.geofence.ui.mvi.GeoFencePermissionManagerAction
import com.allelin.pcoptimum.android.app.feature.offers.geofence.ui.mvi.GeoFencePermissionManagerEvent
import com.allelin.pcoptimum.android.app.feature.offers.geofence.ui.mvi.GeoFencePermissionManagerState
import com.allelin.pcoptimum.android.app.feature.offers.geofence.ui.viewmodel.GeofencePermissionManagerViewModel
import com.allelin.pcoptimum.android.app.utils.PermissionUtils
import com.sap.mdc.loblaw.nativ.R
import app.databinding.PrivacyConsentBinding
import app.offers.dialog.OfferDialog
import app.component.AppComponentHolder
import javax.inject.Inject
import pco.offers.views.DialogRegistry
import permissions.PermissionGate
import app.text.spans.PlainTextSpannable
import app.text.spans.SpannableProvider

class GeoFencePermissionManagerView :
    MviFragment<GeoFencePermissionManagerAction, GeoFencePermissionManagerEvent, GeoFencePermissionManagerState, GeofencePermissionManagerViewModel>() {
    companion object {
        /**
         * Passed to requestPermissions and checked in onRequestPermissionsResult, so both sides
         * must keep the same value.
         */
        const val LOCATION_PERMISSION_REQUEST_CODE = 200
    }

    private var _binding: PrivacyConsentBinding? = null
    /**
     * Throws when read before onViewCreated sets _binding or after onDestroyView clears it, so
     * only read it while the view exists.
     */
    private val binding get() = _binding ?: throw IllegalStateException("View has been destroyed")

    @Inject
    lateinit var factory: GeofencePermissionManagerViewModel.Factory

    @Inject
    lateinit var appPermissionManager: PermissionGate

    override var layoutId: Int = 0

    /**
     * The viewModels delegate is lazy and reads factory on first use, so factory must already be
     * injected by then.
     */
    override val viewModel: GeofencePermissionManagerViewModel by viewModels { factory }

    override val containerId: Int = R.layout.layout_geofence_permission_manager_view

    override val isFragmentVisible: Boolean = true

    /**
     * Maps each event from the view model to one UI effect. Both notification success events close
     * the screen, and both info events reuse showNotificationInfoDialog with a different title,
     * icon, message and style value.
     */
    override fun handleEvent(event: GeoFencePermissionManagerEvent) {
        when (event) {
            is GeoFencePermissionManagerEvent.ShowLocationPermissionRationale -> showLocationPermissionRationale()
            is GeoFencePermissionManagerEvent.ShowRequestPermissionDialog -> {
                showRequestPermissionDialog()}
            is GeoFencePermissionManagerEvent.ShowUpdateNotificationDialog -> showUpdateNotificationDialog()
            is GeoFencePermissionManagerEvent.ShowNotificationInfoDialog -> showNotificationInfoDialog(
                getResourceString(R.string.geofence_notification_usage_info_dialog_title),
                R.drawable.ic_notification_heart,
                getResourceString(R.string.geofence_notification_usage_info_dialog_message),
                2
            )
            is GeoFencePermissionManagerEvent.ShowPersonalDataUsageInfoDialog -> showNotificationInfoDialog(
                getResourceString(R.string.geofence_perosnal_data_usage_info_dialog_title),
                R.drawable.ic_location_exclamation,
                getResourceString(R.string.geofence_perosnal_data_usage_info_dialog_message),
                1
            )
            is GeoFencePermissionManagerEvent.OnNotificationEnabledSuccess -> navigationManager.navigateBack()
            is GeoFencePermissionManagerEvent.OnNotificationDisabledSuccess -> navigationManager.navigateBack()
            is GeoFencePermissionManagerEvent.OnNotificationEnabledFailure -> showSnackbarRes(
                R.string.error_general_unknown_error,
                2
            )
        }
    }

    /**
     * Disables the share location text once location permission is granted, so it cannot start
     * another request; only this field of the state is read here.
     */
    override fun render(state: GeoFencePermissionManagerState) {
        binding.shareLocationText.isEnabled = !state.isLocationPermissionGranted
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills factory and appPermissionManager; this has to happen before onViewCreated touches
        // viewModel.
        AppComponentHolder.getFeatureComponent().inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed views; later reads of
        // binding throw.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //initialize binding
        _binding = PrivacyConsentBinding.bind(view.findViewById(R.id.parent))

        viewModel.dispatch(GeoFencePermissionManagerAction.Initialize)
        bindDescription()
        setupClickListeners()
    }

    private fun bindDescription() {
        // Compact HTML mode turns the markup in the description string into styled text.
        binding.pageDesc.text = HtmlCompat.fromHtml(
            getResourceString(R.string.geofence_permission_page_description),
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )

        setupLearnMoreText()
    }

    /**
     * Builds the learn-more line in two passes: MarkupReplacer first builds styled text from the
     * template and the map, then a ClickableSpan is laid over each learn-more text found in the
     * result so taps reach the view model.
     */
    private fun setupLearnMoreText(){
        val personalDataLearnMoreSpan = getResourceString(R.string.geofence_learn_more_personal_data)
        val notificationLearnMoreSpan = getResourceString(R.string.geofence_learn_more_notification)

        val spanOptions = SpanOptions.Builder()
            .setUnderline()
            .setColor(R.color.ds_secondary_1a)
            .build()

        // Keys are the personal_data and notifications strings; each maps to its learn-more text
        // with the underline and colour options above.
        val spannableMap = hashMapOf<String, SpannableProvider>(
            getResourceString(R.string.personal_data) to PlainTextSpannable(personalDataLearnMoreSpan, spanOptions),
            getResourceString(R.string.notifications) to PlainTextSpannable(notificationLearnMoreSpan, spanOptions)
        )

        val spannableText = MarkupReplacer.buildSpannable(
            requireContext(),
            getResourceString(R.string.geofence_learn_more_about_share),
            spannableMap
        )

        val notificationLearnMoreClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                viewModel.dispatch(GeoFencePermissionManagerAction.OnNotificationUsageInfoClicked)
            }

            // ClickableSpan's default draw state recolours text with the link colour; setting
            // ds_secondary_1a here keeps the clickable text the same colour as the SpanOptions
            // styling. The personal data span below does the same.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = requireContext().getColor(R.color.ds_secondary_1a)
                ds.isUnderlineText = true
            }
        }

        val personalDataLearnMoreSpanClickable = object : ClickableSpan() {
            override fun onClick(widget: View) {
                viewModel.dispatch(GeoFencePermissionManagerAction.OnPersonalDataUsageInfoClicked)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = requireContext().getColor(R.color.ds_secondary_1a)
                ds.isUnderlineText = true
            }
        }
        // indexOf returns the first match, so if a learn-more text also occurs earlier in the
        // built text, the span lands there. For example, a match at index 17 of a 13-character
        // text gives a span from 17 to 30.
        val personalDataLearnMoreStart = spannableText.indexOf(personalDataLearnMoreSpan)
        val notificationLearnMoreStart = spannableText.indexOf(notificationLearnMoreSpan)

        // SPAN_INCLUSIVE_INCLUSIVE lets the span grow if text is later inserted at either end of
        // its range.
        spannableText.setSpan(
            personalDataLearnMoreSpanClickable,
            personalDataLearnMoreStart,
            personalDataLearnMoreStart + personalDataLearnMoreSpan.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannableText.setSpan(
            notificationLearnMoreClickableSpan,
            notificationLearnMoreStart,
            notificationLearnMoreStart + notificationLearnMoreSpan.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        // Without LinkMovementMethod the TextView does not deliver taps to the ClickableSpans.
        binding.notificationDataInfo.movementMethod = LinkMovementMethod.getInstance()
        binding.notificationDataInfo.text = spannableText
    }

    private fun setupClickListeners() {
        binding.shareLocationText.setOnClickListener {
            onShareLocationClicked()
        }
        binding.notificationButton.setOnClickListener {
            onTurnNotificationButtonClicked()
        }
        binding.notNowButton.setOnClickListener {
            onCloseClicked()
        }
    }

    private fun onTurnNotificationButtonClicked() {
        viewModel.dispatch(GeoFencePermissionManagerAction.OnTurnNotificationButtonClicked)
    }

    private fun onShareLocationClicked() {
        viewModel.dispatch(GeoFencePermissionManagerAction.OnShareLocationClicked)
    }

    /**
     * Leaves without dispatching anything, so the view model is not told the user chose not now.
     */
    private fun onCloseClicked() {
        navigationManager.navigateBack()
    }


    // Show rationale to user (custom dialog)
    private fun showLocationPermissionRationale() {
        // Shown for the rationale event. The positive button hands off to
        // PermissionUtils.openAppSettings and the negative one only dismisses; neither dispatches
        // an action.
        DialogRegistry.createDialog(
            requireContext()
        )
            .setPositiveButton(R.string.storelocator_permissions_CTA) { _, _ ->
                PermissionUtils.openAppSettings(requireContext())
            }
            .setNegativeButton(R.string.storelocator_permissions_cancel) { dialog, _ ->

                dialog.dismiss()
            }
            .setTitle(getString(R.string.storelocator_permission_title))
            .setMessage(getString(R.string.storelocator_permissions_details))
            .setIcon(R.drawable.ic_location_services_circle_red)
            .show()
    }

    // Request the location permissions through the permission manager
    private fun showRequestPermissionDialog() {
        // PermissionGate is given a rational callback and a success callback, each dispatching its
        // own action. The set asked for comes from locationPermissionsToRequest, and results
        // carrying LOCATION_PERMISSION_REQUEST_CODE are also handled in
        // onRequestPermissionsResult.
        appPermissionManager.requestPermissions(
            requireActivity(),
            locationPermissionsToRequest(),
            rational = {
                viewModel.dispatch(GeoFencePermissionManagerAction.ShouldShowLocationRationale)
            },

            success = {
                viewModel.dispatch(GeoFencePermissionManagerAction.OnLocationPermissionSuccess(true))
            },
            requestCode = LOCATION_PERMISSION_REQUEST_CODE
        )
    }

    // From Android 11, background location is asked for on its own after foreground location.
    private fun locationPermissionsToRequest(): Array<String> = when {
        // Below Android 11 all three permissions go in one request; for example, on API 29 the
        // array holds background, fine and coarse.
        Build.VERSION.SDK_INT < Build.VERSION_CODES.R -> arrayOf(
            Manifest.permission.ACCESS_BACKGROUND_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        // On Android 11 and later, fine already granted means only background is left; otherwise
        // this round asks for fine and coarse. Example: on API 30 the first call asks for fine and
        // coarse, and the call after their grant asks for background alone.
        isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION) ->
            arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        else -> arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    /**
     * True only when the runtime check returns PERMISSION_GRANTED for the given permission.
     */
    private fun isPermissionGranted(permission: String) =
        ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED
    @Suppress("SameParameterValue")
    private fun showNotificationInfoDialog(title: String, @DrawableRes bgResId: Int, message: String, style: Int) {
        OfferDialog.LocationServicesDialogBuilder(requireContext())
            .setTitle(title)
            .setBodyText(message)
            .setBgResId(bgResId)
            .setStyle(style)
            .setPositiveCta(getString(R.string.feature_highlight_card_screen_cta_1)) { dialog, _ ->
                dialog.dismiss()
            }
            .build()
            .show()
    }

    /**
     * Not cancelable, so the user must pick a button. Accept dispatches the enable action with
     * true and decline dispatches the disable action with false; the matching success event in
     * handleEvent then navigates back.
     */
    private fun showUpdateNotificationDialog() {
        DialogRegistry.createDialog(
            requireContext()
        )
            .setCancelable(false)
            .setTitle(getString(R.string.notifications_dialog_title))
            .setMessage(
                getString(R.string.notifications_dialog_message)
            )
            .setIcon(R.drawable.ic_email_circle_red)
            .setPositiveButton(R.string.notifications_dialog_accept_cta) { _, _ ->
                viewModel.dispatch(GeoFencePermissionManagerAction.OnPushNotificationEnableClicked(true))
            }
            .setNegativeButton(R.string.notifications_dialog_decline_cta) { _, _ ->
                viewModel.dispatch(GeoFencePermissionManagerAction.OnPushNotificationDisableClicked(false))
            }
            .show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Success needs a non-empty result with every permission granted. An empty array, which
        // Android returns when the request is interrupted, counts as denial.
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE && grantResults.isNotEmpty() &&
            grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        ) {
            // From Android 11, background location is asked for on its own once foreground is granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
                !isPermissionGranted(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            ) {
                // Foreground was just granted on Android 11 or later but background is still
                // missing, so a second request is made, and locationPermissionsToRequest now
                // returns background alone. Returning skips the success dispatch until that round
                // comes back here; if it is denied, the else branch dispatches false.
                showRequestPermissionDialog()
                return
            }
            // Handle permission granted
            viewModel.dispatch(GeoFencePermissionManagerAction.OnLocationPermissionSuccess(true))
        } else {
            // Handle permission denied
            viewModel.dispatch(GeoFencePermissionManagerAction.OnLocationPermissionSuccess(false))
        }
    }

    /**
     * Reads through the nullable context, so when the fragment is not attached this returns an
     * empty string instead of throwing as requireContext would.
     */
    private fun getResourceString(id: Int) = context?.resources?.getString(id) ?: ""
}
