/*
 * Shows a device health report with three parts: device facts read when the view is created, the
 * diagnosis results from the arguments grouped into issue, successful and skipped sections with a
 * health percentage, and a product name and picture fetched through UDIDHelper. getInstance stores
 * the result list in the arguments. onViewCreated reads it back, sorts it by state and calls
 * addReport once per group, and each call adds a coloured title and one row per result to
 * llReportContainer. The device lookup answers by callback, and onFetch passes the first product
 * to updateProductDetail, which relies on view fields set earlier in onViewCreated.
 */
package in.dortavel.calculator.health_check;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;

import in.dortavel.calculator.R;
import in.dortavel.core.util.ImageUrlMaker;
import in.dortavel.core.util.udid.DeviceRegisterResponse;
import in.dortavel.core.util.udid.Product;
import in.dortavel.core.util.widget.UDIDHelper;
import in.dortavel.instantdiagnose.model.ResultSummary;
import in.dortavel.instantdiagnose.ui.fragment.BaseFragment;
import in.solralio.api.kotlin.exception.APIException;

import java.util.ArrayList;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class DiagnoseSummaryFragment extends BaseFragment implements View.OnClickListener {


    /**
     * Bundle key under which getInstance stores the result list and from which onViewCreated reads
     * it back.
     */
    private static final String KEY_DIAGNOSE_RESULT = "diagnose_result";
    /**
     * Holds the report sections; it is assigned in onViewCreated before any addReport call,
     * because addReport adds its views here.
     */
    private LinearLayout llReportContainer;
    /**
     * The device name and image views are kept as fields because updateProductDetail fills them
     * later, from the lookup callback.
     */
    private TextView mYourDevice;
    private ImageView mYourDeviceImage;

    /**
     * Appends one section: a title naming the group with its count, then one row per result. It
     * returns without change for a null or empty list, or when the fragment has no context, so an
     * empty group leaves no heading. type picks the title text and colour: 1 successful, 2 issue
     * found, 3 skipped. When isLast is true, the void_view of the section's final row is hidden.
     */
    private void addReport(ArrayList<ResultSummary> list, int type, boolean isLast) {

        if (list != null && list.size() > 0 && getContext() != null) {

            TextView tableTitle = new TextView(getContext());
            tableTitle.setTextAppearance(getContext(), R.style.InstantMedium_DarkGrey_TextSize14);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // getDimension turns the 16dp resource into pixels, and the int cast drops any
            // fraction.
            layoutParams.setMargins(0, (int) getResources().getDimension(R.dimen.instant_space_16dp), 0, 0);
            tableTitle.setLayoutParams(layoutParams);

            switch (type) {
                case 1:
                    tableTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.instant_teal));
                    tableTitle.setText(String.format(Locale.getDefault(), "Successful Test (%d)", list.size()));
                    break;
                case 2:
                    tableTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.instant_red));
                    tableTitle.setText(String.format(Locale.getDefault(), "Issue Found (%d)", list.size()));

                    break;
                case 3:
                    tableTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.instant_black));
                    tableTitle.setText(String.format(Locale.getDefault(), "Skipped Test (%d)", list.size()));

                    break;
            }

            llReportContainer.addView(tableTitle);
            // Tracks the most recently inflated row so that, after the loop, the last row's
            // void_view can be hidden.
            View reportView = null;
            for (ResultSummary resultSummary : list) {
                reportView = getLayoutInflater().inflate(R.layout.instant_item_report, null);
                ((TextView) reportView.findViewById(R.id.tv_report_text)).setText(resultSummary.getTitle());

                // Each row's icon follows that item's own state; a row whose state is not 1, 2 or
                // 3 gets no icon set.
                switch (resultSummary.getState()) {
                    case 1:
                        ((ImageView) reportView.findViewById(R.id.iv_pass_fail)).setImageResource(R.drawable.csh_instant_pass);
                        break;
                    case 2:
                        ((ImageView) reportView.findViewById(R.id.iv_pass_fail)).setImageResource(R.drawable.csh_instant_fail);
                        break;
                    case 3:
                        ((ImageView) reportView.findViewById(R.id.iv_pass_fail)).setImageResource(R.drawable.csh_instant_warning);
                        break;
                }

                llReportContainer.addView(reportView);
            }


            if (reportView != null && isLast)
                reportView.findViewById(R.id.void_view).setVisibility(View.GONE);

        }

    }

    /**
     * Builds the fragment with the results in its arguments, which the framework keeps when the
     * fragment is recreated.
     */
    public static DiagnoseSummaryFragment getInstance(ArrayList<ResultSummary> list, boolean isImeiExists) {
        DiagnoseSummaryFragment diagnosePhone = new DiagnoseSummaryFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(KEY_DIAGNOSE_RESULT, list);
        diagnosePhone.setArguments(bundle);
        return diagnosePhone;
    }

    private void setDeviceInfoToView(View view, String tittle, String info) {
        ((TextView) view.findViewById(R.id.tv_device_info_title)).setText(tittle);
        ((TextView) view.findViewById(R.id.tv_device_info_data)).setText(info);
    }

    @Override
    @Nullable
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false: container only supplies layout params, and the returned view is
        // attached by the fragment machinery.
        return inflater.inflate(R.layout.instant_diagnose_summary, container, false);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.btn_recheck) {
            v.getId();
        }
    }


    @Override
    @SuppressLint("MissingPermission")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setPageTitle("Health Report");
        mYourDevice = view.findViewById(R.id.tv_your_device);
        mYourDeviceImage = view.findViewById(R.id.device_image);
        setDeviceInfoToView(view.findViewById(R.id.display_resolution), "Display", Util.INSTANCE.getDisplayResolution(getActivity()));
        setDeviceInfoToView(view.findViewById(R.id.android_version), "Android", String.valueOf(android.os.Build.VERSION.RELEASE));
        setDeviceInfoToView(view.findViewById(R.id.device_storage), "Storage", android.text.format.Formatter.formatFileSize(getActivity(), Util.INSTANCE.getTotalMemorySize()));
        setDeviceInfoToView(view.findViewById(R.id.battery_level), "Battery", Util.INSTANCE.getBatteryLevel(getActivity()) + " %");
        setDeviceInfoToView(view.findViewById(R.id.processor), "Processor", System.getProperty("os.arch"));
        // The RAM value is multiplied by 1024.0 before formatFileSize, which expects a byte count,
        // and the double is cast to long.
        setDeviceInfoToView(view.findViewById(R.id.device_ram), "Ram", android.text.format.Formatter.formatFileSize(getActivity(), (long) (Util.INSTANCE.getTotalRamInKiloBytes() * 1024.0)));


        // Without arguments or a context, the report and health figure stay unset, while the
        // device info, buttons and lookup are still set up.
        if (getArguments() != null && getContext() != null) {
            llReportContainer = view.findViewById(R.id.ll_report_container);
            ArrayList<ResultSummary> resultList = getArguments().getParcelableArrayList(KEY_DIAGNOSE_RESULT);
            ArrayList<ResultSummary> failList = new ArrayList<>();
            ArrayList<ResultSummary> passList = new ArrayList<>();
            ArrayList<ResultSummary> skipList = new ArrayList<>();

            // Results are split by state: 1 passed, 2 failed, 3 skipped. Any other state falls
            // into no list and is not shown.
            for (ResultSummary resultSummary :
                    resultList) {
                switch (resultSummary.getState()) {
                    case 1:
                        passList.add(resultSummary);
                        break;
                    case 2:
                        failList.add(resultSummary);
                        break;
                    case 3:
                        skipList.add(resultSummary);
                        break;
                }
            }

            // Sections appear in the order issues, passes, skipped, and isLast is true only for
            // the final non-empty section. For example, with passes and issues but no skips, the
            // pass section hides its last void_view and the skip call returns early on its empty
            // list.
            addReport(failList, 2, passList.isEmpty() && skipList.isEmpty());
            addReport(passList, 1, skipList.isEmpty());
            addReport(skipList, 3, true);

            // Calculate health percentage
            float successfulPct = (passList.size() /
                    (float) (passList.size() + failList.size())) * 100;

            ((TextView) view.findViewById(R.id.tv_health)).setText(String.format(Locale.getDefault(), "%d", (int) successfulPct));
            llReportContainer.requestLayout();
        }

        //Handle Button click
        view.findViewById(R.id.btn_send_report).setOnClickListener(this);
        view.findViewById(R.id.btn_download_report).setOnClickListener(this);

        UDIDHelper udidHelper = new UDIDHelper();
        udidHelper.fetchUDID(getContext(), new UDIDHelper.UDIDHelperListener() {
            @Override
            public void onError(@NotNull APIException apiException) {
                // A Snackbar appears only when the exception carries an error and the fragment
                // still has a view; a null or empty message is shown as an empty string.
                if (apiException.getError() != null && getView() != null) {
                    String msg = apiException.getError().getMessage();
                    msg = TextUtils.isEmpty(msg) ? "" : msg;
                    Snackbar.make(getView(), msg, Snackbar.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFetch(DeviceRegisterResponse deviceResponse) {


                // Only the first product is used; with a null or empty product list, the name and
                // image views keep their layout content.
                if (deviceResponse.getProducts() != null && deviceResponse.getProducts().size() > 0) {
                    Product product = deviceResponse.getProducts().get(0);
                    updateProductDetail(product, deviceResponse.getProductImgBaseUrl());
                }
            }
        }, null);

    }

    /**
     * Shows the product name, or Build.MODEL when the name is null or empty. Picasso then loads
     * the image URL, built by ImageUrlMaker from the base URL, the product image name and "img",
     * into the image view in the background.
     */
    private void updateProductDetail(Product product, String url) {
        mYourDevice.setText(TextUtils.isEmpty(product.getName()) ? Build.MODEL : product.getName());
        String deviceImageUrl = ImageUrlMaker.getDensitySpecificUrl(getContext(), url, product.getProductImgName(), "img");
        Picasso.get().load(deviceImageUrl).into(mYourDeviceImage);
    }
}
