/*
 * Room row for one upload entry, keyed by imageName; a second item with the same name conflicts on
 * insert.
 */
package in.dortavel.common_uploader.database;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class ImageItem {

    @PrimaryKey
    @NonNull
    public String imageName;
    public String imageServerPath;
    public boolean isAsyncUpload;
    public String imageLocalPath;
    public int status;
    public int retryCount;
}
