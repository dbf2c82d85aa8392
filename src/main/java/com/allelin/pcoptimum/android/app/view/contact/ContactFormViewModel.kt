/*
 * Drives a contact form screen defined by a FormSchematic. It loads the schematic chosen by the
 * entry point type, folds a stream of private Actions into an immutable UiModel, and emits one-off
 * UiEvents for navigation, submit results, live chat start and failures. start must be called
 * first: it records the entry point and seeds memberFormData. The loaded schematic then supplies
 * the localized strings that localize and every title in the UiModel depend on. User input
 * collects in currentFormData through putFormValue, selectOption and navigateToFieldSet, is
 * checked by the validate functions, and is merged over memberFormData when a form is submitted or
 * a child field set is opened.
 */
package com.allelin.pcoptimum.android.app.view.contact

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ca.ld.pco.core.sdk.common.unwrapSuccess
import ca.ld.pco.core.sdk.network.common.ApiResult
import ca.ld.pco.core.sdk.repository.contract.Repository.FetchMode
import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager
import com.allelin.pcoptimum.android.app.managers.pcoi.PcoiManager
import com.allelin.pcoptimum.android.app.model.formschematic.EntryPoint
import com.allelin.pcoptimum.android.app.model.formschematic.EntryPointType
import com.allelin.pcoptimum.android.app.model.formschematic.FormActionProperties
import com.allelin.pcoptimum.android.app.model.formschematic.FormFieldSet
import com.allelin.pcoptimum.android.app.model.formschematic.FormFieldSetItem
import com.allelin.pcoptimum.android.app.model.formschematic.FormFieldSetItemValidationRule
import com.allelin.pcoptimum.android.app.model.formschematic.FormFieldSetItemVariant
import com.allelin.pcoptimum.android.app.model.formschematic.FormLocalizedString
import com.allelin.pcoptimum.android.app.model.formschematic.FormSchematic
import com.allelin.pcoptimum.android.app.model.formschematic.ValidationRule
import com.allelin.pcoptimum.android.app.model.formschematic.ValidationRuleVariant
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.allelin.pcoptimum.android.app.utils.SingleEventLiveData
import com.salesforce.android.chat.core.model.ChatEndReason
import app.component.AppComponentHolder
import app.rx.flowAsObservable
import app.rx.hasContent
import io.realm.RealmModel
import javax.inject.Inject
import listeners.PcfListener
import rendavan.RendaVan
import app.util2.LocaleHelper
import app.navigation.Screen
import rx.Observable
import app.data.repository.Repository
import rx.subjects.PublishSubject
import app.subscription.SubscriptionViewModel

/**
 * Injection happens in init, so all lateinit services are set before any public method can run. Rx
 * subscriptions are registered through addSubscription on the base class.
 */
class ContactFormViewModel : SubscriptionViewModel() {

    @Inject lateinit var formSchematicManager: ContactFormService
    @Inject internal lateinit var realmProvider: Repository<RealmModel>
    @Inject internal lateinit var rendaVan: RendaVan
    @Inject internal lateinit var pcoAnalyticsManager: IPcoAnalyticsManager
    @Inject internal lateinit var appUtils: AndroidResourceLoader
    @Inject internal lateinit var pcoiRepository: PcoiManager
    @Inject internal lateinit var medalliaRepository: PcfListener
    @Inject internal lateinit var getMemberUseCase: GetMemberUseCase

    /**
     * Set only after a successful load in start. Until then it is null, so the analytics helpers
     * return early and generalText is empty.
     */
    private var _formSchematic: FormSchematic? = null

