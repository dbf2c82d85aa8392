/*
 * Groups the identity lookup and identity update use cases so they can be handed over together as
 * one dependency.
 */
package app.identity

import com.allelin.pcoptimum.android.app.common.sdk.identity.usecase.GetIdentityByIdUseCase
import com.allelin.pcoptimum.android.app.common.sdk.identity.usecase.UpdateIdentityUseCase

class IdentityUseCases(
    val getIdentityByIdUseCase: GetIdentityByIdUseCase,
    val updateIdentityUseCase: UpdateIdentityUseCase,
)
