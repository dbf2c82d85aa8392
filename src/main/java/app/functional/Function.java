/*
 * Maps one input value to one result value of another type.
 */
package app.functional;

public interface Function<T, R> {
    R apply(T t);
}
