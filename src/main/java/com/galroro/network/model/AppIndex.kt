package com.galroro.network.model

import rf.c_2

/**
 * Property names differ from the keys given in each annotation.
 */
class AppIndex {
    @c_2("seo_title")
    var title: String? = null
    @c_2("seo_description")
    var description: String? = null
    @c_2("web_url")
    var webUrl: String? = null
}
