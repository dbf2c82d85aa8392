/*
 * Builds the dashboard's mini apps section from two sources: dashboard section updates from the
 * repository and the rapid mini app flag status. It recomputes the section each time either source
 * emits. Only the first content item of the section is read as the tile list. Rapid mini app tiles
 * are removed unless the flag status is a successful true. The result is always a Success, holding
 * null when there is no section or no tiles remain.
 */
package com.allelin.pcoptimum.android.app.feature.dashboard.sdk.usecases

import app.contentful.ContentfulMiniAppTileDo
import app.contentful.ContentfulPageSection
import app.rx.hasText
import app.superapp.model.DashboardSectionTitle
import app.superapp.model.MiniAppsSection
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.common.dataOrNull
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.feature.dashboard.sdk.repository.DashboardSdkRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GetMiniAppsSectionUseCase(
    private val dashboardRepository: DashboardSdkRepository,
    private val getRapidMiniAppStatusUseCase: GetRapidMiniAppSectionStatusUseCase
) : UseCase<Unit, Flow<UiState<MiniAppsSection?>>> {

    private fun mapToMiniAppsSection(
        section: ContentfulPageSection?,
        isRapidMiniAppFeatureFlagActive: Boolean
    ): UiState<MiniAppsSection?> {
        // A null dashboard section skips all mapping and yields Success(null) from the elvis
        // branch.
        return section?.let { contentfulSection ->
            val tiles = (contentfulSection.content.firstOrNull()
                    as? ContentfulMiniAppTileDo.ContentfulMiniAppTilesDo)
                ?.tiles

            // A title without text becomes null, while the description is passed through
            // unchanged.
            val title = DashboardSectionTitle(
                title = contentfulSection.title.takeIf { it.hasText() },
                subtitle = contentfulSection.description,
                hasTopMargin = false
            )

            // Rapid mini app tiles are only kept while the feature flag is active
            val filteredTiles = tiles?.filter { tile ->
                val isRapidMiniApp =
                    tile.rapidFeatureFlag.flagName.equals("RAPID_MINI_APP", true)
                // For example, a tile whose flag name is "rapid_mini_app" (the match ignores case)
                // with the flag inactive gives true && true, which negates to false, so it is
                // dropped; non-rapid tiles always pass.
                !(isRapidMiniApp && !isRapidMiniAppFeatureFlagActive)
            }

            // An empty list after filtering is treated like missing tiles, so a section whose
            // tiles are all rapid ones disappears while the flag is off.
            val miniAppsSection = if (!filteredTiles.isNullOrEmpty()) {
                MiniAppsSection(
                    title = title,
                    backgroundUrl = contentfulSection.backgroundImage?.getUrl(),
                    tiles = filteredTiles
                )
            } else {
                null
            }

            UiState.Success(miniAppsSection)
        } ?: UiState.Success(null)
    }

    override fun execute(parameters: Unit): Flow<UiState<MiniAppsSection?>> {
        // combine waits for both flows to emit once; a flag state that is not a successful true,
        // such as a failure, counts as inactive.
        return combine(
            dashboardRepository.observeDashboardUpdates(),
            getRapidMiniAppStatusUseCase(Unit)
        ) { dashboardUpdates, isRapidMiniAppStatusEnabled ->
            mapToMiniAppsSection(dashboardUpdates, isRapidMiniAppStatusEnabled.dataOrNull<Boolean>() == true)
        }
    }

    companion object
}
