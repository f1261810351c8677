/*
 * Holds two fixed integer constants that other code refers to by name.
 */
package app.galroro.util;

public final class ArrayIds {
    public static final int arrayFirst  = 0x7f030002;
    public static final int arraySecond = 0x7f030003;
}
