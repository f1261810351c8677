/*
 * Gson-mapped category record in which each property reads the JSON key named in its
 * SerializedName, so renaming a Kotlin property leaves the wire name unchanged. Keys absent from
 * the JSON keep the defaults, null for strings and zero for count.
 */
package com.galroro.network.model

import com.google.gson.annotations.SerializedName

class CategoryOverview {
    @SerializedName("id")
    var id: String? = null
    @SerializedName("count")
    var count: Int = 0
    @SerializedName("name")
    var name: String? = null
    @SerializedName("heading")
    var heading: String? = null
    @SerializedName("slug")
    var slug: String? = null
    /**
     * The parent is kept as a plain string, not as a nested CategoryOverview.
     */
    @SerializedName("parent")
    var parent: String? = null
    @SerializedName("image_url")
    var imageUrl: String? = null
    @SerializedName("category_type")
    var categoryType: String? = null
    @SerializedName("color")
    var color: String? = null
    @SerializedName("meta_description")
    var metaDescription: String? = null
    @SerializedName("meta_title")
    var metaTitle: String? = null
    @SerializedName("keywords")
    var keywords: String? = null
}
