/*
 * Passes RealmAny values to native code as their b() result, a long. Each value becomes a native
 * list item, a dictionary entry under the map key, or part of an array of query arguments that
 * goes to query.h with the key-path mapping and column name.
 */
package io.realm;

import io.realm.internal.TableQuery;
import io.realm.internal.m_2;
import io.realm.internal.objectstore.OsKeyPathMapping;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Map;

public class RealmAnyValueWriter implements m_2 {
    @Override
    public void b(long acc, RealmAny anyType) {
        OsObjectBuilder.nativeAddRealmAnyListItem(acc, anyType.b());
    }

    @Override
    public void a(long acc, Map.Entry<String, RealmAny> entry) {
        OsObjectBuilder.nativeAddRealmAnyDictionaryEntry(acc, entry.getKey(), entry.getValue().b());
    }

    public void bindRealmObjectArgs(TableQuery query, OsKeyPathMapping mapping, String columnName, RealmAny... values) {
        // One slot per argument in the same order, so values[i] becomes valuesArray[i]; with no
        // arguments an empty array still goes to query.h.
        long[] valuesArray = new long[values.length];
        try {
            for (int i = 0 ; i < values.length; i++) {
                valuesArray[i] = values[i].b();
            }
        } catch (IllegalStateException e) { // value.b() may throw an IllegalStateException
            throw new IllegalArgumentException("Unmanaged Realm objects are not valid query arguments", e);
        }
        query.h(mapping, columnName, valuesArray);
    }
}
