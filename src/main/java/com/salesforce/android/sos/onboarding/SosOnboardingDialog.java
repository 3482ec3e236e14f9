package com.salesforce.android.sos.onboarding;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.salesforce.android.sos.R;
import com.salesforce.android.sos.api.Sos;
import com.salesforce.android.sos.ui.DrawableUtils;

import javax.inject.Inject;

/**
 * An Activity within the SDK that manages the business logic for presenting the app onboarding experience.
 */
public class SosOnboardingDialog extends AppCompatActivity {

    @Inject
    OnboardingPagerAdapter mOnboardingPagerAdapter;
    @Inject
    Typeface mTypeface;
    @Inject
    Listener mListener;

    interface Listener {
        void onboardingAccepted();
        void onboardingAborted();
    }

    @Override // activity
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Leaves at once when no session is running, before any layout is set, so the view lookups
        // further down never run on an empty activity.
        if (!Sos.isSessionActive()) {
            finish();
            return;
        }

        // The layout has to be set before setFont, setClickListeners and setCarousel, because each
        // of them looks up views by id and would get null without it.
        setContentView(R.layout.sos_onboarding_dialog);

        // Do not allow user interaction outside of the confines of the activity.
        setFinishOnTouchOutside(false);

        setFont();
        setClickListeners();
        setCarousel();

        final ImageView cancelImageView = findViewById(R.id.sos_onboarding_cancel_button_image);
        final Drawable coloredImageDrawable = DrawableUtils.getColoredIcon(this, R.drawable.sos_ic_action_cancel_permissions, R.color.salesforce_contrast_primary);
        cancelImageView.setImageDrawable(coloredImageDrawable);
    }

    /**
     * With a listener in place, going back counts as an abort, so the listener is told before the
     * activity finishes.
     */
    @Override // activity
    public void onBackPressed() {
        // Fall back to the default behaviour when no listener has been injected.
        if (mListener == null) {
            super.onBackPressed();
        }
        else {
            mListener.onboardingAborted();
            finish();
        }
    }

    /**
     * Sets the typeface of various views throughout the activity.
     */
    public void setFont() {
        final TextView header = (TextView) findViewById(R.id.sos_onboarding_header_label);
        header.setTypeface(mTypeface);

        final TextView acceptButton = (TextView) findViewById(R.id.sos_onboarding_accept_button);
        acceptButton.setTypeface(mTypeface, Typeface.BOLD);
    }

    /**
     * Sets the click listeners.
     */
    public void setClickListeners() {
        final View cancel = findViewById(R.id.sos_onboarding_cancel_button);
        cancel.setOnClickListener(getCancelButtonClickListener());
        final TextView accept = (TextView) findViewById(R.id.sos_onboarding_accept_button);
        accept.setOnClickListener(getAcceptClickListener());
    }

    /**
     * Configures the view pager carousel and corresponding carousel indicators.
     */
    public void setCarousel() {
        final ViewPager viewPager = (ViewPager) findViewById(R.id.sos_onboarding_carousel);

        final LinearLayout onboardingCarouselIndicatorContainer = (LinearLayout) findViewById(R.id.sos_onboarding_carousel_indicator_container);

        final int indicatorPadding = (int) getResources().getDimension(R.dimen.sos_onboarding_carousel_indicator_padding);
        // Create an empty indicator ImageView for every page configured in the adapter.
        for (int i = 0; i < mOnboardingPagerAdapter.getCount(); i++) {
            final ImageView carouselIndicatorImageView = new ImageView(this);
            final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            carouselIndicatorImageView.setPadding(indicatorPadding, indicatorPadding, indicatorPadding, indicatorPadding);
            carouselIndicatorImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.sos_onboarding_carousel_indicator));
            // Only the first indicator starts out selected, since the pager begins on page 0 and
            // onPageSelected does not fire for that first page.
            if (i == 0) {
                carouselIndicatorImageView.setSelected(true);
            }
            onboardingCarouselIndicatorContainer.addView(carouselIndicatorImageView, layoutParams);
        }

        // The change listener is attached before the adapter is set, so it is already in place for
        // any page change that follows.
        viewPager.addOnPageChangeListener(getCarouselPageChangeListener());
        viewPager.setAdapter(mOnboardingPagerAdapter);
        viewPager.invalidate();
    }

    /**
     * @return A callback listener for the cancel button click.
     */
    public View.OnClickListener getCancelButtonClickListener() {
        // Unlike onBackPressed, this calls mListener without a null check, so the cancel button
        // needs a listener to have been injected.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onboardingAborted();
                finish();
            }
        };
    }

    /**
     * @return A callback listener for the accept button click.
     */
    public View.OnClickListener getAcceptClickListener() {
        // Also calls mListener without a null check; accepting tells the listener first and then
        // closes the activity.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onboardingAccepted();
                finish();
            }
        };
    }

    /**
     * @return A callback listener for the carousel page changes.
     */
    public ViewPager.OnPageChangeListener getCarouselPageChangeListener() {
        return new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Do nothing.
            }

            @Override
            public void onPageSelected(int position) {
                final LinearLayout carouselIndicatorContainer = (LinearLayout) findViewById(R.id.sos_onboarding_carousel_indicator_container);
                // For every indicator, select only the indicator corresponding to the displayed page.
                for (int i = 0; i < carouselIndicatorContainer.getChildCount(); i++) {
                    final View carouselIndicator = carouselIndicatorContainer.getChildAt(i);
                    carouselIndicator.setSelected(i == position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Do nothing.
            }
        };
    }
}
