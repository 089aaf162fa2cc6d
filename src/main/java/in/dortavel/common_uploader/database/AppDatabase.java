/*
 * Provides one process-wide Room database over an encrypted SQLCipher store holding ImageItem
 * rows, created lazily on first request and reused until cleared.
 */
package in.dortavel.common_uploader.database;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SupportFactory;

@Database(entities = {ImageItem.class}, version = 2, exportSchema = false)
@Keep
public abstract class AppDatabase extends RoomDatabase {

    private static final String DB_NAME = "upload_item";
    private static AppDatabase INSTANCE;

    public abstract ImageItemDao imageItem();


    // Synchronized so concurrent first calls build only one instance; the application context
    // keeps the database from holding an Activity.
    public static synchronized AppDatabase getDatabase(final Context context) {
        if (INSTANCE == null) {
            // SQLCipher-encrypted database
            byte[] passphrase = SQLiteDatabase.getBytes("DATABASE_PASSPHRASE".toCharArray());
            SupportFactory factory = new SupportFactory(passphrase);

            // With destructive fallback, a version change that has no migration wipes the existing
            // rows instead of failing.
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                    AppDatabase.class, DB_NAME)
                    .openHelperFactory(factory)
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return INSTANCE;
    }

    // Clears only the cached reference, so the next getDatabase call builds a fresh instance.
    public static void destroyInstance() {
        INSTANCE = null;
    }
}
