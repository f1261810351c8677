/*
 * Turns an incoming link string into the route that decides which screen opens. DeepLinkRouter
 * keeps one fixed, ordered table of URL patterns. Each pattern is tied either to an activity class
 * or to a named method on a class. parseUri walks that table and hands back the first entry whose
 * pattern matches. SingleRouteTable gives a DeepLinkRouter to BaseDeepLinkDelegate as its only
 * parser, so every lookup that delegate makes runs through this one table. The table is a static,
 * unmodifiable list shared by every router instance, so a router holds no state of its own and
 * needs no setup beyond construction.
 */
package deeplink;

import com.galroro.app.auth.LoginActivity;
import com.galroro.app.chat.ConversationsActivity;
import com.galroro.app.coupons.CouponDetailsActivity;
import com.galroro.app.dealbabapicks.DealBabaPickActivity;
import com.galroro.app.festival.FestivalDetailsActivity;
import com.galroro.app.festival.FestivalsActivity;
import com.galroro.app.game.GamesActivity;
import com.galroro.app.game.housie.activity.HousieTicketActivity;
import com.galroro.app.game.predictandwin.activity.RalsaLioActivity;
import com.galroro.app.game.spinwheel.SpinPlayActivity;
import com.galroro.app.game.spinwheel.SpinWheelActivity;
import com.galroro.app.game.tictac.TicTacActivity;
import com.galroro.app.game.tictac.TicTacGameActivity;
import com.galroro.app.giftRedemption.RequestSubmitActivity;
import com.galroro.app.giftRedemption.cartSummary.CartSummaryActivity;
import com.galroro.app.giftRedemption.giftStore.GiftStoreActivity;
import com.galroro.app.giftRedemption.giftStoreDetails.GiftStoreDetailsActivity;
import com.galroro.app.giftRedemption.requestStatus.RequestStatusActivity;
import com.galroro.app.groups.systemgroups.SystemGroupDetailsActivity;
import com.galroro.app.home.pager.HomeActivity;
import com.galroro.app.malamaalWeekly.MalamaalWeeklyActivity;
import com.galroro.app.myzone.activity.AppFeedbackActivity;
import com.galroro.app.myzone.activity.DealAlertsActivity;
import com.galroro.app.myzone.activity.EditProfileActivity;
import com.galroro.app.myzone.activity.InviteFriendActivity;
import com.galroro.app.myzone.activity.NotificationSettingsActivity;
import com.galroro.app.myzone.activity.ShowAlertResultActivity;
import com.galroro.app.myzone.activity.WhatsAppAlertsActivity;
import com.galroro.app.newsdetails.NewsDetailsActivity;
import com.galroro.app.profile.activities.UserProfileActivity;
import com.galroro.app.stores.AllStoresActivity;
import com.galroro.app.stores.StoreDetailsActivity;
import com.galroro.app.submit.SubmitCouponActivity;
import com.galroro.app.submit.SubmitDealActivity;
import com.galroro.app.submit.SubmitDiscussionActivity;
import com.galroro.app.submit.SubmitFeedbackActivity;
import com.galroro.app.topicdetails.view.TopicDetailsActivity;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.airbnb.deeplinkdispatch.DeepLinkEntry.Type.CLASS;
import static com.airbnb.deeplinkdispatch.DeepLinkEntry.Type.METHOD;

/**
 * Each route entry pairs a pattern with a type. A CLASS entry carries a null method name and opens
 * the listed activity. A METHOD entry names a method of the listed class, which lets HomeActivity
 * serve many paths through methods such as startForNewDeals, startForCoupons and
 * startForCommunityPosts. Those method names are plain strings, so renaming one of them still
 * compiles but leaves its routes naming a method that no longer exists. Segments in braces, such
 * as {permalink} or {tenant_name}, are placeholders, not literal text. Many paths are listed
 * twice, with and without a trailing slash, and each pair names the same target.
 */
