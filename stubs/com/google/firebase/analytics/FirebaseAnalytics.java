// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which no registry here
// serves: the members the app calls. Events are kept in memory and written to the log instead of
// being sent to Firebase's back end.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    private final List<String> events = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        synchronized (events) {
            events.add(name);
        }
        Log.i("FirebaseAnalytics", "event " + name + " " + (params == null ? "{}" : params.toString()));
    }

    /** The names of the events logged so far, oldest first. */
    public List<String> loggedEvents() {
        synchronized (events) {
            return Collections.unmodifiableList(new ArrayList<>(events));
        }
    }
}
