/*
 * Implements VasDao against a RoomDatabase. Two insert adapters, built once in the constructor,
 * bind Vas and VasValidity objects to INSERT OR REPLACE statements. addVas and saveValidityOfVas
 * run these inside a transaction that rolls back if the insert throws. Each read borrows a pooled
 * RoomSQLiteQuery, binds its single argument if it has one, and walks the cursor. The cursor is
 * closed and the query released in a finally block, so both are freed even when mapping fails.
 */
package com.elsaria.sangeethacare.sangeetha_care.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elsaria.sangeethacare.sangeetha_care.db.model.Vas;
import com.elsaria.sangeethacare.sangeetha_care.db.model.VasValidity;

import java.util.ArrayList;
import java.util.List;

public final class VasDao_Impl implements VasDao
{
    private final RoomDatabase __db;
    /**
     * Writes one vas_table row per Vas, and a row that conflicts on a unique key is deleted first.
     */
    private final EntityInsertionAdapter __insertionAdapterOfVas;
    /**
     * Writes vas_validity_table rows with the same statement that VasValidityDao_Impl uses, so
     * rows saved by either DAO replace each other on a key clash.
     */
    private final EntityInsertionAdapter __insertionAdapterOfVasValidity;

    /**
     * The adapters are built once here and reused by every insert call on this DAO.
     */
    public VasDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfVas = new EntityInsertionAdapter<Vas>(__db) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `vas_table`(`vas_id`,`vas_name`) VALUES (?,?)";
            }

            // A null id or name is bound as SQL NULL, not as an empty string.
            public void bind(SupportSQLiteStatement stmt, Vas value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }

                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }

            }
        };
        this.__insertionAdapterOfVasValidity = new EntityInsertionAdapter<VasValidity>(__db) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `vas_validity_table`(`vas_validity_id`,`vas_type_id`,`vas_validity_name`) VALUES (?,?,?)";
            }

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

    public void addVas(Vas vas) {
        // endTransaction in finally rolls back the insert unless setTransactionSuccessful was
        // reached.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfVas.insert(vas);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    public List<Vas> getAllVas() {
        String _sql = "SELECT *FROM vas_table";
        // The query takes no arguments, so the pooled query is acquired with zero slots.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        Cursor _cursor = this.__db.query(_statement);

        List _result;
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException if the result lacks the
            // column, before any row is read.
            int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("vas_id");
            int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("vas_name");
            // The list is presized to the row count, and an empty table gives an empty list, never
            // null.
            _result = new ArrayList(_cursor.getCount());

            while(_cursor.moveToNext()) {
                // A fresh Vas is created per row, and a NULL column comes back from getString as
                // null.
                Vas _item = new Vas();
                String tmpId = _cursor.getString(_cursorIndexOfId);
                _item.setId(tmpId);
                String tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(tmpName);
                _result.add(_item);
            }
        } finally {
            _cursor.close();
            // Releasing returns the query to Room's query pool for reuse by later calls.
            _statement.release();
        }

        return _result;
    }

    public String getNameOfVas(String id) {
        String _sql = "SELECT vas_name FROM vas_table WHERE vas_id= ?";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Comparing with NULL is never true, so a null id returns null, just as an unknown id
        // does.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }

        Cursor _cursor = this.__db.query(_statement);

        String _result;
        try {
            // If several rows share the id, only the first one returned is read.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getString(0);
            } else {
                _result = null;
            }
        } finally {
            _cursor.close();
            _statement.release();
        }

        return _result;
    }

    public List<VasValidity> getValidityListOfVas(String vasType) {
        String _sql = "SELECT * FROM vas_validity_table WHERE vas_type_id= ?";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null vasType matches no row and yields an empty list.
        if (vasType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, vasType);
        }

        Cursor _cursor = this.__db.query(_statement);

        List _result;
        try {
            int _cursorIndexOfVasValidityId = _cursor.getColumnIndexOrThrow("vas_validity_id");
            int _cursorIndexOfVasTypeId = _cursor.getColumnIndexOrThrow("vas_type_id");
            int _cursorIndexOfValidityName = _cursor.getColumnIndexOrThrow("vas_validity_name");
            // Rows are added in cursor order, and since no ORDER BY is given, that order is
            // whatever SQLite returns.
            _result = new ArrayList(_cursor.getCount());

            while(_cursor.moveToNext()) {
                VasValidity _item = new VasValidity();
                String tmpVasValidityId = _cursor.getString(_cursorIndexOfVasValidityId);
                _item.setVasValidityId(tmpVasValidityId);
                String tmpVasTypeId = _cursor.getString(_cursorIndexOfVasTypeId);
                _item.setVasTypeId(tmpVasTypeId);
                String tmpValidityName = _cursor.getString(_cursorIndexOfValidityName);
                _item.setValidityName(tmpValidityName);
                _result.add(_item);
            }
        } finally {
            _cursor.close();
            _statement.release();
        }

        return _result;
    }

    public String getVasId(String vasName) {
        String _sql = "SELECT vas_id FROM vas_table WHERE vas_name= ?";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null name finds nothing, and if several rows share a name, the id from the first row
        // returned wins.
        if (vasName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, vasName);
        }

        Cursor _cursor = this.__db.query(_statement);

        String _result;
        try {
            if (_cursor.moveToFirst()) {
                _result = _cursor.getString(0);
            } else {
                _result = null;
            }
        } finally {
            _cursor.close();
            _statement.release();
        }

        return _result;
    }

    public void saveValidityOfVas(List<VasValidity> vasValidityList) {
        // One transaction covers the whole list: if any row fails, none are kept, and an empty
        // list commits nothing.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfVasValidity.insert(vasValidityList);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }
}
