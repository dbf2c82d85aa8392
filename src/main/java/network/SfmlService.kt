package network

import okhttp3.ResponseBody
import ws.f_2
import ws.y_2

interface SfmlService {
    /**
     * Returns the raw body unparsed; callers decode it themselves.
     */
    @f_2
    fun fetchSfml(@y_2 sfmlUrl: String): xs.f_2<ResponseBody>
}
