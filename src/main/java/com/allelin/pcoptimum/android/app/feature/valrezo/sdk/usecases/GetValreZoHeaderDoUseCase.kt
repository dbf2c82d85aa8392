/*
 * Turns a ValreZo page into its header tile. The page name is passed with the standard fetch mode,
 * and each page state emitted is reduced to a header tile or null. That result becomes a Success
 * or a Failure.
 */
package com.allelin.pcoptimum.android.app.feature.valrezo.sdk.usecases

import app.contentful.ContentfulHeaderTileDo
import app.contentful.factory.ValreZoPageUseCase
import app.contentful.factory.ValreZoParameters
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.common.dataOrNull
import ca.ld.pco.core.sdk.repository.contract.Repository
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetValreZoHeaderDoUseCase(
    private val getValreZoContentfulPageUseCase: ValreZoPageUseCase
) : UseCase<String, Flow<UiState<ContentfulHeaderTileDo>>> {
    override fun execute(parameters: String): Flow<UiState<ContentfulHeaderTileDo>> {
        val uiStateFlow: Flow<ContentfulHeaderTileDo?> =
            getValreZoContentfulPageUseCase.execute(
                ValreZoParameters(
                    cacheMode = Repository.FetchMode.STANDARD,
                    pageName = parameters
                )
            ).map { state ->
                // The header is the first untyped section whose last item is a header tile
                val headerTile =
                    state.dataOrNull()?.pageSections
                        ?.firstOrNull {
                            // For example, with sections [typed, untyped ending in a header tile],
                            // the second section is chosen, and the first header tile anywhere in
                            // its content is returned.
                            it.sectionType == null &&
                                    it.content.lastOrNull() is ContentfulHeaderTileDo
                        }?.content
                        ?.filterIsInstance<ContentfulHeaderTileDo>()?.firstOrNull()
                headerTile
            }
        return uiStateFlow.map {
            if (it != null) {
                UiState.Success(it)
            } else {
                // Emitted whenever no header tile is found, including when dataOrNull gives no
                // page.
                UiState.Failure(NoSuchElementException())
            }
        }
    }
}
