/*
 * Five String getters and nothing else: no setters and no defaults.
 */
package io.realm;

public interface StringValueAccessor {
    String getFirstStringC();

    String getSecondStringC();

    String getThirdStringC();

    String getFourthStringC();

    String getFifthStringC();
}
