// Part of the server stand-in for the app's backends (which can't be had here):
// the endpoints of the SDK's buy-back: discovery, calculator, quotes.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

/**
 * Endpoints of the SDK's buy-back: module configs, quotes, coupons, payment-mode offers, IMEI
 * checks, uploads; discovery and the calculator. Seed data: seed-exchange.json.
 *
 * - Calls that name the licensed source (X-APP-INSTALLER) without a valid licence token are refused
 *   as in SdkRoutes (none is ever valid); calls made from behind the licence check name no source.
 * - A quote belongs to the customer it was made for; the quote, coupon and upload calls need that
 *   customer's session (X-User-Auth).
 * - Quotes ("ex_quotes", key "qid", found by their query id "qi" as well) carry their amount ("qa") and expiry time ("exp", epoch
 *   seconds); past it, the quote reads as expired. A coupon applied to a quote adds its amount to
 *   what the quote pays, until it is removed; one coupon per quote.
 */
final class ExchangeRoutes {

    private ExchangeRoutes() {
    }

    static void register(StandIn s) {
        // ---- module configs (home, product-discovery, calculator, quote; the diagnose part's Report) ----
        s.get("/v1/lego/module/config/view", gated(req -> {
            String module = req.require("mdlk");
            JsonElement configs = State.doc("ex-module-config");
            if (configs != null && configs.getAsJsonObject().has(module)) {
                JsonObject out = new JsonObject();
                out.add("res", configs.getAsJsonObject().get(module));
                return Response.json(out);
            }
            JsonElement order = State.doc("order-module-config");
            if ("order".equals(module) && order != null) {
                JsonObject out = new JsonObject();
                out.add("res", order);
                return Response.json(out);
            }
            JsonElement diagnose = State.doc("diagnose-config");
            if ("Report".equals(module) && diagnose != null) {
                return Response.json(diagnose.getAsJsonObject().get("report"));
            }
            throw SdkRoutes.fail(404, 404, "no such module config");
        }));

        // ---- cas: server time ----
        s.get("/v1/time", gated(req -> {
            JsonObject out = new JsonObject();
            out.addProperty("et", System.currentTimeMillis() / 1000);
            return Response.json(out);
        }));

        // ---- customer: quotes ----
        s.get("/v2/quote-details", gated(req -> Response.json(quoteView(ownQuote(req, req.require("qid"))))));

        s.post("/v1/payment/offers", gated(req -> {
            int amount = Integer.parseInt(req.require("qa"));
            String plid = req.param("plid");
            JsonArray modes = new JsonArray();
            for (JsonObject m : State.table("ex_payment_modes", "id").all()) {
                if (plid != null && m.has("plids") && !m.getAsJsonArray("plids").toString().contains(plid)) {
                    continue;
                }
                JsonObject mode = new JsonObject();
                mode.addProperty("gid", m.get("gid").getAsInt());
                mode.addProperty("id", m.get("id").getAsInt());
                mode.addProperty("_t", m.get("title").getAsString());
                mode.addProperty("ot", m.get("text").getAsString());
                mode.addProperty("mil", m.has("tnc") ? m.get("tnc").getAsString() : null);
                mode.addProperty("am", amount + Math.round(amount * m.get("bonusPercent").getAsDouble() / 100));
                modes.add(mode);
            }
            JsonObject out = new JsonObject();
            out.add("pm", modes);
            return Response.json(out);
        }));

        // ---- customer: coupons ----
        s.get("/v1/coupon/list", gated(req -> {
            loggedIn(req);
            JsonArray list = new JsonArray();
            long now = System.currentTimeMillis() / 1000;
            for (JsonObject c : State.table("ex_coupons", "co").all()) {
                if (c.get("exp").getAsLong() < now) {
                    continue;
                }
                JsonObject coupon = new JsonObject();
                coupon.addProperty("co", c.get("co").getAsString());
                coupon.addProperty("smry", c.get("smry").getAsString());
                coupon.addProperty("desc", c.get("desc").getAsString());
                coupon.addProperty("exp", c.get("exp").getAsLong());
                list.add(coupon);
            }
            JsonObject out = new JsonObject();
            out.add("dt", list);
            return Response.json(out);
        }));

        s.post("/v1/coupon/apply", gated(req -> {
            JsonObject quote = ownQuote(req, req.require("qid"));
            String code = req.param("cpn");
            if (code == null || code.trim().isEmpty()) {
                throw SdkRoutes.fail(400, 400, "Enter a coupon code");
            }
            JsonObject coupon = State.table("ex_coupons", "co").get(code.trim().toUpperCase());
            if (coupon == null || coupon.get("exp").getAsLong() < System.currentTimeMillis() / 1000) {
                throw SdkRoutes.fail(409, 409, "This coupon is not valid");
            }
            if (quote.has("cod")) {
                throw SdkRoutes.fail(409, 409, "A coupon is already applied to this quote");
            }
            String txn = "CT" + UUID.randomUUID().toString().substring(0, 8);
            JsonObject applied = new JsonObject();
            applied.addProperty("txnId", txn);
            applied.addProperty("cc", coupon.get("co").getAsString());
            applied.addProperty("ca", coupon.get("amount").getAsInt());
            applied.addProperty("msg", "Coupon applied");
            State.table("ex_quotes", "qid").update(quote.get("qid").getAsString(), q -> q.add("cod", applied));
            JsonObject out = new JsonObject();
            out.addProperty("qp", coupon.get("amount").getAsInt());
            out.addProperty("transId", txn);
            out.addProperty("msg", "Coupon applied");
            return Response.json(out);
        }));

        s.post("/v1/coupon/remove", gated(req -> {
            String customer = loggedIn(req);
            String txn = req.require("transId");
            for (JsonObject q : State.table("ex_quotes", "qid").all()) {
                if (q.has("cod") && txn.equals(q.getAsJsonObject("cod").get("txnId").getAsString())
                        && customer.equals(q.get("mn").getAsString())) {
                    State.table("ex_quotes", "qid").update(q.get("qid").getAsString(), row -> row.remove("cod"));
                    JsonObject out = new JsonObject();
                    out.addProperty("s", "1");
                    return Response.json(out);
                }
            }
            throw SdkRoutes.fail(404, 404, "No such coupon on your quotes");
        }));

        // ---- product-discovery: brands, filters, categories, products ----
        s.get("/v1/brands", gated(req -> {
            String plid = req.param("plid");
            JsonArray brands = new JsonArray();
            for (JsonObject b : State.table("ex_brands", "bi").all()) {
                if (plid == null || plid.equals(str(b, "pli"))) {
                    brands.add(b.deepCopy());
                }
            }
            JsonObject out = new JsonObject();
            out.add("dt", brands);
            out.addProperty("biu", imageBase());
            return Response.json(out);
        }));

        s.get("/v1/product-filter", gated(req -> {
            String plid = req.param("plid");
            JsonArray filters = new JsonArray();
            for (JsonObject f : State.table("ex_filters", "fi").all()) {
                if (plid == null || plid.equals(str(f, "pli"))) {
                    filters.add(f.deepCopy());
                }
            }
            JsonObject out = new JsonObject();
            out.add("dt", filters);
            return Response.json(out);
        }));

        // the categories of a brand under a parent category (top level without one)
        s.get("/v1/category", gated(req -> {
            String bid = req.require("bid");
            String parent = req.param("parendId");
            JsonArray list = new JsonArray();
            for (JsonObject c : State.table("ex_categories", "cid").all()) {
                if (bid.equals(str(c, "bi")) && (parent == null ? !c.has("parentId") : parent.equals(str(c, "parentId")))) {
                    list.add(c.deepCopy());
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("bi", Integer.parseInt(bid));
            out.addProperty("ciu", imageBase());
            out.add("ct", list);
            return Response.json(out);
        }));

        // search by name (auto_complete_v2), or the products of a brand / category (product_list)
        s.post("/v1/product-search-template", gated(req -> {
            JsonObject q = req.jsonObject();
            String text = q.has("q") && !q.get("q").isJsonNull() ? q.get("q").getAsString().toLowerCase() : null;
            String bid = str(q, "bid");
            String cid = str(q, "pcid");
            String plid = str(q, "plid");
            JsonArray products = new JsonArray();
            for (JsonObject p : State.table("ex_products", "pi").all()) {
                if (text != null && !p.get("pn").getAsString().toLowerCase().contains(text)) {
                    continue;
                }
                if (bid != null && !bid.equals(str(p, "bid")) || cid != null && !cid.equals(str(p, "cid"))
                        || plid != null && !plid.equals(str(p, "pli"))) {
                    continue;
                }
                products.add(productSummary(p));
            }
            JsonObject out = new JsonObject();
            out.add("dt", products);
            out.addProperty("piu", imageBase());
            return Response.json(out);
        }));

        s.get("/v1/product-detailed/{productId}", gated(req -> {
            JsonObject p = State.table("ex_products", "pi").get(req.pathParam("productId"));
            if (p == null) {
                throw SdkRoutes.fail(404, 404, "No such product");
            }
            JsonObject detail = p.deepCopy();
            detail.remove("imeis");
            detail.remove("cid");
            JsonObject out = new JsonObject();
            out.add("dt", detail);
            out.addProperty("piu", imageBase());
            out.addProperty("biu", imageBase());
            return Response.json(out);
        }));

        s.get("/v1/product-specs-meta", gated(req -> Response.json(State.doc("ex-spec-meta"))));

        // the catalogue products an IMEI belongs to
        s.get("/v1/product/imei-search", gated(req -> {
            String imei = req.require("imei").trim();
            JsonArray list = new JsonArray();
            for (JsonObject p : State.table("ex_products", "pi").all()) {
                if (p.has("imeis") && p.getAsJsonArray("imeis").toString().contains("\"" + imei + "\"")) {
                    JsonObject item = new JsonObject();
                    item.addProperty("pid", p.get("pi").getAsInt());
                    item.addProperty("pn", p.get("pn").getAsString());
                    item.addProperty("plid", p.get("pli").getAsInt());
                    item.addProperty("pln", p.get("pln").getAsString());
                    item.addProperty("bid", p.get("bid").getAsInt());
                    item.addProperty("bn", p.get("bn").getAsString());
                    list.add(item);
                }
            }
            JsonObject out = new JsonObject();
            out.add("dt", list);
            return Response.json(out);
        }));

        // ---- customer: pictures for a quote (invoice, ID, device photos) ----
        s.post("/v1/upload/sell-image", gated(req -> {
            JsonObject quote = ownQuote(req, req.require("qid"));
            Request.Part image = req.part("img");
            if (image == null || image.bytes == null || image.bytes.length == 0) {
                throw SdkRoutes.fail(400, 400, "No picture in the upload");
            }
            JsonObject row = new JsonObject();
            row.addProperty("iid", "IMG" + UUID.randomUUID().toString().substring(0, 8));
            row.addProperty("qid", quote.get("qid").getAsString());
            row.addProperty("ut", req.param("ut"));
            row.addProperty("size", image.bytes.length);
            State.table("ex_uploads", "iid").insert(row);
            JsonObject out = new JsonObject();
            out.addProperty("iid", row.get("iid").getAsString());
            out.addProperty("st", 1);
            return Response.json(out);
        }));

        // ---- customer: IMEI check for a quote ----
        s.get("/v1/imei/validate", gated(req -> {
            JsonObject quote = ownQuote(req, req.require("qid"));
            String imei = req.require("imei").trim();
            JsonObject out = new JsonObject();
            if (!luhn(imei)) {
                out.addProperty("status", 0);
                out.addProperty("message", "This IMEI is not valid");
            } else if (!State.table("ex_quotes", "qid").where(q -> imei.equals(str(q, "imei"))
                    && !quote.get("qid").getAsString().equals(q.get("qid").getAsString())).isEmpty()) {
                out.addProperty("status", 0);
                out.addProperty("message", "This IMEI is already on another quote");
            } else {
                State.table("ex_quotes", "qid").set(quote.get("qid").getAsString(), "imei", imei);
                out.addProperty("status", 1);
                out.addProperty("message", "IMEI verified");
            }
            return Response.json(out);
        }));
    }

    // ---- quotes ----

    private static JsonObject ownQuote(Request req, String qid) {
        String customer = loggedIn(req);
        JsonObject quote = State.table("ex_quotes", "qid").get(qid);
        if (quote == null) {
            // the coupon calls send the quote's query id ("qi") under the same name
            quote = State.table("ex_quotes", "qid").first("qi", qid);
        }
        if (quote == null || !customer.equals(quote.get("mn").getAsString())) {
            throw SdkRoutes.fail(404, 404, "No such quote");
        }
        return quote;
    }

    /** The quote as the app reads it (QuoteResponse). */
    private static JsonObject quoteView(JsonObject q) {
        JsonObject out = q.deepCopy();
        out.remove("mn");
        out.remove("exp");
        boolean expired = q.has("exp") && q.get("exp").getAsLong() < System.currentTimeMillis() / 1000;
        JsonObject qed = new JsonObject();
        qed.addProperty("ie", expired ? 1 : 0);
        if (expired) {
            qed.addProperty("et", "Quote expired");
            qed.addProperty("em", "Prices change often: get a fresh quote for your device");
            qed.addProperty("ebt", "Get a new quote");
        }
        out.add("qed", qed);
        return out;
    }

    // ---- sessions and the licence gate ----

    /** The mobile number of the customer whose session the call carries. */
    static String loggedIn(Request req) {
        String token = req.header("X-User-Auth");
        JsonObject session = token == null ? null : State.table("sdk_sessions", "token").get(token);
        if (session == null) {
            throw SdkRoutes.fail(401, 401, "Session expired, please login again");
        }
        return session.get("mn").getAsString();
    }

    /** As SdkRoutes: a call naming the licensed source needs a licence token, and none is valid. */
    static StandIn.Handler gated(StandIn.Handler h) {
        return req -> {
            String installer = req.header("X-APP-INSTALLER");
            JsonElement config = State.doc("sdk-config");
            if (installer != null && config != null && config.getAsJsonObject().has("res")) {
                JsonObject res = config.getAsJsonObject().getAsJsonObject("res");
                if (res.has("lc") && res.has("ins") && installer.equals(res.get("ins").getAsString())) {
                    throw SdkRoutes.fail(431, SdkRoutes.LICENSE_TOKEN_INVALID, "Licence token missing or invalid");
                }
            }
            return h.handle(req);
        };
    }

    // ---- helpers ----

    private static String imageBase() {
        JsonElement base = State.doc("ex-image-base");
        return base == null ? null : base.getAsString();
    }

    /** A product as the lists read it (Product). */
    private static JsonObject productSummary(JsonObject p) {
        JsonObject item = new JsonObject();
        for (String field : new String[] {"pi", "pn", "pcmn", "pin", "bid", "bn", "pli", "pln", "bbmp", "vir"}) {
            if (p.has(field)) {
                item.add(field, p.get(field));
            }
        }
        return item;
    }

    static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    /** 15 digits whose Luhn check holds. */
    static boolean luhn(String imei) {
        if (!imei.matches("\\d{15}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 15; i++) {
            int d = imei.charAt(14 - i) - '0';
            if (i % 2 == 1) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
        }
        return sum % 10 == 0;
    }
}
