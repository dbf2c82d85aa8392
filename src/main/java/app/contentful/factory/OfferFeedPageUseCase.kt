/*
 * Gives the offer feed page sections as a flow of UiState by sending the caller's fetch mode
 * straight to the repository's observe call.
 */
package app.contentful.factory

import app.contentful.PageSections
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.repository.contract.Repository
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.contentful.repository.OfferFeedPageRepository
import kotlinx.coroutines.flow.Flow

class OfferFeedPageUseCase(
    private val offerFeedContentfulPageRepository: OfferFeedPageRepository
) : UseCase<Repository.FetchMode, Flow<UiState<PageSections>>> {

    /**
     * The fetch mode goes to the repository unchanged.
     */
    override fun execute(parameters: Repository.FetchMode): Flow<UiState<PageSections>> {
        // The first argument is always Unit, so calls differ only in their fetch mode.
        return offerFeedContentfulPageRepository.observe(Unit, parameters)
    }
}
