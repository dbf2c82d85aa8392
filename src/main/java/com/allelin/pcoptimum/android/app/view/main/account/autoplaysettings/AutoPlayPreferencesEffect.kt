/*
 * One-off save outcomes, which the view shows as a success or retry snackbar.
 */
package com.allelin.pcoptimum.android.app.view.main.account.autoplaysettings

sealed class AutoPlayPreferencesEffect {
    object SaveSuccess : AutoPlayPreferencesEffect()

    object SaveError : AutoPlayPreferencesEffect()
}
