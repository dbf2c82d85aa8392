/*
 * Supplies the offers screen with page sections that a use case fetches for the offer feed,
 * exposed as RxJava Observables. Each public method runs the use case, converts its result with
 * flowAsObservable, and maps every emitted UiState through one private extension. Two methods pick
 * out a single section by its type, and the third emits the whole page with a header section
 * inserted. When a state carries no page data, the single-section lookups emit null. The full feed
 * instead falls back to a fixed layout built from string resources, which also holds a flyer
 * promotion section.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.repository

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.common.dataOrNull
import ca.ld.pco.core.sdk.repository.contract.Repository
import com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.contract.OffersContentfulRepository
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R
import app.contentful.ContentfulFeatureTileDo
import app.contentful.ContentfulImageAssetDo
import app.contentful.ContentfulPageSection
import app.contentful.HomeSectionType
import app.contentful.PageSections
import app.rx.flowAsObservable
import app.contentful.factory.OfferFeedPageUseCase
import rx.Observable

/**
 * Keeps no state of its own: every public method call runs the use case's execute again, and a
 * fallback page is rebuilt from resources each time one is needed.
 */
class DefaultOffersContentfulRepository(
    private val getOfferFeedContentfulPageUseCase: OfferFeedPageUseCase,
    private val androidResourceLoader: AndroidResourceLoader
) : OffersContentfulRepository {

    /**
     * Builds the SHOP_THE_FLYER section. Its title and description stay empty, and its text and
     * image sit on a single feature tile instead. The image URL is read from a string resource and
     * wrapped as an image asset for the tile's background.
     */
    private fun createShopFlyerSection(): ContentfulPageSection {
        val sectionType = HomeSectionType.SHOP_THE_FLYER
        val shopAllFlyersTitle = androidResourceLoader.getFormattedString(R.string.shop_flyer_title)
        val shopAllFlyersSubcopy = androidResourceLoader.getFormattedString(R.string.shop_flyer_subcopy)
        val shopAllFlyersImage = androidResourceLoader.getFormattedString(R.string.shop_flyer_image)
        val image = ContentfulImageAssetDo(url = shopAllFlyersImage)
        return ContentfulPageSection(
            title = "",
            description = "",
            sectionType = sectionType,
            content = listOf(
                ContentfulFeatureTileDo(
                    "",
                    shopAllFlyersTitle,
                    shopAllFlyersSubcopy,
                    "",
                    null,
                    backgroundImage = image
                )
            )
        )
    }

    // Built-in section layout used when no page data is available
    private fun createDefaultPage(): PageSections {
        // All resource strings are loaded before the list is built. The list order below fixes the
        // screen order, with the flyer section placed between special offers and marketing tiles.
        // The inspiration feed sections get empty titles, and every section except the flyer one
        // starts with no content.
        val exclusiveOffersTitle =
            androidResourceLoader.getFormattedString(R.string.exclusive_offers_section_title)
        val exclusiveOffersDescription =
            androidResourceLoader.getFormattedString(R.string.exclusive_offers_section_description)

        val weeklyOffersTitle =
            androidResourceLoader.getFormattedString(R.string.weekly_offers_section_title)
        val weeklyOffersDescription =
            androidResourceLoader.getFormattedString(R.string.weekly_offers_section_description)

        val specialOffersTitle =
            androidResourceLoader.getFormattedString(R.string.special_offers_section_title)
        val specialOffersDescription =
            androidResourceLoader.getFormattedString(R.string.special_offers_section_description)

        val marketingTilesTitle =
            androidResourceLoader.getFormattedString(R.string.marketing_section_title)
        val marketingTilesDescription =
            androidResourceLoader.getFormattedString(R.string.marketing_section_description)

        val savedOffersTitle =
            androidResourceLoader.getFormattedString(R.string.deferred_offers_section_title)
        val savedOffersDescription =
            androidResourceLoader.getFormattedString(R.string.deferred_offers_section_description)

        return PageSections(
            listOf(
                ContentfulPageSection(
                    title = exclusiveOffersTitle,
                    description = exclusiveOffersDescription,
                    sectionType = HomeSectionType.EXCLUSIVE_OFFERS,
                    content = emptyList()
                ),
                ContentfulPageSection(
                    title = "",
                    description = "",
                    sectionType = HomeSectionType.INSPIRATION_FEED_1,
                    content = emptyList()
                ),
                ContentfulPageSection(
                    title = "",
                    description = "",
                    sectionType = HomeSectionType.INSPIRATION_FEED_2,
                    content = emptyList()
                ),
                ContentfulPageSection(
                    title = weeklyOffersTitle,
                    description = weeklyOffersDescription,
                    sectionType = HomeSectionType.WEEKLY_OFFERS,
                    content = emptyList()
                ),
                ContentfulPageSection(
                    title = specialOffersTitle,
                    description = specialOffersDescription,
                    sectionType = HomeSectionType.SPECIAL_OFFERS,
                    content = emptyList()
                ),
                createShopFlyerSection(),
                ContentfulPageSection(
                    title = marketingTilesTitle,
                    description = marketingTilesDescription,
                    sectionType = HomeSectionType.MARKETING_TILES,
                    content = emptyList()
                ),
                ContentfulPageSection(
                    title = "",
                    description = "",
                    sectionType = HomeSectionType.INSPIRATION_FEED_3,
                    content = emptyList()
                ),
                ContentfulPageSection(
                    title = savedOffersTitle,
                    description = savedOffersDescription,
                    sectionType = HomeSectionType.SAVED_OFFERS,
                    content = emptyList()
                )
            )
        )
    }

    /**
     * Emits the first DEALS_FOR_YOU section of each emitted page. It emits null when the state has
     * no data or when no section of that type exists.
     */
    private fun Observable<UiState<PageSections>>.findDealsForYouSection(): Observable<ContentfulPageSection?> =
        map {
            it.dataOrNull()?.pageSections?.firstOrNull { section ->
                section.sectionType == HomeSectionType.DEALS_FOR_YOU
            }
        }

    /**
     * Same lookup as the one above, but it matches the first FEATURED_CAMPAIGN_OFFERS section.
     */
    private fun Observable<UiState<PageSections>>.findFeaturedCampaignSection(): Observable<ContentfulPageSection?> =
        map {
            it.dataOrNull()?.pageSections?.firstOrNull { section ->
                section.sectionType == HomeSectionType.FEATURED_CAMPAIGN_OFFERS
            }
        }

    private fun Observable<UiState<PageSections>>.addDealsForYouHeader(): Observable<PageSections> =
        map {
            // A state without data falls back to the built-in layout, so this stream emits a page
            // for every state and never null.
            val page = it.dataOrNull() ?: createDefaultPage()
            val sections = page.pageSections
            // Only the first DEALS_FOR_YOU section is located, and -1 means there is none. The
            // built-in layout has no such section, so a fallback page always takes the else
            // branch.
            val dealsForYouHeaderIndex = sections.indexOfFirst { section ->
                section.sectionType == HomeSectionType.DEALS_FOR_YOU
            }

            if (dealsForYouHeaderIndex != -1) {
                val dealsForYouHeader =
                    ContentfulPageSection(
                        title = "",
                        description = "",
                        sectionType = HomeSectionType.DEALS_FOR_YOU_HEADER,
                        content = emptyList()
                    )
                val sectionsMutable = sections.toMutableList()
                // Inserting at the found index pushes the DEALS_FOR_YOU section down one place, so
                // the header sits directly above it. For example, [A, DEALS_FOR_YOU, B] gives
                // index 1 and becomes [A, DEALS_FOR_YOU_HEADER, DEALS_FOR_YOU, B]. The insertion
                // works on a mutable copy, and the page's own list is left unchanged.
                sectionsMutable.add(dealsForYouHeaderIndex, dealsForYouHeader)
                page.copy(pageSections = sectionsMutable)
            } else {
                // Without a match, the page is passed on with the same sections.
                page.copy(pageSections = sections)
            }
        }

    /**
     * Fetches in STANDARD mode and, for each state the use case emits, emits the first
     * DEALS_FOR_YOU section or null.
     */
    override fun getOfferHeader(): Observable<ContentfulPageSection?> =
        getOfferFeedContentfulPageUseCase.execute(Repository.FetchMode.STANDARD).flowAsObservable()
            .findDealsForYouSection()

    /**
     * Uses the same STANDARD fetch as getOfferHeader but emits the FEATURED_CAMPAIGN_OFFERS
     * section instead.
     */
    override fun refreshOfferHeader(): Observable<ContentfulPageSection?> =
        getOfferFeedContentfulPageUseCase.execute(Repository.FetchMode.STANDARD).flowAsObservable()
            .findFeaturedCampaignSection()

    /**
     * forceRefresh only selects the fetch mode: FORCE_REFRESH when true, STANDARD otherwise.
     * Either way, the result passes through header insertion.
     */
    override fun getOfferFeedSections(forceRefresh: Boolean): Observable<PageSections> =
        getOfferFeedContentfulPageUseCase.execute(
            if (forceRefresh) Repository.FetchMode.FORCE_REFRESH else Repository.FetchMode.STANDARD
        ).flowAsObservable()
            .addDealsForYouHeader()
}
