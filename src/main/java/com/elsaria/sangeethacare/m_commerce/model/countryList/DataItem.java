package com.elsaria.sangeethacare.m_commerce.model.countryList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * MODEL_DOC
 */
public class DataItem {
}
