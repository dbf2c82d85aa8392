/*
 * An empty final class that declares no fields, methods or constructors.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.view;

public final class QualaTraViewPlaceholder {
}
