/*
 * Builds a list of diagnose groups from a JSON array string. Each array element supplies a heading
 * ("hd"), a heading key ("hk") and its tests. getJson keeps only the tests whose dt contains
 * "ANDROID" and re-serializes their test data. getDiagnoseContextList then turns that JSON into
 * DiagnoseContext items. Groups that end up with no tests are left out. The resulting list is the
 * only state this class writes to a Parcel or restores from one.
 */
package `in`.dortavel.diagno.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson

import `in`.dortavel.diagno.modules.remote.data.GetTestDataResponseDiagno
import `in`.dortavel.diagno.modules.remote.data.TestData
import `in`.dortavel.diagno.modules.remote.data.TestsItem
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.api.response.DiagnoseListResponse

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

open class DiagnoseGroupResponseDiagno : DiagnoBaseResponse, Parcelable {

    private var diagnoseGroupContextList: ArrayList<DiagnoseGroup>? = null

    constructor() : super()

    constructor(parcel: Parcel) : super() {
        // Reads back exactly what writeToParcel writes, using DiagnoseGroup as the creator, so the
        // two must stay in step.
        diagnoseGroupContextList = parcel.createTypedArrayList(DiagnoseGroup)
    }

    @Throws(JSONException::class)
    constructor(source: String) : super() {
        // Text that is not a JSON array throws JSONException here. For example, "[]" gives an
        // empty, non-null list rather than null.
        val jsonArrayTestList = JSONArray(source)
        if (jsonArrayTestList.length() <= 0) {
            diagnoseGroupContextList = ArrayList()
        } else {
            initDiagnoseList(jsonArrayTestList)
        }
    }

    // Keeps only the Android tests of a group and re-serializes their test data as a "tl" list.
    private fun getJson(jsonString: String): String {
        val gson = Gson()
        val testDataResponse = gson.fromJson(jsonString, GetTestDataResponseDiagno::class.java)
        // For example, a dt of "IOS,ANDROID" passes this filter, while a null dt is rejected.
        val testList = testDataResponse.tests?.filter { it.dt?.contains("ANDROID") == true }
        // The caller still parses the empty string returned when no test passes the filter.
        return if (testList.isNullOrEmpty()) {
            ""
        } else {
            val testDataList = DiagnoseTestResponse()
            // Tests without testData are dropped rather than serialized as nulls.
            testDataList.tl = testList.mapNotNull { it.testData }
            gson.toJson(testDataList)
        }
    }

    @Throws(JSONException::class)
    private fun initDiagnoseList(jsonArrayTestList: JSONArray) {

        try {
            // The capacity is only a hint, because skipped groups make the final list shorter than
            // the array.
            diagnoseGroupContextList = ArrayList(jsonArrayTestList.length())

            repeat(jsonArrayTestList.length()) { i ->

                val diagnoseGroup = DiagnoseGroup()
                // A non-object element makes this cast throw ClassCastException, which the
                // JSONException handler below does not catch.
                val jsonObject = jsonArrayTestList.get(i) as JSONObject

                // optString gives "" for a missing key, so a group can have empty heading fields
                // without failing.
                val heading = jsonObject.optString("hd")
                val headingKey = jsonObject.optString("hk")

                diagnoseGroup.heading = heading
                diagnoseGroup.headingKey = headingKey
                diagnoseGroup.tests = getDiagnoseContextList(getJson(jsonObject.toString()))

                // A null or empty test list skips the group, so positions in the result need not
                // match positions in the source array.
                if (diagnoseGroup.tests?.isNotEmpty() == true) {
                    diagnoseGroupContextList?.add(diagnoseGroup)
                }
            }
        } catch (e: JSONException) {
            // A JSON error partway through discards the groups built so far and rethrows, so the
            // string constructor fails as a whole.
            diagnoseGroupContextList = null
            e.printStackTrace()
            throw e
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    val diagnoseContextList: List<DiagnoseGroup>?
        get() = diagnoseGroupContextList

    /**
     * Any exception while parsing becomes null, and initDiagnoseList treats null as a group with
     * no tests.
     */
    fun getDiagnoseContextList(testData: String): List<DiagnoseContext>? {
        return try {
            DiagnoseListResponse(testData).diagnoseContextList
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list is written as a null marker, which createTypedArrayList reads back as null.
        dest.writeTypedList(diagnoseGroupContextList)
    }

    companion object CREATOR : Parcelable.Creator<DiagnoseGroupResponseDiagno> {
        override fun createFromParcel(parcel: Parcel): DiagnoseGroupResponseDiagno {
            return DiagnoseGroupResponseDiagno(parcel)
        }

        override fun newArray(size: Int): Array<DiagnoseGroupResponseDiagno?> {
            return arrayOfNulls(size)
        }
    }
}
