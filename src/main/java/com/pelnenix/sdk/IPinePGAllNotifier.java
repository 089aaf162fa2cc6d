/*
 * Declares five notification hooks, two of which receive an Activity to act on.
 */
package com.pelnenix.sdk;

import android.app.Activity;

public interface IPinePGAllNotifier {


  void  showToast();

    void  ShowAlertBoxPowerLow();

    void  TimeoutSnackbar();

    void  ShowAlertBackPress(Activity activity);
    void  chromeDialog(Activity activity);
}
