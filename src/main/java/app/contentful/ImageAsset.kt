/*
 * Minimal contract for an image: a nullable URL and nothing else.
 */
package app.contentful

interface ImageAsset {
    fun getUrl(): String?
}
