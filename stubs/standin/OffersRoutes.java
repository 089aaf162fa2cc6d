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
        instantCash(s);
        referFriend(s);
        newYear(s);
        medical(s);
        appleCashback(s);
        referEarn(s);
        browseOffers(s);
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
                // the balance first, as a cancel does: whoever sees the coupon sees what it took
                walletBalances().update(regId, b -> b.addProperty("supercash_amount", intOf(b, "supercash_amount") - discount));
                return walletCoupons().insert(c);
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
        // the customer's post-cash wallets (home saves them for the Post Cash row)
        s.post("/api-post-cash-wallet", req -> {
            List<JsonObject> wallets = State.table("offers_post_cash").where("registration_id", req.require("registration_id"));
            if (wallets.isEmpty()) {
                return common(false, "No post cash for you.");
            }
            Map<String, Object> out = fields(true, "Post cash");
            out.put("wallet_details", wallets);
            return Response.json(out);
        });
        // the app sends the customer's registration id as view_post_cash
        s.post("/api-post-cash-history", req -> {
            String regId = req.require("view_post_cash");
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

    // ---- instant cash (anniversarySale/instantCash): offers per model, one coupon at a time ----

    private static JsonObject instantOffer(String modelId) {
        for (JsonObject o : State.table("offers_instant", "offer_id").all()) {
            if (has(o, "models", modelId)) {
                return o;
            }
        }
        return null;
    }

    private static JsonObject heldInstantCoupon(String regId) {
        for (JsonObject c : State.table("offers_instant_coupons").where("registration_id", regId)) {
            if (unused(c)) {
                return c;
            }
        }
        return null;
    }

    private static void instantCash(StandIn s) {
        s.post("/api-check-instant-cash-details", req -> {
            JsonObject offer = instantOffer(req.require("model_id"));
            if (offer == null) {
                return common(false, "No instant cash on this model.");
            }
            Map<String, Object> out = fields(true, "Instant cash");
            out.put("offer_id", str(offer, "offer_id"));
            out.put("data", offer.get("cashbacks"));
            return Response.json(out);
        });
        s.post("/api-get-instant-coupon", req -> {
            String regId = req.require("registration_id");
            JsonObject offer = State.table("offers_instant", "offer_id").get(req.param("offer_id"));
            JsonObject model = model(req.param("model_id"));
            if (offer == null || model == null || !has(offer, "models", str(model, "id"))) {
                return common(false, "This model is not under the offer.");
            }
            if (heldInstantCoupon(regId) != null) {
                return common(false, "You already hold an instant cash coupon.");
            }
            JsonObject c = new JsonObject();
            c.addProperty("registration_id", regId);
            c.addProperty("offer_id", str(offer, "offer_id"));
            c.addProperty("coupon_code", newCode("IC"));
            c.addProperty("make_name", str(makes().get(str(model, "make_id")), "make_name"));
            c.addProperty("model_name", str(model, "model_name"));
            c.addProperty("coupon_status", "NOT-USED");
            State.table("offers_instant_coupons").insert(c);
            Map<String, Object> out = fields(true, "Your instant cash coupon is ready.");
            out.put("data", c);
            return Response.json(out);
        });
        s.post("/api-get-customer-coupon-code", req -> {
            JsonObject c = heldInstantCoupon(req.require("registration_id"));
            if (c == null) {
                return common(false, "You hold no instant cash coupon.");
            }
            Map<String, Object> out = fields(true, "Instant cash coupon");
            out.put("data", c);
            return Response.json(out);
        });
        s.post("/api-cancel-coupon-code", req -> {
            JsonObject c = heldInstantCoupon(req.require("registration_id"));
            if (c == null || !String.valueOf(req.param("coupon_code")).equals(str(c, "coupon_code"))) {
                return common(false, "No such coupon to cancel.");
            }
            State.table("offers_instant_coupons").set(str(c, "id"), "coupon_status", "CANCELLED");
            return common(true, "Your coupon is cancelled.");
        });
    }

    // ---- refer a friend (anniversarySale/referAFriend): the customer's referral coupons ----

    private static JsonObject referral(Request req) {
        JsonObject r = State.table("offers_referrals", "referral_id").get(req.require("referral_id"));
        if (r == null || !req.require("registration_id").equals(str(r, "registration_id"))) {
            throw new Response.Fail(common(false, "No such referral coupon."));
        }
        return r;
    }

    private static void referFriend(StandIn s) {
        s.post("/api-referral-coupon-list", req -> {
            List<JsonObject> rows = State.table("offers_referrals", "referral_id").where("registration_id", req.require("registration_id"));
            Map<String, Object> out = fields(!rows.isEmpty(), rows.isEmpty() ? "You have no referral coupon." : "Referral coupons");
            out.put("referral_details", rows);
            return Response.json(out);
        });
        s.post("/api-super-cash-refer-friend", req -> {
            JsonObject r = referral(req);
            String mobile = req.param("b_customer_mobile");
            if (r.get("isrefered").getAsBoolean() || "USED".equalsIgnoreCase(str(r, "coupon_code_status"))) {
                return common(false, "This coupon is already referred.");
            }
            if (mobile == null || !mobile.matches("[0-9]{10}") || model(req.param("model_id")) == null) {
                return common(false, "Please pick a model and a contact with a 10-digit number.");
            }
            Date now = new Date();
            State.table("offers_referrals", "referral_id").update(str(r, "referral_id"), row -> {
                row.addProperty("isrefered", true);
                row.addProperty("referedto", mobile);
                row.addProperty("b_customer_mobile", mobile);
                row.addProperty("b_customer_name", req.param("b_customer_name"));
                row.addProperty("model_id", req.param("model_id"));
                row.addProperty("start_date", format(now));
                row.addProperty("end_date", format(new Date(now.getTime() + 7 * 86_400_000L)));
            });
            return common(true, "Coupon sent to " + req.param("b_customer_name") + ".");
        });
        s.post("/api-referral-coupon-cancel", req -> {
            JsonObject r = referral(req);
            if (!r.get("isrefered").getAsBoolean() || "USED".equalsIgnoreCase(str(r, "coupon_code_status"))) {
                return common(false, "Only a referred, unused coupon can be taken back.");
            }
            State.table("offers_referrals", "referral_id").update(str(r, "referral_id"), row -> {
                row.addProperty("isrefered", false);
                row.addProperty("referedto", "");
                row.addProperty("b_customer_mobile", "");
                row.addProperty("b_customer_name", "");
            });
            return common(true, "The coupon is back with you.");
        });
    }

    // ---- new-year offer (sangeetha_care/newyearOffer): one scratch coupon at a time ----

    private static void newYear(StandIn s) {
        s.get("/api-newyear-offers-show", req -> common(true, "The new-year offer is on."));
        s.post("/api-newyear-offers", req -> {
            String regId = req.require("registration_id");
            JsonObject model = model(req.param("model_id"));
            JsonObject store = State.table("offers_stores").get(req.param("store_id"));
            if (model == null || store == null || !String.valueOf(req.param("make_id")).equals(str(model, "make_id"))) {
                return common(false, "Please select a store, make and model.");
            }
            for (JsonObject c : newYearCoupons(regId)) {
                if (unused(c)) {
                    return common(false, "You already hold an unused new-year coupon.");
                }
            }
            int amount = intOf(model, "price") >= 10000 ? 1000 : 500;
            Date now = new Date();
            JsonObject c = new JsonObject();
            c.addProperty("registration_id", regId);
            c.addProperty("coupon_code", newCode("NY"));
            c.addProperty("amount", String.valueOf(amount));
            c.addProperty("discount_amount", String.valueOf(amount));
            c.addProperty("coupon_status", "NOT-USED");
            c.addProperty("model_name", str(model, "model_name"));
            c.addProperty("store_name", str(store, "store_name"));
            c.addProperty("start_date", format(now));
            c.addProperty("end_date", format(hourAfter(now)));
            c.addProperty("created_at", format(now));
            c.addProperty("expired_at", format(hourAfter(now)));
            c.addProperty("used_invoice_no", "");
            c.addProperty("used_invoice_date", "");
            State.table("offers_newyear_coupons").insert(c);
            Map<String, Object> out = fields(true, "Your new-year coupon is ready.");
            out.put("coupon_code", str(c, "coupon_code"));
            out.put("amount", str(c, "amount"));
            out.put("expired_at", str(c, "expired_at"));
            out.put("valid_till", str(c, "expired_at"));
            return Response.json(out);
        });
        s.post("/api-newyear-history", req -> {
            List<JsonObject> coupons = newYearCoupons(req.require("registration_id"));
            Map<String, Object> out = fields(true, coupons.isEmpty() ? "No coupon yet." : "Coupons");
            out.put("coupon_histroy", coupons);
            return Response.json(out);
        });
    }

    private static List<JsonObject> newYearCoupons(String regId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : State.table("offers_newyear_coupons").where("registration_id", regId)) {
            expireIfLate(c, "coupon_status", "expired_at");
            out.add(0, c);
        }
        return out;
    }

    // ---- medical fraternity: proof of profession, then one discount coupon at a time ----

    /** The discount a verified medic gets: 5% of the price, at most 2000. */
    static int medicDiscount(int price) {
        return Math.min(2000, price * 5 / 100);
    }

    private static void medical(StandIn s) {
        s.get("/api-medic-designation-list", req -> list(true, "Designations", State.table("offers_medic_designations").all()));
        s.post("/api-medic-field-list", req -> {
            List<JsonObject> fields = State.table("offers_medic_fields").where("designation", req.require("designation"));
            return list(!fields.isEmpty(), fields.isEmpty() ? "No field for this designation." : "Fields", fields);
        });
        s.post("/api-medic-submit-data", req -> {
            String regId = req.require("registration_id");
            String profession = req.param("profession");
            String front = req.param("front_proof");
            String back = req.param("back_proof");
            if (front == null || front.isEmpty() || back == null || back.isEmpty()) {
                return common(false, "Please upload both sides of your ID.");
            }
            JsonObject row = new JsonObject();
            row.addProperty("registration_id", regId);
            for (String f : new String[]{"hospital_name", "designation", "field_of_medicine", "front_proof", "back_proof", "profession", "station_name"}) {
                row.addProperty(f, req.param(f));
            }
            row.addProperty("status", "verified");
            State.table("offers_medics", "registration_id").put(row);
            return common(true, "Thank you. Your details are submitted.");
        });
        // what the customer submitted (is_medict "1", with it as data); is_police "1" for a customer on
        // the police roll (offers_police), whose form asks for the station in place of the hospital
        s.post("/api-check-medic-data", req -> {
            String regId = req.require("registration_id");
            JsonObject row = State.table("offers_medics", "registration_id").get(regId);
            Map<String, Object> out = fields(row != null, row != null ? "Your details" : "No details submitted yet.");
            out.put("is_medict", row != null ? "1" : "0");
            out.put("is_police", State.table("offers_police", "registration_id").has(regId) ? "1" : "0");
            if (row != null) {
                boolean police = "police".equalsIgnoreCase(str(row, "profession"));
                JsonObject data = new JsonObject();
                data.addProperty("profession_type", str(row, "profession"));
                data.addProperty("hospital_name", str(row, police ? "station_name" : "hospital_name"));
                data.addProperty("designation", str(row, "designation"));
                data.addProperty("sub_designation", str(row, "field_of_medicine"));
                data.addProperty("proof_1", str(row, "front_proof"));
                data.addProperty("proof_2", str(row, "back_proof"));
                data.addProperty("status_type", str(row, "status"));
                data.addProperty("medic_status", str(row, "status"));
                data.addProperty("remarks", str(row, "remarks"));
                out.put("data", data);
            }
            return Response.json(out);
        });
        s.get("/api-medic-make-list", req -> list(true, "Makes", makes().all()));
        s.post("/api-medic-model-list", req -> list(true, "Models", models().where("make_id", req.require("make_id"))));
        s.post("/api-medic-model-discount", req -> {
            JsonObject model = model(req.require("model_id"));
            if (model == null) {
                return common(false, "No such model.");
            }
            int price = intOf(model, "price");
            int discount = medicDiscount(price);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("model_price", String.valueOf(price));
            data.put("amount", String.valueOf(discount));
            data.put("discount_price", String.valueOf(price - discount));
            Map<String, Object> out = fields(true, "Discount");
            out.put("data", data);
            return Response.json(out);
        });
        StandIn.Handler generate = req -> {
            String regId = req.param("registration_id") != null ? req.param("registration_id") : req.require("user_id");
            if (State.table("offers_medics", "registration_id").get(regId) == null) {
                return common(false, "Please submit your proof of profession first.");
            }
            JsonObject model = model(req.param("model_id"));
            if (model == null) {
                return common(false, "Please select a model.");
            }
            for (JsonObject c : medicCoupons(regId)) {
                if ("NOT USED".equals(str(c, "coupon_status"))) {
                    return common(false, "You already hold an unused coupon.");
                }
            }
            Date now = new Date();
            JsonObject c = new JsonObject();
            c.addProperty("registration_id", regId);
            c.addProperty("coupon_code", newCode("MD"));
            c.addProperty("model_name", str(model, "model_name"));
            c.addProperty("amount", String.valueOf(medicDiscount(intOf(model, "price"))));
            c.addProperty("coupon_status", "NOT USED");
            c.addProperty("created_at", format(now));
            c.addProperty("expired_at", format(hourAfter(now)));
            State.table("offers_medic_coupons").insert(c);
            Map<String, Object> out = fields(true, "Your coupon is ready.");
            out.put("coupon_code", str(c, "coupon_code"));
            out.put("amount", str(c, "amount"));
            out.put("expired_at", str(c, "expired_at"));
            out.put("valid_till", str(c, "expired_at"));
            return Response.json(out);
        };
        s.post("/api-medic-generate-coupon", generate);
        s.post("/api-medic-generate-coupon-code", generate);
        s.post("/api-medic-user-coupon-list", req -> {
            List<JsonObject> coupons = medicCoupons(req.require("user_id"));
            boolean held = false;
            for (JsonObject c : coupons) {
                held |= "NOT USED".equals(str(c, "coupon_status"));
            }
            Map<String, Object> out = fields(true, coupons.isEmpty() ? "No coupon yet." : "Coupons");
            out.put("is_coupon_generated", held);
            out.put("data", coupons);
            return Response.json(out);
        });
        s.post("/api-medic-cancel-coupon-code", req -> {
            String regId = req.require("user_id");
            int n = 0;
            for (JsonObject c : State.table("offers_medic_coupons").where("registration_id", regId)) {
                if ("NOT USED".equals(str(c, "coupon_status"))) {
                    State.table("offers_medic_coupons").set(str(c, "id"), "coupon_status", "CANCELLED");
                    n++;
                }
            }
            return common(n > 0, n > 0 ? "Your coupon is cancelled." : "No unused coupon to cancel.");
        });
    }

    /** The medic's coupons, newest first; an unused one past its hour reads EXPIRED. */
    private static List<JsonObject> medicCoupons(String regId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : State.table("offers_medic_coupons").where("registration_id", regId)) {
            Date until = parse(str(c, "expired_at"));
            if ("NOT USED".equals(str(c, "coupon_status")) && until != null && until.before(new Date())) {
                c.addProperty("coupon_status", "EXPIRED");
            }
            out.add(0, c);
        }
        return out;
    }

    // ---- Apple buy-back cashback (sangeetha_care/profile/appleCashback) ----

    private static void appleCashback(StandIn s) {
        s.get("/api-get-document", req -> list(true, "Invoice series", State.table("offers_invoice_series").all()));
        s.post("/api-buyback-submit", req -> {
            String regId = req.require("registration_id");
            String invoice = req.param("invoice_no");
            String type = req.param("payment_type");
            if (invoice == null || invoice.trim().isEmpty()) {
                return common(false, "Please enter the invoice number.");
            }
            for (JsonObject r : State.table("offers_buybacks").all()) {
                if (invoice.equalsIgnoreCase(str(r, "invoice_no"))) {
                    return common(false, "A cashback request for this invoice exists already.");
                }
            }
            if ("bank".equalsIgnoreCase(type)) {
                for (String f : new String[]{"bank_holder_name", "bank_name", "bank_account_no", "bank_ifsc_code"}) {
                    if (req.param(f) == null || req.param(f).trim().isEmpty()) {
                        return common(false, "Please enter your bank details.");
                    }
                }
            }
            JsonObject r = new JsonObject();
            r.addProperty("registration_id", regId);
            r.addProperty("ticket_id", "ABB" + (1000 + State.table("offers_buybacks").size() + 1));
            for (String f : new String[]{"invoice_no", "invoice_date", "buyback_model", "buyback_value", "cus_req_refund_amount",
                    "payment_type", "bank_holder_name", "bank_name", "bank_account_no", "bank_ifsc_code"}) {
                r.addProperty(f, req.param(f));
            }
            String[] d = String.valueOf(req.param("invoice_date")).split("-");
            r.addProperty("invoice_date", d.length == 3 && d[2].length() == 4 ? d[2] + "-" + d[1] + "-" + d[0] : req.param("invoice_date"));
            r.addProperty("refund_amount", "");
            r.addProperty("refund_coupon", "");
            r.addProperty("status", "Submitted");
            r.addProperty("created_at", format(new Date()));
            State.table("offers_buybacks").insert(r);
            Map<String, Object> out = fields(true, "Your cashback request is submitted.");
            out.put("ticket_id", str(r, "ticket_id"));
            return Response.json(out);
        });
        s.post("/api-buyback-history", req -> {
            List<JsonObject> rows = State.table("offers_buybacks").where("registration_id", req.require("registration_id"));
            Map<String, Object> out = fields(!rows.isEmpty(), rows.isEmpty() ? "No cashback request yet." : "Cashback requests");
            out.put("buyback_histroy", rows);
            return Response.json(out);
        });
    }

    // ---- refer and earn: withdrawing from the referral wallet (offers_referral_wallet) ----

    private static void referEarn(StandIn s) {
        s.post("/api-refer-earn-withdraw", req -> {
            String regId = req.require("registration_id");
            int amount;
            try {
                amount = Integer.parseInt(req.require("amount").trim());
            } catch (NumberFormatException e) {
                return common(false, "Please enter an amount in rupees.");
            }
            JsonObject w = State.table("offers_referral_wallet", "registration_id").get(regId);
            int balance = intOf(w, "balance");
            if (amount <= 0 || amount > balance) {
                return common(false, "You can withdraw up to " + balance + ".");
            }
            State.table("offers_referral_wallet", "registration_id").set(regId, "balance", balance - amount);
            return common(true, amount + " is on its way to your bank account.");
        });
    }

    // ---- browsing offers (sangeetha_care/offers): offers_catalog, the customer's state in offers_user_offers ----
    // kind: offline / online / third (shown to all), my / accessories / exclusive (the customer's own).
    // A personal offer is started by its timer call, which gives the customer a coupon for an hour.

    /** The offer as the customer sees it: with offer_set and offer_coupon from their state. */
    private static JsonObject offerFor(JsonObject offer, String regId) {
        JsonObject o = offer.deepCopy();
        JsonObject state = regId == null ? null : userOffer(regId, str(offer, "offer_id"));
        o.addProperty("offer_set", state != null);
        o.addProperty("offer_coupon", state == null ? "" : str(state, "offer_coupon"));
        o.addProperty("offer_type", str(offer, "kind"));
        return o;
    }

    private static JsonObject userOffer(String regId, String offerId) {
        for (JsonObject r : State.table("offers_user_offers").where("registration_id", regId)) {
            if (offerId.equals(str(r, "offer_id"))) {
                return r;
            }
        }
        return null;
    }

    private static List<JsonObject> offersOf(String kind, String regId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : State.table("offers_catalog", "offer_id").where("kind", kind)) {
            out.add(offerFor(o, regId));
        }
        return out;
    }

    private static Response personal(Request req, String kind) {
        List<JsonObject> offers = offersOf(kind, req.require("registration_id"));
        Map<String, Object> out = fields(!offers.isEmpty(), offers.isEmpty() ? "No offer." : "Offers");
        out.put("offer_details", offers);
        return Response.json(out);
    }

    private static Response startOffer(Request req, String... kinds) {
        String regId = req.require("registration_id");
        JsonObject offer = State.table("offers_catalog", "offer_id").get(req.require("offer_id"));
        if (offer == null || !java.util.Arrays.asList(kinds).contains(str(offer, "kind"))) {
            return common(false, "No such offer.");
        }
        if (userOffer(regId, str(offer, "offer_id")) != null) {
            return common(false, "You have this offer already.");
        }
        JsonObject state = new JsonObject();
        state.addProperty("registration_id", regId);
        state.addProperty("offer_id", str(offer, "offer_id"));
        state.addProperty("offer_coupon", newCode("OF"));
        state.addProperty("expired_at", format(hourAfter(new Date())));
        State.table("offers_user_offers").insert(state);
        return common(true, "Your offer has started.");
    }

    private static void browseOffers(StandIn s) {
        s.get("/api-all-offers", req -> {
            Map<String, Object> out = fields(true, "Offers");
            out.put("offline_details", offersOf("offline", null));
            out.put("online_offers", offersOf("online", null));
            out.put("third_offers", offersOf("third", null));
            return Response.json(out);
        });
        s.post("/api-my-offers", req -> personal(req, "my"));
        s.post("/api-accessories-offers", req -> personal(req, "accessories"));
        s.post("/api-exclusive-offers", req -> personal(req, "exclusive"));
        s.post("/api-third-party-offers", req -> personal(req, "third"));
        s.post("/api-offer-detail", req -> {
            JsonObject offer = State.table("offers_catalog", "offer_id").get(req.require("offer_id"));
            if (offer == null) {
                return common(false, "No such offer.");
            }
            Map<String, Object> out = fields(true, "Offer");
            out.put("offer_detail", offerFor(offer, req.param("registration_id")));
            return Response.json(out);
        });
        s.post("/api-set-offer-timer", req -> startOffer(req, "my"));
        s.post("/api-set-accessories-offer-timer", req -> startOffer(req, "accessories", "third", "exclusive"));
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
