/*
 * Gson data holder for one attribute entry in the store-deals response. It pairs an attribute
 * identifier with a list of string values, and both are read and written through plain getters and
 * setters.
 */
package com.elsaria.sangeethacare.m_commerce.model.storeDeals;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AttributesItem{

	@SerializedName("attributeId")
	private String attributeId;

	@SerializedName("value")
	private List<String> value;

	public String getAttributeId(){
		return attributeId;
	}

	public List<String> getValue(){
		return value;
	}

	public void setAttributeId(String attributeId) {
		this.attributeId = attributeId;
	}

	public void setValue(List<String> value) {
		this.value = value;
	}

	/**
	 * Debug text uses the JSON key names and prints the list through the list's own toString.
	 */
	@NotNull
	@Override
 	public String toString(){
		return 
			"AttributesItem{" + 
			"attributeId = '" + attributeId + '\'' + 
			",value = '" + value + '\'' + 
			"}";
		}
}
