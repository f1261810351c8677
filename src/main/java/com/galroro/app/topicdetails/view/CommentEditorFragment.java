/*
 * Hosts a rich-text editor for writing or editing a reply, a post or a topic wiki, with
 * user-mention suggestions and image upload. Typed query tokens start a user search whose results
 * fill a suggestion list, and tapping a row inserts a mention into the editor. Images are copied
 * to the cache directory, uploaded as a multipart part, then downloaded again by URL, scaled and
 * inserted. The submit paths refuse to run while any element carries an "uploading" attribute,
 * turn the editor HTML into server HTML and send it through SubmitService. The result handlers
 * dismiss the shared progress dialog and forward to the host's EditorCallbacks. The binding is
 * inflated in onCreate, and initViews must run before any search, suggestion or submit method,
 * because it creates userSearcher, suggestionsAdapter and editor.
 */
package com.galroro.app.topicdetails.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.Layout;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.groups.popular.SystemGroupAdapter;

import app.api.SubmitService;
import app.api.ImageUploadPresenter;
import app.api.SearchApi;

import base.BaseFragment3;

import toolbar.MediaToolbarButton;

import com.bumptech.glide.Glide;
import com.galroro.app.topicdetails.models.UserSuggestionsItem;
import com.galroro.editor.aztec.editor.Aztec;
import com.galroro.editor.aztec.editor.AztecAttributes;
import com.galroro.editor.aztec.editor.AztecText;
import com.galroro.editor.aztec.editor.ITextFormat;
import com.galroro.editor.aztec.editor.toolbar.IAztecToolbarClickListener;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.ImageUploadModel;
import com.galroro.network.model.deals.CommentsData;
import com.galroro.network.model.user.SearchedUsers;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.galroro.databinding.FragmentQuoteReplyBinding;

import errors.ApiError;


import editor.ImageUtils;

import app.ui.helpers.UiHelper;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import html.HtmlUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import app.api2.RequestListener;
import logging.Logger;

import mention.UserMention;

import app.multipart.PartMap;


import editor.GalleryToolbarButton;
import editor.GlideImageLoader;

import app.galroro.util.AndroidUtils;
import util.FileUtils;
import app.galroro.util.ListUtils;
import app.galroro.util.StringUtils;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.TextNode;

import app.network.ApiClient;
import mentionreceiver.QueryTokenReceiver;
import mentiontoken.QueryToken;
import mentionvisibility.SuggestionsVisibilityManager;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Serves as the listener for the editor's mention queries, suggestion visibility, toolbar, image
 * taps, touches and media deletion, and for SubmitService's comment and reaction results; several
 * of the editor listeners are empty.
 */
