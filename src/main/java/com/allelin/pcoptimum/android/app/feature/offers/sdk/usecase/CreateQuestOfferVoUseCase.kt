/*
 * Builds the view object for a quest offer, which is a parent offer with child offers, from an
 * OfferDo and an optional action listener. execute asks GetQuestOfferStatesUseCase for one state
 * for the parent and one state for each child. Every visual attribute is then derived from those
 * states through when-expressions: alpha, colour, reward and description text, progress marks,
 * validity text, and the click and dismiss callbacks. Whether the quest is non-sequential decides
 * which level shows validity. Children are walked by position, so childOfferStates must line up
 * with childOffers.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase

import android.text.SpannableStringBuilder
import app.offer.text.OfferRewardFormatter
import app.offer.text.OfferTextFormatter
import app.text.spans.PlainTextSpannable
import app.text.spans.SpannableProvider
import app.util2.LocaleHelper
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferDo
import com.allelin.pcoptimum.android.app.common.sdk.offer.endsToday
import com.allelin.pcoptimum.android.app.common.sdk.offer.endsTomorrow
import com.allelin.pcoptimum.android.app.feature.offers.sdk.util.OfferActionListener
import com.allelin.pcoptimum.android.app.feature.offers.sdk.util.OfferActionListener.OfferAction
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.QuestOfferChildVo
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.QuestOfferProgressMarkStyle
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.QuestOfferProgressMarkVo
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.QuestOfferState
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.QuestOfferValidity
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.QuestOfferVo
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R

/**
 * Holds no state between calls beyond the injected collaborators, so each execute call builds a
 * fresh QuestOfferVo.
 */
