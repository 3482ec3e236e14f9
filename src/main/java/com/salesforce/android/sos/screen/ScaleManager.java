/*
 * Converts between device pixels and the agent's view, whose long side is capped at 640 units. The
 * constructor derives one scale factor from the display size and orientation, then scales the
 * current window size and offsets with it; that order is required because window scaling reads the
 * factor. After setup() registers it, each WindowSizeChanged event rescales the window with the
 * unchanged factor and posts a ScaledWindowSizeChanged event. The coordinate and size helpers map
 * values in either direction, rounding to whole units.
 */
package com.salesforce.android.sos.screen;

import com.salesforce.android.sos.client.Meta;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.util.Coordinate;
import com.salesforce.android.sos.util.CoordinateF;
import com.salesforce.android.sos.util.Scale;
import com.salesforce.android.sos.util.Size;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ScaleManager implements Component {
    /**
     * Agent-side length that the display's long side is mapped onto.
     */
    private static final float AGENT_LONG_SIDE_MAX = 640.0f;
    private static final Scale CAMERA_MICRO_VIEW_SCALE = Scale.create(0.2f);

    @Inject EventBus mBus;

    private Size mAgentWindowSize;
    private Size mCameraMicroViewSize;
    private int mAgentTopOffset;
    private int mAgentLeftOffset;
    private Scale mScaleFactorToAgent;
    private Scale mScaleFactorToDevice;

    @Inject
    public ScaleManager(
        DisplaySizeSource displaySizeSource,
        WindowSizeSource windowSizeSource,
        OrientationSource orientationSource)
    {
        Size displaySize = displaySizeSource.getDisplaySize();
        Meta.Viewport.Orientation orientation = orientationSource.getOrientation();
        initializeDeviceScale(displaySize, orientation);
        scaleWindowSize(windowSizeSource.getWindowSize(),
                      windowSizeSource.getTopOffset(),
                      windowSizeSource.getLeftOffset());
    }

    @Override
    public void setup() {
        mBus.register(this);
    }

    @Override
    public void teardown() {
        mBus.unregister(this);
    }

    private void initializeDeviceScale(Size displaySize, Meta.Viewport.Orientation orientation) {
        // In landscape the size goes through rotate() before its height is taken as the long side.
        Size baseSize = orientation == Meta.Viewport.Orientation.LANDSCAPE ?
            displaySize.rotate() :
            displaySize;

        // Height maps to the agent's long side; width is scaled to match and snapped to a multiple of 16
        float longSideNew = baseSize.getHeight();
        float shortSideNew = AGENT_LONG_SIDE_MAX / longSideNew * baseSize.getWidth();
        shortSideNew = floorToNearestMultiple16(shortSideNew);
        // For a 1080x1920 portrait display: 640 / 1920 * 1080 = 360, snapped to 352, so the factor
        // is 352 / 1080 ≈ 0.326 and the height maps to about 626, never above 640 because snapping
        // only lowers the factor.
        float scaleFactor = shortSideNew / (float) baseSize.getWidth();

        mScaleFactorToAgent = Scale.create(scaleFactor);
        // The device factor is the inverse, so agent values map back to roughly the original
        // pixels.
        mScaleFactorToDevice = mScaleFactorToAgent.invert();
    }

    private void scaleWindowSize(Size windowSize, int topOffset, int leftOffset) {
        // The camera micro view is a fifth of the device window size and stays in device pixels,
        // not agent units.
        mCameraMicroViewSize = windowSize.scale(CAMERA_MICRO_VIEW_SCALE);
        mAgentWindowSize = scaleToAgent(windowSize);
        mAgentTopOffset = scaleToAgent(topOffset);
        mAgentLeftOffset = scaleToAgent(leftOffset);
    }

    /**
     * Only the window is rescaled here; the display-derived factor keeps its value from
     * construction.
     */
    public void onEvent(ScreenEvent.WindowSizeChanged event) {
        scaleWindowSize(event.getWindowSize(), event.getTopOffset(), event.getLeftOffset());
        mBus.post(new ScreenEvent.ScaledWindowSizeChanged(mScaleFactorToAgent,
                mAgentWindowSize, mAgentTopOffset, mAgentLeftOffset));
    }

    int scaleToAgent(int deviceValue) {
        // Uses the X component of the factor for either axis; with a factor of ≈0.326, 100 device
        // pixels give Math.round(32.6) = 33.
        return Math.round(mScaleFactorToAgent.getXScale() * deviceValue);
    }

    public Coordinate scaleToAgent(Coordinate deviceCoordinate) {
        return Coordinate.create(scaleToAgent(deviceCoordinate.getX()),
            scaleToAgent(deviceCoordinate.getY()));
    }

    public Size scaleToAgent(Size deviceSize) {
        return deviceSize.scale(getScaleFactorToAgent());
    }

    int scaleToDevice(int agentValue) {
        return Math.round(mScaleFactorToDevice.getXScale() * agentValue);
    }

    public Coordinate scaleToDevice(Coordinate agentCoordinate) {
        return Coordinate.create(scaleToDevice(agentCoordinate.getX()),
            scaleToDevice(agentCoordinate.getY()));
    }

    public Coordinate scaleToDevice(CoordinateF agentCoordinate) {
        // Float agent coordinates are rounded to whole units before scaling, so the result is
        // rounded twice.
        return Coordinate.create(scaleToDevice(Math.round(agentCoordinate.getX())),
            scaleToDevice(Math.round(agentCoordinate.getY())));
    }

    public Size zoomToFit(Size elementSize, Size containerSize) {
        final float widthScale = (float) containerSize.getWidth() / (float) elementSize.getWidth();
        final float heightScale = (float ) containerSize.getHeight() / (float) elementSize.getHeight();

        // The larger of the two ratios is applied to both sides, so the element covers the
        // container and keeps its aspect ratio; a 100x50 element in a 200x200 container has ratios
        // 2 and 4, giving 400x200. The int casts truncate the result.
        final int scaledWidth = widthScale < heightScale ?
            (int)((float)elementSize.getWidth() * heightScale) :
            (int)((float)elementSize.getWidth() * widthScale);
        final int scaledHeight = widthScale < heightScale ?
            (int)((float)elementSize.getHeight() * heightScale) :
            (int)((float)elementSize.getHeight() * widthScale);

        return Size.create(scaledWidth, scaledHeight);
    }

    public Size getAgentWindowSize() {
        return mAgentWindowSize;
    }

    public Size getCameraMicroViewSize() {
        return mCameraMicroViewSize;
    }

    public int getAgentTopOffset() {
        return mAgentTopOffset;
    }

    public int getAgentLeftOffset() {
        return mAgentLeftOffset;
    }

    public Scale getScaleFactorToAgent() {
        return mScaleFactorToAgent;
    }

    public Scale getScaleFactorToDevice() {
        return mScaleFactorToDevice;
    }

    /**
     * Rounds a value down to the nearest multiple of 16.
     */
    static int floorToNearestMultiple16(float value) {
        // Casting drops the fraction and subtracting the remainder drops to the multiple below:
        // 360.7 becomes 360, then 360 - 8 = 352.
        int intValue = (int) value;
        return intValue - (intValue % 16);
    }
}
