// Stand-in for the app's backend (its shopping-list service can't be had): the member's and the household's lists,
// one list with its items, adding or changing items, removing items.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.stream.Collectors;

/**
 * "shoppingLists" hold ShoppingListResponseDto JSON ({"id", "state", "items": {itemId: item}, ...}) plus the owner's
 * "pcid" and a "key" unique in the store (pcid + "/" + id: every member's list is called "defaultList"). A list id
 * names the caller's own list; the lists of the other members of the caller's household are listed, and reached,
 * by their key. A write to a list the caller does not have yet makes it.
 */
final class ShoppingListEndpoints {

    static final String LISTS = "shoppingLists";
    private static final String BASE = "/loyalty/shopping-lists-api/v1/";

    private ShoppingListEndpoints() {
    }

    static void register(Router r, BackendServer server) {
        Store s = server.data();
        s.idField(LISTS, "key");
        r.get(BASE + "shopping-lists", req -> {
            String pcid = req.query("pcid");
            List<String> own = s.find(LISTS, Rest.where("pcid", pcid)).stream()
                    .map(l -> Store.string(l, "id")).collect(Collectors.toList());
            List<String> household = s.all(LISTS).stream()
                    .filter(l -> !String.valueOf(pcid).equals(Store.string(l, "pcid")) && allowed(s, l, pcid))
                    .map(l -> Store.string(l, "key")).collect(Collectors.toList());
            JsonObject out = new JsonObject();
            out.add("memberShoppingLists", Router.GSON.toJsonTree(own));
            out.add("householdShoppingLists", Router.GSON.toJsonTree(household));
            return Router.json(out);
        });
        r.get(BASE + "shopping-list/{listId}", req -> {
            JsonObject list = find(s, req);
            return list == null ? missing() : Router.json(sized(list));
        });
        r.delete(BASE + "shopping-list/{listId}/items", req -> {
            JsonObject list = find(s, req);
            if (list == null) {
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
            if (pcid == null) {
                return Router.error(400, "INVALID_PARAMETERS", "pcid is required");
            }
            JsonObject list = find(s, req);
            if (list == null) {
                list = Rest.obj("key", pcid + "/" + req.param("listId"), "id", req.param("listId"), "pcid", pcid,
                        "state", "ACTIVE", "createDate", Rest.now(), "items", new JsonObject());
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
                if (Store.string(item, "lastModifiedDate") == null) {
                    item.addProperty("lastModifiedDate", Rest.now());
                }
                items.add(id, item);
            }
            list.add("items", items);
            list.addProperty("modifiedDate", Rest.now());
            return Router.json(sized(s.put(LISTS, list)));
        });
    }

    /** The caller's own list of that id, or a household member's list of that key. */
    private static JsonObject find(Store s, Router.Request req) {
        String pcid = req.query("pcid");
        JsonObject own = pcid == null ? null : s.get(LISTS, pcid + "/" + req.param("listId"));
        if (own != null) {
            return own;
        }
        JsonObject other = s.get(LISTS, req.param("listId"));
        return other != null && allowed(s, other, pcid) ? other : null;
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

    private static Router.Response missing() {
        return Router.error(404, "SHOPPING_LIST_NOT_FOUND", "No such shopping list");
    }
}
