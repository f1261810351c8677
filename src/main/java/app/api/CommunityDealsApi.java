/*
 * Wraps the deal service calls behind one object. Each load method creates a TokenApi.DealApi
 * service through ApiClient, builds a comma-separated field list and a query, sends the request,
 * and routes the reply to one of the listener fields. Community lookups report to
 * CommunityListener, follow and leave requests report to FollowListener, most deal lists report to
 * the RequestListener given to the constructor, and the home feed reports to HomeDealsListener and
 * EventBus. Listeners are fields shared by every call, so they must be set before the matching
 * method runs. Each callback keeps the requestCode and threadHashcode passed in, so a caller can
 * match replies to requests.
 */
package app.api;

import android.util.Log;

import androidx.annotation.NonNull;

import app.api2.RequestListener;
import app.api2.RequestSender;
import app.api2.ResponseHandler;
import app.api2.TokenApi;
import errors.ApiError;
import org.greenrobot.eventbus.EventBus;
import app.network.ApiClient;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.Event;
import com.galroro.network.model.Groups;
import com.galroro.network.model.deals.slots.HomeDeals;

import java.util.HashMap;
import java.util.List;

public class CommunityDealsApi {
    // Fields requested for deal and discussion lists
    private static final String DEAL_FIELDS = "id,title,current_price,retail_price,percent_off,top_deal,image_medium,created_at,created_at_in_millis,comments_count,life_time_hotness,user{id,login,image_medium,current_title},store{permalink,name,image},permalink,posts_count,vote_value,deal_types,view_count,forum{forum_type,name,permalink},tag_color_code, dark_theme_tag_color_code,workflow_state,display_hotness_icon,referral_state";

    /**
     * Receives the results of loadCommunities and loadCommunity. Both methods call it without a
     * null check, so setCommunityListener must run before either of them.
     */
    private CommunityListener communityListener;
    /**
     * Receives the results of followCommunity and is called without a null check.
     */
    private FollowListener followListener;
    /**
     * Set only by the one-argument constructor. loadDeals and loadMyDeals call it without a null
     * check, so an instance built with the no-argument constructor must not run them.
     */
    private RequestListener<DDModel> responseCallback;
    /**
     * Optional receiver for the home feed and the popular-groups fallback. Every use is guarded by
     * a null check.
     */
    private HomeDealsListener homeDealsListener;


    /**
     * The setters return this so they can be chained after construction, for example new
     * CommunityDealsApi(callback).setHomeDealsListener(listener).
     */
    public CommunityDealsApi setHomeDealsListener(HomeDealsListener homeDealsListener) {
        this.homeDealsListener = homeDealsListener;
        return this;
    }

    public CommunityDealsApi setFollowListener(FollowListener followListener) {
        this.followListener = followListener;
        return this;
    }

    public CommunityDealsApi setCommunityListener(CommunityListener communityListener) {
        this.communityListener = communityListener;
        return this;
    }

    public CommunityDealsApi(RequestListener<DDModel> responseCallback) {
        this.responseCallback = responseCallback;
    }

    /**
     * Leaves responseCallback null. That is enough for the community and follow calls and for
     * homeHot, whose replies never reach responseCallback.
     */
    public CommunityDealsApi() {
    }

