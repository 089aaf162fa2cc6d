package com.elsaria.sangeethacare.m_commerce.model.productSearch;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.BindingAdapter;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;
import com.squareup.picasso.Picasso;

/**
 * One product of the search suggestions; also a row of the recent-search table (DataItem).
 */
@Entity
public class DataItem {

    /**
     * The id is not in the JSON, so it stays 0 after parsing. With autoGenerate, Room treats 0 as
     * unset and assigns a new key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    @SerializedName("product_slug")
    private String productSlug;

    @SerializedName("product_code")
    private String productCode;

    @SerializedName("product_name")
    private String productName;

    @SerializedName("image")
    private String image;

    /** Loads a row's image into the view, as the search rows bind it. */
    @BindingAdapter("wishListImage")
    public static void wishListImage(AppCompatImageView view, String image) {
        // Null and empty URLs are skipped because Picasso rejects an empty path. In that case the
        // view keeps whatever drawable it already holds.
        if (image != null && !image.isEmpty()) {
            Picasso.get().load(image).into(view);
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProductSlug() {
        return productSlug;
    }

    public void setProductSlug(String productSlug) {
        this.productSlug = productSlug;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
