/*
 * Maps this module's layout resources to the binding objects that the data binding library asks
 * for when a layout is bound. A layout's resource id is first turned into a small local number
 * from 1 to 97 through a sparse table. That number picks one of two switch methods, and each
 * checks the root view's tag string, then constructs the matching binding class or throws. A
 * reverse table turns a tag string back into a resource id, a small table turns binding variable
 * ids into names, and a dependency list returns three other mappers. All lookup tables are filled
 * in static initializers, and nothing here writes to them afterwards.
 */
package com.galroro.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.galroro.databinding.NewsItemBindingImpl;
import app.galroro.databinding.TicketItemBindingImpl;
import app.galroro.databinding.ActivityMainBindingImpl;
import app.galroro.databinding.StatusFragmentBinding;
import app.galroro.databinding.PostItemBinding;
import app.galroro.databinding.NavHeaderBinding;
import app.galroro.databinding.SettingsMenuBinding;
import app.galroro.databinding.TicketBuyBinding;
import app.galroro.databinding.GiftRedemptionBinding;
import app.galroro.databinding.RequestStatusBinding;
import app.galroro.databinding.ChatHeadSettingsBindingImpl;
import app.galroro.databinding.CommentItemBindingImpl;
import app.galroro.databinding.SoftAskBindingImpl;
import app.galroro.databinding.CreatePollBindingImpl;
import app.galroro.databinding.PredictionBindingImpl;
import app.galroro.databinding.GamePotBindingImpl;
import app.galroro.databinding.GiftCardBindingImpl;
import app.galroro.databinding.HomeBindingImpl;
import app.galroro.databinding.DealCardBindingImpl;
import app.galroro.databinding.ProgressBindingImpl;
import app.galroro.databinding.RecyclerBindingImpl;
import app.galroro.databinding.AppFeedbackBindingImpl;
import app.galroro.databinding.RecyclerChipsBindingImpl;
import app.galroro.databinding.QuizTimerBindingImpl;
import app.galroro.databinding.DimesConverterBinding;
import app.galroro.databinding.SpinWheelBinding;
import app.galroro.databinding.ForumThreadItemBinding;
import app.galroro.databinding.RequestInfoBinding;
import app.galroro.databinding.SpinWheelBindingImpl;
import app.galroro.databinding.LoginBindingImpl;
import app.galroro.databinding.RecyclerViewBindingImpl;
import app.galroro.databinding.LiveGameBindingImpl;
import app.galroro.databinding.DetailLayoutBindingImpl;
import app.galroro.databinding.ItemFlexibleErrorBindingImpl;
import app.galroro.databinding.CommunityItemBindingImpl;
import app.galroro.databinding.ReplyPreviewBindingImpl;
import app.galroro.databinding.LoginScreenBindingImpl;
import app.galroro.databinding.CommentEditorBindingImpl;
import app.galroro.databinding.HousieTicketBindingImpl;
import app.galroro.databinding.MainTabsBindingImpl;
import app.galroro.databinding.BrandHeaderBinding;
import app.galroro.databinding.RatingBinding;
import app.galroro.databinding.TabItemBinding;
import app.galroro.databinding.CartBinding;
import app.galroro.databinding.BookmarkCongratsBindingImpl;
import app.galroro.databinding.StoreDetailBindingImpl;
import app.galroro.databinding.SignUpChooserBindingImpl;
import app.galroro.databinding.GiftProductItemBindingImpl;
import app.galroro.databinding.ViewAllHeaderBindingImpl;
import app.galroro.databinding.RecentCommentsBinding;
import app.galroro.databinding.ChatMessagesBindingImpl;
import app.galroro.databinding.FlexibleListBinding;
import app.galroro.databinding.ToolbarRecyclerViewBindingImpl;
import app.galroro.databinding.RatingsReviewBindingImpl;
import app.galroro.databinding.FilterCategoryBindingImpl;
import app.galroro.databinding.FeedbackBindingImpl;
import app.galroro.databinding.CoachMarkBindingImpl;
import app.galroro.databinding.NotificationSettingsBindingImpl;
import app.galroro.databinding.DiscussionTabsBindingImpl;
import app.galroro.databinding.CartItemCountBindingImpl;
import app.galroro.databinding.CommunityActivityBindingImpl;
import app.galroro.databinding.ActivityTabPagerBindingImpl;
import app.galroro.databinding.RankItemBinding;
import app.galroro.databinding.TicTacToeBinding;
import app.galroro.databinding.FragmentTabsBinding;
import app.galroro.databinding.CommunityIconBinding;
import app.galroro.databinding.TabPagerBinding;
import app.galroro.databinding.SearchBindingImpl;
import app.galroro.databinding.RecyclerViewStubBinding;
import app.galroro.databinding.ChallengeBindingImpl;
import app.galroro.databinding.StrikeGridBindingImpl;
import app.galroro.databinding.OfferItemBindingImpl;
import app.galroro.databinding.NewsDetailBinding;
import app.galroro.databinding.LeaderBoardBinding;
import app.galroro.databinding.CommentsBinding;
import app.galroro.databinding.LeaderBoardListBinding;
import app.galroro.databinding.EditTextInputBindingImpl;
import app.galroro.databinding.ToolbarBindingImpl;
import app.galroro.databinding.ActivityDealBabaSpottedBindingImpl;
import app.galroro.databinding.DealBabaPicksItemBindingImpl;
import app.galroro.databinding.UserProfileNewsBindingImpl;
import app.galroro.databinding.AppBarToolbarBindingImpl;
import app.galroro.databinding.OnboardingPagerBindingImpl;
import app.galroro.databinding.LeaderboardFragmentBindingImpl;
import app.galroro.databinding.BadgeBinding;
import app.galroro.databinding.ItemDealBindingImpl;
import app.galroro.databinding.UserNameBindingImpl;
import app.galroro.databinding.LayoutHousieLoginBindingImpl;
import app.galroro.databinding.ActivityReactedBinding;
import app.galroro.databinding.FragmentListBindingImpl;
import app.galroro.databinding.LayoutUnapprovedPostBindingImpl;
import app.galroro.databinding.ActivityFestivalsBinding;
import app.galroro.databinding.DimesInfoBindingImpl;
import app.galroro.databinding.MuteBindingImpl;
import app.galroro.databinding.ContestBinding;
import app.galroro.databinding.DialogItemBinding;

