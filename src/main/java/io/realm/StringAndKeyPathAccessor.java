/*
 * Getters for five strings and one ButtonStyleRealm value, with no setters.
 */
package io.realm;

import app.contentful.ButtonStyleRealm;

public interface StringAndKeyPathAccessor {

    String getSecondValue();

    String getFirstValue();

    String getThirdValue();

    ButtonStyleRealm getKeyPathValue();

    String getFourthValue();

    String getFifthValue();

}
