package com.elsaria.sangeethacare.sangeetha_care.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.elsaria.sangeethacare.sangeetha_care.db.model.VasValidity;

@Dao
public interface VasValidityDao
{
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addVasValidity(VasValidity vasValidity);

    /**
     * Returns the vas_validity_id column of a row with this validity name. Returns null when none
     * matches.
     */
    @Query("SELECT vas_validity_id FROM vas_validity_table WHERE vas_validity_name= :vasValidityName")
    String getVasValidityId(String vasValidityName);
}
