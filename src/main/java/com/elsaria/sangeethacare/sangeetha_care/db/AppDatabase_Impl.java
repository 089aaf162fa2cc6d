/*
 * Concrete Room database behind AppDatabase. It builds the SQLite open helper whose delegate
 * creates, drops and checks the four tables, sets up change tracking over those tables, and lazily
 * creates one instance of each DAO. Room calls createOpenHelper and createInvalidationTracker
 * while initialising. The delegate's callbacks then run when the SQLite file is created, opened or
 * migrated. The four tables must be described the same way in five places: createAllTables,
 * dropAllTables, validateMigration, the tracker and clearAllTables. Otherwise an open or a
 * migration fails, or some data is missed.
 */
package com.elsaria.sangeethacare.sangeetha_care.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.elsaria.sangeethacare.m_commerce.database.RecentSearchDao;
import com.elsaria.sangeethacare.m_commerce.database.RecentSearchDao_Impl;
import com.elsaria.sangeethacare.sangeetha_care.db.dao.ClaimAttachmentDao;
import com.elsaria.sangeethacare.sangeetha_care.db.dao.ClaimAttachmentDao_Impl;
import com.elsaria.sangeethacare.sangeetha_care.db.dao.VasDao;
import com.elsaria.sangeethacare.sangeetha_care.db.dao.VasDao_Impl;
import com.elsaria.sangeethacare.sangeetha_care.db.dao.VasValidityDao;
import com.elsaria.sangeethacare.sangeetha_care.db.dao.VasValidityDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field is volatile so the double-checked lock in its accessor hands other threads a
  // fully built object.
  private volatile ClaimAttachmentDao _claimAttachmentDao;

  private volatile VasDao _vasDao;

  private volatile VasValidityDao _vasValidityDao;

  private volatile RecentSearchDao _recentSearchDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 63 here must equal the version in the @Database annotation. The two hash strings passed
    // after the delegate are compared with the one stored in room_master_table on open, so a
    // schema change without a version bump is detected.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(63) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // claim_attachment and DataItem take autoincrementing integer keys; the two vas tables are
        // keyed by a text id that the caller must supply, since it is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `claim_attachment` (`photo_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `image_type` TEXT, `image_data` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vas_table` (`vas_id` TEXT NOT NULL, `vas_name` TEXT, PRIMARY KEY(`vas_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vas_validity_table` (`vas_validity_id` TEXT NOT NULL, `vas_type_id` TEXT, `vas_validity_name` TEXT, PRIMARY KEY(`vas_validity_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DataItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productSlug` TEXT, `productCode` TEXT, `productName` TEXT, `image` TEXT)");
        // room_master_table stores the schema hash written below, which Room reads back on later
        // opens to confirm the file matches this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"990306d644b57616d87c208529c18532\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the four entity tables are dropped here; a destructive migration runs this and then
        // createAllTables to rebuild them empty.
        _db.execSQL("DROP TABLE IF EXISTS `claim_attachment`");
        _db.execSQL("DROP TABLE IF EXISTS `vas_table`");
        _db.execSQL("DROP TABLE IF EXISTS `vas_validity_table`");
        _db.execSQL("DROP TABLE IF EXISTS `DataItem`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Forwards to callbacks registered on the builder, in the order they were added, after the
        // tables exist.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open connection is stored for the base class and change tracking is started on it
        // before any registered callback sees the database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each block builds the expected table from column name, SQL type, NOT NULL flag and
        // primary-key position, then compares it with what SQLite reports. For example, photo_id
        // is INTEGER, not null and first in the key. Any difference throws, which stops the open
        // after a migration.
        final HashMap<String, TableInfo.Column> _columnsClaimAttachment = new HashMap<String, TableInfo.Column>(3);
        _columnsClaimAttachment.put("photo_id", new TableInfo.Column("photo_id", "INTEGER", true, 1));
        _columnsClaimAttachment.put("image_type", new TableInfo.Column("image_type", "TEXT", false, 0));
        _columnsClaimAttachment.put("image_data", new TableInfo.Column("image_data", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClaimAttachment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClaimAttachment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClaimAttachment = new TableInfo("claim_attachment", _columnsClaimAttachment, _foreignKeysClaimAttachment, _indicesClaimAttachment);
        final TableInfo _existingClaimAttachment = TableInfo.read(_db, "claim_attachment");
        if (! _infoClaimAttachment.equals(_existingClaimAttachment)) {
          throw new IllegalStateException("Migration didn't properly handle claim_attachment(com.elsaria.sangeethacare.sangeetha_care.db.model.ClaimAttachment).\n"
                  + " Expected:\n" + _infoClaimAttachment + "\n"
                  + " Found:\n" + _existingClaimAttachment);
        }
        // vas_table expects a non-null text key vas_id and a nullable vas_name, with no foreign
        // keys or indices.
        final HashMap<String, TableInfo.Column> _columnsVasTable = new HashMap<String, TableInfo.Column>(2);
        _columnsVasTable.put("vas_id", new TableInfo.Column("vas_id", "TEXT", true, 1));
        _columnsVasTable.put("vas_name", new TableInfo.Column("vas_name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVasTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVasTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVasTable = new TableInfo("vas_table", _columnsVasTable, _foreignKeysVasTable, _indicesVasTable);
        final TableInfo _existingVasTable = TableInfo.read(_db, "vas_table");
        if (! _infoVasTable.equals(_existingVasTable)) {
          throw new IllegalStateException("Migration didn't properly handle vas_table(com.elsaria.sangeethacare.sangeetha_care.db.model.Vas).\n"
                  + " Expected:\n" + _infoVasTable + "\n"
                  + " Found:\n" + _existingVasTable);
        }
        // vas_validity_table expects the non-null key vas_validity_id plus two nullable text
        // columns.
        final HashMap<String, TableInfo.Column> _columnsVasValidityTable = new HashMap<String, TableInfo.Column>(3);
        _columnsVasValidityTable.put("vas_validity_id", new TableInfo.Column("vas_validity_id", "TEXT", true, 1));
        _columnsVasValidityTable.put("vas_type_id", new TableInfo.Column("vas_type_id", "TEXT", false, 0));
        _columnsVasValidityTable.put("vas_validity_name", new TableInfo.Column("vas_validity_name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVasValidityTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVasValidityTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVasValidityTable = new TableInfo("vas_validity_table", _columnsVasValidityTable, _foreignKeysVasValidityTable, _indicesVasValidityTable);
        final TableInfo _existingVasValidityTable = TableInfo.read(_db, "vas_validity_table");
        if (! _infoVasValidityTable.equals(_existingVasValidityTable)) {
          throw new IllegalStateException("Migration didn't properly handle vas_validity_table(com.elsaria.sangeethacare.sangeetha_care.db.model.VasValidity).\n"
                  + " Expected:\n" + _infoVasValidityTable + "\n"
                  + " Found:\n" + _existingVasValidityTable);
        }
        // DataItem expects an integer key id and four nullable text columns; this entity comes
        // from another package but lives in the same file.
        final HashMap<String, TableInfo.Column> _columnsDataItem = new HashMap<String, TableInfo.Column>(5);
        _columnsDataItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDataItem.put("productSlug", new TableInfo.Column("productSlug", "TEXT", false, 0));
        _columnsDataItem.put("productCode", new TableInfo.Column("productCode", "TEXT", false, 0));
        _columnsDataItem.put("productName", new TableInfo.Column("productName", "TEXT", false, 0));
        _columnsDataItem.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDataItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDataItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDataItem = new TableInfo("DataItem", _columnsDataItem, _foreignKeysDataItem, _indicesDataItem);
        final TableInfo _existingDataItem = TableInfo.read(_db, "DataItem");
        if (! _infoDataItem.equals(_existingDataItem)) {
          throw new IllegalStateException("Migration didn't properly handle DataItem(com.elsaria.sangeethacare.m_commerce.model.productSearch.DataItem).\n"
                  + " Expected:\n" + _infoDataItem + "\n"
                  + " Found:\n" + _existingDataItem);
        }
      }
    }, "990306d644b57616d87c208529c18532", "adfcb60659c1772c9d155fd6655d6dac");
    // The helper reuses the database name and context from the builder's configuration and routes
    // lifecycle events to the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Writes to these tables notify observers of queries that read them; a new entity table has to
    // be listed here too.
    return new InvalidationTracker(this, "claim_attachment","vas_table","vas_validity_table","DataItem");
  }

  @Override
  public void clearAllTables() {
    // This throws on the main thread unless the builder allowed main-thread queries, which
    // AppDatabase's builder does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction, so either every table is cleared or none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `claim_attachment`");
      _db.execSQL("DELETE FROM `vas_table`");
      _db.execSQL("DELETE FROM `vas_validity_table`");
      _db.execSQL("DELETE FROM `DataItem`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint copies the write-ahead log into the main file so VACUUM can shrink it.
      // VACUUM cannot run inside a transaction, so when this method is called within an outer
      // transaction, the VACUUM is skipped.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // The fast path returns without locking once the field is set. The lock on this database and the
  // second null check mean concurrent first calls still create only one ClaimAttachmentDao_Impl.
  @Override
  public ClaimAttachmentDao claimAttachmentDao() {
    if (_claimAttachmentDao != null) {
      return _claimAttachmentDao;
    } else {
      synchronized(this) {
        if(_claimAttachmentDao == null) {
          _claimAttachmentDao = new ClaimAttachmentDao_Impl(this);
        }
        return _claimAttachmentDao;
      }
    }
  }

  // Same double-checked pattern, yielding one VasDao_Impl per database instance.
  @Override
  public VasDao vasDao() {
    if (_vasDao != null) {
      return _vasDao;
    } else {
      synchronized(this) {
        if(_vasDao == null) {
          _vasDao = new VasDao_Impl(this);
        }
        return _vasDao;
      }
    }
  }

  // Same pattern, yielding one VasValidityDao_Impl per database instance.
  @Override
  public VasValidityDao vasValidityDao() {
    if (_vasValidityDao != null) {
      return _vasValidityDao;
    } else {
      synchronized(this) {
        if(_vasValidityDao == null) {
          _vasValidityDao = new VasValidityDao_Impl(this);
        }
        return _vasValidityDao;
      }
    }
  }

  // Same pattern, yielding one RecentSearchDao_Impl, which works on the DataItem table.
  @Override
  public RecentSearchDao recentSearchDao() {
    if (_recentSearchDao != null) {
      return _recentSearchDao;
    } else {
      synchronized(this) {
        if(_recentSearchDao == null) {
          _recentSearchDao = new RecentSearchDao_Impl(this);
        }
        return _recentSearchDao;
      }
    }
  }
}
