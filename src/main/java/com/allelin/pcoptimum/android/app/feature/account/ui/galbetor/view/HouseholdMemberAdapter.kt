/*
 * Lists household members in a RecyclerView, one row per HouseholdMemberDo, and marks the row
 * whose memberId equals the current member id. The view supplies data through setMembers and
 * setCurrentMemberId, and each of these rebinds every row. onBindViewHolder then builds each row's
 * name text, click handler and accessibility action from those two fields. A tap on the current
 * member's row goes back to the view model as MeClicked.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.galbetor.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.RecyclerView
import app.galbetor.GalbeTorAction
import app.text.spans.PlainTextSpannable
import app.text.spans.SpannableProvider
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import ca.ld.pco.core.sdk.util.stringReplacement.SpanOptions
import ca.ld.pco.core.sdk.util.stringReplacement.TypefaceProvider
import com.allelin.pcoptimum.android.app.common.sdk.householdmember.HouseholdMemberDo
import com.allelin.pcoptimum.android.app.feature.account.ui.galbetor.viewmodel.GalbeTorViewModel
import com.sap.mdc.loblaw.nativ.R

class HouseholdMemberAdapter(
    private val viewModel: GalbeTorViewModel
) : RecyclerView.Adapter<HouseHoldMemberViewHolder>() {
    /**
     * Replaced whole by setMembers, which keeps the caller's list instance.
     */
    private var members: List<HouseholdMemberDo> = ArrayList()
    /**
     * Compared with each row's memberId at bind time to pick the current member's row.
     */
    private var currentMemberId = ""

    override fun onBindViewHolder(holder: HouseHoldMemberViewHolder, position: Int) {
        val member = members[position]
        // Only the matching row gets the highlighted name and a click handler.
        if (member.memberId == currentMemberId) {
            // Fills the my-name template by replacing its name key with preferredName, drawn in
            // the Noir font.
            holder.name.text =
                MarkupReplacer.buildSpannable(
                    holder.itemView.context,
                    holder.itemView.context.getString(R.string.account_household_members_my_name),
                    hashMapOf<String, SpannableProvider>(
                        Pair(
                            holder.itemView.context.getString(R.string.key_name),
                            PlainTextSpannable(
                                member.preferredName,
                                SpanOptions.Builder(holder.itemView.context)
                                    .setFont(
                                        TypefaceProvider.FontName.Noir,
                                        false,
                                    )
                                    .build(),
                            ),
                        ),
                    ),
                )
            holder.itemView.setOnClickListener {
                viewModel.dispatch(GalbeTorAction.MeClicked(member))
            }
        } else {
            holder.name.text = member.preferredName
            // Holders are recycled, so a row that was once the current member would otherwise keep
            // the old click handler.
            holder.itemView.setOnClickListener(null)
        }

        // Offers the "show more actions" click action only while the list holds more than one item
        ViewCompat.setAccessibilityDelegate(holder.itemView, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // This is checked when the node info is built, not at bind time, so it reflects
                // the item count at that moment; with a single member every action is removed.
                if (this@HouseholdMemberAdapter.hasMultipleItems()) {
                    info.addAction(
                        AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                            AccessibilityNodeInfo.ACTION_CLICK,
                            holder.itemView.context.getString(R.string.accessibility_action_show_more_actions),
                        ),
                    )
                } else {
                    info.actionList.forEach { info.removeAction(it) }
                }
            }
        })
    }

    private fun hasMultipleItems(): Boolean {
        return itemCount > 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HouseHoldMemberViewHolder {
        return HouseHoldMemberViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_household_member, parent, false),
        )
    }

    fun setCurrentMemberId(memberId: String) {
        currentMemberId = memberId
        // A full rebind is needed because the highlighted row can move to any position.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return members.size
    }

    fun setMembers(items: List<HouseholdMemberDo>) {
        members = items
        notifyDataSetChanged()
    }
}
