/*
 * Draws the agent's audio level as a column of up to four dots, or a tinted mute icon when the
 * agent's audio is off. setup() and teardown() add and remove the view as an Sos audio/video
 * listener. onAudioLevel stores the latest level and schedules a redraw, and onDraw turns that
 * level into a dot count. onSizeChanged must run before the first dot is drawn, because it
 * computes the dot positions and radius and the icon bounds from the view height.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import com.salesforce.android.sos.R;
import com.salesforce.android.sos.api.Sos;
import com.salesforce.android.sos.api.SosAVListener;
import com.salesforce.android.sos.component.Component;

import javax.inject.Inject;

/**
 * Audio level indicator for the agent.
 */
public class AudioLevelView extends View implements Component, SosAVListener {

    private static final float AUDIO_LEVEL_SILENCE = 0.05f;
    // Threshold to be considered enough to be whispering
    private static final float AUDIO_LEVEL_WHISPER = 0.125f;
    // Threshold to be considered ambient noise
    private static final float AUDIO_LEVEL_AMBIENT = 0.15f;
    // Threshold to be considered talking
    private static final float AUDIO_LEVEL_LOW_VOICE = 0.4f;

    /**
     * The dot count is the index of the first entry, in this array order, that the level is below.
     * For example, 0.03 gives 0 dots, 0.2 gives 3 and 0.5 gives all 4.
     */
    private static float[] DOT_THRESHOLD =  {
        AUDIO_LEVEL_SILENCE,
        AUDIO_LEVEL_AMBIENT,
        AUDIO_LEVEL_WHISPER,
        AUDIO_LEVEL_LOW_VOICE,
    };

    private static int NUM_DOTS = DOT_THRESHOLD.length;

    /**
     * Filled bottom to top in onSizeChanged; index 0 is the lowest dot.
     */
    private PointF mCircleOrigins[] = new PointF[NUM_DOTS];
    private float mCircleRadius;
    private Paint mCirclePaint;

    private float mAudioLevel;
    private boolean mMuted;

    private Drawable mMuteIcon;

    /**
     * Colour for the upper dots, while the lower dots use the bottom colour; see the index test in
     * onDraw.
     */
    private final int mTopDotColor = getResources().getColor(R.color.salesforce_feedback_tertiary);
    private final int mBottomDotColor = getResources().getColor(R.color.salesforce_feedback_secondary);

    @Inject
    public AudioLevelView(Context context) {
        super(context);
        mAudioLevel = 0;
        mMuted = false;
        mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // On API 23 and above the colour comes from the Context; older levels use Resources.
        final int muteIconColor = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M
                ? getContext().getColor(R.color.sos_audio_level_mute)
                : getResources().getColor(R.color.sos_audio_level_mute);
        // Setup the backing drawable
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            mMuteIcon = getContext().getDrawable(R.drawable.sos_ui_agent_muted);
        } else {
            //noinspection deprecation
            mMuteIcon = getResources().getDrawable(R.drawable.sos_ui_agent_muted);
        }
        // SRC_IN keeps the icon's shape but replaces its colours with the mute tint.
        mMuteIcon.setColorFilter(new PorterDuffColorFilter(muteIconColor, PorterDuff.Mode.SRC_IN));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        float currentHeight = h;
        // This is integer division. With h = 150: spacing 150/15 = 10, dot height 30, radius 15,
        // giving origins at y = 135, 95, 55 and 15, so the top dot touches the top edge. With h =
        // 100 the spacing truncates to 6.
        float spaceBetweenDots = h / ((NUM_DOTS + 1) * (NUM_DOTS - 1));
        float dotHeight = currentHeight / (float) (NUM_DOTS + 1);

        // Set the initial values for the radius and origin points
        mCircleRadius = dotHeight / 2.f;
        float originY = h - mCircleRadius;
        float originX = (float) w / 2f;

        for (int i = 0; i < NUM_DOTS; i++) {
            mCircleOrigins[i] = new PointF(originX, originY);
            originY -= (dotHeight + spaceBetweenDots);
        }

        // The icon is two thirds of the height, centred horizontally and aligned to the bottom
        // edge; with h = 150 it is 100 px square.
        final int iconSize = h * 2 / 3;
        final int left = Math.round(originX) - iconSize / 2;
        mMuteIcon.setBounds(left, h - iconSize, left + iconSize, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Draw the muted state if required
        if (mMuted) {
            mMuteIcon.draw(canvas);
            return;
        }

        // Get how many dots need to be drawn
        int i = 0;
        int nDots = NUM_DOTS;
        for (int ii = 0; ii < NUM_DOTS; ii++) {
            if (mAudioLevel < DOT_THRESHOLD[ii]) {
                nDots = ii;
                break;
            }
        }


        for ( i = 0; i < nDots; i++ ) {
            // (NUM_DOTS + 1) / 2 is 2, so dots 0 and 1 use the bottom colour and dots 2 and 3 the
            // top colour.
            mCirclePaint.setColor(i < (NUM_DOTS + 1) / 2 ? mBottomDotColor : mTopDotColor);
            canvas.drawCircle(mCircleOrigins[i].x, mCircleOrigins[i].y, mCircleRadius, mCirclePaint);
        }

    }

    @Override
    public void setup() {
        Sos.addAVListener(this);
    }

    @Override
    public void teardown() {
        Sos.removeAVListener(this);
    }

    @Override
    public void onAgentAudioToggled(boolean enabled) {
        // This call does not request a redraw; the mute state shows on the next draw, such as the
        // one scheduled by onAudioLevel.
        mMuted = !enabled;
    }

    @Override
    public void onLocalAudioToggled(boolean enabled) {
        // Not interested in this one
    }

    @Override
    public void onVideoToggled(boolean enabled) {
        // Not interested in this
    }

    @Override
    public void onAudioLevel(float audioLevel) {
        mAudioLevel = audioLevel;
        // postInvalidate can be called from a thread other than the UI thread.
        postInvalidate();
    }
}
