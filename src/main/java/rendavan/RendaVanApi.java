package rendavan;

import com.salesforce.android.service.common.http.h_2;

import okhttp3.MediaType;

/**
 * This interface creates HTTP calls and their parameters.
 */
public interface RendaVanApi {

    /**
     * JSON content type for use by API calls.
     */
    MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    /**
     * Builds the HTTP call request.
     */
    h_2 build(String rendaVanPod, com.google.gson.f_2 gson, int affinityToken);

    /**
     * @param rendaVanPod the pod for which to retrieve a URL
     * @return The web request endpoint for these requests.
     */
    String getUrl(String rendaVanPod);

    /**
     * Serializes this entity to a JSON string.
     */
    String toJson(com.google.gson.f_2 gson);


}
