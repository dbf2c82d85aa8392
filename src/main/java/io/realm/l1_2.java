/*
 * Specializes y_2 for UUID elements: each override casts to UUID and delegates to a method of b,
 * while e rejects non-null values of other classes.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;
import java.util.UUID;

final class l1_2 extends y_2<UUID> {
    l1_2(BaseRealm realm, OsList osList, Class<UUID> classSpec) {
        super(realm, osList, classSpec);
    }

    @Override
    public void c(Object object) {
        this.b.m((UUID) object);
    }

    @Override
    protected void e(Object object) {
        // Null returns without error; a non-null value of any other class throws
        // IllegalArgumentException naming both the expected and the actual class.
        if (object == null) {
            return;
        }

        if (!(object instanceof UUID)) {
            throw new IllegalArgumentException(String.format(
                Locale.ENGLISH,
                "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                UUID.class.getName(),
                object.getClass().getName()));
        }
    }

    @Override
    public void j(int index, Object value) {
        this.b.F(index, (UUID) value);
    }

    @Override
    protected void q(int index, Object value) {
        this.b.W(index, (UUID) value);
    }

    @Override
    public UUID f(int index) {
        return (UUID) this.b.s(index);
    }
}
