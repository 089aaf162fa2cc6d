/*
 * Keeps the user's profile, session values and referral flags as string entries in one private
 * SharedPreferences file, read and written through static getter and setter pairs keyed by the
 * constants below. Every accessor reopens the file from the Context it is given, so no setup call
 * or call order is needed. Getters return null for any key that was never written. Most setters
 * use apply, which updates memory at once and writes to disk in the background; setToken and
 * setMobileNumber use commit, which blocks until the write finishes. clearAll removes the account
 * values but keeps the referral entries.
 */
package com.elsaria.sangeethacare.utils;

import android.content.Context;
import android.content.SharedPreferences;

import static android.content.Context.MODE_PRIVATE;

public class PrefUtils {

    /**
     * Holds whichever SharedPreferences instance was fetched last; each method assigns it before
     * reading it, so no value carries over between calls.
     */
    private static SharedPreferences sharedPreferences;

    /**
     * Name of the preference file; every accessor must use this same name to see the same entries.
     */
    private static final String SANGEETHA_CARE_SHARED_PREF = "sangeethacare_shared_pref";

    /*Keys for Shared Pref Data*/
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_USER_NAME = "name";
    private static final String KEY_USER_PWD = "userPassword";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_VALIDATION = "validation";
    private static final String KEY_REFER_CODE = "referCode";
    private static final String KEY_REGISTRATION_ID = "registrationId";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_DOB = "dob";
    private static final String KEY_ANNIVERSARY_DATE = "anniversaryDate";
    private static final String KEY_INVOICE_TOTAL = "invoicetotal";
    private static final String KEY_LANGUAGE = "language";
    /**
     * A separate entry from KEY_REFER_CODE: saveMyRefererCode and getMyRefererCode use this one,
     * saveReferCode and getRefCode use the other.
     */
    private static final String KEY_REFERER = "myReferer";

    /**
     * Holds the boolean from setAppInstalledThroughReference as the text true or false.
     */
    private static final String APP_INSTALL_FROM_REFERENCE = "isFromReference";


    /**
     * Removes ten account keys, committing after each removal, so all of them are off disk before
     * the method returns; the refer code, referer code and install-from-reference entries are not
     * touched.
     */
    public static void clearAll(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(SANGEETHA_CARE_SHARED_PREF , MODE_PRIVATE).edit();
        // One Editor is reused, and each commit writes the removals queued so far, so after the
        // last commit all ten keys are gone.
        editor
                .remove(KEY_USER_ID).commit();
        editor.remove(KEY_REGISTRATION_ID).commit();
        editor.remove(KEY_USER_NAME).commit();
        editor.remove(KEY_EMAIL).commit();
        editor.remove(KEY_DOB).commit();
        editor.remove(KEY_ANNIVERSARY_DATE).commit();
        editor.remove(KEY_INVOICE_TOTAL).commit();
        editor.remove(KEY_VALIDATION).commit();
        editor.remove(KEY_USER_PWD).commit();
        editor.remove(KEY_TOKEN).commit();

    }

    /**
     * Returns the saved invoice total text, or null if none was saved or clearAll has run since.
     */
    public static String getInvoiceTotal(Context context){
        sharedPreferences = context.getSharedPreferences(SANGEETHA_CARE_SHARED_PREF , MODE_PRIVATE);
        return sharedPreferences.getString(KEY_INVOICE_TOTAL , null);
    }

    /**
     * Saves the first argument under the invoice-total key; apply returns before the disk write,
     * but getInvoiceTotal sees the new value at once.
     */
    public static void setInvoiceTotal(String language , Context context){
        sharedPreferences = context.getSharedPreferences(SANGEETHA_CARE_SHARED_PREF , MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_INVOICE_TOTAL , language);
        editor.apply();
    }

    /**
     * Returns the value from setUserName, or null.
     */
    public static String getUserName(Context context){
        sharedPreferences = context.getSharedPreferences(SANGEETHA_CARE_SHARED_PREF , MODE_PRIVATE);
        return sharedPreferences.getString(KEY_USER_NAME , null);
    }

    /**
     * Returns the value saved by setRegistrationId, or null.
     */
    public static String getRegistrationID(Context context){
        sharedPreferences = context.getSharedPreferences(SANGEETHA_CARE_SHARED_PREF , MODE_PRIVATE);
        return sharedPreferences.getString(KEY_REGISTRATION_ID , null);
    }

    public static void setRegistrationId(String userId , Context context){
        sharedPreferences = context.getSharedPreferences(SANGEETHA_CARE_SHARED_PREF , MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_REGISTRATION_ID , userId);
        editor.apply();
    }

    public static String getToken(Context context){
        sharedPreferences = context.getSharedPreferences(SANGEETHA_CARE_SHARED_PREF , MODE_PRIVATE);
        return sharedPreferences.getString(KEY_TOKEN , null);
    }

    /**
     * Uses commit rather than apply, so the token is already on disk when this method returns.
     */
    public static void setToken(String userId , Context context){
        sharedPreferences = context.getSharedPreferences(SANGEETHA_CARE_SHARED_PREF , MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_TOKEN , userId);
        editor.commit();
    }

    public static String getEmail(Context context){
        sharedPreferences = context.getSharedPreferences(SANGEETHA_CARE_SHARED_PREF , MODE_PRIVATE);
        return sharedPreferences.getString(KEY_EMAIL , null);
    }

