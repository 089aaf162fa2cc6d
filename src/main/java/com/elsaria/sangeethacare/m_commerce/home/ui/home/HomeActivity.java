package com.elsaria.sangeethacare.m_commerce.home.ui.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.bankMoratarium.bankWebActivity;
import com.elsaria.sangeethacare.login.LoginAcitivity;
import com.elsaria.sangeethacare.m_commerce.home.ui.adapter.CustomExpandableListAdapter;
import com.elsaria.sangeethacare.m_commerce.model.home.ItemMenuModel;
import com.elsaria.sangeethacare.registration.api_response.CommonResponse;
import com.elsaria.sangeethacare.retrofit.ApiCallable;
import com.elsaria.sangeethacare.retrofit.SangeethaCareApiClient;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.history.SuperCashHistoryItem;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.history.SuperCashHistoryResponse;
import com.elsaria.sangeethacare.sangeetha_care.landing.BannerDetail;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The shop's home: a navigation drawer (menu groups in CustomExpandableListAdapter) over the home
 * feed. For a logged-in user it checks in the background whether the wallet and the store hold
 * super cash, and keeps the answers in the app preferences.
 */
public class HomeActivity extends AppCompatActivity {

    AppPreference appPreference;
    String superCashAmount;
    List<SuperCashHistoryItem> superCashHistory;
    boolean walletMessage = true;

    private DrawerLayout drawerLayout;
    private CustomExpandableListAdapter menuAdapter;
    private final List<ItemMenuModel> headerList = new ArrayList<>();
    private final HashMap<ItemMenuModel, List<ItemMenuModel>> childList = new HashMap<>();

    /** Menu positions; the wallet row shows its balance badge at position 46. */
    static final int MENU_HOME = 0;
    static final int MENU_ACCOUNT = 40;
    static final int MENU_WALLET = 46;
    static final int MENU_LOGIN = 90;
    static final int MENU_LOGOUT = 91;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        appPreference = new AppPreference(this);
        drawerLayout = findViewById(R.id.drawer_layout);
        findViewById(R.id.home_menu).setOnClickListener(v -> drawerLayout.openDrawer(GravityCompat.START));

