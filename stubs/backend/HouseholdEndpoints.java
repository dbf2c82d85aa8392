// Stand-in for the app's backend (its household services can't be had): household members (list, leave), pooled
// points, the household points dashboard and invitations (invite, list, read, withdraw, accept = join the household).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A household is the set of "members" sharing a "householdId"; its points are the sum of their balances.
 * "householdInvitations" hold HouseholdInvitationDto JSON: {"id", "householdId", "status", "from": {"memberId"},
 * "to": {"memberId", "preferredName", "emailAddress"}, "createdAt"}. A member sees the invitations it sent and the
 * ones addressed to it (by member id or e-mail address).
 */
final class HouseholdEndpoints {

    static final String INVITATIONS = "householdInvitations";
    static final int MAX_MEMBERS = 5;

    private HouseholdEndpoints() {
    }

    static void register(Router r, BackendServer server) {
        Store s = server.data();
        r.get("loyalty/v1/households/{householdId}/members", req -> {
            if (!invitationFits(s, req)) {
                return Router.notFound("invitation");
            }
            JsonArray out = new JsonArray();
            for (JsonObject m : members(s, req.param("householdId"))) {
                out.add(Rest.obj("id", Store.string(m, "memberId"), "preferredName", Store.string(m, "preferredName")));
            }
            return Router.json(Rest.obj("householdMembers", out));
        });
        r.delete("loyalty/v1/households/{householdId}/members/{memberId}", req -> {
            JsonObject m = s.get(MemberEndpoints.MEMBERS, req.param("memberId"));
            if (m == null || !req.param("householdId").equals(Store.string(m, "householdId"))) {
                return Router.notFound("household member");
            }
            s.patch(MemberEndpoints.MEMBERS, req.param("memberId"), Rest.obj("householdId", Store.newId()));
            return Router.noContent();
        });
        r.get("loyalty/v1/households/{householdId}/points", req -> {
            if (!invitationFits(s, req)) {
                return Router.notFound("invitation");
            }
            List<JsonObject> members = members(s, req.param("householdId"));
            return members.isEmpty() ? Router.notFound("household") : Router.json(points(members));
        });
        r.get("loyalty/v1/households/{householdId}/dashboard", req -> {
            List<JsonObject> members = members(s, req.param("householdId"));
            return members.isEmpty() ? Router.notFound("household") : Router.json(dashboard(s, members));
        });

        String mine = "loyalty/v1/members/{memberId}/invitations";
        r.get(mine, req -> {
            JsonObject me = s.get(MemberEndpoints.MEMBERS, req.param("memberId"));
            if (me == null) {
                return Router.notFound("member");
            }
            List<JsonObject> found = s.find(INVITATIONS, Rest.where("status", req.query("status")));
            found.removeIf(i -> !Store.string(me, "memberId").equals(Store.string(i, "from.memberId"))
                    && !addressedTo(i, me));
            return Router.json(Rest.wrap("invitations", found));
        });
        r.post(mine, req -> {
            JsonObject me = s.get(MemberEndpoints.MEMBERS, req.param("memberId"));
            if (me == null) {
                return Router.notFound("member");
            }
            JsonObject body = req.json();
            String email = Store.string(body, "emailAddress");
            if (email == null || email.isBlank()) {
                return Router.error(400, "INVALID_PARAMETERS", "emailAddress is required");
            }
            String householdId = Store.string(me, "householdId");
            JsonObject invitee = s.findFirst(MemberEndpoints.MEMBERS, Rest.where("email", email));
            if (invitee != null && householdId.equals(Store.string(invitee, "householdId"))) {
                return Router.error(409, "HOUSEHOLD_ALREADY_JOINED", "Already in this household");
            }
            if (members(s, householdId).size() >= MAX_MEMBERS) {
                return Router.error(409, "HOUSEHOLD_MAX_MEMBER_LIMIT", "The household is full");
            }
            JsonObject invitation = Rest.obj("householdId", householdId, "status", "PENDING",
                    "from", Rest.obj("memberId", Store.string(me, "memberId")),
                    "to", Rest.obj("memberId", invitee == null ? null : Store.string(invitee, "memberId"),
                            "preferredName", Store.string(body, "preferredName"), "emailAddress", email),
                    "createdAt", Rest.now());
            return Router.json(s.put(INVITATIONS, invitation));
        });
        r.patch(mine + "/{invitationId}", req -> {
            JsonObject invitation = s.get(INVITATIONS, req.param("invitationId"));
            if (invitation == null || !req.param("memberId").equals(Store.string(invitation, "from.memberId"))) {
                return Router.notFound("invitation");
            }
            return answer(s, invitation, req.json(), "WITHDRAWN");
        });
        r.get("loyalty/v1/invitations/{invitationId}", Rest.one(s, INVITATIONS, "invitationId"));
        r.patch("loyalty/v1/invitations/{invitationId}", req -> {
            JsonObject invitation = s.get(INVITATIONS, req.param("invitationId"));
            return invitation == null ? Router.notFound("invitation")
                    : answer(s, invitation, req.json(), "ACCEPTED", "DECLINED");
        });
    }

