/*
 * Maps one charge line of a subscription invoice preview from JSON through Gson field names,
 * keeping each value as a string. Every field is lateinit, so a key missing from the payload
 * leaves its field unset, and reading it throws UninitializedPropertyAccessException.
 * getFormattedServiceStartDate turns the stored start date into display text using
 * LocaleHelper.locale. equals, hashCode and toString all read all eight fields, so every one must
 * be filled before these are called.
 */
package com.allelin.pcoptimum.android.app.model.pcoi

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import app.util2.LocaleHelper

/**
 * This class represents the charge info of a subscription invoice preview.
 *
 */
class PcoiSubscriptionInvoicePreviewChargeInfo {
    /**
     * Input pattern matches the wire form of serviceStartDate; output pattern yields abbreviated
     * month, two-digit day, then four-digit year.
     */
    companion object {
        private const val INPUT_DATE_FORMAT = "yyyy-MM-dd"
        private const val OUTPUT_DATE_FORMAT = "MMM dd yyyy"
    }

    @SerializedName("chargeAmount")
    lateinit var chargeAmount: String
        private set

    @SerializedName("chargeName")
    private lateinit var chargeName: String

    @SerializedName("chargeNameFR")
    private lateinit var chargeNameFR: String

    @SerializedName("taxAmount")
    private lateinit var taxAmount: String

    @SerializedName("serviceEndDate")
    private lateinit var serviceEndDate: String

    @SerializedName("chargeDesc")
    private lateinit var chargeDesc: String

    @SerializedName("chargeType")
    lateinit var chargeType: String
        private set

    @SerializedName("serviceStartDate")
    private lateinit var serviceStartDate: String

    /**
     * Parses the raw start date with the input pattern and reformats it, both in
     * LocaleHelper.locale, so month names follow that locale. SimpleDateFormat.parse throws
     * ParseException when the text cannot be parsed, so bad input surfaces as an exception rather
     * than the empty string. A new formatter is built on each call.
     */
    fun getFormattedServiceStartDate(): String {
        val inputFormat = SimpleDateFormat(INPUT_DATE_FORMAT, LocaleHelper.locale)
        val outputDate = inputFormat.parse(serviceStartDate)

        return if (outputDate != null) {
            SimpleDateFormat(OUTPUT_DATE_FORMAT, LocaleHelper.locale).format(outputDate)
        } else {
            ""
        }
    }

    override fun toString(): String {
        return "PcoiSubscriptionInvoicePreviewChargeInfo(chargeAmount=$chargeAmount, chargeName=$chargeName, chargeNameFR=$chargeNameFR, taxAmount=$taxAmount, serviceEndDate=$serviceEndDate, chargeDesc=$chargeDesc, chargeType=$chargeType, serviceStartDate=$serviceStartDate)"
    }

    /**
     * Compares field by field and returns false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PcoiSubscriptionInvoicePreviewChargeInfo) return false

        if (chargeAmount != other.chargeAmount) return false
        if (chargeName != other.chargeName) return false
        if (chargeNameFR != other.chargeNameFR) return false
        if (taxAmount != other.taxAmount) return false
        if (serviceEndDate != other.serviceEndDate) return false
        if (chargeDesc != other.chargeDesc) return false
        if (chargeType != other.chargeType) return false
        if (serviceStartDate != other.serviceStartDate) return false

        return true
    }

    /**
     * Combines the same fields as equals with the usual 31 multiplier, so equal objects get equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = chargeAmount.hashCode()
        result = 31 * result + chargeName.hashCode()
        result = 31 * result + chargeNameFR.hashCode()
        result = 31 * result + taxAmount.hashCode()
        result = 31 * result + serviceEndDate.hashCode()
        result = 31 * result + chargeDesc.hashCode()
        result = 31 * result + chargeType.hashCode()
        result = 31 * result + serviceStartDate.hashCode()
        return result
    }
}
