package com.allelin.pcoptimum.android.app.view.pcoi

import xs.Observable

/**
 * Maps a billing toggle event to a state that carries only isBillingAddressSameAsShipping. As a
 * Function0 it can serve directly as a lazy initializer.
 */
object BillingDetailsMapper :
    Function0<Observable.c_2<PcoiFormEvent.BillingDetailsUpdated, ViewState.BillingDetailsUpdated>> {

    override fun invoke(): Observable.c_2<PcoiFormEvent.BillingDetailsUpdated, ViewState.BillingDetailsUpdated> {
        return Observable.c_2 {
            it.N { event ->
                ViewState.BillingDetailsUpdated(
                    event.isBillingAddressSameAsShipping
                )
            }
        }
    }
}
