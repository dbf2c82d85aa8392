package com.fenrolor.sfml.customFonts.repository

import java.io.File
import java.io.FilenameFilter

/**
 * Only ttf or otf files allowed
 */
object FontFileFilter : FilenameFilter {
    override fun accept(dir: File, name: String): Boolean {
        // The extension match ignores case, so "A.TTF" and "b.Otf" also pass.
        return name.endsWith(".ttf", true) || name.endsWith(".otf", true)
    }
}
