/*
 * Turns one offer and the user's shopping list into the view model for an offer card. execute
 * first reduces the offer to one set of boolean flags and one set of click callbacks, then hands
 * both to private builders, each of which fills a single OfferVo field. The builders share no
 * mutable state; they read only the flags, the offer, the shopping list and the injected resource
 * loader and formatters, so they can run in any order. Most builders return null when their
 * element does not apply, such as an expired, redeemed or unearnable offer.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase

import android.text.SpannableStringBuilder
import app.offer.text.OfferRewardFormatter
import app.offer.text.OfferTextFormatter
import app.rx.hasText
import app.text.spans.PlainTextSpannable
import app.util2.DateUtils
import app.util2.LocaleHelper
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferDo
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferProgress
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferSubcopyDo
import com.allelin.pcoptimum.android.app.common.sdk.offer.endsToday
import com.allelin.pcoptimum.android.app.common.sdk.offer.endsTomorrow
import com.allelin.pcoptimum.android.app.common.sdk.offer.endsWithinWeek
import com.allelin.pcoptimum.android.app.common.sdk.offer.isActiveByPrimaryFlag
import com.allelin.pcoptimum.android.app.common.sdk.offer.isActiveBySecondaryFlag
import com.allelin.pcoptimum.android.app.common.sdk.offer.isEndingSoon
import com.allelin.pcoptimum.android.app.common.sdk.offer.isExpiredOffer
import com.allelin.pcoptimum.android.app.common.sdk.offer.startsSoon
import com.allelin.pcoptimum.android.app.common.sdk.offer.startsToday
import com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.repository.ShoppingListItemDo
import com.allelin.pcoptimum.android.app.feature.offers.sdk.util.OfferActionListener.OfferAction
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.EnrichedContentVo
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.OfferBadgeVo
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.OfferBannerExclusiveSectionVo
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.OfferBannerVo
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.OfferBottomSheetActions
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.OfferCtaButton
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.OfferProgressBarVo
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.OfferSwipeActions
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.OfferVo
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R
import pco.offers.views.ShoppingListToggleView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Maps one OfferDo and the current shopping list to an OfferVo. Each field is chosen from the
 * flags in OfferInfo, checked in a fixed priority order per field.
 */
