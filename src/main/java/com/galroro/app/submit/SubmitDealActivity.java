/*
 * Builds and submits a deal form as an extension of SubmitDiscussionActivity, supplying its
 * layout, names, forum type and deal fields through setupViews, populateFields, fillParams and
 * getImagePart. Edits to title and prices feed a preview card through updatePreview. The deal
 * image comes either from a gallery pick in imageUri, sent as a multipart part, or from a web
 * address selected in a horizontal image list, sent as image_medium; the gallery pick wins when
 * both exist. Groups picked in the autocomplete field are kept in selectedGroups, shown as chips
 * and sent as one comma-joined value.
 */
package com.galroro.app.submit;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.galroro.R;

import app.galroro.util.DateUtils;
import app.galroro.util.ListUtils;
import app.galroro.util.StringUtils;
import app.melvitro.GroupRepository;
import app.ui.helpers.ImagePickerHelper;
import app.ui.helpers.UiHelper;

import com.galroro.app.deeplink.WebDeepLink;
import com.galroro.app.util.widget.DDTextView;
import com.galroro.network.model.Groups;
import com.galroro.util.view.CircularImageView;
import com.galroro.util.view.DDImageView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Submits a new deal (link, prices, coupon code, expiry, image, groups, description and an
 * optional poll), or updates the cached deal named by the "permalink" extra. A preview card shows
 * the deal as it will be listed.
 */
