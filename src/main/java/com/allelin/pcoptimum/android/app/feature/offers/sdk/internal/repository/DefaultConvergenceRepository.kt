package com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.repository

import com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.contract.ConvergenceRepository
import com.allelin.pcoptimum.android.app.managers.analytics.AnalyticsRepository
import com.allelin.pcoptimum.android.app.model.meals.ConvergenceTile
import data.DataAccessLayer
import io.realm.RealmModel
import java.util.Calendar
import app.resources.FilterTransforms
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

internal class DefaultConvergenceRepository(
    private val dataAccessLayer: DataAccessLayer<RealmModel>,
    private val userAudienceRepository: AnalyticsRepository,
) : ConvergenceRepository {

    override fun getConvergenceTiles(forceRefresh: Boolean): Observable<List<ConvergenceTile>> =
        if (forceRefresh) {
            refreshConvergenceTiles()
        } else {
            // Stored tiles come back sorted by insertionPosition ascending, and any incomplete or
            // expired tile is dropped.
            dataAccessLayer.getAllSorted(ConvergenceTile::class.java, DataAccessLayer.SortCondition(ConvergenceTile::insertionPosition.name, DataAccessLayer.SortOrder.ASCENDING))
                .compose(FilterTransforms.instance.filterListOperator { convergenceTile ->
                    val today = Calendar.getInstance().time
                    convergenceTile.themeValue.isNullOrEmpty().not() &&
                        convergenceTile.titleValue != null &&
                        convergenceTile.substringValue.isNullOrEmpty().not() &&
                        convergenceTile.callToActionTextValue.isNullOrEmpty().not() &&
                        convergenceTile.callToActionLinkValue.isNullOrEmpty().not() &&
                        convergenceTile.imageUrlValue.isNullOrEmpty().not() &&
                        convergenceTile.endDateValue != null && today.before(convergenceTile.endDateValue)

                })
        }

    private fun refreshConvergenceTiles() = userAudienceRepository.convergenceTiles.doOnNext(::storeConvergenceTiles).subscribeOn(Schedulers.c()).observeOn(AndroidSchedulers.mainThread())

    /**
     * Stores the fetched tiles so a later non-forced call can read them.
     */
    private fun storeConvergenceTiles(list: List<ConvergenceTile>) {
        dataAccessLayer.addAll(list, ConvergenceTile::class.java)
    }
}
