/*
 * Shows an invitation's details inside the join screen: the member list with the sender marked,
 * the user's points, the household's points, their sum, its redeemable dollar value and the
 * household's created month. initView inflates layout_review_join_household into this
 * LinearLayout, binds it, sets up the member RecyclerView and builds the point streams from the
 * two points text views. Outside code calls the setters with view-model data. The total is
 * recomputed from the text already shown in the two points fields, not from the PointsBalance
 * objects. setMemberList and setPointsTotal share the replacements map, each adding its own key.
 */
package com.allelin.pcoptimum.android.app.view.households.join;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindInt;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.model.HouseholdMember;
import com.allelin.pcoptimum.android.app.model.PointsBalance;
import com.allelin.pcoptimum.android.app.utils.SeparatorItemDecoration;
import com.allelin.pcoptimum.android.app.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import pco.offers.utils.stringReplacement.ReplacementValue;
import pco.offers.utils.stringReplacement.StringReplacementValue;
import pco.offers.utils.stringReplacement.StringReplacer;
import pco.offers.utils.stringReplacement.TypefaceCache;
import pco.offers.views.PcOptimumTextView;

import rx.Observable;

public class ReviewJoinHouseholdView extends LinearLayout {
    @BindView(R.id.household_join_btn)
    Button joinHousehold;

    @BindView(R.id.text_current_members)
    PcOptimumTextView currentMembers;
    @BindView(R.id.text_member_points)
    PcOptimumTextView memberPointsText;
    @BindView(R.id.text_household_points)
    PcOptimumTextView householdPointsText;
    @BindView(R.id.text_total_points)
    PcOptimumTextView totalPoints;
    @BindView(R.id.text_dollar_value)
    PcOptimumTextView redeemableValue;
    @BindString(R.string.account_household_join_redeemable_copy)
    String redeemableString;

    /**
     * Text-change streams of the two points views, built once in bindPointsObservables;
     * JoinHouseholdView subscribes to pointsValidObservable.
     */
    Observable<CharSequence> memberPointsObservable;
    Observable<CharSequence> householdPointsObservable;
    Observable<Boolean> pointsValidObservable;

    @BindView(R.id.multi_scroll)
    RecyclerView memberList;

    @BindView(R.id.created_date)
    TextView createdDate;

    @BindView(R.id.layout_points_total)
    LinearLayout totalPointsLayout;
    @BindView(R.id.layout_current_points)
    LinearLayout memberPointsLayout;
    @BindView(R.id.layout_household_points)
    LinearLayout householdPointsLayout;

    @BindInt(R.integer.max_household_members)
    int maxHouseholdMembers;

    private MemberAdapter memberAdapter = new MemberAdapter();
    Context context;
    /**
     * Shared by setMemberList and setPointsTotal. Each puts its own key and then applies the whole
     * map to its template, so the map still holds the other method's entry from earlier calls.
     */
    HashMap<String, ReplacementValue> replacements = new HashMap<>();

    public ReviewJoinHouseholdView(Context context) {
        super(context);
        initView(context);
    }

    public ReviewJoinHouseholdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ReviewJoinHouseholdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        // Inflates with attachToRoot set to true, so the layout's views become children of this
        // view; the bound fields stay null until this line returns.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.layout_review_join_household, this, true));
        memberList.setAdapter(memberAdapter);
        memberList.addItemDecoration(new SeparatorItemDecoration(getContext(), R.drawable.separator_horizontal_grey));
        memberList.setLayoutManager(new LinearLayoutManager(getContext()));

