package mention;

import com.galroro.app.topicdetails.models.UserSuggestionsItem;
import com.galroro.network.model.user.SearchedUsers;

/**
 * A user picked from the suggestions list, as inserted into a comment: shown as "@login" and
 * sent as "@@login@@".
 */
public class UserMention {

    private final long id;
    private final String login;

    public UserMention(UserSuggestionsItem item) {
        SearchedUsers user = item.searchedUser;
        this.id = user.getId();
        this.login = user.getBasicInfo() != null && user.getBasicInfo().getUsername() != null
            ? user.getBasicInfo().getUsername() : "";
    }

    public long getId() {
        return id;
    }

    public String getLogin() {
        return login;
    }

    /** The text shown in the field. */
    public String getTextForDisplay() {
        return "@" + login;
    }

    /** The text sent to the server for this mention. */
    public String getSourceText() {
        return "@@" + login + "@@ ";
    }
}
