/*
 * Builds the head office tab and makes its phone and email views act on a tap, each using the text
 * the view shows at that moment.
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
 * Head office tab: the address, a number that a tap dials and an address that a tap mails.
 */
public class ContactUs1 extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.contact_us1_layout, container, false);
        TextView phone = view.findViewById(R.id.head_office_phone);
        // Spaces are removed before dialling, so 080 1234 5678 becomes tel:08012345678;
        // ACTION_DIAL only opens the dialer with the number filled in.
        phone.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + phone.getText().toString().replace(" ", "")))));
        TextView email = view.findViewById(R.id.head_office_email);
        // ACTION_SENDTO with a mailto URI is aimed at email apps, with the shown address as the
        // recipient.
        email.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_SENDTO,
                Uri.parse("mailto:" + email.getText()))));
        return view;
    }
}
