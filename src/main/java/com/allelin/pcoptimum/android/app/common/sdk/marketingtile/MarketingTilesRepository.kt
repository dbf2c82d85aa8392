/*
 * Fetches marketing tiles from a remote service, turns the response into a Realm container for
 * local storage, and turns stored containers into domain tile objects. The overrides give the base
 * repository a remote fetcher, a saver that adds the container to the data layer, a local flow
 * that watches the container under one fixed id, and the two conversions between layers. Nested
 * logo, image and link objects stay nested in storage and are flattened into nullable strings only
 * when mapped to the domain.
 */
package com.allelin.pcoptimum.android.app.common.sdk.marketingtile

import app.auth.TokenManager
import app.data.repository.SuspendRepository
import app.diagnostics.ErrorReporter
import app.dispatchers.PcoDispatchers
import app.util2.LocaleHelper
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler
import ca.ld.pco.core.sdk.repository.contract.Repository
import io.realm.RealmList
import io.realm.RealmModel
import java.util.Locale
import kotlinx.coroutines.flow.Flow

class MarketingTilesRepository(
    private val marketingTileService: MarketingTileApi,
    private val flowDataAccessLayer: SuspendRepository<RealmModel>,
    private val tokenManager: TokenManager,
    private val networkErrorHandler: NetworkErrorHandler,
    errorLogger: ErrorReporter,
    pcoDispatchers: PcoDispatchers
) : Repository<MarketingTileResponse, MarketingTileContainer, List<MarketingTileDo>, MarketingTilesRepository.Parameters>(
    errorLogger,
    pcoDispatchers
) {

    companion object {
        /**
         * The local flow looks up the container by this fixed id.
         */
        private const val MARKETING_TILE_CONTAINER_ID = "MARKETING_TILE_CONTAINER_ID"
        private const val REMOTE_FETCH = "MarketingTileRepository::getMarketingTiles"
    }

    /**
     * Lazy, so the Realm flow is created once on first use and the same instance is returned by
     * every localDataFlow call.
     */
    private val flow: Flow<MarketingTileContainer> by lazy {
        flowDataAccessLayer.getAsFlow(MarketingTileContainer::class.java, id = MARKETING_TILE_CONTAINER_ID)
    }

    private val toLinkDto: MarketingImageAssetDto.() -> MarketingImageAsset = {
        MarketingImageAsset(url = url)
    }

    private val MarketingDamAssetDto.toLink: MarketingDamAsset
        get() = MarketingDamAsset(
            asset = asset?.toLinkDto(),
            altText = altText
        )

    private val MarketingHyperlinkDto.toTileImage: MarketingHyperlink
        get() = MarketingHyperlink(
            title = title,
            // Fills the user's id into the link's placeholder
            uri = uri.replace("{{pcid}}", tokenManager.userId, true),
            a11yLabel = a11yLabel
        )

    /**
     * The theme is lowercased with Locale.ENGLISH so the stored value does not depend on the
     * device locale. Logo and learn-more link may be absent, while the image is always converted.
     */
    private val MarketingTileDto.toCachedTile: MarketingTileRealm
        get() = MarketingTileRealm(
            id = id,
            title = title,
            description = description,
            additionalInfo = additionalInfo,
            theme = theme.lowercase(Locale.ENGLISH),
            dismissible = dismissible,
            endDate = endDate,
            logo = logo?.toLink,
            image = image.toLink,
            learnMoreLink = learnMoreLink?.toTileImage,
            lineOfBusiness = lineOfBusiness,
            vendorCode = vendorCode,
            lastUpdatedDate = lastUpdatedDate
        )

    /**
     * A missing nested object becomes null in every field derived from it, so a tile without a
     * logo gets null for both logoUrl and logoAltText.
     */
    private val MarketingTileRealm.toTile: MarketingTileDo
        get() = MarketingTileDo(
            id = id,
            title = title,
            description = description,
            additionalInfo = additionalInfo,
            theme = theme,
            dismissible = dismissible,
            endDate = endDate,
            logoUrl = logo?.asset?.url,
            logoAltText = logo?.altText,
            imageUrl = image?.asset?.url,
            imageAltText = image?.altText,
            learnMoreText = learnMoreLink?.title,
            learnMoreLinkUrl = learnMoreLink?.uri,
            learnMoreLinkAltText = learnMoreLink?.a11yLabel,
            lineOfBusiness = lineOfBusiness,
            vendorCode = vendorCode,
            lastUpdatedDate = lastUpdatedDate
        )

    override fun MarketingTileResponse.toDao(): MarketingTileContainer {
        // Realm stores lists as RealmList, so the mapped tiles are copied into one in the order
        // the response gave them.
        val cachedTiles = RealmList<MarketingTileRealm>().apply {
            addAll(this@toDao.tiles.map { it.toCachedTile })
        }

        return MarketingTileContainer(marketingTiles = cachedTiles)
    }

    override fun MarketingTileContainer.toDomain(): List<MarketingTileDo> =
        marketingTiles.map { it.toTile }

    override fun localDataFlow(): Flow<MarketingTileContainer> = flow

    override fun remoteFetcher(): suspend (Parameters) -> MarketingTileResponse =
        {
            networkErrorHandler.networkChainAsSuspend(false, REMOTE_FETCH) {
                // The language is read from LocaleHelper.localeTag on each call, so every fetch
                // uses the locale current at that moment.
                marketingTileService.fetchMarketingTiles(
                    pcid = it.pcId,
                    memberId = it.memberId,
                    language = LocaleHelper.localeTag
                )
            }
        }

    override fun localSaver(): suspend (MarketingTileContainer) -> Unit =
        { flowDataAccessLayer.add(it) }

    /**
     * Identifiers passed through to the remote request as pcid and memberId.
     */
    data class Parameters(val pcId: String, val memberId: String)
}
