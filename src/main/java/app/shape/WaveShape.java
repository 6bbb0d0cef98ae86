/*
 * Holds a wave's smoothness and segment count from its builder, with an empty Path and three unset
 * points; the constructor rejects a smoothness of zero or below.
 */
package app.shape;

import android.graphics.Path;
import android.graphics.PointF;

public class WaveShape {
    public PointF[] points = new PointF[3];
    public float lineSmoothness;
    public int segmentCount;
    public Path path = new Path();

    public WaveShape(Builder builder) {
        if (builder.smoothness <= 0.0f)
            throw new IllegalArgumentException("lineSmoothness <= 0");
        this.lineSmoothness = builder.smoothness;
        this.segmentCount = builder.count;
    }


    public static class Builder extends ShapeBuilder<WaveShape.Builder> {
    }
}
