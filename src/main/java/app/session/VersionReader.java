/*
 * Reads the app version string, returning null when the version holder class cannot be loaded at
 * runtime.
 */
package app.session;

import app.version.AppVersionHolder;

public final class VersionReader {

    public static String readVersion() {
        try {
            return AppVersionHolder.CURRENT.toString();
        } catch (NoClassDefFoundError ignored) {
            return null; // version class is not available
        }
    }
}
