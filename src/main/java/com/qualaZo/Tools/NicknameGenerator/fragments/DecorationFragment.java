/*
 * Shows a vertical list of 99 decoration styles, and each one previews whatever the user types
 * into a text field. onAttach stores the host activity, which onCreateView later passes to the
 * list adapter and the layout manager. onCreateView fills decorationFonts, wires the RecyclerView,
 * and attaches a focus listener, a text watcher and a button click listener. Each keystroke copies
 * the field's text into every Font in the list and asks the adapter to redraw. The text watcher
 * and the button decide whether the list is visible, and leaving the field or pressing the button
 * hides the soft keyboard through hideKeyboard.
 */
package com.qualaZo.Tools.NicknameGenerator.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualaZo.Tools.NicknameGenerator.R;
import com.qualaZo.Tools.NicknameGenerator.adapters.DecorationAdapter;
import com.qualaZo.Tools.NicknameGenerator.model.Font;

import java.util.ArrayList;
import java.util.Collections;

public class DecorationFragment extends Fragment {

    private RecyclerView fontsRV;
    /**
     * The same list object is handed to the adapter, and the text watcher changes its items in
     * place. It belongs to the fragment instance rather than the view, so it can still hold
     * entries when onCreateView runs again for the same fragment.
     */
    private ArrayList<Font> decorationFonts = new ArrayList<>();
    /**
     * Cached in onAttach. The framework calls onAttach before onCreateView, so this is set by the
     * time the adapter and layout manager receive it.
     */
    private Activity context;
    private EditText editText;
    public static Context msContext;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them, for
     * example after a configuration change.
     */
    public DecorationFragment() {
    }

    /**
     * Returns a fresh fragment with no arguments bundle. All setup happens later in onAttach and
     * onCreateView.
     */
    public static DecorationFragment newInstance() {
        return new DecorationFragment();
    }


