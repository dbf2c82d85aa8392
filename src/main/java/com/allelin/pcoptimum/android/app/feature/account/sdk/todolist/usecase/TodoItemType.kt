/*
 * Maps each to-do item kind to its Android string and drawable resource ids and to the rules that
 * depend on an OfferState. Each constant passes only the ids it uses through named constructor
 * arguments; any id left out defaults to 0 and the learn-more flag to false. The per-state ids are
 * private and are read only through the status-keyed functions at the bottom, which choose between
 * the complete and available variants. The acknowledged, learn-more and title ids are public and
 * are read directly.
 */
package com.allelin.pcoptimum.android.app.feature.account.sdk.todolist.usecase

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ca.ld.pco.core.sdk.common.OfferState
import com.sap.mdc.loblaw.nativ.R

/**
 * Represents a Situation Report item.
 */
enum class TodoItemType(
    @StringRes val acknowledgedAccessibilityResId: Int = 0,
    @StringRes val acknowledgedStringResId: Int = 0,
    @StringRes private val descriptionCompleteResId: Int = 0,
    @StringRes private val descriptionAvailableResId: Int = 0,
    @StringRes val learnMoreAccessibilityResId: Int = 0,
    @StringRes val learnMoreTextResId: Int = 0,
    @StringRes private val heroCtaAccessibilityCompleteResId: Int = 0,
    @StringRes private val heroCtaAccessibilityAvailableResId: Int = 0,
    @StringRes private val heroCtaTextCompleteResId: Int = 0,
    @StringRes private val heroCtaTextAvailableResId: Int = 0,
    @StringRes val titleResId: Int = 0,
    @DrawableRes private val imageCompleteResId: Int = 0,
    @DrawableRes private val imageAvailableResId: Int = 0,
    val isLearnMoreVisible: Boolean = false
) {
    /**
     * Passes no arguments, so every resource id is 0 and isLearnMoreVisible is false. Each
     * status-keyed function therefore returns 0 for this constant, whatever the status.
     */
    CASL,
    /**
     * Sets every id except isLearnMoreVisible, so the learn-more text exists but the flag stays
     * false.
     */
    PC_OPTIMUM(
        acknowledgedAccessibilityResId = R.string.todo_pcoptimum_does_not_apply_acc,
        acknowledgedStringResId = R.string.todo_pcoptimum_does_not_apply,
        descriptionCompleteResId = R.string.todo_pcoptimum_completed_details,
        descriptionAvailableResId = R.string.todo_pcoptimum_not_completed_details,
        learnMoreAccessibilityResId = R.string.todo_help_transfer_rate_acc,
        learnMoreTextResId = R.string.todo_help_transfer_rate,
        heroCtaAccessibilityCompleteResId = R.string.todo_pcoptimum_completed_CTA_acc,
        heroCtaAccessibilityAvailableResId = R.string.todo_pcoptimum_not_completed_CTA_acc,
        heroCtaTextCompleteResId = R.string.todo_pcoptimum_completed_CTA,
        heroCtaTextAvailableResId = R.string.todo_pcoptimum_not_completed_CTA,
        titleResId = R.string.todo_pcoptimum_title,
        imageCompleteResId = R.drawable.ic_pco_card_grey,
        imageAvailableResId = R.drawable.ic_pco_card_pink,
    ),
    /**
     * Shares the same learn-more strings as PC_OPTIMUM and, like it, leaves isLearnMoreVisible
     * false.
     */
    PC_FINANCIAL(
        acknowledgedAccessibilityResId = R.string.todo_pcfinancial_does_not_apply_acc,
        acknowledgedStringResId = R.string.todo_pcfinancial_does_not_apply,
        descriptionCompleteResId = R.string.todo_pcfinancial_completed_details,
        descriptionAvailableResId = R.string.todo_pcfinancial_not_completed_details,
        learnMoreAccessibilityResId = R.string.todo_help_transfer_rate_acc,
        learnMoreTextResId = R.string.todo_help_transfer_rate,
        heroCtaAccessibilityCompleteResId = R.string.todo_pcfinancial_completed_CTA_acc,
        heroCtaAccessibilityAvailableResId = R.string.todo_pcfinancial_not_completed_CTA_acc,
        heroCtaTextCompleteResId = R.string.todo_pcfinancial_completed_CTA,
        heroCtaTextAvailableResId = R.string.todo_pcfinancial_not_completed_CTA,
        titleResId = R.string.todo_pcfinancial_title,
        imageCompleteResId = R.drawable.ic_pcf_card_grey,
        imageAvailableResId = R.drawable.ic_pcf_card,
    ),
    /**
     * One of two constants that set isLearnMoreVisible to true. Its ACKNOWLEDGED description is
     * also special-cased in getDescriptionResId.
     */
    HOUSEHOLD(
        acknowledgedAccessibilityResId = R.string.todo_household_does_not_apply_acc,
        acknowledgedStringResId = R.string.todo_household_does_not_apply,
        descriptionCompleteResId = R.string.todo_household_completed_details,
        descriptionAvailableResId = R.string.todo_household_not_completed_details,
        learnMoreAccessibilityResId = R.string.todo_help_households_acc,
        learnMoreTextResId = R.string.todo_help_households,
        heroCtaAccessibilityCompleteResId = R.string.todo_household_completed_CTA_acc,
        heroCtaAccessibilityAvailableResId = R.string.todo_household_not_completed_CTA_acc,
        heroCtaTextCompleteResId = R.string.todo_household_completed_CTA,
        heroCtaTextAvailableResId = R.string.todo_household_not_completed_CTA,
        titleResId = R.string.todo_household_title,
        imageCompleteResId = R.drawable.ic_house_grey,
        imageAvailableResId = R.drawable.ic_house,
        isLearnMoreVisible = true,
    ),
    /**
     * Sets no acknowledged or learn-more ids, so those public fields read 0 for this item.
     */
    PROFILE(
        descriptionCompleteResId = R.string.todo_profile_completed_details,
        descriptionAvailableResId = R.string.todo_profile_not_completed_details,
        heroCtaAccessibilityCompleteResId = R.string.todo_profile_completed_CTA_acc,
        heroCtaAccessibilityAvailableResId = R.string.todo_profile_not_completed_CTA_acc,
        heroCtaTextCompleteResId = R.string.todo_profile_completed_CTA,
        heroCtaTextAvailableResId = R.string.todo_profile_not_completed_CTA,
        titleResId = R.string.todo_profile_title,
        imageCompleteResId = R.drawable.ic_profile_grey,
        imageAvailableResId = R.drawable.ic_profile_red,
    ),
    /**
     * Sets no learn-more ids, so learnMoreTextResId and learnMoreAccessibilityResId read 0.
     */
    TOUR(
        acknowledgedAccessibilityResId = R.string.todo_tour_does_not_apply_acc,
        acknowledgedStringResId = R.string.todo_tour_does_not_apply,
        descriptionCompleteResId = R.string.todo_tour_completed_details,
        descriptionAvailableResId = R.string.todo_tour_not_completed_details,
        heroCtaAccessibilityCompleteResId = R.string.todo_tour_not_completed_CTA_acc,
        heroCtaAccessibilityAvailableResId = R.string.todo_tour_completed_CTA_acc,
        heroCtaTextCompleteResId = R.string.todo_tour_not_completed_CTA,
        heroCtaTextAvailableResId = R.string.todo_tour_completed_CTA,
        titleResId = R.string.todo_tour_title,
        imageCompleteResId = R.drawable.ic_tour_grey,
        imageAvailableResId = R.drawable.ic_tour,
    ),
    /**
     * Sets no acknowledged ids, so acknowledgedStringResId reads 0 here. It is the other constant
     * with isLearnMoreVisible set to true.
     */
    TWO_STEP_VERIFICATION(
        descriptionCompleteResId = R.string.todo_two_factor_completed_details,
        descriptionAvailableResId = R.string.todo_two_factor_not_completed_detailes,
        learnMoreAccessibilityResId = R.string.todo_two_factor_does_not_apply_acc,
        learnMoreTextResId = R.string.todo_help_two_factor,
        heroCtaAccessibilityCompleteResId = R.string.todo_two_factor_not_completed_CTA_acc,
        heroCtaAccessibilityAvailableResId = R.string.todo_two_factor_completed_CTA_acc,
        heroCtaTextCompleteResId = R.string.todo_two_factor_not_completed_CTA,
        heroCtaTextAvailableResId = R.string.todo_two_factor_completed_CTA,
        titleResId = R.string.todo_two_factor_title,
        imageCompleteResId = R.drawable.lock_grey,
        imageAvailableResId = R.drawable.lock,
        isLearnMoreVisible = true,
    );

    /**
     * @return The string res for the description of the link for the specific [status].
     */
    @StringRes
    fun getDescriptionResId(status: OfferState): Int {
        // Checked before the when because the constructor has no per-item field for an
        // acknowledged description. Without this check, HOUSEHOLD with ACKNOWLEDGED would fall
        // through to descriptionAvailableResId like the other items.
        if (this == HOUSEHOLD && status == OfferState.ACKNOWLEDGED) {
            return R.string.todo_household_does_not_apply_details
        }
        // The when has no else branch, so it must name every OfferState. Adding a new state makes
        // this and the other three functions fail to compile until they handle it.
        return when (status) {
            OfferState.COMPLETE -> descriptionCompleteResId
            OfferState.AVAILABLE, OfferState.ACKNOWLEDGED -> descriptionAvailableResId
        }
    }

    /**
     * @return The string res for the CTA for specific [status].
     */
    @StringRes
    fun getHeroCtaTextResId(status: OfferState): Int = when (status) {
        // Only COMPLETE selects the complete CTA text.
        OfferState.COMPLETE -> heroCtaTextCompleteResId
        // ACKNOWLEDGED shares the available CTA text, just as it does for descriptions.
        OfferState.AVAILABLE, OfferState.ACKNOWLEDGED -> heroCtaTextAvailableResId
    }

    /**
     * @return The image res for a specific [status].
     */
    @DrawableRes
    fun getImageResId(status: OfferState): Int = when (status) {
        // The image grouping differs from the text functions: ACKNOWLEDGED uses the complete image
        // here, while the description and CTA text use the available variant. For example,
        // PC_OPTIMUM with ACKNOWLEDGED gets ic_pco_card_grey.
        OfferState.COMPLETE, OfferState.ACKNOWLEDGED -> imageCompleteResId
        // Only AVAILABLE selects the available image.
        OfferState.AVAILABLE -> imageAvailableResId
    }

    /**
     * @return Whether the item is still actionable for the specific [status].
     */
    fun isActionableFor(status: OfferState): Boolean = when (status) {
        // A completed or acknowledged item is never actionable, whichever constant is asked.
        OfferState.COMPLETE, OfferState.ACKNOWLEDGED -> false
        // PROFILE and TWO_STEP_VERIFICATION stay non-actionable even when available. For example,
        // HOUSEHOLD with AVAILABLE returns true, and PROFILE with AVAILABLE returns false. CASL is
        // not excluded, so it returns true for AVAILABLE.
        OfferState.AVAILABLE -> this != PROFILE && this != TWO_STEP_VERIFICATION
    }
}
