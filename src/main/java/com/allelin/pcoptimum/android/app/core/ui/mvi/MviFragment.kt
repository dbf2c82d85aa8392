/*
 * Binds a fragment to a StatefulViewModel: onCreate launches two coroutines in the fragment's
 * lifecycle scope, one passing each state to render and one passing each event to handleEvent.
 * Subclasses must provide viewModel by onCreate and call super.
 */
package com.allelin.pcoptimum.android.app.core.ui.mvi

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.allelin.pcoptimum.android.app.core.ui.view.BaseFragment
import kotlinx.coroutines.launch

abstract class MviFragment<Action, Event, State : Any, ViewModel : StatefulViewModel<Action, Event, State>> :
    BaseFragment() {

    abstract val viewModel: ViewModel

    abstract fun render(state: State)

    abstract fun handleEvent(event: Event)

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collects only while at least STARTED; on restart the StateFlow re-delivers its latest
        // value to render.
        lifecycleScope.launch {
            viewModel.state
                .flowWithLifecycle(lifecycle)
                .collect {
                    render(it)
                }
        }

        // The event flow keeps no replay, so events emitted while the fragment is below STARTED
        // reach no collector and are lost.
        lifecycleScope.launch {
            viewModel.event
                .flowWithLifecycle(lifecycle)
                .collect {
                    handleEvent(it)
                }
        }
    }
}
