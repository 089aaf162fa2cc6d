package com.elsaria.sangeethacare.m_commerce.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.elsaria.sangeethacare.m_commerce.model.productSearch.DataItem;

import java.util.List;

/**
 * The recent searches: each product opened from the search suggestions.
 */
@Dao
public interface RecentSearchDao {
    @Query("SELECT * FROM DataItem")
    List<DataItem> getAll();

    @Insert
    void insertAll(DataItem... dataItems);
}
