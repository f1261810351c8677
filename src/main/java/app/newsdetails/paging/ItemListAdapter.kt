package app.newsdetails.paging

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.FlexibleAdapter

/**
 * Passes the items to FlexibleAdapter with null and true as fixed arguments.
 */
class ItemListAdapter(items: List<AbstractFlexibleItem<*>>) :
    FlexibleAdapter<AbstractFlexibleItem<*>>(items, null, true)
