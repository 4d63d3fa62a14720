/*
 * Checks each screen's list through the adapter it really uses: Home and the Decoration fragment
 * inside ActivityMain, and FontlistActivity and DecorationActivity opened with or without a
 * nickname extra. The row helpers create and bind a fresh holder for each position, so results do
 * not depend on what the RecyclerView has laid out. The tests cover placeholder text and list
 * visibility for empty input, that other characters survive styling, that each name has its own
 * look, and that text survives recreation.
 */
package com.qualaZo.Tools.NicknameGenerator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.RuntimeEnvironment.getApplication;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualaZo.Tools.NicknameGenerator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Expected in Home's first row once its field is emptied.
     */
    private static final String ARABIC_PLACEHOLDER = "معاينة النص";

    /** The text that the list's own adapter binds into row {@code position}. */
    static String row(RecyclerView list, int position, int view) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // A holder made off-screen needs no layout pass; passing the position's view type keeps
        // this right for adapters with more than one row type.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        // Throws if the id is missing from the row or is not a TextView.
        return ((TextView) holder.itemView.findViewById(view)).getText().toString();
    }

    static String row(RecyclerView list, int position) {
        return row(list, position, R.id.font_text);
    }

    private static <T extends Activity> ActivityController<T> open(Class<T> screen, String text) {
        Intent intent = new Intent(getApplication(), screen);
        if (text != null) {
            // Any class other than FontlistActivity is given DecorationActivity's key, so only the
            // two list activities fit this helper.
            intent.putExtra(screen == FontlistActivity.class ? FontlistActivity.KEY_ID : DecorationActivity.KEY_ID, text);
        }
        // setup() takes the activity through create, start and resume, so its list is filled
        // before the caller looks.
        return Robolectric.buildActivity(screen, intent).setup();
    }

    @Test
    public void homeStylesTheTypedNickname() {
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        EditText field = main.findViewById(R.id.edit_text_FF);
        RecyclerView list = main.findViewById(R.id.recycle_view_FF);
        field.setText("Nick");
        // Home has 49 rows while FontlistActivity has 48; row 0 is Bubble, which maps upper N into
        // the upper half and i, c, k into the lower half.
        assertEquals(49, list.getAdapter().getItemCount());
        assertEquals("Bubble", row(list, 0, R.id.font_name));
        assertEquals("Ⓝⓘⓒⓚ", row(list, 0));

        // Emptying the field shows the placeholder, but the list stays hidden and the button does
        // not reveal it until there is text again.
        field.setText("");
        assertEquals(ARABIC_PLACEHOLDER, row(list, 0));
        assertEquals(View.INVISIBLE, list.getVisibility());
        main.findViewById(R.id.btnzakh).performClick();
        assertEquals(View.INVISIBLE, list.getVisibility());
        field.setText("Nick");
        main.findViewById(R.id.btnzakh).performClick();
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    @Test
    public void decorationScreenFramesTheTypedNickname() {
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        ActivityMainTest.tap(R.id.menu_Decoration);
        RecyclerView list = main.findViewById(R.id.recycle_view_DF);
        ((EditText) main.findViewById(R.id.edit_text_DF)).setText("Nick");
        // One row per decoration pair, 99 in all; Decoration 1 uses the first pair.
        assertEquals(99, list.getAdapter().getItemCount());
        assertEquals("Decoration 1", row(list, 0, R.id.font_name));
        assertEquals("꧁Nick꧂", row(list, 0));
        main.findViewById(R.id.btnzakhs).performClick();
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    @Test
    public void fontListShowsItsTextStyledOrPreviewHidden() {
        RecyclerView list = open(FontlistActivity.class, "Nick").get().findViewById(R.id.recycle_view_FF);
        assertEquals(48, list.getAdapter().getItemCount());
        assertEquals("Ⓝⓘⓒⓚ", row(list, 0));
        assertEquals(View.VISIBLE, list.getVisibility());

        // Without an extra, rows preview a default word and the list stays INVISIBLE; typing then
        // restyles the rows at once, with no button press.
        FontlistActivity empty = open(FontlistActivity.class, null).get();
        list = empty.findViewById(R.id.recycle_view_FF);
        assertEquals("Ⓟⓡⓔⓥⓘⓔⓦ", row(list, 0));
        assertEquals(View.INVISIBLE, list.getVisibility());
        ((EditText) empty.findViewById(R.id.edit_text_FF)).setText("Bob");
        assertEquals("Ⓑⓞⓑ", row(list, 0));
    }

    @Test
    public void decorationListShowsItsTextFramedOrPreviewHidden() {
        RecyclerView list = open(DecorationActivity.class, "Nick").get().findViewById(R.id.recycle_view_DF);
        assertEquals(99, list.getAdapter().getItemCount());
        assertEquals("꧁Nick꧂", row(list, 0));
        assertEquals(View.VISIBLE, list.getVisibility());

        DecorationActivity empty = open(DecorationActivity.class, null).get();
        list = empty.findViewById(R.id.recycle_view_DF);
        assertEquals("꧁Preview꧂", row(list, 0));
        assertEquals(View.INVISIBLE, list.getVisibility());
        ((EditText) empty.findViewById(R.id.edit_text_DF)).setText("Bob");
        assertEquals("꧁Bob꧂", row(list, 0));
    }

    @Test
    public void stylesKeepOtherCharactersAndDifferByName() {
        // The input mixes ASCII letters, a digit, a space, Arabic letters and punctuation; only
        // the ASCII letters may change.
        RecyclerView fonts = open(FontlistActivity.class, "Nick 7 نيك!").get().findViewById(R.id.recycle_view_FF);
        assertEquals("Ⓝⓘⓒⓚ 7 نيك!", row(fonts, 0));
        // Row 20 holds the first zodiac sign and row 31 the last, so they get the first and last
        // zodiac symbols.
        assertEquals("♈Nick 7 نيك!♈", row(fonts, 20));
        assertEquals("♓Nick 7 نيك!♓", row(fonts, 31));

        Map<String, String> byName = new HashMap<>();
        for (int i = 0; i < fonts.getAdapter().getItemCount(); i++) {
            String name = row(fonts, i, R.id.font_name);
            String styled = row(fonts, i);
            String before = byName.put(name, styled);
            // Rows of the same name look the same.
            assertEquals(before == null ? styled : before, styled);
        }
        // The 48 rows collapse to 32 names, and the 32 styled strings all differ, so no two names
        // share a look for this input.
        assertEquals(32, byName.size());
        assertEquals(32, new HashSet<>(byName.values()).size());

        RecyclerView decorations = open(DecorationActivity.class, "Nick").get().findViewById(R.id.recycle_view_DF);
        HashSet<String> framed = new HashSet<>();
        for (int i = 0; i < decorations.getAdapter().getItemCount(); i++) {
            framed.add(row(decorations, i));
        }
        // All 99 framed strings differ for "Nick", so no two decoration pairs are equal.
        assertEquals(99, framed.size());
    }

    @Test
    public void listsKeepTheirTextWhenRecreated() {
        ActivityController<FontlistActivity> fonts = open(FontlistActivity.class, "Nick");
        // recreate() tears the activity down and builds a new one from its saved state; the checks
        // show the styled rows and the visibility come back.
        fonts.recreate();
        RecyclerView list = fonts.get().findViewById(R.id.recycle_view_FF);
        assertEquals("Ⓝⓘⓒⓚ", row(list, 0));
        assertEquals(View.VISIBLE, list.getVisibility());

        ActivityController<DecorationActivity> decorations = open(DecorationActivity.class, "Nick");
        decorations.recreate();
        list = decorations.get().findViewById(R.id.recycle_view_DF);
        assertEquals("꧁Nick꧂", row(list, 0));
        assertEquals(View.VISIBLE, list.getVisibility());
    }
}
