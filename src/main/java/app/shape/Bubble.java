/*
 * Holds one bubble's drawing parameters, copied from its Builder, and moves the bubble's center
 * each step. The constructor checks the radius factor and derives a size band around baseSize.
 * scrollBubble then places pointFS1[1] relative to (my, mx) using CommonUtils products of length
 * and bubblePointMinLy + offset, and advances offset through the rise-and-fall cycle driven by
 * isDown.
 */
package app.shape;

import app.util.CommonUtils;

import android.graphics.Path;
import android.graphics.PointF;

public class Bubble {
    public PointF[] pointFS = new PointF[3];
    public PointF[] pointFS1 = new PointF[3];

    public int color;
    public float waveLength;
    public double length;
    public float offset;
    public int scaleRadius;
    public float maxSize;
    public int bubbleColor;
    public float minSize;
    public float maxWaveLength;
    public int my;
    public int bubbleShaderColor;
    public float speed;
    public float baseSize;
    public int bubbleShaderColor2;
    public int mx;
    public float amplitude;
    public float phase;

    public Bubble(Builder builder) {
        // radius must stay below 1 so that 1 - radius is positive; with radius 0.2 and speed 10,
        // maxWaveLength is 8 and maxSize is 12.
        if (builder.radius >= 1.0f)
            throw new IllegalArgumentException("radio_dVal >= 1");
        bubbleColor = builder.startColor;
        bubbleShaderColor = builder.centerX;
        bubbleShaderColor2 = builder.centerX;
        color = builder.endColor;
        // shaderColor combines centerX with the inherited count through CommonUtils.argbColor.
        shaderColor = CommonUtils.argbColor(builder.centerX, builder.count);
        scaleRadius = builder.centerY;
        amplitude = builder.amplitude;
        phase = builder.phase;
        // Builder names differ from their targets here: speed becomes baseSize, limit becomes
        // minSize (the offset step in scrollBubble), and the inherited smoothness becomes speed.
        baseSize = builder.speed;
        minSize = builder.limit;
        speed = builder.smoothness;
        float dVal = builder.radius;
        maxWaveLength = (1 - dVal) * baseSize;
        maxSize = (1 + dVal) * baseSize;
        BubblePath = new Path();
        WaterPath = new Path();
    }

    public final void scrollBubble() {
        // 初始化点
        if (pointFS1[1] == null)
            pointFS1[1] = new PointF();
        // 不断变换中心坐标点
        float mPoint = bubblePointMinLy + offset;
        double x = (double) my + CommonUtils.cosProduct(length, mPoint);
        double y = (double) mx + CommonUtils.sinProduct(length, mPoint);
        pointFS1[1].set((float) x, (float) y);

        // offset climbs by minSize until it reaches amplitude, then falls by half a step until it
        // reaches amplitude / 2 or drops below it. With amplitude 10 and minSize 3 it goes 0, 3,
        // 6, 9, 12, then 10.5 down to 4.5, then climbs again.
        if (!isDown) {
            if (offset < amplitude) {
                offset += minSize;
            } else {
                isDown = true;
            }
        } else {
            float half = amplitude / 2.0f;
            if (offset > half) {
                offset -= minSize / 2.0f;
                if (offset <= half) {
                    isDown = false;
                }
            }
        }

    }

    public boolean visible;
    /**
     * isDown starts false, so offset first climbs from 0.
     */
    public boolean isDown;
    public float lastX;
    public float bubblePointMinLy;
    public Path WaterPath;
    public int shaderColor;
    public Path BubblePath;
    public boolean active;

    /**
     * The Bubble constructor copies these fields, plus the inherited count and smoothness.
     */
    public static class Builder extends ShapeBuilder<Builder> {
        public int startColor;
        public int endColor;
        public float amplitude;
        public float phase;
        public float limit;
        public float speed;
        public float radius;
        public int centerX;
        public int centerY;
    }
}
