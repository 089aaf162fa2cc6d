/*
 * Room DAO over vas_table and vas_validity_table. It writes entries with replace-on-conflict,
 * lists all vas_table rows, maps between vas_id and vas_name in either direction, and lists the
 * validity rows whose vas_type_id matches a given value.
 */
package com.elsaria.sangeethacare.sangeetha_care.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.elsaria.sangeethacare.sangeetha_care.db.model.Vas;
import com.elsaria.sangeethacare.sangeetha_care.db.model.VasValidity;

import java.util.List;

@Dao
public interface VasDao
{
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addVas(Vas vas);

    @Query("SELECT *FROM vas_table")
    List<Vas> getAllVas();

    @Query("SELECT vas_name FROM vas_table WHERE vas_id= :id")
    String getNameOfVas(String id);

    /**
     * Each element becomes one row, and any row that clashes on a key is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveValidityOfVas(List<VasValidity> vasValidityList);

    @Query("SELECT * FROM vas_validity_table WHERE vas_type_id= :vasType")
    List<VasValidity> getValidityListOfVas(String vasType);

    @Query("SELECT vas_id FROM vas_table WHERE vas_name= :vasName")
    String getVasId(String vasName);
}
