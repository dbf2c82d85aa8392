package com.allelin.pcoptimum.android.app.common.sdk.offer

/**
 * Holds the stored thumbnail's fields, with no Gson or Realm annotations.
 */
data class Thumbnail(
    val id: String,

    val title: String,

    val description: String,

    val url: String,

    val size: Int,

    val width: Int,

    val height: Int,

    val fileName: String,

    val contentType: String,

    val altText: String?)
