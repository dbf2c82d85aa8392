// Stand-in for the app's backend (its offer services can't be had): the member's offers (list with the app's filters,
// status changes, removal), campaign offers added to the wallet, offers by tag and the flyer-deal recommendations.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * "offers" hold OfferDto JSON plus the "memberId" they belong to. "campaigns" (keyed by "campaignId") hold an
 * "offer" template that a wallet request copies to the member as a loaded offer.
 */
final class OfferEndpoints {

    static final String OFFERS = "offers";
    private static final Set<String> STATUSES = Set.of("LOADED", "DEFERRED", "NEW", "UNLOADED", "REDEEMED");

    private OfferEndpoints() {
    }

    static void register(Router r, BackendServer server) {
        Store s = server.data();
        s.idField("campaigns", "campaignId");
        r.get("/loyalty/offers-api/v1/member/offers", req -> {
            List<JsonObject> offers = s.find(OFFERS, Rest.where("memberId", req.query("memberId"))).stream()
                    .filter(o -> !"false".equals(req.query("redeemedOffers"))
                            || !"REDEEMED".equals(Store.string(o, "status")))
                    .filter(o -> !"false".equals(req.query("unearnableOffers"))
                            || !"false".equals(Store.string(o, "isEarnable")))
                    .filter(o -> !"false".equals(req.query("questOffers")) || !isQuest(o))
                    .collect(Collectors.toList());
            if (!"true".equals(req.query("enrichedOffers"))) {
                offers.forEach(o -> o.remove("enrichedContent"));
            }
            return Router.json(Rest.wrap("offers", offers));
        });
        r.patch("loyalty/v1/members/{memberId}/offers/{offerId}", req -> {
            JsonObject offer = owned(s, req);
            if (offer == null) {
                return Router.notFound("offer");
            }
            String status = Store.string(req.json(), "status");
            if (status == null) {
                return Router.error(400, "BAD_REQUEST", "status is required");
            }
            JsonObject change = new JsonObject();
            if (STATUSES.contains(status)) {
                change.addProperty("status", status);
            } else {
                JsonArray actions = offer.has("actions") ? offer.getAsJsonArray("actions") : new JsonArray();
                actions.add(status);
                change.add("actions", actions);
            }
            return Router.json(s.patch(OFFERS, req.param("offerId"), change));
        });
        r.delete("loyalty/v1/members/{memberId}/offers/{offerId}", req -> owned(s, req) == null
                ? Router.notFound("offer") : Rest.delete(s, OFFERS, "offerId").handle(req));

        r.post("loyalty/partners-api/v1/member/offers", req ->
                Router.json(addCampaigns(s, req.query("memberId"), req.json().getAsJsonArray("campaignIds"))));
        r.post("loyalty/partners-api/v2/member/{memberId}/offers", req ->
                Router.json(addCampaigns(s, req.param("memberId"), req.json().getAsJsonArray("campaignIds"))));
        // The campaign offers carrying one of the tags (a campaign page's offers): id = the campaign id, which a
        // wallet request then names; the status is that of the member's copy once loaded, else NEW.
        r.get("loyalty/partners-api/v1/member/offers", req -> {
            String memberId = req.query("memberId");
            List<String> tags = req.query("tags") == null ? List.of() : List.of(req.query("tags").split(","));
            JsonArray offers = new JsonArray();
            for (JsonObject campaign : s.all("campaigns")) {
                JsonObject offer = campaign.has("offer") ? campaign.getAsJsonObject("offer") : new JsonObject();
                boolean tagged = offer.has("tags") && offer.getAsJsonArray("tags").asList().stream()
                        .map(JsonElement::getAsString).anyMatch(tags::contains);
                if (tagged) {
                    String id = Store.string(campaign, "campaignId");
                    JsonObject loaded = s.findFirst(OFFERS, Rest.where("memberId", memberId, "campaignReferenceId", id));
                    offer.addProperty("id", id);
                    offer.addProperty("campaignReferenceId", id);
                    offer.addProperty("status", loaded == null ? "NEW" : Store.string(loaded, "status"));
                    offers.add(offer);
                }
            }
            return Router.json(Rest.obj("offers", offers));
        });
        // The member's flyer deals ("flyerDeals" docs with "memberId", and "language" when in one language only),
        // under the flyers base URL the app's deals client uses.
        r.get("flyers/loyalty/recommendations-api/v1/member/flyers/deals", req -> s.find("flyerDeals",
                Rest.where("memberId", req.query("memberId"))).stream()
                .filter(d -> Store.string(d, "language") == null
                        || Store.string(d, "language").equalsIgnoreCase(String.valueOf(req.query("language"))))
                .findFirst().map(Router::json).orElse(Router.notFound("flyer deals")));
    }

    /** A quest offer: one made of child offers. */
    private static boolean isQuest(JsonObject offer) {
        return "QUEST".equals(Store.string(offer, "type"))
                || offer.has("childOffers") && offer.get("childOffers").isJsonArray()
                && offer.getAsJsonArray("childOffers").size() > 0;
    }

    private static JsonObject owned(Store s, Router.Request req) {
        JsonObject offer = s.get(OFFERS, req.param("offerId"));
        return offer != null && req.param("memberId").equals(Store.string(offer, "memberId")) ? offer : null;
    }

    /** Copies each known campaign's offer to the member once; answers {"success": [...], "error": [...]}. */
    private static JsonObject addCampaigns(Store s, String memberId, JsonArray campaignIds) {
        if (memberId == null || s.get(MemberEndpoints.MEMBERS, memberId) == null) {
            throw new IllegalArgumentException("unknown member " + memberId);
        }
        JsonArray success = new JsonArray();
        JsonArray error = new JsonArray();
        for (JsonElement idElement : campaignIds == null ? new JsonArray() : campaignIds) {
            String id = idElement.getAsString();
            JsonObject campaign = s.get("campaigns", id);
            if (campaign == null) {
                error.add(Rest.obj("campaignId", id, "code", "CAMPAIGN_NOT_FOUND", "errorDescription",
                        "No campaign " + id));
            } else if (s.findFirst(OFFERS, Rest.where("memberId", memberId, "campaignReferenceId", id)) != null) {
                error.add(Rest.obj("campaignId", id, "code", "OFFER_ALREADY_LOADED", "errorDescription",
                        "The campaign's offer is already in the wallet"));
            } else {
                JsonObject offer = campaign.has("offer") ? campaign.getAsJsonObject("offer") : new JsonObject();
                offer.remove("id");
                offer.addProperty("memberId", memberId);
                offer.addProperty("campaignReferenceId", id);
                offer.addProperty("status", "LOADED");
                s.put(OFFERS, offer);
                success.add(Rest.obj("campaignId", id, "description", Store.string(campaign, "description")));
            }
        }
        return Rest.obj("success", success, "error", error);
    }
}
