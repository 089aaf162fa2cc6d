/*
 * Keeps the app's local state in one private SharedPreferences file: flags, strings, numbers,
 * Gson-encoded model objects and staff login records, each under a fixed key. The file handle and
 * the editor are static, so every instance and both static language methods share them; the first
 * constructor call opens the file and later instances reuse it. Each setter takes a fresh editor
 * and calls apply(), which updates the in-memory values at once and writes to disk in the
 * background. setLanguage also switches the process locale, and clearAppPreference erases every
 * key and then deletes the Firebase instance ID on a worker thread.
 */
package com.elsaria.sangeethacare.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.util.DisplayMetrics;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elsaria.sangeethacare.SangeethaOffers.model.OfferListModel;
import com.elsaria.sangeethacare.SangeethaOffers.model.WalletListSuperCashItem;
import com.elsaria.sangeethacare.login.LoginData;
import com.elsaria.sangeethacare.m_commerce.model.postCash.PostCashWalletDetails;
import com.elsaria.sangeethacare.m_commerce.model.postCash.WalletDetails;
import com.elsaria.sangeethacare.medical_fraternity.model.CheckMedicDataItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Instance methods read and write through the static sharedPreferences, so a constructor call must
 * come before any of them; the static language methods open the file themselves and need no
 * instance.
 */
public class AppPreference {
    private static final String KEY_LANGUAGE = "language";
    /**
     * Set only by setLanguage and read by setLocale, which then swaps it for the context returned
     * by createConfigurationContext on API 17 and up.
     */
    private static Context mContext;
    private Context context;
    /**
     * Shared by all instances; getAppPreference fills it once, and getLanguage and setLanguage
     * reassign it to the same named file through whatever context they receive.
     */
    private static SharedPreferences sharedPreferences;
    /**
     * Replaced by a new Editor in every setter, so no write depends on an editor left over from an
     * earlier call.
     */
    private static SharedPreferences.Editor editor;
    public AppPreference(Context context)
    {
        // getAppPreference only opens the file when the static handle is still null, so the
        // context given to the first instance is the one whose file handle stays in use.
        sharedPreferences = getAppPreference(context);
        this.context = context;
    }
    /**
     * Lazily opens the file once and returns the cached handle afterwards; with a null context on
     * the first call, getSharedPreferences throws.
     */
    private static SharedPreferences getAppPreference(Context context)
    {
        if (sharedPreferences == null)
        {
            // MODE_PRIVATE limits the file to this app's UID; the same file name is repeated in
            // the language methods, so all paths share one store.
            sharedPreferences = context.getSharedPreferences("SANGEETHA_CARE_PREFERENCE", Context.MODE_PRIVATE);
        }

        return sharedPreferences;
    }

    /**
     * Static so it can run before any AppPreference exists; it reopens the file with the given
     * context rather than relying on the cached handle.
     */
    public static String getLanguage(Context context) {
        sharedPreferences = context.getSharedPreferences("SANGEETHA_CARE_PREFERENCE", Context.MODE_PRIVATE);
        // Returns "en" whenever the key is absent, for example on first launch or after
        // clearAppPreference removed it.
        return sharedPreferences.getString(KEY_LANGUAGE,"en");
    }

    /**
     * Saves the code first and then applies it; the order matters because setLocale reads
     * mContext, which is only assigned here.
     */
    public static void setLanguage(String lang, Context con) {
        mContext = con;
        sharedPreferences = con.getSharedPreferences("SANGEETHA_CARE_PREFERENCE", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_LANGUAGE, lang);
        editor.apply();
        // The stored value is the one getLanguage returns on later launches, while this call
        // changes the locale of the running process.
        setLocale(lang);
    }

