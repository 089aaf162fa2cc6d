/*
 * Turns profile edits into multipart form parts for AccountApiService.updateProfile, adding a part
 * only for each text value that is not null.
 */
package `in`.dortavel.order_creation.profile.api

import android.graphics.Bitmap

import okhttp3.MultipartBody

class MyProfileUpdateRequest(private val name: String?, private val emailId: String?, private val imageTypedFile: Bitmap?, private val alternateMobile: String?) {

    /**
     * Built anew on each read: with name "A", emailId null and alternateMobile "B", it gives two
     * parts, "un" then "amn".
     */
    val myProfileUpdateList: List<MultipartBody.Part>
        get() {
            val myProfileUpdateList = ArrayList<MultipartBody.Part>()

            if (name != null) {
                myProfileUpdateList.add(MultipartBody.Part.createFormData("un", name))
            }


            if (emailId != null) {
                myProfileUpdateList.add(MultipartBody.Part.createFormData("ea", emailId))
            }

            if (alternateMobile != null) {
                myProfileUpdateList.add(MultipartBody.Part.createFormData("amn", alternateMobile))
            }
            return myProfileUpdateList
        }

}
