package app.contentful.factory

import ca.ld.pco.core.sdk.repository.contract.Repository

/**
 * Input for ValreZoPageUseCase: which page to load and the fetch mode to use.
 */
data class ValreZoParameters(
    val cacheMode: Repository.FetchMode,
    val pageName: String,
)
