/*
 * Declares an Android activity that takes all its behavior from FlutterActivity, overriding
 * nothing.
 */
package com.elsaria.sangeethacare;

import io.flutter.embedding.android.FlutterActivity;

public final class MainActivity extends FlutterActivity {}
