// Stand-in for the app's backend (the place-search service behind the places look-up can't be had): place
// suggestions for typed text and a place's details, from the store.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.Locale;

/**
 * "places" hold {id, name, address, country, latitude, longitude}. The places look-up stand-in
 * (stubs/com/google/android/libraries/places/compat) asks for suggestions and then the chosen place's position.
 */
final class PlacesSearchEndpoints {

    private PlacesSearchEndpoints() {
    }

    static void register(Router r, BackendServer server) {
        Store s = server.data();

        // Places whose name or address holds the typed text, in the country asked for (all when none is).
        r.get("places/autocomplete", req -> {
            String input = String.valueOf(req.query("input")).toLowerCase(Locale.ROOT);
            String country = req.query("country");
            JsonArray out = new JsonArray();
            for (JsonObject p : s.all("places")) {
                String text = (Store.string(p, "name") + " " + Store.string(p, "address")).toLowerCase(Locale.ROOT);
                if (!input.isBlank() && text.contains(input)
                        && (country == null || country.equalsIgnoreCase(Store.string(p, "country")))) {
                    out.add(Rest.obj("placeId", Store.string(p, "id"), "primaryText", Store.string(p, "name"),
                            "secondaryText", Store.string(p, "address")));
                }
            }
            return Router.json(out);
        });
        r.get("places/{placeId}", req -> {
            JsonObject p = s.get("places", req.param("placeId"));
            return p == null ? Router.notFound("place") : Router.json(p);
        });
    }
}
