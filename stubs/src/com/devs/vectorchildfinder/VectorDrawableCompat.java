// Stands in for the vector child finder library (com.devs.vectorchildfinder), which no registry serves.
package com.devs.vectorchildfinder;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Xml;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.PathParser;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A vector drawable whose paths can be looked up by name and recoloured. Reads the vector's size,
 * viewport and its paths (name, pathData, fill and stroke colour and width); group transforms are
 * not applied.
 */
public class VectorDrawableCompat extends Drawable {
    /**
     * Reads only the vector's size and viewport, and each path's name, pathData, fill colour,
     * stroke colour and stroke width. Unlike the support library's VectorDrawableCompat, it
     * ignores fillAlpha, strokeAlpha, trim, line caps and joins, fill type, clip paths and tint,
     * so vectors that use them draw differently here.
     */
    private static final int[] VECTOR_ATTRS = sorted(android.R.attr.width, android.R.attr.height,
            android.R.attr.viewportWidth, android.R.attr.viewportHeight);
    private static final int[] PATH_ATTRS = sorted(android.R.attr.name, android.R.attr.pathData,
            android.R.attr.fillColor, android.R.attr.strokeColor, android.R.attr.strokeWidth);

    private final List<VFullPath> paths = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private final Path scaledPath = new Path();
    private int width;
    private int height;
    private float viewportWidth;
    private float viewportHeight;
    private int alpha = 255;

    @Nullable
    public static VectorDrawableCompat create(@NonNull Resources res, int resId, @Nullable Resources.Theme theme) {
        try (XmlResourceParser parser = res.getXml(resId)) {
            VectorDrawableCompat drawable = new VectorDrawableCompat();
            AttributeSet attrs = Xml.asAttributeSet(parser);
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }
                if ("vector".equals(parser.getName())) {
                    TypedArray a = res.obtainAttributes(attrs, VECTOR_ATTRS);
                    drawable.width = a.getDimensionPixelSize(index(VECTOR_ATTRS, android.R.attr.width), 0);
                    drawable.height = a.getDimensionPixelSize(index(VECTOR_ATTRS, android.R.attr.height), 0);
                    drawable.viewportWidth = a.getFloat(index(VECTOR_ATTRS, android.R.attr.viewportWidth), drawable.width);
                    drawable.viewportHeight = a.getFloat(index(VECTOR_ATTRS, android.R.attr.viewportHeight), drawable.height);
                    a.recycle();
                } else if ("path".equals(parser.getName())) {
                    TypedArray a = res.obtainAttributes(attrs, PATH_ATTRS);
                    VFullPath path = new VFullPath();
                    path.name = a.getString(index(PATH_ATTRS, android.R.attr.name));
                    String data = a.getString(index(PATH_ATTRS, android.R.attr.pathData));
                    path.path = data == null ? new Path() : PathParser.createPathFromPathData(data);
                    path.fillColor = a.getColor(index(PATH_ATTRS, android.R.attr.fillColor), 0);
                    path.strokeColor = a.getColor(index(PATH_ATTRS, android.R.attr.strokeColor), 0);
                    path.strokeWidth = a.getFloat(index(PATH_ATTRS, android.R.attr.strokeWidth), 0f);
                    a.recycle();
                    drawable.paths.add(path);
                }
            }
            return drawable;
        } catch (Exception e) {
            return null;
        }
    }

    /** The path of that name, or null. */
    @Nullable
    public Object getTargetByName(String name) {
        for (VFullPath path : paths) {
            if (name != null && name.equals(path.name)) {
                return path;
            }
        }
        return null;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (viewportWidth <= 0 || viewportHeight <= 0) {
            return;
        }
        matrix.setScale(getBounds().width() / viewportWidth, getBounds().height() / viewportHeight);
        matrix.postTranslate(getBounds().left, getBounds().top);
        for (VFullPath path : paths) {
            scaledPath.reset();
            path.path.transform(matrix, scaledPath);
            if (path.fillColor != 0) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(path.fillColor);
                paint.setAlpha(paint.getAlpha() * alpha / 255);
                canvas.drawPath(scaledPath, paint);
            }
            if (path.strokeColor != 0 && path.strokeWidth > 0) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(path.strokeWidth * getBounds().width() / viewportWidth);
                paint.setColor(path.strokeColor);
                paint.setAlpha(paint.getAlpha() * alpha / 255);
                canvas.drawPath(scaledPath, paint);
            }
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    private static int[] sorted(int... ids) {
        Arrays.sort(ids);
        return ids;
    }

    private static int index(int[] attrs, int attr) {
        return Arrays.binarySearch(attrs, attr);
    }

    /** One path of the vector, with the colours it is drawn in. */
    public static class VFullPath {
        String name;
        Path path;
        int fillColor;
        int strokeColor;
        float strokeWidth;

        public int getFillColor() {
            return fillColor;
        }

        public void setFillColor(int fillColor) {
            this.fillColor = fillColor;
        }

        public int getStrokeColor() {
            return strokeColor;
        }

        public void setStrokeColor(int strokeColor) {
            this.strokeColor = strokeColor;
        }
    }
}
