/*
 * Adds a labelled accessibility action to a pending-invite row, so assistive services can announce
 * that more actions exist.
 */
package com.allelin.pcoptimum.android.app.view.adapters

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.allelin.pcoptimum.android.app.view.adapters.viewholders.PendingInviteViewHolder
import com.sap.mdc.loblaw.nativ.R

class PendingInviteAccessibilityDelegate(private val holder: PendingInviteViewHolder) : AccessibilityDelegateCompat() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        // The action is offered only while the row has a click listener, and PendingInviteAdapter
        // clears that listener for invitations not sent by the selected member.
        if (host.hasOnClickListeners()) {
            // Action id 16 is given a custom label taken from resources.
            info.addAction(
                AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                    16,
                    holder.itemView.context.getString(R.string.accessibility_action_show_more_actions)
                )
            )
        }
    }
}
