/*
 * Specializes ManagedListOperator for java.util.Date elements: e(Object) vets a value, and the
 * other overrides cast it to Date before passing it, with an index where one applies, to the
 * inherited b.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Date;
import java.util.Locale;

/**
 * h_2 is not directly instantiated by the users.
 */
final class h_2 extends ManagedListOperator<Date> {
    h_2(BaseRealm realm, OsList osList, Class<Date> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    protected void e(Object value){
        // Null is accepted here, and casting null to Date in the overrides below does not throw.
        if (value == null) {
            return;
        }
        if (Date.class.isInstance(value)) {
            return;
        }
        // Locale.ENGLISH keeps the message format the same whatever the device locale.
        throw new IllegalArgumentException(String.format(Locale.ENGLISH,
            "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
            "java.util.Date",
            value.getClass().getName()
            ));
    }

    @Override
    public void j(int i, Object value) {
        Date o = (Date)value;
        b.v(i, o);
    }

    @Override
    public void c(Object value) {
        Date o = (Date)value;
        b.c(o);
    }

    @Override
    protected void q(int i, Object value) {
        Date o = (Date)value;
        b.M(i, o);
    }

    @Override
    public Date f(int i) {
        return (Date)b.s(i);
    }

}
