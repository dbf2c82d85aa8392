/*
 * Builds a horizontal barcode bitmap by forwarding the card number and size unchanged to
 * GetBarcodeUseCase. An empty card number returns null without encoding.
 */
package com.allelin.pcoptimum.android.app.feature.card.sdk.cynelin.usecases

import android.graphics.Bitmap
import ca.ld.pco.core.sdk.usecase.contract.UseCase

class GetHorizontalBarcodeAsBitmapUseCase(private val getBarcodeUseCase: GetBarcodeUseCase) :
    UseCase<GetHorizontalBarcodeAsBitmapUseCase.GetHorizontalBarcodeAsBitmapParameters, Bitmap?> {

    override fun execute(parameters: GetHorizontalBarcodeAsBitmapParameters): Bitmap? {
        val barcodeBitmap = when {
            // The delegate applies its own size check, so a non-positive width or height also
            // yields null.
            parameters.cardNumber.length > 0 -> getBarcodeUseCase(
                GetBarcodeUseCase.GetBarcodeParameters(
                    cardNumber = parameters.cardNumber,
                    barcodeWidth = parameters.barcodeWidth,
                    barcodeHeight = parameters.barcodeHeight
                )
            )
            else -> null
        }

        return barcodeBitmap
    }

    data class GetHorizontalBarcodeAsBitmapParameters(
        val cardNumber: String,
        val barcodeWidth: Int,
        val barcodeHeight: Int
    )
}
