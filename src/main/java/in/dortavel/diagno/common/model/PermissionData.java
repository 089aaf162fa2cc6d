/*
 * Captures, at construction, whether four runtime permissions are granted and stores each
 * checkSelfPermission result as an int that Gson writes under a short key. Values are
 * PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1), read through the shared
 * application context, so a later grant or revoke needs a new instance.
 */
package in.dortavel.diagno.common.model;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.Keep;
import androidx.core.content.ContextCompat;

import com.google.gson.annotations.SerializedName;

import diagnostics.sdk.core.common.AppApplication;

@Keep
public class PermissionData {

    @SerializedName("pCam")
    private int cameraPermission;
    @SerializedName("pAud")
    private int audioPermission;
    @SerializedName("pLoc")
    private int locationPermission;
    @SerializedName("pPS")
    private int phoneStatePermission;

    public PermissionData() {
        Context ctx = AppApplication.contextAccessor.getContext();
        // Without a context no check runs, and every field is reported as denied.
        if (ctx != null) {
            cameraPermission = ContextCompat.checkSelfPermission(ctx, Manifest.permission.CAMERA);
            audioPermission = ContextCompat.checkSelfPermission(ctx, Manifest.permission.RECORD_AUDIO);
            // Only fine location is checked, so an app holding just coarse location reports this
            // field as denied.
            locationPermission = ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_FINE_LOCATION);
            phoneStatePermission = ContextCompat.checkSelfPermission(ctx, Manifest.permission.READ_PHONE_STATE);
        } else {
            cameraPermission = PackageManager.PERMISSION_DENIED;
            audioPermission = PackageManager.PERMISSION_DENIED;
            locationPermission = PackageManager.PERMISSION_DENIED;
            phoneStatePermission = PackageManager.PERMISSION_DENIED;
        }
    }

}
