package in.dortavel.common_uploader.listener;

import java.util.List;

import in.dortavel.common_uploader.database.ImageItem;

/**
 * Receives the stored images once the database query has run.
 */
public interface OnImageQueried {
    void onImageListAvailable(List<ImageItem> imageItems);
}
