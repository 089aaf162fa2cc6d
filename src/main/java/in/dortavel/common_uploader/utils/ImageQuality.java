package in.dortavel.common_uploader.utils;

/**
 * How much an image is compressed before upload: the JPEG quality (0-100) it is saved at. HIGH
 * keeps the original file.
 */
public enum ImageQuality {
    HIGH(100),
    MEDIUM(75),
    LOW(50);

    private final int compressionQuality;

    ImageQuality(int compressionQuality) {
        this.compressionQuality = compressionQuality;
    }

    public int getCompressionQuality() {
        return compressionQuality;
    }
}
