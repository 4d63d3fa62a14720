/*
 * Hosts the app's two screens in one container and routes toolbar menu taps. Home and Decoration
 * swap the fragment in R.id.container. The two list entries start FontlistActivity or
 * DecorationActivity with the text of the field on the screen now shown. The toolbar is kept in a
 * static field so fragments and tests can reach it, so onCreate must set it before any fragment
 * view exists.
 */
package com.qualaZo.Tools.NicknameGenerator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toolbar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.qualaZo.Tools.NicknameGenerator.R;
import com.qualaZo.Tools.NicknameGenerator.fragments.ArabicFragment;
import com.qualaZo.Tools.NicknameGenerator.fragments.DecorationFragment;

/**
 * The start of the app: a toolbar with the menu of screens, and a container that shows the Home
 * screen (ArabicFragment) or the Decoration screen. The two list activities are opened from here.
 */
public class ActivityMain extends FragmentActivity {
    /**
     * Set in onCreate, before any fragment's view is made; the fragments set its title.
     */
    public static Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        toolbar = findViewById(R.id.toolbar);
        toolbar.inflateMenu(R.menu.menu_main);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Returning false for an id no branch knows tells the toolbar the tap was not
                // handled.
                return onMenuItemSelected(item.getItemId());
            }
        });

        // On re-creation the fragment manager brings back the screen that was shown.
        if (savedInstanceState == null) {
            show(ArabicFragment.newInstance());
        }
    }

    private boolean onMenuItemSelected(int id) {
        if (id == R.id.menu_Home) {
            show(ArabicFragment.newInstance());
        } else if (id == R.id.menu_Decoration) {
            show(DecorationFragment.newInstance());
            // Set right after the replace, which commit() only schedules, so the title changes
            // even before the new fragment's view exists.
            toolbar.setTitle(R.string.menu_Decoration);
        } else if (id == R.id.menu_FontList) {
            // typedText() yields null when neither field is in the layout, so the extra itself can
            // be null.
            startActivity(new Intent(this, FontlistActivity.class)
                    .putExtra(FontlistActivity.KEY_ID, typedText()));
        } else if (id == R.id.menu_DecorationList) {
            startActivity(new Intent(this, DecorationActivity.class)
                    .putExtra(DecorationActivity.KEY_ID, typedText()));
        } else {
            return false;
        }
        return true;
    }

    private void show(Fragment screen) {
        // replace removes the fragment currently in the container before adding the new one;
        // commit() runs the transaction later on the main thread, not at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, screen).commit();
    }

    /**
     * The text in the field of the screen shown: edit_text_FF on Home, edit_text_DF on Decoration.
     */
    private String typedText() {
        // findViewById returns null when the shown fragment's layout lacks this id, which is how
        // the shown screen is told apart; Home's field is tried first.
        EditText field = findViewById(R.id.edit_text_FF);
        if (field == null) {
            field = findViewById(R.id.edit_text_DF);
        }
        return field == null ? null : field.getText().toString();
    }
}
