/*
 * Binds a list of Font rows to item_font views and turns each row's preview text into a string
 * styled by the row's name. A zodiac name frames the text with its sign symbol. An alphabet name
 * maps ASCII letters into that alphabet. Any other name leaves the text unchanged. style picks the
 * rule and restyle maps each character over code points, since many alphabets hold characters
 * outside the Basic Multilingual Plane. Nothing is cached, so every bind recomputes the string.
 */
package com.qualaZo.Tools.NicknameGenerator.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualaZo.Tools.NicknameGenerator.R;
import com.qualaZo.Tools.NicknameGenerator.model.Font;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Shows each Font's name and its preview text in the style that the name says, so rows with the
 * same name look the same. Works over the very list it is given: callers change the Fonts, then
 * notify.
 */
public class ArabicAdapter extends RecyclerView.Adapter<ArabicAdapter.ViewHolder> {
    /**
     * Letter styles by name: the look-alikes of A to Z, then of a to z. An alphabet of 26 serves
     * both cases. Every other character is kept as it is.
     */
    private static final String[][] ALPHABETS = {
            {"Bubble", "ⒶⒷⒸⒹⒺⒻⒼⒽⒾⒿⓀⓁⓂⓃⓄⓅⓆⓇⓈⓉⓊⓋⓌⓍⓎⓏⓐⓑⓒⓓⓔⓕⓖⓗⓘⓙⓚⓛⓜⓝⓞⓟⓠⓡⓢⓣⓤⓥⓦⓧⓨⓩ"},
            {"Currency", "₳฿₵ĐɆ₣₲ⱧłJ₭Ⱡ₥₦Ø₱QⱤ₴₮ɄV₩ӾɎⱫ"},
            {"Magic", "ᗩᗷᑕᗪEᖴGᕼIᒍKᒪᗰᑎOᑭᑫᖇᔕTᑌᐯᗯ᙭Yᘔ"},
            {"Knight", "ΛBCDΣFGΉIJKᄂMПӨPQЯƧƬЦVЩXYZ"},
            {"Antrophobia", "ǟɮƈɖɛʄɢɦɨʝӄʟʍռօքզʀֆȶʊʋաӼʏʐ"},
            {"Fancy style 1", "𝐀𝐁𝐂𝐃𝐄𝐅𝐆𝐇𝐈𝐉𝐊𝐋𝐌𝐍𝐎𝐏𝐐𝐑𝐒𝐓𝐔𝐕𝐖𝐗𝐘𝐙𝐚𝐛𝐜𝐝𝐞𝐟𝐠𝐡𝐢𝐣𝐤𝐥𝐦𝐧𝐨𝐩𝐪𝐫𝐬𝐭𝐮𝐯𝐰𝐱𝐲𝐳"},
            {"Fancy style 2", "𝐴𝐵𝐶𝐷𝐸𝐹𝐺𝐻𝐼𝐽𝐾𝐿𝑀𝑁𝑂𝑃𝑄𝑅𝑆𝑇𝑈𝑉𝑊𝑋𝑌𝑍𝑎𝑏𝑐𝑑𝑒𝑓𝑔ℎ𝑖𝑗𝑘𝑙𝑚𝑛𝑜𝑝𝑞𝑟𝑠𝑡𝑢𝑣𝑤𝑥𝑦𝑧"},
            {"Fancy style 3", "𝑨𝑩𝑪𝑫𝑬𝑭𝑮𝑯𝑰𝑱𝑲𝑳𝑴𝑵𝑶𝑷𝑸𝑹𝑺𝑻𝑼𝑽𝑾𝑿𝒀𝒁𝒂𝒃𝒄𝒅𝒆𝒇𝒈𝒉𝒊𝒋𝒌𝒍𝒎𝒏𝒐𝒑𝒒𝒓𝒔𝒕𝒖𝒗𝒘𝒙𝒚𝒛"},
            {"Fancy style 4", "𝒜ℬ𝒞𝒟ℰℱ𝒢ℋℐ𝒥𝒦ℒℳ𝒩𝒪𝒫𝒬ℛ𝒮𝒯𝒰𝒱𝒲𝒳𝒴𝒵𝒶𝒷𝒸𝒹ℯ𝒻ℊ𝒽𝒾𝒿𝓀𝓁𝓂𝓃ℴ𝓅𝓆𝓇𝓈𝓉𝓊𝓋𝓌𝓍𝓎𝓏"},
            {"Fancy style 5", "𝓐𝓑𝓒𝓓𝓔𝓕𝓖𝓗𝓘𝓙𝓚𝓛𝓜𝓝𝓞𝓟𝓠𝓡𝓢𝓣𝓤𝓥𝓦𝓧𝓨𝓩𝓪𝓫𝓬𝓭𝓮𝓯𝓰𝓱𝓲𝓳𝓴𝓵𝓶𝓷𝓸𝓹𝓺𝓻𝓼𝓽𝓾𝓿𝔀𝔁𝔂𝔃"},
            {"Fancy style 6", "𝔄𝔅ℭ𝔇𝔈𝔉𝔊ℌℑ𝔍𝔎𝔏𝔐𝔑𝔒𝔓𝔔ℜ𝔖𝔗𝔘𝔙𝔚𝔛𝔜ℨ𝔞𝔟𝔠𝔡𝔢𝔣𝔤𝔥𝔦𝔧𝔨𝔩𝔪𝔫𝔬𝔭𝔮𝔯𝔰𝔱𝔲𝔳𝔴𝔵𝔶𝔷"},
            {"Fancy style 7", "𝔸𝔹ℂ𝔻𝔼𝔽𝔾ℍ𝕀𝕁𝕂𝕃𝕄ℕ𝕆ℙℚℝ𝕊𝕋𝕌𝕍𝕎𝕏𝕐ℤ𝕒𝕓𝕔𝕕𝕖𝕗𝕘𝕙𝕚𝕛𝕜𝕝𝕞𝕟𝕠𝕡𝕢𝕣𝕤𝕥𝕦𝕧𝕨𝕩𝕪𝕫"},
            {"Fancy style 8", "𝕬𝕭𝕮𝕯𝕰𝕱𝕲𝕳𝕴𝕵𝕶𝕷𝕸𝕹𝕺𝕻𝕼𝕽𝕾𝕿𝖀𝖁𝖂𝖃𝖄𝖅𝖆𝖇𝖈𝖉𝖊𝖋𝖌𝖍𝖎𝖏𝖐𝖑𝖒𝖓𝖔𝖕𝖖𝖗𝖘𝖙𝖚𝖛𝖜𝖝𝖞𝖟"},
            {"Fancy style 9", "𝖠𝖡𝖢𝖣𝖤𝖥𝖦𝖧𝖨𝖩𝖪𝖫𝖬𝖭𝖮𝖯𝖰𝖱𝖲𝖳𝖴𝖵𝖶𝖷𝖸𝖹𝖺𝖻𝖼𝖽𝖾𝖿𝗀𝗁𝗂𝗃𝗄𝗅𝗆𝗇𝗈𝗉𝗊𝗋𝗌𝗍𝗎𝗏𝗐𝗑𝗒𝗓"},
            {"Fancy style 10", "𝗔𝗕𝗖𝗗𝗘𝗙𝗚𝗛𝗜𝗝𝗞𝗟𝗠𝗡𝗢𝗣𝗤𝗥𝗦𝗧𝗨𝗩𝗪𝗫𝗬𝗭𝗮𝗯𝗰𝗱𝗲𝗳𝗴𝗵𝗶𝗷𝗸𝗹𝗺𝗻𝗼𝗽𝗾𝗿𝘀𝘁𝘂𝘃𝘄𝘅𝘆𝘇"},
            {"Fancy style 11", "𝘈𝘉𝘊𝘋𝘌𝘍𝘎𝘏𝘐𝘑𝘒𝘓𝘔𝘕𝘖𝘗𝘘𝘙𝘚𝘛𝘜𝘝𝘞𝘟𝘠𝘡𝘢𝘣𝘤𝘥𝘦𝘧𝘨𝘩𝘪𝘫𝘬𝘭𝘮𝘯𝘰𝘱𝘲𝘳𝘴𝘵𝘶𝘷𝘸𝘹𝘺𝘻"},
            {"Fancy style 12", "𝘼𝘽𝘾𝘿𝙀𝙁𝙂𝙃𝙄𝙅𝙆𝙇𝙈𝙉𝙊𝙋𝙌𝙍𝙎𝙏𝙐𝙑𝙒𝙓𝙔𝙕𝙖𝙗𝙘𝙙𝙚𝙛𝙜𝙝𝙞𝙟𝙠𝙡𝙢𝙣𝙤𝙥𝙦𝙧𝙨𝙩𝙪𝙫𝙬𝙭𝙮𝙯"},
            {"Fancy style 13", "𝙰𝙱𝙲𝙳𝙴𝙵𝙶𝙷𝙸𝙹𝙺𝙻𝙼𝙽𝙾𝙿𝚀𝚁𝚂𝚃𝚄𝚅𝚆𝚇𝚈𝚉𝚊𝚋𝚌𝚍𝚎𝚏𝚐𝚑𝚒𝚓𝚔𝚕𝚖𝚗𝚘𝚙𝚚𝚛𝚜𝚝𝚞𝚟𝚠𝚡𝚢𝚣"},
            {"Fancy style 14", "ＡＢＣＤＥＦＧＨＩＪＫＬＭＮＯＰＱＲＳＴＵＶＷＸＹＺａｂｃｄｅｆｇｈｉｊｋｌｍｎｏｐｑｒｓｔｕｖｗｘｙｚ"},
            {"Fancy style 15", "ᴀʙᴄᴅᴇꜰɢʜɪᴊᴋʟᴍɴᴏᴘǫʀꜱᴛᴜᴠᴡxʏᴢ"}
    };
    /**
     * The signs in order from Aries; sign i frames the text with the symbol U+2648 + i, ♈ to ♓.
     */
    private static final List<String> ZODIAC = Arrays.asList("Aries", "Taurus", "Gemini",
            "Cancer", "Leo", "Virgo", "Libra", "Scorpius", "Sagittarius", "Capricorn", "Aquarius",
            "Pisces");

