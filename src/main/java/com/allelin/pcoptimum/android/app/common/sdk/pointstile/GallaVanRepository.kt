package com.allelin.pcoptimum.android.app.common.sdk.pointstile

import app.data.repository.SuspendRepository
import app.diagnostics.ErrorReporter
import app.dispatchers.PcoDispatchers
import app.util2.LocaleHelper
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler
import ca.ld.pco.core.sdk.repository.contract.Repository
import io.realm.RealmList
import io.realm.RealmModel
import kotlinx.coroutines.flow.Flow

class GallaVanRepository(
    private val pointsTileService: PointsTileService,
    private val flowDataAccessLayer: SuspendRepository<RealmModel>,
    private val networkErrorHandler: NetworkErrorHandler,
    errorLogger: ErrorReporter,
    pcoDispatchers: PcoDispatchers
) : Repository<GallaVanResponse,
        PointsTileContainer,
        List<PointsTileDo>,
        GallaVanRepository.Parameters>(errorLogger, pcoDispatchers) {

    /**
     * Both ids go to fetchDashboard as given, together with the current locale tag.
     */
    data class Parameters(val pcId: String, val memberId: String)

    // Braces end the declaration: a bare `companion object` would take the next `override` as its name.
    companion object {}

    /**
     * Tiles keep the response's order; the RealmList lets the container hold them as a Realm list
     * field.
     */
    override fun GallaVanResponse.toDao(): PointsTileContainer {
        val pointsTiles = RealmList<PointsTile>().apply {
            addAll(tiles.map { it.toEntity() })
        }
        return PointsTileContainer(gallaVan = pointsTiles)
    }

    /**
     * Undoes toDao one tile at a time, keeping list order; an empty container gives an empty list.
     */
    override fun PointsTileContainer.toDomain(): List<PointsTileDo> {
        return gallaVan.map { it.toModel() }
    }

    /**
     * Every call returns the same flow instance, built on first use by containerLazy.
     */
    override fun localDataFlow(): Flow<PointsTileContainer> {
        return containerLazy.value
    }

    override fun remoteFetcher(): suspend (Parameters) -> GallaVanResponse {
        return { parameters ->
            networkErrorHandler.networkChainAsSuspend(false, "PointsTileRepository::getGallaVan") { 
                // The locale tag is read each time the lambda runs, so a locale change applies to
                // the next fetch.
                pointsTileService.fetchDashboard(
                    parameters.pcId,
                    parameters.memberId,
                    LocaleHelper.localeTag
                )
            }
        }
    }

    override fun localSaver(): suspend (PointsTileContainer) -> Unit {
        return { flowDataAccessLayer.add(it) }
    }

    /**
     * getAsFlow runs only once, on first access; because the id is fixed, every member's
     * parameters read the same container.
     */
    private val containerLazy = lazy {
        flowDataAccessLayer.getAsFlow(
            PointsTileContainer::class.java,
            id = "POINTS_TILE_CONTAINER_ID"
        )
    }

    /**
     * Converts PointsTileDto to PointsTile (Realm object)
     */
    private fun PointsTileDto.toEntity(): PointsTile {
        // image and learnMoreLink are converted without null checks; toModel still treats them as
        // possibly absent.
        return PointsTile(
            id = id,
            title = title,
            additionalInfo = additionalInfo,
            description = description,
            endDate = endDate,
            image = image.toEntity(),
            learnMoreLink = learnMoreLink.toEntity()
        )
    }

    /**
     * Converts PointsDamAssetDto to PointsDamAsset (Realm object)
     */
    private fun PointsDamAssetDto.toEntity(): PointsDamAsset {
        // A missing asset stays null, so toModel later yields a null imageUrl.
        return PointsDamAsset(
            asset = asset?.toEntity(),
            altText = altText
        )
    }

    /**
     * Converts PointsImageAssetDto to PointsImageAsset (Realm object)
     */
    private fun PointsImageAssetDto.toEntity(): PointsImageAsset {
        return PointsImageAsset(
            url = url
        )
    }

    /**
     * Converts PointsHyperlinkDto to PointsHyperlink (Realm object)
     */
    private fun PointsHyperlinkDto.toEntity(): PointsHyperlink {
        return PointsHyperlink(
            title = title,
            uri = uri,
            a11yLabel = a11yLabel
        )
    }

    private fun PointsTile.toModel(): PointsTileDo {
        // Missing image, asset or link texts become empty strings, but imageUrl stays null when
        // the image or its asset is absent.
        return PointsTileDo(
            id = id,
            title = title,
            additionalInfo = additionalInfo,
            description = description,
            endDate = endDate,
            imageUrl = image?.asset?.url,
            imageAltText = image?.altText ?: "",
            learnMoreText = learnMoreLink?.title ?: "",
            learnMoreLinkUrl = learnMoreLink?.uri ?: "",
            learnMoreLinkAltText = learnMoreLink?.a11yLabel ?: ""
        )
    }
}
