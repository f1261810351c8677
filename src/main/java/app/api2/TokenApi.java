/*
 * Declares the app's HTTP endpoints as Retrofit annotations, which Retrofit turns into proxies
 * that build requests; no method here has a body of its own. The verb, path and encoding of each
 * call come from the annotations. Each argument fills a path segment, a query parameter, a
 * url-encoded form field or a multipart part. Relative paths resolve below the base URL of
 * whichever Retrofit instance creates the interface. Paths with a leading slash keep only that
 * URL's host, and one absolute URL ignores the base entirely. Results are converted to the
 * declared type by the converters registered on that same instance.
 */
package app.api2;

import com.galroro.network.model.CommonResponse;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.DimeCombination;
import com.galroro.network.model.ImageUploadModel;
import com.galroro.network.model.MyContest;
import com.galroro.network.model.StoreReviews;
import com.galroro.network.model.VoteUpResponse;
import com.galroro.network.model.chat.ChannelId;
import com.galroro.network.model.deals.slots.HomeDeals;
import com.galroro.network.model.giftRedemption.GiftBottomSheet;
import com.galroro.network.model.giftRedemption.RequestSubmit;
import com.galroro.network.model.spinthewheel.GetPrize;
import com.galroro.network.model.spinthewheel.SpinWheelModel;
import com.galroro.network.model.user.AuthTokens;
import com.galroro.network.model.user.LoginDetail;
import com.galroro.network.model.user.OtpVerification;
import com.galroro.network.model.user.TwoFactorStatus;
import com.galroro.network.model.user.UserChatDetail;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * These are Retrofit service declarations. Each nested interface is implicitly static and gets its
 * own proxy from Retrofit.create. RequestSender and Observable return types need matching call
 * adapters on the Retrofit instance, while the methods returning Call use Retrofit's built-in
 * type.
 */
public interface TokenApi {

    /**
     * Posts the refresh token as one form field and converts the reply to AuthTokens. The path has
     * no leading slash, so it is appended to the base URL's path rather than replacing it.
     */
    @POST("v4/oauth/token/regenerate")
    @FormUrlEncoded
    RequestSender<AuthTokens> regenerateToken(@Field("refresh_token") String refresh_token);

    /**
     * Login, registration, two-factor and device sign-in calls. Several take a caller-built map of
     * form fields, so the required keys are decided by the callers, not here.
     */
    interface AuthApi {

        /**
         * Returns the raw ResponseBody, so no converter parses the reply. Because the method is
         * not marked streaming, Retrofit reads the whole body into memory before handing it over.
         */
        @POST("forgot_password")
        @FormUrlEncoded
        RequestSender<ResponseBody> forgotPassword(@Field("email") String email);


        /**
         * Each map entry becomes one url-encoded form field. A null key or value in the map makes
         * Retrofit throw while building the request, before anything is sent.
         */
        @POST("oauth/token")
        @FormUrlEncoded
        RequestSender<LoginDetail> login(@FieldMap Map<String, String> options);

        /**
         * The absolute URL in the annotation replaces the base URL for this call only. The plain
         * Call type bypasses the RequestSender adapter: callers run it with execute or enqueue,
         * and one Call instance runs once unless it is cloned.
         */
        @POST("https://auth.dealsapp.example/v4/oauth/token")
        @FormUrlEncoded
        Call<AuthTokens> loginWithAuthServer(@FieldMap Map<String, String> options);

        /**
         * Uses the same path as validateEmail; the two differ only in whether the query parameter
         * is login or email. A null argument leaves the parameter out of the URL altogether.
         */
        @GET("users/validate")
        RequestSender<ResponseBody> validateLogin(@Query("login") String login);

        /**
         * The OTP details arrive as a caller-built field map, and the reply is converted to
         * OtpVerification.
         */
        @POST("users/verify_two_factor_otp")
        @FormUrlEncoded
        RequestSender<OtpVerification> verifyTwoFactorOtp (@FieldMap Map<String, String> options);

        @GET("users/validate")
        RequestSender<ResponseBody> validateEmail(@Query("email") String email);

        /**
         * Registration fields come entirely from the map, and the reply is returned unparsed as a
         * ResponseBody.
         */
        @POST("users/registration")
        @FormUrlEncoded
        RequestSender<ResponseBody> register(@FieldMap Map<String, String> options);

        /**
         * The reply is converted to TwoFactorStatus. The map keys are chosen by callers, as for
         * verifyTwoFactorOtp.
         */
        @POST("users/send_two_factor_otp")
        @FormUrlEncoded
        RequestSender<TwoFactorStatus> sendTwoFactorOtp(@FieldMap Map<String, String> options);

        //device login logout
        @DELETE("devices/logout")
        RequestSender<ResponseBody> logoutDevice(@Query("device_number") String deviceNumber);

