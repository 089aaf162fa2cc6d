package com.elsaria.sangeethacare.m_commerce.model.accessories;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.BindingAdapter;

import com.google.gson.annotations.SerializedName;
import com.squareup.picasso.Picasso;


/**
 * One accessory of the home feed.
 */
public class DataItem {

    /** Loads the image URL into the view; an empty URL leaves the view as it is. */
    @BindingAdapter("loadImage")
    public static void loadImage(AppCompatImageView view, String image) {
        if (image != null && !image.isEmpty()) {
            Picasso.get().load(image).into(view);
        }
    }

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }

    @SerializedName("image")
    private String image;

    public String getImage() {
        return image;
    }

    @SerializedName("category_id")
    private String categoryId;

    public String getCategoryId() {
        return categoryId;
    }
}
