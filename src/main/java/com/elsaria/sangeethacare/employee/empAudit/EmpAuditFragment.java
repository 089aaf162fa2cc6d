/*
 * Collects a store audit: a list of existing employee records is shown for review, and the auditor
 * fills one or more forms that each describe a person found at the store, either a listed employee
 * or another category with a brand. On creation the fragment asks AuditPresenter for brands,
 * status options, designations and employee categories, and the results come back through the
 * EmpFragmentView callbacks, which fill the shared lists and adapters. Each form owns a
 * ProAuditModule in proData and a mobile field in numberEditText at the same index. Some shared
 * fields (empID, empMobile, empName, currentDesignation, brand, subCategoryAdapter) are repointed
 * at whichever form is newest or asking. On submit, both the review list and the form modules are
 * serialised with Gson and passed to the presenter.
 */
package com.elsaria.sangeethacare.employee.empAudit;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.employee.empAudit.model.DataItem;
import com.elsaria.sangeethacare.employee.empAudit.model.DesignationsItem;
import com.elsaria.sangeethacare.employee.empAudit.model.DropdownDetailsItem;
import com.elsaria.sangeethacare.employee.empAudit.model.EmpCategoryDataItem;
import com.elsaria.sangeethacare.employee.empAudit.model.EmpCategoryResponse;
import com.elsaria.sangeethacare.employee.empAudit.model.EmployeeDetailsItem;
import com.elsaria.sangeethacare.employee.empAudit.model.ProAuditModule;
import com.elsaria.sangeethacare.employee.empAudit.model.SearchEmpItem;
import com.elsaria.sangeethacare.employee.empAudit.model.StartAuditResponse;
import com.elsaria.sangeethacare.employee.empAudit.model.SubCategoryDataItem;
import com.elsaria.sangeethacare.employee.empAudit.model.SubCategoryResponse;
import com.elsaria.sangeethacare.utils.AppPreference;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as the presenter's view, so the presenter's results and errors arrive through the
 * overridden EmpFragmentView methods near the end of the class.
 */
public class EmpAuditFragment extends Fragment implements EmpFragmentView {

    /**
     * Bundle keys shared by newInstance and onCreate; the two must match or the arguments read
     * back as null.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Audit session passed in through newInstance; onCreateView and the submit handler read its
     * start time, audit id, store code and employee details, so the fragment needs it set before
     * its view is built.
     */
    private StartAuditResponse mParam1;
    /**
     * Store name shown in the header.
     */
    private String mParam2;
    /**
     * These point at the newest form's fields, not only the first form, because addMoreEmp
     * reassigns them; setEmpName attaches its suggestions to whatever they hold at that moment.
     */
    private AppCompatAutoCompleteTextView empID, empMobile;
    private AppCompatEditText empName;
    /**
     * empDesignation keeps the first form's spinner for setDesignation, while currentDesignation
     * follows the newest form and is the one set when a suggestion is picked.
     */
    private AppCompatSpinner empDesignation, empBrand;
    private AppCompatSpinner currentDesignation;
    private RecyclerView recyclerView;
    /**
     * empCategoryAdapter is shared by every form's category spinner; subCategoryAdapter is
     * repointed at the brand adapter of the form that last asked for brands.
     */
    private ArrayAdapter<String> empCategoryAdapter, subCategoryAdapter;
    /**
     * Watcher that sends typed mobile digits to the presenter's employee lookup; it is added to or
     * removed from a mobile field depending on the chosen category.
     */
    private TextWatcher mobileNumberSearch;
    private AuditPresenter auditPresenter;
    /**
     * Brand list that setSubCategory clears and refills; each form points this at its own list
     * before requesting brands.
     */
    private ArrayList<String> brand;
    /**
     * One module per form, in the same order as numberEditText, so index i in one list belongs to
     * the same form as index i in the other; the submit loop relies on this.
     */
    private ArrayList<ProAuditModule> proData = new ArrayList<>();
    private ArrayList<AppCompatAutoCompleteTextView> numberEditText = new ArrayList<>();
    /**
     * Category names in the same order as empCategoryData, so a spinner position indexes both.
     */
    private ArrayList<String> empCategoryList = new ArrayList<>();
    private List<EmpCategoryDataItem> empCategoryData;
    private AuditFormAdapter auditFormAdapter;
    private List<SearchEmpItem> empList;
    private RelativeLayout progressBar;
    /**
     * Designation names filled by setDesignation; every form's designation spinner adapter wraps
     * this same list.
     */
    private ArrayList<String> desg = new ArrayList<>();
    private List<DesignationsItem> designations;

