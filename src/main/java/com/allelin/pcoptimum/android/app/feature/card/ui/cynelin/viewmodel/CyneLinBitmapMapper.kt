/*
 * Gives a card state its barcode bitmap, creating it through the use cases or reusing one from the
 * state's barcodes map. The cache key is the barcode identifier, the orientation and the width,
 * for example "X-vertical-1080", and the height is not part of it. Landscape states get a
 * horizontal barcode whose width is capped by horizontalMaxWidth, and all other states get a
 * vertical one at the full width. States without a barcode pass through unchanged.
 */
package com.allelin.pcoptimum.android.app.feature.card.ui.cynelin.viewmodel

import com.allelin.pcoptimum.android.app.feature.card.sdk.cynelin.usecases.GetHorizontalBarcodeAsBitmapUseCase
import com.allelin.pcoptimum.android.app.feature.card.sdk.cynelin.usecases.GetVerticalBarcodeUseCase
import com.allelin.pcoptimum.android.app.feature.card.sdk.cynelin.usecases.CyneLinUseCases
import kotlin.math.min
import app.scannable.CyneLinState

/**
 * Attaches the cached or freshly generated barcode bitmap to a card state.
 */
class CyneLinBitmapMapper(private val cyneLinUseCases: CyneLinUseCases) {

    private fun CyneLinState.withBarcodeBitmap(): CyneLinState {
        if (landscapeOrientation) {
            val key = "${barcode?.identifier}-horizontal-$width"
            // A stored null counts as cached, so a failed horizontal generation is not tried again
            // at that width.
            return if (!barcodes.containsKey(key)) {
                // Width is capped by the barcode size, e.g. 1080 and 1091 give 1080.
                val size = min(width, horizontalMaxWidth)
                val bitmap = barcode?.identifier?.let {
                    cyneLinUseCases.generateHorizontalBarcode.execute(
                        GetHorizontalBarcodeAsBitmapUseCase.GetHorizontalBarcodeAsBitmapParameters(it, size, height)
                    )
                }
                // Stored even when null, unlike the vertical path.
                barcodes[key] = bitmap
                copy(bitmap = bitmap)
            } else {
                copy(bitmap = barcodes[key])
            }
        }

        // Reached only in portrait, because the landscape branch always returns.
        val key = "${barcode?.identifier}-vertical-$width"
        return if (!barcodes.containsKey(key)) {
            val bitmap = cyneLinUseCases.generateVerticalBarcode.execute(
                GetVerticalBarcodeUseCase.GetVerticalBarcodeAsBitmapParameters(barcode?.identifier, width, height)
            )
            // Only successful results are cached, so a null here is generated again on the next
            // map.
            if (bitmap != null) {
                barcodes[key] = bitmap
            }
            copy(bitmap = bitmap)
        } else {
            copy(bitmap = barcodes[key])
        }
    }

    fun map(current: CyneLinState): CyneLinState =
        if (current.barcode != null) current.withBarcodeBitmap() else current
}
