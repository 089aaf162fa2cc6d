/*
 * Lists the user's purchased phones from the "phoneList" extra, filters them as the user types a
 * search, opens the gift screen, and deletes a phone after the user confirms. phonesPurchasedList
 * keeps the full list. searchList is the copy given to PhoneDetailsAdapter and is refilled on each
 * query. A delete request from the adapter reaches deletePhone, then the confirmation dialog in
 * logoutPopUp, then deleteApi. Back and a successful delete both open the profile screen.
 */
package com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.addphone;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.registration.api_response.CommonResponse;
import com.elsaria.sangeethacare.retrofit.ApiCallable;
import com.elsaria.sangeethacare.retrofit.SangeethaCareApiClient;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.data.remote.OpenVASForm;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.data.remote.model.PhoneDetails;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.data.remote.model.PurchaseDataItem;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.data.remote.model.VasDetailsItem;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.claim.PhoneDetailsAdapter;
import com.elsaria.sangeethacare.sangeetha_care.profile.ProfileDetailsActivity;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PhoneListActivity extends AppCompatActivity implements OpenVASForm ,DeletePhone {

    private RecyclerView phoneRV;
    private LinearLayout phonesLoadedView,noPhonesView;
    /**
     * Full, unfiltered list from the intent. It is the source for every search and is what gets
     * passed to the gift screen.
     */
    private List<PurchaseDataItem> phonesPurchasedList;
    private SearchView searchView;
    /**
     * List shown by the adapter. The same object is cleared and refilled on each search rather
     * than being replaced.
     */
    private List<PurchaseDataItem> searchList = new ArrayList<>();
    private AppPreference appPreference;

    private PhoneDetailsAdapter adapter;
    private ProgressBar loadingBar;
    /**
     * Set to this activity in onCreate before initView, because initView passes it to the
     * adapter's constructor. If it were set later, the adapter would receive null.
     */
    DeletePhone deletePhoneHandler;
    AppCompatTextView checkGiftsView;


    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(MyContextWrapper.wrap(newBase,
                LanguageUtil.getLanguageType(newBase)));
    }

    @Override
    public void deletePhone(PhoneDetails phoneDetails) {
        String phoneId = phoneDetails.getPhoneId();
        logoutPopUp(appPreference.getLoginData().getRegistrationId(), phoneId );
    }

    /**
     * Back always opens the profile screen instead of returning to the previous one, and finishes
     * this activity.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, ProfileDetailsActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE stops the window content from appearing in screenshots and on non-secure
        // displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_phone_list);
        deletePhoneHandler = this;
        appPreference = new AppPreference(this);
        getSupportActionBar().setTitle("Phones Purchased");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);

        phonesPurchasedList = getIntent().getParcelableArrayListExtra("phoneList");

        // The shown list starts as a full copy of the purchased phones, before the adapter is
        // created in initView.
        searchList.addAll(phonesPurchasedList);
        initView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void vasPackItem(@NotNull PhoneDetails phoneDetails, @NotNull VasDetailsItem vasDetailsItem) {

    }

    private void initView(){
        phoneRV = findViewById(R.id.phone_list_rv);
        phoneRV.setLayoutManager(new LinearLayoutManager(this));
        phoneRV.setHasFixedSize(true);
        phonesLoadedView = findViewById(R.id.phone_list_view_id);
        checkGiftsView = findViewById(R.id.checkGifts);
        searchView = findViewById(R.id.phones_search_view);
        searchView.setFocusable(false);
        searchView.clearFocus();
        searchView.setQueryHint("Search For a Phone");
        adapter = new PhoneDetailsAdapter(searchList,this,deletePhoneHandler,"");
        phoneRV.setAdapter(adapter);
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setFocusable(true);
            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                searchView.setFocusable(true);
                return true;
            }
        });

        checkGiftsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PhoneListActivity.this, GiftActivity.class);
                // Passes the full purchased list, not the current search result, so the gift
                // screen sees every phone whatever the search shows.
                intent.putParcelableArrayListExtra("phoneList", (ArrayList<? extends Parcelable>) phonesPurchasedList);
                startActivity(intent);
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
               return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (newText.equalsIgnoreCase("")) {
                    searchList.clear();
                    searchList.addAll(phonesPurchasedList);
                    adapter.notifyDataSetChanged();
                } else {
                    List<PurchaseDataItem> matchedItems = new ArrayList<>();
                    for (PurchaseDataItem purchaseDataItem : phonesPurchasedList) {
                        if (purchaseDataItem.getPhoneDetails().getImeiNumber().startsWith(newText) || purchaseDataItem.getPhoneDetails().getMake().toLowerCase().contains(newText.toLowerCase())
                        || purchaseDataItem.getPhoneDetails().getModel().toLowerCase().contains(newText.toLowerCase())) {
                            matchedItems.add(purchaseDataItem);
                        }
                    }
                    searchList.clear();
                    searchList.addAll(matchedItems);
                    adapter.notifyDataSetChanged();
                }
                // Returning true marks the text change as handled by this listener.
                return true;
            }
        });

        searchView.setFocusableInTouchMode(true);

    }


    /**
     * Reuses the logout pop-up layout, replacing its title and text with a delete-phone prompt.
     * "Yes" closes the dialog before starting the delete call, and "No" only closes it.
     */
    private void logoutPopUp(String usrId, String phoneId) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.logout_pop_up);
        AppCompatTextView title = dialog.findViewById(R.id.title);
        AppCompatTextView description = dialog.findViewById(R.id.description);
        title.setText("Delete Phone");
        description.setText("Are you sure want to delete this phone?");
        dialog.setCancelable(true);
        dialog.findViewById(R.id.yes_btn_logout_popup).setOnClickListener(view -> {
            dialog.dismiss();
            deleteApi(usrId, phoneId);
        });
        dialog.findViewById(R.id.no_btn_logout_popup).setOnClickListener(view -> {
            dialog.dismiss();
        });
        // The width and height are copied into the window attributes after show, so the dialog
        // spans the screen width and wraps its content height.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(Objects.requireNonNull(dialog.getWindow()).getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }
    public void showMsg(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
    private void deleteApi(String usrId, String phoneId) {
        ApiCallable apiInterface = SangeethaCareApiClient.getClient().create(ApiCallable.class);
        Call<CommonResponse> call = apiInterface.DeletePhone(usrId, phoneId);
        call.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(@NotNull Call<CommonResponse> call, @NotNull Response<CommonResponse> response) {
                // Only an HTTP success whose body has status true shows the server message and
                // opens the profile screen. This activity is not finished there. A false status
                // shows nothing, and an HTTP error shows the response's status message.
                if (response.isSuccessful()) {
                    CommonResponse respo = response.body();
                    if (respo.getStatus()) {
                        showMsg(respo.getMessage());
                        startActivity(new Intent(PhoneListActivity.this, ProfileDetailsActivity.class));
                    }
                } else {
                    showMsg(response.message());
                }
            }

            @Override
            public void onFailure(@NotNull Call<CommonResponse> call, @NotNull Throwable t) {
                showMsg(t.getMessage());
            }
        });
    }


}
