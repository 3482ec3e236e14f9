/*
 * A translucent black overlay that centres an icon and shows a caption under it, both taken from
 * the view's styled attributes when it is inflated. The constructor builds the children once, and
 * after that only show() and hide() change it. On API 21+ while attached to a window, those two
 * calls grow or shrink a circle anchored at the bottom-centre edge. Otherwise they switch
 * visibility at once.
 */
package com.salesforce.android.sos.video.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewAnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.salesforce.android.sos.R;

public class SosVideoContainerStatus extends RelativeLayout {

    /**
     * Caption and icon read from the styled attributes. They are used only while the constructor
     * builds the children, so changing them later has no visible effect.
     */
    private String mText;
    private Drawable mIcon;
    /**
     * Holds the most recent reveal or collapse animator. Each show() or hide() call replaces it.
     */
    private Animator mAnimator;

    public SosVideoContainerStatus(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // Retrieve custom attributes
        final TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.SosVideoContainerStatus,
                0, 0);

        try {
            mText = a.getString(R.styleable.SosVideoContainerStatus_sos_status_text);
            mIcon = a.getDrawable(R.styleable.SosVideoContainerStatus_sos_status_icon);
        } finally {
            // Recycling in finally returns the TypedArray even if reading an attribute throws.
            a.recycle();
        }

        final int color = Color.BLACK;
        // 256 * 0.3 = 76.8, which truncates to 76, about 30% opacity over black.
        final int alpha = (int) (256 * 0.3); // .3 alpha translated to 0-256 range
        setBackgroundColor(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)));

        // The caption is placed below the icon by the icon's id, which setupIcon assigns.
        setupIcon();
        setupText();
    }

    public void show() {
        // The circular reveal is used only on API 21+ and while the view is attached. Otherwise
        // the overlay simply becomes visible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && isAttachedToWindow()) {
            // The circle's centre sits at the middle of the bottom edge. For a 400x300 view that
            // is (200, 300), and the radius grows from 0 to 400.
            final int cx = getWidth() / 2;
            final int cy = getHeight();

            final int initialRadius = 0;
            final int finalRadius = Math.max(getWidth(), getHeight());

            mAnimator = ViewAnimationUtils.createCircularReveal(this, cx, cy, initialRadius, finalRadius);

            mAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    setVisibility(VISIBLE);
                }
            });

            // The view must be visible before the animation starts, or the reveal would not be
            // drawn.
            setVisibility(VISIBLE);
            mAnimator.start();
        } else {
            setVisibility(VISIBLE);
        }
    }

    public void hide() {
        // Only INVISIBLE counts as hidden here, so a GONE overlay still runs the collapse path.
        if (getVisibility() == INVISIBLE) {
            // Immediately return if the container is already hidden
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && isAttachedToWindow()) {
            final int cx = getWidth() / 2;
            final int cy = getHeight();

            // This is the reverse of show(): the radius shrinks from max(width, height) down to 0.
            final int initialRadius = Math.max(getWidth(), getHeight());
            final int finalRadius = 0;

            mAnimator = ViewAnimationUtils.createCircularReveal(this, cx, cy, initialRadius, finalRadius);

            mAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // The view stays VISIBLE while it collapses and only becomes INVISIBLE when
                    // the animation ends, so the shrinking circle can be seen.
                    setVisibility(INVISIBLE);
                }
            });

            mAnimator.start();
        } else {
            setVisibility(INVISIBLE);
        }
    }

    private void setupIcon() {
        ImageView imageView = new ImageView(getContext());
        imageView.setImageDrawable(mIcon);
        imageView.setId(R.id.sos_video_container_icon);

        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The icon is centred in the overlay and serves as the anchor for the caption.
        layoutParams.addRule(CENTER_IN_PARENT);
        addView(imageView, layoutParams);
    }

    private void setupText() {
        TextView textView = new TextView(getContext());
        // The caption uses 12sp, so it scales with the user's font-size setting.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setTextColor(getResources().getColor(R.color.salesforce_brand_contrast));
        textView.setText(mText);
        final int padding = getResources().getDimensionPixelSize(R.dimen.sos_video_container_status_text_padding);
        textView.setPadding(padding, padding, padding, padding);

        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(CENTER_HORIZONTAL);
        // The caption is horizontally centred directly under the icon's id.
        layoutParams.addRule(BELOW, R.id.sos_video_container_icon);
        addView(textView, layoutParams);
    }

}
