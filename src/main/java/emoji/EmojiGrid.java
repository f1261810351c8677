/*
 * Shows every entry of Emoticon.ALL as a text cell in an 8-column grid and passes a tapped cell's
 * Emoticon to a listener. The adapter and the click handler both index Emoticon.ALL by position,
 * so a grid position and an array index are the same thing, and the grid shows the array's order.
 */
package emoji;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import emoticon.Emoticon;

/**
 * The grid of picker emoji; a tap reports the emoji to the OnEmojiClickedListener.
 */
public class EmojiGrid extends GridView {

    public interface OnEmojiClickedListener {
        void onEmojiClicked(Emoticon emoticon);
    }

    /**
     * Null until set; taps before then are ignored.
     */
    private OnEmojiClickedListener listener;

    public EmojiGrid(Context context) {
        super(context);
        setNumColumns(8);
        setAdapter(new EmoticonAdapter());
        setOnItemClickListener((parent, view, position, id) -> {
            // The position indexes Emoticon.ALL directly: position 11 is the twelfth entry, the
            // one whose cheat code is ":thumbsup:".
            if (listener != null) listener.onEmojiClicked(Emoticon.ALL[position]);
        });
    }

    public void setOnEmojiClickedListener(OnEmojiClickedListener listener) {
        this.listener = listener;
    }

    private class EmoticonAdapter extends BaseAdapter {
        @Override public int getCount() {
            return Emoticon.ALL.length;
        }

        @Override public Object getItem(int position) {
            return Emoticon.ALL[position];
        }

        @Override public long getItemId(int position) {
            // The array index serves as the row id, since ALL is a fixed table.
            return position;
        }

        @Override public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled cell is reused when offered; every property is set again below, so
            // nothing carries over from the emoji it showed before.
            TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            // setTextSize with one argument takes sp, while the padding values below are raw
            // pixels.
            cell.setTextSize(24);
            cell.setPadding(0, 12, 0, 12);
            cell.setText(Emoticon.ALL[position].getText());
            return cell;
        }
    }
}
