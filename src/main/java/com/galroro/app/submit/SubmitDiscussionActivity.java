package com.galroro.app.submit;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.galroro.R;

import app.api.SubmitService;
import app.crashreport.NoRecordException;
import app.galroro.analytics.AnalyticsTracker;
import app.galroro.databinding.EditTextInputBinding;
import app.galroro.util.DateUtils;
import app.galroro.util.NetworkUtils;
import app.galroro.util.StringUtils;
import app.melvitro.ForumRepository;
import app.melvitro.RealmUtils;
import app.ui.helpers.AppDialogs;
import app.ui.helpers.SnackbarUtils;
import app.ui.helpers.UiHelper;

import com.galroro.app.auth.LoginActivity;
import com.galroro.app.common.activities.DDBaseActivity;
import com.galroro.app.deeplink.WebDeepLink;
import com.galroro.app.topicdetails.view.QuoteActivity;
import com.galroro.app.topicdetails.view.TopicDetailsActivity;
import com.galroro.app.util.widget.ConfirmDialog;
import com.galroro.app.util.widget.DDTextView;
import com.galroro.app.util.widget.HtmlTextView;
import com.galroro.editor.aztec.editor.toolbar.AztecToolbar;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.deals.Deals;
import com.galroro.network.model.deals.Forum;
import com.galroro.util.view.LabelledSpinner;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * Submits a new discussion topic (with an optional poll), or updates the cached topic named by the
 * "permalink" extra. A link to /forums/{forum}/topics/new preselects that forum. The description
 * is written in the full-screen editor (QuoteActivity, mode 704).
 */
@WebDeepLink
public class SubmitDiscussionActivity extends DDBaseActivity implements SubmitService.SearchView2, LabelledSpinner.OnItemChosenListener {
    protected AztecToolbar mEditorToolbar;
    protected LabelledSpinner mForumSpinner;
    protected View mRootView;
    protected TextInputEditText mDiscussionTitleEditText;
    protected CardView mCardViewDescription;
    protected HtmlTextView mTextViewDescription;
    protected CardView cardAppPoll;
    protected AppCompatCheckBox checkAddPoll;
    protected TextInputEditText inputPollQuestion;
    protected DDTextView btnAddAnswer;
    protected TextInputEditText inputPollEndDate;
    protected ConstraintLayout layoutAddPoll;
    protected LinearLayout layoutAnswers;

    static final String FIELDS = "is_current_user_allow_to_edit,permalink,title,retail_price,percent_off,coupon_code,created_at,created_at_in_millis,expiry_date_in_millis,score,description,deal_url,share_url,vote_value,current_price,image_medium,user{id,login,image_medium},store{name,image,permalink},forum{permalink,name,forum_type},system_groups,poll";

    protected SubmitService presenter;
    protected ForumRepository forumRepository;
    protected List<Forum> forums;
    protected String permalink;
    protected String selectedForumPermalink;
    protected String description = "";
    protected Deals deals;
    private String linkForumPermalink;
    private Dialog progressDialog;
    private List<String> pollAnswers;
    private final List<TextInputEditText> answerInputs = new ArrayList<>();

