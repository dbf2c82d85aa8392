/*
 * Feeds a RecyclerView of achievement cards. setItems swaps in a list of Achievement values and
 * triggers a full rebind, and onBindViewHolder then fills each card's title, subtitle, badge image
 * and count. A card is shown as earned or empty based only on whether its count is above zero, and
 * that choice picks the resource strings, the enabled or disabled badge and whether the number
 * label shows. Title and subtitle both append a template from resources and pass it, with a map of
 * placeholder values keyed by the key_value string, to MarkupReplacer.buildSpannable. Points
 * counts above 1000 are shortened by formatCount, which the title reuses.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.points.view.reward

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import com.allelin.pcoptimum.android.app.feature.account.ui.points.view.reward.PointsRewardsFragment.Achievement
import com.allelin.pcoptimum.android.app.feature.account.ui.points.view.reward.PointsRewardsFragment.AchievementType
import com.allelin.pcoptimum.android.app.utils.RewardPointsFormatter
import com.sap.mdc.loblaw.nativ.R
import app.databinding.AchievementBinding
import app.text.spans.PlainTextSpannable
import app.text.spans.SpannableProvider

class AchievementsAdapter(private val context: Context) :
    RecyclerView.Adapter<AchievementsAdapter.AchievementViewHolder>() {

    /**
     * Replaced whole by setItems and never changed in place here; it starts empty, so getItemCount
     * returns 0 until data arrives.
     */
    private var items: List<Achievement> = mutableListOf()

    override fun onBindViewHolder(holder: AchievementViewHolder, position: Int) {
        val item = items[position]
        // A zero or negative count renders the empty form of every part of the card, including the
        // disabled badge.
        val isEnabled = item.count > 0

        with(holder.binding) {
            achievementTitle.text = title(item.type, isEnabled, item.count)
            achievementText.text = subtitle(item.type, isEnabled, item.count)
            achievementImage.setImageResource(badgeResource(item.type, isEnabled))
            achievementNumber.text = formatCount(item.type, item.count)
            // Uses the same test as isEnabled, so the number label is hidden exactly when the card
            // is in its empty state.
            achievementNumber.visibility = if (item.count > 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * Only POINTS counts above 1000 are shortened, by integer division: 1500 and 1999 both give
     * the quotient 1, which is passed with the thousandths resource into the key_value template.
     * Exactly 1000 stays "1000", and OFFERS counts are always plain digits.
     */
    private fun formatCount(type: AchievementType, count: Int) =
        if (type == PointsRewardsFragment.AchievementType.POINTS && count > 1000) {
            // Format thousands
            MarkupReplacer.formatSingle(
                context,
                context.getString(R.string.key_value),
                (count / 1000).toString(),
                context.getString(R.string.dashboard_rewards_achievement_points_thousandths)
            ).toString()
        } else {
            count.toString()
        }

    /**
     * Returns the drawable id for the type, choosing the disabled variant when the count is not
     * positive.
     */
    @DrawableRes
    private fun badgeResource(type: AchievementType, isEnabled: Boolean) =
        when (type) {
            PointsRewardsFragment.AchievementType.OFFERS ->
                if (isEnabled) R.drawable.dash_offers_badge
                else R.drawable.dash_offers_badge_disabled
            PointsRewardsFragment.AchievementType.POINTS ->
                if (isEnabled) R.drawable.dash_points_badge
                else R.drawable.dash_points_badge_disabled
        }

    /**
     * Appends one of four subtitle templates to a fresh builder and pairs it with its replacement
     * map. Only the earned POINTS case adds a value, which is the count rounded by
     * RewardPointsFormatter.roundPoints under the key_value key. With the two current enum values,
     * every combination is matched before the else branch, which would leave the builder empty.
     */
    private fun subtitle(type: AchievementType, isEnabled: Boolean, count: Int) =
        SpannableStringBuilder().let { text ->
            val replacements = hashMapOf<String, SpannableProvider>()

            // Populate description
            val descriptionReplacement = when {
                isEnabled && type == PointsRewardsFragment.AchievementType.OFFERS ->
                    Pair(text.append(context.getString(R.string.dashboard_achievements_offers_subtitle)), replacements)
                isEnabled && type == PointsRewardsFragment.AchievementType.POINTS -> {
                    Pair(
                        text.append(context.getString(R.string.dashboard_achievements_points_subtitle)),
                        replacements.apply {
                            this[context.getString(R.string.key_value)] = PlainTextSpannable(
                                RewardPointsFormatter.roundPoints(count).toString()
                            )
                        }
                    )
                }
                !isEnabled && type == PointsRewardsFragment.AchievementType.OFFERS ->
                    Pair(
                        text.append(context.getString(R.string.dashboard_achievements_offers_empty_subtitle)),
                        replacements
                    )
                !isEnabled && type == PointsRewardsFragment.AchievementType.POINTS ->
                    Pair(
                        text.append(context.getString(R.string.dashboard_achievements_points_empty_subtitle)),
                        replacements
                    )
                else -> Pair(text, replacements)
            }

            // first is the template text and second is the placeholder map; the built result is
            // flattened to a plain String.
            descriptionReplacement.run {
                MarkupReplacer.buildSpannable(
                    context,
                    first.toString(),
                    second
                ).toString()
            }
        }

    /**
     * Earned cards append the offers or points title template and map key_value to the formatCount
     * text, so a 2500-point title gets the quotient 2 with the thousands suffix. Empty cards use
     * the empty title template with no replacements.
     */
    private fun title(
        type: PointsRewardsFragment.AchievementType,
        isEnabled: Boolean,
        count: Int
    ) =
        SpannableStringBuilder().let { text ->
            val replacements = hashMapOf<String, SpannableProvider>()

            // Populate title
            when {
                isEnabled -> {
                    if (type == PointsRewardsFragment.AchievementType.OFFERS) {
                        text.append(context.getString(R.string.dashboard_achievements_offers_title))
                    } else if (type == PointsRewardsFragment.AchievementType.POINTS) {
                        text.append(context.getString(R.string.dashboard_achievements_points_title))
                    }
                    replacements[context.getString(R.string.key_value)] = PlainTextSpannable(
                        formatCount(type, count)
                    )
                }
                type == PointsRewardsFragment.AchievementType.OFFERS ->
                    text.append(
                        context.getString(R.string.dashboard_achievements_offers_empty_title)
                    )
                type == PointsRewardsFragment.AchievementType.POINTS ->
                    text.append(
                        context.getString(R.string.dashboard_achievements_points_empty_title)
                    )
                else -> null
            }

            // The toString call drops any spans the replacer produced, so the TextView receives
            // plain text.
            MarkupReplacer.buildSpannable(context, text.toString(), replacements)
                .toString()
        }

    /**
     * Inflates with the adapter's own context and no parent view, rather than using the parent
     * passed in.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AchievementViewHolder(
        AchievementBinding.inflate(LayoutInflater.from(context))
    )

    override fun getItemCount() = items.size

    /**
     * Keeps the caller's list reference without copying it, then refreshes every row. Later
     * changes the caller makes to that list are not announced to the RecyclerView.
     */
    fun setItems(items: List<Achievement>) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * Holds the generated binding so that onBindViewHolder can reach the card's views directly.
     */
    class AchievementViewHolder(val binding: AchievementBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object
}
