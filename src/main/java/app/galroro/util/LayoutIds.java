/*
 * Holds one fixed integer constant that other code refers to by name.
 */
package app.galroro.util;

public final class LayoutIds {
    public static final int layoutMain = 0x7f0d0000;
}
