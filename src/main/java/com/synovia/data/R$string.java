/*
 * Exposes the integer resource identifier for the application name string.
 */
package com.synovia.data;

public final class R$string {
  public static final int app_name = 2131820634;
}
