/*
 * A feedback form fragment: it inflates the form, prefills name, mobile and email from the stored
 * login data for a logged-in user, and sends the fields with a chosen query type. On submit it
 * validates the fields and then makes an asynchronous Retrofit call. The spinner listener attached
 * in onResume keeps querySel up to date, and submitFeedback sends it along with the registration
 * id. Every outcome, from a validation error to a server reply or a failure, ends as a short toast
 * through showMessage.
 */
package com.elsaria.sangeethacare.sangeetha_care.contactus;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.registration.api_response.CommonResponse;
import com.elsaria.sangeethacare.retrofit.ApiCallable;
import com.elsaria.sangeethacare.retrofit.SangeethaCareApiClient;
import com.elsaria.sangeethacare.utils.AppPreference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactUs3 extends Fragment {
    private AppCompatEditText nameEd;
    private AppCompatEditText emailEd;
    private AppCompatEditText mobEd;
    private AppCompatEditText noteEd;
    private AppCompatSpinner queryTypeSpinner;
    /**
     * Label of the current spinner choice, written by the listener set in onResume and sent as the
     * query type; it stays null until the spinner reports a selection.
     */
    private String querySel;
    private AppPreference appPreference;

    /**
     * Called from onCreateView only after isUserLoggedIn has returned true.
     */
    private void autoFill() {
        nameEd.setText(appPreference.getLoginData().getCustomerName());
        mobEd.setText(appPreference.getLoginData().getCustomerNumber());
        emailEd.setText(appPreference.getLoginData().getCustomerEmail());
    }

    private void showMessage(String msg) {
        // getContext is null once the fragment is detached, for example when a network callback
        // arrives after the user has left the screen; the toast is then skipped rather than shown
        // without a context.
        if(getContext() != null){
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    private void submitFeedback(String name, String mob, String email, String note) {
        ApiCallable apiCallable = SangeethaCareApiClient.getClient().create(ApiCallable.class);
        try {
            // enqueue returns at once and the callback runs later, which is why showMessage
            // re-checks the context.
            apiCallable.submitFeedback(appPreference.getLoginData().getRegistrationId(),
                    querySel, name, mob, email, note)
                    .enqueue(new Callback<CommonResponse>() {
                        @Override
                        public void onResponse(@NonNull Call<CommonResponse> call,
                                               @NonNull Response<CommonResponse> response) {
                            // A 2xx reply shows the server's own message. Any other status, a
                            // transport failure, or an exception while building the call all show
                            // the same fallback text.
                            if (response.isSuccessful()) {
                                showMessage(response.body().getMessage());
                            } else {
                                showMessage("We will get back soon!");
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<CommonResponse> call, @NonNull Throwable t) {
                            showMessage("We will get back soon!");
                        }
                    });
        } catch (Exception e) {
            showMessage("We will get back soon!");

        }
    }

    private void validateAndContinue() {
        String name = nameEd.getText().toString();
        String mob = mobEd.getText().toString();
        String email = emailEd.getText().toString();
        String note = noteEd.getText().toString();
        // Checks run in order and stop at the first failure, so only one message shows; with an
        // empty name and an empty note, only "Name required" appears. The mobile check rejects
        // only lengths under 10, so "98765" fails and any 10 or more characters pass.
        if (TextUtils.isEmpty(name)) {
            showMessage("Name required");
        } else if (TextUtils.isEmpty(mob)) {
            showMessage("Mobile number required");
        } else if (mob.length() < 10) {
            showMessage("Mobile number must be 10 digits");
        } else if (TextUtils.isEmpty(email)) {
            showMessage("Email required");
        } else if (TextUtils.isEmpty(note)) {
            showMessage("Note required");
        } else {
            submitFeedback(name, mob, email, note);
        }
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.contact_us3_layout, container, false);
        queryTypeSpinner = view.findViewById(R.id.query_type_spinner);
        nameEd = view.findViewById(R.id.name_ed_feedback);
        emailEd = view.findViewById(R.id.email_ed_feedback);
        mobEd = view.findViewById(R.id.mob_ed_feedback);
        noteEd = view.findViewById(R.id.note_ed_feedback);
        appPreference = new AppPreference(getActivity());
        // These labels are sent to the server verbatim as the query type.
        String[] queryType = {"Claim Related", "Product Related", "Others"};
        if (getContext() != null) {
            queryTypeSpinner.setAdapter(new ArrayAdapter<>(getContext(),
                    R.layout.custom_spinner_layout, queryType));
        }
        if (appPreference.isUserLoggedIn()) {
            autoFill();
        }
        // Login is checked again at click time, because the state can change after the view was
        // built.
        view.findViewById(R.id.contact_us_submit_btn).setOnClickListener(v -> {
            if (appPreference.isUserLoggedIn()) {
                validateAndContinue();
            } else {
                showMessage("Please Login to Submit your feedback");
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume sets a fresh listener that replaces the previous one. A Spinner reports its
        // initial selection after layout, so querySel normally holds the first option even if the
        // user never touches it.
        queryTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                querySel = parent.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
}
