// Stand-in for the app's backend (its identity and card-claim services can't be had): a member's identities (cards
// and devices: add, update, list, remove) and the claims of a loyalty card or a bank card, which add an identity and
// move the card's points to the member.
package backend;

import com.google.gson.JsonObject;
import java.util.List;

/**
 * "identities" hold IdentityDto JSON {"id", "memberId", "type", "identifier", "nickname", "permissions"} (type and
 * permissions are IdentityType / IdentityStatus names) plus "ownerId", the member that added it: an update may
 * assign a card to another household member ("memberId"), and the owner still lists it. "cards" (keyed by
 * "cardNumber") are the loyalty cards that can be claimed, "pcfAccounts" (keyed by "pcfAccountId", the hash the app
 * sends) the bank cards; both carry "pointsValue" and, once claimed, "claimedBy" (a memberId).
 */
final class IdentityEndpoints {

    static final String IDENTITIES = "identities";
    /** The first digits of the loyalty card numbers (the app's pco_card_prefix). */
    static final String APP_CARD_PREFIX = "603123";

    private IdentityEndpoints() {
    }

    static void register(Router r, BackendServer server) {
        Store s = server.data();
        s.idField("cards", "cardNumber");
        s.idField("pcfAccounts", "pcfAccountId");
        r.put("/loyalty/v1/members/{memberId}/identities", req -> {
            if (s.get(MemberEndpoints.MEMBERS, req.param("memberId")) == null) {
                return Router.notFound("member");
            }
            String id = Store.newId();
            JsonObject identity = Rest.obj("id", id, "identifier", id, "nickname", "", "permissions", "EARNBURN");
            Store.merge(identity, req.json());
            if ("APP".equals(Store.string(identity, "type"))) {
                // The member's digital card: one a member, its number the barcode the card tab shows.
                JsonObject app = s.findFirst(IDENTITIES, Rest.where("memberId", req.param("memberId"), "type", "APP"));
                if (app != null) {
                    return Router.json(app);
                }
                identity.addProperty("identifier", APP_CARD_PREFIX + String.format("%010d",
                        (long) (Math.random() * 1e10)));
            }
            identity.addProperty("memberId", req.param("memberId"));
            identity.addProperty("ownerId", req.param("memberId"));
            return Router.json(s.put(IDENTITIES, identity));
        });
        r.patch("loyalty/v1/members/{memberId}/identities/{identityId}", req -> owned(s, req) == null
                ? Router.notFound("identity") : Rest.patch(s, IDENTITIES, "identityId").handle(req));
        r.get("loyalty/v1/members/{memberId}/identities", req -> {
            List<JsonObject> mine = s.all(IDENTITIES);
            mine.removeIf(i -> !isFor(i, req.param("memberId")));
            return Router.json(Rest.wrap("identities", mine));
        });
        r.delete("loyalty/identities-api/v1/member/{memberId}/identity/{identityId}", req -> owned(s, req) == null
                ? Router.notFound("identity") : Rest.delete(s, IDENTITIES, "identityId").handle(req));

        r.post("/loyalty/v1/claims/pco", req -> claim(s, req.json(), "cards", "cardNumber", "CARD", "pcoAccountInfo"));
        r.post("/loyalty/v1/claims/pcf", req -> claim(s, req.json(), "pcfAccounts", "pcfAccountId", "PCF",
                "pcfAccountInfo"));
    }

    private static boolean isFor(JsonObject identity, String memberId) {
        return memberId.equals(Store.string(identity, "memberId")) || memberId.equals(Store.string(identity, "ownerId"));
    }

    private static JsonObject owned(Store s, Router.Request req) {
        JsonObject identity = s.get(IDENTITIES, req.param("identityId"));
        return identity != null && isFor(identity, req.param("memberId")) ? identity : null;
    }

    private static Router.Response claim(Store s, JsonObject body, String collection, String key, String type,
            String replyField) {
        String memberId = Store.string(body, "memberId");
        String accountId = Store.string(body, key);
        if (memberId == null || s.get(MemberEndpoints.MEMBERS, memberId) == null) {
            return Router.notFound("member");
        }
        JsonObject account = accountId == null ? null : s.get(collection, accountId);
        if (account == null) {
            return Router.error(404, "CLAIMS_INVALID_ACCOUNT_ID", "No account matches these details");
        }
        String claimedBy = Store.string(account, "claimedBy");
        if (memberId.equals(claimedBy)) {
            return Router.error(409, "CLAIMS_ALREADY_CLAIMED_BY_YOU", "You already claimed this account");
        }
        if (claimedBy != null) {
            return Router.error(409, "CLAIMS_ALREADY_CLAIMED_BY_SOMEONE_ELSE", "Another member claimed this account");
        }
        int points = Rest.intField(account, "pointsValue");
        boolean card = type.equals("CARD");
        s.patch(collection, accountId, Rest.obj("claimedBy", memberId));
        s.put(IDENTITIES, Rest.obj("memberId", memberId, "ownerId", memberId, "type", type, "identifier",
                card ? accountId : Store.string(account, "last4"), "nickname", "", "permissions", "EARNBURN"));
        MemberEndpoints.movePoints(s, memberId, points, Rest.obj("type", card ? "CLAIMOPTIMUM" : "CLAIMPCF",
                "name", card ? "Card claimed" : "Bank card linked", "pointEventCategory", card ? "OTHER" : "PCF"));
        MemberEndpoints.completeTask(s, memberId, card ? "ACTIVATE_LOYALTY_CARD" : "LINK_PCF");
        return Router.json(Rest.obj(replyField, Rest.obj("pointsValue", points)));
    }
}
