package com.galroro.network.model

import rf.c_2

/**
 * Every field defaults to null, and count to 0, so absent values need checks before use.
 */
class CategoryOverview {
    @c_2("id")
    var id: String? = null
    @c_2("count")
    var count: Int = 0
    @c_2("name")
    var name: String? = null
    @c_2("heading")
    var heading: String? = null
    @c_2("slug")
    var slug: String? = null
    @c_2("parent")
    var parent: String? = null
    @c_2("image_url")
    var imageUrl: String? = null
    @c_2("category_type")
    var categoryType: String? = null
    @c_2("color")
    var color: String? = null
    @c_2("meta_description")
    var metaDescription: String? = null
    @c_2("meta_title")
    var metaTitle: String? = null
    @c_2("keywords")
    var keywords: String? = null
}
