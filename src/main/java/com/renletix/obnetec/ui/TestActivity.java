package com.renletix.obnetec.ui;

/**
 * Holds the start value that DeferredUiAction id 0 reads.
 */
public final class TestActivity {
    public static int initValue = 0;
}