        /**
         * Sends the same device_number value that logoutDevice uses, but as a form field in the
         * POST body. logoutDevice puts it in the query string of a DELETE that has no body.
         */
        @POST("devices/login")
        @FormUrlEncoded
        RequestSender<ResponseBody> loginDevice(@Field("device_number") String deviceNumber);

    }

    /**
     * The only group returning an RxJava 2 Observable, so the Retrofit instance needs an RxJava 2
     * call adapter. With that adapter, the request runs on subscription, once for each subscriber.
     */
    interface FilterApi {
        /**
         * Both values go into the query string, and a null app_version is omitted rather than sent
         * empty.
         */
        @GET("filters")
        io.reactivex.Observable<DDModel> getFilters(@Query("fields") String fields, @Query("app_version") String app_version);
    }

    /**
     * Store and store-review calls. The permalink is an int in one method and a String in the
     * others, and Retrofit writes either into the path through its string form.
     */
    interface StoreApi {

        /**
         * The int is written into the path as decimal text: 42 gives users/42/recommended_stores
         * below the base URL.
         */
        @GET("users/{permalink}/recommended_stores")
        RequestSender<DDModel> getRecommendedStores(@Path("permalink") int permalink, @QueryMap HashMap<String, String> options);

        @GET("users/{permalink}/store_reviews")
        RequestSender<DDModel> getStoreReviewsByUser(@Path("permalink") String permalink, @QueryMap HashMap<String, String> options);

        /**
         * The reason id travels in the query string of a POST that has no declared body, so
         * Retrofit sends an empty request body.
         */
        @POST("stores/{permalink}/reviews/{id}/vote_up")
        RequestSender<CommonResponse> voteUpReview(@Path("permalink") String permalink, @Path("id") String id, @Query("reason_id") String reason_id);

        @GET("stores")
        RequestSender<DDModel> getStores(@Query("type") String type, @Query("fields") String fields);

        @GET("stores/{permalink}/reviews/edit")
        RequestSender<DDModel> getEditReview(@Path("permalink") String permalink, @Query("fields") String fields);

        /**
         * Changes are sent as query parameters on a PUT with no form body, one parameter for each
         * map entry, in the map's iteration order.
         */
        @PUT("stores/{permalink}/reviews/{id}")
        RequestSender<DDModel> updateReview(@Path("permalink") String permalink, @Path("id") String id,
                                            @QueryMap HashMap<String, String> options);

        @POST("stores/{id}/unrecommend")
        RequestSender<DDModel> unrecommendStore(@Path("id") String id);

        @POST("stores/{permalink}/reviews/{id}/vote_down")
        RequestSender<CommonResponse> voteDownReview(@Path("permalink") String permalink, @Path("id") String id, @Query("reason_id") String reason_id);

        /**
         * Unlike updateReview, this call puts the review fields in a url-encoded body. The reply
         * converts to StoreReviews.
         */
        @POST("stores/{permalink}/reviews")
        @FormUrlEncoded
        RequestSender<StoreReviews> postReview(@Path("permalink") String permalink, @FieldMap HashMap<String, String> options);

        @GET("stores/{permalink}/reviews")
        RequestSender<DDModel> getStoreReviews(@Path("permalink") String permalink, @QueryMap HashMap<String, String> options);

        @POST("stores/{id}/recommend")
        RequestSender<DDModel> recommendStore(@Path("id") String id);

        /**
         * The placeholder is id while the Java parameter is named permalink. Only the annotation
         * value decides which segment gets filled.
         */
        @GET("stores/{id}")
        RequestSender<DDModel> getStore(@Path("id") String permalink, @Query("fields") String fields);


    }

    /**
     * Coupon calls. The voting methods take int ids, while getCoupon and the festival and group
     * lookups take String ids.
     */
    interface CouponApi {

        @POST("coupons/{id}/vote_down")
        RequestSender<CommonResponse> voteDownCoupon(@Path("id") int coupon_id);

        /**
         * Every filter and paging option comes from the map. With an empty map the request is a
         * bare GET of coupons.
         */
        @GET("coupons")
        RequestSender<DDModel> getCoupons(@QueryMap HashMap<String, String> options);

        @GET("users/{id}/coupons")
        RequestSender<DDModel> getUserCoupons(@Path("id") int user_id, @QueryMap HashMap<String, String> options);

        /**
         * Takes a general Map where most other calls here take HashMap. Retrofit accepts either,
         * because it only checks that the parameter is a Map.
         */
        @POST("coupons")
        @FormUrlEncoded
        RequestSender<DDModel> createCoupon(@FieldMap Map<String, String> options);

        @GET("festivals/{id}/coupons")
        RequestSender<DDModel> getFestivalCoupons(@Path("id") String festivalId, @QueryMap HashMap<String, String> options);

