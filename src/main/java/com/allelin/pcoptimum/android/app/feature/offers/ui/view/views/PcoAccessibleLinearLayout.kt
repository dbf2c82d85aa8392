/*
 * Republishes every setVisibility call as a stream of View visibility constants through
 * visibilityChanged, so observers can react when the layout is shown or hidden.
 */
package com.allelin.pcoptimum.android.app.feature.offers.ui.view.views

import android.content.Context
import android.util.AttributeSet
import pco.offers.views.AccessibleLinearLayout
import rx.subjects.PublishSubject
import rx.Observable

class PcoAccessibleLinearLayout : AccessibleLinearLayout {

    lateinit var visibilityChanged: Observable<Int>
    /**
     * A PublishSubject does not replay, so subscribers only get changes made after they subscribe.
     */
    private val visibilityChangedSubject: PublishSubject<Int> = PublishSubject.create()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initVisibilityStream()
    }

    private fun initVisibilityStream() {
        visibilityChanged = visibilityChangedSubject.asObservable()
    }

    // Emits every visibility change to observers of visibilityChanged
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        visibilityChangedSubject.onNext(visibility)
    }
}
