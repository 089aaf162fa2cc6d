/*
 * Holds the feedback data sent in a request: a token, a star id, a list of tag ids and a free-text
 * comment, each exposed through a plain getter and setter.
 */
package in.dortavel.order_creation.orderHistory.api;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FeedbackSubmitRequest {
    @SerializedName ("to")
    private String token;

    @SerializedName ("sid")
    private int starId;

    @SerializedName ("stid")
    private ArrayList<Integer> tagIdList;

    @SerializedName ("cmt")
    private String comment;

    public FeedbackSubmitRequest(String token, int starId, ArrayList<Integer> tagIdList, String comment) {
        this.token = token;
        this.starId = starId;
        this.tagIdList = tagIdList;
        this.comment = comment;
    }

    public String getComment() {
        return comment;
    }

    public int getStarId() {
        return starId;
    }

    public ArrayList<Integer> getTagIdList() {
        return tagIdList;
    }

    public String getToken() {
        return token;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setStarId(int starId) {
        this.starId = starId;
    }

    public void setTagIdList(ArrayList<Integer> tagIdList) {
        this.tagIdList = tagIdList;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
