package in.dortavel.udid_core;

import android.Manifest;
import android.content.Context;

import androidx.annotation.RequiresPermission;

import in.dortavel.udid_core.device.DeviceInfoCollector;
import in.dortavel.udid_core.model.DeviceInfo;
import in.dortavel.udid_core.otp.OTPManager;
import in.dortavel.udid_core.otp.OtpManagerActivity;
import in.dortavel.udid_core.otp.TimeSyncRequestListener;
import in.dortavel.udid_core.otp.OtpGenerator;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

/**
 * This class is to provide you device information which is unique to a device.
 * It also provides validations for udid.
 */
public class UDIDCore {

    private Context context;

    private OTPManager otpManager;

    private TimeSyncRequestListener listener;

    /**
     * One shared instance per process; the context, listener and manager below are overwritten by
     * each call that sets them, so the last caller's values win.
     */
    private static UDIDCore instance;

    private UDIDCore() {

    }

    /**
     * Return the instance of UDIDCore
     * @return instance
     */

    public static synchronized UDIDCore getInstance() {
        // Synchronized so that concurrent first calls still create only one instance.
        if (instance == null) {
            instance = new UDIDCore();
        }
        return instance;
    }


    /**
     * This is to get device information which are unique.
     * @param context context
     * @return device information object
     */
    @RequiresPermission(allOf = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA})
    public DeviceInfo getDeviceInfo(Context context) {
        // Getting device info also replaces the stored context used by getContext.
        this.context = context;
        DeviceInfoCollector collector = new DeviceInfoCollector();
        return collector.getDeviceInfo(context);
    }

    /**
     * Will return OTP manager to present OTP to user
     * @param timeOffset timeOffset
     * @param secretKey secretKey
     * @param interval interval
     * @param callback callback
     * @param timeSyncRequestListener timeSyncRequestListener
     * @return OTPManager
     */
    public OTPManager addOtpObserver(Context context, String secretKey, long timeOffset, int interval, OTPManager.OtpManagerCallback callback, TimeSyncRequestListener timeSyncRequestListener) {
        this.context = context;
        this.listener = timeSyncRequestListener;
        // Only the most recently created manager is kept; getOtpManager no longer returns earlier
        // ones.
        return otpManager = new OTPManager(context, secretKey, timeOffset, interval, callback, timeSyncRequestListener);
    }

    /**
     * This is to start OTP manager activity to present OTP to user
     * @param context context
     * @param secretKey secretKey
     * @param timeOffset timeOffset
     * @param interval interval
     * @param timeSyncRequestListener timeSyncRequestListener
     */
    public void presentOtp(Context context, String secretKey, long timeOffset, int interval, TimeSyncRequestListener timeSyncRequestListener) {
        this.context = context;
        // The listener is not passed to the activity start call, so getListener is the only way to
        // reach it afterwards.
        this.listener = timeSyncRequestListener;
        OtpManagerActivity.startActivity(context, secretKey, timeOffset, interval);
    }

    /**
     * This is to calculate the OTP
     * @param key key
     * @param interval interval
     * @param timeOffset timeOffset
     * @throws InvalidKeyException InvalidKeyException
     * @throws NoSuchAlgorithmException NoSuchAlgorithmException
     */
    public int getOtp(String key, long timeOffset, int interval) throws InvalidKeyException, NoSuchAlgorithmException {
        // A new generator is built on each call, so nothing is cached between calls and a
        // different interval takes effect immediately.
        OtpGenerator otpGenerator = new OtpGenerator(interval);
        return otpGenerator.generateOneTimePassCode(key, timeOffset);
    }

    /**
     * This is to validate the OTP.
     * @param key key
     * @param interval interval
     * @param timeOffset timeOffset
     * @throws InvalidKeyException InvalidKeyException
     * @throws NoSuchAlgorithmException NoSuchAlgorithmException
     */
    public boolean validateOtp(int otp, String key, long timeOffset, int interval) throws InvalidKeyException, NoSuchAlgorithmException {
        // Compares against one freshly generated code with the same key, offset and interval; no
        // tolerance window is checked here.
        OtpGenerator otpGenerator = new OtpGenerator(interval);
        int generated = otpGenerator.generateOneTimePassCode(key, timeOffset);
        return generated == otp;
    }

    public UDIDCore setContext(Context context) {
        this.context = context;
        return this;
    }

    public Context getContext() {
        return context;
    }

    public OTPManager getOtpManager() {
        return otpManager;
    }

    public TimeSyncRequestListener getListener() {
        return listener;
    }
}
