/*
 * Feeds a ViewPager with one page for each layout resource id in the injected carouselCards array.
 * Each page is inflated on demand and added to the pager's container. The view itself is returned
 * as the page key, which is why isViewFromObject compares by identity and destroyItem removes it
 * directly.
 */
package com.salesforce.android.sos.onboarding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import javax.inject.Inject;
import javax.inject.Named;

public class OnboardingPagerAdapter extends PagerAdapter {
    @Named("carouselCards")
    @Inject
    Integer[] mCarouselCards;

    @Inject
    public OnboardingPagerAdapter() {
    }

    @Override
    public int getCount() {
        return mCarouselCards.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return object == view;
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        LayoutInflater inflater = (LayoutInflater) collection.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // position indexes the array, so it stays within 0 to getCount() - 1. With a null parent,
        // the root's layout_ attributes are not applied.
        View view = inflater.inflate(mCarouselCards[position], null);
        collection.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        collection.removeView((View) view);
    }
}
