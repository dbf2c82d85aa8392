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
        // User id and id token are read on each call, so a new flow uses the tokens held at that
        // moment; the id token, not the access token, goes in as authToken.
        return marketingTilesRepository.observe(
            MarketingTilesRepository.Parameters(
                userId = tokenManager.getUserId(),
                authToken = tokenManager.getIdToken()
            ),
            parameters
        )
    }
}
