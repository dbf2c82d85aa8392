/*
 * Input to the to-do visibility check, passed on as the sit rep count's includeCasl flag.
 */
package com.allelin.pcoptimum.android.app.feature.account.sdk.landing.usecase

data class IsToDoListVisibleParameters(val includeCasl: Boolean)
