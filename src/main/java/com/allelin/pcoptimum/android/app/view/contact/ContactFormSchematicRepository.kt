/*
 * Fetches three form schematics (live chat, points inquiry and contact us) through the anonymous
 * service, and submits filled forms through the authenticated one. Each schematic has its own
 * BehaviorSubject. A caller gets that subject's latest result as soon as it subscribes, and a new
 * request starts only while no successful result is cached. All fetch subscriptions sit in one
 * CompositeSubscription that clearForm cancels, while the subjects keep their cached values.
 * Submissions are not cached and are subscribed on the io scheduler.
 */
package com.allelin.pcoptimum.android.app.view.contact

import app.auth.TokenManager
import ca.ld.pco.core.sdk.network.common.ActiveRequestTransformer
import ca.ld.pco.core.sdk.network.common.ApiResult
import ca.ld.pco.core.sdk.network.common.NetworkConfig
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler
import com.allelin.pcoptimum.android.app.model.formschematic.FormSchematic
import rx.Observable
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject
import rx.subscriptions.CompositeSubscription

class ContactFormSchematicRepository(
    private val environmentConstantsRepository: NetworkConfig,
    private val authenticatedFormSchematicService: FormSchematicSubmissionService,
    private val anonymousFormSchematicService: FormSchematicService,
    private val tokenManager: TokenManager,
    private val networkLoadingManager: ActiveRequestTransformer,
    private val networkErrorHandler: NetworkErrorHandler
) : ContactFormService {

    /**
     * Holds the in-flight schematic fetches. clear() unsubscribes them but leaves the container
     * usable for later add calls.
     */
    private val subscriptions = CompositeSubscription()
    /**
     * Replays its latest ApiResult to new subscribers. A failed result is replayed too, until a
     * later call to the matching method refetches.
     */
    private val pointsInquiryFormSchematic = BehaviorSubject.create<ApiResult<FormSchematic>>()
    private val liveChatFormSchematic = BehaviorSubject.create<ApiResult<FormSchematic>>()
    private val contactUsFormSchematic = BehaviorSubject.create<ApiResult<FormSchematic>>()

    override fun clearForm() {
        subscriptions.clear()
    }

    override fun loadForm(): Observable<ApiResult<FormSchematic>> {
        // Refetches when nothing is cached or the cached result was not successful. For example, a
        // failure followed by another loadForm call triggers a second request, and its result
        // replaces the failure.
        if (liveChatFormSchematic.value?.isSuccessful != true) {
            subscriptions.add(
                anonymousFormSchematicService.fetchLiveChatSchematic(environmentConstantsRepository.getMedalliaPath())
                        .compose(networkErrorHandler.networkChain<FormSchematic>(false))
                        .compose(networkLoadingManager.transformer<ApiResult<FormSchematic>>())
                        .subscribeOn(Schedulers.io())
                        .subscribe {
                            // Results go into the subject rather than the returned observable, so
                            // callers that subscribed before the response arrived also receive it.
                            liveChatFormSchematic.onNext(it)
                        }
            )
        }
        return liveChatFormSchematic.asObservable()
    }

    /**
     * Fetches the points inquiry schematic from the settings path, using the same cache-or-fetch
     * rule as loadForm.
     */
    override fun refreshForm(): Observable<ApiResult<FormSchematic>> {
        if (pointsInquiryFormSchematic.value?.isSuccessful != true) {
            subscriptions.add(
                anonymousFormSchematicService.fetchPointsInquirySchematic(environmentConstantsRepository.getSettingsPath())
                    .compose(networkErrorHandler.networkChain<FormSchematic>(false))
                    .compose(networkLoadingManager.transformer<ApiResult<FormSchematic>>())
                    .subscribeOn(Schedulers.io())
                    .subscribe {
                        pointsInquiryFormSchematic.onNext(it)
                    }
            )
        }
        return pointsInquiryFormSchematic.asObservable()
    }

    override fun submitForm(
        submissionEndPoint: String,
        formName: String?,
        formVersion: String?,
        userFormData: Map<String, String>
    ): Observable<ApiResult<Void>> {
        // A null form name or version becomes an empty string, and memberId is read from the token
        // manager at submit time.
        val formMap = hashMapOf(
            "formName" to (formName ?: ""),
            "formVersion" to (formVersion ?: ""),
            "memberId" to tokenManager.userId

        )
        // User entries are added last, so a user key named formName, formVersion or memberId
        // overwrites the generated value.
        formMap.putAll(userFormData)

        // Unlike the schematic fetches, this is not composed with networkLoadingManager's
        // transformer and is not cached.
        return authenticatedFormSchematicService.submitForm(submissionEndPoint, formMap)
            .compose(networkErrorHandler.networkChain<Void>(false))
            .subscribeOn(Schedulers.io())
    }

    override fun loadFormSchematic(): Observable<ApiResult<FormSchematic>> {
        // Fetches the contact us schematic from the Contentful host, under the same cache-or-fetch
        // rule.
        if (contactUsFormSchematic.value?.isSuccessful != true) {
            subscriptions.add(
                anonymousFormSchematicService.fetchContactUsSchematic(environmentConstantsRepository.getContentfulHost())
                    .compose(networkErrorHandler.networkChain<FormSchematic>(false))
                    .compose(networkLoadingManager.transformer<ApiResult<FormSchematic>>())
                    .subscribeOn(Schedulers.io())
                    .subscribe {
                        contactUsFormSchematic.onNext(it)
                    }
            )
        }
        return contactUsFormSchematic.asObservable()
    }
}
