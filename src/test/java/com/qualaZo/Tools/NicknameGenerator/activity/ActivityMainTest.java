/*
 * Drives ActivityMain under Robolectric through its toolbar menu. It checks that the app starts on
 * the Home fragment, that Decoration and Home swap both fragment and title, and that each list
 * entry starts its activity with the text typed in the field of the screen then shown. The static
 * tap helper is reused by the other test classes.
 */
package com.qualaZo.Tools.NicknameGenerator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.qualaZo.Tools.NicknameGenerator.R;
import com.qualaZo.Tools.NicknameGenerator.fragments.ArabicFragment;
import com.qualaZo.Tools.NicknameGenerator.fragments.DecorationFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityMainTest {

    static void tap(int menuItem) {
        // Goes through the menu, which reaches the click listener set in onCreate, rather than
        // clicking a view; flag 0 asks for no special handling.
        ActivityMain.toolbar.getMenu().performIdentifierAction(menuItem, 0);
        // Fragment transactions from commit() run on the main looper, so idling it makes the swap
        // and the new view real before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startsOnHomeAndItsMenuOpensEachScreen() {
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        assertEquals("Home", ActivityMain.toolbar.getTitle().toString());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ArabicFragment);

        ((EditText) main.findViewById(R.id.edit_text_FF)).setText("Nick");
        // Robolectric only records the started intent, and getNextStartedActivity pops it, so the
        // main activity keeps its fragments for the steps below.
        tap(R.id.menu_FontList);
        Intent fontList = shadowOf(main).getNextStartedActivity();
        assertEquals(FontlistActivity.class.getName(), fontList.getComponent().getClassName());
        assertEquals("Nick", fontList.getStringExtra(FontlistActivity.KEY_ID));

        tap(R.id.menu_Decoration);
        assertEquals("Decoration", ActivityMain.toolbar.getTitle().toString());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof DecorationFragment);
        ((EditText) main.findViewById(R.id.edit_text_DF)).setText("Deco");
        tap(R.id.menu_DecorationList);
        Intent decorationList = shadowOf(main).getNextStartedActivity();
        assertEquals(DecorationActivity.class.getName(), decorationList.getComponent().getClassName());
        assertEquals("Deco", decorationList.getStringExtra(DecorationActivity.KEY_ID));

        tap(R.id.menu_Home);
        assertEquals("Home", ActivityMain.toolbar.getTitle().toString());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ArabicFragment);
    }
}
