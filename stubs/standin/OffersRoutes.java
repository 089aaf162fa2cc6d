// Part of the server stand-in for the app's backends (which can't be had here):
// the endpoints of offers and wallets (SangeethaOffers, postCash, medical_fraternity).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import javax.imageio.ImageIO;

/**
 * Endpoints of offers and wallets (custom offers, wallet super cash, post cash, super cash,
 * instant cash, refer a friend, new-year and medical offers, Apple cashback, refer and earn).
 * Seed data: seed-offers.json. Everything a customer holds is keyed by the registration_id the
 * login answers with.
 *
 * The catalogue: stores and product types in offers_stores and offers_products; makes and models
 * (with their prices) are the care part's care_makes and care_models. Coupons follow one life: issued
 * "NOT-USED", "CANCELLED" by the customer, "USED" at a store (seeded), and a custom-offer or
 * new-year coupon not used within its hour reads "EXPIRED".
 */
final class OffersRoutes {

    /** The date-time form of the coupon screens (their countdowns parse it back). */
    static final String DATE_TIME = "dd-MM-yyyy kk:mm:ss";

    private OffersRoutes() {
    }

    static void register(StandIn s) {
        catalogue(s);
        customOffers(s);
        superCash(s);
        walletOffers(s);
        wallet(s);
        postCash(s);
        images(s);
    }

    // ---- the catalogue: stores, product types, makes, models ----

    private static void catalogue(StandIn s) {
        // api-new-make and api-new-model are the care part's (CareRoutes), on the same tables
        s.get("/api-new-store", req -> list(true, "Stores", State.table("offers_stores").all()));
        s.get("/api-new-product", req -> list(true, "Product types", State.table("offers_products").all()));
        s.get("/api-make", req -> list(true, "Makes", makes().all()));
        s.post("/api-model", req -> {
            List<JsonObject> models = models().where("make_id", req.require("make_id"));
            return list(!models.isEmpty(), models.isEmpty() ? "No model for this make." : "Models", models);
        });
    }

    /** The catalogue's makes and models (with their prices), shared with the care part. */
    static Table makes() {
        return State.table("care_makes");
    }

    static Table models() {
        return State.table("care_models");
    }

    static JsonObject model(String modelId) {
        return modelId == null ? null : models().get(modelId);
    }

    // ---- custom offers (SangeethaOffers): eligibility, claim, history ----

