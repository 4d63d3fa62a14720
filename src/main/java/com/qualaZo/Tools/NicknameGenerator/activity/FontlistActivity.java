/*
 * Shows one text in a list of named styles. The activity takes a starting text from its launch
 * intent or from saved state, builds 48 Font entries, and hands them to ArabicAdapter inside a
 * RecyclerView. Each entry's preview text is set to the current text, and then the adapter is
 * notified. Typing in the edit field repeats that pass with the typed text. The list's visibility
 * is shared state: it is hidden whenever the chosen text is null or empty, and only the button
 * makes it visible again.
 */
package com.qualaZo.Tools.NicknameGenerator.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualaZo.Tools.NicknameGenerator.R;
import com.qualaZo.Tools.NicknameGenerator.adapters.ArabicAdapter;
import com.qualaZo.Tools.NicknameGenerator.model.Font;

import java.util.ArrayList;

/**
 * All setup happens in onCreate. The listeners it installs use fontsRV, editText, fontsItems and
 * the local adapter, so those must be assigned before the listeners are created.
 */
public class FontlistActivity extends Activity {

    /**
     * The same list object is passed to ArabicAdapter. Later passes change its Font objects in
     * place and then notify the adapter, rather than building a new list.
     */
    private ArrayList<Font> fontsItems = new ArrayList<>();
    private RecyclerView fontsRV;
    private EditText editText;
    /**
     * Text supplied at launch or restored from saved state. It is null when no extra was passed,
     * and it is the fallback preview whenever the edit field is empty.
     */
    String dText;
    /**
     * One key serves both the launch intent extra and the saved-state bundle, so the restore in
     * onCreate reads exactly what onSaveInstanceState wrote.
     */
    static final String KEY_ID = "Qtextfontlist";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Must run before setContentView, because window features cannot be requested once content
        // has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.fragment_arabic);

