package com.allelin.pcoptimum.android.app.feature.account.sdk.ciamsettings.usecases

/**
 * The use cases of the login-account details screen, held as one dependency.
 */
class CiamSettingsUseCases(private val getAccountStatusUseCase: GetAccountStatusUseCase) {
    fun getAccountDetails(): GetAccountStatusUseCase = getAccountStatusUseCase
}
