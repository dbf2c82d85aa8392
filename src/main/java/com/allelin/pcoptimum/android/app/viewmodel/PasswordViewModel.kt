package com.allelin.pcoptimum.android.app.viewmodel

import app.auth.SessionStateStore
import app.component.AppComponentHolder
import app.subscription.SubscriptionViewModel
import com.allelin.pcoptimum.android.app.api.password.IPasswordPolicyManager
import com.allelin.pcoptimum.android.app.ui.PasswordStrengthMeter.Strength
import com.allelin.pcoptimum.android.app.ui.PasswordTip
import javax.inject.Inject
import rx.subjects.a_2
import xs.f_2

open class PasswordViewModel : SubscriptionViewModel() {

  /**
   * Default of 2 holds until the observed value arrives. Declared above init so the callback can
   * write it even if it fires during construction.
   */
  private var currentStrength: Int = 2
  init {
    // Dependencies have to be injected before the remote config can be observed
    AppComponentHolder.featureComponent.inject(this)
    addSubscription(remoteConfigManager.observeRetryCount().l0 {
      currentStrength = it
    })
  }

  /**
   * These are initialized after the init block runs, so the init callback must not touch them.
   */
  private val strengthSubject: a_2<Strength> = a_2.I0()
  private val validationTipSubject: a_2<PasswordTip> = a_2.I0()

  @Inject
  lateinit var passwordPolicyManager: IPasswordPolicyManager

  @Inject
  lateinit var remoteConfigManager: SessionStateStore

  fun getStrengthObservable(): f_2<Strength> {
    return strengthSubject.asObservable()
  }

  fun getValidationTipsObservable(): f_2<PasswordTip> {
    return validationTipSubject.asObservable()
  }

  fun getMinimumStrengthLevel(): f_2<Int>? {
    return null
  }

  fun getPasswordValidity(): f_2<Boolean> {
    // Emits on every strength change; only WEAK maps to false.
    return getStrengthObservable().N { isNotWeak(it) }
  }

  private fun isNotWeak(passwordStrength: Strength): Boolean {
    return passwordStrength != Strength.WEAK
  }

  companion object
}