/**
 * The two getDataBinder overloads are the entry points. Both go through INTERNAL_LAYOUT_ID_LOOKUP
 * and return null for resource ids it does not hold, so a null result means the layout is not one
 * of these 97 rather than an error. Errors are thrown only when a known layout's root view has no
 * tag, or has a tag that does not equal the expected string. To add a layout, four places must
 * agree: a new LAYOUT_ constant, its entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in the right group
 * method, and its tag string in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 97 in alphabetical order of layout name. They start at 1
   * because SparseIntArray.get returns 0 for a missing key, so 0 must stay free to mean an unknown
   * layout. The value also decides which group method handles the layout, through (id - 1) / 50 in
   * getDataBinder, so renumbering a constant can move its layout from one group method to the
   * other.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYADDPOLL = 2;

  private static final int LAYOUT_ACTIVITYAPPFEEDBACKNEW = 3;

  private static final int LAYOUT_ACTIVITYAUTH = 4;

  private static final int LAYOUT_ACTIVITYAUTHKNOWMORE = 5;

  private static final int LAYOUT_ACTIVITYCARTSUMMARY = 6;

  private static final int LAYOUT_ACTIVITYCHATDETAILS = 7;

  private static final int LAYOUT_ACTIVITYCHATSETTINGS = 8;

  private static final int LAYOUT_ACTIVITYCONVERSATIONS = 9;

  private static final int LAYOUT_ACTIVITYDEALBABASPOTTED = 10;

  private static final int LAYOUT_ACTIVITYFESTIVALS = 11;

  private static final int LAYOUT_ACTIVITYFESTIVALSDETAILS = 12;

  private static final int LAYOUT_ACTIVITYGIFTSTORE = 13;

  private static final int LAYOUT_ACTIVITYGIFTSTOREDETAILS = 14;

  private static final int LAYOUT_ACTIVITYGOLDDIMESCONVERTER = 15;

  private static final int LAYOUT_ACTIVITYHOUSIEGAME = 16;

  private static final int LAYOUT_ACTIVITYHOUSIETICKETS = 17;

  private static final int LAYOUT_ACTIVITYHOUSIEWINNERS = 18;

  private static final int LAYOUT_ACTIVITYLIST = 19;

  private static final int LAYOUT_ACTIVITYMAIN = 20;

  private static final int LAYOUT_ACTIVITYPARENTLIST = 21;

  private static final int LAYOUT_ACTIVITYPREDICTANDWIN = 22;

  private static final int LAYOUT_ACTIVITYQUOTEREPLY = 23;

  private static final int LAYOUT_ACTIVITYREACTED = 24;

  private static final int LAYOUT_ACTIVITYREQUESTSTATUS = 25;

  private static final int LAYOUT_ACTIVITYREQUESTSUBMITTED = 26;

  private static final int LAYOUT_ACTIVITYSEARCH = 27;

  private static final int LAYOUT_ACTIVITYSPINPLAY = 28;

  private static final int LAYOUT_ACTIVITYSPINWHEEL = 29;

  private static final int LAYOUT_ACTIVITYSTOREDETAILS = 30;

  private static final int LAYOUT_ACTIVITYSTOREDETAILSNEW = 31;

  private static final int LAYOUT_ACTIVITYSTOREREVIEWS = 32;

  private static final int LAYOUT_ACTIVITYTABPAGER = 33;

  private static final int LAYOUT_ACTIVITYTICTAC = 34;

  private static final int LAYOUT_ACTIVITYTOPICDETAILS = 35;

  private static final int LAYOUT_ACTIVITYTOUR = 36;

  /**
   * From here the layouts are no longer activities, but the numbering simply continues. The values
   * need only be unique, non-zero, and placed in the group method that their value selects.
   */
  private static final int LAYOUT_CHATITEMDIALOG = 37;

  private static final int LAYOUT_DDLAYOUT = 38;

  private static final int LAYOUT_DIALOGBOOKMARK = 39;

  private static final int LAYOUT_DIALOGGIFTCONFIRMATION = 40;

  private static final int LAYOUT_FRAGMENTBOOKMARKCOMMENTS = 41;

  private static final int LAYOUT_FRAGMENTDISCUSSIONNEW = 42;

  private static final int LAYOUT_FRAGMENTHOME = 43;

  private static final int LAYOUT_FRAGMENTLEADERBOARD = 44;

  private static final int LAYOUT_FRAGMENTLEADERBOARDSPOTDEALBABA = 45;

  private static final int LAYOUT_FRAGMENTLIST = 46;

  private static final int LAYOUT_FRAGMENTMORE = 47;

  private static final int LAYOUT_FRAGMENTMYCONTEST = 48;

  private static final int LAYOUT_FRAGMENTPARENTLIST = 49;

  /**
   * 50 is the last id of the first group: (50 - 1) / 50 = 0, so this layout is bound by
   * bindFirstLayoutGroup.
   */
  private static final int LAYOUT_FRAGMENTQUESTIONS = 50;

  /**
   * 51 starts the second group: (51 - 1) / 50 = 1, so this and every later constant up to 97 is
   * bound by bindSecondLayoutGroup.
   */
  private static final int LAYOUT_FRAGMENTQUOTEREPLY = 51;

  private static final int LAYOUT_FRAGMENTSIGNUPCHOOSER = 52;

  private static final int LAYOUT_ITEMCARTSUMMARY = 53;

  private static final int LAYOUT_ITEMCOMMUNITYNAVIGATION = 54;

  private static final int LAYOUT_ITEMCOUPONS = 55;

  private static final int LAYOUT_ITEMDEAL = 56;

  private static final int LAYOUT_ITEMDEALBABAPICKSMESSAGE = 57;

  private static final int LAYOUT_ITEMDEALCOMMENTS = 58;

  private static final int LAYOUT_ITEMDEALPICKWELCOMESETTING = 59;

  private static final int LAYOUT_ITEMDISCUSSION = 60;

  private static final int LAYOUT_ITEMDISCUSSIONNEW = 61;

  private static final int LAYOUT_ITEMFLEXIBLEERROR = 62;

  private static final int LAYOUT_ITEMGIFTBRANDS = 63;

  private static final int LAYOUT_ITEMGIFTPRODUCTS = 64;

  private static final int LAYOUT_ITEMHEADERDEALSFILTER = 65;

  private static final int LAYOUT_ITEMLEADERBOARDFOOTER = 66;

  private static final int LAYOUT_ITEMNEWSHEADER = 67;

  private static final int LAYOUT_ITEMNEWSWIKI = 68;

  private static final int LAYOUT_ITEMPOSTEDREACTION = 69;

  private static final int LAYOUT_ITEMRECENTARTICLES = 70;

  private static final int LAYOUT_ITEMRECENTPOST = 71;

  private static final int LAYOUT_ITEMREDEEMSTEPS = 72;

  private static final int LAYOUT_ITEMREQUESTSTATUS = 73;

  private static final int LAYOUT_ITEMSPINNERWITHLOGO = 74;

  private static final int LAYOUT_ITEMSTORERATING = 75;

  private static final int LAYOUT_ITEMVIEWALL = 76;

  private static final int LAYOUT_LAYOUTAPPFEEDBACKLEVEL1 = 77;

  private static final int LAYOUT_LAYOUTDDPAGER = 78;

  private static final int LAYOUT_LAYOUTEDITTEXTINPUT = 79;

  private static final int LAYOUT_LAYOUTHOUSIELOGIN = 80;

  private static final int LAYOUT_LAYOUTHOUSIETICKET = 81;

  private static final int LAYOUT_LAYOUTHOUSIETICKETEARNING = 82;

  private static final int LAYOUT_LAYOUTHOUSIETICKETHEADER = 83;

  private static final int LAYOUT_LAYOUTPREDICTWINTIMER = 84;

  private static final int LAYOUT_LAYOUTQUOTEPOST = 85;

  private static final int LAYOUT_LAYOUTREACTIONTAB = 86;

  private static final int LAYOUT_LAYOUTRECENTPOST = 87;

  private static final int LAYOUT_LAYOUTREDEMPTIONBOTTOMSHEET = 88;

  private static final int LAYOUT_LAYOUTTICTACGAME = 89;

  private static final int LAYOUT_LAYOUTTICTACGRID = 90;

  private static final int LAYOUT_LAYOUTTOOLBAR = 91;

  private static final int LAYOUT_LAYOUTTOPBADGES = 92;

  private static final int LAYOUT_LAYOUTUNAPPROVEDPOST = 93;

  private static final int LAYOUT_NAVLISTFRAGMENT = 94;

  private static final int LAYOUT_PHOTOPICKERFRAGMENT = 95;

  /**
   * view_recycler is the only layout with a case in the View[] overload of getDataBinder as well
   * as in bindSecondLayoutGroup. Its binding is built from an array of root views in both places.
   */
  private static final int LAYOUT_VIEWRECYCLER = 96;

  /**
   * 97 is the highest local id, and (97 - 1) / 50 = 1 keeps it in the second group. A local id of
   * 101 or more would give a group index of 2. getDataBinder has no case for that index, so such a
   * layout would silently get null until a third group method and switch case were added.
   */
  private static final int LAYOUT_WHEELLAYOUT = 97;

  /**
   * Keys are R.layout resource ids, and values are the local LAYOUT_ ids above. The initial
   * capacity of 97 matches the number of entries put below. Looking up an id that was never put
   * returns 0, which both getDataBinder overloads treat as a layout not handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(97);

  static {
    // This static block runs once during class initialization. It must stay after the field
    // declaration because it calls put on the array. If two puts used the same resource id, the
    // later value would replace the earlier one, and the earlier layout could no longer be reached
    // through getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.activity_add_poll, LAYOUT_ACTIVITYADDPOLL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.activity_app_feedback_new, LAYOUT_ACTIVITYAPPFEEDBACKNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.activity_auth_know_more, LAYOUT_ACTIVITYAUTHKNOWMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.activity_cart_summary, LAYOUT_ACTIVITYCARTSUMMARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.activity_chat_details, LAYOUT_ACTIVITYCHATDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.activity_chat_settings, LAYOUT_ACTIVITYCHATSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.activity_conversations, LAYOUT_ACTIVITYCONVERSATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.activity_deal_baba_spotted, LAYOUT_ACTIVITYDEALBABASPOTTED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.activity_festivals, LAYOUT_ACTIVITYFESTIVALS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.activity_festivals_details, LAYOUT_ACTIVITYFESTIVALSDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.activity_gift_store, LAYOUT_ACTIVITYGIFTSTORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.activity_gift_store_details, LAYOUT_ACTIVITYGIFTSTOREDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.activity_gold_dimes_converter, LAYOUT_ACTIVITYGOLDDIMESCONVERTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.activity_housie_game, LAYOUT_ACTIVITYHOUSIEGAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.activity_housie_tickets, LAYOUT_ACTIVITYHOUSIETICKETS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.activity_housie_winners, LAYOUT_ACTIVITYHOUSIEWINNERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.activity_list, LAYOUT_ACTIVITYLIST);
        // activity_main maps to local id 20. getDataBinder therefore sends it to
        // bindFirstLayoutGroup, because (20 - 1) / 50 = 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.activity_parent_list, LAYOUT_ACTIVITYPARENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.activity_predict_and_win, LAYOUT_ACTIVITYPREDICTANDWIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.activity_quote_reply, LAYOUT_ACTIVITYQUOTEREPLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.activity_reacted, LAYOUT_ACTIVITYREACTED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.activity_request_status, LAYOUT_ACTIVITYREQUESTSTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.activity_request_submitted, LAYOUT_ACTIVITYREQUESTSUBMITTED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.activity_spin_play, LAYOUT_ACTIVITYSPINPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.activity_spin_wheel, LAYOUT_ACTIVITYSPINWHEEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.activity_store_details, LAYOUT_ACTIVITYSTOREDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.activity_store_details_new, LAYOUT_ACTIVITYSTOREDETAILSNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.activity_store_reviews, LAYOUT_ACTIVITYSTOREREVIEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.activity_tab_pager, LAYOUT_ACTIVITYTABPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.activity_tic_tac, LAYOUT_ACTIVITYTICTAC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.activity_topic_details, LAYOUT_ACTIVITYTOPICDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.activity_tour, LAYOUT_ACTIVITYTOUR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.chat_item_dialog, LAYOUT_CHATITEMDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.dd_layout, LAYOUT_DDLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.dialog_bookmark, LAYOUT_DIALOGBOOKMARK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.dialog_gift_confirmation, LAYOUT_DIALOGGIFTCONFIRMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.fragment_bookmark_comments, LAYOUT_FRAGMENTBOOKMARKCOMMENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.fragment_discussion_new, LAYOUT_FRAGMENTDISCUSSIONNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.fragment_leaderboard, LAYOUT_FRAGMENTLEADERBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.fragment_leaderboard_spot_deal_baba, LAYOUT_FRAGMENTLEADERBOARDSPOTDEALBABA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.fragment_my_contest, LAYOUT_FRAGMENTMYCONTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.fragment_parent_list, LAYOUT_FRAGMENTPARENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.fragment_questions, LAYOUT_FRAGMENTQUESTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.fragment_quote_reply, LAYOUT_FRAGMENTQUOTEREPLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.fragment_sign_up_chooser, LAYOUT_FRAGMENTSIGNUPCHOOSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.item_cart_summary, LAYOUT_ITEMCARTSUMMARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.item_community_navigation, LAYOUT_ITEMCOMMUNITYNAVIGATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.item_coupons, LAYOUT_ITEMCOUPONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.item_deal, LAYOUT_ITEMDEAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.item_deal_baba_picks_message, LAYOUT_ITEMDEALBABAPICKSMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.item_deal_comments, LAYOUT_ITEMDEALCOMMENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.item_deal_pick_welcome_setting, LAYOUT_ITEMDEALPICKWELCOMESETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.item_discussion, LAYOUT_ITEMDISCUSSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.item_discussion_new, LAYOUT_ITEMDISCUSSIONNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.item_flexible_error, LAYOUT_ITEMFLEXIBLEERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.item_gift_brands, LAYOUT_ITEMGIFTBRANDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.item_gift_products, LAYOUT_ITEMGIFTPRODUCTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.item_header_deals_filter, LAYOUT_ITEMHEADERDEALSFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.item_leader_board_footer, LAYOUT_ITEMLEADERBOARDFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.item_news_header, LAYOUT_ITEMNEWSHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.item_news_wiki, LAYOUT_ITEMNEWSWIKI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.item_posted_reaction, LAYOUT_ITEMPOSTEDREACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.item_recent_articles, LAYOUT_ITEMRECENTARTICLES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.item_recent_post, LAYOUT_ITEMRECENTPOST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.item_redeem_steps, LAYOUT_ITEMREDEEMSTEPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.item_request_status, LAYOUT_ITEMREQUESTSTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.item_spinner_with_logo, LAYOUT_ITEMSPINNERWITHLOGO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.item_store_rating, LAYOUT_ITEMSTORERATING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.item_view_all, LAYOUT_ITEMVIEWALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.layout_app_feedback_level1, LAYOUT_LAYOUTAPPFEEDBACKLEVEL1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.layout_dd_pager, LAYOUT_LAYOUTDDPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.layout_edittext_input, LAYOUT_LAYOUTEDITTEXTINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.layout_housie_login, LAYOUT_LAYOUTHOUSIELOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.layout_housie_ticket, LAYOUT_LAYOUTHOUSIETICKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.layout_housie_ticket_earning, LAYOUT_LAYOUTHOUSIETICKETEARNING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.layout_housie_ticket_header, LAYOUT_LAYOUTHOUSIETICKETHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.layout_predict_win_timer, LAYOUT_LAYOUTPREDICTWINTIMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.layout_quote_post, LAYOUT_LAYOUTQUOTEPOST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.layout_reaction_tab, LAYOUT_LAYOUTREACTIONTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.layout_recent_post, LAYOUT_LAYOUTRECENTPOST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.layout_redemption_bottom_sheet, LAYOUT_LAYOUTREDEMPTIONBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.layout_tic_tac_game, LAYOUT_LAYOUTTICTACGAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.layout_tic_tac_grid, LAYOUT_LAYOUTTICTACGRID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.layout_tool_bar, LAYOUT_LAYOUTTOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.layout_top_badges, LAYOUT_LAYOUTTOPBADGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.layout_unapproved_post, LAYOUT_LAYOUTUNAPPROVEDPOST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.nav_list_fragment, LAYOUT_NAVLISTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.photo_picker_fragment, LAYOUT_PHOTOPICKERFRAGMENT);
        // view_recycler gets local id 96, which is looked up by both the single-view and the
        // View[] overload of getDataBinder.
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.view_recycler, LAYOUT_VIEWRECYCLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.galroro.R.layout.wheel_layout, LAYOUT_WHEELLAYOUT);
  }

  /**
   * Handles local ids 1 to 50. For each id it compares the root view's tag with the one expected
   * string for that layout. On a match it constructs the binding from the component and the view;
   * any other tag makes it throw IllegalArgumentException naming the layout and the tag received.
   * An id outside 1 to 50 matches no case and falls through to return null. The tag is never null
   * here, because getDataBinder checks that before calling.
   */
  private final ViewDataBinding bindFirstLayoutGroup(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // Each case is its own block, so it can return or throw without falling into the next. No
    // listed id ever reaches the end of the switch.
    switch(localizedLayoutId) {
        // For example, getDataBinder(component, view, R.layout.activity_about_us) looks up local
        // id 1, computes (1 - 1) / 50 = 0 and arrives here. A view tagged
        // "layout/activity_about_us_0" gets a new AboutAppBinding, while a view tagged
        // "layout/activity_auth_0" makes this case throw.
        case  LAYOUT_ACTIVITYABOUTUS: {
          // Calling equals on the string literal keeps the comparison valid for any tag object. A
          // tag that is not a String, or a String with other text, gives false and leads to the
          // throw below rather than to a ClassCastException.
          if ("layout/activity_about_us_0".equals(tag)) {
            // The binding class is chosen by this case alone, not by any naming rule, so the class
            // a layout gets is whatever is written here. Changing a layout's binding means editing
            // this line and the matching line in its own case.
            return new app.galroro.databinding.AboutAppBinding(bindingComponent, view);
          }
          // Reached when the caller asked for this layout id but the root view carries a different
          // tag. The message appends the received tag, so the log shows which layout's tag the
          // view actually had.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDPOLL: {
          if ("layout/activity_add_poll_0".equals(tag)) {
            return new CreatePollBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_poll is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPFEEDBACKNEW: {
          if ("layout/activity_app_feedback_new_0".equals(tag)) {
            return new AppFeedbackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_feedback_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTH: {
          if ("layout/activity_auth_0".equals(tag)) {
            return new LoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHKNOWMORE: {
          if ("layout/activity_auth_know_more_0".equals(tag)) {
            return new LoginScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth_know_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARTSUMMARY: {
          if ("layout/activity_cart_summary_0".equals(tag)) {
            return new CartBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_cart_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATDETAILS: {
          if ("layout/activity_chat_details_0".equals(tag)) {
            return new ChatMessagesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATSETTINGS: {
          if ("layout/activity_chat_settings_0".equals(tag)) {
            return new NotificationSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONVERSATIONS: {
          if ("layout/activity_conversations_0".equals(tag)) {
            return new SearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_conversations is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEALBABASPOTTED: {
          if ("layout/activity_deal_baba_spotted_0".equals(tag)) {
            return new ActivityDealBabaSpottedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_deal_baba_spotted is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFESTIVALS: {
          if ("layout/activity_festivals_0".equals(tag)) {
            return new ActivityFestivalsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_festivals is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFESTIVALSDETAILS: {
          if ("layout/activity_festivals_details_0".equals(tag)) {
            // The pairing of layout and binding class is set only by this line. The tag check
            // guards the layout identity, not the class that is built for it.
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_festivals_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFTSTORE: {
          if ("layout/activity_gift_store_0".equals(tag)) {
            return new GiftRedemptionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFTSTOREDETAILS: {
          if ("layout/activity_gift_store_details_0".equals(tag)) {
            return new GiftCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_store_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOLDDIMESCONVERTER: {
          if ("layout/activity_gold_dimes_converter_0".equals(tag)) {
            return new DimesConverterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_gold_dimes_converter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOUSIEGAME: {
          if ("layout/activity_housie_game_0".equals(tag)) {
            return new LiveGameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_housie_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOUSIETICKETS: {
          if ("layout/activity_housie_tickets_0".equals(tag)) {
            return new HousieTicketBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_housie_tickets is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOUSIEWINNERS: {
          if ("layout/activity_housie_winners_0".equals(tag)) {
            return new BookmarkCongratsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_housie_winners is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIST: {
          if ("layout/activity_list_0".equals(tag)) {
            return new ToolbarRecyclerViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            // Callers asking for activity_main, local id 20, get a CommunityActivityBindingImpl
            // back, typed only as ViewDataBinding. A caller that casts the result must cast to
            // this class.
            return new CommunityActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARENTLIST: {
          if ("layout/activity_parent_list_0".equals(tag)) {
            return new RecyclerViewStubBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_parent_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREDICTANDWIN: {
          if ("layout/activity_predict_and_win_0".equals(tag)) {
            return new LeaderBoardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_predict_and_win is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUOTEREPLY: {
          if ("layout/activity_quote_reply_0".equals(tag)) {
            return new AppBarToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_quote_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREACTED: {
          if ("layout/activity_reacted_0".equals(tag)) {
            return new ActivityReactedBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_reacted is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREQUESTSTATUS: {
          if ("layout/activity_request_status_0".equals(tag)) {
            return new StatusFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_request_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREQUESTSUBMITTED: {
          if ("layout/activity_request_submitted_0".equals(tag)) {
            return new RequestStatusBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_request_submitted is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new HomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPINPLAY: {
          if ("layout/activity_spin_play_0".equals(tag)) {
            return new SpinWheelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_spin_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPINWHEEL: {
          if ("layout/activity_spin_wheel_0".equals(tag)) {
            return new DetailLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_spin_wheel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOREDETAILS: {
          if ("layout/activity_store_details_0".equals(tag)) {
            return new MainTabsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOREDETAILSNEW: {
          if ("layout/activity_store_details_new_0".equals(tag)) {
            return new StoreDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_details_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOREREVIEWS: {
          if ("layout/activity_store_reviews_0".equals(tag)) {
            return new RatingsReviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_reviews is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTABPAGER: {
          if ("layout/activity_tab_pager_0".equals(tag)) {
            return new ActivityTabPagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_tab_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTICTAC: {
          if ("layout/activity_tic_tac_0".equals(tag)) {
            return new ChallengeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_tic_tac is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPICDETAILS: {
          if ("layout/activity_topic_details_0".equals(tag)) {
            return new CommentsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOUR: {
          if ("layout/activity_tour_0".equals(tag)) {
            return new OnboardingPagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_tour is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMDIALOG: {
          if ("layout/chat_item_dialog_0".equals(tag)) {
            return new DialogItemBinding(bindingComponent, view);
          }
          // The message is built by string concatenation, so the tag's toString() appears after
          // "Received: ". That string is the quickest way to see which layout a mismatched view
          // really came from.
          throw new IllegalArgumentException("The tag for chat_item_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DDLAYOUT: {
          if ("layout/dd_layout_0".equals(tag)) {
            return new ContestBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dd_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOOKMARK: {
          if ("layout/dialog_bookmark_0".equals(tag)) {
            return new MuteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bookmark is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGIFTCONFIRMATION: {
          if ("layout/dialog_gift_confirmation_0".equals(tag)) {
            return new DimesInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gift_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKMARKCOMMENTS: {
          if ("layout/fragment_bookmark_comments_0".equals(tag)) {
            return new FlexibleListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bookmark_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCUSSIONNEW: {
          if ("layout/fragment_discussion_new_0".equals(tag)) {
            return new DiscussionTabsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discussion_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentTabsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEADERBOARD: {
          if ("layout/fragment_leaderboard_0".equals(tag)) {
            return new LeaderBoardListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_leaderboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEADERBOARDSPOTDEALBABA: {
          if ("layout/fragment_leaderboard_spot_deal_baba_0".equals(tag)) {
            return new LeaderboardFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_leaderboard_spot_deal_baba is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIST: {
          if ("layout/fragment_list_0".equals(tag)) {
            return new FragmentListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new SettingsMenuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCONTEST: {
          if ("layout/fragment_my_contest_0".equals(tag)) {
            return new PredictionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_contest is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARENTLIST: {
          if ("layout/fragment_parent_list_0".equals(tag)) {
            return new RecyclerChipsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_parent_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONS: {
          if ("layout/fragment_questions_0".equals(tag)) {
            return new RecyclerViewBindingImpl(bindingComponent, view);
          }
          // fragment_questions is the last case here, at id 50. Ids from 51 onward go to
          // bindSecondLayoutGroup, so any layout numbered 1 to 50 needs its case in this switch or
          // it will not bind.
          throw new IllegalArgumentException("The tag for fragment_questions is invalid. Received: " + tag);
        }
    }
    // Reached only for ids with no case in this switch. Through getDataBinder only ids 1 to 50
    // arrive, so on that path this line runs only if a constant in that range has no case.
    return null;
  }

  /**
   * Handles local ids 51 to 97 the same way as bindFirstLayoutGroup: one expected tag per id, a
   * new binding on a match, IllegalArgumentException otherwise, and null for ids it has no case
   * for. The split point between the two methods is fixed by the (id - 1) / 50 formula in
   * getDataBinder, not by anything in this method. Moving a case between methods without
   * renumbering its constant therefore makes that layout unbindable.
   */
  private final ViewDataBinding bindSecondLayoutGroup(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
        // fragment_quote_reply, id 51, is the first id of this group, since (51 - 1) / 50 = 1.
        case  LAYOUT_FRAGMENTQUOTEREPLY: {
          if ("layout/fragment_quote_reply_0".equals(tag)) {
            return new CommentEditorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quote_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUPCHOOSER: {
          if ("layout/fragment_sign_up_chooser_0".equals(tag)) {
            return new SignUpChooserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up_chooser is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARTSUMMARY: {
          if ("layout/item_cart_summary_0".equals(tag)) {
            return new CartItemCountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_cart_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYNAVIGATION: {
          if ("layout/item_community_navigation_0".equals(tag)) {
            return new CommunityIconBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_community_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUPONS: {
          if ("layout/item_coupons_0".equals(tag)) {
            return new OfferItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_coupons is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEAL: {
          if ("layout/item_deal_0".equals(tag)) {
            return new ItemDealBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_deal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEALBABAPICKSMESSAGE: {
          if ("layout/item_deal_baba_picks_message_0".equals(tag)) {
            return new DealBabaPicksItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_deal_baba_picks_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEALCOMMENTS: {
          if ("layout/item_deal_comments_0".equals(tag)) {
            return new PostItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_deal_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEALPICKWELCOMESETTING: {
          if ("layout/item_deal_pick_welcome_setting_0".equals(tag)) {
            // As in the first group, the tag string names the layout, while this line alone
            // decides that ChatHeadSettingsBindingImpl is what callers receive for it.
            return new ChatHeadSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_deal_pick_welcome_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISCUSSION: {
          if ("layout/item_discussion_0".equals(tag)) {
            return new DealCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_discussion is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISCUSSIONNEW: {
          if ("layout/item_discussion_new_0".equals(tag)) {
            return new ForumThreadItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_discussion_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLEXIBLEERROR: {
          if ("layout/item_flexible_error_0".equals(tag)) {
            return new ItemFlexibleErrorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_flexible_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTBRANDS: {
          if ("layout/item_gift_brands_0".equals(tag)) {
            return new BrandHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_brands is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTPRODUCTS: {
          if ("layout/item_gift_products_0".equals(tag)) {
            return new GiftProductItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_products is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADERDEALSFILTER: {
          if ("layout/item_header_deals_filter_0".equals(tag)) {
            return new FilterCategoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_header_deals_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEADERBOARDFOOTER: {
          if ("layout/item_leader_board_footer_0".equals(tag)) {
            return new RankItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_leader_board_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSHEADER: {
          if ("layout/item_news_header_0".equals(tag)) {
            return new NewsDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_news_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSWIKI: {
          if ("layout/item_news_wiki_0".equals(tag)) {
            return new UserProfileNewsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_news_wiki is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTEDREACTION: {
          if ("layout/item_posted_reaction_0".equals(tag)) {
            return new UserNameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_posted_reaction is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECENTARTICLES: {
          if ("layout/item_recent_articles_0".equals(tag)) {
            return new NewsItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recent_articles is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECENTPOST: {
          if ("layout/item_recent_post_0".equals(tag)) {
            return new CommentItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recent_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREDEEMSTEPS: {
          if ("layout/item_redeem_steps_0".equals(tag)) {
            return new ProgressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_redeem_steps is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREQUESTSTATUS: {
          if ("layout/item_request_status_0".equals(tag)) {
            return new RequestInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_request_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPINNERWITHLOGO: {
          if ("layout/item_spinner_with_logo_0".equals(tag)) {
            return new CommunityItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_spinner_with_logo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORERATING: {
          if ("layout/item_store_rating_0".equals(tag)) {
            return new RatingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_store_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWALL: {
          if ("layout/item_view_all_0".equals(tag)) {
            return new ViewAllHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_view_all is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAPPFEEDBACKLEVEL1: {
          if ("layout/layout_app_feedback_level1_0".equals(tag)) {
            return new FeedbackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_app_feedback_level1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDDPAGER: {
          if ("layout/layout_dd_pager_0".equals(tag)) {
            return new TabPagerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_dd_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEDITTEXTINPUT: {
          if ("layout/layout_edittext_input_0".equals(tag)) {
            return new EditTextInputBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_edittext_input is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOUSIELOGIN: {
          if ("layout/layout_housie_login_0".equals(tag)) {
            return new LayoutHousieLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_housie_login is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOUSIETICKET: {
          if ("layout/layout_housie_ticket_0".equals(tag)) {
            return new TicketItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_housie_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOUSIETICKETEARNING: {
          if ("layout/layout_housie_ticket_earning_0".equals(tag)) {
            return new TicketBuyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_housie_ticket_earning is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOUSIETICKETHEADER: {
          if ("layout/layout_housie_ticket_header_0".equals(tag)) {
            return new GamePotBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_housie_ticket_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPREDICTWINTIMER: {
          if ("layout/layout_predict_win_timer_0".equals(tag)) {
            return new QuizTimerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_predict_win_timer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTQUOTEPOST: {
          if ("layout/layout_quote_post_0".equals(tag)) {
            return new ReplyPreviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_quote_post is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREACTIONTAB: {
          if ("layout/layout_reaction_tab_0".equals(tag)) {
            return new TabItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_reaction_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECENTPOST: {
          if ("layout/layout_recent_post_0".equals(tag)) {
            return new RecentCommentsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_recent_post is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREDEMPTIONBOTTOMSHEET: {
          if ("layout/layout_redemption_bottom_sheet_0".equals(tag)) {
            return new CoachMarkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_redemption_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTICTACGAME: {
          if ("layout/layout_tic_tac_game_0".equals(tag)) {
            return new TicTacToeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_tic_tac_game is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTICTACGRID: {
          if ("layout/layout_tic_tac_grid_0".equals(tag)) {
            return new StrikeGridBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_tic_tac_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_tool_bar_0".equals(tag)) {
            return new ToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_tool_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOPBADGES: {
          if ("layout/layout_top_badges_0".equals(tag)) {
            return new BadgeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_top_badges is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUNAPPROVEDPOST: {
          if ("layout/layout_unapproved_post_0".equals(tag)) {
            return new LayoutUnapprovedPostBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_unapproved_post is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVLISTFRAGMENT: {
          if ("layout/nav_list_fragment_0".equals(tag)) {
            return new NavHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for nav_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOPICKERFRAGMENT: {
          if ("layout/photo_picker_fragment_0".equals(tag)) {
            return new SoftAskBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for photo_picker_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRECYCLER: {
          if ("layout/view_recycler_0".equals(tag)) {
            // Unlike every other case in both group methods, this binding's constructor takes a
            // View array, so the single root view is wrapped in a one-element array. The View[]
            // overload of getDataBinder passes the caller's whole array to the same constructor.
            return new RecyclerBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_recycler is invalid. Received: " + tag);
        }
        // wheel_layout, id 97, is the highest local id and the last case that either path through
        // getDataBinder can reach.
        case  LAYOUT_WHEELLAYOUT: {
          if ("layout/wheel_layout_0".equals(tag)) {
            return new SpinWheelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wheel_layout is invalid. Received: " + tag);
        }
    }
    // Returns null for ids this switch lacks, matching bindFirstLayoutGroup. getDataBinder passes
    // that null straight back to its caller.
    return null;
  }

  /**
   * Returns three further mappers that the data binding library consults alongside this one, so
   * layouts owned by those modules can be resolved too. A new list holding new mapper instances is
   * built on every call, and the initial capacity of 3 matches the three add calls. The androidx
   * baseAdapters mapper is one of the three.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galroro.editor.DataBinderMapperImpl());
    result.add(new com.galroro.util.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Translates the resource id to the local id. An id not put in the static block yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means this mapper does not own the layout, so the method returns null without reading
    // the tag. A non-zero id means the layout is one of the 97 listed, and from then on a missing
    // or wrong tag is an error, not a null result.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed to the group method, which compares it with the single
      // expected string for the layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root carries no tag cannot be checked, so this throws a
        // RuntimeException before any binding is built. The group methods rely on this check and
        // never see null.
        throw new RuntimeException("view must have a tag");
      }
      // Picks the group from the local id: ids 1 to 50 give 0 and ids 51 to 97 give 1. For
      // example, id 20 (activity_main) gives 19 / 50 = 0, id 50 gives 49 / 50 = 0, id 51 gives 50
      // / 50 = 1, and id 97 gives 96 / 50 = 1. The id is at least 1 here, so the dividend is never
      // negative and integer truncation behaves as plain flooring.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return bindFirstLayoutGroup(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return bindSecondLayoutGroup(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown resource ids, and for a known id whose group method has no case for it.
    // In both situations no binding is made and the caller gets null.
    return null;
  }

  /**
   * Turns a tag string of the form "layout/" plus layout name plus "_0" back into the R.layout id
   * through InnerLayoutIdLookup. A null tag returns 0 before the map is touched, and any string
   * not in the map also returns 0. Callers can therefore read 0 as no layout of this module with
   * that tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // Returning here for a null tag also means InnerLayoutIdLookup is not initialized by such a
      // call. No entry below uses a null key, so consulting the map would give the same answer.
      return 0;
    }
    // This is the only place the class reads InnerLayoutIdLookup, so its static initializer runs
    // on the first call with a non-null tag, not when DataBinderMapperImpl loads. Values are boxed
    // Integers, so a miss gives null. The next line maps that null to 0 instead of unboxing it,
    // which would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Only group has tag
    if(views == null || views.length == 0) {
      // A missing or empty array gives null before the layout lookup, which also keeps the
      // views[0] read below from failing with an index error.
      return null;
    }
    // Same translation as in the single-view overload; 0 means the layout is not handled here and
    // leads to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and checked. The remaining views in the array are passed
      // on to the binding without any tag check here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a known layout whose first view has no tag is an error,
        // not a null result.
        throw new RuntimeException("view must have a tag");
      }
      // This overload has a case only for view_recycler. Every other known layout reaches the end
      // of the switch and returns null, even with a valid tag, so binding from several root views
      // works here for that one layout alone.
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWRECYCLER: {
          if ("layout/view_recycler_0".equals(tag)) {
            // The whole array is handed to the constructor, the same one that
            // bindSecondLayoutGroup calls with a one-element array.
            return new RecyclerBindingImpl(bindingComponent, views);
          }
          // A first-view tag other than "layout/view_recycler_0" is rejected the same way as in
          // the group methods.
          throw new IllegalArgumentException("The tag for view_recycler is invalid. Received: " + tag);
        }
      }
    }
    // Null for an empty array, for unknown layouts, and for known layouts other than
    // view_recycler.
    return null;
  }

  /**
   * Looks the id up in BrIdMap. Ids 0 to 3 give their names, and any other id, including a
   * negative one, gives null, because SparseArray.get returns null for a missing key. The first
   * call here is what initializes BrIdMap.
   */
  @Override
  public String convertBrIdToString(int localId) {
    final String id = BrIdMap.brIdNames.get(localId);
    return id;
  }

  /**
   * Holds the names of the binding variable ids known to this mapper, keyed by the same integers
   * that convertBrIdToString receives. Being a nested class read only by convertBrIdToString, it
   * is initialized on first use of that method, so the table is not built until a name is asked
   * for.
   */
  private static class BrIdMap {
    /**
     * Capacity 4 matches the four puts below, and the keys are 0 to 3 with no gaps.
     */
    static final SparseArray<String> brIdNames = new SparseArray<String>(4);

    static {
      // Id 0 is named "_all", and keys 1 to 3 each name one variable. Adding a variable means
      // adding a put here with its id, or convertBrIdToString returns null for it.
      brIdNames.put(0, "_all");
      brIdNames.put(1, "authModel");
      brIdNames.put(2, "giftStoreDetailModel");
      brIdNames.put(3, "giftStoreModel");
    }
  }

  /**
   * The reverse of INTERNAL_LAYOUT_ID_LOOKUP's keys: maps each tag string to its R.layout id, and
   * is read only by getLayoutId. It holds the same 97 layouts, and each key is the exact string
   * the group methods compare against. A layout added elsewhere must also get its tag here, or
   * getLayoutId returns 0 for it even though getDataBinder can bind it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap with initial capacity 97 gets a table of 128 slots and a resize threshold of 96
     * under the default 0.75 load factor. Filling it with 97 entries therefore resizes it once
     * during initialization, which affects only the cost of the first getLayoutId call.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(97);

    static {
      // Keys are "layout/", then the layout name, then "_0". A key that differs by one character
      // from the tag in the matching group case would let getLayoutId find a layout whose views
      // then fail the tag check in getDataBinder, or the reverse.
      sKeys.put("layout/activity_about_us_0", app.galroro.R.layout.activity_about_us);
      sKeys.put("layout/activity_add_poll_0", app.galroro.R.layout.activity_add_poll);
      sKeys.put("layout/activity_app_feedback_new_0", app.galroro.R.layout.activity_app_feedback_new);
      sKeys.put("layout/activity_auth_0", app.galroro.R.layout.activity_auth);
      sKeys.put("layout/activity_auth_know_more_0", app.galroro.R.layout.activity_auth_know_more);
      sKeys.put("layout/activity_cart_summary_0", app.galroro.R.layout.activity_cart_summary);
      sKeys.put("layout/activity_chat_details_0", app.galroro.R.layout.activity_chat_details);
      sKeys.put("layout/activity_chat_settings_0", app.galroro.R.layout.activity_chat_settings);
      sKeys.put("layout/activity_conversations_0", app.galroro.R.layout.activity_conversations);
      sKeys.put("layout/activity_deal_baba_spotted_0", app.galroro.R.layout.activity_deal_baba_spotted);
      sKeys.put("layout/activity_festivals_0", app.galroro.R.layout.activity_festivals);
      sKeys.put("layout/activity_festivals_details_0", app.galroro.R.layout.activity_festivals_details);
      sKeys.put("layout/activity_gift_store_0", app.galroro.R.layout.activity_gift_store);
      sKeys.put("layout/activity_gift_store_details_0", app.galroro.R.layout.activity_gift_store_details);
      sKeys.put("layout/activity_gold_dimes_converter_0", app.galroro.R.layout.activity_gold_dimes_converter);
      sKeys.put("layout/activity_housie_game_0", app.galroro.R.layout.activity_housie_game);
      sKeys.put("layout/activity_housie_tickets_0", app.galroro.R.layout.activity_housie_tickets);
      sKeys.put("layout/activity_housie_winners_0", app.galroro.R.layout.activity_housie_winners);
      sKeys.put("layout/activity_list_0", app.galroro.R.layout.activity_list);
      sKeys.put("layout/activity_main_0", app.galroro.R.layout.activity_main);
      sKeys.put("layout/activity_parent_list_0", app.galroro.R.layout.activity_parent_list);
      sKeys.put("layout/activity_predict_and_win_0", app.galroro.R.layout.activity_predict_and_win);
      sKeys.put("layout/activity_quote_reply_0", app.galroro.R.layout.activity_quote_reply);
      sKeys.put("layout/activity_reacted_0", app.galroro.R.layout.activity_reacted);
      sKeys.put("layout/activity_request_status_0", app.galroro.R.layout.activity_request_status);
      sKeys.put("layout/activity_request_submitted_0", app.galroro.R.layout.activity_request_submitted);
      sKeys.put("layout/activity_search_0", app.galroro.R.layout.activity_search);
      sKeys.put("layout/activity_spin_play_0", app.galroro.R.layout.activity_spin_play);
      sKeys.put("layout/activity_spin_wheel_0", app.galroro.R.layout.activity_spin_wheel);
      sKeys.put("layout/activity_store_details_0", app.galroro.R.layout.activity_store_details);
      sKeys.put("layout/activity_store_details_new_0", app.galroro.R.layout.activity_store_details_new);
      sKeys.put("layout/activity_store_reviews_0", app.galroro.R.layout.activity_store_reviews);
      sKeys.put("layout/activity_tab_pager_0", app.galroro.R.layout.activity_tab_pager);
      sKeys.put("layout/activity_tic_tac_0", app.galroro.R.layout.activity_tic_tac);
      sKeys.put("layout/activity_topic_details_0", app.galroro.R.layout.activity_topic_details);
      sKeys.put("layout/activity_tour_0", app.galroro.R.layout.activity_tour);
      sKeys.put("layout/chat_item_dialog_0", app.galroro.R.layout.chat_item_dialog);
      sKeys.put("layout/dd_layout_0", app.galroro.R.layout.dd_layout);
      sKeys.put("layout/dialog_bookmark_0", app.galroro.R.layout.dialog_bookmark);
      sKeys.put("layout/dialog_gift_confirmation_0", app.galroro.R.layout.dialog_gift_confirmation);
      sKeys.put("layout/fragment_bookmark_comments_0", app.galroro.R.layout.fragment_bookmark_comments);
      sKeys.put("layout/fragment_discussion_new_0", app.galroro.R.layout.fragment_discussion_new);
      sKeys.put("layout/fragment_home_0", app.galroro.R.layout.fragment_home);
      sKeys.put("layout/fragment_leaderboard_0", app.galroro.R.layout.fragment_leaderboard);
      sKeys.put("layout/fragment_leaderboard_spot_deal_baba_0", app.galroro.R.layout.fragment_leaderboard_spot_deal_baba);
      sKeys.put("layout/fragment_list_0", app.galroro.R.layout.fragment_list);
      sKeys.put("layout/fragment_more_0", app.galroro.R.layout.fragment_more);
      sKeys.put("layout/fragment_my_contest_0", app.galroro.R.layout.fragment_my_contest);
      sKeys.put("layout/fragment_parent_list_0", app.galroro.R.layout.fragment_parent_list);
      sKeys.put("layout/fragment_questions_0", app.galroro.R.layout.fragment_questions);
      sKeys.put("layout/fragment_quote_reply_0", app.galroro.R.layout.fragment_quote_reply);
      sKeys.put("layout/fragment_sign_up_chooser_0", app.galroro.R.layout.fragment_sign_up_chooser);
      sKeys.put("layout/item_cart_summary_0", app.galroro.R.layout.item_cart_summary);
      sKeys.put("layout/item_community_navigation_0", app.galroro.R.layout.item_community_navigation);
      sKeys.put("layout/item_coupons_0", app.galroro.R.layout.item_coupons);
      sKeys.put("layout/item_deal_0", app.galroro.R.layout.item_deal);
      sKeys.put("layout/item_deal_baba_picks_message_0", app.galroro.R.layout.item_deal_baba_picks_message);
      sKeys.put("layout/item_deal_comments_0", app.galroro.R.layout.item_deal_comments);
      sKeys.put("layout/item_deal_pick_welcome_setting_0", app.galroro.R.layout.item_deal_pick_welcome_setting);
      sKeys.put("layout/item_discussion_0", app.galroro.R.layout.item_discussion);
      sKeys.put("layout/item_discussion_new_0", app.galroro.R.layout.item_discussion_new);
      sKeys.put("layout/item_flexible_error_0", app.galroro.R.layout.item_flexible_error);
      sKeys.put("layout/item_gift_brands_0", app.galroro.R.layout.item_gift_brands);
      sKeys.put("layout/item_gift_products_0", app.galroro.R.layout.item_gift_products);
      sKeys.put("layout/item_header_deals_filter_0", app.galroro.R.layout.item_header_deals_filter);
      sKeys.put("layout/item_leader_board_footer_0", app.galroro.R.layout.item_leader_board_footer);
      sKeys.put("layout/item_news_header_0", app.galroro.R.layout.item_news_header);
      sKeys.put("layout/item_news_wiki_0", app.galroro.R.layout.item_news_wiki);
      sKeys.put("layout/item_posted_reaction_0", app.galroro.R.layout.item_posted_reaction);
      sKeys.put("layout/item_recent_articles_0", app.galroro.R.layout.item_recent_articles);
      sKeys.put("layout/item_recent_post_0", app.galroro.R.layout.item_recent_post);
      sKeys.put("layout/item_redeem_steps_0", app.galroro.R.layout.item_redeem_steps);
      sKeys.put("layout/item_request_status_0", app.galroro.R.layout.item_request_status);
      sKeys.put("layout/item_spinner_with_logo_0", app.galroro.R.layout.item_spinner_with_logo);
      sKeys.put("layout/item_store_rating_0", app.galroro.R.layout.item_store_rating);
      sKeys.put("layout/item_view_all_0", app.galroro.R.layout.item_view_all);
      sKeys.put("layout/layout_app_feedback_level1_0", app.galroro.R.layout.layout_app_feedback_level1);
      sKeys.put("layout/layout_dd_pager_0", app.galroro.R.layout.layout_dd_pager);
      sKeys.put("layout/layout_edittext_input_0", app.galroro.R.layout.layout_edittext_input);
      sKeys.put("layout/layout_housie_login_0", app.galroro.R.layout.layout_housie_login);
      sKeys.put("layout/layout_housie_ticket_0", app.galroro.R.layout.layout_housie_ticket);
      sKeys.put("layout/layout_housie_ticket_earning_0", app.galroro.R.layout.layout_housie_ticket_earning);
      sKeys.put("layout/layout_housie_ticket_header_0", app.galroro.R.layout.layout_housie_ticket_header);
      sKeys.put("layout/layout_predict_win_timer_0", app.galroro.R.layout.layout_predict_win_timer);
      sKeys.put("layout/layout_quote_post_0", app.galroro.R.layout.layout_quote_post);
      sKeys.put("layout/layout_reaction_tab_0", app.galroro.R.layout.layout_reaction_tab);
      sKeys.put("layout/layout_recent_post_0", app.galroro.R.layout.layout_recent_post);
      sKeys.put("layout/layout_redemption_bottom_sheet_0", app.galroro.R.layout.layout_redemption_bottom_sheet);
      sKeys.put("layout/layout_tic_tac_game_0", app.galroro.R.layout.layout_tic_tac_game);
      sKeys.put("layout/layout_tic_tac_grid_0", app.galroro.R.layout.layout_tic_tac_grid);
      sKeys.put("layout/layout_tool_bar_0", app.galroro.R.layout.layout_tool_bar);
      sKeys.put("layout/layout_top_badges_0", app.galroro.R.layout.layout_top_badges);
      sKeys.put("layout/layout_unapproved_post_0", app.galroro.R.layout.layout_unapproved_post);
      sKeys.put("layout/nav_list_fragment_0", app.galroro.R.layout.nav_list_fragment);
      sKeys.put("layout/photo_picker_fragment_0", app.galroro.R.layout.photo_picker_fragment);
      // view_recycler's tag is the same string that both getDataBinder overloads check for local
      // id 96.
      sKeys.put("layout/view_recycler_0", app.galroro.R.layout.view_recycler);
      // Last entry. After this block the map is only read, by getLayoutId.
      sKeys.put("layout/wheel_layout_0", app.galroro.R.layout.wheel_layout);
    }
  }
}
