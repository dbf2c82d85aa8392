/*
 * Checks that the token validator accepts tokens just issued by a freshly reset test backend and
 * refuses tampered or mis-addressed ones. Field initialisers run in order: reset the backend,
 * derive the gateway address, fetch the JSON key set and parse it with Gson, then issue an ID and
 * access token pair with the gateway as audience. Each test goes through validate, changing at
 * most one input.
 */
package core

import backend.SignIn
import ca.allelin.pcid.login.internal.PcidAuthorizationValidator
import ca.allelin.pcid.login.internal.PcidJwtClaims
import ca.allelin.pcid.login.model.PcidAuthorization
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.TestBackend
import java.net.URL
import java.util.Base64

/** The sign-in client's check of the tokens it is handed against the sign-in service's key set. */
@RunWith(RobolectricTestRunner::class)
class TokenValidationTest {
    private val backend = TestBackend.fresh()
    private val gateway = backend.baseUrl() + "gateway/"
    private val keySet = Gson().fromJson(URL(backend.baseUrl() + "admin/v1/SigningCert/jwk").readText(), Map::class.java) as Map<String, Any?>
    private val tokens = backend.signIn().issueTokens("ada@example.com", "client-id", gateway)

    private fun validate(access: String = tokens["access_token"].asString, accessAudience: String = gateway) =
        PcidAuthorizationValidator().validateAuthorization(
            PcidAuthorization("Bearer", tokens["id_token"].asString, access, null), keySet, null, "client-id", accessAudience, SignIn.ISSUER,
        )

    @Test
    fun issuedTokensPassAndGiveThePcid() {
        assertEquals("pcid-ada", validate().pcid)
    }

    @Test
    fun alteredTokenOrAnotherAudienceIsRefused() {
        // The token is split into header, payload and signature; only the payload is decoded,
        // edited and re-encoded URL-safe without padding, so the kept signature no longer covers
        // it.
        val (header, body, signature) = tokens["access_token"].asString.split(".")
        val forged = String(Base64.getUrlDecoder().decode(body)).replace("pcid-ada", "pcid-ben")
        val altered = listOf(header, Base64.getUrlEncoder().withoutPadding().encodeToString(forged.toByteArray()), signature).joinToString(".")

        assertThrows(Exception::class.java) { validate(access = altered) }
        assertThrows(PcidJwtClaims.InvalidAudience::class.java) { validate(accessAudience = backend.baseUrl() + "other/") }
    }
}
