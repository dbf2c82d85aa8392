// Stand-in for the app's backend (the paid-membership services and the hosted payment page can't be had): status,
// payment-page signature, subscription preview and creation, account, dashboard, promo codes, and a plain HTML
// payment page whose form posts back through the web view's "Android" bridge. No card is processed: the page and the
// subscription decline every card unless payments are accepted (BackendServer.acceptPayments); then only the
// cardholder name, the masked number and the expiry are kept.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * "subscriptions" (status 2 = active, 3 = cancelled) and "membershipAccounts" (PcoiAccount JSON; each
 * "subscriptionInfo" entry has startDate, endDate and a "status" such as "Active" or "Discontinue") and
 * "loyaltyReports" are keyed by "pcid";
 * "promoCodes" by "promoCodeValue"; "paymentSignatures" by "signature"; "paymentMethods" (made by the payment
 * page) by "refId".
 */
final class MembershipEndpoints {

    private static final String SUB = "loyalty/subscription-api/v1/";
    /** subscriptionStatus codes the app reads (PcoiSubscriptionStatus.AccountStatus). */
    private static final int NONE = 0;
    private static final int ACTIVE = 2;

    private MembershipEndpoints() {
    }

    static void register(Router r, BackendServer server) {
        Store s = server.data();
        s.idField("subscriptions", "pcid");
        s.idField("membershipAccounts", "pcid");
        s.idField("loyaltyReports", "pcid");
        s.idField("promoCodes", "promoCodeValue");
        s.idField("paymentSignatures", "signature");
        s.idField("paymentMethods", "refId");

        // No subscription yet: status 0 (the app's DOES_NOT_EXIST).
        r.get(SUB + "subscriptionStatus/{pcid}", req -> {
            JsonObject status = s.get("subscriptions", req.param("pcid"));
            return Router.json(status != null ? status : Rest.obj("pcid", req.param("pcid"), "customerAccountRefId", "",
                    "subscriptionAccountId", "", "subscriptionStatus", NONE, "deactivatedDate", Rest.now()));
        });
        r.get(SUB + "signature", req -> Router.json(s.put("paymentSignatures", Rest.obj("key", Store.newId(),
                "token", Store.newId(), "tenantId", "tenant-id", "pageId", "payment-page",
                "pageUrl", req.baseUrl() + "payments/page", "paymentGatewayName", "stand-in"))));
        r.post(SUB + "subscriptionPreview", req -> {
            JsonObject body = req.json();
            JsonObject method = paymentMethod(s, body);
            if (method == null) {
                return Router.error(400, "INVALID_PARAMETERS", "Unknown payment method");
            }
            return Router.json(Rest.obj("paymentMethodInfo", cardInfo(method),
                    "subscriptionChargeDetailInfo", charges(s, body)));
        });
        r.post(SUB + "subscription", req -> {
            JsonObject body = req.json();
            String pcid = server.signIn().pcidOf(req);
            JsonObject method = paymentMethod(s, body);
            if (pcid == null) {
                return Router.error(401, "MISSING_ACCESS_TOKEN", "Sign in to subscribe");
            }
            if (method == null) {
                return Router.error(400, "INVALID_PARAMETERS", "Unknown payment method");
            }
            if (!server.paymentsAccepted()) {
                return Router.error(402, "PAYMENT_DECLINED", "The card was declined");
            }
            JsonObject status = s.get("subscriptions", pcid);
            if (status != null && Rest.intField(status, "subscriptionStatus") == ACTIVE) {
                return Router.error(409, "BAD_REQUEST", "Already subscribed");
            }
            String accountRef = Store.newId();
            JsonObject sub = s.put("subscriptions", Rest.obj("pcid", pcid, "customerAccountRefId", accountRef,
                    "subscriptionAccountId", Store.newId(), "subscriptionStatus", ACTIVE,
                    "deactivatedDate", Rest.inOneYear()));
            JsonArray payment = new JsonArray();
            payment.add(cardInfo(method));
            JsonArray accountInfo = body.has("accountInfo") ? body.getAsJsonArray("accountInfo") : new JsonArray();
            accountInfo.forEach(a -> a.getAsJsonObject().addProperty("customerAccountRefId", accountRef));
            JsonArray subscriptionInfo = new JsonArray();
            subscriptionInfo.add(Rest.obj("startDate", Rest.now(), "endDate", Rest.inOneYear(), "status", "Active"));
            s.put("membershipAccounts", Rest.obj("pcid", pcid, "accountInfo", accountInfo,
                    "paymentMethodInfo", payment, "productInfo", body.get("productInfo"),
                    "subscriptionInfo", subscriptionInfo));
            return Router.json(Rest.obj("subscriptionAccountId", Store.string(sub, "subscriptionAccountId"),
                    "customerAccountRefId", accountRef));
        });
        r.get("loyalty/account-api/v1/account/{pcid}/dashboard", Rest.one(s, "loyaltyReports", "pcid"));
        r.get("loyalty/account-api/v1/account/{pcid}", Rest.one(s, "membershipAccounts", "pcid"));
        r.put("loyalty/account-api/v1/account", req -> {
            String pcid = server.signIn().pcidOf(req);
            JsonObject body = req.json();
            JsonObject sub = pcid == null ? s.findFirst("subscriptions", Rest.where("subscriptionAccountId",
                    Store.string(body, "subscriptionAccountId"))) : s.get("subscriptions", pcid);
            if (sub == null || s.get("membershipAccounts", Store.string(sub, "pcid")) == null) {
                return Router.notFound("membership account");
            }
            pcid = Store.string(sub, "pcid");
            JsonObject method = paymentMethod(s, body);
            JsonObject change = Rest.obj("accountInfo", body.get("accountInfo"), "productInfo", body.get("productInfo"));
            if (method != null) {
                JsonArray payment = new JsonArray();
                payment.add(cardInfo(method));
                change.add("paymentMethodInfo", payment);
            }
            JsonObject account = s.patch("membershipAccounts", pcid, change);
            return Router.json(Rest.obj("pcid", pcid, "paymentMethodInfo",
                    account.getAsJsonArray("paymentMethodInfo").get(0)));
        });
        r.get("loyalty/promocode-api/v1/promocode/{code}", req -> {
            JsonObject promo = s.get("promoCodes", req.param("code"));
            return Router.json(promo != null ? promo : Rest.obj("promoCodeValue", req.param("code"),
                    "codeStatus", "Invalid", "codeType", "promotionCode"));
        });

        r.get("/payments/{page...}", req -> paymentPage(s, req));
        r.post("/payments/submit", req -> submitPayment(server, req));
    }

