package com.allelin.pcoptimum.android.app.view.pcoi

import android.util.Log
import ca.ld.pco.core.sdk.network.common.ApiResult
import com.allelin.pcoptimum.android.app.managers.pcoi.PcoiManager
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R
import xs.f_2

class SetupDataSource(
    val repository: PcoiManager,
    val resourceLoader: AndroidResourceLoader,
) {

    /**
     * Reading this before getValueProps has assigned it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var valueProps: f_2<PcoiValuePropsDto>

    // Created on the first request; later calls return the same stream whatever reEnrolment they pass.
    private fun getValueProps(reEnrolment: Boolean): f_2<PcoiValuePropsDto> {
        if (!::valueProps.isInitialized) {
            valueProps = repository
                .getValueProps(reEnrolment).f0()
                .p0(ht.a_2.c())
        }
        return valueProps
    }

    /**
     * Each transformer is built on first access, which comes from building combinedTransformer.
     */
    private val contentTransformer by lazy {
        f_2.c_2<ViewEvent.BodyUpdated, PcoiContentState.BodyUpdated> {
            it.G { contentState ->
                f_2.G0(getValueProps(contentState.reEnrolment), f_2.K(contentState.reEnrolment)) { contentDto, reEnrolment ->
                    Pair(contentDto, reEnrolment)
                }
            }
                .N { (contentDto, reEnrolment) ->
                    PcoiContentState.BodyUpdated(
                        title = contentDto?.title ?: "",
                        description = contentDto?.description ?: "",
                        ctaText = resourceLoader.getFormattedString(R.string.pcoi_value_props_cta_text),
                    )
                }
        }
    }

    private val toggleTransformer by lazy {
        f_2.c_2<ViewEvent.PromoUpdated, PcoiContentState.PromoUpdated> {
            it.G { toggleState ->
                f_2.G0(getValueProps(toggleState.reEnrolment), f_2.K(toggleState.reEnrolment)) { contentDto, reEnrolment ->
                    Pair(contentDto, reEnrolment)
                }
            }
                .N { (contentDto, reEnrolment) ->
                    PcoiContentState.PromoUpdated (
                        promoTitle = contentDto.promoTitle,
                        promoDescription = contentDto.promoDescription,
                        reEnrolment =  ! reEnrolment,
                    )
                }
        }
    }

    private val offersTransformer by lazy {
        f_2.c_2<ViewEvent.CarouselUpdated, PcoiContentState.CarouselUpdated> {
            // A null carousel becomes an empty list.
            it.G { valueProps }.N { PcoiContentState.CarouselUpdated(it.carousel ?: emptyList()) }
        }
    }

    private val statusTransformer by lazy {
        f_2.c_2<ViewEvent.Start, PcoiContentState> {
            // Always asks with reEnrolment false, so if this event comes first, the cached stream
            // is fixed to false for every later event.
            it.G { getValueProps(false) }
                .N {
                    // Loading only when all five content fields are null; any one non-null field
                    // gives Dismissed.
                    if (it.title == null && it.description == null && it.promoTitle == null && it.promoDescription == null && it.carousel == null) {
                        PcoiContentState.Loading
                    } else {
                        PcoiContentState.Dismissed
                    }
                }
        }
    }

    private val staticContentTransformer by lazy {
        f_2.c_2<ViewEvent.FetchStaticContent, PcoiContentState.FetchStaticContent> {
            it.G { event ->
                val staticContent = repository.checkReEnrolment(event.reEnrolment).N { PcoiContentState.FetchStaticContent(it) }
                Log.e("Static Content", staticContent.toString())
                staticContent
            }
        }
    }

    private val enrolmentTransformer by lazy {
        f_2.c_2<ViewEvent.FetchAccountInfo, PcoiContentState.Idle> {
            it.G {
                // Only a true flag calls the repository; any other value emits ApiResult(null)
                // instead, and both paths end in Idle.
                when (it.reEnrolment) {
                    true -> repository.getAccountResult().S(at.a_2.b())
                    else -> f_2.K(ApiResult(null))
                }
            }.N { PcoiContentState.Idle }
        }
    }

    private val pointsTransformer by lazy {
        f_2.c_2<ViewEvent.Reset, PcoiContentState.MaintenancePageUpdated> {
            it.G { repository.getAccountDashboardInfo().N { PcoiContentState.MaintenancePageUpdated(it.title, it.description) } }
        }
    }

    // Routes each view event type to its transformer; any error ends in the loading state.
    val combinedTransformer: f_2.c_2<in ViewEvent, out PcoiContentState> by lazy {
        f_2.c_2<ViewEvent, PcoiContentState> {
            it.c0 { events ->
                f_2.Q(
                    events.V(ViewEvent.BodyUpdated::class.java).i(contentTransformer),
                    events.V(ViewEvent.PromoUpdated::class.java).i(toggleTransformer),
                    events.V(ViewEvent.CarouselUpdated::class.java).i(offersTransformer),
                    events.V(ViewEvent.FetchStaticContent::class.java).i(staticContentTransformer),
                    events.V(ViewEvent.Reset::class.java).i(pointsTransformer),
                    events.V(ViewEvent.FetchAccountInfo::class.java).i(enrolmentTransformer),
                    events.V(ViewEvent.Start::class.java).i(statusTransformer)
                )
            }.a0 { PcoiContentState.Loading }
        }
    }
}
