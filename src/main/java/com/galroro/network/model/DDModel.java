/*
 * A single response body that Gson fills from JSON, covering many unrelated payloads in one class.
 * A response that lacks a key leaves the matching field at its Java default: null for objects and
 * lists, false for booleans and 0 for numbers. Field names are the JSON keys unless a
 * SerializedName annotation maps a different key, so renaming an unannotated field silently stops
 * it from being filled.
 */
package com.galroro.network.model;

import com.galroro.network.model.chat.Conversations;
import com.galroro.network.model.chat.LastMessage;
import com.galroro.network.model.chat.models.DealPickChatModel;
import com.galroro.network.model.coupons.Coupons;
import com.galroro.network.model.deals.BannerData;
import com.galroro.network.model.deals.CommentsData;
import com.galroro.network.model.deals.Deals;
import com.galroro.network.model.deals.Forum;
import com.galroro.network.model.deals.Poll;
import com.galroro.network.model.deals.RecentArticles;
import com.galroro.network.model.deals.Referral;
import com.galroro.network.model.deals.User;
import com.galroro.network.model.filters.DiscussionForums;
import com.galroro.network.model.filters.NewsForums;
import com.galroro.network.model.filters.PopularPriceCompare;
import com.galroro.network.model.giftRedemption.CartItems;
import com.galroro.network.model.giftRedemption.GiftBrand;
import com.galroro.network.model.giftRedemption.Orders;
import com.galroro.network.model.giftRedemption.StatusList;
import com.galroro.network.model.notifications.Notifications;
import com.galroro.network.model.notifications.UnreadNotifications;
import com.galroro.network.model.user.SearchedUsers;
import com.galroro.network.model.user.details.DDUser;
import com.galroro.network.model.user.details.MobileInfo;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DDModel {

    /**
     * An absent key reads as false, so a response without this flag cannot be told apart from one
     * reporting failure.
     */
    public boolean success;

    public String message;

    /**
     * The JSON key seo_settings maps to this field, so it may be renamed in Java without touching
     * the key.
     */
    @SerializedName("seo_settings")
    public AppIndex appIndex;

    public List<Settings> settings;

    public AppVersions appVersions;

    public MyBadges badges;

    /**
     * The list form deals and the single form deal are separate keys, so a payload can carry
     * either or both and code must read the one its request returns.
     */
    public List<Deals> deals;

    public Deals deal;

    public List<Store> stores;

    public List<Question> upcomingQuestions;

    public List<Question> recentQuestions;

    public List<Tickets> tickets;

    public Tickets ticket;

    public Store store;

    public List<StoreReviews> storeReviews;

    public List<Deals> discussions;

    public StoreReviews storeReview;

    public List<Product> products;

    public List<Store> recommendedStores;

    public List<Conversations> conversations;

    public List<PriceAlerts> priceAlerts;

    public PriceAlerts priceAlert;

    public DDUser user;

    public List<User> fansOf;

    public List<User> fans;

    public List<SearchedUsers> users;

    public List<NewsForums> newsForums;

    public List<DiscussionForums> discussionForums;

    public List<PopularPriceCompare> popularPriceCompare;

    public MobileInfo mobileNumber;

    public GiftBrand brand;

    public List<GiftBrand> brands;

    public List<Forum> forums;
    /**
     * Sits among the list fields but is a plain String, null when the response has no such key.
     */
    public String fcmTopic;

    public List<Coupons> coupons;

    public Coupons coupon;

    public List<CommunityModel> communities;

    public CommunityModel community;

    public List<String> popularCategories;

    public List<String> popularStores;

    public List<LastMessage> messages;

    public List<Slots> slots;

    /**
     * Unlike cartDimes, which is an int, userDimes, dimesUsed and balanceDimes are kept as text,
     * so arithmetic on them needs parsing first.
     */
    public String userDimes;

    /**
     * category and group share the Groups type, and groups, popularGroups and systemGroups use it
     * as well; only the JSON key tells them apart.
     */
    public Groups category;

    public Groups group;

    public List<Groups> groups;

    public List<Groups> popularGroups;

    public List<Festivals> festivals;

    public Festivals festival;

    public List<CommentsData> topThreeComments;

    public String categoryName;

    public boolean newUser;

    public List<BannerData> communityBanners;

    public String dimesUsed;

    public boolean won;

    public List<KarmaLog> karmaLog;

    public List<Notifications> notifications;

    public String display;

    /**
     * For primitive fields like score, cartCount and ordersCount, a missing key and a real value
     * of 0 look the same.
     */
    public int score;

    public ContestScore currentUserRank;

    public List<Winners> jackpotsWinners;

    public List<Winners> winners;

    public List<ContestScore> contestScores;

    public Leaderboards leaderboards;

    public List<Game> games;

    public UnreadNotifications unreadNotifications;

    public String userEmail;

    public int cartDimes;

    public int cartCount;

    public List<CartItems> cartItems;

    public List<DealPickChatModel> subscribeText;

    public String balanceDimes;

    public List<StatusList> statusList;

    public List<Orders> orders;

    public int ordersCount;

    public String lastForumSortOption;

    public CommentsData post;

    /**
     * pv_image and nv_image keep their snake_case names because, with no annotation, the Java name
     * must match the key exactly.
     */
    public String pv_image;

    public String nv_image;

    public List<CommentsData> posts;

    public List<PostReaction> postReactions;

    public List<Reaction> reactions;

    public Event event;

    public Poll poll;

    public String imageUrl;

    public Giveaway giveaway;

    public List<RecentArticles> recentArticles;

    public List<CategoryOverview> categoryOverview;

    public List<ProductOverview> productOverview;

    public GroupCoOwners groupCoOwner;

    public List<Images> images;

    public boolean isCurrentUserHaveGroup;

    public boolean isCurrentUserAllowedToCreateGroup;

    /**
     * startDate and endDate are longs, so they read as 0 when absent.
     */
    public long startDate;

    public long endDate;

    public String dealBabaUrl;

    public String dailyPrizeUrl;

    public String dealBabaPick;

    public List<String> prizeUrls;

    public Referral referral;

    public List<User> relatedUsers;

    public Contest contest;

    public List<DealAlerts> dealAlerts;

    public DealAlerts dealAlert;

    public List<FeedbackQuestions> feedbackQuestions;

    public List<Groups> systemGroups;

    public List<Conversations> systemConversations;

    public String popupMessageHtml;

    public DealBabaModel spotDealBaba;

    /**
     * The JSON key winner fills housieWinner; a field named winner would not receive it.
     */
    @SerializedName("winner")
    public HousieWinner housieWinner;

    public List<HousieGame> housieGames;

    public TicTacToe ticTacToe;

}
