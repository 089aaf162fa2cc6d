/*
 * Gson-mapped record with identifiers, store and employee references, the customer mobile value
 * and three image strings, all held as Strings. Several field names differ from their JSON keys,
 * so the @SerializedName values, not the Java names, decide what Gson reads and writes.
 */
package com.elsaria.sangeethacare.sangeetha_care.profile.api_response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProofData{

        /**
         * Every field, id included, is a String, and a missing key leaves it null rather than
         * empty.
         */
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("add_by")
        @Expose
        private String add_by;
        @SerializedName("customer_id")
        @Expose
        private String customerId;
        @SerializedName("customer_mobile")
        @Expose
        private String customer_mobile;
        /**
         * The image fields hold whatever string the JSON carries; nothing here builds a path or
         * URL from them.
         */
        @SerializedName("invoce_image")
        @Expose
        private String invoce_image;
        /**
         * proof_image1 and proof_image2 map to "proof_image_1" and "proof_image_2". The keys carry
         * an extra underscore, so a rename must leave the annotation values unchanged.
         */
        @SerializedName("proof_image_1")
        @Expose
        private String proof_image1;
        @SerializedName("proof_image_2")
        @Expose
        private String proof_image2;
        /**
         * This status is a String, unlike the Boolean status in ProofResponse, so it cannot be
         * read as a flag without converting it.
         */
        @SerializedName("status")
        @Expose
        private String status;
        /**
         * store_id and store_name arrive as separate keys, and nothing here keeps them consistent
         * with each other.
         */
        @SerializedName("store_id")
        @Expose
        private String store_id;
        @SerializedName("employee_id")
        @Expose
        private String employee_id;
        @SerializedName("store_name")
        @Expose
        private String store_name;

        public String getAdd_by() {
            return add_by;
        }

        public String getCustomerId() {
            return customerId;
        }

        public String getCustomer_mobile() {
            return customer_mobile;
        }

        public String getEmployee_id() {
            return employee_id;
        }

        public String getId() {
            return id;
        }

        public String getInvoce_image() {
            return invoce_image;
        }

        public String getProof_image1() {
            return proof_image1;
        }

        public String getProof_image2() {
            return proof_image2;
        }

        public String getStatus() {
            return status;
        }

        public String getStore_id() {
            return store_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setAdd_by(String add_by) {
            this.add_by = add_by;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public void setCustomer_mobile(String customer_mobile) {
            this.customer_mobile = customer_mobile;
        }

        public void setEmployee_id(String employee_id) {
            this.employee_id = employee_id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInvoce_image(String invoce_image) {
            this.invoce_image = invoce_image;
        }

        public void setProof_image1(String proof_image1) {
            this.proof_image1 = proof_image1;
        }

        public void setProof_image2(String proof_image2) {
            this.proof_image2 = proof_image2;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }
    }
