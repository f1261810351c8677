package app.galroro.util;

/**
 * Texts the link helpers in this package show.
 */
final class OneTapSignInUtils {

    /**
     * Shown when no installed app can open a link.
     */
    static final String noAppToOpenLink = "No app found to open this link";

    private OneTapSignInUtils() {
    }
}
