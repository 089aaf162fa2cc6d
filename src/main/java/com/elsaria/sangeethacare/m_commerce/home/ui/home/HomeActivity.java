/*
 * Hosts the shop's home screen: a drawer menu over a HomeFragment, plus background calls for a
 * logged-in user. prepareMenuData fills headerList and childList, and the
 * CustomExpandableListAdapter holds these same two objects. To change the menu, the code refills
 * them and calls notifyDataSetChanged. Each row carries a MENU_ constant as its position, and
 * onMenuClicked switches on it to choose a screen. For a logged-in user, onCreate starts four
 * calls with the registration id; their answers go into AppPreference, and two of them redraw the
 * menu when they land.
 */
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.bankMoratarium.bankWebActivity;
import com.elsaria.sangeethacare.dortavel.APIInterface;
import com.elsaria.sangeethacare.dortavel.DortavelActivity;
import com.elsaria.sangeethacare.dortavel.DortavelStage2Activity;
import com.elsaria.sangeethacare.dortavel.DortavelToken;
import com.elsaria.sangeethacare.login.LoginAcitivity;
import com.elsaria.sangeethacare.m_commerce.home.ui.adapter.CustomExpandableListAdapter;
import com.elsaria.sangeethacare.m_commerce.model.home.ItemMenuModel;
import com.elsaria.sangeethacare.m_commerce.model.postCash.PostCashListActivity;
import com.elsaria.sangeethacare.m_commerce.model.postCash.WalletDetails;
import com.elsaria.sangeethacare.m_commerce.myOrders.MyOrdersActivity;
import com.elsaria.sangeethacare.m_commerce.storeDeals.StoreDealsActivity;
import com.elsaria.sangeethacare.m_commerce.trackOrder.TrackOrderActivity;
import com.elsaria.sangeethacare.medical_fraternity.GetMedicInformation;
import com.elsaria.sangeethacare.medical_fraternity.MedicFraternityActivity;
import com.elsaria.sangeethacare.medical_fraternity.MedicalOfferActivity;
import com.elsaria.sangeethacare.medical_fraternity.model.CheckMedicDataResponse;
import com.elsaria.sangeethacare.postCash.WalletPostCashHistory;
import com.elsaria.sangeethacare.referEarn.ReferEarnMainActivity;
import com.elsaria.sangeethacare.registration.EmpRegActivity;
import com.elsaria.sangeethacare.registration.api_response.CommonResponse;
import com.elsaria.sangeethacare.retrofit.ApiCallable;
import com.elsaria.sangeethacare.retrofit.SangeethaCareApiClient;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.history.SuperCashHistoryItem;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.referAFriend.ReferFriend;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.history.SuperCashHistoryResponse;
import com.elsaria.sangeethacare.sangeetha_care.contactus.ContactUs;
import com.elsaria.sangeethacare.sangeetha_care.landing.BannerDetail;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.addphone.PhoneListActivity;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.claim.ClaimViewModel;
import com.elsaria.sangeethacare.sangeetha_care.offers.OffersActivity;
import com.elsaria.sangeethacare.sangeetha_care.offers.OfflineOfferActivity;
import com.elsaria.sangeethacare.sangeetha_care.profile.AddProofActivity;
import com.elsaria.sangeethacare.sangeetha_care.profile.appleCashback.AppleCashbackActivity;
import com.elsaria.sangeethacare.sangeetha_care.storeLocator.StoreSearchActivity;
import com.elsaria.sangeethacare.sangeetha_care.termscondition.TermsActivity;
import com.elsaria.sangeethacare.sangeetha_care.wallet.WalletCashHistory;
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
 * super cash, and loads the post-cash wallets, and keeps the answers in the app preferences.
 */
public class HomeActivity extends AppCompatActivity {

    /**
     * Created in onCreate before prepareMenuData, which reads the login state and the saved
     * post-cash wallets from it.
     */
    AppPreference appPreference;
    /**
     * Assigned only by checkWalletSuperCash, from the reply's amount turned into text. It stays
     * null until that reply arrives with status true.
     */
    String superCashAmount;
    List<SuperCashHistoryItem> superCashHistory;
    /**
     * Starts true and becomes false only when the wallet super cash reply comes back with status
     * false.
     */
    boolean walletMessage = true;

