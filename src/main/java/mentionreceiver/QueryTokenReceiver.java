package mentionreceiver;

import java.util.List;

import mentiontoken.QueryToken;

/**
 * Told by a mention-aware field each time the token at the cursor changes. Suggestions may be
 * delivered later, so null is a valid answer.
 */
public interface QueryTokenReceiver {
    List<String> onTagsResult(QueryToken queryToken);
}
