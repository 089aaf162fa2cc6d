/*
 * Holds three optional profile values and turns them into multipart form parts for an upload. Each
 * non-null value becomes one part under a short form key, and null values are left out. With all
 * three null, the list is empty.
 */
package in.dortavel.profile.api;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProfileUpdateRequest {

    private final String username;
    private final String email;
    private final String alternateMobile;

    public ProfileUpdateRequest(@Nullable String name, @Nullable String email, @Nullable String alternateMobile) {
        this.username = name;
        this.email = email;
        this.alternateMobile = alternateMobile;
    }

    @NotNull
    public final List<MultipartBody.Part> toMultipartParts() {
        List<MultipartBody.Part> parts = new ArrayList<>();
        if (username != null) {
            parts.add(MultipartBody.Part.Companion.createFormData("un", username));
        }
        if (email != null) {
            parts.add(MultipartBody.Part.Companion.createFormData("ea", email));
        }
        if (alternateMobile != null) {
            parts.add(MultipartBody.Part.Companion.createFormData("amn", alternateMobile));
        }
        return parts;
    }

}
