/*
 * Gson target for one invoice series record, with every field, dates included, kept as the raw
 * JSON string. The static comparator orders records by their created text so that a list of them
 * can be sorted, for example with Collections.sort.
 */
package com.elsaria.sangeethacare.sangeetha_care.new_vas.data.remote.model;

import com.google.gson.annotations.SerializedName;

import java.util.Comparator;

public class InvoiceSeriesType {

	/**
	 * document_year, fromdate, todate and till_valid all arrive as text; nothing in this class
	 * parses or checks them.
	 */
	@SerializedName("document_year")
	private String documentYear;

	@SerializedName("created")
	private String created;

	@SerializedName("document")
	private String document;

	@SerializedName("vas")
	private String vas;

	@SerializedName("till_valid")
	private String tillValid;

	@SerializedName("todate")
	private String todate;

	@SerializedName("modified")
	private String modified;

	@SerializedName("id")
	private String id;

	@SerializedName("fromdate")
	private String fromdate;

	@SerializedName("status")
	private String status;

	/**
	 * Compares created as plain strings, character by character, so the result is chronological
	 * only when every value uses one fixed-width format; for example "10" sorts before "9" because
	 * '1' is below '9'. Both items need a non-null created, since compareTo is called on the first
	 * value and passed the second.
	 */
	public static Comparator<InvoiceSeriesType> SeriesTypesComparator =  (invoiceSeriesType, t1) -> {

		String seriestype1 = invoiceSeriesType.created;
		String seriestype2 = t1.created;

		//ascending order
		return seriestype1.compareTo(seriestype2);
	};

	public String getCreated(){
		return created;
	}

	public String getDocument(){
		return document;
	}

	public String getDocumentYear(){
		return documentYear;
	}

	public String getFromdate(){
		return fromdate;
	}

	public String getId(){
		return id;
	}

	public String getModified(){
		return modified;
	}

	public String getStatus(){
		return status;
	}

	public String getTillValid(){
		return tillValid;
	}

	public String getTodate(){
		return todate;
	}

	public String getVas(){
		return vas;
	}

	public void setCreated(String created) {
		this.created = created;
	}

	public void setDocument(String document) {
		this.document = document;
	}

	public void setDocumentYear(String documentYear) {
		this.documentYear = documentYear;
	}

	public void setFromdate(String fromdate) {
		this.fromdate = fromdate;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setModified(String modified) {
		this.modified = modified;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTillValid(String tillValid) {
		this.tillValid = tillValid;
	}

	public void setTodate(String todate) {
		this.todate = todate;
	}

	public void setVas(String vas) {
		this.vas = vas;
	}

	/**
	 * Labels each value with its JSON key rather than the Java field name, so logged output lines
	 * up with the raw response.
	 */
	@Override
 	public String toString(){
		return 
			"InvoiceSeriesTypeItem{" + 
			"document_year = '" + documentYear + '\'' + 
			",till_valid = '" + tillValid + '\'' + 
			",todate = '" + todate + '\'' + 
			",created = '" + created + '\'' + 
			",document = '" + document + '\'' + 
			",vas = '" + vas + '\'' + 
			",modified = '" + modified + '\'' + 
			",id = '" + id + '\'' + 
			",fromdate = '" + fromdate + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
