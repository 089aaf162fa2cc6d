/*
 * Implements ClaimAttachmentDao on a RoomDatabase. The constructor builds a reusable insert
 * adapter and a shared delete statement once. The write methods run these inside a database
 * transaction. getImage borrows a pooled query, reads one column value from the first matching
 * row, and returns the query to the pool.
 */
package com.elsaria.sangeethacare.sangeetha_care.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elsaria.sangeethacare.sangeetha_care.db.model.ClaimAttachment;

public final class ClaimAttachmentDao_Impl implements ClaimAttachmentDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfClaimAttachment;
    private final SharedSQLiteStatement __preparedStmtOfClearImages;

    public ClaimAttachmentDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Binds a ClaimAttachment to INSERT OR REPLACE, so a row that clashes on a unique key is
        // deleted and this one is inserted. nullif turns a photo id of 0 into NULL, and null type
        // or data strings are bound as SQL NULL.
        this.__insertionAdapterOfClaimAttachment = new EntityInsertionAdapter<ClaimAttachment>(__db) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `claim_attachment`(`photo_id`,`image_type`,`image_data`) VALUES (nullif(?, 0),?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, ClaimAttachment value) {
                stmt.bindLong(1, value.getPhotoID());
                if (value.getImageType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getImageType());
                }

                if (value.getImageData() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getImageData());
                }

            }
        };
        this.__preparedStmtOfClearImages = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                return "DELETE FROM claim_attachment";
            }
        };
    }

    public void addAttachment(ClaimAttachment claimAttachment) {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the insert back.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfClaimAttachment.insert(claimAttachment);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    public void clearImages() {
        SupportSQLiteStatement stmt = this.__preparedStmtOfClearImages.acquire();
        this.__db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Released after the transaction ends, even on failure, so the shared statement can be
            // acquired again later.
            this.__preparedStmtOfClearImages.release(stmt);
        }

    }

    public String getImage(String type) {
        String _sql = "SELECT image_data from claim_attachment WHERE image_type LIKE ?";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (type == null) {
            // A LIKE comparison with NULL is never true, so a null type finds no row and the
            // method returns null.
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, type);
        }

        Cursor _cursor = this.__db.query(_statement);

        String _result;
        try {
            // The query has no ORDER BY, so when several rows match, the value comes from
            // whichever row SQLite yields first. A null result means either no match or a stored
            // NULL image_data.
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
}
