package com.elsaria.sangeethacare.m_commerce.model.stateList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * MODEL_DOC
 */
public class StateListResponse {
}