    /**
     * The extra is added only when permalink has a value. Without it the screen starts in create
     * mode.
     */
    public static void start(AppCompatActivity activity, String permalink, int requestCode) {
        Intent intent = new Intent(activity, SubmitDiscussionActivity.class);
        if (StringUtils.hasValue(permalink)) {
            intent.putExtra("permalink", permalink);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_submit_discussion;
    }

    @Override
    protected String getScreenName() {
        return "Submit Discussion";
    }

    protected String getForumType() {
        return "discussion";
    }

    protected String getTitleText() {
        return getString(R.string.submit_discussion);
    }

    /**
     * The source the topic screen is opened with after a create.
     */
    protected String getTopicSource() {
        return "homeDiscussed";
    }

    @Override
    protected void handleDeepLinkIntent(Intent intent) {
        super.handleDeepLinkIntent(intent);
        if (intent == null) return;
        permalink = intent.getStringExtra("permalink");
        // deep link: /forums/{forum}/topics/new
        String uri = intent.getStringExtra("deep_link_uri");
        Uri data = uri != null ? Uri.parse(uri) : intent.getData();
        if (data != null) {
            List<String> segments = data.getPathSegments();
            int index = segments.indexOf("forums");
            if (index != -1 && index + 1 < segments.size()) {
                linkForumPermalink = segments.get(index + 1);
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupToolbar((Toolbar) findViewById(R.id.toolbar), getTitleText(), true);

        presenter = new SubmitService().setSearchView(this);

        setupForumSpinner();
        setupViews();

        if (StringUtils.hasValue(permalink)) {
            try {
                deals = RealmUtils.findDealByPermalink(permalink);
                populateFields();
            } catch (NoRecordException e) {
                e.printStackTrace();
                showMessage("Topic not found");
                setResult(RESULT_CANCELED);
                finish();
                return;
            }
        }

        // Launch Login Page for logged out User
        if (userSettings.isLoggedOut()) {
            SnackbarUtils.showSnackbarWithDismissListener(mRootView, getString(R.string.login_is_required), new SnackbarUtils.DismissListener() {
                @Override
                public void onDismissed(int type) {
                    LoginActivity.startForResult(SubmitDiscussionActivity.this, SubmitDiscussionActivity.this.getClass().getSimpleName());
                }
            }, 0);
        }
    }

    protected void setupViews() {
        layoutAddPoll.setVisibility(View.GONE);
    }

    private void setupForumSpinner() {
        forumRepository = new ForumRepository("forums");
        forums = forumRepository.getForums(getForumType());
        mForumSpinner.setLabelText("Forum Name");
        mForumSpinner.setItems(forums, R.layout.item_spinner_resource, R.layout.simple_list_item);
        mForumSpinner.setOnItemChosenListener(this);
        if (linkForumPermalink != null) {
            selectForum(linkForumPermalink);
        }
    }

    protected void selectForum(String forumPermalink) {
        for (int i = 0; i < forums.size(); i++) {
            if (forumPermalink.equals(forums.get(i).getPermalink())) {
                mForumSpinner.setSelection(i);
                selectedForumPermalink = forumPermalink;
                return;
            }
        }
    }

    /**
     * Edit mode: fills the form from the cached topic.
     */
    protected void populateFields() {
        if (deals == null) return;
        mDiscussionTitleEditText.setText(deals.getTitle());
        setDescription(deals.getDescription());
        if (deals.getForum() != null && deals.getForum().getPermalink() != null) {
            selectForum(deals.getForum().getPermalink());
        }
    }

    protected void setDescription(String html) {
        description = html == null ? "" : html;
        mTextViewDescription.setHtml(description);
    }

    @Override
    public void onItemChosen(View labelledSpinner, AdapterView<?> adapterView, View itemView, int position, long id) {
        selectedForumPermalink = ((Forum) mForumSpinner.getSpinner().getAdapter().getItem(position)).getPermalink();
    }

    @Override
    public void onNothingChosen(View labelledSpinner, AdapterView<?> adapterView) {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    void onDescriptionClicked() {
        QuoteActivity.launchFromActivity(this, null, description, permalink, 0, 704);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 704 && resultCode == RESULT_OK && data != null) {
            setDescription(data.getStringExtra("description"));
        }
    }

    void onCheckChange(CompoundButton button, boolean checked) {
        layoutAddPoll.setVisibility(checked ? View.VISIBLE : View.GONE);
        // a poll starts with the two answers it needs
        if (checked && answerInputs.isEmpty()) {
            addAnswerField();
            addAnswerField();
        }
    }

    void onAddAnswer() {
        addAnswerField();
    }

    /**
     * At most 8 answers; the remove button of a row works while more than two rows are left.
     */
    private void addAnswerField() {
        final EditTextInputBinding row = EditTextInputBinding.inflate(getLayoutInflater(), layoutAnswers, false);
        row.inputLayout.setHint("Answer");
        row.removeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (answerInputs.size() > 2) {
                    answerInputs.remove(row.answerInput);
                    layoutAnswers.removeView(row.getRoot());
                    btnAddAnswer.setVisibility(View.VISIBLE);
                }
            }
        });
        layoutAnswers.addView(row.getRoot());
        answerInputs.add(row.answerInput);
        btnAddAnswer.setVisibility(answerInputs.size() >= 8 ? View.GONE : View.VISIBLE);
    }