    private var entryPoint: EntryPoint? = null
    private var formCode: String? = null
    private var formRevision: String? = null
    /**
     * Keyed by string id from the schematic. buildUiModel adds to it with putAll and nothing
     * clears it, so strings from a later load replace earlier ones with the same key.
     */
    private val formStrings = HashMap<String, FormLocalizedString>()
    /**
     * Holds prefilled values carried in by the entry point, while currentFormData holds what the
     * user enters on this screen. On submit or navigation the two are merged with current values
     * winning, e.g. member {a=1} plus current {a=2} gives {a=2}.
     */
    private val memberFormData = HashMap<String, String>()
    private val currentFormData = HashMap<String, String>()
    /**
     * Input side of the reducer: scan folds each Action pushed here into the next UiModel. A
     * PublishSubject replays nothing, so only actions sent after the subscription in init are
     * seen.
     */
    private val actions = PublishSubject.create<Action>()
    private val _uiModelState = MutableLiveData(UiModel())
    val uiModelState: LiveData<UiModel>
        get() = _uiModelState
    private val _uiEvents = SingleEventLiveData<UiEvent>()
    val uiEvents: LiveData<UiEvent>
        get() = _uiEvents

    /**
     * Resolved on each read, so it stays empty until a schematic with general purpose text has
     * loaded.
     */
    val generalText: String
        get() = localize(_formSchematic?.generalPurposeText?.optionalField)

    /**
     * Reads the field set from the latest delivered UiModel. Because updates arrive through
     * postValue, it can lag just behind an action.
     */
    val fieldSetTitle: String
        get() = uiModelState.value?.formFieldSet?.description?.let { localize(it) } ?: ""

    init {
        AppComponentHolder.featureComponent
            .inject(this)

        // scan emits its seed first, so an empty UiModel is posted before any action, followed by
        // one model per action. The reducer sees only the previous model and the action.
        val uiModelWrapper = actions
            .scan(UiModel(), { currentUiModel: UiModel, action: Action -> reduce(currentUiModel, action) })
        // postValue lets the reducer run on any thread while observers receive updates on the main
        // thread.
        addSubscription(
            uiModelWrapper.subscribe(_uiModelState::postValue)
        )
    }

    fun start(entryPoint: EntryPoint) {
        this.entryPoint = entryPoint
        // Seeded before loading so getFormValue can answer from the prefilled data without waiting
        // for the schematic.
        memberFormData.putAll(entryPoint.userFormData)

        addSubscription(
            getSchematicSource(entryPoint).subscribe { result ->
                val schematic = result.result
                // A successful result that carries no schematic is treated like a failure and
                // posts LoadFailed.
                if (result.isSuccessful && schematic != null) {
                    _formSchematic = schematic
                    // The schematic is stored before the action is sent, because the SubmitFailed
                    // reducer step and trackFieldSetView read _formSchematic rather than the
                    // action.
                    actions.onNext(Action.SchematicLoaded(schematic, entryPoint))
                    trackFieldSetView()
                } else {
                    _uiEvents.postValue(UiEvent.LoadFailed)
                }
            }
        )

        // Only live chat entry points watch for the chat ending. An end by the agent or the client
        // is normal; any other ChatEndReason is reported as ChatClosedUnexpectedly.
        if (entryPoint.entryPointType == EntryPointType.LIVE_CHAT) {
            addSubscription(
                rendaVan.observeChatEnd().subscribe {
                    if (it != ChatEndReason.EndedByAgent && it != ChatEndReason.EndedByClient) {
                        _uiEvents.postValue(UiEvent.ChatClosedUnexpectedly)
                    }
                }
            )
        }

        // Runs without waiting for the schematic load, so the live chat notice is sent even if
        // loading later fails.
        notifyLiveChatStarted()
    }

    /**
     * Reports the final submit result. It returns without tracking when there is no schematic
     * analytics info or no entry point topic ids. Topic ids are joined with a pipe, e.g. [billing,
     * points] becomes billing|points.
     */
    private fun trackFormAnalytics(isSuccess: Boolean) {
        val analyticsActionInfo = _formSchematic?.analyticsActionInfo ?: return
        val actionName = analyticsActionInfo.actionName
        val eventName = analyticsActionInfo.eventName
        val eventLocation = analyticsActionInfo.eventLocation
        val analyticsTopicIds = entryPoint?.analyticsTopicIds ?: return
        val topicIds = analyticsTopicIds.joinToString("|")

        pcoAnalyticsManager.trackActionEvent(
            actionName = actionName,
            eventName = eventName,
            eventLocation = eventLocation,
            eventDetails = topicIds,
            actionStatus = isSuccess
        )
    }

