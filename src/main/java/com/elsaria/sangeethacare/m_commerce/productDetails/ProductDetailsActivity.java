/*
 * Shows one product's detail screen and lets the user buy it, add it to the cart or wishlist, pick
 * variants and protection plans, and open EMI, appointment and review screens. onCreate reads the
 * navigation extras and the logged-in user, wires every click listener, then asks
 * ProductDetailsViewModel for the product by code. The observer in getProductInfoDetails fills
 * every section of the bound layout from that response, and a new RAM or storage spinner choice
 * runs the same fetch with another product code, so that observer is where the screen state is
 * rebuilt. Protection-plan selections arrive through getVasItem, are joined into vasPackage, and
 * feed both getVasValue and the add-to-cart calls. The extras read in onCreate are carried back
 * out in onBackPressed to reopen the screen the user came from.
 */
package com.elsaria.sangeethacare.m_commerce.productDetails;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.bankMoratarium.CashbackEMIWebActivity;
import com.elsaria.sangeethacare.databinding.ActivityProductDetailsEcommBinding;
import com.elsaria.sangeethacare.login.LoginAcitivity;
import com.elsaria.sangeethacare.m_commerce.addWishlist.AddToWishListViewModel;
import com.elsaria.sangeethacare.m_commerce.cart.CartListActivity;
import com.elsaria.sangeethacare.m_commerce.cartCount.CartCountViewModel;
import com.elsaria.sangeethacare.m_commerce.emiCalcuator.EmiCalculatorActivity;
import com.elsaria.sangeethacare.m_commerce.home.ui.home.HomeActivity;
import com.elsaria.sangeethacare.m_commerce.model.ColorImage;
import com.elsaria.sangeethacare.m_commerce.model.productDetails.EmiContentShow;
import com.elsaria.sangeethacare.m_commerce.model.productDetails.ProductAdditionalAttributeItem;
import com.elsaria.sangeethacare.m_commerce.model.productDetails.ProductHighlightsItem;
import com.elsaria.sangeethacare.m_commerce.model.productDetails.ProductOffersItem;
import com.elsaria.sangeethacare.m_commerce.model.productDetails.ProductReviews;
import com.elsaria.sangeethacare.m_commerce.model.productDetails.ProductVariantDetailsItem;
import com.elsaria.sangeethacare.m_commerce.model.productDetails.RelatedProductsItem;
import com.elsaria.sangeethacare.m_commerce.model.productDetails.VasPackageItem;
import com.elsaria.sangeethacare.m_commerce.myAddress.MyAddressActivity;
import com.elsaria.sangeethacare.m_commerce.orderDtails.OrderDetailsActivity;
import com.elsaria.sangeethacare.m_commerce.productDetails.adapter.AdditionalAttributeAdapterNew;
import com.elsaria.sangeethacare.m_commerce.productDetails.adapter.ColorsAvailableAdapter;
import com.elsaria.sangeethacare.m_commerce.productDetails.adapter.EMIContentItemClick;
import com.elsaria.sangeethacare.m_commerce.productDetails.adapter.ExtendedSliderAdapter;
import com.elsaria.sangeethacare.m_commerce.productDetails.adapter.ProductHighlightsAdapter;
import com.elsaria.sangeethacare.m_commerce.productDetails.adapter.RecyclerImageAdapter;
import com.elsaria.sangeethacare.m_commerce.productDetails.adapter.RecyclerOffersAdapter;
import com.elsaria.sangeethacare.m_commerce.productDetails.adapter.RelatedProductsAdapter;
import com.elsaria.sangeethacare.m_commerce.productDetails.adapter.ReviewsAdapter;
import com.elsaria.sangeethacare.m_commerce.productDetails.adapter.VasItemClick;
import com.elsaria.sangeethacare.m_commerce.productDetails.adapter.ViewPagerAdapter;
import com.elsaria.sangeethacare.m_commerce.productDetails.adapter.cashbackEMIAdapter;
import com.elsaria.sangeethacare.m_commerce.productDetails.adapter.vasViewAdapter;
import com.elsaria.sangeethacare.m_commerce.productDetails.appointmentBooking.InStoreAppointment;
import com.elsaria.sangeethacare.m_commerce.productDetails.appointmentBooking.VirtualAssistant;
import com.elsaria.sangeethacare.m_commerce.productSearch.ProductSearchActivity;
import com.elsaria.sangeethacare.m_commerce.rateProduct.RateProductActivity;
import com.elsaria.sangeethacare.m_commerce.storeDeals.StoreDealsActivity;
import com.elsaria.sangeethacare.m_commerce.utils.ImageChangeInterface;
import com.elsaria.sangeethacare.m_commerce.viewAllPhone.ViewAllPhonesActivity;
import com.elsaria.sangeethacare.m_commerce.viewAllPhone.ViewSearchPhonesActivity;
import com.elsaria.sangeethacare.m_commerce.wishListItems.WishListItemViewModel;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;
import com.elsaria.sangeethacare.utils.MyTagHandler;
import com.smarteist.autoimageslider.IndicatorAnimations;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import me.relex.circleindicator.CircleIndicator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.michaelbel.bottomsheet.BottomSheet;

/**
 * Implements three adapter callbacks: ImageChangeInterface (onClick moves the image pager),
 * VasItemClick (getVasItem rebuilds the selected protection plans) and EMIContentItemClick
 * (getEMiItem opens a bottom sheet with the offer text).
 */
public class ProductDetailsActivity extends AppCompatActivity implements ImageChangeInterface, VasItemClick, EMIContentItemClick {

