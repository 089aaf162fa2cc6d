/*
 * Shows the HTML "message" extra as styled text and loads the "image" URL into the banner with
 * Picasso. It sits under an up-enabled action bar titled from resources, in the language-wrapped
 * context.
 */
package com.elsaria.sangeethacare.m_commerce.storeDeals;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;
import com.squareup.picasso.Picasso;

/**
 * A store deal's terms and conditions: its banner (extra "image") and text (extra "message",
 * HTML).
 */
public class TermsConditionActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_condition);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.terms_and_conditions));
        }
        String message = getIntent().getStringExtra("message");
        String image = getIntent().getStringExtra("image");
        TextView text = findViewById(R.id.termsText);
        // A missing message shows empty text. Html.fromHtml turns the markup into styled spans, so
        // the tags show as formatting and not as literal text.
        text.setText(message == null ? "" : Html.fromHtml(message));
        ImageView banner = findViewById(R.id.termsImage);
        // Without a URL, Picasso is not called and the banner keeps what the layout gives it. When
        // a URL is present, Picasso loads it asynchronously into the view.
        if (image != null && !image.isEmpty()) {
            Picasso.get().load(image).into(banner);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow is handled as back, and returning true consumes the tap.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
