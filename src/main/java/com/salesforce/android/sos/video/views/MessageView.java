/*
 * Slide-in banner that shows a bold status line with an optional second line, a gesture-hint panel
 * with a dismiss control, a tip icon and a back-to-app bar. After inflation it finds the child
 * views, wires touch handling and stores a view tag recording whether the last slide request was
 * toward visible or hidden, so show and hide animate only on a change of direction. The status
 * message, gesture panel and tip icon swap through chained fade, slide and drop animations whose
 * end callbacks start the next step. showGestureInfoContainer and showTipIcon each return early
 * while the other element is visible, so the panel and icon alternate. A Listener receives clicks
 * on the back-to-app bar.
 */
package com.salesforce.android.sos.video.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.salesforce.android.sos.R;

/**
 * Can display predefined messages along with gesture information
 */
public class MessageView extends RelativeLayout implements View.OnTouchListener {
    /**
     * Shared length for the slide, fade and drop animations below; hideStatusMessage does not
     * apply it.
     */
    private static final long ANIMATION_DURATION_MS = 300;

    /**
     * Values stored in the view tag keyed by sos_video_message_view_animator; show and hide
     * compare the tag against them with equals.
     */
    private static final String ANIMATOR_STATUS_TO_HIDDEN = "animating_to_hidden";
    private static final String ANIMATOR_STATUS_TO_VISIBLE = "animating_to_visible";
    /**
     * Alpha out of 255 for the bar's background, about 80 percent opaque (204 / 255 = 0.8).
     */
    private static final int BACK_TO_APP_BAR_ALPHA = 204;

    private Listener mListener;

    private Typeface mTypeface;

    private LinearLayout mGestureInfoContainer;
    private TextView mGestureInfoDismissButton;
    private View mBackToAppBar;

    private ImageView mTipIcon;

    private FrameLayout mMessageContainer;
    private TextView mStatusMessage;
    private TextView mStatusMessageAlt;
    private TextView mCameraSwapText;

    private TextView mFlashlightText;

    private LinearLayout mGestureInfoTextContainer;

    public interface Listener {
        void onBackToAppBarPressed();
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    /**
     * Stores the typeface only; the text views receive it in onFinishInflate, so a call made after
     * inflation does not restyle them.
     */
    public void setTypeface(Typeface typeface) {
        mTypeface = typeface;
    }

    public MessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Starts invisible, and nothing in this class sets the root back to VISIBLE, so callers
        // decide when it appears.
        setVisibility(View.INVISIBLE);
        mMessageContainer = (FrameLayout) findViewById(R.id.sos_video_message_container);

        mStatusMessage = (TextView) findViewById(R.id.sos_video_status_message);
        mStatusMessageAlt = (TextView) findViewById(R.id.sos_video_status_message_alt);

        mGestureInfoContainer = (LinearLayout) findViewById(R.id.sos_video_gesture_info_container);
        mGestureInfoTextContainer = (LinearLayout) findViewById(R.id.sos_video_gesture_info_text_container);

        mCameraSwapText = (TextView) findViewById(R.id.sos_video_gesture_info_camera_swap);
        mFlashlightText = (TextView) findViewById(R.id.sos_video_gesture_info_flashlight);

        mTipIcon = (ImageView) findViewById(R.id.sos_video_tip_icon);
        mGestureInfoDismissButton = (TextView) findViewById(R.id.sos_video_gesture_info_dismiss_button);
        View mDismissButtonContainer = findViewById(R.id.sos_video_gesture_info_dismiss_button_container);

        // Only the primary status line is bold; the alt line, gesture texts and dismiss button use
        // the plain style.
        mStatusMessage.setTypeface(mTypeface, Typeface.BOLD);
        mStatusMessageAlt.setTypeface(mTypeface);
        mCameraSwapText.setTypeface(mTypeface);
        mFlashlightText.setTypeface(mTypeface);

        // Tip icon, dismiss button and its container all route through onTouch, which acts only on
        // ACTION_UP.
        mTipIcon.setOnTouchListener(this);

