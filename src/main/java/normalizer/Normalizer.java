package normalizer;

/**
 * Brings HTML source into one form before parsing: Unicode composed form (NFC) and "\n" line ends.
 */
public final class Normalizer {

    private Normalizer() {
    }

    /**
     * A null source gives "".
     */
    public static String normalize(String source) {
        if (source == null) {
            return "";
        }
        String composed = java.text.Normalizer.normalize(source, java.text.Normalizer.Form.NFC);
        return composed.replace("\r\n", "\n").replace('\r', '\n');
    }
}
