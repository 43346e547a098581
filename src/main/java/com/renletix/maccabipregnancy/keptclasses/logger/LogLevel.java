/*
 * Holds plain integer log level constants and has no behavior.
 */
package com.renletix.maccabipregnancy.keptclasses.logger;

public final class LogLevel {
    /**
     * VERBOSE through ERROR take the consecutive values 2 to 6.
     */
    public static final int VERBOSE = 2;
    public static final int DEBUG = 3;
    public static final int INFO = 4;
    public static final int WARNING = 5;
    public static final int ERROR = 6;
    /**
     * The TECH, BI and FATAL levels go up in steps of ten. TECH_NI is 51, just above TECH_NE at
     * 50, so sorting by value puts TECH_NE first.
     */
    public static final int TECH_I = 20;
    public static final int TECH_W = 30;
    public static final int TECH_E = 40;
    public static final int TECH_NI = 51;
    public static final int TECH_NE = 50;
    public static final int BI_I = 60;
    public static final int BI_W = 70;
    public static final int BI_E = 80;
    public static final int FATAL = 90;
}
