// Part of the server stand-in for the app's backends (which can't be had here):
// the endpoints of staff tools (employee).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

/**
 * Endpoints of staff tools (employee). Seed data: seed-staff.json.
 *
 * Tables: "staff-employees" (key "username"; password, group, mobile, data = what the login answers),
 * "staff-audit-stores" (the stores each auditor audits), "staff-store-employees" (who works where),
 * "staff-audits" (audits started and their reports, key "audit_id"), "staff-phone-makes",
 * "staff-phone-models", "staff-model-discounts" (a model's discount rules, key = model id),
 * "staff-approvers" (who may approve up to which percentage), "staff-customer-coupons",
 * "staff-verified-customers" (customers whose OTP the store checked), "staff-discount-requests"
 * (key "reference_id"; Pending, then Not Used with a coupon code, Rejected or Cancelled).
 * Docs: "staff-audit-dropdown", "staff-designations", "staff-emp-categories", "staff-brands" (by
 * category id), "staff-makes", "staff-reject-reasons".
 */
final class StaffRoutes {

    private StaffRoutes() {
    }

    static Table employees() {
        return State.table("staff-employees", "username");
    }

    static JsonObject answer(boolean status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return o;
    }

    static JsonObject list(String key, JsonElement items) {
        JsonObject o = answer(true, "");
        o.add(key, items);
        return o;
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    static void register(StandIn s) {
        registerLogin(s);
        registerAudit(s);
        registerDiscount(s);
        registerAsm(s);
    }

    static Table requests() {
        return State.table("staff-discount-requests", "reference_id");
    }

    static String today() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm"));
    }

    static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The most a model's rules let a manager ask for, or -1 if the model has none. */
    static double maxPercentage(JsonObject rules) {
        double max = -1;
        for (JsonElement r : rules.getAsJsonArray("rule")) {
            max = Math.max(max, Double.parseDouble(r.getAsJsonObject().get("high_percentage").getAsString()));
        }
        return max;
    }

