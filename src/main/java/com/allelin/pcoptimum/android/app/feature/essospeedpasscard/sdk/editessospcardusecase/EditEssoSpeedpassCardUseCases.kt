/*
 * Groups the get, update and delete identity use cases into one value, so the card-editing code
 * can receive them together.
 */
package com.allelin.pcoptimum.android.app.feature.essospeedpasscard.sdk.editessospcardusecase

import com.allelin.pcoptimum.android.app.common.sdk.identity.usecase.GetIdentityByIdUseCase
import com.allelin.pcoptimum.android.app.common.sdk.identity.usecase.UpdateIdentityUseCase

data class EditEssoSpeedpassCardUseCases(
    val getIdentityByIdUseCase: GetIdentityByIdUseCase,
    val updateIdentityUseCase: UpdateIdentityUseCase,
    val deleteIdentityByIdUseCase: DeleteIdentityByIdUseCase
)
