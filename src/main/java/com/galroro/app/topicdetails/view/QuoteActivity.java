package com.galroro.app.topicdetails.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galroro.network.model.deals.CommentsData;

import java.util.HashMap;

import app.galroro.R;

/**
 * The full-screen editor for a reply (703), a quote (702), an edit of a comment (701), a
 * description (704) and a topic wiki (706 create, 705 edit). The mode is also the request code,
 * and the result carries the posted comment ("quote", "position") or the wiki ("wiki").
 */
public class QuoteActivity extends CommentEditorActivity {

    private CommentsData comment;
    private String text;
    private String permalink;
    private int position;

    public static void launchFromActivity(Activity activity, @Nullable CommentsData comment, String text,
        String permalink, int position, int mode) {
        activity.startActivityForResult(newIntent(activity, comment, text, permalink, position, mode), mode);
    }

    public static void launchFromFragment(Fragment fragment, @Nullable CommentsData comment, String text,
        String permalink, int position, int mode) {
        fragment.startActivityForResult(newIntent(fragment.requireContext(), comment, text, permalink, position,
            mode), mode);
    }

    public static void startForResult(Fragment fragment, @Nullable CommentsData comment, String text,
        String permalink, int position, int mode) {
        launchFromFragment(fragment, comment, text, permalink, position, mode);
    }

    private static Intent newIntent(Context context, @Nullable CommentsData comment, String text,
        String permalink, int position, int mode) {
        Intent intent = new Intent(context, QuoteActivity.class);
        intent.putExtra("quote", comment);
        intent.putExtra("text", text);
        intent.putExtra("permalink", permalink);
        intent.putExtra("position", position);
        intent.putExtra("mode", mode);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The mode is read first: the base class titles the toolbar from it.
        Intent intent = getIntent();
        mode = intent.getIntExtra("mode", 703);
        comment = intent.getParcelableExtra("quote");
        text = intent.getStringExtra("text");
        permalink = intent.getStringExtra("permalink");
        position = intent.getIntExtra("position", 0);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        if (mode == 705 || mode == 706) {
            editorFragment.showWikiHint(text, mode);
        } else {
            editorFragment.applyEditMode(comment, text, mode);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_quote, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.action_send_quote) {
            return super.onOptionsItemSelected(item);
        }
        HashMap<String, String> params = new HashMap<>();
        switch (mode) {
            case 701:
                editorFragment.updatePost(params, permalink, comment.getId(), position);
                break;
            case 705:
            case 706:
                editorFragment.submitEdit(permalink, mode);
                break;
            case 704:
                // the description goes back to the submit form as HTML
                try {
                    Intent result = new Intent();
                    result.putExtra("description", editorFragment.getTextWhenReady());
                    setResult(RESULT_OK, result);
                    finish();
                } catch (Exception e) {
                    // an image is still uploading: the fragment has said so
                }
                break;
            default:
                if (comment != null) {
                    params.put("parent_post_id", String.valueOf(comment.getId()));
                    params.put("quote", comment.getContent());
                }
                editorFragment.postReply(params, permalink);
                break;
        }
        return true;
    }
}
