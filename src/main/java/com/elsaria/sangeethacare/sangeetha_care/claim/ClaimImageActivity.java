/*
 * Shows one claim image in a zoomable view, titled with the IMAGE_OF extra. The IMAGE extra is
 * decoded by ImageUtils into a bitmap, and when that yields null a grey placeholder icon and a
 * toast appear instead.
 */
package com.elsaria.sangeethacare.sangeetha_care.claim;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.utils.ImageUtils;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;
import com.elsaria.sangeethacare.utils.TouchImageView;

public class ClaimImageActivity extends AppCompatActivity {
    private TouchImageView imageView;
    private String imageOf;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the language type from LanguageUtil before any resources are
        // loaded.
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_claim_image);

        imageOf = getIntent().getStringExtra("IMAGE_OF");

        getSupportActionBar().setTitle(imageOf);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        imageView = findViewById(R.id.zoomable_iv);

        Bitmap claimImage = ImageUtils.getBitmapFromString(getIntent().getStringExtra("IMAGE"));
        if (claimImage != null) {
            imageView.setImageBitmap(getThumbnailImage(claimImage));
        } else {
            imageView.setBackgroundColor(Color.parseColor("#e4e3e3"));
            imageView.setImageResource(R.drawable.ic_image);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            Toast.makeText(this, "No image!", Toast.LENGTH_SHORT).show();

        }
    }

    private Bitmap getThumbnailImage(Bitmap bm) {
        // extractThumbnail scales and center-crops the image to 296 by 296 pixels, so non-square
        // images lose their edges.
        return ThumbnailUtils.extractThumbnail(bm, 296 ,296);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The action bar's up arrow behaves like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The title is set again on every resume, not only in onCreate.
        getSupportActionBar().setTitle(imageOf);
    }
}
