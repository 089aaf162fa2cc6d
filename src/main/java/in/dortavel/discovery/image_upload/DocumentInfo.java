/*
 * Holds the state of one document slot: a local file, an image string, an image id and a loading
 * flag, tied to an index given at construction.
 */
package in.dortavel.discovery.image_upload;

import java.io.File;

public class DocumentInfo {
    private File bitmap;
    private String image;
    private String imageId;
    /**
     * Has no setter, so it stays fixed after construction.
     */
    private int index;
    /**
     * Null until setShowLoading runs; unboxing getShowLoading's result before then throws
     * NullPointerException.
     */
    private Boolean showLoading;

    public DocumentInfo(int index) {
        this.index = index;
    }

    public File getBitmap() {
        return bitmap;
    }

    public String getImage() {
        return image;
    }

    public String getImageId() {
        return imageId;
    }

    public int getIndex() {
        return index;
    }

    public Boolean getShowLoading() {
        return showLoading;
    }

    public void setBitmap(File bitmap) {
        this.bitmap = bitmap;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setShowLoading(Boolean showLoading) {
        this.showLoading = showLoading;
    }
}
