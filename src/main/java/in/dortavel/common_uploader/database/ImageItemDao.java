/*
 * Declares the queries over the ImageItem table.
 */
package in.dortavel.common_uploader.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface ImageItemDao {
    @Query("SELECT * From ImageItem")
    List<ImageItem> getImageList();

    /**
     * A duplicate imageName leaves the existing row untouched.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertImageItem(ImageItem imageItem);

    /**
     * Returns null when no row has that name.
     */
    @Query("select * from ImageItem where imageName = :imageName")
    ImageItem getImageById(String imageName);

    @Delete
    void delete(ImageItem item);

    /**
     * Matches the row by its current imageName; when no row matches, nothing changes.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateImageItem(ImageItem imageItem);

    @Query("DELETE From ImageItem")
    void deleteAll();

}