    /**
     * Every view on this screen, including the nested include layouts such as view1, view2, view3
     * and checkAvailability, is reached through this binding.
     */
    private ActivityProductDetailsEcommBinding viewAllDataBinding;
    private ProductDetailsViewModel productDetailsViewModel;
    private String userId = "";
    /**
     * In this multiple declaration only vasPackage gets the empty string; productCode, productId,
     * productName, productPrice, vasPrice and vasName start as null until the intent, the product
     * response or the VAS response assigns them. vasPackage holds the comma-joined protection plan
     * IDs sent with getValue and addToCart, and stays empty when no plan is selected.
     */
    private String productCode, productId, productName, productPrice, vasPrice, vasName, vasPackage = "";
    /**
     * Only stockStatus starts as the empty string here; the code treats the value "2" as out of
     * stock. share_link and amountPayable stay null until a product or VAS response sets them.
     */
    private String selectedColorId, stockStatus = "",share_link,amountPayable;
    /**
     * Holds the isPreLock flag of the last package looked at in setupVasList; a value of "1" means
     * that package starts out selected.
     */
    String preLockValue = "";
    String unusedText = "";
    /**
     * Navigation extras read in onCreate and passed on to the EMI calculator and back out in
     * onBackPressed. getStringExtra returns null for any extra the caller did not send, and
     * onBackPressed calls methods on viewAllSource, searchQuery and storeDealsFlag, so callers are
     * expected to supply those three.
     */
    String listName,viewAllSource,brandSelected,brandId,categoryId,isApiCall,
            uniqueName,pageName,orderId,storeDealsFlag,orderStatus;
    /**
     * Set from the product response's is_wishlisted value.
     */
    private String wishListId = "";
    private ViewPager viewPager;
    /**
     * wishlistState is 0 when the product is not in the wishlist and 1 after it is added, and it
     * picks between add and delete on the heart tap. itemCount comes from the optional "count"
     * extra and is only handed back to the view-all list. The spinner positions remember the last
     * index so a repeated selection callback does not trigger another fetch.
     */
    int storageSpinnerPosition, ramSpinnerPosition, wishlistState = 0, itemCount = 0;
    /**
     * extendedDataLoaded makes setupExtendedData add its sliders only once, although every variant
     * change runs getProductInfoDetails again.
     */
    boolean unusedFlag = false, extendedDataLoaded = false;
    /**
     * Assigned to this activity in onCreate and handed to cashbackEMIAdapter, so taps on an EMI
     * offer arrive in getEMiItem.
     */
    EMIContentItemClick emiItemClickListener;
    /**
     * Each list is parallel to its spinner's entries: the entry at spinner index i belongs to the
     * product code at index i of the list.
     */
    private ArrayList<String> ramIdList, storageIdList;
    AppPreference appPreference;
    private CircleIndicator indicator;

    /**************************************************************
     * get Cart value
     **************************************************************/

    private void getCartValue() {
        // Called from onCreate, onPostResume and after a successful add to cart. Only a response
        // with status true updates the cart badge; a failed response leaves the previous count on
        // screen.
        new ViewModelProvider(this).get(CartCountViewModel.class).getCartCount(userId)
                .observe(this, response -> {
                    if (response.isStatus()) {
                        viewAllDataBinding.cartText.setText(response.getCartCount());
                    }
                });
    }

