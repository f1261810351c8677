package com.galroro.network.model.user;

/**
 * The token pair the auth server issues; the access token rides on every request, the refresh
 * token buys a new pair.
 */
public class AuthTokens {

    private String accessToken;

    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

}
