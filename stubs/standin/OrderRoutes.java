// Part of the server stand-in for the app's backends (which can't be had here):
// the endpoints of the SDK's order creation, orders and payments.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Endpoints of the SDK's order creation, orders and payments. Seed data: seed-order.json.
 *
 * - Everything here is the logged-in customer's (X-User-Auth, the SDK's session): their saved
 *   addresses ("oc_addresses"), payout accounts ("oc_accounts") and orders ("oc_orders").
 * - Pickup: a pincode is served when "oc_pincodes" has it; its "rate" (percent) turns a quote's
 *   amount ("ex_quotes", the exchange part's quotes) into the amount offered there. Slots are the
 *   next three days from today, three a day; a slot already past is not available.
 * - Scheduling a pickup turns the quote into an order, once per quote; paid out to a voucher
 *   account, the order gets its voucher (resent by SMS on request). An order can be cancelled
 *   (with a reason from the list) or rescheduled until it is picked up; a cancelled order stays
 *   cancelled.
 * - Payouts: the groups and modes of "oc_payment_groups"; a mode's offer adds its bonus percent to
 *   the amount. An account belongs to one customer and one mode; a customer adds accounts to a
 *   mode up to its limit ("al"), a bank account with its bank's name. An order's payout moved to a
 *   voucher account gets the order's voucher; moved to another mode, it loses it.
 * - Calls that name the licensed source are refused as in SdkRoutes (ExchangeRoutes.gated).
 */
final class OrderRoutes {

    static final String[] SLOT_LABELS = {"10 AM - 1 PM", "1 PM - 4 PM", "4 PM - 7 PM"};
    static final int[] SLOT_END_HOURS = {13, 16, 19};
    static final TimeZone ZONE = TimeZone.getTimeZone("Asia/Kolkata");

    // the steps an order goes through (AppConstant.ORDER_STATUS ids)
    static final int CREATED = 0;
    static final int PICKED_UP = 3;
    static final int CANCELLED = 4;

    private OrderRoutes() {
    }

    static void register(StandIn s) {
        // ---- pickup: addresses and slots, requote, schedule ----
        s.get("/v1/pickup/slots", gated(req -> {
            String customer = ExchangeRoutes.loggedIn(req);
            JsonObject out = new JsonObject();
            String pin = req.query("pc");
            out.addProperty("pc", pin);
            out.add("al", addressesOf(customer));
            out.addProperty("ccn", 0);
            out.add("pd", slots(System.currentTimeMillis()));
            out.addProperty("iss", false);
            return Response.json(out);
        }));

        s.post("/v1/secure/quote-requote", gated(req -> {
            String customer = ExchangeRoutes.loggedIn(req);
            JsonObject body = req.jsonObject();
            JsonObject quote = quoteOf(customer, str(body, "qid"), str(body, "qi"));
            JsonObject pincode = servedPincode(str(body, "pin"));
            int amount = Math.round(quote.get("qa").getAsInt() * pincode.get("rate").getAsInt() / 100f);
            State.table("ex_quotes", "qid").update(quote.get("qid").getAsString(), q -> {
                q.addProperty("opin", pincode.get("pin").getAsString());
                q.addProperty("oqa", amount);
            });
            JsonObject out = new JsonObject();
            out.addProperty("qid", quote.get("qid").getAsString());
            out.addProperty("qi", quote.get("qi").getAsString());
            out.addProperty("qa", amount);
            out.addProperty("pt", 0);
            out.add("s", slots(System.currentTimeMillis()));
            return Response.json(out);
        }));

        s.post("/v1/pickup/schedule", gated(req -> {
            String customer = ExchangeRoutes.loggedIn(req);
            JsonObject body = req.jsonObject();
            JsonObject quote = quoteOf(customer, null, str(body, "qid"));
            Table orders = State.table("oc_orders", "oid");
            if (orders.first("qid", quote.get("qid").getAsString()) != null) {
                throw SdkRoutes.fail(409, 409, "A pickup is already scheduled for this quote");
            }
            JsonObject address = ownAddress(customer, body.get("aid").getAsInt());
            JsonObject pincode = servedPincode(address.get("pc").getAsString());
            JsonObject order = new JsonObject();
            order.addProperty("oid", "OD" + (1001 + orders.size()));
            order.addProperty("mn", customer);
            order.addProperty("qid", quote.get("qid").getAsString());
            order.addProperty("in", quote.getAsJsonObject("pd").get("pn").getAsString());
            order.addProperty("ip", quote.has("oqa") && pincode.get("pin").getAsString().equals(str(quote, "opin"))
                    ? quote.get("oqa").getAsInt()
                    : Math.round(quote.get("qa").getAsInt() * pincode.get("rate").getAsInt() / 100f));
            order.addProperty("od", System.currentTimeMillis());
            order.addProperty("pa", formatted(address));
            order.addProperty("cot", CREATED);
            if (body.has("sid") && !body.get("sid").isJsonNull()) {
                setSlot(order, body.get("dl").getAsLong(), body.get("sid").getAsInt());
            }
            // the device's pictures and the bill sent with the pickup
            if (body.has("bdimg") && body.get("bdimg").isJsonArray()) {
                order.add("diu", body.getAsJsonArray("bdimg"));
            }
            if (body.has("invu") && !body.get("invu").isJsonNull()) {
                order.addProperty("iiu", body.get("invu").getAsString());
            }
            // cpid 0: no account yet (a payment offer picked on the quote page); the order page changes the payout later
            if (body.has("cpid") && !body.get("cpid").isJsonNull() && !"0".equals(body.get("cpid").getAsString())) {
                payTo(order, ownAccount(customer, Integer.parseInt(body.get("cpid").getAsString())));
            }
            orders.insert(order);
            JsonObject out = new JsonObject();
            out.addProperty("s", 1);
            out.addProperty("oid", order.get("oid").getAsString());
            return Response.json(out);
        }));

        // ---- orders ----
        s.get("/v1/order/detail", gated(req -> Response.json(orderView(ownOrder(req, req.require("oid"))))));

        // the order's receipt, a one-page PDF
        s.get("/v1/order/detail/download-receipt", gated(req -> {
            JsonObject order = ownOrder(req, req.require("oid"));
            return Response.bytes("application/pdf", receipt("Receipt " + order.get("oid").getAsString() + ": "
                    + order.get("in").getAsString() + ", Rs " + order.get("ip").getAsInt()));
        }));

        s.get("/v1/order/status", gated(req -> {
            JsonObject order = ownOrder(req, req.require("sn"));
            int track = order.get("cot").getAsInt();
            JsonArray groups = new JsonArray();
            groups.add(step("Order placed", true, 1, order.get("od").getAsLong()));
            if (track == CANCELLED) {
                groups.add(step("Pickup cancelled", true, 2, order.get("cd").getAsLong()));
            } else {
                groups.add(step("Pickup scheduled", track >= CREATED, 2, null));
                groups.add(step("Picked up", track >= PICKED_UP, 3, null));
            }
            JsonObject out = new JsonObject();
            out.add("group-list", groups);
            return Response.json(out);
        }));

        s.get("/v1/order/cancel-reasons", gated(req -> {
            JsonObject order = ownOrder(req, req.require("oid"));
            open(order);
            JsonObject out = new JsonObject();
            out.add("cr", reasons("cancel"));
            return Response.json(out);
        }));

        s.post("/v1/order/cancel-confirm", gated(req -> {
            JsonObject body = req.jsonObject();
            JsonObject order = ownOrder(req, str(body, "oid"));
            open(order);
            JsonArray ids = body.has("mids") && body.get("mids").isJsonArray() ? body.getAsJsonArray("mids") : new JsonArray();
            if (ids.isEmpty() || !knownReasons(ids, "cancel")) {
                throw SdkRoutes.fail(409, 409, "Please select a reason to cancel");
            }
            State.table("oc_orders", "oid").update(order.get("oid").getAsString(), o -> {
                o.addProperty("cot", CANCELLED);
                o.addProperty("cd", System.currentTimeMillis());
                o.add("cancelReasons", ids);
                o.addProperty("cancelMessage", str(body, "msg"));
            });
            return Response.json(status(1, "Your order has been cancelled"));
        }));

        s.get("/v1/order/reschedule", gated(req -> {
            JsonObject order = ownOrder(req, req.require("oid"));
            open(order);
            JsonObject out = new JsonObject();
            out.add("pd", slots(System.currentTimeMillis()));
            out.add("ml", reasons("reschedule"));
            return Response.json(out);
        }));

        s.post("/v1/order/reschedule-confirm", gated(req -> {
            JsonObject body = req.jsonObject();
            JsonObject order = ownOrder(req, str(body, "oid"));
            open(order);
            JsonArray ids = body.has("mids") && body.get("mids").isJsonArray() ? body.getAsJsonArray("mids") : new JsonArray();
            if (ids.isEmpty() || !knownReasons(ids, "reschedule")) {
                throw SdkRoutes.fail(409, 409, "Please select a reason to reschedule");
            }
            long date = body.get("dm").getAsLong();
            int slot = body.get("sid").getAsInt();
            State.table("oc_orders", "oid").update(order.get("oid").getAsString(), o -> setSlot(o, date, slot));
            return Response.json(status(1, "Your pickup has been rescheduled"));
        }));

        s.get("/v1/payment/send-voucher", gated(req -> {
            JsonObject order = ownOrder(req, req.require("oid"));
            if (!order.has("voucher")) {
                throw SdkRoutes.fail(409, 409, "This order has no voucher");
            }
            Sms.send(order.get("mn").getAsString(), order.get("voucher").getAsString());
            return Response.json(status(1, "The voucher code has been sent to your mobile"));
        }));

        s.get("/v1/order/history", gated(req -> {
            String customer = ExchangeRoutes.loggedIn(req);
            int size = Integer.parseInt(req.param("ps") == null ? "10" : req.param("ps"));
            int page = Integer.parseInt(req.param("pn") == null ? "0" : req.param("pn"));
            JsonArray list = new JsonArray();
            java.util.List<JsonObject> mine = State.table("oc_orders", "oid").where("mn", customer);
            mine.sort((a, b) -> Long.compare(b.get("od").getAsLong(), a.get("od").getAsLong()));
            for (int i = page * size; i < Math.min(mine.size(), (page + 1) * size); i++) {
                list.add(orderView(mine.get(i)));
            }
            JsonObject out = new JsonObject();
            out.add("ol", list);
            out.addProperty("hm", (page + 1) * size < mine.size());
            return Response.json(out);
        }));

        // ---- payouts ----
        s.get("/v2/payment/details", gated(req -> {
            String customer = ExchangeRoutes.loggedIn(req);
            return Response.json(paymentGroups(customer, Integer.parseInt(req.require("qa"))));
        }));
        s.get("/v2/payment/group/details", gated(req -> Response.json(paymentGroups(ExchangeRoutes.loggedIn(req), 0))));
        s.get("/v2/payment/change-mode", gated(req -> {
            JsonObject order = ownOrder(req, req.require("sn"));
            open(order);
            return Response.json(paymentGroups(order.get("mn").getAsString(), order.get("ip").getAsInt()));
        }));

        s.get("/v1/payment/change-mode/save", gated(req -> {
            JsonObject order = ownOrder(req, req.require("oid"));
            open(order);
            JsonObject account = ownAccount(order.get("mn").getAsString(), Integer.parseInt(req.require("pid")));
            State.table("oc_orders", "oid").update(order.get("oid").getAsString(), o -> payTo(o, account));
            JsonObject out = new JsonObject();
            out.addProperty("s", 1);
            out.addProperty("m", "Payment mode changed");
            return Response.json(out);
        }));

        s.post("/v2/payment/quote", gated(req -> {
            String customer = ExchangeRoutes.loggedIn(req);
            JsonObject body = req.jsonObject();
            JsonObject quote = quoteOf(customer, str(body, "qid"), null);
            JsonObject account = ownAccount(customer, Integer.parseInt(str(body, "cpid")));
            State.table("ex_quotes", "qid").set(quote.get("qid").getAsString(), "payoutAccount", account.get("id").getAsInt());
            return Response.json(status(1, "Payment mode selected"));
        }));

        // an account added to one of the modes: the account number or ID, and a bank account's bank
        s.post("/v1/payment/add-account", gated(req -> {
            String customer = ExchangeRoutes.loggedIn(req);
            JsonObject body = req.jsonObject();
            int mode = body.has("mid") ? body.get("mid").getAsInt() : -1;
            JsonObject group = groupOfMode(mode);
            if (group == null) {
                throw SdkRoutes.fail(404, 404, "No such payment mode");
            }
            boolean bank = "bank".equals(str(group, "type"));
            String an = str(body, "an");
            String bn = str(body, "bn");
            if (an == null || an.trim().isEmpty()) {
                throw SdkRoutes.fail(400, 400, bank ? "Please enter the account number" : "Please enter the account ID");
            }
            if (bank && (bn == null || bn.trim().isEmpty())) {
                throw SdkRoutes.fail(400, 400, "Please enter the bank name");
            }
            int limit = 0;
            for (JsonElement m : group.getAsJsonArray("pml")) {
                if (m.getAsJsonObject().get("id").getAsInt() == mode) {
                    limit = m.getAsJsonObject().get("al").getAsInt();
                }
            }
            if (State.table("oc_accounts", "id").where(a -> customer.equals(str(a, "mn")) && a.get("mode").getAsInt() == mode).size() >= limit) {
                throw SdkRoutes.fail(409, 409, "No more accounts can be added for this payment mode");
            }
            JsonObject account = new JsonObject();
            account.addProperty("mn", customer);
            account.addProperty("mode", mode);
            account.addProperty("an", an.trim());
            if (bank) {
                account.addProperty("bn", bn.trim());
            }
            account = State.table("oc_accounts", "id").insert(account);
            JsonObject out = new JsonObject();
            out.addProperty("id", account.get("id").getAsInt());
            out.addProperty("ia", true);
            out.addProperty("an", account.get("an").getAsString());
            out.addProperty("bn", str(account, "bn"));
            return Response.json(out);
        }));

        s.get("/v1/payment/delete", gated(req -> {
            String customer = ExchangeRoutes.loggedIn(req);
            JsonObject account = ownAccount(customer, Integer.parseInt(req.require("id")));
            State.table("oc_accounts", "id").remove(account.get("id").getAsInt());
            JsonObject out = status(1, "Account deleted");
            out.addProperty("sc", 1);
            return Response.json(out);
        }));

        // ---- saved addresses ----
        s.get("/v1/address/list", gated(req -> {
            JsonObject out = new JsonObject();
            out.add("al", addressesOf(ExchangeRoutes.loggedIn(req)));
            return Response.json(out);
        }));

        s.get("/v1/address/delete", gated(req -> {
            String customer = ExchangeRoutes.loggedIn(req);
            JsonObject address = ownAddress(customer, Integer.parseInt(req.require("aid")));
            State.table("oc_addresses", "aid").remove(address.get("aid").getAsInt());
            JsonObject out = new JsonObject();
            out.addProperty("s", 1);
            out.addProperty("m", "Address deleted");
            return Response.json(out);
        }));

        s.post("/v2/address/create", gated(req -> {
            String customer = ExchangeRoutes.loggedIn(req);
            JsonObject sent = checkedAddress(req.jsonObject());
            Table addresses = State.table("oc_addresses", "aid");
            int tag = sent.get("at").getAsInt();
            tagFree(customer, tag, -1);
            int id = 501;
            for (JsonObject a : addresses.all()) {
                id = Math.max(id, a.get("aid").getAsInt() + 1);
            }
            JsonObject address = stored(sent);
            address.addProperty("aid", id);
            address.addProperty("mn", customer);
            addresses.insert(address);
            JsonObject out = new JsonObject();
            out.addProperty("s", 1);
            out.addProperty("aid", id);
            out.addProperty("pa", State.table("oc_pincodes", "pin").has(address.get("pc").getAsString()) ? 1 : 0);
            out.addProperty("ivall", true);
            return Response.json(out);
        }));

        s.post("/v2/address/update", gated(req -> {
            String customer = ExchangeRoutes.loggedIn(req);
            JsonObject sent = checkedAddress(req.jsonObject());
            JsonObject old = ownAddress(customer, sent.has("aid") ? sent.get("aid").getAsInt() : -1);
            int id = old.get("aid").getAsInt();
            tagFree(customer, sent.get("at").getAsInt(), id);
            JsonObject address = stored(sent);
            address.addProperty("aid", id);
            address.addProperty("mn", customer);
            State.table("oc_addresses", "aid").put(address);
            JsonObject out = status(1, "Address updated");
            out.addProperty("ivall", true);
            return Response.json(out);
        }));

        // ---- places: search by text and the address at a point (the seeded places) ----
        s.get("/v2/address/get-places", gated(req -> {
            // Answers in the shape of a Places Autocomplete response, but only from the seeded
            // places: a prediction for each place whose name or full address contains the input
            // (case-insensitive), nothing for an empty input, and no "description" field, which
            // the service's predictions carry.
            String text = req.require("input").trim().toLowerCase(Locale.ROOT);
            JsonArray predictions = new JsonArray();
            for (JsonObject place : State.table("oc_places", "place_id").all()) {
                if (!text.isEmpty() && (place.get("name").getAsString().toLowerCase(Locale.ROOT).contains(text)
                        || place.get("fa").getAsString().toLowerCase(Locale.ROOT).contains(text))) {
                    JsonObject p = new JsonObject();
                    p.addProperty("place_id", place.get("place_id").getAsString());
                    JsonObject f = new JsonObject();
                    f.addProperty("main_text", place.get("name").getAsString());
                    f.addProperty("secondary_text", place.get("fa").getAsString());
                    p.add("structured_formatting", f);
                    predictions.add(p);
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("status", predictions.isEmpty() ? "ZERO_RESULTS" : "OK");
            out.add("predictions", predictions);
            return Response.json(out);
        }));

        // Unlike reverse geocoding, which can return several results each with its own geometry,
        // this gives at most one result: the nearest seeded place within PLACE_RADIUS_KM, with the
        // point asked about as its location.
        s.get("/v2/address/reverse/geo-code", gated(req -> {
            double lat = Double.parseDouble(req.require("lat"));
            double lng = Double.parseDouble(req.require("lng"));
            JsonObject nearest = null;
            double best = PLACE_RADIUS_KM;
            for (JsonObject place : State.table("oc_places", "place_id").all()) {
                double d = km(lat, lng, place.get("lat").getAsDouble(), place.get("lng").getAsDouble());
                if (d <= best) {
                    best = d;
                    nearest = place;
                }
            }
            JsonArray results = new JsonArray();
            if (nearest != null) {
                results.add(geocoded(nearest, lat, lng));
            }
            JsonObject out = new JsonObject();
            out.addProperty("status", nearest == null ? "ZERO_RESULTS" : "OK");
            out.add("results", results);
            return Response.json(out);
        }));

        s.get("/v1/address/tag-status", gated(req -> {
            String customer = ExchangeRoutes.loggedIn(req);
            boolean home = false;
            boolean work = false;
            for (JsonObject a : State.table("oc_addresses", "aid").where("mn", customer)) {
                int tag = a.get("at").getAsInt();
                home |= tag == TAG_HOME;
                work |= tag == TAG_WORK;
            }
            JsonObject out = new JsonObject();
            // both taken is told with the OTHER code
            out.addProperty("tam", home && work ? TAG_OTHER : home ? TAG_HOME : work ? TAG_WORK : 0);
            return Response.json(out);
        }));

        s.get("/v1/exchange-partner/store/list", gated(req -> {
            String pin = req.require("pin");
            JsonArray list = new JsonArray();
            for (JsonObject store : State.table("oc_stores", "stid").where("pc", pin)) {
                list.add(store);
            }
            JsonObject out = new JsonObject();
            out.add("sdli", list);
            return Response.json(out);
        }));
    }

    static final int TAG_OTHER = 1;
    static final int TAG_HOME = 2;
    static final int TAG_WORK = 3;

    /** A point is told as the seeded place nearest to it, within this distance. */
    static final double PLACE_RADIUS_KM = 5;

    /** The address form's checks, on the server side too: flat, city, state, a 6-digit pincode, a tag. */
    private static JsonObject checkedAddress(JsonObject body) {
        JsonObject a = body.has("uad") && body.get("uad").isJsonObject() ? body.getAsJsonObject("uad") : null;
        if (a == null) {
            throw SdkRoutes.fail(400, 400, "No address sent");
        }
        for (String[] field : new String[][] {{"fn", "flat / house no."}, {"_c", "city"}, {"_s", "state"}}) {
            String v = str(a, field[0]);
            if (v == null || v.trim().isEmpty()) {
                throw SdkRoutes.fail(400, 400, "Please enter the " + field[1]);
            }
        }
        String pin = str(a, "pc");
        if (pin == null || !pin.matches("[0-9]{6}")) {
            throw SdkRoutes.fail(400, 400, "Please enter a valid 6-digit pincode");
        }
        int tag = a.has("at") ? a.get("at").getAsInt() : 0;
        if (tag != TAG_OTHER && tag != TAG_HOME && tag != TAG_WORK) {
            throw SdkRoutes.fail(400, 400, "Please select Address type");
        }
        return a;
    }

    /** Home and Work are one address each; Other any number. */
    private static void tagFree(String customer, int tag, int exceptId) {
        if (tag == TAG_OTHER) {
            return;
        }
        for (JsonObject a : State.table("oc_addresses", "aid").where("mn", customer)) {
            if (a.get("at").getAsInt() == tag && a.get("aid").getAsInt() != exceptId) {
                throw SdkRoutes.fail(409, 409, tag == TAG_HOME ? "A home address already exists" : "A work address already exists");
            }
        }
    }

    /** The fields of a sent address that are kept. */
    private static JsonObject stored(JsonObject sent) {
        JsonObject a = new JsonObject();
        for (String k : new String[] {"fn", "lm", "_r", "_l", "_c", "_s", "co", "pc", "at", "gl", "ar"}) {
            if (sent.has(k) && !sent.get(k).isJsonNull()) {
                a.add(k, sent.get(k).deepCopy());
            }
        }
        return a;
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }

    /** A place as a geocoder result: its parts by type, and the point asked about. */
    private static JsonObject geocoded(JsonObject place, double lat, double lng) {
        JsonArray parts = new JsonArray();
        String[][] kinds = {{"name", "sublocality"}, {"city", "administrative_area_level_2"},
                {"state", "administrative_area_level_1"}, {"country", "country"}, {"pc", "postal_code"}};
        for (String[] kind : kinds) {
            JsonObject part = new JsonObject();
            part.addProperty("long_name", place.get(kind[0]).getAsString());
            part.addProperty("short_name", place.get(kind[0]).getAsString());
            JsonArray types = new JsonArray();
            types.add(kind[1]);
            part.add("types", types);
            parts.add(part);
        }
        JsonObject location = new JsonObject();
        location.addProperty("lat", lat);
        location.addProperty("lng", lng);
        JsonObject geometry = new JsonObject();
        geometry.add("location", location);
        JsonObject result = new JsonObject();
        result.add("address_components", parts);
        result.addProperty("formatted_address", place.get("fa").getAsString());
        result.add("geometry", geometry);
        return result;
    }

    private static StandIn.Handler gated(StandIn.Handler h) {
        return ExchangeRoutes.gated(h);
    }

    private static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    private static JsonObject status(int s, String message) {
        JsonObject out = new JsonObject();
        out.addProperty("s", s);
        out.addProperty("m", message);
        return out;
    }

    /** The customer's quote by its id or its query id. */
    private static JsonObject quoteOf(String customer, String qid, String queryId) {
        Table quotes = State.table("ex_quotes", "qid");
        JsonObject quote = qid == null ? null : quotes.get(qid);
        if (quote == null && queryId != null) {
            quote = quotes.first("qi", queryId);
        }
        if (quote == null || !customer.equals(quote.get("mn").getAsString())) {
            throw SdkRoutes.fail(404, 404, "No such quote");
        }
        return quote;
    }

    private static JsonObject servedPincode(String pin) {
        JsonObject pincode = pin == null ? null : State.table("oc_pincodes", "pin").get(pin);
        if (pincode == null) {
            throw SdkRoutes.fail(409, 409, "Pickup is not available at this pincode");
        }
        return pincode;
    }

    private static JsonArray addressesOf(String customer) {
        JsonArray list = new JsonArray();
        for (JsonObject a : State.table("oc_addresses", "aid").where("mn", customer)) {
            JsonObject view = a.deepCopy();
            view.remove("mn");
            view.addProperty("pa", State.table("oc_pincodes", "pin").has(a.get("pc").getAsString()) ? 1 : 0);
            view.addProperty("fa", formatted(a));
            list.add(view);
        }
        return list;
    }

    private static JsonObject ownAddress(String customer, int id) {
        JsonObject address = State.table("oc_addresses", "aid").get(id);
        if (address == null || !customer.equals(address.get("mn").getAsString())) {
            throw SdkRoutes.fail(404, 404, "No such address");
        }
        return address;
    }

    private static String formatted(JsonObject a) {
        StringBuilder out = new StringBuilder();
        for (String k : new String[] {"fn", "_l", "_c", "_s"}) {
            String v = str(a, k);
            if (v != null && !v.isEmpty()) {
                out.append(v).append(k.equals("_s") ? " " : ", ");
            }
        }
        return out.append(a.get("pc").getAsString()).toString();
    }

    private static JsonObject ownAccount(String customer, int id) {
        JsonObject account = State.table("oc_accounts", "id").get(id);
        if (account == null || !customer.equals(account.get("mn").getAsString())) {
            throw SdkRoutes.fail(404, 404, "No such account");
        }
        return account;
    }

    /** Pays the order out to the account: its mode and number, and a voucher while it is a voucher account. */
    private static void payTo(JsonObject order, JsonObject account) {
        order.addProperty("pmd", modeTitle(account.get("mode").getAsInt()));
        order.addProperty("ac", account.get("an").getAsString());
        if ("voucher".equals(modeType(account.get("mode").getAsInt()))) {
            order.addProperty("voucher", "SNG-VCH-" + order.get("oid").getAsString().substring(2));
        } else {
            order.remove("voucher");
        }
    }

    private static JsonObject groupOfMode(int modeId) {
        for (JsonObject g : State.table("oc_payment_groups", "id").all()) {
            for (JsonElement m : g.getAsJsonArray("pml")) {
                if (m.getAsJsonObject().get("id").getAsInt() == modeId) {
                    return g;
                }
            }
        }
        return null;
    }

    private static String modeTitle(int modeId) {
        for (JsonObject g : State.table("oc_payment_groups", "id").all()) {
            for (JsonElement m : g.getAsJsonArray("pml")) {
                if (m.getAsJsonObject().get("id").getAsInt() == modeId) {
                    return m.getAsJsonObject().get("ttl").getAsString();
                }
            }
        }
        return null;
    }

    /** The type of the group (bank, upi, voucher) that a payout mode is in. */
    private static String modeType(int modeId) {
        JsonObject group = groupOfMode(modeId);
        return group == null ? null : str(group, "type");
    }

    private static JsonObject paymentGroups(String customer, int amount) {
        JsonArray groups = new JsonArray();
        for (JsonObject g : State.table("oc_payment_groups", "id").all()) {
            JsonObject group = g.deepCopy();
            for (JsonElement e : group.getAsJsonArray("pml")) {
                JsonObject mode = e.getAsJsonObject();
                int bonus = mode.has("bonus") ? mode.remove("bonus").getAsInt() : 0;
                mode.addProperty("oa", amount + Math.round(amount * bonus / 100f));
                JsonArray accounts = new JsonArray();
                for (JsonObject a : State.table("oc_accounts", "id").where("mn", customer)) {
                    if (a.get("mode").getAsInt() == mode.get("id").getAsInt()) {
                        JsonObject view = new JsonObject();
                        view.addProperty("id", a.get("id").getAsInt());
                        view.addProperty("ia", true);
                        view.addProperty("an", a.get("an").getAsString());
                        view.addProperty("bn", str(a, "bn"));
                        accounts.add(view);
                    }
                }
                mode.add("pal", accounts);
            }
            groups.add(group);
        }
        JsonObject out = new JsonObject();
        out.add("pmgl", groups);
        out.addProperty("qa", amount);
        return out;
    }

    private static JsonObject ownOrder(Request req, String oid) {
        String customer = ExchangeRoutes.loggedIn(req);
        JsonObject order = oid == null ? null : State.table("oc_orders", "oid").get(oid);
        if (order == null || !customer.equals(order.get("mn").getAsString())) {
            throw SdkRoutes.fail(404, 404, "No such order");
        }
        return order;
    }

    /** Cancel, reschedule and payout changes only while the device is still to be picked up. */
    private static void open(JsonObject order) {
        int track = order.get("cot").getAsInt();
        if (track == CANCELLED) {
            throw SdkRoutes.fail(409, 409, "This order is cancelled");
        }
        if (track >= PICKED_UP) {
            throw SdkRoutes.fail(409, 409, "The device has already been picked up");
        }
    }

    private static JsonObject orderView(JsonObject o) {
        int track = o.get("cot").getAsInt();
        boolean open = track < PICKED_UP;
        JsonObject v = new JsonObject();
        v.addProperty("oid", o.get("oid").getAsString());
        v.addProperty("on", o.get("oid").getAsString());
        v.addProperty("in", o.get("in").getAsString());
        v.addProperty("ip", o.get("ip").getAsInt());
        v.addProperty("od", o.get("od").getAsLong());
        v.addProperty("pa", o.get("pa").getAsString());
        v.addProperty("os", track == CANCELLED ? "Cancelled" : track >= PICKED_UP ? "Picked up" : "Pickup scheduled");
        v.addProperty("oc", track == CANCELLED ? 3 : open ? 1 : 2);
        v.addProperty("cot", track);
        v.addProperty("oca", open ? 1 : 0);
        v.addProperty("ore", open ? 1 : 0);
        v.addProperty("cpm", open ? 0 : 1);
        v.addProperty("st", "Dortavel");
        v.addProperty("pmd", str(o, "pmd"));
        v.addProperty("ac", str(o, "ac"));
        v.addProperty("msg", "Thank you! Our pickup agent will visit you at the scheduled time.");
        if (o.has("diu")) {
            v.add("diu", o.get("diu"));
        }
        v.addProperty("iiu", str(o, "iiu"));
        if (o.has("voucher")) {
            // the voucher's code, masked but for its last four characters
            String code = o.get("voucher").getAsString();
            JsonObject voucher = new JsonObject();
            voucher.addProperty("cd", code.substring(0, code.length() - 4).replaceAll("[A-Za-z0-9]", "X") + code.substring(code.length() - 4));
            voucher.addProperty("am", o.get("ip").getAsInt());
            JsonArray vouchers = new JsonArray();
            vouchers.add(voucher);
            v.add("vce", vouchers);
        }
        if (o.has("slotLabel")) {
            v.addProperty("sd", str(o, "slotDate"));
            v.addProperty("sdst", str(o, "slotLabel"));
            v.addProperty("sdt", String.valueOf(o.get("slotMillis").getAsLong()));
        }
        return v;
    }

    /** A one-page PDF that shows the line. */
    static byte[] receipt(String line) {
        String text = line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
        String content = "BT /F1 14 Tf 50 780 Td (" + text + ") Tj ET";
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format(Locale.ROOT, "%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    private static JsonObject step(String label, boolean done, int priority, Long date) {
        JsonObject o = new JsonObject();
        o.addProperty("lbl", label);
        o.addProperty("ia", done ? 1 : 0);
        o.addProperty("prt", priority);
        if (date != null) {
            o.addProperty("cd", date);
        }
        o.add("status-list", new JsonArray());
        return o;
    }

    private static JsonArray reasons(String kind) {
        JsonArray out = new JsonArray();
        JsonElement doc = State.doc("oc-reasons");
        for (JsonElement e : doc.getAsJsonObject().getAsJsonArray(kind)) {
            out.add(e.deepCopy());
        }
        return out;
    }

    private static boolean knownReasons(JsonArray ids, String kind) {
        for (JsonElement id : ids) {
            boolean found = false;
            for (JsonElement r : reasons(kind)) {
                found |= r.getAsJsonObject().get("id").getAsInt() == id.getAsInt();
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    /** The next three days from now, three slots a day; a slot already over is not available. */
    static JsonArray slots(long now) {
        JsonArray days = new JsonArray();
        Calendar day = Calendar.getInstance(ZONE);
        day.setTimeInMillis(now);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        SimpleDateFormat label = new SimpleDateFormat("EEE, d MMM", Locale.ENGLISH);
        label.setTimeZone(ZONE);
        for (int d = 0; d < 3; d++) {
            JsonObject date = new JsonObject();
            date.addProperty("did", d + 1);
            date.addProperty("dl", label.format(new Date(day.getTimeInMillis())));
            date.addProperty("dm", day.getTimeInMillis());
            JsonArray times = new JsonArray();
            boolean any = false;
            for (int k = 0; k < SLOT_LABELS.length; k++) {
                boolean available = day.getTimeInMillis() + SLOT_END_HOURS[k] * 3600_000L > now;
                any |= available;
                JsonObject t = new JsonObject();
                t.addProperty("sid", (d + 1) * 10 + k + 1);
                t.addProperty("sl", SLOT_LABELS[k]);
                t.addProperty("ia", available ? 1 : 0);
                t.addProperty("isas", false);
                times.add(t);
            }
            date.addProperty("ia", any ? 1 : 0);
            date.add("ps", times);
            days.add(date);
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    /** Puts the pickup on the slot asked for, which must be one offered and not over. */
    private static void setSlot(JsonObject order, long dateMillis, int slotId) {
        for (JsonElement e : slots(System.currentTimeMillis())) {
            JsonObject date = e.getAsJsonObject();
            if (date.get("dm").getAsLong() != dateMillis) {
                continue;
            }
            for (JsonElement t : date.getAsJsonArray("ps")) {
                JsonObject slot = t.getAsJsonObject();
                if (slot.get("sid").getAsInt() == slotId && slot.get("ia").getAsInt() == 1) {
                    order.addProperty("slotMillis", dateMillis);
                    order.addProperty("slotDate", date.get("dl").getAsString());
                    order.addProperty("slotLabel", slot.get("sl").getAsString());
                    return;
                }
            }
        }
        throw SdkRoutes.fail(409, 409, "This pickup slot is not available");
    }
}
