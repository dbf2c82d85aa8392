package flyerimage

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import com.fenrolor.sfml.helpers.ImageLoader
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

/**
 * Loads the flyer renderer's images with the app's image library: the bitmap goes to the
 * renderer's callback on the main thread, a failed load to its failure path; the default image is
 * a plain grey pixel.
 */
class FlyerImageListener {

    fun create(): ImageLoader.LoaderListener = object : ImageLoader.LoaderListener {
        // Picasso keeps targets weakly, so each one is held until its load ends.
        private val pending = mutableSetOf<Target>()

        override fun load(url: String, callback: ImageLoader.ImageCallback) {
            val target = object : Target {
                override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                    pending.remove(this)
                    callback.onLoaded(bitmap)
                }

                override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                    pending.remove(this)
                    callback.onFailure()
                }

                override fun onPrepareLoad(placeHolderDrawable: Drawable?) = Unit
            }
            pending.add(target)
            Picasso.get().load(url).into(target)
        }

        override fun dispatch(callback: ImageLoader.ImageCallback) {
            callback.onLoaded(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.LTGRAY) })
        }
    }
}
