package com.allelin.pcoptimum.android.app.view;

/**
 * The old-generation screen base under its other name (see BaseView).
 */
public abstract class BaseScreenView extends BaseView {
}
