/*
 * Holds two public string constants whose values are event and menu.
 */
package com.bralevio.eventapp.common;

public class Arguments {

    public static final String EVENT = "event";

    public static final String MENU = "menu";
}
