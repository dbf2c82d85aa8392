package com.allelin.pcoptimum.android.app.viewmodel;

/**
 * View model of an old-generation screen (BaseView.getViewModel). Declares no members and adds only
 * a shared supertype.
 */
public abstract class ScreenViewModel {
}
