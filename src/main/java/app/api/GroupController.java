/*
 * Sends group-related network requests and routes each reply to one of several callback targets. A
 * caller configures the controller through chained setters that store view and handler references,
 * then calls load, submit or co-owner methods. Each of these builds a GroupApi service from
 * ApiClient, sends one request and registers an anonymous ResponseHandler. On success most
 * handlers check the reply for null or empty content and turn such replies into a default ApiError
 * or a progress notification; otherwise they forward the DDModel. On failure they forward the
 * ApiError and its message, and the integer first argument to the result handler is a page, a tab
 * or a fixed marker (-1, 0 or 1).
 */
package app.api;

import app.api2.RequestListener;
import app.api2.RequestSender;
import app.api2.ResponseHandler;
import app.api2.TokenApi;
import errors.ApiError;
import app.multipart.PartMap;
import app.network.ApiClient;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.GroupCoOwners;
import com.galroro.network.model.Groups;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupController {
    /**
     * Each view field serves only the methods that report to it and must be set before those
     * methods run, because their callbacks call it without a null check. For example, listView
     * serves loadGroupById, ownerView serves loadGroupOwnership and loadGroupInfo, and coOwnerView
     * serves the co-owner status methods.
     */
    private GroupDetailView detailView;
    private GroupListView listView;
    private GroupOwnerView ownerView;
    private CoOwnerView coOwnerView;
    private SubscriptionView subscriptionView;
    /**
     * Shared sink for the list, submit, detail, summary, full, popular, topic-status and profile
     * requests. Only loadGroupFull, and the success path of loadPopularGroups, return quietly when
     * it is null.
     */
    private RequestListener<DDModel> resultHandler;

    /**
     * Attaches the common list handling to an already built request. The page value is not sent
     * here; it is only echoed back to the result handler so the caller can tell which page
     * answered.
     */
    private void loadGroupList(RequestSender<DDModel> requestInfo, final int page, final int requestCode) {
        requestInfo.registerListener(new ResponseHandler<DDModel>() {
            @Override
            public void onSuccess(DDModel result) {
                // A successful call with no body is reported as a failure, using the default
                // ApiError's message.
                if (result == null) {
                    ApiError error = ApiError.defaultError();
                    resultHandler.onRequestFailed(page, error.getMessage(), error, requestCode);
                    return;
                }

                List<Groups> groups = result.groups;
                // A null or empty group list goes to onProgressChanged instead of onResponse, so
                // the caller can treat it as the end of paging rather than as data.
                if (groups == null || groups.size() <= 0) {
                    resultHandler.onProgressChanged(page, requestCode);
                    return;
                }
                resultHandler.onResponse(page, result, requestCode);
            }

            @Override
            public void onRequestChanged(ApiError error) {
                resultHandler.onRequestFailed(page, error.getMessage(), error, requestCode);
            }
        });
    }

    /**
     * Sends one co-owner state change and reports to coOwnerView. The status string is both the
     * value sent to the server and the key that picks the success callback.
     */
    private void updateCoOwnerStatus(String groupId, int coOwnerId, final String status) {
        TokenApi.GroupApi api = ApiClient.createService(TokenApi.GroupApi.class);
        // The field list asks for the nested user so the success path can copy its values;
        // coOwnerId is sent as its decimal string, so 42 becomes "42".
        api.updateCoOwner(groupId, String.valueOf(coOwnerId), status,
                "id,state,user{id,login,image_medium,current_title}").registerListener(new ResponseHandler<DDModel>() {
            @Override
            public void onSuccess(DDModel result) {
                // A reply without a groupCoOwner counts as a failure, and the status is passed as
                // the mode so the view knows which action failed.
                if (result == null || result.groupCoOwner == null) {
                    ApiError error = ApiError.defaultError();
                    coOwnerView.showCoOwnerError(error.getMessage(), status);
                    return;
                }

                GroupCoOwners coOwner = result.groupCoOwner;
                // Copies the nested user's id, login and medium image onto the co-owner's own
                // fields before the view sees it, so views can read them directly.
                coOwner.setUserId(coOwner.getUser().getId());
                coOwner.setUsername(coOwner.getUser().getLogin());
                coOwner.setImageMedium(coOwner.getUser().getImageMedium());

                // Only the four statuses passed by the public wrappers are handled, and any other
                // status produces no callback at all. The accepted and removed cases pass the
                // co-owner object, while the rejected and left cases carry no data.
                switch (status) {
                    case "accepted":
                        coOwnerView.onCoOwnerAccepted(result.groupCoOwner);
                        return;

                    case "rejected":
                        coOwnerView.onCoOwnerRejected();
                        return;

                    case "owner_removed":
                        coOwnerView.onCoOwnerRemoved(result.groupCoOwner);
                        return;

                    case "ownership_leaved":
                        coOwnerView.onOwnershipLeft();
                        return;
                }
            }

            @Override
            public void onRequestChanged(ApiError error) {
                coOwnerView.showCoOwnerError(error.getMessage(), status);
            }
        });
    }

    /**
     * Each setter stores the reference as given and returns this so calls can be chained, for
     * example setListView(v).setResultHandler(h).
     */
    public GroupController setCoOwnerView(CoOwnerView coOwnerView) {
        this.coOwnerView = coOwnerView;
        return this;
    }

    public GroupController setDetailView(GroupDetailView detailView) {
        this.detailView = detailView;
        return this;
    }

    public GroupController setListView(GroupListView listView) {
        this.listView = listView;
        return this;
    }

    public GroupController setSubscriptionView(SubscriptionView subscriptionView) {
        this.subscriptionView = subscriptionView;
        return this;
    }

    public GroupController setResultHandler(RequestListener<DDModel> resultHandler) {
        this.resultHandler = resultHandler;
        return this;
    }

    public GroupController setOwnerView(GroupOwnerView ownerView) {
        this.ownerView = ownerView;
        return this;
    }

    /**
     * Sends the "accepted" status, which on success reaches onCoOwnerAccepted with the updated
     * co-owner.
     */
    public void acceptCoOwner(String groupId, int userId) {
        updateCoOwnerStatus(groupId, userId, "accepted");
    }

    /**
     * Picks one of two add-deal requests and forwards the reply unchecked, always with index 0.
     * groupIds is read once through toString, so later changes to the builder do not affect the
     * request.
     */
    public void submitGroup(String categories, String dealId, boolean postToDD, StringBuilder groupIds, final int requestCode) {
        TokenApi.GroupApi api = ApiClient.createService(TokenApi.GroupApi.class);
        RequestSender<DDModel> responseInfo;

        // An empty or "null" second value without posting falls back to the plain group request
        if (postToDD || dealId.length() != 0 && !dealId.equalsIgnoreCase("null")) {

            // With postToDD true and dealId "", the second branch condition is never evaluated, so
            // this request is sent with dealId "" and the flag "true". With postToDD false and
            // dealId "77", it is sent with "77" and "false".
            responseInfo = api.addDealToGroupsWithNote(categories, dealId, String.valueOf(postToDD), groupIds.toString());


        } else {

            // dealId is not sent on this path, and the flag is the literal "false".
            responseInfo = api.addDealToGroups(categories, String.valueOf(false), groupIds.toString());

        }

        responseInfo.registerListener(new ResponseHandler<DDModel>() {
            @Override
            public void onSuccess(DDModel result) {
                // The result is forwarded even when null, so handlers for this request code must
                // accept a null model.
                resultHandler.onResponse(0, result, requestCode);
            }

            @Override
            public void onRequestChanged(ApiError error) {
                resultHandler.onRequestFailed(0, error.getMessage(), error, requestCode);
            }
        });
    }

    /**
     * Submits the caller's multipart content through the create-group call and reports with index
     * -1.
     */
    public void loadGroupDetails(PartMap content, final int requestCode) {
        // Writes the field selection into the caller's PartMap, so the map passed in is changed by
        // this call.
        content.addText("fields", "group_type,permalink,name,description,active,hotness,hotness_percentile,subscribed_by_current_user,is_current_user_group,is_current_user_co_owner_of_group,photo_medium,last_deal_added_at_in_millis,subscriptions_count,deals_count,user{id,login,current_title},cover_photo_medium");
        // Uses the long-timeout service, as loadGroupProfile does, which suits the multipart
        // uploads these two methods send.
        TokenApi.GroupApi api = ApiClient.createLongTimeoutService(TokenApi.GroupApi.class);
        api.createGroup(content).registerListener(new ResponseHandler<DDModel>() {
            @Override
            public void onSuccess(DDModel result) {
                // The reply must contain a group; a body without one is reported as a failure with
                // the default error.
                if (result == null || result.group == null) {
                    ApiError error = ApiError.defaultError();
                    resultHandler.onRequestFailed(-1, error.getMessage(), error, requestCode);
                    return;
                }
                resultHandler.onResponse(-1, result, requestCode);
            }

            @Override
            public void onRequestChanged(ApiError error) {
                resultHandler.onRequestFailed(-1, error.getMessage(), error, requestCode);
            }
        });
    }

    /**
     * Sends the group API's deleteGroup call for groupId and reports to listView rather than to
     * the result handler. groupId is passed as the actionMsg argument, and the reply goes through
     * without any null check.
     */
    public void loadGroupById(String groupId, final int whichTab, final int requestCode) {
        TokenApi.GroupApi api = ApiClient.createService(TokenApi.GroupApi.class);
        api.deleteGroup(groupId).registerListener(new ResponseHandler<DDModel>() {
            @Override
            public void onSuccess(DDModel result) {
                listView.showGroups(result, whichTab, groupId, requestCode);
            }

            @Override
            public void onRequestChanged(ApiError error) {
                listView.showListError(error.getMessage(), error, requestCode);
            }
        });
    }

    /**
     * Sends followOnBoardingGroups with the caller's map as given and hands the raw reply or error
     * to subscriptionView.
     */
    public void loadGroupsByParams(Map<String, String> options) {
        TokenApi.GroupApi api = ApiClient.createService(TokenApi.GroupApi.class);
        api.followOnBoardingGroups(options).registerListener(new ResponseHandler<DDModel>() {
            @Override
            public void onSuccess(DDModel result) {
                subscriptionView.showSubscriptions(result);
            }

            @Override
            public void onRequestChanged(ApiError error) {
                subscriptionView.showDetailError(error.getMessage(), error);
            }
        });
    }

    /**
     * Sends getOnBoardingGroups with no arguments and hands the raw reply or error to detailView.
     */
    public void loadMyGroups() {
        TokenApi.GroupApi api = ApiClient.createService(TokenApi.GroupApi.class);
        api.getOnBoardingGroups().registerListener(new ResponseHandler<DDModel>() {
            @Override
            public void onSuccess(DDModel result) {
                detailView.showGroupDetails(result);
            }

            @Override
            public void onRequestChanged(ApiError error) {
                detailView.showDetailError(error.getMessage(), error);
            }
        });
    }

    /**
     * Builds a fresh option map for one page, so options from earlier calls never leak in. Page 3
     * is sent as "3", and the field list matches the one loadGroupDetails uses.
     */
    public void loadGroupsPage(final String whichGroups, String query, final int page, String currentUserId, final int requestCode) {
        HashMap<String, String> queryOptions = new HashMap<>();
        queryOptions.put("page", String.valueOf(page));
        // The page size sent is whatever ApiClient.PER_PAGE holds.
        queryOptions.put("per_page", ApiClient.PER_PAGE);
        queryOptions.put("fields", "group_type,permalink,name,description,active,hotness,hotness_percentile,subscribed_by_current_user,is_current_user_group,is_current_user_co_owner_of_group,photo_medium,last_deal_added_at_in_millis,subscriptions_count,deals_count,user{id,login,current_title},cover_photo_medium");
        requestGroups(whichGroups, query, page, currentUserId, requestCode, queryOptions);
    }

    /**
     * Adds to queryOptions in place and sends the request chosen by whichGroups. whichGroups must
     * not be null, because a switch on a null string throws NullPointerException. An unmatched
     * value sends no request and triggers no callback.
     */
    public void requestGroups(String whichGroups, String groupName, int page, String userId, int requestCode, HashMap<String, String> queryOptions) {
        // A null name sends no "q" key, while an empty name is still sent as an empty "q".
        if (groupName != null) {
            queryOptions.put("q", groupName);
        }
        TokenApi.GroupApi api = ApiClient.createService(TokenApi.GroupApi.class);
        switch (whichGroups) {
            case "otherSubscribedGroups":
            case "subscribedGroups":
                // These two keys, like the owned-group pair below, fetch groups for userId; the
                // other cases ignore userId and query all groups.
                loadGroupList(api.getSubscribedGroups(userId, queryOptions), page, requestCode);
                break;

            case "myGroups":
            case "ownedGroups":
                loadGroupList(api.getUserGroups(userId, queryOptions), page, requestCode);
                break;


            // The three global cases differ only in the sort key, and each sorts in descending
            // order.
            case "groupHotness":
                queryOptions.put("order_by", "hotness");
                queryOptions.put("order_direction", "desc");
                loadGroupList(api.getGroups(queryOptions), page, requestCode);
                break;

            case "totalDeals":
                queryOptions.put("order_by", "total_deals");
                queryOptions.put("order_direction", "desc");
                loadGroupList(api.getGroups(queryOptions), page, requestCode);
                break;

            case "groupSubscribers":
            case "search_groups":
                queryOptions.put("order_by", "subscription_count");
                queryOptions.put("order_direction", "desc");
                loadGroupList(api.getGroups(queryOptions), page, requestCode);
                break;
        }
    }

    /**
     * Fetches one group with a wide field list, including co-owners and subscriptions. The reply
     * needs a group object to count as success, and results use index -1.
     */
    public void loadGroupSummary(String groupId, final int requestCode) {
        TokenApi.GroupApi api = ApiClient.createService(TokenApi.GroupApi.class);
        HashMap<String, String> queryOptions = new HashMap<>();
        queryOptions.put("fields", "permalink,name,description,active,hotness,hotness_percentile,subscribed_by_current_user,is_current_user_group,is_current_user_co_owner_of_group,paused,created_at,created_at_in_millis,photo_medium,cover_photo_medium,co_owners_count,last_deal_added_at,last_deal_added_at_in_millis,subscriptions_count,deals_count,user{id,login,image_medium,current_title},group_co_owners,current_user_subscriptions");

        api.getGroup(groupId, queryOptions).registerListener(new ResponseHandler<DDModel>() {
            @Override
            public void onSuccess(DDModel result) {
                if (result == null || result.group == null) {
                    ApiError error = ApiError.defaultError();
                    resultHandler.onRequestFailed(-1, error.getMessage(), error, requestCode);
                    return;
                }
                resultHandler.onResponse(-1, result, requestCode);
            }

            @Override
            public void onRequestChanged(ApiError error) {
                resultHandler.onRequestFailed(-1, error.getMessage(), error, requestCode);
            }
        });
    }

    /**
     * Fetches one group through getGroupDetails. Unlike loadGroupSummary, it accepts any non-null
     * reply without checking for a group object.
     */
    public void loadGroupFull(String groupId, final int requestCode) {
        TokenApi.GroupApi api = ApiClient.createService(TokenApi.GroupApi.class);

        RequestSender<DDModel> responseInfo = api.getGroupDetails(groupId, "id,permalink,name,description,user{id,login,image_medium},group_type,subscribed_by_current_user,active,hotness,hotness_percentile,is_current_user_group,is_current_user_co_owner_of_group,paused,created_at,created_at_in_millis,photo_medium,cover_photo_medium,co_owners_count,last_deal_added_at_in_millis,subscriptions_count,deals_count,group_co_owners,current_user_subscriptions,coupons_count");
        responseInfo.registerListener(new ResponseHandler<DDModel>() {
            @Override
            public void onSuccess(DDModel result) {
                // A missing result handler makes the success path return quietly, and the error
                // path below checks for it the same way.
                if (resultHandler == null){
                    return;
                }
                if (result == null) {
                    ApiError error = ApiError.defaultError();
                    resultHandler.onRequestFailed(-1, error.getMessage(), error, requestCode);
                    return;
                }
                resultHandler.onResponse(-1, result, requestCode);
            }

            @Override
            public void onRequestChanged(ApiError error) {
                if (resultHandler != null){
                    resultHandler.onRequestFailed(-1, error.getMessage(), error, requestCode);
                }
            }
        });
    }

    /**
     * Fetches system groups and reports with whichTab as the index, so each tab can match its own
     * answer.
     */
    public void loadPopularGroups(final int whichTab, final int requestCode) {
        TokenApi.GroupApi api = ApiClient.createService(TokenApi.GroupApi.class);

        HashMap<String, String> queryOptions = new HashMap<>();
        queryOptions.put("fields", "permalink,name,photo_medium,child_groups");

        api.getSystemGroups(queryOptions).registerListener(new ResponseHandler<DDModel>() {
            @Override
            public void onSuccess(DDModel result) {
                if (resultHandler == null){
                    return;
                }
                // Both lists missing, or no body at all, counts as empty and is reported as
                // progress rather than as an error.
                if (result == null || result.popularGroups == null && result.groups == null) {
                    resultHandler.onProgressChanged(whichTab, requestCode);
                    return;
                }
                List<Groups> groups = result.popularGroups;
                // An empty popular list falls through to progress only when the plain group list
                // is also null or empty. For example, popularGroups null with groups [] fails both
                // checks and reaches onResponse, and so does popularGroups [] with one plain
                // group.
                if (groups != null && groups.size() <= 0 && (result.groups == null || result.groups.size() <= 0)) {
                    resultHandler.onProgressChanged(whichTab, requestCode);
                    return;
                }
                resultHandler.onResponse(whichTab, result, requestCode);
            }

            @Override
            public void onRequestChanged(ApiError error) {
                resultHandler.onRequestFailed(whichTab, error.getMessage(), error, requestCode);
            }
        });
    }

    /**
     * Asks which groups the deal with this id can be added to. Results use index 0, but an empty
     * or missing list is reported through onProgressChanged with index 1.
     */
    public void loadGroupTopicStatus(String dealId, final int requestCode) {
        TokenApi.GroupApi api = ApiClient.createService(TokenApi.GroupApi.class);

        RequestSender<DDModel> responseInfo = api.getGroupsToAddDeal(dealId, "permalink,name,topic_added_to_group");
        responseInfo.registerListener(new ResponseHandler<DDModel>() {
            @Override
            public void onSuccess(DDModel result) {
                if (result == null) {
                    ApiError error = ApiError.defaultError();
                    resultHandler.onRequestFailed(0, error.getMessage(), error, requestCode);
                    return;
                }
                List<Groups> groups = result.groups;
                if (groups == null || groups.size() <= 0) {
                    resultHandler.onProgressChanged(1, requestCode);
                    return;
                }
                resultHandler.onResponse(0, result, requestCode);
            }

            @Override
            public void onRequestChanged(ApiError error) {
                resultHandler.onRequestFailed(0, error.getMessage(), error, requestCode);
            }
        });
    }

    /**
     * Sends the "ownership_leaved" status; on success onOwnershipLeft fires with no data.
     */
    public void leaveGroup(String groupId, int userId) {

        updateCoOwnerStatus(groupId, userId, "ownership_leaved");

    }

    /**
     * Sends the "rejected" status; on success onCoOwnerRejected fires with no data.
     */
    public void rejectCoOwner(String groupId, int userId) {

        updateCoOwnerStatus(groupId, userId, "rejected");
    }

    /**
     * Sends the "owner_removed" status; on success onCoOwnerRemoved receives the updated co-owner.
     */
    public void removeOwner(String groupId, int userId) {

        updateCoOwnerStatus(groupId, userId, "owner_removed");

    }

    /**
     * Sends subscribeGroup for groupId and reports to ownerView, passing a null tag in every
     * callback. Any non-null reply counts as success, and a null one becomes the default error.
     */
    public void loadGroupOwnership(String groupId) {
        TokenApi.GroupApi api = ApiClient.createService(TokenApi.GroupApi.class);
        api.subscribeGroup(groupId).registerListener(new ResponseHandler<DDModel>() {
            @Override
            public void onSuccess(DDModel result) {
                if (result != null) {
                    ownerView.showOwnerInfo(result, null);
                    return;
                }

                ApiError error = ApiError.defaultError();
                ownerView.onOwnerError(error, null);
            }

            @Override
            public void onRequestChanged(ApiError error) {
                ownerView.onOwnerError(error, null);
            }
        });
    }

    /**
     * Sends unsubscribeGroup for groupId and reports through showOwnerDetails and onOwnerFailure,
     * passing a null tag in every callback.
     */
    public void loadGroupInfo(String groupId) {
        TokenApi.GroupApi api = ApiClient.createService(TokenApi.GroupApi.class);
        api.unsubscribeGroup(groupId).registerListener(new ResponseHandler<DDModel>() {
            @Override
            public void onSuccess(DDModel result) {
                if (result != null) {
                    ownerView.showOwnerDetails(result, null);
                    return;
                }

                ApiError error = ApiError.defaultError();
                ownerView.onOwnerFailure(error, null);
            }

            @Override
            public void onRequestChanged(ApiError error) {
                ownerView.onOwnerFailure(error, null);

            }
        });
    }

    /**
     * Sends the caller's multipart content as an update to groupId after adding its own field
     * selection to that PartMap. The reply must hold a group to count as success, and results use
     * index -1.
     */
    public void loadGroupProfile(String groupId, PartMap content, final int requestCode) {
        content.addText("fields", "id,name,description,hotness,hotness_percentile,subscriptions_count,deals_count,subscribed_by_current_user,last_deal_added_at,user{id,login,image_medium,karma,current_title},is_current_user_group");
        TokenApi.GroupApi api = ApiClient.createLongTimeoutService(TokenApi.GroupApi.class);
        api.updateGroup(groupId, content).registerListener(new ResponseHandler<DDModel>() {
            @Override
            public void onSuccess(DDModel result) {
                if (result == null || result.group == null) {
                    ApiError error = ApiError.defaultError();
                    resultHandler.onRequestFailed(-1, error.getMessage(), error, requestCode);
                    return;
                }
                resultHandler.onResponse(-1, result, requestCode);
            }

            @Override
            public void onRequestChanged(ApiError error) {
                resultHandler.onRequestFailed(-1, error.getMessage(), error, requestCode);
            }
        });
    }

    /**
     * Implemented by the screen that handles co-owner changes. The mode argument of
     * showCoOwnerError receives the status that was being sent.
     */
    public interface CoOwnerView {
        void showCoOwnerError(String errorMsg, String mode);

        void onCoOwnerAccepted(GroupCoOwners group);

        void onCoOwnerRejected();

        void onCoOwnerRemoved(GroupCoOwners group);

        void onOwnershipLeft();
    }

    /**
     * The actionMsg argument of showGroups receives the group id given to loadGroupById.
     */
    public interface GroupListView {
        void showGroups(DDModel list, int whichTab, String actionMsg, int requestCode);

        void showListError(String errorMsg, ApiError error, int requestCode);
    }

    public interface GroupDetailView {
        void showGroupDetails(DDModel groupObj);

        void showDetailError(String errorMsg, ApiError error);
    }

    public interface SubscriptionView {
        void showSubscriptions(DDModel list);

        void showDetailError(String errorMsg, ApiError error);
    }

    /**
     * Every call from this controller passes null as the tag.
     */
    public interface GroupOwnerView {
        void showOwnerDetails(DDModel groupObj, String tag);

        void showOwnerInfo(DDModel groupObj, String tag);

        void onOwnerError(ApiError error, String tag);

        void onOwnerFailure(ApiError error, String tag);
    }
}
