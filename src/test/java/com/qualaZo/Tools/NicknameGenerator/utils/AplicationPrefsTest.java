/*
 * Checks the AplicationPrefs singleton against the app's SharedPreferences. Each getter answers
 * its default before any write, each setter round-trips its value, and a write leaves the other
 * keys alone.
 */
package com.qualaZo.Tools.NicknameGenerator.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AplicationPrefsTest {

    @Test
    public void gettersAnswerTheirDefaultsUntilTheirSettersRun() {
        Context app = RuntimeEnvironment.getApplication();
        AplicationPrefs prefs = AplicationPrefs.getInstance(app);
        assertEquals(2, prefs.getEnglishCurrentItems());
        assertTrue(prefs.getIsHrf());
        assertEquals("꧁", prefs.getLeftChar());

        prefs.setEnglishCurrentItems(5);
        prefs.setIsHrf(false);
        prefs.setLeftChar("★");
        // setFontBoolean has no default checked before it, so only its written value is asserted.
        prefs.setFontBoolean(true);

        assertEquals(5, prefs.getEnglishCurrentItems());
        assertFalse(prefs.getIsHrf());
        assertEquals("★", prefs.getLeftChar());
        assertTrue(prefs.getFontBoolean());
        // Each setter writes its own key of "myprefs" only.
        assertEquals(5, app.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getInt("EnglishCurrentItem", 0));
        // EnglishZ still reads 0 after setEnglishCurrentItems(5), and LeftCharTwo still reads its
        // default after setLeftChar, so similar names do not share a key.
        assertEquals(0, prefs.getEnglishZCurrentItems());
        assertEquals("꧁", prefs.getLeftCharTwo());
    }
}
