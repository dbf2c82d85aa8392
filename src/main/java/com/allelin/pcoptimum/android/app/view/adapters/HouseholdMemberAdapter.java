/*
 * Lists household members in a RecyclerView, one name row each. setMembers and setCurrentMemberId
 * store their value and redraw all rows. bindMember compares each member's id with currentMemberId
 * to choose how the row looks and which subject a tap reaches. An accessibility delegate offers a
 * "show more actions" click only while there are several members.
 */
package com.allelin.pcoptimum.android.app.view.adapters;

import android.support.v4.view.AccessibilityDelegateCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.model.HouseholdMember;
import com.allelin.pcoptimum.android.app.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pco.offers.utils.stringReplacement.ReplacementValue;
import pco.offers.utils.stringReplacement.StringReplacementValue;
import pco.offers.utils.stringReplacement.StringReplacer;
import pco.offers.utils.stringReplacement.TypefaceCache;
import pco.offers.views.PcOptimumTextView;

public class HouseholdMemberAdapter extends RecyclerView.Adapter {
    List<HouseholdMember> members = new ArrayList<>();
    /**
     * Id of the signed-in member; bindMember calls equals on each member's id, so those ids must
     * be non-null.
     */
    String currentMemberId = "";

    /**
     * Emits a tapped member other than the current one.
     */
    public rx.subjects.a_2<HouseholdMember> memberClicks = rx.subjects.a_2.create();
    /**
     * Emits the current member when they tap their own row while other members exist.
     */
    public rx.subjects.a_2<HouseholdMember> actionClicks = rx.subjects.a_2.create();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindMember((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createMemberViewHolder(parent, viewType);
    }

    public ViewHolder createMemberViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_household_member, parent, false));
        return viewHolder;
    }

    public void bindMember(final ViewHolder holder, int position) {
        HouseholdMember member = members.get(position);

        if (member.getId().equals(currentMemberId)) {
            // Puts the name in the key_name slot of the "my name" template, set in the Noir font.
            HashMap<String, ReplacementValue> hashMap = new HashMap<>();
            hashMap.put(holder.itemView.getContext().getString(R.string.key_name), new StringReplacementValue(member.getName(), new StringReplacer.Builder(holder.itemView.getContext()).font(TypefaceCache.Font.Noir, false).build()));
            holder.Name.setText(StringUtils.applyReplacements(holder.itemView.getContext(), holder.itemView.getContext().getString(R.string.account_household_members_my_name), hashMap));
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(holder.itemView, v -> {
                // The count is checked at tap time, so while the current member is the only
                // member, tapping their row does nothing.
                if (getItemCount() > 1) {
                    actionClicks.onNext(member);
                }
            });

        } else {
            holder.Name.setText(member.getName());
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(holder.itemView, v -> memberClicks.onNext(member));
        }

        // A fresh delegate on every bind replaces the one on a recycled row; it reads the item
        // count when node info is built, not at bind time.
        ViewCompat.setAccessibilityDelegate(holder.itemView, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);

                if(getItemCount() > 1) {
                    info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, holder.itemView.getContext().getString(R.string.accessibility_action_show_more_actions)));
                } else {
                    // With a single member, removes every action and clickability, so screen
                    // readers offer no click on the row.
                    for (AccessibilityNodeInfoCompat.AccessibilityActionCompat action : info.getActionList()) {
                        info.removeAction(action);
                    }
                    info.setClickable(false);
                }

            }
        });

    }

    public void setMembers(List<HouseholdMember> members) {
        this.members = members;
        this.notifyDataSetChanged();
    }

    public void setCurrentMemberId(String currentMemberId) {
        this.currentMemberId = currentMemberId;
        this.notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return members.size();
    }


    /**
     * Holds the Name view, which Butter Knife binds from adapter_household_member.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.Name)
        PcOptimumTextView Name;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
