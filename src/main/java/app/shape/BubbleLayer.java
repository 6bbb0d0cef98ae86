/*
 * Holds the checked settings for a layer of bubbles, with a list of ShapeParams entries and a Path
 * stored per entry. The constructor rejects a missing Random and empty or inverted ranges, copies
 * the builder's values, and preallocates seven reusable points. distance is a plain Euclidean
 * helper.
 */
package app.shape;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class BubbleLayer {
    public Random random;

    public List<ShapeParams> bubbles = new ArrayList<>();
    public float lineSmoothness;
    public float minBubbleRadius;
    public float maxBubbleRadius;
    public int segmentCount;
    public float minOffset;
    public float maxOffset;
    public float minSpeedY;
    public float maxSpeedY;

    /**
     * ShapeParams does not override equals or hashCode, so entries are keyed by identity, and two
     * params with equal values get separate paths.
     */
    public Map<ShapeParams, Path> paths = new HashMap<>();
    public PointF[] points = new PointF[7];

    public float scale;

    public int alpha;
    public int colorStart;
    public int colorEnd;

    public float spacing;
    public float gravity;
    public double duration;

    public BubbleLayer(Builder builder) {

        if (builder.random == null)
            throw new NullPointerException("builder.rd == null");
        if (builder.smoothness <= 0.0f)
            throw new IllegalArgumentException("lineSmoothness <= 0");
        // Both range checks are strict, so equal min and max radius or speed are rejected, unlike
        // JitterLine's offset check, which allows equality.
        if (builder.maxBubbleRadius <= builder.minBubbleRadius)
            throw new IllegalArgumentException("builder.maxBubbleRadius <= builder.minBubbleRadius");
        if (builder.maxBubbleSpeedY <= builder.minBubbleSpeedY)
            throw new IllegalArgumentException("builder.maxBubbleSpeedY <= builder.minBubbleSpeedY");

        this.random = builder.random;
        this.lineSmoothness = builder.smoothness;
        this.minBubbleRadius = builder.minBubbleRadius;
        this.maxBubbleRadius = builder.maxBubbleRadius;
        this.minOffset = builder.minOffset;
        this.maxOffset = builder.maxOffset;
        this.minSpeedY = builder.minBubbleSpeedY;
        this.maxSpeedY = builder.maxBubbleSpeedY;
        this.segmentCount = builder.segmentCount;
        // colorStart comes from the inherited count field.
        this.colorStart = builder.count;
        this.colorEnd = builder.colorEnd;
        this.alpha = builder.alpha;
        this.spacing = builder.spacing;
        this.gravity = builder.gravity;
        this.duration = builder.duration;
        this.scale = builder.scale;

        // Every slot is filled here, so no point is null after construction.
        for (int i = 0; i < points.length; i++) {
            points[i] = new PointF();
        }
    }

    // 获取点之间的距离
    public final double distance(float x1, float y1, float x2, float y2) {
        PointF p1 = new PointF(x1, y1);
        PointF p2 = new PointF(x2, y2);
        double distance = Math.pow(p1.y - p2.y, 2f) + Math.pow(p1.x - p2.x, 2f);
        // The sum is taken in double and narrowed to float before returning, so the result carries
        // float precision; (0, 0) to (3, 4) gives 5.
        return (float) Math.sqrt(distance);
    }

    public static class Builder extends ShapeBuilder<BubbleLayer.Builder> {
        public float maxBubbleSpeedY;
        public Random random;
        public float minBubbleRadius;
        public float minOffset;
        public float maxBubbleRadius;
        public float maxOffset;
        public float minBubbleSpeedY;
        public int segmentCount;
        public int colorEnd;
        public int alpha;
        public float gravity;
        public float spacing;
        public double duration;
        public float scale;
    }
}
