/*
 * Describes a GET request that resumes a session at a given offset. getUrl puts the pod host and
 * the offset into the path and query. build sends that URL with the session key and fixed version
 * and affinity headers, and takes no body. The constructor is package-private, so instances come
 * from code in this package such as the request factory.
 */
package rendavan;

import com.salesforce.android.service.common.http.d_2;
import com.salesforce.android.service.common.http.h_2;

import util.Arguments;

public class ReconnectRequest implements RendaVanApi {

    /**
     * Both fields are marked transient, so Java serialization skips them; they are still read by
     * build and getUrl.
     */
    private final transient String sessionKey;
    private final transient long offset;

    ReconnectRequest(String sessionKey, long offset) {
        this.sessionKey = sessionKey;
        this.offset = offset;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    @Override
    public h_2 build(String rendaVanPod, com.google.gson.f_2 gson, int affinityToken) {
        // The affinity header is always the fixed text shown, and the affinityToken and gson
        // arguments are not read here.
        return d_2.d().e(getUrl(rendaVanPod))
                .addHeader("Accept", JSON_MEDIA_TYPE.toString())
                .addHeader("x-rendavan-api-version", "43")
                .addHeader("x-rendavan-session-key", getSessionKey())
                .addHeader("x-rendavan-affinity", "null")
                .get()
                .build();
    }

    @Override
    public String getUrl(String pod) {
        return String.format(
                "https://%s/chat/rest/%s?ReconnectSession.offset=%s",
                Arguments.checkNotNull(pod, "RendaVan Pod must not be null"),
                "System/ReconnectSession",
                offset);
    }

    @Override
    public String toJson(com.google.gson.f_2 gson) {
        return gson.u(this);
    }
}
