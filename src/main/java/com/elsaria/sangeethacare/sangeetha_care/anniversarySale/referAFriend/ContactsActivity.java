/*
 * Lists the phone's contacts so the user can send a coupon to one of them. On create it reads the
 * coupon details from the intent, then either loads contacts at once or asks for the contacts
 * permission and loads them once it is granted. Numbers are normalised, kept only at ten
 * characters, deduplicated and sorted, then shown in a RecyclerView with a live search filter. A
 * row's send button comes back through couponShareTo, and three helper methods swap the same four
 * views between list, empty and sending states.
 */
package com.elsaria.sangeethacare.sangeetha_care.anniversarySale.referAFriend;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.registration.api_response.CommonResponse;
import com.elsaria.sangeethacare.retrofit.SangeethaCareApiClient;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.referAFriend.model.ContactModel;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;
import com.elsaria.sangeethacare.utils.RunTimePermissionUtils;
import com.elsaria.sangeethacare.utils.ValidationUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the CouponSharable handed to each ContactsAdapter, so the adapter's send buttons call
 * couponShareTo here.
 */
public class ContactsActivity extends AppCompatActivity implements CouponSharable {
    private SearchView contactSearchView;
    private AppCompatTextView noContactsTV;
    private RelativeLayout sendingView;
    private RecyclerView contactsRV;
    /**
     * The full, deduplicated contact list. It is created in the constructor so the first clear in
     * getAllContacts has a list to work on, and search rebuilds its results from it.
     */
    private List<ContactModel> contactList;
    private Activity activity;
    private AppPreference appPreference;
    private boolean isSuperCash;
    /**
     * Read from the intent extras COUPON_ID, COUPON_CODE and MODEL_ID, which MakeModuleActivity
     * puts before starting this screen. couponID and modelId go into the share request.
     */
    private String couponID, couponCode, modelId;
    public ContactsActivity() {
        contactList = new ArrayList<>();
    }
    private String[] permissions = new String[]{Manifest.permission.READ_CONTACTS};

