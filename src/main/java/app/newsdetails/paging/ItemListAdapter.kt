package app.newsdetails.paging

import ah.c_2
import xg.b_2

/**
 * Passes the items to b_2 with null and true as fixed arguments.
 */
class ItemListAdapter(items: List<c_2<*>>) :
    b_2<c_2<*>>(items, null, true)
