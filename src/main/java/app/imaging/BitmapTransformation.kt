package app.imaging

import android.graphics.Bitmap
import bitmap.BitmapPool
import coil.size.Size

/**
 * Implementations receive a BitmapPool alongside the input bitmap and the target size.
 */
interface BitmapTransformation {

    /**
     * Key identifying this transformation.
     */
    fun getKey(): String

    /**
     * Applies the transformation to [input].
     */
    suspend fun transform(
        pool: BitmapPool,
        input: Bitmap,
        size: Size
    ): Bitmap
}