    fun isLiveChat(): Boolean {
        return entryPoint?.entryPointType == EntryPointType.LIVE_CHAT
    }

    /**
     * Records the view of the loaded field set. If any piece is missing (section, action info,
     * field set id, field set or topic ids), it returns without tracking anything.
     */
    private fun trackFieldSetView() {
        val section = _formSchematic?.analyticsSection ?: return
        val analyticsActionInfo = _formSchematic?.analyticsActionInfo ?: return
        val eventName = analyticsActionInfo.eventName
        val eventLocation = analyticsActionInfo.eventLocation
        // An id given by the entry point overrides the schematic's default entry field set,
        // matching the choice made in buildUiModel.
        val fieldSetId = entryPoint?.formFieldSetId ?: _formSchematic?.entryPoint ?: return
        val fieldSet = _formSchematic?.fieldSets?.get(fieldSetId) ?: return
        val screenName = fieldSet.analyticsScreenName
        val analyticsTopicIds = entryPoint?.analyticsTopicIds ?: return
        val topicIds = analyticsTopicIds.joinToString("|")
        // Field sets with no completion action, and every live chat screen, are logged as a plain
        // screen view. The rest are logged as the start of a tracked event carrying the joined
        // topic ids.
        val shouldTrackRawView = fieldSet.completion == null || isLiveChat()

        if (shouldTrackRawView) {
            pcoAnalyticsManager.trackSectionScreen(
                section,
                screenName
            )
        } else {
            pcoAnalyticsManager.trackEventStart(
                analyticsScreenName = screenName,
                analyticsSectionName = section,
                eventName = eventName,
                eventLocation = eventLocation,
                eventDetails = topicIds
            )
        }
    }

    /**
     * Unlike trackFormAnalytics, this sends only the first topic id, or an empty string when the
     * list is empty.
     */
    private fun trackFormStart() {
        val analyticsActionInfo = _formSchematic?.analyticsActionInfo ?: return
        val actionName = analyticsActionInfo.actionName
        val eventName = analyticsActionInfo.eventName
        val eventLocation = analyticsActionInfo.eventLocation
        val analyticsTopicIds = entryPoint?.analyticsTopicIds ?: return
        val topicId = analyticsTopicIds.firstOrNull() ?: ""
        pcoAnalyticsManager.trackActionEventStart(
            actionName = actionName,
            eventName = eventName,
            eventLocation = eventLocation,
            analyticsTopicId = topicId
        )
    }

    /**
     * Most branches only copy the model, but SchematicLoaded writes the form code, revision and
     * strings through buildUiModel, and SubmitFailed posts a UiEvent. These side effects run on
     * whichever thread emits the action.
     */
    private fun reduce(currentUiModel: UiModel, action: Action): UiModel {
        return when (action) {
            is Action.SchematicLoaded -> {
                // Replaces the whole model instead of copying it, so spinner and error state from
                // earlier actions is reset.
                buildUiModel(action.schematic, action.entryPoint)
            }
            is Action.SubmitStarted -> {
                currentUiModel.copy(formBlockingSpinnerVisibility = View.VISIBLE)
            }
            is Action.SubmitFailed -> {
                // Falls back to an empty message when the schematic defines no submission error
                // text. The failed endpoint travels with the event.
                val schematicTextRes = _formSchematic?.generalPurposeText?.submissionErrorMessage
                val errorString = schematicTextRes?.let { localize(it) } ?: ""
                val uiEvent = UiEvent.ShowConfirmation(errorString, action.endpoint)
                _uiEvents.postValue(uiEvent)
                // Only failure hides the spinner here. A successful submit leaves it visible and
                // ends with a SubmitSuccess event instead.
                currentUiModel.copy(formBlockingSpinnerVisibility = View.GONE)
            }
            is Action.InputChanged -> {
                // Any new selection clears a shown validation error and brings the hint back.
                currentUiModel.copy(
                    singleListHintVisibility = View.VISIBLE,
                    singleListError = "",
                    singleListErrorVisibility = View.GONE
                )
            }
            is Action.ValidationFailed -> {
                currentUiModel.copy(
                    singleListHintVisibility = View.GONE,
                    singleListError = action.errorMessage,
                    singleListErrorVisibility = View.VISIBLE
                )
            }
        }
    }

