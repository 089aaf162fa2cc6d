/*
 * Loads the full ImageItem list from the database on a background thread and hands it to the
 * listener on the main thread.
 */
package in.dortavel.common_uploader.tasks;

import android.os.AsyncTask;

import java.util.List;

import in.dortavel.common_uploader.database.AppDatabase;
import in.dortavel.common_uploader.database.ImageItem;
import in.dortavel.common_uploader.listener.OnImageQueried;

/**
 * Reads every stored image off the main thread and hands the list to the listener on it.
 */
public class QueryImageAsyncTask extends AsyncTask<Void, Void, List<ImageItem>> {

    private final AppDatabase database;
    private final OnImageQueried listener;

    public QueryImageAsyncTask(AppDatabase database, OnImageQueried listener) {
        this.database = database;
        this.listener = listener;
    }

    @Override
    protected List<ImageItem> doInBackground(Void... voids) {
        // Without a database the result is null, and the listener then receives null rather than
        // an empty list.
        return database == null ? null : database.imageItem().getImageList();
    }

    @Override
    protected void onPostExecute(List<ImageItem> imageItems) {
        if (listener != null) {
            listener.onImageListAvailable(imageItems);
        }
    }
}
