package app.functional;

/**
 *
 * Returns a result type based on two input types.
 *
 * @param <T1> the first input type
 * @param <T2> the second input type
 * @param <R> the result type
 */
public interface BinaryFunction<T1, T2, R> {
    /**
     * Applies this function to the given arguments.
     *
     * @param t1 the first function argument
     * @param t2 the second function argument
     * @return the resulting instance of the given return type
     */
    R apply(T1 t1, T2 t2);
}