    /** The payment method a request names (paymentMethodInfo[0].pmId = the refId the payment page returned). */
    private static JsonObject paymentMethod(Store s, JsonObject body) {
        String pmId = body.has("paymentMethodInfo") && body.getAsJsonArray("paymentMethodInfo").size() > 0
                ? Store.string(body.getAsJsonArray("paymentMethodInfo").get(0).getAsJsonObject(), "pmId") : null;
        return pmId == null ? null : s.get("paymentMethods", pmId);
    }

    private static JsonObject cardInfo(JsonObject method) {
        return Rest.obj("nameOnCard", Store.string(method, "nameOnCard"),
                "cardMaskedNumber", Store.string(method, "cardMaskedNumber"),
                "expiryDate", Store.string(method, "expiryDate"));
    }

    /** Fee and tax from the product, less the promo code's discount. */
    private static JsonObject charges(Store s, JsonObject body) {
        JsonObject product = body.has("productInfo") && body.getAsJsonArray("productInfo").size() > 0
                ? body.getAsJsonArray("productInfo").get(0).getAsJsonObject() : new JsonObject();
        double fee = product.has("productFee") ? product.get("productFee").getAsDouble() : 0;
        double tax = product.has("productFeeTax") ? product.get("productFeeTax").getAsDouble() : 0;
        JsonObject promo = s.get("promoCodes", Store.string(product, "promoteCode"));
        double discount = 0;
        if (promo != null && "Valid".equals(Store.string(promo, "codeStatus"))) {
            discount = promo.has("promoDiscountValue") && !promo.get("promoDiscountValue").isJsonNull()
                    ? promo.get("promoDiscountValue").getAsDouble()
                    : fee * (promo.has("promoDiscountPercentage") && !promo.get("promoDiscountPercentage").isJsonNull()
                    ? promo.get("promoDiscountPercentage").getAsDouble() : 0) / 100;
        }
        String start = Rest.now().substring(0, 10);
        String end = Rest.inOneYear().substring(0, 10);
        JsonArray lines = new JsonArray();
        lines.add(Rest.obj("chargeAmount", fee, "chargeName", "Membership", "chargeNameFR", "Abonnement",
                "taxAmount", tax, "serviceStartDate", start, "serviceEndDate", end, "chargeDesc", "Annual fee",
                "chargeType", "FeeType"));
        if (discount > 0) {
            lines.add(Rest.obj("chargeAmount", -discount, "chargeName", "Promo", "chargeNameFR", "Promo",
                    "taxAmount", 0, "serviceStartDate", start, "serviceEndDate", end, "chargeDesc",
                    Store.string(promo, "promoCodeValue"), "chargeType", "DiscountType"));
        }
        double subTotal = Math.max(0, fee - discount);
        return Rest.obj("subTotalAmount", subTotal, "taxationAmount", tax, "totalAmount", subTotal + tax,
                "chargeThroughDate", Rest.inOneYear(), "InvoicePreviewChargeInfo", lines);
    }

