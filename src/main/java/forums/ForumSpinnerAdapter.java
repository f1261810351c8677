package forums;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.galroro.network.model.deals.Forum;

import java.util.List;

import app.galroro.R;

/**
 * The forum chooser of the home toolbar: one row per forum, showing its name. The list is shared
 * with the caller, so rows and indexes stay in step with it.
 */
public class ForumSpinnerAdapter extends ArrayAdapter<Forum> {

    private final Context context;
    private int selectedTitle = -1;
    private int selectedForum = -1;

    public ForumSpinnerAdapter(@NonNull Context context, List<Forum> forums) {
        super(context, R.layout.item_spinner_deal_type, R.id.textView, forums);
        this.context = context;
    }

    /**
     * The group title row to highlight in the drop-down, -1 for none.
     */
    public void setSelectedTitle(int position) {
        selectedTitle = position;
    }

    /**
     * The forum row to highlight in the drop-down, -1 for none.
     */
    public void setSelectedForum(int position) {
        selectedForum = position;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_spinner_deal_type, parent, false);
        }
        // on the toolbar (primary_new in either theme), in the grey of the toolbars' titles
        bind(convertView, getItem(position), 14, Typeface.BOLD, R.color.secondary_text_new);
        return convertView;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);
        bind(view, getItem(position), 16, Typeface.NORMAL, R.color.primary_text);
        if (position == selectedTitle || position == selectedForum) {
            AppCompatTextView textView = view.findViewById(R.id.textView);
            textView.setTextColor(ContextCompat.getColor(context, R.color.accent));
        }
        return view;
    }

    private void bind(View view, Forum forum, int textSizeSp, int style, int color) {
        AppCompatTextView textView = view.findViewById(R.id.textView);
        textView.setTypeface(null, style);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        textView.setTextColor(ContextCompat.getColor(context, color));
        textView.setText(forum != null ? forum.getName() : "");
    }
}
