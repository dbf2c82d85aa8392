/*
 * Adapts a managed Realm list of floats: values are accepted if they are null or any Number,
 * narrowed with floatValue() before being appended, inserted or set through the native list, and
 * read back by casting the stored value to Float.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

final class FloatListOperator extends ManagedListOperator<Float> {

    FloatListOperator(BaseRealm realm, OsList osList, Class<Float> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public void appendValue(Object value) {
        // Any Number is accepted, so a Double such as 1.1 is narrowed to the nearest float and may
        // lose precision on the way in.
        osList.addFloat(((Number) value).floatValue());
    }

    @Override
    protected void checkValidValue(Object value) {
        if (value == null || value instanceof Number) {
            return;
        }

        throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                        "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                        "java.lang.Number", value.getClass().getName()));
    }

    @Override
    public void insertValue(int index, Object element) {
        osList.insertFloat(index, ((Number) element).floatValue());
    }

    @Override
    protected void setValue(int index, Object element) {
        osList.setFloat(index, ((Number) element).floatValue());
    }

    @Override
    public Float get(int index) {
        return (Float) osList.getValue(index);
    }
}
