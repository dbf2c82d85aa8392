/*
 * Builds and shows two alert dialogs through DialogRegistry's builder; they share a title and icon
 * and differ in message and button labels. The positive button of each parses navigationUrl and
 * hands it to IntentUtils.openUri, which starts a viewer or shows the no-app toast. The negative
 * button has no listener. Each factory returns the result of show(), so callers get the dialog
 * after it has been shown.
 */
package com.allelin.pcoptimum.android.app.utils

import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.sap.mdc.loblaw.nativ.R
import pco.offers.views.DialogRegistry

class InsidersDialogs {
    companion object {
        /**
         * Unlike the manage dialog, this one enlarges the icon and calls setCancelable(false).
         */
        fun createSubscribeDialog(
            context: Context,
            navigationUrl: String,
        ): AlertDialog =
            DialogRegistry.createDialog(context)
                .setTitle(context.getString(R.string.insiders_details_cta_title))
                .setMessage(context.getString(R.string.pcinsiders_subscribe_modal_text))
                .setIconAndBackground(R.drawable.ds_themed_pc_optimum_insiders_subscription, R.drawable.background_pink_circle)
                .enlargeIcon()
                .centerContent()
                .setCancelable(false)
                .setNegativeButton(
                    R.string.notifications_dialog_decline_cta,
                    null,
                )
                .setPositiveButton(
                    R.string.insiders_view_in_browser,
                ) { dialogInterface, i ->
                    openNavigationUrlFromSubscribeDialog(context, navigationUrl, dialogInterface, i)
                }
                .show()

        fun createManageDialog(
            context: Context,
            navigationUrl: String,
        ): AlertDialog =
            DialogRegistry.createDialog(context)
                .setTitle(context.getString(R.string.insiders_details_cta_title))
                .setMessage(context.getString(R.string.pcinsiders_subscription_manage_modal_text))
                .setIconAndBackground(R.drawable.ds_themed_pc_optimum_insiders_subscription, R.drawable.background_pink_circle)
                .centerContent()
                .setNegativeButton(
                    R.string.insiders_dialog_decline_cta,
                    null,
                )
                .setPositiveButton(
                    R.string.insiders_member_view_in_browser,
                ) { dialogInterface, i ->
                    openNavigationUrlFromManageDialog(context, navigationUrl, dialogInterface, i)
                }
                .show()

        /**
         * Ignores the dialog and button index; the subscribe helper below does the same work.
         */
        private fun openNavigationUrlFromManageDialog(
            context: Context,
            navigationUrl: String,
            dialogInterface: DialogInterface,
            i: Int,
        ) {
            // Uri.parse does not validate, so a malformed URL surfaces only when no activity
            // resolves it and the error toast appears.
            val uri = Uri.parse(navigationUrl)
            IntentUtils.openUri(context, uri)
        }

        private fun openNavigationUrlFromSubscribeDialog(
            context: Context,
            navigationUrl: String,
            dialogInterface: DialogInterface,
            i: Int,
        ) {
            val uri = Uri.parse(navigationUrl)
            IntentUtils.openUri(context, uri)
        }
    }
}