    void onPollDateClick() {
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(this, R.style.DatePicker, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(android.widget.DatePicker view, int year, int month, int dayOfMonth) {
                Calendar selected = Calendar.getInstance();
                selected.set(year, month, dayOfMonth);
                inputPollEndDate.setText(DateUtils.formatDate(selected.getTimeInMillis(), DateUtils.DATE_FORMAT));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // a poll runs from 1 to 30 days
        dialog.getDatePicker().setMinDate(calendar.getTimeInMillis() + 24 * 60 * 60 * 1000);
        dialog.getDatePicker().setMaxDate(calendar.getTimeInMillis() + 30L * 24 * 60 * 60 * 1000);
        dialog.show();
    }

    /**
     * Adds the poll question and end date; the answers go to pollAnswers. False (with a message)
     * when the poll is incomplete.
     */
    private boolean addPollParams(Map<String, String> params) {
        pollAnswers = null;
        if (!checkAddPoll.isChecked()) return true;
        String question = inputPollQuestion.getText().toString();
        if (StringUtils.isNullOrEmpty(question)) {
            showMessage("Please Enter Question");
            return false;
        }
        List<String> answers = new ArrayList<>();
        for (TextInputEditText input : answerInputs) {
            if (StringUtils.hasValue(input.getText().toString())) {
                answers.add(input.getText().toString());
            }
        }
        if (answers.size() < 2) {
            showMessage("Please enter minimum 2 answers");
            return false;
        }
        params.put("question", question);
        if (StringUtils.hasValue(inputPollEndDate.getText().toString())) {
            params.put("expiry_date", inputPollEndDate.getText().toString());
        }
        pollAnswers = answers;
        return true;
    }

    /**
     * Checks the form and puts its fields in params; false (with a message) on the first failure.
     */
    protected boolean fillParams(Map<String, String> params) {
        String title = mDiscussionTitleEditText.getText().toString();
        if (StringUtils.isNullOrEmpty(selectedForumPermalink)) {
            showMessage("Please select Forum");
            return false;
        }
        if (StringUtils.isNullOrEmpty(title)) {
            showMessage("Please Enter Discussion title");
            return false;
        }
        if (StringUtils.isNullOrEmpty(description)) {
            showMessage("Please Enter Discussion body");
            return false;
        }
        params.put("forum_id", selectedForumPermalink);
        params.put("title", title);
        params.put("body", description);
        return true;
    }

    /**
     * The image sent with the topic, or null.
     */
    protected MultipartBody.Part getImagePart() {
        return null;
    }

    void cancelDeal() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        new ConfirmDialog(this, new ConfirmDialog.ConfirmListener() {
            @Override
            public void onPositiveClick(int id) {
                setResult(RESULT_CANCELED);
                finish();
            }

            @Override
            public void onNegativeClick(int id) {
            }
        }).show();
    }

    void submitDeal() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showNoInternetMessage();
            return;
        }
        Map<String, String> params = new HashMap<>();
        if (!fillParams(params) || !addPollParams(params)) {
            return;
        }
        params.put("fields", FIELDS);

        MultipartBody.Part image = getImagePart();
        int requestCode = image != null ? 1 : 0;
        boolean poll = pollAnswers != null;
        progressDialog = UiHelper.showProgressDialog(this);
        // 246 updates the cached topic, 245 creates one
        if (StringUtils.hasValue(permalink) && deals != null) {
            presenter.loadSearchResults(permalink, params, image, requestCode, 246, poll, pollAnswers);
        } else {
            presenter.loadDealList(params, image, requestCode, 245, poll, pollAnswers);
        }
    }

    @Override
    public void onLoadError(String message, int requestKey) {
        UiHelper.dismissDialog(this, progressDialog);
        showMessage(message);
    }

    @Override
    public void onModelLoaded(DDModel ddModel, final int menuType) {
        UiHelper.dismissDialog(this, progressDialog);
        if (ddModel == null || ddModel.deal == null) {
            return;
        }
        if (userSettings.getRatingStatus() != 0) {
            if (userSettings.getSubmitCount() > 3) {
                AppDialogs.showRatingPromptIfEligible(this);
            } else {
                userSettings.setSubmitCount(userSettings.getSubmitCount() + 1);
            }
        }
        RealmUtils.saveDeal(ddModel.deal);

        SnackbarUtils.showSnackbarWithDismissListener(mRootView, menuType == 245 ? getString(R.string.topic_created_success) : getString(R.string.topic_update_success),
                new SnackbarUtils.DismissListener() {
                    @Override
                    public void onDismissed(int type) {
                        if (type == 245) {
                            TopicDetailsActivity.start(SubmitDiscussionActivity.this, ddModel.deal.getPermalink(), getTopicSource(), 0);
                            finish();
                        } else if (type == 246) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                }, menuType);

        AnalyticsTracker.logEvent("Submit", getScreenName().toLowerCase().replace(' ', '_'), "Header");
    }

    @Override
    protected void onDestroy() {
        if (forumRepository != null) {
            forumRepository.close();
        }
        super.onDestroy();
    }
}
