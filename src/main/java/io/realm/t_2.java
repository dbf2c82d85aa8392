/*
 * A RealmObjectSchema for one table whose field lookups go through a ColumnInfo: either one passed
 * in, or a DynamicColumnIndices built from the table itself.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

/**
 * Resolves field names to column names through the column info.
 */
class t_2 extends RealmObjectSchema {

    t_2(BaseRealm realm, RealmSchema schema, Table table,
                       ColumnInfo columnInfo) {
        super(realm, schema, table, columnInfo);
    }

    @Override
    String d(String fieldName) {
        // An unknown name throws rather than returning null, for example "Property 'foo' not
        // found."
        ColumnInfo.ColumnDetails columnDetail = d.d(fieldName);
        if (columnDetail == null) {
            throw new IllegalArgumentException(String.format("Property '%s' not found.", fieldName));
        }
        return columnDetail.c;
    }

    t_2(BaseRealm realm, RealmSchema schema, Table table) {
        super(realm, schema, table, new RealmObjectSchema.DynamicColumnIndices(table));
    }
}
