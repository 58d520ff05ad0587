/*
 * Exposes one custom permission name as a constant inside nested class.
 */
package com.bralevio.eventapp;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.bralevio.eventapp.smx.permission.C2D_MESSAGE";
  }
}