    /**
     * Requests the community list and passes the reply to communityListener with requestCode
     * unchanged.
     */
    public void loadCommunities(int requestCode) {
        Log.e("CommunityApi","GetCommunities");
        TokenApi.DealApi communitiesApi = ApiClient.createService(TokenApi.DealApi.class);
        // Builds the fields parameter as a comma-separated list. loadCommunity builds the same
        // list separately, so a field added here has to be added there too for the two replies to
        // carry the same data.
        StringBuilder sb = new StringBuilder();
        sb.append("id");
        sb.append(",");
        sb.append("name");
        sb.append(",");
        sb.append("tenant");
        sb.append(",");
        sb.append("access_token");
        sb.append(",");
        sb.append("logo");
        sb.append(",");

        sb.append("images");
        sb.append(",");
        sb.append("app_left_menu_logo");
        sb.append(",");

        sb.append("user_count");
        sb.append(",");
        sb.append("subscribers_count");
        sb.append(",");
        sb.append("moderators");
        sb.append(",");
        sb.append("owner_id");
        sb.append(",");
        sb.append("description");
        sb.append(",");
        sb.append("section_types");
        sb.append(", ");
        sb.append("submission_types");
        sb.append(", ");
        sb.append("subscribed");
        sb.append(",");
        sb.append("community_owner");
        sb.append(",");
        sb.append("submit_button_links");

        // A failure goes to onRequestChanged and a success to onSuccess. The model is passed on
        // without a null check, unlike loadDeals.
        communitiesApi.getCommunities(sb.toString()).registerListener(new ResponseHandler<DDModel>() {
            @Override
            public void onRequestChanged(@NonNull ApiError<?> apiError) {
                communityListener.onCommunityError(apiError);
            }

            @Override
            public void onSuccess(DDModel ddModel) {
                Log.e("CommunityApi","Success");
                Log.e("CommunityApi","Listener : "+communityListener);
                communityListener.onCommunityLoaded(ddModel,requestCode);
            }
        });
    }
    /**
     * Works like loadCommunities but asks for a single community, whose tenant is the first
     * argument to getCommunity.
     */
    public void loadCommunity(int requestCode, String tenant) {
        TokenApi.DealApi communitiesApi = ApiClient.createService(TokenApi.DealApi.class);
        StringBuilder sb = new StringBuilder();
        sb.append("id");
        sb.append(",");
        sb.append("name");
        sb.append(",");
        sb.append("tenant");
        sb.append(",");
        sb.append("access_token");
        sb.append(",");
        sb.append("logo");
        sb.append(",");
        sb.append("images");
        sb.append(",");
        sb.append("app_left_menu_logo");
        sb.append(",");

        sb.append("user_count");
        sb.append(",");
        sb.append("subscribers_count");
        sb.append(",");
        sb.append("moderators");
        sb.append(",");
        sb.append("owner_id");
        sb.append(",");
        sb.append("description");
        sb.append(",");
        sb.append("section_types");
        sb.append(", ");
        sb.append("submission_types");
        sb.append(", ");
        sb.append("subscribed");
        sb.append(",");
        sb.append("community_owner");
        sb.append(",");
        sb.append("submit_button_links");
        communitiesApi.getCommunity(tenant,sb.toString()).registerListener(new ResponseHandler<DDModel>() {
            @Override
            public void onRequestChanged(@NonNull ApiError<?> apiError) {
                communityListener.onCommunityError(apiError);
            }

            @Override
            public void onSuccess(DDModel ddModel) {
                communityListener.onCommunityLoaded(ddModel,requestCode);
            }
        });
    }

