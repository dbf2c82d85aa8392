/*
 * Adapts a managed list of strings to the generic list operator: every write casts its argument to
 * String before passing it to the inherited b, and every read casts b's result back to String.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

/**
 * Operator for managed lists holding {@link String}s.
 */
final class j1_2 extends ManagedListOperator<String> {

    j1_2(BaseRealm realm, OsList osList, Class<String> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public void c(Object obj) {
        b.l((String) obj);
    }

    @Override
    protected void e(Object value) {
        // A null value passes this check without error; only a non-null value of another type is
        // rejected, and the message names both the expected and the actual class.
        if (value == null) {
            return;
        }

        if (!(value instanceof String)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                    String.class.getName(), value.getClass().getName()));
        }
    }

    @Override
    public void j(int location, Object val) {
        b.E(location, (String) val);
    }

    @Override
    protected void q(int pos, Object val) {
        b.V(pos, (String) val);
    }

    @Override
    public String f(int location) {
        return (String) b.s(location);
    }
}
