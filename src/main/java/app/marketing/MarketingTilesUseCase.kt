package app.marketing

import app.auth.TokenManager

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.repository.contract.Repository
import ca.ld.pco.core.sdk.usecase.contract.UseCase

import com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTileDo
import com.allelin.pcoptimum.android.app.common.sdk.marketingtile.MarketingTilesRepository

import kotlinx.coroutines.flow.Flow

public class MarketingTilesUseCase(
    private val marketingTilesRepository: MarketingTilesRepository,
    private val tokenManager: TokenManager
) : UseCase<Repository.FetchMode, Flow<UiState<List<MarketingTileDo>>>> {
    override fun invoke(parameters: Repository.FetchMode): Flow<UiState<List<MarketingTileDo>>> {
        // The pcid and member id are read on each call, so a new flow uses the ids held at that
        // moment.
        return marketingTilesRepository.observe(
            MarketingTilesRepository.Parameters(
                pcId = tokenManager.getUserId(),
                memberId = tokenManager.getIdToken()
            ),
            parameters
        )
    }
}