public class CommentEditorFragment extends BaseFragment3 implements QueryTokenReceiver, SuggestionsVisibilityManager,
        IAztecToolbarClickListener, AztecText.OnImageTappedListener, View.OnTouchListener, AztecText.OnMediaDeletedListener, SubmitService.CommentView, SubmitService.ReactionView {

    /**
     * Inflated once per fragment instance in onCreate, not per view; every view access and
     * getViewBinding go through it.
     */
    private FragmentQuoteReplyBinding binding;
    /**
     * Built in setupEditor; canExit, postReply, getTextWhenReady and submitEdit query its visual
     * editor for elements still marked as uploading, so it must exist before they are called.
     */
    protected Aztec editor;

    /**
     * Assigned only in onAttach; the submit result handlers call into it.
     */
    private EditorCallbacks callbacks;
    /**
     * Created in initViews around searchListener, so every search result lands in that listener.
     */
    private SearchApi userSearcher;
    /**
     * Shared by updatePost, postReply, submitEdit and applyEditMode, each of which overwrites it;
     * the result handlers and dismissProgressTask dismiss whichever dialog was stored last. The
     * upload dialog in uploadImage is a local and is not kept here.
     */
    private Dialog progressDialog;
    /**
     * Replaced by a new presenter on each call to uploadImage.
     */
    private ImageUploadPresenter imageUploader;

    /**
     * Holds the current user suggestions; it is cleared before each new result set and whenever
     * the list is hidden with rows still in it.
     */
    private SystemGroupAdapter suggestionsAdapter;
    /**
     * Every search outcome clears the adapter first. Empty and failed results then hide the
     * list. Success adds one UserSuggestionsItem per returned user, then shows the list.
     */
    private RequestListener<DDModel> searchListener = new RequestListener<DDModel>() {
        @Override
        public void onProgressChanged(int code, int requestId) {
            suggestionsAdapter.clear();
            hideSuggestions();
        }

        @Override
        public void onResponse(int code, DDModel baseModel, int requestId) {
            suggestionsAdapter.clear();
            // Items are added in the order the users arrive, so the list shows them in server
            // order.
            for (SearchedUsers searchedUser : baseModel.users) {
                UserSuggestionsItem item = new UserSuggestionsItem(searchedUser);
                suggestionsAdapter.addItem(item);
            }
            // showSuggestions makes the list visible only if at least one item was added; with
            // zero users the list keeps its current visibility.
            showSuggestions();
        }

        @Override
        public void onRequestFailed(int code, String message, ApiError error, int requestId) {
            suggestionsAdapter.clear();
            hideSuggestions();
        }
    };

    /**
     * No arguments bundle is set; content and mode are supplied afterwards through applyEditMode
     * or showWikiHint.
     */
    public static CommentEditorFragment newInstance() {
        return new CommentEditorFragment();
    }

    @Override
    public void displaySuggestions(boolean visible) {
        if (visible) {
            showSuggestions();
            // The editor's scroll bar is turned off only when there are suggestions to show.
            // hideSuggestions turns it back on whenever it hides the list.
            if (suggestionsAdapter.getItemCount() > 0) {
                binding.editorAztec.setVerticalScrollBarEnabled(false);
                int cursorPosition = UiHelper.getCurrentLine(binding.editorAztec);
                Layout layout = binding.editorAztec.getLayout();
                // getLayout is null until the editor has been laid out; the scroll is skipped in
                // that case.
                if (layout != null) {
                    int lineTop = layout.getLineTop(cursorPosition);
                    binding.editorAztec.scrollTo(0, lineTop);
                }
            }
        } else {
            hideSuggestions();
        }
    }

    /**
     * Replaces the editor content with the given HTML, appends a space and moves the cursor to the
     * end, so that typing continues after the inserted text. The mention listeners are detached
     * first so that this programmatic change does not start a search or toggle the suggestion
     * list.
     */
    private void insertToken(String token) {
        // detach the mention listeners while the content is replaced
        binding.editorAztec.setSuggestionsVisibilityManager(null);
        binding.editorAztec.setQueryTokenReceiver(null);
        binding.editorAztec.fromHtml(token);
        binding.editorAztec.append(" ");
        // getText can return null; the selection is then left unchanged.
        if (binding.editorAztec.getText() != null)
            binding.editorAztec.setSelection(binding.editorAztec.getText().length());
        binding.editorAztec.setSuggestionsVisibilityManager(this);
        binding.editorAztec.setQueryTokenReceiver(this);
    }

    @Override
    public List<String> onTagsResult(@NonNull QueryToken query) {
        // A search runs only when the token is explicit and has at least three characters; for example
        // "ab" hides the list and "abc" searches. This method always returns null.
        if (query.isExplicit() && query.getKeywords().length() > 2) {
            ApiClient.clearCache();
            userSearcher.searchByQuery(query.getKeywords());

            // This acts on whatever the adapter holds at this moment; the new results arrive later
            // through searchListener.onResponse, which calls showSuggestions again.
            showSuggestions();

        } else {
            hideSuggestions();
        }

        return null;
    }

    /**
     * Taps on images do nothing here, and onMediaDeleted below also does nothing, so the editor
     * content alone tracks images.
     */
    @Override
    public void onImageTapped(AztecAttributes attributes, int i1, int i2) {

    }

    public boolean isEditable() {
        return true;
    }

    @Override
    public void onMediaDeleted(@NonNull AztecAttributes arg0) {
    }

    /**
     * Builds the attributes for an inserted image, with src set to the given URL and id set to a
     * random non-negative int below Integer.MAX_VALUE. For example, if nextInt returns 123456, the
     * pair is ("123456", {src=url, id="123456"}). Callers read only the attributes.
     */
    private static Pair<String, AztecAttributes> buildImageEntry(String imageSource) {

        String id = String.valueOf(new Random().nextInt(Integer.MAX_VALUE));
        AztecAttributes attrs = new AztecAttributes();

        attrs.setValue("src", imageSource);
        attrs.setValue("id", id);

        return new Pair<>(id, attrs);
    }

    /**
     * A newline is appended first only when the editor already has text, so the image starts on
     * its own line. For example, with "hi" the text becomes "hi\n" and then "hi\n\n", while an
     * empty editor gets only the trailing "\n". The image itself arrives later, after both
     * newlines, from the upload callback in uploadImage.
     */
    public void insertImage(Bitmap bitmap, Uri uri) {
        if (binding.editorAztec.getText() != null && binding.editorAztec.getText().length() > 0)
            binding.editorAztec.append("\n");
        uploadImage(uri, null, null);
        binding.editorAztec.append("\n");
    }

    @Override
    protected void initData() {

    }

    /**
     * The list changes only from GONE to VISIBLE, and only if the adapter has rows; an INVISIBLE
     * list is left as it is. The scroll to the first row happens on every call, so fresh results
     * start at the top.
     */
    public void showSuggestions() {
        if (binding.listMentions.getVisibility() == View.GONE && suggestionsAdapter.getItemCount() > 0) {
            binding.listMentions.setVisibility(View.VISIBLE);
        }
        binding.listMentions.scrollToPosition(0);
    }

    /**
     * Acts only when the list is visible: it hides the list, clears any remaining rows and turns
     * the editor's scroll bar back on. The null checks cover calls made before initViews has
     * created the adapter.
     */
    public void hideSuggestions() {

        if (binding.listMentions != null && binding.listMentions.getVisibility() == View.VISIBLE) {
            binding.listMentions.setVisibility(View.GONE);
            if (suggestionsAdapter != null && suggestionsAdapter.getItemCount() > 0) {
                suggestionsAdapter.clear();
            }
            binding.editorAztec.setVerticalScrollBarEnabled(true);
        }
    }

    /**
     * Both keyboard helpers return without effect while the fragment is not attached to an
     * activity.
     */
    public void showKeyboard() {
        if (getActivity() == null)
            return;

        AndroidUtils.showKeyboardAndFocus(getActivity(), binding.editorAztec);
    }

    public void hideKeyboard() {
        if (getActivity() == null)
            return;

        AndroidUtils.hideKeyboard(getActivity(), binding.editorAztec);
    }

    /**
     * The editor may be left only when no image is still uploading.
     */
    public boolean canExit() {
        // An element counts as uploading when its attributes contain an "uploading" key, whatever
        // its value; getIndex returns -1 when the key is absent.
        List<AztecAttributes> uploadingImages = this.editor.getVisualEditor().getAllElementAttributes(
                attrs -> attrs.getIndex("uploading") > -1);
        if (ListUtils.isNotEmpty(uploadingImages)) {
            showToast("Please wait while uploading image");
            return false;
        }
        return true;
    }

    /**
     * Only VISIBLE counts as displaying; GONE and INVISIBLE both report false.
     */
    @Override
    public boolean isDisplayingSuggestions() {

        return binding.listMentions.getVisibility() == View.VISIBLE;
    }

    /**
     * userSearcher and the editor are created before the adapter, and the mention listeners are
     * attached last, because the callbacks they trigger (onTagsResult, displaySuggestions) use
     * both userSearcher and suggestionsAdapter.
     */
    @Override
    protected void initViews(View view) {

        userSearcher = new SearchApi(searchListener);

        setupEditor();

        binding.listMentions.setHasFixedSize(true);
        binding.listMentions.setLayoutManager(new LinearLayoutManager(getActivity()));
        suggestionsAdapter = new SystemGroupAdapter(new ArrayList<>(), new eu.davidea.flexibleadapter.FlexibleAdapter.OnItemClickListener() {

            // The row at the tapped position is cast to UserSuggestionsItem and inserted as a
            // mention; any exception, such as a failed cast, is recorded with Crashlytics instead
            // of being thrown. Returning false reports the click as not handled to the adapter.
            @Override
            public boolean onItemClick(View v, int position) {

                try {
                    UserSuggestionsItem userSuggestionsItem = (UserSuggestionsItem) suggestionsAdapter.getItem(position);
                    if (userSuggestionsItem != null)
                        binding.editorAztec.insertMention(new UserMention(userSuggestionsItem));
                    // Once the adapter is cleared, hideSuggestions only hides the list and turns
                    // the scroll bar back on.
                    suggestionsAdapter.clear();
                    binding.editorAztec.requestFocus();
                    hideSuggestions();
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

                return false;
            }
        });
        binding.listMentions.setAdapter(suggestionsAdapter);

        binding.editorAztec.setQueryTokenReceiver(this);
        binding.editorAztec.setAvoidPrefixOnTap(true);
        binding.editorAztec.setSuggestionsVisibilityManager(this);

        // The toggle button is forwarded to the host only when a callbacks object was set in
        // onAttach.
        binding.buttonToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callbacks != null) {
                    callbacks.onToggleClicked();
                }
            }
        });
    }

    private void setupEditor() {

        binding.editorAztec.invalidate();
        GalleryToolbarButton galleryToolbarButton = new GalleryToolbarButton(binding.toolbarAztec);
        // Gallery taps are passed straight to the host through callbacks.onGalleryClicked; the
        // chosen image is expected back through insertImage.
        galleryToolbarButton.setClickListener(new MediaToolbarButton.ClickListener() {
            @Override
            public void onClick(@NonNull View view) {
                callbacks.onGalleryClicked();
            }
        });

        // Connects the visual editor, the source editor and the toolbar, with this fragment as the
        // toolbar click listener and Glide as the image loader for displayed images.
        editor = Aztec.with(binding.editorAztec, binding.editSource, binding.toolbarAztec, this)
                .setImageGetter(new GlideImageLoader(getActivity(), binding.editorAztec))
                .setOnImageTappedListener(this)
                .setOnMediaDeletedListener(this)
                .setOnTouchListener(this)
                .addPlugin(galleryToolbarButton);

        // Returns true for every throwable the editor reports; onDestroyView removes this handler
        // again.
        binding.editorAztec.setExceptionHandler(new AztecText.ExceptionHandler() {
            @Override
            public boolean onException(@NonNull Throwable throwable) {
                return true;
            }
        });

        binding.editorAztec.setCalypsoMode(false);
        binding.editSource.setCalypsoMode(false);
    }

    /**
     * Opens the Uri read-only, copies it into the cache directory and sends it as the form part
     * "photo" with the MIME type that PartMap reports for the Uri. After a successful upload, the
     * image is fetched by its original URL and inserted into the editor. The local progress dialog
     * is dismissed on upload error, on Glide load failure or clearing, and after insertion.
     */
    private void uploadImage(Uri uri, String link, AztecAttributes imgDetail) {

        try {

            Logger.e("uri capture " + uri);
            ParcelFileDescriptor parcelFileDescriptor = getContext()
                    .getContentResolver().openFileDescriptor(uri, "r", null);
            FileInputStream inputStream = new FileInputStream(
                    parcelFileDescriptor.getFileDescriptor());
            String file = FileUtils.getFileName(getContext(), uri);

            // When the resolver gives an empty display name, the last segment of the resolved path
            // is used instead.
            if (file.isEmpty()) {
                file = new File(FileUtils.getPath(getContext(), uri)).getName();
            }
            // keep the copy inside the cache directory
            file = new File(file).getName();

            File f = new File(getContext().getCacheDir(), file);
            OutputStream outputStream = new FileOutputStream(f);

            FileUtils.copy(inputStream, outputStream);

            MediaType mediaType = MediaType.parse(PartMap.getMimeType(getContext(), uri));
            MultipartBody.Part multipartPart = MultipartBody.Part.createFormData("photo",
                    f.getName(), RequestBody.create(mediaType, f));

            Dialog dialog = UiHelper.showProgressDialogWithMessage(getContext(), "Uploading image...");

            imageUploader = new ImageUploadPresenter(new ImageUploadPresenter.ImageUploadView() {
                @Override
                public void onImageUploaded(ImageUploadModel imageModel) {

                    Glide.with(CommentEditorFragment.this).asBitmap().load(imageModel.getImageUrls().getOriginal()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // The downloaded bitmap is scaled with the editor's maximum image
                            // width as the limit for its longest side, and it is inserted with
                            // attributes whose src is the original URL.
                            Bitmap temp = ImageUtils.getScaledBitmapAtLongestSide(resource, binding.editorAztec.getMaxImagesWidth());
                            binding.editorAztec.insertImage(new BitmapDrawable(getResources(), temp), buildImageEntry(imageModel.getImageUrls().getOriginal()).second);
                            UiHelper.dismissDialog(getContext(), dialog);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            UiHelper.dismissDialog(getContext(), dialog);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            super.onLoadCleared(placeholder);
                            UiHelper.dismissDialog(getContext(), dialog);
                        }
                    });
                }

                @Override
                public void onImageUploadError(ApiError error) {
                    UiHelper.dismissDialog(getContext(), dialog);
                    // The upload error is logged through its throwable; the editor is only
                    // redrawn, and no image is inserted.
                    Logger.e(error.getThrowable().getMessage());
                    error.getThrowable().printStackTrace();
                    binding.editorAztec.invalidate();
                }
            });

            imageUploader.uploadImage(multipartPart);
        } catch (Exception e) {
            e.printStackTrace();

            FirebaseCrashlytics.getInstance().recordException(e);

            UiHelper.dismissDialog(getContext(), progressDialog);
        }
    }

    /**
     * The selection is the inverse of the flag: opened true leaves buttonToggle unselected, and
     * opened false selects it.
     */
    void setToolbarToggle(boolean opened) {

        if (opened == true) {
            binding.buttonToggle.setSelected(false);
        } else {
            binding.buttonToggle.setSelected(true);
        }
    }

    @Override
    public void onToolbarCollapseButtonClicked() {

    }

    @Override
    public void onToolbarExpandButtonClicked() {

    }

    @Override
    public void onToolbarFormatButtonClicked(@NonNull ITextFormat arg0, boolean arg1) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // callbacks is assigned only when the host is QuoteActivity or another CommentEditorActivity; for
        // any other host it stays null.
        if (context instanceof QuoteActivity) {
            callbacks = (EditorCallbacks) context;
        } else if (context instanceof CommentEditorActivity) {
            callbacks = (EditorCallbacks) context;
        }
    }

    public Aztec getEditor() {
        return this.editor;
    }

    /**
     * The binding is created here, before any view callback, so initViews and getViewBinding can
     * use it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentQuoteReplyBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onDestroyView() {
        // The exception handler set in setupEditor is removed before the base class tears the view
        // down.
        binding.editorAztec.setExceptionHandler(null);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Returning false leaves every touch unconsumed, so the editor handles it as usual.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    /**
     * Hides the attachments area and sets the wiki hint. Only request code 705 also loads the
     * given text, converted by emojiToShortcodes and placed by insertToken; any exception there is
     * only printed.
     */
    void showWikiHint(String text, int requestCode) {
        binding.layoutAttachments.setVisibility(View.GONE);
        binding.editorAztec.setHint(getString(app.galroro.R.string.type_wiki_here));
        if (requestCode == 705) {
            try {
                insertToken(emojiToShortcodes(text));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Rejects the update when either the trimmed plain text or the HTML is empty. Otherwise it
     * converts to server HTML, trims it and removes font-family declarations. For example,
     * "font-family:Arial;color:red" becomes "color:red", because the pattern takes the value up to
     * and including an optional ';'. The HTML goes into params as "body" and is sent with
     * savePost, and the result comes back through the CommentView methods below.
     */
    void updatePost(HashMap<String, String> params, String text, int index, int config) {
        String content = binding.editorAztec.getText().toString().trim();
        String htmlText = binding.editorAztec.toHtml(false);

        if (StringUtils.isNullOrEmpty(htmlText) || StringUtils.isNullOrEmpty(content)) {
            showToast("It seems that you've deleted the post. Please enter some text to update.");
            return;
        }

        htmlText = HtmlUtils
                .toServerHtml(htmlText)
                .trim()
                .replaceFirst("\\s+$", "")
                .replaceAll("font-family:[^;'\"]*(;)?", "");

        params.put("body", htmlText);
        progressDialog = UiHelper.showProgressDialog(getActivity());
        new SubmitService()
                .setCommentView(this)
                .savePost(text, index, params, htmlText, config);
    }

    /**
     * Refuses to send while any image is uploading, logging each such element first, and also when
     * the trimmed text or the HTML is empty. It then applies the same HTML clean-up as updatePost,
     * stores the result as "body" and sends it with SubmitService.updatePost.
     */
    public void postReply(HashMap<String, String> params, String text) {

        AztecText.AttributePredicate uploadingFilter = new AztecText.AttributePredicate() {
            @Override
            public boolean matches(@NonNull AztecAttributes attrs) {
                if (attrs.getIndex("uploading") > -1) {
                    return true;
                } else {
                    return false;
                }
            }
        };
        List<AztecAttributes> uploadingImages = this.editor.getVisualEditor().getAllElementAttributes(uploadingFilter);
        for (AztecAttributes attributes : uploadingImages
        ) {
            Logger.e(attributes);
        }
        if (ListUtils.isNotEmpty(uploadingImages)) {
            showToast("Please wait while uploading image");
            return;
        }

        String content = binding.editorAztec.getText().toString().trim();
        String htmlText = binding.editorAztec.toHtml(false);

        if (StringUtils.isNullOrEmpty(htmlText) || StringUtils.isNullOrEmpty(content)) {
            showToast("Please enter some text to post a reply.");
            return;
        }

        htmlText = HtmlUtils
                .toServerHtml(htmlText)
                .replaceFirst("\\s+$", "")
                .trim()
                .replaceAll("font-family:[^;'\"]*(;)?", "");

        params.put("body", htmlText);
        progressDialog = UiHelper.showProgressDialog(getActivity());
        new SubmitService()
                .setCommentView(this)
                .updatePost(text, params, htmlText);
    }

    /**
     * applyEditMode posts this from its background thread so that the dismissal runs on the UI
     * thread; it reads progressDialog when it runs, not when it is posted.
     */
    private Runnable dismissProgressTask = new Runnable() {
        @Override
        public void run() {
            UiHelper.dismissDialog(getActivity(), progressDialog);
        }
    };

    /**
     * Request code 701 loads the item's existing HTML on a background thread and then places it on
     * the UI thread. The hint is set at once, before that work ends. Any other code shows or hides
     * the quote and attachments depending on whether item is null, sets the "Description" hint for
     * 704, and loads text only when it has a value.
     */
    public void applyEditMode(CommentsData item, String text, int requestCode) {
        if (requestCode == 701) {
            progressDialog = UiHelper.showProgressDialog(getActivity());
            binding.textQuote.setVisibility(View.GONE);
            binding.textQuote.setText("");
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {

                    try {
                        String textToPlace = item.getContentHtml();

                        // With no HTML, the dialog is dismissed and the editor stays as it was.
                        if (textToPlace == null) {
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(dismissProgressTask);
                            }
                            return;
                        }

                        //  convert new line to br
                        textToPlace = textToPlace
                                .replaceAll("\\n", "</br>");

                        //  update delete tag
                        textToPlace = textToPlace
                                .replaceAll("<del>", "<strike>")
                                .replaceAll("</del>", "</strike>");

                        String finalTextToPlace = emojiToShortcodes(textToPlace);

                        // When the fragment has been detached, nothing is posted to the UI thread.
                        if (getActivity() == null) return;

                        getActivity().runOnUiThread(dismissProgressTask);

                        //  inject text in application main thread in sync with above
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                insertToken(finalTextToPlace);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
            });

            binding.editorAztec.setHint("Edit your post");

        } else {

            if (requestCode == 704) {
                binding.editorAztec.setHint("Description");
            }
            if (item == null) {
                binding.layoutAttachments.setVisibility(View.GONE);
                binding.textQuote.setVisibility(View.GONE);
                binding.textQuote.setText("");
            } else {
                binding.textQuote.setText(item.getContent());
                binding.textQuote.setVisibility(View.VISIBLE);
                binding.layoutAttachments.setVisibility(View.VISIBLE);
            }

            if (StringUtils.hasValue(text)) {
                insertToken(emojiToShortcodes(text));
            }

        }
    }

    /**
     * Throws a plain Exception with no message while any image is uploading, so callers must catch
     * it. Unlike the submit methods, it neither rejects empty text nor removes font-family
     * declarations; it returns the trimmed server HTML.
     */
    String getTextWhenReady() throws Exception {

        AztecText.AttributePredicate uploadingFilter = new AztecText.AttributePredicate() {
            @Override
            public boolean matches(AztecAttributes attrs) {
                if (attrs.getIndex("uploading") > -1) {
                    return true;
                } else {
                    return false;
                }
            }
        };
        List<AztecAttributes> uploadingImages = this.editor.getVisualEditor().getAllElementAttributes(uploadingFilter);
        if (ListUtils.isNotEmpty(uploadingImages)) {
            showToast("Please wait while uploading image");
            throw new Exception();
        }

        String htmlText = binding.editorAztec.toHtml(false);
        htmlText = HtmlUtils
                .toServerHtml(htmlText)
                .trim()
                .replaceFirst("\\s+$", "");

        return htmlText;
    }

    /**
     * Jsoup wraps the input in a full document, and only the body's inner HTML is kept afterwards.
     * Each e-moji element becomes plain text built from its alt attribute: for example, an e-moji
     * element with alt "smile" becomes ":smile:", and a missing alt gives "::". The result is then
     * converted with toEditorHtml and stripped of font-family declarations.
     */
    private String emojiToShortcodes(String html) {
        Document doc = Jsoup.parse(html);

        // replace every e-moji element with its :alt: shortcode
        for (Element e : doc.getElementsByTag("e-moji")) {
            String title = e.attr("alt");
            TextNode data = new TextNode(String.format(":%s:", title));
            e.replaceWith(data);
        }
        // update html
        html = doc.body().html();

        html = HtmlUtils.toEditorHtml(html);

        // strip font-family styles
        String fontText = "font-family:[^;'\"]*(;)?";
        html = html.replaceAll(fontText, "");

        return html;
    }

    /**
     * Applies the same uploading check, empty-text check and HTML clean-up as postReply. Only
     * request codes 705 and 706 then show the progress dialog and call followTopic with the fixed
     * value 269; any other code stops after validation without sending. The result arrives through
     * onFollowed or onFollowFailed.
     */
    public void submitEdit(String apiKey, int requestCode) {

        AztecText.AttributePredicate uploadingFilter = new AztecText.AttributePredicate() {
            @Override
            public boolean matches(@NonNull AztecAttributes attrs) {
                if (attrs.getIndex("uploading") > -1) {
                    return true;
                } else {
                    return false;
                }
            }
        };
        List<AztecAttributes> uploadingImages = this.editor.getVisualEditor().getAllElementAttributes(uploadingFilter);
        for (AztecAttributes attributes : uploadingImages
        ) {
            Logger.e(attributes);
        }
        if (ListUtils.isNotEmpty(uploadingImages)) {
            showToast("Please wait while uploading image");
            return;
        }

        String content = binding.editorAztec.getText().toString().trim();
        String htmlText = binding.editorAztec.toHtml(false);

        if (StringUtils.isNullOrEmpty(htmlText) || StringUtils.isNullOrEmpty(content)) {
            showToast("Please enter proper wiki for topic");
            return;
        }

        htmlText = HtmlUtils.toServerHtml(htmlText);
        htmlText = htmlText
                .replaceFirst("\\s+$", "")
                .trim()
                .replaceAll("font-family:[^;'\"]*(;)?", "");

        if (requestCode == 706
                || requestCode == 705) {

            progressDialog = UiHelper.showProgressDialog(getActivity());
            new SubmitService().setReactionView(CommentEditorFragment.this).followTopic(apiKey, htmlText, 269);
        }
    }

    /**
     * Implemented by the host activity. onWikiSaved, onReplySent, onReplyError and onCommentEdited
     * are called from the SubmitService result handlers below, while onGalleryClicked and
     * onToggleClicked come from the gallery and toggle buttons.
     */
    public interface EditorCallbacks {
        void onWikiSaved(String cacheKey);

        void onReplySent(CommentsData reply);

        void onReplyError(ApiError rawError, CharSequence data);

        void onCommentEdited(CommentsData data, int groupIndex);

        void onGalleryClicked();

        void onToggleClicked();
    }

    /**
     * Each comment result first dismisses the dialog stored by the submit call and then passes the
     * data to the host.
     */
    @Override
    public void onCommentSaved(CommentsData item, int groupIndex) {
        UiHelper.dismissDialog(getActivity(), progressDialog);
        callbacks.onCommentEdited(item, groupIndex);
    }

    @Override
    public void onCommentLoaded(CommentsData reply) {
        UiHelper.dismissDialog(getActivity(), progressDialog);
        callbacks.onReplySent(reply);
    }

    @Override
    public void onCommentError(ApiError apiError, CharSequence content) {
        UiHelper.dismissDialog(getActivity(), progressDialog);
        callbacks.onReplyError(apiError, content);
    }

    /**
     * The host is informed before the dialog is dismissed, which is the reverse of the other
     * handlers.
     */
    @Override
    public void onFollowed(String cacheKey) {
        callbacks.onWikiSaved(cacheKey);
        UiHelper.dismissDialog(getActivity(), progressDialog);
    }

    /**
     * A failed follow only shows the error message; the host receives no callback.
     */
    @Override
    public void onFollowFailed(ApiError apiError, int groupIndex) {
        UiHelper.dismissDialog(getActivity(), progressDialog);

        showToast(apiError.getErrorMessage());
    }

    /**
     * Returns the binding created in onCreate.
     */
    @Override
    public ViewBinding getViewBinding() {
        return binding;
    }
}
