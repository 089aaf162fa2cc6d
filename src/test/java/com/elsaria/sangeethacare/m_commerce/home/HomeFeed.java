package com.elsaria.sangeethacare.m_commerce.home;

import com.google.gson.JsonObject;

import standin.State;

/** What the home tests share about the stand-in's feed. */
final class HomeFeed {

    private HomeFeed() {
    }

    /** True once the app's binding mapper (DataBinderMapperImpl) is in the build. */
    static boolean bindingsBuilt() {
        try {
            Class.forName("com.elsaria.sangeethacare.DataBinderMapperImpl");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * The brand, accessory and small-banner rows are data-bound: until the app's binding mapper
     * builds, DataBindingUtil makes no binding for them, so the feed is served without them.
     */
    static void servedForThisBuild() {
        if (!bindingsBuilt()) {
            JsonObject feed = State.doc("host-home-feed").getAsJsonObject();
            feed.remove("brands");
            feed.remove("accessories");
            feed.remove("small_banners");
            State.putDoc("host-home-feed", feed);
        }
    }
}
