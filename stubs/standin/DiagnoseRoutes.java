// Part of the server stand-in for the app's backends (which can't be had here):
// the endpoints of device diagnostics and report certificates.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Endpoints of device diagnostics and report certificates. Seed data: seed-diagnose.json.
 *
 * The app sends device data and test results encrypted: the JSON is AES-encrypted ("_d") with a
 * fresh key, and that key is RSA-wrapped ("_k") with the public key in res/raw (otex_public or
 * sm_public, a key pair made for this project). The private halves are in stubs/standin/keys; the
 * stand-in unwraps the key, reads the results ("dr": test key to "1" pass, "0" fail, or a skip or
 * error code such as "4001") and prices the quote from them.
 *
 * Reports: a generated report is locked until paid (paymentStatus PENDING). The payment page
 * answers unpaid; only a test's own call (POST /_standin/diagnose/paid/{reportTxnId}) marks a
 * report paid.
 */
final class DiagnoseRoutes {

    private static final AtomicLong SEQ = new AtomicLong(1000);
    private static final long DAY = 24L * 3600 * 1000;

    private DiagnoseRoutes() {
    }

    static void register(StandIn s) {
        // Test registration: the device data comes encrypted; the answer is the test list.
        s.post("/v1/otex/automate/register", req -> {
            JsonObject device = decrypt(req.param("_k"), req.param("_d"));
            JsonObject reg = new JsonObject();
            String id = "DR" + SEQ.incrementAndGet();
            reg.addProperty("id", id);
            reg.add("device", device);
            State.table("diagnose_registrations").insert(reg);
            JsonObject answer = State.doc("diagnose-tests").getAsJsonObject().deepCopy();
            answer.addProperty("sid", id);
            return Response.json(answer);
        });

        // The test list without a registration (the calculator's older health check asks it so).
        s.get("/v1/otex/tests", req -> Response.json(State.doc("diagnose-tests")));

        // IMEI check before a health check: the IMEI must belong to the product the user picked.
        s.get("/v1/imei/validate-product", req -> {
            String imei = req.query("imei");
            JsonObject known = State.doc("diagnose-imeis").getAsJsonObject();
            boolean valid = imei != null && known.has(imei)
                    && known.get(imei).getAsString().equals(req.query("mpid"));
            JsonObject out = new JsonObject();
            out.addProperty("statement", true);
            out.addProperty("valid", valid);
            return Response.json(out);
        });

        // Quotes from a test result, by the device id type the result carries (DI, PID, UDID).
        s.post("/v1/otex/automate/quote", req -> quote(req, "DI"));
        s.post("/v1/otex/instant/automate/quote", req -> quote(req, "PID"));
        s.post("/v1/otex/udid/automate/pquote", req -> quote(req, "UDID"));

        s.post("/v1/generate/report", req -> {
            String quoteId = req.jsonObject().has("quoteId") ? req.jsonObject().get("quoteId").getAsString() : null;
            JsonObject quote = diagnoseQuote(quoteId);
            if (quote == null) throw Response.fail(404, "quote not found");
            JsonObject report = newReport(quote);
            State.table("diagnose_reports").insert(report);
            JsonObject out = new JsonObject();
            out.addProperty("statement", true);
            out.addProperty("amount", report.get("amount").getAsDouble());
            out.addProperty("paymentStatus", report.get("paymentStatus").getAsString());
            out.addProperty("reportTxnId", report.get("id").getAsString());
            return Response.json(out);
        });

        s.get("/v1/report/{reportId}", req -> Response.json(reportView(report(req.pathParam("reportId")))));

        s.get("/v1/download/report/{transactionId}", req -> {
            JsonObject report = report(req.pathParam("transactionId"));
            if (locked(report)) throw Response.fail(402, "report is locked");
            if (expired(report)) throw Response.fail(410, "report has expired");
            return Response.text(html(report)).header("Content-Type", "text/html; charset=utf-8");
        });

        s.post("/v1/initiate/payment", req -> {
            JsonObject body = req.jsonObject();
            JsonObject report = report(str(body, "reportTxnId"));
            JsonObject payment = new JsonObject();
            String orderId = "OD" + SEQ.incrementAndGet();
            payment.addProperty("id", orderId);
            payment.addProperty("reportTxnId", report.get("id").getAsString());
            payment.addProperty("amount", report.get("amount").getAsDouble());
            payment.addProperty("status", "CREATED");
            State.table("diagnose_payments").insert(payment);
            JsonObject out = new JsonObject();
            out.addProperty("statement", true);
            out.addProperty("transactionId", "TX" + orderId.substring(2));
            out.addProperty("orderId", orderId);
            out.addProperty("status", "CREATED");
            out.addProperty("gatewayListUrl", "http://" + StandIn.HOST + ":" + StandIn.PORT + "/_standin/diagnose/pay/" + orderId);
            return Response.json(out);
        });

        // The payment page: a billing service that can't take money here, so it always answers unpaid.
        s.get("/_standin/diagnose/pay/{orderId}", req -> {
            JsonObject payment = State.table("diagnose_payments").get(req.pathParam("orderId"));
            if (payment == null) throw Response.fail(404, "order not found");
            return Response.text("<html><body><h3>Payment</h3><p>Order " + req.pathParam("orderId")
                    + "</p><p>Payment not completed: the gateway is not available.</p></body></html>")
                    .header("Content-Type", "text/html; charset=utf-8");
        });

        // For tests only: marks a report paid, as a captured payment would.
        s.post("/_standin/diagnose/paid/{reportTxnId}", req -> {
            JsonObject report = report(req.pathParam("reportTxnId"));
            report.addProperty("paymentStatus", "CAPTURED");
            State.table("diagnose_reports").put(report);
            return Response.json(reportView(report));
        });

        s.post("/v1/report/share", req -> {
            JsonObject body = req.jsonObject();
            JsonObject report = report(str(body, "reportTxnId"));
            if (str(body, "deviceId") == null) throw Response.fail(400, "device id is required");
            JsonArray contacts = body.has("contactList") && body.get("contactList").isJsonArray()
                    ? body.getAsJsonArray("contactList") : new JsonArray();
            if (contacts.size() == 0) throw Response.fail(400, "contact list is empty");
            int limit = shareLimit();
            if (contacts.size() > limit) throw Response.fail(400, "at most " + limit + " contacts");
            for (JsonElement c : contacts) {
                JsonObject share = new JsonObject();
                share.addProperty("id", "SH" + SEQ.incrementAndGet());
                share.addProperty("reportTxnId", report.get("id").getAsString());
                share.addProperty("mobile", c.getAsString());
                State.table("diagnose_shares").insert(share);
            }
            String base = "http://" + StandIn.HOST + ":" + StandIn.PORT + "/v1/download/report/" + report.get("id").getAsString();
            JsonObject out = new JsonObject();
            out.addProperty("statement", true);
            out.addProperty("pdfUrl", base + "?f=pdf");
            out.addProperty("htmlUrl", base);
            return Response.json(out);
        });

        // Re-evaluation: the old report against the report of a new test run's quote.
        s.post("/v1/compare/report", req -> {
            JsonObject body = req.jsonObject();
            JsonObject old = report(str(body, "reportTxnId"));
            JsonObject quote = diagnoseQuote(str(body, "newQuoteId"));
            if (quote == null) throw Response.fail(404, "quote not found");
            JsonObject fresh = newReport(quote);
            JsonObject out = new JsonObject();
            out.addProperty("statement", true);
            out.addProperty("reactivationAllowed", !locked(old));
            out.add("oldReport", reportView(old));
            out.add("newReport", reportView(fresh));
            return Response.json(out);
        });

        // Reactivation: a paid report takes the new run's results and a new validity.
        s.post("/v1/reactivate/report", req -> {
            JsonObject body = req.jsonObject();
            JsonObject old = report(str(body, "reportTxnId"));
            JsonObject quote = diagnoseQuote(str(body, "newQuoteId"));
            JsonObject out = new JsonObject();
            if (quote == null || locked(old)) {
                out.addProperty("statement", false);
                return Response.json(out);
            }
            JsonObject fresh = newReport(quote);
            for (String k : new String[]{"passedTestCount", "failedTestCount", "skippedTestCount", "pendingTestCount",
                    "healthScore", "pddStatus", "validTill", "quoteId"}) {
                old.add(k, fresh.get(k));
            }
            State.table("diagnose_reports").put(old);
            out.addProperty("statement", true);
            return Response.json(out);
        });

        // PDD (mirror / back-panel) retry: the check runs again, its status waits for the new photos.
        s.put("/v1/retry/pdd", req -> {
            JsonObject body = req.jsonObject();
            JsonObject report = report(str(body, "reportTxnId"));
            JsonObject out = new JsonObject();
            boolean allowed = "FAIL".equals(report.get("pddStatus").getAsString())
                    || "RETRY".equals(report.get("pddStatus").getAsString());
            if (allowed) {
                report.addProperty("pddStatus", "PENDING");
                report.addProperty("pddTxnId", "PDD" + SEQ.incrementAndGet());
                State.table("diagnose_reports").put(report);
            }
            out.addProperty("statement", allowed);
            return Response.json(out);
        });

        // Live-call test: the IVR number the phone is called from; the call itself is recorded for tests.
        s.post("/v1/call-diagnose", req -> {
            String mobile = str(req.jsonObject(), "customerMobile");
            if (mobile == null || !mobile.matches("\\+91[0-9]{10}")) throw Response.fail(400, "invalid mobile number");
            String ivr = State.doc("diagnose-config").getAsJsonObject().get("ivrNumber").getAsString();
            JsonObject call = new JsonObject();
            call.addProperty("id", mobile.substring(mobile.length() - 10));
            call.addProperty("from", ivr);
            State.table("diagnose_calls").put(call);
            JsonObject out = new JsonObject();
            out.addProperty("statement", true);
            out.addProperty("ivrNumber", ivr);
            return Response.json(out);
        });

        // Config views (diagnose key, and the Report module): regex routes, so the SDK part's own
        // config routes, when present, answer first.
        s.regex("GET", ".*/v1/lego/module/config/view", req -> {
            if (!"Report".equals(req.query("mdlk"))) throw Response.fail(404, "no such module config");
            return Response.json(State.doc("diagnose-config").getAsJsonObject().get("report"));
        });
    }

