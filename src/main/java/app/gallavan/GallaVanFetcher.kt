/*
 * Adapts the points-tile repository to the use-case contract so a caller can get tiles by fetch
 * mode alone. Each call builds repository parameters from the token manager's values and returns
 * the repository's flow of UI states unchanged. The class keeps no state of its own.
 */
package app.gallavan

import app.auth.TokenManager
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.repository.contract.Repository
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.pointstile.PointsTileDo
import com.allelin.pcoptimum.android.app.common.sdk.pointstile.GallaVanRepository
import kotlinx.coroutines.flow.Flow

class GallaVanFetcher(
    private val gallaVanRepository: GallaVanRepository,
    private val tokenManager: TokenManager
) : UseCase<Repository.FetchMode, Flow<UiState<List<PointsTileDo>>>> {
    override fun invoke(parameters: Repository.FetchMode): Flow<UiState<List<PointsTileDo>>> {
        // The token manager's properties are read on every call, so each flow uses the values held
        // at that moment. The fetch mode is passed through as given.
        return gallaVanRepository.observe(
            parameter = GallaVanRepository.Parameters(
                pcId = tokenManager.userId,
                memberId = tokenManager.idToken
            ),
            mode = parameters
        )
    }
}
