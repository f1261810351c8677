package listeners;

import com.galroro.network.model.deals.Deals;

/**
 * Told when the user taps a vote button on a deal row: the vote type ("up" or "down"), the row's
 * adapter position and the deal.
 */
public interface DealVoteListener {

    void onVoteRequested(String type, int position, Deals deal);
}
