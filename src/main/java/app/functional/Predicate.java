/*
 * Tests one value and answers true or false, for filtering.
 */
package app.functional;

public interface Predicate<T> {
    boolean test(T t);
}
