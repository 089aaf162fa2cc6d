/*
 * Room entity for vas_validity_table with one row per validity option, tied to a Vas row by
 * storing that row's id in vas_type_id.
 */
package com.elsaria.sangeethacare.sangeetha_care.db.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Sub table of {@link Vas}
 * Linked by using vas_type_id column
 */
@Entity(tableName = "vas_validity_table")
public class VasValidity {
    @NonNull
    public String getVasValidityId() {
        return vasValidityId;
    }

    public void setVasValidityId(@NonNull String vasValidityId) {
        this.vasValidityId = vasValidityId;
    }

    public String getValidityName() {
        return validityName;
    }

    public void setValidityName(String validityName) {
        this.validityName = validityName;
    }

    public String getVasTypeId() {
        return vasTypeId;
    }

    public void setVasTypeId(String vasTypeId) {
        this.vasTypeId = vasTypeId;
    }

    /**
     * The initial value keeps this non-null primary key column from ever receiving null.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "vas_validity_id")
    private String vasValidityId = "";

    @ColumnInfo(name = "vas_validity_name")
    private String validityName;

    /**
     * No foreign key is declared on this entity, so Room does not check that this value matches
     * any vas_id, nor does it remove rows when a Vas row is deleted.
     */
    @ColumnInfo(name = "vas_type_id")
    private String vasTypeId;


}
