/*
 * Works out the dashboard's display flags from the sections already loaded: which animations show,
 * whether a global outage or a per-section error appears, and whether the screen still counts as
 * loading. buildState is the only entry point. It chains three passes: animations first, then
 * content errors, then the loading flag. Each pass returns a new DashboardState by copy, so the
 * state passed in is never changed. Error texts are read from the resource loader each time a pass
 * builds them.
 */
package com.allelin.pcoptimum.android.app.feature.dashboard.ui.viewmodel

import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R
import app.superapp.model.DashboardAnimationVo
import app.superapp.model.DashboardErrorVo
import app.superapp.model.DashboardSectionTitle
import app.dashboard.DashboardState

class DashboardStateBuilder(
    private val resourceLoader: AndroidResourceLoader
) {

    private fun bottomAnimation() =
        DashboardAnimationVo(
            resId = R.raw.dashboard_component_bottom_anim,
            accessibilityId = R.string.dashboard_animation_ring_symbol_acc
        )

    private fun centerAnimation() =
        DashboardAnimationVo(
            resId = R.raw.dashboard_component_center_anim,
            accessibilityId = R.string.dashboard_animation_basket_acc
        )

    /**
     * The global and offers errors share the title and the background and differ only in the
     * description; the top picks error has its own title and background.
     */
    private fun globalErrorState() =
        DashboardErrorVo(
            title = resourceLoader.getFormattedString(R.string.dashboard_global_error_title),
            desc = resourceLoader.getFormattedString(R.string.dashboard_global_error_description),
            background = R.drawable.dashboard_error_all_bg
        )

    private fun offersErrorState() =
        DashboardErrorVo(
            title = resourceLoader.getFormattedString(R.string.dashboard_global_error_title),
            desc = resourceLoader.getFormattedString(R.string.dashboard_offers_tile_error_description),
            background = R.drawable.dashboard_error_all_bg
        )

    private fun topPicksErrorState() =
        DashboardErrorVo(
            title = resourceLoader.getFormattedString(R.string.dashboard_top_picks_error_title),
            desc = resourceLoader.getFormattedString(R.string.dashboard_top_picks_error_description),
            background = R.drawable.dashboard_error_no_tips
        )

    /**
     * Counts as empty only when all six listed sections are null and the tracker's allEnabled is
     * set; the header, the targeted hero promo and mini apps are not checked. Example: offers
     * arrived as null but top picks has data, which gives false and no outage.
     */
    private fun hasNoContent(current: DashboardState): Boolean =
        null == (current.eCommButton
            ?: current.messageSection
            ?: current.offerSection
            ?: current.homeStore
            ?: current.topPick
            ?: current.heroPromo)
                && current.tracker.allEnabled

    /**
     * Center goes first, then bottom; each pass sets only its own field, so the order does not
     * change the result.
     */
    private fun DashboardState.applyAnimations(): DashboardState {
        return applyBottomAnimation(applyCenterAnimation(this))
    }

    private fun applyBottomAnimation(current: DashboardState): DashboardState {
        // The bottom animation shows when there are offers, a home store or top picks. An existing
        // value is kept, which preserves its wasPlayed flag, and a new one is made only when none
        // was set. Example: only topPick present keeps the bottom animation and removes the center
        // one.
        val hasContent =
            null !=
                (current.offerSection
                    ?: current.homeStore
                    ?: current.topPick)
        return if (hasContent)
            current.copy(bottomAnimation = current.bottomAnimation ?: bottomAnimation())
        else
            current.copy(bottomAnimation = null)
    }

    private fun applyCenterAnimation(current: DashboardState): DashboardState {
        // The center animation needs offers or a home store; top picks alone are not enough.
        val hasContent =
            null !=
                (current.offerSection
                    ?: current.homeStore)
        return if (hasContent)
            current.copy(centerAnimation = current.centerAnimation ?: centerAnimation())
        else
            current.copy(centerAnimation = null)
    }

    /**
     * The global outage is decided first because the other three checks go through isContentEmpty,
     * which is false whenever globalOutage is set. An outage therefore clears noOffers and noTips
     * and skips the empty-messages title.
     */
    private fun DashboardState.applyContentErrors(): DashboardState {
        return applyTopPicksError(
            applyMessagesEmpty(
                applyOffersError(
                    applyGlobalError(this)
                )
            )
        )
    }

    private fun applyGlobalError(current: DashboardState): DashboardState {
        return current.copy(globalOutage = if (hasNoContent(current)) globalErrorState() else null)
    }

    /**
     * The screen stays loading until the tracker reports anyEnabled. This pass runs last in
     * buildState, so the error passes in the same call read the isLoading of the state passed in,
     * not the value set here.
     */
    private fun DashboardState.applyLoadingFlag(): DashboardState =
        this.copy(isLoading = !this.tracker.anyEnabled)

    private fun applyMessagesEmpty(current: DashboardState): DashboardState {
        // Fills emptyMessagesTitle only on an existing message section; with a null messageSection
        // the safe-call copy stays null and nothing shows. When the conditions fail, the state is
        // returned as is, so a title set earlier is not removed here.
        return if (isContentEmpty(current) &&
            current.messageSection?.messages.isNullOrEmpty() &&
            current.tracker.messageSection
        ) {
            current.copy(
                messageSection = current.messageSection?.copy(
                    emptyMessagesTitle = DashboardSectionTitle(
                        title = "",
                        subtitle = resourceLoader.getFormattedString(R.string.dashboard_messages_all_dismissed),
                        hasTopMargin = false
                    )
                )
            )
        } else current
    }

    private fun applyOffersError(current: DashboardState): DashboardState {
        // The offers error shows only once the offers source has reported through its tracker flag
        // with no section, outside loading and outage. Any other case clears noOffers, so a later
        // section removes the error.
        return if (isContentEmpty(current) &&
            current.offerSection == null &&
            current.tracker.offerSection
        ) {
            current.copy(noOffers = offersErrorState())
        } else {
            current.copy(noOffers = null)
        }
    }

    private fun applyTopPicksError(current: DashboardState): DashboardState {
        // Same rule as the offers error, applied to top picks and noTips.
        return if (isContentEmpty(current) &&
            current.topPick == null &&
            current.tracker.topPick
        )
            current.copy(noTips = topPicksErrorState())
        else
            current.copy(noTips = null)
    }

    private fun isContentEmpty(current: DashboardState): Boolean {
        // The shared gate for the three per-section checks: not loading and no global outage.
        return !current.isLoading && current.globalOutage == null
    }

    fun buildState(current: DashboardState): DashboardState {
        // Example: on the first pass offers arrive with data and everything else is unset. Both
        // animations are added and no outage is set. The error checks see isLoading from the
        // incoming state and the loading flag is recomputed last from the tracker.
        return current
            .applyAnimations()
            .applyContentErrors()
            .applyLoadingFlag()
    }
}
