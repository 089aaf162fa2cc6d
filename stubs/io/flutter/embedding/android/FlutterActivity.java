// Stand-in for Flutter's io.flutter.embedding.android.FlutterActivity. Flutter is a host engine
// that no registry serves and that cannot run here; MainActivity only extends this class, so a
// plain Activity is all it needs.
package io.flutter.embedding.android;

import android.app.Activity;

/**
 * A plain Activity: no Flutter engine is created and nothing is drawn.
 */
public class FlutterActivity extends Activity {}
