package com.allelin.pcoptimum.android.app.feature.offers.ui.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.core.text.HtmlCompat
import com.allelin.pcoptimum.android.app.utils.PermissionUtils
import com.sap.mdc.loblaw.nativ.R
import app.databinding.SettingsPromptBinding

/**
 *  This represents the bottom sheet content shown
 *  for the location permission.
 */
class LocationPermissionBottomSheet : BottomSheetDialogFragment() {

    /**
     * Stays null until onCreateView binds the inflated view. Until then, reading binding throws
     * IllegalStateException.
     */
    private var _binding: SettingsPromptBinding? = null

    /**
     * Retrieves the binding instance for the view.
     *
     * This property ensures that the binding is valid and throws an exception
     * if the view has been destroyed.
     *
     * @throws IllegalStateException if the binding is null, indicating the view has been destroyed.
     *
     */
    val binding: SettingsPromptBinding
        get() = _binding ?: throw IllegalStateException("View has been destroyed")

    companion object {
        const val TAG = "LocationPermissionBottomSheet"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.layout_location_permission_bottom_sheet, container, false)
        // This must run before setupTexts and setupClickListeners, because both read through
        // binding and would throw while it is still null.
        _binding = SettingsPromptBinding.bind(view)
        setupTexts()
        setupClickListeners()

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupTexts(){
        binding.titleText.text = HtmlCompat.fromHtml(getString(R.string.geofence_bottom_sheet_title), HtmlCompat.FROM_HTML_MODE_COMPACT)
        // The body uses the same HTML flags as the title, so both lines render alike.
        binding.bodyText.text = HtmlCompat.fromHtml(getString(R.string.geofence_bottom_sheet_sub_title), HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.openSettingsButton.text = getString(R.string.geofence_bottom_sheet_button_open_settings)
        binding.dismissText.text = getString(R.string.account_settings_notification_settings_missing_out_no_thanks)
    }

    private fun setupClickListeners() {
        binding.openSettingsButton.setOnClickListener {
            openAppSettings(it)
        }

        binding.dismissText.setOnClickListener {
            dismissDialog(it)
        }
    }

    /**
     * Opens the application's system settings screen.
     *
     * This method calls a utility function to launch the app's settings page,
     * allowing the user to adjust or manage application permissions and other settings.
     *
     * @param view The view that triggered this action (e.g., a button), not directly used in this method.
     *
     */
    private fun openAppSettings(view: View) {
        PermissionUtils.openAppSettings(requireContext())
    }

    /**
     * Dismisses the bottom sheet dialog.
     *
     * This method checks if the dialog is not `null` and then calls the `dismiss()` method to
     * close the dialog.
     *
     * @param view The view that triggered this action (e.g., a button).
     *
     */
    private fun dismissDialog(view: View) {
        // dialog may be null when the fragment has no dialog. The safe call then makes the tap do
        // nothing.
        dialog?.dismiss()
    }

    /**
     * Any pause closes the sheet, including leaving for the settings screen opened by
     * openSettingsButton. The sheet is therefore not shown again on return.
     */
    override fun onPause() {
        super.onPause()
        dialog?.dismiss()
    }
}
