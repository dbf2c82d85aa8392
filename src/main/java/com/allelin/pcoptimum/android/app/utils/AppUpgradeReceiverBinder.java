/*
 * Static setters that place an ErrorReporter and a TokenManager into an AppUpgradeReceiver's
 * fields; each call overwrites whatever value was there.
 */
package com.allelin.pcoptimum.android.app.utils;

import app.auth.TokenManager;
import app.diagnostics.ErrorReporter;

public final class AppUpgradeReceiverBinder {
  public static void setUpgradeListener(AppUpgradeReceiver target, ErrorReporter field) {
    target.errorLogger = field;
  }

  public static void setUpgradeCallback(AppUpgradeReceiver target, TokenManager field) {
    target.tokenManager = field;
  }
}
