/*
 * Subclass of e1_2 bound to a Table, whose d turns a field name into a column name and throws
 * naming the field when Util.g holds for the result.
 */
package io.realm;

import io.realm.internal.Table;
import io.realm.internal.Util;

class a0_2 extends e1_2 {

    a0_2(final BaseRealm realm, g1_2 schema, Table table) {
        super(realm, schema, table, new e1_2.a_2(table));
    }

    @Override
    String d(String fieldName) {
        String columnName = c.n(this.b(fieldName)).g();
        if (Util.g(columnName)) {
            throw new IllegalArgumentException(String.format("Property '%s' not found.", fieldName));
        }
        return columnName;
    }
}
