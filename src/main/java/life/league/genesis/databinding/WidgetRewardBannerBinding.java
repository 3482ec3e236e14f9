/*
 * Binds the widget_reward_banner layout, a LinearLayout root holding points and title TextViews,
 * to final fields so callers can set the banner text without repeated lookups. inflate creates the
 * tree, optionally adds it to a parent and delegates to bind. bind either returns a complete
 * binding or throws a NullPointerException naming the missing view.
 */
package life.league.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.R;

public final class WidgetRewardBannerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView points;

    @NonNull
    public final TextView title;

    private WidgetRewardBannerBinding(@NonNull LinearLayout rootView, @NonNull TextView points,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.points = points;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetRewardBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetRewardBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_reward_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetRewardBannerBinding bind(@NonNull View rootView) {
        int id;
        // On the first absent view, id records that view's resource and control jumps past the
        // return. For example, if points is found but title is missing, id ends up as R.id.title.
        missingId: {
            TextView points = rootView.findViewById(R.id.points);
            if (points == null) {
                id = R.id.points;
                break missingId;
            }
            TextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                id = R.id.title;
                break missingId;
            }
            return new WidgetRewardBannerBinding((LinearLayout) rootView, points, title);
        }
        // getResourceName turns the numeric id into the package:type/entry form, so the message
        // reads like "Missing required view with ID: <package>:id/title".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
