/*
 * Shows the offline offer form layout, after wrapping the base context in the language
 * LanguageUtil reports so the form's resources load in the user's chosen language; no listeners or
 * data are attached.
 */
package com.elsaria.sangeethacare.sangeetha_care.offers;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;

public class OfflineOfferActivity extends AppCompatActivity {
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(MyContextWrapper.wrap(newBase,
                LanguageUtil.getLanguageType(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.offline_offer_form);
    }
}