    private static void registerDiscount(StandIn s) {
        s.get("/api-manager-make-list", req -> Response.json(list("data", array(State.table("staff-phone-makes").all()))));
        s.post("/api-manager-model-list", req -> {
            List<JsonObject> models = State.table("staff-phone-models").where("make_id", req.require("make_id"));
            if (models.isEmpty()) {
                return Response.json(answer(false, "No models for this make"));
            }
            return Response.json(list("data", array(models)));
        });
        s.post("/api-manager-model-price", req -> {
            JsonObject model = State.table("staff-phone-models").get(req.require("model_id"));
            if (model == null) {
                return Response.json(answer(false, "Unknown model"));
            }
            JsonObject data = model.deepCopy();
            data.add("model_id", model.get("id"));
            return Response.json(list("data", data));
        });
        s.post("/api-manager-model-discount", req -> {
            JsonObject rules = State.table("staff-model-discounts").get(req.require("model_id"));
            if (rules == null) {
                return Response.json(answer(false, "No manager discount for this model"));
            }
            JsonObject o = answer(true, "");
            o.add("manage_id", rules.get("manage_id"));
            o.add("type_discount", rules.get("type_discount"));
            o.add("rule", rules.get("rule"));
            return Response.json(o);
        });
        s.post("/api-manager-percentage-discount", req -> {
            JsonObject rules = State.table("staff-model-discounts").first("manage_id", req.require("manage_id"));
            JsonObject model = State.table("staff-phone-models").get(req.require("model_id"));
            double pct;
            try {
                pct = Double.parseDouble(req.require("discount_percentage"));
            } catch (NumberFormatException e) {
                return Response.json(answer(false, "Enter the discount as a number"));
            }
            if (rules == null || model == null || !rules.get("id").getAsString().equals(model.get("id").getAsString())) {
                return Response.json(answer(false, "No manager discount for this model"));
            }
            if (pct <= 0 || pct > maxPercentage(rules)) {
                return Response.json(answer(false, "Discount must be more than 0% and at most " + maxPercentage(rules) + "%"));
            }
            int price = Integer.parseInt(model.get("item_price").getAsString());
            int value = (int) Math.round(price * pct / 100);
            JsonObject o = answer(true, "");
            o.addProperty("discount_percentage", req.param("discount_percentage"));
            o.addProperty("discount_value", value);
            o.addProperty("final_amount", price - value);
            JsonArray approvers = new JsonArray();
            for (JsonObject a : State.table("staff-approvers").where(r -> r.get("max_percentage").getAsDouble() >= pct)) {
                JsonObject item = new JsonObject();
                item.add("emp_id", a.get("emp_id"));
                item.add("emp_name", a.get("emp_name"));
                approvers.add(item);
            }
            o.addProperty("approver", approvers.size() > 0 ? approvers.get(0).getAsJsonObject().get("emp_id").getAsString() : "");
            o.add("approver_html", approvers);
            return Response.json(o);
        });
        s.post("/api-manager-check-coupon-code", req -> {
            List<JsonObject> coupons = State.table("staff-customer-coupons").where(r ->
                    str(r, "customer_mobile").equals(Sms.normalize(req.param("customer_mobile")))
                            && "Not Used".equals(str(r, "status")));
            if (coupons.isEmpty()) {
                return Response.json(answer(false, "No coupons for this customer"));
            }
            return Response.json(list("data", array(coupons)));
        });
        StandIn.Handler sendOtp = req -> {
            String mobile = req.param("customer_mobile");
            if (mobile == null || !mobile.trim().matches("[6-9][0-9]{9}")) {
                return Response.json(answer(false, "Enter a valid 10 digit mobile number"));
            }
            Sms.sendCode(mobile, 4);
            return Response.json(answer(true, "OTP sent to the customer"));
        };
        s.post("/api-manager-generate-otp", sendOtp);
        s.post("/api-manager-resend-otp", sendOtp);
        s.post("/api-manager-verify-otp", req -> {
            String mobile = Sms.normalize(req.require("customer_mobile"));
            if (!Sms.consume(mobile, req.param("otp"))) {
                return Response.json(answer(false, "Invalid OTP"));
            }
            JsonObject verified = new JsonObject();
            verified.addProperty("mobile", mobile);
            State.table("staff-verified-customers", "mobile").put(verified);
            return Response.json(answer(true, "OTP verified"));
        });
        s.post("/api-manager-find-employee", req -> {
            JsonObject emp = State.table("staff-store-employees").first("employee_id", req.require("employee_id"));
            if (emp == null) {
                return Response.json(answer(false, "Employee not found"));
            }
            JsonObject o = answer(true, "");
            o.add("employee_name", emp.get("employee_name"));
            return Response.json(o);
        });
        s.post("/api-manager-discount-request", req -> {
            String mobile = Sms.normalize(req.require("customer_mobile"));
            if (!State.table("staff-verified-customers", "mobile").has(mobile)) {
                return Response.json(answer(false, "Verify the customer's mobile number first"));
            }
            JsonObject approver = State.table("staff-approvers").first("emp_id", req.param("approver"));
            if (approver == null) {
                return Response.json(answer(false, "Select an approval authority"));
            }
            JsonObject employee = State.table("staff-store-employees").first("employee_id", req.param("employee_id"));
            if (employee == null) {
                return Response.json(answer(false, "Enter a valid employee id"));
            }
            JsonObject model = State.table("staff-phone-models").get(req.require("model_id"));
            JsonObject make = model == null ? null : State.table("staff-phone-makes").get(model.get("make_id").getAsString());
            if (make == null) {
                return Response.json(answer(false, "Unknown model"));
            }
            JsonObject r = new JsonObject();
            r.addProperty("reference_id", String.format("REFMD%05d", 100 + requests().size()));
            r.addProperty("created", today());
            r.addProperty("status", "Pending");
            r.add("store_id", new com.google.gson.JsonPrimitive(req.require("store_id")));
            JsonObject store = State.table("staff-audit-stores").first("store_id", req.param("store_id"));
            r.addProperty("store_name", store == null ? "" : str(store, "store_name"));
            r.addProperty("manage_id", req.param("manage_id"));
            r.add("make_id", make.get("make_name"));
            r.add("model_id", model.get("model_name"));
            r.add("model_price", model.get("item_price"));
            r.addProperty("discount_percentage", req.param("discount_percentage"));
            r.addProperty("discount_amount", req.param("discount_amount"));
            r.addProperty("total_amount", req.param("total_amount"));
            r.addProperty("customer_mobile", mobile);
            r.addProperty("customer_name", req.param("customer_name"));
            r.addProperty("customer_email", req.param("customer_email"));
            r.addProperty("employee_id", req.param("employee_id"));
            r.add("employee_name", employee.get("employee_name"));
            r.add("approver", approver.get("emp_id"));
            r.add("approver_name", approver.get("emp_name"));
            r.addProperty("coupon_code", "");
            r.addProperty("bargain_option", "");
            r.addProperty("accessory_product", "");
            requests().insert(r);
            State.table("staff-verified-customers", "mobile").remove(mobile);
            JsonObject o = answer(true, "Request sent for approval");
            o.add("reference_id", r.get("reference_id"));
            return Response.json(o);
        });
        s.post("/api-manager-discount-details", req -> {
            JsonObject r = requests().get(req.require("reference_id"));
            if (r == null) {
                return Response.json(answer(false, "No request with this reference id"));
            }
            return Response.json(list("data", r));
        });
        s.post("/api-manager-discount-history", req -> {
            List<JsonObject> rows = requests().where("store_id", req.require("store_id"));
            java.util.Collections.reverse(rows);
            if (rows.isEmpty()) {
                return Response.json(answer(false, "No discount requests yet"));
            }
            return Response.json(list("data", array(rows)));
        });
        s.post("/api-manager-alternative-method", req -> {
            JsonObject r = requests().first("coupon_code", req.require("approval_code"));
            if (r == null) {
                return Response.json(answer(false, "Invalid approval code"));
            }
            return Response.json(answer(true, "Approval code valid for " + str(r, "reference_id")));
        });
        s.post("/api-manager-cancel-coupon", req -> {
            JsonObject r = requests().get(req.require("reference_id"));
            if (r == null || !"Not Used".equals(str(r, "status"))) {
                return Response.json(answer(false, "Only an unused coupon can be cancelled"));
            }
            requests().set(str(r, "reference_id"), "status", "Cancelled");
            return Response.json(answer(true, "Coupon cancelled"));
        });
    }

