/*
 * Collapsing toolbar layout that recolors the icons of its first direct Toolbar child when the
 * scrims are shown or hidden, either at once or through a 600 ms ARGB animation. The Toolbar is
 * looked up lazily during measure and draw, and until one is found every tint call is ignored.
 * mColor holds the last applied tint and is the start value of each animation, so an interrupted
 * animation resumes from the color on screen. The constructor also applies the style helper's
 * typeface and text style to the title.
 */
package com.salesforce.android.knowledge.ui.internal.views;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.salesforce.android.knowledge.ui.R;
import com.salesforce.android.service.common.ui.internal.text.SalesforceStyleHelper;

/**
 * {@code CollapsingToolbarLayout} that animates the tint of the {@code Toolbar} between different
 * values based on the scrims visibility.
 *
 */
public class TintedCollapsingToolbarLayout extends CollapsingToolbarLayout {
    private static final int ANIMATION_DURATION = 600;

    @Nullable private Toolbar mToolbar;
    @Nullable private ValueAnimator mAnimator;
    /**
     * Last tint actually applied to the toolbar; it changes only in setToolbarTint, and only after
     * a toolbar has been found.
     */
    private int mColor = 0xFFFFFF;

    public TintedCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TintedCollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final SalesforceStyleHelper style = SalesforceStyleHelper.initialize(context, attrs);

        // Override font settings for expanded and collapsed title.
        setExpandedTitleTypeface(style.getTypeface());
        setCollapsedTitleTypeface(style.getTypeface());

        // Apply the text style to the title.
        setTitle(style.applyTextStyle(getTitle()));
    }

    @Override
    public void setScrimsShown(boolean shown, boolean animate) {
        super.setScrimsShown(shown, animate);
        // Shown scrims use salesforce_toolbar_inverted and hidden scrims use
        // salesforce_brand_primary_inverted; the resource is resolved to a color int before it is
        // used.
        @ColorRes final int color = shown ? R.color.salesforce_toolbar_inverted : R.color.salesforce_brand_primary_inverted;
        if (animate) {
            animateToolbarTint(ContextCompat.getColor(getContext(), color));
        } else {
            setToolbarTint(ContextCompat.getColor(getContext(), color));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        findChildToolbar();
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        findChildToolbar();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void animateToolbarTint(@ColorInt final int color) {
        // The animator is created once and then reused; a running animation is cancelled so that
        // its last frame value, already stored in mColor by the update listener, becomes the new
        // start.
        if (mAnimator == null) {
            mAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), mColor, color);
            mAnimator.setDuration(ANIMATION_DURATION);
            mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    setToolbarTint((Integer) valueAnimator.getAnimatedValue());
                }
            });
        } else if (mAnimator.isRunning()) {
            mAnimator.cancel();
        }
        // For example, a second call halfway through a transition starts from the halfway color
        // held in mColor instead of jumping back to the old start color.
        mAnimator.setIntValues(mColor, color);
        mAnimator.start();
    }

    void setToolbarTint(@ColorInt int color) {
        if (mToolbar != null) {
            mColor = color;
            ViewUtil.tintToolbarIcons(mToolbar, color);
        }
    }

    private void findChildToolbar() {
        if (mToolbar == null) {
            Toolbar toolbar = null;
            // Only direct children are checked and the first Toolbar wins; if there is none,
            // mToolbar stays null and the search runs again on the next measure or draw.
            for (int i = 0, z = getChildCount(); i < z; i++) {
                final View child = getChildAt(i);
                if (child instanceof Toolbar) {
                    toolbar = (Toolbar) child;
                    break;
                }
            }

            mToolbar = toolbar;
        }
    }
}