        // A null bundle means a fresh launch, so the text comes from the intent. Otherwise the
        // saved value is used and the intent is not read.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            // getExtras returns null when the intent carries no extras, hence the guard. A missing
            // key also yields null.
            dText = extras == null ? null : extras.getString(KEY_ID);
        } else {
            // onSaveInstanceState stores a String, and String is Serializable, so getSerializable
            // returns it and the cast succeeds, including for a saved null.
            dText = (String) savedInstanceState.getSerializable(KEY_ID);
        }

        // Both branches build the same 48 entries in the same order. The else branch clears the
        // list first, so repopulating never appends a second copy. Entries 32 through 48 all carry
        // the name Pisces.
        if (fontsItems.isEmpty()){
            Font f1 = new Font("Bubble");
            Font f2 = new Font("Currency");
            Font f3 = new Font("Magic");
            Font f4 = new Font("Knight");
            Font f5 = new Font("Antrophobia");
            Font f6 = new Font("Fancy style 1");
            Font f7 = new Font("Fancy style 2");
            Font f8 = new Font("Fancy style 3");
            Font f9 = new Font("Fancy style 4");
            Font f10 = new Font("Fancy style 5");
            Font f11 = new Font("Fancy style 6");
            Font f12 = new Font("Fancy style 7");
            Font f13 = new Font("Fancy style 8");
            Font f14 = new Font("Fancy style 9");
            Font f15 = new Font("Fancy style 10");
            Font f16 = new Font("Fancy style 11");
            Font f17 = new Font("Fancy style 12");
            Font f18 = new Font("Fancy style 13");
            Font f19 = new Font("Fancy style 14");
            Font f20 = new Font("Fancy style 15");
            Font f21 = new Font("Aries");
            Font f22 = new Font("Taurus");
            Font f23 = new Font("Gemini");
            Font f24 = new Font("Cancer");
            Font f25 = new Font("Leo");
            Font f26 = new Font("Virgo");
            Font f27 = new Font("Libra");
            Font f28 = new Font("Scorpius");
            Font f29 = new Font("Sagittarius");
            Font f30 = new Font("Capricorn");
            Font f31 = new Font("Aquarius");
            Font f32 = new Font("Pisces");
            Font f33 = new Font("Pisces");
            Font f34 = new Font("Pisces");
            Font f35 = new Font("Pisces");
            Font f36 = new Font("Pisces");
            Font f37 = new Font("Pisces");
            Font f38 = new Font("Pisces");
            Font f39 = new Font("Pisces");
            Font f40 = new Font("Pisces");
            Font f41 = new Font("Pisces");
            Font f42 = new Font("Pisces");
            Font f43 = new Font("Pisces");
            Font f44 = new Font("Pisces");
            Font f45 = new Font("Pisces");
            Font f46 = new Font("Pisces");
            Font f47 = new Font("Pisces");
            Font f48 = new Font("Pisces");

            // Insertion order fixes each entry's position in the list: Bubble is at position 0 and
            // the last Pisces entry at position 47.
            fontsItems.add(f1);
            fontsItems.add(f2);
            fontsItems.add(f3);
            fontsItems.add(f4);
            fontsItems.add(f5);
            fontsItems.add(f6);
            fontsItems.add(f7);
            fontsItems.add(f8);
            fontsItems.add(f9);
            fontsItems.add(f10);
            fontsItems.add(f11);
            fontsItems.add(f12);
            fontsItems.add(f13);
            fontsItems.add(f14);
            fontsItems.add(f15);
            fontsItems.add(f16);
            fontsItems.add(f17);
            fontsItems.add(f18);
            fontsItems.add(f19);
            fontsItems.add(f20);
            fontsItems.add(f21);
            fontsItems.add(f22);
            fontsItems.add(f23);
            fontsItems.add(f24);
            fontsItems.add(f25);
            fontsItems.add(f26);
            fontsItems.add(f27);
            fontsItems.add(f28);
            fontsItems.add(f29);
            fontsItems.add(f30);
            fontsItems.add(f31);
            fontsItems.add(f32);
            fontsItems.add(f33);
            fontsItems.add(f34);
            fontsItems.add(f35);
            fontsItems.add(f36);
            fontsItems.add(f37);
            fontsItems.add(f38);
            fontsItems.add(f39);
            fontsItems.add(f40);
            fontsItems.add(f41);
            fontsItems.add(f42);
            fontsItems.add(f43);
            fontsItems.add(f44);
            fontsItems.add(f45);
            fontsItems.add(f46);
            fontsItems.add(f47);
            fontsItems.add(f48);
        }else {
            // Clearing keeps the size at exactly 48 rather than growing to 96.
            fontsItems.clear();
            Font f1 = new Font("Bubble");
            Font f2 = new Font("Currency");
            Font f3 = new Font("Magic");
            Font f4 = new Font("Knight");
            Font f5 = new Font("Antrophobia");
            Font f6 = new Font("Fancy style 1");
            Font f7 = new Font("Fancy style 2");
            Font f8 = new Font("Fancy style 3");
            Font f9 = new Font("Fancy style 4");
            Font f10 = new Font("Fancy style 5");
            Font f11 = new Font("Fancy style 6");
            Font f12 = new Font("Fancy style 7");
            Font f13 = new Font("Fancy style 8");
            Font f14 = new Font("Fancy style 9");
            Font f15 = new Font("Fancy style 10");
            Font f16 = new Font("Fancy style 11");
            Font f17 = new Font("Fancy style 12");
            Font f18 = new Font("Fancy style 13");
            Font f19 = new Font("Fancy style 14");
            Font f20 = new Font("Fancy style 15");
            Font f21 = new Font("Aries");
            Font f22 = new Font("Taurus");
            Font f23 = new Font("Gemini");
            Font f24 = new Font("Cancer");
            Font f25 = new Font("Leo");
            Font f26 = new Font("Virgo");
            Font f27 = new Font("Libra");
            Font f28 = new Font("Scorpius");
            Font f29 = new Font("Sagittarius");
            Font f30 = new Font("Capricorn");
            Font f31 = new Font("Aquarius");
            Font f32 = new Font("Pisces");
            Font f33 = new Font("Pisces");
            Font f34 = new Font("Pisces");
            Font f35 = new Font("Pisces");
            Font f36 = new Font("Pisces");
            Font f37 = new Font("Pisces");
            Font f38 = new Font("Pisces");
            Font f39 = new Font("Pisces");
            Font f40 = new Font("Pisces");
            Font f41 = new Font("Pisces");
            Font f42 = new Font("Pisces");
            Font f43 = new Font("Pisces");
            Font f44 = new Font("Pisces");
            Font f45 = new Font("Pisces");
            Font f46 = new Font("Pisces");
            Font f47 = new Font("Pisces");
            Font f48 = new Font("Pisces");

            fontsItems.add(f1);
            fontsItems.add(f2);
            fontsItems.add(f3);
            fontsItems.add(f4);
            fontsItems.add(f5);
            fontsItems.add(f6);
            fontsItems.add(f7);
            fontsItems.add(f8);
            fontsItems.add(f9);
            fontsItems.add(f10);
            fontsItems.add(f11);
            fontsItems.add(f12);
            fontsItems.add(f13);
            fontsItems.add(f14);
            fontsItems.add(f15);
            fontsItems.add(f16);
            fontsItems.add(f17);
            fontsItems.add(f18);
            fontsItems.add(f19);
            fontsItems.add(f20);
            fontsItems.add(f21);
            fontsItems.add(f22);
            fontsItems.add(f23);
            fontsItems.add(f24);
            fontsItems.add(f25);
            fontsItems.add(f26);
            fontsItems.add(f27);
            fontsItems.add(f28);
            fontsItems.add(f29);
            fontsItems.add(f30);
            fontsItems.add(f31);
            fontsItems.add(f32);
            fontsItems.add(f33);
            fontsItems.add(f34);
            fontsItems.add(f35);
            fontsItems.add(f36);
            fontsItems.add(f37);
            fontsItems.add(f38);
            fontsItems.add(f39);
            fontsItems.add(f40);
            fontsItems.add(f41);
            fontsItems.add(f42);
            fontsItems.add(f43);
            fontsItems.add(f44);
            fontsItems.add(f45);
            fontsItems.add(f46);
            fontsItems.add(f47);
            fontsItems.add(f48);

        }

        fontsRV = findViewById(R.id.recycle_view_FF);
        editText = findViewById(R.id.edit_text_FF);
        // Created before any preview text is set. The loop below fills in the texts and notifies
        // this adapter.
        ArabicAdapter adapter = new ArabicAdapter(fontsItems, this);
        // LinearLayoutManager defaults to a vertical list, so each style gets its own row.
        fontsRV.setLayoutManager(new LinearLayoutManager(this));
        fontsRV.setAdapter(adapter);
        String preText = dText;
        // Without a text to preview, show a placeholder and hide the list
        if (preText == null || preText.isEmpty()){
            preText = "Preview";
            fontsRV.setVisibility(View.INVISIBLE);
        }
        // Every entry receives the same preview text. notifyDataSetChanged runs once per
        // iteration, 48 times in all, and each call asks the adapter to rebind its rows.
        for (int i =0;i<fontsItems.size();i++){
            fontsItems.get(i).setPreviewText(preText);
            adapter.notifyDataSetChanged();
        }
            // Dismisses the soft keyboard when the field loses focus, for example when another
            // view takes focus.
            editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (!hasFocus) {
                        hideKeyboard(view);
                    }
                }
            });
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                // Runs on every edit, and it can only hide the list, never show it. For example,
                // launched without text, the list starts hidden; typing abc sets abc on all 48
                // entries, but the list stays invisible until the button is pressed.
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The watcher uses the typed text in s, or dText when the field is empty, and
                    // applies the same empty-or-null placeholder rule as the initial pass.
                    String preText = s.length() > 0 ? s.toString() : dText;
                    // Clearing the field back to empty falls back to dText. If that is also null
                    // or empty, the list is hidden again and the rows hold Preview.
                    if (preText == null || preText.isEmpty()){
                        preText = "Preview";
                        fontsRV.setVisibility(View.INVISIBLE);
                    }
                    for (int i =0;i<fontsItems.size();i++){
                        fontsItems.get(i).setPreviewText(preText);
                        adapter.notifyDataSetChanged();
                    }
                }

                // Left empty; TextWatcher requires all three callbacks to be implemented.
                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            // The button decides visibility from the field's raw contents, not from dText, so a
            // launch text alone never reveals the list here.
            Button btnzakh = findViewById(R.id.btnzakh);
            btnzakh.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    String text = editText.getText().toString();
                    // Only an empty field or exactly one space counts as blank. Two spaces or a
                    // single tab make the list visible.
                    if (text.isEmpty() || text.equals(" ")){
                        fontsRV.setVisibility(View.INVISIBLE);
                    }else {
                        fontsRV.setVisibility(View.VISIBLE);
                    }
                    // Uses the button's window token, which belongs to the same window as the
                    // field, so the keyboard opened for the field is closed.
                    hideKeyboard(v);
                }
            });
    }
    /**
     * Saves only dText, the launch text. What the user typed in the field is not written to this
     * bundle by this method.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null dText is stored as null and read back as null by the restore in onCreate.
        outState.putString(KEY_ID, dText);
    }

    /**
     * Called both by the focus listener and by the button.
     */
    public void hideKeyboard(View view) {
        // getSystemService may return null, hence the check before use.
        InputMethodManager inputMethodManager =(InputMethodManager)getSystemService(Activity.INPUT_METHOD_SERVICE);
        if(inputMethodManager != null) {
            // Flag 0 requests no special hide behaviour. The window token tells the input method
            // which window's keyboard to close.
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

}
