package app.galroro.util;

import android.text.TextUtils;
import android.util.Patterns;

import java.util.regex.Pattern;

public class ValidationUtils {

    /**
     * To identify the validity of user's username.
     * A valid username must contains
     * 1) only alpha-numeric characters that can also contain [.,_,-]
     * 2) must not end with .com or .in or .net or .org
     * @param username : User's username
     * @return : true in case of valid format. false otherwise
     */
    public static boolean isValidUsername(String username)
    {
        // The suffix check is case-sensitive and runs first; a null username throws. The pattern
        // limits the whole name to 2 to 29 characters.
        if(!username.endsWith(".com") && !username.endsWith(".in") && !username.endsWith(".net") && !username.endsWith(".org"))
            return Pattern.compile("^[A-Za-z0-9._-]{2,29}$")
                    .matcher(username)
                    .matches();

        return false;
    }

    /**
     * Convenience method to test if an email address's format is valid.
     *
     * @param email the email to check
     * @return {@code true} if email format is correct; {@code false} otherwise
     */
    public static boolean isValidEmail(CharSequence email) {
        // Null or empty input is rejected before the pattern is tried.
        return !TextUtils.isEmpty(email) && android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Convenience method to test if a url's format is valid.
     *
     * @param url the url to check
     * @return {@code true} if url format is correct; {@code false} otherwise
     */
    public static boolean isValidUrl(String url) {
        // A null url throws from the matcher.
        return android.util.Patterns.WEB_URL.matcher(url).matches();
    }

}
