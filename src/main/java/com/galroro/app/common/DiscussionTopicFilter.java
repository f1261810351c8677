/*
 * Fills a forum spinner with discussion forums plus parent news forums and reports each selection
 * to a listener as comma-separated permalinks. The constructor binds the spinner. loadForums must
 * then be called: it reads the lists from ForumRepository, prepends an "all" entry, appends the
 * parent news forums and preselects the default one. onForumSelected uses the entry's forum type
 * to pick which listener method fires, and release drops the listener and closes the repository.
 */
package com.galroro.app.common;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.galroro.R;

import app.melvitro.ForumRepository;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemSelected;

import com.galroro.network.model.filters.DiscussionForums;
import com.galroro.network.model.filters.NewsForums;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

public class DiscussionTopicFilter {

    @BindView(R.id.spinner)
    protected AppCompatSpinner spinnerForum;

    private ForumSelectionListener listener;

    /**
     * Once loadForums has found forums, index 0 holds the synthetic "all" entry and the parent
     * news forums sit at the end.
     */
    private List<DiscussionForums> discussionForums;

    private ForumSpinnerAdapter forumAdapter;

    private ForumRepository forumLoader;

    private final Context context;

    /**
     * The full news list, parents included, kept so that a news selection can pass on only the
     * child forums.
     */
    private List<NewsForums> newsForums;

    public DiscussionTopicFilter(Context context, View rootView,
                                 ForumSelectionListener listener) {
        ButterKnife.bind(this, rootView);
        this.context = context;
        this.listener = listener;
    }

    /**
     * The repository is closed only if loadForums created one. After this, a selection throws
     * inside onForumSelected and the error is only recorded.
     */
    public void release() {
        if (listener != null) listener = null;
        if (forumLoader != null) forumLoader.close();
    }


    public void loadForums() {
        forumLoader = new ForumRepository("forums");
        discussionForums = forumLoader.getDiscussionForumList();
        // An empty or null list leaves the spinner without an adapter and fires no selection.
        if (discussionForums != null && discussionForums.size() > 0) {
            DiscussionForums allCategories = new DiscussionForums();
            allCategories.setPermalink("all");
            allCategories.setName("All Discussion Category");
            discussionForums.add(0, allCategories);
            addParentNewsForums();
            forumAdapter = new ForumSpinnerAdapter(context, discussionForums);
            forumAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown_view);
            spinnerForum.setAdapter(forumAdapter);
            // Calls the selection handler directly for the first default entry so the listener
            // hears about it at once. The scan includes the appended news forums, so a default
            // parent news forum can be the one chosen.
            for (int i = 0, len = discussionForums.size(); i < len; i++) {
                DiscussionForums forum = discussionForums.get(i);
                if (forum.isDefault()) {
                    onForumSelected(i);
                    spinnerForum.setSelection(i);
                    break;
                }
            }
        }
    }

    //-----------------------add parent news in discussion forum drop down start-----------------//

    private void addParentNewsForums() {
        // Only parent news forums are copied in, tagged with forum type "news" so that
        // onForumSelected can tell them apart from discussion forums.
        newsForums = forumLoader.getNewsForums();
        for (NewsForums newForum : newsForums) {
            if (newForum.isParent()) {
                DiscussionForums discussionForum = new DiscussionForums();
                discussionForum.setName(newForum.getName());
                discussionForum.setPermalink(newForum.getPermalink());
                discussionForum.setDefault(newForum.isDefault());
                discussionForum.setForumType("news");
                discussionForums.add(discussionForum);
            }
        }

    }
    //-----------------------add parent news in discussion forum drop down end-------------------//

    @OnItemSelected(R.id.spinner)
    protected void onForumSelected(int position) {
        // Any failure, such as a missing list or listener, is sent to Crashlytics instead of
        // reaching the spinner.
        try {
            DiscussionForums forum = discussionForums.get(position);
            StringBuilder forums = new StringBuilder();
            if ("all".equals(forum.getPermalink())) {
                // "all" joins every entry after index 0, news parents included. For [all, deals,
                // tech, news] this yields deals,tech,news with no trailing comma.
                for (int i = 1; i < discussionForums.size(); i++) {
                    forums.append(discussionForums.get(i).getPermalink());
                    if (i != discussionForums.size() - 1) {
                        forums.append(",");
                    }
                }
            } else {
                forums.append(forum.getPermalink());
            }


            // Only a news parent entry reaches onNewsForumsChosen. "all" has no forum type, so it
            // goes to onDiscussionForumChosen even when its string contains news permalinks.
            if (forum.getForumType() != null && forum.getForumType().equals("news")) {

                //----------------------filter out the parent news forums start------------------------------//
                if (newsForums != null) {
                    // Runs only when newsForums exists; otherwise a news selection notifies
                    // nobody. The list passed on keeps every non-parent news forum.
                    List<NewsForums> finalNewsList = new ArrayList<>();
                    for (NewsForums ele : newsForums) {
                        if (!ele.isParent()) {
                            finalNewsList.add(ele);
                        }
                    }
                    listener.onNewsForumsChosen(forums.toString(), finalNewsList);
                }
                //------------------------filter out the parent news forums end-----------------------------//
            } else {
                listener.onDiscussionForumChosen(forums.toString());
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public interface ForumSelectionListener {

        void onDiscussionForumChosen(String forumPermaLinks);

        void onNewsForumsChosen(String forumPermaLinks, List<NewsForums> newsForums);
    }

    /**
     * Shows forum names, at 14sp in the closed spinner through getView and at 16sp in the open
     * list through getDropDownView.
     */
    private static class ForumSpinnerAdapter extends ArrayAdapter<DiscussionForums> {

        private final Context context;


        ForumSpinnerAdapter(@NonNull Context context, List<DiscussionForums> forums) {
            super(context, R.layout.item_spinner_deal_type, R.id.textView, forums);
            this.context = context;
        }

        @Override
        public View getDropDownView(int position, @Nullable View convertView,
                                    @NonNull ViewGroup parent) {
            // The base adapter inflates or reuses the row and fills in toString text first; that
            // text is then overwritten with the forum name.
            View view = super.getDropDownView(position, convertView, parent);
            AppCompatTextView textView = view.findViewById(R.id.textView);
            textView.setTypeface(null, Typeface.NORMAL);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            textView.setTextColor(ContextCompat.getColor(context, R.color.primary_text));
            DiscussionForums filter = getItem(position);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            textView.setText(filter != null ? filter.getName() : "");
            return view;
        }

        @Override
        @NonNull
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            // A recycled view keeps its inflated layout, so only the style and text are reset
            // here.
            if (convertView == null)
                convertView = LayoutInflater.from(context)
                        .inflate(R.layout.item_spinner_deal_type, parent, false);
            DiscussionForums filter = getItem(position);
            AppCompatTextView textView = convertView.findViewById(R.id.textView);
            textView.setTypeface(null, Typeface.NORMAL);
            textView.setTextColor(ContextCompat.getColor(context, R.color.primary_text));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            if (filter != null)
                textView.setText(filter.getName());
            return convertView;
        }
    }
}
