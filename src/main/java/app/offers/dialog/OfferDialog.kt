/*
 * Builds a modal offer dialog with a title, body, positive button, close button and background
 * image. The nested builder stores values, and build() constructs the dialog at a screen-width
 * ratio chosen by style. It then pushes each value into the inflated layout through bindText and
 * bindClick, which hide any view that has no content or no listener. The binding is inflated in
 * init, re-inflated on attach only if it is null, and cleared on detach after dismiss;
 * requireBinding throws once it is cleared, so all setters must run before detach.
 */
package app.offers.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target
import com.sap.mdc.loblaw.nativ.R
import app.databinding.LocationServicesDialogBinding
import app.rx.hasContent
import kotlin.math.roundToInt

class OfferDialog(
    context: Context,
    themeResourceId: Int,
    ratioDimens: Pair<Float, Float>
) : Dialog(context, themeResourceId) {

    /**
     * Holds the inflated layout; it is set to null in onDetachedFromWindow, and initBinding
     * inflates only while it is null.
     */
    private var binding: LocationServicesDialogBinding? = null

    /**
     * Non-null access for the bind helpers; checkNotNull throws IllegalStateException with this
     * message once binding has been cleared.
     */
    private val requireBinding: LocationServicesDialogBinding
        get() = checkNotNull(binding) {
            "View has been destroyed"
        }

    init {
        // Inflation must come first because setContentView reads requireBinding.root.
        initBinding()
        setContentView(requireBinding.root)
        applyWidth(context, ratioDimens)
    }

    private fun applyWidth(context: Context, ratioDimens: Pair<Float, Float>) {
        window?.let { window ->
            val attributes = window.attributes
            // Width is the screen width times the first ratio, rounded; for example, 1080 px *
            // 0.85 = 918 px.
            attributes.width = (
                context.resources.displayMetrics.widthPixels * ratioDimens.first
            ).roundToInt()
            // Height follows the content rather than the screen.
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            // Assigns the attributes back so the window applies the new size.
            window.attributes = attributes
        }
    }

    private fun initBinding() {
        // The Elvis operator keeps an existing binding, so repeated calls do not inflate again.
        binding = binding ?: LocationServicesDialogBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )
    }

    private fun setTitle(title: String?) {
        bindTitle(title)
    }

    private fun setBody(body: String?) {
        bindBody(body)
    }

    private fun setPositiveText(positiveText: String?) {
        bindPositiveText(positiveText)
    }

    private fun setImage(
        resourceId: Int?,
        resourceUrl: String?
    ) {
        // The URL takes precedence over the drawable resource
        val image = resourceUrl ?: resourceId ?: return
        // Loading is asynchronous: the request is enqueued, not awaited, so the image may appear
        // after build() returns.
        val imageLoader = Coil.imageLoader(requireBinding.image.context)
        val request = ImageRequest.Builder(requireBinding.image.context)
            .data(image)
            .target(requireBinding.image)
            .crossfade(true)
            .target(object : Target {
                override fun onSuccess(result: Drawable) {
                    // Reads binding as nullable because the result can arrive after detach has
                    // cleared it; in that case the drawable is dropped.
                    val imageView = binding?.image ?: return
                    imageView.setImageDrawable(result)
                    // CENTER_CROP fills the view and crops the image edges that overflow.
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                }

                override fun onError(error: Drawable?) {
                }

                override fun onStart(placeholder: Drawable?) {
                }
            })
            .build()

        imageLoader.enqueue(request)
    }

    private fun setCloseListener(listener: DialogInterface.OnClickListener?) {
        bindCloseClick(listener)
    }

    private fun setPositiveListener(listener: DialogInterface.OnClickListener?) {
        bindPositiveClick(listener)
    }

    private fun bindCloseClick(listener: DialogInterface.OnClickListener?) =
        with(requireBinding.close) {
            bindClick(listener, this)
        }

    private fun bindPositiveClick(listener: DialogInterface.OnClickListener?) =
        with(requireBinding.buttonPos) {
            bindClick(listener, this)
        }

    private fun bindClick(
        listener: DialogInterface.OnClickListener?,
        view: View
    ) {
        if (listener != null) {
            // Passes this dialog and the clicked view's id as the listener's "which" argument.
            view.setOnClickListener { listener.onClick(this, view.id) }
        } else {
            view.setOnClickListener(null)
        }
        // A view with no listener is hidden.
        view.isVisible = listener != null
    }

    private fun bindTitle(title: String?) =
        with(requireBinding.title) {
            bindText(this, title)
        }

    private fun bindBody(bodyText: String?) =
        with(requireBinding.body) {
            bindText(this, bodyText)
        }

    private fun bindPositiveText(positiveText: String?) =
        with(requireBinding.buttonPos) {
            bindText(this, positiveText)
        }

    private fun bindText(view: TextView, text: String?) {
        // Null text becomes an empty string, and any HTML tags are rendered in compact mode.
        view.text = HtmlCompat.fromHtml(text.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT)
        // Visibility follows text.hasContent(), so null text hides the view.
        view.isVisible = text.hasContent()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restores a binding only if one was cleared, so requireBinding does not throw after the
        // window is attached again.
        initBinding()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Dismisses before dropping the binding, so no views are held once the window is gone.
        dismiss()
        binding = null
    }

    /**
     * Each setter mutates the builder and returns the same instance through apply, which allows
     * chaining.
     */
    data class LocationServicesDialogBuilder(
        private var context: Context,
        private var title: String? = null,
        private var body: String? = null,
        private var positiveCta: String? = null,
        private var bgResId: Int? = null,
        private var bgResUrl: String? = null,
        private var style: Int = 0,
        private var closeClickedListener: DialogInterface.OnClickListener? = null,
        private var positiveClickedListener: DialogInterface.OnClickListener? = null
    ) {

        fun setStyle(style: Int) = apply {
            this.style = style
        }

        fun setTitle(title: String) = apply {
            this.title = title
        }
        fun setBodyText(body: String) = apply {
            this.body = body
        }
        /**
         * A null listener hides the positive button in build(), even when cta text is given.
         */
        fun setPositiveCta(cta: String?, listener: DialogInterface.OnClickListener?) = apply {
            this.positiveCta = cta
            this.positiveClickedListener = listener
        }

        fun setBgResId(@DrawableRes bgResId: Int) = apply {
            this.bgResId = bgResId
        }

        fun build(): OfferDialog {
            // The theme is fixed; only style affects the size.
            val dialog = OfferDialog(context, R.style.PcoOverlayDialog, getRatioDimens())

            // Used when no close listener was supplied, so the close button is always shown and
            // dismisses the dialog.
            val defaultCloseListener = DialogInterface.OnClickListener { dialogInterface, _ ->
                dialogInterface.dismiss()
            }

            dialog.setTitle(title = title)
            dialog.setBody(body = body)
            dialog.setPositiveText(positiveText = positiveCta)
            dialog.setImage(resourceId = bgResId, resourceUrl = bgResUrl)
            // Runs after setPositiveText, so the listener, not the text, decides the positive
            // button's final visibility.
            dialog.setPositiveListener(positiveClickedListener)
            dialog.setCloseListener(closeClickedListener ?: defaultCloseListener)

            return dialog
        }

        // Width and height ratios of the screen for the selected style
        private fun getRatioDimens(): Pair<Float, Float> {
            // For example, style 1 gives (0.85, 0.68), while the default 0 and any unlisted value
            // give (0.85, 0.85); the width ratio is 0.85 in every case.
            return when(style){
                1 -> {
                    Pair(0.85f, 0.68f)
                }
                2 -> {
                    Pair(0.85f, 0.75f)
                }
                else -> {
                    Pair(0.85f, 0.85f)
                }
            }
        }
    }

    companion object
}