    /**
     * Compares against the type of a freshly created live chat entry point, so medalliaRepository
     * is notified only for live chat.
     */
    private fun notifyLiveChatStarted() {
        if (entryPoint?.entryPointType == EntryPoint.createLiveChat().entryPointType) {
            medalliaRepository.onEvent(Screen.LIVE_CHAT)
        }
    }

    /**
     * Must fill formStrings before any localize call below, because every title and hint is looked
     * up there. It also records the form name and version used by submitForm.
     */
    private fun buildUiModel(
        formSchematic: FormSchematic,
        entryPoint: EntryPoint
    ): UiModel {
        formCode = formSchematic.formName
        formRevision = formSchematic.formVersion
        formStrings.putAll(formSchematic.localizedStrings.orEmpty())

        val fieldSetKey: String? = entryPoint.formFieldSetId ?: formSchematic.entryPoint
        // Throws IllegalStateException when fieldSets is null or has no entry for the key. Inside
        // scan, this ends the action stream with an error.
        val fieldSet = formSchematic.fieldSets?.get(fieldSetKey) ?: throw IllegalStateException("$fieldSetKey not found, something went very wrong")
        val pageTitle = entryPoint.titleString
        // A title supplied by the entry point, as navigateToFieldSet does, takes precedence over
        // the field set's page title.
        val toolbarTitle = pageTitle ?: fieldSet.pageTitle?.let { localize(it) }
        val titleString: String? = fieldSet.title?.let { localize(it) }
        val isTitleVisible = if (titleString.isNullOrBlank()) View.GONE else View.VISIBLE

        // Uses the completion's own path only when the completion is a submit action that has a
        // path. Otherwise it uses the schematic-wide path, and an empty string if that is null
        // too.
        val submissionEndpoint: String = (fieldSet.completion as? FormActionProperties.FormSubmitActionProperties)?.submissionPath
            ?: formSchematic.submissionPath.orEmpty()
        // Any completion type shows the submit button, including one that is not a submit action
        // and so leaves the button text null.
        val isSubmitButtonVisible = if (fieldSet.completion != null) View.VISIBLE else View.GONE
        val submissionButtonText: String? = (fieldSet.completion as? FormActionProperties.FormSubmitActionProperties)?.title?.let { localize(it) }
        // Single-list mode needs exactly one item whose variant is optionList. Two items, or one
        // item of another variant, both give false.
        val singleList = if (fieldSet.items.size == 1) fieldSet.items else null
        val singleListItem = singleList?.firstOrNull()
        val isSingleList = singleList != null && singleListItem != null &&
                singleListItem.variant == FormFieldSetItemVariant.optionList

        // Taken from the first item whatever the item count, and shown only when the localized
        // hint has content.
        val singleListHint = (fieldSet.items.firstOrNull() as? FormFieldSetItem.FormFieldSetListItem)?.hint?.let { localize(it) } ?: ""

        return UiModel(
            toolbarTitle = toolbarTitle,
            formFieldSet = fieldSet,
            titleString = titleString,
            isTitleVisible = isTitleVisible,
            submissionEndpoint = submissionEndpoint,
            submitButtonVisibility = isSubmitButtonVisible,
            submissionButtonText = submissionButtonText,
            isSingleList = isSingleList,
            singleListHint = singleListHint,
            singleListHintVisibility = if (singleListHint.hasContent()) View.VISIBLE else View.GONE
        )
    }