    private static void registerAsm(StandIn s) {
        s.post("/api-asm-discount-list", req -> Response.json(list("data", array(requests().where(r ->
                str(r, "approver").equals(req.param("employee_id")) && "Pending".equals(str(r, "status")))))));
        s.get("/api-asm-reject-reasons", req -> Response.json(list("reason_list", State.doc("staff-reject-reasons"))));
        s.post("/api-asm-discount-approve", req -> {
            JsonObject r = requests().get(req.require("referral_code"));
            if (r == null || !"Pending".equals(str(r, "status"))) {
                return Response.json(answer(false, "This request is not pending"));
            }
            String coupon = "APX" + Sms.newCode(6);
            requests().update(str(r, "reference_id"), row -> {
                row.addProperty("status", "Not Used");
                row.addProperty("coupon_code", coupon);
                row.addProperty("approved_discount", req.param("discount_amount"));
            });
            JsonObject o = answer(true, "Discount approved");
            o.addProperty("coupon_code", coupon);
            return Response.json(o);
        });
        s.post("/api-asm-discount-reject", req -> {
            JsonObject r = requests().get(req.require("referral_code"));
            if (r == null || !"Pending".equals(str(r, "status"))) {
                return Response.json(answer(false, "This request is not pending"));
            }
            requests().update(str(r, "reference_id"), row -> {
                row.addProperty("status", "Rejected");
                row.addProperty("reject_reason", req.param("rejection_status"));
                row.addProperty("reject_note", req.param("gm_remarks"));
            });
            return Response.json(answer(true, "Discount rejected"));
        });
    }

