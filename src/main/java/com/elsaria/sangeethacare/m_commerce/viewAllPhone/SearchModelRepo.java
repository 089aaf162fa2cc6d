package com.elsaria.sangeethacare.m_commerce.viewAllPhone;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One search-model entry of a listing.
 */
public class SearchModelRepo {
}
