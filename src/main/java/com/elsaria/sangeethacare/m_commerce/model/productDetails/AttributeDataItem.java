/*
 * Holds one name/value pair from a product's attribute_data array, filled by Gson from the JSON
 * key on each field; ProductAdditionalAttributeItem keeps a list of these.
 */
package com.elsaria.sangeethacare.m_commerce.model.productDetails;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public class AttributeDataItem {

	@SerializedName("attributes_name")
	private String attributesName;

	@SerializedName("values")
	private String values;




	public String getAttributesName(){
		return attributesName;
	}

	public String getValues(){
		return values;
	}

	public void setAttributesName(String attributesName) {
		this.attributesName = attributesName;
	}

	public void setValues(String values) {
		this.values = values;
	}

	/**
	 * Labels use the JSON key names rather than the field names, and a null field prints as null
	 * inside the quotes.
	 */
	@NotNull
	@Override
 	public String toString(){
		return 
			"AttributeDataItem{" + 
			"attributes_name = '" + attributesName + '\'' + 
			",values = '" + values + '\'' + 
			"}";
		}
}
