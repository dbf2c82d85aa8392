/*
 * A LinearLayout that applies styled accessibility actions from its XML attributes when it is
 * built, and publishes each value passed to setVisibility as a stream that other code can observe.
 */
package com.allelin.pcoptimum.android.app.ui.accessibility;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.util2.AccessibilityUtils;

import rx.Observable;
import rx.subjects.PublishSubject;

public class AccessibleLinearLayout extends LinearLayout {

    /**
     * Read-only view over visibilitySubject, assigned in init, so it stays null until a
     * constructor has called init.
     */
    public Observable<Integer> visibilityChanges;
    private PublishSubject<Integer> visibilitySubject = PublishSubject.create();

    public AccessibleLinearLayout(Context context) {
        super(context);
        init(context, null);
    }

    public AccessibleLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AccessibleLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        AccessibilityUtils.applyStyledActions(context, this, attrs, null);

        visibilityChanges = visibilitySubject.asObservable();

    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Emits after the superclass has applied the value, so subscribers see the view in its new
        // state; every call emits, even when the value is unchanged.
        visibilitySubject.onNext(visibility);
    }
}
