/*
 * Produces the TextViews that a ViewSwitcher swaps between, each with centred text, the brand
 * contrast colour and a size from a dimension resource.
 */
package com.salesforce.android.sos.video.views;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.salesforce.android.sos.R;

public class TextSwitcherViewFactory implements ViewSwitcher.ViewFactory {

    private Context mContext;

    public TextSwitcherViewFactory(Context context) {
        mContext = context;
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(mContext);
        textView.setTextColor(mContext.getResources().getColor(R.color.salesforce_brand_contrast));
        // getDimensionPixelSize already returns pixels, so COMPLEX_UNIT_PX keeps the size from
        // being scaled a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.sos_video_button_context));
        textView.setGravity(Gravity.CENTER);
        return textView;
    }
}