    private static Response quote(Request req, String type) throws Exception {
        JsonObject body = req.jsonObject();
        JsonObject data = decrypt(str(body, "_k"), str(body, "_d"));
        JsonObject results = data.has("dr") && data.get("dr").isJsonObject() ? data.getAsJsonObject("dr") : new JsonObject();
        int pass = 0, fail = 0, skip = 0;
        // Each test answers under its own key; the readings a test sends beside it are no tests.
        JsonObject readings = State.doc("diagnose-readings").getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : results.entrySet()) {
            boolean reading = false;
            for (Map.Entry<String, JsonElement> t : readings.entrySet()) {
                reading |= t.getValue().getAsJsonArray().contains(new JsonPrimitive(e.getKey()));
            }
            if (reading) continue;
            String v = e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : "";
            if ("1".equals(v) || "true".equals(v)) pass++;
            else if ("0".equals(v) || "false".equals(v)) fail++;
            else skip++;
        }
        if (pass + fail == 0) throw Response.fail(422, "no test result to price");
        JsonObject config = State.doc("diagnose-config").getAsJsonObject();
        double base = config.get("basePrice").getAsDouble();
        long amount = Math.round(base * pass / (pass + fail));
        JsonObject quote = new JsonObject();
        String id = "PQ" + SEQ.incrementAndGet();
        quote.addProperty("id", id);
        quote.addProperty("type", type);
        quote.addProperty("deviceId", str(body, "did"));
        quote.addProperty("pincode", str(body, "pc"));
        quote.addProperty("amount", amount);
        quote.addProperty("pass", pass);
        quote.addProperty("fail", fail);
        quote.addProperty("skip", skip);
        quote.add("results", results);
        JsonObject product = product(data);
        if (product != null) {
            quote.addProperty("productId", product.get("pi").getAsString());
            quote.addProperty("productName", product.get("pn").getAsString());
        }
        State.table("diagnose_quotes").insert(quote);
        JsonObject out = new JsonObject();
        out.addProperty("statement", true);
        out.addProperty("quote_id", id);
        out.addProperty("quoteAmount", amount);
        return Response.json(out);
    }

    /**
     * The catalogue product the run's device data ("di") names: its product id ("mpid") when the
     * run knew it, else its brand ("odb") and model ("odm"), matched as device registration matches
     * them. Null when the data names no catalogue product.
     */
    private static JsonObject product(JsonObject data) {
        JsonObject device = data.has("di") && data.get("di").isJsonObject() ? data.getAsJsonObject("di") : new JsonObject();
        if (str(device, "mpid") != null) return State.table("ex_products", "pi").get(str(device, "mpid"));
        String brand = str(device, "odb"), model = str(device, "odm");
        for (JsonObject p : State.table("ex_products", "pi").all()) {
            if (p.get("bn").getAsString().equalsIgnoreCase(brand) && p.has("model")
                    && p.get("model").getAsString().equalsIgnoreCase(model)) {
                return p;
            }
        }
        return null;
    }

    private static JsonObject newReport(JsonObject quote) {
        JsonObject config = State.doc("diagnose-config").getAsJsonObject();
        int pass = quote.get("pass").getAsInt(), fail = quote.get("fail").getAsInt(), skip = quote.get("skip").getAsInt();
        JsonObject results = quote.getAsJsonObject("results");
        String pdd = "PASS";
        for (String k : new String[]{"mirror_test_start", "mirror_test_end", "mirror_test", "back_panel"}) {
            if (results.has(k)) {
                String v = results.get(k).getAsString();
                if ("0".equals(v)) pdd = "FAIL";
                else if (!"1".equals(v) && !"FAIL".equals(pdd)) pdd = "PENDING";
            }
        }
        double price = config.get("reportPrice").getAsDouble();
        JsonObject report = new JsonObject();
        report.addProperty("id", "RT" + SEQ.incrementAndGet());
        report.addProperty("quoteId", quote.get("id").getAsString());
        report.addProperty("passedTestCount", pass);
        report.addProperty("failedTestCount", fail);
        report.addProperty("skippedTestCount", skip);
        report.addProperty("pendingTestCount", "PENDING".equals(pdd) ? 1 : 0);
        report.addProperty("healthScore", Math.round(100.0 * pass / Math.max(1, pass + fail + skip)));
        for (String k : new String[]{"productId", "productName"}) {
            if (quote.has(k)) report.add(k, quote.get(k));
        }
        report.addProperty("validTill", System.currentTimeMillis() + config.get("validDays").getAsLong() * DAY);
        report.addProperty("amount", price);
        report.addProperty("paymentStatus", price > 0 ? "PENDING" : "FREE");
        report.addProperty("pddStatus", pdd);
        report.addProperty("pddTxnId", "PDD" + SEQ.incrementAndGet());
        return report;
    }

    /** A quote of a test run by its id, or by the id of the price questions' quote made from it (its "pqid"). */
    private static JsonObject diagnoseQuote(String id) {
        JsonObject priced = id == null ? null : State.table("ex_quotes", "qid").get(id);
        if (priced != null && priced.has("pqid")) id = priced.get("pqid").getAsString();
        return id == null ? null : State.table("diagnose_quotes").get(id);
    }

    private static JsonObject report(String id) {
        JsonObject report = id == null ? null : State.table("diagnose_reports").get(id);
        if (report == null) throw Response.fail(404, "report not found");
        return report;
    }

    private static boolean locked(JsonObject report) {
        String status = report.get("paymentStatus").getAsString();
        return report.get("amount").getAsDouble() > 0
                && !("COMPLETE".equals(status) || "FREE".equals(status) || "CAPTURED".equals(status));
    }

    private static boolean expired(JsonObject report) {
        return report.get("validTill").getAsLong() < System.currentTimeMillis();
    }

    /** The report in the shape the app's GetCrtDetailResponse reads. */
    private static JsonObject reportView(JsonObject report) {
        JsonObject out = report.deepCopy();
        out.remove("id");
        out.addProperty("statement", true);
        out.addProperty("reportTxnId", report.get("id").getAsString());
        out.addProperty("expired", expired(report));
        JsonArray retry = new JsonArray();
        retry.add("mirror_test_start");
        retry.add("mirror_test_end");
        out.add("retryTestKey", retry);
        return out;
    }

    private static String html(JsonObject r) {
        return "<html><body><h2>Diagnosis certificate</h2>"
                + (r.has("productName") ? "<p>" + r.get("productName").getAsString() + "</p>" : "")
                + "<p>Health score: " + r.get("healthScore").getAsLong() + "</p>"
                + "<p>Passed " + r.get("passedTestCount").getAsInt() + ", failed " + r.get("failedTestCount").getAsInt()
                + ", skipped " + r.get("skippedTestCount").getAsInt() + "</p>"
                + "<p>Back panel / mirror check: " + r.get("pddStatus").getAsString() + "</p></body></html>";
    }

    private static int shareLimit() {
        JsonObject report = State.doc("diagnose-config").getAsJsonObject().getAsJsonObject("report").getAsJsonObject("res");
        return Integer.parseInt(report.get("snl").getAsString());
    }

    private static String str(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    /** Unwraps the AES key with the private half of otex_public or sm_public and reads the JSON. */
    static JsonObject decrypt(String key, String data) {
        if (key == null || data == null) throw Response.fail(400, "encrypted key and data are required");
        byte[] wrapped = Base64.getMimeDecoder().decode(key);
        byte[] body = Base64.getMimeDecoder().decode(data);
        for (String name : new String[]{"otex", "sm"}) {
            try {
                Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                rsa.init(Cipher.DECRYPT_MODE, privateKey(name));
                byte[] aesKey = rsa.doFinal(wrapped);
                Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
                aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey, "AES"));
                String json = new String(aes.doFinal(body), StandardCharsets.UTF_8);
                return JsonParser.parseString(json).getAsJsonObject();
            } catch (Exception tryNext) {
                // not this key pair
            }
        }
        throw Response.fail(400, "data could not be decrypted");
    }

    private static PrivateKey privateKey(String name) throws Exception {
        File file = new File(new File(State.seedDir(), "keys"), name + "_private.pk8");
        if (!file.exists()) file = new File("stubs/standin/keys/" + name + "_private.pk8");
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.US_ASCII);
        byte[] der = Base64.getMimeDecoder().decode(text.trim());
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
    }
}