    private final ArrayList<Font> fonts;
    private final Context context;

    public ArabicAdapter(ArrayList<Font> fonts, Context context) {
        this.fonts = fonts;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_font, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Font font = fonts.get(position);
        holder.name.setText(font.getName());
        // A null preview binds null, which a TextView shows as empty text.
        holder.text.setText(style(font.getName(), font.getPreviewText()));
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }

    private static String style(String name, String text) {
        // No preview text has been set yet.
        if (text == null) {
            return null;
        }
        // Zodiac names are checked before the alphabets, so a name in both lists would be framed,
        // not restyled.
        int sign = ZODIAC.indexOf(name);
        if (sign >= 0) {
            // Pisces is index 11, so 0x2648 + 11 = 0x2653; all twelve symbols fit in one UTF-16
            // char, so the cast loses nothing.
            String symbol = String.valueOf((char) ('\u2648' + sign));
            return symbol + text + symbol;
        }
        // Linear scan by exact, case-sensitive name; the first matching alphabet wins.
        for (String[] alphabet : ALPHABETS) {
            if (alphabet[0].equals(name)) {
                return restyle(alphabet[1], text);
            }
        }
        // A name in neither table, such as an unknown style, returns the text unchanged.
        return text;
    }

    private static String restyle(String alphabet, String text) {
        // Code points, not chars, are counted: a 52-letter alphabet of supplementary characters is
        // 104 chars long. With 52 letters lowerStart is 26, so 'b' maps to index 27; with 26
        // letters it is 0, so 'b' and 'B' share index 1.
        int lowerStart = alphabet.codePointCount(0, alphabet.length()) - 26;
        StringBuilder styled = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Only ASCII A-Z and a-z get an index. Digits, spaces, accented or Arabic letters and
            // the surrogate halves of input characters get -1 and are copied as they are, so a
            // supplementary input character survives whole.
            int letter = c >= 'A' && c <= 'Z' ? c - 'A' : c >= 'a' && c <= 'z' ? lowerStart + c - 'a' : -1;
            if (letter < 0) {
                styled.append(c);
            } else {
                // offsetByCodePoints walks from the start each time, so the cost grows with the
                // letter's index; codePointAt then reads both halves of a surrogate pair.
                styled.appendCodePoint(alphabet.codePointAt(alphabet.offsetByCodePoints(0, letter)));
            }
        }
        return styled.toString();
    }

    /**
     * A row of item_font: the style's name and the styled text. DecorationAdapter's rows too.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView text;

        ViewHolder(View itemView) {
            super(itemView);
            // Both lookups run once per holder, not per bind; if item_font lacked either id,
            // binding would throw a NullPointerException.
            name = itemView.findViewById(R.id.font_name);
            text = itemView.findViewById(R.id.font_text);
        }
    }
}
