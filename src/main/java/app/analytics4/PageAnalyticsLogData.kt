/*
 * Describes a viewed page as an analytics event. Every field is nullable and defaults to null, so
 * callers set only what they know. Gson maps each property to the snake_case key in its
 * annotation.
 */
package app.analytics4

import com.google.gson.annotations.SerializedName

/**
 * Some property names differ from their JSON keys, for example pageBreadcrumbs is written as
 * "page_breadcrumb" and collectionPageId as "collections_page_id", so match on the annotation
 * value when tracing a reported field.
 */
data class PageAnalyticsLogData(
    @SerializedName("page_name")
    val pageName: String? = null,
    @SerializedName("page_section")
    val pageSection: String? = null,
    @SerializedName("page_language")
    val pageLanguage: String? = null,
    @SerializedName("site_type")
    val siteType: String? = null,
    @SerializedName("page_type")
    val pageType: String? = null,
    @SerializedName("page_template")
    val pageTemplate: String? = null,
    @SerializedName("page_breadcrumb")
    val pageBreadcrumbs: List<String>? = null,
    @SerializedName("page_url")
    val pageUrl: String? = null,
    @SerializedName("page_cms")
    val pageCms: String? = null,
    @SerializedName("contentful_page_id")
    val contentfulPageId: String? = null,
    @SerializedName("product_page_id")
    val productPageId: String? = null,
    @SerializedName("listing_page_id")
    val listingPageId: String? = null,
    @SerializedName("collections_page_id")
    val collectionPageId: String? = null
): AnalyticsEvent
{
    companion object {
    }
}
