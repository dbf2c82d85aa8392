package com.allelin.pcoptimum.android.app.miniapps.sdk.usecase

import android.webkit.CookieManager
import android.webkit.WebStorage
import ca.ld.pco.core.sdk.usecase.contract.UseCase

/**
 * Clears what mini-apps keep in the web views: all cookies and the pages' web storage, so a mini-app session does
 * not outlive the member's (sign-out, or a mini-app signed in as someone else).
 */
class ClearWebDataUseCase : UseCase<Unit, Unit> {

    override fun execute(parameters: Unit) {
        CookieManager.getInstance().apply {
            removeAllCookies(null)
            flush()
        }
        WebStorage.getInstance().deleteAllData()
    }
}
