/*
 * Returns convergence tiles either refreshed or from storage. A forced refresh takes the analytics
 * repository's convergenceTiles stream and writes each emitted list to the data layer as a side
 * effect. It runs on the IO scheduler, delivers on the Android main thread and emits the list
 * unfiltered. A normal read emits stored tiles sorted by ascending insertionPosition, with
 * incomplete or expired ones removed.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.repository

import com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.contract.ConvergenceRepository
import com.allelin.pcoptimum.android.app.managers.analytics.AnalyticsRepository
import com.allelin.pcoptimum.android.app.model.meals.ConvergenceTile
import app.data.repository.Repository
import io.realm.RealmModel
import java.util.Calendar
import app.resources.FilterTransforms
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

internal class DefaultConvergenceRepository(
    private val dataAccessLayer: Repository<RealmModel>,
    private val userAudienceRepository: AnalyticsRepository,
) : ConvergenceRepository {

    override fun getConvergenceTiles(forceRefresh: Boolean): Observable<List<ConvergenceTile>> =
        if (forceRefresh) {
            refreshConvergenceTiles()
        } else {
            dataAccessLayer.getAllSorted(ConvergenceTile::class.java, Repository.SortCondition("insertionPosition", Repository.SortOrder.ASCENDING))
                .compose(FilterTransforms.filterListOperator { convergenceTile: ConvergenceTile ->
                    val today = Calendar.getInstance().time
                    // A tile is kept only with a non-empty theme, substring, call-to-action text,
                    // call-to-action link and image URL, a non-null title, and an end date
                    // strictly after now; a tile that ended an hour ago is dropped.
                    convergenceTile.getThemeValue().isNullOrEmpty().not() &&
                        convergenceTile.getTitleValue() != null &&
                        convergenceTile.getSubstringValue().isNullOrEmpty().not() &&
                        convergenceTile.getCallToActionTextValue().isNullOrEmpty().not() &&
                        convergenceTile.getCallToActionLinkValue().isNullOrEmpty().not() &&
                        convergenceTile.getImageUrlValue().isNullOrEmpty().not() &&
                        convergenceTile.getEndDateValue() != null && today.before(convergenceTile.getEndDateValue())

                })
        }

    private fun refreshConvergenceTiles() = userAudienceRepository.convergenceTiles.doOnNext(::storeConvergenceTiles).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    private fun storeConvergenceTiles(list: List<ConvergenceTile>) {
        dataAccessLayer.addAll(list, ConvergenceTile::class.java)
    }
}
