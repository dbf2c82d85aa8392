/*
 * Adapts the inherited managed list to Boolean elements: each override casts between Object and
 * Boolean around a call on field b, and e screens values before they are stored.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

final class BooleanListOperator extends ManagedListOperator<Boolean> {

    BooleanListOperator(BaseRealm realm, OsList osList, Class<Boolean> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public Boolean f(int index) {
        return (Boolean) b.s(index);
    }

    @Override
    public void c(Object object) {
        b.b((Boolean) object);
    }

    @Override
    protected void q(int index, Object value) {
        b.L(index, (Boolean) value);
    }

    /**
     * A null value returns here without error, so only a non-null value of another class is
     * rejected; the message names both the expected and the actual class, formatted with
     * Locale.ENGLISH so the text does not depend on the device locale.
     */
    @Override
    protected void e(Object value) {
        if (value == null) {
            return;
        }

        if (!(value instanceof Boolean)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                    "java.lang.Boolean", value.getClass().getName()));
        }
    }

    @Override
    public void j(int location, Object value) {
        b.u(location, (Boolean) value);
    }
}