    /**
     * Fills queryNew with paging, a fields list and keys for the given type, picks the endpoint
     * from type, and reports through responseCallback with requestCode and threadHashcode
     * unchanged. queryNew is changed in place, so a map reused between calls keeps keys such as
     * order_by or type from an earlier call unless the caller clears it. The myDeals and homeHot
     * types go to private loaders and return early. A type that no case matches leaves
     * responseRequest null, so no request is sent and no callback fires.
     */
    public void loadDeals(int requestCode, String type, HashMap<String, String> queryNew, String subId, String query, int uid, int threadHashcode) {
        TokenApi.DealApi mApi = ApiClient.createService(TokenApi.DealApi.class);
        RequestSender<DDModel> responseRequest = null;
        // The page number comes from requestCode. For example, requestCode 3 asks for the third
        // page of PER_PAGE items.
        queryNew.put("page", String.valueOf(requestCode));
        // The page size comes from ApiClient.PER_PAGE. Together with page it sets the window, so
        // page 3 covers items 2*PER_PAGE+1 through 3*PER_PAGE.
        queryNew.put("per_page", ApiClient.PER_PAGE);
        // type must not be null, because a switch on a null String throws NullPointerException.
        switch (type) {
            case "myDeals":
                queryNew.put("fields", DEAL_FIELDS);
                // myDeals goes to loadMyDeals, which may report popular groups instead of deals
                // when the list comes back empty.
                loadMyDeals(requestCode, queryNew, mApi, threadHashcode);
                return;
            case "usersDeal":
                // The three users* types share getUserDeals for the user uid and differ only in
                // the type key: deals, discussions or hot_deals.
                queryNew.put("type", "deals");
                queryNew.put("fields", DEAL_FIELDS);
                responseRequest = mApi.getUserDeals(String.valueOf(uid), queryNew);
                break;
            case "usersDiscussions":
                queryNew.put("fields", DEAL_FIELDS);
                queryNew.put("type", "discussions");
                responseRequest = mApi.getUserDeals(String.valueOf(uid), queryNew);
                break;
            case "usersFpd":
                queryNew.put("fields", DEAL_FIELDS);
                queryNew.put("type", "hot_deals");
                responseRequest = mApi.getUserDeals(String.valueOf(uid), queryNew);
                break;
            case "coOwner":
                // coOwner lists the group subId newest first, narrowed to user uid through
                // user_id.
                queryNew.put("order_by", "new");
                queryNew.put("user_id", String.valueOf(uid));
                queryNew.put("fields", DEAL_FIELDS);
                responseRequest = mApi.getGroupDeals(subId, queryNew);
                break;
            // The groups* types share getGroupDeals for subId and differ only in order_by:
            // hotness, new or discussed.
            case "groupsHot":
                queryNew.put("fields", DEAL_FIELDS);
                queryNew.put("order_by", "hotness");
                responseRequest = mApi.getGroupDeals(subId, queryNew);
                break;
            case "groupsNew":
                queryNew.put("order_by", "new");
                queryNew.put("fields", DEAL_FIELDS);
                responseRequest = mApi.getGroupDeals(subId, queryNew);
                break;
            case "groupsDiscuss":
                queryNew.put("fields", DEAL_FIELDS);
                queryNew.put("order_by", "discussed");
                responseRequest = mApi.getGroupDeals(subId, queryNew);
                break;
            case "forumDeals":
                queryNew.put("fields", DEAL_FIELDS);
                responseRequest = mApi.getForumDeals(subId, queryNew);
                break;
            case "homeHot":
                // homeHot builds its own field list in place of DEAL_FIELDS. It drops
                // created_at_in_millis and both tag colour fields and narrows forum to forum_type.
                // It adds android_app_photo, name, target_link and app_versions, the last of which
                // loadHomeDeals posts on EventBus.
                queryNew.put("type", "hot");
                StringBuilder host = new StringBuilder();
                host.append("id");
                host.append(",");
                host.append("title");
                host.append(",");
                host.append("current_price");
                host.append(",");
                host.append("retail_price");
                host.append(",");
                host.append("percent_off");
                host.append(",");
                host.append("top_deal");
                host.append(",");
                host.append("image_medium");
                host.append(",");
                host.append("created_at");
                host.append(",");
                host.append("comments_count");
                host.append(",");
                host.append("life_time_hotness");
                host.append(",");
                host.append("user{id,login,image_medium,current_title}");
                host.append(",");
                host.append("store{permalink,name,image}");
                host.append(",");
                host.append("permalink");
                host.append(",");
                host.append("posts_count");
                host.append(",");
                host.append("vote_value");
                host.append(",");
                host.append("deal_types");
                host.append(",");
                host.append("view_count");
                host.append(",");
                host.append("app_versions");
                host.append(",");
                host.append("forum{forum_type}");
                host.append(",");
                host.append("workflow_state");
                host.append(",");
                host.append("display_hotness_icon");
                host.append(",");
                host.append("referral_state");
                host.append(",");
                host.append("android_app_photo");
                host.append(",");
                host.append("name");
                host.append(",");
                host.append("target_link");
                queryNew.put("fields", host.toString());
                // The home feed reply is a HomeDeals rather than a DDModel, so it is handled by
                // loadHomeDeals and never reaches responseCallback.
                loadHomeDeals(requestCode, queryNew, mApi);
                return;
            case "homeNew":
                queryNew.put("type", "new");
                queryNew.put("fields", DEAL_FIELDS);
                responseRequest = mApi.getNewHomeDeals(queryNew);
                break;
            case "homeDiscussed":
                queryNew.put("type", "discussed");
                queryNew.put("fields", DEAL_FIELDS);
                responseRequest = mApi.getDiscussedHome(queryNew);
                break;
            // The category* types also use getGroupDeals. categoryHot and categoryNew set order_by
            // to hot or new, while categoryDiscuss sets type to discussed.
            case "categoryHot":
                queryNew.put("fields", DEAL_FIELDS);
                queryNew.put("order_by", "hot");
                responseRequest = mApi.getGroupDeals(subId, queryNew);
                break;
            case "categoryNew":
                queryNew.put("fields", DEAL_FIELDS);
                queryNew.put("order_by", "new");
                responseRequest = mApi.getGroupDeals(subId, queryNew);
                break;
            case "categoryDiscuss":
                queryNew.put("fields", DEAL_FIELDS);
                queryNew.put("type", "discussed");
                responseRequest = mApi.getGroupDeals(subId, queryNew);
                break;
            // The three festival types each call getFestivalDeals with only the fields key added,
            // so their queries are the same.
            case "festivalsDiscuss":
                queryNew.put("fields", DEAL_FIELDS);
                responseRequest = mApi.getFestivalDeals(subId, queryNew);
                break;
            // The store types share getStoreDeals for subId and differ only in the type key:
            // discussed, hot or new.
            case "storesDiscuss":
                queryNew.put("type", "discussed");
                queryNew.put("fields", DEAL_FIELDS);
                responseRequest = mApi.getStoreDeals(subId, queryNew);
                break;
            case "festivalsHot":
                queryNew.put("fields", DEAL_FIELDS);
                responseRequest = mApi.getFestivalDeals(subId, queryNew);
                break;
            case "festivalsNew":
                queryNew.put("fields", DEAL_FIELDS);
                responseRequest = mApi.getFestivalDeals(subId, queryNew);
                break;
            case "storesHot":
                queryNew.put("type", "hot");
                queryNew.put("fields", DEAL_FIELDS);
                responseRequest = mApi.getStoreDeals(subId, queryNew);
                break;
            case "storesNew":
                queryNew.put("type", "new");
                queryNew.put("fields", DEAL_FIELDS);
                responseRequest = mApi.getStoreDeals(subId, queryNew);
                break;
            case "bookmarks":
                // bookmarks does not use queryNew, so the page and per_page just put there are not
                // sent. requestCode goes straight in as the page string, with an inline field list
                // that adds content, content_html, reactions, top comments and user badge fields
                // to the usual deal fields.
                responseRequest = mApi.getBookmarkedTopics(String.valueOf(requestCode), "id,score,title,current_price,retail_price,percent_off,top_deal,image_medium,created_at,created_at_in_millis,comments_count,life_time_hotness,content,content_html,follow,user{id,login,image_medium,karma,current_title,badge_url,display_title},topic{title,permalink},topic,blockquote,approved_flag,unapproved_post_message,new_topic,is_current_user_allow_to_edit,top_reactions,reacted,top_comments,store{permalink,name,image},permalink,posts_count,vote_value,deal_types,view_count,forum{forum_type,name,permalink},tag_color_code, dark_theme_tag_color_code,workflow_state,display_hotness_icon,referral_state");
                break;
            // The search types send the text in query together with the kind of result, deals or
            // discussions.
            case "searchDeals":
                queryNew.put("fields", DEAL_FIELDS);
                responseRequest = mApi.searchDeals(query, "deals", queryNew);
                break;
            case "searchDiscussion":
                queryNew.put("fields", DEAL_FIELDS);
                responseRequest = mApi.searchDeals(query, "discussions", queryNew);
                break;
            case "dealAlertResult":
                queryNew.put("fields", DEAL_FIELDS);
                // dealAlertResult fetches the results for the alert identified by subId.
                responseRequest = mApi.getAlertSearchResults(subId, queryNew);
                break;
                // dealsNews and dealsTopic fall through to the same request and query.
                case "dealsNews":
                case "dealsTopic":
                    queryNew.put("fields", DEAL_FIELDS);
                    responseRequest = mApi.getDiscussedTopics(queryNew);
                    break;
        }

        // Null here means the type matched no case, so nothing is sent and the caller gets no
        // callback.
        if (responseRequest != null) {
            responseRequest.registerListener(new ResponseHandler<DDModel>() {
                @Override
                public void onRequestChanged(ApiError<?> apiError) {
                    responseCallback.onRequestFailed(requestCode, apiError.getMessage(), apiError, threadHashcode);
                }

                @Override
                public void onSuccess(DDModel ddModel) {
                    // A successful reply with no body becomes a failure built by
                    // ApiError.createDefault, so callers handle a missing body on the same path as
                    // a failed request.
                    if (ddModel == null) {
                        ApiError<?> apiError = ApiError.createDefault();
                        responseCallback.onRequestFailed(requestCode, apiError.getMessage(), apiError, threadHashcode);
                        return;
                    }
                    responseCallback.onResponse(requestCode, ddModel, threadHashcode);
                }
            });
        }
    }