    /**
     * Each entry point type maps to a different ContactFormService call. The when is exhaustive
     * over the three types, so a new type will not compile until it is mapped here.
     */
    private fun getSchematicSource(entryPoint: EntryPoint): Observable<ApiResult<FormSchematic>> {
        return when (entryPoint.entryPointType) {
            EntryPointType.CONTACT_US -> formSchematicManager.loadFormSchematic()
            EntryPointType.POINTS_INQUIRY -> formSchematicManager.refreshForm()
            EntryPointType.LIVE_CHAT -> formSchematicManager.loadForm()
        }
    }

    fun preloadSchematic(entryPoint: EntryPoint) {
        getSchematicSource(entryPoint)
    }

    /**
     * A null key is stored under the empty-string key, so all null keys share one slot.
     */
    fun putFormValue(key: String?, value: String) {
        currentFormData[key.orEmpty()] = value
    }

    /**
     * Stores the value and clears any error. It also replaces the entry point's topic ids in place
     * with just this one, so later analytics report only the selected topic.
     */
    fun selectOption(serverKey: String, serverValue: String, analyticsTopicId: String) {
        putFormValue(serverKey, serverValue)
        actions.onNext(Action.InputChanged)
        entryPoint?.analyticsTopicIds?.apply {
            clear()
            add(analyticsTopicId)
        }
    }

    /**
     * Starts live chat from a single-list form. It does nothing while a chat is already active or
     * before any UiModel has been posted.
     */
    fun validateAndSubmit() {
        if (rendaVan.isChatActive()) return
        val uiModel = _uiModelState.value ?: return
        // Only the first item's rules are checked, against the first value found in
        // currentFormData. With several stored keys, the one picked depends on HashMap iteration
        // order; with none, an empty string is validated.
        val firstItem = uiModel.formFieldSet.items.firstOrNull() as? FormFieldSetItem.FormFieldSetListItem
        val formData = currentFormData.keys.firstOrNull()
            ?.let { currentFormData.get(it) ?: "" } ?: ""
        val validationResult = validateRules(firstItem?.validation, formData)
        // Failure is signalled either by isValid being false or by error text with content.
        if (!validationResult.isValid || validationResult.error.orEmpty().hasContent()) {
            actions.onNext(Action.ValidationFailed(validationResult.error ?: ""))
            return
        }

        // first() takes one member value and completes, so a later member update cannot post a
        // second StartLiveChat. The validated value is passed as the chat reason.
        addSubscription(
            getMemberUseCase.execute(FetchMode.STANDARD).unwrapSuccess()
                .flowAsObservable().first().subscribe {
                _uiEvents.postValue(
                    UiEvent.StartLiveChat(memberId = it.memberId, reason = formData, memberFirstName = it.preferredName)
                )
            }
        )

        // Runs as soon as the member request is subscribed, not after StartLiveChat is posted.
        trackFormStart()
    }

    /**
     * Shows the blocking spinner, then sends the form code and revision recorded by buildUiModel,
     * with member data overlaid by current input. Analytics are tracked with the result before
     * either the success event or the SubmitFailed action.
     */
    fun submitForm(endpoint: String) {
        actions.onNext(Action.SubmitStarted)
        addSubscription(
            formSchematicManager.submitForm(
                submissionEndPoint = endpoint,
                formName = formCode,
                formVersion = formRevision,
                userFormData = memberFormData + currentFormData
            ).subscribe { result ->
                trackFormAnalytics(result.isSuccessful)
                if (result.isSuccessful) {
                    _uiEvents.postValue(UiEvent.SubmitSuccess)
                } else {
                    actions.onNext(Action.SubmitFailed(endpoint))
                }
            }
        )
    }

