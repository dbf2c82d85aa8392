/*
 * Builds the barcode bitmap for the vertical layout through GetBarcodeUseCase, narrowing the width
 * first. No rotation happens here, so the result is the same horizontal Code 128 image. A null or
 * empty card number yields null.
 */
package com.allelin.pcoptimum.android.app.feature.card.sdk.cynelin.usecases

import android.graphics.Bitmap
import ca.ld.pco.core.sdk.usecase.contract.UseCase

class GetVerticalBarcodeUseCase(private val getBarcodeUseCase: GetBarcodeUseCase) :
    UseCase<GetVerticalBarcodeUseCase.GetVerticalBarcodeAsBitmapParameters, Bitmap?> {

    override fun execute(parameters: GetVerticalBarcodeAsBitmapParameters): Bitmap? {
        val barcodeBitmap = when {
            parameters.cardNumber != null && parameters.cardNumber.length > 0 -> {
                // The barcode takes 80% of the given width
                val barcodeWidth = (parameters.barcodeWidth * 0.8F).toInt()
                // The narrowed width goes with the original height. toInt truncates: a width of
                // 333 gives 266.4 and then 266, and a width of 1 becomes 0, which makes the
                // delegate return null.
                getBarcodeUseCase(
                    GetBarcodeUseCase.GetBarcodeParameters(
                        cardNumber = parameters.cardNumber,
                        barcodeWidth = barcodeWidth,
                        barcodeHeight = parameters.barcodeHeight
                    )
                )
            }
            else -> null
        }

        return barcodeBitmap
    }

    data class GetVerticalBarcodeAsBitmapParameters(
        val cardNumber: String?,
        val barcodeWidth: Int,
        val barcodeHeight: Int
    )

    companion object
}