        @POST("coupons/{id}/vote_up")
        RequestSender<CommonResponse> voteUpCoupon(@Path("id") int coupon_id);

        @GET("groups/{id}/coupons")
        RequestSender<DDModel> getGroupCoupons(@Path("id") String id, @QueryMap HashMap<String, String> options);

        @GET("coupons/{id}")
        RequestSender<DDModel> getCoupon(@Path("id") String couponId, @Query("fields") String fields);

        @GET("stores/{permalink}/coupons")
        RequestSender<DDModel> getStoreCoupons(@Path("permalink") String permalink, @QueryMap HashMap<String, String> options);

    }

    /**
     * Post listing and poll creation calls.
     */
    interface PostApi {
        @POST("polls")
        @FormUrlEncoded
        RequestSender<DDModel> createPoll(@FieldMap Map<String, String> options);

        /**
         * The int user id fills the path, and the map supplies the query string.
         */
        @GET("users/{id}/posts")
        RequestSender<DDModel> getUserPosts(@Path("id") int user_id, @QueryMap HashMap<String, String> options);

        @GET("posts")
        RequestSender<DDModel> getPosts(@QueryMap HashMap<String, String> options);
    }

    /**
     * Notification listing, settings and read-state calls.
     */
    interface NotificationApi {

        /**
         * Both values are sent as query parameters. A null device number drops that parameter from
         * the URL.
         */
        @GET("notifications/settings")
        RequestSender<DDModel> getNotificationSettings(@Query("device_number") String deviceNumber, @Query("fields") String fields);

        @POST("devices/update_settings")
        @FormUrlEncoded
        RequestSender<CommonResponse> updateDeviceSettings(@FieldMap HashMap<String, String> options);

        @POST("notifications/settings")
        @FormUrlEncoded
        RequestSender<CommonResponse> updateNotificationSettings(@FieldMap Map<String, String> options);

        /**
         * The boolean goes into the form body as the text true or false.
         */
        @POST("notifications/mark_as_read")
        @FormUrlEncoded
        RequestSender<DDModel> markNotificationRead(@Field("identifier_key") String id, @Field("read") boolean read);


        /**
         * Takes no arguments, so this POST goes out with an empty body.
         */
        @POST("notifications/mark_as_all_read")
        RequestSender<CommonResponse> markAllNotificationsRead();

        @GET("notifications")
        RequestSender<DDModel> getNotifications();
    }

    /**
     * Deal alert create, read, update and delete calls.
     */
    interface DealAlertApi {
        @POST("deal_alerts")
        @FormUrlEncoded
        RequestSender<DDModel> createDealAlert(@FieldMap Map<String, String> options);

        @DELETE("deal_alerts/{alert_id}")
        RequestSender<ResponseBody> deleteDealAlert(@Path("alert_id") String alertId);

        /**
         * Builds exactly the same GET request as getDealAlertDetail. The parameter names differ,
         * but they play no part in the request.
         */
        @GET("deal_alerts/{alert_id}")
        RequestSender<DDModel> getDealAlert(@Path("alert_id") String alertId, @Query("fields") String fields);

        @GET("deal_alerts/{alert_id}")
        RequestSender<DDModel> getDealAlertDetail(@Path("alert_id") String alerId, @Query("fields") String fields);

        /**
         * The updates travel as query parameters on a PUT with no body.
         */
        @PUT("deal_alerts/{alert_id}")
        RequestSender<DDModel> updateDealAlert(@Path("alert_id") String alertId, @QueryMap Map<String, String> options);

        @GET("deal_alerts")
        RequestSender<DDModel> getDealAlerts(@QueryMap Map<String, String> options);

    }

    /**
     * Group management calls. The create and update calls use multipart so an image can be sent
     * along with the other values.
     */
    interface GroupApi{

        /**
         * Multipart request whose parts all come from the caller-built app.multipart.PartMap
         * argument.
         */
        @POST("groups")
        @Multipart
        RequestSender<DDModel> createGroup(@PartMap app.multipart.PartMap image_file_with_other_params);

        /**
         * The map is passed through unchanged as query parameters, so which groups are listed
         * depends entirely on what the caller puts in it.
         */
        @GET("groups")
        RequestSender<DDModel> getGroups(@QueryMap Map<String, String> personal_or_available);

        @PUT("groups/{id}")
        @Multipart
        RequestSender<DDModel> updateGroup(@Path("id") String groupId,@PartMap app.multipart.PartMap other_params_with_image_file);

        @DELETE("groups/{id}")
        RequestSender<DDModel> deleteGroup(@Path("id") String groupId);

        @POST("groups/{id}/unsubscribe")
        RequestSender<DDModel> unsubscribeGroup(@Path("id") String groupId);

        @GET("users/{id}/groups")
        RequestSender<DDModel> getUserGroups(@Path("id") String id,@QueryMap Map<String, String> options);

