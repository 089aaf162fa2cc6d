/*
 * Lists stored image records. onCreate builds a vertical RecyclerView backed by an
 * ImageListAdapter, then starts QueryImageAsyncTask against the app database with this activity as
 * its callback. onImageListAvailable hands the result to the adapter, which redraws the rows.
 */
package in.dortavel.common_uploader.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.common_uploader.R;
import in.dortavel.common_uploader.adapter.ImageListAdapter;
import in.dortavel.common_uploader.database.AppDatabase;
import in.dortavel.common_uploader.database.ImageItem;
import in.dortavel.common_uploader.listener.OnImageQueried;
import in.dortavel.common_uploader.listener.RecyclerItemClickListener;
import in.dortavel.common_uploader.tasks.QueryImageAsyncTask;

import java.util.List;

public class PendingImageActivity extends AppCompatActivity implements View.OnClickListener, RecyclerItemClickListener, OnImageQueried {
    private ImageListAdapter mImageListAdapter;

    public static Intent getPendingImageActivityIntent(Context context) {
        return new Intent(context, PendingImageActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending_image);
        findViewById(R.id.btn_upload).setOnClickListener(this);
        RecyclerView recyclerview = findViewById(R.id.rv_summary);
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The activity is passed as the row click listener. The RecyclerView is passed so the
        // adapter can map a clicked view back to its adapter position.
        mImageListAdapter = new ImageListAdapter(this, recyclerview);
        //Setting the adapter in RecyclerView
        recyclerview.setAdapter(mImageListAdapter);
        // The query starts only after the adapter is attached, so the result can go straight into
        // it. Each onCreate, including after the activity is recreated, runs the query again.
        AppDatabase database = AppDatabase.getDatabase(this);
        new QueryImageAsyncTask(database, this).execute();
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemClick(View v, int position) {

    }

    @Override
    public void onImageListAvailable(List<ImageItem> imageItems) {
        // updateData ignores a null list, which leaves the rows already shown in place.
        if (mImageListAdapter != null)
            mImageListAdapter.updateData(imageItems);
    }
}
