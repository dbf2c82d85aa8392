/*
 * Shows the review step for joining a household: it inflates its own layout, binds its child views
 * and fills a member list, a created-month line, the member's and the household's points and their
 * combined total. updatePoints reads back the texts the two point setters last wrote, adds them
 * and writes the total and a dollar figure. The shared replacementHashMap carries the member count
 * and the dollar value into MarkupReplacer templates, so each entry stays available to later
 * builds. The inner MemberAdapter keeps the member list and sender id and shows a badge on the
 * member whose id matches the sender.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.joinhousehold.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindString
import butterknife.BindView
import butterknife.ButterKnife
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import ca.ld.pco.core.sdk.util.stringReplacement.SpanOptions
import ca.ld.pco.core.sdk.util.stringReplacement.TypefaceProvider
import com.allelin.pcoptimum.android.app.common.sdk.householdmember.HouseholdMemberDo
import com.allelin.pcoptimum.android.app.utils.DrawableDividerDecoration
import com.sap.mdc.loblaw.nativ.R
import app.text.spans.PlainTextSpannable
import app.text.spans.SpannableProvider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import pco.offers.views.AccessibleLinearLayout
import pco.offers.views.PcOptimumTextView

/**
 * extContext is the context used to inflate the layout and to build the list's layout manager and
 * divider.
 */
class ReviewJoinHouseholdView @JvmOverloads constructor(val extContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(extContext, attrs, defStyleAttr) {

    @BindView(R.id.review_join_member_list)
    lateinit var memberList: RecyclerView

    @BindView(R.id.review_join_current_members)
    lateinit var currentMembers: PcOptimumTextView

    @BindView(R.id.review_join_created_date)
    lateinit var createdDate: TextView

    @BindString(R.string.account_household_join_WWYR)
    lateinit var redeemableString: String

    @BindView(R.id.review_join_redeemable_value)
    lateinit var redeemableValue: PcOptimumTextView

    @BindView(R.id.review_join_who_can_join)
    lateinit var whoCanJoinHousehold: AccessibleLinearLayout

    @BindView(R.id.review_join_how_points_work)
    lateinit var howDoPointsWork: AccessibleLinearLayout

    @BindView(R.id.review_join_member_points)
    lateinit var memberPointsLayout: AccessibleLinearLayout

    @BindView(R.id.review_join_member_points_value)
    lateinit var memberPointsText: PcOptimumTextView

    @BindView(R.id.review_join_household_points)
    lateinit var householdPointsLayout: AccessibleLinearLayout

    @BindView(R.id.review_join_household_points_value)
    lateinit var householdPointsText: PcOptimumTextView

    @BindView(R.id.review_join_total_points)
    lateinit var totalPointsLayout: AccessibleLinearLayout

    @BindView(R.id.review_join_total_points_value)
    lateinit var totalPoints: PcOptimumTextView

    @BindView(R.id.button_join)
    lateinit var joinHousehold: Button

    /**
     * Holds the key_value and key_members entries together, so a template built from it sees
     * whichever values have been set so far.
     */
    val replacementHashMap = HashMap<String, SpannableProvider>()

    private val memberAdapter = MemberAdapter()

    init {
        // Inflating with attachToRoot true adds the layout under this LinearLayout, and binding
        // must happen before memberList is touched below, or the lateinit access throws.
        ButterKnife.bind(this, LayoutInflater.from(extContext).inflate(R.layout.layout_review_join_household, this, true))

        memberList.adapter = memberAdapter
        memberList.addItemDecoration(DrawableDividerDecoration(extContext, R.drawable.separator_horizontal_grey))
        memberList.layoutManager = LinearLayoutManager(extContext)
    }

    fun updatePoints() {
        // If a setter has not run, or the text is not a plain integer, the value counts as 0.
        val subValue = memberPointsText.text.toString().toIntOrNull() ?: 0
        val addValue = householdPointsText.text.toString().toIntOrNull() ?: 0

        val totalValue = subValue + addValue
        totalPoints.setText(totalValue.toString())
        // The label and the total are joined with a comma, so a screen reader reads the whole row
        // as one phrase.
        totalPointsLayout.contentDescription = context.getString(R.string.account_household_join_new_total) + "," + totalValue

        // Every 1000 points count as one whole dollar
        val dollarTotal = totalValue / 1000
        // Integer division drops the remainder: for example, 2500 + 1800 = 4300 points gives $4.
        replacementHashMap[context.getString(R.string.key_value)] = PlainTextSpannable(
            "\$$dollarTotal",
            SpanOptions.Builder(context).setFont(TypefaceProvider.FontName.NoirBold, false).build()
        )
        redeemableValue.setText(
            MarkupReplacer.buildSpannable(context, redeemableString, replacementHashMap)
        )
    }

    fun setMemberList(members: List<HouseholdMemberDo>) {
        memberAdapter.setMembers(members)

        // The count stays in the shared map, so a later updatePoints build still carries it.
        replacementHashMap[context.getString(R.string.key_members)] = PlainTextSpannable(members.size.toString(),
            SpanOptions.Builder(context).setFont(TypefaceProvider.FontName.NoirBold, false).build())

        currentMembers.setText(
            MarkupReplacer.buildSpannable(context, context.getString(R.string.account_household_join_current_members), replacementHashMap)
        )
    }

    fun setSenderId(senderId: String?) {
        memberAdapter.updateSenderId(senderId)
    }

    fun setCreatedDate(date: Date?) {
        // This local map shadows the field, so the date entry never reaches the shared map used by
        // the points and members templates.
        val replacementHashMap = hashMapOf<String, SpannableProvider>(
            context.resources.getString(R.string.key_date) to PlainTextSpannable(date?.let { SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(it) })
        )

        createdDate.text = MarkupReplacer.buildSpannable(context, context.getString(R.string.account_household_members_created), replacementHashMap)
    }

    fun setMemberPointsText(points: Int) {
        memberPointsText.setText(points.toString())
        memberPointsLayout.contentDescription = context.getString(R.string.account_household_join_your_points) + "," + points
    }

    fun setHouseholdPointsText(points: Int) {
        householdPointsText.setText(points.toString())
        householdPointsLayout.contentDescription = context.getString(R.string.account_household_join_household_points) + "," + points
    }

    inner class MemberAdapter : RecyclerView.Adapter<MemberAdapter.ViewHolder>() {

        private var members: List<HouseholdMemberDo> = ArrayList()
        private var senderId: String? = null

        /**
         * Rows inflate from the outer view's context, because the inner class reaches the
         * enclosing LinearLayout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, pos: Int): ViewHolder = ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_household_member, parent, false))

        override fun getItemCount(): Int = members.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val member = members[position]
            // The "invited you" badge appears only on the row whose memberId equals the sender id.
            // Every other row hides it with GONE, so recycled rows never keep a stale badge.
            holder.invitedYou.visibility = if (member.memberId == senderId) View.VISIBLE else View.GONE
            holder.name.text = member.preferredName
        }

        fun setMembers(members: List<HouseholdMemberDo>) {
            this.members = members
            // A full rebind is needed because the list reference is replaced outright, with no
            // per-item diff.
            notifyDataSetChanged()
        }

        fun updateSenderId(senderId: String?) {
            this.senderId = senderId
            // Changing the sender can move the badge to any row, so all rows are rebound.
            notifyDataSetChanged()
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            @BindView(R.id.name)
            lateinit var name: TextView

            @BindView(R.id.invited_you)
            lateinit var invitedYou: View

            init {
                ButterKnife.bind(this, itemView)
            }
        }
    }
}
