/*
 * Holds one fixed integer constant that other code refers to by name.
 */
package app.galroro.util;

public final class IntegerIds {
    public static final int integerValue = 0x7f0400f4;
}
