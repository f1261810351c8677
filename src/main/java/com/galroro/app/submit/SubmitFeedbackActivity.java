/*
 * Lets a user write a feedback topic with a title, body and forum, then either creates it or, when
 * a permalink comes with the intent, updates the cached topic with that permalink. onCreate loads
 * the cached topic, fills the forum spinner from the local "feedback" forums, then copies the
 * topic into the form. submitDeal checks the network and the inputs, then sends the form through
 * the presenter under one of two request keys. The presenter answers through onModelLoaded or
 * onLoadError. On success the result is cached and a snackbar confirms it; dismissing the snackbar
 * either opens the new topic or returns RESULT_OK.
 */
package com.galroro.app.submit;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import app.galroro.R;

import app.api.SubmitService;
import app.galroro.analytics.AnalyticsTracker;
import app.galroro.util.ListUtils;
import app.galroro.util.NetworkUtils;
import app.galroro.util.StringUtils;
import app.crashreport.NoRecordException;
import app.melvitro.ForumRepository;
import app.melvitro.RealmUtils;
import app.ui.helpers.AppDialogs;
import app.ui.helpers.SnackbarUtils;
import app.ui.helpers.UiHelper;

import com.galroro.app.auth.LoginActivity;
import com.galroro.app.common.activities.DDBaseActivity;
import com.galroro.app.deeplink.WebDeepLink;
import com.galroro.app.topicdetails.view.TopicDetailsActivity;
import com.galroro.app.util.widget.ConfirmDialog;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.deals.Deals;
import com.galroro.network.model.deals.Forum;
import com.galroro.util.view.LabelledSpinner;
import com.google.android.material.textfield.TextInputEditText;

import html.HtmlUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@WebDeepLink
public class SubmitFeedbackActivity extends DDBaseActivity implements SubmitService.SearchView2, LabelledSpinner.OnItemChosenListener {
    protected TextInputEditText mFeedbackDescriptionEditText;
    protected LabelledSpinner mForumSpinner;
    protected View mRootView;
    protected TextInputEditText mTitleEditText;
    /**
     * field to hold list of forums
     */
    private List<Forum> forums;
    /**
     * Opened in setupForumSpinner, closed on a confirmed back press, and closed again in onDestroy
     * if it was set.
     */
    private ForumRepository forumRepository;
    //Presenter
    private SubmitService presenter;
    private Dialog progressDialog;
    /**
     * Permalink of the topic being edited; empty or null means create mode.
     */
    private String permalink;
    /**
     * Set only by a spinner choice or by populateFields finding the topic's forum; submitDeal
     * refuses to send while it is empty.
     */
    private String selectedForumPermalink;
    /**
     * Cached topic loaded in onCreate for edit mode; null in create mode.
     */
    private Deals deals;

