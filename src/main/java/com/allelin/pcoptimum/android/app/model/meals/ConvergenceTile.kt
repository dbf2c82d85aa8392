package com.allelin.pcoptimum.android.app.model.meals

import com.allelin.pcoptimum.android.app.model.AllOpenAnnotation
import io.realm.RealmObject
import java.util.Date
import com.google.gson.annotations.SerializedName

/**
 * Fields are private and read through the helpers below; only callToActionLink, endDate and
 * insertionPosition can be set.
 */
@AllOpenAnnotation
open class ConvergenceTile : RealmObject() {


    /**
     * The id of this tile.
     */
    private var id: String? = null


    /**
     * The title of this tile.
     */
    private var title: String? = null


    /**
     * The image URL of this tile.
     */
    @SerializedName("image_url")
    private var imageUrl: String? = null


    /**
     * The alt text for the image of this tile.
     */
    @SerializedName("image_alt_text")
    private var imageAltText: String? = null


    /**
     * The logo URL of this tile's logo.
     */
    @SerializedName("logo_image_url")
    private var logoImageUrl: String? = null


    /**
     * The alt text for the image of this tile's logo.
     */
    @SerializedName("logo_alt_text")
    private var logoAltText: String? = null


    /**
     * If this tile should open in a webview when opened.
     */
    @SerializedName("open_in_webview")
    private var openInWebView: Boolean = false


    /*
     * The title to show in the webview header.
     */
    @SerializedName("webview_title")
    private var webviewTitle: String? = null


    /**
     * The link for the call to action.
     */
    @SerializedName("call_to_action_link")
    private var callToActionLink: String? = null


    /**
     * The title of the button to show for the call to action.
     */
    @SerializedName("call_to_action_text")
    private var callToActionText: String? = null


    /**
     * A substring of the tile title that is not bold.
     */
    @SerializedName("substring")
    private var substring: String? = null


    /**
     * A substring of the tile title that is bold.
     */
    @SerializedName("substring_bold")
    private var substringBold: String? = null


    /**
     * A theme for the styling of the tile.
     */
    private var theme: String? = null


    /*
     * The date after which this tile should no longer be displayed.
     */
    private var endDate: Date? = null


    /**
     * The insertion position of this tile.
     */
    private var insertionPosition = 0


    /**
     * id starts as an empty string rather than null, while the other strings start null.
     */
    init {
        @Suppress("LeakingThis")
        this.id = ""
    }


    //region Kotlin Helpers

    fun getIdValue(): String? = id

    fun getImageAltTextValue(): String? = imageAltText

    fun getImageUrlValue(): String? = imageUrl

    fun getLogoAltTextValue(): String? = logoAltText

    fun getLogoImageUrlValue(): String? = logoImageUrl

    fun getOpenInWebViewValue(): Boolean = openInWebView

    fun getSubstringValue(): String? = substring

    fun getSubstringBoldValue(): String? = substringBold

    fun getThemeValue(): String? = theme

    fun getTitleValue(): String? = title

    fun getWebviewTitleValue(): String? = webviewTitle

    fun getCallToActionLinkValue(): String? = callToActionLink

    fun getCallToActionTextValue(): String? = callToActionText

    fun getEndDateValue(): Date? = endDate

    fun setCallToActionLinkValue(newValue: String?) { callToActionLink = newValue }

    fun setEndDateValue(newValue: Date?) { endDate = newValue }

    /**
     * insertionPosition starts at 0 until set here.
     */
    fun setInsertionPositionValue(newValue: Int) { insertionPosition = newValue }

    //endregion


    enum class ConvergenceTileSlot(val insertPosition: Int, val tileName: String) {
        /**
         * Each slot pairs an offer-feed position with its tile name: slot 1 goes in at position 4,
         * slot 2 at 10 and slot 3 at 18.
         */
        CONVERGENCE_TILE_1_NAME(4, "OfferFeed-Slot1"),
        CONVERGENCE_TILE_2_NAME(10, "OfferFeed-Slot2"),
        CONVERGENCE_TILE_3_NAME(18, "OfferFeed-Slot3")
    }


    companion object {
        /**
         * Equals the insertionPosition property name, so renaming the property breaks any lookup
         * by this string.
         */
        const val CONVERGENCE_INSERTION_POSITION = "insertionPosition"
        /**
         * Equals the class name.
         */
        const val SCHEMA_NAME = "ConvergenceTile"
    }

}
