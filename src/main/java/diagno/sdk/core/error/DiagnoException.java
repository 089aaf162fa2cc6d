/*
 * A checked exception whose text lives only in the public message field; the implicit super()
 * leaves getMessage() null.
 */
package diagno.sdk.core.error;

import org.jetbrains.annotations.NotNull;

public final class DiagnoException extends Exception {

    @NotNull
    public static final Placeholder placeholder = new Placeholder();

    @NotNull
    public String message;

    public DiagnoException(@NotNull String message) {
        this.message = message;
    }

    public static final class Placeholder {}
}
