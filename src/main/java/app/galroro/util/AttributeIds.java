/*
 * Holds four fixed integer constants that other code refers to by name.
 */
package app.galroro.util;

public final class AttributeIds {
    public static final int attrFirst   = 0x7f010032;
    public static final int attrSecond  = 0x7f010034;
    public static final int attrThird   = 0x7f010045;
    public static final int attrFourth  = 0x7f010046;
}
