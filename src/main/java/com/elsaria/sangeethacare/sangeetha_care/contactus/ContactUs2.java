/*
 * Builds the help lines tab and makes each of its two phone views open the dialer on a tap.
 */
package com.elsaria.sangeethacare.sangeetha_care.contactus;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.elsaria.sangeethacare.R;

/**
 * Help lines tab: customer care and the claims desk; a tap on a number dials it.
 */
public class ContactUs2 extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.contact_us2_layout, container, false);
        // Both numbers are set up the same way, so another number needs only its view id added to
        // this array.
        for (int id : new int[]{R.id.customer_care_phone, R.id.claims_phone}) {
            TextView number = view.findViewById(id);
            // Each lambda captures the view from its own pass through the loop, so a tap dials
            // that view's text with the spaces removed.
            number.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_DIAL,
                    Uri.parse("tel:" + number.getText().toString().replace(" ", "")))));
        }
        return view;
    }
}