    /**
     * Changes a pending invitation's status to one of the allowed ones; accepting moves the accepting member
     * ("to.memberId" of the body) into the invitation's household.
     */
    private static Router.Response answer(Store s, JsonObject invitation, JsonObject body, String... allowed) {
        String status = Store.string(body, "status");
        if (status == null || !List.of(allowed).contains(status)) {
            return Router.error(400, "BAD_REQUEST", "status must be one of " + List.of(allowed));
        }
        if (!"PENDING".equals(Store.string(invitation, "status"))) {
            return Router.error(409, "BAD_REQUEST", "The invitation is no longer pending");
        }
        String id = Store.string(invitation, "id");
        if (!"ACCEPTED".equals(status)) {
            return Router.json(s.patch(INVITATIONS, id, Rest.obj("status", status)));
        }
        JsonObject me = s.get(MemberEndpoints.MEMBERS, Store.string(body, "to.memberId"));
        if (me == null) {
            return Router.notFound("member");
        }
        String householdId = Store.string(invitation, "householdId");
        if (householdId.equals(Store.string(me, "householdId"))) {
            return Router.error(409, "HOUSEHOLD_ALREADY_JOINED", "Already in this household");
        }
        if (members(s, householdId).size() >= MAX_MEMBERS) {
            return Router.error(409, "HOUSEHOLD_MAX_MEMBER_LIMIT", "The household is full");
        }
        s.patch(MemberEndpoints.MEMBERS, Store.string(me, "memberId"), Rest.obj("householdId", householdId));
        for (JsonObject m : members(s, householdId)) {
            MemberEndpoints.completeTask(s, Store.string(m, "memberId"), "SETUP_HOUSEHOLD");
        }
        return Router.json(s.patch(INVITATIONS, id, Rest.obj("status", status,
                "to", Rest.obj("memberId", Store.string(me, "memberId")))));
    }

    private static boolean addressedTo(JsonObject invitation, JsonObject member) {
        return Store.string(member, "memberId").equals(Store.string(invitation, "to.memberId"))
                || String.valueOf(Store.string(member, "email")).equalsIgnoreCase(
                Store.string(invitation, "to.emailAddress"));
    }

    private static boolean invitationFits(Store s, Router.Request req) {
        String invitationId = req.query("invitationId");
        if (invitationId == null) {
            return true;
        }
        JsonObject invitation = s.get(INVITATIONS, invitationId);
        return invitation != null && req.param("householdId").equals(Store.string(invitation, "householdId"));
    }

    static List<JsonObject> members(Store s, String householdId) {
        return s.find(MemberEndpoints.MEMBERS, Rest.where("householdId", householdId));
    }

    private static JsonObject points(List<JsonObject> members) {
        int balance = members.stream().mapToInt(m -> Rest.intField(MemberEndpoints.points(m), "balance")).sum();
        int lifetime = members.stream()
                .mapToInt(m -> Rest.intField(MemberEndpoints.points(m), "dollarsRedeemedLifetime")).sum();
        return Rest.obj("balance", balance, "dollarsRedeemable", balance / 10, "dollarsRedeemedLifetime", lifetime);
    }

    /** The household's points, its redeemed offers and points, and the points earned per event category. */
    private static JsonObject dashboard(Store s, List<JsonObject> members) {
        JsonObject out = points(members);
        int offersClaimed = 0;
        int redeemed = 0;
        Map<String, Integer> perCategory = new LinkedHashMap<>();
        for (JsonObject m : members) {
            String memberId = Store.string(m, "memberId");
            offersClaimed += s.find(OfferEndpoints.OFFERS, Rest.where("memberId", memberId, "status", "REDEEMED")).size();
            for (JsonObject e : s.find(MemberEndpoints.POINT_EVENTS, Rest.where("memberId", memberId))) {
                redeemed += Rest.intField(e, "pointsRedeemed");
                perCategory.merge(String.valueOf(Store.string(e, "pointEventCategory")),
                        Rest.intField(e, "pointsCredited"), Integer::sum);
            }
        }
        JsonArray categories = new JsonArray();
        perCategory.forEach((category, points) -> categories.add(Rest.obj("category", category, "points", points)));
        out.addProperty("offersClaimed", offersClaimed);
        out.addProperty("pointsRedeemed", redeemed);
        out.add("pointEventCategories", categories);
        return out;
    }
}
