/*
 * Routes each generic Realm operation for the app's 50 model classes to the class-specific proxy
 * that carries it out. Every public method first settles on a concrete model class. That class
 * comes from an argument, from a simple name string, or from an object, where a managed proxy is
 * mapped to its superclass. The method then walks an if-else chain of exact class comparisons and
 * calls the matching proxy's static method or constructor. MODEL_CLASSES, the schema map, both
 * name mappings and every dispatch chain list the same 50 models, and any class left out of a
 * chain falls through to getMissingProxyClassException.
 */
package io.realm;

import com.galroro.network.model.Answer;
import com.galroro.network.model.Channel;
import com.galroro.network.model.DealAlerts;
import com.galroro.network.model.Festivals;
import com.galroro.network.model.GroupCoOwners;
import com.galroro.network.model.Groups;
import com.galroro.network.model.KarmaLog;
import com.galroro.network.model.PriceAlerts;
import com.galroro.network.model.Product;
import com.galroro.network.model.Question;
import com.galroro.network.model.Reaction;
import com.galroro.network.model.ReputationActivityType;
import com.galroro.network.model.Settings;
import com.galroro.network.model.Store;
import com.galroro.network.model.StoreReviews;
import com.galroro.network.model.Tickets;
import com.galroro.network.model.TicketsInfo;
import com.galroro.network.model.VoteUpResponse;
import com.galroro.network.model.chat.Conversations;
import com.galroro.network.model.chat.LastMessage;
import com.galroro.network.model.chat.RecipientUser;
import com.galroro.network.model.chat.Sender;
import com.galroro.network.model.coupons.Coupons;
import com.galroro.network.model.deals.BannerData;
import com.galroro.network.model.deals.BlockQuote;
import com.galroro.network.model.deals.CommentsData;
import com.galroro.network.model.deals.CurrentReferral;
import com.galroro.network.model.deals.Deals;
import com.galroro.network.model.deals.Forum;
import com.galroro.network.model.deals.Poll;
import com.galroro.network.model.deals.RecentArticles;
import com.galroro.network.model.deals.Referral;
import com.galroro.network.model.deals.Topic;
import com.galroro.network.model.deals.User;
import com.galroro.network.model.deals.WikiCreatedDetails;
import com.galroro.network.model.filters.DiscussionForums;
import com.galroro.network.model.filters.NewsForums;
import com.galroro.network.model.filters.PopularPriceCompare;
import com.galroro.network.model.notifications.Notifications;
import com.galroro.network.model.user.Interest;
import com.galroro.network.model.user.Reputation;
import com.galroro.network.model.user.UserDetail;
import com.galroro.network.model.user.details.AdditionalInfo;
import com.galroro.network.model.user.details.Badges;
import com.galroro.network.model.user.details.BasicInfo;
import com.galroro.network.model.user.details.DDUser;
import com.galroro.network.model.user.details.GlobalCounters;
import com.galroro.network.model.user.details.MobileInfo;
import com.galroro.network.model.user.details.ReferralInfo;
import com.galroro.network.utils.realm.RealmInt;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every override below is reached through the RealmProxyMediator base type. The class keeps no
 * instance fields, and the static MODEL_CLASSES set is the only state it holds. Any number of
 * calls can go through one instance without affecting each other, apart from the object context
 * that newInstance sets and clears.
 */
