/*
 * Issues topic, deal, comment, vote, report, mute, referral and poll-answer requests through
 * TokenApi.TopicApi and routes each outcome to one of twelve view callback fields. Every public
 * action builds a fresh service from ApiClient, assembles a field list or parameter map, and
 * registers an anonymous ResponseHandler. That handler's onSuccess and onRequestChanged forward to
 * the matching view. Views are set through chained setters, and each action reads its view only
 * when a callback fires, so the relevant setter must run before the request completes. Positions,
 * page indexes, request codes and similar arguments are echoed back unchanged so callers can match
 * results to items.
 */
package app.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.api2.RequestListener;
import app.api2.RequestSender;
import app.api2.ResponseHandler;
import app.api2.TokenApi;
import app.network.ApiClient;
import errors.ApiError;
import com.galroro.network.model.CommonResponse;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.VoteUpResponse;
import com.galroro.network.model.deals.CommentsData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubmitService {
    /**
     * Each view starts null until its setter runs. Most handlers call their view without a null
     * check; only the delete, restore and mute-success handlers skip delivery when the view is
     * unset.
     */
    private DealView dealView;
    private TopicView topicView;
    private PostListView postListView;
    private CommentView commentView;
    private FollowView followView;
    private ReferralView referralView;
    private SearchView2 searchView;
    private ReactionView reactionView;
    private VoteView voteView;
    private ActionView actionView;
    private PostActionView postActionView;
    private MuteView muteView;

    public SubmitService() {
    }

    /**
     * Shared by loadDealById and loadDealDetails. Failures go to onRequestFailed, a response
     * without a deal goes to onProgressChanged instead of being a failure, and only a response
     * carrying a deal reaches onResponse. Every call passes 0 first and echoes slotIndex.
     */
    private void bindDealCallback(RequestSender<DDModel> dealRequestSender, int slotIndex) {
        dealRequestSender.registerListener(new ResponseHandler<DDModel>() {
            @Override
            public void onRequestChanged(@NonNull ApiError apiError) {
                dealView.onRequestFailed(0, apiError.getMessage(), apiError, slotIndex);
            }

            @Override
            public void onSuccess(DDModel response) {
                // Example: a body whose deal field is null makes the view get onProgressChanged(0,
                // slotIndex), and the method returns before onResponse can run.
                if (response.deal == null) {
                    dealView.onProgressChanged(0, slotIndex);
                    return;
                }
                dealView.onResponse(0, response, slotIndex);
            }
        });
    }

    /**
     * Fetches a topic through getTopicEdit with the field set for editing, which includes
     * deal_url_raw and expiry_date_in_millis_raw that loadDealDetails does not request. No slot is
     * supplied, so results always come back with slot -1.
     */
    public void loadDealById(String dealId) {
        TokenApi.TopicApi dealApi = ApiClient.createService(TokenApi.TopicApi.class);
        // Comma-separated field list sent with the request. Braces such as user{...}, store{...}
        // and forum{...} name the fields wanted from that nested object.
        String fields = "system_groups_ids,deal_url_raw,expiry_date_in_millis_raw,permalink,coupon_code,title," +
                "retail_price,percent_off,shipping_and_handling,top_deal,posts_count,comments_count,created_at," +
                "created_at_in_millis,expiry_date_in_millis,score,description,deal_url,share_url,life_time_hotness," +
                "vote_value,deal_tag,added_to_channel,workflow_state,wiki_html,current_price,image_medium,view_count," +
                "user{id,login,image_medium,karma,current_title},store{name,image,permalink},festivals{permalink,name,image}," +
                "deal_types,forum{permalink,name,forum_type},first_post_id,is_current_user_group,is_current_user_allow_to_edit," +
                "unapproved_topic_message,is_current_user_have_group,poll";
        RequestSender<DDModel> dealRequestSender = dealApi.getTopicEdit(dealId, fields);
        bindDealCallback(dealRequestSender, -1);
    }

    /**
     * Loads a topic's full detail through getTopic with a wider field list, covering reactions,
     * referrals, poll options, promoted comment and mute state. Results are reported under the
     * caller's slotIndex through the same shared callback.
     */
    public void loadDealDetails(String dealId, int slotIndex) {
        TokenApi.TopicApi dealApi = ApiClient.createService(TokenApi.TopicApi.class);
        String fields = "is_created_from_merchant_hub,is_current_user_allow_to_edit_deal_wiki,is_current_user_following," +
                "permalink,title,retail_price,percent_off,coupon_code,shipping_and_handling,top_deal,posts_count," +
                "comments_count,created_at,created_at_in_millis,expiry_date_in_millis,score,description,deal_url," +
                "share_url,life_time_hotness,vote_value,deal_tag,added_to_channel,workflow_state,wiki_html,current_price," +
                "image_medium,view_count,user{id,login,image_medium,badge_url,karma,current_title,additional_info,display_title}," +
                "store{name,image,permalink},festivals{permalink,name,image},deal_types,forum{permalink,name,forum_type}," +
                "first_post_id,is_current_user_group,is_current_user_allow_to_edit,unapproved_topic_message,is_current_user_have_group," +
                "display_hotness_icon,system_groups,poll,show_create_poll_option,referral_state,current_referral,referral_submitted," +
                "wiki_created_or_updated_details,tag_color_code,show_create_poll_option,secondary_title,content,content_html," +
                "promoted_top_comment,id,topic,blockquote,approved_flag,unapproved_post_message,new_topic,top_reactions,reacted,topic_muted";
        RequestSender<DDModel> dealRequestSender = dealApi.getTopic(dealId, fields);
        bindDealCallback(dealRequestSender, slotIndex);
    }

    /**
     * Fetches a single comment of a topic by postId and commentId. postListView receives the
     * result with page and position both fixed at 0, so views cannot tell two concurrent
     * single-comment loads apart.
     */
    public void loadPostDetails(String postId, String commentId) {
        TokenApi.TopicApi topicApi = ApiClient.createService(TokenApi.TopicApi.class);
        HashMap<String, String> map = new HashMap<>();
        // The nested topic{title,permalink} lets the view show which topic the comment belongs to.
        // android_app_photo and target_link are requested only in this lookup.
        map.put("fields", "id,score,created_at_in_millis,content,content_html,follow,user{id,login,image_medium,karma,current_title,badge_url,display_title},topic{title,permalink},vote_value,forum{permalink,name},blockquote," +
                "approved_flag,unapproved_post_message,new_topic,is_current_user_allow_to_edit,top_reactions,reacted,android_app_photo,name,target_link");
        RequestSender<DDModel> searchListRequestSender = topicApi.getComment(postId, String.valueOf(commentId), map);
        searchListRequestSender.registerListener(new ResponseHandler<DDModel>() {
            @Override
            public void onSuccess(DDModel response) {
                // A missing post counts as a failure here: an empty ApiError goes to
                // onPostListError. This differs from loadComments, where an empty result goes to
                // showEmptyPosts.
                if (response.post == null) {
                    ApiError apiError = ApiError.empty();
                    postListView.onPostListError(apiError, 0, 0);
                    return;
                }
                postListView.showPosts(response, 0, 0);
            }

            @Override
            public void onRequestChanged(@NonNull ApiError apiError) {
                postListView.onPostListError(apiError, 0, 0);
            }
        });
    }

    /**
     * Requests one page of comments from the endpoint path given in commentsEndPoint, sorted by
     * sortOrder and optionally filtered by the search text s. pageIndex and position are passed to
     * every postListView callback.
     */
    public void loadComments(int pageIndex, String commentsEndPoint, String s, String sortOrder, int position) {
        TokenApi.TopicApi topicApi = ApiClient.createService(TokenApi.TopicApi.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(pageIndex));
        // Page size is fixed at 10 whatever pageIndex is, so the view can expect at most ten posts
        // per call.
        map.put("per_page", String.valueOf(10));
        map.put("fields", "id,score,created_at,follow,created_at_in_millis,content,content_html,user{id,login,image_medium,karma,current_title," +
                "badge_url,display_title},topic,blockquote,approved_flag,unapproved_post_message,new_topic,is_current_user_allow_to_edit,top_reactions," +
                "reacted,top_comments");
        map.put("sort_by", sortOrder);
        // The query is attached only for three or more characters. For example, s of "ab" sends no
        // q and the page is unfiltered, while "abc" adds q=abc. s must not be null, because equals
        // is called on it.
        if (!s.equals("") && s.length() >= 3) {
            map.put("q", s);
        }
        RequestSender<DDModel> searchListRequestSender = topicApi.getTopicComments(commentsEndPoint, map);
        searchListRequestSender.registerListener(new ResponseHandler<DDModel>() {
            @Override
            public void onSuccess(DDModel response) {
                // A null body, a null list and an empty list are all shown as an empty page
                // through showEmptyPosts, never as an error.
                if (response == null || response.posts == null || response.posts.size() <= 0) {
                    postListView.showEmptyPosts(pageIndex, position);
                } else {
                    postListView.showPosts(response, pageIndex, position);
                }
            }

            @Override
            public void onRequestChanged(@NonNull ApiError apiError) {
                postListView.onPostListError(apiError, pageIndex, position);
            }
        });
    }

    /**
     * Sends the given map for identifier s through giveKarma and reports to followView. The raw
     * ResponseBody is never read, so any successful call counts as done, and only position travels
     * back on error.
     */
    public void updateTopic(String s, HashMap<String, String> map, int position) {
        TokenApi.TopicApi topicApi = ApiClient.createService(TokenApi.TopicApi.class);
        topicApi.giveKarma(s, map).registerListener(new ResponseHandler<okhttp3.ResponseBody>() {
            @Override
            public void onRequestChanged(@NonNull ApiError apiError) {
                followView.onFollowRequestError(apiError, position);
            }

            @Override
            public void onSuccess(okhttp3.ResponseBody response) {
                followView.onFollowRequestDone();
            }
        });
    }

    /**
     * Creates a topic through one of four TopicApi calls chosen by requestCode and poll. The
     * parsed result or the error message goes to searchView under pageIndex.
     */
    public void loadDealList(final Map<String, String> postMap, okhttp3.MultipartBody.Part imageUpload, int requestCode, final int pageIndex, Boolean poll, @Nullable List<String> topicIds) {
        TokenApi.TopicApi topicApi = ApiClient.createService(TokenApi.TopicApi.class);
        // Worked cases: requestCode 1 with poll true uses createTopicWithImagePoll, requestCode 0
        // with poll true uses createTopicWithPoll and ignores imageUpload, and requestCode 0 with
        // poll false uses createTopic. poll is a Boolean that is unboxed in these tests, so a null
        // value throws before any request is made.
        RequestSender<DDModel> searchRequestSender;
        // requestCode 1 sends the attached image along
        if (requestCode == 1 && !poll)
            searchRequestSender = topicApi.createTopicWithImage(imageUpload, postMap);
        else if (poll && requestCode == 1) {
            searchRequestSender = topicApi.createTopicWithImagePoll(imageUpload, postMap, topicIds, poll);
        } else if (poll) {
            searchRequestSender = topicApi.createTopicWithPoll(postMap, topicIds, poll);
        } else {
            searchRequestSender = topicApi.createTopic(postMap);
        }
        searchRequestSender.registerListener(new ResponseHandler<DDModel>() {
            @Override
            public void onSuccess(DDModel response) {
                searchView.onModelLoaded(response, pageIndex);
            }

            @Override
            public void onRequestChanged(@NonNull ApiError apiError) {
                // Only the message text reaches the view; the ApiError object itself is not passed
                // on.
                searchView.onLoadError(apiError.getMessage(), pageIndex);
            }
        });
    }

    /**
     * Updates topic s through updateTopicWithImage when requestCode is 1 and through updateTopic
     * otherwise. pollId and forceCreate are passed through unchanged. Results reach searchView
     * exactly as in loadDealList, so both flows share onModelLoaded and onLoadError.
     */
    public void loadSearchResults(final String s, Map<String, String> map, okhttp3.MultipartBody.Part imageUpload, int requestCode, final int pageIndex, boolean forceCreate, @Nullable List<String> pollId) {
        TokenApi.TopicApi searchApi = ApiClient.createService(TokenApi.TopicApi.class);
        RequestSender<DDModel> searchListRequestSender;
        // requestCode 1 sends the attached image along
        if (requestCode == 1)
            searchListRequestSender = searchApi.updateTopicWithImage(s, imageUpload, map, pollId, forceCreate);
        else
            searchListRequestSender = searchApi.updateTopic(s, map, pollId, forceCreate);
        searchListRequestSender.registerListener(new ResponseHandler<DDModel>() {
            @Override
            public void onSuccess(DDModel response) {
                searchView.onModelLoaded(response, pageIndex);
            }

            @Override
            public void onRequestChanged(@NonNull ApiError apiError) {
                searchView.onLoadError(apiError.getMessage(), pageIndex);
            }
        });
    }

    /**
     * shouldMute true sends an empty string as the second argument and false sends "1". How the
     * server reads these two values is set by TopicApi.muteTopic, not here.
     */
    public void muteTopic(String id, boolean shouldMute, final int requestCode) {
        TokenApi.TopicApi reactionApi = ApiClient.createService(TokenApi.TopicApi.class);
        RequestSender<CommonResponse> muteRequestSender;
        if (shouldMute) {
            muteRequestSender = reactionApi.muteTopic(id, "");
        } else {
            muteRequestSender = reactionApi.muteTopic(id, "1");
        }
        muteRequestSender.registerListener(new ResponseHandler<CommonResponse>() {
            @Override
            public void onRequestChanged(@NonNull ApiError apiError) {
                muteView.onMuteError(apiError, requestCode);
            }

            @Override
            public void onSuccess(CommonResponse response) {
                // Success is skipped when no MuteView is set, but onRequestChanged above calls
                // muteView directly. A view must therefore be set before a failure can arrive.
                if (muteView != null) {
                    muteView.onMuteResult(response, requestCode);
                }
            }
        });
    }

    /**
     * Posts a reply to topic s with postParams and hands the returned post to onCommentLoaded. The
     * sequence argument is never sent; it is only handed back through onCommentError.
     */
    public void updatePost(String s, final HashMap<String, String> postParams, CharSequence sequence) {
        TokenApi.TopicApi topicApi = ApiClient.createService(TokenApi.TopicApi.class);
        topicApi.replyToTopic(s, postParams).registerListener(new ResponseHandler<DDModel>() {
            @Override
            public void onSuccess(DDModel response) {
                // Reads response.post directly, so a body whose post is null delivers null to the
                // view.
                commentView.onCommentLoaded(response.post);
            }

            @Override
            public void onRequestChanged(@NonNull ApiError apiError) {
                commentView.onCommentError(apiError, sequence);
            }
        });
    }

    /**
     * Edits an existing reply, sending isTopic as a decimal string (1 becomes "1"). Success passes
     * response.post with requestCode to onCommentSaved, and failure returns sequence just as
     * updatePost does.
     */
    public void savePost(final String postId, int isTopic, HashMap<String, String> postParams, CharSequence sequence, final int requestCode) {
        TokenApi.TopicApi topicApi = ApiClient.createService(TokenApi.TopicApi.class);
        topicApi.updateReply(postId, String.valueOf(isTopic), postParams).registerListener(new ResponseHandler<DDModel>() {
            @Override
            public void onSuccess(DDModel response) {
                commentView.onCommentSaved(response.post, requestCode);
            }

            @Override
            public void onRequestChanged(@NonNull ApiError apiError) {
                commentView.onCommentError(apiError, sequence);
            }
        });
    }

    /**
     * Sends s and s1 through updateWiki. On success the view gets s1 itself rather than anything
     * from the response; on failure it gets the error and requestCode.
     */
    public void followTopic(final String s, final String s1, final int requestCode) {
        TokenApi.TopicApi topicApi = ApiClient.createService(TokenApi.TopicApi.class);
        topicApi.updateWiki(s, s1).registerListener(new ResponseHandler<DDModel>() {
            @Override
            public void onSuccess(DDModel response) {
                reactionView.onFollowed(s1);
            }

            @Override
            public void onRequestChanged(@NonNull ApiError apiError) {
                reactionView.onFollowFailed(apiError, requestCode);
            }
        });
    }

    /**
     * Votes up or reports the comment with id commentsData.getId(), as chosen by voteOrReport. On
     * success, the response, the voteOrReport text, itemPosition, commentsData and requestCode all
     * go to onVoteUp.
     */
    public void voteOrReportComment(CommentsData commentsData, final String voteOrReport, String reportId, String reasonText,
                                    final int itemPosition, String isTopic, final int requestCode) {
        TokenApi.TopicApi topicApi = ApiClient.createService(TokenApi.TopicApi.class);
        RequestSender<VoteUpResponse> voteRequestSender;

        // String.matches needs the whole string to match the pattern, so only exactly "up" votes
        // up. Values such as "down", "Up" or "upvote" all take the report branch.
        if (voteOrReport.matches("up")) {
            voteRequestSender = topicApi.voteUpPost(String.valueOf(commentsData.getId()), isTopic);
        } else {
            HashMap<String, String> reportMap = new HashMap<>();
            reportMap.put("reason_id", reportId);
            // other_reason is added only when reasonText is non-null, so an empty string is still
            // sent. reason_id is always put, even when reportId is null.
            if (reasonText != null) {
                reportMap.put("other_reason", reasonText);
            }
            voteRequestSender = topicApi.voteDownPost(String.valueOf(commentsData.getId()), reportMap);
        }

        voteRequestSender.registerListener(new ResponseHandler<VoteUpResponse>() {
            @Override
            public void onSuccess(VoteUpResponse response) {
                voteView.onVoteUp(response, voteOrReport, itemPosition, commentsData, requestCode);
            }

            @Override
            public void onRequestChanged(@NonNull ApiError apiError) {
                voteView.onVoteError(apiError, requestCode);
            }
        });
    }

    /**
     * Uses the same up/report split as voteOrReportComment but for a topic id, calling voteUpTopic
     * or voteDownTopic. Both outcomes return a CommonResponse to onReportResult, including an
     * upvote, and never to onVoteUp.
     */
    public void voteOrReportPost(String id, final String voteOrReport, String reportId, String reasonText, final int itemPosition, final int requestCode) {
        TokenApi.TopicApi topicApi = ApiClient.createService(TokenApi.TopicApi.class);
        RequestSender<CommonResponse> voteRequestSender;

        if (voteOrReport.matches("up")) {
            voteRequestSender = topicApi.voteUpTopic(id);
        } else {
            HashMap<String, String> reportMap = new HashMap<>();
            reportMap.put("reason_id", reportId);
            if (reasonText != null) {
                reportMap.put("other_reason", reasonText);
            }
            voteRequestSender = topicApi.voteDownTopic(id, reportMap);
        }

        voteRequestSender.registerListener(new ResponseHandler<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse response) {
                voteView.onReportResult(response, voteOrReport, itemPosition, requestCode);
            }

            @Override
            public void onRequestChanged(@NonNull ApiError apiError) {
                voteView.onVoteError(apiError, requestCode);
            }
        });
    }

    /**
     * Sends rating and s, in that order, to the topic or post alert endpoint chosen by type.
     * actionView is told the outcome without the response body being read.
     */
    public void rateReply(String s, String rating, int type) {
        TokenApi.TopicApi topicApi = ApiClient.createService(TokenApi.TopicApi.class);

        // type 1 targets a topic, type 2 a post; anything else sends nothing
        RequestSender<okhttp3.ResponseBody> alertRequestSender = null;
        if (type == 1) {
            alertRequestSender = topicApi.alertAdminTopic(rating, s);
        } else if (type == 2) {
            alertRequestSender = topicApi.alertAdminPost(rating, s);
        }
        // Returning here means no callback of any kind fires for an unsupported type, so callers
        // must not wait on actionView for it.
        if (alertRequestSender == null) {
            return;
        }

        alertRequestSender.registerListener(new ResponseHandler<okhttp3.ResponseBody>() {
            @Override
            public void onSuccess(okhttp3.ResponseBody response) {
                actionView.onActionDone();
            }

            @Override
            public void onRequestChanged(@NonNull ApiError apiError) {
                actionView.onActionError(apiError);
            }
        });
    }

    /**
     * Issues TopicApi.followTopic for id and reports through postActionView. Success goes to
     * onDeleteTopicDone with itemPosition, and failure goes to onActionFailed with a fixed -1
     * code.
     */
    public void deleteTopic(String id, final int itemPosition) {
        TokenApi.TopicApi topicApi = ApiClient.createService(TokenApi.TopicApi.class);
        RequestSender<CommonResponse> urlRequestSender = topicApi.followTopic(id);
        urlRequestSender.registerListener(new ResponseHandler<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse response) {
                // Both handlers skip delivery when no PostActionView is set, so the result is
                // dropped silently in that case.
                if (postActionView != null) {
                    postActionView.onDeleteTopicDone(response, itemPosition);
                }
            }

            @Override
            public void onRequestChanged(@NonNull ApiError apiError) {
                if (postActionView != null) {
                    postActionView.onActionFailed(apiError, -1);
                }
            }
        });
    }

    /**
     * Same pattern as deleteTopic, but the request is unfollowTopic and success is routed to
     * onDeletePostDone.
     */
    public void deletePost(String id, final int itemPosition) {
        TokenApi.TopicApi topicApi = ApiClient.createService(TokenApi.TopicApi.class);
        RequestSender<CommonResponse> urlRequestSender = topicApi.unfollowTopic(id);
        urlRequestSender.registerListener(new ResponseHandler<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse response) {
                if (postActionView != null) {
                    postActionView.onDeletePostDone(response, itemPosition);
                }
            }

            @Override
            public void onRequestChanged(@NonNull ApiError apiError) {
                if (postActionView != null) {
                    postActionView.onActionFailed(apiError, -1);
                }
            }
        });
    }

    /**
     * Calls unfollowPost with a numeric id. commentsData, requestCode and restore are not sent;
     * they are handed back unchanged to onDeleteCommentDone.
     */
    public void deleteComment(int id, final int itemPosition, CommentsData commentsData, int requestCode, boolean restore) {
        TokenApi.TopicApi topicApi = ApiClient.createService(TokenApi.TopicApi.class);
        RequestSender<CommonResponse> urlRequestSender = topicApi.unfollowPost(id);
        urlRequestSender.registerListener(new ResponseHandler<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse response) {
                if (postActionView != null) {
                    postActionView.onDeleteCommentDone(response, itemPosition, commentsData, requestCode, restore);
                }
            }

            @Override
            public void onRequestChanged(@NonNull ApiError apiError) {
                if (postActionView != null) {
                    postActionView.onActionFailed(apiError, -1);
                }
            }
        });
    }

    /**
     * Counterpart of deleteComment using followPost, with success routed to onRestoreDone and the
     * same echoed arguments. Failures still report -1 rather than the caller's requestCode.
     */
    public void restoreComment(int id, final int itemPosition, CommentsData commentsData, int requestCode, boolean restore) {
        TokenApi.TopicApi topicApi = ApiClient.createService(TokenApi.TopicApi.class);
        RequestSender<CommonResponse> urlRequestSender = topicApi.followPost(id);
        urlRequestSender.registerListener(new ResponseHandler<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse response) {
                if (postActionView != null) {
                    postActionView.onRestoreDone(response, itemPosition, commentsData, requestCode, restore);
                }
            }

            @Override
            public void onRequestChanged(@NonNull ApiError apiError) {
                if (postActionView != null) {
                    postActionView.onActionFailed(apiError, -1);
                }
            }
        });
    }

    /**
     * Builds a form map with topic_id taken from url and referral_text from s1, then sends it
     * through createReferral. The response or error goes to referralView together with position.
     */
    public void submitReferral(String url, String s1, int position) {
        TokenApi.TopicApi topicApi = ApiClient.createService(TokenApi.TopicApi.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("topic_id", url);
        map.put("referral_text", s1);
        RequestSender<DDModel> dealRequestSender = topicApi.createReferral(map);
        dealRequestSender.registerListener(new ResponseHandler<DDModel>() {
            @Override
            public void onRequestChanged(@NonNull ApiError apiError) {
                referralView.onReferralError(apiError, position);
            }

            @Override
            public void onSuccess(DDModel response) {
                referralView.onReferralSubmitted(response, position);
            }

        });
    }

    /**
     * Sends question and title as integer values under question_id and answer_id, which is why
     * this map is HashMap<String, Integer> rather than a string map. Results go to topicView with
     * position.
     */
    public void submitAnswer(int question, int title, int position) {
        TokenApi.TopicApi topicApi = ApiClient.createService(TokenApi.TopicApi.class);
        HashMap<String, Integer> map = new HashMap<>();
        map.put("question_id", question);
        map.put("answer_id", title);
        RequestSender<DDModel> dealRequestSender = topicApi.submitResponses(map);
        dealRequestSender.registerListener(new ResponseHandler<DDModel>() {
            @Override
            public void onRequestChanged(@NonNull ApiError apiError) {
                topicView.onPostError(apiError, position);
            }

            @Override
            public void onSuccess(DDModel response) {
                topicView.onPostLoaded(response, position);
            }

        });
    }

    /**
     * Each setter stores its view and returns this so calls can be chained, for example new
     * SubmitService().setPostListView(listView).setCommentView(commentView). Calling a setter
     * again replaces the earlier view.
     */
    public SubmitService setDealView(DealView dealView) {
        this.dealView = dealView;
        return this;
    }

    public SubmitService setPostListView(PostListView postListView) {
        this.postListView = postListView;
        return this;
    }

    public SubmitService setFollowView(FollowView followView) {
        this.followView = followView;
        return this;
    }

    public SubmitService setCommentView(CommentView commentView) {
        this.commentView = commentView;
        return this;
    }

    public SubmitService setReferralView(ReferralView referralView) {
        this.referralView = referralView;
        return this;
    }

    public SubmitService setSearchView(SearchView2 searchView) {
        this.searchView = searchView;
        return this;
    }

    public SubmitService setActionView(ActionView actionView) {
        this.actionView = actionView;
        return this;
    }

    public SubmitService setReactionView(ReactionView reactionView) {
        this.reactionView = reactionView;
        return this;
    }

    public SubmitService setVoteView(VoteView voteView) {
        this.voteView = voteView;
        return this;
    }

    public SubmitService setPostActionView(PostActionView postActionView) {
        this.postActionView = postActionView;
        return this;
    }

    public SubmitService setTopicView(TopicView topicView) {
        this.topicView = topicView;
        return this;
    }

    public SubmitService setMuteView(MuteView muteView) {
        this.muteView = muteView;
        return this;
    }

    /**
     * Receives muteTopic results, with requestCode being the value the caller passed to muteTopic.
     */
    public interface MuteView {
        void onMuteResult(CommonResponse response, int requestCode);
        void onMuteError(ApiError error, int requestCode);
    }

    /**
     * onFollowed receives the s1 string that was given to followTopic, not data from the server.
     */
    public interface ReactionView {
        void onFollowed(String wikiUrl);
        void onFollowFailed(ApiError error, int requestCode);
    }

    /**
     * Used only by rateReply. Neither method carries the type or identifier, so one view with
     * several pending alerts cannot tell their results apart.
     */
    public interface ActionView {
        void onActionDone();
        void onActionError(ApiError error);
    }

    /**
     * onVoteUp serves comment votes and reports, while onReportResult serves topic votes and
     * reports. Both receive the original voteOrReport text so the view can tell a vote from a
     * report.
     */
    public interface VoteView {
        void onVoteUp(VoteUpResponse response, String voteOrReport, int itemPosition, CommentsData commentsData, int requestCode);
        void onReportResult(CommonResponse response, String voteOrReport, int itemPosition, int requestCode);
        void onVoteError(ApiError error, int requestCode);
    }

    /**
     * Fed only by submitAnswer, with position echoed from that call.
     */
    public interface TopicView {
        void onPostLoaded(DDModel response, int position);
        void onPostError(ApiError apiError, int position);
    }

    /**
     * This class always calls onActionFailed with -1, whichever delete or restore request produced
     * the failure.
     */
    public interface PostActionView {
        void onDeleteTopicDone(CommonResponse response, int itemPosition);
        void onDeletePostDone(CommonResponse response, int itemPosition);
        void onRestoreDone(CommonResponse response, int itemPosition, CommentsData commentsData, int requestCode, boolean restore);
        void onDeleteCommentDone(CommonResponse response, int itemPosition, CommentsData commentsData, int requestCode, boolean restore);
        void onActionFailed(ApiError error, int requestCode);
    }

    /**
     * The int named requestCode here receives the position given to submitReferral.
     */
    public interface ReferralView {
        void onReferralError(ApiError apiError, int requestCode);
        void onReferralSubmitted(DDModel response, int requestCode);
    }

    /**
     * Shared by topic creation and topic update; onLoadError receives only the error's message
     * text.
     */
    public interface SearchView2 {
        void onModelLoaded(DDModel response, int pageIndex);
        void onLoadError(String s, int pageIndex);
    }

    /**
     * Fed only by updateTopic. Success carries no data, while an error carries the caller's
     * position.
     */
    public interface FollowView {
        void onFollowRequestDone();
        void onFollowRequestError(ApiError apiError, int position);
    }

    /**
     * Receives the post part of the response from updatePost and savePost. On error, the
     * CharSequence the caller supplied is returned.
     */
    public interface CommentView {
        void onCommentSaved(CommentsData response, int requestCode);
        void onCommentLoaded(CommentsData response);
        void onCommentError(ApiError apiError, CharSequence s);
    }

    /**
     * The first int parameter, named requestCode, receives pageIndex from loadComments and 0 from
     * loadPostDetails.
     */
    public interface PostListView {
        void showPosts(DDModel response, int requestCode, int position);
        void onPostListError(ApiError apiError, int requestCode, int position);
        void showEmptyPosts(int requestCode, int position);
    }

    /**
     * Adds no methods; it fixes RequestListener to DDModel so bindDealCallback can call
     * onRequestFailed, onProgressChanged and onResponse on it.
     */
    public interface DealView extends RequestListener<DDModel> {

    }
}
