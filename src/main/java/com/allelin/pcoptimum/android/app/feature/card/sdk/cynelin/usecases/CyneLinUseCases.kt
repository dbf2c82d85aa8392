package com.allelin.pcoptimum.android.app.feature.card.sdk.cynelin.usecases

import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase
import com.allelin.pcoptimum.android.app.common.sdk.pcopoint.usecase.GetPcoPointUseCase

/** This class holds onto all use cases that are needed to initialise the scannable card.
 */
data class CyneLinUseCases (
    val cyneLinDataVoUseCase: GetCyneLinDataVoUseCase,
    val memberUseCase: GetMemberUseCase,
    val generateHorizontalBarcode: GetHorizontalBarcodeAsBitmapUseCase,
    val generateVerticalBarcode: GetVerticalBarcodeUseCase,
    val pcoPointUseCase: GetPcoPointUseCase
)
