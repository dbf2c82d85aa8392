/*
 * Builds display-ready household state: mapState returns a copy of the given GalbeTorState with
 * the layout child chosen from the member and invitation counts, plus member and pending-member
 * titles filled from string resources. Both title steps write the same key into the shared labels
 * map and then format their resource with it. Because each step sets the key right before it
 * formats, each title gets its own count.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.galbetor.viewmodel

import ca.ld.pco.core.sdk.util.stringReplacement.SpanOptions
import ca.ld.pco.core.sdk.util.stringReplacement.TypefaceProvider
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R
import app.galbetor.GalbeTorState
import app.text.spans.PlainTextSpannable
import app.text.spans.SpannableProvider

class GalbeTorMapper(private val androidResourceLoader: AndroidResourceLoader) {
    /**
     * Persists across mapState calls, so it keeps the last pending count until the next call
     * overwrites it.
     */
    private val labels = HashMap<String, SpannableProvider>()
    /**
     * Each step works on the copy returned by the previous one; the layout step reads only the
     * lists, so its position does not change titles.
     */
    fun mapState(current: GalbeTorState): GalbeTorState =
        current
            .applyLayoutMode()
            .applyMembersTitle()
            .applyPendingTitle()

    private fun GalbeTorState.applyMembersTitle(): GalbeTorState {
        // A null list counts as zero, so null members gives "(0)" and three members give "(3)".
        val count = (householdMembers?.size ?: 0).toString()
        labels[androidResourceLoader.getFormattedString(R.string.key_count)] =
            PlainTextSpannable(
                "($count)",
                SpanOptions
                    .Builder()
                    .setFont(TypefaceProvider.FontName.Noir, false)
                    .build(),
            )
        // copy leaves every other field as it was.
        return copy(
            memberTitle =
                androidResourceLoader.getStringWithReplacements(
                    R.string.account_household_members_page_title,
                    labels,
                ),
        )
    }

    private fun GalbeTorState.applyPendingTitle(): GalbeTorState {
        // Overwrites the entry the members step stored, replacing its count with the invitation
        // count.
        val count = (householdInvitations?.size ?: 0).toString()
        labels[androidResourceLoader.getFormattedString(R.string.key_count)] =
            PlainTextSpannable(
                "($count)",
                SpanOptions
                    .Builder()
                    .setFont(TypefaceProvider.FontName.Noir, false)
                    .build(),
            )
        return copy(
            pendingMemberTitle =
                androidResourceLoader.getStringWithReplacements(
                    R.string.account_household_members_title_pending_members,
                    labels,
                ),
        )
    }

    // Child 0 when there is at most one member or invitation in total, child 1 otherwise
    private fun GalbeTorState.applyLayoutMode() =
        if ((householdMembers?.size ?: 0) + (householdInvitations?.size ?: 0) <= 1) {
            // For example, null members plus one invitation sums to 1 and picks child 0, while two
            // members pick child 1.
            copy(childForEmptyState = 0)
        } else {
            copy(childForEmptyState = 1)
        }
}
