/*
 * Builds an android.graphics.Path for a numeric shape id inside the given bounds. Ids 45 to 48
 * place points on circles around the bounds center, switching between an outer and an inner
 * radius. Each point gets two control points, and the points are chained in order with cubic
 * curves. Id 49 draws a fixed outline of four curves from fractions of bounds.right and
 * bounds.bottom, and any other id yields a circle. Each call returns a new Path and keeps no state
 * between calls.
 */
package app.widget2;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;

import androidx.compose.material3.i0_2;

import geometry.CubicSegment;

import java.util.ArrayList;
import java.util.List;

public final class PathShapes {
    /**
     * Radii, control offsets and circle sizes scale with bounds.centerX() only, never with the
     * height, so bounds (0,0,200,400) still give circles sized from 100 around the center
     * (100,200).
     */
    public static Path createPath(int shapeId, Rect bounds, Canvas canvas) {
        Path shapePath;
        switch (shapeId) {
            case 45: {
                // Points alternate between an outer and an inner radius and are joined by cubic curves
                Point center = new Point(bounds.centerX(), bounds.centerY());
                // Angle step between consecutive points, in radians, as Math.cos and Math.sin
                // expect.
                double angle = 0.2243994752564138d;
                int numberOfCorners = 30;
                List cornerSpecs = new ArrayList();
                // For bounds (0,0,200,200) the values are smoothness 10, outer radius (int) 98.5 =
                // 98 and inner radius (int) 90.0 = 90; the int casts truncate.
                float smoothness = bounds.centerX() * 0.1f;
                int cornerRadius = (int) (bounds.centerX() * 0.985d);
                int adjustedRadius = (int) (bounds.centerX() * 0.9d);
                int cornerIndex = 0;
                // The loop runs while cornerIndex < 29, so it makes 29 points; cornerIndex is
                // incremented before use, so the points sit at angles step×1 through step×29.
                while (cornerIndex < numberOfCorners - 1) {
                    // Parity is tested before the increment, so the first point (step×1) is outer,
                    // the second is inner, and so on.
                    int radius = cornerIndex % 2 == 0
                            ? cornerRadius
                            : adjustedRadius;
                    cornerIndex++;
                    float x = (float) (center.x + radius * Math.cos(angle * cornerIndex));
                    float y = (float) (center.y + radius * Math.sin(angle * cornerIndex));
                    // This is float division, so a point level with the center gives ±Infinity and
                    // atan returns ±π/2 instead of throwing; a zero radius (centerX 1 truncates
                    // both radii to 0) gives 0/0 and NaN coordinates. The (dx, dy) offset built
                    // from this angle is perpendicular to the line from the point to the center,
                    // so both control points lie on the circle's tangent, smoothness away from the
                    // point.
                    float slope = (float) Math.atan((center.x - x) / (center.y - y));
                    float dx = smoothness * (float) Math.cos(slope);
                    float dy = smoothness * (float) Math.sin(slope);
                    float minY = y - dy;
                    float maxY = y + dy;
                    float minX = x - dx;
                    float maxX = x + dx;
                    // atan only returns angles between -π/2 and π/2, so the offset direction flips
                    // between the upper and lower halves of the circle. Swapping the order of the
                    // two offset points for points below the center keeps the pairing consistent
                    // all the way around.
                    CubicSegment segment = y <= center.y
                            ? new CubicSegment(new PointF(x, y), new PointF(maxX, minY), new PointF(minX, maxY))
                            : new CubicSegment(new PointF(x, y), new PointF(minX, maxY), new PointF(maxX, minY));
                    cornerSpecs.add(segment);
                }
                shapePath = new Path();
                // get(0) always finds an element because the loop above adds 29 segments before
                // this point.
                shapePath.moveTo(((PointF) ((CubicSegment) cornerSpecs.get(0)).anchor).x, ((PointF) ((CubicSegment) cornerSpecs.get(0)).anchor).y);
                int cornerSpecCounter = 0;
                for (Object cornerSpec1 : cornerSpecs) {
                    // index overflow guard
                    if (cornerSpecCounter < 0) {
                        i0_2.k0();
                        throw null;
                    }
                    // Incremented before the size test, so it already holds the index of the next
                    // segment.
                    cornerSpecCounter++;
                    CubicSegment cornerSpec = (CubicSegment) cornerSpec1;
                    // Segment i is joined to segment i+1 with cubicTo(control1 of i, control2 of
                    // i+1, anchor of i+1). The last segment has no successor, so 29 points give 28
                    // curves and no curve leads back to the first point.
                    if (cornerSpecCounter < cornerSpecs.size()) {
                        shapePath.cubicTo(((PointF) cornerSpec.control1).x, ((PointF) cornerSpec.control1).y, ((PointF) ((CubicSegment) cornerSpecs.get(cornerSpecCounter)).control2).x, ((PointF) ((CubicSegment) cornerSpecs.get(cornerSpecCounter)).control2).y, ((PointF) ((CubicSegment) cornerSpecs.get(cornerSpecCounter)).anchor).x, ((PointF) ((CubicSegment) cornerSpecs.get(cornerSpecCounter)).anchor).y);
                    }
                }
                break;
            }
            case 46: {
                Point center_1 = new Point(bounds.centerX(), bounds.centerY());
                // The step is the constant divided by 12, while 13 points are made (cornerIndex 0
                // to 12), at angles step×1 to step×13.
                double angle_1 = 6.283185307179586d / 12;
                int numberOfCorners_1 = 13;
                List cornerSpecs_1 = new ArrayList();
                // For centerX 100 the values are smoothness 15, outer radius 98 and inner radius
                // 70.
                float smoothness_1 = bounds.centerX() * 0.15f;
                int cornerRadius_1 = (int) (bounds.centerX() * 0.985d);
                int adjustedRadius_1 = (int) (bounds.centerX() * 0.7d);
                int cornerIndex = 0;
                while (true) {
                    // Even cornerIndex takes the outer radius; indices 0 and 12 are both even, so
                    // the first and last points share the outer radius.
                    int radius_1 = cornerIndex % 2 == 0
                            ? cornerRadius_1
                            : adjustedRadius_1;
                    float x1 = (float) (center_1.x + radius_1 * Math.cos(angle_1 * (cornerIndex + 1)));
                    float y1 = (float) (center_1.y + radius_1 * Math.sin(angle_1 * (cornerIndex + 1)));
                    float slope_1 = (float) Math.atan((center_1.x - x1) / (center_1.y - y1));
                    float dx_1 = smoothness_1 * (float) Math.cos(slope_1);
                    float dy_1 = smoothness_1 * (float) Math.sin(slope_1);
                    float minY_1 = y1 - dy_1;
                    float maxY_1 = y1 + dy_1;
                    float minX_1 = x1 - dx_1;
                    float maxX_1 = x1 + dx_1;
                    CubicSegment segment_1 = y1 <= center_1.y
                            ? new CubicSegment(new PointF(x1, y1), new PointF(maxX_1, minY_1), new PointF(minX_1, maxY_1))
                            : new CubicSegment(new PointF(x1, y1), new PointF(minX_1, maxY_1), new PointF(maxX_1, minY_1));
                    cornerSpecs_1.add(segment_1);
                    // The break comes after the point for cornerIndex 12 is added, so the last
                    // increment is skipped and exactly 13 segments exist; the joining loop below
                    // then draws 12 curves.
                    if (cornerIndex == numberOfCorners_1 - 1) {
                        break;
                    }
                    cornerIndex++;
                }
                shapePath = new Path();
                shapePath.moveTo(((PointF) ((CubicSegment) cornerSpecs_1.get(0)).anchor).x, ((PointF) ((CubicSegment) cornerSpecs_1.get(0)).anchor).y);
                int cornerSpecCounter_1 = 0;
                for (Object cornerSpec_1 : cornerSpecs_1) {
                    if (cornerSpecCounter_1 < 0) {
                        i0_2.k0();
                        throw null;
                    }
                    cornerSpecCounter_1++;
                    CubicSegment cornerSpec_2 = (CubicSegment) cornerSpec_1;
                    if (cornerSpecCounter_1 < cornerSpecs_1.size()) {
                        shapePath.cubicTo(((PointF) cornerSpec_2.control1).x, ((PointF) cornerSpec_2.control1).y, ((PointF) ((CubicSegment) cornerSpecs_1.get(cornerSpecCounter_1)).control2).x, ((PointF) ((CubicSegment) cornerSpecs_1.get(cornerSpecCounter_1)).control2).y, ((PointF) ((CubicSegment) cornerSpecs_1.get(cornerSpecCounter_1)).anchor).x, ((PointF) ((CubicSegment) cornerSpecs_1.get(cornerSpecCounter_1)).anchor).y);
                    }
                }
                break;
            }
            case 47: {
                Point center_2 = new Point(bounds.centerX(), bounds.centerY());
                // 8 steps and 9 points (cornerIndex 0 to 8) at angles step×1 to step×9.
                double angle_2 = 6.283185307179586d / 8;
                int numberOfCorners_2 = 9;
                List cornerSpecs_2 = new ArrayList();
                // For centerX 100 the values are smoothness 50, outer radius 98 and inner radius
                // 50.
                float smoothness_2 = bounds.centerX() * 0.5f;
                int cornerRadius_2 = (int) (bounds.centerX() * 0.985d);
                int adjustedRadius_2 = (int) (bounds.centerX() * 0.5d);
                int cornerIndex = 0;
                while (true) {
                    // The parity test is the reverse of the two cases above: even cornerIndex (0,
                    // 2, 4, 6, 8) takes the inner radius, giving five inner and four outer points.
                    int radius_2 = cornerIndex % 2 != 0
                            ? cornerRadius_2
                            : adjustedRadius_2;
                    float x1_1 = (float) (center_2.x + radius_2 * Math.cos(angle_2 * (cornerIndex + 1)));
                    float y1_1 = (float) (center_2.y + radius_2 * Math.sin(angle_2 * (cornerIndex + 1)));
                    float slope_2 = (float) Math.atan((center_2.x - x1_1) / (center_2.y - y1_1));
                    // These offsets only survive for outer points; inner points overwrite all four
                    // bounds in the branch below.
                    float dx_2 = smoothness_2 * (float) Math.cos(slope_2);
                    float dy_2 = smoothness_2 * (float) Math.sin(slope_2);
                    float minY_2 = y1_1 - dy_2;
                    float maxY_2 = y1_1 + dy_2;
                    float minX_2 = x1_1 - dx_2;
                    float maxX_2 = x1_1 + dx_2;
                    // Inner points use the matching outer point as both control points
                    if (radius_2 == adjustedRadius_2) {
                        // Radii are compared by value, so if both truncate to the same int
                        // (centerX 1 makes both 0), every point takes this branch.
                        minX_2 = (float) (center_2.x + cornerRadius_2 * Math.cos(angle_2 * (cornerIndex + 1)));
                        minY_2 = (float) (center_2.y + cornerRadius_2 * Math.sin(angle_2 * (cornerIndex + 1)));
                        maxX_2 = minX_2;
                        maxY_2 = minY_2;
                    }
                    CubicSegment segment_2 = y1_1 <= center_2.y
                            ? new CubicSegment(new PointF(x1_1, y1_1), new PointF(maxX_2, minY_2), new PointF(minX_2, maxY_2))
                            : new CubicSegment(new PointF(x1_1, y1_1), new PointF(minX_2, maxY_2), new PointF(maxX_2, minY_2));
                    cornerSpecs_2.add(segment_2);
                    if (cornerIndex == numberOfCorners_2 - 1) {
                        break;
                    }
                    cornerIndex++;
                }
                shapePath = new Path();
                shapePath.moveTo(((PointF) ((CubicSegment) cornerSpecs_2.get(0)).anchor).x, ((PointF) ((CubicSegment) cornerSpecs_2.get(0)).anchor).y);
                int cornerSpecCounter_2 = 0;
                for (Object cornerSpec1 : cornerSpecs_2) {
                    if (cornerSpecCounter_2 < 0) {
                        i0_2.k0();
                        throw null;
                    }
                    cornerSpecCounter_2++;
                    CubicSegment cornerSpec = (CubicSegment) cornerSpec1;
                    if (cornerSpecCounter_2 < cornerSpecs_2.size()) {
                        // Picks control1 when the current index i = counter - 1 is odd and
                        // control2 when it is even. Even i are the inner points, whose two control
                        // points were set to the same outer position, so both choices give the
                        // same coordinates.
                        shapePath.cubicTo((cornerSpecCounter_2 - 1) % 2 != 0 ? ((PointF) cornerSpec.control1).x : ((PointF) cornerSpec.control2).x, (cornerSpecCounter_2 - 1) % 2 != 0 ? ((PointF) cornerSpec.control1).y : ((PointF) cornerSpec.control2).y, ((PointF) ((CubicSegment) cornerSpecs_2.get(cornerSpecCounter_2)).control2).x, ((PointF) ((CubicSegment) cornerSpecs_2.get(cornerSpecCounter_2)).control2).y, ((PointF) ((CubicSegment) cornerSpecs_2.get(cornerSpecCounter_2)).anchor).x, ((PointF) ((CubicSegment) cornerSpecs_2.get(cornerSpecCounter_2)).anchor).y);
                    }
                }
                break;
            }
            case 48: {
                Point center_3 = new Point(bounds.centerX(), bounds.centerY());
                double angle_3 = 6.283185307179586d / 8;
                int numberOfCorners_3 = 9;
                List cornerSpecs_3 = new ArrayList();
                // Same construction as the previous case, but with smoothness 0.25 of centerX (25
                // for centerX 100), and the join always uses control1.
                float smoothness_3 = bounds.centerX() * 0.25f;
                int cornerRadius_3 = (int) (bounds.centerX() * 0.985d);
                int adjustedRadius_3 = (int) (bounds.centerX() * 0.5d);
                int cornerIndex = 0;
                while (true) {
                    int radius_3 = cornerIndex % 2 != 0
                            ? cornerRadius_3
                            : adjustedRadius_3;
                    float x1_2 = (float) (center_3.x + radius_3 * Math.cos(angle_3 * (cornerIndex + 1)));
                    float y1_2 = (float) (center_3.y + radius_3 * Math.sin(angle_3 * (cornerIndex + 1)));
                    float slope_3 = (float) Math.atan((center_3.x - x1_2) / (center_3.y - y1_2));
                    float dx_3 = smoothness_3 * (float) Math.cos(slope_3);
                    float dy_3 = smoothness_3 * (float) Math.sin(slope_3);
                    float minY_3 = y1_2 - dy_3;
                    float maxY_3 = y1_2 + dy_3;
                    float minX_3 = x1_2 - dx_3;
                    float maxX_3 = x1_2 + dx_3;
                    // Inner points again snap both control points to the outer circle at the same
                    // angle, so smoothness only shapes the four outer points.
                    if (radius_3 == adjustedRadius_3) {
                        minX_3 = (float) (center_3.x + cornerRadius_3 * Math.cos(angle_3 * (cornerIndex + 1)));
                        minY_3 = (float) (center_3.y + cornerRadius_3 * Math.sin(angle_3 * (cornerIndex + 1)));
                        maxX_3 = minX_3;
                        maxY_3 = minY_3;
                    }
                    CubicSegment segment_3 = y1_2 <= center_3.y
                            ? new CubicSegment(new PointF(x1_2, y1_2), new PointF(maxX_3, minY_3), new PointF(minX_3, maxY_3))
                            : new CubicSegment(new PointF(x1_2, y1_2), new PointF(minX_3, maxY_3), new PointF(maxX_3, minY_3));
                    cornerSpecs_3.add(segment_3);
                    if (cornerIndex == numberOfCorners_3 - 1) {
                        break;
                    }
                    cornerIndex++;
                }
                shapePath = new Path();
                shapePath.moveTo(((PointF) ((CubicSegment) cornerSpecs_3.get(0)).anchor).x, ((PointF) ((CubicSegment) cornerSpecs_3.get(0)).anchor).y);
                int cornerSpecCounter_3 = 0;
                for (Object cornerSpec_3 : cornerSpecs_3) {
                    if (cornerSpecCounter_3 < 0) {
                        i0_2.k0();
                        throw null;
                    }
                    cornerSpecCounter_3++;
                    CubicSegment cornerSpec_4 = (CubicSegment) cornerSpec_3;
                    if (cornerSpecCounter_3 < cornerSpecs_3.size()) {
                        shapePath.cubicTo(((PointF) cornerSpec_4.control1).x, ((PointF) cornerSpec_4.control1).y, ((PointF) ((CubicSegment) cornerSpecs_3.get(cornerSpecCounter_3)).control2).x, ((PointF) ((CubicSegment) cornerSpecs_3.get(cornerSpecCounter_3)).control2).y, ((PointF) ((CubicSegment) cornerSpecs_3.get(cornerSpecCounter_3)).anchor).x, ((PointF) ((CubicSegment) cornerSpecs_3.get(cornerSpecCounter_3)).anchor).y);
                    }
                }
                break;
            }
            case 49: {
                // Outline built from four cubic curves
                PointF p0 = new PointF(bounds.centerX(), (float) (bounds.bottom * 0.4d));
                // Coordinates are fractions of bounds.right and bounds.bottom, not of width and
                // height. For bounds (0,0,100,100) the anchors are p0 (50,40), p2 (99,45), p5
                // (50,99) and p8 (1,45).
                PointF p1 = new PointF(bounds.centerX(), bounds.bottom * 0.1f);
                PointF p2 = new PointF(bounds.right * 0.99f, (float) (bounds.bottom * 0.45d));
                PointF p3 = new PointF(bounds.right * 0.99f, bounds.bottom * 0.1f);
                PointF p4 = new PointF(bounds.right * 0.99f, (float) (bounds.bottom * 0.75d));
                PointF p5 = new PointF(bounds.centerX(), bounds.bottom * 0.99f);
                PointF p6 = new PointF((float) (bounds.right * 0.6d), bounds.bottom * 0.99f);
                PointF p7 = new PointF((float) (bounds.right * 0.4d), bounds.bottom * 0.99f);
                PointF p8 = new PointF(bounds.right * 0.01f, (float) (bounds.bottom * 0.45d));
                PointF p9 = new PointF(bounds.right * 0.01f, (float) (bounds.bottom * 0.75d));
                PointF p10 = new PointF(bounds.right * 0.01f, bounds.bottom * 0.1f);
                shapePath = new Path();
                shapePath.moveTo(p0.x, p0.y);
                shapePath.cubicTo(p1.x, p1.y, p3.x, p3.y, p2.x, p2.y);
                shapePath.cubicTo(p4.x, p4.y, p6.x, p6.y, p5.x, p5.y);
                shapePath.cubicTo(p7.x, p7.y, p9.x, p9.y, p8.x, p8.y);
                // The last curve ends at p0 with p1 as its second control point, and the first
                // curve left p0 toward p1. Both curves therefore meet p0 along the vertical
                // through p1, forming a cusp there.
                shapePath.cubicTo(p10.x, p10.y, p1.x, p1.y, p0.x, p0.y);
                break;
            }
            default: {
                shapePath = new Path();
                // Both center coordinates come from centerX, and the radius is 0.985 of it. Bounds
                // (0,0,200,200) give a circle at (100,100) with radius 98.5; for taller bounds the
                // circle stays in the top square.
                float radius_4 = bounds.centerX();
                shapePath.addCircle(radius_4, radius_4, 0.985f * radius_4, Path.Direction.CCW);
                break;
            }
        }
        return shapePath;
    }
}
