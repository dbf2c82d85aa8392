package app.ui.view

import android.content.res.Resources

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import rx.Completable
import rx.Subscription
import rx.schedulers.Schedulers

fun Int.percentToAlpha(): Int {
    // Values outside 0..100 throw rather than clamp.
    if (this < 0 || this > 100) {
        throw IllegalArgumentException("Opacity must be between 0 and 100! provided $this")
    }
    // Integer math truncates: 50 gives 127, 100 gives 255.
    return this * 255 / 100
}

/**
 * Uses system density, not a context's; 10 at density 2.75 gives 27, truncated.
 */
fun Int.dpToPx(): Int =
    (this * Resources.getSystem().displayMetrics.density).toInt()

fun <T> Collection<T>?.isNotNullOrEmpty(): Boolean {
    return !(this == null || this.isEmpty())
}

fun String?.toNonBreakingSpaces(): String? {
    if (this == null) {
        return null
    }

    // remove leading and trailing spaces
    var updatedString = this.trim()

    // Find the first index of the space character in the string
    var spaceIndex: Int = updatedString.indexOf(' ')

    // Only the first space is replaced; the text before it has no space, so the loop runs once.
    if (spaceIndex != -1) {
        // Replace the space at spaceIndex, and any spaces right before it, with a non-breaking space
        while (spaceIndex > 0 && updatedString[spaceIndex] == ' ') {
            updatedString = updatedString.replaceRange(spaceIndex, spaceIndex + 1, "\u00A0")
            spaceIndex--
        }
    }

    return updatedString
}

/*
* Removes the trademark symbols from the text.
* */
fun String.removeTrademarkSymbols(): String {
    var tileHeader = this
    tileHeader = tileHeader.replace("\uD83C\uDD6A", "")
    tileHeader = tileHeader.replace("™", "")
    return tileHeader
}

fun subscribeInBackground(block: () -> Unit): Subscription =
    Completable.complete().subscribeOn(Schedulers.io()).subscribe {
        block.invoke()
    }

fun <T> MutableLiveData<T>.asLiveData(): LiveData<T> {
    // Returns the same object, only typed as LiveData.
    return this
}

fun <T> T.identity(): T {
    return this
}
