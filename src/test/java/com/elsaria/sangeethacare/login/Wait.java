package com.elsaria.sangeethacare.login;

import com.elsaria.sangeethacare.AppHost;

import java.util.function.BooleanSupplier;

/** Runs the main looper until the network answers have landed and the condition holds (at most 30 s). */
public final class Wait {

    private Wait() {
    }

    public static void until(String what, BooleanSupplier condition) {
        AppHost.waitUntil(what, 0, condition);
    }
}
