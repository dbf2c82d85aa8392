/*
 * Adapts the featured-campaign page repository to the UseCase contract. execute passes Unit and
 * the caller's fetch mode to observe, and returns that flow of PageSections UI states as is.
 */
package app.contentful.factory

import app.contentful.PageSections
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.repository.contract.Repository
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.contentful.repository.FeaturedCampaignPageRepository
import kotlinx.coroutines.flow.Flow

class FeatureCampaignPageUseCase(
    private val featureCampaignContentfulPageRepository: FeaturedCampaignPageRepository,
) : UseCase<Repository.FetchMode, Flow<UiState<PageSections>>> {
    override fun execute(parameters: Repository.FetchMode): Flow<UiState<PageSections>> {
        return featureCampaignContentfulPageRepository.observe(Unit, parameters)
    }
}
