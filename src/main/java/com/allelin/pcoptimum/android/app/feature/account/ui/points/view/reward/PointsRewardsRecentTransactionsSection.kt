/*
 * Compound view that inflates the recent transactions layout into itself and lists point event
 * categories in a vertical RecyclerView. Injection and ButterKnife binding in init must both run
 * before the adapter is created, because the adapter's click callback uses pointsTabManager and
 * the list view comes from the binding.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.points.view.reward

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard.PointEventCategoryDo
import com.sap.mdc.loblaw.nativ.R
import app.component.AppComponentHolder
import dashboardtab.DashboardTabController
import javax.inject.Inject

class PointsRewardsRecentTransactionsSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    @Inject lateinit var pointsTabManager: DashboardTabController

    @BindView(R.id.rv_recent_transactions) lateinit var rvRecentTransactions: RecyclerView

    private var categoriesAdapter: PointsRewardsCategoriesAdapter

    init {
        AppComponentHolder.appComponent.inject(this)
        val view = LayoutInflater.from(context).inflate(
            R.layout.layout_points_rewards_recent_transactions_section, this,
            true
        )
        ButterKnife.bind(this, view)

        // Tapping a category sets it on the tab controller first and then switches to the
        // TRANSACTIONS tab.
        categoriesAdapter = PointsRewardsCategoriesAdapter(context) {
            pointsTabManager.selectCategory(it)
            pointsTabManager.selectTab(DashboardTabController.DashboardTab.TRANSACTIONS)
        }
        rvRecentTransactions.layoutManager = LinearLayoutManager(context)
        rvRecentTransactions.adapter = categoriesAdapter
    }

    fun setTransactions(items: List<PointEventCategoryDo>) {
        // Hands the list to the single adapter created in init.
        categoriesAdapter.setItems(items)
    }
}
