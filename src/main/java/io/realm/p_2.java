/*
 * Wraps a RealmAny value that refers to an object as a DynamicRealmObject, resolving the class and
 * row from the native value at construction.
 */
package io.realm;

import io.realm.internal.Table;
import io.realm.internal.core.NativeRealmAny;

// RealmAny operator whose object is resolved as a dynamic object.
@SuppressWarnings("unchecked")
final class p_2 extends RealmModelOperator {
    p_2(BaseRealm realm, NativeRealmAny nativeRealmAny) {
        super(resolveModel(realm, nativeRealmAny));
    }

    private static <T extends RealmModel> T resolveModel(BaseRealm realm, NativeRealmAny nativeRealmAny) {
        // Converts the stored table name to a class name, then fetches that row by its key.
        return (T) realm.get(DynamicRealmObject.class, Table.getClassNameForTable(nativeRealmAny.getRealmModelTableName(realm.getSharedRealm())), nativeRealmAny.getRealmModelRowKey());
    }

    @Override
    Class<?> getTypedClass() {
        return DynamicRealmObject.class;
    }
}
