/*
 * Implements ImageItemDao on a RoomDatabase with hand-bound SQLite statements. Each write method
 * wraps one statement in a transaction that commits only when setTransactionSuccessful runs before
 * endTransaction; an exception skips that call and rolls back. Reads run a RoomSQLiteQuery,
 * resolve column indexes once by name, copy each cursor row into a new ImageItem, and close the
 * cursor and release the query in finally. The adapters and the shared delete statement are built
 * once in the constructor, and every call reuses them against the same database.
 */
package in.dortavel.common_uploader.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class ImageItemDao_Impl implements ImageItemDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ImageItem> __insertionAdapterOfImageItem;

  private final EntityDeletionOrUpdateAdapter<ImageItem> __deletionAdapterOfImageItem;

  private final EntityDeletionOrUpdateAdapter<ImageItem> __updateAdapterOfImageItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ImageItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfImageItem = new EntityInsertionAdapter<ImageItem>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE turns a duplicate imageName into a silent no-op instead of a constraint error.
        return "INSERT OR IGNORE INTO `ImageItem` (`imageName`,`imageServerPath`,`isAsyncUpload`,`imageLocalPath`,`status`,`retryCount`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageItem value) {
        // Indexes are 1-based and follow the column list above: imageName 1, imageServerPath 2,
        // isAsyncUpload 3, imageLocalPath 4, status 5, retryCount 6; a null string binds as SQL
        // NULL.
        if (value.imageName == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.imageName);
        }
        if (value.imageServerPath == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.imageServerPath);
        }
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        _tmp = value.isAsyncUpload ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.imageLocalPath == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.imageLocalPath);
        }
        stmt.bindLong(5, value.status);
        stmt.bindLong(6, value.retryCount);
      }
    };
    this.__deletionAdapterOfImageItem = new EntityDeletionOrUpdateAdapter<ImageItem>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches only on the primary key, so the other fields of the passed item play no
        // part.
        return "DELETE FROM `ImageItem` WHERE `imageName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageItem value) {
        if (value.imageName == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.imageName);
        }
      }
    };
    this.__updateAdapterOfImageItem = new EntityDeletionOrUpdateAdapter<ImageItem>(__db) {
      @Override
      public String createQuery() {
        // The SET writes imageName back to the same value the WHERE matches, so this update cannot
        // change an item's key; OR REPLACE resolves any constraint conflict by replacing the row.
        return "UPDATE OR REPLACE `ImageItem` SET `imageName` = ?,`imageServerPath` = ?,`isAsyncUpload` = ?,`imageLocalPath` = ?,`status` = ?,`retryCount` = ? WHERE `imageName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageItem value) {
        if (value.imageName == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.imageName);
        }
        if (value.imageServerPath == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.imageServerPath);
        }
        final int _tmp;
        _tmp = value.isAsyncUpload ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.imageLocalPath == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.imageLocalPath);
        }
        stmt.bindLong(5, value.status);
        stmt.bindLong(6, value.retryCount);
        // Parameter 7 is the WHERE key, bound again from the same field as parameter 1.
        if (value.imageName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.imageName);
        }
      }
    };
    // One shared statement lets deleteAll reuse a single compiled statement across calls.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE From ImageItem";
        return _query;
      }
    };
  }

  @Override
  public void insertImageItem(ImageItem imageItem) {
    // Room's check that this blocking call is not made from inside a suspending transaction held
    // elsewhere.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The DAO ignores a duplicate key, so the transaction still commits with no row added.
      __insertionAdapterOfImageItem.insert(imageItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(ImageItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds the key and executes; an item whose name matches no row deletes nothing.
      __deletionAdapterOfImageItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateImageItem(ImageItem imageItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfImageItem.handle(imageItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<ImageItem> getImageList() {
    final String _sql = "SELECT * From ImageItem";
    // The count 0 says the SQL has no placeholders to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passing false and null means the cursor is used directly, with no copy and no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Resolved once outside the loop; a missing column throws instead of reading the wrong data.
      final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
      final int _cursorIndexOfImageServerPath = CursorUtil.getColumnIndexOrThrow(_cursor, "imageServerPath");
      final int _cursorIndexOfIsAsyncUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isAsyncUpload");
      final int _cursorIndexOfImageLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLocalPath");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retryCount");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<ImageItem> _result = new ArrayList<ImageItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImageItem _item;
        _item = new ImageItem();
        _item.imageName = _cursor.getString(_cursorIndexOfImageName);
        _item.imageServerPath = _cursor.getString(_cursorIndexOfImageServerPath);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAsyncUpload);
        // Any nonzero stored value reads back as true, zero as false.
        _item.isAsyncUpload = _tmp != 0;
        _item.imageLocalPath = _cursor.getString(_cursorIndexOfImageLocalPath);
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _item.retryCount = _cursor.getInt(_cursorIndexOfRetryCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released back to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ImageItem getImageById(String imageName) {
    final String _sql = "select * from ImageItem where imageName = ?";
    // One argument slot for the imageName placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null name binds NULL, and since an SQL equality with NULL is never true, the lookup then
    // finds no row and returns null.
    if (imageName == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, imageName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
      final int _cursorIndexOfImageServerPath = CursorUtil.getColumnIndexOrThrow(_cursor, "imageServerPath");
      final int _cursorIndexOfIsAsyncUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isAsyncUpload");
      final int _cursorIndexOfImageLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLocalPath");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retryCount");
      final ImageItem _result;
      // imageName is the primary key, so at most one row matches, and moveToFirst reads it when
      // present.
      if(_cursor.moveToFirst()) {
        _result = new ImageItem();
        _result.imageName = _cursor.getString(_cursorIndexOfImageName);
        _result.imageServerPath = _cursor.getString(_cursorIndexOfImageServerPath);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAsyncUpload);
        _result.isAsyncUpload = _tmp != 0;
        _result.imageLocalPath = _cursor.getString(_cursorIndexOfImageLocalPath);
        _result.status = _cursor.getInt(_cursorIndexOfStatus);
        _result.retryCount = _cursor.getInt(_cursorIndexOfRetryCount);
      } else {
        // No matching row yields null, which callers must check.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
