/*
 * Handles a managed Realm list whose elements are Decimal128. Each add, insert, set or get casts
 * the element to Decimal128 and forwards the call to field b, and e checks value types beforehand.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

import org.bson.types.Decimal128;

final class j_2 extends ManagedListOperator<Decimal128> {
  j_2(BaseRealm baseRealm, OsList osList, Class<Decimal128> clazz) {
    super(baseRealm, osList, clazz);
  }

  @Override
  public void c(Object element) {
    b.d((Decimal128)element);
  }

  /**
   * Null passes this check. Any other type is rejected with its class name; an Integer, for
   * example, is reported as java.lang.Integer.
   */
  @Override
  protected void e(Object value) {
    if (value == null) {
      return;
    }

    if (!(value instanceof Decimal128)) {
      throw new IllegalArgumentException(String.format(Locale.ENGLISH,
          "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
          "org.bson.types.Decimal128", value.getClass().getName()));
    }
  }

  @Override
  public void j(int location, Object object) {
    b.w(location, (Decimal128)object);
  }

  @Override
  protected void q(int location, Object object) {
    b.N(location, (Decimal128)object);
  }

  @Override
  public Decimal128 f(int location) {
    return (Decimal128) b.s(location);
  }
}