    /**************************************************************
     * get Product info details
     **************************************************************/
    private void getProductInfoDetails(String productCode) {
        // Logs the code that is about to be requested. It runs for the first load and again for
        // each variant switch.
        Log.e("product_code", productCode);
        // The observer rebuilds the whole screen from the response. Because a variant switch calls
        // this method again with a new code, most sections set both their visible and their gone
        // state, so nothing from the previous product stays on screen.
        productDetailsViewModel.getProductDetails( this,userId, productCode)
                .observe(this, response -> {
                    if (response.isStatus()) {
                        // productId is used later by the wishlist add, addToCart, the pincode
                        // check and the rate screen.
                        productId = response.getData().getProductDetails().getId();
                        // The field is replaced with the server's product code, so the VAS total,
                        // wishlist delete, reviews, appointments and EMI screens all use the
                        // variant now shown rather than the code this request was sent with.
                        this.productCode = response.getData().getProductDetails().getProductCode();
                        productName = response.getData().getProductDetails().getProductName();
                        stockStatus = response.getData().getProductDetails().getProductStockStatus();
                        // share_link stays null until this point, so a share tap before the first
                        // response passes null as the shared text.
                        share_link = response.getData().getProductDetails().getShare_link();
                        // set Product details
                        selectedColorId = response.getData().getProductDetails().getColors();
                        // Hands the whole data object to the layout's binding variable, so layout
                        // expressions can fill any field this observer does not set itself.
                        viewAllDataBinding.setProductDetails(response.getData());
                        final String price = response.getData().getProductDetails().getPrice();
                        String special_price = response.getData().getProductDetails().getSpecialPrice();
                        final String emiContentShow = response.getData().getProductDetails().getEmiContentShow();
                        List<EmiContentShow> contentShowList = response.getData().getEmiContentShow();

                        // The make, model ID and model name are stored for the in-store
                        // appointment and virtual assistant screens, which receive them as extras.
                        selectedMakeId = response.getData().getProductDetails().getSelected_make_id();
                        selectedModelId = response.getData().getProductDetails().getSelected_model_id();
                        selectedModelName = response.getData().getProductDetails().getSelected_model_name();

                       String pincode_note =  response.getData().getProductDetails().getPincode_note();
                       String pincode_title =  response.getData().getProductDetails().getPincode_title();
                       // The pincode title and note come from the product response and label the
                       // delivery check section.
                       viewAllDataBinding.checkAvailability.twoHrDeliveryTitleTvInDetails.setText(pincode_title);
                       viewAllDataBinding.checkAvailability.pincodeNotes.setText(pincode_note);

                       // Show the extended data section only when the response contains extended data
                      List extendedData = response.getData().getExtendedData();
                      // Extended banners are built only on the first load that has any. Because of
                      // the extendedDataLoaded guard, a later variant with different extended data
                      // keeps the sliders added earlier, though this branch still shows or hides
                      // the section.
                      if (extendedData.size()>0) {
                          viewAllDataBinding.extendedView.setVisibility(View.VISIBLE);
                          setupExtendedData(extendedData);
                      }
                      else{
                          viewAllDataBinding.extendedView.setVisibility(View.GONE);
                      }

                        /*
                         * Passing the List of Product Offers
                         * set the data on the Offer Layout
                         * */
                        List<ProductOffersItem> productOffers = response.getData().getProductOffers();
                        // The offers list is shown with a fresh adapter whenever it has entries;
                        // an empty list hides the section.
                        if (productOffers.size() > 0) {
                            viewAllDataBinding.offerRecyclers.setVisibility(View.VISIBLE);
                            RecyclerOffersAdapter rpa = new RecyclerOffersAdapter(ProductDetailsActivity.this, productOffers);
                            viewAllDataBinding.offerRecyclers.setAdapter(rpa);
                        } else {
                            viewAllDataBinding.offerRecyclers.setVisibility(View.GONE);
                        }

                        // Setting price in Text view
                        String showPrice = response.getData().getProductDetails().getShowPrice();
                        String priceText = response.getData().getProductDetails().getPriceText();
                        // A showPrice of "0" shows the server's priceText in place of a number.
                        // Otherwise price must be a whole-number string for Integer.parseInt. For
                        // example, price "15999" with special price "14999" shows "₹ 14999", with
                        // an empty special price it shows "₹ 15999", and price "0" shows "-".
                        if (showPrice.equalsIgnoreCase("0")) {
                            viewAllDataBinding.view1.productPrice.setText(priceText);
                        } else {
                            if (Integer.parseInt(price) > 0) {
                                viewAllDataBinding.view1.productPrice.setText
                                        ("\u20B9 " + (TextUtils.isEmpty(response.getData().getProductDetails().getSpecialPrice()) ? response.getData().getProductDetails().getPrice() : response.getData().getProductDetails().getSpecialPrice()));
                            } else {
                                viewAllDataBinding.view1.productPrice.setText("-");
                            }
                        }

                        // Setting visibility of Check EMI
                        String pelneNixPgCode = response.getData().getProductDetails().getPelneNixPgCode();
                        // The Check EMI row appears only when the product has a non-empty payment
                        // gateway code.
                        if (!pelneNixPgCode.equalsIgnoreCase("")) {
                            viewAllDataBinding.view1.checkEMIAvailability.setVisibility(View.VISIBLE);
                        } else {
                            viewAllDataBinding.view1.checkEMIAvailability.setVisibility(View.GONE);
                        }
                        // The price is sent to the EMI calculator in hundredths of a rupee, for
                        // example "15999" becomes 1599900, passed as the string "1599900". The
                        // product of two ints exceeds the int range for prices above 21474836.
                        int amount = Integer.parseInt(response.getData().getProductDetails().getPrice()) * 100;
                        // Along with the gateway code and amount, every navigation extra is
                        // forwarded so the EMI screen receives the same context this screen was
                        // opened with.
                        viewAllDataBinding.view1.checkEMI.setOnClickListener(view -> {
                            startActivity(new Intent(ProductDetailsActivity.this, EmiCalculatorActivity.class)
                                    .putExtra("code", pelneNixPgCode).putExtra("amount", String.valueOf(amount))
                                    .putExtra("name", listName).putExtra("category_id", categoryId)
                                    .putExtra("orderId", orderId).putExtra("orderStatus", orderStatus)
                                    .putExtra("storedeals", storeDealsFlag).putExtra("search", searchQuery)
                                    .putExtra("page_name", pageName).putExtra("isAPiCall", isApiCall)
                                    .putExtra("uniqueName", uniqueName).putExtra("viewAll", viewAllSource)
                                    .putExtra("product_code",this.productCode));
                        });

                        // The availability row forwards its tap to checkEMI with performClick, so
                        // both views run the one listener above.
                        viewAllDataBinding.view1.checkEMIAvailability.setOnClickListener(view -> {
                            viewAllDataBinding.view1.checkEMI.performClick();
                        });
                        // Wish List
                        wishListId = response.getData().getProductDetails().getIs_wishlisted();
                        // wishlistState is reset from the server on every load, so the heart
                        // button's add or delete choice matches the product now shown.
                        wishlistState = response.getData().getProductDetails().getIs_wishlist();
                        // Pre Booking Price
                        final String preBooking = response.getData().getProductDetails().getPreBookPrice();
                        // preBooking must be a whole-number string. A value above 0 shows the
                        // prebook price through the rupee_price format string, and "0" hides it.
                        if (Integer.parseInt(preBooking) > 0) {
                            viewAllDataBinding.view1.prebookPrice.setVisibility(View.VISIBLE);
                            viewAllDataBinding.view1.prebookPrice.setText(String.format(getResources()
                                    .getString(R.string.rupee_price), preBooking));
                        } else {
                            viewAllDataBinding.view1.prebookPrice.setVisibility(View.GONE);
                        }

                        // Book Appointment
                        String show_modal = response.getData().getProductDetails().getShow_modal();
                        String show_modal_one = response.getData().getProductDetails().getShow_modal_one();
                        // Each appointment button is shown only when its flag is exactly "1",
                        // ignoring case.
                        if (show_modal.equalsIgnoreCase("1")) {
                            viewAllDataBinding.customerAppointment.bookAppointment.setVisibility(View.VISIBLE);
                        } else {
                            viewAllDataBinding.customerAppointment.bookAppointment.setVisibility(View.GONE);
                        }
                        if (show_modal_one.equalsIgnoreCase("1")) {
                            viewAllDataBinding.customerAppointment.chatVirtual.setVisibility(View.VISIBLE);
                        } else {
                            viewAllDataBinding.customerAppointment.chatVirtual.setVisibility(View.GONE);
                        }
                        // Product Launch
                        switch (response.getData().getProductDetails().getProductLaunch()) {
                            case "1":
                                viewAllDataBinding.addToBtn.setVisibility(View.VISIBLE);
                                viewAllDataBinding.buyNowBtn.setVisibility(View.VISIBLE);
                                viewAllDataBinding.buyNowBtn.setText(getResources().getString(R.string.buy_now));
                                break;
                            case "2":
                                viewAllDataBinding.addToBtn.setVisibility(View.GONE);
                                viewAllDataBinding.buyNowBtn.setVisibility(View.VISIBLE);
                                viewAllDataBinding.buyNowBtn.setText(getResources().getString(R.string.book_now));
                                viewAllDataBinding.view3.protectionPlanExpansionView.setVisibility(View.GONE);
                                viewAllDataBinding.checkAvailability.offersCvOverView.setVisibility(View.GONE);
                                break;
                            case "3":
                                viewAllDataBinding.addToBtn.setVisibility(View.GONE);
                                viewAllDataBinding.buyNowBtn.setVisibility(View.VISIBLE);
                                viewAllDataBinding.buyNowBtn.setText(getResources().getString(R.string.coming_soon));
                                viewAllDataBinding.view3.protectionPlanExpansionView.setVisibility(View.GONE);
                                viewAllDataBinding.checkAvailability.offersCvOverView.setVisibility(View.GONE);
                                break;
                        }
                        // Out of stock update
                        if (stockStatus.equals("2")) {
                            viewAllDataBinding.addToBtn.setVisibility(View.GONE);
                            viewAllDataBinding.buyNowBtn.setVisibility(View.VISIBLE);
                            viewAllDataBinding.buyNowBtn.setText(getResources().getString(R.string.out_of_stock));
                            viewAllDataBinding.view3.protectionPlanExpansionView.setVisibility(View.GONE);
                            viewAllDataBinding.checkAvailability.offersCvOverView.setVisibility(View.GONE);
                        } else if (!response.getData().getProductDetails().getProductLaunch().equals("2")
                                && !response.getData().getProductDetails().getProductLaunch().equals("3")) {
                            if (response.getData().getProductProtectionPlan() != null && response.getData().getProductProtectionPlan().size() > 0) {
                                // The layout manager and animator are set before setupVasList
                                // attaches the adapter.
                                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                                viewAllDataBinding.view3.vasRecyclerView.setLayoutManager(layoutManager);
                                viewAllDataBinding.view3.vasRecyclerView.setItemAnimator(new DefaultItemAnimator());
                                setupVasList(response.getData().getProductProtectionPlan());
                                viewAllDataBinding.view3.protectionPlanExpansionView.setVisibility(View.VISIBLE);
                            } else {
                                viewAllDataBinding.view3.protectionPlanExpansionView.setVisibility(View.GONE);
                            }
                            // Every path through the launch and stock checks above leaves
                            // offersCvOverView hidden.
                            viewAllDataBinding.checkAvailability.offersCvOverView.setVisibility(View.GONE);
                        }
                        // set Images
                        setUpBanner(response.getData().getProductDetails().getImages());
                        setupRecyclerView(response.getData().getProductDetails().getImages());
                        // set Similar Products
                        if (response.getData().getRelatedProducts() != null && response.getData().getRelatedProducts().size() > 0) {
                            // Related products are shown only for a non-null, non-empty list.
                            setupSimilarProducts(response.getData().getRelatedProducts());
                            viewAllDataBinding.similarProducts.similarProductsViewId.setVisibility(View.VISIBLE);
                        } else {
                            viewAllDataBinding.similarProducts.similarProductsViewId.setVisibility(View.GONE);
                        }

                        // Set wishList Icon
                        if (response.getData().getProductDetails().getIs_wishlist() == 0) {
                            viewAllDataBinding.view2.wishlistImg.setImageResource(R.drawable.ic_favorite_plain);
                        } else {
                            viewAllDataBinding.view2.wishlistImg.setImageResource(R.drawable.ic_favorite_filled);
                        }
                        // set varient Details
                        setupVariant(response.getData().getProductVariantDetails());

                        //setting Highlights
                        setupProductHighlights(response.getData().getProductHighlights());

                        //setting Reviews And Ratings
                        setupReviews(response.getData().getProductReviews());

                        setupEmiContent(emiContentShow,contentShowList);

                        setupAdditionalInformation(response.getData().getProductAdditionalAttribute());

                        // The bottom buttons and content become visible and the progress bar is
                        // hidden only after every section has been filled.
                        viewAllDataBinding.buyCartBtnView.setVisibility(View.VISIBLE);
                        viewAllDataBinding.wholeContent.setVisibility(View.VISIBLE);
                        viewAllDataBinding.productDetailsProgress.setVisibility(View.GONE);
                    } else {
                        // On a failed response the server message is shown and the home screen is
                        // started.
                        Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(ProductDetailsActivity.this, HomeActivity.class));
                    }
                });
    }

    /**
     * Variant groups are recognised by the names "ram", "storage" and "colors"; any other name is
     * skipped. For RAM and storage the shown values and their product codes are built in the same
     * order, so if the RAM group lists two values with codes A and B, choosing spinner index 1
     * loads product B.
     */
    private void setupVariant(List<ProductVariantDetailsItem> productVariantDetails) {
        // run loop for variants details
        for(int i = 0; i < productVariantDetails.size(); i++){
            switch (productVariantDetails.get(i).getVariantName()){
                case "ram":
                    ArrayList<String> ram = new ArrayList<>();
                    ramIdList = new ArrayList<>();
                    for(int j = 0; j < productVariantDetails.get(i).getVariantData().size(); j++){
                        ram.add(productVariantDetails.get(i).getVariantData().get(j).getValue());
                        ramIdList.add(productVariantDetails.get(i).getVariantData().get(j).getProductCode());
                    }
                    // Setting a new adapter fills the spinner with the values; the selection
                    // listener from onCreate then turns a choice into a product-code fetch.
                    viewAllDataBinding.colorsAvailableView.ramSpinner.setAdapter(new ArrayAdapter<>(this,
                            android.R.layout.simple_list_item_1,ram));
                    viewAllDataBinding.colorsAvailableView.ramView.setVisibility(View.VISIBLE);
                    break;
                case "storage":
                    ArrayList<String> storage = new ArrayList<>();
                    storageIdList = new ArrayList<>();
                    for(int j = 0; j < productVariantDetails.get(i).getVariantData().size(); j++){
                        storage.add(productVariantDetails.get(i).getVariantData().get(j).getValue());
                        storageIdList.add(productVariantDetails.get(i).getVariantData().get(j).getProductCode());
                    }
                    viewAllDataBinding.colorsAvailableView.storageSpinner.setAdapter(new ArrayAdapter<>(this,
                            android.R.layout.simple_list_item_1,storage));
                    viewAllDataBinding.colorsAvailableView.storageView.setVisibility(View.VISIBLE);
                    break;
                case "colors":
                    // Each colour entry carries its image, product code, display value and ID,
                    // built in the order the server sends them.
                    ArrayList<ColorImage> colorImages = new ArrayList<>();
                    for(int j = 0; j < productVariantDetails.get(i).getVariantData().size(); j++){
                        colorImages.add(new ColorImage(productVariantDetails.get(i).getVariantData().get(j).getImage(),
                                productVariantDetails.get(i).getVariantData().get(j).getProductCode(),
                                productVariantDetails.get(i).getVariantData().get(j).getValue(),
                                productVariantDetails.get(i).getVariantData().get(j).getId()));
                    }
                    // The colours are shown as a horizontal list, and selectedColorId tells the
                    // adapter which entry is current.
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false);
                    viewAllDataBinding.colorsAvailableView.colorsAvailableRv.setLayoutManager(layoutManager);
                    ColorsAvailableAdapter colorsAvailableAdapter = new ColorsAvailableAdapter(colorImages,selectedColorId);
                    viewAllDataBinding.colorsAvailableView.colorsAvailableRv.setAdapter(colorsAvailableAdapter);
                    viewAllDataBinding.colorsAvailableView.colors.setVisibility(View.VISIBLE);
                    break;
            }
        }

    }

    //setting Reviews And Ratings
    @SuppressLint("DefaultLocale")
    private void setupReviews(List<ProductReviews> productReviews) {
        // With three reviews the count reads "(3)"; an empty or null list clears the count and
        // hides the All Reviews link.
        if(productReviews!=null && productReviews.size()>0){
            viewAllDataBinding.reviewCount.setText(String.format("(%d)",productReviews.size()));
            viewAllDataBinding.allReview.setVisibility(View.VISIBLE);
        }else{
            viewAllDataBinding.reviewCount.setText("");
            viewAllDataBinding.allReview.setVisibility(View.GONE);
        }
        // set product Reviews Data to reviews Recycler
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        viewAllDataBinding.reviewsRecycler.setLayoutManager(layoutManager);
        ReviewsAdapter reviewsAdapter = new ReviewsAdapter(productReviews);
        viewAllDataBinding.reviewsRecycler.setAdapter(reviewsAdapter);
    }

    //setting Highlights
    private void setupProductHighlights(List<ProductHighlightsItem> productHighlights) {
        // Only the visibility of the section depends on the list; the adapter is always replaced,
        // as in setupReviews.
        if(productHighlights!=null && productHighlights.size()>0){
            viewAllDataBinding.productHighlights.chooseProduct.setVisibility(View.VISIBLE);
        }else{
            viewAllDataBinding.productHighlights.chooseProduct.setVisibility(View.GONE);
        }
        // set product Highlights Data to highlights Recycler
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        viewAllDataBinding.productHighlights.productsHighlightsRv.setLayoutManager(layoutManager);
        ProductHighlightsAdapter productHighlightsAdapter = new ProductHighlightsAdapter(productHighlights);
        viewAllDataBinding.productHighlights.productsHighlightsRv.setAdapter(productHighlightsAdapter);
    }

    //setting Additional Information
    private void setupAdditionalInformation(List<ProductAdditionalAttributeItem> productAdditionalAttribute) {
        // Same pattern as the highlights: the section shows only for a non-empty list, while the
        // adapter is always replaced.
        if(productAdditionalAttribute!=null && productAdditionalAttribute.size()>0){
            viewAllDataBinding.productHighlights.additionalInformation.setVisibility(View.VISIBLE);
        }else{
            viewAllDataBinding.productHighlights.additionalInformation.setVisibility(View.GONE);
        }
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        viewAllDataBinding.productHighlights.additionalRv.setLayoutManager(layoutManager);
        AdditionalAttributeAdapterNew additionalAttributeAdapter = new AdditionalAttributeAdapterNew(productAdditionalAttribute);
        viewAllDataBinding.productHighlights.additionalRv.setAdapter(additionalAttributeAdapter);
    }

    /**
     * Shows related products in a horizontal list. The caller checks that the list is non-empty
     * before calling.
     */
    private void setupSimilarProducts(List<RelatedProductsItem> relatedProducts) {
        // set product details Data to related products Recycler
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false);
        viewAllDataBinding.similarProducts.similarProductsRv.setLayoutManager(layoutManager);
        RelatedProductsAdapter relatedProductsAdapter = new RelatedProductsAdapter(relatedProducts);
        viewAllDataBinding.similarProducts.similarProductsRv.setAdapter(relatedProductsAdapter);
    }

    /**
     * Every package flagged isPreLock "1" is written into vasPackage and triggers getVasValue, so
     * when more than one is flagged the last one ends up in vasPackage. The amount payable label
     * is shown for each pre-selected package.
     */
    private void setupVasList(List<VasPackageItem> vasPackage) {

        for(int i = 0; i < vasPackage.size(); i++) {
            preLockValue = vasPackage.get(i).getIsPreLock();
            if(preLockValue.equalsIgnoreCase("1")) {
                this.vasPackage = vasPackage.get(i).getVasID();
                getVasValue();
                viewAllDataBinding.amountPayable.setVisibility(View.VISIBLE);
            }
        }
        // The adapter gets this activity as its VasItemClick, so selection changes arrive in
        // getVasItem, which reads this same adapter back from the RecyclerView.
        vasViewAdapter adapter = new vasViewAdapter(this, vasPackage,this);
        viewAllDataBinding.view3.vasRecyclerView.setAdapter(adapter);
    }

    private void setupEmiContent(String showContent,List<EmiContentShow> emiContentShow){

        // The cashback section needs both the product's flag equal to "1" and a non-empty content
        // list; either failing hides it.
        if(showContent.equalsIgnoreCase("1") && emiContentShow.size()>0){
            viewAllDataBinding.checkAvailability.cashBackView.setVisibility(View.VISIBLE);
            for(int i =0;i < emiContentShow.size();i++){
                // emiItemClickListener is this activity, set in onCreate before the product
                // request is made, so taps on an EMI offer reach getEMiItem.
                cashbackEMIAdapter cashbackEMIAdapter = new cashbackEMIAdapter(this, emiContentShow,emiItemClickListener);
                viewAllDataBinding.checkAvailability.cashBackRecycler.setAdapter(cashbackEMIAdapter);
            }
        }else{
            viewAllDataBinding.checkAvailability.cashBackView.setVisibility(View.GONE);
        }
    }

    /*
    * Builds one image slider per inner array of the extended data
    * and adds it to the extension layout; runs only once.
    * */
    private void setupExtendedData(List extendedData) {

        // The guard turns later calls, such as those caused by variant switches, into no-ops once
        // the sliders have been added.
        if(!extendedDataLoaded){
            // Use this , just inorder to convert the list into jsonArray to access all the elements
            JSONArray mJsonArray = new JSONArray(extendedData);
            for (int i=0;i<mJsonArray.length();i++){
                ArrayList<HashMap <String,String>> imageArray = new ArrayList<>();
                try {
                    // fetch each inner array from outer array
                    JSONArray array = (JSONArray)mJsonArray.get(i);
                    for (int j=0;j<array.length();j++){

                        HashMap<String,String> itemList = new HashMap<>();
                        // Each item is turned back into text and parsed as a JSONObject to read
                        // the nine keys. getString throws JSONException when a key is missing,
                        // which skips that whole group's slider through the catch below, and the
                        // loop moves on to the next outer element.
                        String Data = array.get(j).toString();
                        JSONObject jsonObject = new JSONObject(Data);
                        itemList.put("row_id",jsonObject.getString("row_id"));
                        itemList.put("landing_type",jsonObject.getString("landing_type"));
                        itemList.put("product_slug",jsonObject.getString("product_slug"));
                        itemList.put("product_code",jsonObject.getString("product_code"));
                        itemList.put("app_image",jsonObject.getString("app_image"));
                        itemList.put("web_image",jsonObject.getString("web_image"));
                        itemList.put("url",jsonObject.getString("url"));
                        itemList.put("target_blank",jsonObject.getString("target_blank"));
                        itemList.put("status",jsonObject.getString("status"));
                        imageArray.add(itemList);
                    }
                    // Creating a sliderView And setting Animations To It;
                    View extendedSliderView = getLayoutInflater().inflate(R.layout.extend_view_item,null);
                    SliderView sliderView = extendedSliderView.findViewById(R.id.imageSlider);
                    sliderView.setIndicatorAnimation(IndicatorAnimations.WORM); //set indicator animation
                    // The adapter receives the product code stored when this runs, which is the
                    // code of the first product that had extended data.
                    ExtendedSliderAdapter adapter = new ExtendedSliderAdapter(this, imageArray,productCode);
                    sliderView.setSliderAdapter(adapter);
                    viewAllDataBinding.mainExtension.addView(extendedSliderView);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // The flag is set even when some groups failed to parse, so those groups are not
            // retried on a later load.
            extendedDataLoaded = true;
        }
    }

    private void setupRecyclerView(List<String> images) {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false);
        viewAllDataBinding.view2.imageRecycler.setLayoutManager(layoutManager);
        // The adapter gets this activity as its ImageChangeInterface, so a thumbnail tap reaches
        // onClick and moves the pager.
        RecyclerImageAdapter recyclerImageAdapter = new RecyclerImageAdapter(images,this);
        viewAllDataBinding.view2.imageRecycler.setAdapter(recyclerImageAdapter);
    }

    /**************************************************************
     * get VAS value
     **************************************************************/
    private void getVasValue() {
        Log.e("data", userId + productCode + vasPackage);
        Log.e("data", userId + productCode + vasPackage);
        // Requests the price totals for the current productCode with the selected plan IDs in
        // vasPackage. A successful response stores the plan amount, the payable amount and the
        // product price that showBottomDialogue shows later.
        productDetailsViewModel.getValue( this,userId, productCode, vasPackage)
                .observe(this, include -> {
                    if (include.isStatus()) {
                        Log.e("data", include.toString());
                        vasPrice = include.getData().getProtectionPlanAmount();
                        amountPayable = include.getData().getAmountPayable();
                        productPrice = include.getData().getProductPrice();
                        // For a payable amount of "16998" the label reads "Amount Payable ₹
                        // 16998".
                        viewAllDataBinding.amountPayable.setText(String.format("Amount Payable ₹ %s",include.getData().getAmountPayable()));
                    }
                });
    }

    /**************************************************************
     * Banner Set up
     **************************************************************/
    String selectedModelId = "",selectedMakeId = "",selectedModelName = "";
    String searchQuery;
    String pinCode = "";

    /**
     * The indicator is attached after the pager has its adapter, so it draws one dot for each
     * image.
     */
    private void setUpBanner(ArrayList<String> images) {
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(ProductDetailsActivity.this, images);
        viewPager.setAdapter(viewPagerAdapter);
        indicator.setViewPager(viewPager);
    }

    /**
     * Shares plain text through the system chooser; the text is the product link and the subject
     * is the name passed in, which the share button passes as empty.
     */
    private void shareTextUrl(String shareUrl, String name) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        share.putExtra(Intent.EXTRA_SUBJECT,
                name);
        share.putExtra(Intent.EXTRA_TEXT, shareUrl);
        startActivity(Intent.createChooser(share, "Share link!"));
    }

    /**
     * NEW_TASK with CLEAR_TASK removes the existing back stack, so the login screen becomes the
     * only screen in the task.
     */
    private void moveToLogin() {
        Toast.makeText(ProductDetailsActivity.this, "Login Required!", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(ProductDetailsActivity.this, LoginAcitivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        startActivity(intent);
    }
    /**
     * Shows a server message, such as a failed add to cart, in a dialog with an Ok button that
     * only dismisses it.
     */
    private void showAlertDialogue(String message){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setPositiveButton("Ok",(dialogInterface, i) -> {
            dialogInterface.dismiss();
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Shows the price breakdown from the last VAS response: product price, plus the plan price,
     * giving the amount payable. Before any VAS response these fields are null and the %s format
     * shows them as the text null.
     */
    private void showBottomDialogue(){
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);

        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_dialog_vas_price,null);

        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.setCancelable(true);

        AppCompatTextView name = view.findViewById(R.id.name);
        AppCompatTextView price = view.findViewById(R.id.price);
        AppCompatTextView vas_name = view.findViewById(R.id.vas_name);
        AppCompatTextView vas_price = view.findViewById(R.id.vas_price);
        AppCompatTextView payable = view.findViewById(R.id.payable);

        AppCompatImageView close = view.findViewById(R.id.close);

        name.setText(productName);
        vas_name.setText(vasName);
        price.setText(String.format("₹ %s", productPrice));
        vas_price.setText(String.format(" + ₹ %s", vasPrice));
        payable.setText(String.format("₹ %s", amountPayable));

        close.setOnClickListener(view1 -> {
            bottomSheetDialog.cancel();
        });

        bottomSheetDialog.show();

    }

    @Override
    protected void attachBaseContext(Context newBase) {
       // Wraps the base context with the saved language before the activity is created, so
       // resources load in that language.
       super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));
    }
    @Override
    @RequiresApi(api = 21)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and creates the binding that every later method uses.
        viewAllDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_product_details_ecomm);
        setSupportActionBar(viewAllDataBinding.toolbarProductDetails);
        // requireNonNull throws if the theme provides no action bar; the toolbar was set as the
        // action bar just before.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        viewAllDataBinding.addToBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_cart_grey,0,0,0);
        viewAllDataBinding.buyNowBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_buy,0,0,0);
        viewAllDataBinding.allReview.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_chevron_right,0);
        viewAllDataBinding.paymentShippingInfo.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_chevron_right,0);

        // Reads the caller's navigation context; any extra that was not sent is null.
        listName = getIntent().getStringExtra("name");
        viewAllSource = getIntent().getStringExtra("viewAll");
        categoryId = getIntent().getStringExtra("category_id");
        isApiCall = getIntent().getStringExtra("isAPiCall");
        uniqueName = getIntent().getStringExtra("uniqueName");
        pageName = getIntent().getStringExtra("page_name");
        searchQuery = getIntent().getStringExtra("search");
        brandId = getIntent().getStringExtra("brand_id");
        brandSelected = getIntent().getStringExtra("brand_selected");
        orderId = getIntent().getStringExtra("orderId");
        priceFilter = getIntent().getStringExtra("price_filter");
        sortType = getIntent().getStringExtra("sortType");
        attributeFilter = getIntent().getStringExtra("attribute_filter");
        storeDealsFlag = getIntent().getStringExtra("storedeals");
        orderStatus = getIntent().getStringExtra("orderStatus");
        // product image pager
        viewPager = viewAllDataBinding.view2.viewPager;
        indicator = viewAllDataBinding.view2.indicator;

        // Must be set before getProductInfoDetails, whose observer passes this listener to
        // cashbackEMIAdapter.
        emiItemClickListener = this;
        // itemCount keeps its default of 0 unless the caller sent a "count" extra.
        if(getIntent().hasExtra("count")){
            itemCount = getIntent().getIntExtra("count",0);
        }
        appPreference = new AppPreference(this);
        // userId stays empty when no one is logged in, and the product and cart count requests are
        // then sent with the empty value.
        if (appPreference.getLoginData() != null) {
            userId = appPreference.getLoginData().getRegistrationId();

        }
        pinCode = appPreference.getPinCode();

        // Both appointment buttons need login data; they pass the current product code and the
        // make and model values from the last product response, or open the login screen when
        // there is no login data.
        viewAllDataBinding.customerAppointment.bookAppointment.setOnClickListener(view -> {
            if(appPreference.getLoginData()!=null){
                startActivity(new Intent(ProductDetailsActivity.this, InStoreAppointment.class)
                .putExtra("product_code",productCode).putExtra("makeId",selectedMakeId)
                        .putExtra("modelId",selectedModelId).putExtra("modelName",selectedModelName));
            }else{
                startActivity(new Intent(ProductDetailsActivity.this,LoginAcitivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }

        });
        viewAllDataBinding.customerAppointment.chatVirtual.setOnClickListener(view -> {

            if(appPreference.getLoginData()!=null){
                startActivity(new Intent(ProductDetailsActivity.this, VirtualAssistant.class)
                .putExtra("product_code",productCode).putExtra("makeId",selectedMakeId)
                        .putExtra("modelId",selectedModelId).putExtra("modelName",selectedModelName));
            }else{
                startActivity(new Intent(ProductDetailsActivity.this,LoginAcitivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
        });

        // Strike line on Slashed Price
        viewAllDataBinding.view1.specialPrice.setPaintFlags(viewAllDataBinding.view1.specialPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // The ViewModel must exist before getProductInfoDetails runs below, because that method
        // calls it straight away.
        productDetailsViewModel = new ViewModelProvider(ProductDetailsActivity.this).get(ProductDetailsViewModel.class);
        // The starting product code comes from the intent; the first response replaces it with the
        // server's code.
        productCode = getIntent().getStringExtra("product_code");

        viewAllDataBinding.amountPayable.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_right,0);

        // The product details and the cart count load in parallel; each observer updates its own
        // views.
        getProductInfoDetails(productCode);
        getCartValue();

        viewAllDataBinding.search.setOnClickListener(view -> {
            startActivity(new Intent(ProductDetailsActivity.this, ProductSearchActivity.class));
        });

        viewAllDataBinding.cartView.setOnClickListener(view -> {
            if (appPreference.isUserLoggedIn()) {
                startActivity(new Intent(ProductDetailsActivity.this, CartListActivity.class));
            } else {
                moveToLogin();
            }
        });

        // Shares the link from the last product response with an empty subject.
        viewAllDataBinding.view2.shareIt.setOnClickListener(view -> {
            shareTextUrl(share_link,"");
        });

        // Initialize wish list
        viewAllDataBinding.view2.wishlistImg.setOnClickListener(view1 -> {
            // wishlistState decides the action: 0 adds the product by productId and fills the
            // heart, while 1 removes it by productCode and clears the heart. The state changes
            // only when the server reports success.
            if (appPreference.isUserLoggedIn()) {
                //new product id added
                if (wishlistState == 0) {
                    new ViewModelProvider(this).get(AddToWishListViewModel.class).addToWishList(userId, productId)
                            .observe(ProductDetailsActivity.this, response -> {
                                Toast.makeText(ProductDetailsActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                                if (response.isStatus()) {
                                    viewAllDataBinding.view2.wishlistImg.setImageResource(R.drawable.ic_favorite_filled);
                                    wishlistState = 1;
                                }
                            });
                } else {
                    //delete product id
                    new ViewModelProvider(this).get(WishListItemViewModel.class).deleteWishList(userId,productCode)
                            .observe(ProductDetailsActivity.this, response -> {
                                // A null response is shown as a failure message and leaves the
                                // heart and wishlistState unchanged.
                                if (response == null) {
                                    Toast.makeText(ProductDetailsActivity.this, "Could not remove from your wishlist", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                if (response.isStatus()) {
                                    viewAllDataBinding.view2.wishlistImg.setImageResource(R.drawable.ic_favorite_plain);
                                    Toast.makeText(ProductDetailsActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                                    wishlistState = 0;
                                } else {
                                    Toast.makeText(ProductDetailsActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            });
                }
            } else {
                moveToLogin();
            }
        });

        // Opens the rating screen with the ID from the last product response.
        viewAllDataBinding.rateProduct.setOnClickListener(view -> {
            startActivity(new Intent(ProductDetailsActivity.this,
                    RateProductActivity.class).putExtra("product_id",productId));
        });

        viewAllDataBinding.allReview.setOnClickListener(view -> {
            startActivity(new Intent(ProductDetailsActivity.this,
                    AllReviewsActivity.class).putExtra("product_code",productCode));
        });

        // Adds the product with the selected protection plan IDs, which are empty when none is
        // chosen. On success it refreshes the cart badge and opens the cart; on failure the server
        // message is shown in a dialog.
        viewAllDataBinding.addToBtn.setOnClickListener(v -> {
            if (appPreference.isUserLoggedIn()) {
                if (stockStatus.equals("2")) {
                    Toast.makeText(ProductDetailsActivity.this, "This product is out of stock now." , Toast.LENGTH_SHORT).show();
                } else {
                    productDetailsViewModel.addToCart(this,userId, productId, vasPackage)
                            .observe(ProductDetailsActivity.this, response -> {
                                if (response.isStatus()) {
                                    Toast.makeText(ProductDetailsActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                                    getCartValue();
                                    startActivity(new Intent(ProductDetailsActivity.this, CartListActivity.class));
                                } else {
                                    showAlertDialogue(response.getMessage());
                                }
                            });
                }
            } else {
                moveToLogin();
            }
        });

        // The button reads "Please Wait...." while the request runs and goes back to "Check" when
        // the response arrives; the server message is shown both as a toast and under the pincode
        // field.
        viewAllDataBinding.checkAvailability.checkPinocdeBtn.setOnClickListener(view -> {
            viewAllDataBinding.checkAvailability.checkPinocdeBtn.setText("Please Wait....");
            productDetailsViewModel.checkAvailability(this,Objects.requireNonNull(viewAllDataBinding.checkAvailability.pincodeEd.getText()).toString(),productId)
                    .observe(this,response -> {
                        viewAllDataBinding.checkAvailability.checkPinocdeBtn.setText("Check");
                        Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
                        viewAllDataBinding.checkAvailability.productDeliveryStatusTv.setText(response.getMessage());
                    });
        });

        // The button only acts when its label equals Buy Now (case-sensitive) or Book Now (any
        // case), the labels set by the product observer. A successful add to cart opens the
        // address screen with activity_name "cart" to continue checkout.
        viewAllDataBinding.buyNowBtn.setOnClickListener(view -> {
            if (appPreference.isUserLoggedIn()) {
                if (viewAllDataBinding.buyNowBtn.getText().toString().equals(getResources().getString(R.string.buy_now)) ||
                        viewAllDataBinding.buyNowBtn.getText().toString().equalsIgnoreCase(getResources().getString(R.string.book_now))) {
                    if (stockStatus.equals("2")) {
                        Toast.makeText(ProductDetailsActivity.this, "This product is out of stock now.", Toast.LENGTH_SHORT).show();
                    } else {
                        productDetailsViewModel.addToCart(this,userId, productId, vasPackage)
                                .observe(ProductDetailsActivity.this, response -> {
                                    if (response.isStatus()) {
                                        startActivity(new Intent(ProductDetailsActivity.this, MyAddressActivity.class).putExtra("activity_name", "cart"));
                                    } else {
                                        Toast.makeText(ProductDetailsActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                });
                    }
                }
            } else {
                moveToLogin();
            }
        });

        // Records the starting spinner index for the change check in the selection listeners.
        storageSpinnerPosition = viewAllDataBinding.colorsAvailableView.ramSpinner.getSelectedItemPosition();
        viewAllDataBinding.colorsAvailableView.ramSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // A new product is loaded only when the index differs from the last one: with a
                // last index of 0, choosing 2 loads ramIdList.get(2) and then stores 2.
                if (ramSpinnerPosition != i) {
                    getProductInfoDetails(ramIdList.get(i));
                }
                ramSpinnerPosition = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Opens the static shipping and payment information screen.
        viewAllDataBinding.paymentShippingInfo.setOnClickListener(view -> {
            startActivity(new Intent(this,ShippingPaymentInfoActivity.class));
        });

        storageSpinnerPosition = viewAllDataBinding.colorsAvailableView.storageSpinner.getSelectedItemPosition();
        viewAllDataBinding.colorsAvailableView.storageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Same check as the RAM spinner, using the storage product codes.
                if (storageSpinnerPosition != i) {
                    getProductInfoDetails(storageIdList.get(i));
                }
                storageSpinnerPosition = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // The amount payable label is shown only when a protection plan is selected, and tapping
        // it opens the price breakdown.
        viewAllDataBinding.amountPayable.setOnClickListener(view -> {
            showBottomDialogue();
        });
    }

    @Override
    public void onClick(int position) {
        // Called by the thumbnail adapter with the tapped index; the pager scrolls there smoothly.
        viewPager.setCurrentItem(position, true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow goes through onBackPressed, so it follows the same return routing
        // as the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Refreshes the cart count every time the screen comes back into view, for example after
        // returning from the cart.
        getCartValue();
    }
    /**
     * These filter extras from onCreate are only passed back to the view-all list in
     * onBackPressed.
     */
    String attributeFilter;
    String priceFilter,sortType;
    @Override
    public void getEMiItem(EmiContentShow contentShow) {
        // Shows an EMI offer's long description, rendered from HTML, in a bottom sheet; the read
        // more text closes the sheet and opens the offer's redirect URL in the web screen together
        // with the current product code.
        final BottomSheet.Builder builder = new BottomSheet.Builder(ProductDetailsActivity.this);
        View view = getLayoutInflater().inflate(R.layout.item_description_view, null);
        AppCompatTextView longDescriptionTv = view.findViewById(R.id.longDescription);
        AppCompatTextView shortDescriptionTv = view.findViewById(R.id.txtReadMore);
        shortDescriptionTv.setOnClickListener(view12 -> {
            builder.dismiss();
            startActivity(new Intent(ProductDetailsActivity.this, CashbackEMIWebActivity.class)
                    .putExtra("url",contentShow.getRedirectURL()).putExtra("produtCode",productCode));
        });
        // MyTagHandler is given to Html.fromHtml for tags its default parser does not handle.
        longDescriptionTv.setText(Html.fromHtml(contentShow.getLongDescription(), null, new MyTagHandler()));
        // create a BottomSheet
        builder.setView(view)
                .setFullWidth(false)
                .setWindowDimming(120) // set window dimming
                .setBackgroundColor(getResources().getColor(R.color.sandal)) // set custom background color
                .show(); // show bottom sheet
    }
    /*
    * Collects the IDs of the selected VAS packages into a comma separated
    * value and refreshes the payable amount when any package is selected.
    * */
    @Override
    public void getVasItem(VasPackageItem packageItem) {
        Log.e("cas package",packageItem.toString());
        // vasPackage is cleared and rebuilt from the adapter's selection flags on every tap. For
        // example, with a single package that is selected, vasPackage becomes its ID; a comma is
        // appended after an ID only when the adapter holds more than one package.
        StringBuilder vas = new StringBuilder();
        vasPackage = "";
        // The cast relies on the adapter set by setupVasList being a vasViewAdapter.
        List<VasPackageItem> vasList = ((vasViewAdapter) viewAllDataBinding.view3.vasRecyclerView.getAdapter()).getVasPackageList();
        for(int i = 0; i < vasList.size();i++){
            if (vasList.get(i).isSelected()) {
                vas.append(vasList.get(i).getVasID());
                if (vasList.size()>1) {
                    vas.append(",");
                }
                vasPackage = vas.toString();
            }
        }
        // Any selection re-queries the totals and shows the amount payable; with nothing selected
        // the label is hidden.
        if(!vasPackage.equalsIgnoreCase("")){

            getVasValue();
            viewAllDataBinding.amountPayable.setVisibility(View.VISIBLE);
        }else{
            viewAllDataBinding.amountPayable.setVisibility(View.GONE);
        }

    }

    /*
    * Goes back to the screen this product was opened from:
    * search results, order details, store deals, the view all list or home.
    * */
    @Override
    public void onBackPressed() {
        // Sources other than "ViewAll" go to search results when the search text is non-empty;
        // otherwise "details" returns to order details, "storedeals" with the store-deals flag
        // opens the deals page, and anything else starts home on a cleared task. "ViewAll" reopens
        // the view-all list, using page_name "banner" for store deals, or passing the item count
        // and the original page name otherwise.
        if(!viewAllSource.equalsIgnoreCase("ViewAll")) {
            if(!searchQuery.equalsIgnoreCase("")) {
                startActivity(new Intent(ProductDetailsActivity.this, ViewSearchPhonesActivity.class)
                        .putExtra("name",listName).putExtra("category_id",categoryId)
                        .putExtra("brand_id",brandId).putExtra("brand_selected",brandSelected)
                        .putExtra("search",searchQuery));
            }
            else{
                // Move to My Order Details
                if (viewAllSource.equalsIgnoreCase("details")) {
                    startActivity(new Intent(ProductDetailsActivity.this, OrderDetailsActivity.class)
                            .putExtra("order_id", orderId).putExtra("order_status",orderStatus).putExtra("brand_id",brandId)
                            .putExtra("brand_selected",brandSelected)
                            .putExtra("from_order", "no"));
                }
                // To load Deal Page
                else if(viewAllSource.equalsIgnoreCase("storedeals") && storeDealsFlag.equalsIgnoreCase("storedeals")){
                    startActivity(new Intent(ProductDetailsActivity.this, StoreDealsActivity.class));
                }
                // To Load Home Page
                else {
                    startActivity(new Intent(ProductDetailsActivity.this, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                }
            }
        }
        else{
            //Deal of the day refreshes the view All Activity
            if(storeDealsFlag.equalsIgnoreCase("storedeals")){
                startActivity(new Intent(ProductDetailsActivity.this, ViewAllPhonesActivity.class)
                        .putExtra("name",listName).putExtra("storedeals",storeDealsFlag).putExtra("category_id",categoryId)
                        .putExtra("brand_id",brandId).putExtra("from","details").putExtra("brand_selected",brandSelected)
                        .putExtra("attribute_filter",attributeFilter).putExtra("price_filter",priceFilter)
                        .putExtra("sort",sortType).putExtra("page_name","banner").putExtra("isAPiCall",isApiCall)
                        .putExtra("uniqueName",uniqueName));
            }
            // View All refreshes the view All Activity
            else {
                startActivity(new Intent(ProductDetailsActivity.this, ViewAllPhonesActivity.class)
                        .putExtra("name", listName).putExtra("storedeals", storeDealsFlag).putExtra("category_id", categoryId)
                        .putExtra("brand_id", brandId).putExtra("from", "details").putExtra("brand_selected", brandSelected)
                        .putExtra("attribute_filter", attributeFilter).putExtra("price_filter", priceFilter)
                        .putExtra("sort", sortType).putExtra("count", itemCount).putExtra("page_name",pageName).putExtra("isAPiCall",isApiCall)
                        .putExtra("uniqueName",uniqueName));
            }
        }
        // After the target screen has been started, this activity is closed, so it is not left on
        // the back stack.
        super.onBackPressed();
        finish();
    }
}
