/*
 * Distinguishes image from text content, each tied to its lowercase string value.
 */
package app.evvidor.parser

enum class ContentType(val value: String) {
    IMAGE("image"),
    TEXT("text")
}
