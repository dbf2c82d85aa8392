/*
 * Card that shows a store's first address line and, when tapped, calls an optional listener and
 * then opens a maps directions address built from stored coordinates. The caller supplies
 * coordinates, address text and the listener through setters; nothing is loaded by the card
 * itself.
 */
package com.allelin.pcoptimum.android.app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.google.android.gms.maps.model.LatLng
import com.allelin.pcoptimum.android.app.utils.IntentUtils
import com.sap.mdc.loblaw.nativ.R
import pco.offers.views.PcOptimumTextView

/**
 * ** PcoStoreMapCard **
 *
 * Card showing a store's address with a directions action
 */
class PcoStoreMapCard(context: Context, attrs: AttributeSet?) : CardView(context, attrs) {
    @BindView(R.id.tv_store_map_address_line1)
    lateinit var addressLine1: PcOptimumTextView

    /**
     * Null until setMapCoordinates is called.
     */
    private var coordinates: LatLng? = null

    private var findDirectionsListener: (() -> Unit)? = null

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.include_store_map_card, this, true)
        ButterKnife.bind(this, view)
    }

    /**
     * With no ids, ButterKnife binds this click handler to the card view itself.
     */
    @OnClick
    fun onDirectionsClicked() {
        // The caller's listener runs before the maps address is opened.
        findDirectionsListener?.invoke()
        // The destination is the stored latitude and longitude joined by a comma.
        IntentUtils.openUrl(
            context,
            "http://maps.google.com/maps?daddr=${coordinates?.latitude},${coordinates?.longitude}",
        )
    }

    fun setFindDirectionClickListener(listener: () -> Unit) {
        findDirectionsListener = listener
    }

    fun setMapCoordinates(coordinates: LatLng?) {
        this.coordinates = coordinates
    }

    fun setAddressLine1(text: String?) {
        addressLine1.text = text
    }
}
