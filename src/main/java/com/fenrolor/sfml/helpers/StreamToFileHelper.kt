package com.fenrolor.sfml.helpers

import java.io.File
import okhttp3.ResponseBody

/**
 * Writes a downloaded body (a font file) to disk.
 */
class StreamToFileHelper {

    /** Nothing is written for a null body; the file's folder is made when missing. */
    fun writeToFile(file: File, body: ResponseBody?) {
        body ?: return
        file.parentFile?.mkdirs()
        body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
    }
}
