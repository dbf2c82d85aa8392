/*
 * Provides, as a zero-argument function, an Rx transformer that maps each billing-details event to
 * a form update carrying only its same-as-shipping flag.
 */
package com.allelin.pcoptimum.android.app.view.pcoi

import rx.Observable

object BillingDetailsMapper :
    Function0<Observable.Transformer<PcoiFormEvent.BillingDetailsUpdated, FormUpdate.BillingDetailsUpdated>> {

    override fun invoke(): Observable.Transformer<PcoiFormEvent.BillingDetailsUpdated, FormUpdate.BillingDetailsUpdated> {
        return Observable.Transformer {
            it.map { event ->
                FormUpdate.BillingDetailsUpdated(
                    event.isBillingAddressSameAsShipping
                )
            }
        }
    }
}
