/*
 * Builds and shows a modal offer dialog sized as a fraction of the screen, with an optional image,
 * texts, banner, action button and close button. The Builder collects nullable values, and build
 * creates the dialog and then applies each value. Each text view is hidden when its value has no
 * content, and each button is hidden when it has no listener. The view binding is inflated when
 * the dialog is created and cleared when the dialog leaves the window. After that, any method that
 * reads the binding throws.
 */
package com.allelin.pcoptimum.android.app.feature.valrezo.ui.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.OfferBannerExclusiveSectionVo
import com.sap.mdc.loblaw.nativ.R
import app.databinding.ValreZoModalBinding
import kotlin.math.roundToInt
import app.rx.hasContent

/**
 * ratioDimens holds the fractions of the screen width and height that the window takes.
 */
class ValreZoDialog(context: Context, themeResourceId: Int, ratioDimens: Pair<Float, Float>) :
    Dialog(context, themeResourceId) {

    /**
     * This field is null only after onDetachedFromWindow has run.
     */
    private var _binding: ValreZoModalBinding? = null

    init {

        // The binding must exist before setContentView reads it. The binding getter has no backing
        // field, so reading it here works even though it is declared further down.
        ensureBinding()
        setContentView(binding.root)
        // The window may be null, in which case the default size is kept. The attributes are
        // reassigned so that the window applies the new size. For example, a 1080 by 2340 pixel
        // screen with ratios of 0.85 gives a window of 918 by 1989 pixels.
        window?.let {
            val attributes = it.attributes
            val width = (context.resources.displayMetrics.widthPixels * ratioDimens.first).roundToInt()
            val height = (context.resources.displayMetrics.heightPixels * ratioDimens.second).roundToInt()
            attributes.width = width
            attributes.height = height
            it.attributes = attributes
        }
    }

    /**
     * Reading this after the binding has been cleared throws an IllegalStateException.
     */
    private val binding: ValreZoModalBinding get() = _binding ?: error("View has been destroyed")

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A binding is inflated here only when none exists.
        ensureBinding()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The dialog is dismissed before the binding is dropped. Any later call to an apply method
        // or to bindBanner throws.
        this.dismiss()
        _binding = null
    }

    private fun applyTitle(title: String?) = binding.title.setTextOrHide(title)

    private fun applyGoodFor(text: SpannableStringBuilder?) = binding.tvGoodFor.setTextOrHide(text)

    private fun applyBody(body: SpannableStringBuilder?) = binding.body.setTextOrHide(body)

    private fun applyValidity(validity: String?) = binding.validity.setTextOrHide(validity)

    private fun applyPositiveText(text: String?) = binding.buttonPos.setTextOrHide(text)

    private fun applyRewardText(text: String?) = binding.rewardText.setTextOrHide(text)

    private fun applyImage(@DrawableRes bgRes: Int?, bgResUrl: String?) {
        // The URL takes precedence over the resource id. If both are null, no request is made and
        // the image view is left unchanged.
        val source = bgResUrl ?: bgRes ?: return
        binding.image.let { view ->
            view.context.let { context ->
                context.imageLoader.enqueue(
                    ImageRequest.Builder(view.context)
                        .data(source)
                        .target(view)
                        .allowConversionToBitmap(false)
                        .target(object : Target {
                            override fun onStart(placeholder: Drawable?) {}

                            override fun onError(error: Drawable?) {}

                            override fun onSuccess(result: Drawable) {
                                view.setImageDrawable(result)
                            }
                        })
                        .build()
                )
            }
        }
    }

    private fun applyPositiveListener(listener: DialogInterface.OnClickListener?) {

        binding.buttonPos.bindClickListener(listener)
    }

    private fun applyCloseListener(listener: DialogInterface.OnClickListener?) {
        binding.close.bindClickListener(listener)
    }

    /**
     * The listener receives this dialog and the clicked view's id as its which argument. A null
     * listener clears the click handler and hides the view.
     */
    private fun View.bindClickListener(listener: DialogInterface.OnClickListener?) {
        if (listener != null) {
            setOnClickListener {
                listener.onClick(this@ValreZoDialog, this.id)
            }
        } else {
            setOnClickListener(null)
        }
        visibility = if (listener != null) View.VISIBLE else View.GONE
    }

    /**
     * This is public, so the banner can also be changed on a built dialog.
     */
    fun bindBanner(vo: OfferBannerExclusiveSectionVo?) {
        binding.banner.visibility = if (vo == null) View.GONE else View.VISIBLE
        vo?.let {
            binding.banner.setBackgroundColor(ContextCompat.getColor(context, it.backgroundColor))
            binding.offerBannerExclusiveTitle.text = it.title

            binding.offerBannerExclusiveTitle.visibility = if (it.title == null) View.GONE else View.VISIBLE

            binding.offerBannerExclusiveImg.setImageDrawable(ContextCompat.getDrawable(context, it.imageResId))
            binding.offerBannerExclusiveImg.contentDescription = it.imageAltText
        }
    }

    /**
     * Two overloads are needed because the two nullable text types are chosen at compile time. The
     * view is visible only when hasContent is true for the value.
     */
    private fun TextView.setTextOrHide(text: String?) {
        this.text = text
        this.visibility = if (text.hasContent()) View.VISIBLE else View.GONE
    }

    private fun TextView.setTextOrHide(text: SpannableStringBuilder?) {
        this.text = text
        this.visibility = if (text.hasContent()) View.VISIBLE else View.GONE
    }

    private fun ensureBinding() {
        if (_binding == null) {
            _binding = ValreZoModalBinding.inflate(LayoutInflater.from(context), null, false)
        }
    }

    /**
     * Every setter returns the builder so calls can be chained. Fields that are never set stay
     * null, and their views are hidden.
     */
    class Builder(private val context: Context) {

        private var imageResId: Int? = null
        private var imageUrl: String? = null
        private var ratioMode = 0
        private var positiveText: String? = null
        private var positiveListener: DialogInterface.OnClickListener? = null
        private var closeListener: DialogInterface.OnClickListener? = null
        private var title: String? = null
        private var rewardText: String? = null
        private var goodForText: SpannableStringBuilder? = null
        private var bodyText: SpannableStringBuilder? = null
        private var validity: String? = null
        private var banner: OfferBannerExclusiveSectionVo? = null

        /**
         * A text with no listener still hides the button, because build applies the listener after
         * the text.
         */
        fun setPositive(cta: String?, listener: DialogInterface.OnClickListener?): Builder {
            positiveText = cta
            this.positiveListener = listener
            return this
        }

        /**
         * If this is left null, build installs a listener that dismisses the dialog. The close
         * button is therefore always shown.
         */
        fun setCloseListener(listener: DialogInterface.OnClickListener?): Builder {
            closeListener = listener
            return this
        }

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun setImageUrl(bgResUrl: String?): Builder {
            this.imageUrl = bgResUrl
            return this
        }

        fun setBanner(exclusiveSectionVo: OfferBannerExclusiveSectionVo?): Builder {
            this.banner = exclusiveSectionVo
            return this
        }

        fun setRewardText(text: String?): Builder {
            this.rewardText = text
            return this
        }

        fun setGoodFor(text: SpannableStringBuilder?): Builder {
            this.goodForText = text

            return this
        }

        fun setBody(body: SpannableStringBuilder?): Builder {
            this.bodyText = body
            return this
        }

        fun setValidity(validity: String?): Builder {
            this.validity = validity
            return this
        }

        /**
         * Each call creates a new dialog, which is not shown yet.
         */
        fun build(): ValreZoDialog {

            val ratioDimens = getRatioDimens()
            val dialogStyle = R.style.PcoOverlayDialog

            val dialog = ValreZoDialog(context, dialogStyle, ratioDimens)

            val defaultListener = DialogInterface.OnClickListener { dialogInterface, _ ->
                dialogInterface.dismiss()
            }

            // The order matters: applyPositiveListener runs after applyPositiveText, so the
            // listener's visibility replaces the visibility set by the text.
            dialog.apply {
                applyRewardText(rewardText)
                applyTitle(title)
                bindBanner(banner)
                applyGoodFor(goodForText)
                applyBody(bodyText)
                applyValidity(validity)
                applyPositiveText(positiveText)
                applyImage(imageResId, imageUrl)
                applyPositiveListener(positiveListener)
                applyCloseListener(closeListener ?: defaultListener)
            }

            return dialog
        }

        // Dialog width and height as fractions of the screen size
        private fun getRatioDimens() = if (this.ratioMode == 1) 0.85f to 0.66f else 0.85f to 0.85f
    }
}
