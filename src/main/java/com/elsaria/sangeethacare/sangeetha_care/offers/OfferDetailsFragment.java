/*
 * Builds the details view from an OfferDetail read from the "OFFER" Parcelable argument. With no
 * arguments or no such key, the inflated layout is returned with none of its views filled.
 */
package com.elsaria.sangeethacare.sangeetha_care.offers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.elsaria.sangeethacare.R;
import com.squareup.picasso.Picasso;

/**
 * One offer in full: picture, name, description, validity and the customer's coupon, from the
 * OfferDetail in the argument "OFFER".
 */
public class OfferDetailsFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_offer_details, container, false);
        // Checking getArguments for null first avoids a NullPointerException when the fragment was
        // created without a bundle.
        OfferDetail offer = getArguments() == null ? null : getArguments().getParcelable("OFFER");
        if (offer != null) {
            ((AppCompatTextView) view.findViewById(R.id.offer_detail_name)).setText(offer.getOfferName());
            ((AppCompatTextView) view.findViewById(R.id.offer_detail_description)).setText(offer.getOfferDescription());
            ((AppCompatTextView) view.findViewById(R.id.offer_detail_validity))
                    .setText(offer.getEndDate() == null ? "" : "Valid till " + offer.getEndDate());
            AppCompatTextView coupon = view.findViewById(R.id.offer_detail_coupon);
            coupon.setText(offer.getOfferCoupon());
            // getOfferCoupon never returns null, so isEmpty is safe here. An offer with no coupon
            // hides the view with GONE, so it takes no space.
            coupon.setVisibility(offer.getOfferCoupon().isEmpty() ? View.GONE : View.VISIBLE);
            // With no image URL, no load is started and the image view keeps whatever the layout
            // gives it.
            if (offer.getOfferImage() != null && !offer.getOfferImage().isEmpty()) {
                Picasso.get().load(offer.getOfferImage()).into((AppCompatImageView) view.findViewById(R.id.offer_detail_image));
            }
        }
        return view;
    }
}
