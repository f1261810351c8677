/*
 * Loads pages of forum posts and passes them to the presenter given at construction. loadPosts
 * fills in the default page size and delegates to loadPostsByType. That method builds the query
 * parameters, picks the endpoint by displayAs and hands the request to requestPosts, which turns
 * the reply into presenter calls.
 */
package app.api;

import app.api2.RequestListener;
import app.api2.RequestSender;
import app.api2.ResponseHandler;
import app.api2.TokenApi;
import errors.ApiError;
import app.network.ApiClient;

import com.galroro.network.model.DDModel;

import java.util.HashMap;
import java.util.Map;

public class PostsApi {

    private RequestListener<DDModel> postsPresenter;

    public PostsApi(RequestListener<DDModel> r) {
        postsPresenter = r;
    }

    private void requestPosts(RequestSender<DDModel> sender, final int requestId, final int currentPage) {
        // A null sender means displayAs matched no case; then no handler is registered and the
        // presenter hears nothing.
        if (sender == null) {
            return;
        }

        sender.registerListener(new ResponseHandler<DDModel>() {

            @Override
            public void onRequestChanged(ApiError error) {
                postsPresenter.onRequestFailed(requestId, error.getMessage(), error, currentPage);
            }

            @Override
            public void onSuccess(DDModel list) {

                // A null body, missing posts and an empty list all count as no more data and call
                // onProgressChanged.
                if (list == null || list.posts == null || list.posts.size() <= 0) {
                    postsPresenter.onProgressChanged(requestId, currentPage);
                } else {
                    postsPresenter.onResponse(requestId, list, currentPage);
                }
            }
        });
    }

    public void loadPosts(String displayAs, int dealId, String permalink, int nextPage, int requestId) {
        loadPostsByType(displayAs, dealId, permalink, nextPage, ApiClient.PER_PAGE, requestId);
    }

    public void loadPostsByType(String displayAs, int dealId, String permalink, int nextPage, String perPage, int requestId) {

        TokenApi.PostApi post = ApiClient.createService(TokenApi.PostApi.class);

        HashMap<String, String> param = new HashMap<>();
        param.put("page", String.valueOf(nextPage));
        param.put("per_page", perPage);
        param.put("fields", "id,score,created_at_in_millis,content,content_html,follow,user{id,login,image_medium,karma,current_title,badge_url,display_title},topic{title,permalink},vote_value,forum{permalink,name},blockquote,approved_flag,unapproved_post_message,new_topic,is_current_user_allow_to_edit,top_reactions,reacted,android_app_photo,name,target_link");
        param.put("forum_permalink", permalink);

        RequestSender<DDModel> sender = null;
        // Only "recentPost" and "userPost" select an endpoint, and dealId is used only for
        // userPost.
        switch (displayAs) {
            case "recentPost":
                sender = post.getPosts(param);
                break;

            case "userPost":
                sender = post.getUserPosts(dealId, param);
                break;
        }

        // The presenter receives nextPage as its first argument and requestId as its last.
        requestPosts(sender, nextPage, requestId);
    }
}
