// Part of the server stand-in for the app's backends (which can't be had here):
// the endpoints of after-sales care and claims (sangeetha_care).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Endpoints of after-sales care and claims (sangeetha_care). Seed data: seed-care.json.
 *
 * Tables: care_phones (a customer's purchased phones, by registration_id), care_packs (their VAS
 * packs: claim_type AB/DP/TP/PP, expiry date, category), care_claims (claims made), care_images
 * (uploaded photos), care_makes / care_models (the make and model lists of product "3", with
 * prices), care_pp_cash (price-protection cash items of a phone).
 */
final class CareRoutes {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter APPLIED = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss");
    private static final AtomicInteger SEQ = new AtomicInteger(1000);

    private CareRoutes() {
    }

    static void register(StandIn s) {
        s.post("/api-vas-purchase-details", CareRoutes::purchaseDetails);
        s.post("/api-vas-form", CareRoutes::vasForm);
        s.post("/api-new-make", req -> list("care_makes", null, null));
        s.get("/api-new-make", req -> list("care_makes", null, null));
        s.post("/api-new-model", req -> list("care_models", "make_id", req.require("make_id")));
        s.post("/api-check-ab-price", CareRoutes::abPrice);
        s.post("/api-vas-percentage", CareRoutes::dpAmount);
        s.get("/api-dp-new-claim", req -> {
            JsonObject o = ok("");
            o.addProperty("dp_claim", "enable");
            return Response.json(o);
        });
        s.post("/api-image-upload", CareRoutes::imageUpload);
        s.post("/api-ab-claim-submit", req -> submitClaim(req, "AB",
                new String[]{"accessories_photo", "box_photo", "id_photo", "handset_front_photo", "handset_back_photo"}));
        s.post("/api-dp-claim-submit", req -> submitClaim(req, "DP",
                new String[]{"accessories_photo", "box_photo", "id_photo", "damage_photo"}));
        s.post("/api-tp-step-one-submit", CareRoutes::tpStepOne);
        s.post("/api-tp-step-two-submit", CareRoutes::tpStepTwo);
        s.post("/api-claim-history", CareRoutes::claimHistory);
        s.post("/api-claim-details", CareRoutes::claimDetails);
        s.post("/api-claim-feedback", CareRoutes::claimFeedback);
        s.post("/api-check-pp-claim", req -> {
            JsonObject o = ok("");
            o.add("pp_cash", array(State.table("care_pp_cash").where("phone_id", req.require("phone_id"))));
            return Response.json(o);
        });
        // The store locator: the stores within 50 km of a point, nearest first, with the distance.
        s.post("/api-near-stores", req -> {
            double lat = Double.parseDouble(req.require("latitude"));
            double lng = Double.parseDouble(req.require("longitude"));
            List<JsonObject> near = new ArrayList<>();
            for (JsonObject store : State.table("care_stores").all()) {
                double km = kilometres(lat, lng, store.get("latitude").getAsDouble(), store.get("longitude").getAsDouble());
                if (km <= 50) {
                    JsonObject row = store.deepCopy();
                    row.addProperty("distance", String.format(java.util.Locale.ROOT, "%.1f", km));
                    near.add(row);
                }
            }
            near.sort(Comparator.comparingDouble(r -> r.get("distance").getAsDouble()));
            JsonObject o = near.isEmpty() ? fail("No store near you.") : ok("");
            o.add("data", array(near));
            return Response.json(o);
        });
        // The store search: stores whose name or address holds the text, nearest to the point first.
        s.post("/api-search-stores", req -> {
            String text = req.require("search").toLowerCase(java.util.Locale.ROOT);
            double lat = Double.parseDouble(req.require("latitude"));
            double lng = Double.parseDouble(req.require("longitude"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject store : State.table("care_stores").all()) {
                if ((str(store, "store_name") + " " + str(store, "store_address")).toLowerCase(java.util.Locale.ROOT).contains(text)) {
                    JsonObject row = store.deepCopy();
                    row.addProperty("distance", String.format(java.util.Locale.ROOT, "%.1f",
                            kilometres(lat, lng, store.get("latitude").getAsDouble(), store.get("longitude").getAsDouble())));
                    found.add(row);
                }
            }
            found.sort(Comparator.comparingDouble(r -> r.get("distance").getAsDouble()));
            JsonObject o = found.isEmpty() ? fail("No store matches.") : ok("");
            o.add("data", array(found));
            return Response.json(o);
        });
        // Managing the purchased phones: a phone deleted goes with its packs.
        s.post("/api-delete-phone", req -> {
            JsonObject phone = State.table("care_phones").first("id", req.require("phone_id"));
            if (phone == null || !req.require("registration_id").equals(str(phone, "registration_id"))) {
                return Response.json(fail("No such phone."));
            }
            State.table("care_phones").remove(phone.get("id").getAsInt());
            for (JsonObject pack : State.table("care_packs").where("phone_id", req.require("phone_id"))) {
                State.table("care_packs").remove(pack.get("id").getAsInt());
            }
            return Response.json(ok("Phone deleted successfully."));
        });
        // Gifts on purchased phones: the offers, one gift coupon per phone and offer, the history.
        s.post("/api-gift-offers", req -> {
            String regId = req.require("registration_id");
            JsonObject o = ok("Gift offers");
            o.add("offer_details", array(State.table("care_gift_offers").all()));
            List<JsonObject> unused = State.table("care_gift_coupons").where(c -> regId.equals(str(c, "registration_id"))
                    && "Not Used".equals(str(c, "coupon_status")));
            if (!unused.isEmpty()) {
                o.add("coupon_details", giftCoupon(unused.get(unused.size() - 1), "Your gift coupon"));
            }
            return Response.json(o);
        });
        s.post("/api-gift-claim", req -> {
            String regId = req.require("registration_id");
            String phoneId = req.require("phone_id");
            JsonObject offer = State.table("care_gift_offers").first("offer_id", req.require("offer_id"));
            JsonObject phone = State.table("care_phones").first("id", phoneId);
            if (offer == null || phone == null || !regId.equals(str(phone, "registration_id"))) {
                return Response.json(fail("This gift is not open to this phone."));
            }
            if (!State.table("care_gift_coupons").where(c -> phoneId.equals(str(c, "phone_id"))
                    && str(offer, "offer_id").equals(str(c, "offer_id"))).isEmpty()) {
                return Response.json(fail("This phone already has this gift."));
            }
            JsonObject coupon = new JsonObject();
            coupon.addProperty("registration_id", regId);
            coupon.addProperty("phone_id", phoneId);
            coupon.addProperty("offer_id", str(offer, "offer_id"));
            coupon.addProperty("store_code", str(offer, "store_code"));
            coupon.addProperty("model_name", str(phone, "model"));
            coupon.addProperty("start_date", LocalDate.now().format(DAY));
            coupon.addProperty("end_date", str(offer, "end_date"));
            coupon.addProperty("coupon_code", "GIFT-" + phoneId + "-" + str(offer, "offer_id"));
            coupon.addProperty("coupon_status", "Not Used");
            coupon.addProperty("used_invoice_no", "");
            coupon.addProperty("used_invoice_date", "");
            coupon.addProperty("created_at", LocalDateTime.now().format(APPLIED));
            coupon.addProperty("expired_at", str(offer, "end_date"));
            State.table("care_gift_coupons").insert(coupon);
            JsonObject o = ok("Your gift coupon is ready.");
            o.add("coupon_details", giftCoupon(coupon, "Show this code at the store"));
            return Response.json(o);
        });
        s.post("/api-gift-history", req -> {
            List<JsonObject> coupons = State.table("care_gift_coupons").where("registration_id", req.require("registration_id"));
            JsonObject o = coupons.isEmpty() ? fail("No gift coupons yet.") : ok("");
            o.add("coupon_histroy", array(coupons));
            return Response.json(o);
        });
        // ID proof: both uploaded photos (purpose tmpproof) are kept on the customer; then it is shown.
        s.post("/api-check-proof", req -> {
            JsonObject proof = State.table("care_proofs").first("registration_id", req.require("registration_id"));
            if (proof == null) {
                return Response.json(fail("Please add your ID proof."));
            }
            JsonObject details = new JsonObject();
            details.addProperty("id", str(proof, "id"));
            details.addProperty("customer_id", str(proof, "registration_id"));
            details.addProperty("proof_image_1", StandIn.baseUrl() + "images/proof-" + str(proof, "proof_front") + ".png");
            details.addProperty("proof_image_2", StandIn.baseUrl() + "images/proof-" + str(proof, "proof_back") + ".png");
            details.addProperty("status", "Uploaded");
            JsonObject o = ok("Your ID proof is on record.");
            o.add("proof_details", details);
            return Response.json(o);
        });
        s.post("/api-add-proof", req -> {
            String regId = req.require("registration_id");
            for (String side : new String[]{"proof_front", "proof_back"}) {
                JsonObject image = State.table("care_images").get(req.require(side));
                if (image == null || !"tmpproof".equals(str(image, "purpose"))) {
                    return Response.json(fail("Please upload both sides of your ID proof."));
                }
            }
            JsonObject proof = new JsonObject();
            proof.addProperty("registration_id", regId);
            proof.addProperty("proof_front", req.require("proof_front"));
            proof.addProperty("proof_back", req.require("proof_back"));
            State.table("care_proofs").insert(proof);
            return Response.json(ok("ID proof added successfully."));
        });
        // Adding a phone from a store invoice of the customer's number.
        s.post("/api-add-phone", req -> {
            String regId = req.require("registration_id");
            JsonObject user = State.users().first("registration_id", regId);
            JsonObject invoice = State.table("care_invoices").first("invoice_no", req.require("invoice_no"));
            if (user == null || invoice == null || !req.require("document").equals(str(invoice, "document"))
                    || !str(user, "mobile").equals(str(invoice, "mobile"))) {
                return Response.json(fail("No purchase of yours under this invoice."));
            }
            if (State.table("care_phones").first("invoice_no", str(invoice, "invoice_no")) != null) {
                return Response.json(fail("This phone is already added."));
            }
            JsonObject phone = new JsonObject();
            phone.addProperty("registration_id", regId);
            for (String f : new String[]{"make", "model", "imei_number", "invoice_no", "invoice_date", "invoice_total", "handset_value"}) {
                phone.addProperty(f, str(invoice, f));
            }
            phone.addProperty("customer_id", regId);
            phone.addProperty("type_upload", "app");
            phone.addProperty("status", "Verified");
            JsonObject stored = State.table("care_phones").insert(phone);
            JsonObject details = stored.deepCopy();
            details.addProperty("phone_id", str(stored, "id"));
            JsonObject data = new JsonObject();
            data.add("phone_details", details);
            data.add("vas_details", new JsonArray());
            JsonObject o = ok("Phone added successfully.");
            o.add("data", data);
            o.addProperty("pid", stored.get("id").getAsInt());
            return Response.json(o);
        });
        // Contact us: the feedback form, kept in care_feedback.
        s.post("/api-submit-feedback", req -> {
            if (State.users().first("registration_id", req.require("registration_id")) == null) {
                return Response.json(fail("Please login to continue."));
            }
            JsonObject f = new JsonObject();
            for (String field : new String[]{"registration_id", "query_type", "name", "mobile", "email", "note"}) {
                f.addProperty(field, req.require(field));
            }
            State.table("care_feedback").insert(f);
            return Response.json(ok("Thank you, we will get back to you soon."));
        });
        // The shop's offers screen: the customer's price-protection cash across their phones.
        s.post("/get-offline-offer-list-app", req -> {
            String regId = req.require("user_id");
            List<JsonObject> cash = new ArrayList<>();
            for (JsonObject phone : State.table("care_phones").where("registration_id", regId)) {
                cash.addAll(State.table("care_pp_cash").where("phone_id", phone.get("id").getAsString()));
            }
            JsonObject o = cash.isEmpty() ? fail("No store offers for you now.") : ok("");
            o.add("pp_cash", array(cash));
            return Response.json(o);
        });
        s.get("/images/{name}", CareRoutes::picture);
        s.post("/api-update-profile", CareRoutes::updateProfile);
        s.post("/api-profile-details", req -> {
            JsonObject user = State.users().first("registration_id", req.require("registration_id"));
            if (user == null) {
                return Response.json(fail("Please login to continue."));
            }
            JsonObject data = new JsonObject();
            data.addProperty("registrationId", str(user, "registration_id"));
            data.addProperty("customerName", str(user, "name"));
            data.addProperty("customerNumber", str(user, "mobile"));
            data.addProperty("customerEmail", str(user, "email"));
            data.addProperty("customerDOB", str(user, "dob"));
            data.addProperty("customerAnniversaryDate", str(user, "anniversary"));
            JsonObject o = ok("");
            o.add("profileData", data);
            return Response.json(o);
        });
        s.post("/api-get-alternate-mobile", CareRoutes::alternateNumbers);
        s.post("/api-add-alternate-mobile", CareRoutes::addAlternateNumber);
        for (String type : new String[]{"", "tp-", "ab-", "pp-"}) {
            String name = type.isEmpty() ? "Damage Protection" : type.equals("tp-") ? "Theft Protection"
                    : type.equals("ab-") ? "Assured Buy-back" : "Price Protection";
            s.get("/api-" + type + "vas-terms-condition", req -> Response.bytes("text/html; charset=utf-8",
                    ("<html><body><h3>" + name + ": terms and conditions</h3>"
                            + "<p>The pack covers one claim within its validity.</p></body></html>").getBytes("UTF-8")));
        }
    }

    // ---- my phones ----

    private static Response purchaseDetails(Request req) {
        String regId = req.require("registration_id");
        JsonArray data = new JsonArray();
        for (JsonObject phone : State.table("care_phones").where("registration_id", regId)) {
            String phoneId = phone.get("id").getAsString();
            List<JsonObject> claims = State.table("care_claims").where("phone_id", phoneId);
            JsonObject details = phone.deepCopy();
            details.remove("id");
            details.addProperty("phone_id", phoneId);
            JsonArray packs = new JsonArray();
            for (JsonObject pack : State.table("care_packs").where("phone_id", phoneId)) {
                long days = daysLeft(pack);
                boolean claimed = claims.stream().anyMatch(c -> c.get("package_id").getAsString()
                        .equals(pack.get("id").getAsString()) && !"TP Step 1".equals(str(c, "status")));
                JsonObject item = new JsonObject();
                item.addProperty("package_id", pack.get("id").getAsString());
                item.addProperty("package_name", str(pack, "package_name"));
                item.addProperty("package_expired_date", str(pack, "package_expired_date"));
                item.addProperty("package_duration", str(pack, "package_duration"));
                item.addProperty("remaining_days", Math.max(0, days));
                item.addProperty("is_make_claim", !claimed && !"PP".equals(str(pack, "claim_type")));
                packs.add(item);
            }
            JsonObject row = new JsonObject();
            row.add("phone_details", details);
            row.addProperty("claim_applied", claims.isEmpty() ? "0" : "1");
            row.add("vas_details", packs);
            data.add(row);
        }
        if (data.size() == 0) {
            return Response.json(fail("No purchases found for this account."));
        }
        JsonObject o = ok("");
        o.add("data", data);
        return Response.json(o);
    }

    private static Response vasForm(Request req) {
        String regId = req.require("registration_id");
        JsonObject phone = ownPhone(regId, req.require("phone_id"));
        JsonObject pack = State.table("care_packs").get(req.require("package_id"));
        if (phone == null || pack == null || !str(pack, "phone_id").equals(str(phone, "id"))) {
            return Response.json(fail("This pack is not on your phone."));
        }
        if (daysLeft(pack) <= 0) {
            return Response.json(fail("This pack has expired."));
        }
        String form = str(pack, "claim_type");
        String stepOne = null;
        for (JsonObject c : State.table("care_claims").where("package_id", str(pack, "id"))) {
            if ("TP Step 1".equals(str(c, "status"))) {
                form = "TP_STEP2";
                stepOne = str(c, "id");
            } else {
                return Response.json(fail("A claim is already applied for this pack."));
            }
        }
        if ("PP".equals(form)) {
            return Response.json(fail("Price protection is paid out as cash items."));
        }
        JsonObject o = ok("");
        o.addProperty("data", form);
        o.addProperty("category", str(pack, "category"));
        o.addProperty("claim_id", stepOne);
        return Response.json(o);
    }

    // ---- claim forms ----

    /** Buy-back value: 80% of the invoice's handset value within 30 days of the invoice with packing, else 50%. */
    private static Response abPrice(Request req) {
        JsonObject phone = State.table("care_phones").get(req.require("phone_id"));
        // the make and model come as ids (the claim forms) or as names (the older single form)
        JsonObject make = byIdOrName("care_makes", "make_name", req.require("make"));
        JsonObject model = byIdOrName("care_models", "model_name", req.require("model"));
        if (phone == null || make == null || model == null) {
            return Response.json(fail("Price not available for this make and model."));
        }
        boolean packing = Boolean.parseBoolean(req.param("packing_cover"));
        long age = ChronoUnit.DAYS.between(LocalDate.parse(str(phone, "invoice_date"), DAY), LocalDate.now());
        int percentage = age <= 30 && packing ? 80 : 50;
        int price1 = Integer.parseInt(str(phone, "handset_value"));
        JsonObject item = new JsonObject();
        item.addProperty("make_1", str(phone, "make"));
        item.addProperty("model_1", str(phone, "model"));
        item.addProperty("price_1", String.valueOf(price1));
        item.addProperty("make_2", str(make, "make_name"));
        item.addProperty("model_2", str(model, "model_name"));
        item.addProperty("price_2", str(model, "price"));
        item.addProperty("percentage", String.valueOf(percentage));
        item.addProperty("final_price", price1 * percentage / 100);
        JsonObject o = ok("");
        o.add("item_details", item);
        return Response.json(o);
    }

    /** Damage payout: the pack's percentage of the handset value less discount and cashback. */
    private static Response dpAmount(Request req) {
        String phoneId = req.require("phone_id");
        JsonObject phone = State.table("care_phones").get(phoneId);
        JsonObject pack = State.table("care_packs").where("phone_id", phoneId).stream()
                .filter(p -> req.require("claim_type").equals(str(p, "claim_type"))).findFirst().orElse(null);
        if (phone == null || pack == null) {
            return Response.json(fail("No damage protection on this phone."));
        }
        int handset = Integer.parseInt(str(phone, "handset_value"));
        int discount = Integer.parseInt(str(phone, "discount"));
        int cashback = Integer.parseInt(str(phone, "cashback"));
        int percentage = pack.has("payout_percentage") ? pack.get("payout_percentage").getAsInt() : 100;
        JsonObject o = ok("");
        o.addProperty("handset_value", String.valueOf(handset));
        o.addProperty("discount", String.valueOf(discount));
        o.addProperty("cashback", String.valueOf(cashback));
        o.addProperty("final", String.valueOf((handset - discount - cashback) * percentage / 100));
        return Response.json(o);
    }

    private static Response imageUpload(Request req) {
        Request.Part file = req.part("attachment");
        String purpose = req.param("purpose");
        if (file == null || !file.isFile() || file.bytes.length == 0 || purpose == null || purpose.isEmpty()) {
            return Response.json(fail("No image received."));
        }
        JsonObject row = new JsonObject();
        row.addProperty("purpose", purpose);
        row.addProperty("file_name", file.filename);
        row.addProperty("size", file.bytes.length);
        JsonObject stored = State.table("care_images").insert(row);
        JsonObject data = new JsonObject();
        data.addProperty("image_id", stored.get("id").getAsString());
        JsonObject o = ok("Image uploaded");
        o.add("data", data);
        return Response.json(o);
    }

    private static Response submitClaim(Request req, String type, String[] photos) {
        String regId = req.require("registration_id");
        JsonObject phone = ownPhone(regId, req.require("phone_id"));
        JsonObject pack = phone == null ? null : packOf(str(phone, "id"), type);
        if (pack == null) {
            return Response.json(fail("No " + type + " pack on this phone."));
        }
        if (daysLeft(pack) <= 0) {
            return Response.json(fail("This pack has expired."));
        }
        if (!State.table("care_claims").where("package_id", str(pack, "id")).isEmpty()) {
            return Response.json(fail("A claim is already applied for this pack."));
        }
        JsonObject claim = newClaim(regId, phone, pack, type);
        for (String photo : photos) {
            String id = req.param(photo);
            if (id == null || !State.table("care_images").has(id)) {
                return Response.json(fail("Please upload the " + photo.replace('_', ' ') + "."));
            }
            claim.addProperty(photo, id);
        }
        for (String field : new String[]{"make", "model", "price", "percentage", "ab_value", "dp_value",
                "additional", "replacement_type", "claim_category", "is_source_from"}) {
            if (req.param(field) != null) {
                claim.addProperty(field, req.param(field));
            }
        }
        claim.addProperty("status", "Pending Store Verification");
        State.table("care_claims").put(claim);
        JsonObject o = ok("Your claim is submitted.");
        o.addProperty("claim_id", str(claim, "id"));
        o.addProperty("ticket_id", "");
        return Response.json(o);
    }

    private static Response tpStepOne(Request req) {
        String regId = req.require("registration_id");
        JsonObject phone = ownPhone(regId, req.require("phone_id"));
        JsonObject pack = phone == null ? null : packOf(str(phone, "id"), "TP");
        String note = req.param("note");
        if (pack == null) {
            return Response.json(fail("No theft protection on this phone."));
        }
        if (note == null || note.trim().length() < 30) {
            return Response.json(fail("Please describe the theft in at least 30 characters."));
        }
        if (!State.table("care_claims").where("package_id", str(pack, "id")).isEmpty()) {
            return Response.json(fail("A claim is already applied for this pack."));
        }
        JsonObject claim = newClaim(regId, phone, pack, "TP");
        claim.addProperty("note", note);
        claim.addProperty("claim_category", req.param("claim_category"));
        claim.addProperty("status", "TP Step 1");
        State.table("care_claims").put(claim);
        JsonObject o = ok("Step 1 is done. Upload the proofs to finish your claim.");
        o.addProperty("claim_id", str(claim, "id"));
        return Response.json(o);
    }

    private static Response tpStepTwo(Request req) {
        String regId = req.require("registration_id");
        JsonObject phone = ownPhone(regId, req.require("phone_id"));
        JsonObject claim = phone == null ? null : State.table("care_claims").where("phone_id", str(phone, "id"))
                .stream().filter(c -> "TP Step 1".equals(str(c, "status"))).findFirst().orElse(null);
        if (claim == null) {
            return Response.json(fail("Please finish step 1 of the theft claim first."));
        }
        String[] photos = {"complaint_photo", "fir_photo", "sim_block", "id_photo", "document_photo"};
        for (String photo : photos) {
            String id = req.param(photo);
            if (id == null || !State.table("care_images").has(id)) {
                return Response.json(fail("Please upload the " + photo.replace('_', ' ') + "."));
            }
        }
        JsonObject updated = State.table("care_claims").update(str(claim, "id"), c -> {
            for (String photo : photos) {
                c.addProperty(photo, req.param(photo));
            }
            c.addProperty("status", "Pending Store Verification");
        });
        JsonObject o = ok("Your theft claim is submitted.");
        o.addProperty("claim_id", str(updated, "id"));
        return Response.json(o);
    }

    // ---- history and feedback ----

    private static Response claimHistory(Request req) {
        List<JsonObject> claims = new ArrayList<>(State.table("care_claims").where("customer_id", req.require("registration_id")));
        if (claims.isEmpty()) {
            return Response.json(fail("No claims yet."));
        }
        claims.sort(Comparator.comparing((JsonObject c) -> LocalDateTime.parse(str(c, "appliedon"), APPLIED)).reversed());
        JsonObject o = ok("");
        o.add("claim_details", array(claims));
        return Response.json(o);
    }

    private static Response claimDetails(Request req) {
        JsonObject claim = State.table("care_claims").get(req.require("claim_id"));
        if (claim == null || !req.require("registration_id").equals(str(claim, "customer_id"))) {
            return Response.json(fail("Claim not found."));
        }
        JsonObject o = ok("");
        o.add("claim_details", claim);
        return Response.json(o);
    }

    private static Response claimFeedback(Request req) {
        JsonObject claim = State.table("care_claims").get(req.require("claim_id"));
        if (claim == null || !req.require("registration_id").equals(str(claim, "customer_id"))) {
            return Response.json(fail("Claim not found."));
        }
        int rating = Integer.parseInt(req.require("rating"));
        String feedback = req.param("feedback") == null ? "" : req.param("feedback");
        if (rating < 1 || rating > 5) {
            return Response.json(fail("Please rate between 1 and 5 stars."));
        }
        if (rating < 5 && feedback.trim().length() < 20) {
            return Response.json(fail("Please tell us more (at least 20 characters)."));
        }
        if (claim.get("is_reviewed").getAsBoolean()) {
            return Response.json(fail("This claim is already rated."));
        }
        State.table("care_claims").update(str(claim, "id"), c -> {
            c.addProperty("rating", String.valueOf(rating));
            c.addProperty("feedback", feedback);
            c.addProperty("is_reviewed", true);
        });
        return Response.json(ok("Thank you for your feedback."));
    }

    private static JsonObject giftCoupon(JsonObject coupon, String message) {
        JsonObject c = new JsonObject();
        c.addProperty("coupon_code", str(coupon, "coupon_code"));
        c.addProperty("expired_at", str(coupon, "expired_at"));
        c.addProperty("message", message);
        return c;
    }

    /** Great-circle distance in km. */
    private static double kilometres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** A picture of the info pages: a PNG with its name written on a coloured ground. */
    private static Response picture(Request req) throws java.io.IOException {
        String name = req.pathParam("name");
        if (!name.endsWith(".png")) {
            return Response.error(404, "no picture " + name);
        }
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(480, 240,
                java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new java.awt.Color(0x40A3DE));
        g.fillRect(0, 0, 480, 240);
        g.setColor(java.awt.Color.WHITE);
        g.setFont(new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.BOLD, 28));
        g.drawString(name.replace(".png", "").replace('-', ' '), 24, 128);
        g.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        return Response.bytes("image/png", png.toByteArray());
    }

