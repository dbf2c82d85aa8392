@file:JvmName("ImageViewsKt")

package com.allelin.pcoptimum.android.app.utils

import android.widget.ImageView

/**
 * Sets a drawable represented by a resource ID.
 */
fun setImageResource(imageView: ImageView, resId: Int) = imageView.setImageResource(resId)
