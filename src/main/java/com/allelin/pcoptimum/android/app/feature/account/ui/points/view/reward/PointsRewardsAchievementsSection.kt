/*
 * A LinearLayout section that shows either an empty state or a short list of achievements built
 * from a points count and an offers count. bindAchievements chooses which of the two containers is
 * visible. When the list is shown, it fills the list through a new AchievementsAdapter.
 * setButtonClickListener hands the view-offers button's click handling to the caller.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.points.view.reward

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.allelin.pcoptimum.android.app.utils.DrawableDividerDecoration
import com.sap.mdc.loblaw.nativ.R
import pco.offers.views.PcOptimumButton

class PointsRewardsAchievementsSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    @BindView(R.id.achievements_container)
    lateinit var achievementsContainer: View

    @BindView(R.id.achievements_empty_container)
    lateinit var achievementsEmptyContainer: View

    @BindView(R.id.rv_achievements)
    lateinit var rvAchievements: RecyclerView

    @BindView(R.id.btn_view_offers)
    lateinit var btnViewOffers: PcOptimumButton

    init {
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.layout_points_rewards_achievements_section, this, true))
    }

    fun bindAchievements(points: Int, offers: Int) {
        // The empty state appears only when both counts are zero. For example, points 0 and offers
        // 3 shows the list, including a points row with 0.
        if (points == 0 && offers == 0) {
            // Show the empty state if there are neither points nor offers
            achievementsContainer.visibility = View.GONE
            achievementsEmptyContainer.visibility = View.VISIBLE
        } else {
            // Show Achievements with points and offers
            achievementsContainer.visibility = View.VISIBLE
            achievementsEmptyContainer.visibility = View.GONE

            // The list always has exactly two rows in a fixed order: points first, then offers.
            val achievements = mutableListOf<PointsRewardsFragment.Achievement>().apply {
                add(PointsRewardsFragment.Achievement(PointsRewardsFragment.AchievementType.POINTS, points))
                add(PointsRewardsFragment.Achievement(PointsRewardsFragment.AchievementType.OFFERS, offers))
            }
            val achievementsAdapter = AchievementsAdapter(context)
            rvAchievements.layoutManager = LinearLayoutManager(context)
            rvAchievements.adapter = achievementsAdapter
            // This guard keeps repeated binds from adding another divider, because decorations
            // stay on the RecyclerView across adapter changes.
            if (rvAchievements.itemDecorationCount == 0) {
                rvAchievements.addItemDecoration(DrawableDividerDecoration(context, R.drawable.separator_horizontal_grey))
            }

            achievementsAdapter.setItems(achievements)
        }
    }

    /**
     * The section sets no listener of its own, so until this is called, tapping the button does
     * nothing.
     */
    fun setButtonClickListener(clickListener: View.OnClickListener) {
        btnViewOffers.setOnClickListener(clickListener)
    }

}