    // ---- profile extras ----

    private static Response updateProfile(Request req) {
        JsonObject user = State.users().first("registration_id", req.require("registration_id"));
        if (user == null) {
            return Response.json(fail("Please login to continue."));
        }
        JsonObject data = com.google.gson.JsonParser.parseString(req.require("profile_data")).getAsJsonObject();
        String name = str(data, "customerName");
        if (name == null || name.trim().isEmpty() || str(data, "customerDOB") == null || str(data, "customerDOB").isEmpty()) {
            return Response.json(fail("Name and date of birth are needed."));
        }
        State.updateUser(str(user, "mobile"), u -> {
            u.addProperty("name", name.trim());
            u.addProperty("dob", str(data, "customerDOB"));
            u.addProperty("anniversary", str(data, "customerAnniversaryDate"));
        });
        return Response.json(ok("Profile updated."));
    }

    /** The user's alternate numbers: checked ones (status "1", kept by the OTP check) and ones waiting for it ("0"). */
    private static Response alternateNumbers(Request req) {
        String regId = req.require("registration_id");
        JsonObject user = State.users().first("registration_id", regId);
        JsonArray list = new JsonArray();
        List<String> checked = new ArrayList<>();
        if (user != null && user.has("alternate_numbers")) {
            for (JsonElement e : user.getAsJsonArray("alternate_numbers")) {
                checked.add(e.getAsString());
                JsonObject row = new JsonObject();
                row.addProperty("mobile_number", e.getAsString());
                row.addProperty("status", "1");
                list.add(row);
            }
        }
        for (JsonObject pending : State.table("care_alt_numbers").where("registration_id", regId)) {
            if (!checked.contains(str(pending, "mobile_number"))) {
                JsonObject row = new JsonObject();
                row.addProperty("mobile_number", str(pending, "mobile_number"));
                row.addProperty("status", "0");
                list.add(row);
            }
        }
        JsonObject o = ok("");
        o.add("mobile_details", list);
        return Response.json(o);
    }

