/*
 * Binds a profile sheet whose root is a LinearLayout, using plain view lookup rather than data
 * binding. bind finds seventeen required child views by id in a fixed order, each lookup nested
 * inside the success of the one before. It builds the binding only when every view is present. If
 * any is missing, it throws a NullPointerException naming the first id that failed. Fields are
 * final and set once by the private constructor, which only bind calls, so a binding refers to the
 * views under one root.
 */
package app.galroro.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.galroro.R;

import com.galroro.app.util.widget.DDButton;
import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.CircularImageView;
import com.galroro.util.view.DDImageView;

public final class ProfileSheetBinding implements ViewBinding {

    /**
     * The root is private and reached through getRoot, as ViewBinding requires; bind casts
     * rootView itself to LinearLayout.
     */
    @NonNull
    private final LinearLayout root;

    /**
     * Filled from the view with id badgeMore. Field names and ids differ throughout, so follow the
     * order in bind when changing either.
     */
    @NonNull
    public final CircularImageView badgeImage;

    @NonNull
    public final TableRow bottomRow;

    @NonNull
    public final DDButton becomeFanButton;

    @NonNull
    public final AppCompatButton closeButton;

    @NonNull
    public final DDButton giveKarmaButton;

    @NonNull
    public final AppCompatButton startChatButton;

    @NonNull
    public final DDButton visitProfileButton;

    @NonNull
    public final DDImageView dimesIcon;

    @NonNull
    public final DDImageView fansIcon;

    @NonNull
    public final DDImageView karmaIcon;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView rankText;

    @NonNull
    public final RecyclerView topBadgesList;

    @NonNull
    public final DDTextView dimesText;

    @NonNull
    public final DDTextView fansText;

    @NonNull
    public final DDTextView karmaText;

    /**
     * Filled from the view with id userImageView, the last lookup in bind.
     */
    @NonNull
    public final CircularImageView userImage;

    /**
     * Parameters follow the alphabetical order of the view ids, which is also the lookup order in
     * bind. Views of the same type (three DDButtons, three DDImageViews, three DDTextViews, two
     * AppCompatButtons, two AppCompatTextViews, two CircularImageViews) can be passed in swapped
     * order without a compile error.
     */
    private ProfileSheetBinding(@NonNull LinearLayout linearLayout, @NonNull CircularImageView circularImageView, @NonNull TableRow tableRow, @NonNull DDButton dDButton, @NonNull AppCompatButton appCompatButton, @NonNull DDButton dDButton2, @NonNull AppCompatButton appCompatButton2, @NonNull DDButton dDButton3, @NonNull DDImageView dDImageView, @NonNull DDImageView dDImageView2, @NonNull DDImageView dDImageView3, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull RecyclerView recyclerView, @NonNull DDTextView dDTextView, @NonNull DDTextView dDTextView2, @NonNull DDTextView dDTextView3, @NonNull CircularImageView circularImageView2) {
        this.root = linearLayout;
        this.badgeImage = circularImageView;
        this.bottomRow = tableRow;
        this.becomeFanButton = dDButton;
        this.closeButton = appCompatButton;
        this.giveKarmaButton = dDButton2;
        this.startChatButton = appCompatButton2;
        this.visitProfileButton = dDButton3;
        this.dimesIcon = dDImageView;
        this.fansIcon = dDImageView2;
        this.karmaIcon = dDImageView3;
        this.nameText = appCompatTextView;
        this.rankText = appCompatTextView2;
        this.topBadgesList = recyclerView;
        this.dimesText = dDTextView;
        this.fansText = dDTextView2;
        this.karmaText = dDTextView3;
        this.userImage = circularImageView2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the view that was passed to bind, typed as a LinearLayout.
        return this.root;
    }