    private static void registerAudit(StandIn s) {
        s.post("/api-audit-store-list", req -> Response.json(list("data",
                array(State.table("staff-audit-stores").where("auditor", req.require("employee_id"))))));
        s.post("/api-audit-start", req -> {
            String storeCode = req.require("store_code");
            JsonObject store = State.table("staff-audit-stores").first("store_code", storeCode);
            if (store == null || !store.get("auditor").getAsString().equals(req.param("employee_id"))) {
                return Response.json(answer(false, "This store is not in your audit list"));
            }
            JsonObject audit = new JsonObject();
            audit.addProperty("store_code", storeCode);
            audit.addProperty("employee_id", req.param("employee_id"));
            audit.addProperty("start_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm")));
            audit.addProperty("state", "started");
            Table audits = State.table("staff-audits", "audit_id");
            audit.addProperty("audit_id", "AUD" + (1000 + audits.size() + 1));
            audits.insert(audit);
            JsonObject o = answer(true, "Audit started");
            o.addProperty("audit_id", audit.get("audit_id").getAsString());
            o.addProperty("store_code", storeCode);
            o.addProperty("start_time", audit.get("start_time").getAsString());
            o.add("employee_details", array(State.table("staff-store-employees").where("store_code", storeCode)));
            return Response.json(o);
        });
        s.get("/api-audit-brand-list", req -> Response.json(list("data", State.doc("staff-makes"))));
        s.get("/api-audit-dropdown-list", req -> Response.json(list("dropdown_details", State.doc("staff-audit-dropdown"))));
        s.get("/api-audit-designation-list", req -> Response.json(list("designations", State.doc("staff-designations"))));
        s.get("/api-audit-employee-category", req -> Response.json(list("data", State.doc("staff-emp-categories"))));
        s.post("/api-audit-sub-category", req -> {
            JsonElement brands = State.doc("staff-brands").getAsJsonObject().get(req.require("category_id"));
            if (brands == null) {
                return Response.json(answer(false, "No brands for this category"));
            }
            return Response.json(list("data", brands));
        });
        s.post("/api-audit-search-employee", req -> {
            String q = req.param("search") == null ? "" : req.param("search").trim();
            JsonArray found = new JsonArray();
            if (q.length() > 1) {
                for (JsonObject e : State.table("staff-store-employees").where(r ->
                        r.get("employee_id").getAsString().startsWith(q) || r.get("mobile").getAsString().startsWith(q))) {
                    JsonObject item = new JsonObject();
                    item.add("employee_id", e.get("employee_id"));
                    item.add("employee_name", e.get("employee_name"));
                    item.add("employee_mobile", e.get("mobile"));
                    item.add("designation", e.get("designation"));
                    item.add("department", e.get("department"));
                    item.add("employee_email", e.get("email"));
                    found.add(item);
                }
            }
            if (found.size() == 0) {
                return Response.json(answer(false, "No employee found"));
            }
            return Response.json(list("employee_details", found));
        });
        s.post("/api-audit-submit", req -> {
            Table audits = State.table("staff-audits", "audit_id");
            JsonObject audit = audits.get(req.require("audit_id"));
            if (audit == null || !audit.get("store_code").getAsString().equals(req.param("store_code"))
                    || !audit.get("employee_id").getAsString().equals(req.param("employee_id"))) {
                return Response.json(answer(false, "Unknown audit"));
            }
            if (!"started".equals(audit.get("state").getAsString())) {
                return Response.json(answer(false, "This audit report was already submitted"));
            }
            JsonElement empDetail = com.google.gson.JsonParser.parseString(req.require("emp_detail"));
            JsonElement proDetail = com.google.gson.JsonParser.parseString(req.require("pro_detail"));
            audits.update(audit.get("audit_id").getAsString(), a -> {
                a.addProperty("state", "submitted");
                a.add("emp_detail", empDetail.getAsJsonObject().get("emp_detail"));
                a.add("pro_detail", proDetail.getAsJsonObject().get("pro_detail"));
            });
            return Response.json(answer(true, "Audit report submitted"));
        });
    }

    private static void registerLogin(StandIn s) {
        // ---- employee login and forgotten password ----
        s.post("/api-employee-login", req -> {
            JsonObject emp = employees().get(req.param("username"));
            if (emp == null || !emp.get("password").getAsString().equals(req.param("password"))) {
                return Response.json(answer(false, "Invalid Employee ID or Password"));
            }
            JsonObject o = answer(true, "Login successful");
            o.addProperty("group", emp.get("group").getAsString());
            o.add("data", emp.get("data"));
            return Response.json(o);
        });
        s.post("/api-employee-forgot-password", req -> {
            JsonObject emp = employees().first("mobile", Sms.normalize(req.require("mobile")));
            if (emp == null) {
                return Response.json(answer(false, "This mobile number is not yet registered!"));
            }
            Sms.sendCode(req.param("mobile"), 4);
            return Response.json(answer(true, "OTP sent"));
        });
        s.post("/api-employee-verify-otp", req -> {
            JsonObject emp = employees().first("mobile", Sms.normalize(req.require("mobile")));
            if (emp == null || !Sms.consume(req.param("mobile"), req.param("otp"))) {
                return Response.json(answer(false, "Invalid OTP"));
            }
            employees().set(emp.get("username").getAsString(), "otp_verified", true);
            return Response.json(answer(true, "OTP verified"));
        });
        s.post("/api-employee-change-password", req -> {
            JsonObject emp = employees().first("mobile", Sms.normalize(req.require("mobile")));
            if (emp == null || !emp.has("otp_verified") || !emp.get("otp_verified").getAsBoolean()) {
                return Response.json(answer(false, "Please verify the OTP first"));
            }
            String password = req.require("password");
            employees().update(emp.get("username").getAsString(), e -> {
                e.addProperty("password", password);
                e.addProperty("otp_verified", false);
            });
            return Response.json(answer(true, "Password changed, please login"));
        });
    }
}
