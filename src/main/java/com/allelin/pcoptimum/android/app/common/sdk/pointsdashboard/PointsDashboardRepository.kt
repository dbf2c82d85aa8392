package com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard

import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler
import ca.ld.pco.core.sdk.repository.contract.Repository
import app.data.repository.SuspendRepository
import app.diagnostics.ErrorReporter
import app.dispatchers.PcoDispatchers
import io.realm.RealmList
import io.realm.RealmModel
import kotlinx.coroutines.flow.Flow
import javax.inject.Singleton

@Singleton
class PointsDashboardRepository(
    pointsDashboardService: PointsDashboardService,
    flowDataAccessLayer: SuspendRepository<RealmModel>,
    networkErrorHandler: NetworkErrorHandler,
    errorLogger: ErrorReporter,
    pcoDispatchers: PcoDispatchers
) : Repository<PointsDashboardDto, PointsDashboardRealm, PointsDashboardDo, DashboardParameters>(
    errorLogger, pcoDispatchers
) {
    companion object {
        /**
         * Id of the stored dashboard, passed to getAsFlow when observing the stored dashboard.
         */
        private const val DASHBOARD_KEY: String = "POINTS_DASHBOARD_ID"
    }

    private val service = pointsDashboardService
    private val dataAccessLayer = flowDataAccessLayer
    private val networkErrorHandler = networkErrorHandler

    /**
     * Scalar fields are copied unchanged, and each stored category goes through toCategoryItem in
     * list order, so the domain list has the same length and order as the stored one.
     */
    override fun PointsDashboardRealm.toDomain(): PointsDashboardDo =
        PointsDashboardDo(
            balance = balance,
            dollarsRedeemable = dollarsRedeemable,
            dollarsRedeemedLifetime = dollarsRedeemedLifetime,
            offersClaimed = offersClaimed,
            pointsRedeemed = pointsRedeemed,
            pointEventCategories = pointEventCategories.map { toCategoryItem(it) }
        )

    private fun toCategoryItem(category: PointEventCategoryRealm): PointEventCategoryDo {
        // Categories that are not known to the enum fall back to OTHER
        val categoryValue = try {
            // valueOf needs the exact, case-sensitive constant name: "GROCERY" gives GROCERY,
            // while "Grocery" or "grocery" throw and end up as OTHER.
            PointsCategory.valueOf(category.category)
        } catch (e: Throwable) {
            PointsCategory.OTHER
        }
        return PointEventCategoryDo(categoryValue, category.points)
    }

    /**
     * The category string is copied without checking it against PointsCategory, so validation
     * happens only when reading back in toCategoryItem.
     */
    private fun toDashboardItem(category: PointEventCategoryDto): PointEventCategoryRealm =
        PointEventCategoryRealm(
            category = category.category,
            points = category.points
        )

    override fun PointsDashboardDto.toDao(): PointsDashboardRealm =
        PointsDashboardRealm(
            balance = balance,
            dollarsRedeemable = dollarsRedeemable,
            dollarsRedeemedLifetime = dollarsRedeemedLifetime,
            offersClaimed = offersClaimed,
            pointsRedeemed = pointsRedeemed,
            pointEventCategories = RealmList<PointEventCategoryRealm>().apply {
                // Inside apply, this is the new RealmList, so the label this@toDao is needed to
                // reach the DTO's own category list.
                addAll(this@toDao.pointEventCategories.map(::toDashboardItem))
            }
        )

    /**
     * Being lazy, getAsFlow is called once on first access, and every later localDataFlow call
     * returns that same flow instance rather than building a new query.
     */
    private val dashboardFlow: Flow<PointsDashboardRealm> by lazy {
        dataAccessLayer.getAsFlow(
            type = PointsDashboardRealm::class.java, id = DASHBOARD_KEY
        )
    }

    override fun localDataFlow(): Flow<PointsDashboardRealm?> = dashboardFlow

    /**
     * Only householdId is taken from the parameters; the service call runs inside
     * networkChainAsSuspend with handleError set to true, and the endpointName string serves as
     * its label.
     */
    override fun remoteFetcher(): suspend (DashboardParameters) -> PointsDashboardDto =
        { params ->
            networkErrorHandler.networkChainAsSuspend(
                handleError = true, endpointName = "PointsDashboardRepository::getPointsDashboardAsSuspend"
            ) {
                service.fetchDashboard(params.householdId)
            }
        }

    /**
     * The Realm object from toDao is passed straight to add with no further changes.
     */
    override fun localSaver(): suspend (PointsDashboardRealm) -> Unit =
        { dashboardRealm ->
            dataAccessLayer.add(dashboardRealm)
        }

}
