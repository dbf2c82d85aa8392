package geometry;

import java.io.Serializable;

/**
 * The location of a point in a 2-Dimensional coordinate system.
 */
public class Point2 implements Serializable {

    private final int mX;

    private final int mY;

    /**
     * Private so that instances come only from of(). Both coordinates are final, so a point never
     * changes after creation.
     */
    private Point2(int x, int y) {
        mX = x;
        mY = y;
    }

    /**
     * Constructs an immutable Point2 using the provided x and y coordinates.
     *
     * @param x the x value
     * @param y the y value
     */
    public static Point2 of(int x, int y) {
        return new Point2(x, y);

    }

    /**
     * Gets the Point2's x coordinate
     * @return The Point2's x coordinate
     */
    public int getX() {
        return mX;
    }

    /**
     * Gets the Point2's y coordinate
     * @return The Point2's y coordinate
     */
    public int getY() {
        return mY;
    }

    /**
     * Gets if these points are equal
     *
     * @param o the object to test
     * @return True if these objects are equal
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because of instanceof, a subclass instance with the same coordinates also compares
        // equal.
        if (o instanceof Point2) {
            final Point2 other = (Point2) o;
            return mX == other.mX && mY == other.mY;
        }
        return false;
    }

    /**
     * Gets the hash code for this point
     * @return An integer hash representing this point.
     */
    @Override
    public int hashCode() {
        // Equal points give equal hashes, but collisions occur, e.g. (0,31) and (1,0) both hash to
        // 31.
        return (mX * 31) + mY;
    }

    /**
     * Returns a formatted string representing this point
     * @return A user-readable representation of this Point2
     */
    @Override
    public String toString() {
        return "[" + mX + "," + mY + "]";
    }
}