    /**
     * Opens a child field set as a new screen instead of changing this model. It records the
     * choice, then builds an EntryPoint carrying all data so far, the localized title and the
     * topic trail.
     */
    fun navigateToFieldSet(
        fieldSetId: String,
        serverKey: String,
        serverValue: String,
        titleKey: String,
        analyticsTopicId: String
    ) {
        // If start has not run there is nothing to navigate from, so the call is ignored.
        val loadedEntryPoint = entryPoint ?: return
        currentFormData[serverKey] = serverValue
        // A new list is built so this screen's topic ids stay unchanged, e.g. [billing] plus
        // points gives [billing, points] for the child only.
        val analyticsTopicIds = ArrayList<String>().apply {
            addAll(loadedEntryPoint.analyticsTopicIds)
            add(analyticsTopicId)
        }
        val entryPoint = EntryPoint(
            memberFormData + currentFormData,
            fieldSetId,
            localize(titleKey),
            analyticsTopicIds,
            loadedEntryPoint.entryPointType
        )
        _uiEvents.postValue(UiEvent.NavigateToForm(entryPoint))
    }

    /**
     * Checks one rule. The error message is localized up front but returned only when the check
     * fails. A missing rule, an unlisted variant, or a rule whose class does not match its variant
     * passes.
     */
    fun validateRule(
        validation: FormFieldSetItemValidationRule,
        formData: String
    ): FormFieldValidator.ValidationResult {
        val errorMessage = localize(validation.errorMessage)
        val formFieldValidator = FormFieldValidator(formData)

        val rule = validation.rule
        val isValid = when {
            rule?.variant == ValidationRuleVariant.required -> formFieldValidator.isNotEmpty()
            // A format rule whose value is null passes.
            rule?.variant == ValidationRuleVariant.format && rule is ValidationRule.ValidationRuleFormat ->
                rule.value?.let { formFieldValidator.isValidFor(it) } ?: true
            rule?.variant == ValidationRuleVariant.minAmount && rule is ValidationRule.ValidationRuleInteger ->
                formFieldValidator.isIntegerAtLeast(rule.value)
            rule?.variant == ValidationRuleVariant.maxAmount && rule is ValidationRule.ValidationRuleInteger ->
                formFieldValidator.isIntegerAtMost(rule.value)
            rule?.variant == ValidationRuleVariant.minChars && rule is ValidationRule.ValidationRuleInteger ->
                formFieldValidator.isLengthAtLeast(rule.value)
            rule?.variant == ValidationRuleVariant.maxChars && rule is ValidationRule.ValidationRuleInteger ->
                formFieldValidator.isLengthAtMost(rule.value)
            rule?.variant == ValidationRuleVariant.minDate && rule is ValidationRule.ValidationRuleDate ->
                formFieldValidator.isOnOrAfterDaysFromToday(rule.relativeDays)
            rule?.variant == ValidationRuleVariant.maxDate && rule is ValidationRule.ValidationRuleDate ->
                formFieldValidator.isOnOrBeforeDaysFromToday(rule.relativeDays)
            else -> true
        }
        return FormFieldValidator.ValidationResult(isValid, error = if (!isValid) errorMessage else null)
    }

    /**
     * Stops at the first failing rule and returns its result, so each field reports at most one
     * error. A null or empty rule list is valid.
     */
    fun validateRules(
        validation: List<FormFieldSetItemValidationRule>?,
        formData: String
    ): FormFieldValidator.ValidationResult {
        validation?.forEach {
            val result = validateRule(it, formData)
            if (!result.isValid) {
                return result
            }
        }
        return FormFieldValidator.ValidationResult(isValid = true, error = null)
    }

