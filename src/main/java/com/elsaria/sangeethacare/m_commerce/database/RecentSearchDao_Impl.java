/*
 * Implements RecentSearchDao against the RoomDatabase it is given, with the SQL and column
 * bindings written out in Room's style. insertAll binds each DataItem into one prepared INSERT OR
 * REPLACE statement. getAll maps each row of DataItem back into a new object by column name.
 */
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
 * Each write runs in its own transaction. Each read releases its cursor and statement even when
 * reading fails.
 */
public final class RecentSearchDao_Impl implements RecentSearchDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfDataItem;

    public RecentSearchDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDataItem = new EntityInsertionAdapter<DataItem>(__db) {
            public String createQuery() {
                // nullif(?, 0) stores an id of 0 as NULL, so the table chooses the key. Any other
                // id replaces a row that conflicts with it.
                return "INSERT OR REPLACE INTO `DataItem`(`id`,`productSlug`,`productCode`,`productName`,`image`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, DataItem value) {
                // Bind indexes start at 1 and follow the column order in createQuery, so a change
                // to one needs the same change to the other.
                stmt.bindLong(1, value.getId());
                bindText(stmt, 2, value.getProductSlug());
                bindText(stmt, 3, value.getProductCode());
                bindText(stmt, 4, value.getProductName());
                bindText(stmt, 5, value.getImage());
            }
        };
    }

    /**
     * A null string is bound as SQL NULL, because bindString does not accept null.
     */
    private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    public void insertAll(DataItem... items) {
        // All items go in through one transaction, so if one insert throws, endTransaction rolls
        // back the whole batch.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfDataItem.insert(items);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public List<DataItem> getAll() {
        String _sql = "SELECT * FROM DataItem";
        // The query takes no arguments, so it is acquired with zero bind slots.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        Cursor _cursor = this.__db.query(_statement);
        try {
            // Each column index is looked up once by name and throws if the column is missing.
            // Rows therefore map correctly whatever the column order.
            int _id = _cursor.getColumnIndexOrThrow("id");
            int _slug = _cursor.getColumnIndexOrThrow("productSlug");
            int _code = _cursor.getColumnIndexOrThrow("productCode");
            int _name = _cursor.getColumnIndexOrThrow("productName");
            int _image = _cursor.getColumnIndexOrThrow("image");
            // The list is sized to the row count, so filling it never grows it.
            List<DataItem> _result = new ArrayList<DataItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                DataItem _item = new DataItem();
                _item.setId(_cursor.getInt(_id));
                _item.setProductSlug(_cursor.getString(_slug));
                _item.setProductCode(_cursor.getString(_code));
                _item.setProductName(_cursor.getString(_name));
                _item.setImage(_cursor.getString(_image));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
