/*
 * Builds the flyer deals section by combining deal data from the repository with header titles
 * from Contentful, turning each store's deals into a card of dated carousel tiles.
 * `loadFlyerSection` assembles up to two cards, grocery first and then pharmacy, on the io
 * scheduler and turns any error into an empty section. `execute` pairs that section with a count
 * from the variant endpoint, which decides whether the section is shown and whether a loading
 * placeholder is flagged. Both results come from `zip`, so nothing is emitted until each source
 * has emitted.
 */
package com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.usecase

import ca.ld.pco.core.sdk.storage.common.FeatureFlag
import ca.ld.pco.core.sdk.storage.common.safeOrdinal
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.api.model.BannerDto
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.api.model.DealDto
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.api.model.StoreDto
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.contract.FlyerDealsRepository
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.ui.model.FlyerDeals
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.ui.model.FlyerDealsCarousel
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.ui.model.FlyerDealsSection
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.ui.model.FlyerDealsType
import com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.contract.OffersContentfulRepository
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R
import app.contentful.FlyerDealsTitleDo
import app.contentful.ContentfulPageSection
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import rx.Observable
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject
import app.text.spans.PlainTextSpannable
import java.util.concurrent.TimeUnit

class GetFlyerDealsUseCase internal constructor(
    private val flyerDealsRepository: FlyerDealsRepository,
    private val offersContentfulRepository: OffersContentfulRepository,
    private val resource: AndroidResourceLoader,
) : UseCase<Unit, Observable<Pair<FlyerDealsSection, Boolean>>> {
    /**
     * Each emission pairs the section with the placeholder flag, and `zip` only emits once both
     * the section and the deal count have arrived; the count is compared as an Int against the
     * variant ordinals.
     */
    override fun execute(parameters: Unit): Observable<Pair<FlyerDealsSection, Boolean>> {
        return Observable.zip(
            loadFlyerSection(),
            flyerDealsRepository.fetchDealCount(resource.getString(R.string.flyer_deals_variant_endpoint)),
        )
        { section, dealsCount ->
            val dealsCountInt = dealsCount.toInt()
            // A count equal to the NOTHING ordinal yields null, which the elvis turns into a
            // section with no cards. EVERYTHING and any other value keep the loaded section
            // unchanged.
            val sectionAccordingVariant = when {
                dealsCountInt == FeatureFlag.Variant.EVERYTHING.safeOrdinal() -> section
                dealsCountInt == FeatureFlag.Variant.NOTHING.safeOrdinal() -> null
                else -> section
            } ?: FlyerDealsSection(flyerDeals = emptyList())

            // The flag is true only when the variant is EVERYTHING, at least one card exists and
            // the repository reports itself unavailable. Hiding the section via NOTHING therefore
            // always gives false.
            val isPlaceholderForLoadingApp = (dealsCountInt == FeatureFlag.Variant.EVERYTHING.safeOrdinal())
                && sectionAccordingVariant.flyerDeals.orEmpty().isNotEmpty()
                && !flyerDealsRepository.isAvailable()

            Pair(sectionAccordingVariant, isPlaceholderForLoadingApp)
        }
    }

    private fun loadFlyerSection(): Observable<FlyerDealsSection> {
        return Observable.zip(
            flyerDealsRepository.getFlyerDeals(),
            loadOffersContent(),
            { dto, titleDo ->
                val groceryFlyerDeals =
                    runCatching { createGroceryDeals(dto.grocery, titleDo?.groceryTitle) }
                        .getOrNull()
                        ?.takeIf { it.tiles.isNotEmpty() }

                val pharmacyFlyerDeals =
                    runCatching { createPharmacyDeals(dto.pharmacy, titleDo?.pharmacyTitle) }
                        .getOrNull()
                        ?.takeIf { it.tiles.isNotEmpty() }

                val deals = mutableListOf<FlyerDeals>()
                groceryFlyerDeals?.let {
                    // Grocery is marked last and gets the isolated background only when there is
                    // no pharmacy card after it.
                    val isLast = (pharmacyFlyerDeals == null)
                    deals += it.copy(
                        background = when {
                            isLast -> R.drawable.flyer_deals_grocery_background_isolated
                            else -> it.background
                        },
                        isLast = isLast
                    )
                }
                pharmacyFlyerDeals?.let {
                    // A pharmacy card standing alone gets the isolated background; `isLast` needs
                    // no change because `createPharmacyDeals` already sets it true.
                    val isFirst = (groceryFlyerDeals == null)
                    deals += it.copy(
                        background = when {
                            isFirst -> R.drawable.flyer_deals_pharmacy_background_isolated
                            else -> it.background
                        },
                    )
                }

                // A null header object or missing title or subtitle makes this throw inside the
                // zip function, and `onErrorReturn` below turns that into an empty section.
                createSection(
                    title = titleDo?.title,
                    subtitle = titleDo?.subTitle,
                    flyerDeals = deals.toList()
                )
            })
            .flatMap { section -> PublishSubject.create<FlyerDealsSection>().startWith(section).delay(1, TimeUnit.SECONDS) }
            .onErrorReturn {
                // Failures from either repository call or from `createSection` end in a section
                // with no cards rather than an error.
                FlyerDealsSection(flyerDeals = emptyList())
            }
            .subscribeOn(Schedulers.io())
    }

    private fun toCarousels(
        deals: List<DealDto>,
        showCta: Boolean,
        dealType: FlyerDealsType,
    ): List<FlyerDealsCarousel> {
        // A deal whose dates fail `formatValidityDates` yields null here and is left out of the
        // carousel, so the tile list can shrink or become empty.
        return deals.mapNotNull {
            val validity = formatValidityDates(it)
                ?.let { (start, end) -> buildValidityText(start, end) }

            // Only grocery tiles, built with `showCta` true, carry the deal URL as the shop-now
            // destination; pharmacy tiles get null.
            validity?.run {
                FlyerDealsCarousel(
                    id = it.id,
                    price = it.price,
                    title = it.title,
                    validity = validity,
                    heroImage = it.imageUrl,
                    shopNowCta = resource.getString(R.string.deals_for_you_cta),
                    shopNowDest = if (showCta) it.url else null,
                    type = dealType
                )
            }
        }
    }

    /**
     * The start and end strings are looked up under the keys read from resources, and each is
     * substituted into the validity template as plain text.
     */
    private fun buildValidityText( start: String, end: String ): String {
        val keyStart = resource.getString(R.string.key_start)
        val keyEnd = resource.getString(R.string.key_end)
        val content = hashMapOf(keyStart to PlainTextSpannable(start), keyEnd to PlainTextSpannable(end))
        return resource.getStringWithReplacements(R.string.deals_for_you_validity, content)
    }

    private fun createSection(title: String?, subtitle: String?, flyerDeals: List<FlyerDeals>) = FlyerDealsSection(
        requireNotNull(title) { "Title cannot be null" },
        requireNotNull(subtitle) { "subTitle cannot be null" },
        flyerDeals
    )

    /**
     * Throws when the title is null, which the `runCatching` in `loadFlyerSection` turns into a
     * missing grocery card.
     */
    private fun createGroceryDeals(grocery: StoreDto, title: String?) = FlyerDeals(
        background = R.drawable.flyer_deals_grocery_background,
        title = requireNotNull(title) { "Title cannot be null" },
        logo = grocery.banner.logo,
        flyerCta = resource.getString(R.string.deals_for_you_flyer_cta),
        flyerCtaDest = grocery.flyerUrl,
        tiles = toCarousels(grocery.deals, showCta = true, dealType = FlyerDealsType.GROCERY),
        type = FlyerDealsType.GROCERY
    )

    private fun createPharmacyDeals(pharmacy: StoreDto, title: String?): FlyerDeals {
        // An UNKNOWN pharmacy banner falls back to the SHOPPERS_DRUGMART logo, so the pharmacy
        // card always has a known logo.
        val banner =
            pharmacy.banner.takeIf { it != BannerDto.UNKNOWN } ?: BannerDto.SHOPPERS_DRUGMART
        return FlyerDeals(
            background = R.drawable.flyer_deals_pharmacy_background,
            title = requireNotNull(title) { "Title cannot be null" },
            logo = banner.logo,
            flyerCta = resource.getString(R.string.deals_for_you_flyer_cta),
            flyerCtaDest = pharmacy.flyerUrl,
            tiles = toCarousels(pharmacy.deals, showCta = false, dealType = FlyerDealsType.PHARMACY),
            type = FlyerDealsType.PHARMACY,
            isLast = true
        )
    }

    /**
     * Picks the first `FlyerDealsTitleDo` in the header content. It returns null if the header is
     * null or holds no such item, and that null later makes both the card and section builders
     * throw.
     */
    fun loadOffersContent(): Observable<FlyerDealsTitleDo?> {
        return offersContentfulRepository.getOfferHeader()
            .map { title: ContentfulPageSection? ->
                title?.let{
                    it.content.filterIsInstance<FlyerDealsTitleDo>().firstOrNull()
                }
            }
    }

    fun formatValidityDates( deal: DealDto ): Pair<String, String>? {
        // The LONG localized style follows the device's default locale, so the validity text
        // changes with the language setting.
        val outputFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)
        val now = LocalDate.now()

        // Both dates are parsed in ISO form. A malformed value throws here, and the caller's
        // `runCatching` in `loadFlyerSection` catches it, dropping that store's card.
        val end = LocalDate.parse(deal.endDate)

        val startDate = LocalDate.parse(deal.startDate)
            .takeIf { !it.isAfter(end) }
            ?.format(outputFormatter)

        // The end date counts inclusively: a deal ending today is kept, while one that ended
        // yesterday makes this null.
        val endDate = end
            .takeIf { it.isAfter(now) || now.isEqual(it) }
            ?.format(outputFormatter)

        // Null unless the deal starts no later than it ends and has not ended, so running and
        // upcoming deals are kept.
        return if (startDate != null && endDate != null) Pair(startDate, endDate) else null
    }
}
