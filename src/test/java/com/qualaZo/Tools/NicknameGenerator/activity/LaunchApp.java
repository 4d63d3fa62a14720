/*
 * Runs the app headless as a single JUnit test, steered by the nickname and menu system
 * properties, and reports what a user would see: the title, every row's name and styled text via
 * ScreensTest.row, and a 480 by 800 PNG of the window. When a menu entry starts another activity,
 * the recorded intent is replayed into a new Robolectric activity, so the rest of the run acts on
 * that screen.
 */
package com.qualaZo.Tools.NicknameGenerator.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.qualaZo.Tools.NicknameGenerator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start of the app on its host here, Robolectric (see the README):
 * mvn -q test -Dtest=LaunchApp -Dnickname=Nick [-Dmenu="Decoration list"]
 * Starts ActivityMain, types the nickname into the field shown, taps the menu entry if one is
 * given (typing again on the screen it opens), taps the field's button, then prints the title and
 * each row of the list shown and writes target/LaunchApp.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void run() throws Exception {
        String nickname = System.getProperty("nickname", "Nick");
        String menu = System.getProperty("menu");
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        Activity shown = main;
        type(shown, nickname);
        if (menu != null) {
            // Each entry's title is matched case-insensitively; if none matches, nothing is tapped
            // and the run stays on Home.
            for (int i = 0; i < ActivityMain.toolbar.getMenu().size(); i++) {
                MenuItem item = ActivityMain.toolbar.getMenu().getItem(i);
                if (item.getTitle().toString().equalsIgnoreCase(menu)) {
                    ActivityMainTest.tap(item.getItemId());
                }
            }
            // Null when the tapped entry only swapped fragments; the main activity then stays the
            // one shown.
            Intent next = shadowOf(main).getNextStartedActivity();
            if (next != null) {
                // The class is loaded by the name in the intent's component, so either list
                // activity is built by the same code.
                Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                shown = Robolectric.buildActivity(screen, next).setup().get();
            }
            // Typing again fills the opened activity's own field, or the Decoration fragment's
            // field after a swap.
            type(shown, nickname);
        }
        View button = shown.findViewById(R.id.btnzakh);
        (button != null ? button : shown.findViewById(R.id.btnzakhs)).performClick();

        // Only ActivityMain owns the static toolbar, so other screens are named by their class.
        System.out.println("Title: " + (shown == main ? ActivityMain.toolbar.getTitle() : shown.getClass().getSimpleName()));
        RecyclerView list = shown.findViewById(R.id.recycle_view_FF);
        list = list != null ? list : shown.findViewById(R.id.recycle_view_DF);
        System.out.println("List " + (list.getVisibility() == View.VISIBLE ? "shown" : "hidden") + ":");
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            System.out.println("  " + ScreensTest.row(list, i, R.id.font_name) + ": " + ScreensTest.row(list, i));
        }

        View screen = shown.getWindow().getDecorView();
        // A Robolectric window is never laid out by a real display, so measure and layout must run
        // before draw; NATIVE graphics mode makes the draw render real pixels.
        screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 480, 800);
        Bitmap picture = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The target directory must already exist or FileOutputStream throws; try-with-resources
        // closes the file even if compress fails.
        try (FileOutputStream png = new FileOutputStream("target/LaunchApp.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("Screen: target/LaunchApp.png");
    }

    private static void type(Activity screen, String text) {
        EditText field = screen.findViewById(R.id.edit_text_FF);
        (field != null ? field : (EditText) screen.findViewById(R.id.edit_text_DF)).setText(text);
    }
}
