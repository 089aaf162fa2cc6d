/*
 * Collects coupon form fields and turns them into multipart form parts for an OkHttp request,
 * keeping the user name, email and amount given at construction.
 */
package in.dortavel.quote_detail.quote.api;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CouponFormData {
    private final String userName;
    private final String email;
    private final String amount;

    public CouponFormData(@Nullable String userName, @Nullable String email, @Nullable Bitmap qrCode, @Nullable String amount) {
        this.userName = userName;
        this.email = email;
        this.amount = amount;
    }

    /**
     * Adds one part per non-null field in the order un, ea, amn; null fields are skipped, so
     * having only an email gives a single ea part and having all three null gives an empty list.
     */
    @NotNull
    public final List<MultipartBody.Part> toParts() {
        List<MultipartBody.Part> parts = new ArrayList<>();
        String userName = this.userName;
        if (userName != null) {
            parts.add(MultipartBody.Part.Companion.createFormData("un", userName));
        }
        String email = this.email;
        if (email != null) {
            parts.add(MultipartBody.Part.Companion.createFormData("ea", email));
        }
        String amount = this.amount;
        if (amount != null) {
            parts.add(MultipartBody.Part.Companion.createFormData("amn", amount));
        }
        return parts;
    }
}
