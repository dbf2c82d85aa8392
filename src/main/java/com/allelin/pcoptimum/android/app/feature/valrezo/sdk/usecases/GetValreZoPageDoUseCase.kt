package com.allelin.pcoptimum.android.app.feature.valrezo.sdk.usecases

import app.contentful.ValreZoPageDo
import app.contentful.PageSections
import app.contentful.factory.ValreZoPageUseCase
import app.contentful.factory.ValreZoParameters
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.common.dataOrNull
import ca.ld.pco.core.sdk.repository.contract.Repository
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the content page for the given string parameter to its ValreZoPageDo. Each upstream
 * emission produces exactly one UiState downstream.
 */
class GetValreZoPageDoUseCase(
    private val getValreZoContentfulPageUseCase: ValreZoPageUseCase
) : UseCase<String, Flow<UiState<ValreZoPageDo>>> {

    override fun execute(parameters: String): Flow<UiState<ValreZoPageDo>> {
        val params = ValreZoParameters(Repository.FetchMode.STANDARD, parameters)
        val pageFlow = getValreZoContentfulPageUseCase.execute(params)

        // A section qualifies by its index-1 item alone, but the value taken is the first
        // ValreZoPageDo anywhere in its content. Null is emitted when the state carries no
        // PageSections or when no section matches.
        class PageFlowMapper(private val flow: Flow<UiState<PageSections>>) : Flow<ValreZoPageDo?> {
            override suspend fun collect(collector: FlowCollector<ValreZoPageDo?>) {
                flow.collect(object : FlowCollector<UiState<PageSections>> {
                    override suspend fun emit(value: UiState<PageSections>) {
                        // Convert UiState<PageSections> to ValreZoPageDo
                        val pageDoOrNull = when (val result = value.dataOrNull()) {
                            is PageSections -> {
                                // Find the first section with sectionType == null whose second content item is a ValreZoPageDo
                                val valreZoSection = result.pageSections?.firstOrNull { section ->
                                    section.sectionType == null && 
                                    (section.content.getOrNull(1) is ValreZoPageDo)
                                }
                                // Extract ValreZoPageDo from the content list
                                valreZoSection?.content
                                    ?.firstOrNull { it is ValreZoPageDo }
                                    ?.let { it as? ValreZoPageDo }
                            }
                            else -> null
                        }
                        collector.emit(pageDoOrNull)
                    }
                })
            }
        }

        // Every null becomes Failure(NoSuchElementException). An upstream failure, a state without
        // data and a page with no match are therefore reported alike, and the upstream error is
        // dropped.
        class PageResultFlowMapper(private val flow: Flow<ValreZoPageDo?>) : Flow<UiState<ValreZoPageDo>> {
            override suspend fun collect(collector: FlowCollector<UiState<ValreZoPageDo>>) {
                flow.collect(object : FlowCollector<ValreZoPageDo?> {
                    override suspend fun emit(value: ValreZoPageDo?) {
                        // Emit Success when the page was found, Failure otherwise
                        val uiState = if (value != null) {
                            UiState.Success(value)
                        } else {
                            UiState.Failure(NoSuchElementException())
                        }
                        collector.emit(uiState)
                    }
                })
            }
        }

        // The content use case is called right away, but nothing is collected until the returned
        // flow is collected.
        return PageResultFlowMapper(PageFlowMapper(pageFlow))
    }

    companion object
}
