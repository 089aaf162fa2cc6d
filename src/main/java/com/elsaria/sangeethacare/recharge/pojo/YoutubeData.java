package com.elsaria.sangeethacare.recharge.pojo;

/**
 * One video of the home feed's video list: its YouTube id (link) and the picture shown for it.
 */
public class YoutubeData {
    private String link;
    private String imageUrl;

    public YoutubeData(String link, String imageUrl) {
        this.link = link;
        this.imageUrl = imageUrl;
    }

    public String getLink() {
        return link;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
