package auth

import android.util.Base64

import org.json.JSONObject

object JwtCookieParser {
    private fun decodeJwtBody(jwtBody: String): JSONObject {
        val jwtBodyDecoded = String(Base64.decode(jwtBody, Base64.URL_SAFE))
        return JSONObject(jwtBodyDecoded)
    }

    /**
     * Reads the second dot-separated segment; a missing segment, bad Base64, bad JSON or absent
     * pcid throws.
     */
    private fun getPcid(jwt: String): String = decodeJwtBody(jwt.split(".")[1]).getString("pcid")

    // Returns the pcid of the first cookie whose value is a JWT carrying one
    fun getPcidFromCookies(cookies: String?): String? {
        cookies?.split(";")?.forEach { cookiePair ->
            kotlin.runCatching {
                val cookieValue = cookiePair.split("=")[1]
                getPcid(cookieValue)
            }.onSuccess { return it }
        }
        // Null or cookie-less input also ends here.
        return null
    }
}
