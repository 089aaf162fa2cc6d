/*
 * Room DAO for the claim_attachment table: inserts or replaces one attachment, empties the whole
 * table, and looks up stored image data by a type pattern.
 */
package com.elsaria.sangeethacare.sangeetha_care.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.elsaria.sangeethacare.sangeetha_care.db.model.ClaimAttachment;

@Dao
public interface ClaimAttachmentDao
{
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addAttachment(ClaimAttachment claimAttachment);

    @Query("DELETE FROM claim_attachment")
    void clearImages();

    /**
     * LIKE treats % and _ inside type as wildcards.
     */
    @Query("SELECT image_data from claim_attachment WHERE image_type LIKE :type")
    String getImage(String type);
}