    @Override
    protected void attachBaseContext(Context context) {
        // Wraps the base context with the saved language type before the activity uses it, so
        // resources are looked up through the wrapped context.
        String languageType = LanguageUtil.getLanguageType(context);
        super.attachBaseContext(MyContextWrapper.wrap(context, languageType));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and screen recording of this window and blanks it in the
        // recent-apps view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_contacts);
        activity = this;
        appPreference = new AppPreference(activity);
        getSupportActionBar().setTitle("Send to a Contact");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        couponID = getIntent().getStringExtra("COUPON_ID");
        couponCode = getIntent().getStringExtra("COUPON_CODE");
        modelId = getIntent().getStringExtra("MODEL_ID");
        // Defaults to false when the extra is absent, and in that case shareCoupon makes no
        // network call.
        isSuperCash = getIntent().getBooleanExtra("isSuperCash", false);
        contactSearchView = findViewById(R.id.search_contact_ed);
        contactSearchView.clearFocus();
        noContactsTV = findViewById(R.id.no_contacts_found);
        sendingView = findViewById(R.id.sending_half_price_coupon_view);
        contactsRV = findViewById(R.id.half_price_contacts_rv);
        contactsRV.setLayoutManager(new LinearLayoutManager(activity));
        contactsRV.setHasFixedSize(true);
        // Contacts are read only while the permission is held. Otherwise the answer arrives later
        // in onRequestPermissionsResult, which loads them or shows the empty view.
        if (RunTimePermissionUtils.isPermissionGiven(activity, permissions)) {
            getAllContacts();
        } else {
            reqReadContactsPermission();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home){
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void contactsLoadedView() {
        noContactsTV.setVisibility(View.GONE);
        contactsRV.setVisibility(View.VISIBLE);
        contactSearchView.setVisibility(View.VISIBLE);
        sendingView.setVisibility(View.GONE);
    }

    private void noContactsFoundView() {
        contactsRV.setVisibility(View.GONE);
        noContactsTV.setVisibility(View.VISIBLE);
        contactSearchView.setVisibility(View.GONE);
        sendingView.setVisibility(View.GONE);
    }

    private void reqReadContactsPermission() {
        // The request code must match the case in onRequestPermissionsResult.
        RunTimePermissionUtils.requestAccess(activity, permissions, RunTimePermissionUtils.CONTACTS_READ_PERM_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case -1:
                return;
            case RunTimePermissionUtils.CONTACTS_READ_PERM_CODE:
                // An empty result (dialog dismissed) or a denial shows the empty view, so the list
                // never loads without the grant.
                if (grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    getAllContacts();
                } else {
                    noContactsFoundView();
                }
                break;
        }
    }

    @SuppressLint("Range")
    public void getAllContacts() {
        // Cleared first, so calling this again replaces the previous list instead of appending to
        // it.
        contactList.clear();
        Cursor cursor = null;
        try {
            Uri phoneNumbers = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
            // Queries the phone-number rows of the contacts provider sorted by display name, so a
            // contact can yield one row per number. HAS_PHONE_NUMBER is the selection, so only
            // rows where that column is non-zero come back.
            cursor = getContentResolver().query(phoneNumbers,
                    new String[]{
                            ContactsContract.CommonDataKinds.Phone.NUMBER,
                            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                            ContactsContract.Contacts._ID,
                            ContactsContract.Contacts._ID
                    },
                    ContactsContract.Contacts.HAS_PHONE_NUMBER,
                    null,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");
            // If the query returns null, moveToFirst throws and the catch swallows it, and the
            // empty list then leads to the no-contacts view. An exception in the middle of the
            // loop likewise keeps only the rows read so far.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                String mobNum = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                String name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                int contactId = cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                int contactID = cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                // Strips spaces and other whitespace, then every "+91", and keeps only numbers
                // left with exactly ten characters. For example, "+91 12345 67890" becomes
                // "1234567890" and is kept, while "012345 67890" becomes eleven characters and is
                // dropped.
                mobNum = mobNum.replaceAll(" ", "").replaceAll("\\s+", "").replace("+91", "");
                if(mobNum.length() == 10){
                    ContactModel contactModel = new ContactModel(name, mobNum, false);
                    contactList.add(contactModel);
                }
                cursor.moveToNext();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The HashSet removes entries that ContactModel's equals and hashCode treat as equal. It
        // also loses the query's order, which is why the list is sorted again below.
        HashSet<ContactModel> finalContacts = new HashSet<>(contactList);
        contactList.clear();
        contactList.addAll(finalContacts);
        if (contactList.size() > 0) {
            // Case-insensitive name sort, so "anil" and "Anil" sit together ahead of "Ravi".
            Collections.sort(contactList, (contactModel, contactModelT1) -> contactModel.getName().compareToIgnoreCase(contactModelT1.getName()));
            for(ContactModel contactModel : contactList){
            }
            // A new adapter over the same contactList object, with this activity as the share
            // callback. Search is set up only after a load that found contacts.
            contactsRV.setAdapter(new ContactsAdapter(activity, contactList, this));
            Objects.requireNonNull(contactsRV.getAdapter()).notifyDataSetChanged();
            contactsLoadedView();
            searchContact();
        } else {
            noContactsFoundView();
        }
    }

    /**
     * Swaps in a new adapter over the given list. Search uses it to show either the filtered list
     * or the full one again.
     */
    private void setContacts(List<ContactModel> contactList) {
        contactsRV.setAdapter(new ContactsAdapter(activity, contactList, this));
        Objects.requireNonNull(contactsRV.getAdapter()).notifyDataSetChanged();
    }

    private void searchContact() {
        // One filtered list serves every keystroke: it is cleared and refilled each time before a
        // fresh adapter is set on it.
        List<ContactModel> filteredList = new ArrayList<>();
        contactSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String searchChar) {
                if (searchChar.length() > 0) {
                    filteredList.clear();
                    for (ContactModel contactModel : contactList) {
                        // A single character matches only the start of a name, while two or more
                        // match anywhere in it. For example, "a" finds "Anil" but not "Ravi", and
                        // "av" finds "Ravi".
                        if (searchChar.length() == 1) {
                            if (contactModel.getName().toLowerCase().startsWith(searchChar.toLowerCase())) {
                                filteredList.add(contactModel);
                            }
                        } else {
                            if (contactModel.getName().toLowerCase().contains(searchChar.toLowerCase())) {
                                filteredList.add(contactModel);
                            }
                        }
                        // A contact whose number contains the typed text is added too, and the
                        // contains check stops a contact that already matched by name from being
                        // listed twice.
                        if (!filteredList.contains(contactModel) && contactModel.getMobNum().contains(searchChar)) {
                            filteredList.add(contactModel);
                        }
                    }
                    if (filteredList.size() > 0) {
                        setContacts(filteredList);
                        contactsLoadedView();
                    } else {
                        // The empty view hides the search box, so it is shown again here to let
                        // the user change the query.
                        noContactsFoundView();
                        contactSearchView.setVisibility(View.VISIBLE);
                    }
                } else {
                    setContacts(contactList);
                    contactsLoadedView();
                }
                return false;
            }
        });
    }

    private void sendingView() {
        noContactsTV.setVisibility(View.GONE);
        contactsRV.setVisibility(View.GONE);
        contactSearchView.setVisibility(View.GONE);
        sendingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void couponShareTo(String name, String mobNum) {
        if (ValidationUtils.isThereInternet(activity)) {
            shareCoupon(name, mobNum);
        } else {
            Toast.makeText(activity, "No Internet!", Toast.LENGTH_SHORT).show();
        }
    }

    private void shareCoupon(String name, String mobNum) {
        // Hides the list and shows the sending view until the outcome decides what comes next.
        sendingView();
        ReferFriendEndPoint referFriendEndPoint = SangeethaCareApiClient.getClient().create(ReferFriendEndPoint.class);
        // Only the super-cash path calls the server, sending the logged-in registration id, the
        // coupon id, the chosen number and name, and the model id. The other path goes straight
        // back to the list.
        if (isSuperCash) {
            //api call for super cash
            Call<CommonResponse> call = referFriendEndPoint.superCashReferToFriend(appPreference.getLoginData().getRegistrationId(), couponID, mobNum, name, modelId);
            call.enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(@NonNull Call<CommonResponse> call, @NonNull Response<CommonResponse> response) {
                    // Retrofit on Android runs this callback on the main thread, so views and
                    // toasts are touched directly. Only HTTP 200 reads the body, and any other
                    // code shows a generic error and restores the list.
                    if (response.code() == 200) {
                        // An accepted referral opens ReferFriend with the registration id as
                        // userid. A refusal shows the server's message and restores the list.
                        if (response.body().getStatus()) {
                            Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(activity, ReferFriend.class);
                            intent.putExtra("userid",appPreference.getLoginData().getRegistrationId() );
                            startActivity(intent);
                        } else {
                            Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            contactsLoadedView();
                        }
                    } else {
                        Toast.makeText(activity, "Server Error!", Toast.LENGTH_SHORT).show();
                        contactsLoadedView();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<CommonResponse> call, @NonNull Throwable t) {
                    t.printStackTrace();
                    Toast.makeText(activity, t.getMessage(), Toast.LENGTH_SHORT).show();
                    contactsLoadedView();
                }
            });
        } else {
            contactsLoadedView();
        }
    }
}
