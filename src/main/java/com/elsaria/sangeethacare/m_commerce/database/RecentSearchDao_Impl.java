package com.elsaria.sangeethacare.m_commerce.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elsaria.sangeethacare.m_commerce.model.productSearch.DataItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Each insert commits in its own transaction. Each read releases its cursor and statement.
 */
public final class RecentSearchDao_Impl implements RecentSearchDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfDataItem;

    public RecentSearchDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDataItem = new EntityInsertionAdapter<DataItem>(__db) {
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so a new row gets the next autoincrement id.
                return "INSERT OR ABORT INTO `DataItem`(`id`,`productSlug`,`productCode`,`productName`,`image`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, DataItem value) {
                stmt.bindLong(1, value.getId());
                bindString(stmt, 2, value.getProductSlug());
                bindString(stmt, 3, value.getProductCode());
                bindString(stmt, 4, value.getProductName());
                bindString(stmt, 5, value.getImage());
            }
        };
    }

    private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    public void insertAll(DataItem... dataItems) {
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfDataItem.insert(dataItems);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public List<DataItem> getAll() {
        String _sql = "SELECT * FROM DataItem";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        Cursor _cursor = this.__db.query(_statement);
        try {
            int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            int _cursorIndexOfProductSlug = _cursor.getColumnIndexOrThrow("productSlug");
            int _cursorIndexOfProductCode = _cursor.getColumnIndexOrThrow("productCode");
            int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("productName");
            int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
            List<DataItem> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                DataItem _item = new DataItem();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setProductSlug(_cursor.getString(_cursorIndexOfProductSlug));
                _item.setProductCode(_cursor.getString(_cursorIndexOfProductCode));
                _item.setProductName(_cursor.getString(_cursorIndexOfProductName));
                _item.setImage(_cursor.getString(_cursorIndexOfImage));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
