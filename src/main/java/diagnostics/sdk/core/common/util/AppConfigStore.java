/*
 * Keeps the SDK's device identity and configuration in one shared PreferenceStore and reads them
 * back by fixed keys. Every accessor goes through the prefs field and returns null, or does
 * nothing, while prefs is unset, so prefs must be assigned before the store yields any data. Raw
 * config text is stored as it comes, while typed configs are turned into JSON with Gson and stored
 * under a key built from a tag. The single instance is reachable through the static getInstance,
 * the Companion and the holder, and all of them return the same object.
 */
package diagnostics.sdk.core.common.util;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;

import rsda.rsda.rsda.rsdi.PreferenceStore;

import in.dortavel.diagno.config.model.DiagnoConfigBaseReponse;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("WeakerAccess")
public final class AppConfigStore {

    @NotNull
    public static final InstanceHolder holder = new InstanceHolder();
    @Nullable
    public final String countryCode;
    public PreferenceStore prefs;

    @Nullable
    public final Integer getProductNameIndex() {
        Integer value;
        if (this.prefs != null) {
            value = this.prefs.preferences.getInt("p_name", -1);
        } else {
            value = null;
        }

        return value;
    }

    public static final AppConfigStore instance = new AppConfigStore();

    /** What callers synchronise on while they read the shared store. */
    @NotNull
    public static final Object lock = new Object();

    @NotNull
    public static final Companion Companion = new Companion();

    /** The shared store, as callers written against a Kotlin object reach it. */
    public static final class Companion {
        @NotNull
        public AppConfigStore getInstance() {
            return instance;
        }
    }

    @NotNull
    public static AppConfigStore getInstance() {
        return instance;
    }

    /** The SDK's preference file ("PREFERENCES_SDK"); set when the SDK starts. */
    @Nullable
    public final PreferenceStore getPreferences() {
        return prefs;
    }

    /**
     * Fixes the country code; prefs stays null until it is assigned from outside.
     */
    public AppConfigStore() {
        new ArrayList<>();
        this.countryCode = "+91";
    }

    public static final class InstanceHolder {
        @NotNull
        public final synchronized AppConfigStore getInstance() {
            return AppConfigStore.instance;
        }
    }

    @Nullable
    public final String getModelName() {
        String value;
        if (this.prefs != null) {
            value = this.prefs.getString("m_nm");
        } else {
            value = null;
        }

        return value;
    }

    @Nullable
    public final String getBrandName() {
        String value;
        if (this.prefs != null) {
            value = this.prefs.getString("b_nm");
        } else {
            value = null;
        }

        return value;
    }

    @Nullable
    public final String getSerialNumber() {
        String value;
        if (this.prefs != null) {
            value = this.prefs.getString("sn");
        } else {
            value = null;
        }

        return value;
    }

    @Nullable
    public final String getProductLineName() {
        String value;
        if (this.prefs != null) {
            value = this.prefs.getString("p_ln");
        } else {
            value = null;
        }

        return value;
    }

    @Nullable
    public final String getUniqueDeviceId() {
        String value;
        if (this.prefs != null) {
            value = this.prefs.getString("unique_device_id");
        } else {
            value = null;
        }

        return value;
    }

    @Nullable
    public final String getProductId() {
        String value;
        if (this.prefs != null) {
            value = this.prefs.getString("p_id");
        } else {
            value = null;
        }

        return value;
    }

    /**
     * Null or empty text is ignored, so this can never clear a stored config; nothing is written
     * while prefs is unset.
     */
    public final void saveConfig(@Nullable String config) {
        if (config == null || config.length() == 0) {
            return;
        }

        PreferenceStore prefs = this.prefs;
        if (prefs != null) {
            prefs.putString("key_config", config);
        }
    }

    @Nullable
    public final String getConfig() {
        String value = null;
        if (this.prefs != null) {
            value = this.prefs.getString("key_config");
        }
        return value;
    }

   @Nullable
   public final <T extends DiagnoConfigBaseReponse> T getAppConfig(@NotNull String configTag, @NotNull Class<T> type) {
       String key = "key_app_config_" + configTag;

       String mConfig;
       if (this.prefs != null) {
           mConfig = this.prefs.getString(key, null);
       } else {
           mConfig = null;
       }
        return TextUtils.isEmpty(mConfig) ? null : new GsonBuilder().create().fromJson(mConfig, type);
    }


    /**
     * Serialises mConfig to JSON under "key_app_config_" + configTag; a null config writes null
     * there, which getAppConfig then reads back as null.
     */
    public final <T extends DiagnoConfigBaseReponse> void saveAppConfig(@Nullable T mConfig, @NotNull String configTag) {
        String key = "key_app_config_" + configTag;
        if (mConfig == null) {
            PreferenceStore prefs = this.prefs;
            if (prefs != null) {
                prefs.putString(key, null);
            }
        } else {
            String json = new GsonBuilder().create().toJson(mConfig);
            PreferenceStore prefs = this.prefs;
            if (prefs != null) {
                prefs.putString(key, json);
            }

        }
    }
}