@WebDeepLink
public class SubmitDealActivity extends SubmitDiscussionActivity implements GroupAutoCompleteAdapter.SelectedGroupsProvider,
        AdapterView.OnItemClickListener, FlexibleAdapter.OnItemClickListener {
    protected TextInputEditText mExpiryEditText;
    protected TextInputEditText mCouponCodeEditText;
    protected TextInputEditText mDealLinkEditText;
    protected TextInputEditText mDealTitleEditText;
    protected TextInputEditText mDealPriceEditText;
    protected TextInputEditText mRetailPriceEditText;
    protected TextInputEditText mPercentageEditText;
    protected CircularImageView mImageViewUser;
    protected AppCompatTextView mTextViewUserName;
    protected AppCompatTextView mTextViewCreatedAt;
    protected AppCompatTextView mTextViewDealType;
    protected DDImageView mImageViewDeal;
    protected DDTextView mTextViewDealTitle;
    protected AppCompatTextView mTextViewCurrentPrice;
    protected AppCompatTextView mTextViewOffPercent;
    protected View mVoteBottomView;
    protected RecyclerView mImagesRecyclerView;
    protected AppCompatImageView imageViewUpload;
    protected AppCompatTextView textViewImageName;
    protected AppCompatEditText editTextImageUrl;
    protected NestedScrollView scrollView;
    protected AppCompatButton submitButton;
    protected ImageView mRemoveDateImageView;
    protected CardView mCardViewSystemGroups;
    protected ChipGroup mRelativeLayoutSystemGroups;
    protected AppCompatAutoCompleteTextView mAutoCompleteTextViewGroups;
    protected CardView mlayoutPoll;

    /**
     * Chosen expiry as epoch milliseconds at 23:59:59 of the picked day; 0 means no expiry and
     * keeps it out of the request.
     */
    private long expiryMillis;
    /**
     * Gallery image picked by the user; while it is set, it is uploaded as a file and the selected
     * address is neither previewed nor sent.
     */
    private Uri imageUri;
    private FlexibleAdapter<IFlexible> imagesAdapter;
    /**
     * The list item made from the address typed in editTextImageUrl, tracked so the next change
     * can remove it.
     */
    private ImagesItem typedImage;
    private GroupAutoCompleteAdapter groupsAdapter;
    /**
     * Groups in the order picked; this same list is what the autocomplete adapter gets through
     * getSelectedGroups, since the activity is passed to it as provider.
     */
    private final List<Groups> selectedGroups = new ArrayList<>();

    public static void launch(AppCompatActivity activity, String permalink, int requestCode) {
        Intent intent = new Intent(activity, SubmitDealActivity.class);
        // With no permalink the screen submits a new deal; requestCode lets the caller match the
        // result.
        if (StringUtils.hasValue(permalink)) {
            intent.putExtra("permalink", permalink);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_submit_deal;
    }

    @Override
    protected String getScreenName() {
        return "Submit Deal";
    }

    @Override
    protected String getForumType() {
        return "deal";
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.submit_deal);
    }

    @Override
    protected String getTopicSource() {
        return "homeNew";
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        // The remove-date icon starts hidden and is shown only while the expiry field has text.
        mRemoveDateImageView.setVisibility(View.GONE);

        // preview card: the deal as the signed-in user posts it
        mImageViewUser.loadImage(userSettings.getImage());
        mTextViewUserName.setText(userSettings.getUserName());
        mTextViewCreatedAt.setText("Just now");
        mTextViewDealType.setText(getString(R.string.submit_deal));

        imagesAdapter = new FlexibleAdapter<>(new ArrayList<IFlexible>(), this);
        mImagesRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mImagesRecyclerView.setAdapter(imagesAdapter);

        // Groups are read from the cache before it is closed, so the adapter works from that list
        // afterwards.
        GroupRepository groupCache = new GroupRepository("allSystemGroups");
        groupsAdapter = new GroupAutoCompleteAdapter(this, groupCache.getGroups(), this);
        groupCache.close();
        mAutoCompleteTextViewGroups.setOnItemClickListener(this);
        mAutoCompleteTextViewGroups.setAdapter(groupsAdapter);
    }

    @Override
    protected void populateFields() {
        // A null deal means a new submission, so the fields stay empty.
        if (deals == null) return;
        mDealTitleEditText.setText(deals.getTitle());
        mDealLinkEditText.setText(deals.getDealUrl());
        mDealPriceEditText.setText(deals.getCurrentPrice());
        mRetailPriceEditText.setText(deals.getRetailPrice());
        mCouponCodeEditText.setText(deals.getCouponCode());
        if (StringUtils.hasValue(deals.getImageMedium())) {
            editTextImageUrl.setText(deals.getImageMedium());
        }
        setDescription(deals.getDescription());
        // The forum is preselected only when the deal has both a forum and a forum permalink.
        if (deals.getForum() != null && deals.getForum().getPermalink() != null) {
            selectForum(deals.getForum().getPermalink());
        }
        updatePreview();
    }

    void onDealTitleFocusChanged(View view, boolean hasFocus) {
        // The preview refreshes when the title field loses focus, not on each keystroke.
        if (!hasFocus) {
            updatePreview();
        }
    }

    /**
     * Shows title, price and the discount the prices give on the preview card.
     */
    private void updatePreview() {
        mTextViewDealTitle.setText(mDealTitleEditText.getText().toString());
        String price = mDealPriceEditText.getText().toString();
        mTextViewCurrentPrice.setText(price);
        String percent = mPercentageEditText.getText().toString();
        try {
            double current = Double.parseDouble(price);
            double retail = Double.parseDouble(mRetailPriceEditText.getText().toString());
            // The discount is computed only for a positive retail price not below the current one,
            // rounded to whole percent, and it overwrites the typed percentage. For example,
            // current 80 and retail 100 give (100 - 80) * 100 / 100 = 20, shown as "20%"; a
            // current price of 120 or a retail price of 0 leaves the typed value.
            if (retail > 0 && current <= retail) {
                percent = Math.round((retail - current) * 100 / retail) + "%";
                mPercentageEditText.setText(percent);
            }
        } catch (NumberFormatException e) {
            // prices are free text; the typed percentage stays
        }
        mTextViewOffPercent.setText(percent);
        // An empty percentage hides the discount label.
        mTextViewOffPercent.setVisibility(StringUtils.hasValue(percent) ? View.VISIBLE : View.GONE);
    }

    void onExpiryDate() {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(this, R.style.DatePicker, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(android.widget.DatePicker view, int year, int month, int dayOfMonth) {
                Calendar selected = Calendar.getInstance();
                // The time is set to 23:59:59 so the deal stays valid through the whole chosen
                // day; the month comes from the picker zero-based, as Calendar expects.
                selected.set(year, month, dayOfMonth, 23, 59, 59);
                expiryMillis = selected.getTimeInMillis();
                mExpiryEditText.setText(DateUtils.formatDate(expiryMillis, "dd MMM yyyy"));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Days before today cannot be picked.
        dialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
        dialog.show();
    }

    void afterExpiryTextChanged(Editable text) {
        mRemoveDateImageView.setVisibility(text.length() > 0 ? View.VISIBLE : View.GONE);
    }

    void removeExpiryDate() {
        // Resetting to 0 keeps expiry_date_in_millis out of the next request.
        expiryMillis = 0;
        mExpiryEditText.setText("");
    }

    /**
     * Both the upload icon and its placeholder pick an image from the gallery.
     */
    void onClick() {
        ImagePickerHelper.startGalleryPick(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Base handling runs first; only a successful result for this request code that carries a
        // Uri is taken.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2000 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            imageUri = data.getData();
            textViewImageName.setText(imageUri.getLastPathSegment());
            // The picked image replaces whatever the preview showed, and from then on selectImage
            // no longer changes it.
            mImageViewDeal.loadImage(imageUri.toString());
        }
    }

    /**
     * A typed web address joins the image list and becomes the selected image.
     */
    void onImageUrlTextChanged(Editable text) {
        String url = text.toString().trim();
        // the address being typed replaces the one typed before
        if (typedImage != null) {
            int position = imagesAdapter.getGlobalPositionOf(typedImage);
            if (position != -1) {
                imagesAdapter.removeItem(position);
            }
            typedImage = null;
        }
        // Text that is not a web address leaves no typed item in the list.
        if (!Patterns.WEB_URL.matcher(url).matches()) return;
        typedImage = new ImagesItem(url);
        imagesAdapter.addItem(typedImage);
        // A complete address adds one item and makes it the only selected image.
        selectImage(imagesAdapter.getGlobalPositionOf(typedImage));
    }

    @Override
    public boolean onItemClick(View view, int position) {
        selectImage(position);
        return false;
    }

    private void selectImage(int position) {
        // Exactly the item at position ends up selected and all others are cleared; a position of
        // -1 clears every one.
        for (int i = 0; i < imagesAdapter.getItemCount(); i++) {
            IFlexible flexible = imagesAdapter.getItem(i);
            if (flexible instanceof ImagesItem) {
                ((ImagesItem) flexible).setSelected(i == position);
            }
        }
        imagesAdapter.notifyDataSetChanged();
        String url = getSelectedImageUrl();
        // The preview shows the address only while no gallery image is picked, so a gallery pick
        // stays on screen.
        if (url != null && imageUri == null) {
            mImageViewDeal.loadImage(url);
        }
    }

    private String getSelectedImageUrl() {
        // Returns the first selected image's address, or null when none is selected.
        for (int i = 0; i < imagesAdapter.getItemCount(); i++) {
            IFlexible flexible = imagesAdapter.getItem(i);
            if (flexible instanceof ImagesItem && ((ImagesItem) flexible).isSelected()) {
                return ((ImagesItem) flexible).imageUrl;
            }
        }
        return null;
    }

    @Override
    public List<Groups> getSelectedGroups() {
        return selectedGroups;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Groups group = groupsAdapter.getItem(position);
        // A group already picked, as List.contains with the group's equals decides, is ignored;
        // the text is cleared either way so the next group can be typed.
        if (group != null && !selectedGroups.contains(group)) {
            group.setDefaultSelect(true);
            selectedGroups.add(group);
            addGroupView(group);
        }
        mAutoCompleteTextViewGroups.setText("");
    }

    /**
     * A chip per selected group; tapping it drops the group again.
     */
    private void addGroupView(final Groups group) {
        View chip = UiHelper.createGroupChip(this, group, LayoutInflater.from(this));
        chip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taking the group out of selectedGroups lets it be picked again later.
                selectedGroups.remove(group);
                group.setDefaultSelect(false);
                mRelativeLayoutSystemGroups.removeView(v);
            }
        });
        // New chips go in at index 0, so the latest group shows first.
        mRelativeLayoutSystemGroups.addView(chip, 0);
    }

    @Override
    protected boolean fillParams(Map<String, String> params) {
        String link = mDealLinkEditText.getText().toString().trim();
        String title = mDealTitleEditText.getText().toString().trim();
        // The checks run in the order forum, link, title; the first failure shows its message and
        // returns false before any parameter is added.
        if (StringUtils.isNullOrEmpty(selectedForumPermalink)) {
            showMessage("Please select Forum");
            return false;
        }
        if (StringUtils.isNullOrEmpty(link) || !Patterns.WEB_URL.matcher(link).matches()) {
            showMessage("Please Enter valid Deal link");
            return false;
        }
        if (StringUtils.isNullOrEmpty(title)) {
            showMessage("Please Enter Deal title");
            return false;
        }
        params.put("forum_id", selectedForumPermalink);
        params.put("title", title);
        params.put("deal_url", link);
        // description is the field inherited from the discussion screen and filled through
        // setDescription.
        params.put("body", description);
        // Optional fields are sent only when they hold non-blank text, and they are sent trimmed.
        putIfValue(params, "current_price", mDealPriceEditText.getText().toString());
        putIfValue(params, "retail_price", mRetailPriceEditText.getText().toString());
        putIfValue(params, "coupon_code", mCouponCodeEditText.getText().toString());
        if (expiryMillis > 0) {
            params.put("expiry_date_in_millis", String.valueOf(expiryMillis));
        }
        String imageUrl = getSelectedImageUrl();
        // A selected image address is sent only when no gallery file will go as the image part.
        if (imageUri == null && imageUrl != null) {
            params.put("image_medium", imageUrl);
        }
        if (ListUtils.isNotEmpty(selectedGroups)) {
            // Group permalinks are joined with commas in pick order, so groups "a" then "b" give
            // "a,b".
            StringBuilder ids = new StringBuilder();
            for (int i = 0; i < selectedGroups.size(); i++) {
                if (i > 0) ids.append(",");
                ids.append(selectedGroups.get(i).getPermalink());
            }
            params.put("system_groups_ids", ids.toString());
        }
        return true;
    }

    private static void putIfValue(Map<String, String> params, String key, String value) {
        if (StringUtils.hasValue(value.trim())) {
            params.put(key, value.trim());
        }
    }

    /**
     * The picked gallery image, read whole, as the "image" part.
     */
    @Override
    protected MultipartBody.Part getImagePart() {
        // Returns null when no gallery image is picked.
        if (imageUri == null) return null;
        // The whole file is copied into memory in 8 KB reads; try-with-resources closes the stream
        // on every path.
        try (InputStream in = getContentResolver().openInputStream(imageUri)) {
            if (in == null) return null;
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            String type = getContentResolver().getType(imageUri);
            RequestBody body = RequestBody.create(MediaType.parse(type != null ? type : "image/*"), out.toByteArray());
            String name = imageUri.getLastPathSegment() != null ? imageUri.getLastPathSegment() : "image";
            return MultipartBody.Part.createFormData("image", name, body);
        } catch (Exception e) {
            e.printStackTrace();
            showMessage("Could not read the image");
            return null;
        }
    }
}
