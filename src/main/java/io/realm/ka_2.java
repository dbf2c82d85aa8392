/*
 * Declares getters for mostly string fields, plus two doubles, amount and rate, and one integer
 * count.
 */
package io.realm;

public interface ka_2 {
    String realmGet$currency();

    String realmGet$source();

    double realmGet$amount();

    String realmGet$reference();

    String realmGet$status();

    String realmGet$note();

    double realmGet$rate();

    String realmGet$code();

    int realmGet$count();

    String realmGet$label();

    String realmGet$categoryName();

    String realmGet$unit();
}
