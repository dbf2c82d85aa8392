// Stand-in for the app's backend (its household services can't be had): household members (list, leave), pooled
// points, the household dashboard and invitations (invite, list, read, withdraw, accept = join the household).
package backend;

import com.google.gson.JsonObject;
import java.util.List;

/**
 * A household is the set of "members" sharing a "householdId"; its points are the sum of their balances.
 * "householdInvitations" hold HouseholdInvitationDto JSON: {"id", "householdId", "status", "from": {"memberId"},
 * "to": {"memberId", "preferredName", "emailAddress"}, "createdAt"}. The caller of the invitation endpoints is the
 * member of the request's bearer token (or of the ID token an acceptance carries in "to.idToken").
 */
final class HouseholdEndpoints {

    static final String INVITATIONS = "householdInvitations";
    static final int MAX_MEMBERS = 5;

    private HouseholdEndpoints() {
    }

    static void register(Router r, BackendServer server) {
        Store s = server.data();
        s.idField("householdDashboards", "householdId");
        r.get("loyalty/v1/households/{householdId}/members", req -> {
            if (!invitationFits(s, req)) {
                return Router.notFound("invitation");
            }
            return Router.json(Rest.wrap("members", members(s, req.param("householdId"))));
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
            if (members.isEmpty()) {
                return Router.notFound("household");
            }
            int balance = members.stream().mapToInt(m -> Rest.intField(MemberEndpoints.points(m), "balance")).sum();
            int lifetime = members.stream()
                    .mapToInt(m -> Rest.intField(MemberEndpoints.points(m), "dollarsRedeemedLifetime")).sum();
            return Router.json(Rest.obj("balance", balance, "dollarsRedeemable", balance / 1000,
                    "dollarsRedeemedLifetime", lifetime));
        });
        r.get("loyalty/v1/households/{householdId}/dashboard", Rest.one(s, "householdDashboards", "householdId"));

        r.get("loyalty/v1/household-invitations", req -> {
            JsonObject me = caller(server, req, null);
            if (me == null) {
                return Router.error(401, "MISSING_ACCESS_TOKEN", "Sign in to see invitations");
            }
            List<JsonObject> mine = s.find(INVITATIONS, Rest.where("status", req.query("status")));
            mine.removeIf(i -> !Store.string(me, "memberId").equals(Store.string(i, "from.memberId"))
                    && !String.valueOf(Store.string(me, "email")).equalsIgnoreCase(Store.string(i, "to.emailAddress")));
            return Router.json(Rest.wrap("invitations", mine));
        });
        r.get("loyalty/v1/household-invitations/{invitationId}", Rest.one(s, INVITATIONS, "invitationId"));
        r.post("loyalty/v1/household-invitations", req -> {
            JsonObject me = caller(server, req, null);
            if (me == null) {
                return Router.error(401, "MISSING_ACCESS_TOKEN", "Sign in to invite");
            }
            JsonObject body = req.json();
            String householdId = Store.string(me, "householdId");
            if (members(s, householdId).size() >= MAX_MEMBERS) {
                return Router.error(409, "HOUSEHOLD_MAX_MEMBER_LIMIT", "The household is full");
            }
            JsonObject invitee = s.findFirst(MemberEndpoints.MEMBERS, Rest.where("email",
                    Store.string(body, "emailAddress")));
            JsonObject invitation = Rest.obj("householdId", householdId, "status", "PENDING",
                    "from", Rest.obj("memberId", Store.string(me, "memberId")),
                    "to", Rest.obj("memberId", invitee == null ? null : Store.string(invitee, "memberId"),
                            "preferredName", Store.string(body, "preferredName"),
                            "emailAddress", Store.string(body, "emailAddress")),
                    "createdAt", Rest.now());
            return Router.json(s.put(INVITATIONS, invitation));
        });
        r.patch("loyalty/v1/household-invitations/{invitationId}", req -> answer(server, req));
    }

    private static Router.Response answer(BackendServer server, Router.Request req) {
        Store s = server.data();
        JsonObject invitation = s.get(INVITATIONS, req.param("invitationId"));
        if (invitation == null) {
            return Router.notFound("invitation");
        }
        if (!"PENDING".equals(Store.string(invitation, "status"))) {
            return Router.error(409, "BAD_REQUEST", "The invitation is no longer pending");
        }
        JsonObject body = req.json();
        String status = Store.string(body, "status");
        if ("ACCEPTED".equals(status)) {
            JsonObject me = caller(server, req, Store.string(body, "to.idToken"));
            if (me == null) {
                return Router.error(401, "MISSING_ACCESS_TOKEN", "Sign in to accept");
            }
            String householdId = Store.string(invitation, "householdId");
            if (householdId.equals(Store.string(me, "householdId"))) {
                return Router.error(409, "HOUSEHOLD_ALREADY_JOINED", "Already in this household");
            }
            if (members(s, householdId).size() >= MAX_MEMBERS) {
                return Router.error(409, "HOUSEHOLD_MAX_MEMBER_LIMIT", "The household is full");
            }
            s.patch(MemberEndpoints.MEMBERS, Store.string(me, "memberId"), Rest.obj("householdId", householdId));
            return Router.json(s.patch(INVITATIONS, req.param("invitationId"), Rest.obj("status", status,
                    "to", Rest.obj("memberId", Store.string(me, "memberId")))));
        }
        if ("WITHDRAWN".equals(status) || "DECLINED".equals(status)) {
            return Router.json(s.patch(INVITATIONS, req.param("invitationId"), Rest.obj("status", status)));
        }
        return Router.error(400, "BAD_REQUEST", "status must be ACCEPTED, WITHDRAWN or DECLINED");
    }

    private static JsonObject caller(BackendServer server, Router.Request req, String idToken) {
        String pcid = idToken != null ? server.signIn().pcidOfToken(idToken) : null;
        if (pcid == null) {
            pcid = server.signIn().pcidOf(req);
        }
        return pcid == null ? null : server.data().findFirst(MemberEndpoints.MEMBERS, Rest.where("pcid", pcid));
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
}
