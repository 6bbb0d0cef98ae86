/*
 * Base for the shape builders, holding the count and smoothness that all of them share.
 */
package app.shape;

public abstract class ShapeBuilder<T extends ShapeBuilder> {
    public int count;
    public float smoothness;
}
