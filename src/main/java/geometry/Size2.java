package geometry;

import java.io.Serializable;

/**
 * Represents the size of a surface.
 */
public class Size2 implements Serializable {

    private final int mWidth;

    private final int mHeight;

    /**
     * Dimensions are stored as given, and zero or negative values are not rejected.
     */
    private Size2(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    /**
     * Creates a new immutable Size2 with the specified width and height
     *
     * @param width  the width
     * @param height the height
     * @return the new Size2
     */
    public static Size2 of(int width, int height) {
        return new Size2(width, height);
    }

    /**
     * Gets the height
     *
     * @return the height
     */
    public int getHeight() {
        return mHeight;
    }

    /**
     * Gets the width
     *
     * @return the width
     */
    public int getWidth() {
        return mWidth;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o instanceof Size2) {
            final Size2 size2 = (Size2) o;
            return mWidth == size2.mWidth && mHeight == size2.mHeight;
        }

        return false;
    }


    @Override
    public int hashCode() {
        // Swapped sizes hash differently: 2x3 gives 65 and 3x2 gives 95.
        return (mWidth * 31) + mHeight;
    }


    @Override
    public String toString() {
        return "[" + mWidth + "," + mHeight + "]";
    }
}
