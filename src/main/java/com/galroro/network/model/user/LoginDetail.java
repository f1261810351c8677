package com.galroro.network.model.user;

/**
 * The reply of a login: the token pair of the signed-in user.
 */
public class LoginDetail {

    private String accessToken;

    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

}
