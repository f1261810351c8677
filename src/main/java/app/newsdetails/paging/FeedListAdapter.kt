package app.newsdetails.paging

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.FlexibleAdapter

/**
 * Passes the items to FlexibleAdapter with null and true as fixed arguments.
 */
class FeedListAdapter(items: List<AbstractFlexibleItem<*>>) :
    FlexibleAdapter<AbstractFlexibleItem<*>>(items, null, true)