class CreateQuestOfferVoUseCase(
    private val androidResourceLoader: AndroidResourceLoader,
    private val getQuestOfferStatesUseCase: GetQuestOfferStatesUseCase,
    private val getFormattedOfferRewardTextUseCase: OfferRewardFormatter,
    private val getFormattedOfferTextUseCase: OfferTextFormatter,
    private val createQuestOfferProgressTextUseCase: CreateQuestOfferProgressTextUseCase,
    private val isQuestNonSequentialUseCase: IsQuestNonSequentialUseCase,
) : UseCase<CreateQuestOfferVoParameters, QuestOfferVo> {

    override fun execute(parameters: CreateQuestOfferVoParameters): QuestOfferVo {
        val pcoOffer = parameters.pcoOffer
        val childOffers = pcoOffer.childOffers
        // States are computed once here and reused for every derived field, so parent and children
        // always agree on the same snapshot.
        val states = getQuestOfferStatesUseCase.execute(pcoOffer)
        val parentState = states.parentOfferState
        val childOfferStates = states.childOfferStates
        val unearnable = isUnearnable(parentState)
        val isNonSequential = isQuestNonSequentialUseCase.execute(pcoOffer)
        // Validity appears at most at one level. Sequential quests show it on each child and never
        // on the parent, while non-sequential quests never show it on children.
        val shouldShowValidityOnChildOffer = !isNonSequential
        // With a non-sequential quest whose parent is ACTIVE, the parent gets validity. If that
        // parent is UNEARNABLE, or the quest is sequential, this is null.
        val parentValidity = if (isNonSequential && !unearnable) {
            getValidity(pcoOffer, parentState)
        } else {
            null
        }
        return QuestOfferVo(
            offerDo = pcoOffer,
            indexOfFirstActiveChildOffer = indexOfActiveChild(childOfferStates),
            isChildSeparatorVisible = !isNonSequential,
            bannerImageUrl = getImageUrl(pcoOffer),
            bannerAlpha = getAlpha(parentState),
            rewardText = getParentRewardText(pcoOffer, parentState),
            rewardTextColor = getProgressColor(parentState),
            description = getDescriptionText(pcoOffer, parentState),
            progressMarks = createProgressMarks(parentState, childOfferStates),
            progressMarksAltText = getProgressText(pcoOffer),
            validity = parentValidity,
            childOffers = createChildOfferVos(
                parentOfferId = pcoOffer.offerId,
                parentOfferState = parentState,
                childOffers = childOffers,
                childOfferStates = childOfferStates,
                actionListener = parameters.actionListener,
                shouldShowValidityOnChildOffer = shouldShowValidityOnChildOffer,
            ),
            onOfferClicked = createParentOfferClickAction(
                parentState = parentState,
                offerId = pcoOffer.offerId,
                actionListener = parameters.actionListener,
            ),
            onDismissClicked = createDismissAction(
                dismiss = unearnable,
                parentOfferId = pcoOffer.offerId,
                actionListener = parameters.actionListener,
            ),
        )
    }

    private fun createChildOfferVos(
        parentOfferId: String,
        parentOfferState: QuestOfferState,
        childOffers: List<OfferDo>,
        childOfferStates: List<QuestOfferState>,
        actionListener: OfferActionListener?,
        shouldShowValidityOnChildOffer: Boolean,
    ): List<QuestOfferChildVo> {
        // Presized to the child count because exactly one view object is added per child.
        val models = ArrayList<QuestOfferChildVo>(childOffers.size)
        for ((index, pcoChild) in childOffers.withIndex()) {
            // The state is looked up by the child's position. A states list shorter than
            // childOffers throws IndexOutOfBoundsException.
            val childOfferState = childOfferStates[index]
            val validity = if (shouldShowValidityOnChildOffer) {
                getValidity(pcoChild, childOfferState)
            } else {
                null
            }
            // The parent state is used here only to gate clicks. Every other child attribute comes
            // from the child's own state.
            models += QuestOfferChildVo(
                offerDo = pcoChild,
                isActive = childOfferState == QuestOfferState.ACTIVE,
                isEarnedIconVisible = childOfferState == QuestOfferState.EARNED,
                imageUrl = getImageUrl(pcoChild),
                imageAlpha = getAlpha(childOfferState),
                rewardText = getChildRewardText(pcoChild, childOfferState),
                rewardTextColor = getProgressColor(childOfferState),
                description = getDescriptionText(pcoChild, childOfferState),
                validity = validity,
                onOfferClicked = createChildOfferClickAction(
                    actionListener,
                    parentOfferState,
                    childOfferState,
                    parentOfferId,
                    pcoChild.offerId,
                ),
            )
        }
        return models
    }

    private fun createDismissAction(
        dismiss: Boolean,
        parentOfferId: String,
        actionListener: OfferActionListener?,
    ): (() -> Unit)? {
        // The listener is nullable, so a returned callback can still do nothing when no listener
        // was passed.
        val dismissAction: () -> Unit = {
            actionListener?.onOfferAction(OfferAction.QuestOfferDismissed(parentOfferId = parentOfferId))
        }
        // A null result tells the view that no dismiss is offered.
        return if (dismiss) dismissAction else null
    }

    private fun createParentOfferClickAction(
        parentState: QuestOfferState,
        offerId: String,
        actionListener: OfferActionListener?,
    ): (() -> Unit)? {
        val performClick: () -> Unit = {
            actionListener?.onOfferAction(OfferAction.OfferClicked(offerId))
        }
        // The parent is clickable only while ACTIVE or UPCOMING, so EARNED, EXPIRED, UNEARNABLE
        // and NOT_APPLICABLE parents return null.
        return if (isActiveOrUpcoming(parentState)) performClick else null
    }

    private fun createChildOfferClickAction(
        actionListener: OfferActionListener?,
        parentOfferState: QuestOfferState,
        childOfferState: QuestOfferState,
        parentOfferId: String,
        childOfferId: String,
    ): (() -> Unit)? {
        // Two gates apply. The parent must be ACTIVE or UPCOMING, and the child must not be
        // NOT_APPLICABLE or UNEARNABLE. For example, an EXPIRED child under an ACTIVE parent gets
        // a callback, while an ACTIVE child under an EARNED parent does not.
        val hasClickedAllowed = isActiveOrUpcoming(parentOfferState)
        if (!hasClickedAllowed) return null
        return when (childOfferState) {
            QuestOfferState.EXPIRED,
            QuestOfferState.ACTIVE,
            QuestOfferState.UPCOMING,
            QuestOfferState.EARNED,
            -> {
                {
                    actionListener?.onOfferAction(
                        OfferAction.QuestOfferChildClicked(
                            parentOfferId = parentOfferId,
                            childOfferId = childOfferId,
                        ),
                    )
                }
            }

            else -> null
        }
    }

    private fun createProgressMarks(
        parentOfferState: QuestOfferState,
        childOfferStates: List<QuestOfferState>,
    ): List<QuestOfferProgressMarkVo> {
        // There is one mark per child state, in the same order as the children.
        val models = ArrayList<QuestOfferProgressMarkVo>(childOfferStates.size)
        for (childOfferState in childOfferStates) {
            val style = if (parentOfferState == QuestOfferState.UPCOMING) {
                // While the parent quest is still upcoming, every child mark is rendered in the "UNEARNABLE" style.
                QuestOfferProgressMarkStyle.UNEARNABLE
            } else {
                // NOT_APPLICABLE and UNEARNABLE both collapse to the UNEARNABLE style. For
                // example, under an ACTIVE parent, [EARNED, ACTIVE, UPCOMING] gives EARNED,
                // ACTIVE_CURRENT and ACTIVE_UPCOMING.
                when (childOfferState) {
                    QuestOfferState.UPCOMING -> QuestOfferProgressMarkStyle.ACTIVE_UPCOMING
                    QuestOfferState.EARNED -> QuestOfferProgressMarkStyle.EARNED
                    QuestOfferState.EXPIRED -> QuestOfferProgressMarkStyle.EXPIRED
                    QuestOfferState.NOT_APPLICABLE -> QuestOfferProgressMarkStyle.UNEARNABLE
                    QuestOfferState.UNEARNABLE -> QuestOfferProgressMarkStyle.UNEARNABLE
                    QuestOfferState.ACTIVE -> QuestOfferProgressMarkStyle.ACTIVE_CURRENT
                }
            }
            models += QuestOfferProgressMarkVo(style)
        }
        return models
    }

    private fun getProgressText(parentOffer: OfferDo): String {
        // Delegates wholly to the progress-text use case, passing only the parent's progress.
        return createQuestOfferProgressTextUseCase.execute(parentOffer.progress)
    }

    /**
     * Returns a colour resource ID, not a resolved colour value, so the view must resolve it.
     */
    private fun getProgressColor(offerState: QuestOfferState): Int {
        return when (offerState) {
            QuestOfferState.UPCOMING,
            QuestOfferState.EXPIRED,
            QuestOfferState.UNEARNABLE,
            -> R.color.ds_secondary_2

            QuestOfferState.EARNED,
            QuestOfferState.NOT_APPLICABLE,
            -> R.color.ds_accent_focus

            QuestOfferState.ACTIVE -> R.color.ds_primary_2a
        }
    }

    /**
     * Only ACTIVE and UPCOMING reach the else branch and the offer-text formatter. The other
     * states use fixed or offer-supplied texts, and missing texts become an empty string.
     */
    private fun getDescriptionText(pcoOffer: OfferDo, offerState: QuestOfferState): SpannableStringBuilder {
        return when (offerState) {
            QuestOfferState.NOT_APPLICABLE -> SpannableStringBuilder(
                androidResourceLoader.getFormattedString(R.string.quest_offer_na_description),
            )

            QuestOfferState.EXPIRED -> SpannableStringBuilder(pcoOffer.expiredText)

            QuestOfferState.EARNED -> SpannableStringBuilder(pcoOffer.redeemedText?.mainText ?: "")

            QuestOfferState.UNEARNABLE -> SpannableStringBuilder(pcoOffer.unearnableText?.mainText ?: "")

            else -> getFormattedOfferTextUseCase.execute(pcoOffer.offerText)
        }
    }

    /**
     * For the parent, ACTIVE and UPCOMING always go through the reward formatter, even when the
     * reward has no value.
     */
    private fun getParentRewardText(pcoOffer: OfferDo, offerState: QuestOfferState): SpannableStringBuilder {
        return when (offerState) {
            QuestOfferState.NOT_APPLICABLE ->
                SpannableStringBuilder(androidResourceLoader.getFormattedString(R.string.quest_offer_na_reward_text))

            QuestOfferState.EXPIRED ->
                SpannableStringBuilder(androidResourceLoader.getFormattedString(R.string.offers_status_expired))

            QuestOfferState.EARNED -> SpannableStringBuilder(pcoOffer.redeemedText?.congratulatoryText ?: "")

            QuestOfferState.UNEARNABLE -> SpannableStringBuilder(pcoOffer.unearnableText?.headerText ?: "")

            else -> {
                getFormattedOfferRewardTextUseCase.execute(
                    OfferRewardFormatter.Parameters(
                        offerReward = pcoOffer.reward,
                        includePcfAccelerator = true,
                    ),
                )
            }
        }
    }

    /**
     * Used for rendering the child model
     */
    private fun getChildRewardText(pcoOffer: OfferDo, offerState: QuestOfferState): SpannableStringBuilder? {
        // This differs from the parent version in one way. In ACTIVE or UPCOMING, a child whose
        // reward value is null gets no reward text at all instead of a formatted one.
        return when (offerState) {
            QuestOfferState.NOT_APPLICABLE ->
                SpannableStringBuilder(androidResourceLoader.getFormattedString(R.string.quest_offer_na_reward_text))

            QuestOfferState.EXPIRED ->
                SpannableStringBuilder(androidResourceLoader.getFormattedString(R.string.offers_status_expired))

            QuestOfferState.EARNED -> SpannableStringBuilder(pcoOffer.redeemedText?.congratulatoryText ?: "")

            QuestOfferState.UNEARNABLE -> SpannableStringBuilder(pcoOffer.unearnableText?.headerText ?: "")

            else -> {
                // Here the reward is formatted with the PCF accelerator included, the same as for
                // the parent.
                val reward = pcoOffer.reward
                if (reward.value == null) {
                    null
                } else {
                    getFormattedOfferRewardTextUseCase.execute(
                        OfferRewardFormatter.Parameters(
                            offerReward = reward,
                            includePcfAccelerator = true,
                        ),
                    )
                }
            }
        }
    }

    private fun getImageUrl(pcoOffer: OfferDo): String? {
        // A missing image URL stays null. Only present URLs are mapped through the resource
        // loader.
        return pcoOffer.imageUrl?.let(androidResourceLoader::getImageResource)
    }

    private fun indexOfActiveChild(childOfferStates: List<QuestOfferState>): Int {
        // For example, [EARNED, EXPIRED, ACTIVE, UPCOMING] gives 2, while [EARNED, EARNED] gives
        // -1 from indexOfFirst and so returns 0.
        val index = childOfferStates.indexOfFirst { it == QuestOfferState.ACTIVE }
        return if (index == -1) {
            0
        } else {
            index
        }
    }

    private fun getAlpha(offerState: QuestOfferState): Float {
        // Only ACTIVE items are fully opaque. Every other state is drawn at half alpha.
        return when (offerState) {
            QuestOfferState.UNEARNABLE,
            QuestOfferState.NOT_APPLICABLE,
            QuestOfferState.UPCOMING,
            QuestOfferState.EARNED,
            QuestOfferState.EXPIRED,
            -> HALF_ALPHA

            QuestOfferState.ACTIVE -> OPAQUE_ALPHA
        }
    }

    private fun getValidityAccessibilityText(
        offerState: QuestOfferState,
        validityText: String,
    ): String {
        // This mirrors getStatusText but uses the accessibility date-range template. ACTIVE reuses
        // the visible status text, and NOT_APPLICABLE is never reached from getValidity because of
        // its early return.
        return when (offerState) {
            QuestOfferState.UPCOMING -> {
                loadTwoStrings(
                    R.string.quest_offer_state_available,
                    R.string.quest_offer_date_range_a11y,
                )
            }

            QuestOfferState.EARNED -> {
                loadTwoStrings(
                    R.string.quest_offer_state_earned,
                    R.string.quest_offer_date_range_a11y,
                )
            }

            QuestOfferState.ACTIVE -> {
                validityText
            }

            QuestOfferState.EXPIRED,
            QuestOfferState.UNEARNABLE,
            -> {
                loadTwoStrings(
                    R.string.quest_offer_state_valid,
                    R.string.quest_offer_date_range_a11y,
                )
            }

            QuestOfferState.NOT_APPLICABLE -> ""
        }
    }

    private fun getValidity(
        pcoOffer: OfferDo,
        offerState: QuestOfferState,
    ): QuestOfferValidity? {
        // NOT_APPLICABLE offers never carry validity, which also keeps the NOT_APPLICABLE branches
        // of the text builders from being used here.
        if (offerState == QuestOfferState.NOT_APPLICABLE) return null
        val calendarStart = pcoOffer.startDate
        val calendarEnd = pcoOffer.endDate
        val endsToday = pcoOffer.endsToday()
        val endsTomorrow = pcoOffer.endsTomorrow()
        val instance = LocaleHelper.instance

        // New formatter instances are created for each call, and the output uses the app locale
        // from LocaleHelper, not the device default.
        val outputDateFormat = java.text.SimpleDateFormat(
            "MMM d",
            instance.locale,
        )
        // The replace call removes every period in the result, not only a trailing one.
        val startDate = outputDateFormat.format(calendarStart)
            .replace(".", "") // remove the period at the end of short months

        val endDate = outputDateFormat.format(calendarEnd).replace(".", "")
        val outputDateYearMonthFormat = java.text.SimpleDateFormat(
            "yyyy MMM",
            instance.locale,
        )
        // Start and end are compared by year and month so that the short end date can drop the
        // month. In an English locale, Mar 3 to Mar 20 gives a short end date of "20", while Mar
        // 28 to Apr 4 gives "Apr 4".
        val areInSameMonthOfYear = outputDateYearMonthFormat
            .format(calendarStart) == outputDateYearMonthFormat.format(calendarEnd)
        val inputDateFormat = java.text.SimpleDateFormat(
            if (areInSameMonthOfYear) "d" else "MMM d",
            instance.locale,
        )
        val shortEndDate = inputDateFormat.format(calendarEnd.time)
            .replace(".", "") // remove the period at the end of short months

        // The token keys come from string resources. The full end date is stored under key_date,
        // the start date under key_date1, and the short end date under key_date2. If two keys load
        // the same text, mapOf keeps only the later entry.
        val tokenMap: Map<String, SpannableProvider> = mapOf(
            androidResourceLoader.getFormattedString(R.string.key_date) to PlainTextSpannable(endDate),
            androidResourceLoader.getFormattedString(R.string.key_date1) to PlainTextSpannable(startDate),
            androidResourceLoader.getFormattedString(R.string.key_date2) to PlainTextSpannable(shortEndDate),
        )
        // The status template depends on the state. For ACTIVE it is a single expiry string with
        // no date range.
        val statusText = getStatusText(offerState, endsToday, endsTomorrow)

        val accessibilityText = getValidityAccessibilityText(offerState, statusText)

        // The same token map fills both the visible template and the accessibility template, so
        // both show the same dates.
        return QuestOfferValidity(
            validityText = androidResourceLoader.replaceTokens(statusText, tokenMap),
            validityAltText = androidResourceLoader.replaceTokens(accessibilityText, tokenMap),
        )
    }

    private fun getStatusText(
        offerState: QuestOfferState,
        endsToday: Boolean,
        endsTomorrow: Boolean,
    ): String {
        // For ACTIVE, endsToday is checked before endsTomorrow, so an offer matching both shows
        // the "today" text.
        return when (offerState) {
            QuestOfferState.UPCOMING -> {
                loadTwoStrings(R.string.quest_offer_state_available, R.string.quest_offer_date_range)
            }

            QuestOfferState.EARNED -> {
                loadTwoStrings(R.string.quest_offer_state_earned, R.string.quest_offer_date_range)
            }

            QuestOfferState.ACTIVE -> {
                when {
                    endsToday -> {
                        androidResourceLoader.getFormattedString(R.string.offers_status_expiring_today)
                    }

                    endsTomorrow -> {
                        androidResourceLoader.getFormattedString(R.string.offers_status_expiring_tomorrow)
                    }

                    else -> {
                        androidResourceLoader.getFormattedString(R.string.quest_offer_state_ends)
                    }
                }
            }

            QuestOfferState.EXPIRED,
            QuestOfferState.UNEARNABLE,
            -> {
                // EXPIRED and UNEARNABLE share the "valid" label followed by the date range.
                loadTwoStrings(R.string.quest_offer_state_valid, R.string.quest_offer_date_range)
            }

            QuestOfferState.NOT_APPLICABLE -> ""
        }
    }

    /**
     * Load two strings from resources and append them together.
     */
    private fun loadTwoStrings(firstResId: Int, secondResId: Int): String {
        // Order matters here: the state label comes first and the date-range template second. They
        // are concatenated with no separator added.
        val firstPart = androidResourceLoader.getFormattedString(firstResId)
        val secondPart = androidResourceLoader.getFormattedString(secondResId)
        return firstPart + secondPart
    }

    private fun isActiveOrUpcoming(parentOfferState: QuestOfferState): Boolean {
        return parentOfferState == QuestOfferState.ACTIVE ||
            parentOfferState == QuestOfferState.UPCOMING
    }

    /**
     * Only UNEARNABLE counts; NOT_APPLICABLE does not. This flag drives both the dismiss action
     * and the suppression of parent validity.
     */
    private fun isUnearnable(parentOfferState: QuestOfferState): Boolean {
        return parentOfferState == QuestOfferState.UNEARNABLE
    }

    companion object {
        /**
         * The alpha used for every non-ACTIVE banner or child image.
         */
        private const val HALF_ALPHA = 0.5f
        private const val OPAQUE_ALPHA = 1F
    }
}
