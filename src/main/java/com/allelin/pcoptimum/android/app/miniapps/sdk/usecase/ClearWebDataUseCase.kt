package com.allelin.pcoptimum.android.app.miniapps.sdk.usecase

import android.webkit.CookieManager
import android.webkit.WebStorage
import ca.ld.pco.core.sdk.usecase.contract.UseCase

/**
 * Ends the mini-app web session: removes the web views' cookies and their stored web data, so the
 * next mini-app page starts signed out.
 */
class ClearWebDataUseCase : UseCase<Unit, Unit> {
    override fun invoke(parameters: Unit) {
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
        WebStorage.getInstance().deleteAllData()
    }
}
