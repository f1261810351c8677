package richtext;

/**
 * A mentioned user as a mention span shows it: the handle, the name shown, and the text colour.
 */
public class SpanData {
    public final String userHandle;
    public final String displayName;
    public final int color;

    public SpanData(String userHandle, String displayName, int color) {
        this.userHandle = userHandle;
        this.displayName = displayName;
        this.color = color;
    }
}
