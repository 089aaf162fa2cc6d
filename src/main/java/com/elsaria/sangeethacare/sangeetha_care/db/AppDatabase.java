/*
 * Declares the app's Room database over four entity tables and returns one shared instance through
 * getAppDatabase. The DAO accessors are abstract; Room supplies their implementations, and callers
 * reach each table through the single instance.
 */
package com.elsaria.sangeethacare.sangeetha_care.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.elsaria.sangeethacare.m_commerce.database.RecentSearchDao;
import com.elsaria.sangeethacare.m_commerce.model.productSearch.DataItem;
import com.elsaria.sangeethacare.sangeetha_care.db.dao.ClaimAttachmentDao;
import com.elsaria.sangeethacare.sangeetha_care.db.dao.VasDao;
import com.elsaria.sangeethacare.sangeetha_care.db.dao.VasValidityDao;
import com.elsaria.sangeethacare.sangeetha_care.db.model.ClaimAttachment;
import com.elsaria.sangeethacare.sangeetha_care.db.model.Vas;
import com.elsaria.sangeethacare.sangeetha_care.db.model.VasValidity;

/**
 * If the version is raised without a migration, all tables are dropped and recreated and their
 * data is lost, because of fallbackToDestructiveMigration below.
 */
@Database(entities = {ClaimAttachment.class, Vas.class, VasValidity.class, DataItem.class}, version = 63, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    private static AppDatabase appDatabase;
    public abstract ClaimAttachmentDao claimAttachmentDao();
    public abstract VasDao vasDao();
    public abstract VasValidityDao vasValidityDao();
    public abstract RecentSearchDao recentSearchDao();

    //Singleton: one shared instance is created lazily and reused
    public static synchronized AppDatabase getAppDatabase(Context context) {
        if (appDatabase ==
                null) { //synchronized: concurrent first calls share a single instance
            // Only the first caller's context builds the database; later contexts are ignored.
            // allowMainThreadQueries lets DAO calls run on the UI thread, and a version change
            // without a matching migration wipes the tables instead of failing.
            appDatabase = Room.databaseBuilder(context, AppDatabase.class, "sangeetha_care")
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return appDatabase;
    }

}
