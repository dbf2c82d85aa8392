// Stand-in for the app's backend (its shopping-list service can't be had): the member's and the household's lists,
// one list with its items, adding or changing items, removing items.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.stream.Collectors;

/**
 * "shoppingLists" hold ShoppingListResponseDto JSON ({"id", "state", "items": {itemId: item}, ...}) plus the owner's
 * "pcid". A household member may use the lists of the other members of the household. A write to a list id that
 * does not exist yet makes the list for the caller.
 */
final class ShoppingListEndpoints {

    static final String LISTS = "shoppingLists";
    private static final String BASE = "/loyalty/shopping-lists-api/v1/";

    private ShoppingListEndpoints() {
    }

    static void register(Router r, BackendServer server) {
        Store s = server.data();
        r.get(BASE + "shopping-lists", req -> {
            String pcid = req.query("pcid");
            List<String> own = ids(s.find(LISTS, Rest.where("pcid", pcid)));
            List<String> household = s.all(LISTS).stream()
                    .filter(l -> !String.valueOf(pcid).equals(Store.string(l, "pcid")) && allowed(s, l, pcid))
                    .map(l -> Store.string(l, "id")).collect(Collectors.toList());
            JsonObject out = new JsonObject();
            out.add("memberShoppingLists", Router.GSON.toJsonTree(own));
            out.add("householdShoppingLists", Router.GSON.toJsonTree(household));
            return Router.json(out);
        });
        r.get(BASE + "shopping-list/{listId}", req -> {
            JsonObject list = s.get(LISTS, req.param("listId"));
            return list == null || !allowed(s, list, req.query("pcid")) ? missing() : Router.json(sized(list));
        });
        r.delete(BASE + "shopping-list/{listId}/items", req -> {
            JsonObject list = s.get(LISTS, req.param("listId"));
            if (list == null || !allowed(s, list, req.query("pcid"))) {
                return missing();
            }
            JsonObject items = list.has("items") ? list.getAsJsonObject("items") : new JsonObject();
            req.queryAll("itemId").forEach(items::remove);
            list.add("items", items);
            list.addProperty("modifiedDate", Rest.now());
            return Router.json(sized(s.put(LISTS, list)));
        });
        r.post(BASE + "shopping-list/{listId}", req -> {
            String pcid = req.query("pcid");
            JsonObject list = s.get(LISTS, req.param("listId"));
            if (list == null) {
                list = Rest.obj("id", req.param("listId"), "pcid", pcid, "state", "ACTIVE",
                        "createDate", Rest.now(), "items", new JsonObject());
            } else if (!allowed(s, list, pcid)) {
                return missing();
            }
            JsonObject items = list.has("items") ? list.getAsJsonObject("items") : new JsonObject();
            JsonElement incoming = req.json().get("shoppingListItems");
            if (incoming == null || !incoming.isJsonArray()) {
                return Router.error(400, "BAD_REQUEST", "shoppingListItems is required");
            }
            for (JsonElement e : incoming.getAsJsonArray()) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                String id = Store.string(item, "id");
                if (id == null || id.isEmpty()) {
                    id = Store.newId();
                    item.addProperty("id", id);
                }
                item.addProperty("lastModifiedDate", Rest.now());
                items.add(id, item);
            }
            list.add("items", items);
            list.addProperty("modifiedDate", Rest.now());
            return Router.json(sized(s.put(LISTS, list)));
        });
    }

    /** The owner, or a member of the owner's household. */
    private static boolean allowed(Store s, JsonObject list, String pcid) {
        if (pcid == null) {
            return false;
        }
        if (pcid.equals(Store.string(list, "pcid"))) {
            return true;
        }
        JsonObject me = s.findFirst(MemberEndpoints.MEMBERS, Rest.where("pcid", pcid));
        JsonObject owner = s.findFirst(MemberEndpoints.MEMBERS, Rest.where("pcid", Store.string(list, "pcid")));
        return me != null && owner != null
                && String.valueOf(Store.string(me, "householdId")).equals(Store.string(owner, "householdId"));
    }

    private static JsonObject sized(JsonObject list) {
        list.addProperty("size", list.has("items") ? list.getAsJsonObject("items").size() : 0);
        return list;
    }

    private static List<String> ids(List<JsonObject> lists) {
        return lists.stream().map(l -> Store.string(l, "id")).collect(Collectors.toList());
    }

    private static Router.Response missing() {
        return Router.error(404, "SHOPPING_LIST_NOT_FOUND", "No such shopping list");
    }
}
