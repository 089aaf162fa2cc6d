/*
 * Runs the in-store appointment booking screen for a product. On start it reads the product and
 * preselected make/model ids from the launching intent, fetches makes through the appointment
 * presenter, and when a returned make matches the intent's id it also fetches that make's models.
 * The user searches stores by typing, picks one from the result list, chooses make and model in
 * checkbox dialogs, fills contact details plus date and time, and submits. Submission posts the
 * booking with Retrofit and shows a confirmation dialog that returns to the product page.
 * Selection state lives in shared fields that the submit validator reads.
 */
package com.elsaria.sangeethacare.m_commerce.productDetails.appointmentBooking;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.wrdlbrnft.sortedlistadapter.SortedListAdapter;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.databinding.ActivityInStoreAppointmentBinding;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelItem;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelResponse;
import com.elsaria.sangeethacare.login.LoginAcitivity;
import com.elsaria.sangeethacare.m_commerce.CommonItemModel;
import com.elsaria.sangeethacare.m_commerce.model.CommonResponse;
import com.elsaria.sangeethacare.m_commerce.productDetails.ProductDetailsActivity;
import com.elsaria.sangeethacare.m_commerce.productDetails.appointmentBooking.adapter.MobileRecyclerAdapter;
import com.elsaria.sangeethacare.m_commerce.productDetails.appointmentBooking.adapter.StoreSearchAdapter;
import com.elsaria.sangeethacare.m_commerce.productDetails.appointmentBooking.model.SearchItemModel;
import com.elsaria.sangeethacare.m_commerce.productDetails.appointmentBooking.model.SearchStoreResponse;
import com.elsaria.sangeethacare.m_commerce.retrofit.APIClient;
import com.elsaria.sangeethacare.retrofit.ApiCallable;
import com.elsaria.sangeethacare.sangeetha_care.storeLocator.model.ListStoreModel;
import com.elsaria.sangeethacare.sangeetha_care.storeLocator.presenter.StoreListPresenter;
import com.elsaria.sangeethacare.utils.AppConstants;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.CalendarUtils;
import com.elsaria.sangeethacare.utils.ValidationUtils;
import com.elsaria.sangeethacare.utils.multiSelectSpinner.KeyPairBoolData;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the view for the booking presenter and the store list presenter, and as the click target
 * for store rows. Many callbacks from those interfaces are empty here because this screen does not
 * use them.
 */
public class InStoreAppointment extends AppCompatActivity implements BookingView, StoreListPresenter.StoresList, BookingStoreItemClick, SortedListAdapter.Callback {
    String makeId = "";
    String modelId = "";
    String modelName = "";
    /**
     * Text of the make selection confirmed in the make dialog; empty until then, and the submit
     * check requires it.
     */
    String brandLabel = "";
    String modelLabel = "";
    String productCode = "";
    String registrationId = "";
    /**
     * Id of the store tapped in the search results, set in getBookingStore; it stays empty until a
     * row is tapped, which blocks submission.
     */
    String selectedStoreId = "";
    String makeName = "";
    /**
     * Model names confirmed in the model dialog; it is cleared whenever a new make is confirmed,
     * so a model must be picked again.
     */
    String selectedModelName = "";
    String bannerUrl = "https://www.retailer.example/assets/images/new-1.jpg";
    /**
     * Read from preferences only when login data exists; otherwise both stay 0.
     */
    double latitude, longitude;
    AppPreference appPreference;
    StoreListPresenter storeListPresenter;
    StoreSearchAdapter storeSearchAdapter;
    ArrayAdapter<String> makeAdapter;
    ArrayAdapter<String> modelAdapter;
    /**
     * Holds whichever dialog adapter was created last, for makes or for models; the getSelected
     * helpers read from it, so they reflect the dialog that is open.
     */
    private MobileRecyclerAdapter adapter;
    List<ModelItem> makeDialogItems;
    List<ModelItem> modelDialogItems;
    List<KeyPairBoolData> makeSelectionList;
    List<KeyPairBoolData> modelSelectionList;
    ProgressDialog progressDialog;
    AppCompatTextView makeSelectView, modelSelectView;
    /**
     * Points at this activity and is passed to each new StoreSearchAdapter so that row taps reach
     * getBookingStore.
     */
    BookingStoreItemClick bookingClickListener;

