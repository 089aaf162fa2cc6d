/*
 * Shows the user's coupon history. When opened with a "couponCode" extra, it also shows a
 * just-issued coupon behind a scratch card. onCreate wires the views and picks one of two layouts
 * from that extra. It then loads the history through a Retrofit call, but only with internet and a
 * stored login. Scratching more than 30% sets the back flag. The next back press then reloads the
 * history and switches to the list layout instead of leaving. Once the flag is cleared, back goes
 * to HomeActivity. The history list is one instance shared with CouponAdapter and is refilled in
 * place.
 */
package com.elsaria.sangeethacare.sangeetha_care.newyearOffer;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.login.LoginAcitivity;
import com.elsaria.sangeethacare.m_commerce.home.ui.home.HomeActivity;
import com.elsaria.sangeethacare.retrofit.SangeethaCareApiClient;
import com.elsaria.sangeethacare.sangeetha_care.newyearOffer.model.CouponHistory;
import com.elsaria.sangeethacare.sangeetha_care.newyearOffer.model.CouponHistroyItem;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.ValidationUtils;

import in.myinnos.androidscratchcard.ScratchCard;

import java.util.ArrayList;
import java.util.List;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewYearCouponActivity extends AppCompatActivity  implements ScratchCard.OnScratchListener {
    private AppPreference appPreference;
    /**
     * The adapter holds this same instance, so it is cleared and refilled in place, never
     * replaced.
     */
    private List<CouponHistroyItem> couponHistoryItems = new ArrayList<>();
    private KonfettiView konfettiView;
    private ScratchCard mScratchCard;
    private RelativeLayout couponLayout;
    private RecyclerView recyclerView;
    private TextView msgTxt, couponValue, couponValidity;
    private CouponAdapter adapter;
    /**
     * Set by onScratch once the coupon is revealed. Cleared only when a later history load
     * succeeds.
     */
    private boolean back = false;
    private ShimmerFrameLayout mShimmerViewContainer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newyear_coupon);
        // FLAG_SECURE stops screenshots and screen recording, and blanks this window in the
        // recents view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        appPreference = new AppPreference(this);
        konfettiView = findViewById(R.id.viewKonfetti);
        mScratchCard= findViewById(R.id.scratchCard);
        mScratchCard.setOnScratchListener(this);
        couponLayout = findViewById(R.id.coupon_layout);
        mShimmerViewContainer = findViewById(R.id.shimmer_view_container);

        recyclerView = findViewById(R.id.coupon_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CouponAdapter(couponHistoryItems);
        recyclerView.setAdapter(adapter);


        Toolbar toolbar =  findViewById(R.id.toolbar_coupon);
        setSupportActionBar(toolbar);
        msgTxt = findViewById(R.id.msg_txt);
        couponValue = findViewById(R.id.coupon_amount);
        couponValidity = findViewById(R.id.coupon_validity);
        getSupportActionBar().setTitle(getResources().getString(R.string.offer_name));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        // The "couponCode" extra picks the layout. With it, the new-coupon texts are filled and
        // the list and generate button are hidden. Without it, offer_list_cv is hidden.
        if (getIntent().getStringExtra("couponCode") != null){
            couponLayout.setVisibility(View.GONE);
            findViewById(R.id.generate_coupon).setVisibility(View.GONE);
            msgTxt.setText(getIntent().getStringExtra("couponCode"));
            // rs_symbol is used as a format string with the coupon value passed as its argument.
            couponValue.setText(String.format(getString(R.string.rs_symbol), getIntent().getStringExtra("couponValue")));
            couponValidity.setText(String.format("Validity: %s", getIntent().getStringExtra("couponValidity")));

        } else {

            findViewById(R.id.offer_list_cv).setVisibility(View.GONE);
        }

        if (ValidationUtils.isThereInternet(this)){
            if (appPreference.getLoginData() != null){
                loadCouponHistory();
            } else {
                // Opens login without finishing this screen, so coming back lands here again with
                // no history loaded.
                startActivity(new Intent(this, LoginAcitivity.class));
            }
        }

        // Opens the make/model/store form, which on success comes back here with the coupon
        // extras.
        findViewById(R.id.generate_coupon).setOnClickListener(view -> startActivity(new Intent(this, NewYearOfferActivity.class)));

    }

    /**
     * getLoginData must be non-null here, and both callers check that before calling. The
     * registration id is the only request parameter.
     */
    void loadCouponHistory(){
        Call<CouponHistory> call = SangeethaCareApiClient
                .getClient()
                .create(NewYearOfferEndPoint.class)
                .getCouponHistory(appPreference.getLoginData().getRegistrationId());

        // On Android, Retrofit delivers enqueue callbacks on the main thread, so the views can be
        // touched directly.
        call.enqueue(new Callback<CouponHistory>() {
            @Override
            public void onResponse(@NonNull Call<CouponHistory> call, @NonNull Response<CouponHistory> response) {

                if (response.isSuccessful()){
                    // A successful HTTP reply with a false status flag changes nothing and shows
                    // no message.
                    if (response.body().isStatus()){
                        couponHistoryItems.clear();
                        couponHistoryItems.addAll(response.body().getCouponHistroy());
                        adapter.notifyDataSetChanged();

                        // Runs only for a reload started from back after a scratch. It swaps the
                        // new-coupon block for the history list and shows the generate button
                        // again.
                        if (back){
                            couponLayout.setVisibility(View.VISIBLE);
                            findViewById(R.id.offer_list_cv).setVisibility(View.GONE);
                            findViewById(R.id.generate_coupon).setVisibility(View.VISIBLE);
                            back = false;
                        }

                    }
                } else {
                    // For a non-2xx reply, the HTTP reason phrase is shown as the toast text.
                    showMessage(response.message());
                }

                // The shimmer stops when an HTTP response arrives. onFailure stops it as
                // well.
                mShimmerViewContainer.stopShimmer();
                mShimmerViewContainer.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(@NonNull Call<CouponHistory> call, @NonNull Throwable t) {
                showMessage(t.getMessage());
                mShimmerViewContainer.stopShimmer();
                mShimmerViewContainer.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // After a scratch, the first back press stays on this screen and reloads. Leaving takes a
        // later press, after a successful reload has cleared the flag.
        if (back) {
            if (ValidationUtils.isThereInternet(this)){
                if (appPreference.getLoginData() != null){
                    loadCouponHistory();
                } else {
                    startActivity(new Intent(this, LoginAcitivity.class));
                }
            }
        } else {
            // CLEAR_TOP removes the activities above an existing HomeActivity in the task. This
            // activity is not finished explicitly.
            startActivity(new Intent(this, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }

    }

    @Override
    public void onScratch(ScratchCard scratchCard, float v) {
        // v is the scratched fraction, so the coupon is revealed once more than 30% of the card is
        // scratched.
        if (v > 0.3){
            back = true;
            scratchCard.setVisibility(View.GONE);
            // A burst of 200 rectangles and circles flies in all directions from the view's
            // horizontal centre, one third of the way down. Each piece fades out over 2 s.
            konfettiView.build()
                    .addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA, Color.RED, Color.GREEN)
                    .setDirection(0.0, 359.0)
                    .setSpeed(1f, 10f)
                    .setFadeOutEnabled(true)
                    .setTimeToLive(2000L)
                    .addShapes(Shape.RECT, Shape.CIRCLE)
                    .addSizes(new Size(12, 5f))
                    .setPosition(konfettiView.getX() + konfettiView.getWidth() / 2, konfettiView.getY() + konfettiView.getHeight() / 3)
                    .burst(200);

        }
    }
    /**
     * Also used with Retrofit failure and HTTP messages, which may be null.
     */
    public void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }
}