        /**
         * Same path as getGroupDetails. Calling this with a map holding only a fields entry
         * produces the same request.
         */
        @GET("groups/{id}")
        RequestSender<DDModel> getGroup(@Path("id") String groupId,@QueryMap Map<String, String> options);

        @GET("groups/system_groups")
        RequestSender<DDModel> getSystemGroups(@QueryMap HashMap<String, String> options);

        @GET("groups/on_boarding_groups")
        RequestSender<DDModel> getOnBoardingGroups();


        /**
         * The argument named dealId is sent under the topic_id query key.
         */
        @GET("groups/groups_to_add_deal")
        RequestSender<DDModel> getGroupsToAddDeal(@Query("topic_id")String dealId,@Query("fields") String fields);

        /**
         * Posts to the same path as addDealToGroupsWithNote, minus the note field. group_ids is
         * one string, so several ids must already be joined by the caller.
         */
        @POST("groups/add_deal")
        @FormUrlEncoded
        RequestSender<DDModel> addDealToGroups(@Field("topic_id") String topicId, @Field("broadcast") String broadcastParam,@Field("group_ids") String groupIds);

        @GET("groups/{id}")
        RequestSender<DDModel> getGroupDetails(@Path("id") String id, @Query("fields") String fields);

        @GET("users/{id}/subscribed_groups")
        RequestSender<DDModel> getSubscribedGroups(@Path("id") String userId, @QueryMap Map<String, String> options);

        /**
         * The state and fields values ride in the query string of a PUT with no body. The two path
         * placeholders are filled from groupId and co_owner_id.
         */
        @PUT("groups/{id}/group_co_owners/{group_co_owner_id}")
        RequestSender<DDModel> updateCoOwner(@Path("id") String groupId,@Path("group_co_owner_id")String co_owner_id,@Query("state")String status,@Query("fields") String fields);

        @POST("groups/{id}/subscribe")
        RequestSender<DDModel> subscribeGroup(@Path("id") String groupId);

        /**
         * A POST whose options sit in the query string, with an empty body.
         */
        @POST("groups/follow_on_boarding_groups")
        RequestSender<DDModel> followOnBoardingGroups(@QueryMap Map<String, String> options);

        @POST("groups/add_deal")
        @FormUrlEncoded
        RequestSender<DDModel> addDealToGroupsWithNote(@Field("topic_id") String topicId, @Field("note") String note, @Field("broadcast") String broadcastParam, @Field("group_ids") String groupIds);

    }

    /**
     * Chat user lookup, conversation listing, messaging and read-marking calls.
     */
    interface ChatApi {

        @GET("chats/get_chat_user")
        RequestSender<UserChatDetail> getChatUser();

        /**
         * The boolean is written into the query as true or false.
         */
        @GET("chats/search")
        RequestSender<DDModel> searchChats(@Query("q") String query, @Query("required_related_users") boolean required_related_users, @Query("fields") String fields);

        /**
         * Page and page size are Strings here and are copied into the query exactly as given.
         */
        @GET("chats")
        RequestSender<DDModel> getChats(@Query("page") String page, @Query("per_page") String per_page, @Query("fields") String fields);

        /**
         * The argument named dealId fills the conversation_id segment.
         */
        @GET("chats/messages/{conversation_id}")
        RequestSender<DDModel> getMessages(@Path("conversation_id") String dealId, @Query("page") String page, @Query("fields") String fields);

        /**
         * userId fills recipient_id, and the reply converts to ChannelId rather than the shared
         * model.
         */
        @GET("chats/get_channel/{recipient_id}")
        RequestSender<ChannelId> getChannelId(@Path("recipient_id") String userId, @Query("fields") String fields);

        @POST("chats/messages")
        @FormUrlEncoded
        RequestSender<CommonResponse> sendMessage(@Field("conversation_id") String conversation_id, @Field("message") String message);

        @POST("chats/mark_as_read_conversation")
        @FormUrlEncoded
        RequestSender<CommonResponse> markConversationRead(@Field("recipient_id") String recipient_id);
    }

    /**
     * SpotDealBaba leaderboard, fetch and submission calls.
     */
    interface SpotDealBabaApi {

        @GET("spot_deal_baba/leaderboard")
        RequestSender<DDModel> getSpotLeaderboard();

        @GET("spot_deal_baba")
        RequestSender<DDModel> getSpotDealBaba();

        /**
         * The int id fills the path, and the map becomes query parameters on a POST with no body.
         */
        @POST("spot_deal_baba/{id}")
        RequestSender<DDModel> submitSpotDealBaba(@Path("id") int spot_deal_baba_id, @QueryMap HashMap<String, String> options);
    }

    interface DealBabaPickApi {
        /**
         * The boolean subscription flag is sent in the query string, and the POST body stays
         * empty.
         */
        @POST("me/deal_baba_pick")
        RequestSender<DDModel> pickDealBaba(@Query("subscription") boolean subscription);
    }

