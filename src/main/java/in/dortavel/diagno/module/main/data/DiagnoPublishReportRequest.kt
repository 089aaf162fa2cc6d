/*
 * Report payload that Gson serializes and that @Parcelize lets Android components pass to each
 * other; every field is nullable and defaults to null, so any subset can be set.
 */
package `in`.dortavel.diagno.module.main.data

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import `in`.dortavel.instantdiagnose.model.ResultSummary

import kotlinx.android.parcel.Parcelize

/**
 * Some property names differ from their JSON keys: passedTestCount maps to testPassedCount and
 * failedTestCount to testFailedCount. Renaming a property leaves the wire format unchanged, but
 * editing a SerializedName value changes it.
 */
@Keep
@Parcelize
class DiagnoPublishReportRequest(
    @SerializedName("deviceId") var deviceId: String? = null,
    @SerializedName("imei") var imei: String? = null,
    @SerializedName("productId") var productId: String? = null,
    @SerializedName("productName") var productName: String? = null,
    @SerializedName("testData") var testData: DiagnoTestData? = null,
    @SerializedName("testPassedCount") var passedTestCount: Int? = null,
    @SerializedName("testFailedCount") var failedTestCount: Int? = null,
    @SerializedName("testSkippedCount") var testSkippedCount: Int? = null,
    @SerializedName("quoteId") var quoteId: String? = null,
    @SerializedName("testSummary") var testSummary: Array<ResultSummary>? = null
) : Parcelable
