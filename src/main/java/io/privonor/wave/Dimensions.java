/*
 * Holds a final integer width and height, given to the constructor width first.
 */
package io.privonor.wave;

public final class Dimensions extends BaseComponent {
    public final int height;
    public final int width;

    public Dimensions(int width, int height) {
        super(0);
        this.width = width;
        this.height = height;
    }
}
