/*
 * Declares getters for two ContentfulStyleDo links plus ally and title strings.
 */
package io.realm;

import app.contentful.ContentfulStyleDo;

public interface k3_2 {
    ContentfulStyleDo realmGet$iconLink();

    String realmGet$ally();

    String realmGet$title();

    ContentfulStyleDo realmGet$link();
}