    /**
     * Returns a binding or throws; it never returns null. Example: suppose badgeMore, bottomLayout
     * and btn_become_fan are found but btn_close is not. missingId already holds btn_close and
     * every later lookup is skipped. The message reads "Missing required view with ID:" followed
     * by the full resource name of btn_close, even if later views are missing too.
     */
    @NonNull
    public static ProfileSheetBinding bind(@NonNull View rootView) {
        // id of the view being looked up, reported if it is missing
        int missingId = R.id.badgeMore;
        // findChildViewById searches the children of rootView, not rootView itself. It returns
        // null when no child matches or rootView is not a ViewGroup. The cast passes null through,
        // so only a found view of the wrong class throws ClassCastException here.
        CircularImageView circularImageView = (CircularImageView) ViewBindings.findChildViewById(rootView, R.id.badgeMore);
        if (circularImageView != null) {
            // Set before each lookup, so if that lookup fails, the throw below reports this id.
            missingId = R.id.bottomLayout;
            TableRow tableRow = (TableRow) ViewBindings.findChildViewById(rootView, R.id.bottomLayout);
            if (tableRow != null) {
                missingId = R.id.btn_become_fan;
                DDButton dDButton = (DDButton) ViewBindings.findChildViewById(rootView, R.id.btn_become_fan);
                if (dDButton != null) {
                    missingId = R.id.btn_close;
                    AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btn_close);
                    if (appCompatButton != null) {
                        missingId = R.id.btn_give_karma;
                        DDButton dDButton2 = (DDButton) ViewBindings.findChildViewById(rootView, R.id.btn_give_karma);
                        if (dDButton2 != null) {
                            missingId = R.id.btn_start_chat;
                            AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btn_start_chat);
                            if (appCompatButton2 != null) {
                                missingId = R.id.btn_visit_profile;
                                DDButton dDButton3 = (DDButton) ViewBindings.findChildViewById(rootView, R.id.btn_visit_profile);
                                if (dDButton3 != null) {
                                    missingId = R.id.img_dimes;
                                    DDImageView dDImageView = (DDImageView) ViewBindings.findChildViewById(rootView, R.id.img_dimes);
                                    if (dDImageView != null) {
                                        missingId = R.id.img_fans;
                                        DDImageView dDImageView2 = (DDImageView) ViewBindings.findChildViewById(rootView, R.id.img_fans);
                                        if (dDImageView2 != null) {
                                            missingId = R.id.img_karma;
                                            DDImageView dDImageView3 = (DDImageView) ViewBindings.findChildViewById(rootView, R.id.img_karma);
                                            if (dDImageView3 != null) {
                                                missingId = R.id.nameTextView;
                                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.nameTextView);
                                                if (appCompatTextView != null) {
                                                    missingId = R.id.rankTextView;
                                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.rankTextView);
                                                    if (appCompatTextView2 != null) {
                                                        missingId = R.id.revTopBadges;
                                                        // Found like the other views; this class sets
                                                        // neither an adapter nor a layout manager on it.
                                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.revTopBadges);
                                                        if (recyclerView != null) {
                                                            missingId = R.id.txt_dimes;
                                                            DDTextView dDTextView = (DDTextView) ViewBindings.findChildViewById(rootView, R.id.txt_dimes);
                                                            if (dDTextView != null) {
                                                                missingId = R.id.txt_fans;
                                                                DDTextView dDTextView2 = (DDTextView) ViewBindings.findChildViewById(rootView, R.id.txt_fans);
                                                                if (dDTextView2 != null) {
                                                                    missingId = R.id.txt_karma;
                                                                    DDTextView dDTextView3 = (DDTextView) ViewBindings.findChildViewById(rootView, R.id.txt_karma);
                                                                    if (dDTextView3 != null) {
                                                                        missingId = R.id.userImageView;
                                                                        CircularImageView circularImageView2 = (CircularImageView) ViewBindings.findChildViewById(rootView, R.id.userImageView);
                                                                        if (circularImageView2 != null) {
                                                                            // Reached only when all seventeen lookups succeeded.
                                                                            // The cast of rootView to LinearLayout comes last,
                                                                            // so a wrong root type surfaces as
                                                                            // ClassCastException only after every child was
                                                                            // found.
                                                                            return new ProfileSheetBinding((LinearLayout) rootView, circularImageView, tableRow, dDButton, appCompatButton, dDButton2, appCompatButton2, dDButton3, dDImageView, dDImageView2, dDImageView3, appCompatTextView, appCompatTextView2, recyclerView, dDTextView, dDTextView2, dDTextView3, circularImageView2);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the package:type/entry form, so for btn_close the text ends in
        // id/btn_close.
        String missingIdName = rootView.getResources().getResourceName(missingId);
        // Missing views are reported by exception rather than by a null binding, so callers need
        // no null check on the result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
