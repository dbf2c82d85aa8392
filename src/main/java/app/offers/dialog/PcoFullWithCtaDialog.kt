/*
 * Shows a card-style alert dialog with optional HTML title and body, positive and negative
 * buttons, a close button and a background image fetched with Coil. The nested builder collects
 * the settings, constructs the dialog, then fills text, starts the image load and binds click
 * handlers, in that order. Constructing the dialog inflates the binding and sizes the window from
 * a screen-width ratio. Every apply, load and bind helper reads the view through the nullable
 * binding, which is cleared on detach, so these helpers throw IllegalStateException while it is
 * null.
 */
package app.offers.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import app.databinding.DialogCardAlertBinding
import androidx.core.text.HtmlCompat
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target
import app.rx.hasContent
import com.sap.mdc.loblaw.nativ.R
import kotlin.math.roundToInt
import com.allelin.pcoptimum.android.app.utils.DimensionUtils

class PcoFullWithCtaDialog(
    context: Context,
    themeResourceId: Int,
    ratioDimens: Pair<Float, Float?>
) : Dialog(context, themeResourceId) {

    // Cleared when the dialog is detached from its window
    private var binding: DialogCardAlertBinding? = null
    /**
     * Non-null accessor for the binding. It throws while the binding is null, which is from a
     * detach until the next attach inflates a new one.
     */
    private val _binding
        get() = binding ?: throw IllegalStateException("View has been destroyed")

    /**
     * The binding must exist before setContentView, which takes its root. The window width is
     * fixed here, so the builder's later steps only fill in content.
     */
    init {
        ensureBinding()
        setContentView(_binding.root)
        applyWidthRatio(context, ratioDimens)
    }

    /**
     * Inflates with no parent because setContentView attaches the root to the dialog window. While
     * a binding is held, repeated calls reuse it.
     */
    private fun ensureBinding() {
        if (binding == null) {
            binding = DialogCardAlertBinding.inflate(LayoutInflater.from(context), null, false)
        }
    }

    /**
     * Re-creates the binding if an earlier detach cleared it, so later helper calls do not throw.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ensureBinding()
    }

    /**
     * Dismisses the dialog, then drops the binding. Helper calls made after this throw until the
     * next attach.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        dismiss()
        binding = null
    }

    /**
     * Width is the screen width times the first ratio, rounded: 1080 px × 0.85 = 918 px. The
     * second ratio is not read here. The attributes are assigned back so the window takes the new
     * size. Nothing happens if the window is null.
     */
    private fun applyWidthRatio(context: Context, ratioDimens: Pair<Float, Float?>) {
        window?.attributes?.run {
            width = (context.resources.displayMetrics.widthPixels * ratioDimens.first).roundToInt()
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            window?.attributes = this
        }
    }

    private fun applyTitle(title: String?) {
        applyText(_binding.title, title)
    }

    private fun applyBody(body: String?) {
        applyText(_binding.body, body)
    }

    /**
     * The full-width flag picks MATCH_PARENT or WRAP_CONTENT. applyText then sets the label and
     * hides the button when the label has no content.
     */
    private fun applyPositiveCta(cta: String?, isFullWidth: Boolean) {
        _binding.buttonPos.updateLayoutParams {
            width =
                if (isFullWidth) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        }
        applyText(_binding.buttonPos, cta)
    }

    /**
     * A null label hides the button without touching its text. Any other value goes through
     * applyText, whose hasContent check can still hide it.
     */
    private fun applyNegativeText(text: String?) {
        if (text == null) {
            _binding.buttonNeg.visibility = View.GONE
        } else {
            applyText(_binding.buttonNeg, text)
        }
    }

    /**
     * Null becomes an empty string before compact HTML parsing, so "<b>Hi</b>" shows a bold "Hi".
     * Visibility follows hasContent on the raw text, not on the parsed result.
     */
    private fun applyText(view: TextView, text: String?) {
        view.text = HtmlCompat.fromHtml(text ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
        view.visibility = if (text.hasContent()) View.VISIBLE else View.GONE
    }

    private fun bindPositiveButton(listener: DialogInterface.OnClickListener?) {
        bindClickListener(listener, _binding.buttonPos)
    }

    private fun bindNegativeButton(listener: DialogInterface.OnClickListener?) {
        bindClickListener(listener, _binding.buttonNeg)
    }

    private fun bindCloseButton(listener: DialogInterface.OnClickListener) {
        bindClickListener(listener, _binding.close)
    }

    /**
     * A URL takes precedence over a resource id. When both are null the image view is hidden.
     */
    private fun loadImage(bgResId: Int?, bgResUrl: String?) {
        val target = bgResUrl ?: bgResId
        if (target == null) {
            _binding.image.visibility = View.GONE
        } else {
            // Use Coil to load the image into the ImageView
            val imageView = _binding.image
            val imageLoader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .data(target)
                .target(imageView)
                .crossfade(false)
                .target(object : Target {
                    // Start and error callbacks do nothing, so on failure the view keeps whatever
                    // drawable it already had.
                    override fun onStart(placeholder: Drawable?) {

                    }

                    override fun onError(error: Drawable?) {

                    }

                    // The drawable is set and the scale type switched to CENTER_CROP only when
                    // loading succeeds.
                    override fun onSuccess(result: Drawable) {
                        imageView.setImageDrawable(result)
                        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    }
                })
                .build()
            // Loading is asynchronous, so the image may arrive after build has returned and the
            // dialog is already showing.
            imageLoader.enqueue(request)
        }
    }

    /**
     * Wraps the listener so that it receives this dialog and the clicked view's id as the which
     * argument.
     */
    private fun bindClickListener(
        listener: DialogInterface.OnClickListener?,
        views: View
    ) {
        if (listener != null) {
            views.setOnClickListener {
                listener.onClick(this, views.id)
            }
        } else {
            views.setOnClickListener(null)
        }
        // Visibility is set last and overrides what applyText chose. A labelled button with no
        // listener is hidden, and a button with a listener is shown even with an empty label.
        views.isVisible = listener != null
    }

    /**
     * Builder for constructing [PcoFullWithCtaDialog] instances with a fluent API.
     */
    data class PcoFullWithCtaDialogBuilder(
        private var context: Context,
        private var title: String? = null,
        private var body: String? = null,
        private var positiveCta: String? = null,
        private var isCtaFullWidth: Boolean = true,
        private var negativeCta: String? = null,
        private var bgResId: Int? = null,
        private var bgResUrl: String? = null,
        private var style: Int = 0,
        private var closeClickedListener: DialogInterface.OnClickListener? = null,
        private var positiveClickedListener: DialogInterface.OnClickListener? = null,
        private var negativeClickedListener: DialogInterface.OnClickListener? = null,
    ) {
        /**
         * Returns the size ratios for the selected style; the first one sets the dialog width.
         */
        private fun getRatios(): Pair<Float, Float?> {
            // Style 0 gives (0.85, 0.85), 1 gives (0.85, 0.66) and any other value gives (0.85,
            // null). The default style is 0. The dialog reads only the first value, so its width
            // is 85% of the screen for every style.
            return when (style) {
                0 -> Pair(0.85f, 0.85f)
                1 -> Pair(0.85f, 0.66f)
                else -> Pair(0.85f, null)
            }
        }

        /** Sets the dialog title. */
        fun setTitle(title: String) = apply { this.title = title }

        /** Sets the dialog body text. */
        fun setBody(body: String) = apply { this.body = body }

        /**
         * Configures the positive CTA (call-to-action) button.
         * @param cta Button label.
         * @param isFullWidth Whether the button should span the full width.
         * @param listener Click handler.
         */
        fun setPositiveCta(
            cta: String?,
            isFullWidth: Boolean = true,
            listener: DialogInterface.OnClickListener?
        ) = apply {
            this.positiveCta = cta
            this.positiveClickedListener = listener
            this.isCtaFullWidth = isFullWidth
        }

        /**
         * Configures the negative CTA (call-to-action) button.
         * @param cta Button label.
         * @param listener Click handler.
         */
        fun setNegativeCta(cta: String?, listener: DialogInterface.OnClickListener?) = apply {
            this.negativeCta = cta
            this.negativeClickedListener = listener
        }

        /** Sets the background image resource ID. */
        fun setBgResId(bgResId: Int) = apply { this.bgResId = bgResId }

        /** Sets the background image resource URL. */
        fun setBgResUrl(bgResUrl: String?) = apply { this.bgResUrl = bgResUrl }

        /** Sets the dialog style, which selects the size ratios. */
        fun setStyle(style: Int) = apply { this.style = style }

        /** Sets the close button click listener. */
        fun setCloseClickListener(closeClickedListener: DialogInterface.OnClickListener) = apply {
            this.closeClickedListener = closeClickedListener
        }

        /**
         * Builds the dialog with all configured properties.
         * @return The constructed [PcoFullWithCtaDialog] instance.
         */
        fun build(): PcoFullWithCtaDialog {
            // Text is applied before click handlers are bound. The bind step must come last,
            // because it decides the final visibility of the buttons.
            return PcoFullWithCtaDialog(
                context,
                themeResourceId = R.style.PcoOverlayDialog,
                ratioDimens = getRatios(),
            ).also { dialog ->
                val dismissClickListener = DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                }

                dialog.applyTitle(title)
                dialog.applyBody(body)
                dialog.applyPositiveCta(positiveCta, isCtaFullWidth)
                dialog.applyNegativeText(negativeCta)

                dialog.loadImage(bgResId, bgResUrl)

                // Binding handlers
                dialog.bindPositiveButton(positiveClickedListener)
                dialog.bindNegativeButton(negativeClickedListener)
                // Without a close listener, the close button falls back to one that dismisses. Its
                // dialog parameter shadows the outer one and is the DialogInterface passed by
                // bindClickListener, which is this same dialog.
                dialog.bindCloseButton(closeClickedListener ?: dismissClickListener)
            }
        }
    }

    companion object
}
