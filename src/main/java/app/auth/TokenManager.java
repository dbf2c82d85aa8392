package app.auth;

import rx.Observable;

/**
 * Getters return plain String with no null, so callers never null-check tokens.
 * (A Java interface, so that Kotlin callers may read the getters as properties or call them.)
 */
public interface TokenManager {

    /**
     * Returns the access token.
     */
    String getAccessToken();

    /**
     * Returns the refresh token.
     */
    String getRefreshToken();

    /**
     * Returns the id token.
     */
    String getIdToken();

    /**
     * Returns this user's ID.
     */
    String getUserId();

    /**
     * Updates the access and refresh tokens with the provided token
     * strings.
     *
     * @param accessToken the access token as a String.
     * @param refreshToken the refresh token as a String.
     */
    void saveTokens(String accessToken, String refreshToken);

    /**
     * Returns whether the user is authenticated.
     */
    boolean isAuthenticated();

    /**
     * Returns the token type.
     */
    String getTokenType();

    /**
     * Streams the same state that isAuthenticated reports once.
     */
    Observable<Boolean> observeAuthenticated();

    Observable<Boolean> observeTokenRefresh();
}
