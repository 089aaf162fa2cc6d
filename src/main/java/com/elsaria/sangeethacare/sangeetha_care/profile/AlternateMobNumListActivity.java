/*
 * Shows the alternate mobile numbers registered for the logged-in customer in a list, and opens
 * AddAlternateNumberActivity from a button. Each time onStart runs and a connection is present, it
 * switches to the loading state and fetches the list asynchronously through Retrofit. The callback
 * then either installs a fresh AltMobAddAdapter and shows the list, or shows the empty view. The
 * four view-state helpers toggle the same three views (list, progress bar, empty view) so that
 * exactly one of them is visible at a time.
 */
package com.elsaria.sangeethacare.sangeetha_care.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.retrofit.ApiCallable;
import com.elsaria.sangeethacare.retrofit.SangeethaCareApiClient;
import com.elsaria.sangeethacare.sangeetha_care.profile.api_response.AlternateMobNumListResponse;
import com.elsaria.sangeethacare.sangeetha_care.profile.api_response.MobileDetail;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;
import com.elsaria.sangeethacare.utils.ValidationUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AlternateMobNumListActivity extends AppCompatActivity {
    private Activity activity;
    private AppPreference appPreference;
    private RecyclerView altNumListRV;
    private ProgressBar progressBar;
    private LinearLayout noNumView;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the language type read from that same context; this has to
        // happen here, before onCreate, for the wrapped context to back the whole activity.
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and keeps the window content off non-secure displays,
        // such as the recent-apps thumbnail.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_alternate_mob_num_list);
        getSupportActionBar().setTitle("Alternate Mobile Numbers");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity = this;
        appPreference = new AppPreference(this);
        progressBar = findViewById(R.id.alt_num_list_progress);
        noNumView = findViewById(R.id.no_num_view);
        altNumListRV = findViewById(R.id.alt_num_rv);
        altNumListRV.setLayoutManager(new LinearLayoutManager(this));
        // setHasFixedSize tells the RecyclerView that adapter changes don't alter its own size, so
        // it can skip re-measuring itself.
        altNumListRV.setHasFixedSize(true);
        findViewById(R.id.add_alternate_num_f_btn).setOnClickListener(v -> {
            // On API 21 and later the button's position is passed on for a reveal transition;
            // older releases start the same activity with no extras.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                startRevealActivity(v);
            } else {
                startActivity(new Intent(this, AddAlternateNumberActivity.class));
            }
        });
        // Starts in the loading state; if onStart finds no connection, no request is made and the
        // progress bar simply stays visible.
        beforeLoadView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every return to this screen, so numbers added in
        // AddAlternateNumberActivity show up when the user comes back; without a connection the
        // views are left as they are.
        if (ValidationUtils.isThereInternet(this)) {
            onLoadingView();
            loadAllNum();
        }
    }

    private void startRevealActivity(View view) {
        // The reveal origin is the view's centre: its X/Y position plus half its size, using
        // integer division. For example, a 56 px wide button at x=300 gives 300 + 28 = 328.
        int finalRadius = (int) (view.getX() + view.getWidth() / 2);
        int cy = (int) (view.getY() + view.getHeight() / 2);

        Intent intent = new Intent(this, AddAlternateNumberActivity.class);
        intent.putExtra("EXTRA_CIRCULAR_REVEAL_X", finalRadius);
        intent.putExtra("EXTRA_CIRCULAR_REVEAL_Y", cy);

        ContextCompat.startActivity(this, intent, null);
        // Passing zero for both animations right after starting suppresses the default window
        // transition.
        overridePendingTransition(0, 0);
    }

    /**
     * Fetches the numbers for the stored registration id. A false status, a null list and an empty
     * list all show the empty view. Any code other than 200, or a failed request, shows a toast
     * and the empty view.
     */
    private void loadAllNum() {
        // Needs stored login data, because the registration id is read when the call is made.
        // Under Retrofit's Android defaults the callback runs on the main thread, so it touches
        // the views directly.
        SangeethaCareApiClient.getClient().create(ApiCallable.class)
                .getAlternateMobileNumbersAdded(appPreference.getLoginData().getRegistrationId())
                .enqueue(new Callback<AlternateMobNumListResponse>() {
                    @Override
                    public void onResponse(Call<AlternateMobNumListResponse> call, Response<AlternateMobNumListResponse> response) {
                        // Only an exact 200 counts as success; any other code, including other 2xx
                        // codes, takes the toast-and-empty branch.
                        if (response.code() == 200) {
                            if (response.body().getStatus()) {
                                if (response.body().getMobileDetails() != null) {
                                    if (response.body().getMobileDetails().size() > 0) {
                                        // A new adapter is set on each load instead of updating
                                        // the old one, so the list always mirrors the latest
                                        // response.
                                        altNumListRV.setAdapter(new AltMobAddAdapter(response.body().getMobileDetails()));
                                        afterLoadView();
                                    } else {
                                        noNumView();
                                    }
                                } else {
                                    noNumView();
                                }
                            } else {
                                noNumView();
                            }
                        } else {
                            Toast.makeText(activity, "Something went wrong!", Toast.LENGTH_SHORT).show();
                            noNumView();
                        }
                    }

                    @Override
                    public void onFailure(Call<AlternateMobNumListResponse> call, Throwable t) {
                        Toast.makeText(activity, "Something went wrong!", Toast.LENGTH_SHORT).show();
                        noNumView();
                    }
                });
    }

    /**
     * Same state as onLoadingView: list and empty view hidden, progress bar shown.
     */
    private void beforeLoadView() {
        altNumListRV.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        noNumView.setVisibility(View.GONE);
    }

    private void onLoadingView() {
        altNumListRV.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        noNumView.setVisibility(View.GONE);
    }

    private void afterLoadView() {
        altNumListRV.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        noNumView.setVisibility(View.GONE);
    }

    private void noNumView() {
        altNumListRV.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        noNumView.setVisibility(View.VISIBLE);
    }

    /**
     * Raw RecyclerView.Adapter, so holders are cast back to AltMobHolder when binding. The item
     * count is the size of the list it was given.
     */
    private class AltMobAddAdapter extends RecyclerView.Adapter {
        private List<MobileDetail> mobileList;

        private AltMobAddAdapter(List<MobileDetail> mobileList) {
            this.mobileList = mobileList;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View altNumLis;
            // Inflating against the parent with attachToRoot false gives the row the parent's
            // layout params while leaving the attaching to RecyclerView.
            altNumLis = LayoutInflater.from(AlternateMobNumListActivity.this).inflate(R.layout.alt_num_list_item, parent, false);
            return new AltMobHolder(altNumLis);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
            AltMobHolder altMobHolder = (AltMobHolder) holder;
            // The position comes from the holder, and the serial number shown is 1-based, so the
            // first entry displays 1.
            int position = altMobHolder.getAdapterPosition();
            altMobHolder.slNumTV.setText(String.valueOf(position + 1));
            altMobHolder.mobNumTV.setText(mobileList.get(position).getMobileNumber());

            Drawable successDrawable = ContextCompat.getDrawable(AlternateMobNumListActivity.this, R.drawable.ic_check_success);
            Drawable notVerifyDrawable = null;

            // The check icon appears only when the status is the string "1". Any other status sets
            // a null drawable, which also clears an icon left over from a recycled row.
            if (mobileList.get(position).getStatus().equals("1")) {
                notVerifyDrawable = successDrawable;
            }
            altMobHolder.successIV.setImageDrawable(notVerifyDrawable);
        }

        @Override
        public int getItemCount() {
            return mobileList.size();
        }
    }

    /**
     * Looks up the three row views once, when the holder is created, so binding only has to set
     * their content.
     */
    private class AltMobHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView slNumTV, mobNumTV;
        private AppCompatImageView successIV;

        private AltMobHolder(@NonNull View itemView) {
            super(itemView);
            slNumTV = itemView.findViewById(R.id.alt_sl_num_tv);
            mobNumTV = itemView.findViewById(R.id.alt_mob_num_tv_list_item);
            successIV = itemView.findViewById(R.id.alt_success_iv);
        }
    }
}