    /**
     * Keys are item positions in the list. The counter advances for every item, but only standard,
     * list and date items get an entry, so other item kinds leave gaps, e.g. [standard, other,
     * date] gives keys 0 and 2.
     */
    fun validateItems(formFieldItems: List<FormFieldSetItem>): HashMap<Int, FormFieldValidator.ValidationResult> {
        val errors = HashMap<Int, FormFieldValidator.ValidationResult>()
        var i = 0

        formFieldItems.forEach { formFieldItem ->
            val formData = currentFormData[formFieldItem.serverKey] ?: ""
            if (formFieldItem is FormFieldSetItem.FormFieldSetStandardItem) {
                val fieldValidationResult: FormFieldValidator.ValidationResult =
                    validateRules(formFieldItem.validation, formData)
                errors[i] = fieldValidationResult
            } else if (formFieldItem is FormFieldSetItem.FormFieldSetListItem) {
                val fieldValidationResult: FormFieldValidator.ValidationResult =
                    validateRules(formFieldItem.validation, formData)
                errors[i] = fieldValidationResult
            } else if (formFieldItem is FormFieldSetItem.FormFieldSetDateItem) {
                val fieldValidationResult: FormFieldValidator.ValidationResult =
                    validateRules(formFieldItem.validation, formData)
                errors[i] = fieldValidationResult
            }
            i++
        }

        return errors
    }

    /**
     * Returns pcoiRepository.isReEnrolmentRequired unchanged.
     */
    fun observeLoggedIn(): Observable<Boolean> {
        return pcoiRepository.isReEnrolmentRequired
    }

    /**
     * Reads only the prefilled memberFormData, not values entered on this screen.
     */
    fun getFormValue(key: String?): String? {
        if (key == null) {
            return null
        }
        return memberFormData[key]
    }

    /**
     * Returns empty for a null key or one missing from formStrings. Otherwise it picks the fr or
     * en text by LocaleHelper.isFrench, falling back to an empty string when nothing is found.
     */
    fun localize(key: String?): String {
        if (key == null) {
            return ""
        }
        return formStrings[key]?.let {
            if (LocaleHelper.isFrench) {
                it.fr
            } else {
                it.en
            }
        } ?: ""
    }

    fun openUrl(path: String) {
        _uiEvents.postValue(UiEvent.OpenUrl(path))
    }

    /**
     * One-off signals to the screen, posted through _uiEvents rather than kept in the UiModel.
     */
    sealed class UiEvent {
        class NavigateToForm(
            val entryPoint: EntryPoint
        ) : UiEvent()

        class ShowConfirmation(val message: String, val endpoint: String) : UiEvent()
        object SubmitSuccess : UiEvent()
        object LoadFailed : UiEvent()
        class StartLiveChat(
            val memberId: String,
            val memberFirstName: String,
            val reason: String
        ) : UiEvent()
        class OpenUrl(val url: String) : UiEvent()
        object ChatClosedUnexpectedly : UiEvent()
    }

    /**
     * The defaults hide every optional view. This is what observers see from the scan seed before
     * a schematic loads.
     */
    data class UiModel(
        val formFieldSet: FormFieldSet = FormFieldSet(),
        val toolbarTitle: String? = null,
        val titleString: String? = "",
        val isTitleVisible: Int = View.GONE,
        val submissionEndpoint: String? = null,
        val submissionButtonText: String? = null,
        val submitButtonVisibility: Int = View.GONE,
        val isSingleList: Boolean = false,
        val formBlockingSpinnerVisibility: Int = View.GONE,
        val singleListHint: String = "",
        val singleListHintVisibility: Int = View.GONE,
        val singleListError: String = "",
        val singleListErrorVisibility: Int = View.GONE
    )

    /**
     * Private inputs to reduce; only this class can push them into actions.
     */
    private sealed class Action {
        class SchematicLoaded(
            val schematic: FormSchematic,
            val entryPoint: EntryPoint
        ) : Action()

        class SubmitFailed(val endpoint: String) : Action()
        object SubmitStarted : Action()
        object InputChanged : Action()
        class ValidationFailed(val errorMessage: String) : Action()
    }
}