    /**
     * Spin-wheel calls. The prize calls convert to GetPrize, and the wheel calls convert to
     * SpinWheelModel.
     */
    interface SpinWheelApi {

        @POST("spinwheel/claim-prize")
        @FormUrlEncoded
        RequestSender<GetPrize> claimPrize(@Field("id") int spin_prize_id);

        @POST("spinwheel/get-prize")
        RequestSender<GetPrize> getPrize();

        @GET("spinwheel")
        RequestSender<SpinWheelModel> getSpinWheel();

        @GET("spinwheel/play")
        RequestSender<SpinWheelModel> playSpinWheel();
    }

    /**
     * Tic-tac-toe invitation, acceptance and score-update calls, all keyed by int ids.
     */
    interface TicTacToeApi {


        /**
         * A PUT with a url-encoded body: round and winner_id go in as decimal text, and game_id
         * fills the path.
         */
        @PUT("tic_tac_toes/{game_id}/update_round_score")
        @FormUrlEncoded
        RequestSender<DDModel> updateRoundScore(@Path("game_id") int game_id, @Field("round") int round, @Field("winner_id") int winner_id);

        @PUT("tic_tac_toes/{game_id}/accept_invitation")
        RequestSender<DDModel> acceptInvitation(@Path("game_id") int game_id);


        @POST("tic_tac_toes")
        @FormUrlEncoded
        RequestSender<DDModel> inviteToGame(@Field("invitee_id") int invitee_id);
    }

    /**
     * Reaction catalogue and per-post reaction calls.
     */
    interface ReactionApi {
        @GET("reactions")
        RequestSender<DDModel> getReactions();


        /**
         * The leading slash discards the base URL's path. With a base path of /x/ and post 7, this
         * resolves to /v4/posts/7/post_reactions on the same host, not
         * /x/v4/posts/7/post_reactions.
         */
        @GET("/v4/posts/{id}/post_reactions")
        RequestSender<DDModel> getPostReactions(@Path("id") int post_id);

    }

    /**
     * Single-image upload, converted to ImageUploadModel.
     */
    interface ImageUploadApi {
        @POST("image/upload")
        @Multipart
        RequestSender<ImageUploadModel> uploadImage(@Part MultipartBody.Part path);

    }

    /**
     * Gift card brand, cart and order calls.
     */
    interface GiftCardApi {
        @GET("gc_brands/{brand_slug}")
        RequestSender<DDModel> getBrand(@Path("brand_slug") String isName);

        @GET("gc_orders/user_orders")
        RequestSender<DDModel> getUserOrders(@Query("page") int pageNumber,
                                             @Query("per_page") int perPage, @Query("fields") String fields);

        @FormUrlEncoded
        @POST("gc_orders/add_to_cart")
        RequestSender<DDModel> addToCart(@Field("product_id") int productId,
                                         @Field("quantity") int quantity);

        @GET("gc_brands/gc_bottom_sheet")
        RequestSender<GiftBottomSheet> getGiftBottomSheet();

        @FormUrlEncoded
        @POST("gc_orders/create_order")
        RequestSender<RequestSubmit> createOrder(@Field("fields") String fields);

        @GET("gc_orders/user_orders")
        RequestSender<DDModel> getUserOrdersByStatus(@Query("page") int pageNumber, @Query("per_page") int perPage, @Query("status") int status, @Query("fields") String fields);

        @DELETE("gc_orders/delete_cart_item/{id}")
        RequestSender<DDModel> deleteCartItem(@Path("id") int itemId);

        @GET("gc_orders/get_cart_details")
        RequestSender<DDModel> getCartDetails(@Query("fields") String fields);

        @GET("gc_brands")
        RequestSender<DDModel> searchBrands(@Query("page") int pageNumber, @Query("per_page") int perPage, @Query("q") String query, @Query("fields") String fields);

    }

    /**
     * Topic, reply and vote calls. Each topic create or update comes in a form variant and a
     * multipart variant, chosen by whether an image part is sent.
     */
    interface TopicApi{
        @POST("topics")
        @Multipart
        RequestSender<DDModel> createTopicWithImage(@Part MultipartBody.Part path,@QueryMap Map<String, String> options);

        @POST("topics")
        @FormUrlEncoded
        RequestSender<DDModel> createTopic(@FieldMap Map<String, String> options);

        @POST("topics")
        @FormUrlEncoded
        RequestSender<DDModel> createTopicWithPoll(@FieldMap Map<String, String> options, @Field("poll_answers[]") List<String> pollAnswers,
                                        @Field("poll") Boolean poll);

