/*
 * Loads an image from a URL into this view through Coil's shared image loader, and changes the
 * scale type as the request moves on. The placeholder is shown centre-inside, and a successful
 * result switches to centre-crop. setImageUrl builds a request whose target receives the start,
 * success and error drawables, and enqueue runs it asynchronously.
 */
package com.allelin.pcoptimum.android.app.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import coil.Coil
import com.sap.mdc.loblaw.nativ.R
import coil.request.ImageRequest
import coil.target.Target

class PcOptimumRemoteImage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var holderImage: Int = 0
    /**
     * Assigned in init, so it is set before setImageUrl can use it.
     */
    lateinit var errorImage: Drawable

    private var defaultScaleType = ScaleType.CENTER_INSIDE

    private var successScaleType = ScaleType.CENTER_CROP

    init {
        val attributeArray =
            context.theme.obtainStyledAttributes(attrs, intArrayOf(defStyleAttr), 0, 0)
        try {
            errorImage = attributeArray.resources.getDrawable(R.drawable.ds_themed_display_system_image_fail_sm)
            holderImage = R.color.image_holder_color

            scaleType = defaultScaleType
        } finally {
            attributeArray.recycle()
        }
    }

    fun setImageUrl(url: String) {
        val request = ImageRequest.Builder(context)
            .data(url)
            .placeholder(holderImage)
            .error(errorImage)
            .target(object : Target {
                override fun onSuccess(result: Drawable) {
                    scaleType = successScaleType
                    setImageDrawable(result)
                }

                // Resets to the default scale type so a view reused after an earlier success does
                // not crop the placeholder.
                override fun onStart(result: Drawable?) {
                    scaleType = defaultScaleType
                    setImageDrawable(result)
                }

                // Keeps the scale type that onStart set, so the error drawable is shown
                // centre-inside.
                override fun onError(result: Drawable?) {
                    setImageDrawable(result)
                }
            })
            .build()

        Coil.imageLoader(context).enqueue(request)
    }
}
