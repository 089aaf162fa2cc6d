/*
 * Implements VasValidityDao on a RoomDatabase. addVasValidity writes one row to vas_validity_table
 * through an INSERT OR REPLACE adapter inside a transaction. getVasValidityId runs a pooled
 * single-argument query that maps a validity name back to its id. The insert binds the same three
 * columns in the same order as the validity adapter in VasDao_Impl.
 */
package com.elsaria.sangeethacare.sangeetha_care.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elsaria.sangeethacare.sangeetha_care.db.model.VasValidity;

public final class VasValidityDao_Impl implements VasValidityDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfVasValidity;

    public VasValidityDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfVasValidity = new EntityInsertionAdapter<VasValidity>(__db) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `vas_validity_table`(`vas_validity_id`,`vas_type_id`,`vas_validity_name`) VALUES (?,?,?)";
            }

            // Columns bind in the order listed in createQuery, and a null field becomes SQL NULL.
            public void bind(SupportSQLiteStatement stmt, VasValidity value) {
                if (value.getVasValidityId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getVasValidityId());
                }

                if (value.getVasTypeId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getVasTypeId());
                }

                if (value.getValidityName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getValidityName());
                }

            }
        };
    }

    public void addVasValidity(VasValidity vasValidity) {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the row back.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfVasValidity.insert(vasValidity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    /**
     * Reads the vas_validity_id column of the first row with this validity name, or returns null if
     * there is none.
     */
    public String getVasValidityId(String vasValidityName) {
        String _sql = "SELECT vas_validity_id FROM vas_validity_table WHERE vas_validity_name= ?";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null name compares as NULL, matches no row, and makes the method return null.
        if (vasValidityName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, vasValidityName);
        }

        Cursor _cursor = this.__db.query(_statement);

        String _result;
        try {
            // The query has no ORDER BY, so with duplicate names the id comes from whichever row
            // SQLite returns first.
            if (_cursor.moveToFirst()) {
                // vas_validity_id is the non-null primary key, so a match never reads as null.
                _result = _cursor.getString(0);
            } else {
                _result = null;
            }
        } finally {
            // The cursor is closed before the query is released back to the pool, on success or on
            // exception.
            _cursor.close();
            _statement.release();
        }

        return _result;
    }
}
