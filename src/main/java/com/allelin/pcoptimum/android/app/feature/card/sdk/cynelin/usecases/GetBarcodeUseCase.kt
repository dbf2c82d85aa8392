/*
 * Renders a card number as a Code 128 barcode bitmap, or returns null when either requested
 * dimension is not positive. execute checks the size and then calls createBarcodeBitmap. That
 * method has ZXing encode the number into a bit matrix of the requested size, then paints the
 * bitmap column by column from the matrix's first row.
 */
package com.allelin.pcoptimum.android.app.feature.card.sdk.cynelin.usecases

import android.graphics.Bitmap
import android.graphics.Color
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.oned.Code128Writer

/**
 * Creates bitmap barcode images
 */
class GetBarcodeUseCase : UseCase<GetBarcodeUseCase.GetBarcodeParameters, Bitmap?> {

    override fun execute(parameters: GetBarcodeParameters): Bitmap? {
        val barcode = when {
            parameters.barcodeWidth > 0 && parameters.barcodeHeight > 0 -> createBarcodeBitmap(parameters)
            else -> null
        }

        return barcode
    }

    @Suppress("CanBeVal")
    private fun createBarcodeBitmap(parameters: GetBarcodeParameters): Bitmap {
        val hints = hashMapOf<EncodeHintType, Any>()
        // The margin hint goes to the encoder with the requested size, so the bars are laid out
        // inside that margin in the matrix.
        hints.put(EncodeHintType.MARGIN, 15)

        val bitMatrix: BitMatrix = Code128Writer().encode(
            parameters.cardNumber,
            BarcodeFormat.CODE_128,
            parameters.barcodeWidth,
            parameters.barcodeHeight,
            hints
        )

        val width: Int = parameters.barcodeWidth
        val height: Int = parameters.barcodeHeight
        val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        // This is one white column of the full height. With stride 1 and width 1, setPixels copies
        // it into column i, for example 100 pixels when the height is 100.
        val pixels = IntArray(height) { Color.WHITE }

        // Color the pixels that matter and render the image
        for (i in 0 until width) {
            // Only row 0 is read because every row of a one-dimensional code is the same. Columns
            // with a set bit keep the bitmap's initial pixels, so only the spaces are painted.
            if (!bitMatrix.get(i, 0)) {
                bmp.setPixels(pixels, 0 /* offset */, 1 /* stride */, i, 0, 1, height)
            }
        }

        return bmp
    }

    data class GetBarcodeParameters(
        val cardNumber: String,
        val barcodeWidth: Int,
        val barcodeHeight: Int
    )

    companion object
}
