/*
 * Integer priorities for job Params, where a larger value is taken first; every job in this
 * package passes HIGH.
 */
package com.bralevio.eventapp.job;

public class Priority {
    public static final int HIGH = 3;
    public static final int MEDIUM = 2;
    public static final int LOW = 1;
}
