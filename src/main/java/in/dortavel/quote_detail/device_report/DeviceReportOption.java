/*
 * Holds one device report option: an integer code, an optional label and a nullable selection flag
 * stored as a Byte, all fixed at construction.
 */
package in.dortavel.quote_detail.device_report;

import org.jetbrains.annotations.Nullable;

public final class DeviceReportOption {
    private int code;
    @Nullable
    private String label;
    @Nullable
    private Byte selected;

    public DeviceReportOption(int code, @Nullable String label, @Nullable Byte selected) {
        this.code = code;
        this.label = label;
        this.selected = selected;
    }

    @Nullable
    public final String getLabel() {
        return this.label;
    }

    public final int getCode() {
        return this.code;
    }

    /**
     * Only a flag of exactly 1 counts as selected; null, 0 or any other byte gives false.
     */
    public final boolean isSelected() {
        Byte b = this.selected;
        if (b != null && b.byteValue() == ((byte) 1)) {
            return true;
        }
        return false;
    }
}
