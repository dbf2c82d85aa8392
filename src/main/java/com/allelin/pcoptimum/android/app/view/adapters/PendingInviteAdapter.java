/*
 * Lists pending household invites, each row showing the invitee's name and the days left before
 * the invite expires. setInvites and setCurrentMemberId store their value and redraw every row.
 * bindInvite works out the days left from the household_expiry_days resource and the invite's sent
 * date, then picks one of three expiry templates. Only rows whose inviter is the current member
 * pass taps on to inviteClicks.
 */
package com.allelin.pcoptimum.android.app.view.adapters;

import android.support.v4.view.AccessibilityDelegateCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.model.HouseholdInvite;
import com.allelin.pcoptimum.android.app.utils.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import pco.offers.utils.DateUtils;
import pco.offers.utils.stringReplacement.ReplacementValue;
import pco.offers.utils.stringReplacement.StringReplacementValue;
import pco.offers.utils.stringReplacement.StringReplacer;
import pco.offers.utils.stringReplacement.TypefaceCache;

public class PendingInviteAdapter extends RecyclerView.Adapter {
    private List<HouseholdInvite> invites = new ArrayList<>();
    /**
     * Compared with each invite's inviter id to decide whether that row reacts to taps.
     */
    private String currentMemberId = "";

    /**
     * Emits a tapped invite; only invites sent by the current member keep a listener.
     */
    public rx.subjects.a_2<HouseholdInvite> inviteClicks = rx.subjects.a_2.create();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindInvite((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createInviteViewHolder(parent, viewType);
    }

    public ViewHolder createInviteViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_pending_invite, parent, false));
        return viewHolder;
    }

    /**
     * Fills one row from invites[position]; the invitee and inviter must be non-null, since both
     * are dereferenced.
     */
    public void bindInvite(final ViewHolder holder, int position) {
        final HouseholdInvite invite = invites.get(position);
        holder.Name.setText(invite.getInvitee().getName());


        HashMap<String, ReplacementValue> reclacements = new HashMap<>();
        // Days left = expiry days minus the absolute day count since sending, minus one; e.g. 7
        // expiry days and an invite sent 2 days ago give 7 - 2 - 1 = 4. The current time is read
        // at bind, so the figure changes only when the row is rebound.
        long datesRemaining = holder.itemView.getContext().getResources().getInteger(R.integer.household_expiry_days) - Math.abs(DateUtils.daysBetween(invite.getSentDate(), Calendar.getInstance().getTime())) - 1;

        // The count goes in under key_number in the Noir font; all three templates receive the
        // same map.
        reclacements.put(holder.itemView.getContext().getString(R.string.key_number), new StringReplacementValue("" + datesRemaining, new StringReplacer.Builder(holder.itemView.getContext()).font(TypefaceCache.Font.Noir, false).build()));
        // With 7 expiry days, for example: 5 days since sending gives 1 ("expires in"), 6 gives 0
        // ("tomorrow"), and 7 or more gives a negative value, which falls to "today".
        if (datesRemaining >= 1) {
            holder.expirationTime.setText(StringUtils.applyReplacements(holder.itemView.getContext(), holder.itemView.getContext().getString(R.string.account_household_members_invite_expires_in), reclacements));
        } else if (datesRemaining == 0) {
            holder.expirationTime.setText(StringUtils.applyReplacements(holder.itemView.getContext(), holder.itemView.getContext().getString(R.string.account_household_members_invite_expires_tomorrow), reclacements));
        } else {
            holder.expirationTime.setText(StringUtils.applyReplacements(holder.itemView.getContext(), holder.itemView.getContext().getString(R.string.account_household_members_invite_expires_today), reclacements));
        }


        // Sets the tap listener, then clears it below unless the current member sent the invite,
        // so invites sent by others ignore taps.
        com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(holder.itemView, v -> inviteClicks.onNext(invite));

        if (!currentMemberId.equals(invite.getInviter().getId())) {
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(holder.itemView, (View.OnClickListener) null);
        }


        // A new delegate on each bind labels the row's click action as "show more actions" for
        // screen readers.
        ViewCompat.setAccessibilityDelegate(holder.itemView, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, holder.itemView.getContext().getString(R.string.accessibility_action_show_more_actions)));
            }
        });

    }

    /**
     * Keeps the caller's list itself and redraws every row.
     */
    public void setInvites(List<HouseholdInvite> invites) {
        this.invites = invites;
        this.notifyDataSetChanged();
    }

    public void setCurrentMemberId(String currentMemberId) {
        this.currentMemberId = currentMemberId;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return invites.size();
    }


    /**
     * Holds the name and expiry text views, which Butter Knife binds from adapter_pending_invite.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.Name)
        TextView Name;

        @BindView(R.id.expirationTime)
        TextView expirationTime;


        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
