package serialization;

import com.galroro.network.model.deals.Poll;

import app.network.ApiClient;

/**
 * Turns a poll into the JSON text that AddPollActivity hands back to its caller.
 */
public class PollSerializer {

    public String serialize(Poll poll) {
        return ApiClient.getGson().toJson(poll);
    }
}
