/*
 * Loads SFML from a URL through IFlyersManager and parses each emitted response body into a
 * StoreFront with ViewBuilder.
 */
package app.flyer2

import ca.ld.pco.core.sdk.network.common.ApiResult
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.fenrolor.sfml.helpers.ViewBuilder
import com.allelin.pcoptimum.android.app.api.flyer.IFlyersManager
import app.evvidor.parser.StoreFront
import java.io.InputStream
import okhttp3.ResponseBody
import rx.Observable

class GetSfmlStoreFrontUseCase(
    private val flyerManager: IFlyersManager,
    private val sfmlHelper: ViewBuilder
) : UseCase<GetSfmlStoreFrontParameters, Observable<StoreFront>> {

    override fun invoke(parameters: GetSfmlStoreFrontParameters): Observable<StoreFront> {
        return flyerManager.loadSfmlFromUrl(parameters.sfmlUrl)
            .map { parseSfmlStream(it) }
    }

    private fun parseSfmlStream(result: ApiResult<ResponseBody>?): StoreFront {
        // A null ApiResult or a null body leaves the stream null, and that null is still passed to
        // parseLayout.
        val stream: InputStream? = result?.result?.byteStream()
        return sfmlHelper.parseLayout(stream)
    }
}
