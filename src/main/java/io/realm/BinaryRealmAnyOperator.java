/*
 * Wraps a NativeRealmAny holding binary data as a BINARY-typed operator. a() builds a fresh
 * NativeRealmAny from the stored byte array, and equals compares byte contents.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import java.util.Arrays;

final class BinaryRealmAnyOperator extends PrimitiveRealmAnyOperator {
    BinaryRealmAnyOperator(NativeRealmAny value) {
        super(value.asBinary(), RealmAny.Type.BINARY, value);
    }

    @Override
    protected NativeRealmAny a() {
        return new NativeRealmAny(super.g(byte[].class));
    }

    @Override
    public boolean equals(Object o) {
        // The check is an exact class match, not instanceof, so subclasses never compare equal,
        // and null gives false.
        if (o == null || !BinaryRealmAnyOperator.class.equals(o.getClass())) {
            return false;
        }

        RealmAnyOperator other = (RealmAnyOperator) o;
        byte[] o1 = this.g(byte[].class);
        byte[] o2 = other.g(byte[].class);
        return Arrays.equals(o1, o2);
    }
}
