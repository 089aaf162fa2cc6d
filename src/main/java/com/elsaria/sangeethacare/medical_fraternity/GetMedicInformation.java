/*
 * Shows a read-only summary of the medical details already stored on the device. onCreate pulls
 * one record from AppPreference, binds it to the layout's views, and loads both proof images with
 * Picasso. The record's profession decides which banner is loaded and whether the designation and
 * field-of-medicine rows appear. The rejection row appears only when remarks are present.
 */
package com.elsaria.sangeethacare.medical_fraternity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.medical_fraternity.model.CheckMedicDataItem;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.squareup.picasso.Picasso;

public class GetMedicInformation extends AppCompatActivity {

    AppPreference preference;
    AppCompatImageView frontCardImage,backCardImage;
    String defaultBannerUrl = "https://www.store.example/assets/images/banner/medical-banner.jpg";
    String uploadedBannerUrl = "https://www.store.example/admin/uploads/banners/image_20200428_737b7ce2f6d980faad9f380bf2ff4474.jpg";
    AppCompatImageView bannerImage;
    AppCompatTextView hospitalNameText,designationText,fieldOfMedicineText,statusText,rejectReasonText;
    LinearLayout designationLayout,fieldOfMedicineLayout,rejectedLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_medic_information);

        preference = new AppPreference(this);

        // Every later step in onCreate reads from this single stored record, so it must have been
        // saved before this screen opens.
        CheckMedicDataItem medicDataItem = preference.getMedicData();

        frontCardImage = findViewById(R.id.id_card_front);
        backCardImage = findViewById(R.id.id_card_back);
        bannerImage = findViewById(R.id.imageDisplayBanner);
        hospitalNameText = findViewById(R.id.txtHospitalName);
        rejectReasonText = findViewById(R.id.txtRejectReason);
        designationText = findViewById(R.id.txtDesignation);
        designationLayout = findViewById(R.id.designationLayout);
        rejectedLayout = findViewById(R.id.rejectedLayout);
        fieldOfMedicineLayout = findViewById(R.id.FieldOfMedicineLayout);
        fieldOfMedicineText = findViewById(R.id.txtFieldOfMedicine);
        statusText = findViewById(R.id.txtStatus);

        // Picasso loads asynchronously, so the card images can appear after the text fields are
        // already filled.
        Picasso.get().load(medicDataItem.getProof1()).into(frontCardImage);
        Picasso.get().load(medicDataItem.getProof2()).into(backCardImage);

        hospitalNameText.setText(medicDataItem.getHospitalName());

        // The comparison ignores case, so "Doctor" and "DOCTOR" also match; any other profession
        // takes the else branch, loads the other banner and hides both doctor-only rows.
        if(medicDataItem.getProfession_type().equalsIgnoreCase("doctor")){
            Picasso.get().load(defaultBannerUrl).into(bannerImage);
            designationLayout.setVisibility(View.VISIBLE);
            fieldOfMedicineLayout.setVisibility(View.VISIBLE);
            designationText.setText(medicDataItem.getDesignation());
            fieldOfMedicineText.setText(medicDataItem.getSub_designation());
        }else{
            Picasso.get().load(uploadedBannerUrl).into(bannerImage);
            designationLayout.setVisibility(View.GONE);
            fieldOfMedicineLayout.setVisibility(View.GONE);
        }

        statusText.setText(medicDataItem.getStatus_type());

        // A null or empty remarks string hides the rejection row; any other text, even a single
        // space, shows the row with that text.
        if(medicDataItem.getRemarks() != null && !medicDataItem.getRemarks().equalsIgnoreCase("")){
            rejectedLayout.setVisibility(View.VISIBLE);
            rejectReasonText.setText(medicDataItem.getRemarks());
        }else{
            rejectedLayout.setVisibility(View.GONE);
        }
    }
}
