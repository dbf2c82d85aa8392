package app.evvidor.parser

/**
 * What an element's clickable areas stand for.
 */
enum class ElementType {
    FLYER,
    ADVERTISEMENT
}
