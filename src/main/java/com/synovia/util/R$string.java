/*
 * Exposes one int constant that refers to a string resource by name.
 */
package com.synovia.util;

public final class R$string {

    public static final int app_name = 0x7f11005a;
}
