// Stand-in for the app's backend (the flyer host, the store-locator service and the address-completion service can't
// be had): flyers and their products, store categories, store search by distance and category, store details, and
// address suggestions and details, from the store.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * "flyers" hold the flyer JSON plus "merchantId" and "storeCode" (and "locale" when in one language only);
 * "merchants" ({"id", "accessToken"}: the merchant path segment and the banner code the app sends as access token)
 * make a wrong token refused; "flyerProducts" carry "publicationId". "storeLocations" hold the store-locator location
 * JSON (Id, ThirdPartyId, Latitude, Longitude, CategoryIds "1000,101", Categories [...], RestAttributes [...]);
 * "storeCategories" the categories. "addresses" hold address-completion
 * JSON (Id, Line1, City, ProvinceCode, PostalCode ...; "ParentId" for the addresses inside a building).
 */
final class PlaceEndpoints {

    private PlaceEndpoints() {
    }

    static void register(Router r, BackendServer server) {
        Store s = server.data();
        s.idField("storeLocations", "Id");
        s.idField("addresses", "Id");

        s.idField("merchants", "id");
        r.get("publications/{merchantId}", req -> {
            JsonObject merchant = s.get("merchants", req.param("merchantId"));
            if (merchant != null && !String.valueOf(Store.string(merchant, "accessToken"))
                    .equals(req.query("access_token"))) {
                return Router.error(401, "INVALID_TOKEN", "Wrong access token for merchant " + req.param("merchantId"));
            }
            int max = req.query("max_results") == null ? Integer.MAX_VALUE : Integer.parseInt(req.query("max_results"));
            List<JsonObject> flyers = s.find("flyers", Rest.where("merchantId", req.param("merchantId"),
                    "storeCode", req.query("store_code"))).stream()
                    .filter(f -> Store.string(f, "locale") == null || Store.string(f, "locale").equals(req.query("locale")))
                    .limit(max).collect(Collectors.toList());
            return Router.json(Store.array(flyers));
        });
        r.get("publication/{publicationId}/products", req ->
                Router.json(Store.array(s.find("flyerProducts", Rest.where("publicationId", req.param("publicationId"))))));

        r.get("RestSearch.svc/GetCategories", req -> Router.json(Store.array(s.all("storeCategories"))));
        r.get("RestSearch.svc/DoSearch2", req -> searchStores(s, req));
        r.get("RestSearch.svc/GetLocation", req -> {
            JsonObject location = req.query("LocationId") != null ? s.get("storeLocations", req.query("LocationId"))
                    : s.findFirst("storeLocations", Rest.where("ThirdPartyId", req.query("ThirdPartyId")));
            return location == null ? Router.notFound("location") : Router.json(location);
        });

        String find = "addresscomplete/interactive/find/v2.10/json3.ws";
        r.get(find, req -> {
            List<JsonObject> found;
            if (req.query("LastId") != null) {
                found = s.find("addresses", Rest.where("ParentId", req.query("LastId")));
            } else {
                String term = String.valueOf(req.query("SearchTerm")).toLowerCase(Locale.ROOT);
                found = s.all("addresses").stream().filter(a -> Store.string(a, "ParentId") == null
                        && (Store.string(a, "Line1") + " " + Store.string(a, "City") + " "
                        + Store.string(a, "PostalCode")).toLowerCase(Locale.ROOT).contains(term))
                        .collect(Collectors.toList());
            }
            JsonArray items = new JsonArray();
            for (JsonObject a : found) {
                String id = Store.string(a, "Id");
                boolean container = s.findFirst("addresses", Rest.where("ParentId", id)) != null;
                items.add(Rest.obj("Id", id, "Text", Store.string(a, "Line1"), "Highlight", "", "Cursor", 0,
                        "Description", Store.string(a, "City") + ", " + Store.string(a, "ProvinceCode") + " "
                                + Store.string(a, "PostalCode"), "Next", container ? "Find" : "Retrieve"));
            }
            return Router.json(Rest.obj("Items", items));
        });
        r.get("addresscomplete/interactive/retrieve/v2.11/json3.ws", req -> {
            JsonObject a = s.get("addresses", req.query("Id"));
            return a == null ? Router.notFound("address") : Router.json(Rest.wrap("Items", List.of(a)));
        });
    }

    /** Locations within the radius (km) of the point, with the categories asked for, nearest first, one page. */
    private static Router.Response searchStores(Store s, Router.Request req) {
        double lat = Double.parseDouble(req.query("Latitude"));
        double lon = Double.parseDouble(req.query("Longitude"));
        double radius = req.query("Radius") == null ? 20 : Double.parseDouble(req.query("Radius"));
        Set<String> categories = req.query("CategoryIds") == null || req.query("CategoryIds").isBlank() ? Set.of()
                : Set.of(req.query("CategoryIds").split(","));
        boolean all = Boolean.parseBoolean(req.query("MatchAllCategories"));
        List<JsonObject> hits = s.all("storeLocations").stream()
                .peek(l -> l.addProperty("Distance", String.format(Locale.ROOT, "%.2f", km(lat, lon, l))))
                .filter(l -> Double.parseDouble(Store.string(l, "Distance")) <= radius)
                .filter(l -> {
                    Set<String> own = categoryIds(l);
                    return categories.isEmpty() || (all ? own.containsAll(categories)
                            : categories.stream().anyMatch(own::contains));
                })
                .sorted(Comparator.comparingDouble(l -> Double.parseDouble(Store.string(l, "Distance"))))
                .collect(Collectors.toList());
        int start = req.query("StartIndex") == null ? 0 : Integer.parseInt(req.query("StartIndex"));
        int size = req.query("PageSize") == null ? 15 : Integer.parseInt(req.query("PageSize"));
        JsonObject out = Rest.wrap("ResultList", hits.stream().skip(start).limit(size).collect(Collectors.toList()));
        out.addProperty("TotalResults", hits.size());
        return Router.json(out);
    }

    /** The location's category ids: its "CategoryIds" text ("1000,101") and the ids of its "Categories". */
    private static Set<String> categoryIds(JsonObject location) {
        Set<String> ids = new java.util.HashSet<>();
        String csv = Store.string(location, "CategoryIds");
        if (csv != null && !csv.isBlank()) {
            ids.addAll(List.of(csv.split(",")));
        }
        if (location.has("Categories") && location.get("Categories").isJsonArray()) {
            for (JsonElement c : location.getAsJsonArray("Categories")) {
                ids.add(Store.string(c.getAsJsonObject(), "Id"));
            }
        }
        return ids;
    }

    private static double km(double lat, double lon, JsonObject l) {
        double lat2 = l.get("Latitude").getAsDouble();
        double lon2 = l.get("Longitude").getAsDouble();
        double dLat = Math.toRadians(lat2 - lat);
        double dLon = Math.toRadians(lon2 - lon);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
