package app.contentful.factory

import ca.ld.pco.core.sdk.repository.contract.Repository

/**
 * Input for ValreZoPageUseCase: which page to load and the fetch mode to use.
 */
data class GetValreZoParameters(
    val mode: Repository.FetchMode,
    val slug: String,
)
