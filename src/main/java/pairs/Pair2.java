package pairs;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

import builder.CompareToBuilder;

/**
 * An entity that holds two objects.
 */
public abstract class Pair2<L,R> implements Map.Entry<L,R>, Comparable<Pair2<L,R>>, Serializable {

    private static final long serialVersionUID = 4954918890077093841L;

    /**
     * Shared zero-length array. It has no slots, so it can be handed out without copying.
     */
    public static final Pair2<?,?>[] EMPTY_ARRAY = new EmptyPair[] {};

    /**
     * Both sides are always null. setValue ignores its argument and returns null.
     */
    private static final class EmptyPair<L, R> extends Pair2<L, R> {
        private static final long serialVersionUID = 1L;

        @Override
        public L getLeft() {
            return null;
        }

        @Override
        public R getRight() {
            return null;
        }

        @Override
        public R setValue(R value) {
            return null;
        }
    }

    /**
     * Gets the left element.
     * @return the left element
     */
    public abstract L getLeft();

    /**
     * Gets the right element.
     * @return the right element
     */
    public abstract R getRight();

    /**
     * Compares Pairs using Left's natural ordering if Left elements are not equal, otherwise
     * compares on Right's natural ordering.
     *
     * @param other The other pair.
     * @return See {@link Comparable#compareTo}
     */
    @Override
    public int compareTo(final Pair2<L, R> other) {
        // The left elements decide the order. The right elements are compared only when the lefts
        // are equal.
        return new CompareToBuilder()
                        .append(this.getLeft(), other.getLeft())
                        .append(this.getRight(), other.getRight())
                        .toComparison();
    }

    /**
     * Equality.
     *
     * @param o the object to test.
     * @return instanceof, and left and right elements equality.
     */
    @Override
    public boolean equals(Object o) {
        if(o == this) {return true;}
        // Any Map.Entry is accepted, so a pair equals another map entry with the same key and
        // value.
        if (o instanceof Map.Entry<?, ?>) {
            final Map.Entry<?,?> other = (Map.Entry<?, ?>) o;
            return (Objects.equals(getKey(), other.getKey()) && Objects.equals(getValue(), other.getValue()));
        }
        return false;
    }

    /**
     * {@inheritDoc}
     *
     * @return {@link #getLeft()}
     */
    @Override
    public final L getKey() {
        // getKey is final, so the key is always the left element. getValue can still be
        // overridden.
        return getLeft();
    }

    /**
     * {@inheritDoc}
     *
     * @return {@link #getRight()}
     */
    @Override
    public R getValue() {
        return getRight();
    }

    /**
     * Returns a suitable hash code.
     *
     * @return a hash code combining key and value.
     */
    @Override
    public int hashCode() {
        // Uses the Map.Entry hash formula, so equal entries of any implementation hash alike. A
        // pair whose two sides have the same hash hashes to 0.
        return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue());
    }

    /**
     * Gets the pair as a string
     * @return the pair as a string
     */
    @Override
    public String toString() {
        return "(" + getLeft() + "," + getRight() + ")";
    }
}