    /**
     * Inflates the layout without attaching it to container, because the framework attaches the
     * returned view itself. It then rebuilds the font list and wires the list, the field and the
     * button, so the listeners close over this call's adapter and views.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_decoration, container, false);


        // Both branches end with the same 99 entries, named Decoration 1 through Decoration 99 in
        // order. The only difference is that the else branch first empties a list that survived
        // from an earlier view.
        if (decorationFonts.isEmpty()) {

            // Variable numbers run twelve ahead of the labels: font13 carries Decoration 1 and
            // font111 carries Decoration 99.
            Font font13 = new Font("Decoration 1");
            Font font14 = new Font("Decoration 2");
            Font font15 = new Font("Decoration 3");
            Font font16 = new Font("Decoration 4");
            Font font17 = new Font("Decoration 5");
            Font font18 = new Font("Decoration 6");
            Font font19 = new Font("Decoration 7");
            Font font20 = new Font("Decoration 8");
            Font font21 = new Font("Decoration 9");
            Font font22 = new Font("Decoration 10");
            Font font23 = new Font("Decoration 11");
            Font font24 = new Font("Decoration 12");
            Font font25 = new Font("Decoration 13");
            Font font26 = new Font("Decoration 14");
            Font font27 = new Font("Decoration 15");
            Font font28 = new Font("Decoration 16");
            Font font29 = new Font("Decoration 17");
            Font font30 = new Font("Decoration 18");
            Font font31 = new Font("Decoration 19");
            Font font32 = new Font("Decoration 20");
            Font font33 = new Font("Decoration 21");
            Font font34 = new Font("Decoration 22");
            Font font35 = new Font("Decoration 23");
            Font font36 = new Font("Decoration 24");
            Font font37 = new Font("Decoration 25");
            Font font38 = new Font("Decoration 26");
            Font font39 = new Font("Decoration 27");
            Font font40 = new Font("Decoration 28");
            Font font41 = new Font("Decoration 29");
            Font font42 = new Font("Decoration 30");
            Font font43 = new Font("Decoration 31");
            Font font44 = new Font("Decoration 32");
            Font font45 = new Font("Decoration 33");
            Font font46 = new Font("Decoration 34");
            Font font47 = new Font("Decoration 35");
            Font font48 = new Font("Decoration 36");
            Font font49 = new Font("Decoration 37");
            Font font50 = new Font("Decoration 38");
            Font font51 = new Font("Decoration 39");
            Font font52 = new Font("Decoration 40");
            Font font53 = new Font("Decoration 41");
            Font font54 = new Font("Decoration 42");
            Font font55 = new Font("Decoration 43");
            Font font56 = new Font("Decoration 44");
            Font font57 = new Font("Decoration 45");
            Font font58 = new Font("Decoration 46");
            Font font59 = new Font("Decoration 47");
            Font font60 = new Font("Decoration 48");
            Font font61 = new Font("Decoration 49");
            Font font62 = new Font("Decoration 50");
            Font font63 = new Font("Decoration 51");
            Font font64 = new Font("Decoration 52");
            Font font65 = new Font("Decoration 53");
            Font font66 = new Font("Decoration 54");
            Font font67 = new Font("Decoration 55");
            Font font68 = new Font("Decoration 56");
            Font font69 = new Font("Decoration 57");
            Font font70 = new Font("Decoration 58");
            Font font71 = new Font("Decoration 59");
            Font font72 = new Font("Decoration 60");
            Font font73 = new Font("Decoration 61");
            Font font74 = new Font("Decoration 62");
            Font font75 = new Font("Decoration 63");
            Font font76 = new Font("Decoration 64");
            Font font77 = new Font("Decoration 65");
            Font font78 = new Font("Decoration 66");
            Font font79 = new Font("Decoration 67");
            Font font80 = new Font("Decoration 68");
            Font font81 = new Font("Decoration 69");
            Font font82 = new Font("Decoration 70");
            Font font83 = new Font("Decoration 71");
            Font font84 = new Font("Decoration 72");
            Font font85 = new Font("Decoration 73");
            Font font86 = new Font("Decoration 74");
            Font font87 = new Font("Decoration 75");
            Font font88 = new Font("Decoration 76");
            Font font89 = new Font("Decoration 77");
            Font font90 = new Font("Decoration 78");
            Font font91 = new Font("Decoration 79");
            Font font92 = new Font("Decoration 80");
            Font font93 = new Font("Decoration 81");
            Font font94 = new Font("Decoration 82");
            Font font95 = new Font("Decoration 83");
            Font font96 = new Font("Decoration 84");
            Font font97 = new Font("Decoration 85");
            Font font98 = new Font("Decoration 86");
            Font font99 = new Font("Decoration 87");
            Font font100 = new Font("Decoration 88");
            Font font101 = new Font("Decoration 89");
            Font font102 = new Font("Decoration 90");
            Font font103 = new Font("Decoration 91");
            Font font104 = new Font("Decoration 92");
            Font font105 = new Font("Decoration 93");
            Font font106 = new Font("Decoration 94");
            Font font107 = new Font("Decoration 95");
            Font font108 = new Font("Decoration 96");
            Font font109 = new Font("Decoration 97");
            Font font110 = new Font("Decoration 98");
            Font font111 = new Font("Decoration 99");
            // Collections.addAll appends in argument order, so list index i holds Decoration i+1.
            // For example, index 0 is Decoration 1 and index 98 is Decoration 99.
            Collections.addAll(decorationFonts, font13, font14, font15, font16, font17, font18, font19, font20, font21, font22, font23, font24, font25, font26, font27, font28, font29, font30, font31, font32, font33, font34, font35, font36, font37, font38, font39, font40, font41, font42, font43, font44, font45, font46, font47, font48, font49, font50, font51, font52, font53, font54, font55, font56, font57, font58, font59, font60, font61, font62, font63, font64, font65, font66, font67, font68, font69, font70, font71, font72, font73, font74, font75, font76, font77, font78, font79, font80, font81, font82, font83, font84, font85, font86, font87, font88, font89, font90, font91, font92, font93, font94, font95, font96, font97, font98, font99, font100, font101, font102, font103, font104, font105, font106, font107, font108, font109, font110, font111);


        } else {
            // Clearing first keeps the size at 99 when the view is created again for the same
            // fragment. Without it, a second onCreateView would append another 99 entries and
            // leave 198 rows.
            decorationFonts.clear();
            Font font13 = new Font("Decoration 1");
            Font font14 = new Font("Decoration 2");
            Font font15 = new Font("Decoration 3");
            Font font16 = new Font("Decoration 4");
            Font font17 = new Font("Decoration 5");
            Font font18 = new Font("Decoration 6");
            Font font19 = new Font("Decoration 7");
            Font font20 = new Font("Decoration 8");
            Font font21 = new Font("Decoration 9");
            Font font22 = new Font("Decoration 10");
            Font font23 = new Font("Decoration 11");
            Font font24 = new Font("Decoration 12");
            Font font25 = new Font("Decoration 13");
            Font font26 = new Font("Decoration 14");
            Font font27 = new Font("Decoration 15");
            Font font28 = new Font("Decoration 16");
            Font font29 = new Font("Decoration 17");
            Font font30 = new Font("Decoration 18");
            Font font31 = new Font("Decoration 19");
            Font font32 = new Font("Decoration 20");
            Font font33 = new Font("Decoration 21");
            Font font34 = new Font("Decoration 22");
            Font font35 = new Font("Decoration 23");
            Font font36 = new Font("Decoration 24");
            Font font37 = new Font("Decoration 25");
            Font font38 = new Font("Decoration 26");
            Font font39 = new Font("Decoration 27");
            Font font40 = new Font("Decoration 28");
            Font font41 = new Font("Decoration 29");
            Font font42 = new Font("Decoration 30");
            Font font43 = new Font("Decoration 31");
            Font font44 = new Font("Decoration 32");
            Font font45 = new Font("Decoration 33");
            Font font46 = new Font("Decoration 34");
            Font font47 = new Font("Decoration 35");
            Font font48 = new Font("Decoration 36");
            Font font49 = new Font("Decoration 37");
            Font font50 = new Font("Decoration 38");
            Font font51 = new Font("Decoration 39");
            Font font52 = new Font("Decoration 40");
            Font font53 = new Font("Decoration 41");
            Font font54 = new Font("Decoration 42");
            Font font55 = new Font("Decoration 43");
            Font font56 = new Font("Decoration 44");
            Font font57 = new Font("Decoration 45");
            Font font58 = new Font("Decoration 46");
            Font font59 = new Font("Decoration 47");
            Font font60 = new Font("Decoration 48");
            Font font61 = new Font("Decoration 49");
            Font font62 = new Font("Decoration 50");
            Font font63 = new Font("Decoration 51");
            Font font64 = new Font("Decoration 52");
            Font font65 = new Font("Decoration 53");
            Font font66 = new Font("Decoration 54");
            Font font67 = new Font("Decoration 55");
            Font font68 = new Font("Decoration 56");
            Font font69 = new Font("Decoration 57");
            Font font70 = new Font("Decoration 58");
            Font font71 = new Font("Decoration 59");
            Font font72 = new Font("Decoration 60");
            Font font73 = new Font("Decoration 61");
            Font font74 = new Font("Decoration 62");
            Font font75 = new Font("Decoration 63");
            Font font76 = new Font("Decoration 64");
            Font font77 = new Font("Decoration 65");
            Font font78 = new Font("Decoration 66");
            Font font79 = new Font("Decoration 67");
            Font font80 = new Font("Decoration 68");
            Font font81 = new Font("Decoration 69");
            Font font82 = new Font("Decoration 70");
            Font font83 = new Font("Decoration 71");
            Font font84 = new Font("Decoration 72");
            Font font85 = new Font("Decoration 73");
            Font font86 = new Font("Decoration 74");
            Font font87 = new Font("Decoration 75");
            Font font88 = new Font("Decoration 76");
            Font font89 = new Font("Decoration 77");
            Font font90 = new Font("Decoration 78");
            Font font91 = new Font("Decoration 79");
            Font font92 = new Font("Decoration 80");
            Font font93 = new Font("Decoration 81");
            Font font94 = new Font("Decoration 82");
            Font font95 = new Font("Decoration 83");
            Font font96 = new Font("Decoration 84");
            Font font97 = new Font("Decoration 85");
            Font font98 = new Font("Decoration 86");
            Font font99 = new Font("Decoration 87");
            Font font100 = new Font("Decoration 88");
            Font font101 = new Font("Decoration 89");
            Font font102 = new Font("Decoration 90");
            Font font103 = new Font("Decoration 91");
            Font font104 = new Font("Decoration 92");
            Font font105 = new Font("Decoration 93");
            Font font106 = new Font("Decoration 94");
            Font font107 = new Font("Decoration 95");
            Font font108 = new Font("Decoration 96");
            Font font109 = new Font("Decoration 97");
            Font font110 = new Font("Decoration 98");
            Font font111 = new Font("Decoration 99");
            Collections.addAll(decorationFonts, font13, font14, font15, font16, font17, font18, font19, font20, font21, font22, font23, font24, font25, font26, font27, font28, font29, font30, font31, font32, font33, font34, font35, font36, font37, font38, font39, font40, font41, font42, font43, font44, font45, font46, font47, font48, font49, font50, font51, font52, font53, font54, font55, font56, font57, font58, font59, font60, font61, font62, font63, font64, font65, font66, font67, font68, font69, font70, font71, font72, font73, font74, font75, font76, font77, font78, font79, font80, font81, font82, font83, font84, font85, font86, font87, font88, font89, font90, font91, font92, font93, font94, font95, font96, font97, font98, font99, font100, font101, font102, font103, font104, font105, font106, font107, font108, font109, font110, font111);


        }
        // The view IDs must exist in fragment_decoration; otherwise findViewById returns null and
        // the calls below throw.
        fontsRV = rootView.findViewById(R.id.recycle_view_DF);
        RelativeLayout editLayout = rootView.findViewById(R.id.edit_Layout);
        // The adapter gets the activity cached in onAttach and this call's list. A new adapter is
        // built every time the view is created.
        DecorationAdapter adapter = new DecorationAdapter(decorationFonts, context);
        // A LinearLayoutManager with default settings lays rows out vertically, one per Font, in
        // list order.
        fontsRV.setLayoutManager(new LinearLayoutManager(context));
        fontsRV.setAdapter(adapter);
        editText = rootView.findViewById(R.id.edit_text_DF);
        // getActivity() is non-null here because onCreateView only runs while the fragment is
        // attached to its host.
        SharedPreferences sp = getActivity().getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        int color = getResources().getColor(R.color.white);

        // v is the EditText itself. When it loses focus, its window token is enough for
        // hideKeyboard to close the keyboard.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (!hasFocus) {
                    hideKeyboard(v);
                }
            }
        });

        // Only onTextChanged does work; the other two callbacks return immediately.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                return;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The field is read directly rather than through s. At this point both hold the
                // same new content.
                String input = editText.getText().toString();

                // An empty field swaps in a fixed placeholder string for the previews and hides
                // the list. A single space is not empty here, so it is previewed as is. Nothing in
                // this watcher makes the list visible again, so after the field is cleared the
                // list stays hidden until the button is pressed with text present.
                if (input.isEmpty()) {
                    // Display default text instead
                    input = "معاينة النص";
                    fontsRV.setVisibility(View.INVISIBLE);
                }

                // Every Font gets the same preview string, so typing "ab" makes all 99 rows
                // preview "ab". The adapter is notified inside the loop, after each assignment,
                // and notifyDataSetChanged rebinds all visible rows each time.
                for (int i = 0; i < decorationFonts.size(); i++) {
                    Font font = decorationFonts.get(i);
                    font.setPreviewText(input); // Update the preview text of each font
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                return;
            }
        });

        // The button is the only control shown here that can make the list visible. The text
        // watcher can only hide it.
        Button zakhsButton = rootView.findViewById(R.id.btnzakhs);

        // The listener re-reads the field at click time rather than relying on earlier watcher
        // state. The previews have already been updated by the watcher before the click.
        zakhsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String input = editText.getText().toString();

                // A field counts as blank only when it is empty or exactly one space. For example,
                // "  " (two spaces) or " a " makes the list visible. hideKeyboard then receives
                // the button, which sits in the same window as the field, so its window token
                // closes the keyboard.
                if (input.isEmpty() || input.equals(" ")) {
                    // Hide fontsRV
                    fontsRV.setVisibility(View.INVISIBLE);
                } else {
                    // Show fontsRV
                    fontsRV.setVisibility(View.VISIBLE);
                }

                // Hide the keyboard
                hideKeyboard(v);
            }
        });


        return rootView;
    }

    /**
     * Runs before onCreateView in the fragment lifecycle, which is what lets onCreateView rely on
     * the context field.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached with a Context that is
        // not an Activity. In that case onCreateView never runs with a bad value.
        this.context = (Activity) context;
    }

    /**
     * Only the view's window token is used, so any view in the fragment's window works, whether
     * the field or the button. It must be called while attached, because it asks the activity for
     * the input method service. The null check skips the call when that service is unavailable.
     */
    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // hideSoftInputFromWindow with flags 0 requests the keyboard be closed regardless of how
        // it was opened. If the keyboard is already hidden, the call does nothing.
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

}
