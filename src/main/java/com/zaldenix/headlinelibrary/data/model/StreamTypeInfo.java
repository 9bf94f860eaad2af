/*
 * Holds stream type codes; getTypes returns the array itself.
 */
package com.zaldenix.headlinelibrary.data.model;

/**
 * The video stream types a category can switch between.
 */
public class StreamTypeInfo {
    public int[] types;

    public int[] getTypes() {
        return types;
    }
}