        @Multipart
        @POST("topics")
        RequestSender<DDModel> createTopicWithImagePoll(@Part MultipartBody.Part path, @QueryMap Map<String, String> options,
                                                        @Query("poll_answers[]") List<String> pollAnswers,
                                                        @Query("poll") Boolean poll);

        @PUT("topics/{permalink}")
        @Multipart
        RequestSender<DDModel> updateTopicWithImage(@Path("permalink") String permalink,@Part MultipartBody.Part path,
                                                    @QueryMap Map<String, String> options, @Query("poll_answers[]") List<String> pollAnswers,
                                                    @Query("poll") Boolean poll);

        @PUT("topics/{permalink}")
        @FormUrlEncoded
        RequestSender<DDModel> updateTopic(@Path("permalink") String permalink, @FieldMap Map<String, String> fields,
                                @Field("poll_answers[]") List<String> pollAnswers, @Field("poll") Boolean poll);

        @POST("topics/{id}/reply")
        @FormUrlEncoded
        RequestSender<DDModel> replyToTopic(@Path("id") String permalink, @FieldMap HashMap<String, String> reply);

        @POST("referrals")
        @FormUrlEncoded
        RequestSender<DDModel> createReferral(@FieldMap HashMap<String, String> referral);

        @POST("topics/{permalink}/alert_admin")
        @FormUrlEncoded
        RequestSender<ResponseBody> alertAdminTopic(@Path("permalink") String permalink, @Field("note") String admin_reply);

        @POST("posts/{permalink}/alert_admin")
        @FormUrlEncoded
        RequestSender<ResponseBody> alertAdminPost(@Path("permalink") String permalink, @Field("note") String admin_reply);

        @GET("topics/{permalink}")
        RequestSender<DDModel> getTopic(@Path("permalink") String permalink, @Query("fields") String fields);

        @POST("topics/{permalink}/vote_up")
        RequestSender<CommonResponse> voteUpTopic(@Path("permalink") String permalink);

        @POST("topics/{permalink}/vote_down")
        @FormUrlEncoded
        RequestSender<CommonResponse> voteDownTopic(@Path("permalink") String permalink, @FieldMap HashMap<String, String> options);

        @PUT("topics/{permalink}/wiki")
        @FormUrlEncoded
        RequestSender<DDModel> updateWiki(@Path("permalink") String permalink, @Field("wiki") String wiki);

        @POST("topics/{permalink}/follow")
        RequestSender<CommonResponse> followTopic(@Path("permalink") String permalink);

        @POST("topics/{permalink}/unfollow")
        RequestSender<CommonResponse> unfollowTopic(@Path("permalink") String permalink);

        @POST("users/{id}/give_karma")
        @FormUrlEncoded
        RequestSender<ResponseBody> giveKarma(@Path("id") String id, @FieldMap HashMap<String, String> karmaInfo);

        @PUT("topics/{permalink}/mute")
        @FormUrlEncoded
        RequestSender<CommonResponse> muteTopic(@Path("permalink") String permalink, @Field("remove") String shouldUnmute);

        @GET("topics/{permalink}/edit")
        RequestSender<DDModel> getTopicEdit(@Path("permalink") String permalink, @Query("fields") String fields);

        @GET("topics/{permalink}/comments")
        RequestSender<DDModel> getTopicComments(@Path("permalink") String permalink, @QueryMap HashMap<String, String> options);

        @GET("topics/{permalink}/comments/{id}")
        RequestSender<DDModel> getComment(@Path("permalink") String permalink, @Path("id") String commentId, @QueryMap HashMap<String, String> fields);

        @PUT("topics/{topic_id}/reply/{post_id}")
        RequestSender<DDModel> updateReply(@Path("topic_id") String topicId, @Path("post_id") String postId, @QueryMap HashMap<String, String> options);

        @POST("posts/{comment_id}/follow_post")
        RequestSender<CommonResponse> followPost(@Path("comment_id") int commentId);

        @POST("posts/{comment_id}/unfollow_post")
        RequestSender<CommonResponse> unfollowPost(@Path("comment_id") int commentId);

        @POST("posts/{id}/vote_up")
        @FormUrlEncoded
        RequestSender<VoteUpResponse> voteUpPost(@Path("id") String permalink, @Field("reaction_id") String reactionId);

        @POST("posts/{id}/vote_down")
        @FormUrlEncoded
        RequestSender<VoteUpResponse> voteDownPost(@Path("id") String permalink, @FieldMap HashMap<String, String> options);

        @POST("responses")
        @FormUrlEncoded
        RequestSender<DDModel> submitResponses(@FieldMap HashMap<String, Integer> options);
    }

    interface SearchApi {

        @GET("search")
        RequestSender<DDModel> search(@QueryMap HashMap<String, String> options);

    }

    interface DealApi {

        @GET("home")
        RequestSender<HomeDeals> getHome(@QueryMap HashMap<String, String> options);