    /**
     * Orders items by their numeric id, e.g. ids "7" and "12" give signum(7-12) = -1, so "7" sorts
     * first. Both ids must parse as integers or parseInt throws.
     */
    private static final Comparator<ModelItem> COMPARATOR = new SortedListAdapter.ComparatorBuilder<ModelItem>()
            .setOrderForModel(ModelItem.class, (item1, item2) -> Integer.signum(Integer.parseInt(item1.getId())-Integer.parseInt(item2.getId()))).build();

    /**
     * Hour and minute are refreshed from the clock each time the time picker opens and are used as
     * its starting values.
     */
    private int mYear, mMonth, mDay, mHour, mMinute;
    private Animator mAnimator;
    private ActivityInStoreAppointmentBinding mBinding;

    /**
     * Labels backing the make and model ArrayAdapters; index 0 holds the placeholder prompt, and
     * names returned by the server follow it.
     */
    private ArrayList<String> makes = new ArrayList<>();
    private ArrayList<String> models = new ArrayList<>();
    /**
     * Items returned by the server. setMake and setModel append to these, and the dialog item
     * lists point at the same list objects.
     */
    private List<ModelItem> makeList = new ArrayList<>();
    private List<ModelItem> modelList = new ArrayList<>();
    private AppointmentPresenter offerPresenter;

    private String selectedMake,selectedModel;

    /**
     * Rebuilt on each make/model response with one id/name/unselected entry per item in the
     * corresponding list.
     */
    final List<KeyPairBoolData> makeKeyPairs = new ArrayList<>();
    final List<KeyPairBoolData> modelKeyPairs = new ArrayList<>();

    String customerName = "";
    String mobileNumber = "";
    String customerEmail = "";
    String appointmentDate = "";
    String appointmentTime = "";
    String searchLabel = "";
    String storeLabel = "";
    String addressLabel = "";
    String selectedMakeId = "";
    String selectedModelId = "";
    /**
     * Position of the intent's make or model in makeList/modelList; it stays 0 when no id matches.
     */
    int makeIndex = 0;
    int modelIndex = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding inflates the layout and supplies the typed view references used throughout
        // as mBinding.
        mBinding = DataBindingUtil
                .setContentView(this, R.layout.activity_in_store_appointment);

