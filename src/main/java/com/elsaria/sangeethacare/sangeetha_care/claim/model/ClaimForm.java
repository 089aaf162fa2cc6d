/*
 * Holds the text of one claim submission: the customer's contact details, the phone IMEI and
 * invoice number, four proof values and the invoice figures. All of these are Strings, with no
 * parsing or checks. The constructor fills every field except invoiceTotal, and each field has a
 * plain getter and setter, so a caller can build the form in one call and change single values
 * later. Money and date fields stay as text, so any arithmetic or date comparison is left to
 * whoever reads them.
 */
package com.elsaria.sangeethacare.sangeetha_care.claim.model;

public class ClaimForm {
        /**
         * Contact fields are stored exactly as passed; empty strings and nulls are kept, not
         * rejected.
         */
        private String name;
        private String mob;
        private String email;
        private String dob;
        private String anniversary;
        private String  imeiNum ;
        private String invoiceNum;
        /**
         * Four proof values share one declaration. The first is named IdProof with a capital
         * letter, so its getter and setter refer to it directly rather than through this.
         */
        private String IdProof, accessoriesProof, invoiceProof,damagedPhoneProof;

        /**
         * This is not a constructor argument, so it stays null until setInvoiceTotal is called,
         * even when the other invoice figures are filled.
         */
        private String invoiceTotal;
        private String invoiceDate;

        /**
         * These figures are text, so a value such as "1,499.00" or "" is held as given and must be
         * parsed by the reader before any sum.
         */
        private String netInvoiceValue;
        private String discount;
        private String cashbackValueAsPerInvoice;
        private String dpProductValueWithTax;
        private String avatORgst;
        private String anyOtherItems;
        private String invoiceValueWithoutGST;
        private String dpProduct;

        /**
         * Takes twenty Strings by position. Because they share one type, swapping two arguments
         * compiles without error and stores values in the wrong fields. The argument after
         * damagedPhoneProof is invoiceDate, since invoiceTotal has no slot here.
         */
        public ClaimForm(String name, String mob, String email, String dob, String anniversary, String imeiNum, String invoiceNum, String idProof, String accessoriesProof, String invoiceProof,String damagedPhoneProof, String invoiceDate, String netInvoiceValue, String discount, String cashbackValueAsPerInvoice, String dpProductValueWithTax, String avatORgst, String anyOtherItems, String invoiceValueWithoutGST, String dpProduct) {
            this.name = name;
            this.mob = mob;
            this.email = email;
            this.dob = dob;
            this.anniversary = anniversary;
            this.imeiNum = imeiNum;
            this.invoiceNum = invoiceNum;
            // The parameter idProof differs from the field IdProof only by case, so no this prefix
            // is needed to avoid shadowing.
            IdProof = idProof;
            this.accessoriesProof = accessoriesProof;
            this.invoiceProof = invoiceProof;
            this.damagedPhoneProof=damagedPhoneProof;
            this.invoiceDate = invoiceDate;
            this.netInvoiceValue = netInvoiceValue;
            this.discount = discount;
            this.cashbackValueAsPerInvoice = cashbackValueAsPerInvoice;
            this.dpProductValueWithTax = dpProductValueWithTax;
            this.avatORgst = avatORgst;
            this.anyOtherItems = anyOtherItems;
            this.invoiceValueWithoutGST = invoiceValueWithoutGST;
            this.dpProduct = dpProduct;
        }


        public String getAccessoriesProof() {
            return accessoriesProof;
        }

        public String getAnniversary() {
            return anniversary;
        }

        public String getAnyOtherItems() {
            return anyOtherItems;
        }

        public String getAvatORgst() {
            return avatORgst;
        }

        public String getCashbackValueAsPerInvoice() {
            return cashbackValueAsPerInvoice;
        }

        public String getDamagedPhoneProof() {
            return damagedPhoneProof;
        }

        public String getDiscount() {
            return discount;
        }

        public String getDob() {
            return dob;
        }

        public String getDpProduct() {
            return dpProduct;
        }

        public String getDpProductValueWithTax() {
            return dpProductValueWithTax;
        }

        public String getEmail() {
            return email;
        }

        public String getIdProof() {
            return IdProof;
        }

        public String getImeiNum() {
            return imeiNum;
        }

        public String getInvoiceDate() {
            return invoiceDate;
        }

        public String getInvoiceNum() {
            return invoiceNum;
        }

        public String getInvoiceProof() {
            return invoiceProof;
        }

        /**
         * Returns null for any form built only through the constructor, because that path never
         * assigns invoiceTotal.
         */
        public String getInvoiceTotal() {
            return invoiceTotal;
        }

        public String getInvoiceValueWithoutGST() {
            return invoiceValueWithoutGST;
        }

        public String getMob() {
            return mob;
        }

        public String getName() {
            return name;
        }

        public String getNetInvoiceValue() {
            return netInvoiceValue;
        }

        public void setAccessoriesProof(String accessoriesProof) {
            this.accessoriesProof = accessoriesProof;
        }

        public void setAnniversary(String anniversary) {
            this.anniversary = anniversary;
        }

        public void setAnyOtherItems(String anyOtherItems) {
            this.anyOtherItems = anyOtherItems;
        }

        public void setAvatORgst(String avatORgst) {
            this.avatORgst = avatORgst;
        }

        public void setCashbackValueAsPerInvoice(String cashbackValueAsPerInvoice) {
            this.cashbackValueAsPerInvoice = cashbackValueAsPerInvoice;
        }

        public void setDamagedPhoneProof(String damagedPhoneProof) {
            this.damagedPhoneProof = damagedPhoneProof;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setDob(String dob) {
            this.dob = dob;
        }

        public void setDpProduct(String dpProduct) {
            this.dpProduct = dpProduct;
        }

        public void setDpProductValueWithTax(String dpProductValueWithTax) {
            this.dpProductValueWithTax = dpProductValueWithTax;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        /**
         * Writes the capitalised IdProof field that getIdProof reads.
         */
        public void setIdProof(String idProof) {
            IdProof = idProof;
        }

        public void setImeiNum(String imeiNum) {
            this.imeiNum = imeiNum;
        }

        public void setInvoiceDate(String invoiceDate) {
            this.invoiceDate = invoiceDate;
        }

        public void setInvoiceNum(String invoiceNum) {
            this.invoiceNum = invoiceNum;
        }

        public void setInvoiceProof(String invoiceProof) {
            this.invoiceProof = invoiceProof;
        }

        public void setInvoiceTotal(String invoiceTotal) {
            this.invoiceTotal = invoiceTotal;
        }

        public void setInvoiceValueWithoutGST(String invoiceValueWithoutGST) {
            this.invoiceValueWithoutGST = invoiceValueWithoutGST;
        }

        public void setMob(String mob) {
            this.mob = mob;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNetInvoiceValue(String netInvoiceValue) {
            this.netInvoiceValue = netInvoiceValue;
        }
    }
