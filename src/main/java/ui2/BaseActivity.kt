package ui2

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import subscription.SubscriptionBag

/**
 * Base class for all activities of the application.
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Rx bag for bindings that should be disposed when the activity is destroyed.
     */
    protected val destroyBag = SubscriptionBag()

    /**
     * Rx bag for bindings that should be disposed when the activity is paused.
     */
    protected val pauseBag = SubscriptionBag()

    override fun onCreate(savedInstanceState: Bundle?) {
        // initLayout runs before super.onCreate, so it must not rely on anything the superclass
        // sets up there, such as fragment state restored from savedInstanceState.
        initLayout()
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared after the superclass teardown, so destroy-scoped bindings stay live until the
        // activity is fully destroyed.
        destroyBag.clear()
    }

    override fun onPause() {
        super.onPause()
        // Pause-scoped bindings are dropped on every pause, so they have to be bound again on each
        // resume to keep running.
        pauseBag.clear()
    }

    /**
     * Initialize your layout here (ie. inflate views etc).
     * Called from [onCreate] before the superclass implementation runs.
     */
    protected abstract fun initLayout()
}
