// Part of the server stand-in for the app's backends (which can't be had here):
// the endpoints of the SDK's price questionnaire (calculator).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Endpoints of the SDK's price questionnaire. Seed data: seed-calculator.json.
 *
 * - A product's calculator ("calc_calculators", key "pid") holds its pages ("plc": categories of
 *   parts "plp" and extra parameters "exp", each with its variations "v"), its rules ("r") and what
 *   each variation takes off the price ("d", a share in percent of the price; never sent).
 * - A quote prices the answers (the variation chosen per part "cfg" and per extra parameter
 *   "epcfg"): the product's buy-back price ("bbmp" of the exchange part's product), or the amount
 *   of a device test's partial quote ("pqid", the diagnose part's quotes), less the shares of the
 *   variations chosen (never below 0). Every required item must be answered, with one of its own
 *   variations. The quote is the logged-in customer's and lands in the exchange part's quotes
 *   ("ex_quotes"), where the quote page reads it.
 */
final class CalculatorRoutes {

    private static final AtomicInteger SEQ = new AtomicInteger(7000);
    private static final long WEEK_SECONDS = 7L * 24 * 3600;

    private CalculatorRoutes() {
    }

    static void register(StandIn s) {
        s.post("/v2/calculator", ExchangeRoutes.gated(req -> {
            JsonObject body = req.jsonObject();
            JsonObject calc = calculator(str(body, "pid"));
            JsonObject out = calc.deepCopy();
            for (JsonElement category : out.getAsJsonArray("plc")) {
                for (JsonObject item : items(category.getAsJsonObject())) {
                    for (JsonElement v : item.getAsJsonArray("v")) {
                        v.getAsJsonObject().remove("d");
                    }
                }
            }
            return Response.json(out);
        }));

        s.post("/v1/secure/quote", ExchangeRoutes.gated(req -> quote(req, false)));
        s.post("/v1/otex/udid/automate/quote", ExchangeRoutes.gated(req -> quote(req, true)));
    }

    private static Response quote(Request req, boolean afterDeviceTest) {
        String customer = ExchangeRoutes.loggedIn(req);
        JsonObject body = req.jsonObject();
        JsonObject calc = calculator(str(body, "pid"));
        JsonObject product = State.table("ex_products", "pi").get(calc.get("pid").getAsString());

        double price;
        if (afterDeviceTest) {
            JsonObject partial = State.table("diagnose_quotes").get(str(body, "pqid"));
            if (partial == null) {
                throw SdkRoutes.fail(404, 404, "No such device test quote");
            }
            price = partial.get("amount").getAsDouble();
        } else {
            price = product != null && product.has("bbmp") ? product.get("bbmp").getAsDouble() : 0;
        }

        Map<String, Integer> chosen = new HashMap<>();
        readAnswers(body, "cfg", "", chosen);
        readAnswers(body, "epcfg", "_e", chosen);

        int share = 0;
        JsonArray groups = new JsonArray();
        for (JsonElement c : calc.getAsJsonArray("plc")) {
            JsonObject category = c.getAsJsonObject();
            JsonArray lines = new JsonArray();
            for (JsonObject item : items(category)) {
                String key = (category.has("exp") && category.getAsJsonArray("exp").contains(item) ? "_e" : "") + str(item, "id");
                Integer vid = chosen.remove(key);
                if (vid == null) {
                    if (item.has("ir") && item.get("ir").getAsBoolean()) {
                        throw SdkRoutes.fail(400, 400, "Please answer: " + str(item, "l"));
                    }
                    continue;
                }
                JsonObject variation = null;
                for (JsonElement v : item.getAsJsonArray("v")) {
                    if (v.getAsJsonObject().get("id").getAsInt() == vid) {
                        variation = v.getAsJsonObject();
                    }
                }
                if (variation == null) {
                    throw SdkRoutes.fail(400, 400, "Not an answer to: " + str(item, "l"));
                }
                share += variation.has("d") ? variation.get("d").getAsInt() : 0;
                JsonObject line = new JsonObject();
                line.addProperty("l", str(item, "l") + " " + str(variation, "vl"));
                line.addProperty("s", 1);
                line.addProperty("p", lines.size() + 1);
                lines.add(line);
            }
            if (lines.size() > 0) {
                JsonObject group = new JsonObject();
                group.addProperty("psgt", str(category, "cn"));
                group.add("psg", lines);
                groups.add(group);
            }
        }
        if (!chosen.isEmpty()) {
            throw SdkRoutes.fail(400, 400, "Not a question of this calculator: " + chosen.keySet());
        }

        long amount = Math.max(0, Math.round(price * (100 - share) / 100.0));
        int n = SEQ.incrementAndGet();
        JsonObject quote = new JsonObject();
        quote.addProperty("qid", "Q" + n);
        quote.addProperty("qi", "QRY" + n);
        quote.addProperty("mn", customer);
        quote.addProperty("qa", amount);
        quote.addProperty("qs", 1);
        quote.addProperty("pc", str(body, "pc"));
        quote.addProperty("sc", 1);
        quote.addProperty("exp", System.currentTimeMillis() / 1000 + WEEK_SECONDS);
        if (afterDeviceTest) {
            // the test run's quote this one was priced from, which its report is made from
            quote.addProperty("pqid", str(body, "pqid"));
        }
        if (product != null) {
            JsonObject pd = new JsonObject();
            pd.addProperty("id", str(product, "pi"));
            pd.addProperty("mid", str(product, "pi"));
            pd.addProperty("bi", product.get("bid").getAsInt());
            pd.addProperty("mbi", product.get("bid").getAsInt());
            pd.addProperty("plid", product.get("pli").getAsInt());
            pd.addProperty("mplid", product.get("pli").getAsInt());
            pd.addProperty("pn", str(product, "pn"));
            pd.addProperty("pln", str(product, "pln"));
            pd.addProperty("bn", str(product, "bn"));
            quote.add("pd", pd);
        }
        quote.add("ps", groups);
        State.table("ex_quotes", "qid").insert(quote);
        JsonObject out = quote.deepCopy();
        out.remove("mn");
        out.remove("exp");
        return Response.json(out);
    }

    private static JsonObject calculator(String productId) {
        JsonObject calc = productId == null ? null : State.table("calc_calculators", "pid").get(productId);
        if (calc == null) {
            throw SdkRoutes.fail(404, 404, "No calculator for this product");
        }
        return calc;
    }

    /** A category's parts and extra parameters. */
    private static java.util.List<JsonObject> items(JsonObject category) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (String field : new String[]{"plp", "exp"}) {
            if (category.has(field)) {
                for (JsonElement e : category.getAsJsonArray(field)) {
                    list.add(e.getAsJsonObject());
                }
            }
        }
        return list;
    }

    private static void readAnswers(JsonObject body, String field, String prefix, Map<String, Integer> into) {
        if (body.has(field) && body.get(field).isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray(field)) {
                JsonObject answer = e.getAsJsonObject();
                if (answer.has("vid") && !answer.get("vid").isJsonNull()) {
                    into.put(prefix + answer.get("pid").getAsInt(), answer.get("vid").getAsInt());
                }
            }
        }
    }

    private static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : null;
    }
}
