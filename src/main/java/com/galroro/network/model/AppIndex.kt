/*
 * Gson target that maps the seo_title, seo_description and web_url JSON keys onto nullable
 * properties.
 */
package com.galroro.network.model

import com.google.gson.annotations.SerializedName

class AppIndex {
    @SerializedName("seo_title")
    var title: String? = null
    @SerializedName("seo_description")
    var description: String? = null
    @SerializedName("web_url")
    var webUrl: String? = null
}
