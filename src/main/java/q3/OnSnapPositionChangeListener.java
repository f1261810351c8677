package q3;

/**
 * Hears which adapter position a snapping list has settled on.
 */
public interface OnSnapPositionChangeListener {
    void onSnapPositionChanged(int position);
}
