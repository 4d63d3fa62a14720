/*
 * Shows a vertical list of 99 decoration entries, each previewing one piece of text, which comes
 * from the launch intent and then from what the user types. onCreate reads the launch text from
 * the intent extras or from saved state, builds the Font entries, binds them to a
 * DecorationAdapter on a RecyclerView, and writes the preview text into every entry. After that,
 * listeners keep the entries in step with the field: the text watcher rewrites every preview on
 * each edit, and the button decides whether the list is shown. Losing focus or pressing the button
 * hides the soft keyboard. Only dText is carried across recreation, through onSaveInstanceState.
 */
package com.qualaZo.Tools.NicknameGenerator.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualaZo.Tools.NicknameGenerator.R;
import com.qualaZo.Tools.NicknameGenerator.adapters.DecorationAdapter;
import com.qualaZo.Tools.NicknameGenerator.model.Font;

import java.util.ArrayList;

/**
 * A plain Activity whose window title is removed by a window feature. All state lives in the
 * fields below, which onCreate fills in and the listeners read after it returns.
 */
public class DecorationActivity extends Activity {
    /**
     * One key serves both the intent extra read at a fresh launch and the bundle entry written in
     * onSaveInstanceState and read back on recreation, so renaming it changes both paths at once.
     */
    static final String KEY_ID = "Qtext";
    /**
     * The text received at launch, or null when the intent has no extras or no entry under KEY_ID.
     * Typing never changes it. The text watcher falls back to it when the field is emptied.
     */
    String dText;
    /**
     * Kept as a field because the text watcher and the button listener switch its visibility long
     * after onCreate has returned.
     */
    private RecyclerView fontsRV;
    /**
     * Held as a field so the button listener can read the field's current contents when it is
     * clicked.
     */
    private EditText editText;
    /**
     * Entries are never replaced after being added. Previews change in place through
     * setPreviewText, and the adapter is then notified to redraw.
     */
    private ArrayList<Font> decorationFonts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because requesting a window feature after content has
        // been added throws an exception.
        requestWindowFeature(Window.FEATURE_NO_TITLE);


        setContentView(R.layout.fragment_decoration);

