/*
 * Starts activities for dialling, viewing URIs and sending email, first asking the package manager
 * whether any activity resolves the intent. When none does, or the context is null, a callback
 * runs instead; the default one shows a short toast.
 */
package com.allelin.pcoptimum.android.app.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.sap.mdc.loblaw.nativ.R

object IntentUtils {

    private fun canHandleIntent(context: Context, intent: Intent): Boolean {
        return context.packageManager.queryIntentActivities(intent, 0).isNotEmpty()
    }

    private fun handleError(context: Context?) {
        context?.let { Toast.makeText(it, R.string.android_no_apps_can_perform_this_action, Toast.LENGTH_SHORT).show() }
    }

    @JvmStatic
    fun dialPhoneNumber(context: Context?, phoneNumber: String?, nothingToHandleIntentError: () -> Unit) {
        phoneNumber?.let {
            openIntentOrHandleError(context, Intent(Intent.ACTION_DIAL).apply { data = Uri.parse("tel:$it") }) { nothingToHandleIntentError() }
        }
    }

    @JvmStatic
    fun openIntentOrHandleError(context: Context?, intent: Intent, handleError: (Context?) -> Unit = this::handleError) {
        if (context != null && canHandleIntent(context, intent)) {
            context.startActivity(intent)
        } else {
            handleError(context)
        }
    }

    @JvmStatic
    fun openUri(context: Context?, uri: Uri, handleError: (Context?) -> Unit = this::handleError) {
        openIntentOrHandleError(context, Intent(Intent.ACTION_VIEW, uri), handleError)
    }

    @JvmStatic
    fun openUrl(context: Context?, url: String?, handleError: (Context?) -> Unit = this::handleError) {
        if (url != null) openUri(context, Uri.parse(url), handleError) else handleError(context)
    }

    @JvmStatic
    fun sendEmail(context: Context, recipient: String?, nothingToHandleIntentError: () -> Unit) {
        val intent =
            Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", recipient, null)).apply {
                putExtra(Intent.EXTRA_EMAIL, arrayOf(recipient))
            }

        if (recipient != null && canHandleIntent(context, intent)) {
            context.startActivity(intent)
        } else {
            nothingToHandleIntentError()
        }
    }
}
