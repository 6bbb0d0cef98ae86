/*
 * Plain mutable value holder for one entry's radius, speed, ratio and segment settings, with no
 * methods.
 */
package app.shape;

public class ShapeParams {
    public float baseRadius;
    public float minRadius;
    public float maxRadius;
    public float minSpeed;
    public float maxSpeed;
    public float ratio;
    public boolean reversing;
    public int segments;
}