    /**
     * homeDealsListener is optional here. Every reply body is still broadcast through
     * EventBus.
     */
    private void loadHomeDeals(int requestCode, HashMap<String, String> queryNew, TokenApi.DealApi mApi) {
        // On success the listener, if set, gets the whole HomeDeals first. The app index, the app
        // versions and an Event are then posted on EventBus separately for other subscribers, even
        // when no listener is set.
        mApi.getHome(queryNew).registerListener(new ResponseHandler<HomeDeals>() {
            @Override
            public void onRequestChanged(ApiError apiError) {
                if(homeDealsListener!=null) {
                    homeDealsListener.onHomeDealsError(requestCode, apiError);
                }
            }

            @Override
            public void onSuccess(HomeDeals homeDeals) {
                if(homeDealsListener!=null) {
                    homeDealsListener.onHomeDeals(requestCode, homeDeals);
                }
                if(homeDeals!=null&&homeDeals.getAppIndex()!=null)
                    EventBus.getDefault().post(homeDeals.getAppIndex());
                if(homeDeals!=null&&homeDeals.getAppVersions()!=null)
                    EventBus.getDefault().post(homeDeals.getAppVersions());
                // An Event is posted for every non-null reply: the server's own Event with visible
                // true, or a new Event with visible false when the reply has none. Subscribers
                // therefore get a visibility flag on each home load.
                if(homeDeals!=null){
                    Event event = homeDeals.getEvent();
                    if(event!=null) {
                        event.setVisible(true);
                        EventBus.getDefault().post(event);
                    }else{
                        event = new Event();
                        event.setVisible(false);
                        EventBus.getDefault().post(event);
                    }
                }
            }
        });
    }

