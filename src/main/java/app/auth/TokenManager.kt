package app.auth

import xs.f_2

/**
 * Getters return plain String with no null, so callers never null-check tokens.
 */
public interface TokenManager {

    /**
     * Returns the access token.
     */
    public fun getAccessToken(): String

    /**
     * Returns the refresh token.
     */
    public fun getRefreshToken(): String

    /**
     * Returns the id token.
     */
    public fun getIdToken(): String

    /**
     * Returns this user's ID.
     */
    public fun getUserId(): String

    /**
     * Updates the access and refresh tokens with the provided token
     * strings.
     *
     * @param accessToken the access token as a String.
     * @param refreshToken the refresh token as a String.
     */
    public fun saveTokens(accessToken: String, refreshToken: String)

    /**
     * Returns whether the user is authenticated.
     */
    public fun isAuthenticated(): Boolean

    /**
     * Returns the token type.
     */
    public fun getTokenType(): String

    /**
     * Streams the same state that isAuthenticated reports once.
     */
    public fun observeAuthenticated(): f_2<Boolean>

    public fun observeTokenRefresh(): f_2<Boolean>
}
