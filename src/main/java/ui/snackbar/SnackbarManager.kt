/*
 * Builds Material snackbars with custom inflated layouts and shows them one at a time through a
 * first-in, first-out queue whose head is the bar on screen or about to be. Each public show
 * method creates a snackbar, attaches a dismiss callback and enqueues it, and enqueue shows it at
 * once only when it is alone or the head is not shown or queued. Any dismissal, whether by
 * timeout, close button, action, link click or dismiss(), removes that snackbar from the queue and
 * calls showNext, which shows the new head. Style 2 messages are skipped when the same text is
 * already queued, and the injected fields must be set before any builder runs.
 */
package ui.snackbar

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import app.resources.GlobalDirections
import com.google.android.material.snackbar.Snackbar
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager
import com.allelin.pcoptimum.android.app.managers.navigation.NavigationController
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import ca.ld.pco.core.sdk.util.stringReplacement.SpanOptions
import ca.ld.pco.core.sdk.util.stringReplacement.TypefaceProvider
import app.text.spans.SpannableProvider
import app.text.spans.PlainTextSpannable
import app.util2.AccessibilityUtils
import app.ui.view.dpToPx
import app.component.AppComponentHolder
import pco.offers.views.PcOptimumTextView
import java.util.HashMap
import java.util.LinkedList
import java.util.Queue
import javax.inject.Inject

/**
 * Responsible for management of multiple snackbars.
 */
class SnackbarManager : SnackbarPresenter {

    companion object {
        /**
         * Caps every message view built here at ten lines, so long text is cut off instead of
         * growing the bar.
         */
        private const val MAX_MESSAGE_LINES = 10
    }

    @Inject
    lateinit var analyticsManager: IPcoAnalyticsManager

    @Inject
    lateinit var navigationManager: NavigationController

    @Inject
    lateinit var androidResourceLoader: AndroidResourceLoader

    init {
        // Injection runs in init, before any show call can happen, because every builder reads
        // androidResourceLoader and the household link path reads analyticsManager and
        // navigationManager; reading them before injection throws
        // UninitializedPropertyAccessException.
        AppComponentHolder.appComponent.inject(this)
    }

    /**
     * The head is the snackbar currently shown or about to be shown; entries stay until their
     * dismissal removes them, so a size of 1 after an add means the new entry is alone.
     */
    private val snackbarQueue: Queue<Snackbar> = LinkedList()

    /**
     * A linear scan compares the exact text of each queued snackbar's snackbar_text view with
     * message, and returns false for an empty queue. Only plain text is compared, so the same
     * words with different spans still count as a duplicate.
     */
    private fun isMessageQueued(message: String): Boolean {
        for (snackbar in snackbarQueue) {
            val snackbarLayout = snackbar.view
            val messageView = snackbarLayout.findViewById<TextView>(R.id.snackbar_text)
            if (messageView.text.toString() == message) {
                return true
            }
        }
        return false
    }

    /**
     * Styles 0, 1 and 2 pick the check circle, neutral and error drawables; any other value, e.g.
     * 3, leaves the image as inflated.
     */
    private fun setIconForStyle(style: Int, imageView: ImageView) {
        when (style) {
            0 -> imageView.setImageDrawable(androidResourceLoader.getDrawable(R.drawable.ic_check_circle_24dp))
            1 -> imageView.setImageDrawable(androidResourceLoader.getDrawable(R.drawable.ic_neutral))
            2 -> imageView.setImageDrawable(androidResourceLoader.getDrawable(R.drawable.ic_error_24dp))
        }
    }

    private fun setupLayout(
        snackbar: Snackbar,
        style: Int,
        message: String,
        listener: View.OnClickListener?
    ) {
        // Removing the default children and inflating view_snackbar into the layout replaces the
        // stock text and action views, so the findViewById calls below resolve against the custom
        // layout.
        val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
        snackbarLayout.removeAllViews()

        LayoutInflater
            .from(snackbar.context)
            .inflate(R.layout.view_snackbar, snackbarLayout, true)

        val messageView = snackbarLayout.findViewById<PcOptimumTextView>(R.id.snackbar_text)
        val imageView = snackbarLayout.findViewById<ImageView>(R.id.snackbar_image)
        val closeButton = snackbarLayout.findViewById<ImageButton>(R.id.snackbar_action_button)

        messageView.setText(message)

        setIconForStyle(style, imageView)

        // Without a listener the close button keeps its inflated visibility and gets no click or
        // accessibility action.
        if (listener != null) {
            closeButton.setImageDrawable(androidResourceLoader.getDrawable(R.drawable.ic_close))
            closeButton.visibility = View.VISIBLE
            closeButton.setOnClickListener(listener)
            AccessibilityUtils.addClickAction(
                snackbarLayout.context,
                closeButton,
                snackbarLayout.context.getString(R.string.toast_close_acc_label)
            )
        }

        // Converts 16 dp to pixels for the icon padding.
        messageView.compoundDrawablePadding = 16.dpToPx()
        messageView.maxLines = MAX_MESSAGE_LINES
    }