    private static void customOffers(StandIn s) {
        s.post("/api-custom-offer", req -> {
            req.require("registration_id");
            List<JsonObject> offers = new ArrayList<>();
            for (JsonObject o : State.table("offers_custom", "offer_id").all()) {
                JsonObject shown = o.deepCopy();
                shown.remove("stores");
                shown.remove("makes");
                shown.remove("models");
                shown.remove("amount");
                offers.add(shown);
            }
            if (offers.isEmpty()) {
                return common(false, "No offers right now.");
            }
            Map<String, Object> out = fields(true, "Offers");
            out.put("offer_details", offers);
            return Response.json(out);
        });
        s.post("/api-custom-eligible-store", req -> {
            JsonObject offer = customOffer(req);
            List<JsonObject> stores = State.table("offers_stores").where(r -> has(offer, "stores", str(r, "id")));
            return list(!stores.isEmpty(), stores.isEmpty() ? "No store has this offer." : "Stores", stores);
        });
        s.post("/api-custom-eligible-make", req -> {
            JsonObject offer = customOffer(req);
            if (!has(offer, "stores", req.require("store_id"))) {
                return common(false, "This store does not have the offer.");
            }
            List<JsonObject> makes = makes().where(r -> has(offer, "makes", str(r, "id")));
            return list(!makes.isEmpty(), makes.isEmpty() ? "No make under this offer." : "Makes", makes);
        });
        s.post("/api-custom-eligible-model", req -> {
            JsonObject offer = customOffer(req);
            String makeId = req.require("make_id");
            if (!has(offer, "makes", makeId)) {
                return common(false, "This make is not under the offer.");
            }
            List<JsonObject> models = models()
                    .where(r -> makeId.equals(str(r, "make_id")) && has(offer, "models", str(r, "id")));
            return list(!models.isEmpty(), models.isEmpty() ? "No model under this offer." : "Models", models);
        });
        s.post("/api-custom-offer-submit", req -> {
            JsonObject offer = customOffer(req);
            String regId = req.require("registration_id");
            String storeId = req.param("store_id");
            String makeId = req.param("make_id");
            JsonObject model = model(req.param("model_id"));
            if (!has(offer, "stores", storeId) || !has(offer, "makes", makeId) || model == null
                    || !makeId.equals(str(model, "make_id")) || !has(offer, "models", str(model, "id"))) {
                return common(false, "Please select a store, make and model under this offer.");
            }
            for (JsonObject c : customCoupons(regId, str(offer, "offer_id"))) {
                if ("NOT-USED".equals(str(c, "coupon_status"))) {
                    return common(false, "You already hold an unused coupon of this offer.");
                }
            }
            Date now = new Date();
            JsonObject coupon = new JsonObject();
            coupon.addProperty("registration_id", regId);
            coupon.addProperty("offer_id", str(offer, "offer_id"));
            coupon.addProperty("store_name", str(State.table("offers_stores").get(storeId), "store_name"));
            coupon.addProperty("model_name", str(model, "model_name"));
            coupon.addProperty("discount_amount", str(offer, "amount"));
            coupon.addProperty("start_date", format(now));
            coupon.addProperty("end_date", format(hourAfter(now)));
            coupon.addProperty("coupon_code", newCode("CO"));
            coupon.addProperty("coupon_status", "NOT-USED");
            coupon.addProperty("used_invoice_no", "");
            coupon.addProperty("used_invoice_date", "");
            coupon.addProperty("created_at", format(now));
            coupon.addProperty("expired_at", format(hourAfter(now)));
            State.table("offers_custom_coupons").insert(coupon);
            Map<String, Object> out = fields(true, "Your coupon is ready.");
            out.put("coupon_code", str(coupon, "coupon_code"));
            out.put("amount", str(coupon, "discount_amount"));
            out.put("expired_at", str(coupon, "expired_at"));
            return Response.json(out);
        });
        s.post("/api-custom-offer-history", req -> {
            JsonObject offer = customOffer(req);
            List<JsonObject> coupons = customCoupons(req.require("registration_id"), str(offer, "offer_id"));
            Map<String, Object> out = fields(true, coupons.isEmpty() ? "No coupon yet." : "Coupons");
            out.put("coupon_histroy", coupons);
            return Response.json(out);
        });
    }

    private static JsonObject customOffer(Request req) {
        JsonObject offer = State.table("offers_custom", "offer_id").get(req.require("offer_id"));
        if (offer == null) {
            throw new Response.Fail(common(false, "This offer has ended."));
        }
        return offer;
    }

