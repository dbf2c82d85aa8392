/*
 * ListAdapter that shows household members as radio rows. It diffs rows by memberId for identity
 * and by equals for content. Each bind sets the label, an accessibility action, the cardholder
 * badge and the checked state. Checking a radio dispatches OnMemberSelected for that row's member.
 * The adapter keeps no selection itself; the checked state comes back through the next submitted
 * list.
 */
package com.allelin.pcoptimum.android.app.feature.pcocard.ui.view.ixbetor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ixbetor.IxbeTorEvent
import ixbetor.IxbeTorHouseholdMemberVo
import com.allelin.pcoptimum.android.app.feature.pcocard.ui.viewmodel.ixbetor.AssignPcOptimumCardViewModel
import com.sap.mdc.loblaw.nativ.R
import app.databinding.AssignHouseholdMemberBinding

class HouseholdMemberAdapter(private val viewModel: AssignPcOptimumCardViewModel) :
    ListAdapter<IxbeTorHouseholdMemberVo, HouseholdMemberAdapter.HouseholdMemberViewHolder>(
        object : DiffUtil.ItemCallback<IxbeTorHouseholdMemberVo>() {
            override fun areItemsTheSame(
                oldItem: IxbeTorHouseholdMemberVo,
                newItem: IxbeTorHouseholdMemberVo
            ): Boolean {
                // Matching on memberId keeps a member whose fields change as the same row, so it
                // is rebound in place rather than removed and reinserted.
                return oldItem.memberId == newItem.memberId
            }

            override fun areContentsTheSame(
                oldItem: IxbeTorHouseholdMemberVo,
                newItem: IxbeTorHouseholdMemberVo
            ): Boolean {
                // Relies on the item's equals; any difference it reports triggers a rebind of that
                // row.
                return oldItem == newItem
            }
        }
    ) {

    override fun onBindViewHolder(holder: HouseholdMemberViewHolder, position: Int) {
        val householdMember = getItem(position)
        val context = holder.itemView.context

        // The user's own entry shows householdMemberRadioText instead of the member's name.
        if (householdMember.isMe) {
            holder.binding.householdMemberRadio.text = householdMember.householdMemberRadioText
        } else {
            holder.binding.householdMemberRadio.text = householdMember.name
        }

        // Handled  accessibility
        ViewCompat.setAccessibilityDelegate(
            holder.binding.householdMemberRadio,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    // Runs each time accessibility info is built, so it reads the radio's current
                    // checked state; the labelled action is offered only while the radio is
                    // unchecked.
                    if (!holder.binding.householdMemberRadio.isChecked) {
                        val action = AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, context.getString(R.string.account_assign_card_user_select_acc))
                        info.addAction(action)
                    }
                }
            }
        )

        holder.binding.currentCardHolder.isVisible = householdMember.isCurrentCardholder
        // Member selection
        holder.binding.householdMemberRadio.setOnCheckedChangeListener(null)
        holder.binding.householdMemberRadio.setChecked(householdMember.isSelected)
        holder.binding.householdMemberRadio.setOnCheckedChangeListener { _, isChecked ->
            val adapterPosition = holder.absoluteAdapterPosition
            if (isChecked && adapterPosition != RecyclerView.NO_POSITION) {
                viewModel.dispatch(IxbeTorEvent.OnMemberSelected(getItem(adapterPosition).memberId))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HouseholdMemberViewHolder {
        return HouseholdMemberViewHolder(
            AssignHouseholdMemberBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class HouseholdMemberViewHolder(val binding: AssignHouseholdMemberBinding) : RecyclerView.ViewHolder(binding.root)
}
