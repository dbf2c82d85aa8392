// Stand-in for the app's backend (its member services can't be had): member, enrolment, profile, settings, situation
// report, legacy accounts, home stores, premium-card account, points and point events, the account profile behind
// the gateway and the rapid-delivery customer check, from the store.
package backend;

import com.google.gson.JsonObject;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * "members" are keyed by "memberId" and hold the member's JSON (memberId, householdId, preferredName, email,
 * segments ...) plus its "pcid" and "points" ({balance, dollarsRedeemable, dollarsRedeemedLifetime}); the app reads
 * dollarsRedeemable, and a point event's dollarTotal and dollarValuePointsRedeemed, in cents.
 * "pointEvents" carry the "memberId" they belong to.
 */
final class MemberEndpoints {

    static final String MEMBERS = "members";
    static final String POINT_EVENTS = "pointEvents";

    private MemberEndpoints() {
    }

    static void register(Router r, BackendServer server) {
        Store s = server.data();
        for (String perMember : List.of(MEMBERS, "profiles", "settings", "sitreps", "homeStores", "pciAccounts",
                "pciDashboards")) {
            s.idField(perMember, "memberId");
        }
        s.idField("ciamProfiles", "pcid");

        r.get("loyalty/members-api/v2/member", req -> {
            JsonObject m = s.findFirst(MEMBERS, Rest.where("pcid", req.query("pcid")));
            if (m == null) {
                return Router.error(404, "MEMBERS_NOT_ENROLLED", "No member for this pcid");
            }
            JsonObject settings = s.get("settings", Store.string(m, "memberId"));
            if (settings != null && settings.has("autoPlayPreference")) {
                m.add("settings", Rest.obj("autoPlayPreference", settings.get("autoPlayPreference")));
            }
            return Router.json(m);
        });
        r.post("loyalty/v2/members", req -> enrol(server, req));
        r.get("loyalty/v1/members/{memberId}/profile", Rest.one(s, "profiles", "memberId"));
        r.patch("loyalty/v1/members/{memberId}/profile", req -> {
            if (s.get(MEMBERS, req.param("memberId")) == null) {
                return Router.notFound("member");
            }
            String memberId = req.param("memberId");
            JsonObject profile = Rest.upsert(s, "profiles", memberId, req.json());
            if (Store.string(profile, "preferredName") != null) {
                s.patch(MEMBERS, memberId, Rest.obj("preferredName", Store.string(profile, "preferredName")));
            }
            if (Store.string(profile, "phoneNumber") != null && Store.string(profile, "address.postalCode") != null) {
                completeTask(s, memberId, "FILL_OUT_PROFILE");
            }
            return Router.json(profile);
        });
        r.get("loyalty/v1/members/{memberId}/settings", Rest.oneOrEmpty(s, "settings", "memberId"));
        r.patch("loyalty/v1/members/{memberId}/settings", req -> {
            Router.Response response = Rest.upsert(s, "settings", "memberId").handle(req);
            if (Boolean.parseBoolean(Store.string(req.json(), "acceptCommunications"))) {
                completeTask(s, req.param("memberId"), "CASL_OPT_IN");
            }
            return response;
        });
        r.get("loyalty/v1/members/{memberId}/sitrep", Rest.oneOrEmpty(s, "sitreps", "memberId"));
        r.patch("loyalty/v1/members/{memberId}/sitrep", Rest.upsert(s, "sitreps", "memberId"));
        r.get("loyalty/v1/members/{memberId}/legacy-accounts",
                Rest.list(s, "legacyAccounts", "legacyAccounts", "memberId"));
        r.get("loyalty/v1/members/{memberId}/home-stores", Rest.oneOrEmpty(s, "homeStores", "memberId"));
        r.get("loyalty/v1/members/{memberId}/pci/account", Rest.one(s, "pciAccounts", "memberId"));
        r.get("loyalty/v1/members/{memberId}/pci/dashboard", Rest.one(s, "pciDashboards", "memberId"));

        r.get("loyalty/v1/members/{memberId}/points", req -> {
            JsonObject m = s.get(MEMBERS, req.param("memberId"));
            return m == null ? Router.notFound("member") : Router.json(points(m));
        });
        r.get("loyalty/v2/members/{memberId}/point-events", req -> pointEvents(s, req));
        r.get("loyalty/v1/members/{memberId}/point-events/{eventId}", req -> {
            JsonObject e = s.get(POINT_EVENTS, req.param("eventId"));
            return e == null || !req.param("memberId").equals(Store.string(e, "memberId"))
                    ? Router.notFound("point event") : Router.json(e);
        });

        r.get("v1/customers/{pcid}/profile", req -> {
            JsonObject p = s.get("ciamProfiles", req.param("pcid"));
            JsonObject user = s.findFirst(SignIn.USERS, Rest.where("pcid", req.param("pcid")));
            if (p != null || user == null) {
                return p != null ? Router.json(p) : Router.notFound("customer");
            }
            JsonObject member = s.findFirst(MEMBERS, Rest.where("pcid", req.param("pcid")));
            JsonObject profile = member == null ? new JsonObject() : s.get("profiles", Store.string(member, "memberId"));
            return Router.json(Rest.obj("pcid", req.param("pcid"), "email", Store.string(user, "email"),
                    "firstName", Store.string(profile, "preferredName"), "lastName", Store.string(profile, "familyName"),
                    "mfaStatus", Boolean.parseBoolean(Store.string(user, "mfa")), "privacyPolicyConsent", true,
                    "preferredLanguage", Store.string(user, "preferredLanguage")));
        });
        r.get("customers/{pcid}", req -> {
            String postal = req.query("groceryHomeStorePostalCode");
            boolean serviceable = postal != null && s.all("rapidZones").stream().anyMatch(z -> postal.toUpperCase()
                    .replace(" ", "").startsWith(String.valueOf(Store.string(z, "postalCodePrefix")).toUpperCase()));
            return Router.json(Rest.obj("rapidServiceable", serviceable));
        });
    }

