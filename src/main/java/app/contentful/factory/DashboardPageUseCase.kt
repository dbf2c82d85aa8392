/*
 * Adapts the dashboard lower-page repository to the UseCase contract. execute passes Unit as the
 * first argument and the caller's fetch mode as the second to observe, and returns the resulting
 * flow of PageSections UI states unchanged.
 */
package app.contentful.factory

import app.contentful.PageSections
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.repository.contract.Repository
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.contentful.repository.DashboardLowerPageRepository
import kotlinx.coroutines.flow.Flow

/**
 * Fetches page content from Contentful.
 */
class DashboardPageUseCase(
    private val dashboardContentfulPageRepository: DashboardLowerPageRepository,
) : UseCase<Repository.FetchMode, Flow<UiState<PageSections>>> {
    override fun execute(parameters: Repository.FetchMode): Flow<UiState<PageSections>> {
        return dashboardContentfulPageRepository.observe(Unit, parameters)
    }
}