    private DrawerLayout drawerLayout;
    private CustomExpandableListAdapter menuAdapter;
    /**
     * The top-level rows in display order. The adapter holds this same list, so prepareMenuData
     * clears and refills it in place rather than replacing it.
     */
    private final List<ItemMenuModel> headerList = new ArrayList<>();
    /**
     * Maps each expandable group row to its children. Childless rows such as Home, Login and
     * Logout have no entry. Lookups depend on ItemMenuModel's equals and hashCode.
     */
    private final HashMap<ItemMenuModel, List<ItemMenuModel>> childList = new HashMap<>();

    /** Menu positions; CustomExpandableListAdapter shows the wallet balance badge on MENU_WALLET. */
    static final int MENU_HOME = 0;
    /**
     * The values are grouped by tens per section: 10s Shop, 20s Care, 30s Offers, 40s My Account,
     * 50s Exchange, 60 and 90s the childless rows. onMenuClicked switches on them, so each value
     * must stay distinct.
     */
    static final int MENU_SHOP = 10;
    static final int MENU_MY_ORDERS = 11;
    static final int MENU_TRACK_ORDER = 12;
    static final int MENU_STORE_DEALS = 13;
    static final int MENU_CARE = 20;
    static final int MENU_MY_PHONES = 21;
    static final int MENU_ID_PROOF = 22;
    static final int MENU_FIND_STORE = 23;
    static final int MENU_CONTACT_US = 24;
    static final int MENU_TERMS = 25;
    static final int MENU_OFFERS = 30;
    static final int MENU_MY_OFFERS = 31;
    static final int MENU_OFFLINE_OFFER = 32;
    static final int MENU_REFER_EARN = 33;
    static final int MENU_REFER_FRIEND = 34;
    static final int MENU_MEDIC = 35;
    static final int MENU_MEDIC_OFFER = 36;
    static final int MENU_APPLE_CASHBACK = 37;
    static final int MENU_POST_CASH = 38;
    static final int MENU_POST_CASH_HISTORY = 39;
    static final int MENU_ACCOUNT = 40;
    /**
     * The only public constant, because it is read outside this class.
     */
    public static final int MENU_WALLET = 46;
    static final int MENU_EXCHANGE = 50;
    static final int MENU_SELL_EXCHANGE = 51;
    static final int MENU_INSTANT_OFFER = 52;
    static final int MENU_STAFF = 60;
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
        // The menu button only opens the drawer. onMenuClicked and onBackPressed are what close
        // it.
        findViewById(R.id.home_menu).setOnClickListener(v -> drawerLayout.openDrawer(GravityCompat.START));