    private OnFragmentInteractionListener mListener;

    public EmpAuditFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment EmpAuditFragment.
     */
    public static EmpAuditFragment newInstance(StartAuditResponse param1, String param2) {
        // Stores both values as arguments so onCreate can restore them, including after the system
        // recreates the fragment.
        EmpAuditFragment fragment = new EmpAuditFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mParam1 stays null and onCreateView would fail when it reads the start
        // time.
        if (getArguments() != null) {
            mParam1 = getArguments().getParcelable(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_emp_audit, container, false);

        // Supplies the logged-in auditor's name for the header and the auditor's employee id for
        // submission.
        AppPreference appPreference = new AppPreference(getActivity());
        progressBar = v.findViewById(R.id.progressLinear);

        AppCompatTextView storeName = v.findViewById(R.id.store_name);
        storeName.setText(mParam2);

        AppCompatEditText cug = v.findViewById(R.id.store_cug);

        AppCompatTextView auditor = v.findViewById(R.id.auditor_name);
        auditor.setText(appPreference.getEmpData().getEmpName());

        AppCompatTextView time = v.findViewById(R.id.audit_time);
        time.setText(mParam1.getStartTime());

        AppCompatSpinner search = v.findViewById(R.id.type_search);
        final ImageButton addNo = v.findViewById(R.id.add_number);
        final AppCompatTextView no = v.findViewById(R.id.more_no);
        Button addMore = v.findViewById(R.id.add_more);
        final LinearLayoutCompat no_layout = v.findViewById(R.id.number_layout);
        final LinearLayoutCompat form_layout = v.findViewById(R.id.emp_layout);
        final LinearLayoutCompat designationLayout = v.findViewById(R.id.designationLinear);
        final LinearLayoutCompat empIdLayout = v.findViewById(R.id.employeeIdLinear);
        final LinearLayoutCompat brand_layout = v.findViewById(R.id.brand_layout);
        Button submit = v.findViewById(R.id.audit_submit);

        recyclerView = v.findViewById(R.id.audit_recycler);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // The list's size does not depend on its adapter's contents, so RecyclerView can skip
        // re-measuring when items change.
        recyclerView.setHasFixedSize(true);

        // The category list is still empty here; setEmpCategory fills it later and notifies this
        // adapter.
        empCategoryAdapter = new ArrayAdapter<String>(getActivity(), R.layout.custom_spinner_layout,
                empCategoryList);
        brand = new ArrayList<>();
        search.setAdapter(empCategoryAdapter);
        subCategoryAdapter = new ArrayAdapter<String>(getActivity(), R.layout.custom_spinner_layout,
                brand);
        // Keep the first form's brand list and adapter, because addMoreEmp replaces the shared
        // fields and the first form's listeners must put them back before asking for brands.
        final ArrayList<String> firstBrand = brand;
        final ArrayAdapter<String> firstBrandAdapter = subCategoryAdapter;

        // The first form's module is added before any form from addMoreEmp, so it sits at index 0
        // of proData, matching empMobile at index 0 of numberEditText.
        final ProAuditModule module = new ProAuditModule();
        proData.add(module);

        empID = v.findViewById(R.id.pro_id);
        empName = v.findViewById(R.id.emp_name);
        empMobile = v.findViewById(R.id.search_emp_mobile);
        empDesignation = v.findViewById(R.id.emp_designation);
        currentDesignation = empDesignation;
        final AppCompatSpinner empQue = v.findViewById(R.id.emp_confirm);
        empBrand = v.findViewById(R.id.emp_brand);
        empBrand.setAdapter(subCategoryAdapter);

        // The four requests below are sent back to back; their results come back through
        // setBrandList, setEmpStatus, setDesignation and setEmpCategory, which fill the adapters
        // already set above.
        auditPresenter = new AuditPresenterImp(this);
        // get brand list
        auditPresenter.getBrandList();
        // get dropdown list
        auditPresenter.getEmpStatus();
        //get designation list
        auditPresenter.getDesignation();
        //get employee category list
        auditPresenter.getEmpCategory();

        search.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The position indexes empCategoryList, so the category must have been loaded for
                // this to return a name.
                module.setEmpType(empCategoryList.get(i));

                // Matches the listed-employee category name without regard to case; any other
                // category counts as a branded person and needs a brand list.
                if (empCategoryList.get(i).equalsIgnoreCase("Sangeetha Employee")){
                    empMobile.addTextChangedListener(mobileNumberSearch);
                    empIdLayout.setVisibility(View.VISIBLE);
                    designationLayout.setVisibility(View.VISIBLE);
                    brand_layout.setVisibility(View.GONE);
                }else {
                    empMobile.removeTextChangedListener(mobileNumberSearch);
                    // Point the shared list and adapter back at the first form's before the
                    // request, so setSubCategory refills this form's brand spinner and not a later
                    // form's.
                    brand = firstBrand;
                    subCategoryAdapter = firstBrandAdapter;
                    // empCategoryData is in the same order as empCategoryList, so position i gives
                    // the id of the category just chosen.
                    auditPresenter.getSubCategory(empCategoryData.get(i).getCategoryId());
                    empIdLayout.setVisibility(View.GONE);
                    designationLayout.setVisibility(View.GONE);
                    brand_layout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        empDesignation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // desg and the spinner's adapter share one list, so the position maps straight to
                // the designation name.
                module.setDesignation(desg.get(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        empQue.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The spinner's adapter is built from the same string array, so position i reads
                // back the shown label.
                module.setConfirm(getActivity().getResources()
                        .getStringArray(R.array.update_spinner)[i]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        empBrand.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Reads the first form's own list, so later forms replacing the shared brand field
                // do not change what this spinner stores.
                module.setBrand(firstBrand.get(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        empName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The module is kept in step with every keystroke instead of being read from the
                // view at submit time.
                module.setEmpName(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        empID.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each change, including deletions, triggers a lookup with the current text and
                // stores that text as the id; typing "A12" sends "A", "A1" and "A12" in turn.
                auditPresenter.getEmpDetail(charSequence.toString());
                module.setEmpId(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Registers the first form's mobile field at index 0, matching its module in proData.
        numberEditText.add(empMobile);

        // searches employees by mobile number while the employee category is selected
        mobileNumberSearch = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                auditPresenter.getEmpDetail(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };

        empQue.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.custom_spinner_layout,
                getActivity().getResources().getStringArray(R.array.update_spinner)));

        // Each press appends another form under the first one.
        addMore.setOnClickListener(view -> addMoreEmp(form_layout));

        addNo.setOnClickListener(view -> {
            // The typed mobile number must exist first, because it becomes the module's first
            // stored number.
            if (empMobile.getText().toString().isEmpty())
                showMessage("Please enter first mobile number.");
            else {
                // A module holds at most five numbers: with none stored, the typed field is added
                // first and the dialog can add a second; with four stored, the dialog can add the
                // fifth; with five, only the message is shown.
                if (module.getEmpNumbers().size() < 5) {
                    if (module.getEmpNumbers().size() < 1)
                        module.getEmpNumbers().add(empMobile.getText().toString());
                    addNumber(no, getContext(), module);
                } else showMessage("Only 5 numbers.");
            }
        });

        submit.setOnClickListener(view -> {
            // The review list's adapter is created only in setEmpStatus, so submitting before that
            // result arrives is refused here.
            if (auditFormAdapter == null) {
                showMessage("Audit details are not loaded yet.");
                return;
            }
            List<EmployeeDetailsItem> item = auditFormAdapter.getEmpDetails();
            Gson gson = new Gson();
            // The TypeToken keeps the list's element type so Gson serialises each
            // EmployeeDetailsItem field into a JSON array.
            JsonArray array = gson.toJsonTree(item, new TypeToken<List<EmployeeDetailsItem>>(){}
                    .getType()).getAsJsonArray();
            JsonObject obj = new JsonObject();
            obj.add("emp_detail", array);

            // A form whose extra-number button was never used has no stored numbers yet, so its
            // typed mobile number is added now; a blank field is skipped and leaves that module's
            // list empty.
            for (int i=0; i<numberEditText.size(); i++) {
                if (proData.get(i).getEmpNumbers().size() < 1 &&
                        !numberEditText.get(i).getText().toString().isEmpty())
                    proData.get(i).getEmpNumbers().add(numberEditText.get(i).getText().toString());
            }

            // Serialised only after the loop above, so each module's numbers include the
            // last-moment additions.
            JsonArray proArray = gson.toJsonTree(proData, new TypeToken<List<ProAuditModule>>(){}
                    .getType()).getAsJsonArray();

            JsonObject proObj = new JsonObject();
            proObj.add("pro_detail", proArray);

            // Sends the audit id and store code from the session, the auditor's own employee id,
            // and the two JSON objects as strings.
            auditPresenter.submitAuditReport(mParam1.getAuditId(),
                    appPreference.getEmpData().getEmployeeId(), mParam1.getStoreCode(), obj.toString(),
                    proObj.toString());
        });

        return v;
    }

    /**
     * Shows a dialog for one extra number; on Done it appends the number to the module and to the
     * text view of that form, which shows the extra numbers joined by ", ", for example "111" then
     * "111, 222".
     */
    private void addNumber(final AppCompatTextView text, Context context, ProAuditModule module) {
        View view = LayoutInflater.from(context).inflate(R.layout.add_no, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);

        final TextInputEditText moreNo = view.findViewById(R.id.more_no);

        builder.setCancelable(false)
                .setPositiveButton("Done", (d, id) -> {
                    // An empty entry closes the dialog without touching the text view or the
                    // module.
                    if (moreNo.getText().toString().isEmpty()) return;

                    // The first extra number replaces the empty text and reveals the view; later
                    // ones are appended after a comma.
                    if (text.getText().toString().isEmpty()){
                        text.setText(moreNo.getText());
                        text.setVisibility(View.VISIBLE);
                    }
                    else text.setText(text.getText().toString() + ", " + moreNo.getText());

                    text.setSelected(true);
                    // The dialog's number is stored only when it is not empty.
                    module.getEmpNumbers().add(moreNo.getText().toString());
                })
                .setNegativeButton("Cancel", (dialog, id) -> dialog.cancel());

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Forwards a Uri to the host activity if one is attached; mListener is null after onDetach.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity has to implement the listener; attaching to any other context fails at
        // once with this exception.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the activity reference so the detached fragment does not keep the activity alive.
        mListener = null;
    }

    /**
     * Inflates one more person form into the given layout, gives it its own module, brand list and
     * listeners, and then makes it the target of the shared fields.
     */
    private void addMoreEmp(LinearLayoutCompat layout){

        ProAuditModule module = new ProAuditModule();
        // Added together with numberEditText below so both lists grow by one and keep the same
        // index for this form.
        proData.add(module);

        LayoutInflater inflater  = LayoutInflater.from(getActivity());
        View v = inflater.inflate(R.layout.pro_audit_form, null);

        AppCompatAutoCompleteTextView id = v.findViewById(R.id.pro_id);
        AppCompatEditText name = v.findViewById(R.id.emp_name);
        final AppCompatAutoCompleteTextView no = v.findViewById(R.id.search_more_mobile);
        numberEditText.add(no);
        ImageButton addNo = v.findViewById(R.id.add_number);
        final AppCompatTextView no_temp = v.findViewById(R.id.more_no);

        LinearLayoutCompat no_layout = v.findViewById(R.id.number_layout);
        final LinearLayoutCompat empIdLayout = v.findViewById(R.id.employeeIdLayout);
        final LinearLayoutCompat brandLayout = v.findViewById(R.id.brand_layout);
        final LinearLayoutCompat designationLayout = v.findViewById(R.id.designationLayout);
        AppCompatSpinner designation = v.findViewById(R.id.emp_designation);
        AppCompatSpinner brandSpinner = v.findViewById(R.id.emp_brand);
        AppCompatSpinner search = v.findViewById(R.id.type_search);
        AppCompatSpinner confirm = v.findViewById(R.id.emp_confirm);


        // Wraps the shared desg list, so this spinner shows whatever designations setDesignation
        // has loaded.
        designation.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.custom_spinner_layout,
                desg));

        // A new brand list and adapter replace the shared fields. Each form points the shared
        // fields back at its own list before it requests brands, so setSubCategory fills the form
        // that asked, and each brand listener reads its own form's list.
        brand = new ArrayList<>();
        subCategoryAdapter = new ArrayAdapter<String>(getActivity(), R.layout.custom_spinner_layout,
                brand);
        final ArrayList<String> formBrand = brand;
        final ArrayAdapter<String> formBrandAdapter = subCategoryAdapter;
        brandSpinner.setAdapter(subCategoryAdapter);
        // All forms share the single category adapter, so categories loaded once appear in every
        // form.
        search.setAdapter(empCategoryAdapter);


        search.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                module.setEmpType(empCategoryList.get(position));
                // Choosing a listed employee clears any brand chosen earlier, so a form switched
                // from a branded category back to an employee does not submit an old brand.
                if (empCategoryList.get(position).equalsIgnoreCase("sangeetha employee")){
                    module.setBrand("");
                    empIdLayout.setVisibility(View.VISIBLE);
                    brandLayout.setVisibility(View.GONE);
                    designationLayout.setVisibility(View.VISIBLE);
                    // Only listed-employee forms search by mobile number; other categories take a
                    // free-typed number.
                    no.addTextChangedListener(mobileNumberSearch);
                }else {
                    empIdLayout.setVisibility(View.GONE);
                    brandLayout.setVisibility(View.VISIBLE);
                    designationLayout.setVisibility(View.GONE);
                    no.removeTextChangedListener(mobileNumberSearch);

                    // The sub-category response replaces the contents of the current brand list,
                    // which is pointed at this form's list here.
                    brand = formBrand;
                    subCategoryAdapter = formBrandAdapter;
                    // The result fills formBrand through the shared fields set just above; if
                    // another form requests brands before this result arrives, the shared fields
                    // point to that form instead.
                    auditPresenter.getSubCategory(empCategoryData.get(position).getCategoryId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stores the name on each keystroke, like the first form.
                module.setEmpName(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        id.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Also sent to the presenter lookup on every change, with the text kept as this
                // form's id.
                auditPresenter.getEmpDetail(s.toString());
                module.setEmpId(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        designation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                module.setDesignation(desg.get(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        brandSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Reads this form's own brand list, so the stored brand matches the list shown in
                // this spinner.
                module.setBrand(formBrand.get(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        confirm.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.custom_spinner_layout,
                getActivity().getResources().getStringArray(R.array.update_spinner)));
        confirm.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Positions match the update_spinner array used to build this spinner's adapter.
                module.setConfirm(getActivity().getResources()
                        .getStringArray(R.array.update_spinner)[i]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The shared fields now point to this newest form, so setEmpName fills autocomplete
        // suggestions and item clicks into the latest form only. empDesignation stays the first
        // form's spinner, and currentDesignation points to this form's spinner.
        empID = id;
        empMobile = no;
        empName = name;
        currentDesignation = designation;


        // The form is added at the end of the layout, in the same order as its module and mobile
        // field in the lists.
        layout.addView(v);

        // Same rule as the first form: the typed number first, then up to five numbers in total
        // for this form.
        addNo.setOnClickListener(view -> {
            if (no.getText().toString().isEmpty())
                showMessage("Please enter first mobile number.");
            else {
                if (module.getEmpNumbers().size() < 5) {
                    if (module.getEmpNumbers().size() < 1)
                        module.getEmpNumbers().add(no.getText().toString());
                    addNumber(no_temp, getContext(), module);
                } else showMessage("Only 5 numbers.");
            }
        });
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Receives the Uri passed to onButtonPressed.
         */
        void onFragmentInteraction(Uri uri);
    }

    @Override
    public void setEmpCategory(EmpCategoryResponse response) {
        // On a failed response the server's message is shown and the category list stays as it
        // was.
        if (response.isStatus()) {

            // Kept so spinner listeners can look up the category id at the same position as the
            // name.
            empCategoryData = response.getEmpCategoryData();

            // Names are appended to the existing list, so the shared adapter updates every form's
            // category spinner at once.
            for (EmpCategoryDataItem item: response.getEmpCategoryData()) {
                empCategoryList.add(item.getCategoryName());
            }
            empCategoryAdapter.notifyDataSetChanged();

        }else showMessage(response.getMessage());
    }

    @Override
    public void setSubCategory(SubCategoryResponse response) {
        // Fills whichever list brand points at when the result arrives, which is the list of the
        // form that last set it before its request.
        if (response.isStatus()) {
            // Cleared first, so a new category's brands replace the previous category's brands
            // instead of adding to them.
            brand.clear();
            for (SubCategoryDataItem item: response.getSubCategoryData()) {
                brand.add(item.getBrandName());
            }
            subCategoryAdapter.notifyDataSetChanged();
        }else showMessage(response.getMessage());
    }

    @Override
    public void setEmpName(List<SearchEmpItem> data) {
        empList = data;
        // Two arrays built in the same order as data, so index i in either belongs to data entry
        // i.
        String[] empIds = new String[data.size()];
        String[] empMobiles = new String[data.size()];

        for (int i=0; i<data.size(); i++) {
            empIds[i] = data.get(i).getEmployeeId();
            empMobiles[i] = data.get(i).getEmployeeMobile();
        }
        // Suggestions appear only after two characters are typed.
        empID.setThreshold(2);
        ArrayAdapter<String> id_adapter = new ArrayAdapter<String>(getActivity(),R.layout.custom_spinner_layout, empIds);
        // Attached to the form that empID points at now, that is the newest form.
        empID.setAdapter(id_adapter);
        ArrayAdapter<String> no_adapter = new ArrayAdapter<String>(getActivity(),R.layout.custom_spinner_layout, empMobiles);
        this.empMobile.setAdapter(no_adapter);

        // Picking an ID fills the mobile number, name and designation from the data entry whose
        // ID was clicked.
        empID.setOnItemClickListener((adapterView, view, position, id) -> {
            // The adapter filters its items, so the clicked position is not the data index; the
            // text is mapped back instead: with ids [A1, A2, B7] and "A2" typed, position 0 gives
            // "A2", indexOf gives 1, and data.get(1) is used. With repeated ids the first match
            // wins.
            SearchEmpItem picked = data.get(Arrays.asList(empIds).indexOf(id_adapter.getItem(position)));
            empMobile.setText(picked.getEmployeeMobile());
            empName.setText(picked.getEmployeeName());
            Log.e("emp deg", String.valueOf(picked.getDesignation()));
            int desgIndex = designationIndex(picked.getDesignation());
            // A designation that is null or missing from desg leaves the spinner as it was.
            if (desgIndex >= 0) {
                currentDesignation.setSelection(desgIndex);
            }
        });

        this.empMobile.setOnItemClickListener((adapterView, view, position, id) -> {
            // Same mapping for mobile numbers: the clicked text is found in empMobiles to recover
            // the matching entry.
            SearchEmpItem picked = data.get(Arrays.asList(empMobiles).indexOf(no_adapter.getItem(position)));
            empID.setText(picked.getEmployeeId());
            empName.setText(picked.getEmployeeName());
            int desgIndex = designationIndex(picked.getDesignation());
            if (desgIndex >= 0) {
                currentDesignation.setSelection(desgIndex);
            }
        });
    }

    /**
     * Returns the position of the name in desg ignoring case, or -1 for null or a name not in the
     * list; callers skip the selection on -1.
     */
    private int designationIndex(String name) {
        if (name == null) return -1;
        for (int i = 0; i < desg.size(); i++) {
            if (desg.get(i).equalsIgnoreCase(name)) return i;
        }
        return -1;
    }

    @Override
    public void setBrandList(List<DataItem> itemList) {
    }

    @Override
    public void setEmpStatus(List<DropdownDetailsItem> data) {

        // The review list is built from the session's employee details and the status options just
        // received; submit is blocked until this adapter exists.
        auditFormAdapter = new AuditFormAdapter(mParam1.getEmployeeDetails(), data);
        recyclerView.setAdapter(auditFormAdapter);

    }

    @Override
    public void auditReportStatus(boolean status) {
        // Only success is handled here: a toast is shown and the host activity is finished; a
        // false status leaves the form open.
        if (status) {
            showMessage("Audit Report Submitted Successfully.");
            getActivity().finish();
        }
    }

    @Override
    public void empIdError() {

    }

    @Override
    public void showMessage(String message) {
        // Long toast on the host activity, used for validation messages and server errors.
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showProgress() {
        // progressLinear is shown while the presenter works and hidden by hideProgress.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void setDesignation(List<DesignationsItem> items) {
        // Clears any highlighted entry in the newest form's ID suggestion list.
        empID.clearListSelection();
        designations = items;
        // Names are appended to the shared desg list, which the designation spinners of later
        // forms already wrap.
        for (DesignationsItem i : items) {
            desg.add(i.getDesignationName());
        }
        // Only the first form's spinner gets a new adapter; forms added later built their own
        // adapters over the same desg list.
        empDesignation.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.custom_spinner_layout,
                desg));
    }
}
