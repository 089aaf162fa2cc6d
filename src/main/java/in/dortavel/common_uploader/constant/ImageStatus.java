/*
 * Integer codes for an image's upload state, with their display labels.
 */
package in.dortavel.common_uploader.constant;

/**
 * Where a stored image stands in its upload (ImageItem.status).
 */
public final class ImageStatus {
    public static final int PENDING = 0;
    public static final int UPLOADING = 1;
    public static final int UPLOADED = 2;
    public static final int FAILED = 3;

    private ImageStatus() {
    }

    /**
     * A code outside the four, such as 7 or -1, is labelled "Pending", the same as PENDING.
     */
    public static String getStatusString(int status) {
        switch (status) {
            case UPLOADING:
                return "Uploading";
            case UPLOADED:
                return "Uploaded";
            case FAILED:
                return "Failed";
            default:
                return "Pending";
        }
    }
}
