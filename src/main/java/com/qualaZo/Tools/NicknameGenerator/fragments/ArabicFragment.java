/*
 * Shows a list of named styles in a RecyclerView and rewrites each entry's preview text from an
 * EditText as the user types. onAttach keeps the host Activity, which onCreateView later passes to
 * the adapter and layout manager. onCreateView fills the shared fontsItems list, binds it to an
 * ArabicAdapter, and wires three listeners: a text watcher that pushes the typed text into every
 * Font and refreshes the adapter, a focus listener, and an OK button. The focus listener and the
 * button both hide the keyboard. Only the button can make the list visible; typing can only hide
 * it.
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
import com.qualaZo.Tools.NicknameGenerator.activity.ActivityMain;
import com.qualaZo.Tools.NicknameGenerator.adapters.ArabicAdapter;
import com.qualaZo.Tools.NicknameGenerator.model.Font;

import java.util.ArrayList;

/**
 * Fragment for one tab of styles; it holds no arguments and rebuilds all of its views in
 * onCreateView.
 */
public class ArabicFragment extends Fragment {
    /**
     * Host Activity captured in onAttach; it is later handed to the adapter and the layout
     * manager.
     */
    private Activity context;
    ActivityMain _FragmentActivity;
    private RecyclerView fontsRV;
    /**
     * Rows shown by the adapter. The field lives as long as the fragment instance, not its view,
     * so it can already be filled when onCreateView runs a second time.
     */
    private ArrayList<Font> fontsItems = new ArrayList<>();
    private EditText editText ;

    public ArabicFragment() {
        // Required empty public constructor
    }


    /**
     * Takes no parameters, so nothing is put into an arguments Bundle.
     */
    public static ArabicFragment newInstance() {
        ArabicFragment fragment = new ArabicFragment();
        return fragment;
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_arabic, container, false);


        // Dereferences the static ActivityMain.toolbar, so the activity must have set it before
        // this view is created or this line throws NullPointerException.
        ActivityMain.toolbar.setTitle(getString(R.string.menu_Home));


        // Since fontsItems outlives the view, a recreated view finds it filled; the else branch
        // clears it first so entries are not appended twice. Both branches end with the same 49
        // entries in the same order.
        if (fontsItems.isEmpty()) {
            fontsItems.add(new Font("Bubble"));
            fontsItems.add(new Font("Currency"));
            fontsItems.add(new Font("Magic"));
            fontsItems.add(new Font("Knight"));
            fontsItems.add(new Font("Antrophobia"));
            fontsItems.add(new Font("Fancy style 1"));
            fontsItems.add(new Font("Fancy style 2"));
            fontsItems.add(new Font("Fancy style 3"));
            fontsItems.add(new Font("Fancy style 4"));
            fontsItems.add(new Font("Fancy style 5"));
            fontsItems.add(new Font("Fancy style 6"));
            fontsItems.add(new Font("Fancy style 7"));
            fontsItems.add(new Font("Fancy style 8"));
            fontsItems.add(new Font("Fancy style 9"));
            fontsItems.add(new Font("Fancy style 10"));
            fontsItems.add(new Font("Fancy style 11"));
            fontsItems.add(new Font("Fancy style 12"));
            fontsItems.add(new Font("Fancy style 13"));
            fontsItems.add(new Font("Fancy style 14"));
            fontsItems.add(new Font("Fancy style 15"));
            fontsItems.add(new Font("Aries"));
            fontsItems.add(new Font("Taurus"));
            fontsItems.add(new Font("Gemini"));
            fontsItems.add(new Font("Cancer"));
            fontsItems.add(new Font("Leo"));
            fontsItems.add(new Font("Virgo"));
            fontsItems.add(new Font("Libra"));
            fontsItems.add(new Font("Scorpius"));
            fontsItems.add(new Font("Sagittarius"));
            fontsItems.add(new Font("Capricorn"));
            fontsItems.add(new Font("Aquarius"));
            fontsItems.add(new Font("Pisces"));
            fontsItems.add(new Font("Pisces"));
            fontsItems.add(new Font("Pisces"));
            fontsItems.add(new Font("Pisces"));
            fontsItems.add(new Font("Pisces"));
            fontsItems.add(new Font("Pisces"));
            fontsItems.add(new Font("Pisces"));
            fontsItems.add(new Font("Pisces"));
            fontsItems.add(new Font("Pisces"));
            fontsItems.add(new Font("Pisces"));
            fontsItems.add(new Font("Pisces"));
            fontsItems.add(new Font("Pisces"));
            fontsItems.add(new Font("Pisces"));
            fontsItems.add(new Font("Pisces"));
            fontsItems.add(new Font("Pisces"));
            fontsItems.add(new Font("Pisces"));
            fontsItems.add(new Font("Pisces"));
            fontsItems.add(new Font("Pisces"));
        }    else{
            fontsItems.clear();
            fontsItems.add(new Font("Bubble"));
            fontsItems.add(new Font("Currency"));
            fontsItems.add(new Font("Magic"));
            fontsItems.add(new Font("Knight"));
            fontsItems.add(new Font("Antrophobia"));
            fontsItems.add(new Font("Fancy style 1"));
            fontsItems.add(new Font("Fancy style 2"));
            fontsItems.add(new Font("Fancy style 3"));
            fontsItems.add(new Font("Fancy style 4"));
            fontsItems.add(new Font("Fancy style 5"));
            fontsItems.add(new Font("Fancy style 6"));
            fontsItems.add(new Font("Fancy style 7"));
            fontsItems.add(new Font("Fancy style 8"));
            fontsItems.add(new Font("Fancy style 9"));
            fontsItems.add(new Font("Fancy style 10"));
            fontsItems.add(new Font("Fancy style 11"));
            fontsItems.add(new Font("Fancy style 12"));
            fontsItems.add(new Font("Fancy style 13"));
            fontsItems.add(new Font("Fancy style 14"));
            fontsItems.add(new Font("Fancy style 15"));
            fontsItems.add(new Font("Aries"));
            fontsItems.add(new Font("Taurus"));
            fontsItems.add(new Font("Gemini"));
            fontsItems.add(new Font("Cancer"));
            fontsItems.add(new Font("Leo"));
            fontsItems.add(new Font("Virgo"));
            fontsItems.add(new Font("Libra"));
            fontsItems.add(new Font("Scorpius"));
            fontsItems.add(new Font("Sagittarius"));
            fontsItems.add(new Font("Capricorn"));
            fontsItems.add(new Font("Aquarius"));
            fontsItems.add(new Font("Pisces"));
            fontsItems.add(new Font("Pisces"));
            fontsItems.add(new Font("Pisces"));
            fontsItems.add(new Font("Pisces"));
            fontsItems.add(new Font("Pisces"));
            fontsItems.add(new Font("Pisces"));
            fontsItems.add(new Font("Pisces"));
            fontsItems.add(new Font("Pisces"));
            fontsItems.add(new Font("Pisces"));
            fontsItems.add(new Font("Pisces"));
            fontsItems.add(new Font("Pisces"));
            fontsItems.add(new Font("Pisces"));
            fontsItems.add(new Font("Pisces"));
            fontsItems.add(new Font("Pisces"));
            fontsItems.add(new Font("Pisces"));
            fontsItems.add(new Font("Pisces"));
            fontsItems.add(new Font("Pisces"));
            fontsItems.add(new Font("Pisces"));
        }


