package app.comments.tabs;

import flexible.FlexibleItem;

import androidx.annotation.Nullable;

import java.util.List;

import adapters.FlexibleAdapter;

public class CommentTabsFlexAdapter extends FlexibleAdapter<FlexibleItem> {

    public CommentTabsFlexAdapter(@Nullable List<FlexibleItem> list) {
        // Accepts a null list and passes no listener.
        super(list, null, true);
    }
}
