/*
 * Turns a stream of setup-screen view events into screen states for the PC Optimum Insiders flow,
 * pulling page content from PcoiManager and strings from AndroidResourceLoader.
 * combinedTransformer splits the incoming events by type, sends each kind through its own
 * transformer, and merges the resulting states back into one stream. The body, promo, carousel and
 * status branches all read from a single cached value-props request held in valueProps. The static
 * content, account info and reset branches call the repository directly for each event.
 */
package com.allelin.pcoptimum.android.app.view.pcoi

import rx.schedulers.Schedulers

import rx.android.schedulers.AndroidSchedulers

import android.util.Log
import ca.ld.pco.core.sdk.network.common.ApiResult
import com.allelin.pcoptimum.android.app.managers.pcoi.PcoiManager
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R
import rx.Observable

class SetupDataSource(
    val repository: PcoiManager,
    val resourceLoader: AndroidResourceLoader,
) {

    /**
     * Holds the shared request after the first getValueProps call; until then, reading it throws.
     */
    private lateinit var valueProps: Observable<PcoiValuePropsDto?>

    // Created on the first request; later calls return the same stream whatever reEnrolment they pass.
    // Its answer is replayed to the content, promo, carousel and status streams that join while it is
    // being delivered; once all have finished, the next subscriber fetches it again.
    private fun getValueProps(reEnrolment: Boolean): Observable<PcoiValuePropsDto?> {
        if (!::valueProps.isInitialized) {
            valueProps = repository
                .getReEnrolmentPage(reEnrolment).replay(1).refCount()
                .subscribeOn(Schedulers.io())
        }
        return valueProps
    }

    private val contentTransformer by lazy {
        Observable.Transformer<ViewEvent.BodyUpdated, PcoiContentState.BodyUpdated> {
            // Zipping with a one-item just means each body event yields at most one state.
            it.flatMap { contentState ->
                Observable.zip(getValueProps(contentState.isReEnrolment), Observable.just(contentState.isReEnrolment)) { contentDto, reEnrolment ->
                    Pair(contentDto, reEnrolment)
                }
            }
                .map { (contentDto, reEnrolment) ->
                    PcoiContentState.BodyUpdated(
                        title = contentDto?.title ?: "",
                        description = contentDto?.description ?: "",
                        ctaText = resourceLoader.getFormattedString(R.string.pcoi_value_props_cta_text),
                    )
                }
        }
    }

    private val toggleTransformer by lazy {
        Observable.Transformer<ViewEvent.PromoUpdated, PcoiContentState.PromoUpdated> {
            it.flatMap { toggleState ->
                Observable.zip(getValueProps(toggleState.isReEnrolment), Observable.just(toggleState.isReEnrolment)) { contentDto, reEnrolment ->
                    Pair(contentDto, reEnrolment)
                }
            }
                .map { (contentDto, reEnrolment) ->
                    PcoiContentState.PromoUpdated (
                        title = contentDto?.promoTitle,
                        description = contentDto?.promoDescription,
                        showPromo = !reEnrolment,
                    )
                }
        }
    }

    private val offersTransformer by lazy {
        Observable.Transformer<ViewEvent.CarouselUpdated, PcoiContentState.CarouselUpdated> {
            // Reads the cached field directly rather than calling getValueProps, so a body, promo
            // or start event must have created it first. Otherwise the throw reaches onErrorReturn
            // and becomes Loading.
            it.flatMap { valueProps }.map { PcoiContentState.CarouselUpdated(it?.carousel ?: emptyList()) }
        }
    }

    private val statusTransformer by lazy {
        Observable.Transformer<ViewEvent.Start, PcoiContentState> {
            // Always passes false; the flag only matters if Start is the first event to create the
            // shared request.
            it.flatMap { getValueProps(false) }
                .map {
                    // Safe calls make a null dto count as empty too. A dto with only carousel set
                    // still gives Dismissed; Loading needs all five fields to be null.
                    if (it?.title == null && it?.description == null && it?.promoTitle == null && it?.promoDescription == null && it?.carousel == null) {
                        PcoiContentState.Loading
                    } else {
                        PcoiContentState.Dismissed
                    }
                }
        }
    }

    private val staticContentTransformer by lazy {
        Observable.Transformer<ViewEvent.FetchStaticContent, PcoiContentState.FetchStaticContent> {
            it.flatMap { event ->
                val staticContent = repository.checkReEnrolment(event.isReEnrolment).map { PcoiContentState.FetchStaticContent(it) }
                Log.e("Static Content", staticContent.toString())
                staticContent
            }
        }
    }

    private val enrolmentTransformer by lazy {
        Observable.Transformer<ViewEvent.FetchAccountInfo, PcoiContentState.Idle> {
            it.flatMap {
                // Re-enrolment waits for repository.accountResult, delivered on the main thread.
                // Any other event emits one empty ApiResult at once. Every emission maps to Idle
                // either way.
                when (it.isReEnrolment) {
                    true -> repository.accountResult.observeOn(AndroidSchedulers.mainThread())
                    else -> Observable.just(ApiResult(null))
                }
            }.map { PcoiContentState.Idle }
        }
    }

    private val pointsTransformer by lazy {
        Observable.Transformer<ViewEvent.Reset, PcoiContentState.MaintenancePageUpdated> {
            // Each Reset subscribes to accountDashboardInfo again, and a null result passes null
            // title and description through.
            it.flatMap { repository.accountDashboardInfo.map { PcoiContentState.MaintenancePageUpdated(it?.title, it?.description) } }
        }
    }

    // Routes each view event type to its transformer; any error ends in the loading state.
    val combinedTransformer: Observable.Transformer<in ViewEvent, out PcoiContentState> by lazy {
        Observable.Transformer<ViewEvent, PcoiContentState> {
            // publish shares one upstream subscription among the seven ofType branches, so each
            // event reaches every filter without re-subscribing the source.
            it.publish { events ->
                Observable.merge(
                    events.ofType(ViewEvent.BodyUpdated::class.java).compose(contentTransformer),
                    events.ofType(ViewEvent.PromoUpdated::class.java).compose(toggleTransformer),
                    events.ofType(ViewEvent.CarouselUpdated::class.java).compose(offersTransformer),
                    events.ofType(ViewEvent.FetchStaticContent::class.java).compose(staticContentTransformer),
                    events.ofType(ViewEvent.Reset::class.java).compose(pointsTransformer),
                    events.ofType(ViewEvent.FetchAccountInfo::class.java).compose(enrolmentTransformer),
                    events.ofType(ViewEvent.Start::class.java).compose(statusTransformer)
                )
            }.onErrorReturn { PcoiContentState.Loading }
        }
    }
}
