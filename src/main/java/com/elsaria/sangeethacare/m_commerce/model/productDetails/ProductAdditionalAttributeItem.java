/*
 * Groups product attributes under one heading: a main attribute name and the list of
 * AttributeDataItem name/value pairs beneath it, read by Gson from attribute_data.
 */
package com.elsaria.sangeethacare.m_commerce.model.productDetails;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ProductAdditionalAttributeItem {

	@SerializedName("main_attribute_name")
	private String mainAttributeName;

	@SerializedName("attribute_data")
	private List<AttributeDataItem> attributeData;




	public List<AttributeDataItem> getAttributeData(){
		return attributeData;
	}

	public String getMainAttributeName(){
		return mainAttributeName;
	}

	public void setAttributeData(List<AttributeDataItem> attributeData) {
		this.attributeData = attributeData;
	}

	public void setMainAttributeName(String mainAttributeName) {
		this.mainAttributeName = mainAttributeName;
	}

	/**
	 * The list prints through AttributeDataItem.toString wrapped in single quotes; a null list
	 * prints as 'null'.
	 */
	@NotNull
	@Override
 	public String toString(){
		return 
			"ProductAdditionalAttributeItem{" + 
			"main_attribute_name = '" + mainAttributeName + '\'' + 
			",attribute_data = '" + attributeData + '\'' + 
			"}";
		}
}
