/*
 * Shows pending household invitations in a RecyclerView, each row with the invitee's preferred
 * name and an expiry message worked out from the invitation's creation date. Callers push data
 * through setInvitations and setSelectedMemberId, and each of these redraws the whole list. A row
 * is clickable only when its inviter matches the selected member id, and a click dispatches
 * InvitationClicked to the view model.
 */
package com.allelin.pcoptimum.android.app.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import ca.ld.pco.core.sdk.util.stringReplacement.SpanOptions
import ca.ld.pco.core.sdk.util.stringReplacement.TypefaceProvider
import com.allelin.pcoptimum.android.app.feature.account.ui.galbetor.viewmodel.GalbeTorViewModel
import com.allelin.pcoptimum.android.app.view.adapters.viewholders.PendingInviteViewHolder
import com.sap.mdc.loblaw.nativ.R
import app.util2.DateUtils
import app.galbetor.GalbeTorAction
import invitation.Invitation
import app.text.spans.PlainTextSpannable
import app.text.spans.SpannableProvider
import java.util.Calendar
import java.util.HashMap
import kotlin.math.abs

internal class PendingInviteAdapter(private val viewModel: GalbeTorViewModel) :
    RecyclerView.Adapter<PendingInviteViewHolder>() {

    private var invitations: List<Invitation> = emptyList()
    private var selectedMemberId = ""

    override fun onBindViewHolder(holder: PendingInviteViewHolder, position: Int) {
        val invitation = invitations[position]

        holder.name.text = invitation.invitee.preferredName

        val spannables = HashMap<String, SpannableProvider>()
        val calendar = Calendar.getInstance()
        calendar.time = invitation.createdAt
        // With 7 expiry days and an invitation created 2 days ago, days is 7 - 2 - 1 = 4. Created
        // 6 days ago gives 0, and 7 or more days gives a negative count; abs gives the same count
        // whether the creation date is before or after now.
        val expiryDays = holder.itemView.context.resources.getInteger(R.integer.household_expiry_days).toLong()
        // Days left before the invitation expires, counted from its creation date
        val days = expiryDays - abs(DateUtils.daysBetween(calendar, Calendar.getInstance())) - 1

        // The count is stored under the key_number key so MarkupReplacer can put it, in the Noir
        // font, into whichever template is picked below.
        spannables[holder.itemView.context.getString(R.string.key_number)] = PlainTextSpannable(
            "$days",
            SpanOptions.Builder(holder.itemView.context).setFont(TypefaceProvider.FontName.Noir, false).build()
        )

        if (days >= 1) {
            holder.expirationTime.text = MarkupReplacer.buildSpannable(
                holder.itemView.context,
                holder.itemView.context.getString(R.string.account_household_members_invite_expires_in),
                spannables
            )
        } else if (days == 0L) {
            holder.expirationTime.text = MarkupReplacer.buildSpannable(
                holder.itemView.context,
                holder.itemView.context.getString(R.string.account_household_members_invite_expires_tomorrow),
                spannables
            )
        } else {
            holder.expirationTime.text = MarkupReplacer.buildSpannable(
                holder.itemView.context,
                holder.itemView.context.getString(R.string.account_household_members_invite_expires_today),
                spannables
            )
        }

        // The listener is set on every bind and cleared just after when the inviter is not the
        // selected member, so a recycled row never keeps a listener from an earlier invitation.
        holder.itemView.setOnClickListener { onInviteClicked(invitation, it) }
        if (selectedMemberId != invitation.inviter.id) holder.itemView.setOnClickListener(null)
        // The delegate reads hasOnClickListeners when node info is requested, so its extra action
        // follows the listener decision above.
        ViewCompat.setAccessibilityDelegate(holder.itemView, PendingInviteAccessibilityDelegate(holder))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PendingInviteViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_pending_invite, parent, false)
        return PendingInviteViewHolder(view)
    }

    fun setSelectedMemberId(memberId: String) {
        selectedMemberId = memberId
        notifyDataSetChanged()
    }

    fun setInvitations(items: List<Invitation>) {
        invitations = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = invitations.size

    /**
     * The view argument is not used; only the invitation goes to the view model.
     */
    private fun onInviteClicked(invitation: Invitation, view: View) {
        viewModel.dispatch(GalbeTorAction.InvitationClicked(invitation))
    }
}
