/*
 * Adapts ManagedListOperator to ObjectId elements: each operation casts its argument or result to
 * ObjectId and hands it to b.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

import org.bson.types.ObjectId;

final class e0_2 extends ManagedListOperator<ObjectId> {

    e0_2(BaseRealm realm, OsList osList, Class<ObjectId> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public void c(Object value) {
        b.i((ObjectId) value);
    }

    /**
     * Null passes without error; any other non-ObjectId value throws, e.g. a String reports
     * actual: java.lang.String.
     */
    @Override
    protected void e(Object value) {
        if (value == null) {
            return;
        }
        if (!(value instanceof ObjectId)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                    "org.bson.types.ObjectId", value.getClass().getName()));
        }
    }

    @Override
    public void j(int location, Object value) {
        b.B(location, ((ObjectId) value));
    }

    @Override
    protected void q(int location, Object value) {
        b.S(location, ((ObjectId) value));
    }

    @Override
    public ObjectId f(int location) {
        return (ObjectId) b.s(location);
    }
}
