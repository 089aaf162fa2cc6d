/*
 * Room entity for vas_table in which each row stores a string id and a name, while the list of
 * VasValidity rows exists only on the object.
 */
package com.elsaria.sangeethacare.sangeetha_care.db.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * Entity configuration for VAS_TABLE
 */
@Entity(tableName = "vas_table")
public class Vas {
    public @NonNull String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<VasValidity> getValidityList() {
        return validityList;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValidityList(List<VasValidity> validityList) {
        this.validityList = validityList;
    }

    /**
     * The initial value keeps this non-null primary key from ever being null before setId runs.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "vas_id")
    private String id = "";

    @ColumnInfo(name = "vas_name")
    private String name;

    @Ignore
    private List<VasValidity> validityList;


}
