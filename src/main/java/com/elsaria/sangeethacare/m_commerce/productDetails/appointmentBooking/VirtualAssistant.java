/*
 * Collects a customer's request for a virtual appointment and posts it to the server. The request
 * holds a name, a mobile number, one or more makes and models, a chat mode and a language. At
 * start the presenter is asked for makes, and its setMake callback fills the make list. setMake
 * then looks for the make id passed in the intent and, if it finds it, asks for that make's
 * models; setModel handles the answer the same way. The make and model dialogs each put a new
 * MobileRecyclerAdapter into the one shared adapter field, and the getSelected helpers read
 * whichever dialog built it last. When the server accepts the request, the screen reopens
 * ProductDetailsActivity as a fresh task.
 */
package com.elsaria.sangeethacare.m_commerce.productDetails.appointmentBooking;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelItem;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelResponse;
import com.elsaria.sangeethacare.m_commerce.customeWidget.SearchableSpinner;
import com.elsaria.sangeethacare.m_commerce.model.CommonResponse;
import com.elsaria.sangeethacare.m_commerce.productDetails.ProductDetailsActivity;
import com.elsaria.sangeethacare.m_commerce.productDetails.appointmentBooking.adapter.MobileRecyclerAdapter;
import com.elsaria.sangeethacare.m_commerce.productDetails.appointmentBooking.model.SearchStoreResponse;
import com.elsaria.sangeethacare.m_commerce.retrofit.APIClient;
import com.elsaria.sangeethacare.retrofit.ApiCallable;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.ValidationUtils;
import com.elsaria.sangeethacare.utils.multiSelectSpinner.KeyPairBoolData;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class VirtualAssistant extends AppCompatActivity implements AdapterView.OnItemSelectedListener,BookingView {

    ProgressDialog progressDialog;
    AppCompatButton submitButton;
    AppCompatTextView makeSelectView, modelSelectView;
    AppCompatImageView bannerImage;
    TextInputEditText nameInput, mobileInput;
    SearchableSpinner languageSpinner;
    /**
     * Backing lists for the selection dialogs. They start empty in onCreate and are replaced by
     * makeList and modelList once setMake or setModel succeeds.
     */
    List<ModelItem> makeItems, modelItems;
    /**
     * Shared by both dialogs: each showDialog call replaces it, and getSelectedMake,
     * getSelectedMakeID and getSelectedModel read the selection of whichever adapter was built
     * last.
     */
    private MobileRecyclerAdapter adapter;
    private AppointmentPresenter offerPresenter;
    LinearLayout whatsAppLayout, googleMeetLayout;
    AppPreference appPreference;
    /**
     * makeId, modelId, modelName and productCode come from intent extras in onCreate.
     * selectedMultiMake and selectedMultiModel hold comma-joined names from the dialogs, and
     * chatMode holds the value sent with the appointment.
     */
    String bannerUrl = "https://www.shop.example/assets/images/new-2.jpg",
            makeId = "", modelId = "", modelName = "", productCode = "", storeCode = "",
            registrationId = "", chatMode = "", successMessage = "your call confirmed and We will get back to you in 5 minutes",
            customerName = "", customerMobile = "", comments = "", selectedMultiMake = "", selectedMultiModel = "", selectedModel = "",
            matchedMakeId = "", matchedModelId = "";
    private String selectedLanguage = "";
    private ArrayList<String> makes = new ArrayList<>(), models = new ArrayList<>(), languages = new ArrayList<>();
    ArrayList<String> languageOptions = new ArrayList<>();
    private ArrayAdapter<String> makeAdapter, modelAdapter, languageAdapter;
    private List<ModelItem> makeList = new ArrayList<>(), modelList = new ArrayList<>();
    /**
     * Rebuilt from the full make or model list on each successful response; each id is parsed into
     * a long.
     */
    final List<KeyPairBoolData> makeKeyPairs = new ArrayList<>(), modelKeyPairs = new ArrayList<>();
    /**
     * Stay 0 when nothing matches, so getUserMake and getUserModel return 0 when the intent id is
     * not in the list.
     */
    int matchedMakeIndex = 0, matchedModelIndex = 0;

    /**
     * Must run before setViews, which reads appPreference and sets up these views.
     */
    private void findViews() {
        appPreference = new AppPreference(this);
        bannerImage = findViewById(R.id.imgVirtualBanner);
        whatsAppLayout = findViewById(R.id.whatsAppLayout);
        googleMeetLayout = findViewById(R.id.GoogleMeetLayout);
        nameInput = findViewById(R.id.nameVirtualAppointment);
        mobileInput = findViewById(R.id.mobileVirtualAppointment);
        languageSpinner = findViewById(R.id.languageVirtualSpinner);
        submitButton = findViewById(R.id.btnVirtualSubmit);
    }

    /**
     * Joins the names the current adapter has selected. A comma goes after each name, and the last
     * character is then cut off; for example, A and B build "A,B," and return "A,B". With no
     * selection it shows a toast and returns an empty string.
     */
    private String getSelectedMake(){
        if(adapter.getSelected().size() > 0){
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < adapter.getSelected().size(); i++) {
                builder.append(adapter.getSelected().get(i).getModelName());
                if(adapter.getSelected().size() > 0){
                    builder.append(",");
                }
            }
            return builder.toString().trim().substring(0, builder.length() - 1);
        }else{
            showMessage("No Selection");
            return "";
        }
    }

    /**
     * Same joining as getSelectedMake but with item ids. Ids 3 and 7 build "3,7," and return
     * "3,7", which is passed to the presenter's getModel.
     */
    private String getSelectedMakeID(){
        if(adapter.getSelected().size() > 0){
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < adapter.getSelected().size(); i++) {
                builder.append(adapter.getSelected().get(i).getId());
                builder.append(",");
            }
            return builder.toString().trim().substring(0, builder.length() - 1);
        }else{
            showMessage("No Selection");
            return "";
        }
    }

    /**
     * Same joining as getSelectedMake. The confirm button of the model dialog uses it to fill
     * selectedMultiModel, which is the value sent in submitData.
     */
    private String getSelectedModel(){
        if(adapter.getSelected().size() > 0){
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < adapter.getSelected().size(); i++) {
                builder.append(adapter.getSelected().get(i).getModelName());
                if(adapter.getSelected().size() > 0){
                    builder.append(",");
                }
            }
            return builder.toString().trim().substring(0, builder.length() - 1);
        }else{
            showMessage("No Selection");
            return "";
        }
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity, then product details is started again for the same product
        // code, with the other extras left blank.
        super.onBackPressed();
        startActivity(new Intent(this, ProductDetailsActivity.class)
                .putExtra("product_code",productCode)
                .putExtra("name","")
                .putExtra("category_id","")
                .putExtra("orderId","")
                .putExtra("storedeals","")
                .putExtra("orderStatus","")
                .putExtra("search","")
                .putExtra("page_name","")
                .putExtra("isAPiCall","0")
                .putExtra("uniqueName","")
                .putExtra("viewAll","single"));
    }

    /**
     * Scans every loaded make for the id passed in the intent, ignoring case. If several match,
     * the last one wins, and each match with internet available asks for its models. A null makeId
     * matches nothing, because equalsIgnoreCase returns false for a null argument.
     */
    private int getUserMake() {
        for (int i = 0; i < makeList.size(); i++) {
            if (makeList.get(i).getId().equalsIgnoreCase(makeId)) {
                matchedMakeId = makeList.get(i).getId();
                Timber.e(makeId+"   "+matchedMakeId);
                matchedMakeIndex = i;
                if(ValidationUtils.isThereInternet(VirtualAssistant.this)){
                    offerPresenter.getModel(makeId);
                }
            }
        }
        return matchedMakeIndex;
    }

    /**
     * Same scan as getUserMake for the model id, but it only records the match and requests
     * nothing.
     */
    private int getUserModel() {
        for (int i = 0; i < modelList.size(); i++) {
            if (modelList.get(i).getId().equalsIgnoreCase(modelId)) {
                matchedModelId = modelList.get(i).getId();
                Timber.e(modelId+"   "+matchedModelId);
                matchedModelIndex = i;
            }
        }
        return matchedModelIndex;
    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void setSearchQuery(SearchStoreResponse taxResponse) {

    }

    /**
     * Only dismisses the dialog referenced now; showProgress(String) builds a new one on each
     * call.
     */
    private void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showProgress() {

    }

    private void setViews() {
        // Needs appPreference, which findViews sets.
        registrationId = appPreference.getLoginData().getRegistrationId();

        // Index 0 is a placeholder: onItemSelected ignores it and the submit check rejects it.
        languageOptions.add("Select Language");
        languageOptions.add("Tamil");
        languageOptions.add("Kannada");
        languageOptions.add("Telugu");
        languageOptions.add("English");
        languageOptions.add("Hindi");

        Picasso.get().load(bannerUrl).into(bannerImage);

        languageSpinner.setTitle("Select Language");
        languageSpinner.setPositiveButton("Done");

        // The brand and model lists keep a placeholder at index 0 ahead of the names added by
        // setMake and setModel.
        makes.add(0, "--- Select Brand ---");
        models.add(0, "--- Select Model ---");

        makeAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner_layout, makes);
        modelAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner_layout, models);
        languageAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner_layout, languageOptions);

        languageSpinner.setAdapter(languageAdapter);
        languageSpinner.setOnItemSelectedListener(this);

        // Created before getMake so the setMake and setModel callbacks have a presenter to reach.
        offerPresenter = new AppointmentPresenterImpl(this);

        // Without a connection no makes are requested, and the make dialog stays empty.
        if (ValidationUtils.isThereInternet(VirtualAssistant.this)) {
            offerPresenter.getMake();
        }

        // Default mode. The two layouts below switch chatMode and swap which background shows as
        // checked.
        chatMode = "google_meet";

        googleMeetLayout.setOnClickListener(v -> {
            googleMeetLayout.setBackground(getResources().getDrawable(R.drawable.button_bg_check));
            chatMode = "google_meet";
            whatsAppLayout.setBackground(getResources().getDrawable(R.drawable.button_bg));
        });

        whatsAppLayout.setOnClickListener(v -> {
            whatsAppLayout.setBackground(getResources().getDrawable(R.drawable.button_bg_check));
            chatMode = "whatsapp";
            googleMeetLayout.setBackground(getResources().getDrawable(R.drawable.button_bg));
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_virtual_assistant);

        // Throws if the theme gives no action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        // getStringExtra returns null for a missing extra.
        productCode = getIntent().getStringExtra("product_code");
        makeId = getIntent().getStringExtra("makeId");
        modelId = getIntent().getStringExtra("modelId");
        modelName = getIntent().getStringExtra("modelName");

        findViews();
        setViews();

        // Empty lists, so a dialog opened before any response arrives shows no rows.
        makeItems = new ArrayList<>();
        modelItems = new ArrayList<>();

        // Checks run in order and only the first failing one shows its toast. The chatMode check
        // does not fail in the shown flow, since setViews and both layout clicks set it to a
        // non-empty value. The mobile check looks only at length: "98765" fails, and any ten or
        // more characters pass.
        submitButton.setOnClickListener(v -> {
            customerName = Objects.requireNonNull(nameInput.getText()).toString();
            customerMobile = Objects.requireNonNull(mobileInput.getText()).toString();
            if (chatMode.equalsIgnoreCase("")) {
                showMessage("Please select a mode of chat to proceed.");
            } else if (customerName.equalsIgnoreCase("")) {
                showMessage("Please enter name to proceed.");
            } else if (customerMobile.equalsIgnoreCase("")) {
                showMessage("Please enter mobile number to proceed.");
            } else if (customerMobile.length() < 10) {
                showMessage("Please enter valid mobile number to proceed.");
            } else if (selectedMultiMake.equalsIgnoreCase("")) {
                showMessage("Please select a brand to proceed.");
            } else if (selectedMultiModel.equalsIgnoreCase("")) {
                showMessage("Please select a model to proceed.");
            } else if (selectedLanguage.isEmpty() || selectedLanguage.equalsIgnoreCase("Select Language")) {
                showMessage("Please select a communication language to proceed.");
            } else {
                submitData();
            }
        });

        makeSelectView = findViewById(R.id.edtMakeSelect);
        modelSelectView = findViewById(R.id.edtModelSelect);

        makeSelectView.setOnClickListener(v -> showDialogForMake());

        // A model dialog is only offered once a make text has been set by the make dialog.
        modelSelectView.setOnClickListener(v -> {
            if (makeSelectView.getText().toString().equalsIgnoreCase("")) {
                showMessage("Please select atleast a make option to proceed.");
            } else {
                showDialogForModel();
            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        // Position 0 is the placeholder, so choosing it leaves the earlier selectedLanguage
        // unchanged.
        if (i > 0) {
            if(adapterView.getId() == R.id.languageVirtualSpinner){
                selectedLanguage = languageOptions.get(i);
            }
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow takes the same route as the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showDialogForMake(){
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("Select Make");

        LayoutInflater inflater = getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.activity_multiselect_recycler, null);
        dialog.setView(dialogView);

        final AlertDialog alertDialog = dialog.create();

        RecyclerView recyclerView = dialogView.findViewById(R.id.recyclerMobiles);
        SearchView searchView = dialogView.findViewById(R.id.searchMobiles);
        Button confirmView = dialogView.findViewById(R.id.confirmView);
        Button cancelView = dialogView.findViewById(R.id.cancelView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), layoutManager.getOrientation()));
        recyclerView.setLayoutManager(layoutManager);
        // The adapter shows makeItems and becomes the shared adapter the getSelected helpers read.
        adapter = new MobileRecyclerAdapter(this, makeItems);
        recyclerView.setAdapter(adapter);

        // getSelectedMake is called twice here, and getSelectedMakeID once more, so an empty
        // selection shows the No Selection toast three times. The chosen ids are sent to getModel
        // as one comma-joined string. The old model list, text and selection are then cleared, so
        // models of an earlier make don't stay selected.
        confirmView.setOnClickListener(v -> {
            makeSelectView.setText(getSelectedMake());
            selectedMultiMake = getSelectedMake();
            String newMakeID = getSelectedMakeID();
            if(ValidationUtils.isThereInternet(VirtualAssistant.this)){
                offerPresenter.getModel(newMakeID);
            }
            modelList.clear();
            models.clear();
            modelSelectView.setText("");
            selectedMultiModel = "";
            models.add(0, "Select Model");
            alertDialog.dismiss();
        });

        cancelView.setOnClickListener(v -> {
            alertDialog.dismiss();
        });

        searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Each change of the text filters the shared adapter; returning false lets the SearchView
        // run its default handling too.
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

        alertDialog.show();
    }

    private void showDialogForModel(){
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("Select Model");

        LayoutInflater inflater = getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.activity_multiselect_recycler, null);
        dialog.setView(dialogView);

        final AlertDialog alertDialog = dialog.create();

        RecyclerView recyclerView = dialogView.findViewById(R.id.recyclerMobiles);
        SearchView searchView = dialogView.findViewById(R.id.searchMobiles);
        Button confirmView = dialogView.findViewById(R.id.confirmView);
        Button cancelView = dialogView.findViewById(R.id.cancelView);

        searchView.setQueryHint("Search Model");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), layoutManager.getOrientation()));
        recyclerView.setLayoutManager(layoutManager);
        // Replaces the shared adapter with one over modelItems, so the helpers now read model
        // selections.
        adapter = new MobileRecyclerAdapter(this, modelItems);
        recyclerView.setAdapter(adapter);

        // Fills the visible field through getSelectedMake, which reads the model adapter now in
        // use, and stores the same names as selectedMultiModel for submitData.
        confirmView.setOnClickListener(v -> {
            modelSelectView.setText(getSelectedMake());
            selectedMultiModel = getSelectedModel();
            alertDialog.dismiss();
        });

        cancelView.setOnClickListener(v -> {
            alertDialog.dismiss();
        });

        searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters the model adapter as the text changes.
                adapter.getFilter().filter(newText);
                return false;
            }
        });

        alertDialog.show();
    }

    private void showProgress(String msg) {
        // Not cancelable, so the user waits until one of the callbacks in submitData dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    private void submitData() {
        // A new Retrofit service is built for each submit. The blank and fixed arguments are sent
        // exactly as written.
        ApiCallable apiCallable = APIClient.getClient().create(ApiCallable.class);
        showProgress("Submitting data");
        apiCallable.addAppointment("2",customerName,"",customerMobile,"",
                selectedMultiModel,comments,"",chatMode,selectedLanguage,"").enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                // The dialog is dismissed on each path, including an error status and a network
                // failure. A successful response with no body closes the dialog but shows no
                // message.
                if(response.isSuccessful()){
                    hideProgressDialog();
                    if(response.body() != null){
                        CommonResponse commonResponse = response.body();
                        if(commonResponse.isStatus()){
                            showMessage(successMessage);
                            // The flags clear the task, so back from product details does not
                            // return to this form.
                            startActivity(new Intent(VirtualAssistant.this, ProductDetailsActivity.class)
                                    .putExtra("product_code",productCode)
                                    .putExtra("name","")
                                    .putExtra("category_id","")
                                    .putExtra("orderId","")
                                    .putExtra("orderStatus","")
                                    .putExtra("storedeals","")
                                    .putExtra("search","")
                                    .putExtra("page_name","")
                                    .putExtra("isAPiCall","0")
                                    .putExtra("uniqueName","")
                                    .putExtra("viewAll","single")
                                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
                        }else{
                            // If the server reports a failed status, its own message is shown and
                            // the form stays open for another try.
                            showMessage(commonResponse.getMessage());
                        }
                    }
                }else{
                    hideProgressDialog();
                    showMessage("Error occured while submitting data.");
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                hideProgressDialog();
                showMessage("Failed while submitting data.");
            }
        });

    }

    @Override
    public void setMake(ModelResponse managerResponse) {
        // Items are appended to makeList, not swapped in, while makeKeyPairs is cleared and
        // rebuilt from the whole list. Long.parseLong throws NumberFormatException for an id that
        // is not numeric.
        if (managerResponse.isStatus()) {
            makeKeyPairs.clear();
            makeList.addAll(managerResponse.getData());
            for (ModelItem dataItem : makeList) {
                makes.add(dataItem.getModelName());
                KeyPairBoolData keyPairBoolData = new KeyPairBoolData();
                keyPairBoolData.setId(Long.parseLong(dataItem.getId()));
                keyPairBoolData.setName(dataItem.getModelName());
                keyPairBoolData.setSelected(false);
                makeKeyPairs.add(keyPairBoolData);
            }
            // makeItems now aliases makeList, so later changes to makeList show up in the next make
            // dialog opened.
            makeItems = makeList;
            makeAdapter.notifyDataSetChanged();
            // Runs after makeList is filled, so the id from the intent can be matched and its
            // models requested.
            getUserMake();
        } else {
            showMessage(managerResponse.getMessage());
        }
    }

    @Override
    public void setModel(ModelResponse managerResponse) {
        // modelList is cleared when a make is confirmed, so after that this list holds only the
        // models of the new request.
        if (managerResponse.isStatus()) {
            modelKeyPairs.clear();
            modelList.addAll(managerResponse.getData());
            for (ModelItem dataItem : modelList) {
                models.add(dataItem.getModelName());
                KeyPairBoolData keyPairBoolData = new KeyPairBoolData();
                keyPairBoolData.setId(Long.parseLong(dataItem.getId()));
                keyPairBoolData.setName(dataItem.getModelName());
                keyPairBoolData.setSelected(false);
                modelKeyPairs.add(keyPairBoolData);
            }
            // The model dialog opened next shows this list.
            modelItems = modelList;
            modelAdapter.notifyDataSetChanged();
            // Records which loaded model matches the id from the intent.
            getUserModel();
        } else {
            showMessage(managerResponse.getMessage());
        }
    }
}