    public static void setEmail(String userId , Context context){
        sharedPreferences = context.getSharedPreferences(SANGEETHA_CARE_SHARED_PREF , MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_EMAIL , userId);
        editor.apply();
    }

    public static String getDob(Context context){
        sharedPreferences = context.getSharedPreferences(SANGEETHA_CARE_SHARED_PREF , MODE_PRIVATE);
        return sharedPreferences.getString(KEY_DOB , null);
    }

    public static void setDob(String language , Context context){
        sharedPreferences = context.getSharedPreferences(SANGEETHA_CARE_SHARED_PREF , MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_DOB , language);
        editor.apply();
    }

    public static String getAnniversaryDate(Context context){
        sharedPreferences = context.getSharedPreferences(SANGEETHA_CARE_SHARED_PREF , MODE_PRIVATE);
        return sharedPreferences.getString(KEY_ANNIVERSARY_DATE , null);
    }

    public static void setAnniversaryDate(String userId , Context context){
        sharedPreferences = context.getSharedPreferences(SANGEETHA_CARE_SHARED_PREF , MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_ANNIVERSARY_DATE , userId);
        editor.apply();
    }

    /**
     * The mobile number lives under the userId key, the first entry clearAll removes.
     */
    public static String getMobileNumber(Context context){
        sharedPreferences = context.getSharedPreferences(SANGEETHA_CARE_SHARED_PREF , MODE_PRIVATE);
        return sharedPreferences.getString(KEY_USER_ID , null);
    }

    /**
     * Written with commit, so the number is on disk before this returns.
     */
    public static void setMobileNumber(String userId , Context context){
        sharedPreferences = context.getSharedPreferences(SANGEETHA_CARE_SHARED_PREF , MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_USER_ID , userId);
        editor.commit();
    }

    /**
     * Returns the string saved by setUserPwd, or null.
     */
    public static String getUserPwd(Context context){
        sharedPreferences = context.getSharedPreferences(SANGEETHA_CARE_SHARED_PREF , MODE_PRIVATE);
        return sharedPreferences.getString(KEY_USER_PWD , null);
    }

    /**
     * Unlike most setters here, this one takes the Context first and the value second.
     */
    public static void setUserPwd(Context context , String pwd){
        sharedPreferences = context.getSharedPreferences(SANGEETHA_CARE_SHARED_PREF , MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_USER_PWD , pwd);
        editor.apply();
    }

    public static void setUserName(String userName , Context context){
        sharedPreferences = context.getSharedPreferences(SANGEETHA_CARE_SHARED_PREF , MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_USER_NAME , userName);
        editor.apply();
    }

    /**
     * Stores the given result string under the validation key; getValidation returns it, or null
     * if it was never set or was cleared.
     */
    public static void setValidation(String finalResult , Context context){
        sharedPreferences = context.getSharedPreferences(SANGEETHA_CARE_SHARED_PREF , MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_VALIDATION , finalResult);
        editor.apply();
    }

    public static String getValidation(Context context){
        sharedPreferences = context.getSharedPreferences(SANGEETHA_CARE_SHARED_PREF , MODE_PRIVATE);
        return sharedPreferences.getString(KEY_VALIDATION , null);
    }

    /**
     * clearAll does not remove this entry, so the code stays after the account values are cleared.
     */
    public static void saveReferCode(Context context , String refCode){
        sharedPreferences = context.getSharedPreferences(SANGEETHA_CARE_SHARED_PREF , MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_REFER_CODE , refCode);
        editor.apply();
    }

    public static String getRefCode(Context context){
        sharedPreferences = context.getSharedPreferences(SANGEETHA_CARE_SHARED_PREF , MODE_PRIVATE);
        return sharedPreferences.getString(KEY_REFER_CODE , null);
    }

    public static void setAppInstalledThroughReference(Context context, boolean status){
        sharedPreferences = context.getSharedPreferences(SANGEETHA_CARE_SHARED_PREF , MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stored as a string so that isAppInstalledFromReference can read it back
        editor.putString(APP_INSTALL_FROM_REFERENCE , String.valueOf(status));
        editor.apply();
    }

    /**
     * Returns the text true or false written by setAppInstalledThroughReference, or null if it was
     * never set; Boolean.parseBoolean on the result gives false for null.
     */
    public static String isAppInstalledFromReference(Context context){
        sharedPreferences = context.getSharedPreferences(SANGEETHA_CARE_SHARED_PREF , MODE_PRIVATE);
        return sharedPreferences.getString(APP_INSTALL_FROM_REFERENCE , null);
    }

    /**
     * Stores the code under the myReferer key, an entry separate from the one saveReferCode
     * writes.
     */
    public static void saveMyRefererCode(Context context , String refCode){
        sharedPreferences = context.getSharedPreferences(SANGEETHA_CARE_SHARED_PREF , MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_REFERER , refCode);
        editor.apply();
    }

    /**
     * Returns the code from saveMyRefererCode, or null.
     */
    public static String getMyRefererCode(Context context){
        sharedPreferences = context.getSharedPreferences(SANGEETHA_CARE_SHARED_PREF , MODE_PRIVATE);
        return sharedPreferences.getString(KEY_REFERER , null);
    }
}
