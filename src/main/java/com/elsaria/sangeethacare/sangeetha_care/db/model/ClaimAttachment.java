/*
 * Room entity for one row of the claim_attachment table, holding an image's type and its data as
 * strings, keyed by a generated integer id.
 */
package com.elsaria.sangeethacare.sangeetha_care.db.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "claim_attachment")
public class ClaimAttachment {
    public String getImageData() {
        return imageData;
    }

    public String getImageType() {
        return imageType;
    }

    public int getPhotoID() {
        return photoID;
    }

    public void setImageData(String imageData) {
        this.imageData = imageData;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public void setPhotoID(int photoID) {
        this.photoID = photoID;
    }

    @ColumnInfo(name = "image_data")
    private String imageData;

    @ColumnInfo(name = "image_type")
    private String imageType;

    /**
     * Room treats 0 as unset on insert and assigns a new id, so attachments made with the
     * constructor keep 0 until they are inserted.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "photo_id")
    private int photoID;

    /**
     * Room can build rows through this constructor, matching both parameters to columns, and then
     * fills photoID through setPhotoID.
     */
    public ClaimAttachment(String imageType, String imageData) {
        this.imageType = imageType;
        this.imageData = imageData;
    }
}
