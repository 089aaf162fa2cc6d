/*
 * Acts on the broadcast only when its action extra is "activity". It cancels the notification
 * named by the ID extra and passes CLAIM_ID on to ClaimFeedbackActivity.
 */
package com.elsaria.sangeethacare.utils;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.elsaria.sangeethacare.sangeetha_care.claim.ClaimFeedbackActivity;

/**
 * The "rate now" button of a claim notification: closes that notification and opens the claim's
 * rating screen.
 */
public class NotificationActionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action value, or none, leaves the notification shown.
        if (!"activity".equals(intent.getStringExtra("action"))) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(intent.getIntExtra("ID", 0));
        Intent feedback = new Intent(context, ClaimFeedbackActivity.class);
        feedback.putExtra("CLAIM_ID", intent.getStringExtra("CLAIM_ID"));
        // A receiver's context is not an activity, so the new-task flag is needed to start a
        // screen from it.
        feedback.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(feedback);
    }
}
