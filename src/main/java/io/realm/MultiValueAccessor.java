/*
 * Getters only: ten strings and one boolean flag, read through isFlagF rather than a get-prefixed
 * name.
 */
package io.realm;

public interface MultiValueAccessor {

    String getFirstStringF();

    String getSecondStringF();

    boolean isFlagF();

    String getThirdStringF();

    String getFourthStringF();

    String getFifthStringF();

    String getSixthStringF();

    String getSeventhStringF();

    String getEighthStringF();

    String getNinthStringF();

    String getTenthStringF();

}
