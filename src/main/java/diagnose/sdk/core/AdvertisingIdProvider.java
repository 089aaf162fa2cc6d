/*
 * Gets the advertising id and the limit-ad-tracking flag by binding to the Google Play services
 * advertising id service. It then sends two raw Binder transactions over the returned binder.
 * getAdvertisingId rejects the main thread, waits for the binder on the calling thread, and
 * unbinds afterwards whether or not it succeeds. showDialog separately builds an alert with an Ok
 * button and an optional Cancel button, each forwarding to a DialogCallback.
 */
package diagnose.sdk.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import androidx.appcompat.app.AlertDialog;

import java.io.IOException;

import diagnostics.sdk.core.common.util.ServiceBinderWaiter;
import diagnostics.sdk.core.common.util.ValueHolder;
import rsda.rsda.rsda.rsdi.DialogCallback;

public final class AdvertisingIdProvider {
  public static ValueHolder getAdvertisingId(Context context) throws Exception {
    if(Looper.myLooper() == Looper.getMainLooper()) {
      throw new IllegalStateException("Cannot be called from the main thread");
    } else {
      try {
        PackageManager pm = context.getPackageManager();
        // Throws PackageManager.NameNotFoundException when the Play Store package is absent, and
        // that is rethrown to the caller.
        pm.getPackageInfo("com.android.vending", 0);
      } catch (Exception e) {
        throw e;
      }

      ServiceBinderWaiter serviceBinder = new ServiceBinderWaiter();
      Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
      intent.setPackage("com.google.android.gms");

      String advertisingId;
      boolean isLimitAdTrackingEnabled;
      // Flag 1 is Context.BIND_AUTO_CREATE. A false return means no binding was made, so an
      // IOException is thrown and nothing needs unbinding.
      if(!context.bindService(intent, serviceBinder, 1)) {
        throw new IOException("Google Play connection failed");
      } else
        try {
          IBinder serviceBinderBinder = serviceBinder.waitForBinder();
          // Transaction 1 returns the advertising id, transaction 2 the limit-ad-tracking flag.
          Parcel data = Parcel.obtain();
          Parcel reply = Parcel.obtain();
          try {
            data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
            serviceBinderBinder.transact(1, data, reply, 0);

            // Raises any exception the remote side wrote before the reply payload is read.
            reply.readException();
            advertisingId = reply.readString();
          } finally {
            reply.recycle();
            data.recycle();
          }

          data = Parcel.obtain();
          reply = Parcel.obtain();
          try {
            data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
            data.writeInt(1);
            serviceBinderBinder.transact(2, data, reply, 0);
            reply.readException();
            // Any nonzero int in the reply means limit-ad-tracking is on.
            isLimitAdTrackingEnabled = 0 != reply.readInt();
          } finally {
            reply.recycle();
            data.recycle();
          }

          return new ValueHolder(advertisingId, isLimitAdTrackingEnabled);
        } catch (Exception ex) {
          throw ex;
        } finally {
          // Runs after success or failure, so the service connection opened by bindService is
          // always released.
          context.unbindService(serviceBinder);
        }
    }
  }

  public static void showDialog(Context context, String title, String message, boolean showCancelOption, DialogCallback callback) {
    AlertDialog builder = new AlertDialog.Builder(context).create();
    builder.setTitle(title);
    builder.setMessage(message);
    builder.setButton(AlertDialog.BUTTON_POSITIVE, "Ok", (dialog, which) -> {
      if(callback != null) {
        callback.onConfirm(dialog);
      }
    });

    // The negative button exists only when requested. A null callback makes both buttons just
    // close the dialog.
    if(showCancelOption) {
      builder.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel", (dialog, which) -> {
        if(callback != null) {
          callback.onCancel(dialog);
        }
      });
    }
    builder.show();
  }
}
