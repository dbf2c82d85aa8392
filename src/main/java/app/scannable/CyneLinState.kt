/*
 * Card-screen data where every field has a default.
 */
package app.scannable

import android.graphics.Bitmap
import cynelin.CyneLinDataVo

/**
 * barcodes is a mutable HashMap, so copy() shares the same map unless a new one is passed.
 */
data class CyneLinState(
    val name: String = "",
    val points: String? = null,
    val startingBrightness: Float = 1f,
    val bitmap: Bitmap? = null,
    val barcode: CyneLinDataVo? = null,
    val horizontalMaxWidth: Int = 0,
    val height: Int = 0,
    val width: Int = 0,
    val landscapeOrientation: Boolean = false,
    val barcodes: HashMap<String, Bitmap?> = HashMap(),
)
