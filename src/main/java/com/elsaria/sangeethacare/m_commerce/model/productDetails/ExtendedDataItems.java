/*
 * Wraps a list of ExtendItem rows; with no @SerializedName, Gson reads it from the JSON key
 * dataItem, matching the field name.
 */
package com.elsaria.sangeethacare.m_commerce.model.productDetails;

import java.util.List;

public class ExtendedDataItems {
	private List<ExtendItem> dataItem;

	public List<ExtendItem> getDataItem() {
		return dataItem;
	}

	public void setDataItem(List<ExtendItem> dataItem) {
		this.dataItem = dataItem;
	}

	@Override
	public String toString() {
		return "ExtendedDataItems{" +
				"dataItem=" + dataItem +
				'}';
	}
}