        ActionBar actionBar = getSupportActionBar();
        // Throws if the theme supplies no action bar; the up arrow shown here is handled in
        // onOptionsItemSelected.
        Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);

        // getStringExtra returns null for a missing key, so makeId or modelId may be null;
        // equalsIgnoreCase(null) is false, so getUserMake and getUserModel then find no match.
        productCode = getIntent().getStringExtra("product_code");
        makeId = getIntent().getStringExtra("makeId");
        modelId = getIntent().getStringExtra("modelId");
        modelName = getIntent().getStringExtra("modelName");

        storeListPresenter = new StoreListPresenter(this, this);
        makeSelectionList = new ArrayList<>();
        modelSelectionList = new ArrayList<>();
        makeDialogItems = new ArrayList<>();
        modelDialogItems = new ArrayList<>();
        // Must be created before setViews, which reads login data and location from it on its
        // first line.
        appPreference = new AppPreference(this);

        bookingClickListener = this;
        
        setViews();

        // Looked up after setViews; the click handlers below depend on these fields.
        makeSelectView = findViewById(R.id.edtMakeSelect);
        modelSelectView = findViewById(R.id.edtModelSelect);

        makeSelectView.setOnClickListener(v -> {
            showDialogForMake();
        });

        modelSelectView.setOnClickListener(v -> {
            // The model dialog opens only once the make field shows some text, which a make
            // confirm sets.
            if (!makeSelectView.getText().toString().equalsIgnoreCase("")){
                showDialogForModel();
            }else {
                showMessage("Please select atleast a make option to proceed.");
            }
        });


    }

    @SuppressLint("ClickableViewAccessibility")
    private void setViews() {



        // With no saved login the login screen is started, but setup continues and registrationId
        // keeps its empty value.
        if (appPreference.getLoginData()!=null){
            registrationId = appPreference.getLoginData().getRegistrationId();



            latitude = appPreference.getlatitude();
            longitude = appPreference.getLongitude();


        }else {
            startActivity(new Intent(this, LoginAcitivity.class));
        }

        // The banner layout is visible while the search box is empty and is hidden while search
        // results show.
        mBinding.baseInitialLayout.setVisibility(View.VISIBLE);

        Picasso.get().load(bannerUrl).into(mBinding.imgBookBanner);

        // Placeholder prompts occupy index 0, so a server item's position in the label list is one
        // more than its position in makeList.
        makes.add(0,"--- Select Brand ---");
        models.add(0,"--- Select Model ---");



        makeAdapter = new ArrayAdapter<String>(InStoreAppointment.this, R.layout.custom_spinner_layout, makes);
        modelAdapter = new ArrayAdapter<String>(InStoreAppointment.this, R.layout.custom_spinner_layout, models);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mBinding.recycleSearchStores.setLayoutManager(mLayoutManager);
        mBinding.recycleSearchStores.setItemAnimator(new DefaultItemAnimator());





        // The presenter reports back through setMake, setModel, setSearchQuery and the error
        // callbacks below.
        offerPresenter = new AppointmentPresenterImpl(this);

        // With no connection makes are never requested, so the make dialog opens with an empty
        // list.
        if (ValidationUtils.isThereInternet(this)) {
            offerPresenter.getMake();
        }


        mBinding.DateBookAppointment.setOnClickListener(v -> showCalendarForDatePicking());

        // The picker opens on ACTION_DOWN only; returning true consumes every touch event, so the
        // field's own touch handling never runs and the text can only be set through the picker.
        mBinding.TimeBookAppointment.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {

                // Process to get Current Time
                final Calendar c = Calendar.getInstance();
                mHour = c.get(Calendar.HOUR_OF_DAY);
                mMinute = c.get(Calendar.MINUTE);

                // The false argument selects 12-hour mode; the chosen hour and minute are
                // formatted by AppConstants.getTime before being shown.
                TimePickerDialog timePickerDialog = new TimePickerDialog(this,
                        new TimePickerDialog.OnTimeSetListener() {

                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                mBinding.TimeBookAppointment.setText( AppConstants.getTime(hourOfDay,minute));
                            }
                        }, mHour, mMinute, false);
                timePickerDialog.show();
            }
            return true;
        });




        mBinding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {

                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Every change with at least one character issues a new search, so typing "abc"
                // sends three queries. Clearing the box restores the banner, hides the results and
                // drops keyboard focus.
                if (s.length()>0){
                    mBinding.baseInitialLayout.setVisibility(View.GONE);
                    Log.e("NewText",s);
                    offerPresenter.getSearchString(s);
                    mBinding.recycleSearchStores.setVisibility(View.VISIBLE);
                    mBinding.recyclerLayout.setVisibility(View.VISIBLE);
                }else {
                    mBinding.baseInitialLayout.setVisibility(View.VISIBLE);
                    mBinding.recyclerLayout.setVisibility(View.GONE);
                    clearSearch();


                }
                return false;
            }
        });




        mBinding.submitBookAppointment.setOnClickListener(v -> {

            // requireNonNull throws if any field returns null text; the trimmed checks below then
            // see the raw strings, so whitespace-only input passes as non-empty.
            customerName = Objects.requireNonNull(mBinding.nameBookAppointment.getText()).toString();
            mobileNumber = Objects.requireNonNull(mBinding.mobileBookAppointment.getText()).toString();
            customerEmail = Objects.requireNonNull(mBinding.emailBookAppointment.getText()).toString();
            appointmentDate = Objects.requireNonNull(mBinding.DateBookAppointment.getText()).toString();
            appointmentTime = Objects.requireNonNull(mBinding.TimeBookAppointment.getText()).toString();

            // Checks run in a fixed order and only the first failure is shown, e.g. a valid name
            // with mobile "98765" stops at the length check (5 < 10) before the email is examined.
            // Only input that passes every check reaches submitData.
            if (selectedStoreId.equalsIgnoreCase("")){
                showMessage("Please select a store to proceed.");
            }else if (customerName.equalsIgnoreCase("")){
                showMessage("Please enter a name to proceed.");
            }else if (mobileNumber.equalsIgnoreCase("")){
                showMessage("Please enter mobile number to proceed.");
            }else if (mobileNumber.length()<10){
                showMessage("Please enter valid mobile number to proceed.");
            }else if (customerEmail.equalsIgnoreCase("")){
                showMessage("Please enter email to proceed.");
            }else if (!ValidationUtils.validateEmail(customerEmail)){
                showMessage("Please enter valid email to proceed.");
            }else if (brandLabel.equalsIgnoreCase("")){
                showMessage("Please select a brand to proceed.");
            }else if (selectedModelName.equalsIgnoreCase("")){
                showMessage("Please select a model to proceed.");
            }else if (appointmentDate.equalsIgnoreCase("")){
                showMessage("Please select a valid date to proceed.");
            }else if (appointmentTime.equalsIgnoreCase("")){
                showMessage("Please select a valid time to proceed.");
            }else {
                submitData();
            }


        });

    }

    /**
     * Scans every make; on a case-insensitive id match it records the id and index and requests
     * that make's models, whose response then runs getUserModel. With no match the previous
     * makeIndex is returned unchanged.
     */
    private int getUserMake() {
        for (int i = 0; i < makeList.size(); i++) {
            if (makeList.get(i).getId().equalsIgnoreCase(makeId)) {

                selectedMakeId = makeList.get(i).getId();
                Log.e("makeid",makeId+"   "+selectedMakeId);

                makeIndex = i;

                if (ValidationUtils.isThereInternet(InStoreAppointment.this)) {
                    offerPresenter.getModel(makeId);
                }


            }
        }
        return makeIndex;
    }

    /**
     * Same matching against modelId, with no further request; with duplicate ids the last match
     * wins.
     */
    private int getUserModel() {
        for (int i = 0; i < modelList.size(); i++) {
            if (modelList.get(i).getId().equalsIgnoreCase(modelId)) {

                selectedModelId = modelList.get(i).getId();
                Log.e("modelid",modelId+"   "+selectedModelId);
                modelIndex = i;
            }
        }
        return modelIndex;
    }

    private void showCalendarForDatePicking() {
        // The picker starts on the current day, with the year from Calendar and the month and day
        // from the equivalent Date getters. Any date may be chosen, and the result is written as
        // day-month-year with two-digit day and month and four-digit year.
        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        int yearLocal = calendar.get(Calendar.YEAR);
        String today = String.valueOf(yearLocal);
        int year = date.getYear();
        int month = date.getMonth();
        int day = date.getDate();

        DatePickerDialog dialog = new DatePickerDialog(
                this,
                (view, year1, monthOfYear, dayOfMonth) -> {
                    Calendar newDate = Calendar.getInstance();
                    newDate.set(year1, monthOfYear, dayOfMonth);

                    String formattedDate = CalendarUtils.getDateInCustomFormat(newDate.getTime(), "dd-MM-yyyy");
                    AppConstants.getAcademicYear(formattedDate);
                    mBinding.DateBookAppointment.setText(formattedDate);
                }, yearLocal, month, day);
        dialog.show();
    }


    /**
     * Builds a new dialog and adapter on each open, backed by makeDialogItems; selection is kept
     * by the adapter, so reopening starts from its own state for that list.
     */
    private void showDialogForMake() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        mBuilder.setTitle("Select Make");
        View view = getLayoutInflater().inflate(R.layout.activity_multiselect_recycler, null);
        mBuilder.setView(view);

        final AlertDialog dialog = mBuilder.create();

        RecyclerView mobileRecyclerView = view.findViewById(R.id.recyclerMobiles);
        SearchView searchView = view.findViewById(R.id.searchMobiles);
        Button confirmView = view.findViewById(R.id.confirmView);
        Button cancelView = view.findViewById(R.id.cancelView);


        LinearLayoutManager mobileLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // Adds a divider between rows; a new RecyclerView is inflated for each dialog, so
        // decorations do not accumulate.
        mobileRecyclerView.addItemDecoration(new DividerItemDecoration(mobileRecyclerView.getContext(), mobileLayoutManager.getOrientation()));
        mobileRecyclerView.setLayoutManager(mobileLayoutManager);

        adapter = new MobileRecyclerAdapter(this,makeDialogItems);
        mobileRecyclerView.setAdapter(adapter);

        // On confirm the make text, brandLabel and the model request all use the adapter's current
        // selection. The model list, labels and selectedModelName are then reset so an earlier
        // model cannot be submitted with a new make.
        confirmView.setOnClickListener(view1 -> {
            makeSelectView.setText(getSelectedMake());
            brandLabel = getSelectedMake();
            // Comma-joined ids of every checked make, e.g. ids 3 and 8 give "3,8", passed as one
            // string to getModel.
            String selectID = getSelectedMakeID();

            if (ValidationUtils.isThereInternet(InStoreAppointment.this)){
                offerPresenter.getModel(selectID);
            }

            modelList.clear();
            models.clear();
            models.add(0,"Select Model");
            selectedModelName = "";
            modelSelectView.setText("");


            dialog.dismiss();
        });

        cancelView.setOnClickListener(view12 -> dialog.dismiss());


        searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filtering goes through the adapter's Filter, which narrows the visible rows as
                // each character is typed.
                adapter.getFilter().filter(newText);
                return false;
            }
        });


        dialog.show();
    }


    /**
     * Mirrors the make dialog over modelDialogItems with its own search hint; confirm stores the
     * joined selection names and closes the dialog.
     */
    private void showDialogForModel() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        mBuilder.setTitle("Select Model");
        View view = getLayoutInflater().inflate(R.layout.activity_multiselect_recycler, null);
        mBuilder.setView(view);

        final AlertDialog dialog = mBuilder.create();

        RecyclerView mobileRecyclerView = view.findViewById(R.id.recyclerMobiles);
        SearchView searchView = view.findViewById(R.id.searchMobiles);
        Button confirmView = view.findViewById(R.id.confirmView);
        Button cancelView = view.findViewById(R.id.cancelView);



        searchView.setQueryHint("Search Model");

        LinearLayoutManager mobileLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mobileRecyclerView.addItemDecoration(new DividerItemDecoration(mobileRecyclerView.getContext(), mobileLayoutManager.getOrientation()));
        mobileRecyclerView.setLayoutManager(mobileLayoutManager);

        adapter = new MobileRecyclerAdapter(this,modelDialogItems);
        mobileRecyclerView.setAdapter(adapter);

        confirmView.setOnClickListener(view1 -> {
                modelSelectView.setText(getSelectedMake());
                selectedModelName = getSelectedModel();
                dialog.dismiss();
        });

        cancelView.setOnClickListener(view12 -> dialog.dismiss());

        searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                adapter.getFilter().filter(newText);
                return false;
            }
        });


        dialog.show();
    }

    /**
     * Appends every selected name followed by a comma, then drops the last character, e.g. "A" and
     * "B" build "A,B," (length 4) and return "A,B". With nothing selected it shows a toast and
     * returns an empty string, which the submit check then rejects.
     */
    private String getSelectedMake() {
        if (adapter.getSelected().size() > 0) {
            StringBuilder selectedName = new StringBuilder();
            for (int counter = 0; counter < adapter.getSelected().size(); counter++) {
                selectedName.append(adapter.getSelected().get(counter).getModelName());
                if (adapter.getSelected().size() > 0){
                    selectedName.append(",");
                }
            }
            return selectedName.toString().trim().substring(0, selectedName.length() - 1);
        } else {
            showMessage("No Selection");
            return "";
        }
    }

    /**
     * Same joining over ids, e.g. ids 3 and 8 build "3,8," and return "3,8".
     */
    private String getSelectedMakeID() {
        if (adapter.getSelected().size() > 0) {
            StringBuilder selectedName = new StringBuilder();
            for (int counter = 0; counter < adapter.getSelected().size(); counter++) {
                selectedName.append(adapter.getSelected().get(counter).getId());
                selectedName.append(",");
            }
            return selectedName.toString().trim().substring(0, selectedName.length() - 1);
        } else {
            showMessage("No Selection");
            return "";
        }
    }

    /**
     * Same joining over the current adapter's names, used for the model selection.
     */
    private String getSelectedModel() {
        if (adapter.getSelected().size() > 0) {
            StringBuilder selectedName = new StringBuilder();
            for (int counter = 0; counter < adapter.getSelected().size(); counter++) {
                selectedName.append(adapter.getSelected().get(counter).getModelName());
                if (adapter.getSelected().size() > 0){
                    selectedName.append(",");
                }
            }
            return selectedName.toString().trim().substring(0, selectedName.length() - 1);
        } else {
            showMessage("No Selection");
            return "";
        }
    }

    /**
     * Keeps the dialog in progressDialog so hideProgressDialog can dismiss it; it is not
     * cancelable, so the user cannot close it by tapping.
     */
    private void showProgress(String msg) {
        progressDialog = new ProgressDialog(InStoreAppointment.this);
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }


    private void hideProgressDialog() {
        // Null and showing checks make a call before any show, or a repeated call, do nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private void submitData() {
        // The fixed "1" and the three trailing empty strings are sent unchanged with every
        // booking; the remaining arguments come from the validated fields.
        ApiCallable apiCallable = APIClient.getClient().create(ApiCallable.class);
        AppConstants.showProgress(InStoreAppointment.this, "Submitting data");
        apiCallable.addAppointment("1",customerName,customerEmail, mobileNumber,selectedStoreId,selectedModelName,appointmentDate, appointmentTime, "", "", "").enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                // The progress indicator is hidden on every path except a successful response with
                // a null body, where nothing further is shown.
                if (response.isSuccessful()){
                    AppConstants.hideProgress();
                    if (response.body()!=null){
                        CommonResponse submitResponse = response.body();
                        // A status-true body opens the confirmation built from the returned store
                        // details; a status-false body shows the server's message.
                        if (submitResponse.isStatus()){
                            showAlertDialogButtonClicked(submitResponse.getCommonItemModel());
                        }else {
                            showMessage(submitResponse.getMessage());
                        }
                    }
                }else {
                    AppConstants.hideProgress();
                    showMessage("Error occured while submitting data.");
                }

            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                AppConstants.hideProgress();
                showMessage("Failed while submitting data.");
            }
        });
    }

    /**
     * Hides the soft keyboard, then removes focus; setIconified(false) keeps the search view
     * expanded so it stays ready for new input.
     */
    public void clearSearch()
    {
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        if(imm != null)
            imm.hideSoftInputFromWindow(mBinding.searchView.getWindowToken(), 0);

        mBinding.searchView.setFocusableInTouchMode(false);
        mBinding.searchView.setActivated(false);
        mBinding.searchView.setIconified(false);
        mBinding.searchView.clearFocus();

    }


    @Override
    public void error(String response) {
        showMessage(response);
    }

    @Override
    public void setMake(ModelResponse managerResponse) {
        if (managerResponse.isStatus()){

            makeKeyPairs.clear();
            makeList.addAll(managerResponse.getData());
            for (ModelItem item : makeList){
                makes.add(item.getModelName());
                KeyPairBoolData h = new KeyPairBoolData();
                h.setId(Long.parseLong(item.getId()));
                h.setName(item.getModelName());
                h.setSelected(false);
                makeKeyPairs.add(h);
            }
            // Shares makeList itself rather than a copy, so the make dialog shows exactly what
            // makeList holds when it opens.
            makeDialogItems = makeList;
            makeAdapter.notifyDataSetChanged();

            getUserMake();
        }else {
            showMessage(managerResponse.getMessage());
        }
    }

    @Override
    public void setModel(ModelResponse managerResponse) {
        if (managerResponse.isStatus()){
            modelKeyPairs.clear();
            modelList.addAll(managerResponse.getData());
            for (ModelItem item : modelList){
                models.add(item.getModelName());

                KeyPairBoolData h = new KeyPairBoolData();
                h.setId(Long.parseLong(item.getId()));
                h.setName(item.getModelName());
                h.setSelected(false);
                modelKeyPairs.add(h);
            }
            // Same sharing for models: the model dialog opens on modelList as it is then.
            modelDialogItems = modelList;
            modelAdapter.notifyDataSetChanged();
            getUserModel();
        }else {
            showMessage(managerResponse.getMessage());
        }
    }

    @Override
    public void setSearchQuery(SearchStoreResponse response) {
        if (response.isStatus()){
            ArrayList<SearchItemModel> listItemModels = response.getData();
            storeSearchAdapter = new StoreSearchAdapter(InStoreAppointment.this, listItemModels, bookingClickListener);
            mBinding.recycleSearchStores.setAdapter(storeSearchAdapter);
        }else {
            mBinding.recyclerLayout.setVisibility(View.GONE);
            mBinding.baseInitialLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void searchError(String response) {
        showMessage(response);
    }


    @Override
    public void onEditStarted() {

    }

    @Override
    public void onEditFinished() {

    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void success(ArrayList<ListStoreModel> response, int totalRecords, int totalPages) {

    }

    @Override
    public void bookingSuccess(ArrayList<BookingItemModel> response, int totalRecords, int totalPages) {

    }

    @Override
    public void Searchsuccess(ArrayList<ListStoreModel> response, int totalRecords, int totalPages) {

    }

    @Override
    public void fail(String response) {
        showMessage(response);
    }

    @Override
    public void getBookingStore(SearchItemModel dataItem) {
        storeSearchAdapter.notifyDataSetChanged();
        selectedStoreId = dataItem.getStoreId();
    }

    /**
     * Not cancelable, so OK is the only way out; it reopens the product page for productCode and
     * clears the task so this screen cannot be returned to.
     */
    public void showAlertDialogButtonClicked(CommonItemModel model) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The store name and address from the response follow the fixed confirmation text on
        // separate lines.
        String msg = "We have sent you the confirmation of appointment to your email ID and Mobile Number.\n\n"+
                Html.fromHtml("<b>Store : </b>"+model.getStore_name()) + "\n"+Html.fromHtml("<b>Store Address : </b>"+model.getAddress());
        // set title
        builder.setTitle("Confirmation");
        builder.setCancelable(false);

        // set dialog message
        builder
                .setMessage(msg)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        startActivity(new Intent(InStoreAppointment.this,ProductDetailsActivity.class).putExtra("product_code", productCode).putExtra("name", "")
                                .putExtra("category_id", "").putExtra("orderId", "").putExtra("storedeals", "").putExtra("orderStatus", "").putExtra("search","")
                                .putExtra("page_name","").putExtra("isAPiCall","0").putExtra("uniqueName","").putExtra("viewAll","single").setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                });

        // create alert dialog
        AlertDialog alertDialog = builder.create();

        // show it
        alertDialog.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(InStoreAppointment.this,ProductDetailsActivity.class).putExtra("product_code", productCode).putExtra("name", "")
                .putExtra("search","").putExtra("orderId", "").putExtra("storedeals", "").putExtra("orderStatus", "")
                .putExtra("category_id", "").putExtra("page_name","").putExtra("isAPiCall","0").putExtra("uniqueName","").putExtra("viewAll","single"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar up arrow takes the same route as the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
