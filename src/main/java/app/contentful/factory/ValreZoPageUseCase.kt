/*
 * Exposes the flow for one named page. execute passes the parameters' pageName and cacheMode
 * straight to the repository's observe and returns its flow of PageSections UI states without
 * changing it.
 */
package app.contentful.factory

import app.contentful.PageSections
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.feature.valrezo.sdk.repository.ValreZoPageRepository
import kotlinx.coroutines.flow.Flow

/**
 * Fetches page content from Contentful.
 */
class ValreZoPageUseCase(
    private val valreZoPageRepository: ValreZoPageRepository,
) : UseCase<ValreZoParameters, Flow<UiState<PageSections>>> {
    override fun execute(parameters: ValreZoParameters): Flow<UiState<PageSections>> {
        return valreZoPageRepository.observe(parameters.pageName, parameters.cacheMode)
    }
}
