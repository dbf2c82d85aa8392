/*
 * Represents a null value: g returns null for any class, a() builds a fresh NativeRealmAny, every
 * c0_2 equals every other c0_2, and toString prints "null".
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

final class c0_2 extends r0_2 {

    c0_2() {
        super(o0_2.a_2.NULL);
    }

    c0_2(NativeRealmAny value) {
        super(o0_2.a_2.NULL, value);
    }

    @Override
    protected NativeRealmAny a() {
        return new NativeRealmAny();
    }

    @Override
    public <T> T g(Class<T> clazz) {
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && c0_2.class.equals(obj.getClass());
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public String toString() {
        return "null";
    }
}