    /**
     * Every dismissal removes the dismissed snackbar from the queue, if still there, and shows
     * the next entry.
     */
    private fun setDismissCallback(snackbar: Snackbar) {
        // This callback runs alongside any callback added at creation; removal does nothing when
        // dismiss() already took the snackbar out, and showNext then shows whatever is at the
        // head.
        snackbar.addCallback(object : Snackbar.Callback() {
            override fun onDismissed(
                transientBottomBar: Snackbar?,
                event: Int
            ) {
                super.onDismissed(transientBottomBar, event)
                snackbarQueue.remove(snackbar)
                showNext()
            }
        })
    }

    /**
     * Callers attach setDismissCallback first, so the first showing already carries the callback
     * that advances the queue.
     */
    private fun enqueue(snackbar: Snackbar) {
        snackbarQueue.add(snackbar)

        // A new snackbar is shown at once when it is alone in the queue or when the head's isShownOrQueued
        // returns false; otherwise it waits for a dismiss callback.
        when {
            (snackbarQueue.size == 1) -> showNext()
            (snackbarQueue.peek()?.isShownOrQueued == false) -> showNext()
            else -> {
                /* DO NOTHING */
            }
        }
    }

    @SuppressLint("WrongConstant")
    private fun createSnackbar(view: View, message: String): Snackbar {
        // LENGTH_LONG makes this plain snackbar time out on its own; its callback then removes it
        // from the queue through dismiss(), which shows the next entry.
        val snackbar = Snackbar.make(
            view,
            message,
            Snackbar.LENGTH_LONG
        )
        snackbar.addCallback(object : Snackbar.Callback() {
            override fun onDismissed(
                transientBottomBar: Snackbar,
                event: Int
            ) {
                dismiss(snackbar)
                snackbar.dismiss()
            }
        })

        return snackbar
    }

