/*
 * Binds Font rows to item_font views and frames each row's preview text between the left and right
 * strings of one DECORATIONS pair, picked by the number in the row's name. It shares
 * ArabicAdapter.ViewHolder, so both lists use one row layout and view lookup. The mapping is fixed
 * by position in the table, so reordering or inserting pairs changes the frame of every later
 * name.
 */
package com.qualaZo.Tools.NicknameGenerator.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.qualaZo.Tools.NicknameGenerator.R;
import com.qualaZo.Tools.NicknameGenerator.model.Font;

import java.util.ArrayList;

/**
 * Shows each Font, named "Decoration N", with its preview text framed by decoration N. Works over
 * the very list it is given: callers change the Fonts, then notify. Rows are ArabicAdapter's.
 */
public class DecorationAdapter extends RecyclerView.Adapter<ArabicAdapter.ViewHolder> {
    /**
     * Decoration N is pair N - 1: the left and the right string. Decoration 1 is the app's default
     * left and right characters.
     */
    private static final String[][] DECORATIONS = {
            {"꧁", "꧂"}, {"★彡", "彡★"}, {"༺", "༻"}, {"☆", "☆"}, {"『", "』"}, {"【", "】"}, {"《", "》"},
            {"♥", "♥"}, {"✿", "✿"}, {"꧁༺", "༻꧂"}, {"◥", "◤"}, {"▄︻デ", "══━一"}, {"╰☆☆", "☆☆╮"},
            {"•´¯`•.", ".•´¯`•"}, {"(¯`·._.·", "·._.·´¯)"}, {"✌", "✌"}, {"♛", "♛"}, {"☬", "☬"},
            {"⚡", "⚡"}, {"❀", "❀"}, {"ღ", "ღ"}, {"✰", "✰"}, {"♔", "♔"}, {"♕", "♕"}, {"☾", "☽"},
            {"✧", "✧"}, {"❥", "❥"}, {"✦", "✦"}, {"☠", "☠"}, {"☯", "☯"}, {"➳", "➳"}, {"✪", "✪"},
            {"♚", "♚"}, {"❦", "❦"}, {"๖ۣۜ", "๖ۣۜ"}, {"▓", "▓"}, {"░", "░"}, {"【★", "★】"},
            {"『✿", "✿』"}, {"《♛", "♛》"}, {"〖", "〗"}, {"〘", "〙"}, {"〚", "〛"}, {"「", "」"}, {"﴾", "﴿"},
            {"⫷", "⫸"}, {"⟦", "⟧"}, {"⦓", "⦔"}, {"⧼", "⧽"}, {"≪", "≫"}, {"⇝", "⇜"}, {"➶", "➷"},
            {"✮", "✮"}, {"✯", "✯"}, {"❄", "❄"}, {"☁", "☁"}, {"☀", "☀"}, {"✞", "✞"}, {"⚔", "⚔"},
            {"☘", "☘"}, {"♫", "♫"}, {"♪", "♪"}, {"☂", "☂"}, {"✈", "✈"}, {"☢", "☢"}, {"♤", "♤"},
            {"♧", "♧"}, {"♢", "♢"}, {"♡", "♡"}, {"❣", "❣"}, {"✖", "✖"}, {"✔", "✔"}, {"❖", "❖"},
            {"✺", "✺"}, {"✹", "✹"}, {"❂", "❂"}, {"☼", "☼"}, {"❁", "❁"}, {"✾", "✾"}, {"❃", "❃"},
            {"✽", "✽"}, {"⊱", "⊰"}, {"⋆", "⋆"}, {"◈", "◈"}, {"◉", "◉"}, {"▣", "▣"}, {"◆", "◆"},
            {"▲", "▼"}, {"◀", "▶"}, {"⟪", "⟫"}, {"✺꧁", "꧂✺"}, {"꧁☆", "☆꧂"}, {"꧁♥", "♥꧂"},
            {"༺♛", "♛༻"}, {"༺☬", "☬༻"}, {"★彡[", "]彡★"}, {"ﮩ٨ـﮩﮩ٨ـ", "ـ٨ﮩﮩـ٨ﮩ"}, {"ツ", "ツ"},
            {"⚜", "⚜"}
    };

    private final ArrayList<Font> fonts;
    private final Context context;

    public DecorationAdapter(ArrayList<Font> fonts, Context context) {
        this.fonts = fonts;
        this.context = context;
    }

    @Override
    public ArabicAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Same inflation as ArabicAdapter, with attachToRoot false since RecyclerView attaches the
        // row itself.
        return new ArabicAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_font, parent, false));
    }

    @Override
    public void onBindViewHolder(ArabicAdapter.ViewHolder holder, int position) {
        Font font = fonts.get(position);
        // Every non-digit is stripped and the rest is parsed: "Decoration 12" gives 12 and pair
        // index 11. A name without digits makes parseInt throw NumberFormatException, 0 or a
        // number past the table's end throws ArrayIndexOutOfBoundsException, and a name such as
        // "Deco 1 v2" would read as 12.
        String[] decoration = DECORATIONS[Integer.parseInt(font.getName().replaceAll("\\D", "")) - 1];
        String text = font.getPreviewText();
        // The decoration is looked up before anything is bound, so a bad name throws before the
        // row is touched; the name is set even when the preview is null.
        holder.name.setText(font.getName());
        // No preview text has been set yet.
        holder.text.setText(text == null ? null : decoration[0] + text + decoration[1]);
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }
}
