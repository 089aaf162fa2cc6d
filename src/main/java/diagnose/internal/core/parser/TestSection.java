package diagnose.internal.core.parser;

/**
 * The sections of a QC split test list, one per QC mode; each is read from the response under its
 * key. NA stands for no one section (every section is kept) and has no key.
 */
public enum TestSection {
    AUTO("auto"),
    SEMI_AUTOMATIC("semi"),
    MANUAL("manual"),
    AUDIT("audit"),
    PRODUCT_DISCOVERY("pd"),
    LG_CUST("lg_cust"),
    LG_FE("lg_fe"),
    NA(null);

    private final String key;

    TestSection(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