    /** Marks a to-do item of the member's situation report done (AVAILABLE -> COMPLETE) once its task is done. */
    static void completeTask(Store s, String memberId, String item) {
        JsonObject sitrep = s.get("sitreps", memberId);
        if (sitrep != null && "AVAILABLE".equals(Store.string(sitrep, item))) {
            s.patch("sitreps", memberId, Rest.obj(item, "COMPLETE"));
        }
    }

    private static Router.Response enrol(BackendServer server, Router.Request req) {
        Store s = server.data();
        String pcid = server.signIn().pcidOf(req);
        if (pcid == null) {
            return Router.error(401, "MISSING_ACCESS_TOKEN", "Enrolment needs the signed-in user's token");
        }
        if (s.findFirst(MEMBERS, Rest.where("pcid", pcid)) != null) {
            return Router.error(409, "MEMBERS_ALREADY_EXISTS", "This account is already a member");
        }
        JsonObject body = req.json();
        if (!Boolean.parseBoolean(Store.string(body, "acceptTermsPrivacy"))) {
            return Router.error(400, "INVALID_PARAMETERS", "The terms must be accepted");
        }
        JsonObject user = s.findFirst(SignIn.USERS, Rest.where("pcid", pcid));
        JsonObject member = Rest.obj("pcid", pcid, "householdId", Store.newId(),
                "preferredName", Store.string(body, "preferredName"), "email", Store.string(user, "email"),
                "memberSinceDate", Rest.now(),
                "points", Rest.obj("balance", 0, "dollarsRedeemable", 0, "dollarsRedeemedLifetime", 0));
        member.add("segments", new com.google.gson.JsonArray());
        member = s.put(MEMBERS, member);
        String memberId = Store.string(member, "memberId");
        s.put("profiles", Rest.obj("memberId", memberId, "preferredName", Store.string(body, "preferredName"),
                "familyName", Store.string(body, "familyName"), "email", Store.string(user, "email")));
        s.put("settings", Rest.obj("memberId", memberId, "acceptCommunications",
                Boolean.parseBoolean(Store.string(body, "acceptCommunications")), "surveys", false,
                "pushNotifications", false, "languagePreference", "EN", "autoPlayPreference", "ALWAYS"));
        s.put("sitreps", Rest.obj("memberId", memberId, "CASL_OPT_IN", Boolean.parseBoolean(Store.string(body,
                "acceptCommunications")) ? "COMPLETE" : "AVAILABLE", "ACTIVATE_LOYALTY_CARD", "AVAILABLE",
                "FILL_OUT_PROFILE", "AVAILABLE", "LINK_PCF", "AVAILABLE", "SETUP_HOUSEHOLD", "AVAILABLE"));
        return Router.json(member);
    }

    static JsonObject points(JsonObject member) {
        JsonObject p = member.has("points") ? member.getAsJsonObject("points")
                : Rest.obj("balance", 0, "dollarsRedeemable", 0, "dollarsRedeemedLifetime", 0);
        if (!p.has("dollarsRedeemable")) {
            p.addProperty("dollarsRedeemable", Rest.intField(p, "balance") / 10);
        }
        if (!p.has("dollarsRedeemedLifetime")) {
            p.addProperty("dollarsRedeemedLifetime", 0);
        }
        return p;
    }

    /** Moves a member's balance (the redeemable cents follow at 1000 points a dollar) and records the point event. */
    static JsonObject movePoints(Store s, String memberId, int delta, JsonObject event) {
        JsonObject m = s.get(MEMBERS, memberId);
        JsonObject p = points(m);
        int balance = Rest.intField(p, "balance") + delta;
        if (balance < 0) {
            throw new IllegalArgumentException("not enough points");
        }
        p.addProperty("balance", balance);
        p.addProperty("dollarsRedeemable", balance / 10);
        s.patch(MEMBERS, memberId, Rest.obj("points", p));
        JsonObject full = Rest.obj("memberId", memberId, "date", Rest.now(), "bullseyeBannerId", "NONE",
                "dollarValuePointsRedeemed", delta < 0 ? -delta / 10 : 0, "pointsInquiryAllowed", false,
                "showIdentityInfo", false, delta >= 0 ? "pointsCredited" : "pointsRedeemed", Math.abs(delta));
        Store.merge(full, event);
        if (!full.has("title")) {
            full.addProperty("title", Store.string(full, "name"));
        }
        s.put(POINT_EVENTS, full);
        return p;
    }

    private static Router.Response pointEvents(Store s, Router.Request req) {
        String categories = req.query("categories");
        List<String> wanted = categories == null || categories.isBlank() ? null : List.of(categories.split(","));
        List<JsonObject> events = s.find(POINT_EVENTS, Rest.where("memberId", req.param("memberId"))).stream()
                .filter(e -> wanted == null || wanted.contains(Store.string(e, "pointEventCategory")))
                .sorted(Comparator.comparing((JsonObject e) -> String.valueOf(Store.string(e, "date"))).reversed())
                .collect(Collectors.toList());
        int offset = req.query("offset") == null ? 0 : Integer.parseInt(req.query("offset"));
        int limit = req.query("limit") == null ? 20 : Integer.parseInt(req.query("limit"));
        List<JsonObject> page = events.stream().skip(offset).limit(limit).collect(Collectors.toList());
        JsonObject out = Rest.wrap("pointEvents", page);
        out.addProperty("nextOffset", offset + page.size());
        out.addProperty("moreResultsAvailable", offset + page.size() < events.size());
        return Router.json(out);
    }
}
