package ui2

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import rx.subscriptions.CompositeSubscription

/**
 * Base class for all activities of the application.
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Rx bag for bindings that should be disposed when the activity is destroyed.
     */
    protected val createSubscriptions = CompositeSubscription()

    /**
     * Rx bag for bindings that should be disposed when the activity is paused.
     */
    protected val resumeSubscriptions = CompositeSubscription()

    override fun onCreate(savedInstanceState: Bundle?) {
        // injectDependencies runs before super.onCreate, so it must not rely on anything the
        // superclass sets up there, such as fragment state restored from savedInstanceState.
        injectDependencies()
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared after the superclass teardown, so destroy-scoped bindings stay live until the
        // activity is fully destroyed.
        createSubscriptions.clear()
    }

    override fun onPause() {
        super.onPause()
        // Pause-scoped bindings are dropped on every pause, so they have to be bound again on each
        // resume to keep running.
        resumeSubscriptions.clear()
    }

    /**
     * Inject the activity's dependencies here.
     * Called from [onCreate] before the superclass implementation runs.
     */
    protected abstract fun injectDependencies()
}
