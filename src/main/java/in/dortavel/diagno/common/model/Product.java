/*
 * One product entry as Gson parses it from the register reply's product list, with short JSON keys
 * mapped to private fields and read-only getters. Numeric ids and score default to 0 when a key is
 * absent, and strings stay null.
 */
package in.dortavel.diagno.common.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Product extends DiagnoBaseResponse {
    @SerializedName("pin")
    private String productImgName;
    @SerializedName("pid")
    private int id;
    @SerializedName("pn")
    private String name;
    @SerializedName("bn")
    private String brandName;
    @SerializedName("bid")
    private int brandId;
    @SerializedName("plid")
    private int lineId;
    @SerializedName("pln")
    private String lineName;
    @SerializedName("so")
    private int score;

    public int getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public int getId() {
        return id;
    }

    public int getLineId() {
        return lineId;
    }

    public String getLineName() {
        return lineName;
    }

    public String getName() {
        return name;
    }

    public String getProductImgName() {
        return productImgName;
    }

    public int getScore() {
        return score;
    }

    /**
     * Accepts every product regardless of the message or flag passed in.
     */
    @Override
    public boolean isValid(String errMsg, boolean isOperationError) {
        return true;
    }
}
