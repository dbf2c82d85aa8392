package app.fontstyle

/**
 * Defaults to solid, no sides shown, black and width 0.
 */
class BorderStyle {
    companion object {
        val defaultStyleType = BorderStyleType.SOLID
    }

    val styleType: BorderStyleType?
    val isShowLeft: Boolean
    val isShowTop: Boolean
    val isShowRight: Boolean
    val isShowBottom: Boolean
    val borderColor: String?
    val borderWidth: Float

    /**
     * @param styleType the type of style border to apply
     * @param isShowLeft show the border on the left
     * @param isShowTop  show the border on the top
     * @param isShowRight show the border on the right
     * @param isShowBottom show the border on the bottom
     * @param borderColor the border color in hex format
     * @param borderWidth the border width
     */
    @JvmOverloads
    constructor(styleType: BorderStyleType? = defaultStyleType,
                isShowLeft: Boolean = false, isShowTop: Boolean = false, isShowRight: Boolean = false, isShowBottom: Boolean = false,
                borderColor: String? = "#000000", borderWidth : Float = 0.0f) {
        this.styleType = styleType
        this.isShowLeft = isShowLeft
        this.isShowTop = isShowTop
        this.isShowRight = isShowRight
        this.isShowBottom = isShowBottom
        this.borderColor = borderColor
        this.borderWidth = borderWidth
    }

    /**
     * Compares every field, and width uses Float.compareTo.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return if (other is BorderStyle) {
            styleType == other.styleType
                    && isShowLeft == other.isShowLeft
                    && isShowTop == other.isShowTop
                    && isShowRight == other.isShowRight
                    && isShowBottom == other.isShowBottom
                    && borderColor == other.borderColor
                    && borderWidth.compareTo(other.borderWidth) == 0
        } else {
            false
        }
    }

    /**
     * Hashes the same fields as equals, so equal borders give equal hashes.
     */
    override fun hashCode(): Int {
        // A null styleType hashes as 0.
        var result = styleType?.hashCode() ?: 0
        // Each side flag adds 1 or 0 before the next multiply by 31.
        result = 31 * result + if (isShowLeft) 1 else 0
        result = 31 * result + if (isShowTop) 1 else 0
        result = 31 * result + if (isShowRight) 1 else 0
        result = 31 * result + if (isShowBottom) 1 else 0
        result = 31 * result + (borderColor?.hashCode() ?: 0)
        result = 31 * result + borderWidth.hashCode()
        return result
    }

    override fun toString(): String {
        return "BorderStyle(" +
                "borderStyleType=" + styleType +
                ", showBorderLeft=" + isShowLeft +
                ", showBorderTop=" + isShowTop +
                ", showBorderRight=" + isShowRight +
                ", showBorderBottom=" + isShowBottom +
                ", borderColor=" + borderColor +
                ", borderWidth=" + borderWidth +
                ")"
    }
}
