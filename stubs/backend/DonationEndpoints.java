// Stand-in for the app's backend (its points-donation service can't be had): the charities and a donation, which
// moves points from the household's pooled balance (the donor's first) to the charity.
package backend;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** "charities" hold {"id", "displayName"}; each donation is kept in "donations" and as a point event. */
final class DonationEndpoints {

    private DonationEndpoints() {
    }

    static void register(Router r, BackendServer server) {
        Store s = server.data();
        r.get("loyalty/v1/inquiry/charities", req -> {
            JsonObject out = new JsonObject();
            out.add("charities", Router.GSON.toJsonTree(s.all("charities").stream()
                    .map(c -> Store.string(c, "id")).collect(Collectors.toList())));
            return Router.json(out);
        });
        r.post("loyalty/v1/inquiry/donate-points", req -> {
            JsonObject body = req.json();
            String memberId = Store.string(body, "memberId");
            int points = Rest.intField(body, "points");
            if (memberId == null || s.get(MemberEndpoints.MEMBERS, memberId) == null) {
                return Router.notFound("member");
            }
            if (s.get("charities", Store.string(body, "charity")) == null) {
                return Router.error(400, "INVALID_PARAMETERS", "Unknown charity");
            }
            if (points <= 0) {
                return Router.error(400, "INVALID_PARAMETERS", "points must be positive");
            }
            // The app offers up to the household's balance: the donor's points go first, then the other members'.
            JsonObject donor = s.get(MemberEndpoints.MEMBERS, memberId);
            List<JsonObject> payers = new ArrayList<>(List.of(donor));
            HouseholdEndpoints.members(s, Store.string(donor, "householdId")).stream()
                    .filter(m -> !memberId.equals(Store.string(m, "memberId"))).forEach(payers::add);
            if (payers.stream().mapToInt(m -> Rest.intField(MemberEndpoints.points(m), "balance")).sum() < points) {
                return Router.error(400, "BAD_REQUEST", "Not enough points");
            }
            int left = points;
            for (JsonObject payer : payers) {
                int share = Math.min(left, Rest.intField(MemberEndpoints.points(payer), "balance"));
                if (share > 0) {
                    MemberEndpoints.movePoints(s, Store.string(payer, "memberId"), -share, Rest.obj("type", "DONATION",
                            "name", Store.string(body, "charityDisplayName"), "pointEventCategory", "OTHER"));
                    left -= share;
                }
            }
            body.addProperty("donatedAt", Rest.now());
            // The app's API declares a response, so the donation is answered with a body (a 204 has none).
            return Router.json(s.put("donations", body));
        });
    }
}
