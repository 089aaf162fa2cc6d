/*
 * Binds each contact in the list it is given to a row showing an initial, a name and a number,
 * with a send button that passes that name and number to the CouponSharable callback. The list is
 * held by reference, so changes to it show only after the owner notifies the adapter or sets a new
 * one.
 */
package com.elsaria.sangeethacare.sangeetha_care.anniversarySale.referAFriend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.referAFriend.model.ContactModel;

import java.util.List;

public class ContactsAdapter extends RecyclerView.Adapter {
    private Context context;
    List<ContactModel> contactList;
    private CouponSharable couponSharable;

    public ContactsAdapter(Context context, List<ContactModel> contactList, CouponSharable couponSharable) {
        this.context = context;
        this.contactList = contactList;
        this.couponSharable = couponSharable;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.contact_list_item, parent, false);
        return new HalfPriceContactHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HalfPriceContactHolder halfPriceCouponAdapter = (HalfPriceContactHolder) holder;
        // Uses the holder's current adapter position rather than the position argument to index
        // contactList.
        int initialPosition = halfPriceCouponAdapter.getAdapterPosition();
        ContactModel contactModel = contactList.get(initialPosition);
        String nameTxt = contactModel.getName();
        String mobNumTxt = contactModel.getMobNum().replace(" ", "");
        // A name that is null, or that equals the number once spaces are removed, counts as no
        // name. For example, if "12345 67890" is stored as both name and number, the row shows
        // only the number.
        if (nameTxt == null || nameTxt.replace(" ", "").equals(mobNumTxt)) {
            nameTxt = "";
        }
        String alphabet = "";
        // With no name, the avatar letter falls back to "U" and the name line is hidden. Otherwise
        // the avatar shows the name's first character.
        if (nameTxt.equals("")) {
            alphabet = "U";
            halfPriceCouponAdapter.nameTV.setVisibility(View.GONE);
        } else {
            alphabet = nameTxt.substring(0, 1);
            String text = String.format("%s\n%s", nameTxt, mobNumTxt);
            halfPriceCouponAdapter.nameTV.setVisibility(View.VISIBLE);
        }
        halfPriceCouponAdapter.nameTV.setText(nameTxt);
        halfPriceCouponAdapter.contactImgTV.setText(alphabet);
        halfPriceCouponAdapter.mobNumTV.setText(mobNumTxt);
        // Copied to an effectively final local because the lambda below cannot capture nameTxt,
        // which is reassigned above.
        String finalNameTxt = nameTxt;
        halfPriceCouponAdapter.sendBtn.setOnClickListener(view -> couponSharable.couponShareTo(finalNameTxt, mobNumTxt));
    }

    @Override
    public int getItemCount() {
        return contactList.size();
    }

    private class HalfPriceContactHolder extends RecyclerView.ViewHolder {
        private AppCompatButton sendBtn;
        private AppCompatTextView nameTV, mobNumTV, contactImgTV;

        private HalfPriceContactHolder(View itemView) {
            super(itemView);
            nameTV = itemView.findViewById(R.id.contact_name_tv);
            mobNumTV = itemView.findViewById(R.id.contact_num_tv);
            contactImgTV = itemView.findViewById(R.id.contact_img_tv);
            sendBtn = itemView.findViewById(R.id.half_price_contacts_send_btn);
        }
    }
}