        mGestureInfoDismissButton.setTypeface(mTypeface);
        mGestureInfoDismissButton.setOnTouchListener(this);

        mDismissButtonContainer.setOnTouchListener(this);

        mBackToAppBar = findViewById(R.id.sos_video_back_to_app);
        // mutate() gives this view its own drawable state, so the alpha change does not reach
        // other users of the same background resource.
        mBackToAppBar.getBackground().mutate().setAlpha(BACK_TO_APP_BAR_ALPHA);
        mBackToAppBar.setVisibility(GONE);

        mBackToAppBar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onBackToAppBarPressed();
                }
            }
        });

        // Starts in the visible state, so a first show() does nothing and only a hide() followed
        // by show() slides the view.
        setTag(R.id.sos_video_message_view_animator, ANIMATOR_STATUS_TO_VISIBLE);
    }

    /**
     * Helper for setting the background drawable on this MessageView.
     * Tries to respect SDK versions.
     * @param backgroundId
     */
    @SuppressWarnings("deprecation")
    public void setBackground(int backgroundId) {
        Drawable background;
        // Context.getDrawable(int) exists from Lollipop; older versions fall back to the
        // deprecated Resources.getDrawable, which the annotation silences.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            background = getContext().getDrawable(backgroundId);
        } else {
            background = getContext().getResources().getDrawable(backgroundId);
        }
        setBackground(background);
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    public void show() {
        // The tag is set in onFinishInflate, so it is non-null here; the guard stops a repeated
        // show from restarting the slide.
        if (getTag(R.id.sos_video_message_view_animator).equals(ANIMATOR_STATUS_TO_VISIBLE)) {
            return;
        }

        // Slides down from one back-to-app bar height above rest, e.g. a 48px bar animates
        // translationY from -48 to 0.
        Animator showAnimator = ObjectAnimator.ofFloat(this, "translationY",
            mBackToAppBar.getHeight() * -1, 0);

        showAnimator.setDuration(ANIMATION_DURATION_MS);
        showAnimator.start();
        // The tag flips when the animation starts, not when it ends, so a hide() issued mid-slide
        // starts a new animation from 0.
        setTag(R.id.sos_video_message_view_animator, ANIMATOR_STATUS_TO_VISIBLE);
    }

    public void hide() {
        if (getTag(R.id.sos_video_message_view_animator).equals(ANIMATOR_STATUS_TO_HIDDEN)) {
            return;
        }

        // Mirror of show: moves from 0 up by the bar's height, leaving the view offset rather than
        // invisible.
        Animator hideAnimator = ObjectAnimator.ofFloat(this, "translationY",
                0, mBackToAppBar.getHeight() * -1);
        hideAnimator.setDuration(ANIMATION_DURATION_MS);
        hideAnimator.start();
        setTag(R.id.sos_video_message_view_animator, ANIMATOR_STATUS_TO_HIDDEN);
    }


    public void setStatusMessage(int statusResId, int altStatusResId) {
        // altStatusResId of 0 means no second line; the alt text is cleared so the previous
        // message does not linger.
        mStatusMessage.setText(getContext().getString(statusResId));

        if (altStatusResId != 0) {
            mStatusMessageAlt.setText(getContext().getString(altStatusResId));
        } else {
            mStatusMessageAlt.setText("");
        }

        // Fades the lines in only when hidden, so new text on an already visible message swaps
        // without animation.
        if (isStatusMessageHidden()) {
            showStatusMessage();
        }
    }

    public void showGestureInformation() {
        // Runs once the status lines have faded: marks the status message INVISIBLE so
        // isStatusMessageHidden reports it, then fades in the gesture panel unless it already
        // shows.
        AnimatorListenerAdapter mGestureInfoFadeOutAnimAdapter =
            new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    mStatusMessage.setVisibility(INVISIBLE);

                    if (isGestureContainerHidden()) {
                        showGestureInfoContainer();
                    }
                }
            };

        if (isStatusMessageHidden()) {
            // Already hidden, so the step runs at once; the callback ignores its animation
            // argument, which lets null be passed.
            mGestureInfoFadeOutAnimAdapter.onAnimationEnd(null);
        } else {
            hideStatusMessage(mGestureInfoFadeOutAnimAdapter);
        }

    }

    public void hideGestureInformation() {
        if (isGestureContainerHidden()) {
            return;
        }

        AnimatorSet hideGestureInfoAnim = new AnimatorSet();

        // Text slides left and the dismiss button right, each by the full width of this view, so
        // both leave the visible area.
        Animator translateInfoText =
            ObjectAnimator.ofFloat(
                mGestureInfoTextContainer,
                "translationX",
                0,
                getWidth() * -1
            );

        Animator translateDismissButton =
            ObjectAnimator.ofFloat(
                mGestureInfoDismissButton,
                "translationX",
                0,
                getWidth()
            );

        hideGestureInfoAnim.playTogether(translateInfoText, translateDismissButton);

        hideGestureInfoAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Translations are reset so the next fade-in shows the panel at rest; the
                // container must be INVISIBLE before showTipIcon, which returns early while the
                // panel is VISIBLE.
                mGestureInfoContainer.setVisibility(INVISIBLE);
                mGestureInfoTextContainer.setTranslationX(0);
                mGestureInfoDismissButton.setTranslationX(0);
                showTipIcon();
            }
        });

        hideGestureInfoAnim.setDuration(ANIMATION_DURATION_MS);
        hideGestureInfoAnim.start();
    }

    public void setBackToAppBarVisible(boolean on) {
        mBackToAppBar.setVisibility(on ? VISIBLE : GONE);
    }

    public void hideAllGestureElements() {
        // Fades the panel and tip icon together, leaving both at alpha 0 and INVISIBLE;
        // isGestureContainerHidden counts that as hidden, and showGestureInfoContainer and
        // showTipIcon restore alpha when they next run.
        AnimatorSet hideAllElementsAnim = new AnimatorSet();

        Animator fadeOutGestureContainer =
            ObjectAnimator.ofFloat(
                mGestureInfoContainer,
                "alpha",
                1, 0
            );

        Animator fadeOutTipIcon =
            ObjectAnimator.ofFloat(
                mTipIcon,
                "alpha",
                1, 0
            );

        hideAllElementsAnim.playTogether(fadeOutGestureContainer, fadeOutTipIcon);
        hideAllElementsAnim.setDuration(ANIMATION_DURATION_MS);

        hideAllElementsAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mGestureInfoContainer.setVisibility(INVISIBLE);
                mTipIcon.setVisibility(INVISIBLE);
            }
        });

        hideAllElementsAnim.start();
    }

    /**
     * Any one of zero alpha, an invisible status view or an invisible shared container counts as
     * hidden.
     */
    private boolean isStatusMessageHidden() {
        return mStatusMessage.getAlpha() == 0 || mStatusMessage.getVisibility() == INVISIBLE ||
            mMessageContainer.getVisibility() == INVISIBLE;
    }

    private boolean isGestureContainerHidden() {
        return mGestureInfoContainer.getAlpha() == 0 ||
            mGestureInfoContainer.getVisibility() == INVISIBLE ||
            mMessageContainer.getVisibility() == INVISIBLE;
    }

    private void showStatusMessage() {
        // The container is shared with the gesture panel; this class only ever makes it visible,
        // never hides it.
        if (mMessageContainer.getVisibility() == INVISIBLE) {
            mMessageContainer.setVisibility(VISIBLE);
        }

        // bringToFront raises both lines above their siblings in drawing order so they are not
        // covered by the panel or icon.
        mStatusMessage.bringToFront();
        mStatusMessageAlt.bringToFront();
        mStatusMessage.setVisibility(VISIBLE);
        mStatusMessageAlt.setVisibility(VISIBLE);
        // Both fades start from 0, so a partly faded message jumps to transparent before fading
        // in.
        AnimatorSet showStatusMessageAnim = new AnimatorSet();

        Animator mStatusMessageFade =
            ObjectAnimator.ofFloat(
                mStatusMessage,
                "alpha",
                0, 1
            );

        Animator mStatusMessageAltFade =
            ObjectAnimator.ofFloat(
                mStatusMessageAlt,
                "alpha",
                0, 1
            );

        showStatusMessageAnim.playTogether(mStatusMessageFade, mStatusMessageAltFade);
        showStatusMessageAnim.setDuration(ANIMATION_DURATION_MS);
        showStatusMessageAnim.start();
    }

    /**
     * endListener runs once both fades finish; no duration is set here, unlike the other
     * animations in this class.
     */
    private void hideStatusMessage(AnimatorListenerAdapter endListener) {
        AnimatorSet hideStatusMessageAnim = new AnimatorSet();
        Animator mStatusMessageFade =
            ObjectAnimator.ofFloat(
                mStatusMessage,
                "alpha",
                1, 0
            );

        Animator mStatusMessageAltFade =
            ObjectAnimator.ofFloat(
                mStatusMessageAlt,
                "alpha",
                1, 0
            );
        hideStatusMessageAnim.playTogether(mStatusMessageFade, mStatusMessageAltFade);
        hideStatusMessageAnim.addListener(endListener);
        hideStatusMessageAnim.start();
    }

    private void showGestureInfoContainer() {
        // While the tip icon is visible the panel stays hidden; hideTipIcon calls this only after
        // making the icon INVISIBLE.
        if (mTipIcon.getVisibility() == VISIBLE) {
            return;
        }

        mGestureInfoContainer.bringToFront();
        mGestureInfoContainer.setVisibility(VISIBLE);
        Animator gestureFadeInAnim =
            ObjectAnimator.ofFloat(
                mGestureInfoContainer,
                "alpha",
                0, 1
            );
        gestureFadeInAnim.setDuration(ANIMATION_DURATION_MS);
        gestureFadeInAnim.start();
    }

    private void showTipIcon() {
        if (mGestureInfoContainer.getVisibility() == VISIBLE) {
            return;
        }

        mTipIcon.bringToFront();
        mTipIcon.setVisibility(VISIBLE);
        // Alpha is reset because hideAllGestureElements may have left it at 0.
        mTipIcon.setAlpha(1);

        // Requires the icon's layout params to be FrameLayout ones; the drop distance is height
        // plus top margin, e.g. a 40px icon with a 12px margin starts at -52 and falls to 0.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mTipIcon.getLayoutParams();
        int distance = mTipIcon.getHeight() + params.topMargin;

        Animator tipDropAnim = ObjectAnimator.ofFloat(mTipIcon, "translationY",
            distance * -1, 0);

        tipDropAnim.setDuration(ANIMATION_DURATION_MS);
        tipDropAnim.start();
    }

    private void hideTipIcon() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mTipIcon.getLayoutParams();
        int distance = mTipIcon.getHeight() + params.topMargin;
        // Reverse of the drop in showTipIcon, lifting the icon by the same height-plus-margin
        // distance.
        Animator hideTipAnim = ObjectAnimator.ofFloat(mTipIcon, "translationY",
            0, distance * -1);
        hideTipAnim.setDuration(ANIMATION_DURATION_MS);
        hideTipAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The icon goes INVISIBLE first, since showGestureInfoContainer returns early
                // while it is VISIBLE.
                mTipIcon.setVisibility(INVISIBLE);
                showGestureInfoContainer();
            }
        });
        hideTipAnim.start();
    }

    public void enableCameraGestureInformation() {
        mCameraSwapText.setVisibility(VISIBLE);
    }

    public void setTorchGestureInformationVisibility(boolean on) {
        // GONE removes the flashlight line from layout entirely, while the camera line can only be
        // switched on.
        mFlashlightText.setVisibility(on ? VISIBLE : GONE);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Every non-UP event is consumed so the touched view keeps receiving the gesture; on
        // ACTION_UP the dismiss button container falls through to return false.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }

        if (v == mGestureInfoDismissButton) {
            hideGestureInformation();
            return true;
        } else if (v == mTipIcon) {
            hideTipIcon();
            return true;
        }

        return false;
    }
}