        // Must follow binding, because textChanges needs the two bound points views.
        bindPointsObservables();
    }

    private void bindPointsObservables() {
        // RxTextView.textChanges emits the view's current text on subscription and then each
        // change, so an empty field first yields an empty sequence.
        memberPointsObservable = RxTextView.textChanges(memberPointsText);
        householdPointsObservable = RxTextView.textChanges(householdPointsText);

        // The total is only valid once both point values are shown
        pointsValidObservable = Observable.a(memberPointsObservable, householdPointsObservable,
                (memberPoints, householdPoints) -> memberPoints.length() > 0 && householdPoints.length() > 0)
                .h();
    }

    public void setMemberPointsText(PointsBalance points) {
        // The number becomes plain text that setPointsTotal later parses back. A balance of 1500
        // gives the content description made of the your-points label followed by ",1500".
        memberPointsText.setText(points.getPoints() + "");
        memberPointsLayout.setContentDescription(getContext().getString(R.string.account_household_join_your_points) + "," + points.getPoints());
    }

    public void setHouseholdPointsText(PointsBalance points) {
        householdPointsText.setText(points.getPoints() + "");
        householdPointsLayout.setContentDescription(getContext().getString(R.string.account_household_join_household_points) + "," + points.getPoints());
    }

    public void setCreatedDate(Date date) {
        HashMap<String, ReplacementValue> map = new HashMap<>();
        // Pattern is the full month name and four-digit year in the default locale; the day is
        // dropped.
        SimpleDateFormat format = new SimpleDateFormat("MMMM yyyy");
        // Uses a fresh map keyed by the key_date string, kept apart from the shared replacements
        // map.
        map.put(getContext().getResources().getString(R.string.key_date), new StringReplacementValue(format.format(date)));

        createdDate.setText(StringUtils.applyReplacements(getContext(), getContext().getString(R.string.account_household_members_created), map, new char[0]));
    }

    public void setSenderId(String senderId) {
        memberAdapter.setSenderId(senderId);
    }

    public void setPointsTotal(Boolean isValidTotal) {
        // A false value changes nothing, so any total shown before stays on screen.
        if (isValidTotal) {
            // Parses the text written by the two setters, so 1500 and 3200 give 4700. Text that is
            // not a plain integer makes parseInt throw NumberFormatException, and a sum above
            // Integer.MAX_VALUE wraps negative.
            int total = Integer.parseInt(memberPointsText.getText().toString()) +
                    Integer.parseInt(householdPointsText.getText().toString());
            totalPoints.setText(total + "");
            totalPointsLayout.setContentDescription(getContext().getString(R.string.account_household_join_new_total) + "," + total);
            // 1000 points are worth one dollar
            int redeemable = total / 1000;
            // Integer division drops the remainder: 4700 gives "$4" and any total under 1000 gives
            // "$0". The dollar text is styled NoirBold through a StringReplacer and placed at
            // key_value.
            replacements.put(context.getString(R.string.key_value), new StringReplacementValue("$" + redeemable, new StringReplacer.Builder(context).setTypeface(TypefaceCache.Font.NoirBold, false).build()));
            redeemableValue.setText(StringUtils.applyReplacements(context, redeemableString, replacements, new char[0]));
        }
    }

    public Observable<Void> getJoinHouseholdClicked() {
        // Returns RxView.a applied to the join button; JoinHouseholdView passes it on as
        // getJoinHouseholdClicked.
        return RxView.a(joinHousehold);
    }

    public void setMemberList(List<HouseholdMember> memberList) {
        // The adapter keeps this same list reference. The list size then fills key_members in
        // NoirBold, so 3 members give "3". A null list makes memberList.size() throw.
        memberAdapter.setMembers(memberList);
        replacements.put(context.getString(R.string.key_members), new StringReplacementValue(String.valueOf(memberList.size()), new StringReplacer.Builder(getContext()).setTypeface(TypefaceCache.Font.NoirBold, false).build()));
        currentMembers.setText(StringUtils.applyReplacements(getContext(), getContext().getString(R.string.account_household_join_current_members),
                replacements, new char[0]));
    }

    /**
     * Holds the member list and the sender id; each setter calls notifyDataSetChanged, so every
     * row is rebound.
     */
    public class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.ViewHolder> {
        private String senderId;
        /**
         * Starts empty, so getItemCount returns 0 before setMembers is called.
         */
        private List<HouseholdMember> members = new ArrayList<>();

        public void setMembers(List<HouseholdMember> members) {
            this.members = members;
            notifyDataSetChanged();
        }

        public void setSenderId(String senderId) {
            this.senderId = senderId;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.adapter_household_member, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            HouseholdMember member = members.get(position);

            // Marks the row whose member id equals senderId. While senderId is still null, equals
            // returns false and no row is marked; a member with a null id throws here.
            holder.invitedYou.setVisibility((member.getId().equals(senderId)) ? View.VISIBLE : View.GONE);
            holder.name.setText(member.getName());
        }

        @Override
        public int getItemCount() {
            return members.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.invited_text)
            public View invitedYou;
            @BindView(R.id.name)
            public TextView name;

            public ViewHolder(View itemView) {
                super(itemView);
                // Binds invitedYou and name from the row view once per holder, so onBindViewHolder
                // only sets values.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