    /**
     * The page the payment web view loads (query: signature, billingAddress, locale). Its script calls the bridge:
     * Android.pageLoaded() when shown, Android.pageLoadFailed() when the signature is unknown,
     * Android.submitFailed() when the submission is refused, Android.submitSucceeded(resultJson) with
     * {token, refId, signature, redirectUrl, responseFrom} once the card is saved.
     */
    private static Router.Response paymentPage(Store s, Router.Request req) {
        String signature = signatureOf(req.query("signature"));
        boolean known = signature != null && s.get("paymentSignatures", signature) != null;
        boolean french = String.valueOf(req.query("locale")).startsWith("fr");
        String html = "<!DOCTYPE html><html lang=\"" + (french ? "fr" : "en") + "\"><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>Payment</title></head><body>"
                + (known ? "<form id=\"payment\" method=\"post\" action=\"/payments/submit\">"
                + hidden("signature", signature) + hidden("billingAddress", req.query("billingAddress"))
                + "<label>" + (french ? "Nom sur la carte" : "Name on card")
                + " <input name=\"nameOnCard\" required autocomplete=\"cc-name\"></label>"
                + "<label>" + (french ? "Numéro de carte" : "Card number")
                + " <input name=\"cardNumber\" required inputmode=\"numeric\" autocomplete=\"cc-number\"></label>"
                + "<label>" + (french ? "Expiration (MM/AA)" : "Expiry (MM/YY)")
                + " <input name=\"expiryDate\" required placeholder=\"MM/YY\"></label>"
                + "<button type=\"submit\">" + (french ? "Enregistrer" : "Save card") + "</button></form>"
                : "<p role=\"alert\">" + (french ? "Page de paiement non disponible." : "Payment page unavailable.")
                + "</p>")
                + "<script>(function(){var b=window.Android;"
                + (known ? "if(b)b.pageLoaded();" : "if(b)b.pageLoadFailed();return;")
                + "var f=document.getElementById('payment');f.addEventListener('submit',function(e){"
                + "e.preventDefault();fetch(f.action,{method:'POST',body:new URLSearchParams(new FormData(f))})"
                + ".then(function(r){return r.json();}).then(function(j){if(!b)return;"
                + "if(j.success)b.submitSucceeded(JSON.stringify(j));else b.submitFailed();})"
                + ".catch(function(x){if(b)b.submitFailed();});});})();</script></body></html>";
        return Router.text(known ? 200 : 404, "text/html; charset=utf-8", html);
    }

    /**
     * The form post: checks the fields, declines the card unless payments are accepted, keeps a masked card as a
     * payment method, answers the bridge's JSON.
     */
    private static Router.Response submitPayment(BackendServer server, Router.Request req) {
        Store s = server.data();
        String signature = signatureOf(req.formField("signature"));
        String name = req.formField("nameOnCard");
        String number = req.formField("cardNumber") == null ? "" : req.formField("cardNumber").replaceAll("\\s", "");
        String expiry = req.formField("expiryDate");
        String problem = signature == null || s.get("paymentSignatures", signature) == null ? "Unknown signature"
                : name == null || name.isBlank() ? "Name on card is required"
                : !number.matches("\\d{12,19}") || !luhn(number) ? "Card number is not valid"
                : expiry == null || !expiry.matches("(0[1-9]|1[0-2])/\\d{2}") ? "Expiry must be MM/YY"
                : null;
        if (problem != null) {
            return Router.json(400, Rest.obj("success", false, "errorMessage", problem));
        }
        if (!server.paymentsAccepted()) {
            return Router.json(402, Rest.obj("success", false, "errorMessage", "The card was declined"));
        }
        JsonObject method = s.put("paymentMethods", Rest.obj("signature", signature, "nameOnCard", name,
                "cardMaskedNumber", "************" + number.substring(number.length() - 4), "expiryDate", expiry,
                "billingAddress", req.formField("billingAddress")));
        return Router.json(Rest.obj("success", true, "token", Store.newId(), "refId", Store.string(method, "refId"),
                "signature", signature, "redirectUrl", null, "responseFrom", "Response_From_Submit_Page"));
    }

    /** The app hands the page Base64 of the whole signature JSON (as the URL carries it); its id is "signature". */
    private static String signatureOf(String param) {
        try {
            return Store.string(JsonParser.parseString(new String(Base64.getMimeDecoder().decode(param.replace(' ', '+')),
                    StandardCharsets.UTF_8)).getAsJsonObject(), "signature");
        } catch (RuntimeException e) {
            return param;
        }
    }

    private static boolean luhn(String digits) {
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            sum += i % 2 == 1 ? (d * 2 > 9 ? d * 2 - 9 : d * 2) : d;
        }
        return sum % 10 == 0;
    }

    private static String hidden(String name, String value) {
        return "<input type=\"hidden\" name=\"" + name + "\" value=\"" + SignIn.esc(value) + "\">";
    }
}
