/*
 * Keeps one process-wide ImageLoader, created on first request. imageLoader reads the cache
 * without locking and enters the synchronized init only when it is empty. Init uses the stored
 * factory if one is set, otherwise the application context when it implements ImageLoaderFactory,
 * otherwise ImageLoader(context).
 */
package coil

import android.content.Context

internal object ImageLoaderSingleton {

    private var cachedImageLoader: ImageLoader? = null
    private var imageLoaderFactory: ImageLoaderFactory? = null

    @JvmStatic
    fun imageLoader(context: Context): ImageLoader {
        return cachedImageLoader ?: initImageLoader(context)
    }

    @Synchronized
    private fun initImageLoader(context: Context): ImageLoader {
        // The image loader may have been initialized while we were waiting for the lock.
        cachedImageLoader?.let { return it }

        val imageLoader = imageLoaderFactory?.newImageLoader()
            ?: (context.applicationContext as? ImageLoaderFactory)?.newImageLoader()
            ?: ImageLoader(context)
        // The factory is dropped after one use, since the cached loader now serves every later
        // call.
        imageLoaderFactory = null

        cachedImageLoader = imageLoader
        return imageLoader
    }

    @JvmStatic
    @Synchronized
    fun setImageLoader(imageLoader: ImageLoader) {
        imageLoaderFactory = null
        cachedImageLoader = imageLoader
    }
}
