/*
 * Holds one colour option of a product: its image URL, product code, colour name and selected
 * colour id, taken as given by the constructor or the setters. A static binding adapter lets a
 * data-binding layout load an image URL into an ImageView through Picasso.
 */
package com.elsaria.sangeethacare.m_commerce.model;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.squareup.picasso.Picasso;

public class ColorImage {
    private String colorImage;
    private String productCode;
    private String colorName;
    private String selectedColorId;

    /**
     * All four values are stored as passed, with no checks.
     */
    public ColorImage(String colorImage, String productCode, String colorName, String selectedColorId) {
        this.colorImage = colorImage;
        this.productCode = productCode;
        this.colorName = colorName;
        this.selectedColorId = selectedColorId;
    }

    /**
     * Layouts reach this method through the colorImage attribute. Picasso loads the URL and puts
     * the result into the view, so the ImageView is not set by the time this method returns.
     */
    @BindingAdapter("colorImage")
    public static void colorImage(ImageView imageView, String imageURL) {
        Picasso.get().load(imageURL).into(imageView);
    }

    public String getColorImage() {
        return colorImage;
    }

    public String getColorName() {
        return colorName;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getSelectedColorId() {
        return selectedColorId;
    }

    public void setColorImage(String colorImage) {
        this.colorImage = colorImage;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setSelectedColorId(String selectedColorId) {
        this.selectedColorId = selectedColorId;
    }
}