        // context is non-null here because the fragment lifecycle calls onAttach before
        // onCreateView.
        fontsRV = view.findViewById(R.id.recycle_view_FF);
        ArabicAdapter adapter = new ArabicAdapter(fontsItems, context);
        fontsRV.setLayoutManager(new LinearLayoutManager(context));
        fontsRV.setAdapter(adapter);

        editText = view.findViewById(R.id.edit_text_FF);
        RelativeLayout editLayout = view.findViewById(R.id.edit_Layout);



        SharedPreferences pref = getActivity().getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        final int defaultValue = getResources().getColor(R.color.white);

//edit text focus code//
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {



                // The keyboard is hidden only when focus leaves the field; gaining focus does
                // nothing.
                if(!hasFocus){
                    hideKeyboard(v);
                }
            }
        });

        // EditText Change Text Real Time
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the EditText directly rather than the callback's CharSequence; both hold
                // the same text at this point.
                String q = editText.getText().toString();
                // A blank entry is either empty or exactly one space. It is replaced by a fixed
                // placeholder string and the list is hidden. Two spaces, or any other text, pass
                // through unchanged and leave visibility as it was, so a hidden list comes back
                // only through the OK button.
                if(q.isEmpty()|| q.equals(" ")) {
                    q = "\u0645\u0639\u0627\u064a\u0646\u0629 \u0627\u0644\u0646\u0635";
                    fontsRV.setVisibility(View.INVISIBLE);
                }
                // Each Font gets the same preview text and is updated in place, then the adapter
                // is told to redraw. For example, typing "ab" sets the preview of all 49 rows to
                // "ab". Clearing the field sets every row to the placeholder instead.
                for(int i=0; i<fontsItems.size(); i++){
                    fontsItems.get(i).setPreviewText(q);
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //Button OK
        Button okBT = view.findViewById(R.id.btnzakh);
        // The button gives the user the one way to show the list after typing.
        okBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Uses the same blankness test as the text watcher, so both agree on what counts
                // as empty. A non-blank entry is the only case that makes the list visible.
                String q = editText.getText().toString();
                if(q.isEmpty() || q.equals(" ")) {
                    fontsRV.setVisibility(View.INVISIBLE);
                }else{
                    fontsRV.setVisibility(View.VISIBLE);
                }
                // Uses the button's window token, which belongs to the same window as the
                // EditText, so the soft keyboard closes after the tap.
                hideKeyboard(v);
            }
        });

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to a Context that is not
        // an Activity.
        this.context = (Activity) context;
    }

    // Hides the soft keyboard
    public void hideKeyboard(View view){
        // Looks the service up through getActivity() each time rather than through the cached
        // field. The null check skips the call when no InputMethodManager is returned. The flag 0
        // passes no extra hide options.
        InputMethodManager inputMethodManager = (InputMethodManager)getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (inputMethodManager!=null)
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),0);

    }


}