public final class DeepLinkRouter implements Parser {
    // Routes are checked in order; the first match wins.
    public static final List<DeepLinkEntry> routes = Collections.unmodifiableList(Arrays.asList(
        // @formatter:off
        new DeepLinkEntry("https://www.dealhub.example/r/{tenant_name}/amp/deals/{permalink}", CLASS, TopicDetailsActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/r/{tenant_name}/amp/discussions/{permalink}", CLASS, TopicDetailsActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/forums/deal-baba/topics/new", CLASS, SubmitDiscussionActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/forums/dealhubs-exclusive-contests/topics/new", CLASS, SubmitDealActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/forums/dost-and-dimes/topics/new", CLASS, SubmitDiscussionActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/forums/freebies-all-free-stuff/topics/new", CLASS, SubmitDealActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/forums/hot-deals-in-store/topics/new", CLASS, SubmitDealActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/forums/hot-deals-online/topics/new", CLASS, SubmitDealActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/forums/humor-zone/topics/new", CLASS, SubmitDiscussionActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/forums/local-deals-offers/topics/new", CLASS, SubmitDealActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/forums/political-and-social/topics/new", CLASS, SubmitDiscussionActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/forums/product-reviews/topics/new", CLASS, SubmitDiscussionActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/forums/request-giveaways/topics/new", CLASS, SubmitDiscussionActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/forums/suggestions-issues-questions-dealhub/topics/new", CLASS, SubmitFeedbackActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/forums/trading-classifieds/topics/new", CLASS, SubmitDiscussionActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/forums/wish-a-friend/topics/new", CLASS, SubmitDiscussionActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/r/{tenant_name}/discussed/", METHOD, HomeActivity.class, "startForDiscussedCommunityDeals"),
        new DeepLinkEntry("https://www.dealhub.example/r/{tenant_name}/new/", METHOD, HomeActivity.class, "startForNewCommunityDeals"),
        new DeepLinkEntry("https://www.dealhub.example/r/{tenant_name}/posts/", METHOD, HomeActivity.class, "startForCommunityPosts"),
        new DeepLinkEntry("https://www.dealhub.example/stores/{store_permalink}/coupons/new", CLASS, SubmitCouponActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/r/{tenant_name}/deals/{permalink}", CLASS, TopicDetailsActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/r/{tenant_name}/discussions/{permalink}", CLASS, TopicDetailsActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/stores/{store_permalink}/coupons/{permalink}", METHOD, CouponDetailsActivity.class, "startForCouponDetails"),
        new DeepLinkEntry("https://www.dealhub.example/amp/festivals/", CLASS, FestivalsActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/amp/stores/", CLASS, AllStoresActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/games/tic-tac-toe/", CLASS, TicTacActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/notifications/manage/", CLASS, NotificationSettingsActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/spin-the-wheel/how-it-works/", CLASS, SpinWheelActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/amp/deals/{permalink}", CLASS, TopicDetailsActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/amp/discussions/{permalink}", CLASS, TopicDetailsActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/amp/feedbacks/{permalink}", CLASS, TopicDetailsActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/amp/festivals/{permalink}", CLASS, FestivalDetailsActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/amp/news/{permalink}", CLASS, NewsDetailsActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/amp/stores/{permalink}", CLASS, StoreDetailsActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/games/tic-tac-toe/{game_id}", CLASS, TicTacGameActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/games/tic-tac-toe/{game_id}", CLASS, TicTacGameActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/gift-store/{brandSlug}/", CLASS, GiftStoreDetailsActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/r/{tenant_name}/discussed", METHOD, HomeActivity.class, "startForDiscussedCommunityDeals"),
        new DeepLinkEntry("https://www.dealhub.example/r/{tenant_name}/new", METHOD, HomeActivity.class, "startForNewCommunityDeals"),
        new DeepLinkEntry("https://www.dealhub.example/r/{tenant_name}/notifications", METHOD, HomeActivity.class, "startForCommunityNotifications"),
        new DeepLinkEntry("https://www.dealhub.example/r/{tenant_name}/posts", METHOD, HomeActivity.class, "startForCommunityPosts"),
        new DeepLinkEntry("https://www.dealhub.example/amp/festivals", CLASS, FestivalsActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/amp/stores", CLASS, AllStoresActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/cart-summary/", CLASS, CartSummaryActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/channels/", METHOD, HomeActivity.class, "startForGroups"),
        new DeepLinkEntry("https://www.dealhub.example/chats/", CLASS, ConversationsActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/coupons/", METHOD, HomeActivity.class, "startForCoupons"),
        new DeepLinkEntry("https://www.dealhub.example/deal_alerts/", CLASS, DealAlertsActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/dealbabapicks/", CLASS, DealBabaPickActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/discussed/", METHOD, HomeActivity.class, "startForDiscussedDeals"),
        new DeepLinkEntry("https://www.dealhub.example/festivals/", CLASS, FestivalsActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/forums/request-giveaways", METHOD, HomeActivity.class, "startForTrading"),
        new DeepLinkEntry("https://www.dealhub.example/forums/suggestions-issues-questions-dealhub", METHOD, HomeActivity.class, "startForFeedback"),
        new DeepLinkEntry("https://www.dealhub.example/forums/trading-classifieds", METHOD, HomeActivity.class, "startForTrading"),
        new DeepLinkEntry("https://www.dealhub.example/games/tic-tac-toe", CLASS, TicTacActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/gift-store-status/", CLASS, RequestStatusActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/gift-store-success/", CLASS, GiftStoreActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/gift-store/", CLASS, GiftStoreActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/groups/", METHOD, HomeActivity.class, "startForGroups"),
        new DeepLinkEntry("https://www.dealhub.example/housie/", CLASS, HousieTicketActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/malamaal-weekly-gold-dime/", CLASS, MalamaalWeeklyActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/my-deals/", METHOD, HomeActivity.class, "startForMyDeals"),
        new DeepLinkEntry("https://www.dealhub.example/new/", METHOD, HomeActivity.class, "startForNewDeals"),
        new DeepLinkEntry("https://www.dealhub.example/notifications/manage", CLASS, NotificationSettingsActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/posts/", METHOD, HomeActivity.class, "startForPosts"),
        new DeepLinkEntry("https://www.dealhub.example/signup/", METHOD, LoginActivity.Companion.DeeplinkIntents.class, "startForNotification"),
        new DeepLinkEntry("https://www.dealhub.example/spin-the-wheel/how-it-works", CLASS, SpinWheelActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/stores/", CLASS, AllStoresActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/categories/{permalink}", CLASS, SystemGroupDetailsActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/channels/{permalink}", CLASS, SystemGroupDetailsActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/deal_alerts/{permalink}", CLASS, ShowAlertResultActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/deals/{permalink}", CLASS, TopicDetailsActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/discussions/{permalink}", CLASS, TopicDetailsActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/feedbacks/{permalink}", CLASS, TopicDetailsActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/festivals/{permalink}", CLASS, FestivalDetailsActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/forums/{forumName}", METHOD, HomeActivity.class, "startForDiscussion"),
        new DeepLinkEntry("https://www.dealhub.example/gift-store/{brandSlug}", CLASS, GiftStoreDetailsActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/groups/{permalink}", CLASS, SystemGroupDetailsActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/news/{permalink}", CLASS, NewsDetailsActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/predict-win/{permalink}", CLASS, RalsaLioActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/r/{tenant_name}", METHOD, HomeActivity.class, "startForCommunityBaseUrl"),
            new DeepLinkEntry("https://www.dealhub.example/stores/{permalink}", CLASS, StoreDetailsActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/users/{user_id}", CLASS, UserProfileActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.exampleamp/news/{permalink}", CLASS, NewsDetailsActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.exampleamp/tradings/{permalink}", CLASS, TopicDetailsActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.exampleamp/tradings/{permalink}", CLASS, TopicDetailsActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/news?forum_id={forumName}", METHOD, HomeActivity.class, "startForNews"),
        new DeepLinkEntry("dd://dealhub.example/", CLASS, HomeActivity.class, null),
        new DeepLinkEntry("https://housie.dealhub.example/", CLASS, HousieTicketActivity.class, null),
        new DeepLinkEntry("https://housie.dealhub.example", CLASS, HousieTicketActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/cart-summary", CLASS, CartSummaryActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/channels", METHOD, HomeActivity.class, "startForGroups"),
        new DeepLinkEntry("https://www.dealhub.example/chats", CLASS, ConversationsActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/coupons", METHOD, HomeActivity.class, "startForCoupons"),
        new DeepLinkEntry("https://www.dealhub.example/deal_alerts", CLASS, DealAlertsActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/dealbabapicks", CLASS, DealBabaPickActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/discussed", METHOD, HomeActivity.class, "startForDiscussedDeals"),
        new DeepLinkEntry("https://www.dealhub.example/discussions", METHOD, HomeActivity.class, "startForDiscussion"),
        new DeepLinkEntry("https://www.dealhub.example/feedback", CLASS, AppFeedbackActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/festivals", CLASS, FestivalsActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/games", CLASS, GamesActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/gift-store-status", CLASS, RequestStatusActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/gift-store-success", CLASS, GiftStoreActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/gift-store", CLASS, GiftStoreActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/groups", METHOD, HomeActivity.class, "startForGroups"),
        new DeepLinkEntry("https://www.dealhub.example/housie", CLASS, HousieTicketActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/invite-friend", CLASS, InviteFriendActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/malamaal-weekly-gold-dime", CLASS, MalamaalWeeklyActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/my-deals", METHOD, HomeActivity.class, "startForMyDeals"),
        new DeepLinkEntry("https://www.dealhub.example/news", METHOD, HomeActivity.class, "startForNews"),
        new DeepLinkEntry("https://www.dealhub.example/new", METHOD, HomeActivity.class, "startForNewDeals"),
        new DeepLinkEntry("https://www.dealhub.example/notifications", METHOD, HomeActivity.class, "startForNotifications"),
        new DeepLinkEntry("https://www.dealhub.example/", CLASS, HomeActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/posts", METHOD, HomeActivity.class, "startForPosts"),
        new DeepLinkEntry("https://www.dealhub.example/requestSubmitted", CLASS, RequestSubmitActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/settings", CLASS, EditProfileActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/signup", METHOD, LoginActivity.Companion.DeeplinkIntents.class, "startForNotification"),
        new DeepLinkEntry("https://www.dealhub.example/spin-the-wheel", CLASS, SpinPlayActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/spin-the-wheel", CLASS, SpinPlayActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/", METHOD, HomeActivity.class, "startForBaseUrl"),
        new DeepLinkEntry("https://www.dealhub.example/stores", CLASS, AllStoresActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example/whatsapp", CLASS, WhatsAppAlertsActivity.class, null),
        new DeepLinkEntry("https://www.dealhub.example", METHOD, HomeActivity.class, "startForBaseUrl"),
        new DeepLinkEntry("https://www.dealhub.examplenews/{permalink}", CLASS, NewsDetailsActivity.class, null)

        // @formatter:on
    ));

    /**
     * Implements the single lookup that Parser asks for: given the full link text, it returns the
     * DeepLinkEntry that should handle it, or null. It only reads the static table and never
     * changes it, and it keeps nothing between calls. One router can therefore answer any number
     * of lookups in any order. Because the scan is linear, each call may test every entry before
     * it gives up, so the cost of a miss grows with the length of the table. Adding routes makes
     * unmatched links slower to reject, and it makes matched links slower too when they sit near
     * the end.
     */
    @Override public DeepLinkEntry parseUri(String url) {
        for (DeepLinkEntry route : routes) {
            // Matching is left entirely to DeepLinkEntry. Placeholder and trailing slash handling happen
            // there, not in this loop, so changing how a pattern is read means changing DeepLinkEntry, not
            // this method.
            if (route.matches(url)) {
                // Stopping at the first match means a later entry whose pattern fits the same link
                // is never consulted. Among all the entries that could match a given link, only
                // the one listed earliest decides which activity or method runs. To send such a
                // link somewhere else, edit that earlier entry or place the new entry above it.
                // Appending a new entry at the end leaves the old routing in force for every link
                // the earlier entry already matches.
                return route;
            }
        }
        return null;
    }
}
