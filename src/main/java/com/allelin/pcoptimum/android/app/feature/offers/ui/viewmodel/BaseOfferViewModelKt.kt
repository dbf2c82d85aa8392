/*
 * Holds a string tag constant visible only within this file.
 */
package com.allelin.pcoptimum.android.app.feature.offers.ui.viewmodel

private const val TAG = "VipsForAnalytics"
