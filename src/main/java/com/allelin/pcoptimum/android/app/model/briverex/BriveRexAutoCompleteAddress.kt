/*
 * Maps one auto-complete address from its JSON keys into properties through Gson. The id, street,
 * sub-building and building number are private, so outside code can read only language, the two
 * address lines, city, country, province code and postal code.
 */
package com.allelin.pcoptimum.android.app.model.briverex

import com.google.gson.annotations.SerializedName

data class BriveRexAutoCompleteAddress(
    @SerializedName("Id")
    private val id: String,
    @SerializedName("Language")
    val language: String,
    @SerializedName(value = "Line1")
    val addressLine1: String,
    @SerializedName("Line2")
    val addressLine2: String,
    @SerializedName("Street")
    private val street: String,
    @SerializedName("SubBuilding")
    private val subBuilding: String,
    @SerializedName("BuildingNumber")
    private val buildingNumber: String,
    @SerializedName("City")
    val city: String,
    @SerializedName("CountryName")
    val country: String,
    @SerializedName("ProvinceCode")
    val province: String,
    @SerializedName("PostalCode")
    val postalCode: String)