    private static Response addAlternateNumber(Request req) {
        String regId = req.require("registration_id");
        String mobile = Sms.normalize(req.require("customer_mobile"));
        JsonObject user = State.users().first("registration_id", regId);
        if (user == null) {
            return Response.json(fail("Please login to continue."));
        }
        if (mobile.length() != 10) {
            return Response.json(fail("Please provide a valid mobile number"));
        }
        if (mobile.equals(str(user, "mobile")) || State.user(mobile) != null
                || !State.table("care_alt_numbers").where(r -> mobile.equals(str(r, "mobile_number"))
                && regId.equals(str(r, "registration_id"))).isEmpty()) {
            return Response.json(fail("This mobile number is already added."));
        }
        JsonObject row = new JsonObject();
        row.addProperty("registration_id", regId);
        row.addProperty("mobile_number", mobile);
        State.table("care_alt_numbers").insert(row);
        return Response.json(ok("Number added. Verify it with the OTP."));
    }

    // ---- helpers ----

    private static JsonObject newClaim(String regId, JsonObject phone, JsonObject pack, String type) {
        JsonObject claim = new JsonObject();
        claim.addProperty("id", type + SEQ.incrementAndGet());
        claim.addProperty("claim_id", str(claim, "id"));
        claim.addProperty("customer_id", regId);
        claim.addProperty("phone_id", str(phone, "id"));
        claim.addProperty("package_id", str(pack, "id"));
        claim.addProperty("claim_type", type);
        claim.addProperty("brand", str(phone, "make"));
        claim.addProperty("model", str(phone, "model"));
        claim.addProperty("imei", str(phone, "imei_number"));
        claim.addProperty("invoice_number", str(phone, "invoice_no"));
        claim.addProperty("invoice_date", str(phone, "invoice_date"));
        claim.addProperty("appliedon", LocalDateTime.now().format(APPLIED));
        claim.addProperty("rating", "0");
        claim.addProperty("is_reviewed", false);
        return claim;
    }

    private static JsonObject ownPhone(String regId, String phoneId) {
        JsonObject phone = State.table("care_phones").get(phoneId);
        return phone != null && regId.equals(str(phone, "registration_id")) ? phone : null;
    }

    private static JsonObject packOf(String phoneId, String type) {
        return State.table("care_packs").where("phone_id", phoneId).stream()
                .filter(p -> type.equals(str(p, "claim_type"))).findFirst().orElse(null);
    }

    private static JsonObject byIdOrName(String table, String nameField, String value) {
        JsonObject row = State.table(table).get(value);
        return row != null ? row : State.table(table).first(nameField, value);
    }

    private static long daysLeft(JsonObject pack) {
        return ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(str(pack, "package_expired_date"), DAY));
    }

    private static Response list(String table, String field, String value) {
        JsonObject o = ok("");
        o.add("data", array(field == null ? State.table(table).all() : State.table(table).where(field, value)));
        return Response.json(o);
    }

    static JsonObject ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.addProperty("message", message);
        return o;
    }

    static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", false);
        o.addProperty("message", message);
        return o;
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
