/*
 * Inserts one ImageItem off the main thread through a one-shot AsyncTask, so callers return before
 * the row is written.
 */
package in.dortavel.common_uploader.database;

import android.os.AsyncTask;

public class DatabaseInitializer {

    public static void populateAsync(final AppDatabase db, ImageItem imageItem) {
        PopulateDbAsyncTask task = new PopulateDbAsyncTask(db, imageItem);
        task.execute();
    }

    private static class PopulateDbAsyncTask extends AsyncTask<Void, Void, Void> {

        private ImageItem imageItem;
        private final AppDatabase mDb;

        PopulateDbAsyncTask(AppDatabase db, ImageItem imgItem) {
            mDb = db;
            this.imageItem = imgItem;
        }

        @Override
        protected Void doInBackground(final Void... params) {
            // A null database or DAO makes the task a silent no-op, and the DAO's conflict rule
            // ignores an existing imageName rather than overwriting it.
            if (mDb != null) {
                ImageItemDao imageItemDao = mDb.imageItem();
                if (imageItemDao != null) {
                    imageItemDao.insertImageItem(imageItem);
                }
            }
            return null;
        }

    }
}