@RealmModule
class DDRealmModuleMediator extends RealmProxyMediator {
    /**
     * Immutable set of the 50 model classes this mediator handles, filled once during class
     * initialization and returned as-is by getModelClasses. It is wrapped unmodifiable, so a
     * caller that tries to add or remove a class gets UnsupportedOperationException rather than
     * changing the schema this module describes.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // 50 is only the initial capacity and matches the number of add calls below. A HashSet
        // keeps no insertion order, so nothing that iterates MODEL_CLASSES can rely on the order
        // in which these classes are added here.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(50);
        // Each class added here also needs a branch in every dispatch chain of this class and an
        // entry in getExpectedObjectSchemaInfoMap. A model present in this set but missing from a
        // chain is accepted as part of the module, yet that chain throws the missing-proxy
        // exception for it.
        modelClasses.add(RealmInt.class);
        modelClasses.add(ReferralInfo.class);
        modelClasses.add(MobileInfo.class);
        modelClasses.add(GlobalCounters.class);
        modelClasses.add(DDUser.class);
        modelClasses.add(BasicInfo.class);
        modelClasses.add(Badges.class);
        modelClasses.add(AdditionalInfo.class);
        modelClasses.add(UserDetail.class);
        modelClasses.add(Reputation.class);
        modelClasses.add(Interest.class);
        modelClasses.add(Notifications.class);
        modelClasses.add(PopularPriceCompare.class);
        modelClasses.add(NewsForums.class);
        modelClasses.add(DiscussionForums.class);
        modelClasses.add(WikiCreatedDetails.class);
        modelClasses.add(User.class);
        modelClasses.add(Topic.class);
        modelClasses.add(Referral.class);
        modelClasses.add(RecentArticles.class);
        modelClasses.add(Poll.class);
        modelClasses.add(Forum.class);
        modelClasses.add(Deals.class);
        modelClasses.add(CurrentReferral.class);
        modelClasses.add(CommentsData.class);
        modelClasses.add(BlockQuote.class);
        modelClasses.add(BannerData.class);
        modelClasses.add(Coupons.class);
        modelClasses.add(Sender.class);
        modelClasses.add(RecipientUser.class);
        modelClasses.add(LastMessage.class);
        modelClasses.add(Conversations.class);
        modelClasses.add(VoteUpResponse.class);
        modelClasses.add(TicketsInfo.class);
        modelClasses.add(Tickets.class);
        modelClasses.add(StoreReviews.class);
        modelClasses.add(Store.class);
        modelClasses.add(Settings.class);
        modelClasses.add(ReputationActivityType.class);
        modelClasses.add(Reaction.class);
        modelClasses.add(Question.class);
        modelClasses.add(Product.class);
        modelClasses.add(PriceAlerts.class);
        modelClasses.add(KarmaLog.class);
        modelClasses.add(Groups.class);
        modelClasses.add(GroupCoOwners.class);
        modelClasses.add(Festivals.class);
        modelClasses.add(DealAlerts.class);
        modelClasses.add(Channel.class);
        modelClasses.add(Answer.class);
        // The set is wrapped only after all 50 adds have run, so it is complete when the static
        // initializer ends. The mutable builder set never leaves this block, which means no other
        // code can hold a reference through which MODEL_CLASSES could still change.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Copies obj into realm, or updates a stored row when update allows it. It delegates to the
     * proxy for obj's model class and passes the column info that realm's schema holds for that
     * class. The cache maps objects already handled in this call tree to their managed
     * counterparts, so an object reached twice through links resolves to one managed copy. flags
     * are passed through unchanged. clazz.cast then restores the generic type E; it would throw
     * ClassCastException if a proxy returned an instance of some other class.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        // Worked case: an unmanaged Deals has runtime class Deals, so clazz is Deals. A managed
        // Deals is a com_galroro_network_model_deals_DealsRealmProxy whose superclass is Deals, so
        // both forms reach the same branch. The test is exact equality, so a subclass of a model
        // that is not a proxy matches no branch and ends at the exception below.
        if (clazz.equals(RealmInt.class)) {
            // The column info is looked up on each call through realm.getSchema(), not stored in
            // this mediator. The column keys a proxy uses therefore always come from the schema of
            // the realm passed in, even when several realms opened with this module exist at once.
            return clazz.cast(com_galroro_network_utils_realm_RealmIntRealmProxy.copyOrUpdate(realm, (com_galroro_network_utils_realm_RealmIntRealmProxy.RealmIntColumnInfo) realm.getSchema().getColumnInfo(RealmInt.class), (RealmInt) obj, update, cache, flags));
        } else if (clazz.equals(ReferralInfo.class)) {
            return clazz.cast(com_galroro_network_model_user_details_ReferralInfoRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_user_details_ReferralInfoRealmProxy.ReferralInfoColumnInfo) realm.getSchema().getColumnInfo(ReferralInfo.class), (ReferralInfo) obj, update, cache, flags));
        } else if (clazz.equals(MobileInfo.class)) {
            return clazz.cast(com_galroro_network_model_user_details_MobileInfoRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_user_details_MobileInfoRealmProxy.MobileInfoColumnInfo) realm.getSchema().getColumnInfo(MobileInfo.class), (MobileInfo) obj, update, cache, flags));
        } else if (clazz.equals(GlobalCounters.class)) {
            return clazz.cast(com_galroro_network_model_user_details_GlobalCountersRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_user_details_GlobalCountersRealmProxy.GlobalCountersColumnInfo) realm.getSchema().getColumnInfo(GlobalCounters.class), (GlobalCounters) obj, update, cache, flags));
        } else if (clazz.equals(DDUser.class)) {
            // DDUser is one of the 26 classes that hasPrimaryKeyImpl reports as keyed, so a stored
            // DDUser with the same key is what update can match. RealmInt, ReferralInfo,
            // MobileInfo and GlobalCounters, tested earlier in this chain, have no key in that
            // list.
            return clazz.cast(com_galroro_network_model_user_details_DDUserRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_user_details_DDUserRealmProxy.DDUserColumnInfo) realm.getSchema().getColumnInfo(DDUser.class), (DDUser) obj, update, cache, flags));
        } else if (clazz.equals(BasicInfo.class)) {
            return clazz.cast(com_galroro_network_model_user_details_BasicInfoRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_user_details_BasicInfoRealmProxy.BasicInfoColumnInfo) realm.getSchema().getColumnInfo(BasicInfo.class), (BasicInfo) obj, update, cache, flags));
        } else if (clazz.equals(Badges.class)) {
            return clazz.cast(com_galroro_network_model_user_details_BadgesRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_user_details_BadgesRealmProxy.BadgesColumnInfo) realm.getSchema().getColumnInfo(Badges.class), (Badges) obj, update, cache, flags));
        } else if (clazz.equals(AdditionalInfo.class)) {
            return clazz.cast(com_galroro_network_model_user_details_AdditionalInfoRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_user_details_AdditionalInfoRealmProxy.AdditionalInfoColumnInfo) realm.getSchema().getColumnInfo(AdditionalInfo.class), (AdditionalInfo) obj, update, cache, flags));
        } else if (clazz.equals(UserDetail.class)) {
            // Here the column info is cast to io.realm.UserDetailColumnInfo, a type declared in
            // this package rather than nested in the proxy. PopularPriceCompare, NewsForums,
            // BlockQuote, Tickets, StoreReviews, Store, Reaction, PriceAlerts, KarmaLog, Groups,
            // DealAlerts and Answer follow the same pattern. Whatever getColumnInfo returns for
            // the class must be of the cast type, or the call throws ClassCastException before the
            // proxy runs.
            return clazz.cast(com_galroro_network_model_user_UserDetailRealmProxy.copyOrUpdate(realm, (io.realm.UserDetailColumnInfo) realm.getSchema().getColumnInfo(UserDetail.class), (UserDetail) obj, update, cache, flags));
        } else if (clazz.equals(Reputation.class)) {
            return clazz.cast(com_galroro_network_model_user_ReputationRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_user_ReputationRealmProxy.ReputationColumnInfo) realm.getSchema().getColumnInfo(Reputation.class), (Reputation) obj, update, cache, flags));
        } else if (clazz.equals(Interest.class)) {
            return clazz.cast(com_galroro_network_model_user_InterestRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_user_InterestRealmProxy.InterestColumnInfo) realm.getSchema().getColumnInfo(Interest.class), (Interest) obj, update, cache, flags));
        } else if (clazz.equals(Notifications.class)) {
            return clazz.cast(com_galroro_network_model_notifications_NotificationsRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_notifications_NotificationsRealmProxy.NotificationsColumnInfo) realm.getSchema().getColumnInfo(Notifications.class), (Notifications) obj, update, cache, flags));
        } else if (clazz.equals(PopularPriceCompare.class)) {
            return clazz.cast(com_galroro_network_model_filters_PopularPriceCompareRealmProxy.copyOrUpdate(realm, (io.realm.PopularPriceCompareColumnInfo) realm.getSchema().getColumnInfo(PopularPriceCompare.class), (PopularPriceCompare) obj, update, cache, flags));
        } else if (clazz.equals(NewsForums.class)) {
            return clazz.cast(com_galroro_network_model_filters_NewsForumsRealmProxy.copyOrUpdate(realm, (io.realm.NewsForumsColumnInfo) realm.getSchema().getColumnInfo(NewsForums.class), (NewsForums) obj, update, cache, flags));
        } else if (clazz.equals(DiscussionForums.class)) {
            return clazz.cast(com_galroro_network_model_filters_DiscussionForumsRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_filters_DiscussionForumsRealmProxy.DiscussionForumsColumnInfo) realm.getSchema().getColumnInfo(DiscussionForums.class), (DiscussionForums) obj, update, cache, flags));
        } else if (clazz.equals(WikiCreatedDetails.class)) {
            return clazz.cast(com_galroro_network_model_deals_WikiCreatedDetailsRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_WikiCreatedDetailsRealmProxy.WikiCreatedDetailsColumnInfo) realm.getSchema().getColumnInfo(WikiCreatedDetails.class), (WikiCreatedDetails) obj, update, cache, flags));
        } else if (clazz.equals(User.class)) {
            return clazz.cast(com_galroro_network_model_deals_UserRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(User.class), (User) obj, update, cache, flags));
        } else if (clazz.equals(Topic.class)) {
            return clazz.cast(com_galroro_network_model_deals_TopicRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_TopicRealmProxy.TopicColumnInfo) realm.getSchema().getColumnInfo(Topic.class), (Topic) obj, update, cache, flags));
        } else if (clazz.equals(Referral.class)) {
            return clazz.cast(com_galroro_network_model_deals_ReferralRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_ReferralRealmProxy.ReferralColumnInfo) realm.getSchema().getColumnInfo(Referral.class), (Referral) obj, update, cache, flags));
        } else if (clazz.equals(RecentArticles.class)) {
            return clazz.cast(com_galroro_network_model_deals_RecentArticlesRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_RecentArticlesRealmProxy.RecentArticlesColumnInfo) realm.getSchema().getColumnInfo(RecentArticles.class), (RecentArticles) obj, update, cache, flags));
        } else if (clazz.equals(Poll.class)) {
            return clazz.cast(com_galroro_network_model_deals_PollRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_PollRealmProxy.PollColumnInfo) realm.getSchema().getColumnInfo(Poll.class), (Poll) obj, update, cache, flags));
        } else if (clazz.equals(Forum.class)) {
            return clazz.cast(com_galroro_network_model_deals_ForumRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_ForumRealmProxy.ForumColumnInfo) realm.getSchema().getColumnInfo(Forum.class), (Forum) obj, update, cache, flags));
        } else if (clazz.equals(Deals.class)) {
            // Deals is keyed according to hasPrimaryKeyImpl, while Topic, Referral, RecentArticles
            // and Poll just above it are not. When changing how update behaves, check which of
            // these groups a model belongs to.
            return clazz.cast(com_galroro_network_model_deals_DealsRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_DealsRealmProxy.DealsColumnInfo) realm.getSchema().getColumnInfo(Deals.class), (Deals) obj, update, cache, flags));
        } else if (clazz.equals(CurrentReferral.class)) {
            return clazz.cast(com_galroro_network_model_deals_CurrentReferralRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_CurrentReferralRealmProxy.CurrentReferralColumnInfo) realm.getSchema().getColumnInfo(CurrentReferral.class), (CurrentReferral) obj, update, cache, flags));
        } else if (clazz.equals(CommentsData.class)) {
            return clazz.cast(com_galroro_network_model_deals_CommentsDataRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_CommentsDataRealmProxy.CommentsDataColumnInfo) realm.getSchema().getColumnInfo(CommentsData.class), (CommentsData) obj, update, cache, flags));
        } else if (clazz.equals(BlockQuote.class)) {
            return clazz.cast(com_galroro_network_model_deals_BlockQuoteRealmProxy.copyOrUpdate(realm, (io.realm.BlockQuoteColumnInfo) realm.getSchema().getColumnInfo(BlockQuote.class), (BlockQuote) obj, update, cache, flags));
        } else if (clazz.equals(BannerData.class)) {
            return clazz.cast(com_galroro_network_model_deals_BannerDataRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_deals_BannerDataRealmProxy.BannerDataColumnInfo) realm.getSchema().getColumnInfo(BannerData.class), (BannerData) obj, update, cache, flags));
        } else if (clazz.equals(Coupons.class)) {
            return clazz.cast(com_galroro_network_model_coupons_CouponsRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_coupons_CouponsRealmProxy.CouponsColumnInfo) realm.getSchema().getColumnInfo(Coupons.class), (Coupons) obj, update, cache, flags));
        } else if (clazz.equals(Sender.class)) {
            return clazz.cast(com_galroro_network_model_chat_SenderRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_chat_SenderRealmProxy.SenderColumnInfo) realm.getSchema().getColumnInfo(Sender.class), (Sender) obj, update, cache, flags));
        } else if (clazz.equals(RecipientUser.class)) {
            return clazz.cast(com_galroro_network_model_chat_RecipientUserRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_chat_RecipientUserRealmProxy.RecipientUserColumnInfo) realm.getSchema().getColumnInfo(RecipientUser.class), (RecipientUser) obj, update, cache, flags));
        } else if (clazz.equals(LastMessage.class)) {
            return clazz.cast(com_galroro_network_model_chat_LastMessageRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_chat_LastMessageRealmProxy.LastMessageColumnInfo) realm.getSchema().getColumnInfo(LastMessage.class), (LastMessage) obj, update, cache, flags));
        } else if (clazz.equals(Conversations.class)) {
            return clazz.cast(com_galroro_network_model_chat_ConversationsRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_chat_ConversationsRealmProxy.ConversationsColumnInfo) realm.getSchema().getColumnInfo(Conversations.class), (Conversations) obj, update, cache, flags));
        } else if (clazz.equals(VoteUpResponse.class)) {
            return clazz.cast(com_galroro_network_model_VoteUpResponseRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_VoteUpResponseRealmProxy.VoteUpResponseColumnInfo) realm.getSchema().getColumnInfo(VoteUpResponse.class), (VoteUpResponse) obj, update, cache, flags));
        } else if (clazz.equals(TicketsInfo.class)) {
            return clazz.cast(com_galroro_network_model_TicketsInfoRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_TicketsInfoRealmProxy.TicketsInfoColumnInfo) realm.getSchema().getColumnInfo(TicketsInfo.class), (TicketsInfo) obj, update, cache, flags));
        } else if (clazz.equals(Tickets.class)) {
            return clazz.cast(com_galroro_network_model_TicketsRealmProxy.copyOrUpdate(realm, (io.realm.TicketsColumnInfo) realm.getSchema().getColumnInfo(Tickets.class), (Tickets) obj, update, cache, flags));
        } else if (clazz.equals(StoreReviews.class)) {
            return clazz.cast(com_galroro_network_model_StoreReviewsRealmProxy.copyOrUpdate(realm, (io.realm.StoreReviewsColumnInfo) realm.getSchema().getColumnInfo(StoreReviews.class), (StoreReviews) obj, update, cache, flags));
        } else if (clazz.equals(Store.class)) {
            return clazz.cast(com_galroro_network_model_StoreRealmProxy.copyOrUpdate(realm, (io.realm.StoreColumnInfo) realm.getSchema().getColumnInfo(Store.class), (Store) obj, update, cache, flags));
        } else if (clazz.equals(Settings.class)) {
            return clazz.cast(com_galroro_network_model_SettingsRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_SettingsRealmProxy.SettingsColumnInfo) realm.getSchema().getColumnInfo(Settings.class), (Settings) obj, update, cache, flags));
        } else if (clazz.equals(ReputationActivityType.class)) {
            return clazz.cast(com_galroro_network_model_ReputationActivityTypeRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_ReputationActivityTypeRealmProxy.ReputationActivityTypeColumnInfo) realm.getSchema().getColumnInfo(ReputationActivityType.class), (ReputationActivityType) obj, update, cache, flags));
        } else if (clazz.equals(Reaction.class)) {
            return clazz.cast(com_galroro_network_model_ReactionRealmProxy.copyOrUpdate(realm, (io.realm.ReactionColumnInfo) realm.getSchema().getColumnInfo(Reaction.class), (Reaction) obj, update, cache, flags));
        } else if (clazz.equals(Question.class)) {
            return clazz.cast(com_galroro_network_model_QuestionRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_QuestionRealmProxy.QuestionColumnInfo) realm.getSchema().getColumnInfo(Question.class), (Question) obj, update, cache, flags));
        } else if (clazz.equals(Product.class)) {
            return clazz.cast(com_galroro_network_model_ProductRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_ProductRealmProxy.ProductColumnInfo) realm.getSchema().getColumnInfo(Product.class), (Product) obj, update, cache, flags));
        } else if (clazz.equals(PriceAlerts.class)) {
            return clazz.cast(com_galroro_network_model_PriceAlertsRealmProxy.copyOrUpdate(realm, (io.realm.PriceAlertsColumnInfo) realm.getSchema().getColumnInfo(PriceAlerts.class), (PriceAlerts) obj, update, cache, flags));
        } else if (clazz.equals(KarmaLog.class)) {
            return clazz.cast(com_galroro_network_model_KarmaLogRealmProxy.copyOrUpdate(realm, (io.realm.KarmaLogColumnInfo) realm.getSchema().getColumnInfo(KarmaLog.class), (KarmaLog) obj, update, cache, flags));
        } else if (clazz.equals(Groups.class)) {
            return clazz.cast(com_galroro_network_model_GroupsRealmProxy.copyOrUpdate(realm, (io.realm.GroupsColumnInfo) realm.getSchema().getColumnInfo(Groups.class), (Groups) obj, update, cache, flags));
        } else if (clazz.equals(GroupCoOwners.class)) {
            return clazz.cast(com_galroro_network_model_GroupCoOwnersRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_GroupCoOwnersRealmProxy.GroupCoOwnersColumnInfo) realm.getSchema().getColumnInfo(GroupCoOwners.class), (GroupCoOwners) obj, update, cache, flags));
        } else if (clazz.equals(Festivals.class)) {
            return clazz.cast(com_galroro_network_model_FestivalsRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_FestivalsRealmProxy.FestivalsColumnInfo) realm.getSchema().getColumnInfo(Festivals.class), (Festivals) obj, update, cache, flags));
        } else if (clazz.equals(DealAlerts.class)) {
            return clazz.cast(com_galroro_network_model_DealAlertsRealmProxy.copyOrUpdate(realm, (io.realm.DealAlertsColumnInfo) realm.getSchema().getColumnInfo(DealAlerts.class), (DealAlerts) obj, update, cache, flags));
        } else if (clazz.equals(Channel.class)) {
            return clazz.cast(com_galroro_network_model_ChannelRealmProxy.copyOrUpdate(realm, (com_galroro_network_model_ChannelRealmProxy.ChannelColumnInfo) realm.getSchema().getColumnInfo(Channel.class), (Channel) obj, update, cache, flags));
        } else if (clazz.equals(Answer.class)) {
            return clazz.cast(com_galroro_network_model_AnswerRealmProxy.copyOrUpdate(realm, (io.realm.AnswerColumnInfo) realm.getSchema().getColumnInfo(Answer.class), (Answer) obj, update, cache, flags));
        } else {
            // Reached for any class outside the 50, for example a model belonging to a different
            // module. No schema lookup or proxy call has happened at that point, so nothing is
            // written to realm before the exception propagates.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds the column-key table for one model from the schema info of a realm being opened, by
     * delegating to the matching proxy's static createColumnInfo. Each model gets its own
     * ColumnInfo subtype, and copyOrUpdate casts the schema's column info back to that subtype.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo osSchemaInfo) {
        // The base class's check runs before the chain, so a bad argument is reported by
        // checkClass. Without it, a null class would only fail at the clazz.equals call below.
        checkClass(clazz);
        if (clazz.equals(RealmInt.class)) {
            // osSchemaInfo is passed straight to the proxy. This mediator reads nothing from it
            // and keeps no reference to it after returning.
            return com_galroro_network_utils_realm_RealmIntRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ReferralInfo.class)) {
            return com_galroro_network_model_user_details_ReferralInfoRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(MobileInfo.class)) {
            return com_galroro_network_model_user_details_MobileInfoRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(GlobalCounters.class)) {
            return com_galroro_network_model_user_details_GlobalCountersRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DDUser.class)) {
            return com_galroro_network_model_user_details_DDUserRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(BasicInfo.class)) {
            return com_galroro_network_model_user_details_BasicInfoRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Badges.class)) {
            return com_galroro_network_model_user_details_BadgesRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(AdditionalInfo.class)) {
            return com_galroro_network_model_user_details_AdditionalInfoRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(UserDetail.class)) {
            return com_galroro_network_model_user_UserDetailRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Reputation.class)) {
            return com_galroro_network_model_user_ReputationRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Interest.class)) {
            return com_galroro_network_model_user_InterestRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Notifications.class)) {
            return com_galroro_network_model_notifications_NotificationsRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(PopularPriceCompare.class)) {
            return com_galroro_network_model_filters_PopularPriceCompareRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(NewsForums.class)) {
            return com_galroro_network_model_filters_NewsForumsRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DiscussionForums.class)) {
            return com_galroro_network_model_filters_DiscussionForumsRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(WikiCreatedDetails.class)) {
            return com_galroro_network_model_deals_WikiCreatedDetailsRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(User.class)) {
            return com_galroro_network_model_deals_UserRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Topic.class)) {
            return com_galroro_network_model_deals_TopicRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Referral.class)) {
            return com_galroro_network_model_deals_ReferralRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(RecentArticles.class)) {
            return com_galroro_network_model_deals_RecentArticlesRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Poll.class)) {
            return com_galroro_network_model_deals_PollRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Forum.class)) {
            return com_galroro_network_model_deals_ForumRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Deals.class)) {
            return com_galroro_network_model_deals_DealsRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(CurrentReferral.class)) {
            return com_galroro_network_model_deals_CurrentReferralRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(CommentsData.class)) {
            return com_galroro_network_model_deals_CommentsDataRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(BlockQuote.class)) {
            return com_galroro_network_model_deals_BlockQuoteRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(BannerData.class)) {
            return com_galroro_network_model_deals_BannerDataRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Coupons.class)) {
            return com_galroro_network_model_coupons_CouponsRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Sender.class)) {
            return com_galroro_network_model_chat_SenderRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(RecipientUser.class)) {
            return com_galroro_network_model_chat_RecipientUserRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(LastMessage.class)) {
            return com_galroro_network_model_chat_LastMessageRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Conversations.class)) {
            return com_galroro_network_model_chat_ConversationsRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(VoteUpResponse.class)) {
            return com_galroro_network_model_VoteUpResponseRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(TicketsInfo.class)) {
            return com_galroro_network_model_TicketsInfoRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Tickets.class)) {
            return com_galroro_network_model_TicketsRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(StoreReviews.class)) {
            return com_galroro_network_model_StoreReviewsRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Store.class)) {
            return com_galroro_network_model_StoreRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Settings.class)) {
            return com_galroro_network_model_SettingsRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(ReputationActivityType.class)) {
            return com_galroro_network_model_ReputationActivityTypeRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Reaction.class)) {
            return com_galroro_network_model_ReactionRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Question.class)) {
            return com_galroro_network_model_QuestionRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Product.class)) {
            return com_galroro_network_model_ProductRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(PriceAlerts.class)) {
            return com_galroro_network_model_PriceAlertsRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(KarmaLog.class)) {
            return com_galroro_network_model_KarmaLogRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Groups.class)) {
            return com_galroro_network_model_GroupsRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(GroupCoOwners.class)) {
            return com_galroro_network_model_GroupCoOwnersRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Festivals.class)) {
            return com_galroro_network_model_FestivalsRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(DealAlerts.class)) {
            return com_galroro_network_model_DealAlertsRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Channel.class)) {
            return com_galroro_network_model_ChannelRealmProxy.createColumnInfo(osSchemaInfo);
        } else if (clazz.equals(Answer.class)) {
            return com_galroro_network_model_AnswerRealmProxy.createColumnInfo(osSchemaInfo);
        } else {
            // A class that passes checkClass but has no branch in this chain still ends here, so
            // every new model also needs a line in this method.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns an unmanaged copy of a managed object by delegating to the matching proxy, copying
     * at most maxDepth levels of links. The cache keeps objects already copied in this traversal
     * together with their depth, so a proxy can reuse an existing copy when the same object is
     * reached again.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // clazz is always taken from the superclass here, so the argument must be a managed proxy.
        // For a managed Poll, the runtime class com_galroro_network_model_deals_PollRealmProxy has
        // superclass Poll, which matches. An unmanaged Poll would yield Poll's own superclass
        // instead, match no branch and reach the exception at the end.
        if (clazz.equals(RealmInt.class)) {
            // The literal 0 is the depth of the root object. The proxy compares the depth against
            // maxDepth as it follows links, so with maxDepth 0 the root's own fields are copied
            // and its references come back null.
            return clazz.cast(com_galroro_network_utils_realm_RealmIntRealmProxy.createDetachedCopy((RealmInt) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ReferralInfo.class)) {
            return clazz.cast(com_galroro_network_model_user_details_ReferralInfoRealmProxy.createDetachedCopy((ReferralInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MobileInfo.class)) {
            return clazz.cast(com_galroro_network_model_user_details_MobileInfoRealmProxy.createDetachedCopy((MobileInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GlobalCounters.class)) {
            return clazz.cast(com_galroro_network_model_user_details_GlobalCountersRealmProxy.createDetachedCopy((GlobalCounters) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DDUser.class)) {
            return clazz.cast(com_galroro_network_model_user_details_DDUserRealmProxy.createDetachedCopy((DDUser) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BasicInfo.class)) {
            return clazz.cast(com_galroro_network_model_user_details_BasicInfoRealmProxy.createDetachedCopy((BasicInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Badges.class)) {
            return clazz.cast(com_galroro_network_model_user_details_BadgesRealmProxy.createDetachedCopy((Badges) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AdditionalInfo.class)) {
            return clazz.cast(com_galroro_network_model_user_details_AdditionalInfoRealmProxy.createDetachedCopy((AdditionalInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserDetail.class)) {
            return clazz.cast(com_galroro_network_model_user_UserDetailRealmProxy.createDetachedCopy((UserDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Reputation.class)) {
            return clazz.cast(com_galroro_network_model_user_ReputationRealmProxy.createDetachedCopy((Reputation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Interest.class)) {
            return clazz.cast(com_galroro_network_model_user_InterestRealmProxy.createDetachedCopy((Interest) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Notifications.class)) {
            return clazz.cast(com_galroro_network_model_notifications_NotificationsRealmProxy.createDetachedCopy((Notifications) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PopularPriceCompare.class)) {
            return clazz.cast(com_galroro_network_model_filters_PopularPriceCompareRealmProxy.createDetachedCopy((PopularPriceCompare) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NewsForums.class)) {
            return clazz.cast(com_galroro_network_model_filters_NewsForumsRealmProxy.createDetachedCopy((NewsForums) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DiscussionForums.class)) {
            return clazz.cast(com_galroro_network_model_filters_DiscussionForumsRealmProxy.createDetachedCopy((DiscussionForums) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WikiCreatedDetails.class)) {
            return clazz.cast(com_galroro_network_model_deals_WikiCreatedDetailsRealmProxy.createDetachedCopy((WikiCreatedDetails) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(User.class)) {
            return clazz.cast(com_galroro_network_model_deals_UserRealmProxy.createDetachedCopy((User) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Topic.class)) {
            return clazz.cast(com_galroro_network_model_deals_TopicRealmProxy.createDetachedCopy((Topic) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Referral.class)) {
            return clazz.cast(com_galroro_network_model_deals_ReferralRealmProxy.createDetachedCopy((Referral) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecentArticles.class)) {
            return clazz.cast(com_galroro_network_model_deals_RecentArticlesRealmProxy.createDetachedCopy((RecentArticles) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Poll.class)) {
            return clazz.cast(com_galroro_network_model_deals_PollRealmProxy.createDetachedCopy((Poll) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Forum.class)) {
            return clazz.cast(com_galroro_network_model_deals_ForumRealmProxy.createDetachedCopy((Forum) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Deals.class)) {
            return clazz.cast(com_galroro_network_model_deals_DealsRealmProxy.createDetachedCopy((Deals) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CurrentReferral.class)) {
            return clazz.cast(com_galroro_network_model_deals_CurrentReferralRealmProxy.createDetachedCopy((CurrentReferral) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CommentsData.class)) {
            return clazz.cast(com_galroro_network_model_deals_CommentsDataRealmProxy.createDetachedCopy((CommentsData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BlockQuote.class)) {
            return clazz.cast(com_galroro_network_model_deals_BlockQuoteRealmProxy.createDetachedCopy((BlockQuote) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BannerData.class)) {
            return clazz.cast(com_galroro_network_model_deals_BannerDataRealmProxy.createDetachedCopy((BannerData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Coupons.class)) {
            return clazz.cast(com_galroro_network_model_coupons_CouponsRealmProxy.createDetachedCopy((Coupons) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Sender.class)) {
            return clazz.cast(com_galroro_network_model_chat_SenderRealmProxy.createDetachedCopy((Sender) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipientUser.class)) {
            return clazz.cast(com_galroro_network_model_chat_RecipientUserRealmProxy.createDetachedCopy((RecipientUser) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LastMessage.class)) {
            return clazz.cast(com_galroro_network_model_chat_LastMessageRealmProxy.createDetachedCopy((LastMessage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Conversations.class)) {
            return clazz.cast(com_galroro_network_model_chat_ConversationsRealmProxy.createDetachedCopy((Conversations) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VoteUpResponse.class)) {
            return clazz.cast(com_galroro_network_model_VoteUpResponseRealmProxy.createDetachedCopy((VoteUpResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TicketsInfo.class)) {
            return clazz.cast(com_galroro_network_model_TicketsInfoRealmProxy.createDetachedCopy((TicketsInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Tickets.class)) {
            return clazz.cast(com_galroro_network_model_TicketsRealmProxy.createDetachedCopy((Tickets) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StoreReviews.class)) {
            return clazz.cast(com_galroro_network_model_StoreReviewsRealmProxy.createDetachedCopy((StoreReviews) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Store.class)) {
            return clazz.cast(com_galroro_network_model_StoreRealmProxy.createDetachedCopy((Store) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Settings.class)) {
            return clazz.cast(com_galroro_network_model_SettingsRealmProxy.createDetachedCopy((Settings) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ReputationActivityType.class)) {
            return clazz.cast(com_galroro_network_model_ReputationActivityTypeRealmProxy.createDetachedCopy((ReputationActivityType) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Reaction.class)) {
            return clazz.cast(com_galroro_network_model_ReactionRealmProxy.createDetachedCopy((Reaction) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Question.class)) {
            return clazz.cast(com_galroro_network_model_QuestionRealmProxy.createDetachedCopy((Question) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Product.class)) {
            return clazz.cast(com_galroro_network_model_ProductRealmProxy.createDetachedCopy((Product) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PriceAlerts.class)) {
            return clazz.cast(com_galroro_network_model_PriceAlertsRealmProxy.createDetachedCopy((PriceAlerts) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(KarmaLog.class)) {
            return clazz.cast(com_galroro_network_model_KarmaLogRealmProxy.createDetachedCopy((KarmaLog) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Groups.class)) {
            return clazz.cast(com_galroro_network_model_GroupsRealmProxy.createDetachedCopy((Groups) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GroupCoOwners.class)) {
            return clazz.cast(com_galroro_network_model_GroupCoOwnersRealmProxy.createDetachedCopy((GroupCoOwners) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Festivals.class)) {
            return clazz.cast(com_galroro_network_model_FestivalsRealmProxy.createDetachedCopy((Festivals) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DealAlerts.class)) {
            return clazz.cast(com_galroro_network_model_DealAlertsRealmProxy.createDetachedCopy((DealAlerts) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Channel.class)) {
            return clazz.cast(com_galroro_network_model_ChannelRealmProxy.createDetachedCopy((Channel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Answer.class)) {
            return clazz.cast(com_galroro_network_model_AnswerRealmProxy.createDetachedCopy((Answer) realmObject, 0, maxDepth, cache));
        } else {
            // Reached for a class outside the module, and also for an unmanaged object, whose
            // superclass is not one of the model classes.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Turns a stored simple class name back into the model class, as the inverse of
     * getSimpleClassNameImpl. The strings in the two methods must stay identical. If a name is
     * changed in only one of them, that name can no longer be looked up here and this method
     * throws for it.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // The base class's name check runs first. The chain then compares with String.equals,
        // which is case-sensitive and exact, so "deals" or " Deals" does not match the "Deals"
        // branch.
        checkClassName(className);

        // The names carry no package. "RealmInt" maps to com.galroro.network.utils.realm.RealmInt
        // only because no other model in this module shares that simple name, and each name in
        // this chain must likewise identify a single model.
        if (className.equals("RealmInt")) {
            return RealmInt.class;
        } else if (className.equals("ReferralInfo")) {
            return ReferralInfo.class;
        } else if (className.equals("MobileInfo")) {
            return MobileInfo.class;
        } else if (className.equals("GlobalCounters")) {
            return GlobalCounters.class;
        } else if (className.equals("DDUser")) {
            return DDUser.class;
        } else if (className.equals("BasicInfo")) {
            return BasicInfo.class;
        } else if (className.equals("Badges")) {
            return Badges.class;
        } else if (className.equals("AdditionalInfo")) {
            return AdditionalInfo.class;
        } else if (className.equals("UserDetail")) {
            return UserDetail.class;
        } else if (className.equals("Reputation")) {
            return Reputation.class;
        } else if (className.equals("Interest")) {
            return Interest.class;
        } else if (className.equals("Notifications")) {
            return Notifications.class;
        } else if (className.equals("PopularPriceCompare")) {
            return PopularPriceCompare.class;
        } else if (className.equals("NewsForums")) {
            return NewsForums.class;
        } else if (className.equals("DiscussionForums")) {
            return DiscussionForums.class;
        } else if (className.equals("WikiCreatedDetails")) {
            return WikiCreatedDetails.class;
        } else if (className.equals("User")) {
            // "User" resolves to the deals-package User, and "DDUser" further up resolves to the
            // user.details class. The two names differ, so both classes can be found by name.
            return User.class;
        } else if (className.equals("Topic")) {
            return Topic.class;
        } else if (className.equals("Referral")) {
            return Referral.class;
        } else if (className.equals("RecentArticles")) {
            return RecentArticles.class;
        } else if (className.equals("Poll")) {
            return Poll.class;
        } else if (className.equals("Forum")) {
            return Forum.class;
        } else if (className.equals("Deals")) {
            return Deals.class;
        } else if (className.equals("CurrentReferral")) {
            return CurrentReferral.class;
        } else if (className.equals("CommentsData")) {
            return CommentsData.class;
        } else if (className.equals("BlockQuote")) {
            return BlockQuote.class;
        } else if (className.equals("BannerData")) {
            return BannerData.class;
        } else if (className.equals("Coupons")) {
            return Coupons.class;
        } else if (className.equals("Sender")) {
            return Sender.class;
        } else if (className.equals("RecipientUser")) {
            return RecipientUser.class;
        } else if (className.equals("LastMessage")) {
            return LastMessage.class;
        } else if (className.equals("Conversations")) {
            return Conversations.class;
        } else if (className.equals("VoteUpResponse")) {
            return VoteUpResponse.class;
        } else if (className.equals("TicketsInfo")) {
            return TicketsInfo.class;
        } else if (className.equals("Tickets")) {
            return Tickets.class;
        } else if (className.equals("StoreReviews")) {
            return StoreReviews.class;
        } else if (className.equals("Store")) {
            return Store.class;
        } else if (className.equals("Settings")) {
            return Settings.class;
        } else if (className.equals("ReputationActivityType")) {
            return ReputationActivityType.class;
        } else if (className.equals("Reaction")) {
            return Reaction.class;
        } else if (className.equals("Question")) {
            return Question.class;
        } else if (className.equals("Product")) {
            return Product.class;
        } else if (className.equals("PriceAlerts")) {
            return PriceAlerts.class;
        } else if (className.equals("KarmaLog")) {
            return KarmaLog.class;
        } else if (className.equals("Groups")) {
            return Groups.class;
        } else if (className.equals("GroupCoOwners")) {
            return GroupCoOwners.class;
        } else if (className.equals("Festivals")) {
            return Festivals.class;
        } else if (className.equals("DealAlerts")) {
            return DealAlerts.class;
        } else if (className.equals("Channel")) {
            return Channel.class;
        } else if (className.equals("Answer")) {
            return Answer.class;
        } else {
            // An unknown or differently cased name ends here. This overload of
            // getMissingProxyClassException takes the name string, since no Class exists for it.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Collects, for each of the 50 models, the object schema description its proxy expects, keyed
     * by model class. The map is built afresh on every call, so a caller can change the returned
     * map without affecting later calls. Its key set matches MODEL_CLASSES one for one.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // 50 is the initial capacity, equal to the number of put calls. Keys are the model
        // classes, so a second put for the same class would replace the first entry instead of
        // adding another.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(50);
        map.put(RealmInt.class, com_galroro_network_utils_realm_RealmIntRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ReferralInfo.class, com_galroro_network_model_user_details_ReferralInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MobileInfo.class, com_galroro_network_model_user_details_MobileInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(GlobalCounters.class, com_galroro_network_model_user_details_GlobalCountersRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DDUser.class, com_galroro_network_model_user_details_DDUserRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BasicInfo.class, com_galroro_network_model_user_details_BasicInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Badges.class, com_galroro_network_model_user_details_BadgesRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AdditionalInfo.class, com_galroro_network_model_user_details_AdditionalInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UserDetail.class, com_galroro_network_model_user_UserDetailRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Reputation.class, com_galroro_network_model_user_ReputationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Interest.class, com_galroro_network_model_user_InterestRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Notifications.class, com_galroro_network_model_notifications_NotificationsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PopularPriceCompare.class, com_galroro_network_model_filters_PopularPriceCompareRealmProxy.getExpectedObjectSchemaInfo());
        map.put(NewsForums.class, com_galroro_network_model_filters_NewsForumsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DiscussionForums.class, com_galroro_network_model_filters_DiscussionForumsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(WikiCreatedDetails.class, com_galroro_network_model_deals_WikiCreatedDetailsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(User.class, com_galroro_network_model_deals_UserRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Topic.class, com_galroro_network_model_deals_TopicRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Referral.class, com_galroro_network_model_deals_ReferralRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecentArticles.class, com_galroro_network_model_deals_RecentArticlesRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Poll.class, com_galroro_network_model_deals_PollRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Forum.class, com_galroro_network_model_deals_ForumRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Deals.class, com_galroro_network_model_deals_DealsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CurrentReferral.class, com_galroro_network_model_deals_CurrentReferralRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CommentsData.class, com_galroro_network_model_deals_CommentsDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BlockQuote.class, com_galroro_network_model_deals_BlockQuoteRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BannerData.class, com_galroro_network_model_deals_BannerDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Coupons.class, com_galroro_network_model_coupons_CouponsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Sender.class, com_galroro_network_model_chat_SenderRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipientUser.class, com_galroro_network_model_chat_RecipientUserRealmProxy.getExpectedObjectSchemaInfo());
        map.put(LastMessage.class, com_galroro_network_model_chat_LastMessageRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Conversations.class, com_galroro_network_model_chat_ConversationsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(VoteUpResponse.class, com_galroro_network_model_VoteUpResponseRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TicketsInfo.class, com_galroro_network_model_TicketsInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Tickets.class, com_galroro_network_model_TicketsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(StoreReviews.class, com_galroro_network_model_StoreReviewsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Store.class, com_galroro_network_model_StoreRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Settings.class, com_galroro_network_model_SettingsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ReputationActivityType.class, com_galroro_network_model_ReputationActivityTypeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Reaction.class, com_galroro_network_model_ReactionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Question.class, com_galroro_network_model_QuestionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Product.class, com_galroro_network_model_ProductRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PriceAlerts.class, com_galroro_network_model_PriceAlertsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(KarmaLog.class, com_galroro_network_model_KarmaLogRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Groups.class, com_galroro_network_model_GroupsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(GroupCoOwners.class, com_galroro_network_model_GroupCoOwnersRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Festivals.class, com_galroro_network_model_FestivalsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DealAlerts.class, com_galroro_network_model_DealAlertsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Channel.class, com_galroro_network_model_ChannelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Answer.class, com_galroro_network_model_AnswerRealmProxy.getExpectedObjectSchemaInfo());
        return map;
    }

    /**
     * Returns the shared unmodifiable set from the static initializer, not a copy. Every call gets
     * the same instance, and no caller can alter it.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Gives the simple name under which a model class is known, as the inverse of getClazzImpl.
     * For example, Deals.class yields "Deals", and getClazzImpl("Deals") yields Deals.class again.
     * A change to a string here must be made in both methods together.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // The same base-class check as in createColumnInfo runs before the chain. A proxy class is
        // not one of the tested classes, so callers must pass the model class itself.
        checkClass(clazz);

        if (clazz.equals(RealmInt.class)) {
            // The returned names omit the package, so RealmInt from
            // com.galroro.network.utils.realm becomes "RealmInt". Two models from different
            // packages with the same simple name would both produce one string here.
            return "RealmInt";
        } else if (clazz.equals(ReferralInfo.class)) {
            return "ReferralInfo";
        } else if (clazz.equals(MobileInfo.class)) {
            return "MobileInfo";
        } else if (clazz.equals(GlobalCounters.class)) {
            return "GlobalCounters";
        } else if (clazz.equals(DDUser.class)) {
            return "DDUser";
        } else if (clazz.equals(BasicInfo.class)) {
            return "BasicInfo";
        } else if (clazz.equals(Badges.class)) {
            return "Badges";
        } else if (clazz.equals(AdditionalInfo.class)) {
            return "AdditionalInfo";
        } else if (clazz.equals(UserDetail.class)) {
            return "UserDetail";
        } else if (clazz.equals(Reputation.class)) {
            return "Reputation";
        } else if (clazz.equals(Interest.class)) {
            return "Interest";
        } else if (clazz.equals(Notifications.class)) {
            return "Notifications";
        } else if (clazz.equals(PopularPriceCompare.class)) {
            return "PopularPriceCompare";
        } else if (clazz.equals(NewsForums.class)) {
            return "NewsForums";
        } else if (clazz.equals(DiscussionForums.class)) {
            return "DiscussionForums";
        } else if (clazz.equals(WikiCreatedDetails.class)) {
            return "WikiCreatedDetails";
        } else if (clazz.equals(User.class)) {
            return "User";
        } else if (clazz.equals(Topic.class)) {
            return "Topic";
        } else if (clazz.equals(Referral.class)) {
            return "Referral";
        } else if (clazz.equals(RecentArticles.class)) {
            return "RecentArticles";
        } else if (clazz.equals(Poll.class)) {
            return "Poll";
        } else if (clazz.equals(Forum.class)) {
            return "Forum";
        } else if (clazz.equals(Deals.class)) {
            return "Deals";
        } else if (clazz.equals(CurrentReferral.class)) {
            return "CurrentReferral";
        } else if (clazz.equals(CommentsData.class)) {
            return "CommentsData";
        } else if (clazz.equals(BlockQuote.class)) {
            return "BlockQuote";
        } else if (clazz.equals(BannerData.class)) {
            return "BannerData";
        } else if (clazz.equals(Coupons.class)) {
            return "Coupons";
        } else if (clazz.equals(Sender.class)) {
            return "Sender";
        } else if (clazz.equals(RecipientUser.class)) {
            return "RecipientUser";
        } else if (clazz.equals(LastMessage.class)) {
            return "LastMessage";
        } else if (clazz.equals(Conversations.class)) {
            return "Conversations";
        } else if (clazz.equals(VoteUpResponse.class)) {
            return "VoteUpResponse";
        } else if (clazz.equals(TicketsInfo.class)) {
            return "TicketsInfo";
        } else if (clazz.equals(Tickets.class)) {
            return "Tickets";
        } else if (clazz.equals(StoreReviews.class)) {
            return "StoreReviews";
        } else if (clazz.equals(Store.class)) {
            return "Store";
        } else if (clazz.equals(Settings.class)) {
            return "Settings";
        } else if (clazz.equals(ReputationActivityType.class)) {
            return "ReputationActivityType";
        } else if (clazz.equals(Reaction.class)) {
            return "Reaction";
        } else if (clazz.equals(Question.class)) {
            return "Question";
        } else if (clazz.equals(Product.class)) {
            return "Product";
        } else if (clazz.equals(PriceAlerts.class)) {
            return "PriceAlerts";
        } else if (clazz.equals(KarmaLog.class)) {
            return "KarmaLog";
        } else if (clazz.equals(Groups.class)) {
            return "Groups";
        } else if (clazz.equals(GroupCoOwners.class)) {
            return "GroupCoOwners";
        } else if (clazz.equals(Festivals.class)) {
            return "Festivals";
        } else if (clazz.equals(DealAlerts.class)) {
            return "DealAlerts";
        } else if (clazz.equals(Channel.class)) {
            return "Channel";
        } else if (clazz.equals(Answer.class)) {
            return "Answer";
        } else {
            // A class that is not in this chain ends here and receives no name.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports whether a model has a primary key by testing isAssignableFrom against the 26 keyed
     * classes. Unlike the equality chains elsewhere, isAssignableFrom also accepts subclasses, so
     * a managed proxy class such as com_galroro_network_model_deals_DealsRealmProxy gives true
     * without first being mapped to Deals. No class check is made and there is no exception path.
     * The other 24 models, such as RealmInt, Topic, Poll and Answer, and any class outside the
     * module, get false, while a null class makes the first isAssignableFrom throw
     * NullPointerException.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // The || chain stops at the first true test, so the order of the classes only affects how
        // many tests run, not the result.
        return DDUser.class.isAssignableFrom(clazz)
                || Badges.class.isAssignableFrom(clazz)
                || UserDetail.class.isAssignableFrom(clazz)
                || Notifications.class.isAssignableFrom(clazz)
                || NewsForums.class.isAssignableFrom(clazz)
                || DiscussionForums.class.isAssignableFrom(clazz)
                || User.class.isAssignableFrom(clazz)
                || Forum.class.isAssignableFrom(clazz)
                || Deals.class.isAssignableFrom(clazz)
                || CommentsData.class.isAssignableFrom(clazz)
                || BannerData.class.isAssignableFrom(clazz)
                || Coupons.class.isAssignableFrom(clazz)
                || Sender.class.isAssignableFrom(clazz)
                || RecipientUser.class.isAssignableFrom(clazz)
                || LastMessage.class.isAssignableFrom(clazz)
                || Conversations.class.isAssignableFrom(clazz)
                || Tickets.class.isAssignableFrom(clazz)
                || StoreReviews.class.isAssignableFrom(clazz)
                || Store.class.isAssignableFrom(clazz)
                || Settings.class.isAssignableFrom(clazz)
                || PriceAlerts.class.isAssignableFrom(clazz)
                || KarmaLog.class.isAssignableFrom(clazz)
                || Groups.class.isAssignableFrom(clazz)
                || Festivals.class.isAssignableFrom(clazz)
                || DealAlerts.class.isAssignableFrom(clazz)
                || Channel.class.isAssignableFrom(clazz);
    }

    /**
     * Writes one object to its table through the proxy's insertOrUpdate and returns the long that
     * the proxy reports for the written row. The cache maps each model object already written in
     * this operation to that value, so a linked object met twice can be found in it instead of
     * being written again.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel realmObject, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (realmObject instanceof RealmObjectProxy) ? (Class<RealmModel>) realmObject.getClass().getSuperclass() : (Class<RealmModel>) realmObject.getClass();

        // Class resolution mirrors copyOrUpdate: a managed proxy is mapped to its superclass and a
        // plain object is used as-is, so both kinds of object reach the same branch.
        if (clazz.equals(RealmInt.class)) {
            // The long returned by the proxy is passed back unchanged; this method adds nothing to
            // it.
            return com_galroro_network_utils_realm_RealmIntRealmProxy.insertOrUpdate(realm, (RealmInt) realmObject, cache);
        } else if (clazz.equals(ReferralInfo.class)) {
            return com_galroro_network_model_user_details_ReferralInfoRealmProxy.insertOrUpdate(realm, (ReferralInfo) realmObject, cache);
        } else if (clazz.equals(MobileInfo.class)) {
            return com_galroro_network_model_user_details_MobileInfoRealmProxy.insertOrUpdate(realm, (MobileInfo) realmObject, cache);
        } else if (clazz.equals(GlobalCounters.class)) {
            return com_galroro_network_model_user_details_GlobalCountersRealmProxy.insertOrUpdate(realm, (GlobalCounters) realmObject, cache);
        } else if (clazz.equals(DDUser.class)) {
            return com_galroro_network_model_user_details_DDUserRealmProxy.insertOrUpdate(realm, (DDUser) realmObject, cache);
        } else if (clazz.equals(BasicInfo.class)) {
            return com_galroro_network_model_user_details_BasicInfoRealmProxy.insertOrUpdate(realm, (BasicInfo) realmObject, cache);
        } else if (clazz.equals(Badges.class)) {
            return com_galroro_network_model_user_details_BadgesRealmProxy.insertOrUpdate(realm, (Badges) realmObject, cache);
        } else if (clazz.equals(AdditionalInfo.class)) {
            return com_galroro_network_model_user_details_AdditionalInfoRealmProxy.insertOrUpdate(realm, (AdditionalInfo) realmObject, cache);
        } else if (clazz.equals(UserDetail.class)) {
            return com_galroro_network_model_user_UserDetailRealmProxy.insertOrUpdate(realm, (UserDetail) realmObject, cache);
        } else if (clazz.equals(Reputation.class)) {
            return com_galroro_network_model_user_ReputationRealmProxy.insertOrUpdate(realm, (Reputation) realmObject, cache);
        } else if (clazz.equals(Interest.class)) {
            return com_galroro_network_model_user_InterestRealmProxy.insertOrUpdate(realm, (Interest) realmObject, cache);
        } else if (clazz.equals(Notifications.class)) {
            return com_galroro_network_model_notifications_NotificationsRealmProxy.insertOrUpdate(realm, (Notifications) realmObject, cache);
        } else if (clazz.equals(PopularPriceCompare.class)) {
            return com_galroro_network_model_filters_PopularPriceCompareRealmProxy.insertOrUpdate(realm, (PopularPriceCompare) realmObject, cache);
        } else if (clazz.equals(NewsForums.class)) {
            return com_galroro_network_model_filters_NewsForumsRealmProxy.insertOrUpdate(realm, (NewsForums) realmObject, cache);
        } else if (clazz.equals(DiscussionForums.class)) {
            return com_galroro_network_model_filters_DiscussionForumsRealmProxy.insertOrUpdate(realm, (DiscussionForums) realmObject, cache);
        } else if (clazz.equals(WikiCreatedDetails.class)) {
            return com_galroro_network_model_deals_WikiCreatedDetailsRealmProxy.insertOrUpdate(realm, (WikiCreatedDetails) realmObject, cache);
        } else if (clazz.equals(User.class)) {
            return com_galroro_network_model_deals_UserRealmProxy.insertOrUpdate(realm, (User) realmObject, cache);
        } else if (clazz.equals(Topic.class)) {
            return com_galroro_network_model_deals_TopicRealmProxy.insertOrUpdate(realm, (Topic) realmObject, cache);
        } else if (clazz.equals(Referral.class)) {
            return com_galroro_network_model_deals_ReferralRealmProxy.insertOrUpdate(realm, (Referral) realmObject, cache);
        } else if (clazz.equals(RecentArticles.class)) {
            return com_galroro_network_model_deals_RecentArticlesRealmProxy.insertOrUpdate(realm, (RecentArticles) realmObject, cache);
        } else if (clazz.equals(Poll.class)) {
            return com_galroro_network_model_deals_PollRealmProxy.insertOrUpdate(realm, (Poll) realmObject, cache);
        } else if (clazz.equals(Forum.class)) {
            return com_galroro_network_model_deals_ForumRealmProxy.insertOrUpdate(realm, (Forum) realmObject, cache);
        } else if (clazz.equals(Deals.class)) {
            return com_galroro_network_model_deals_DealsRealmProxy.insertOrUpdate(realm, (Deals) realmObject, cache);
        } else if (clazz.equals(CurrentReferral.class)) {
            return com_galroro_network_model_deals_CurrentReferralRealmProxy.insertOrUpdate(realm, (CurrentReferral) realmObject, cache);
        } else if (clazz.equals(CommentsData.class)) {
            return com_galroro_network_model_deals_CommentsDataRealmProxy.insertOrUpdate(realm, (CommentsData) realmObject, cache);
        } else if (clazz.equals(BlockQuote.class)) {
            return com_galroro_network_model_deals_BlockQuoteRealmProxy.insertOrUpdate(realm, (BlockQuote) realmObject, cache);
        } else if (clazz.equals(BannerData.class)) {
            return com_galroro_network_model_deals_BannerDataRealmProxy.insertOrUpdate(realm, (BannerData) realmObject, cache);
        } else if (clazz.equals(Coupons.class)) {
            return com_galroro_network_model_coupons_CouponsRealmProxy.insertOrUpdate(realm, (Coupons) realmObject, cache);
        } else if (clazz.equals(Sender.class)) {
            return com_galroro_network_model_chat_SenderRealmProxy.insertOrUpdate(realm, (Sender) realmObject, cache);
        } else if (clazz.equals(RecipientUser.class)) {
            return com_galroro_network_model_chat_RecipientUserRealmProxy.insertOrUpdate(realm, (RecipientUser) realmObject, cache);
        } else if (clazz.equals(LastMessage.class)) {
            return com_galroro_network_model_chat_LastMessageRealmProxy.insertOrUpdate(realm, (LastMessage) realmObject, cache);
        } else if (clazz.equals(Conversations.class)) {
            return com_galroro_network_model_chat_ConversationsRealmProxy.insertOrUpdate(realm, (Conversations) realmObject, cache);
        } else if (clazz.equals(VoteUpResponse.class)) {
            return com_galroro_network_model_VoteUpResponseRealmProxy.insertOrUpdate(realm, (VoteUpResponse) realmObject, cache);
        } else if (clazz.equals(TicketsInfo.class)) {
            return com_galroro_network_model_TicketsInfoRealmProxy.insertOrUpdate(realm, (TicketsInfo) realmObject, cache);
        } else if (clazz.equals(Tickets.class)) {
            return com_galroro_network_model_TicketsRealmProxy.insertOrUpdate(realm, (Tickets) realmObject, cache);
        } else if (clazz.equals(StoreReviews.class)) {
            return com_galroro_network_model_StoreReviewsRealmProxy.insertOrUpdate(realm, (StoreReviews) realmObject, cache);
        } else if (clazz.equals(Store.class)) {
            return com_galroro_network_model_StoreRealmProxy.insertOrUpdate(realm, (Store) realmObject, cache);
        } else if (clazz.equals(Settings.class)) {
            return com_galroro_network_model_SettingsRealmProxy.insertOrUpdate(realm, (Settings) realmObject, cache);
        } else if (clazz.equals(ReputationActivityType.class)) {
            return com_galroro_network_model_ReputationActivityTypeRealmProxy.insertOrUpdate(realm, (ReputationActivityType) realmObject, cache);
        } else if (clazz.equals(Reaction.class)) {
            return com_galroro_network_model_ReactionRealmProxy.insertOrUpdate(realm, (Reaction) realmObject, cache);
        } else if (clazz.equals(Question.class)) {
            return com_galroro_network_model_QuestionRealmProxy.insertOrUpdate(realm, (Question) realmObject, cache);
        } else if (clazz.equals(Product.class)) {
            return com_galroro_network_model_ProductRealmProxy.insertOrUpdate(realm, (Product) realmObject, cache);
        } else if (clazz.equals(PriceAlerts.class)) {
            return com_galroro_network_model_PriceAlertsRealmProxy.insertOrUpdate(realm, (PriceAlerts) realmObject, cache);
        } else if (clazz.equals(KarmaLog.class)) {
            return com_galroro_network_model_KarmaLogRealmProxy.insertOrUpdate(realm, (KarmaLog) realmObject, cache);
        } else if (clazz.equals(Groups.class)) {
            return com_galroro_network_model_GroupsRealmProxy.insertOrUpdate(realm, (Groups) realmObject, cache);
        } else if (clazz.equals(GroupCoOwners.class)) {
            return com_galroro_network_model_GroupCoOwnersRealmProxy.insertOrUpdate(realm, (GroupCoOwners) realmObject, cache);
        } else if (clazz.equals(Festivals.class)) {
            return com_galroro_network_model_FestivalsRealmProxy.insertOrUpdate(realm, (Festivals) realmObject, cache);
        } else if (clazz.equals(DealAlerts.class)) {
            return com_galroro_network_model_DealAlertsRealmProxy.insertOrUpdate(realm, (DealAlerts) realmObject, cache);
        } else if (clazz.equals(Channel.class)) {
            return com_galroro_network_model_ChannelRealmProxy.insertOrUpdate(realm, (Channel) realmObject, cache);
        } else if (clazz.equals(Answer.class)) {
            return com_galroro_network_model_AnswerRealmProxy.insertOrUpdate(realm, (Answer) realmObject, cache);
        } else {
            // Reached for an object whose class is outside the module. No proxy has been called by
            // then, so nothing has been written.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes every object in a collection through one shared cache. It handles the first element
     * on its own to learn the model class, then hands the rest of the same iterator to that
     * class's proxy. The collection is treated as holding a single model class, because later
     * elements go to the first element's proxy without their classes being resolved here.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // The unchecked cast only changes the element type expected by the proxies' iterator
        // overloads. No element is read until next() is called below.
        @SuppressWarnings("unchecked") Iterator<RealmModel> iterator = (Iterator<RealmModel>) objects.iterator();
        // An empty collection does nothing at all: no cache is created, no proxy is called and no
        // exception is thrown.
        if (iterator.hasNext()) {
            // The cache is sized to the collection, allowing one entry per top-level object.
            // Linked objects written along the way share the same map, so an object met both in
            // the collection and as a link of an earlier element can be recognized through it.
            HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
            // next() consumes the first element, so the iterator handed over below starts at the
            // second. For a list [a, b, c], a is written by the chain below and b and c by the
            // proxy's iterator overload.
            RealmModel object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz  = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

            // This is the same exact-match chain as in the single-object method, applied to the
            // first element only. Its choice of clazz decides which proxy receives all remaining
            // elements.
            if (clazz.equals(RealmInt.class)) {
                com_galroro_network_utils_realm_RealmIntRealmProxy.insertOrUpdate(realm, (RealmInt) object, cache);
            } else if (clazz.equals(ReferralInfo.class)) {
                com_galroro_network_model_user_details_ReferralInfoRealmProxy.insertOrUpdate(realm, (ReferralInfo) object, cache);
            } else if (clazz.equals(MobileInfo.class)) {
                com_galroro_network_model_user_details_MobileInfoRealmProxy.insertOrUpdate(realm, (MobileInfo) object, cache);
            } else if (clazz.equals(GlobalCounters.class)) {
                com_galroro_network_model_user_details_GlobalCountersRealmProxy.insertOrUpdate(realm, (GlobalCounters) object, cache);
            } else if (clazz.equals(DDUser.class)) {
                com_galroro_network_model_user_details_DDUserRealmProxy.insertOrUpdate(realm, (DDUser) object, cache);
            } else if (clazz.equals(BasicInfo.class)) {
                com_galroro_network_model_user_details_BasicInfoRealmProxy.insertOrUpdate(realm, (BasicInfo) object, cache);
            } else if (clazz.equals(Badges.class)) {
                com_galroro_network_model_user_details_BadgesRealmProxy.insertOrUpdate(realm, (Badges) object, cache);
            } else if (clazz.equals(AdditionalInfo.class)) {
                com_galroro_network_model_user_details_AdditionalInfoRealmProxy.insertOrUpdate(realm, (AdditionalInfo) object, cache);
            } else if (clazz.equals(UserDetail.class)) {
                com_galroro_network_model_user_UserDetailRealmProxy.insertOrUpdate(realm, (UserDetail) object, cache);
            } else if (clazz.equals(Reputation.class)) {
                com_galroro_network_model_user_ReputationRealmProxy.insertOrUpdate(realm, (Reputation) object, cache);
            } else if (clazz.equals(Interest.class)) {
                com_galroro_network_model_user_InterestRealmProxy.insertOrUpdate(realm, (Interest) object, cache);
            } else if (clazz.equals(Notifications.class)) {
                com_galroro_network_model_notifications_NotificationsRealmProxy.insertOrUpdate(realm, (Notifications) object, cache);
            } else if (clazz.equals(PopularPriceCompare.class)) {
                com_galroro_network_model_filters_PopularPriceCompareRealmProxy.insertOrUpdate(realm, (PopularPriceCompare) object, cache);
            } else if (clazz.equals(NewsForums.class)) {
                com_galroro_network_model_filters_NewsForumsRealmProxy.insertOrUpdate(realm, (NewsForums) object, cache);
            } else if (clazz.equals(DiscussionForums.class)) {
                com_galroro_network_model_filters_DiscussionForumsRealmProxy.insertOrUpdate(realm, (DiscussionForums) object, cache);
            } else if (clazz.equals(WikiCreatedDetails.class)) {
                com_galroro_network_model_deals_WikiCreatedDetailsRealmProxy.insertOrUpdate(realm, (WikiCreatedDetails) object, cache);
            } else if (clazz.equals(User.class)) {
                com_galroro_network_model_deals_UserRealmProxy.insertOrUpdate(realm, (User) object, cache);
            } else if (clazz.equals(Topic.class)) {
                com_galroro_network_model_deals_TopicRealmProxy.insertOrUpdate(realm, (Topic) object, cache);
            } else if (clazz.equals(Referral.class)) {
                com_galroro_network_model_deals_ReferralRealmProxy.insertOrUpdate(realm, (Referral) object, cache);
            } else if (clazz.equals(RecentArticles.class)) {
                com_galroro_network_model_deals_RecentArticlesRealmProxy.insertOrUpdate(realm, (RecentArticles) object, cache);
            } else if (clazz.equals(Poll.class)) {
                com_galroro_network_model_deals_PollRealmProxy.insertOrUpdate(realm, (Poll) object, cache);
            } else if (clazz.equals(Forum.class)) {
                com_galroro_network_model_deals_ForumRealmProxy.insertOrUpdate(realm, (Forum) object, cache);
            } else if (clazz.equals(Deals.class)) {
                com_galroro_network_model_deals_DealsRealmProxy.insertOrUpdate(realm, (Deals) object, cache);
            } else if (clazz.equals(CurrentReferral.class)) {
                com_galroro_network_model_deals_CurrentReferralRealmProxy.insertOrUpdate(realm, (CurrentReferral) object, cache);
            } else if (clazz.equals(CommentsData.class)) {
                com_galroro_network_model_deals_CommentsDataRealmProxy.insertOrUpdate(realm, (CommentsData) object, cache);
            } else if (clazz.equals(BlockQuote.class)) {
                com_galroro_network_model_deals_BlockQuoteRealmProxy.insertOrUpdate(realm, (BlockQuote) object, cache);
            } else if (clazz.equals(BannerData.class)) {
                com_galroro_network_model_deals_BannerDataRealmProxy.insertOrUpdate(realm, (BannerData) object, cache);
            } else if (clazz.equals(Coupons.class)) {
                com_galroro_network_model_coupons_CouponsRealmProxy.insertOrUpdate(realm, (Coupons) object, cache);
            } else if (clazz.equals(Sender.class)) {
                com_galroro_network_model_chat_SenderRealmProxy.insertOrUpdate(realm, (Sender) object, cache);
            } else if (clazz.equals(RecipientUser.class)) {
                com_galroro_network_model_chat_RecipientUserRealmProxy.insertOrUpdate(realm, (RecipientUser) object, cache);
            } else if (clazz.equals(LastMessage.class)) {
                com_galroro_network_model_chat_LastMessageRealmProxy.insertOrUpdate(realm, (LastMessage) object, cache);
            } else if (clazz.equals(Conversations.class)) {
                com_galroro_network_model_chat_ConversationsRealmProxy.insertOrUpdate(realm, (Conversations) object, cache);
            } else if (clazz.equals(VoteUpResponse.class)) {
                com_galroro_network_model_VoteUpResponseRealmProxy.insertOrUpdate(realm, (VoteUpResponse) object, cache);
            } else if (clazz.equals(TicketsInfo.class)) {
                com_galroro_network_model_TicketsInfoRealmProxy.insertOrUpdate(realm, (TicketsInfo) object, cache);
            } else if (clazz.equals(Tickets.class)) {
                com_galroro_network_model_TicketsRealmProxy.insertOrUpdate(realm, (Tickets) object, cache);
            } else if (clazz.equals(StoreReviews.class)) {
                com_galroro_network_model_StoreReviewsRealmProxy.insertOrUpdate(realm, (StoreReviews) object, cache);
            } else if (clazz.equals(Store.class)) {
                com_galroro_network_model_StoreRealmProxy.insertOrUpdate(realm, (Store) object, cache);
            } else if (clazz.equals(Settings.class)) {
                com_galroro_network_model_SettingsRealmProxy.insertOrUpdate(realm, (Settings) object, cache);
            } else if (clazz.equals(ReputationActivityType.class)) {
                com_galroro_network_model_ReputationActivityTypeRealmProxy.insertOrUpdate(realm, (ReputationActivityType) object, cache);
            } else if (clazz.equals(Reaction.class)) {
                com_galroro_network_model_ReactionRealmProxy.insertOrUpdate(realm, (Reaction) object, cache);
            } else if (clazz.equals(Question.class)) {
                com_galroro_network_model_QuestionRealmProxy.insertOrUpdate(realm, (Question) object, cache);
            } else if (clazz.equals(Product.class)) {
                com_galroro_network_model_ProductRealmProxy.insertOrUpdate(realm, (Product) object, cache);
            } else if (clazz.equals(PriceAlerts.class)) {
                com_galroro_network_model_PriceAlertsRealmProxy.insertOrUpdate(realm, (PriceAlerts) object, cache);
            } else if (clazz.equals(KarmaLog.class)) {
                com_galroro_network_model_KarmaLogRealmProxy.insertOrUpdate(realm, (KarmaLog) object, cache);
            } else if (clazz.equals(Groups.class)) {
                com_galroro_network_model_GroupsRealmProxy.insertOrUpdate(realm, (Groups) object, cache);
            } else if (clazz.equals(GroupCoOwners.class)) {
                com_galroro_network_model_GroupCoOwnersRealmProxy.insertOrUpdate(realm, (GroupCoOwners) object, cache);
            } else if (clazz.equals(Festivals.class)) {
                com_galroro_network_model_FestivalsRealmProxy.insertOrUpdate(realm, (Festivals) object, cache);
            } else if (clazz.equals(DealAlerts.class)) {
                com_galroro_network_model_DealAlertsRealmProxy.insertOrUpdate(realm, (DealAlerts) object, cache);
            } else if (clazz.equals(Channel.class)) {
                com_galroro_network_model_ChannelRealmProxy.insertOrUpdate(realm, (Channel) object, cache);
            } else if (clazz.equals(Answer.class)) {
                com_galroro_network_model_AnswerRealmProxy.insertOrUpdate(realm, (Answer) object, cache);
            } else {
                // This is thrown before the iterator is used again, so when the first element's
                // class is unknown, no element of the collection is written.
                throw getMissingProxyClassException(clazz);
            }
            // A one-element collection stops after the single write above.
            if (iterator.hasNext()) {
                // The second chain repeats the class tests to pick the proxy's iterator overload.
                // It must list the same classes as the first chain, or a class could be accepted
                // for the first element and then rejected for the rest.
                if (clazz.equals(RealmInt.class)) {
                    // The live iterator is passed on, together with the cache that already holds
                    // the first element. The proxy continues with the remaining elements in
                    // iteration order.
                    com_galroro_network_utils_realm_RealmIntRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ReferralInfo.class)) {
                    com_galroro_network_model_user_details_ReferralInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MobileInfo.class)) {
                    com_galroro_network_model_user_details_MobileInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GlobalCounters.class)) {
                    com_galroro_network_model_user_details_GlobalCountersRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DDUser.class)) {
                    com_galroro_network_model_user_details_DDUserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BasicInfo.class)) {
                    com_galroro_network_model_user_details_BasicInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Badges.class)) {
                    com_galroro_network_model_user_details_BadgesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AdditionalInfo.class)) {
                    com_galroro_network_model_user_details_AdditionalInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserDetail.class)) {
                    com_galroro_network_model_user_UserDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Reputation.class)) {
                    com_galroro_network_model_user_ReputationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Interest.class)) {
                    com_galroro_network_model_user_InterestRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Notifications.class)) {
                    com_galroro_network_model_notifications_NotificationsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PopularPriceCompare.class)) {
                    com_galroro_network_model_filters_PopularPriceCompareRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(NewsForums.class)) {
                    com_galroro_network_model_filters_NewsForumsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DiscussionForums.class)) {
                    com_galroro_network_model_filters_DiscussionForumsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(WikiCreatedDetails.class)) {
                    com_galroro_network_model_deals_WikiCreatedDetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(User.class)) {
                    com_galroro_network_model_deals_UserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Topic.class)) {
                    com_galroro_network_model_deals_TopicRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Referral.class)) {
                    com_galroro_network_model_deals_ReferralRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecentArticles.class)) {
                    com_galroro_network_model_deals_RecentArticlesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Poll.class)) {
                    com_galroro_network_model_deals_PollRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Forum.class)) {
                    com_galroro_network_model_deals_ForumRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Deals.class)) {
                    com_galroro_network_model_deals_DealsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CurrentReferral.class)) {
                    com_galroro_network_model_deals_CurrentReferralRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CommentsData.class)) {
                    com_galroro_network_model_deals_CommentsDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BlockQuote.class)) {
                    com_galroro_network_model_deals_BlockQuoteRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BannerData.class)) {
                    com_galroro_network_model_deals_BannerDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Coupons.class)) {
                    com_galroro_network_model_coupons_CouponsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Sender.class)) {
                    com_galroro_network_model_chat_SenderRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipientUser.class)) {
                    com_galroro_network_model_chat_RecipientUserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LastMessage.class)) {
                    com_galroro_network_model_chat_LastMessageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Conversations.class)) {
                    com_galroro_network_model_chat_ConversationsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VoteUpResponse.class)) {
                    com_galroro_network_model_VoteUpResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TicketsInfo.class)) {
                    com_galroro_network_model_TicketsInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Tickets.class)) {
                    com_galroro_network_model_TicketsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(StoreReviews.class)) {
                    com_galroro_network_model_StoreReviewsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Store.class)) {
                    com_galroro_network_model_StoreRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Settings.class)) {
                    com_galroro_network_model_SettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ReputationActivityType.class)) {
                    com_galroro_network_model_ReputationActivityTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Reaction.class)) {
                    com_galroro_network_model_ReactionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Question.class)) {
                    com_galroro_network_model_QuestionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Product.class)) {
                    com_galroro_network_model_ProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PriceAlerts.class)) {
                    com_galroro_network_model_PriceAlertsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(KarmaLog.class)) {
                    com_galroro_network_model_KarmaLogRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Groups.class)) {
                    com_galroro_network_model_GroupsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GroupCoOwners.class)) {
                    com_galroro_network_model_GroupCoOwnersRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Festivals.class)) {
                    com_galroro_network_model_FestivalsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DealAlerts.class)) {
                    com_galroro_network_model_DealAlertsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Channel.class)) {
                    com_galroro_network_model_ChannelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Answer.class)) {
                    com_galroro_network_model_AnswerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Answers false for each of the 50 models, so none of them is embedded. The tests use exact
     * equality, so a proxy class such as com_galroro_network_model_ChannelRealmProxy matches
     * nothing and throws like an unknown class. There is no checkClass here, so a null class fails
     * with NullPointerException on the first equals.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Each class has its own branch, so an unknown class reaches the exception instead of
        // silently receiving false. A model that becomes embedded would change only its own line
        // here, plus its branch in updateEmbeddedObject.
        if (clazz.equals(RealmInt.class)) {
            // RealmInt is an ordinary, non-embedded model in this module, like every other class
            // in this chain.
            return false;
        } else if (clazz.equals(ReferralInfo.class)) {
            return false;
        } else if (clazz.equals(MobileInfo.class)) {
            return false;
        } else if (clazz.equals(GlobalCounters.class)) {
            return false;
        } else if (clazz.equals(DDUser.class)) {
            return false;
        } else if (clazz.equals(BasicInfo.class)) {
            return false;
        } else if (clazz.equals(Badges.class)) {
            return false;
        } else if (clazz.equals(AdditionalInfo.class)) {
            return false;
        } else if (clazz.equals(UserDetail.class)) {
            return false;
        } else if (clazz.equals(Reputation.class)) {
            return false;
        } else if (clazz.equals(Interest.class)) {
            return false;
        } else if (clazz.equals(Notifications.class)) {
            return false;
        } else if (clazz.equals(PopularPriceCompare.class)) {
            return false;
        } else if (clazz.equals(NewsForums.class)) {
            return false;
        } else if (clazz.equals(DiscussionForums.class)) {
            return false;
        } else if (clazz.equals(WikiCreatedDetails.class)) {
            return false;
        } else if (clazz.equals(User.class)) {
            return false;
        } else if (clazz.equals(Topic.class)) {
            return false;
        } else if (clazz.equals(Referral.class)) {
            return false;
        } else if (clazz.equals(RecentArticles.class)) {
            return false;
        } else if (clazz.equals(Poll.class)) {
            return false;
        } else if (clazz.equals(Forum.class)) {
            return false;
        } else if (clazz.equals(Deals.class)) {
            return false;
        } else if (clazz.equals(CurrentReferral.class)) {
            return false;
        } else if (clazz.equals(CommentsData.class)) {
            return false;
        } else if (clazz.equals(BlockQuote.class)) {
            return false;
        } else if (clazz.equals(BannerData.class)) {
            return false;
        } else if (clazz.equals(Coupons.class)) {
            return false;
        } else if (clazz.equals(Sender.class)) {
            return false;
        } else if (clazz.equals(RecipientUser.class)) {
            return false;
        } else if (clazz.equals(LastMessage.class)) {
            return false;
        } else if (clazz.equals(Conversations.class)) {
            return false;
        } else if (clazz.equals(VoteUpResponse.class)) {
            return false;
        } else if (clazz.equals(TicketsInfo.class)) {
            return false;
        } else if (clazz.equals(Tickets.class)) {
            return false;
        } else if (clazz.equals(StoreReviews.class)) {
            return false;
        } else if (clazz.equals(Store.class)) {
            return false;
        } else if (clazz.equals(Settings.class)) {
            return false;
        } else if (clazz.equals(ReputationActivityType.class)) {
            return false;
        } else if (clazz.equals(Reaction.class)) {
            return false;
        } else if (clazz.equals(Question.class)) {
            return false;
        } else if (clazz.equals(Product.class)) {
            return false;
        } else if (clazz.equals(PriceAlerts.class)) {
            return false;
        } else if (clazz.equals(KarmaLog.class)) {
            return false;
        } else if (clazz.equals(Groups.class)) {
            return false;
        } else if (clazz.equals(GroupCoOwners.class)) {
            return false;
        } else if (clazz.equals(Festivals.class)) {
            return false;
        } else if (clazz.equals(DealAlerts.class)) {
            return false;
        } else if (clazz.equals(Channel.class)) {
            return false;
        } else if (clazz.equals(Answer.class)) {
            return false;
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates the proxy object for a model class bound to one row. The realm, row, column info,
     * default-value flag and excluded field names reach the new proxy through the shared object
     * context, not through constructor arguments, because every proxy is built with its
     * no-argument constructor.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched before the try, so the finally block always has a context to
        // clear, even if setting it fails.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is set before checkClass and before any constructor runs, so a proxy
            // reading it during construction sees this call's values. baseRealm arrives as Object
            // and is cast to BaseRealm, which throws ClassCastException for any other type; that
            // happens inside the try, so the context is still cleared afterwards.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs after the context has been set, so a rejected class also passes
            // through the finally block and leaves the context cleared.
            checkClass(clazz);

            // This is an exact match again: clazz must be the model class. For Deals.class, the
            // result is a new com_galroro_network_model_deals_DealsRealmProxy cast to Deals.
            if (clazz.equals(RealmInt.class)) {
                return clazz.cast(new com_galroro_network_utils_realm_RealmIntRealmProxy());
            } else if (clazz.equals(ReferralInfo.class)) {
                return clazz.cast(new com_galroro_network_model_user_details_ReferralInfoRealmProxy());
            } else if (clazz.equals(MobileInfo.class)) {
                return clazz.cast(new com_galroro_network_model_user_details_MobileInfoRealmProxy());
            } else if (clazz.equals(GlobalCounters.class)) {
                return clazz.cast(new com_galroro_network_model_user_details_GlobalCountersRealmProxy());
            } else if (clazz.equals(DDUser.class)) {
                return clazz.cast(new com_galroro_network_model_user_details_DDUserRealmProxy());
            } else if (clazz.equals(BasicInfo.class)) {
                return clazz.cast(new com_galroro_network_model_user_details_BasicInfoRealmProxy());
            } else if (clazz.equals(Badges.class)) {
                return clazz.cast(new com_galroro_network_model_user_details_BadgesRealmProxy());
            } else if (clazz.equals(AdditionalInfo.class)) {
                return clazz.cast(new com_galroro_network_model_user_details_AdditionalInfoRealmProxy());
            } else if (clazz.equals(UserDetail.class)) {
                return clazz.cast(new com_galroro_network_model_user_UserDetailRealmProxy());
            } else if (clazz.equals(Reputation.class)) {
                return clazz.cast(new com_galroro_network_model_user_ReputationRealmProxy());
            } else if (clazz.equals(Interest.class)) {
                return clazz.cast(new com_galroro_network_model_user_InterestRealmProxy());
            } else if (clazz.equals(Notifications.class)) {
                return clazz.cast(new com_galroro_network_model_notifications_NotificationsRealmProxy());
            } else if (clazz.equals(PopularPriceCompare.class)) {
                return clazz.cast(new com_galroro_network_model_filters_PopularPriceCompareRealmProxy());
            } else if (clazz.equals(NewsForums.class)) {
                return clazz.cast(new com_galroro_network_model_filters_NewsForumsRealmProxy());
            } else if (clazz.equals(DiscussionForums.class)) {
                return clazz.cast(new com_galroro_network_model_filters_DiscussionForumsRealmProxy());
            } else if (clazz.equals(WikiCreatedDetails.class)) {
                return clazz.cast(new com_galroro_network_model_deals_WikiCreatedDetailsRealmProxy());
            } else if (clazz.equals(User.class)) {
                return clazz.cast(new com_galroro_network_model_deals_UserRealmProxy());
            } else if (clazz.equals(Topic.class)) {
                return clazz.cast(new com_galroro_network_model_deals_TopicRealmProxy());
            } else if (clazz.equals(Referral.class)) {
                return clazz.cast(new com_galroro_network_model_deals_ReferralRealmProxy());
            } else if (clazz.equals(RecentArticles.class)) {
                return clazz.cast(new com_galroro_network_model_deals_RecentArticlesRealmProxy());
            } else if (clazz.equals(Poll.class)) {
                return clazz.cast(new com_galroro_network_model_deals_PollRealmProxy());
            } else if (clazz.equals(Forum.class)) {
                return clazz.cast(new com_galroro_network_model_deals_ForumRealmProxy());
            } else if (clazz.equals(Deals.class)) {
                return clazz.cast(new com_galroro_network_model_deals_DealsRealmProxy());
            } else if (clazz.equals(CurrentReferral.class)) {
                return clazz.cast(new com_galroro_network_model_deals_CurrentReferralRealmProxy());
            } else if (clazz.equals(CommentsData.class)) {
                return clazz.cast(new com_galroro_network_model_deals_CommentsDataRealmProxy());
            } else if (clazz.equals(BlockQuote.class)) {
                return clazz.cast(new com_galroro_network_model_deals_BlockQuoteRealmProxy());
            } else if (clazz.equals(BannerData.class)) {
                return clazz.cast(new com_galroro_network_model_deals_BannerDataRealmProxy());
            } else if (clazz.equals(Coupons.class)) {
                return clazz.cast(new com_galroro_network_model_coupons_CouponsRealmProxy());
            } else if (clazz.equals(Sender.class)) {
                return clazz.cast(new com_galroro_network_model_chat_SenderRealmProxy());
            } else if (clazz.equals(RecipientUser.class)) {
                return clazz.cast(new com_galroro_network_model_chat_RecipientUserRealmProxy());
            } else if (clazz.equals(LastMessage.class)) {
                return clazz.cast(new com_galroro_network_model_chat_LastMessageRealmProxy());
            } else if (clazz.equals(Conversations.class)) {
                return clazz.cast(new com_galroro_network_model_chat_ConversationsRealmProxy());
            } else if (clazz.equals(VoteUpResponse.class)) {
                return clazz.cast(new com_galroro_network_model_VoteUpResponseRealmProxy());
            } else if (clazz.equals(TicketsInfo.class)) {
                return clazz.cast(new com_galroro_network_model_TicketsInfoRealmProxy());
            } else if (clazz.equals(Tickets.class)) {
                return clazz.cast(new com_galroro_network_model_TicketsRealmProxy());
            } else if (clazz.equals(StoreReviews.class)) {
                return clazz.cast(new com_galroro_network_model_StoreReviewsRealmProxy());
            } else if (clazz.equals(Store.class)) {
                return clazz.cast(new com_galroro_network_model_StoreRealmProxy());
            } else if (clazz.equals(Settings.class)) {
                return clazz.cast(new com_galroro_network_model_SettingsRealmProxy());
            } else if (clazz.equals(ReputationActivityType.class)) {
                return clazz.cast(new com_galroro_network_model_ReputationActivityTypeRealmProxy());
            } else if (clazz.equals(Reaction.class)) {
                return clazz.cast(new com_galroro_network_model_ReactionRealmProxy());
            } else if (clazz.equals(Question.class)) {
                return clazz.cast(new com_galroro_network_model_QuestionRealmProxy());
            } else if (clazz.equals(Product.class)) {
                return clazz.cast(new com_galroro_network_model_ProductRealmProxy());
            } else if (clazz.equals(PriceAlerts.class)) {
                return clazz.cast(new com_galroro_network_model_PriceAlertsRealmProxy());
            } else if (clazz.equals(KarmaLog.class)) {
                return clazz.cast(new com_galroro_network_model_KarmaLogRealmProxy());
            } else if (clazz.equals(Groups.class)) {
                return clazz.cast(new com_galroro_network_model_GroupsRealmProxy());
            } else if (clazz.equals(GroupCoOwners.class)) {
                return clazz.cast(new com_galroro_network_model_GroupCoOwnersRealmProxy());
            } else if (clazz.equals(Festivals.class)) {
                return clazz.cast(new com_galroro_network_model_FestivalsRealmProxy());
            } else if (clazz.equals(DealAlerts.class)) {
                return clazz.cast(new com_galroro_network_model_DealAlertsRealmProxy());
            } else if (clazz.equals(Channel.class)) {
                return clazz.cast(new com_galroro_network_model_ChannelRealmProxy());
            } else if (clazz.equals(Answer.class)) {
                return clazz.cast(new com_galroro_network_model_AnswerRealmProxy());
            } else {
                // An unknown class throws here while the context is still set; the finally block
                // below clears it before the exception propagates.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally runs after a successful construction and on every exception
            // path. The row, realm and column info from this call therefore never remain in the
            // context for the next object created through it.
            objectContext.clear();
        }
    }

    /**
     * Returns the constant true. The answer does not depend on any model, realm or argument.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

    /**
     * Never returns normally: isEmbedded reports false for all 50 models, and accordingly each
     * known branch throws getNotEmbeddedClassException naming that class, while an unknown class
     * gets the missing-proxy exception. The two methods must agree, so a model made embedded needs
     * both its isEmbedded answer and its branch here changed.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because managedObject is always
        // generated by RealmProxy, which extends the model class directly
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedObject.getClass().getSuperclass();

        // clazz comes from the superclass of managedObject, so a managed Channel proxy resolves to
        // Channel. unmanagedObject, realm, cache and flags are not read on any path through this
        // method.
        if (clazz.equals(RealmInt.class)) {
            // The message names the class with its full package path, such as
            // com.galroro.network.utils.realm.RealmInt, unlike the simple names used by
            // getSimpleClassNameImpl and getClazzImpl.
            throw getNotEmbeddedClassException("com.galroro.network.utils.realm.RealmInt");
        } else if (clazz.equals(ReferralInfo.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.user.details.ReferralInfo");
        } else if (clazz.equals(MobileInfo.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.user.details.MobileInfo");
        } else if (clazz.equals(GlobalCounters.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.user.details.GlobalCounters");
        } else if (clazz.equals(DDUser.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.user.details.DDUser");
        } else if (clazz.equals(BasicInfo.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.user.details.BasicInfo");
        } else if (clazz.equals(Badges.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.user.details.Badges");
        } else if (clazz.equals(AdditionalInfo.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.user.details.AdditionalInfo");
        } else if (clazz.equals(UserDetail.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.user.UserDetail");
        } else if (clazz.equals(Reputation.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.user.Reputation");
        } else if (clazz.equals(Interest.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.user.Interest");
        } else if (clazz.equals(Notifications.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.notifications.Notifications");
        } else if (clazz.equals(PopularPriceCompare.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.filters.PopularPriceCompare");
        } else if (clazz.equals(NewsForums.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.filters.NewsForums");
        } else if (clazz.equals(DiscussionForums.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.filters.DiscussionForums");
        } else if (clazz.equals(WikiCreatedDetails.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.deals.WikiCreatedDetails");
        } else if (clazz.equals(User.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.deals.User");
        } else if (clazz.equals(Topic.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.deals.Topic");
        } else if (clazz.equals(Referral.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.deals.Referral");
        } else if (clazz.equals(RecentArticles.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.deals.RecentArticles");
        } else if (clazz.equals(Poll.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.deals.Poll");
        } else if (clazz.equals(Forum.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.deals.Forum");
        } else if (clazz.equals(Deals.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.deals.Deals");
        } else if (clazz.equals(CurrentReferral.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.deals.CurrentReferral");
        } else if (clazz.equals(CommentsData.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.deals.CommentsData");
        } else if (clazz.equals(BlockQuote.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.deals.BlockQuote");
        } else if (clazz.equals(BannerData.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.deals.BannerData");
        } else if (clazz.equals(Coupons.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.coupons.Coupons");
        } else if (clazz.equals(Sender.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.chat.Sender");
        } else if (clazz.equals(RecipientUser.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.chat.RecipientUser");
        } else if (clazz.equals(LastMessage.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.chat.LastMessage");
        } else if (clazz.equals(Conversations.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.chat.Conversations");
        } else if (clazz.equals(VoteUpResponse.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.VoteUpResponse");
        } else if (clazz.equals(TicketsInfo.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.TicketsInfo");
        } else if (clazz.equals(Tickets.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.Tickets");
        } else if (clazz.equals(StoreReviews.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.StoreReviews");
        } else if (clazz.equals(Store.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.Store");
        } else if (clazz.equals(Settings.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.Settings");
        } else if (clazz.equals(ReputationActivityType.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.ReputationActivityType");
        } else if (clazz.equals(Reaction.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.Reaction");
        } else if (clazz.equals(Question.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.Question");
        } else if (clazz.equals(Product.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.Product");
        } else if (clazz.equals(PriceAlerts.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.PriceAlerts");
        } else if (clazz.equals(KarmaLog.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.KarmaLog");
        } else if (clazz.equals(Groups.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.Groups");
        } else if (clazz.equals(GroupCoOwners.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.GroupCoOwners");
        } else if (clazz.equals(Festivals.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.Festivals");
        } else if (clazz.equals(DealAlerts.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.DealAlerts");
        } else if (clazz.equals(Channel.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.Channel");
        } else if (clazz.equals(Answer.class)) {
            throw getNotEmbeddedClassException("com.galroro.network.model.Answer");
        } else {
            // Reached when managedObject's superclass is not one of the 50 models, for instance
            // when an unmanaged object is passed in place of a managed one.
            throw getMissingProxyClassException(clazz);
        }
    }
}
