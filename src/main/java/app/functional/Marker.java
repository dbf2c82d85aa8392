package app.functional;

/**
 * A marker interface with two type parameters.
 *
 * @param <T1> the first type
 * @param <T2> the second type
 */
public interface Marker<T1, T2> {
}
