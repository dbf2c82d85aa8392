/*
 * Static int helpers: saturating and checked narrowing from long, linear searches over an array
 * range, conversion of a Number collection to int[], and int comparison and hashing. The nested
 * a_2 is a fixed-size List<Integer> view over the slice [start, end) of an int array. Its set()
 * writes into that shared array, and its searches reuse the static range scans g and h.
 */
package com.google.common.primitives;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

import checks.Checks;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class c_2 {
    public static int i(long value) {
        // Clamps instead of wrapping. For example, 3000000000L gives Integer.MAX_VALUE, where a
        // plain cast would give -1294967296.
        if (value > 2147483647L) {
            return Integer.MAX_VALUE;
        }
        if (value < -2147483648L) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }

    public static int c(long value) {
        // The cast keeps only the low 32 bits, and comparing the result back with the long catches
        // any loss. For example, 4294967297L casts to 1 and fails the check.
        int result = (int) value;
        Checks.checkArgument(result == value, "Out of range: %s", value);
        return result;
    }

    public static int f(int[] array, int target) {
        // Returns the first index holding target, or -1 if target is absent or the array is empty.
        return g(array, target, 0, array.length);
    }

    private static int g(int[] array, int target, int start, int end) {
        // Scans from start up to end, excluding end. Bounds are not checked here, so callers must
        // pass a range inside the array.
        for (int i = start; i < end; i++) {
            if (array[i] == target) {
                return i;
            }
        }
        return -1;
    }

    private static int h(int[] array, int target, int start, int end) {
        // Scans backward from end - 1 down to start, so the first match found is the last in the
        // range.
        for (int i = end - 1; i >= start; i--) {
            if (array[i] == target) {
                return i;
            }
        }
        return -1;
    }

    public static int[] j(Collection<? extends Number> collection) {
        // An a_2 is copied straight from its backing slice. Any other collection is snapshotted
        // with toArray(), and each element is narrowed with intValue(). A Long of 4294967297L
        // becomes 1, and a null element fails checkNotNull.
        if (collection instanceof a_2) {
            return ((a_2) collection).e();
        }
        Object[] array = collection.toArray();
        int len = array.length;
        int[] result = new int[len];
        for (int i = 0; i < len; i++) {
            result[i] = ((Number) Checks.checkNotNull(array[i])).intValue();
        }
        return result;
    }

    public static int d(int a, int b) {
        // Compares without subtracting, so extreme pairs such as MIN_VALUE and 1 cannot overflow
        // into the wrong sign.
        return a < b ? -1 : a > b ? 1 : 0;
    }

    public static int e(int value) {
        // An int's hash is the value itself. a_2.hashCode relies on this.
        return value;
    }

    /**
     * Keeps the array reference it is given, so the view and any other holder of that array see
     * each other's writes. The size is end - start.
     */
    private static class a_2 extends AbstractList<Integer> implements RandomAccess, Serializable {
        private static final long serialVersionUID = 0;
        final int[] array;
        final int end;
        final int start;

        a_2(int[] array, int start, int end) {
            this.array = array;
            this.start = start;
            this.end = end;
        }

        @Override // java.util.AbstractList, java.util.List
        public Integer get(int index) {
            Checks.checkIndex(index, size());
            return this.array[this.start + index];
        }

        @Override // java.util.AbstractList, java.util.List
        public Integer set(int index, Integer element) {
            Checks.checkIndex(index, size());
            int oldValue = this.array[this.start + index];
            // A null element fails checkNotNull before anything is stored. The previous value is
            // returned boxed.
            this.array[this.start + index] = Checks.checkNotNull(element).intValue();
            return oldValue;
        }

        @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
        public boolean contains(Object target) {
            return (target instanceof Integer) && c_2.g(this.array, ((Integer) target).intValue(), this.start, this.end) != -1;
        }

        int[] e() {
            return Arrays.copyOfRange(this.array, this.start, this.end);
        }

        @Override // java.util.AbstractList, java.util.List
        public boolean equals(@NullableDecl Object object) {
            if (object == this) {
                return true;
            }
            if (object instanceof a_2) {
                a_2 that = (a_2) object;
                int size = size();
                if (that.size() != size) {
                    return false;
                }
                for (int i = 0; i < size; i++) {
                    if (this.array[this.start + i] != that.array[that.start + i]) {
                        return false;
                    }
                }
                return true;
            }
            return super.equals(object);
        }

        @Override // java.util.AbstractList, java.util.List
        public int hashCode() {
            int result = 1;
            for (int i = this.start; i < this.end; i++) {
                result = (result * 31) + c_2.e(this.array[i]);
            }
            return result;
        }

        @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
        public boolean isEmpty() {
            return false;
        }

        @Override // java.util.AbstractList, java.util.List
        public int indexOf(Object target) {
            if (target instanceof Integer) {
                // g returns an index into the whole array, so it is shifted by start to be
                // relative to the view. A match at array index 5 in a view starting at 3 returns
                // 2.
                int i = c_2.g(this.array, ((Integer) target).intValue(), this.start, this.end);
                if (i >= 0) {
                    return i - this.start;
                }
                return -1;
            }
            return -1;
        }

        @Override // java.util.AbstractList, java.util.List
        public int lastIndexOf(Object target) {
            if (target instanceof Integer) {
                // Same shift as indexOf, but it uses the backward scan h, so it returns the
                // view-relative position of the last match.
                int i = c_2.h(this.array, ((Integer) target).intValue(), this.start, this.end);
                if (i >= 0) {
                    return i - this.start;
                }
                return -1;
            }
            return -1;
        }

        @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
        public int size() {
            return this.end - this.start;
        }

        @Override // java.util.AbstractList, java.util.List
        public List<Integer> subList(int fromIndex, int toIndex) {
            Checks.checkRange(fromIndex, toIndex, size());
            if (fromIndex == toIndex) {
                return Collections.emptyList();
            }
            // The new view shares the same array, and both bounds are offset by this view's start.
            // Taking subList(1, 3) of a view starting at 4 covers array indices 5 to 6.
            return new a_2(this.array, this.start + fromIndex, this.start + toIndex);
        }

        @Override // java.util.AbstractCollection
        public String toString() {
            // Reads array[start] without checking the size, which depends on views never being
            // empty. The builder capacity allows five characters per element.
            StringBuilder builder = new StringBuilder(size() * 5);
            builder.append('[');
            builder.append(this.array[this.start]);
            for (int i = this.start + 1; i < this.end; i++) {
                builder.append(", ");
                builder.append(this.array[i]);
            }
            builder.append(']');
            return builder.toString();
        }
    }
}
