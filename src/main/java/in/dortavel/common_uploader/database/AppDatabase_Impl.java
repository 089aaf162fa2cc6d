/*
 * Creates, validates and opens the SQLite store behind AppDatabase, which holds one ImageItem
 * table keyed by imageName. createOpenHelper wraps a delegate that creates, drops and checks that
 * table at schema version 2, and passes it to the configured open-helper factory. The invalidation
 * tracker watches the same table, so observers hear of writes. imageItem builds one DAO lazily and
 * shares it. clearAllTables empties the table and then shrinks the file.
 */
package in.dortavel.common_uploader.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of AppDatabase: the ImageItem table (schema version 2) and its DAO.
 */
public final class AppDatabase_Impl extends AppDatabase {
  private volatile ImageItemDao _imageItemDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate's version, 2, is compared with the version stored in the file; a lower stored
    // version leads to migrations, or to dropAllTables then createAllTables when the destructive
    // fallback applies.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // imageName is the primary key, so two rows cannot share a name; imageServerPath and
        // imageLocalPath are the only nullable columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ImageItem` (`imageName` TEXT NOT NULL, `imageServerPath` TEXT, `isAsyncUpload` INTEGER NOT NULL, `imageLocalPath` TEXT, `status` INTEGER NOT NULL, `retryCount` INTEGER NOT NULL, PRIMARY KEY(`imageName`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here must equal the one passed to the helper below; a stored hash that
        // differs at the same version stops Room from opening the database.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1d3cf17a1adb0f4a3cbfef8efc0cac6b')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only ImageItem is dropped, and the registered callbacks are told afterwards that the
        // data was lost.
        db.execSQL("DROP TABLE IF EXISTS `ImageItem`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The database is stored and the invalidation tracker is set up before the registered
        // callbacks' onOpen runs, so those callbacks find both ready.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Each Column gives the name, the SQL type, whether it is NOT NULL and its place in the
        // primary key (1 for imageName, 0 for the rest), with no default.
        final HashMap<String, TableInfo.Column> _columnsImageItem = new HashMap<String, TableInfo.Column>(6);
        _columnsImageItem.put("imageName", new TableInfo.Column("imageName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageItem.put("imageServerPath", new TableInfo.Column("imageServerPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageItem.put("isAsyncUpload", new TableInfo.Column("isAsyncUpload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageItem.put("imageLocalPath", new TableInfo.Column("imageLocalPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageItem.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageItem.put("retryCount", new TableInfo.Column("retryCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImageItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImageItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImageItem = new TableInfo("ImageItem", _columnsImageItem, _foreignKeysImageItem, _indicesImageItem);
        final TableInfo _existingImageItem = TableInfo.read(db, "ImageItem");
        // TableInfo.read describes the table as it is in the file. Any difference in columns, keys
        // or indices fails validation, and the message holds both shapes.
        if (!_infoImageItem.equals(_existingImageItem)) {
          return new RoomOpenHelper.ValidationResult(false, "ImageItem(in.dortavel.common_uploader.database.ImageItem).\n"
                  + " Expected:\n" + _infoImageItem + "\n"
                  + " Found:\n" + _existingImageItem);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1d3cf17a1adb0f4a3cbfef8efc0cac6b", "1d3cf17a1adb0f4a3cbfef8efc0cac6b");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only ImageItem is observed; no shadow tables or views exist.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ImageItem");
  }

  @Override
  public void clearAllTables() {
    // assertNotMainThread throws on the main thread unless main-thread queries were allowed,
    // because the delete and VACUUM block on disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ImageItem`");
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction, the checkpoint and VACUUM sit in finally, so they run even if the
      // delete fails. SQLite refuses VACUUM inside a transaction, so it is skipped while an outer
      // transaction on this connection is still open.
      super.endTransaction();
      // The full WAL checkpoint moves the log back into the main file before VACUUM rebuilds it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ImageItemDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ImageItemDao imageItem() {
    // The volatile field lets later calls skip the lock once the DAO exists. The second check
    // inside the lock keeps two threads that both saw null from building two DAOs.
    if (_imageItemDao != null) {
      return _imageItemDao;
    } else {
      synchronized(this) {
        if(_imageItemDao == null) {
          _imageItemDao = new ImageItemDao_Impl(this);
        }
        return _imageItemDao;
      }
    }
  }
}
