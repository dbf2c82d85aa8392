/*
 * Holds password-strength and validation-tip streams for a password screen and derives a validity
 * flag from strength. On construction it injects its dependencies, then subscribes to a retry
 * count from the injected session store and keeps each emitted value. Strength and tips live in
 * behavior subjects exposed read-only, so a late subscriber first receives the most recent value.
 */
package com.allelin.pcoptimum.android.app.viewmodel

import app.auth.SessionStateStore
import app.component.AppComponentHolder
import app.subscription.SubscriptionViewModel
import com.allelin.pcoptimum.android.app.api.password.IPasswordPolicyManager
import com.allelin.pcoptimum.android.app.ui.PasswordStrengthMeter.Strength
import com.allelin.pcoptimum.android.app.ui.PasswordTip
import javax.inject.Inject
import rx.Observable
import rx.subjects.BehaviorSubject

open class PasswordViewModel : SubscriptionViewModel() {

  /**
   * Declared above the init block so its starting value of 2 is set first; Kotlin runs
   * initializers in order, so an emission during subscribe is not overwritten.
   */
  private var currentStrength: Int = 2
  init {
    // Dependencies have to be injected before the remote config can be observed
    AppComponentHolder.featureComponent.inject(this)
    addSubscription(remoteConfigManager.observeRetryCount().subscribe {
      currentStrength = it
    })
  }

  private val strengthSubject: BehaviorSubject<Strength> = BehaviorSubject.create()
  private val validationTipSubject: BehaviorSubject<PasswordTip> = BehaviorSubject.create()

  @Inject
  lateinit var passwordPolicyManager: IPasswordPolicyManager

  @Inject
  lateinit var remoteConfigManager: SessionStateStore

  fun getStrengthObservable(): Observable<Strength> {
    return strengthSubject.asObservable()
  }

  fun getValidationTipsObservable(): Observable<PasswordTip> {
    return validationTipSubject.asObservable()
  }

  fun getMinimumStrengthLevel(): Observable<Int>? {
    return null
  }

  fun getPasswordValidity(): Observable<Boolean> {
    // Emits false only for WEAK, so every other strength counts as valid.
    return getStrengthObservable().map { isNotWeak(it) }
  }

  private fun isNotWeak(passwordStrength: Strength): Boolean {
    return passwordStrength != Strength.WEAK
  }

  companion object
}