        @GET("home/discussed")
        RequestSender<DDModel> getDiscussedHome(@QueryMap HashMap<String, String> options);

        @GET("home/new")
        RequestSender<DDModel> getNewHomeDeals(@QueryMap HashMap<String, String> options);

        @GET("users/{id}/deals")
        RequestSender<DDModel> getUserDeals(@Path("id") String userId, @QueryMap HashMap<String, String> options);

        @GET("me/my_deals")
        RequestSender<DDModel> getMyDeals(@QueryMap HashMap<String, String> options);

        @GET("topics/discussions")
        RequestSender<DDModel> getDiscussedTopics(@QueryMap HashMap<String, String> options);

        @GET("topics/bookmarked_topics")
        RequestSender<DDModel> getBookmarkedTopics(@Query("page") String page,@Query("fields") String fields);

        //For searching within Alerts
        @GET("deal_alerts/{alert_id}/search_results")
        RequestSender<DDModel> getAlertSearchResults(@Path("alert_id") String alertId, @QueryMap HashMap<String, String> options);

        @GET("search")
        RequestSender<DDModel> searchDeals(@Query("q") String query, @Query("type") String type, @QueryMap HashMap<String, String> options);

        @GET("stores/{permalink}/deals")
        RequestSender<DDModel> getStoreDeals(@Path("permalink") String permalink, @QueryMap HashMap<String, String> options);

        @GET("communities")
        RequestSender<DDModel> getCommunities(@Query("fields") String fields);

        @GET("communities/{tenant}")
        RequestSender<DDModel> getCommunity(@Path("tenant") String permalink, @Query("fields") String fields);

        @GET("festivals/{permalink}/deals")
        RequestSender<DDModel> getFestivalDeals(@Path("permalink") String permalink, @QueryMap HashMap<String, String> options);

        @GET("groups/{permalink}/deals")
        RequestSender<DDModel> getGroupDeals(@Path("permalink") String permalink, @QueryMap HashMap<String, String> options);

        @GET("/v4/forums/{permalink}/deals")
        RequestSender<DDModel> getForumDeals(@Path("permalink") String permalink, @QueryMap HashMap<String, String> options);

        @POST("/v4/communities/{tenant}/join")
        RequestSender<DDModel> joinCommunity(@Path("tenant") String permalink);

        @POST("/v4/communities/{tenant}/unjoin")
        RequestSender<DDModel> leaveCommunity(@Path("tenant") String permalink);

    }
   /**
    * Housie game and ticket calls.
    */
   interface HousieApi{
        @GET("housie/games")
       RequestSender<DDModel> getHousieGames(@Query("fields") String fields);

        @POST("housie/tickets")
        @FormUrlEncoded
       RequestSender<DDModel> createTicket(@Field("game_id")int gameId,@Query("fields") String fields);

        @GET("housie/tickets")
        RequestSender<DDModel> getTickets(@Query("game_id")int gameId,@Query("fields") String fields);

        @POST("housie/tickets/{ticket_id}/submissions")
        @FormUrlEncoded
       RequestSender<DDModel> submitTicketAnswers(@Path("ticket_id") int ticketId, @FieldMap Map<String,String> options );
   }

   interface GamesApi{
        /**
         * Three independent field selectors, one per game type. Any null selector is simply
         * omitted from the query.
         */
        @GET("games")
       RequestSender<DDModel> getGames(@Query("housie_fields")String housieFields, @Query("malamaal_weekly_fields") String malamaalFields,
                                       @Query("predict_and_win_fields") String predictFields);
   }
   /**
    * PredictAndWin contest, question, answer and leaderboard calls.
    */
   interface PredictAndWinApi{

       @GET("predict_and_win/{id}/questions")
       RequestSender<DDModel> getQuestions(@Path("id") String contestId, @Query("fields") String fields,
                                           @Query("page") int pageNumber, @Query("per_page") int count);

       @GET("predict_and_win/{id}/my_contest")
       RequestSender<MyContest> getMyContest(@Path("id") String contestId);

       @POST("predict_and_win/{id}/give_answer")
       RequestSender<DDModel> giveAnswer(@Path("id") String contestId,
                                        @Query("question_id") String quesId,
                                        @Query("answer_id")String answerId);

       @GET("predict_and_win/{id}")
       RequestSender<DDModel> getContest(@Path("id")String ContestId, @Query("fields") String fields);

       @GET("predict_and_win/{id}/leaderboard")
       RequestSender<DDModel> getLeaderboard(@Path("id") String contestId, @Query("fields") String fields);
   }
    interface MalamaalWeeklyApi{
       /**
        * MalamaalWeekly giveaway, winners and prize calls.
        */
       @GET("malamaal_weekly/active_giveaway")
       RequestSender<DDModel> getActiveGiveaway(@Query("fields")String fields);

