/*
 * Downloads the font files named by a storefront's styles into a "fonts" cache folder and pairs
 * text elements with typefaces loaded from it. Each style's font URI passes through downloadFont,
 * which checks the target path, then downloadToFile, which skips existing files and checks free
 * space. withTypefaces reloads every .ttf or .otf file in the folder into the typefaces map, keyed
 * by file name, and looks up each element's style font by the same name, so it only finds fonts
 * that an earlier download saved.
 */
package com.fenrolor.sfml.customFonts.repository

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.os.StatFs
import android.util.Log
import com.fenrolor.sfml.helpers.StreamToFileHelper
import com.fenrolor.sfml.helpers.StyleHelper
import app.ralbenix.FontServiceFactory
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.Cache
import okhttp3.ResponseBody
import app.evvidor.parser.FontMappedText
import app.evvidor.parser.StoreFront
import app.evvidor.parser.TextElement
import retrofit2.Call

class FontRepository constructor(
    private val stylesHelper: StyleHelper,
    private val streamToFileHelper: StreamToFileHelper,
    private val retrofitProvider: FontServiceFactory,
    ctx: Context
) {

    private val maxCacheBytes = 2L * 1024 * 1024 // 2 MiB
    private val minFreeSpaceBytes = 512L * 1024 // 512 KiB
    /**
     * Holds both the HTTP response cache and the saved font files; listing it through
     * FontFileFilter keeps only .ttf and .otf names.
     */
    private var cacheDir: File = File(ctx.getCacheDir(), "fonts")
    private val downloadTimeoutMillis = 10000L // 10 seconds
    private val fontCache by lazy { Cache(cacheDir, maxCacheBytes) }
    val logTag = FontRepository::class.java.simpleName
    private val typefaces = HashMap<String, Typeface>()

    private fun availableBytes(path: String): Long {
        val fs = StatFs(path)
        // For example, 200 free blocks of 4096 bytes give 819200 bytes, above the 524288-byte
        // minimum.
        return fs.availableBlocksLong * fs.blockSizeLong
    }

    private fun downloadFont(fontUrl: Uri) {
        // A URI ending in /fonts/Display.ttf saves to cacheDir/Display.ttf; URIs with no path
        // segment are skipped.
        var name = fontUrl.lastPathSegment ?: return
        val file = File(cacheDir.toString() + File.separator + name)
        if (!isInsideCacheDir(file)) {
            Log.e(logTag, "Error: Font file name does not resolve inside the font cache")
            return
        }

        val service = retrofitProvider.createFontService(
            fontCache
        )

        this.downloadToFile(service.fetchFont(fontUrl.toString()), file)
    }

    private fun isInsideCacheDir(file: File): Boolean {
        return try {
            // Comparing canonical paths with a trailing separator rejects names such as .. that
            // resolve to the cache directory itself or outside it.
            file.canonicalPath.startsWith(cacheDir.canonicalPath + File.separator)
        } catch (e: IOException) {
            false
        }
    }

    private fun downloadToFile(call: Call<ResponseBody>, file: File) {
        // An existing file is never downloaded again.
        if (file.exists()) {
            return
        }

        try {
            val response = call.execute()
            // Free space is checked only after a successful response, and a failed check drops the
            // download without logging.
            if (response.isSuccessful && response.body() != null && hasEnoughSpace()) {
                streamToFileHelper.writeToFile(file, response.body())
            }
        } catch (e: Exception) {
            Log.e(logTag, "Error: Failed to download or create the font file")
        }
    }

    private fun loadTypefaces() {
        if (!cacheDir.exists()) {
            return
        }

        val files = cacheDir.listFiles(FontFileFilter) ?: return
        for (textFile in files) {
            typefaces[textFile.name] = Typeface.createFromFile(textFile)
        }
    }

    /**
     * Blocks the calling thread until all downloads end or the timeout fires; styles are fetched
     * one after another in one coroutine.
     */
    fun downloadAllFontsInParsedStorefront(parsedStorefront: StoreFront?) = runBlocking {
        try {
            val fontJob = CoroutineScope(Dispatchers.IO).async {
                parsedStorefront?.styleSheet?.styles?.forEach { style ->
                    style.font?.fontFamilyUri?.let {
                        downloadFont(it)
                    }
                }
            }
            // Only the wait for the downloads is bounded by the timeout
            withTimeout(downloadTimeoutMillis) {
                fontJob.await()
            }
        } catch (e: TimeoutCancellationException) {
            Log.e(logTag, "Could not download fonts, timeout exceeded.")
        }
    }

    fun withTypefaces(textChildren: List<TextElement>): ArrayList<FontMappedText> {
        loadTypefaces()

        var withTypefacesList = ArrayList<FontMappedText>()

        for (textChild in textChildren) {

            val styleId = textChild.styleId
            // Elements without a style or font URI get no typeface; the result keeps the input
            // order and size.
            if (styleId.isNullOrEmpty()) {
                withTypefacesList.add(FontMappedText(textChild))
                continue
            }

            val style = stylesHelper.getStyle(styleId)
            val name = style?.font?.fontFamilyUri?.lastPathSegment

            if (name == null) {
                withTypefacesList.add(FontMappedText(textChild))
                continue
            }

            val typeface = typefaces.get(name)
            withTypefacesList.add(FontMappedText(textChild, typeface))
        }
        return withTypefacesList
    }

    /**
     * Returns `true` if the cache partition contains at least [minFreeSpaceBytes].
     */
    private fun hasEnoughSpace(): Boolean {
        return this.cacheDir.path != null &&
            availableBytes(this.cacheDir.path) >= this.minFreeSpaceBytes
    }
}
