/*
 * Bundles the use case that fetches an identity by id with the one that updates it, so both can be
 * injected together.
 */
package app.identity.editcard

import com.allelin.pcoptimum.android.app.common.sdk.identity.usecase.GetIdentityByIdUseCase
import com.allelin.pcoptimum.android.app.common.sdk.identity.usecase.UpdateIdentityUseCase

data class EditPcFinancialCardUseCases(
    val identityByIdUseCase: GetIdentityByIdUseCase,
    val updateIdentityUseCase: UpdateIdentityUseCase,
)
