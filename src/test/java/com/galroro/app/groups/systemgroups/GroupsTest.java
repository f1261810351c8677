/*
 * Exercises the groups feature against the test back end through the app's screens, signed in as
 * several users in turn. The methods share server state, so their name order matters: b has asha
 * invite chitra and bilal as co-owners of two new groups, and c signs in as bilal to accept one
 * invitation, leave, and reject the other. Screens are reached through link or the bottom
 * navigation, and most actions are followed by a read through get, so the server's record is
 * asserted alongside the screen. Helpers walk view trees: rows flattens each list row into one
 * space-joined string, clickIn matches those strings by prefix to tap a view in the row, and
 * contrast measures a text against the nearest plain-coloured background above it.
 */
package com.galroro.app.groups.systemgroups;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.FileProvider;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.galroro.app.DDApplication;
import com.galroro.app.auth.LoginActivity;
import com.galroro.app.deeplink.DeepLinkDispatchActivity;
import com.galroro.app.groups.CreateGroupActivity;
import com.galroro.app.groups.groups.GroupUserDealsActivity;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.galroro.BuildConfig;
import app.galroro.R;
import testsupport.App;
import testsupport.BackendTest;

/**
 * Groups: the groups tabs, a group's details with follow and unfollow, creating groups with a
 * co-owner or a picked image, and the owners' list under a user's group (accept, reject, leave, remove, invite, an
 * owner's deals). The methods run in name order: the invitations made in b are answered in c.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GroupsTest extends BackendTest {

    /**
     * Follows and then unfollows the fashion group, checking that the count moves 1 to 2 to 1 both
     * on screen and in the back end, which leaves the group as it was found.
     */
    @Test
    public void a_groupsTabsAndFollowMovesTheCount() {
        // in the dark theme: a group row's details follow the page, the group page's white header keeps dark texts
        DDApplication.getInstance().getSession().setAppTheme(AppCompatDelegate.MODE_NIGHT_YES);
        App.login("asha");
        Activity home = link("https://www.dealhub.example/groups");
        List<String> texts = App.texts(home);
        assertTrue(texts.toString(), texts.contains("User Groups") && texts.contains("Subscribed") && texts.contains("Budget Tech"));
        // The four texts from Popular on assert the order of that heading and its three groups,
        // not just that they are present.
        assertEquals(List.of("Popular", "Electronics", "Fashion", "Budget Tech"), texts.subList(texts.indexOf("Popular"), texts.indexOf("Popular") + 4));
        App.tab(home, "User Groups");
        for (String detail : new String[]{"Owner", "3 hours ago", "Following"}) {
            // contrast returns 0 when the text is not shown, so this also fails if a detail is
            // missing.
            assertTrue(detail, contrast(home.getWindow().getDecorView(), detail) >= 4.5);
        }

        Activity group = link("https://www.dealhub.example/groups/fashion");
        assertEquals("Fashion", text(group, R.id.textViewGroupName));
        assertEquals("1", text(group, R.id.textViewSubscribersCount));
        App.assertReadable(group.findViewById(R.id.textViewGroupName));
        App.assertReadable(group.findViewById(R.id.textViewSubscribersCount));
        App.click(group, R.id.buttonSubscribe);
        assertEquals("Unfollow", text(group, R.id.buttonSubscribe));
        assertEquals("2", text(group, R.id.textViewSubscribersCount));
        // The label and count change on screen; the back-end read confirms that the follow reached
        // the server.
        assertTrue(get("groups/fashion").getAsJsonObject("group").get("subscribed_by_current_user").getAsBoolean());

        App.click(group, R.id.buttonSubscribe);
        assertEquals("Follow", text(group, R.id.buttonSubscribe));
        assertEquals("1", text(group, R.id.textViewSubscribersCount));
        assertEquals(1, get("groups/fashion").getAsJsonObject("group").get("subscriptions_count").getAsInt());
    }

    @Test
    public void b_createTwoGroupsWithCoOwnerAndEmptyNameRefused() {
        Activity home = App.login("asha");
        ((ViewGroup) home.findViewById(R.id.bottomNavigation)).getChildAt(3).performClick(); // Groups, whose button it is
        App.settle();
        // With the Groups page open, the floating button starts CreateGroupActivity.
        App.click(home, R.id.fab);
        CreateGroupActivity create = App.next();
        App.assertBarsReadable(create);
        App.click(create, R.id.buttonSubmit);
        assertEquals("Please enter a group name", ((TextInputLayout) create.findViewById(R.id.titleInputLayout)).getError().toString());
        // Submitting with an empty name only sets the field's error: getNextStartedActivity
        // returning null shows that no screen was started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        for (String name : new String[]{"Desk Gear", "Phone Stands"}) {
            // The first pass reuses the screen opened above; create is cleared after each submit,
            // so the second pass opens a fresh one from home.
            if (create == null) {
                App.click(home, R.id.fab);
                create = App.next();
            }
            App.type(create, R.id.titleInputEditText, name);
            for (String user : new String[]{"chitra", "bilal"}) { // two co-owners: bilal's row id is not his user id
                App.type(create, R.id.editTextUsers, user.substring(0, 3));
                // Only three letters are typed, so the popup holds search results that arrive
                // asynchronously; the wait polls until the popup is showing and its first row
                // names the wanted user.
                App.waitUntil(() -> suggestions() != null && suggestions().findViewHolderForAdapterPosition(0) != null && rows(suggestions()).get(0).contains(user));
                suggestions().findViewHolderForAdapterPosition(0).itemView.performClick();
            }
            App.click(create, R.id.buttonSubmit);
            Activity group = App.next();
            assertEquals(name, text(group, R.id.textViewGroupName));
            // Both invitations show as pending in the new group's owners list; rows joins each
            // row's texts with spaces, hence these strings.
            assertTrue(rows(owners(group)).containsAll(List.of("chitra Invitation Pending", "bilal Invitation Pending")));
            assertTrue(contrast(group.getWindow().getDecorView(), "Invitation Pending") >= 4.5);
            create = null;
        }
        // Index 1 is the second co-owner added, bilal, whose state stays pending until he answers
        // in c.
        JsonObject coOwner = get("groups/desk-gear").getAsJsonObject("group").getAsJsonArray("group_co_owners").get(1).getAsJsonObject();
        assertEquals("bilal", coOwner.get("username").getAsString());
        assertEquals("pending", coOwner.get("state").getAsString());
    }

    @Test
    public void c_invitedUserAcceptsLeavesAndRejects() {
        App.login("bilal");
        // The groups asha created in b are still on the server here, which is why the methods are
        // fixed in name order.
        Activity group = link("https://www.dealhub.example/groups/desk-gear");
        RecyclerView owners = owners(group);
        assertTrue(rows(owners).toString(), rows(owners).toString().contains("asha has added you as a co-owner of this group"));
        // Accept is tapped inside the invitation row; the row then becomes bilal's own owner row,
        // with a Leave action.
        clickIn(owners, "asha has added you", R.id.buttonAccept);
        assertTrue(rows(owners).toString(), rows(owners).contains("bilal Deal Hunter Leave"));
        // Index 1 of group_co_owners is still bilal, as in b, now accepted on the server.
        assertEquals("accepted", coOwners("desk-gear").get(1).getAsJsonObject().get("state").getAsString());

        // Leaving removes him entirely, so chitra is left alone at index 0 and the list holds one
        // entry.
        clickIn(owners, "bilal", R.id.textViewLeave);
        assertFalse(rows(owners).toString().contains("bilal"));
        assertEquals("chitra", coOwners("desk-gear").get(0).getAsJsonObject().get("username").getAsString());
        assertEquals(1, coOwners("desk-gear").size());

        Activity other = link("https://www.dealhub.example/groups/phone-stands");
        RecyclerView otherOwners = owners(other);
        // Rejecting the invitation to phone-stands removes bilal there too, leaving chitra as the
        // only co-owner.
        clickIn(otherOwners, "asha has added you", R.id.buttonReject);
        assertFalse(rows(otherOwners).toString(), rows(otherOwners).toString().contains("has added you"));
        assertEquals(1, coOwners("phone-stands").size());
        assertEquals("chitra", coOwners("phone-stands").get(0).getAsJsonObject().get("username").getAsString());
    }

    @Test
    public void d_ownerOpensAnOwnersDealsRemovesAndInvitesCoOwners() {
        DDApplication.getInstance().getSession().setAppTheme(AppCompatDelegate.MODE_NIGHT_YES); // the owners' rows on the white header
        App.login("asha");
        // budget-tech already lists bilal as an accepted co-owner, shown with his title rather
        // than Invitation Pending.
        Activity group = link("https://www.dealhub.example/groups/budget-tech");
        RecyclerView owners = owners(group);
        assertTrue(rows(owners).toString(), rows(owners).contains("bilal Deal Hunter"));
        assertTrue(contrast(group.getWindow().getDecorView(), "Add new co-owner") >= 4.5 && contrast(group.getWindow().getDecorView(), "bilal") >= 4.5);

        // The tag icon in asha's own row opens her deals in this group; they load asynchronously,
        // hence the wait.
        clickIn(owners, "asha Deal Guru", R.id.imageViewTag);
        GroupUserDealsActivity deals = App.next();
        App.waitUntil(() -> App.texts(deals).contains("boAt Airdopes 141 at Rs 999"));
        assertTrue(App.texts(deals).contains("Deals added by asha"));

        clickIn(owners, "bilal Deal Hunter", R.id.imageViewDelete);
        assertFalse(rows(owners).toString(), rows(owners).toString().contains("bilal"));
        // After the delete on bilal's row the server lists no co-owners for the group, which the
        // invite below relies on.
        assertEquals(0, coOwners("budget-tech").size());

        // id 0 makes clickIn tap the row itself, which opens a dialog; find takes the first
        // EditText in its window.
        clickIn(owners, "Add new co-owner", 0);
        EditText user = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class);
        user.setText("chi");
        // Three letters bring up the suggestion popup, and its first row is picked once it is
        // bound.
        App.waitUntil(() -> suggestions() != null && suggestions().findViewHolderForAdapterPosition(0) != null);
        suggestions().findViewHolderForAdapterPosition(0).itemView.performClick();
        App.settle();
        assertTrue(rows(owners).toString(), rows(owners).contains("chitra Invitation Pending"));
        // The new invitee is at index 0 because the list was emptied above.
        assertEquals("chitra", coOwners("budget-tech").get(0).getAsJsonObject().get("username").getAsString());
    }

    @Test
    public void e_myDealsSuggestsPopularGroupsToAUserFollowingNone() {
        // Signs in through the login screen instead of App.login: the first btnLogin tap is made
        // before the fields are filled, the second submits the typed credentials, and the wait
        // ends once the login activity finishes.
        LoginActivity login = App.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        App.click(login, R.id.btnLogin);
        App.type(login, R.id.userNameEditText, "chitra");
        App.type(login, R.id.passwordEditText, "secret123");
        App.click(login, R.id.btnLogin);
        App.waitUntil(login::isFinishing);
        // The screen shown after login is left through tvMayBeLater, and the one started next is
        // home.
        App.click(App.next(), R.id.tvMayBeLater);
        Activity home = App.next();
        // tapText clicks the parent of the visible My Deals label, the tab that holds it, and
        // returns whether that click was handled.
        assertTrue(tapText(home.getWindow().getDecorView(), "My Deals"));
        App.settle();
        ChipGroup chips = home.findViewById(R.id.chipGroupSuggestions);
        List<String> suggested = new ArrayList<>();
        collect(chips, suggested);
        // chitra follows no groups, so the page suggests these three; collect reads the chips'
        // visible texts in child order.
        assertEquals(List.of("Electronics", "Fashion", "Budget Tech"), suggested);
        // Child 1 is the Fashion chip; tapping it follows that group, which the back-end read
        // confirms.
        assertTrue(chips.getChildAt(1).isShown() && chips.getChildAt(1).performClick());
        App.settle();
        assertTrue(get("groups/fashion").getAsJsonObject("group").get("subscribed_by_current_user").getAsBoolean());
    }

    @Test
    public void f_createGroupWithAGalleryImage() throws IOException {
        Activity home = App.login("asha");
        ((ViewGroup) home.findViewById(R.id.bottomNavigation)).getChildAt(3).performClick();
        App.settle();
        App.click(home, R.id.fab);
        CreateGroupActivity create = App.next();
        App.type(create, R.id.titleInputEditText, "Lamp Finds");
        // This click starts the image picker; its intent is taken with getNextStartedActivity and
        // answered directly with receiveResult, since no gallery app runs under Robolectric.
        App.click(create, R.id.imageViewGroupImageUpload);
        // the gallery hands back a content:// URI (here one of the app's own file provider), not a file path
        File picked = new File(create.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Camera/picked.png");
        picked.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // A 64 by 48 blank PNG is written so there is a real file to upload and to compare
            // byte for byte afterwards.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // getUriForFile resolves only for an authority matching a provider the app declares, and
        // only for a path that provider shares.
        Uri uri = FileProvider.getUriForFile(create, "app.galroro.provider", picked);
        shadowOf(create).receiveResult(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(uri));
        App.click(create, R.id.buttonSubmit);
        assertEquals("Lamp Finds", text(App.next(), R.id.textViewGroupName));
        String photo = get("groups/lamp-finds").getAsJsonObject("group").get("photo_medium").getAsString();
        // The photo the server hands back must equal the picked file byte for byte, so the upload
        // sent the image unchanged.
        assertArrayEquals(Files.readAllBytes(picked.toPath()), new URL(photo).openStream().readAllBytes());
    }

    /** Taps the shown text's clickable parent (a tab). */
    private static boolean tapText(View view, String text) {
        // Depth first; the first visible TextView with exactly this text wins, and its parent's
        // performClick result is returned, so false means the parent did not handle the click.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return ((View) view.getParent()).performClick();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) if (tapText(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The contrast of the shown text with the colour behind it (the nearest coloured background); 0 when not shown. */
    private static double contrast(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            View behind = view;
            while (!(behind.getBackground() instanceof ColorDrawable)) behind = (View) behind.getParent();
            return ColorUtils.calculateContrast(((TextView) view).getCurrentTextColor(), ((ColorDrawable) behind.getBackground()).getColor());
        }
        double found = 0;
        // The loop stops at the first child subtree that returns a non-zero value, so only the
        // first shown match is measured, and 0 doubles as not found.
        for (int i = 0; view instanceof android.view.ViewGroup && found == 0 && i < ((android.view.ViewGroup) view).getChildCount(); i++) found = contrast(((android.view.ViewGroup) view).getChildAt(i), text);
        return found;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Depth first: returns the view itself or its first descendant of the type in child order,
        // or null when there is none.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens a link as the app does: through the deep-link screen, which starts the linked one. */
    private static <T extends Activity> T link(String url) {
        // T is inferred from the caller's assignment, so a link that starts an unexpected screen
        // fails with ClassCastException there.
        App.open(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setClass(RuntimeEnvironment.getApplication(), DeepLinkDispatchActivity.class));
        return App.next();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static RecyclerView suggestions() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Robolectric keeps the latest popup even after it closes; null while none is showing lets
        // waitUntil callers keep polling instead of reading a stale list.
        return popup == null || !popup.isShowing() ? null : (RecyclerView) popup.getContentView();
    }

    /** The owners' list under the group's header, opened with a tap on its row of pictures. */
    private static RecyclerView owners(Activity group) {
        RecyclerView owners = group.findViewById(R.id.recyclerViewOwners);
        // Position 0 of the owners list is the row of pictures; assertTrue checks that the arrow's
        // parent handled the click that opens the list.
        View arrow = owners.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageViewArrow);
        assertTrue(((View) arrow.getParent()).performClick());
        App.settle();
        return owners;
    }

    /** The texts of each row of the list, joined by spaces. */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        // Walks adapter positions, not children, so a row not bound to a view still yields an
        // empty string and the list indexes stay aligned with adapter positions for clickIn.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            List<String> texts = new ArrayList<>();
            if (holder != null) collect(holder.itemView, texts);
            rows.add(String.join(" ", texts));
        }
        return rows;
    }

    private static void collect(View view, List<String> out) {
        // Views that are not VISIBLE are skipped with their whole subtree, so hidden text never
        // enters a row; empty texts are left out so no double spaces appear.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collect(((android.view.ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Taps the view with this id in the first row that starts with the text (0: the row itself). */
    private static void clickIn(RecyclerView list, String rowText, int id) {
        List<String> rows = rows(list);
        for (int i = 0; i < rows.size(); i++) {
            // Prefix match on the first row that fits: in c, bilal matches the row reading bilal
            // Deal Hunter Leave.
            if (rows.get(i).startsWith(rowText)) {
                View row = list.findViewHolderForAdapterPosition(i).itemView;
                assertTrue((id == 0 ? row : row.findViewById(id)).performClick());
                App.settle();
                return;
            }
        }
        // No row matched; the message lists every row so the failure shows what was on screen.
        throw new AssertionError("no row " + rowText + " in " + rows);
    }

    private static JsonArray coOwners(String permalink) {
        // The co-owners come back in the server's order, which the index checks in c and d rely
        // on.
        return get("groups/" + permalink).getAsJsonObject("group").getAsJsonArray("group_co_owners");
    }

    /** What the back end holds, read with the signed-in user's token. */
    static JsonObject get(String path) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(BuildConfig.BASE_URL + path).openConnection();
            // The session's current access token is used, so each read reflects whichever user the
            // test last signed in.
            c.setRequestProperty("Authorization", "Bearer " + DDApplication.getInstance().getSession().getAccessToken());
            try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(in).getAsJsonObject();
            }
        } catch (Exception e) {
            // Any network or parse failure becomes an AssertionError, so callers, lambdas
            // included, need no throws clause.
            throw new AssertionError(e);
        }
    }
}
