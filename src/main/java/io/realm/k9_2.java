/*
 * Declares getters for text fields such as headline, body, call to action and footer, plus locale,
 * region, slug and an enabled flag.
 */
package io.realm;

public interface k9_2 {
    String realmGet$headline();

    String realmGet$subtitle();

    String realmGet$bodyText();

    String realmGet$callToAction();

    String realmGet$footer();

    String realmGet$category();

    boolean realmGet$enabled();

    String realmGet$locale();

    String realmGet$region();

    String realmGet$slug();

    String realmGet$displayName();
}
