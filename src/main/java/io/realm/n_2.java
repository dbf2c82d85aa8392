/*
 * Wraps a native RealmAny holding a double as a DOUBLE-typed operator, rebuilding the native value
 * from the stored Double.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

final class n_2 extends PrimitiveRealmAnyOperator {

    n_2(NativeRealmAny value) {
        super(value.asDouble(), RealmAny.Type.DOUBLE, value);
    }

    @Override
    protected NativeRealmAny createNativeRealmAny() {
        return new NativeRealmAny(super.getValue(Double.class));
    }
}
