// Stand-in for androidx.core's ColorUtils (not served here): ARGB blending, WCAG contrast ratio and sRGB -> CIE Lab distance; only the members the app calls.
package androidx.core.graphics;

import android.graphics.Color;

public final class ColorUtils {
    private ColorUtils() {
    }

    /** Mixes each ARGB channel: ratio 0 gives color1, 1 gives color2. */
    public static int blendARGB(int color1, int color2, float ratio) {
        float keep = 1f - ratio;
        return Color.argb(
                Math.round(Color.alpha(color1) * keep + Color.alpha(color2) * ratio),
                Math.round(Color.red(color1) * keep + Color.red(color2) * ratio),
                Math.round(Color.green(color1) * keep + Color.green(color2) * ratio),
                Math.round(Color.blue(color1) * keep + Color.blue(color2) * ratio));
    }

    /** WCAG contrast ratio (1..21) of a foreground drawn on an opaque background. */
    public static double calculateContrast(int foreground, int background) {
        if (Color.alpha(background) != 255) {
            throw new IllegalArgumentException("background must be opaque: " + Integer.toHexString(background));
        }
        if (Color.alpha(foreground) < 255) {
            foreground = over(foreground, background);
        }
        double l1 = luminance(foreground) + 0.05;
        double l2 = luminance(background) + 0.05;
        return Math.max(l1, l2) / Math.min(l1, l2);
    }

    /** CIE L*a*b* (D65) of the color's RGB, written into outLab[0..2]. */
    public static void colorToLAB(int color, double[] outLab) {
        if (outLab.length != 3) {
            throw new IllegalArgumentException("outLab must have a length of 3");
        }
        double r = linear(Color.red(color)), g = linear(Color.green(color)), b = linear(Color.blue(color));
        double x = (0.4124 * r + 0.3576 * g + 0.1805 * b) / 0.95047;
        double y = 0.2126 * r + 0.7152 * g + 0.0722 * b;
        double z = (0.0193 * r + 0.1192 * g + 0.9505 * b) / 1.08883;
        double fx = labF(x), fy = labF(y), fz = labF(z);
        outLab[0] = Math.max(0, 116 * fy - 16);
        outLab[1] = 500 * (fx - fy);
        outLab[2] = 200 * (fy - fz);
    }

    /** Straight-line distance between two Lab colours. */
    public static double distanceEuclidean(double[] labX, double[] labY) {
        double dl = labX[0] - labY[0], da = labX[1] - labY[1], db = labX[2] - labY[2];
        return Math.sqrt(dl * dl + da * da + db * db);
    }

    private static int over(int fg, int bg) {
        float a = Color.alpha(fg) / 255f;
        return Color.rgb(
                Math.round(Color.red(fg) * a + Color.red(bg) * (1 - a)),
                Math.round(Color.green(fg) * a + Color.green(bg) * (1 - a)),
                Math.round(Color.blue(fg) * a + Color.blue(bg) * (1 - a)));
    }

    /** Relative luminance 0..1 (sRGB, Rec. 709 weights). */
    private static double luminance(int color) {
        return 0.2126 * linear(Color.red(color)) + 0.7152 * linear(Color.green(color)) + 0.0722 * linear(Color.blue(color));
    }

    private static double linear(int channel) {
        double c = channel / 255.0;
        return c <= 0.04045 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }

    private static double labF(double t) {
        return t > 216.0 / 24389.0 ? Math.cbrt(t) : (24389.0 / 27.0 * t + 16) / 116;
    }
}
