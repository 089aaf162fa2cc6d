package com.elsaria.sangeethacare.utils;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Ids for posted notifications: each call gives a new one, so a notification doesn't replace one
 * still shown.
 */
public class NotificationID {

    private static final AtomicInteger next = new AtomicInteger(1);

    private NotificationID() {
    }

    public static int getID() {
        return next.incrementAndGet();
    }
}
