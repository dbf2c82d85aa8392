/*
 * Links each password tip to string resources for a bold heading, the key for that heading and the
 * body text, and marks whether the tip is an error. The two weak-password tips share a heading and
 * differ only in body text, local or remote. The error flag lets callers style a tip without
 * checking which entry it is.
 */
package com.allelin.pcoptimum.android.app.ui

import androidx.annotation.StringRes
import com.sap.mdc.loblaw.nativ.R

enum class PasswordTip(
    @StringRes val boldTextResId: Int,
    @StringRes val boldTextKeyResId: Int,
    @StringRes val resId: Int,
    val isError: Boolean
) {
    TIP_PASSWORD_WEAK_LOCAL_VALIDATION(
            R.string.upgrade_password_tip_weak_password,
            R.string.key_upgrade_password_tip_weak_password,
            R.string.upgrade_password_weak_password_tip_add_more,
            true
    ),
    TIP_PASSWORD_WEAK_REMOTE_VALIDATION(
            R.string.upgrade_password_tip_weak_password,
            R.string.key_upgrade_password_tip_weak_password,
            R.string.upgrade_password_weak_password_tip_the_password,
            true
    ),
    /**
     * Both bold ids are 0, which is not a valid resource id, so callers must check them before
     * resolving this tip's heading.
     */
    TIP_PASSWORD_GOOD_REMOTE_VALIDATION(
            0,
            0,
            R.string.upgrade_password_may_be_guessed,
            false
    ),
    TIP_DEFAULT(
            R.string.upgrade_password_tip_to_make_strong,
            R.string.key_upgrade_password_tip_to_make_strong,
            R.string.upgrade_password_default_tip_to_make,
            false
    )
}
