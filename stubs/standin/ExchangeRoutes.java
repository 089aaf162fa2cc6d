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

        registerHome(s);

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
            String fid = str(q, "fid");
            JsonArray products = new JsonArray();
            for (JsonObject p : State.table("ex_products", "pi").all()) {
                if (text != null && !p.get("pn").getAsString().toLowerCase().contains(text)) {
                    continue;
                }
                if (bid != null && !bid.equals(str(p, "bid")) || cid != null && !cid.equals(str(p, "cid"))
                        || plid != null && !plid.equals(str(p, "pli"))) {
                    continue;
                }
                // a filter (fid) keeps the products whose category is under that filter
                JsonObject category = State.table("ex_categories", "cid").get(str(p, "cid"));
                if (fid != null && (category == null || !fid.equals(str(category, "fi")))) {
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
                // a variant's own IMEIs name the variant
                if (p.has("vrtd")) {
                    for (JsonElement v : p.getAsJsonArray("vrtd")) {
                        JsonObject variant = v.getAsJsonObject();
                        if (variant.has("imeis") && variant.getAsJsonArray("imeis").toString().contains("\"" + imei + "\"")) {
                            JsonObject item = new JsonObject();
                            item.addProperty("pid", variant.get("pid").getAsInt());
                            item.addProperty("pn", variant.get("pn").getAsString());
                            item.addProperty("plid", p.get("pli").getAsInt());
                            item.addProperty("pln", p.get("pln").getAsString());
                            item.addProperty("bid", p.get("bid").getAsInt());
                            item.addProperty("bn", p.get("bn").getAsString());
                            list.add(item);
                        }
                    }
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
        // the quote's exchange code (CEC), valid as long as the quote
        JsonObject code = State.table("sdk_exchange_codes", "cec").first("qid", q.get("qid").getAsString());
        if (code != null) {
            JsonObject cec = new JsonObject();
            cec.addProperty("code", code.get("cec").getAsString());
            cec.addProperty("ed", q.get("exp").getAsLong() * 1000);
            out.add("cecResponse", cec);
        }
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

    /**
     * The exchange home: the cities served (regions, popular ones, search, the nearest to a point),
     * the services active in a pincode's city, banners, refer and earn, the customer's recent
     * activity (their quotes), the diagnostics reports made on this device and the catalogue
     * product of this device (its card).
     */
    static void registerHome(StandIn s) {
        // the regions: popular ones (isp=1), by name (q, contained, any case), or all, paged (os, ps)
        s.get("/v1/regions", gated(req -> {
            String query = req.param("q");
            boolean popular = "1".equals(req.param("isp"));
            int offset = req.param("os") == null ? 0 : Integer.parseInt(req.param("os"));
            int size = req.param("ps") == null ? Integer.MAX_VALUE : Integer.parseInt(req.param("ps"));
            java.util.List<JsonObject> found = new java.util.ArrayList<>();
            for (JsonObject r : State.table("ex_regions", "ri").all()) {
                if (popular && r.get("isp").getAsInt() != 1
                        || query != null && !r.get("rn").getAsString().toLowerCase().contains(query.trim().toLowerCase())) {
                    continue;
                }
                found.add(r);
            }
            found.sort(java.util.Comparator.comparing(r -> r.get("rn").getAsString()));
            JsonArray page = new JsonArray();
            for (int i = offset; i < found.size() && i < offset + (long) size; i++) {
                page.add(region(found.get(i)));
            }
            JsonObject out = new JsonObject();
            out.add("rt", page);
            out.addProperty("riu", "http://localhost:8089/img/regions/");
            return Response.json(out);
        }));

        // the served region nearest to the point (great-circle distance), within 100 km
        s.get("/v1/nearest-region", gated(req -> {
            double lat = Double.parseDouble(req.require("lat"));
            double lng = req.param("lng") == null ? 0 : Double.parseDouble(req.param("lng"));
            JsonObject best = null;
            double bestKm = 100;
            for (JsonObject r : State.table("ex_regions", "ri").all()) {
                double km = distanceKm(lat, lng, r.get("lat").getAsDouble(), r.get("lng").getAsDouble());
                if (km <= bestKm && !r.get("dp").getAsString().isEmpty()) {
                    best = r;
                    bestKm = km;
                }
            }
            if (best == null) {
                throw SdkRoutes.fail(404, 404, "We don't serve your location yet");
            }
            return Response.json(region(best));
        }));

        // the services active in the city of a pincode (none where the pincode isn't served)
        s.get("/v1/services/active", gated(req -> {
            String pin = req.param("pin");
            JsonObject city = pin == null ? null : State.table("ex_city_services", "dp").get(pin);
            JsonArray list = new JsonArray();
            if (city != null) {
                JsonObject home = State.doc("ex-module-config").getAsJsonObject().getAsJsonObject("home");
                for (JsonElement e : home.getAsJsonObject("smj").getAsJsonArray("sl")) {
                    JsonObject service = e.getAsJsonObject();
                    if (city.getAsJsonArray("keys").contains(service.get("_k"))) {
                        JsonObject item = new JsonObject();
                        item.addProperty("key", service.get("_k").getAsString());
                        item.addProperty("serid", service.get("serid").getAsInt());
                        JsonObject data = service.getAsJsonObject("_a").getAsJsonObject("ad");
                        item.addProperty("plid", data.has("plid") ? data.get("plid").getAsInt() : 0);
                        list.add(item);
                    }
                }
            }
            JsonObject out = new JsonObject();
            out.add("sl", list);
            return Response.json(out);
        }));

        // the banners of a location (pos), or all of them (the home names none: its config's banner
        // keys go out as "lang")
        s.get("/v1/banners", gated(req -> {
            String position = req.param("pos");
            JsonArray list = new JsonArray();
            for (JsonObject b : State.table("ex_banners", "bid").all()) {
                if (position == null || position.equals(b.get("lk").getAsString())) {
                    list.add(b.deepCopy());
                }
            }
            JsonObject out = new JsonObject();
            out.add("li", list);
            out.addProperty("cdn", "http://localhost:8089/img/banners/");
            return Response.json(out);
        }));

        s.get("/v1/refer-earn/info", gated(req -> {
            loggedIn(req);
            return Response.json(State.doc("ex-refer-info"));
        }));

        // the customer's quotes, newest first, as activities that open the quote page
        s.get("/v1/user-activity/recent", gated(req -> {
            String customer = loggedIn(req);
            java.util.List<JsonObject> quotes = new java.util.ArrayList<>();
            for (JsonObject q : State.table("ex_quotes", "qid").all()) {
                if (customer.equals(q.get("mn").getAsString())) {
                    quotes.add(q);
                }
            }
            quotes.sort(java.util.Comparator.comparing((JsonObject q) -> q.get("exp").getAsLong()).reversed());
            JsonArray list = new JsonArray();
            for (JsonObject q : quotes) {
                JsonObject pd = q.getAsJsonObject("pd");
                JsonObject item = new JsonObject();
                item.addProperty("serv", "sell");
                item.addProperty("at", "quote");
                item.addProperty("aid", q.get("qid").getAsString());
                item.addProperty("ai", "Your quote for " + pd.get("pn").getAsString());
                item.addProperty("abt", "View quote");
                JsonObject parameter = new JsonObject();
                parameter.addProperty("a", q.get("qa").getAsDouble());
                parameter.addProperty("pn", pd.get("pn").getAsString());
                parameter.addProperty("lu", "dortavel://quote_page?qid=" + q.get("qid").getAsString());
                item.add("ap", parameter);
                list.add(item);
            }
            JsonObject out = new JsonObject();
            out.add("ual", list);
            return Response.json(out);
        }));

        // the diagnostics reports made on this device (the diagnose part's), newest first, paged (ps, pn)
        s.get("/v1/report/list", gated(req -> {
            int size = Integer.parseInt(req.require("ps"));
            int number = Integer.parseInt(req.require("pn"));
            java.util.List<JsonObject> reports = new java.util.ArrayList<>(State.table("diagnose_reports").all());
            reports.sort(java.util.Comparator.comparing((JsonObject r) -> r.get("validTill").getAsLong()).reversed());
            JsonArray page = new JsonArray();
            for (int i = number * size; i < reports.size() && i < (number + 1) * size; i++) {
                JsonObject r = reports.get(i).deepCopy();
                r.addProperty("reportTxnId", r.remove("id").getAsString());
                r.addProperty("expired", r.get("validTill").getAsLong() < System.currentTimeMillis());
                page.add(r);
            }
            JsonObject out = new JsonObject();
            out.add("dt", page);
            return Response.json(out);
        }));

        // the catalogue product found for this device, as its home card shows it
        s.get("/v1/product-hc/{productId}", gated(req -> {
            JsonObject p = State.table("ex_products", "pi").get(req.pathParam("productId"));
            if (p == null) {
                throw SdkRoutes.fail(404, 404, "No such product");
            }
            JsonObject detail = productSummary(p);
            JsonArray services = new JsonArray();
            services.add(2);
            detail.add("services", services);
            JsonObject out = new JsonObject();
            out.add("dt", detail);
            out.addProperty("piu", imageBase());
            out.addProperty("biu", imageBase());
            return Response.json(out);
        }));
    }

    private static JsonObject region(JsonObject r) {
        JsonObject city = new JsonObject();
        for (String field : new String[] {"ri", "rn", "dp", "rin", "isp"}) {
            city.add(field, r.get(field));
        }
        return city;
    }

    private static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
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
