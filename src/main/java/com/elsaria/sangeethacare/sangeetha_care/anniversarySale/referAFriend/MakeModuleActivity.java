/*
 * Lets the user pick a make and then a model from two spinners before moving on to the contact
 * picker. A ReferFriendPresenterImp, given this activity as its MakeModuleView, is asked for the
 * makes on create. Choosing a make asks it for that make's models, and the view methods fill each
 * spinner or toggle the loading overlay. When onClick starts ContactsActivity, it passes on the
 * coupon extras from the intent unchanged, together with the chosen model id.
 */
package com.elsaria.sangeethacare.sangeetha_care.anniversarySale.referAFriend;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.DataItem;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.MakeResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelItem;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelResponse;
import com.elsaria.sangeethacare.utils.AppConstants;
import com.elsaria.sangeethacare.utils.ValidationUtils;

import java.util.ArrayList;
import java.util.List;

public class MakeModuleActivity extends AppCompatActivity implements MakeModuleView, AdapterView.OnItemSelectedListener, View.OnClickListener {

    private AppCompatSpinner makeSpinner, modelSpinner;
    private RelativeLayout loadingLayout;
    private ReferFriendPresenter referFriendPresenter;
    /**
     * makeId and selectedModel hold the server ids picked in the spinners, and selectedModel is
     * reset whenever the make changes.
     */
    private String makeId, selectedModel, couponID, couponCode;
    private List<DataItem> makeList;
    private List<ModelItem> modelList;
    private boolean isSuperCash;
    RelativeLayout makeSpinnerLayout;
    RelativeLayout modelSpinnerLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_module);
        makeSpinner = findViewById(R.id.make_spinner);
        makeSpinnerLayout=findViewById(R.id.makespin);
        modelSpinnerLayout=findViewById(R.id.modelspin);
        modelSpinner = findViewById(R.id.model_spinner);
        loadingLayout = findViewById(R.id.loading_layout);
        makeSpinner.setOnItemSelectedListener(this);
        modelSpinner.setOnItemSelectedListener(this);

        // Both spinner containers get the same drawable, with a coloured stroke applied by
        // AppConstants.setStroke.
        Drawable drawable1 = AppConstants.setStroke(getResources().getDrawable(R.drawable.button_bg), Color.parseColor("#CF8F71"));
        makeSpinnerLayout.setBackground(drawable1);
        modelSpinnerLayout.setBackground(drawable1);



        referFriendPresenter = new ReferFriendPresenterImp(this);
        // The make list is requested before the intent extras are read. The extras are used only
        // later in onClick, so this order does not affect them.
        referFriendPresenter.getMake();
        couponID = getIntent().getStringExtra("COUPON_ID");
        couponCode = getIntent().getStringExtra("COUPON_CODE");
        isSuperCash = getIntent().getBooleanExtra("isSuperCash", false);
    }

    @Override
    public void showProgress() {
        loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Index 0 is the placeholder entry, so it is ignored and every real index is shifted by
        // one. For example, picking the third spinner row (index 2) selects makeList.get(1).
        if (i > 0) {
            switch (adapterView.getId()) {
                case R.id.make_spinner:
                    makeId = makeList.get(i - 1).getId();
                    // The old model belongs to the previous make, so it is cleared. The model list
                    // is fetched only when there is a connection.
                    selectedModel = null;
                    if (ValidationUtils.isThereInternet(MakeModuleActivity.this)) {
                        referFriendPresenter.getModel(makeId);
                    }
                    break;
                case R.id.model_spinner:
                    selectedModel = modelList.get(i - 1).getId();
                    break;
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void setMake(MakeResponse response) {
        // A null response leaves the make spinner unchanged.
        if (response != null) {
            makeList = response.getData();
            List<String> stringList = new ArrayList<>();
            // The placeholder goes first so each spinner position is the list index plus one, as
            // onItemSelected expects.
            stringList.add(0, "---- Select Make ----");
            for (DataItem dataItem : makeList) {
                stringList.add(dataItem.getMakeName());
            }
            makeSpinner.setAdapter(new ArrayAdapter(this, R.layout.custom_spinner_white_layout, stringList));
        }
    }

    @Override
    public void setModel(ModelResponse response) {
        modelList = response.getData();
        List<String> stringList = new ArrayList<>();
        // The model spinner is rebuilt from scratch on each make change, with the same placeholder
        // at position 0.
        stringList.add(0, "---- Select Model ----");
        for (ModelItem modelItem : modelList) {
            stringList.add(modelItem.getModelName());
        }
        modelSpinner.setAdapter(new ArrayAdapter(this, R.layout.custom_spinner_white_layout, stringList));
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onClick(View view) {
        // Forwards the coupon id, the coupon code and the super-cash flag with the selected model
        // id, which is null if no model was chosen. It then finishes, so going back from the
        // contacts screen skips this one.
        Intent intent = new Intent(MakeModuleActivity.this, ContactsActivity.class);
        intent.putExtra("COUPON_ID", couponID);
        intent.putExtra("COUPON_CODE", couponCode);
        intent.putExtra("MODEL_ID", selectedModel);
        intent.putExtra("isSuperCash", isSuperCash);
        startActivity(intent);
        finish();
    }
}
