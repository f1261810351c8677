package com.galroro.network.model;

/**
 * A message the server has for the app: 426 asks to open the link, 301 to restart at the
 * redirect URL.
 */
public class MessageEvent {

    private int resultCode;

    private String message;

    private String btnText;

    private String link;

    private String redirectUrl;

    public int getResultCode() {
        return resultCode;
    }

    public String getMessage() {
        return message;
    }

    public String getBtnText() {
        return btnText;
    }

    public String getLink() {
        return link;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

}
