/*
 * Room builds the queries from these annotations. getAll reads every stored DataItem row, and
 * insertAll writes rows, replacing any row whose key conflicts with one already stored.
 */
package com.elsaria.sangeethacare.m_commerce.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.elsaria.sangeethacare.m_commerce.model.productSearch.DataItem;

import java.util.List;

/**
 * The products the user opened from the search screen.
 */
@Dao
public interface RecentSearchDao {

    @Query("SELECT * FROM DataItem")
    List<DataItem> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(DataItem... items);
}
