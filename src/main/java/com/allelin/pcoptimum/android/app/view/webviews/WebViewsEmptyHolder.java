/*
 * Declares a final class with no fields or methods of its own.
 */
package com.allelin.pcoptimum.android.app.view.webviews;

public final class WebViewsEmptyHolder {
}