        ExpandableListView menuList = findViewById(R.id.nav_menu_list);
        // Runs before the adapter is built so the adapter starts with filled lists.
        prepareMenuData();
        menuAdapter = new CustomExpandableListAdapter(this, headerList, childList);
        menuList.setAdapter(menuAdapter);
        menuList.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            ItemMenuModel group = headerList.get(groupPosition);
            // Returning false lets the list expand or collapse a group that has children. A
            // childless row such as Home or Logout is treated as a click and returns true, so
            // nothing expands.
            if (group.hasChildren) {
                return false;
            }
            onMenuClicked(group);
            return true;
        });
        menuList.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            // The adapter's getChild gives back the ItemMenuModel that onMenuClicked acts on.
            // Returning true marks the click as handled.
            onMenuClicked(menuAdapter.getChild(groupPosition, childPosition));
            return true;
        });

        // Only on a fresh start. After a recreation, the fragment manager restores the existing
        // HomeFragment, and replacing it again would build a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.home_container, HomeFragment.newInstance())
                    .commit();
        }

        // A logged-out user, or one with no saved login data, starts none of these calls. The four
        // requests run side by side, and their replies may arrive in any order.
        if (appPreference.isUserLoggedIn() && appPreference.getLoginData() != null) {
            String registrationId = appPreference.getLoginData().getRegistrationId();
            checkWalletSuperCash(registrationId);
            checkSuperCashEligibility(registrationId);
            loadPostCashWallets(registrationId);
            loadDortavelToken(registrationId);
        }
    }

    /**
     * Rebuilds the whole drawer from the login state. It clears both lists, then adds Home and the
     * Shop, Care, Offers and Exchange groups. A logged-in user then gets My Account and Logout; a
     * guest gets Login and Registration & Staff instead. Logged-in rows are skipped for guests, so
     * a guest's Shop holds just Track Order and Store Deals, and a guest's Care holds Find a
     * Store, Contact Us and Terms & Conditions.
     */
    private void prepareMenuData() {
        headerList.clear();
        childList.clear();
        boolean loggedIn = appPreference.isUserLoggedIn();
        // Top-level rows pass true as the third argument and child rows pass false. The fourth
        // argument is true only for rows added through addGroup, and Home's false makes a tap on
        // it go to onMenuClicked.
        headerList.add(new ItemMenuModel(MENU_HOME, "Home", true, false, R.drawable.ic_menu_home));
        List<ItemMenuModel> shopItems = new ArrayList<>();
        if (loggedIn) {
            shopItems.add(new ItemMenuModel(MENU_MY_ORDERS, "My Orders", false, false, R.drawable.ic_chevron_right));
        }
        shopItems.add(new ItemMenuModel(MENU_TRACK_ORDER, "Track Order", false, false, R.drawable.ic_chevron_right));
        shopItems.add(new ItemMenuModel(MENU_STORE_DEALS, "Store Deals", false, false, R.drawable.ic_chevron_right));
        addGroup(new ItemMenuModel(MENU_SHOP, "Shop", true, true, R.drawable.ic_cart), shopItems);
        List<ItemMenuModel> careItems = new ArrayList<>();
        if (loggedIn) {
            careItems.add(new ItemMenuModel(MENU_MY_PHONES, "My Phones", false, false, R.drawable.ic_chevron_right));
            careItems.add(new ItemMenuModel(MENU_ID_PROOF, "ID Proof", false, false, R.drawable.ic_chevron_right));
        }
        careItems.add(new ItemMenuModel(MENU_FIND_STORE, "Find a Store", false, false, R.drawable.ic_chevron_right));
        careItems.add(new ItemMenuModel(MENU_CONTACT_US, "Contact Us", false, false, R.drawable.ic_chevron_right));
        careItems.add(new ItemMenuModel(MENU_TERMS, "Terms & Conditions", false, false, R.drawable.ic_chevron_right));
        addGroup(new ItemMenuModel(MENU_CARE, "Care", true, true, R.drawable.ic_notification), careItems);
        List<ItemMenuModel> offerItems = new ArrayList<>();
        if (loggedIn) {
            offerItems.add(new ItemMenuModel(MENU_MY_OFFERS, "My Offers", false, false, R.drawable.ic_chevron_right));
        }
        offerItems.add(new ItemMenuModel(MENU_OFFLINE_OFFER, "Offline Offer", false, false, R.drawable.ic_chevron_right));
        offerItems.add(new ItemMenuModel(MENU_REFER_EARN, "Refer & Earn", false, false, R.drawable.ic_chevron_right));
        // A logged-in user's Offers group gets eight rows, or nine when post-cash wallets are
        // saved. A guest's Offers group holds only Offline Offer and Refer & Earn.
        if (loggedIn) {
            offerItems.add(new ItemMenuModel(MENU_REFER_FRIEND, "Refer a Friend", false, false, R.drawable.ic_chevron_right));
            offerItems.add(new ItemMenuModel(MENU_MEDIC, "Medical Fraternity", false, false, R.drawable.ic_chevron_right));
            offerItems.add(new ItemMenuModel(MENU_MEDIC_OFFER, "Medical Offer", false, false, R.drawable.ic_chevron_right));
            offerItems.add(new ItemMenuModel(MENU_APPLE_CASHBACK, "Apple Cashback", false, false, R.drawable.ic_chevron_right));
            // PostCashListActivity lists the post-cash wallets the app has saved.
            if (appPreference.getWallepostCash() != null) {
                offerItems.add(new ItemMenuModel(MENU_POST_CASH, "Post Cash", false, false, R.drawable.ic_chevron_right));
            }
            offerItems.add(new ItemMenuModel(MENU_POST_CASH_HISTORY, "Post Cash History", false, false, R.drawable.ic_chevron_right));
        }
        addGroup(new ItemMenuModel(MENU_OFFERS, "Offers", true, true, R.drawable.ic_star), offerItems);
        List<ItemMenuModel> exchangeItems = new ArrayList<>();
        if (loggedIn) {
            // Guests still see This Phone's Offer, but Sell / Exchange is added only after login.
            exchangeItems.add(new ItemMenuModel(MENU_SELL_EXCHANGE, "Sell / Exchange", false, false, R.drawable.ic_chevron_right));
        }
        exchangeItems.add(new ItemMenuModel(MENU_INSTANT_OFFER, "This Phone's Offer", false, false, R.drawable.ic_chevron_right));
        addGroup(new ItemMenuModel(MENU_EXCHANGE, "Exchange", true, true, R.drawable.ic_buy), exchangeItems);
        if (loggedIn) {
            List<ItemMenuModel> accountItems = new ArrayList<>();
            // My Account holds only Wallet, yet it is still added through addGroup so that its row
            // expands.
            accountItems.add(new ItemMenuModel(MENU_WALLET, "Wallet", false, false, R.drawable.ic_menu_wallet));
            addGroup(new ItemMenuModel(MENU_ACCOUNT, "My Account", true, true, R.drawable.ic_menu_account), accountItems);
            headerList.add(new ItemMenuModel(MENU_LOGOUT, "Logout", true, false, R.drawable.ic_menu_logout));
        } else {
            // For guests, these two childless rows take the place of My Account and Logout.
            headerList.add(new ItemMenuModel(MENU_LOGIN, "Login", true, false, R.drawable.ic_menu_account));
            headerList.add(new ItemMenuModel(MENU_STAFF, "Registration & Staff", true, false, R.drawable.ic_loginuser));
        }
    }

    /**
     * Keeps headerList and childList in step, since a group gets its row and its child list in a
     * single call.
     */
    private void addGroup(ItemMenuModel group, List<ItemMenuModel> items) {
        headerList.add(group);
        childList.put(group, items);
    }

    private void onMenuClicked(ItemMenuModel item) {
        // The drawer closes on every tap, including taps that only send a request, such as My
        // Phones and Medical Fraternity. Positions with no case, such as MENU_HOME, fall to
        // default and do nothing beyond closing the drawer.
        drawerLayout.closeDrawer(GravityCompat.START);
        switch (item.position) {
            case MENU_LOGIN:
                startActivity(new Intent(this, LoginAcitivity.class));
                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                break;
            case MENU_LOGOUT:
                logoutPopUp();
                break;
            case MENU_MY_ORDERS:
                open(MyOrdersActivity.class);
                break;
            case MENU_TRACK_ORDER:
                open(TrackOrderActivity.class);
                break;
            case MENU_STORE_DEALS:
                open(StoreDealsActivity.class);
                break;
            case MENU_MY_PHONES:
                // The purchased phones, as the claim screen loads them.
                new ClaimViewModel().getVasDetails(appPreference.getLoginData().getRegistrationId()).observe(this, response -> {
                    if (response.isStatus()) {
                        startActivity(new Intent(this, PhoneListActivity.class)
                                .putParcelableArrayListExtra("phoneList", response.getPurchasedata()));
                    } else {
                        Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            case MENU_ID_PROOF:
                open(AddProofActivity.class);
                break;
            case MENU_FIND_STORE:
                open(StoreSearchActivity.class);
                break;
            case MENU_CONTACT_US:
                open(ContactUs.class);
                break;
            case MENU_TERMS:
                open(TermsActivity.class);
                break;
            case MENU_MY_OFFERS:
                open(OffersActivity.class);
                break;
            case MENU_OFFLINE_OFFER:
                open(OfflineOfferActivity.class);
                break;
            case MENU_REFER_EARN:
                open(ReferEarnMainActivity.class);
                break;
            case MENU_REFER_FRIEND:
                open(ReferFriend.class);
                break;
            case MENU_MEDIC:
                // The screen to open depends on the reply, so this tap only sends the request;
                // checkMedicData decides what comes next.
                checkMedicData(appPreference.getLoginData().getRegistrationId());
                break;
            case MENU_MEDIC_OFFER:
                open(MedicalOfferActivity.class);
                break;
            case MENU_APPLE_CASHBACK:
                open(AppleCashbackActivity.class);
                break;
            case MENU_POST_CASH:
                Bundle b = new Bundle();
                // The wallets saved by loadPostCashWallets go in as a Serializable under the key
                // post. This row is only built when they exist.
                b.putSerializable("post", appPreference.getWallepostCash());
                startActivity(new Intent(this, PostCashListActivity.class).putExtras(b).putExtra("from", "home"));
                break;
            case MENU_POST_CASH_HISTORY:
                open(WalletPostCashHistory.class);
                break;
            case MENU_WALLET:
                open(WalletCashHistory.class);
                break;
            case MENU_SELL_EXCHANGE:
                open(DortavelStage2Activity.class);
                break;
            case MENU_INSTANT_OFFER:
                open(DortavelActivity.class);
                break;
            case MENU_STAFF:
                open(EmpRegActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Every screen opened through here slides in from the right, the same animation that Login and
     * the banner page use.
     */
    private void open(Class<?> screen) {
        startActivity(new Intent(this, screen));
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    /**
     * A tap on a banner of the home slider: a banner with a link (url_action) opens it in the
     * browser, one with a page of the store (web_action) opens that page in the app.
     */
    public void onBannerClicked(BannerDetail banner) {
        // url_action wins when both fields are set. A banner with neither field set does nothing.
        if (!TextUtils.isEmpty(banner.getUrlAction())) {
            // The browser is opened without an animation override, unlike the in-app page below.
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
        // The dialog has no title bar; the layout's description text carries the question instead.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.logout_pop_up);
        dialog.setCancelable(true);
        AppCompatTextView title = dialog.findViewById(R.id.description);
        title.setText("Are you sure want to logout ?");
        dialog.findViewById(R.id.yes_btn_logout_popup).setOnClickListener(view -> {
            dialog.dismiss();
            // The preferences are cleared before login starts, so the new screen finds no saved
            // session.
            appPreference.clearAppPreference();
            Intent intent = new Intent(this, LoginAcitivity.class);
            // Back from login cannot return to this activity or to any other screen of the old
            // task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
            finish();
        });
        dialog.findViewById(R.id.no_btn_logout_popup).setOnClickListener(view -> dialog.dismiss());
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        // The dialog's own window attributes are copied, then width and height are overridden. The
        // copy is applied only after show(), which makes the dialog span the full screen width.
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
                    // A 2xx reply is read through body() directly, so it must carry a body. Status
                    // then decides whether the amount and history are taken.
                    if (response.body().isStatus()) {
                        // Kept as text so the same value can be saved through setWalletCashAmount.
                        superCashAmount = String.valueOf(response.body().getData().getSupercashAmount());
                        superCashHistory = response.body().getSuperCashHistory();
                        // Inside this branch isStatus() is true, so this always stores true.
                        appPreference.setWalletSuperCashEligible(response.body().isStatus());
                        appPreference.setWalletCashAmount(superCashAmount);
                    } else {
                        // Set to false only here, when the service answers with status false.
                        walletMessage = false;
                        appPreference.setWalletSuperCashEligible(false);
                    }
                } else {
                    // A reply outside the 2xx range marks the wallet as not eligible.
                    appPreference.setWalletSuperCashEligible(false);
                }
                // Runs for every reply that reaches onResponse, 2xx or not, so the drawer redraws
                // with the values just stored. It does not rebuild headerList or childList.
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
        // Runs once from onCreate. Its reply changes only the stored flag and does not redraw the
        // menu.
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

    /**
     * Saves the customer's post-cash wallets (read by the Post Cash row, PostCashListActivity and
     * the post-cash screens) and shows the row; a customer with none keeps what was saved.
     */
    private void loadPostCashWallets(String registrationId) {
        ApiCallable apiCallable = SangeethaCareApiClient.getClient().create(ApiCallable.class);
        apiCallable.postCashWallets(registrationId).enqueue(new Callback<WalletDetails>() {
            @Override
            public void onResponse(@NonNull Call<WalletDetails> call, @NonNull Response<WalletDetails> response) {
                if (response.isSuccessful() && response.body().getWalletDetails() != null) {
                    // The wallets are saved before prepareMenuData runs, because prepareMenuData
                    // calls getWallepostCash to decide whether to add the Post Cash row. A reply
                    // whose wallet details are null saves nothing and leaves the menu as it was.
                    appPreference.saveWalletPostCash(response.body());
                    prepareMenuData();
                    menuAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(@NonNull Call<WalletDetails> call, @NonNull Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Saves the customer's single sign-on token for the SDK, which the Exchange screens hand it.
     */
    private void loadDortavelToken(String registrationId) {
        // Uses the dortavel package's APIInterface, not the home one, on SangeethaCareApiClient's
        // base URL.
        SangeethaCareApiClient.getClient().create(APIInterface.class).getDortavelToken(registrationId).enqueue(new Callback<DortavelToken>() {
            @Override
            public void onResponse(@NonNull Call<DortavelToken> call, @NonNull Response<DortavelToken> response) {
                // Only a 2xx reply with status true saves a token. Any other reply, or a failure,
                // keeps whatever token was saved before.
                if (response.isSuccessful() && response.body().getStatus()) {
                    appPreference.saveDortavelToken(response.body().getToken());
                }
            }

            @Override
            public void onFailure(@NonNull Call<DortavelToken> call, @NonNull Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * The Medical Fraternity row: a customer who has submitted a proof sees it (saved for
     * GetMedicInformation); one who hasn't gets the form, the police one when is_police says so.
     */
    private void checkMedicData(String registrationId) {
        // A new request is sent on every Medical Fraternity tap. The decision is never cached.
        ApiCallable apiCallable = SangeethaCareApiClient.getClient().create(ApiCallable.class);
        apiCallable.checkMedicData(registrationId).enqueue(new Callback<CheckMedicDataResponse>() {
            @Override
            public void onResponse(@NonNull Call<CheckMedicDataResponse> call, @NonNull Response<CheckMedicDataResponse> response) {
                // A non-2xx reply shows its HTTP reason phrase in a toast and opens nothing.
                if (!response.isSuccessful()) {
                    Toast.makeText(HomeActivity.this, response.message(), Toast.LENGTH_SHORT).show();
                    return;
                }
                CheckMedicDataResponse medic = response.body();
                // Compared as text, so only the exact string 1 counts. A null or any other value
                // sends the customer to the form instead.
                if ("1".equals(medic.getIs_medict())) {
                    // The data is saved before open() so that it is already in the preferences
                    // when GetMedicInformation starts.
                    appPreference.saveMedicData(medic.getData());
                    open(GetMedicInformation.class);
                } else {
                    startActivity(new Intent(HomeActivity.this, MedicFraternityActivity.class)
                            .putExtra("profession", "1".equals(medic.getIs_police()) ? "police" : "doctor"));
                }
            }

            @Override
            public void onFailure(@NonNull Call<CheckMedicDataResponse> call, @NonNull Throwable t) {
                // A network failure shows the exception's message in a toast, and no screen opens.
                Toast.makeText(HomeActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer. It leaves the screen only when the drawer is already
        // closed.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
}