    /**
     * Builds a Locale from the bare language code, e.g. "ta" gives a locale with language "ta" and
     * no country, and makes it the JVM default before touching resources.
     */
    private static void setLocale(String lang ) {

        Locale newLocale = new Locale(lang);
        Locale.setDefault(newLocale);
        Resources res =  mContext.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        // getConfiguration returns the live Configuration of these Resources, so the setters below
        // change it in place before it is copied or pushed back.
        Configuration conf = res.getConfiguration();
        // From API 24 the locale list is what resources use, so the list default and the
        // configuration's list are set too; this branch does not call updateConfiguration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        conf.setLocale(newLocale);
        LocaleList localeList = new LocaleList(newLocale);
        LocaleList.setDefault(localeList);
        conf.setLocales(localeList);
        mContext = mContext.createConfigurationContext(conf);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        conf.setLocale(newLocale);
                mContext = mContext.createConfigurationContext(conf);
                res.updateConfiguration(conf, dm);
            } else {
        conf.locale = newLocale;
        res.updateConfiguration(conf, dm);
        }
    }

    /**
     * Erases every key in the file at once, including login data, tokens, the language code and
     * the employee group, then starts the Firebase instance ID deletion.
     */
    public void clearAppPreference()
    {
        editor = sharedPreferences.edit();
        editor.clear();
        editor.apply();
        // Runs after apply() has queued the wipe; the deletion itself happens on a separate
        // thread, so this method returns before it ends.
        deleteFirebaseInstanceId();
    }
    /**
     * Stores the whole LoginData as one JSON string, so later reads rebuild it from that text
     * rather than from separate keys.
     */
    public void saveLoginData(LoginData loginData)
    {
        editor = sharedPreferences.edit();
        final Gson gson = new Gson();
        String json = gson.toJson(loginData);
        editor.putString("LOGIN_DATA", json);
        editor.apply();
    }
    public LoginData getLoginData()
    {
        final Gson gson = new Gson();
        String json = sharedPreferences.getString("LOGIN_DATA",null);
        // Gson returns null for a null string, so this returns null when nothing was saved or
        // after the file was cleared.
        return gson.fromJson(json, LoginData.class);
    }
    /**
     * Writes the same "REFERRED_BY" key as setReferredBy, so whichever of the two ran last decides
     * what getReferredBy returns.
     */
    public void saveReferrer(String refBy)
    {
        editor = sharedPreferences.edit();
        editor.putString("REFERRED_BY", refBy);
        editor.apply();
    }
    public String getReferredBy()
    {
        // An empty string, not null, means no referrer was saved.
        return sharedPreferences.getString("REFERRED_BY", "");
    }
    /**
     * Writes "REFERENCE_CODE", a key that no reader here uses.
     */
    public void saveReferenceCodeUser(String referenceCode)
    {
        editor = sharedPreferences.edit();
        editor.putString("REFERENCE_CODE", referenceCode);
        editor.apply();
    }

    /**
     * Boolean flag that defaults to false in isAfterRegistration until set.
     */
    public void setAfterRegistration(boolean status)
    {
        editor = sharedPreferences.edit();
        editor.putBoolean("IS_AFTER_REG", status);
        editor.apply();
    }
    public boolean isAfterRegistration()
    {
        return sharedPreferences.getBoolean("IS_AFTER_REG", false);
    }

    //////////////////////////////////  sync contacts  ////////////////////////////////////////////////////////////////
    public void setContactSync(boolean synced)
    {
        editor = sharedPreferences.edit();
        editor.putBoolean("CONTACTS_SYNCED", synced);
        editor.apply();
    }
    public boolean isAllContactsSynced()
    {
        return sharedPreferences.getBoolean("CONTACTS_SYNCED", false);
    }

    public boolean isSyncContact() {
        return sharedPreferences.getBoolean("SYNC_CONTACT", false);
    }

    public void setSyncContact(boolean syncContact) {
        editor = sharedPreferences.edit();
        editor.putBoolean("SYNC_CONTACT", syncContact);
        editor.apply();
    }

    ////////////////////////////////// sync contacts END ///////////////////////////////////////////////////////////////
    //////////////////////////////////  otp timer ///////////////////////////////////////////////////////////////
    public void setOtpTimerRunning(boolean status)
    {
        editor = sharedPreferences.edit();
        editor.putBoolean("IS_OTP_TIMER_RUNNING", status);
        editor.apply();
    }
    public boolean isOtpTimerRunning()
    {
        return sharedPreferences.getBoolean("IS_OTP_TIMER_RUNNING", false);
    }

    /**
     * Stored as a long under its own key; getOtpDuration returns 0 when it was never saved.
     */
    public void saveOtpDuration(long time)
    {
        editor = sharedPreferences.edit();
        editor.putLong("OTP_DURATION", time);
        editor.apply();
    }
    public long getOtpDuration()
    {
        return sharedPreferences.getLong("OTP_DURATION", 0);
    }

    /**
     * Held apart from the running flag, so the running flag, the duration and the remaining time
     * can each be read alone; an unsaved value reads as 0.
     */
    public void saveOtpTimeRemaining(long timeRemaining)
    {
        editor = sharedPreferences.edit();
        editor.putLong("OTP_TIME_REMAINING", timeRemaining);
        editor.apply();
    }
    public long getOtpTimeRemaining()
    {
        return sharedPreferences.getLong("OTP_TIME_REMAINING", 0);
    }

    //////////////////////////////////  otp timer END///////////////////////////////////////////////////////////////

    public void saveMedicData(CheckMedicDataItem medicDataItem)
    {
        editor = sharedPreferences.edit();
        final Gson gson = new Gson();
        String json = gson.toJson(medicDataItem);
        editor.putString("Medic", json);
        editor.apply();
    }
    public CheckMedicDataItem getMedicData()
    {
        final Gson gson = new Gson();
        String json = sharedPreferences.getString("Medic",null);
        return gson.fromJson(json, CheckMedicDataItem.class);
    }

    public void setPhoneAdded(boolean status)
    {
        editor = sharedPreferences.edit();
        editor.putBoolean("IS_PHONE_ADDED", status);
        editor.apply();
    }
    public boolean isPhoneAdded()
    {
        return sharedPreferences.getBoolean("IS_PHONE_ADDED", false);
    }

    public void saveCurrentDeviceImei(String imeiNumber)
    {
        editor = sharedPreferences.edit();
        editor.putString("IMEI", imeiNumber);
        editor.apply();
    }
    /**
     * Returns null rather than an empty string when nothing was saved.
     */
    public String getImeiNumberOfDevice()
    {
        return sharedPreferences.getString("IMEI", null);
    }
    public void setSuperCashEligible(boolean status)
    {
        editor = sharedPreferences.edit();
        editor.putBoolean("SUPERCASH", status);
        editor.apply();
    }
    public boolean superCashEligible()
    {
        return sharedPreferences.getBoolean("SUPERCASH", false);
    }
    /**
     * The clear methods from here down each remove one key; other keys, including "max" written by
     * savePriceMax, stay as they are.
     */
    public void clearAttributeFilter() {
        editor = sharedPreferences.edit();
        editor.remove("attribute");
        editor.apply();
    }

    public void clearAttrsFilter() {
        editor = sharedPreferences.edit();
        editor.remove("attrs");
        editor.apply();
    }

    public void clearSortBy() {
        editor = sharedPreferences.edit();
        editor.remove("sort");
        editor.apply();
    }

    public void clearPriceMin() {
        editor = sharedPreferences.edit();
        editor.remove("min");
        editor.apply();
    }
    public void clearReferEarn() {
        editor = sharedPreferences.edit();
        editor.remove("refer");
        editor.apply();
    }

    public void clearPriceFilter() {
        editor = sharedPreferences.edit();
        editor.remove("price");
        editor.apply();
    }

    /**
     * "key" is where saveArrayList keeps its JSON map, so after this getArrayList returns null.
     */
    public void clearArrayList() {
        editor = sharedPreferences.edit();
        editor.remove("key");
        editor.apply();
    }

    public void saveProductID(String pID) {
        editor = sharedPreferences.edit();
        editor.putString("PRODUCT_ID", pID);
        editor.apply();
    }

    public String getProductID() {
        // Missing product ID reads as an empty string, while getQuoteIDInfo below reads a missing
        // quote ID as null; callers must check each differently.
        return sharedPreferences.getString("PRODUCT_ID", "");
    }

    public void saveQuoteID(String quote) {
        editor = sharedPreferences.edit();
        editor.putString("QUOTE_ID", quote);
        editor.apply();
    }

    public String getQuoteIDInfo() {
        return sharedPreferences.getString("QUOTE_ID", null);
    }

    public void saveReferEarn(String earn)
    {
        editor = sharedPreferences.edit();
        editor.putString("refer", earn);
        editor.apply();
    }

    public void savePinCode(String code)
    {
        editor = sharedPreferences.edit();
        editor.putString("PIN_CODE", code);
        editor.apply();
    }

    public String getPinCode()
    {
        return sharedPreferences.getString("PIN_CODE", "");
    }

    public void clearPinCode()
    {
        editor = sharedPreferences.edit();
        editor.remove("PIN_CODE");
        editor.apply();
    }

    public void clearQuotes() {
        editor = sharedPreferences.edit();
        editor.remove("QUOTE_ID");
        editor.apply();
    }

    public void clearProductID() {
        editor = sharedPreferences.edit();
        editor.remove("PRODUCT_ID");
        editor.apply();
    }

    public String getAttrs() {
        return sharedPreferences.getString("attrs", null);
    }

    /**
     * Returns the raw string stored under "Cash" by dortavelQuote, or null if none was saved.
     */
    public String getDortavelInfo(){
        return sharedPreferences.getString("Cash", null);
    }

    /**
     * Overwrites any previous "Cash" value; there is no separate clear method for this key.
     */
    public void dortavelQuote(String dortavel) {
        editor = sharedPreferences.edit();
        editor.putString("Cash", dortavel);
        editor.apply();
    }

    public void saveDortavelToken(String dortavelToken) {
        editor = sharedPreferences.edit();
        editor.putString("DortavelToken", dortavelToken);
        editor.apply();
    }

    /**
     * Null until saveDortavelToken runs or after clearDortavelToken removes it.
     */
    public String getDortavelToken(){
        return sharedPreferences.getString("DortavelToken", null);
    }

    public void clearDortavelToken() {
        editor = sharedPreferences.edit();
        editor.remove("DortavelToken");
        editor.apply();
    }


    public void saveOfferID(String offerid) {
        editor = sharedPreferences.edit();
        editor.putString("OfferID", offerid);
        editor.apply();
    }
    public String getOfferID() {
        return sharedPreferences.getString("OfferID", null);
    }

    public void saveOfferListModel(OfferListModel offerListModel)
    {
        editor = sharedPreferences.edit();
        final Gson gson = new Gson();
        String json = gson.toJson(offerListModel);
        editor.putString("offerListModel", json);
        editor.apply();
    }
    /**
     * Rebuilds the last saved OfferListModel from JSON; null when the key is absent.
     */
    public OfferListModel getOfferListModel()
    {
        final Gson gson = new Gson();
        String json = sharedPreferences.getString("offerListModel",null);
        return gson.fromJson(json, OfferListModel.class);
    }

    /**
     * Stored under "WalletDetails" as JSON; getWallepostCash reads the same key back.
     */
    public void saveWalletPostCash(WalletDetails offerListModel)
    {
        editor = sharedPreferences.edit();
        final Gson gson = new Gson();
        String json = gson.toJson(offerListModel);
        editor.putString("WalletDetails", json);
        editor.apply();
    }

    public WalletDetails getWallepostCash()
    {
        final Gson gson = new Gson();
        String json = sharedPreferences.getString("WalletDetails",null);
        return gson.fromJson(json, WalletDetails.class);
    }

    public void setWalletSuperCashEligible(boolean status)
    {
        editor = sharedPreferences.edit();
        editor.putBoolean("WALLETSUPERCASH", status);
        editor.apply();
    }
    /**
     * Reads the "WALLETSUPERCASH" key, which is separate from the "SUPERCASH" key used by
     * superCashEligible.
     */
    public boolean WalletSuperCashEligible()
    {
        return sharedPreferences.getBoolean("WALLETSUPERCASH", false);
    }

    public void saveWalletSuperCash(WalletListSuperCashItem offerListModel)
    {
        editor = sharedPreferences.edit();
        final Gson gson = new Gson();
        String json = gson.toJson(offerListModel);
        editor.putString("WalletListSuperCashItemModel", json);
        editor.apply();
    }

    /**
     * Null after clearWalletSuperCash or before any save, because a null string gives a null
     * object from Gson.
     */
    public WalletListSuperCashItem getWalleSuperCash()
    {
        final Gson gson = new Gson();
        String json = sharedPreferences.getString("WalletListSuperCashItemModel",null);
        return gson.fromJson(json, WalletListSuperCashItem.class);
    }

    public void clearWalletSuperCash() {
        editor = sharedPreferences.edit();
        editor.remove("WalletListSuperCashItemModel");
        editor.apply();
    }

    /**
     * Despite the parameter name, the value is kept as the coupon code and read back with an
     * empty-string default.
     */
    public void setCouponCode(String amount)
    {
        editor = sharedPreferences.edit();
        editor.putString("coupon_code", amount);
        editor.apply();
    }
    public String getCouponCode() {
        return sharedPreferences.getString("coupon_code", "");
    }


    public void setUserProfession(String profession)
    {
        editor = sharedPreferences.edit();
        editor.putString("Profession", profession);
        editor.apply();
    }
    public String getUserProfession() {
        return sharedPreferences.getString("Profession", "");
    }

    /**
     * Stored as a float; 0 is returned when the value was never written.
     */
    public float getIsMaintanence() {
        return sharedPreferences.getFloat("isAppMaintenance", 0);
    }

    /**
     * Writes the float that getIsMaintanence returns; any number is kept as given.
     */
    public void isMaintanence(float maintenance) {
        editor = sharedPreferences.edit();
        editor.putFloat("isAppMaintenance", maintenance);
        editor.apply();
    }

    //////////////////////////////////Records/////////////////////

    public void saveRecordpath(String path) {
        editor = sharedPreferences.edit();
        editor.putString("Call-Record", path);
        editor.apply();
    }

    /**
     * Null means no path was saved under "Call-Record".
     */
    public String getRecordPath() {
        return sharedPreferences.getString("Call-Record", null);
    }

    //////////////////////////////////Records/////////////////////
    public void setOfferCheckStatus(boolean status)
    {
        editor = sharedPreferences.edit();
        editor.putBoolean("OFFER_CHECKED", status);
        editor.apply();
    }
    public boolean isOfferChecked()
    {
        return sharedPreferences.getBoolean("OFFER_CHECKED", false);
    }
    /**
     * Static because clearAppPreference calls it and it needs no preference state.
     */
    public static void deleteFirebaseInstanceId()
    {
        // deleteInstanceId blocks on network I/O, so it is run on a new plain thread instead of
        // the caller's thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    FirebaseInstanceId.getInstance().deleteInstanceId();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    public void saveForSummary(boolean saved)
    {
        editor = sharedPreferences.edit();
        editor.putBoolean("SAVE_FOR_SUMMARY", saved);
        editor.apply();
    }
    public boolean isSavedForSummary()
    {
        return sharedPreferences.getBoolean("SAVE_FOR_SUMMARY", false);
    }

    /**
     * Returns the banner JSON as text, not as a JSONObject; callers parse it themselves, and it is
     * null when nothing was saved.
     */
    public String getBanenrInfo() {
        return sharedPreferences.getString("Banner", null);
    }

    /**
     * Stores the JSONObject through toString(), so only its text form is kept.
     */
    public void saveBannerInfo(JSONObject dortavel) {
        editor = sharedPreferences.edit();
        editor.putString("Banner", dortavel.toString());
        editor.apply();
    }


    public void saveAttrs(String attr) {
        editor = sharedPreferences.edit();
        editor.putString("attrs", attr);
        editor.apply();
    }

    public String getEmail() {
        return sharedPreferences.getString("email", "");
    }

    public void saveEmail(String attr) {
        editor = sharedPreferences.edit();
        editor.putString("email", attr);
        editor.apply();
    }


    public void saveSortBy(String list) {
        editor = sharedPreferences.edit();
        editor.putString("sort", list );
        editor.apply();
    }

    public String getSortBy() {
        return sharedPreferences.getString("sort", null);
    }

    public String getToken() {
        return sharedPreferences.getString("TOKEN", null);
    }

    public void saveToken(String token) {
        editor = sharedPreferences.edit();
        editor.putString("TOKEN", token );
        editor.apply();
    }

    public void clearToken() {
        editor = sharedPreferences.edit();
        editor.remove("TOKEN");
        editor.apply();
    }

    /**
     * Gson needs the TypeToken to keep the generic map type, since HashMap<String,
     * ArrayList<String>>.class does not exist; without it the values would not come back as
     * ArrayList<String>.
     */
    public HashMap<String, ArrayList<String>> getArrayList() {
        final Gson gson = new Gson();
        String json = sharedPreferences.getString("key",null);
        return gson.fromJson(json, new TypeToken<HashMap<String, ArrayList<String>>>() {}.getType());
    }

    /**
     * The whole map becomes one JSON string under "key"; saving again replaces the earlier map
     * instead of merging with it.
     */
    public void saveArrayList(HashMap<String, ArrayList<String>> map) {
        editor = sharedPreferences.edit();
        final Gson gson = new Gson();
        String json = gson.toJson(map);
        editor.putString("key", json );
        editor.apply();
    }

    public String getReferEarn() {
        return sharedPreferences.getString("refer", "");
    }

    public void savePriceMin(String priceMin) {
        editor = sharedPreferences.edit();
        editor.putString("min", priceMin );
        editor.apply();
    }

    /**
     * Both price bounds are kept as strings and read as "" when unset; any number parsing is left
     * to the caller.
     */
    public String getPriceMin() {
        return sharedPreferences.getString("min", "");
    }

    public void savePriceMax(String priceMax) {
        editor = sharedPreferences.edit();
        editor.putString("max", priceMax );
        editor.apply();
    }

    public String getPriceMax() {
        return sharedPreferences.getString("max", "");
    }

    public void savePriceFilter(String filter) {
        editor = sharedPreferences.edit();
        editor.putString("price", filter );
        editor.apply();
    }

    /**
     * Null when no source activity has been recorded.
     */
    public String getActivityFrom() {
        return sharedPreferences.getString("From_Where", null);
    }

    public void saveActivityFrom(String activity) {
        editor = sharedPreferences.edit();
        editor.putString("From_Where", activity );
        editor.apply();
    }

    public void setWalletCashAmount(String walletCash)
    {
        editor = sharedPreferences.edit();
        editor.putString("WalletAmount", walletCash);
        editor.apply();
    }
    public String getWalletCash() {
        return sharedPreferences.getString("WalletAmount", "");
    }

    public void notificationAdded(String notiLimit) {
        editor = sharedPreferences.edit();
        editor.putString("user-alert", notiLimit );
        editor.apply();
    }

    public String getnotificationAdded() {
        return sharedPreferences.getString("user-alert", null);
    }

    public void setReferredBy(String referredBy)
    {
        editor = sharedPreferences.edit();
        editor.putString("REFERRED_BY", referredBy);
        editor.apply();
    }

    /**
     * The doubles are narrowed to float, which keeps about seven significant digits; for example
     * 12.9715987 is stored as roughly 12.971599.
     */
    public void saveLatLng(double latitude, double longitude)
    {
        editor = sharedPreferences.edit();
        editor.putFloat("Latitude", (float) latitude);
        editor.putFloat("Longitude", (float) longitude);
        editor.apply();
    }
    /**
     * Returns 0 when no position was saved, and the value is the narrowed float from saveLatLng.
     */
    public float getlatitude()
    {
        return sharedPreferences.getFloat("Latitude", 0);
    }
    public float getLongitude()
    {
        return sharedPreferences.getFloat("Longitude", 0);
    }

    ///////////////////////////////////////////refer and earn///////////////
    public void setEligibiltyCashback(boolean status)
    {
        editor = sharedPreferences.edit();
        editor.putBoolean("ELIGIBILE_CASHBACK", status);
        editor.apply();
    }

    public void setEligibiltyCashback100(boolean status)
    {
        editor = sharedPreferences.edit();
        editor.putBoolean("ELIGIBILE_CASHBACK_100", status);
        editor.apply();
    }

    public void setEligibiltyFan50(boolean status)
    {
        editor = sharedPreferences.edit();
        editor.putBoolean("ELIGIBILE_FAN_50", status);
        editor.apply();
    }

    public void setEligibiltyHalfPrice(boolean status)
    {
        editor = sharedPreferences.edit();
        editor.putBoolean("ELIGIBILE_HALF_PRICE", status);
        editor.apply();
    }

    public void setEligibiltyFan50Ref(boolean status)
    {
        editor = sharedPreferences.edit();
        editor.putBoolean("ELIGIBILE_FAN_50_REF", status);
        editor.apply();
    }

    /**
     * Key is spelled "ELIGIBILE_HALF_PRICE_RFF"; isEligibleForHalfPriceRef reads the same
     * spelling, so both must change together.
     */
    public void setEligibiltyHalfPriceRef(boolean status)
    {
        editor = sharedPreferences.edit();
        editor.putBoolean("ELIGIBILE_HALF_PRICE_RFF", status);
        editor.apply();
    }

    public boolean isEligibleForCashback()
    {
        return sharedPreferences.getBoolean("ELIGIBILE_CASHBACK", false);
    }

    public boolean isEligibleForCashback100()
    {
        return sharedPreferences.getBoolean("ELIGIBILE_CASHBACK_100", false);
    }

    public boolean isEligibleForFan50()
    {
        return sharedPreferences.getBoolean("ELIGIBILE_FAN_50", false);
    }

    public boolean isEligibleForHalfPrice()
    {
        return sharedPreferences.getBoolean("ELIGIBILE_HALF_PRICE", false);
    }
    public boolean isEligibleForF50Ref()
    {
        return sharedPreferences.getBoolean("ELIGIBILE_FAN_50_REF", false);
    }

    public boolean isEligibleForHalfPriceRef()
    {
        return sharedPreferences.getBoolean("ELIGIBILE_HALF_PRICE_RFF", false);
    }

    /**
     * True when either referral flag is set: fan50Ref true and halfPriceRef false gives true, and
     * only both false gives false.
     */
    public boolean isEligibleForReferralCoupon()
    {
        return isEligibleForF50Ref() || isEligibleForHalfPriceRef();
    }

    /**
     * Defaults to false, so after clearAppPreference the user reads as logged out.
     */
    public boolean isUserLoggedIn() {
        return sharedPreferences.getBoolean("IS_USER_LOGGED_IN", false);
    }

    public void setUserLoggedIn(boolean userLoggedIn) {
        editor = sharedPreferences.edit();
        editor.putBoolean("IS_USER_LOGGED_IN", userLoggedIn);
        editor.apply();
    }


    public void AddCallStart(String start) {
        editor = sharedPreferences.edit();
        editor.putString("call-start", start );
        editor.apply();
    }

    /**
     * Start and end times are held as strings under separate keys and read as null until written.
     */
    public String getCallStartTime() {
        return sharedPreferences.getString("call-start", null);
    }

    public String getCallEndTime() {
        return sharedPreferences.getString("call-end", null);
    }

    public void AddCallEnd(String end) {
        editor = sharedPreferences.edit();
        editor.putString("call-end", end );
        editor.apply();
    }

    public void savePostCashWalletDetails(PostCashWalletDetails offerListModel)
    {
        editor = sharedPreferences.edit();
        final Gson gson = new Gson();
        String json = gson.toJson(offerListModel);
        editor.putString("PostCashWalletDetails", json);
        editor.apply();
    }
    /**
     * Null when no PostCashWalletDetails was saved; otherwise rebuilt from the stored JSON.
     */
    public PostCashWalletDetails getPostCashWalletDetails()
    {
        final Gson gson = new Gson();
        String json = sharedPreferences.getString("PostCashWalletDetails",null);
        return gson.fromJson(json, PostCashWalletDetails.class);
    }
    // ---- staff tools: the employee logged in, by group (store, asm, audit, delivery) ----

    private void saveEmployee(String group, String key, Object data)
    {
        // The record and its group tag go in one edit, so one apply() writes both; records saved
        // earlier under other keys stay, and only EMP_GROUP tells which login is current.
        editor = sharedPreferences.edit();
        editor.putString(key, new Gson().toJson(data));
        editor.putString("EMP_GROUP", group);
        editor.apply();
    }

    /** The group of the last employee login: "store", "asm", "audit" or "delivery", or null. */
    public String getEmpGroup()
    {
        return sharedPreferences.getString("EMP_GROUP", null);
    }

    public void saveEmpData(com.elsaria.sangeethacare.employee.empLogin.loginModel.EmpData empData)
    {
        // EmpData is saved with the group "audit", so getEmpGroup reads "audit" after this call.
        saveEmployee("audit", "EMP_DATA", empData);
    }

    public com.elsaria.sangeethacare.employee.empLogin.loginModel.EmpData getEmpData()
    {
        // Reads EMP_DATA whatever EMP_GROUP holds, so it can return an older record after a
        // different group has logged in.
        return new Gson().fromJson(sharedPreferences.getString("EMP_DATA", null), com.elsaria.sangeethacare.employee.empLogin.loginModel.EmpData.class);
    }

    public void saveStoreData(com.elsaria.sangeethacare.employee.empLogin.loginModel.StoreData storeData)
    {
        // Tags the login as "store" and stores the data under STORE_DATA.
        saveEmployee("store", "STORE_DATA", storeData);
    }

    public com.elsaria.sangeethacare.employee.empLogin.loginModel.StoreData getStoreData()
    {
        return new Gson().fromJson(sharedPreferences.getString("STORE_DATA", null), com.elsaria.sangeethacare.employee.empLogin.loginModel.StoreData.class);
    }

    public void saveASMData(com.elsaria.sangeethacare.employee.empLogin.loginModel.ASMData asmData)
    {
        // Tags the login as "asm" and stores the data under ASM_DATA.
        saveEmployee("asm", "ASM_DATA", asmData);
    }

    public com.elsaria.sangeethacare.employee.empLogin.loginModel.ASMData getASMData()
    {
        return new Gson().fromJson(sharedPreferences.getString("ASM_DATA", null), com.elsaria.sangeethacare.employee.empLogin.loginModel.ASMData.class);
    }

    public void saveOnlineDeliveryData(com.elsaria.sangeethacare.employee.empLogin.loginModel.OnlineDeliveryData onlineDeliveryData)
    {
        // Tags the login as "delivery" and stores the data under ONLINE_DELIVERY_DATA.
        saveEmployee("delivery", "ONLINE_DELIVERY_DATA", onlineDeliveryData);
    }

    public com.elsaria.sangeethacare.employee.empLogin.loginModel.OnlineDeliveryData getOnlineDeliveryData()
    {
        // Returns null when no delivery login was saved or the file was cleared.
        return new Gson().fromJson(sharedPreferences.getString("ONLINE_DELIVERY_DATA", null), com.elsaria.sangeethacare.employee.empLogin.loginModel.OnlineDeliveryData.class);
    }
}