        ExpandableListView menuList = findViewById(R.id.nav_menu_list);
        prepareMenuData();
        menuAdapter = new CustomExpandableListAdapter(this, headerList, childList);
        menuList.setAdapter(menuAdapter);
        menuList.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            ItemMenuModel group = headerList.get(groupPosition);
            if (group.hasChildren) {
                return false;
            }
            onMenuClicked(group);
            return true;
        });
        menuList.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            onMenuClicked(menuAdapter.getChild(groupPosition, childPosition));
            return true;
        });

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.home_container, HomeFragment.newInstance())
                    .commit();
        }

        if (appPreference.isUserLoggedIn() && appPreference.getLoginData() != null) {
            String registrationId = appPreference.getLoginData().getRegistrationId();
            checkWalletSuperCash(registrationId);
            checkSuperCashEligibility(registrationId);
        }
    }

    private void prepareMenuData() {
        headerList.clear();
        childList.clear();
        headerList.add(new ItemMenuModel(MENU_HOME, "Home", true, false, R.drawable.ic_menu_home));
        if (appPreference.isUserLoggedIn()) {
            ItemMenuModel account = new ItemMenuModel(MENU_ACCOUNT, "My Account", true, true, R.drawable.ic_menu_account);
            headerList.add(account);
            List<ItemMenuModel> accountItems = new ArrayList<>();
            accountItems.add(new ItemMenuModel(MENU_WALLET, "Wallet", false, false, R.drawable.ic_menu_wallet));
            childList.put(account, accountItems);
            headerList.add(new ItemMenuModel(MENU_LOGOUT, "Logout", true, false, R.drawable.ic_menu_logout));
        } else {
            headerList.add(new ItemMenuModel(MENU_LOGIN, "Login", true, false, R.drawable.ic_menu_account));
        }
    }

    private void onMenuClicked(ItemMenuModel item) {
        drawerLayout.closeDrawer(GravityCompat.START);
        switch (item.position) {
            case MENU_LOGIN:
                startActivity(new Intent(this, LoginAcitivity.class));
                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                break;
            case MENU_LOGOUT:
                logoutPopUp();
                break;
            default:
                break;
        }
    }

    /**
     * A tap on a banner of the home slider: a banner with a link (url_action) opens it in the
     * browser, one with a page of the store (web_action) opens that page in the app.
     */
    public void onBannerClicked(BannerDetail banner) {
        if (!TextUtils.isEmpty(banner.getUrlAction())) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(banner.getUrlAction())));
        } else if (!TextUtils.isEmpty(banner.getWebAction())) {
            startActivity(new Intent(this, bankWebActivity.class).putExtra("url", banner.getWebAction()));
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        }
    }

    /**
     * Asks before logging out. Yes wipes the app preferences (login data, flags, language) and
     * opens login as the only screen of a new task.
     */
    private void logoutPopUp() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.logout_pop_up);
        dialog.setCancelable(true);
        AppCompatTextView title = dialog.findViewById(R.id.description);
        title.setText("Are you sure want to logout ?");
        dialog.findViewById(R.id.yes_btn_logout_popup).setOnClickListener(view -> {
            dialog.dismiss();
            appPreference.clearAppPreference();
            Intent intent = new Intent(this, LoginAcitivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
            finish();
        });
        dialog.findViewById(R.id.no_btn_logout_popup).setOnClickListener(view -> dialog.dismiss());
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(Objects.requireNonNull(window).getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Takes the super cash history reply. It copies the amount and history onto the activity and
     * records wallet eligibility in the app preferences.
     */
    private void checkWalletSuperCash(String registrationId) {
        ApiCallable apiCallable = SangeethaCareApiClient.getClient().create(ApiCallable.class);
        apiCallable.walletSuperCashEligible(registrationId, "").enqueue(new Callback<SuperCashHistoryResponse>() {
            @Override
            public void onResponse(@NonNull Call<SuperCashHistoryResponse> call, @NonNull Response<SuperCashHistoryResponse> response) {

                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        // Kept as text so the same value can be saved through setWalletCashAmount.
                        superCashAmount = String.valueOf(response.body().getData().getSupercashAmount());
                        superCashHistory = response.body().getSuperCashHistory();
                        // Inside this branch isStatus() is true, so this always stores true.
                        appPreference.setWalletSuperCashEligible(response.body().isStatus());
                        appPreference.setWalletCashAmount(superCashAmount);
                    } else {
                        walletMessage = false;
                        appPreference.setWalletSuperCashEligible(false);
                    }
                } else {
                    // A reply outside the 2xx range marks the wallet as not eligible.
                    appPreference.setWalletSuperCashEligible(false);
                }
                menuAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(@NonNull Call<SuperCashHistoryResponse> call, @NonNull Throwable t) {
                // A network failure leaves the stored eligibility unchanged.
                t.printStackTrace();
            }
        });
    }

    /**
     * Records super cash eligibility in the app preferences from the reply's status flag.
     */
    private void checkSuperCashEligibility(String registrationId) {
        ApiCallable apiCallable = SangeethaCareApiClient.getClient().create(ApiCallable.class);
        apiCallable.superCashEligible(registrationId).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(@NonNull Call<CommonResponse> call, @NonNull Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    // Both branches store getStatus() itself, so a 2xx reply always stores exactly that
                    // flag.
                    if (response.body().getStatus()) {
                        appPreference.setSuperCashEligible(response.body().getStatus());
                    } else {
                        appPreference.setSuperCashEligible(response.body().getStatus());
                    }

                } else {
                    // Replies outside 2xx store false. onFailure leaves the stored value as it was.
                    appPreference.setSuperCashEligible(false);
                }
            }

            @Override
            public void onFailure(@NonNull Call<CommonResponse> call, @NonNull Throwable t) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
}
