/*
 * Builds the manifest's launcher activity from its launch intent, then polls the decor view's
 * visible texts until they settle before drawing. Each poll idles the main looper once through
 * TestServer.waitUntil, gathers the texts depth-first with collect, and compares them with the
 * previous poll. The screen counts as settled only after ten equal polls in a row and at least 1.5
 * seconds in all. The bitmap is sized to the decor view, so it relies on setup() having laid the
 * view out; a zero size would make createBitmap fail.
 */
package com.fendadex.microid;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The README's start: the manifest's launcher activity against the stand-in server; prints the
 * texts on screen and saves the window as target/start.png, drawn twice a second apart as frames
 * are, so that fading images have come in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Loads TestServer, whose static initializer starts the server and sets the
        // microid.api.url system property.
        TestServer.SERVER.baseUrl();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(main, launch).setup().get();
        View decor = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        long end = System.currentTimeMillis() + 1500;
        // Ends only when ten polls in a row have matched the one before and 1.5 seconds have
        // passed; any change sets the count back to zero. With 100 ms sleeps, that means at least
        // about a second of unchanged text.
        for (int stable = 0; stable < 10 || System.currentTimeMillis() < end; Thread.sleep(100)) {
            List<String> previous = texts;
            texts = new ArrayList<>();
            TestServer.waitUntil(() -> true);
            collect(decor, texts);
            stable = texts.equals(previous) ? stable + 1 : 0;
        }
        texts.forEach(System.out::println);
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // Advancing the main looper's clock by a second lets running animations move on, so the
        // second draw captures their later state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // skipped whole; TextViews with empty text are left out.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
