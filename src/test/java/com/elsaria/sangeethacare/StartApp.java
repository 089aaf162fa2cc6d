package com.elsaria.sangeethacare;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start (README): launches the app's launcher activity on Robolectric with the server
 * stand-in up, follows the screens it opens, prints the text of the one it lands on and saves a
 * picture of it as target/start-screen.png. Run by `mvn -Pstart test`, not by the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppHost.boot();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.elsaria.sangeethacare", SplashScreen.class.getName());
        Activity screen = AppHost.open(launch);
        for (int hops = 0; hops < 5; hops++) {
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            Intent next = shadowOf(screen).getNextStartedActivity();
            while (next != null && next.getComponent() == null) {
                // A system screen, such as the permission request: the host answers nothing.
                System.out.println("[start] system screen asked for: " + next.getAction());
                next = shadowOf(screen).getNextStartedActivity();
            }
            if (next == null) {
                break;
            }
            System.out.println("[start] " + screen.getClass().getSimpleName() + " -> "
                    + next.getComponent().getShortClassName());
            screen = AppHost.open(next);
        }
        System.out.println("[start] landed on " + screen.getClass().getName());
        for (String line : AppHost.visibleText(screen)) {
            System.out.println("[screen] " + line);
        }
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] picture: " + png.getAbsolutePath());
    }
}