    @SuppressLint("WrongConstant")
    private fun createStyledSnackbar(view: View, message: String, style: Int): Snackbar {
        // LENGTH_INDEFINITE keeps the styled bar until its close button, whose listener is always
        // passed here, or dismissAll removes it.
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE)
        snackbar.view.setBackgroundColor(androidResourceLoader.getColor(R.color.grey_light))
        setupLayout(
            snackbar,
            style,
            message,
            View.OnClickListener { onStyledActionClicked(snackbar, it) }
        )
        return snackbar
    }

    private fun onStyledActionClicked(snackbar: Snackbar, view: View) {
        dismiss(snackbar)
        snackbar.dismiss()
    }

    @SuppressLint("WrongConstant")
    private fun createActionSnackbar(
        view: View,
        message: SpannableStringBuilder,
        listener: View.OnClickListener
    ): Snackbar {
        // Always shows the error drawable and no close button, whatever style the caller used;
        // since LENGTH_INDEFINITE never times out, only the action text click or dismissAll ends
        // it.
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE)
        snackbar.view.setBackgroundColor(androidResourceLoader.getColor(R.color.grey_light))
        val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
        snackbarLayout.removeAllViews()

        LayoutInflater
            .from(snackbar.context)
            .inflate(R.layout.view_snackbar, snackbarLayout, true)

        val messageView = snackbarLayout.findViewById<PcOptimumTextView>(R.id.snackbar_text)
        messageView.setText(message)

        messageView.compoundDrawablePadding = 16.dpToPx()
        messageView.maxLines = MAX_MESSAGE_LINES

        val imageView = snackbarLayout.findViewById<ImageView>(R.id.snackbar_image)
        imageView.setImageDrawable(androidResourceLoader.getDrawable(R.drawable.ic_error_24dp))

        val actionTextView = snackbarLayout.findViewById<TextView>(R.id.snackbar_action_text)
        actionTextView.visibility = View.VISIBLE
        actionTextView.setOnClickListener { onActionClicked(listener, snackbar, it) }

        return snackbar
    }

    private fun onActionClicked(
        listener: View.OnClickListener,
        snackbar: Snackbar,
        view: View
    ) {
        // Runs the caller's listener before hiding the bar; the dismiss callback then removes the
        // entry and shows the next.
        listener.onClick(view)
        snackbar.dismiss()
    }

    @SuppressLint("WrongConstant")
    private fun createMessageSnackbar(
        view: View,
        message: SpannableStringBuilder,
        style: Int,
        listener: View.OnClickListener?
    ): Snackbar {
        val snackbar = Snackbar.make(
            view,
            message,
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.view.setBackgroundColor(androidResourceLoader.getColor(R.color.grey_light))
        val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
        snackbarLayout.removeAllViews()

        LayoutInflater
            .from(snackbar.context)
            .inflate(R.layout.view_snackbar, snackbarLayout, true)

        val messageView = snackbarLayout.findViewById<PcOptimumTextView>(R.id.snackbar_text)
        val errorImageView = snackbarLayout.findViewById<ImageView>(R.id.snackbar_image)
        val closeButton = snackbarLayout.findViewById<ImageButton>(R.id.snackbar_action_button)

        // Renders the household invite error copy with its markup keys replaced, so it can be
        // compared with the incoming message text.
        val expectedStringFormat = buildErrorMessage(snackbar)

        listener?.let {
            messageView.setOnClickListener(it)
        }

        // Exact string equality: only a message whose plain text matches the rendered copy gets
        // the household click handler, which replaces the listener set above because a view holds
        // a single click listener.
        if (message.toString() == expectedStringFormat) {
            applyHouseholdLink(snackbar, messageView, message)
        }

        // LinkMovementMethod lets any ClickableSpan inside message respond to taps.
        messageView.movementMethod = LinkMovementMethod.getInstance()
        messageView.setText(message)

        messageView.compoundDrawablePadding = 16.dpToPx()
        messageView.maxLines = MAX_MESSAGE_LINES

        setIconForStyle(style, errorImageView)

        closeButton.setImageDrawable(androidResourceLoader.getDrawable(R.drawable.ic_close))
        closeButton.visibility = View.VISIBLE
        // Removes the entry from the queue first, so showNext promotes the next snackbar, then
        // hides this one.
        closeButton.setOnClickListener { onCloseClicked(snackbar, it) }
        AccessibilityUtils.addClickAction(
            snackbar.context,
            closeButton,
            snackbar.context.getString(R.string.toast_close_acc_label)
        )

        return snackbar
    }

    private fun applyHouseholdLink(
        snackbar: Snackbar,
        messageView: PcOptimumTextView,
        message: SpannableStringBuilder
    ) {
        AccessibilityUtils.addClickAction(
            snackbar.context,
            messageView,
            snackbar.context.getString(
                R.string.account_household_invites_error_link_acc
            )
        )
        messageView.setOnClickListener { onHouseholdLinkClicked(message, snackbar, it) }
    }

    private fun onHouseholdLinkClicked(
        message: SpannableStringBuilder,
        snackbar: Snackbar,
        view: View
    ) {
        // Tracks the click and navigates to the household tour destination, then removes the bar
        // from the queue and hides it.
        analyticsManager.trackNotificationClicked(message)

        val direction = GlobalDirections.toHouseholdTourView()
        navigationManager.navigateById(direction.actionId, direction.arguments, false, false, 0)

        dismiss(snackbar)
        snackbar.dismiss()
    }

    private fun onCloseClicked(snackBar: Snackbar, view: View) {
        dismiss(snackBar)
        snackBar.dismiss()
    }

    /**
     * A null argument removes the head with poll, which does nothing on an empty queue; a given
     * snackbar is removed wherever it sits. Either way showNext runs, e.g. queue [A, B] with
     * dismiss(null) leaves [B] and shows B.
     */
    fun dismiss(snackbar: Snackbar?) {
        if (snackbar == null) {
            snackbarQueue.poll()
        } else {
            snackbarQueue.remove(snackbar)
        }
        showNext()
    }

    /**
     * Only shows the head and never removes it; removal belongs to dismiss and the dismiss
     * callback.
     */
    fun showNext() {
        if (snackbarQueue.isNotEmpty()) {
            val snackBar = snackbarQueue.peek()
            snackBar?.show()
        }
    }

    /**
     * Shows snackbar with optional snackbar style.
     */
    override fun show(view: View?, message: String?, snackbarStyle: Int?) {
        // A null view or message drops the request silently.
        if (view == null || message == null) return

        // A null style builds a plain timed snackbar, style 2 is skipped when the same text is
        // already queued, and other values, e.g. 0 or 1, build an indefinite styled bar with a
        // close button.
        val snackbar = when (snackbarStyle) {
            null -> createSnackbar(view, message)
            2 -> {
                // Only shows a single error message at once
                if (!isMessageQueued(message)) {
                    createStyledSnackbar(view, message, snackbarStyle)
                } else {
                    null
                }
            }
            else -> createStyledSnackbar(view, message, snackbarStyle)
        }

        snackbar?.let {
            setDismissCallback(it)
            enqueue(it)
        }
    }

    /**
     * Configurable view for banner messages.
     */
    override fun showStyledMessage(
        view: View?,
        message: SpannableStringBuilder?,
        style: Int,
        listener: View.OnClickListener?
    ) {
        if (view == null || message == null) return

        val snackbar = when (style) {
            2 -> {
                if (!isMessageQueued(message.toString())) {
                    createMessageSnackbar(view, message, style, listener)
                } else {
                    null
                }
            }
            // Style 3 with a listener gets the action layout; without one it falls back to the
            // message layout like any other style.
            3 -> {
                if (listener != null) {
                    createActionSnackbar(view, message, listener)
                } else {
                    createMessageSnackbar(view, message, style, listener)
                }
            }
            else -> createMessageSnackbar(view, message, style, listener)
        }

        snackbar?.let {
            setDismissCallback(it)
            enqueue(it)
        }
    }

    private fun buildErrorMessage(snackBar: Snackbar): String {
        // Both entries share one SpanOptions, so the inserted texts use the same font.
        val spans: MutableMap<String, SpannableProvider> = HashMap()
        val baseSpanBuilder = SpanOptions
            .Builder()
            .setFont(TypefaceProvider.FontName.Noir, false)
            .build()

        spans[snackBar.context.getString(R.string.key_error_session_expired_cta)] = PlainTextSpannable(
            snackBar.context.getString(R.string.error_session_expired_cta),
            baseSpanBuilder
        )
        spans[snackBar.context.getString(R.string.key_link)] = PlainTextSpannable(
            snackBar.context.getString(R.string.account_household_invites_error_link),
            baseSpanBuilder
        )
        // Only the text of the resulting spannable is kept, because the caller compares it with
        // the message by string equality.
        return MarkupReplacer
            .buildSpannable(
                snackBar.context,
                snackBar.context.getString(R.string.account_household_invites_error_copy),
                spans
            )
            .toString()
    }

    /**
     * DS Snackbar.
     */
    override fun showDsSnackbar(
        view: View,
        message: String,
        actionText: String?,
        action: (() -> Unit)?,
        length: Int
    ) {
        // length goes straight to Snackbar.make, so the caller chooses timed or indefinite
        // display; unlike the other paths, this one does no duplicate check.
        val snackbar = Snackbar.make(view, message, length)
        snackbar.view.setBackgroundResource(R.drawable.background_ds_snackbar)

        val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
        snackbarLayout.removeAllViews()

        LayoutInflater
            .from(snackbar.context)
            .inflate(R.layout.view_ds_snackbar, snackbarLayout, true)

        val messageView = snackbarLayout.findViewById<PcOptimumTextView>(R.id.snackbar_text)
        messageView.setText(message)

        // Without actionText the action view stays as inflated, and action is never invoked.
        actionText?.let {
            val actionTextView =
                snackbarLayout.findViewById<PcOptimumTextView>(R.id.snackbar_action_text)
            actionTextView.setText(it)
            actionTextView.setOnClickListener { onDsActionClicked(snackbar, action, it) }
            actionTextView.visibility = View.VISIBLE
        }

        setDismissCallback(snackbar)
        enqueue(snackbar)
    }

    private fun onDsActionClicked(snackbar: Snackbar, action: (() -> Unit)?, view: View) {
        // Hides the bar first and then runs action; the dismiss callback advances the queue.
        snackbar.dismiss()
        action?.invoke()
    }

    /**
     * Dismiss all queued snackbars.
     */
    override fun dismissAll() {
        if (snackbarQueue.isNotEmpty()) {
            // The head's dismiss callback fires after the hide animation and finds the queue
            // already cleared, so nothing else is shown.
            snackbarQueue.peek()?.dismiss()
            snackbarQueue.clear()
        }
    }
}
