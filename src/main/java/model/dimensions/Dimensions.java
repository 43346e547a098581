/*
 * Mutable holder for an int width and height, both zero until set.
 */
package model.dimensions;

public class Dimensions {
    public int width;
    public int height;
}
