/*
 * Declares an empty final class with no fields or methods.
 */
package com.allelin.pcoptimum.android.app.view.main.account.setting.ui;

public final class SettingsViewEmptyStub {
}
