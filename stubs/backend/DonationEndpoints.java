// Stand-in for the app's backend (its points-donation service can't be had): the charities and a donation, which
// moves points from the member's balance to the charity.
package backend;

import com.google.gson.JsonObject;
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
            if (Rest.intField(MemberEndpoints.points(s.get(MemberEndpoints.MEMBERS, memberId)), "balance") < points) {
                return Router.error(400, "BAD_REQUEST", "Not enough points");
            }
            MemberEndpoints.movePoints(s, memberId, -points, Rest.obj("type", "DONATION", "name",
                    Store.string(body, "charityDisplayName"), "pointEventCategory", "OTHER"));
            body.addProperty("donatedAt", Rest.now());
            s.put("donations", body);
            return Router.noContent();
        });
    }
}
