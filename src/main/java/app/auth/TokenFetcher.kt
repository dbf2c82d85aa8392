package app.auth

/**
 * Fetches a token with the help of a [TokenManager].
 */
public interface TokenFetcher {

    /**
     * Callers must handle a null result.
     */
    public suspend fun fetchToken(tokenManager: TokenManager): String?
}
