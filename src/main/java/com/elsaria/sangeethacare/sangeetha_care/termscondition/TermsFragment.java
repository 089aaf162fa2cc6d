/*
 * Presents four tappable cards, each opening the terms activity for one type code in read-only
 * mode. onCreateView inflates the layout, and initView registers this fragment as the single click
 * listener. onClick maps the tapped view id to a code such as DP, which moveToTermsScreen sends as
 * the TYPE extra.
 */
package com.elsaria.sangeethacare.sangeetha_care.termscondition;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elsaria.sangeethacare.R;

import java.util.Objects;

public class TermsFragment extends Fragment implements View.OnClickListener {

    private View termsView;

    /**
     * Must run after termsView is inflated, since every lookup goes through it.
     */
    private void initView() {
        termsView.findViewById(R.id.dp_term_cv).setOnClickListener(this);
        termsView.findViewById(R.id.tp_term_cv).setOnClickListener(this);
        termsView.findViewById(R.id.ab_term_cv).setOnClickListener(this);
        termsView.findViewById(R.id.pp_term_cv).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Ids not listed fall through with no action; only the four registered cards reach this
        // method.
        switch (view.getId()){
            case R.id.dp_term_cv:
                moveToTermsScreen("DP");
                break;
            case R.id.tp_term_cv:
                moveToTermsScreen("TP");
                break;
            case R.id.ab_term_cv:
                moveToTermsScreen("AB");
                break;
            case R.id.pp_term_cv:
                moveToTermsScreen("PP");
                break;
        }
    }

    private void moveToTermsScreen(String vasType){
        Intent intent = new Intent(getActivity(), VasTermsConditionsActivity.class);
        intent.putExtra("TYPE",vasType);
        // READ_ONLY true keeps the target's accept button hidden after the page loads.
        intent.putExtra("READ_ONLY",true);
        FragmentActivity lifecycleActivity = getActivity();
        // getActivity is null when the fragment is detached, in which case requireNonNull throws
        // instead of starting the activity.
        Objects.requireNonNull(lifecycleActivity).startActivity(intent);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager attaches the returned view.
        termsView = LayoutInflater.from(getActivity()).inflate(R.layout.terms_conditions_view, container, false);
        initView();
        return termsView;
    }

    public class myWebClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

}