    /** The customer's coupons of one custom offer, newest first, NOT-USED ones past their hour as EXPIRED. */
    private static List<JsonObject> customCoupons(String regId, String offerId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : State.table("offers_custom_coupons").where(
                r -> regId.equals(str(r, "registration_id")) && offerId.equals(str(r, "offer_id")))) {
            expireIfLate(c, "coupon_status", "expired_at");
            out.add(0, c);
        }
        return out;
    }

    /** A NOT-USED coupon whose time (field untilField) has passed reads EXPIRED. */
    static void expireIfLate(JsonObject coupon, String statusField, String untilField) {
        Date until = parse(str(coupon, untilField));
        if ("NOT-USED".equals(str(coupon, statusField)) && until != null && until.before(new Date())) {
            coupon.addProperty(statusField, "EXPIRED");
        }
    }

    // ---- super cash: the customer's balance, coupons bought with it, the coupon check ----
    // Every coupon paid with super cash (anniversary super cash, the wallet, the wallet's offers)
    // is one row of offers_sc_coupons (kind super_cash / wallet_offer), or of the host's
    // wallet_supercash_history for the wallet. A customer holds at most one unused coupon at a
    // time: /api-check-coupon-code lists the unused ones, /api-check-coupon-code-cancel cancels
    // them and gives their amounts back.

    /** The discount super cash buys on a model: a tenth of its price, at most the balance. */
    static int superCashDiscount(int balance, int price) {
        return Math.max(0, Math.min(balance, price / 10));
    }

    static int intOf(JsonObject o, String field) {
        String v = str(o, field);
        try {
            return v == null || v.isEmpty() ? 0 : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean unused(JsonObject coupon) {
        String status = str(coupon, "coupon_status");
        return "NOT-USED".equals(status) || "NOT USED".equals(status);
    }

    /** The customer's unused super-cash coupons of every kind, as the coupon check lists them. */
    private static List<JsonObject> unusedCoupons(String regId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : State.table("offers_sc_coupons").where("registration_id", regId)) {
            if (unused(c)) {
                out.add(couponLine(str(c, "offer_type"), c));
            }
        }
        for (JsonObject c : walletCoupons().where("registration_id", regId)) {
            if (unused(c)) {
                out.add(couponLine("Wallet Super Cash", c));
            }
        }
        return out;
    }

    private static JsonObject couponLine(String type, JsonObject c) {
        JsonObject line = new JsonObject();
        line.addProperty("offer_type", type);
        line.addProperty("coupon_code", str(c, "coupon_code"));
        line.addProperty("amount", str(c, "coupon_amount"));
        return line;
    }

    /** Cancels one coupon row of its table and gives its amount back to where it came from. */
    private static void cancelCoupon(Table table, JsonObject c) {
        String regId = str(c, "registration_id");
        int amount = intOf(c, "coupon_amount");
        if (table == walletCoupons()) {
            walletBalances().update(regId, w -> w.addProperty("supercash_amount", intOf(w, "supercash_amount") + amount));
        } else if ("wallet_offer".equals(str(c, "kind"))) {
            JsonObject w = walletOffer(regId, str(c, "supercash_offer_id"));
            if (w != null) {
                State.table("offers_wallet_sc").set(str(w, "id"), "supercash_amount", intOf(w, "supercash_amount") + amount);
            }
        } else {
            State.table("offers_super_cash", "registration_id").update(regId,
                    b -> b.addProperty("supercash_amount", intOf(b, "supercash_amount") + amount));
        }
        table.set(str(c, table.key), "coupon_status", "CANCELLED");
    }

    /** A new coupon row with the fields every history screen reads. */
    private static JsonObject newCoupon(String regId, String kind, String type, JsonObject model, int amount) {
        Date now = new Date();
        JsonObject c = new JsonObject();
        c.addProperty("registration_id", regId);
        c.addProperty("kind", kind);
        c.addProperty("offer_type", type);
        c.addProperty("coupon_code", newCode("APX"));
        c.addProperty("coupon_amount", String.valueOf(amount));
        c.addProperty("discount_amount", String.valueOf(amount));
        c.addProperty("coupon_status", "NOT-USED");
        c.addProperty("model_id", str(model, "id"));
        c.addProperty("model_name", str(model, "model_name"));
        JsonObject user = State.users().first("registration_id", regId);
        c.addProperty("customer_mobile", str(user, "mobile"));
        c.addProperty("start_date", format(now));
        c.addProperty("end_date", format(hourAfter(now)));
        c.addProperty("created_at", format(now));
        c.addProperty("expired_at", format(hourAfter(now)));
        c.addProperty("used_invoice_no", "");
        c.addProperty("used_invoice_date", "");
        return c;
    }

    /** Issues a coupon of the kind if the customer holds no unused one and has a balance. */
    private static Object issue(String regId, int balance, JsonObject model, java.util.function.Function<Integer, JsonObject> store) {
        if (model == null) {
            return common(false, "Please select a model.");
        }
        if (!unusedCoupons(regId).isEmpty()) {
            return common(false, "You already hold an unused coupon. Cancel it to get a new one.");
        }
        int discount = superCashDiscount(balance, intOf(model, "price"));
        if (discount <= 0) {
            return common(false, "No super cash left.");
        }
        return store.apply(discount);
    }

    private static Map<String, Object> calculation(int balance, JsonObject model) {
        int price = intOf(model, "price");
        int discount = superCashDiscount(balance, price);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("current_price", String.valueOf(price));
        data.put("supercash_discount", String.valueOf(discount));
        data.put("total_amount", price - discount);
        return data;
    }

    private static void superCash(StandIn s) {
        s.post("/api-check-coupon-code", req -> {
            List<JsonObject> coupons = unusedCoupons(req.require("registration_id"));
            Map<String, Object> out = fields(!coupons.isEmpty(), coupons.isEmpty() ? "No unused coupon." : "You hold an unused coupon.");
            out.put("data", coupons);
            return Response.json(out);
        });
        s.post("/api-check-coupon-code-cancel", req -> {
            String regId = req.require("registration_id");
            int n = 0;
            for (Table t : new Table[]{State.table("offers_sc_coupons"), walletCoupons()}) {
                for (JsonObject c : t.where("registration_id", regId)) {
                    if (unused(c)) {
                        cancelCoupon(t, c);
                        n++;
                    }
                }
            }
            return common(n > 0, n > 0 ? "Your coupon is cancelled." : "No unused coupon to cancel.");
        });
        // anniversary super cash: balance in offers_super_cash
        s.post("/api-super-cash-calculator", req -> {
            JsonObject model = model(req.param("model_id"));
            if (model == null) {
                return common(false, "Please select a model.");
            }
            Map<String, Object> out = fields(true, "Super cash");
            out.put("data", calculation(superCashBalance(req.require("registration_id")), model));
            return Response.json(out);
        });
        s.post("/api-super-cash-generate-coupon", req -> {
            String regId = req.require("registration_id");
            Object answer = issue(regId, superCashBalance(regId), model(req.param("model_id")), discount -> {
                JsonObject c = State.table("offers_sc_coupons").insert(
                        newCoupon(regId, "super_cash", "Super Cash", model(req.param("model_id")), discount));
                State.table("offers_super_cash", "registration_id").update(regId,
                        b -> b.addProperty("supercash_amount", intOf(b, "supercash_amount") - discount));
                return c;
            });
            return coupon(answer);
        });
        s.post("/api-customer-super-cash", req -> {
            String regId = req.require("registration_id");
            List<JsonObject> history = State.table("offers_sc_coupons")
                    .where(r -> regId.equals(str(r, "registration_id")) && "super_cash".equals(str(r, "kind")));
            return history(superCashBalance(regId), history, req.param("imei_number"));
        });
        s.post("/api-super-cash-cancel", req -> cancel(State.table("offers_sc_coupons"), req.require("registration_id"),
                req.param("super_cash_history_id"), req.param("coupon_code")));
    }

    private static int superCashBalance(String regId) {
        return intOf(State.table("offers_super_cash", "registration_id").get(regId), "supercash_amount");
    }

    /** The answer to a generate call: the coupon's code, or the refusal. */
    private static Response coupon(Object answer) {
        if (answer instanceof Response) {
            return (Response) answer;
        }
        JsonObject c = (JsonObject) answer;
        Map<String, Object> out = fields(true, "Your coupon is ready.");
        out.put("apx_coupon_code", str(c, "coupon_code"));
        return Response.json(out);
    }

    /** SuperCashHistoryResponse: the balance and the coupons, newest first. */
    private static Response history(int balance, List<JsonObject> coupons, String imei) {
        List<JsonObject> newest = new ArrayList<>();
        for (JsonObject c : coupons) {
            c.addProperty("super_cash_history_id", str(c, "id") != null ? str(c, "id") : str(c, "super_cash_history_id"));
            newest.add(0, c);
        }
        Map<String, Object> out = fields(true, newest.isEmpty() ? "No coupon yet." : "Super cash");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("supercash_amount", String.valueOf(balance));
        out.put("data", data);
        out.put("super_cash_history", newest);
        out.put("imei_number", imei);
        return Response.json(out);
    }

    /** Cancels the customer's unused coupon (by its id and code) in the table. */
    private static Response cancel(Table table, String regId, String id, String code) {
        JsonObject c = table.get(id);
        if (c == null || !regId.equals(str(c, "registration_id")) || (code != null && !code.equals(str(c, "coupon_code")))) {
            return common(false, "No such coupon.");
        }
        if (!unused(c)) {
            return common(false, "Only an unused coupon can be cancelled.");
        }
        cancelCoupon(table, c);
        return common(true, "Your coupon is cancelled.");
    }

    // ---- the wallet's super-cash offers (SangeethaOffers/walletsupercash): offers_wallet_sc ----

    static JsonObject walletOffer(String regId, String offerId) {
        for (JsonObject w : State.table("offers_wallet_sc").where("registration_id", regId)) {
            if (String.valueOf(offerId).equals(str(w, "supercash_offer_id"))) {
                return w;
            }
        }
        return null;
    }

    private static void walletOffers(StandIn s) {
        s.post("/api-wallet-check", req -> {
            List<JsonObject> wallets = State.table("offers_wallet_sc").where("registration_id", req.require("registration_id"));
            if (wallets.isEmpty()) {
                return common(false, "No super cash in your wallet.");
            }
            Map<String, Object> out = fields(true, "Wallet");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("wallet_details", wallets);
            out.put("data", data);
            return Response.json(out);
        });
        s.post("/api-wallet-supercash-history", req -> {
            String regId = req.require("registration_id");
            JsonObject w = walletOffer(regId, req.require("supercash_offer_id"));
            if (w == null) {
                return common(false, "No such super cash offer.");
            }
            List<JsonObject> history = new ArrayList<>();
            for (JsonObject c : State.table("offers_sc_coupons").where(r -> regId.equals(str(r, "registration_id"))
                    && "wallet_offer".equals(str(r, "kind")) && str(w, "supercash_offer_id").equals(str(r, "supercash_offer_id")))) {
                c.addProperty("supercash_history_id", str(c, "id"));
                history.add(0, c);
            }
            Map<String, Object> out = fields(true, "History");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("supercash_amount", str(w, "supercash_amount"));
            data.put("supercash_history", history);
            out.put("data", data);
            return Response.json(out);
        });
        s.post("/api-wallet-supercash-cancel", req -> cancel(State.table("offers_sc_coupons"), req.require("registration_id"),
                req.param("supercash_history_id"), req.param("coupon_code")));
        s.post("/api-wallet-supercash-calculate", req -> {
            JsonObject w = walletOffer(req.require("registration_id"), req.require("supercash_offer_id"));
            JsonObject model = model(req.param("model_id"));
            if (w == null || model == null) {
                return common(false, w == null ? "No such super cash offer." : "Please select a model.");
            }
            Map<String, Object> out = fields(true, "Super cash");
            out.put("data", calculation(intOf(w, "supercash_amount"), model));
            return Response.json(out);
        });
        s.post("/api-wallet-supercash-generate", req -> {
            String regId = req.require("registration_id");
            JsonObject w = walletOffer(regId, req.require("supercash_offer_id"));
            if (w == null) {
                return common(false, "No such super cash offer.");
            }
            JsonObject model = model(req.param("model_id"));
            return coupon(issue(regId, intOf(w, "supercash_amount"), model, discount -> {
                JsonObject c = newCoupon(regId, "wallet_offer", "Wallet Super Cash Offer", model, discount);
                c.addProperty("supercash_offer_id", str(w, "supercash_offer_id"));
                c.addProperty("store_id", req.param("store_id"));
                JsonObject stored = State.table("offers_sc_coupons").insert(c);
                State.table("offers_wallet_sc").set(str(w, "id"), "supercash_amount", intOf(w, "supercash_amount") - discount);
                return stored;
            }));
        });
    }

    // ---- the wallet (sangeetha_care/wallet): the host's wallet_supercash and its history ----

    static Table walletBalances() {
        return State.table("wallet_supercash", "registration_id");
    }

    static Table walletCoupons() {
        return State.table("wallet_supercash_history", "super_cash_history_id");
    }

    private static void wallet(StandIn s) {
        s.post("/api-wallet-super-cash-calculator", req -> {
            JsonObject model = model(req.param("model_id"));
            if (model == null) {
                return common(false, "Please select a model.");
            }
            Map<String, Object> out = fields(true, "Wallet super cash");
            out.put("calculationdata", calculation(intOf(walletBalances().get(req.require("registration_id")), "supercash_amount"), model));
            return Response.json(out);
        });
        s.post("/api-wallet-super-cash-generate-coupon", req -> {
            String regId = req.require("registration_id");
            JsonObject model = model(req.param("model_id"));
            return coupon(issue(regId, intOf(walletBalances().get(regId), "supercash_amount"), model, discount -> {
                JsonObject c = newCoupon(regId, "wallet", "Wallet Super Cash", model, discount);
                c.addProperty("super_cash_history_id", "W" + (walletCoupons().size() + 1) + System.nanoTime() % 1000);
                JsonObject stored = walletCoupons().insert(c);
                walletBalances().update(regId, b -> b.addProperty("supercash_amount", intOf(b, "supercash_amount") - discount));
                return stored;
            }));
        });
        s.post("/api-wallet-super-cash-cancel", req -> cancel(walletCoupons(), req.require("registration_id"),
                req.param("super_cash_history_id"), req.param("coupon_code")));
    }

    // ---- post cash (postCash): a balance per post-cash offer (offers_post_cash), coupons in offers_pc_coupons ----

    static JsonObject postCashWallet(String regId, String offerId) {
        for (JsonObject w : State.table("offers_post_cash").where("registration_id", regId)) {
            if (String.valueOf(offerId).equals(str(w, "supercash_offer_id"))) {
                return w;
            }
        }
        return null;
    }

    private static List<JsonObject> postCashCoupons(String regId, String offerId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : State.table("offers_pc_coupons").where(r -> regId.equals(str(r, "registration_id"))
                && String.valueOf(offerId).equals(str(r, "supercash_offer_id")))) {
            out.add(0, c);
        }
        return out;
    }

    private static void postCash(StandIn s) {
        s.post("/api-post-cash-history", req -> {
            String regId = req.require("registration_id");
            JsonObject w = postCashWallet(regId, req.require("offer_id"));
            if (w == null) {
                return common(false, "No post cash for this offer.");
            }
            Map<String, Object> out = fields(true, "Post cash");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("supercash_amount", str(w, "supercash_amount"));
            data.put("supercash_history", postCashCoupons(regId, str(w, "supercash_offer_id")));
            out.put("data", data);
            return Response.json(out);
        });
        s.post("/api-post-cash-calculate", req -> {
            JsonObject w = postCashWallet(req.require("registration_id"), req.require("offer_id"));
            JsonObject model = model(req.param("model_id"));
            if (w == null || model == null || !has(w, "stores", req.param("store_id"))) {
                return common(false, w == null ? "No post cash for this offer." : "Please select a store and model under this offer.");
            }
            Map<String, Object> data = calculation(intOf(w, "supercash_amount"), model);
            data.put("total_amount", String.valueOf(data.get("total_amount")));
            data.put("get_supercash_redemption_amount", data.get("supercash_discount"));
            Map<String, Object> out = fields(true, "Post cash");
            out.put("data", data);
            return Response.json(out);
        });
        s.post("/api-post-cash-generate", req -> {
            String regId = req.require("registration_id");
            JsonObject w = postCashWallet(regId, req.require("offer_id"));
            JsonObject model = model(req.param("model_id"));
            if (w == null || model == null || !has(w, "stores", req.param("store_id"))) {
                return common(false, w == null ? "No post cash for this offer." : "Please select a store and model under this offer.");
            }
            for (JsonObject c : postCashCoupons(regId, str(w, "supercash_offer_id"))) {
                if (unused(c)) {
                    return common(false, "You already hold an unused post cash coupon.");
                }
            }
            int discount = superCashDiscount(intOf(w, "supercash_amount"), intOf(model, "price"));
            if (discount <= 0) {
                return common(false, "No post cash left.");
            }
            JsonObject c = newCoupon(regId, "post_cash", "Post Cash", model, discount);
            c.addProperty("supercash_offer_id", str(w, "supercash_offer_id"));
            c = State.table("offers_pc_coupons").insert(c);
            State.table("offers_pc_coupons").set(str(c, "id"), "supercash_history_id", str(c, "id"));
            State.table("offers_pc_coupons").set(str(c, "id"), "post_cash_history_id", str(c, "id"));
            State.table("offers_post_cash").set(str(w, "id"), "supercash_amount", String.valueOf(intOf(w, "supercash_amount") - discount));
            return coupon(c);
        });
        s.post("/api-post-cash-cancel", req -> {
            String regId = req.require("registration_id");
            JsonObject c = State.table("offers_pc_coupons").get(req.param("supercash_history_id"));
            if (c == null || !regId.equals(str(c, "registration_id")) || !String.valueOf(req.param("coupon_code")).equals(str(c, "coupon_code"))) {
                return common(false, "No such coupon.");
            }
            if (!unused(c)) {
                return common(false, "Only an unused coupon can be cancelled.");
            }
            JsonObject w = postCashWallet(regId, str(c, "supercash_offer_id"));
            State.table("offers_post_cash").set(str(w, "id"), "supercash_amount",
                    String.valueOf(intOf(w, "supercash_amount") + intOf(c, "coupon_amount")));
            State.table("offers_pc_coupons").set(str(c, "id"), "coupon_status", "CANCELLED");
            return common(true, "Your post cash coupon is cancelled.");
        });
    }

    // ---- pictures: offer banners and backgrounds ----

    private static void images(StandIn s) {
        s.get("/offers-img/{name}", req -> {
            String name = req.pathParam("name");
            int rgb = 0xFFC107;
            int h = 160;
            if (name.contains("top")) {
                rgb = 0x1A237E;
            } else if (name.contains("coupon")) {
                rgb = 0xFFF8E1;
            } else if (name.contains("banner")) {
                rgb = 0xE53935;
                h = 120;
            }
            BufferedImage img = new BufferedImage(320, h, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = img.createGraphics();
            g.setColor(new Color(rgb));
            g.fillRect(0, 0, 320, h);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            // sent as plain bytes: the coupon screen reads its background through URL.getContent(),
            // which hands a device an InputStream but a desktop JVM an image source for image/*
            return Response.bytes("application/octet-stream", out.toByteArray());
        });
    }

    // ---- helpers ----

    static Map<String, Object> fields(boolean status, String message) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("status", status);
        out.put("message", message);
        return out;
    }

    /** The app's CommonResponse: a status and a message. */
    static Response common(boolean status, String message) {
        return Response.json(fields(status, message));
    }

    /** status, message and the rows as "data". */
    static Response list(boolean status, String message, List<JsonObject> rows) {
        Map<String, Object> out = fields(status, message);
        out.put("data", rows);
        return Response.json(out);
    }

    static String str(JsonObject o, String field) {
        if (o == null) {
            return null;
        }
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** Whether the array field of o holds the value. */
    static boolean has(JsonObject o, String field, String value) {
        if (o == null || value == null || !o.has(field) || !o.get(field).isJsonArray()) {
            return false;
        }
        JsonArray a = o.getAsJsonArray(field);
        for (JsonElement e : a) {
            if (value.equals(e.getAsString())) {
                return true;
            }
        }
        return false;
    }

    static String format(Date d) {
        return new SimpleDateFormat(DATE_TIME, Locale.ENGLISH).format(d);
    }

    static Date parse(String s) {
        if (s == null || s.isEmpty()) {
            return null;
        }
        try {
            return new SimpleDateFormat(DATE_TIME, Locale.ENGLISH).parse(s);
        } catch (ParseException e) {
            return null;
        }
    }

    static Date hourAfter(Date d) {
        return new Date(d.getTime() + 3600_000L);
    }

    /** A new coupon code: the prefix and eight digits. */
    static String newCode(String prefix) {
        return prefix + (10_000_000 + ThreadLocalRandom.current().nextInt(90_000_000));
    }
}