        // A null bundle means a fresh start, so the text comes from the intent. A non-null bundle
        // means the activity is being recreated, and the value saved in onSaveInstanceState is
        // used instead of the intent.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            // getExtras returns null for an intent without extras, and this guard keeps dText null
            // instead of throwing. A bundle without the key also gives null.
            dText = extras == null ? null : extras.getString(KEY_ID);
        } else {
            // The value was stored with putString. getSerializable returns that same String
            // because String is Serializable, so the cast holds. If the key is absent, the result
            // is null.
            dText = (String) savedInstanceState.getSerializable(KEY_ID);
        }


        // Both branches end with the same 99 entries in the same order. The else branch empties
        // the list first, so running it can never leave duplicates.
        if (decorationFonts.isEmpty()) {

            // Variable names map to entry names with a shift: face becomes "Decoration 1", and
            // from face32 on, faceN becomes "Decoration N−30", so face129 is "Decoration 99". That
            // gives 1 + 98 = 99 entries. Adding an entry needs a new Font and a matching add call
            // in both branches.
            Font face = new Font("Decoration 1");
            Font face32 = new Font("Decoration 2");
            Font face33 = new Font("Decoration 3");
            Font face34 = new Font("Decoration 4");
            Font face35 = new Font("Decoration 5");
            Font face36 = new Font("Decoration 6");
            Font face37 = new Font("Decoration 7");
            Font face38 = new Font("Decoration 8");
            Font face39 = new Font("Decoration 9");

            Font face40 = new Font("Decoration 10");
            Font face41 = new Font("Decoration 11");
            Font face42 = new Font("Decoration 12");
            Font face43 = new Font("Decoration 13");
            Font face44 = new Font("Decoration 14");
            Font face45 = new Font("Decoration 15");
            Font face46 = new Font("Decoration 16");
            Font face47 = new Font("Decoration 17");
            Font face48 = new Font("Decoration 18");
            Font face49 = new Font("Decoration 19");

            Font face50 = new Font("Decoration 20");
            Font face51 = new Font("Decoration 21");
            Font face52 = new Font("Decoration 22");
            Font face53 = new Font("Decoration 23");
            Font face54 = new Font("Decoration 24");
            Font face55 = new Font("Decoration 25");
            Font face56 = new Font("Decoration 26");
            Font face57 = new Font("Decoration 27");
            Font face58 = new Font("Decoration 28");
            Font face59 = new Font("Decoration 29");

            Font face60 = new Font("Decoration 30");
            Font face61 = new Font("Decoration 31");
            Font face62 = new Font("Decoration 32");
            Font face63 = new Font("Decoration 33");
            Font face64 = new Font("Decoration 34");
            Font face65 = new Font("Decoration 35");
            Font face66 = new Font("Decoration 36");
            Font face67 = new Font("Decoration 37");
            Font face68 = new Font("Decoration 38");
            Font face69 = new Font("Decoration 39");

            Font face70 = new Font("Decoration 40");
            Font face71 = new Font("Decoration 41");
            Font face72 = new Font("Decoration 42");
            Font face73 = new Font("Decoration 43");
            Font face74 = new Font("Decoration 44");
            Font face75 = new Font("Decoration 45");
            Font face76 = new Font("Decoration 46");
            Font face77 = new Font("Decoration 47");
            Font face78 = new Font("Decoration 48");
            Font face79 = new Font("Decoration 49");

            Font face80 = new Font("Decoration 50");
            Font face81 = new Font("Decoration 51");
            Font face82 = new Font("Decoration 52");
            Font face83 = new Font("Decoration 53");
            Font face84 = new Font("Decoration 54");
            Font face85 = new Font("Decoration 55");
            Font face86 = new Font("Decoration 56");
            Font face87 = new Font("Decoration 57");
            Font face88 = new Font("Decoration 58");
            Font face89 = new Font("Decoration 59");

            Font face90 = new Font("Decoration 60");
            Font face91 = new Font("Decoration 61");
            Font face92 = new Font("Decoration 62");
            Font face93 = new Font("Decoration 63");
            Font face94 = new Font("Decoration 64");
            Font face95 = new Font("Decoration 65");
            Font face96 = new Font("Decoration 66");
            Font face97 = new Font("Decoration 67");
            Font face98 = new Font("Decoration 68");
            Font face99 = new Font("Decoration 69");

            Font face100 = new Font("Decoration 70");
            Font face101 = new Font("Decoration 71");
            Font face102 = new Font("Decoration 72");
            Font face103 = new Font("Decoration 73");
            Font face104 = new Font("Decoration 74");
            Font face105 = new Font("Decoration 75");
            Font face106 = new Font("Decoration 76");
            Font face107 = new Font("Decoration 77");
            Font face108 = new Font("Decoration 78");
            Font face109 = new Font("Decoration 79");

            Font face110 = new Font("Decoration 80");
            Font face111 = new Font("Decoration 81");
            Font face112 = new Font("Decoration 82");
            Font face113 = new Font("Decoration 83");
            Font face114 = new Font("Decoration 84");
            Font face115 = new Font("Decoration 85");
            Font face116 = new Font("Decoration 86");
            Font face117 = new Font("Decoration 87");
            Font face118 = new Font("Decoration 88");
            Font face119 = new Font("Decoration 89");

            Font face120 = new Font("Decoration 90");
            Font face121 = new Font("Decoration 91");
            Font face122 = new Font("Decoration 92");
            Font face123 = new Font("Decoration 93");
            Font face124 = new Font("Decoration 94");
            Font face125 = new Font("Decoration 95");
            Font face126 = new Font("Decoration 96");
            Font face127 = new Font("Decoration 97");
            Font face128 = new Font("Decoration 98");
            Font face129 = new Font("Decoration 99");
            // Insertion order fixes each entry's list index: face sits at 0, face32 at 1, and
            // face129 at 98.
            decorationFonts.add( face);
            decorationFonts.add( face32);
            decorationFonts.add( face33);
            decorationFonts.add( face34);
            decorationFonts.add( face35);
            decorationFonts.add( face36);
            decorationFonts.add( face37);
            decorationFonts.add( face38);
            decorationFonts.add( face39);

            decorationFonts.add( face40);
            decorationFonts.add( face41);
            decorationFonts.add( face42);
            decorationFonts.add( face43);
            decorationFonts.add( face44);
            decorationFonts.add( face45);
            decorationFonts.add( face46);
            decorationFonts.add( face47);
            decorationFonts.add( face48);
            decorationFonts.add( face49);

            decorationFonts.add( face50);
            decorationFonts.add( face51);
            decorationFonts.add( face52);
            decorationFonts.add( face53);
            decorationFonts.add( face54);
            decorationFonts.add( face55);
            decorationFonts.add( face56);
            decorationFonts.add( face57);
            decorationFonts.add( face58);
            decorationFonts.add( face59);

            decorationFonts.add( face60);
            decorationFonts.add( face61);
            decorationFonts.add( face62);
            decorationFonts.add( face63);
            decorationFonts.add( face64);
            decorationFonts.add( face65);
            decorationFonts.add( face66);
            decorationFonts.add( face67);
            decorationFonts.add( face68);
            decorationFonts.add( face69);

            decorationFonts.add( face70);
            decorationFonts.add( face71);
            decorationFonts.add( face72);
            decorationFonts.add( face73);
            decorationFonts.add( face74);
            decorationFonts.add( face75);
            decorationFonts.add( face76);
            decorationFonts.add( face77);
            decorationFonts.add( face78);
            decorationFonts.add( face79);

            decorationFonts.add( face80);
            decorationFonts.add( face81);
            decorationFonts.add( face82);
            decorationFonts.add( face83);
            decorationFonts.add( face84);
            decorationFonts.add( face85);
            decorationFonts.add( face86);
            decorationFonts.add( face87);
            decorationFonts.add( face88);
            decorationFonts.add( face89);

            decorationFonts.add( face90);
            decorationFonts.add( face91);
            decorationFonts.add( face92);
            decorationFonts.add( face93);
            decorationFonts.add( face94);
            decorationFonts.add( face95);
            decorationFonts.add( face96);
            decorationFonts.add( face97);
            decorationFonts.add( face98);
            decorationFonts.add( face99);

            decorationFonts.add( face100);
            decorationFonts.add( face101);
            decorationFonts.add( face102);
            decorationFonts.add( face103);
            decorationFonts.add( face104);
            decorationFonts.add( face105);
            decorationFonts.add( face106);
            decorationFonts.add( face107);
            decorationFonts.add( face108);
            decorationFonts.add( face109);

            decorationFonts.add( face110);
            decorationFonts.add( face111);
            decorationFonts.add( face112);
            decorationFonts.add( face113);
            decorationFonts.add( face114);
            decorationFonts.add( face115);
            decorationFonts.add( face116);
            decorationFonts.add( face117);
            decorationFonts.add( face118);
            decorationFonts.add( face119);

            decorationFonts.add( face120);
            decorationFonts.add( face121);
            decorationFonts.add( face122);
            decorationFonts.add( face123);
            decorationFonts.add( face124);
            decorationFonts.add( face125);
            decorationFonts.add( face126);
            decorationFonts.add( face127);
            decorationFonts.add( face128);
            decorationFonts.add( face129);

        } else {

            // Without this clear, the refill below would append a second set and leave 198 entries
            // instead of 99.
            decorationFonts.clear();


            // Same 99 names, variables and mapping as the first branch, so any change to one
            // branch has to be repeated here.
            Font face = new Font("Decoration 1");
            Font face32 = new Font("Decoration 2");
            Font face33 = new Font("Decoration 3");
            Font face34 = new Font("Decoration 4");
            Font face35 = new Font("Decoration 5");
            Font face36 = new Font("Decoration 6");
            Font face37 = new Font("Decoration 7");
            Font face38 = new Font("Decoration 8");
            Font face39 = new Font("Decoration 9");

            Font face40 = new Font("Decoration 10");
            Font face41 = new Font("Decoration 11");
            Font face42 = new Font("Decoration 12");
            Font face43 = new Font("Decoration 13");
            Font face44 = new Font("Decoration 14");
            Font face45 = new Font("Decoration 15");
            Font face46 = new Font("Decoration 16");
            Font face47 = new Font("Decoration 17");
            Font face48 = new Font("Decoration 18");
            Font face49 = new Font("Decoration 19");

            Font face50 = new Font("Decoration 20");
            Font face51 = new Font("Decoration 21");
            Font face52 = new Font("Decoration 22");
            Font face53 = new Font("Decoration 23");
            Font face54 = new Font("Decoration 24");
            Font face55 = new Font("Decoration 25");
            Font face56 = new Font("Decoration 26");
            Font face57 = new Font("Decoration 27");
            Font face58 = new Font("Decoration 28");
            Font face59 = new Font("Decoration 29");

            Font face60 = new Font("Decoration 30");
            Font face61 = new Font("Decoration 31");
            Font face62 = new Font("Decoration 32");
            Font face63 = new Font("Decoration 33");
            Font face64 = new Font("Decoration 34");
            Font face65 = new Font("Decoration 35");
            Font face66 = new Font("Decoration 36");
            Font face67 = new Font("Decoration 37");
            Font face68 = new Font("Decoration 38");
            Font face69 = new Font("Decoration 39");

            Font face70 = new Font("Decoration 40");
            Font face71 = new Font("Decoration 41");
            Font face72 = new Font("Decoration 42");
            Font face73 = new Font("Decoration 43");
            Font face74 = new Font("Decoration 44");
            Font face75 = new Font("Decoration 45");
            Font face76 = new Font("Decoration 46");
            Font face77 = new Font("Decoration 47");
            Font face78 = new Font("Decoration 48");
            Font face79 = new Font("Decoration 49");

            Font face80 = new Font("Decoration 50");
            Font face81 = new Font("Decoration 51");
            Font face82 = new Font("Decoration 52");
            Font face83 = new Font("Decoration 53");
            Font face84 = new Font("Decoration 54");
            Font face85 = new Font("Decoration 55");
            Font face86 = new Font("Decoration 56");
            Font face87 = new Font("Decoration 57");
            Font face88 = new Font("Decoration 58");
            Font face89 = new Font("Decoration 59");

            Font face90 = new Font("Decoration 60");
            Font face91 = new Font("Decoration 61");
            Font face92 = new Font("Decoration 62");
            Font face93 = new Font("Decoration 63");
            Font face94 = new Font("Decoration 64");
            Font face95 = new Font("Decoration 65");
            Font face96 = new Font("Decoration 66");
            Font face97 = new Font("Decoration 67");
            Font face98 = new Font("Decoration 68");
            Font face99 = new Font("Decoration 69");

            Font face100 = new Font("Decoration 70");
            Font face101 = new Font("Decoration 71");
            Font face102 = new Font("Decoration 72");
            Font face103 = new Font("Decoration 73");
            Font face104 = new Font("Decoration 74");
            Font face105 = new Font("Decoration 75");
            Font face106 = new Font("Decoration 76");
            Font face107 = new Font("Decoration 77");
            Font face108 = new Font("Decoration 78");
            Font face109 = new Font("Decoration 79");

            Font face110 = new Font("Decoration 80");
            Font face111 = new Font("Decoration 81");
            Font face112 = new Font("Decoration 82");
            Font face113 = new Font("Decoration 83");
            Font face114 = new Font("Decoration 84");
            Font face115 = new Font("Decoration 85");
            Font face116 = new Font("Decoration 86");
            Font face117 = new Font("Decoration 87");
            Font face118 = new Font("Decoration 88");
            Font face119 = new Font("Decoration 89");

            Font face120 = new Font("Decoration 90");
            Font face121 = new Font("Decoration 91");
            Font face122 = new Font("Decoration 92");
            Font face123 = new Font("Decoration 93");
            Font face124 = new Font("Decoration 94");
            Font face125 = new Font("Decoration 95");
            Font face126 = new Font("Decoration 96");
            Font face127 = new Font("Decoration 97");
            Font face128 = new Font("Decoration 98");
            Font face129 = new Font("Decoration 99");
            // Same insertion order as the first branch, so index 0 is "Decoration 1" and index 98
            // is "Decoration 99" whichever branch ran.
            decorationFonts.add( face);
            decorationFonts.add( face32);
            decorationFonts.add( face33);
            decorationFonts.add( face34);
            decorationFonts.add( face35);
            decorationFonts.add( face36);
            decorationFonts.add( face37);
            decorationFonts.add( face38);
            decorationFonts.add( face39);

            decorationFonts.add( face40);
            decorationFonts.add( face41);
            decorationFonts.add( face42);
            decorationFonts.add( face43);
            decorationFonts.add( face44);
            decorationFonts.add( face45);
            decorationFonts.add( face46);
            decorationFonts.add( face47);
            decorationFonts.add( face48);
            decorationFonts.add( face49);

            decorationFonts.add( face50);
            decorationFonts.add( face51);
            decorationFonts.add( face52);
            decorationFonts.add( face53);
            decorationFonts.add( face54);
            decorationFonts.add( face55);
            decorationFonts.add( face56);
            decorationFonts.add( face57);
            decorationFonts.add( face58);
            decorationFonts.add( face59);

            decorationFonts.add( face60);
            decorationFonts.add( face61);
            decorationFonts.add( face62);
            decorationFonts.add( face63);
            decorationFonts.add( face64);
            decorationFonts.add( face65);
            decorationFonts.add( face66);
            decorationFonts.add( face67);
            decorationFonts.add( face68);
            decorationFonts.add( face69);

            decorationFonts.add( face70);
            decorationFonts.add( face71);
            decorationFonts.add( face72);
            decorationFonts.add( face73);
            decorationFonts.add( face74);
            decorationFonts.add( face75);
            decorationFonts.add( face76);
            decorationFonts.add( face77);
            decorationFonts.add( face78);
            decorationFonts.add( face79);

            decorationFonts.add( face80);
            decorationFonts.add( face81);
            decorationFonts.add( face82);
            decorationFonts.add( face83);
            decorationFonts.add( face84);
            decorationFonts.add( face85);
            decorationFonts.add( face86);
            decorationFonts.add( face87);
            decorationFonts.add( face88);
            decorationFonts.add( face89);

            decorationFonts.add( face90);
            decorationFonts.add( face91);
            decorationFonts.add( face92);
            decorationFonts.add( face93);
            decorationFonts.add( face94);
            decorationFonts.add( face95);
            decorationFonts.add( face96);
            decorationFonts.add( face97);
            decorationFonts.add( face98);
            decorationFonts.add( face99);

            decorationFonts.add( face100);
            decorationFonts.add( face101);
            decorationFonts.add( face102);
            decorationFonts.add( face103);
            decorationFonts.add( face104);
            decorationFonts.add( face105);
            decorationFonts.add( face106);
            decorationFonts.add( face107);
            decorationFonts.add( face108);
            decorationFonts.add( face109);

            decorationFonts.add( face110);
            decorationFonts.add( face111);
            decorationFonts.add( face112);
            decorationFonts.add( face113);
            decorationFonts.add( face114);
            decorationFonts.add( face115);
            decorationFonts.add( face116);
            decorationFonts.add( face117);
            decorationFonts.add( face118);
            decorationFonts.add( face119);

            decorationFonts.add( face120);
            decorationFonts.add( face121);
            decorationFonts.add( face122);
            decorationFonts.add( face123);
            decorationFonts.add( face124);
            decorationFonts.add( face125);
            decorationFonts.add( face126);
            decorationFonts.add( face127);
            decorationFonts.add( face128);
            decorationFonts.add( face129);


        }
        // These ids resolve against the layout set by setContentView above. Moving the lookups
        // before that call would make findViewById return null.
        fontsRV = findViewById(R.id.recycle_view_DF);
        RelativeLayout editLayout = findViewById(R.id.edit_Layout);

        // The adapter gets the list plus the activity. This local adapter is captured by the text
        // watcher below, which is how later edits can call notifyDataSetChanged on it.
        DecorationAdapter adapter = new DecorationAdapter(decorationFonts, this);
        // A LinearLayoutManager built with only a context uses vertical orientation, so the
        // entries stack one per row.
        fontsRV.setLayoutManager(new LinearLayoutManager(this));
        fontsRV.setAdapter(adapter);


        editText = findViewById(R.id.edit_text_DF);

        // Copied into a local so that the "Preview" fallback does not overwrite dText. dText keeps
        // its null or empty value, so the text watcher's fallback still hides the list later.
        String text = dText;
        if (text == null || text.isEmpty()) {
            text = "Preview";
            // With no launch text, the list starts hidden even though every entry already holds
            // "Preview". Only the button can make it visible again.
            fontsRV.setVisibility(View.INVISIBLE);
        }


        // Every entry gets the same string. For example, a launch text of "Max" leaves all 99
        // entries previewing "Max". Each pass also tells the adapter that its data changed so the
        // rows get rebound.
        for (int i = 0; i < decorationFonts.size(); i++) {
            decorationFonts.get(i).setPreviewText(text);
            adapter.notifyDataSetChanged();
        }

        // The keyboard is hidden only when the field loses focus. Gaining focus is ignored here.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    // The field's own view is passed so hideKeyboard can take the window token
                    // from it.
                    hideKeyboard(view);
                }
            }
        });


        // Called for every change to the field, including deletions and pasted text. Of the three
        // callbacks, only onTextChanged does any work.
        editText.addTextChangedListener(new TextWatcher() {
            // The TextWatcher interface requires this method, and nothing has to happen before a
            // change.
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The preview reads the typed characters in charSequence and applies them to all
                // 99 entries. An empty field falls back to dText, the text received at launch, and
                // when dText is null or empty too, hides the list again. This listener never makes
                // the list visible; only the button below does.
                String text = charSequence.length() > 0 ? charSequence.toString() : dText;
                // Example: the user clears the field and dText is "Max", so every entry goes back
                // to "Max" and visibility is left as it is. If dText is null, every entry shows
                // "Preview" and the list is hidden.
                if (text == null || text.isEmpty()) {
                    text = "Preview";
                    fontsRV.setVisibility(View.INVISIBLE);
                }
                // This is the same per-entry update as in onCreate, applied to the new text.
                for (int i3 = 0; i3 < decorationFonts.size(); i3++) {
                    decorationFonts.get(i3).setPreviewText(text);
                    adapter.notifyDataSetChanged();
                }

            }

            // Required by the interface. The work is already done in onTextChanged, which receives
            // the same new text.
            @Override
            public void afterTextChanged(Editable editable) {

            }

        });


        // The button is the only control that can show the list again after a listener or onCreate
        // has hidden it.
        Button btnz = findViewById(R.id.btnzakhs);
        btnz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is read fresh from the field at click time, not from dText, so it
                // reflects whatever was typed last.
                String text = editText.getText().toString();
                // Only an empty field or a single space hides the list. Two spaces or " a" show
                // it. When the list is shown, the text watcher has already written the typed text
                // into every entry.
                if (text.isEmpty() || text.equals(" ")) fontsRV.setVisibility(View.INVISIBLE);
                else fontsRV.setVisibility(View.VISIBLE);
                // Runs on every click, whether the list was just shown or hidden.
                hideKeyboard(view);
            }
        });

    }


    /**
     * Only the launch text is written here. What the user typed is not stored in this bundle
     * entry.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written with putString under the same key that onCreate reads back with getSerializable
        // when the bundle is non-null.
        outState.putString(KEY_ID, dText);
    }

    /**
     * Public and accepts any view attached to this window, because only the view's window token is
     * used to find the window whose keyboard should close.
     */
    public void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, and this check makes the method do nothing in that
        // case rather than throw.
        if(imm!=null){
            // Flags of 0 set no HIDE_IMPLICIT_ONLY or HIDE_NOT_ALWAYS condition, so the keyboard
            // is hidden however it was opened.
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
