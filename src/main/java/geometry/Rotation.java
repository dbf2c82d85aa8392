package geometry;

/**
 * A class that represents rotation in a two-dimensional plane
 */
public class Rotation {

    /**
     * fromDegrees always creates a new object, so compare with equals: fromDegrees(90) == DEG_90
     * is false.
     */
    public static Rotation DEG_0 = fromDegrees(0);

    public static Rotation DEG_90 = fromDegrees(90);

    public static Rotation DEG_180 = fromDegrees(180);

    public static Rotation DEG_270 = fromDegrees(270);

    /**
     * PORTRAIT and LANDSCAPE are the same objects as DEG_0 and DEG_90.
     */
    public static Rotation PORTRAIT = DEG_0;

    public static Rotation LANDSCAPE = DEG_90;

    private final int degrees;

    /**
     * Degrees are stored as given, with no wrapping, so 360 and -90 are kept as they are.
     */
    private Rotation(int degrees) {
        this.degrees = degrees;
    }

    /**
     * Creates a new instance from degrees
     *
     * @param degrees the degrees as an integer value
     * @return the new instance
     */
    public static Rotation fromDegrees(int degrees) {
        return new Rotation(degrees);
    }

    /**
     * Gets the degrees value for this instance
     *
     * @return the degrees
     */
    public int getDegrees() {
        return degrees;
    }

    /**
     * Indicates if rotation is set for landscape orientation
     *
     * @return true if rotation is in a landscape orientation
     */
    public boolean isLandscape() {
        // Only the exact values count. For example, 450 or -90 is neither landscape nor portrait.
        return degrees == 90 || degrees == 270;
    }

    /**
     * Indicates if rotation is set for portrait orientation
     *
     * @return true if rotation is in a portrait orientation
     */
    public boolean isPortrait() {
        return degrees == 0 || degrees == 180;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o instanceof Rotation) {
            final Rotation rotation = (Rotation) o;
            return degrees == rotation.degrees;
        }

        return false;
    }

    @Override
    public int hashCode() {
        return Integer.valueOf(degrees).hashCode();
    }

    @Override
    public String toString() {
        return "[" + degrees + "]";
    }

}
