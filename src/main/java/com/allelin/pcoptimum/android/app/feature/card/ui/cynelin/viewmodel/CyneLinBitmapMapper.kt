package com.allelin.pcoptimum.android.app.feature.card.ui.cynelin.viewmodel

import com.allelin.pcoptimum.android.app.feature.card.sdk.cynelin.usecases.GenerateHorizontalBarcodeUseCase
import com.allelin.pcoptimum.android.app.feature.card.sdk.cynelin.usecases.GenerateVerticalBarcodeUseCase
import com.allelin.pcoptimum.android.app.feature.card.sdk.cynelin.usecases.CyneLinUseCases
import kotlin.math.min
import app.scannable.CyneLinState

/**
 * Attaches the cached or freshly generated barcode bitmap to a card state.
 */
class CyneLinBitmapMapper(private val cyneLinUseCases: CyneLinUseCases) {

    /**
     * Horizontal states return from their own branch, so the vertical path only runs otherwise.
     */
    private fun CyneLinState.withBarcodeBitmap(): CyneLinState {
        if (isHorizontal) {
            // The width is part of the key, so a new card width produces a new bitmap.
            val key = "${barcode?.number}-horizontal-$cardWidth"
            return if (!bitmapCache.containsKey(key)) {
                // Width is capped by the height, e.g. 1080 by 600 gives 600.
                val size = min(cardWidth, cardHeight)
                val bitmap = barcode?.number?.let {
                    cyneLinUseCases.generateHorizontalBarcode.execute(
                        GenerateHorizontalBarcodeUseCase.Params(it, size, barcodeHeight)
                    )
                }
                // A null result is cached too, so generation is not retried for this key.
                bitmapCache[key] = bitmap
                copy(bitmap = bitmap)
            } else {
                copy(bitmap = bitmapCache[key])
            }
        }

        val key = "${barcode?.number}-vertical"
        return if (!bitmapCache.containsKey(key)) {
            val bitmap = cyneLinUseCases.generateVerticalBarcode.execute(
                GenerateVerticalBarcodeUseCase.Params(barcode?.number, cardWidth, barcodeHeight)
            )
            // Only non-null bitmaps are cached, so a failed generation is tried again on the next
            // map.
            if (bitmap != null) {
                bitmapCache[key] = bitmap
            }
            copy(bitmap = bitmap)
        } else {
            copy(bitmap = bitmapCache[key])
        }
    }

    /**
     * States without a barcode pass through unchanged, and no bitmap is generated.
     */
    fun map(current: CyneLinState): CyneLinState =
        if (current.barcode != null) current.withBarcodeBitmap() else current
}