    /**
     * Loads the user's own deals through getMyDeals. It uses the same failure mapping as loadDeals
     * but has its own handling for an empty list.
     */
    private void loadMyDeals(int requestCode, HashMap<String, String> queryNew, TokenApi.DealApi mApi, int threadHashcode) {
        mApi.getMyDeals(queryNew).registerListener(new ResponseHandler<DDModel>() {
            @Override
            public void onRequestChanged(ApiError<?> apiError) {
                responseCallback.onRequestFailed(requestCode, apiError.getMessage(), apiError, threadHashcode);
            }

            @Override
            public void onSuccess(DDModel ddModel) {
                if (ddModel == null) {
                    ApiError<?> apiError = ApiError.createDefault();
                    responseCallback.onRequestFailed(requestCode, apiError.getMessage(), apiError, threadHashcode);
                    return;
                }
                // A non-empty deals list goes to responseCallback. An empty or missing list falls
                // through: if homeDealsListener is set it gets popularGroups and display, and
                // otherwise onProgressChanged is called with the same requestCode and
                // threadHashcode.
                if (ddModel.deals != null && ddModel.deals.size() > 0) {
                    responseCallback.onResponse(requestCode, ddModel, threadHashcode);
                    return;
                }
                if (homeDealsListener != null) {
                    homeDealsListener.onPopularGroups(ddModel.popularGroups, ddModel.display);
                } else {
                    responseCallback.onProgressChanged(requestCode, threadHashcode);
                }
            }
        });
    }

    /**
     * follow is the current state. true sends leaveCommunity and false sends joinCommunity, and
     * the result goes to followListener without a null check.
     */
    public void followCommunity(boolean follow, String id) {
        TokenApi.DealApi mApi = ApiClient.createService(TokenApi.DealApi.class);
        RequestSender<DDModel> sender = null;
        if(follow){
            sender = mApi.leaveCommunity(id);
        }else{
            sender = mApi.joinCommunity(id);
        }
        if(sender!=null){
            sender.registerListener(new ResponseHandler<DDModel>() {
                @Override
                public void onRequestChanged(@NonNull ApiError<?> apiError) {
                    // Only the error message is passed on, not the ApiError itself.
                    followListener.onFollowError(apiError.getMessage());
                }

                @Override
                public void onSuccess(DDModel ddModel) {
                   // Reports the new state, which is the opposite of the follow argument, with the
                   // server's message, if any.
                   followListener.onFollowChanged(!follow, ddModel == null ? null : ddModel.message);
                }
            });
        }

    }

    /**
     * Receives community results. onCommunityLoaded gets back the requestCode given to the load
     * call.
     */
    public interface CommunityListener {
        void onCommunityError(ApiError apiError);
        void onCommunityLoaded(DDModel ddModel,int requestCode);
    }
    /**
     * Receives the results of join and leave requests.
     */
    public interface FollowListener {
        void onFollowError(String message);
        void onFollowChanged(boolean follow,String message);
    }

    /**
     * Receives home feed results and the popular-groups fallback used by myDeals when it has no
     * deals.
     */
    public interface HomeDealsListener{
        void onHomeDeals(int requestCode,HomeDeals homeDeals);
        void onPopularGroups(List<Groups> groups,String display);
        void onHomeDealsError(int requestCode,ApiError apiError);
    }
}
