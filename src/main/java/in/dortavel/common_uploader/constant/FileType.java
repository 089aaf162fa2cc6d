/*
 * Maps file kinds to integer ids and back.
 */
package in.dortavel.common_uploader.constant;

public enum FileType {
    IMAGE(0),
    VIDEO(1),
    PDF(2);

    private int id;

    FileType(int id) {
        this.id = id;
    }

    /**
     * Scans all constants; an unmatched id such as 7 yields IMAGE, never null.
     */
    public static FileType getFileType(int typeId) {
        for (FileType fileType : FileType.values()) {
            if (fileType.getId() == typeId) {
                return fileType;
            }
        }
        return FileType.IMAGE;
    }

    public int getId() {
        return id;
    }
}
