// Stand-in for the app's backend (its identity and card-claim services can't be had): a member's identities (cards
// and devices: add, update, list, remove) and the claims of a loyalty card or a bank card, which add an identity and
// move the card's points to the member.
package backend;

import com.google.gson.JsonObject;

/**
 * "identities" hold {"id", "memberId", "type", "identifier", "nickname" ...}. "cards" (keyed by "cardNumber") are
 * the loyalty cards that can be claimed, "pcfAccounts" (keyed by "pcfAccountId", the hash the app sends) the bank
 * cards; both carry "pointsValue" and, once claimed, "claimedBy" (a memberId).
 */
final class IdentityEndpoints {

    static final String IDENTITIES = "identities";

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
            JsonObject identity = req.json();
            identity.remove("id");
            identity.addProperty("memberId", req.param("memberId"));
            return Router.json(s.put(IDENTITIES, identity));
        });
        r.patch("loyalty/v1/members/{memberId}/identities/{identityId}", req -> owned(s, req) == null
                ? Router.notFound("identity") : Rest.patch(s, IDENTITIES, "identityId").handle(req));
        r.get("loyalty/v1/members/{memberId}/identities", Rest.list(s, IDENTITIES, "identities", "memberId"));
        r.delete("loyalty/identities-api/v1/member/{memberId}/identity/{identityId}", req -> owned(s, req) == null
                ? Router.notFound("identity") : Rest.delete(s, IDENTITIES, "identityId").handle(req));

        r.post("/loyalty/v1/claims/pco", req -> claim(s, req.json(), "cards", "cardNumber", "PCO", "pcoAccountInfo"));
        r.post("/loyalty/v1/claims/pcf", req -> claim(s, req.json(), "pcfAccounts", "pcfAccountId", "PCF",
                "pcfAccountInfo"));
    }

    private static JsonObject owned(Store s, Router.Request req) {
        JsonObject identity = s.get(IDENTITIES, req.param("identityId"));
        return identity != null && req.param("memberId").equals(Store.string(identity, "memberId")) ? identity : null;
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
        s.patch(collection, accountId, Rest.obj("claimedBy", memberId));
        s.put(IDENTITIES, Rest.obj("memberId", memberId, "type", type, "identifier",
                type.equals("PCO") ? accountId : Store.string(account, "last4")));
        MemberEndpoints.movePoints(s, memberId, points, Rest.obj("type", "CONVERSION", "name", type + " account claimed",
                "pointEventCategory", "CONVERSION"));
        return Router.json(Rest.obj(replyField, Rest.obj("pointsValue", points)));
    }
}
