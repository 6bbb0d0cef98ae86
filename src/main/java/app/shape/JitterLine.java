/*
 * Holds the checked settings for one jittering line and a list of Bubble points that starts empty.
 * The constructor rejects a missing Random, a smoothness or segment count of zero or below, and an
 * inverted offset range, then copies the builder's values.
 */
package app.shape;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class JitterLine {
    public Random random;
    public float lineSmoothness;
    public float baseY;
    public float baseX;
    public float minOffset;
    public float maxOffset;
    public float speedY;
    public int colorEnd;
    public int startIndex;
    public float speedX;
    public int segmentCount;
    public int alpha;
    public int strokeWidth;
    public float gravity;

    /**
     * Starts empty; the constructor does not fill it.
     */
    public List<Bubble> points = new ArrayList<>();

    public JitterLine(Builder builder) {
        if (builder.random == null)
            throw new NullPointerException("builder.rd == null");
        if (builder.smoothness <= 0.0f)
            throw new IllegalArgumentException("lineSmoothness <= 0");
        // Equal min and max offsets pass this check; only a min above the max is rejected.
        if (builder.minOffset > builder.maxOffset)
            throw new IllegalArgumentException("builder.minOffset > builder.maxOffset");
        if (builder.segmentCount <= 0)
            throw new IllegalArgumentException("builder.segmentCount <= 0");
        this.random = builder.random;
        this.lineSmoothness = builder.smoothness;
        // startIndex is taken from the inherited count field.
        this.startIndex = builder.count;
        this.colorEnd = builder.colorEnd;
        this.baseY = builder.baseY;
        this.baseX = builder.baseX;
        this.speedY = builder.speedY;
        this.speedX = builder.speedX;
        this.minOffset = builder.minOffset;
        this.maxOffset = builder.maxOffset;
        this.segmentCount = builder.segmentCount;
        this.alpha = builder.alpha;
        this.strokeWidth = builder.strokeWidth;
        this.gravity = builder.gravity;
    }


    /**
     * Besides these fields, the constructor reads random plus the count and smoothness inherited
     * from ShapeBuilder.
     */
    public static class Builder extends ShapeBuilder<JitterLine.Builder> {
        public float maxOffset;
        public Random random;
        public int colorEnd;
        public float baseX;
        public float baseY;
        public float speedY;
        public float speedX;
        public float minOffset;
        public int segmentCount;
        public int alpha;
        public float gravity;
        public int strokeWidth;
    }
}
