/*
 * Receives one value and returns nothing, for side-effecting callbacks.
 */
package app.functional;

public interface Consumer<T> {
    void accept(T t);
}
