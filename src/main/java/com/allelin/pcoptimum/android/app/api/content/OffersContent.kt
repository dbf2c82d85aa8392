/*
 * Holds a single page slug in a private mutable field.
 */
package com.allelin.pcoptimum.android.app.api.content

data class OffersContent( private var pageSlug: String
)