        @GET("malamaal_weekly/recent_winners")
       RequestSender<DDModel> getRecentWinners(@Query("fields")String fields);

        @POST("malamaal_weekly/get_prize")
        @FormUrlEncoded
       RequestSender<DimeCombination> claimMalamaalPrize(@Field("id")int ticketIds,@Field("no_of_tickets")int ticketCount);
   }
   interface FestivalApi{
       /**
        * Festival listing and single-festival lookup by permalink.
        */
       @GET("festivals/{permalink}")
       RequestSender<DDModel> getFestival(@Path("permalink")String permalink,@Query("fields")String fields);

       @GET("festivals")
       RequestSender<DDModel> getFestivals(@Query("fields")String fields);
   }

   interface MiscApi{
       /**
        * Miscellaneous device, feedback, link and popup calls.
        */
       @POST("devices")
       @FormUrlEncoded
       RequestSender<DDModel> registerDevice(@FieldMap Map<String, String> deviceInfo);

       @POST("feedbacks")
       @FormUrlEncoded
       RequestSender<ResponseBody> sendFeedback(@FieldMap Map<String, String> feedbackInfo);

       @GET("feedbacks")
       RequestSender<DDModel> getFeedbacks();

       @POST("topics/fetch_deal_details")
       RequestSender<DDModel> fetchDealDetails(@Query("url")String dealLink);

       @POST("topics/fetch_deal_groups")
       RequestSender<DDModel> fetchDealGroups(@Query("title")String dealTitle);

       @POST("notifications/delete_popup_key")
       RequestSender<ResponseBody> deletePopupKey();


       @GET("whatsapp/mobile_subscription_number")
       RequestSender<ResponseBody> getWhatsappNumber();

       @GET("shorten")
       RequestSender<ResponseBody> shortenUrl(@Query("url") String url);

   }

   /**
    * Profile, badge, follow, karma, password and verification calls.
    */
   interface UserApi{

       @GET("me")
       RequestSender<DDModel> getCurrentUser(@Query("fields") String fields);


       @GET("me")
       Call<DDModel> getCurrentUserAsync(@Query("fields") String fields);

       @PUT("me/update")
       @Multipart
       RequestSender<DDModel> updateProfile(@Query("fields") String fields,@PartMap app.multipart.PartMap params);

       @GET("users/{id}")
       RequestSender<DDModel> getUser(@Path("id") String privateUserId, @Query("fields") String fields);

       @GET("users/{id}/badges")
       RequestSender<DDModel> getBadges(@Path("id") String id, @Query("fields") String fields);

       @POST("users/{id}/badge_selection")
       @FormUrlEncoded
       RequestSender<DDModel> selectBadge(@Path("id") String userId, @Field("badge_type") String badge_type, @Field("badge_id") int badgeId);

       @GET("me/karma_log")
       RequestSender<DDModel> getKarmaLog(@Query("page") String page, @Query("per_page") String per_page, @Query("fields") String fields);

       @PUT("me/update/login")
       @FormUrlEncoded
       RequestSender<DDModel> updateLogin(@Field("login") String username);

       @POST("users/{id}/follow")
       RequestSender<CommonResponse> followUser(@Path("id") int userId);

       @DELETE("users/{id}/unfollow")
       RequestSender<CommonResponse> unfollowUser(@Path("id") int userId);

       @GET("users/{userId}/fans_of")
       RequestSender<DDModel> getFansOf(@Path("userId") int userId, @Query("page") String page, @Query("per_page") String per_page, @Query("fields") String fields);

       @GET("users/{userId}/fans")
       RequestSender<DDModel> getFans(@Path("userId") int userId, @Query("page") String page, @Query("per_page") String per_page, @Query("fields") String fields);


       @POST("users/resend_confirmation_email")
       @FormUrlEncoded
       RequestSender<DDModel> resendConfirmationEmail(@Field("login") String login);

       @POST("me/update/password")
       @FormUrlEncoded
       RequestSender<CommonResponse> updatePassword(@Field("old_password") String oldPassword, @Field("password") String newPassword, @Field("password_confirmation") String passwordConfirmation);


       @POST("me/mobile_verification")
       @FormUrlEncoded
       RequestSender<DDModel> requestMobileVerification(@Field("mobile_no") String mobile_no, @Field("fields") String fields);

       @POST("me/confirm_mobile_verification")
       @FormUrlEncoded
       RequestSender<DDModel> confirmMobileVerification(@Field("otp") String otp, @Field("fields") String fields);

        @POST("users/update_two_factor_status")
        @FormUrlEncoded
        RequestSender<DDModel> updateTwoFactorStatus(@Field("status") Boolean status);

        @POST("me/dimes_to_gold_dimes")
        @FormUrlEncoded
       RequestSender<ResponseBody> convertDimesToGoldDimes(@Field("dimes") String dimes);

   }

}