class CreateOfferVoUseCase(
    private val androidResourceLoader: AndroidResourceLoader,
    private val getFormattedOfferRewardTextUseCase: OfferRewardFormatter,
    private val getFormattedOfferTextUseCase: OfferTextFormatter,
) : UseCase<CreateOfferVoParameters, OfferVo> {
    /**
     * Tuning values for the builders below: alpha levels for dimmed versus normal cards, the
     * largest visit goal still drawn as a segmented bar, the day count that separates "this week"
     * from a dated message, and divisors for amounts stored in hundredths.
     */
    companion object {
        private const val OPAQUE_ALPHA = 1f
        private const val HALF_ALPHA = 0.5f
        private const val PROGRESS_BAR_SEGMENTED_MAX = 10
        private const val DAYS_IN_A_WEEK = 7
        private const val ONE_HUNDRED_DOUBLE = 100.0
        private const val ONE_HUNDRED = 100
    }

    /**
     * Every field is built from the same OfferInfo and OfferActions, so all parts of one card
     * agree on the offer's state and dispatch the same actions.
     */
    override fun execute(parameters: CreateOfferVoParameters): OfferVo {
        val pcoOffer = parameters.pcoOffer

        // Flags are evaluated once here so the builders never call the OfferDo extensions
        // themselves. isRedeemed needs both the REDEEMED status and a non-null redeemedText, so a
        // redeemed offer with no text is treated as not redeemed everywhere. hasBanner is true for
        // a hero offer even when there is no exclusive tag.
        val offerInfo = OfferInfo(
            isExpired = pcoOffer.isExpiredOffer(),
            isDeferred = pcoOffer.isDeferredOffer,
            isComingSoon = pcoOffer.startsSoon(),
            isRedeemed = pcoOffer.status == OfferDo.Status.REDEEMED && pcoOffer.redeemedText != null,
            isSpecial = pcoOffer.isSpecialOffer,
            isExclusive = pcoOffer.isExclusiveOffer,
            isUnearnable = !pcoOffer.isEarnable,
            canDefer = pcoOffer.isActiveByPrimaryFlag(),
            canReject = pcoOffer.isActiveBySecondaryFlag(),
            hasBanner = pcoOffer.isHero || pcoOffer.bannerExclusiveTag != null,
        )

        // Each lambda forwards to the optional listener, so with no listener every click is a
        // no-op. Cart actions identify the offer by campaignReferenceId, which is also the key
        // matched against shopping list items; every other action uses offerId.
        val actions = OfferActions(
            onOfferClicked = {
                parameters.actionListener?.onOfferAction(
                    OfferAction.OfferClicked(pcoOffer.offerId)
                )
            },
            onExternalLinkClicked = {
                parameters.actionListener?.onOfferAction(
                    OfferAction.LinkClicked(pcoOffer.offerId)
                )
            },
            onAddToCartClicked = {
                parameters.actionListener?.onOfferAction(
                    OfferAction.AddToShoppingList(pcoOffer.campaignReferenceId)
                )
            },
            onRemoveFromCartClicked = {
                parameters.actionListener?.onOfferAction(
                    OfferAction.RemoveFromShoppingList(pcoOffer.campaignReferenceId)
                )
            },
            onDontShowAgainClicked = {
                parameters.actionListener?.onOfferAction(
                    OfferAction.DontShowAgain(pcoOffer.offerId)
                )
            },
            onSaveForNextWeekClicked = {
                parameters.actionListener?.onOfferAction(
                    OfferAction.SaveForNextWeek(pcoOffer.offerId)
                )
            },
            onEnrichedOfferClicked = {
                parameters.actionListener?.onOfferAction(
                    OfferAction.EnirchedContentClicked(pcoOffer.offerId)
                )
            },
        )

        // The shopping list is passed to both the footer button and the bottom sheet, so the two
        // show the same add or remove choice unless a shoppable link takes precedence.
        return OfferVo(
            pcoOffer = pcoOffer,
            enrichedContent = createEnrichedContent(
                pcoOffer,
                offerInfo,
                actions.onEnrichedOfferClicked
            ),
            banner = createBannerVo(pcoOffer, offerInfo),
            imageUrl = getLocalizedImageUrl(pcoOffer),
            imageAlpha = getBackgroundAlpha(offerInfo),
            rewardText = createRewardText(pcoOffer, offerInfo),
            rewardTextColor = getBackgroundColor(offerInfo),
            description = createOfferText(pcoOffer, offerInfo),
            subcopy = createLimitText(pcoOffer, offerInfo),
            stateText = createStatusText(pcoOffer, offerInfo),
            badge = createBadgeVo(offerInfo),
            progressBar = createProgressBar(pcoOffer, offerInfo),
            hasDropShadow = isActionable(offerInfo),
            onOfferClicked = resolveClickAction(offerInfo, actions.onOfferClicked),
            swipeActions = createSwipeActions(offerInfo, actions),
            bottomSheetActions = createBottomSheetActions(
                pcoOffer = pcoOffer,
                shoppingListItems = parameters.shoppingListItems,
                offerInfo = offerInfo,
                actions = actions,
            ),
            footerCtaButton = createCtaButton(
                pcoOffer = pcoOffer,
                shoppingListItems = parameters.shoppingListItems,
                offerInfo = offerInfo,
                actions = actions,
            )
        )
    }

    /**
     * Snapshot of the offer state that drives every branch below. Several flags can be true at
     * once, so each builder resolves overlaps through the order of its own checks.
     */
    private data class OfferInfo(
        val isExpired: Boolean,
        val isDeferred: Boolean,
        val isComingSoon: Boolean,
        val isRedeemed: Boolean,
        val isSpecial: Boolean,
        val isExclusive: Boolean,
        val isUnearnable: Boolean,
        val canDefer: Boolean,
        val canReject: Boolean,
        val hasBanner: Boolean,
    )

    /**
     * Click handlers for one offer, built once in execute and shared by the footer button, swipe
     * actions, bottom sheet and enriched content.
     */
    private data class OfferActions(
        val onOfferClicked: () -> Unit,
        val onExternalLinkClicked: () -> Unit,
        val onAddToCartClicked: () -> Unit,
        val onRemoveFromCartClicked: () -> Unit,
        val onDontShowAgainClicked: () -> Unit,
        val onSaveForNextWeekClicked: () -> Unit,
        val onEnrichedOfferClicked: () -> Unit,
    )

    /**
     * Precedence is expired, then redeemed, then unearnable. An offer that is both expired and
     * redeemed therefore shows expiredText. A missing redeemed or unearnable text becomes an empty
     * string instead of falling through to the formatted offer text.
     */
    private fun createOfferText(pcoOffer: OfferDo, offerInfo: OfferInfo): SpannableStringBuilder =
        when {
            offerInfo.isExpired -> SpannableStringBuilder(pcoOffer.expiredText)
            offerInfo.isRedeemed -> SpannableStringBuilder(pcoOffer.redeemedText?.mainText ?: "")
            offerInfo.isUnearnable -> SpannableStringBuilder(
                pcoOffer.unearnableText?.mainText ?: ""
            )

            else -> getFormattedOfferTextUseCase.execute(pcoOffer.offerText)
        }

    /**
     * Hidden, as null, for the same three states that replace the description. Otherwise a
     * purchase limit wins over subcopy, so an offer with limit 2 and dollar subcopy shows only the
     * limit line.
     */
    private fun createLimitText(pcoOffer: OfferDo, offerInfo: OfferInfo): String? {
        return if (!offerInfo.isExpired && !offerInfo.isRedeemed && !offerInfo.isUnearnable) {
            when {
                // The limit is inserted as a plain number into the limit template at the
                // key_number placeholder.
                pcoOffer.limit > 0 -> androidResourceLoader.getReplacedString(
                    replaceKey = R.string.key_number,
                    text = pcoOffer.limit.toString(),
                    formatResId = R.string.offers_limit_number,
                )

                // Dollar subcopy is divided by 100 before currency formatting. The result fills
                // the key_value placeholder of the dollars template.
                pcoOffer.offerSubcopy != null && pcoOffer.offerSubcopy.units == OfferSubcopyDo.Units.DOLLARS -> {
                    val valueInDollars =
                        MarkupReplacer.formatCurrency(pcoOffer.offerSubcopy.value / ONE_HUNDRED)
                    androidResourceLoader.getReplacedString(
                        replaceKey = R.string.key_value,
                        text = valueInDollars,
                        formatResId = R.string.point_dollars,
                    )
                }

                // Percent subcopy is used as stored, with a percent sign added, so a value of 20
                // becomes "20%".
                pcoOffer.offerSubcopy != null && pcoOffer.offerSubcopy.units == OfferSubcopyDo.Units.PERCENT -> androidResourceLoader.getReplacedString(
                    replaceKey = R.string.key_value,
                    text = "${pcoOffer.offerSubcopy.value}%",
                    formatResId = R.string.point_percentage,
                )

                else -> null
            }
        } else null
    }

    /**
     * Returns null when the offer carries no enriched content or has been deferred, so
     * saved-for-next-week cards drop this block.
     */
    private fun createEnrichedContent(
        pcoOffer: OfferDo,
        offerInfo: OfferInfo,
        onClick: () -> Unit,
    ): EnrichedContentVo? = pcoOffer.enrichedContent
        ?.takeIf { !offerInfo.isDeferred }
        ?.let {
            // Copies the content fields one to one and attaches the shared enriched-content click
            // handler.
            EnrichedContentVo(
                title = it.title,
                linkText = it.link.title,
                linkAltText = it.link.a11yLabel,
                thumbnailUrl = it.thumbnail.url,
                thumbnailAltText = it.thumbnail.altText,
                isSponsored = it.sponsored,
                onClick = onClick
            )
        }

    /**
     * No footer button for coming-soon or unearnable offers. All other states reach the when
     * below.
     */
    private fun createCtaButton(
        pcoOffer: OfferDo,
        shoppingListItems: List<ShoppingListItemDo>,
        offerInfo: OfferInfo,
        actions: OfferActions,
    ): OfferCtaButton? = if (
        !offerInfo.isComingSoon &&
        !offerInfo.isUnearnable
    ) {
        // The shoppable URL is checked before any other state, so a link button still appears on
        // redeemed, expired or deferred offers.
        val offerUrl = pcoOffer.details.shoppableUrl

        when {
            // Uses the offer's own call-to-action text when it has text, otherwise the generic
            // "shop now" string.
            offerUrl.hasText() -> offerUrl.let {
                OfferCtaButton.ExternalLink(
                    ctaText = pcoOffer.details.shoppableCta?.takeIf(String::hasText)
                        ?: androidResourceLoader.getFormattedString(R.string.shoppable_offer_shop_now),
                    url = pcoOffer.details.shoppableUrl ?: "",
                    onClick = actions.onExternalLinkClicked,
                )
            }

            // Without a link, these states get no button at all.
            offerInfo.isRedeemed || offerInfo.isExpired || offerInfo.isDeferred -> null

            else -> shoppingListItems.find { it.itemDetailsId == pcoOffer.campaignReferenceId }
                ?.let {
                    // The first shopping list item whose itemDetailsId equals the offer's
                    // campaignReferenceId means the offer is already listed, so the toggle offers
                    // removal.
                    OfferCtaButton.CartToggle(
                        action = ShoppingListToggleView.Action.REMOVE_ACTION,
                        onClick = actions.onRemoveFromCartClicked
                    )
                }
                ?: pcoOffer.takeIf { it.details.allowAddToShoppingList }?.let {
                    // Reached only when the offer is not in the list; if adding is not allowed
                    // either, the result is null.
                    OfferCtaButton.CartToggle(
                        action = ShoppingListToggleView.Action.ADD_ACTION,
                        onClick = actions.onAddToCartClicked
                    )
                }
        }
    } else null


    /**
     * Swiping applies only to a plain active offer; any of these seven flags disables it.
     */
    private fun createSwipeActions(offerInfo: OfferInfo, actions: OfferActions): OfferSwipeActions? {
        val isSwipeable = !offerInfo.isDeferred &&
                !offerInfo.isExpired &&
                !offerInfo.isComingSoon &&
                !offerInfo.isSpecial &&
                !offerInfo.isExclusive &&
                !offerInfo.isRedeemed &&
                !offerInfo.isUnearnable

        return if (isSwipeable) {
            // Even a swipeable offer gets null when neither defer nor reject is enabled, so the
            // view never shows an empty swipe tray.
            OfferSwipeActions(
                isSaveForNextWeekEnabled = offerInfo.canDefer,
                isDontShowAgainEnabled = offerInfo.canReject,
                onSaveForNextWeekClicked = actions.onSaveForNextWeekClicked,
                onDontShowAgainClicked = actions.onDontShowAgainClicked,
            ).takeIf { it.isSaveForNextWeekEnabled || it.isDontShowAgainEnabled }
        } else null
    }

    /**
     * A banner suppresses the badge entirely. Otherwise the first match wins: deferred, then
     * coming soon, then redeemed. Expired and unearnable offers get no badge.
     */
    private fun createBadgeVo(offerInfo: OfferInfo): OfferBadgeVo? {
        return if (!offerInfo.hasBanner) {
            when {
                // Each badge pairs a label string with a text color and a fill color resource.
                offerInfo.isDeferred -> OfferBadgeVo(
                    badgeText = androidResourceLoader.getFormattedString(R.string.offer_saved_for_next_week_label),
                    badgeTextColor = R.color.ds_brand_tertiary,
                    badgeColor = R.color.ds_secondary_2,
                )

                // A deferred offer that is also coming soon shows only the saved-for-next-week
                // badge, because that check comes first.
                offerInfo.isComingSoon -> OfferBadgeVo(
                    badgeText = androidResourceLoader.getFormattedString(R.string.offers_status_coming_soon),
                    badgeTextColor = R.color.ds_secondary_1,
                    badgeColor = R.color.ds_deprecated_accent_4,
                )

                // Uses the same text color as the coming-soon badge but a different fill color.
                offerInfo.isRedeemed -> OfferBadgeVo(
                    badgeText = androidResourceLoader.getFormattedString(R.string.redeemed_offer_badge_text),
                    badgeTextColor = R.color.ds_secondary_1,
                    badgeColor = R.color.ds_deprecated_accent_3,
                )

                else -> null
            }
        } else null
    }

    /**
     * Built only when hasBanner is set. A hero offer without an exclusive tag gets a banner whose
     * exclusive section is null.
     */
    private fun createBannerVo(pcoOffer: OfferDo, offerInfo: OfferInfo): OfferBannerVo? {
        return if (offerInfo.hasBanner) {
            val isHero = pcoOffer.isHero
            // The section's background color comes from the tag's division, and its image depends
            // on whether the offer is a hero.
            val exclusiveSection = pcoOffer.bannerExclusiveTag?.let {
                OfferBannerExclusiveSectionVo(
                    backgroundColor = it.division.backgroundColorId,
                    title = when (it) {
                        // For this tag the title is the tag-specific string followed by the
                        // generic exclusive string, joined by one space and formatted in the app
                        // locale.
                        OfferDo.BannerTag.DOMINION -> String.format(
                            LocaleHelper.instance.locale,
                            "%s %s",
                            androidResourceLoader.getFormattedString(R.string.offers_banner_exclusive_dominion),
                            androidResourceLoader.getFormattedString(R.string.offers_banner_exclusive)
                        )

                        // A hero offer with this tag gets a null title; non-hero offers get the
                        // generic exclusive string.
                        OfferDo.BannerTag.PC_INSIDERS -> if (!isHero) {
                            androidResourceLoader.getFormattedString(R.string.offers_banner_exclusive)
                        } else null

                        else -> androidResourceLoader.getFormattedString(R.string.offers_banner_exclusive)
                    },
                    imageResId = it.getBannerImageId(pcoOffer.isHero),
                    imageAltText = androidResourceLoader.getReplacedString(
                        text = androidResourceLoader.getFormattedString(it.imgAccessibilityId),
                        replaceKey = R.string.key_banner,
                        formatResId = R.string.offers_banner_exclusive_acc
                    )
                )
            }
            // The banner dims for expired, coming-soon, redeemed and unearnable offers. Unlike the
            // card image, it stays opaque for deferred offers.
            OfferBannerVo(
                isHeroBanner = isHero,
                exclusiveSectionVo = exclusiveSection,
                bannerAlpha = when {
                    offerInfo.isExpired || offerInfo.isComingSoon ||
                            offerInfo.isRedeemed || offerInfo.isUnearnable -> HALF_ALPHA
                    else -> OPAQUE_ALPHA
                },
            )
        } else null
    }

    /**
     * The resource loader is called only when the offer has an image URL; otherwise the image URL
     * stays null.
     */
    private fun getLocalizedImageUrl(pcoOffer: OfferDo): String? {
        return pcoOffer.imageUrl?.let(androidResourceLoader::getImageResource)
    }

    /**
     * Any inactive state, deferred included, draws the card image at half alpha.
     */
    private fun getBackgroundAlpha(offerInfo: OfferInfo): Float =
        when {
            offerInfo.isDeferred || offerInfo.isExpired || offerInfo.isComingSoon ||
                    offerInfo.isRedeemed || offerInfo.isUnearnable -> HALF_ALPHA

            else -> OPAQUE_ALPHA
        }

    /**
     * Same precedence as the description: expired, redeemed, unearnable, then the formatted
     * reward. Active offers always request the accelerator part of the reward text.
     */
    private fun createRewardText(pcoOffer: OfferDo, offerInfo: OfferInfo): SpannableStringBuilder =
        when {
            offerInfo.isExpired -> SpannableStringBuilder(
                androidResourceLoader.getFormattedString(
                    R.string.offers_status_expired,
                )
            )

            offerInfo.isRedeemed ->
                SpannableStringBuilder(
                    pcoOffer.redeemedText?.congratulatoryText ?: "",
                )

            offerInfo.isUnearnable -> SpannableStringBuilder(
                pcoOffer.unearnableText?.headerText ?: ""
            )

            else -> getFormattedOfferRewardTextUseCase.execute(
                OfferRewardFormatter.Parameters(
                    offerReward = pcoOffer.reward,
                    includePcfAccelerator = true,
                )
            )
        }

    /**
     * Returns a color resource id. A redeemed offer gets the focus accent only if none of the
     * first four flags is also set; a redeemed and expired offer uses the muted color.
     */
    private fun getBackgroundColor(offerInfo: OfferInfo): Int =
        when {
            offerInfo.isDeferred || offerInfo.isExpired || offerInfo.isComingSoon ||
                    offerInfo.isUnearnable -> R.color.ds_secondary_2
            offerInfo.isRedeemed -> R.color.ds_accent_focus
            else -> R.color.ds_primary_2a
        }

    /**
     * Null for expired, redeemed or unearnable offers. Otherwise start-based messages are checked
     * before end-based ones, so an upcoming offer never shows its expiry.
     */
    private fun createStatusText(pcoOffer: OfferDo, offerInfo: OfferInfo): String? {
        return if (!offerInfo.isExpired && !offerInfo.isRedeemed && !offerInfo.isUnearnable) {
            // All three calendars use the app locale, so day counts come from the same calendar
            // rules.
            val now = Calendar.getInstance(LocaleHelper.instance.locale)
            val offerStartTime =
                Calendar.getInstance(LocaleHelper.instance.locale).apply { time = pcoOffer.startDate }
            val offerEndTime =
                Calendar.getInstance(LocaleHelper.instance.locale).apply { time = pcoOffer.endDate }
            // The when below reads startsInDays as days until the offer starts: 7 or more gives a
            // dated message, 2 to 6 a count, 1 "tomorrow". A value of 0 or less falls through to
            // the expiry checks.
            val startsInDays = DateUtils.daysBetween(offerStartTime, now).toInt()
            val endsInDays = DateUtils.daysBetween(offerEndTime, now).toInt()
            val startsToday = pcoOffer.startsToday()
            val endsToday = pcoOffer.endsToday()
            val endsTomorrow = pcoOffer.endsTomorrow()
            val endsWithinWeek = pcoOffer.endsWithinWeek()
            // A flash sale starts and ends on the same day
            val isFlashSale = pcoOffer.isEndingSoon() && startsToday && endsToday
            when {
                // Example: an offer starting ten days out shows its formatted start date in the
                // "coming soon on" template.
                startsInDays >= DAYS_IN_A_WEEK -> {
                    val formattedDate = MarkupReplacer.formatDate(pcoOffer.startDate)
                    androidResourceLoader.getReplacedString(
                        text = formattedDate,
                        replaceKey = R.string.key_date,
                        formatResId = R.string.offers_status_coming_soon_on,
                    )
                }

                // Example: startsInDays of 3 fills key_count with "3" in the "this week" template.
                startsInDays in 2..6 -> androidResourceLoader.getReplacedString(
                    text = startsInDays.toString(),
                    replaceKey = R.string.key_count,
                    formatResId = R.string.offers_status_coming_soon_this_week,
                )

                startsInDays == 1 -> androidResourceLoader.getFormattedString(R.string.offers_status_coming_soon_tomorrow)

                // Checked before endsToday, so a same-day flash offer shows its start and end
                // times instead of "expiring today".
                isFlashSale -> {
                    // Times use the app's time pattern but the device default locale.
                    val sdf = SimpleDateFormat(
                        LocaleHelper.instance.timePattern,
                        Locale.getDefault()
                    )
                    val start = sdf.format(pcoOffer.startDate)
                    val end = sdf.format(pcoOffer.endDate)
                    // Start and end times are paired with their placeholder keys as plain
                    // spannables and substituted into one template.
                    androidResourceLoader.getStringWithReplacements(
                        R.string.offers_status_flash_sale_availability,
                        mapOf(
                            androidResourceLoader.getFormattedString(R.string.key_start) to PlainTextSpannable(
                                start
                            ),
                            androidResourceLoader.getFormattedString(R.string.key_end) to PlainTextSpannable(
                                end
                            ),
                        )
                    )
                }

                // Then tomorrow, then within a week, in that order.
                endsToday -> androidResourceLoader.getFormattedString(R.string.offers_status_expiring_today)

                endsTomorrow -> androidResourceLoader.getFormattedString(R.string.offers_status_expiring_tomorrow)

                // The week message shows endsInDays, computed with the same day-count helper used
                // for the start.
                endsWithinWeek -> androidResourceLoader.getReplacedString(
                    text = endsInDays.toString(),
                    replaceKey = R.string.key_count,
                    formatResId = R.string.offers_status_expiring_this_week,
                )

                else -> MarkupReplacer.formatDate(pcoOffer.endDate)
                    .let {
                        // Fallback for offers ending more than a week out: the formatted end date
                        // in the "expiring on" template.
                        androidResourceLoader.getReplacedString(
                            text = it,
                            replaceKey = R.string.key_date,
                            formatResId = R.string.offers_status_expiring_on,
                        )
                    }
            }
        } else null
    }

    /**
     * No bar without progress data or when expired or unearnable. Redeemed, deferred and
     * coming-soon offers still show a bar.
     */
    private fun createProgressBar(pcoOffer: OfferDo, offerInfo: OfferInfo): OfferProgressBarVo? {
        val progress = pcoOffer.progress
        return if (progress != null && !offerInfo.isExpired && !offerInfo.isUnearnable) {
            // Only visit goals of 10 or fewer are segmented. A visit goal of 12, or any dollar
            // goal, gets a continuous bar.
            val isSegmented = progress.units == OfferProgress.AcceleratorUnit.VISITS &&
                    progress.goal <= PROGRESS_BAR_SEGMENTED_MAX
            val offerSpecificProgressText =
                if (pcoOffer.isHero) {
                    when {
                        // Example: current 3 and goal 5 give "3 / 5".
                        progress.units == OfferProgress.AcceleratorUnit.VISITS ->
                            "${progress.current} / ${progress.goal}"

                        // Dollar amounts are stored in hundredths, so current 250 and goal 1000
                        // are formatted from 2.5 and 10.0. The extra flag on the first amount is
                        // set only when the goal is under 100.
                        progress.units == OfferProgress.AcceleratorUnit.DOLLARS ->
                            "${
                                MarkupReplacer.formatCurrency(
                                    progress.current / ONE_HUNDRED_DOUBLE,
                                    true,
                                    progress.goal < ONE_HUNDRED
                                )
                            } / ${MarkupReplacer.formatCurrency(progress.goal / ONE_HUNDRED_DOUBLE, true)}"

                        else -> {
                            // Units other than visits and dollars give no ratio text.
                            null
                        }
                    }
                } else {
                    null
                }
            // The raw current and goal values go to the bar unchanged; only the text is scaled.
            OfferProgressBarVo(
                currentProgress = progress.current,
                maxProgress = progress.goal,
                isProgressBarSegmented = isSegmented,
                progressRatioText = offerSpecificProgressText,
            )
        } else null
    }

    /**
     * Shared by the drop shadow and the click handler, so a card looks raised exactly when it is
     * clickable. Coming-soon offers stay clickable.
     */
    private fun isActionable(offerInfo: OfferInfo): Boolean {
        return !offerInfo.isDeferred &&
                !offerInfo.isExpired &&
                !offerInfo.isRedeemed &&
                !offerInfo.isUnearnable
    }

    /**
     * A null handler means the card ignores taps.
     */
    private fun resolveClickAction(offerInfo: OfferInfo, onOfferClicked: () -> Unit): (() -> Unit)? {
        return if (isActionable(offerInfo)) onOfferClicked else null
    }

    /**
     * Returns null for coming-soon, redeemed, expired or unearnable offers, and also when the list
     * would be empty.
     */
    private fun createBottomSheetActions(
        pcoOffer: OfferDo,
        shoppingListItems: List<ShoppingListItemDo>,
        offerInfo: OfferInfo,
        actions: OfferActions,
    ): List<OfferBottomSheetActions>? {
        if (offerInfo.isComingSoon || offerInfo.isRedeemed ||
            offerInfo.isExpired || offerInfo.isUnearnable
        ) return null

        // Order is fixed: at most one primary action, then save for next week, then don't show
        // again.
        return buildList<OfferBottomSheetActions> {
            // The primary action follows the footer button's precedence: link, then remove when
            // already listed, then add when allowed. Unlike the footer button, deferred offers
            // still get it.
            when {
                pcoOffer.details.shoppableUrl.hasText() -> OfferBottomSheetActions.ExternalLink(
                    onClick = actions.onExternalLinkClicked
                )
                shoppingListItems.any { it.itemDetailsId == pcoOffer.campaignReferenceId } ->
                    OfferBottomSheetActions.RemoveFromCart(
                    onClick = actions.onRemoveFromCartClicked
                )
                pcoOffer.details.allowAddToShoppingList -> OfferBottomSheetActions.AddToCart(
                    onClick = actions.onAddToCartClicked
                )
                else -> null
            }?.let(this::add)

            // Added on the flag alone, so the sheet can hold this action even when no primary
            // action applies.
            if (offerInfo.canDefer) {
                add(
                    OfferBottomSheetActions.SaveForNextWeek(
                        onClick = actions.onSaveForNextWeekClicked,
                    )
                )
            }

            if (offerInfo.canReject) {
                add(
                    OfferBottomSheetActions.DontShowAgain(
                        onClick = actions.onDontShowAgainClicked,
                    )
                )
            }
        }.takeIf { it.isNotEmpty() }
    }
}
