package app.imageload

import android.graphics.drawable.Drawable

/**
 * A successful result of executing a [ImageRequest].
 */
class SuccessResult	constructor(
    override val drawable: Drawable,
    /**
     * The original request that produced this result.
     */
    override val request: ImageRequest,
    /**
    * The metadata from executing the [ImageRequest].
    */
    val metadata: Metadata) : ImageResult() {

    /**
     * Equal only when drawable, request and metadata are all equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuccessResult) return false
        if (drawable != other.drawable) return false
        if (request != other.request) return false
        if (metadata != other.metadata) return false

        return true
    }

    /**
     * Combines the same three fields as equals, so equal results share a hash code.
     */
    override fun hashCode(): Int {
        var result = drawable.hashCode()
        result = 31 * result + request.hashCode()
        result = 31 * result + metadata.hashCode()
        return result
    }

    override fun toString(): String {
        return "SuccessResult(drawable=$drawable, request=$request, metadata=$metadata)"
    }


}
