package com.elsaria.sangeethacare.login;

import android.os.AsyncTask;

import java.lang.ref.WeakReference;

/**
 * Runs once a login is saved: it prepares no local data (its background step is empty); it
 * closes the login progress and opens home.
 */
public class CreateTable extends AsyncTask<Void, Void, Void> {

    private final WeakReference<LoginAcitivity> activity;

    public CreateTable(LoginAcitivity activity) {
        this.activity = new WeakReference<>(activity);
    }

    @Override
    protected Void doInBackground(Void... voids) {
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        LoginAcitivity loginAcitivity = activity.get();
        if (loginAcitivity != null && !loginAcitivity.isFinishing()) {
            loginAcitivity.hideProgress();
            loginAcitivity.openHomeScreen();
        }
    }
}