    /**
     * Opens the form for a result. Without a non-empty permalink no extra is added, so the form
     * starts in create mode.
     */
    public static void start(AppCompatActivity activity, String permalink, int requestCode) {
        Intent intent = new Intent(activity, SubmitFeedbackActivity.class);
        if(StringUtils.hasValue(permalink)){
            intent.putExtra("permalink", permalink);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected String getScreenName() {
        return "Submit Feedback";
    }


    @Override
    protected void handleDeepLinkIntent(Intent intent) {
        super.handleDeepLinkIntent(intent);
        // Replaces permalink only when the intent has extras; a missing key gives an empty string,
        // not null.
        if (intent.getExtras() != null) {
            permalink = intent.getExtras().getString("permalink", "");
        }
    }

    /**
     * Runs only in edit mode with a cached deal. It selects the forum whose permalink matches the
     * deal's forum. If none matches, position 0 is shown and selectedForumPermalink stays unset,
     * so the forum must then be chosen in the spinner. Any exception leaves the fields as far as
     * they were filled.
     */
    private void populateFields(){
        if(!StringUtils.isNullOrEmpty(permalink) && deals != null){
            try {
                mTitleEditText.setText(deals.getTitle());
                mFeedbackDescriptionEditText.setText(HtmlUtils.fromHtml(deals.getDescription()));
                int selectedPosition = 0;
                if(deals.getForum() != null && ListUtils.isNotEmpty(forums)){
                    for(int i = 0; i < forums.size(); i++){
                        Forum forum = forums.get(i);
                        if(deals.getForum().getPermalink().equals(forum.getPermalink())){
                            selectedPosition = i;
                            selectedForumPermalink = forum.getPermalink();
                            break;
                        }
                    }
                }
                mForumSpinner.setSelection(selectedPosition);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private boolean hasListedForum() {
        // In edit mode the spinner is disabled only when this returns true, so a topic whose forum
        // is not among the feedback forums still gets a working spinner.
        if (deals == null || deals.getForum() == null || !ListUtils.isNotEmpty(forums)) {
            return false;
        }
        String dealForum = deals.getForum().getPermalink();
        for (Forum forum : forums) {
            // Forums are compared by permalink, so a topic forum with a null permalink matches
            // nothing.
            if (dealForum != null && dealForum.equals(forum.getPermalink())) {
                return true;
            }
        }
        return false;
    }

    private void setupForumSpinner() {
        forumRepository = new ForumRepository("forums");

        // Forums come from the local repository under the "feedback" key; nothing is fetched over
        // the network here.
        forums = forumRepository.getForums("feedback");

        mForumSpinner.setLabelText("Forum Name");

        mForumSpinner.setItems(forums, R.layout.item_spinner_resource, R.layout.simple_list_item);

        // Create mode, or edit mode without a cached deal whose forum is listed, listens for
        // choices. Otherwise the spinner's children are disabled, so the forum can come only from
        // populateFields.
        if(StringUtils.isNullOrEmpty(permalink) || !hasListedForum()){
            mForumSpinner.setOnItemChosenListener(this);
        }else{
            for (int i=0; i < mForumSpinner.getChildCount(); i++ ) {
                View view = mForumSpinner.getChildAt(i);
                view.setEnabled(false); // Disable
                view.setClickable(false);
                view.setFocusable(false);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back leaves only after the user confirms; the negative choice keeps the form open with
        // its input intact.
        new ConfirmDialog(this, new ConfirmDialog.ConfirmListener() {
            @Override
            public void onPositiveClick(int id) {
                setResult(RESULT_CANCELED);
                forumRepository.close();
                finish();
            }

            @Override
            public void onNegativeClick(int id) {
            }
        }).show();
    }


    @OnClick
    void cancelDeal() {
        // Cancel goes through the same confirmation as the back key.
        onBackPressed();
    }

    @OnClick
    void submitDeal() {
        // Offline submissions stop before any validation message is shown.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showNoInternetMessage();
            return;
        }

        String title = mTitleEditText.getText().toString();

        String body = mFeedbackDescriptionEditText.getText().toString();

        // Checks run in the order forum, title, body, so only the first failing one is reported.
        if (StringUtils.isNullOrEmpty(selectedForumPermalink)) {
            showMessage("Please select Forum");
            return;
        }

        if (StringUtils.isNullOrEmpty(title)) {
            showMessage("Please Enter Feedback title");
            return;
        }

        if (StringUtils.isNullOrEmpty(body)) {
            showMessage("Please Enter Feedback body");
            return;
        }


        Map<String, String> params = new HashMap<>();
        params.put("forum_id", selectedForumPermalink);
        params.put("title", title);
        params.put("body", body);
        // The long fields value is sent as is alongside the three form values; this class does not
        // use it anywhere else.
        params.put("fields", "is_created_from_merchant_hub,is_current_user_allow_to_edit_deal_wiki,is_current_user_following,permalink,title,retail_price,percent_off,coupon_code,shipping_and_handling,top_deal,posts_count,comments_count,created_at,created_at_in_millis,expiry_date_in_millis,score,description,deal_url,share_url,life_time_hotness,vote_value,deal_tag,added_to_channel,workflow_state,wiki_html,current_price,image_medium,view_count,user{id,login,image_medium,badge_url,karma,current_title,additional_info,display_title},store{name,image,permalink},festivals{permalink,name,image},deal_types,forum{permalink,name,forum_type},first_post_id,is_current_user_group,is_current_user_allow_to_edit,unapproved_topic_message,is_current_user_have_group,display_hotness_icon,system_groups,poll,show_create_poll_option,referral_state,current_referral,referral_submitted,wiki_created_or_updated_details,tag_color_code,show_create_poll_option,secondary_title,content,content_html,promoted_top_comment,id,topic,blockquote,approved_flag,unapproved_post_message,new_topic,top_reactions,reacted,topic_muted");

        // The dialog is dismissed in both onModelLoaded and onLoadError, whichever one the
        // presenter calls.
        progressDialog = UiHelper.showProgressDialog(this);
        // Request key 246 means update and 245 means create. The key comes back as menuType and
        // decides the message and the exit path.
        if(StringUtils.hasValue(permalink) && deals != null){
            presenter.loadSearchResults(permalink, params, null, 0, 246, false, null);
        }else {
            presenter.loadDealList(params, null, 0, 245, Boolean.FALSE, null);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupToolbar((Toolbar) findViewById(R.id.toolbar), getString(R.string.submit_feedback), true);

        // Registers this activity as the view that receives load results and errors.
        presenter = new SubmitService().setSearchView(this);

        // For edit mode to load the topic, handleDeepLinkIntent must already have set permalink by
        // this point.
        if(StringUtils.hasValue(permalink)){
            try {
                deals = RealmUtils.findDealByPermalink(permalink);
            } catch (NoRecordException e) {
                e.printStackTrace();
                showMessage("Topic not found");
                setResult(RESULT_CANCELED);
                finish();
                return;
            }
        }

        // The order matters: populateFields picks a spinner position, so the spinner must hold its
        // items first.
        setupForumSpinner();
        populateFields();

        // Launch Login Page for logged out User
        if (userSettings.isLoggedOut()) {
            // The form stays usable in the meantime; the login screen opens only once the snackbar
            // is dismissed.
            SnackbarUtils.showSnackbarWithDismissListener(rootLayout, getString(R.string.login_is_required), new SnackbarUtils.DismissListener() {
                @Override
                public void onDismissed(int type) {
                    LoginActivity.startForResult(SubmitFeedbackActivity.this, "SubmitFeedbackActivity");
                }
            }, 0);
        }
    }

    @Override
    public void onItemChosen(View labelledSpinner, AdapterView<?> adapterView, View itemView, int position, long id) {
        // Reads the forum from the spinner's adapter at the chosen position, so the spinner items
        // must be the Forum objects set in setupForumSpinner.
        selectedForumPermalink = ((Forum) mForumSpinner.getSpinner().getAdapter().getItem(position)).getPermalink();
    }


    @Override
    public void onLoadError(String message, int requestKey) {

        UiHelper.dismissDialog(SubmitFeedbackActivity.this, progressDialog);
        showMessage(message);
    }

    @Override
    public void onNothingChosen(View labelledSpinner, AdapterView<?> adapterView) {
        //Not required for now
    }

    @Override
    public void onModelLoaded(DDModel ddModel, final int menuType) {

        UiHelper.dismissDialog(SubmitFeedbackActivity.this, progressDialog);

        // A reply without a topic ends the flow with only the dialog closed: nothing is cached and
        // no message is shown.
        if(ddModel == null || ddModel.deal == null){
            return;
        }
        // Example: with a nonzero rating status and a count of 3, this success raises the count to
        // 4. The next success finds 4 > 3 and goes to the prompt helper instead, and the count
        // stops rising. A zero status skips both branches.
        if(userSettings.getRatingStatus() != 0) {
            if (userSettings.getSubmitCount() > 3) {
                AppDialogs.showRatingPromptIfEligible(this);
            } else {
                userSettings.setSubmitCount(userSettings.getSubmitCount() + 1);
            }
        }
        // Cached before any navigation, so the result is stored even though the activity may
        // finish when the snackbar is dismissed.
        RealmUtils.saveDeal(ddModel.deal);

        // The message depends on menuType, and menuType is also passed as the helper's last
        // argument. The listener below branches on the type it receives.
        SnackbarUtils.showSnackbarWithDismissListener(mRootView, menuType == 245 ? getString(R.string.topic_created_success) : getString(R.string.topic_update_success),
                new SnackbarUtils.DismissListener() {
                    @Override
                    public void onDismissed(int type) {
                        // A create ends by opening the new topic's detail page, and an update
                        // returns RESULT_OK to the caller; any other type leaves the screen open.
                        if(type == 245) {
                            // Launch Details Page for newly created deal
                            TopicDetailsActivity.start(SubmitFeedbackActivity.this, ddModel.deal.getPermalink(), "homeDiscussed", 0);
                            // Close forum cache
                            try {
                                forumRepository.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // End the Activity
                            finish();
                        }else if(type == 246) {
                            setResult(RESULT_OK);
                            // Close forum cache
                            try {
                                forumRepository.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // End the Activity
                            finish();
                        }
                    }
                }, menuType);

        // Logged for both creates and updates, right after the snackbar is shown rather than when
        // it is dismissed.
        AnalyticsTracker.logEvent("Submit", "submit_feedback", "Header");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_submit_feedback;
    }

    @Override
    protected void onDestroy() {
        // Null when onCreate ended early on a missing topic, because setupForumSpinner never ran.
        if (forumRepository != null) {
            forumRepository.close();
        }
        super.onDestroy();
    }

}
