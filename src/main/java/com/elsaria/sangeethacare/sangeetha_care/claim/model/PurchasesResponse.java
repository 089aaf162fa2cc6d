/*
 * Top-level purchases reply: Gson fills a message, a status flag and the list found under
 * sales_dump_details.
 */
package com.elsaria.sangeethacare.sangeetha_care.claim.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PurchasesResponse {



		@SerializedName("message")
		@Expose
		private String message;
		/**
		 * This is a boxed Boolean, so a missing status key leaves it null, and unboxing it in a
		 * condition throws NullPointerException.
		 */
		@SerializedName("status")
		@Expose
		private Boolean status;
		/**
		 * Stays null rather than empty when the key is absent, so callers must check it before
		 * iterating.
		 */
		@SerializedName("sales_dump_details")
		@Expose
		private List<SalesDumpDetail> salesDumpDetails = null;

		public String getMessage() {
			return message;
		}

		public List<SalesDumpDetail> getSalesDumpDetails() {
			return salesDumpDetails;
		}

		public Boolean getStatus() {
			return status;
		}

		public void setMessage(String message) {
			this.message = message;
		}

		public void setSalesDumpDetails(List<SalesDumpDetail> salesDumpDetails) {
			this.salesDumpDetails = salesDumpDetails;
		}

		public void setStatus(Boolean status) {
			this.status = status;
		}

	}
