package app.random

import app.ranges.DateRange

internal fun rangeErrorMessage(from: Any, until: Any): String =
    "Random range is empty: [$from, $until)."

internal fun checkRangeValid(from: Int, until: Int) {
    // The range is half-open, so it needs from < until.
    require(until > from) { rangeErrorMessage(from, until) }
}

/** Returns `floor(log2(value))` for a positive [value]. */
internal fun floorLog2(value: Int): Int =
    31 - value.countLeadingZeroBits()

/**
 * (-bitCount shr 31) is all ones for a positive bitCount and 0 for 0. Without it, a shift by 32
 * would return the value unchanged.
 */
internal fun Int.takeUpperBits(bitCount: Int): Int =
    (this ushr (32 - bitCount)) and (-bitCount shr 31)

/** Returns a random Int number within the range specified by this range in a random manner or throws an exception for an empty range. */
public fun RandomBase.nextIntInRange(range: DateRange): Int {
    if (range.isEmpty()) {
        throw IllegalArgumentException("Cannot get random in empty range: $range")
    } else if (range.endInclusive < Int.MAX_VALUE) {
        return nextIntBetween(range.start, range.endInclusive + 1)
    } else if (range.start > Int.MIN_VALUE) {
        return nextIntBetween(range.start - 1, range.endInclusive) + 1
    } else {
        return nextInt()
    }
}
