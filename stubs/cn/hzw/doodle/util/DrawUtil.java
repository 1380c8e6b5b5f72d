// Stand-in for Doodle (cn.hzw.doodle.util.DrawUtil), not served by any registry.
package cn.hzw.doodle.util;

public class DrawUtil {
    /** Angle in degrees (0..360) of the line from (px, py) to (x, y). */
    public static float computeAngle(float px, float py, float x, float y) {
        float degree = (float) Math.toDegrees(Math.atan2(y - py, x - px));
        return degree < 0 ? degree + 360 : degree;
    }

    /** Rotates (x, y) by degree around (px, py). */
    public static float[] rotatePoint(float degree, float x, float y, float px, float py) {
        double r = Math.toRadians(degree);
        double cos = Math.cos(r), sin = Math.sin(r);
        return new float[]{(float) (px + (x - px) * cos - (y - py) * sin), (float) (py + (x - px) * sin + (y - py) * cos)};
    }
}
