/*
 * A view that draws one Path and a list of single points with one Paint, and wipes both when a new
 * touch starts on a surface that is already marked. Callers build the path through moveTo, lineTo
 * and cubicTo and add dots through addPoint. None of these invalidate, so the caller must ask for
 * a redraw. initialize must run before drawing, since it turns drawing on and sets the Paint that
 * onDraw uses.
 */
package com.salesforce.android.sos.drawing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

import com.salesforce.android.sos.util.Coordinate;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
class SosDrawView extends View {

    private final List<Coordinate> mTouchPoints = new LinkedList<>();
    private final Path mDrawPath;
    private Paint mPaint;
    private Listener mListener;


    @Inject
    public SosDrawView(Context context, Path drawPath) {
        super(context);
        mDrawPath = drawPath;
    }

    /**
     * Returns the live list rather than a copy, so changes made through it show up in the next
     * onDraw.
     */
    public List<Coordinate> getTouchPoints() {
        return mTouchPoints;
    }

    void initialize(Listener listener, Paint paint) {
        setWillNotDraw(false);
        mPaint = paint;
        mListener = listener;

        setOnTouchListener(getOnTouchListener());
    }

    public void moveTo(Coordinate touchPoint) {
        mDrawPath.moveTo(touchPoint.getX(), touchPoint.getY());
    }

    public void lineTo(Coordinate touchPoint) {
        mDrawPath.lineTo(touchPoint.getX(), touchPoint.getY());
    }

    public void cubicTo(Coordinate coordinate1, Coordinate coordinate2, Coordinate coordinate3) {
        mDrawPath.cubicTo(coordinate1.getX(), coordinate1.getY(), coordinate2.getX(), coordinate2.getY(), coordinate3.getX(), coordinate3.getY());
    }

    public void addPoint(Coordinate touchPoint) {
        mTouchPoints.add(touchPoint);
    }

    public void clear() {
        mDrawPath.reset();
        mTouchPoints.clear();
        // The redraw is requested after both stores are reset, and the optional listener is told
        // only once the view is empty.
        invalidate();
        if(mListener != null) {
            mListener.onDrawingCleared();
        }
    }

    boolean isPaintedOn() {
        return !mDrawPath.isEmpty() || !mTouchPoints.isEmpty();
    }

    View.OnTouchListener getOnTouchListener() {
        return new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A down event on a marked view clears it. Returning false leaves the event
                // unconsumed, so the view's own touch handling still runs.
                if (event.getAction() == MotionEvent.ACTION_DOWN && isPaintedOn()) {
                    clear();
                }
                return false;
            }
        };
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Dots are drawn first, so the path is painted over them.
        for (Coordinate touchPoint : mTouchPoints) {
            canvas.drawPoint(touchPoint.getX(), touchPoint.getY(), mPaint);
        }

        canvas.drawPath(mDrawPath, mPaint);
        super.onDraw(canvas);
    }

    interface Listener {
        void onDrawingCleared();
    }
}
