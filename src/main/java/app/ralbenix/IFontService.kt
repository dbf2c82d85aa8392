package app.ralbenix

import okhttp3.ResponseBody
import retrofit2.b_2
import ws.f_2
import ws.w_2
import ws.y_2

/**
 * Each call passes the whole file location as fileUrl and gets the raw body.
 */
interface IFontService {
    @f_2
    @w_2
    fun downloadFile(@y_2 fileUrl: String): b_2<ResponseBody>
}
