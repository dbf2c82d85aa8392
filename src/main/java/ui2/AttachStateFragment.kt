/*
 * Publishes the fragment's attach state as a stream: true after each attach and false after each
 * detach.
 */
package ui2

import android.content.Context
import rx.Observable
import rx.subjects.BehaviorSubject

/**
 * Simple fragment that provides attach state information.
 */
class AttachStateFragment(private val name: String = "OS") : androidx.navigation.fragment.NavHostFragment() {

    /**
     * Replays the latest state to new subscribers; before the first attach it holds no value, so
     * they receive nothing yet.
     */
    private val isAttachedBehaviorSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * Is the fragment attached.
     */
    val isAttached: Observable<Boolean> = isAttachedBehaviorSubject.asObservable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        isAttachedBehaviorSubject.onNext(true)
    }

    override fun onDetach() {
        super.onDetach()
        isAttachedBehaviorSubject.onNext(false)
    }

    override fun toString() = name
}
