/*
 * Lists the user's saved addresses in one of two modes chosen by the "activity_name" extra. From
 * the cart, rows are selectable and a deliver-here button requests an order summary. Otherwise,
 * rows offer edit and delete. The activity implements AddressModifyInterface so the adapter and
 * row bindings call back into it. Every server action goes through MyAddressViewModel, whose
 * LiveData results the activity observes. Because the list reloads in onResume, coming back from
 * AddAddressActivity refreshes it.
 */
package com.elsaria.sangeethacare.m_commerce.myAddress;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.databinding.ActivityMyAddressBinding;
import com.elsaria.sangeethacare.m_commerce.model.CommonResponse;
import com.elsaria.sangeethacare.m_commerce.model.EditAddressResponse;
import com.elsaria.sangeethacare.m_commerce.model.address.AddressListResponse;
import com.elsaria.sangeethacare.m_commerce.model.address.DataItem;
import com.elsaria.sangeethacare.m_commerce.model.orderSummery.OrderSummery;
import com.elsaria.sangeethacare.m_commerce.orderSummery.OrderSummeryActivity;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;

import java.util.Objects;

public class MyAddressActivity extends AppCompatActivity implements AddressModifyInterface {

    private ActivityMyAddressBinding myAddressBinding;
    private MyAddressViewModel myAddressViewModel;
    /**
     * Stays empty when no login data is saved, and that empty value is still sent with every
     * request.
     */
    private String userId = "";
    /**
     * Set by the adapter through deliverThisAddress on each row bind; read only when deliver-here
     * is tapped.
     */
    DataItem pickedAddress;
    private RecyclerView recyclerView;
    String activityName = "";


