package app.comments.tabs;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import androidx.annotation.Nullable;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

public class CommentTabsFlexAdapter extends FlexibleAdapter<AbstractFlexibleItem> {

    public CommentTabsFlexAdapter(@Nullable List<AbstractFlexibleItem> list) {
        // Accepts a null list and passes no listener.
        super(list, null, true);
    }
}
