/*
 * Getters for four strings and one boxed Integer; nothing here changes values.
 */
package io.realm;

public interface IntegerValueAccessor {

    String getFirstStringD();

    String getSecondStringD();

    Integer getIntegerValue();

    String getThirdStringD();

    String getFourthStringD();

}