    /**
     * Wraps the base context with the stored language before any view inflates, so resources
     * resolve in that language.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myAddressBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_address);
        setSupportActionBar(myAddressBinding.toolbarCustom);
        Objects.requireNonNull(getSupportActionBar()).setTitle(getResources().getString(R.string.my_address));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        recyclerView = myAddressBinding.recyclerView;
        recyclerView.setLayoutManager(layoutManager1);
        myAddressViewModel = new ViewModelProvider(this).get(MyAddressViewModel.class);
        // Launchers must supply this extra, since it is dereferenced on the next line.
        activityName = getIntent().getStringExtra("activity_name");
        if (activityName.equals("cart")) {
            myAddressBinding.deliverHere.setVisibility(View.VISIBLE);
        } else {
            myAddressBinding.deliverHere.setVisibility(View.GONE);
        }
        // Both the empty-state panel and deliver-here start hidden, overriding the branch above.
        // In cart mode, getAddress shows deliver-here again once a successful list arrives.
        myAddressBinding.AddAddressLayout.setVisibility(View.GONE);
        myAddressBinding.deliverHere.setVisibility(View.GONE);
        // The button, the toolbar icon and the new-address panel all open AddAddressActivity with
        // option "add".
        myAddressBinding.addAddress.setOnClickListener(view -> startActivity(new Intent(MyAddressActivity.this, AddAddressActivity.class).putExtra("option", "add")));
        myAddressBinding.toolbarCustom.findViewById(R.id.image_add_address).setOnClickListener(view -> startActivity(new Intent(MyAddressActivity.this, AddAddressActivity.class).putExtra("option", "add")));
        AppPreference preference = new AppPreference(this);
        if (preference.getLoginData() != null) {
            userId = preference.getLoginData().getRegistrationId();
        }
        myAddressBinding.AddNewAddressLayout.setOnClickListener(view -> startActivity(new Intent(MyAddressActivity.this, AddAddressActivity.class).putExtra("option", "add")));
        // Tapping does nothing until the adapter has reported an address whose id is non-null.
        myAddressBinding.deliverHere.setOnClickListener(view -> {
            if (pickedAddress != null)
                if (pickedAddress.getId() != null) {
                    myAddressBinding.loadingBar.setVisibility(View.VISIBLE);
                    // Sends the user, the picked address id and "1", followed by nine empty
                    // strings, which makes twelve values to match the twelve fields of
                    // MyAddressInterface.orderSummery.
                    LiveData<OrderSummery> data = myAddressViewModel.orderSummery(
                            userId, pickedAddress.getId(),
                            "1", "", "",
                            "", "", "",
                            "", "", "",
                            "");

                    // Every tap observes a fresh LiveData. A null result shows the generic error,
                    // a true status opens the summary screen, and a false status toasts the server
                    // message. Putting the response in an extra requires OrderSummery to be
                    // Parcelable or Serializable.
                    data.observe(MyAddressActivity.this, orderSummery -> {
                        myAddressBinding.loadingBar.setVisibility(View.GONE);
                        if (orderSummery == null)
                            showMsg(getString(R.string.response_error));
                        else if (orderSummery.isStatus())
                            startActivity(new Intent(MyAddressActivity.this, OrderSummeryActivity.class)
                                    .putExtra("order_summery", orderSummery));
                        else
                            Toast.makeText(MyAddressActivity.this, orderSummery.getMessage(), Toast.LENGTH_SHORT).show();
                    });
                }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            //handle the click here
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and on every return. Each call registers a new observer on a fresh
        // LiveData.
        getAddress(userId);
    }

    /**
     * Rebuilds the adapter on every success, which resets its checked row to the first address. A
     * false status with an empty list reveals the add-address panel, while a false status with a
     * non-empty list changes nothing.
     */
    private void getAddress(String userId) {
        LiveData<AddressListResponse> addressList = myAddressViewModel.getAddress(userId);
        addressList.observe(MyAddressActivity.this, addressListResponse -> {
            if (addressListResponse == null) {
                showMsg(getString(R.string.response_error));
            } else if (addressListResponse.isStatus()) {
                myAddressBinding.setMyAddress(addressListResponse);
                myAddressBinding.AddAddressLayout.setVisibility(View.GONE);
                if ("cart".equals(activityName))
                    myAddressBinding.deliverHere.setVisibility(View.VISIBLE);
                MyAddressAdapter adapter = new MyAddressAdapter(addressListResponse.getData(),activityName, MyAddressActivity.this);
                recyclerView.setAdapter(adapter);
            } else if (!addressListResponse.isStatus() && addressListResponse.getData().size() == 0) {
                myAddressBinding.AddAddressLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void deleteAddress(String addressId) {
        LiveData<CommonResponse> deleteAddressData = myAddressViewModel.deleteAddress(userId, addressId);
        deleteAddressData.observe(MyAddressActivity.this, commonResponse -> {
            Toast.makeText(MyAddressActivity.this, commonResponse != null ? commonResponse.getMessage() : getString(R.string.response_error), Toast.LENGTH_SHORT).show();
            if (commonResponse != null && commonResponse.isStatus()) {
                getAddress(userId);
            }
        });
    }

    @Override
    public void changeAddress(DataItem data) {
        myAddressBinding.loadingBar.setVisibility(View.VISIBLE);
        LiveData<EditAddressResponse> addressLiveData = myAddressViewModel.editAddressData(userId, data.getId());
        addressLiveData.observe(MyAddressActivity.this, editAddressResponse -> {
            if (editAddressResponse != null && editAddressResponse.isStatus()) {
                myAddressBinding.loadingBar.setVisibility(View.GONE);

                startActivity(new Intent(MyAddressActivity.this, AddAddressActivity.class)
                        .putExtra("option", "deliver address")
                        .putExtra("Data", editAddressResponse.getData()));
            } else {
                myAddressBinding.loadingBar.setVisibility(View.GONE);
                showMsg(editAddressResponse != null ? editAddressResponse.getMessage() : getString(R.string.response_error));
            }
        });
    }

    @Override
    public void deliverThisAddress(DataItem data) {
        Log.e("Data item", data.getId());
        pickedAddress = data;
    }


    @Override
    public void editAddress(DataItem data) {
        startActivity(new Intent(MyAddressActivity.this, AddAddressActivity.class).putExtra("option", "edit")
                .putExtra("Data", data));
    }

    public void showMsg(String msg){
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
