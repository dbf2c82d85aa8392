/*
 * A layout that shows a card's name, points, barcode image and formatted barcode number, with
 * setters that write straight into those child views. Setup runs in a fixed order: inject
 * dependencies, inflate the layout into this view, then bind the child views. A setter called
 * before that finishes would hit an unset lateinit field. A touch listener that always returns
 * true stops touches from reaching anything underneath.
 */
package com.allelin.pcoptimum.android.app.feature.card.ui.cynelin.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.sap.mdc.loblaw.nativ.R
import app.component.AppComponentHolder
import javax.inject.Inject
import app.crypto.PreferenceStore

class FullscreenHorizontalBarcode : ConstraintLayout {
    @Inject
    lateinit var pcoPreferences: PreferenceStore

    @BindView(R.id.tv_card_name)
    lateinit var horizontalCardName: TextView

    @BindView(R.id.tv_card_points)
    lateinit var horizontalCardPoints: TextView

    @BindView(R.id.card_barcode)
    lateinit var horizontalBarcodeImageView: ImageView

    @BindView(R.id.card_barcode_num)
    lateinit var horizontalBarcodeFormattedNumberText: TextView

    @BindView(R.id.layout_card)
    lateinit var horizontalCardLayout: LinearLayout

    /**
     * This is the only constructor. `attrs` is passed on to ConstraintLayout and may be null.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    private fun init(context: Context) {
        AppComponentHolder.appComponent.inject(this)
        // ButterKnife.bind below looks up children by ID, so this inflate must come first or the
        // bound views would not be found.
        inflate(context, R.layout.include_full_screen_horizontal_barcode, this)
        ButterKnife.bind(this)
        attachTouchListener()
    }

    private fun attachTouchListener() {
        // Consume every touch on this view
        setOnTouchListener { _, _ -> true }
    }

    /**
     * A null name leaves the TextView empty. The points and number setters below behave the same
     * way.
     */
    fun setDisplayCardName(name: String?) {
        horizontalCardName.text = name
    }

    fun setDisplayPoints(points: String?) {
        horizontalCardPoints.text = points
    }

    fun setFormattedMemberAppBarcodeNumber(formattedAppBarcodeNumber: String?) {
        horizontalBarcodeFormattedNumberText.text = formattedAppBarcodeNumber
    }

    /**
     * A null bitmap clears the image.
     */
    fun setMemberAppBarcodeBitmap(memberAppBarcodeBitmap: Bitmap?) {
        horizontalBarcodeImageView.setImageBitmap(memberAppBarcodeBitmap)
    }
}
