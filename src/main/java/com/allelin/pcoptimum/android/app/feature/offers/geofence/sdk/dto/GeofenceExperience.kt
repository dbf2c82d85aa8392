/*
 * Gson model for the JSON of the geofence experience, read through its "active" flag.
 */
package com.allelin.pcoptimum.android.app.feature.offers.geofence.sdk.dto

import com.google.gson.annotations.SerializedName

data class GeofenceExperience(
    @field:SerializedName("active")
    val active: Boolean,
)
