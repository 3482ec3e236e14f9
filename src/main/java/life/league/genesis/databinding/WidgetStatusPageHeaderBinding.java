/*
 * Binds the widget_status_page_header layout: a ConstraintLayout root with background and status
 * ImageViews, title, subtitle and button TextViews, an ImportantBanner card and a Space. Either
 * inflate overload creates the tree detached, attaches the root to parent only when told to, and
 * passes the root to bind. bind finds all seven views by ID in a fixed order, stops at the first
 * one missing and throws naming it. Otherwise it casts the root to ConstraintLayout and builds an
 * immutable binding.
 */
package life.league.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.R;
import life.league.genesis.widget.banner.ImportantBanner;

public final class WidgetStatusPageHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backgroundStatus;

    /**
     * A TextView, not a button widget, sits under R.id.button in this layout, so only TextView
     * members are available through this field.
     */
    @NonNull
    public final TextView button;

    @NonNull
    public final ImportantBanner card;

    /**
     * Bound even though a Space draws nothing; because bind requires it, removing it from the
     * layout makes every bind call throw.
     */
    @NonNull
    public final Space space;

    @NonNull
    public final ImageView statusImage;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    private WidgetStatusPageHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backgroundStatus, @NonNull TextView button,
            @NonNull ImportantBanner card, @NonNull Space space, @NonNull ImageView statusImage,
            @NonNull TextView subtitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.backgroundStatus = backgroundStatus;
        this.button = button;
        this.card = card;
        this.space = space;
        this.statusImage = statusImage;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetStatusPageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the header gets no parent layout params
        // until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetStatusPageHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_status_page_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetStatusPageHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is background_status, button, card, space, status_image, subtitle, title.
        // With card and title both absent, the first null is card, so id becomes R.id.card and
        // title is never searched for.
        missingId: {
            ImageView backgroundStatus = rootView.findViewById(R.id.background_status);
            if (backgroundStatus == null) {
                id = R.id.background_status;
                break missingId;
            }
            TextView button = rootView.findViewById(R.id.button);
            if (button == null) {
                id = R.id.button;
                break missingId;
            }
            ImportantBanner card = rootView.findViewById(R.id.card);
            if (card == null) {
                id = R.id.card;
                break missingId;
            }
            Space space = rootView.findViewById(R.id.space);
            if (space == null) {
                id = R.id.space;
                break missingId;
            }
            ImageView statusImage = rootView.findViewById(R.id.status_image);
            if (statusImage == null) {
                id = R.id.status_image;
                break missingId;
            }
            TextView subtitle = rootView.findViewById(R.id.subtitle);
            if (subtitle == null) {
                id = R.id.subtitle;
                break missingId;
            }
            TextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                id = R.id.title;
                break missingId;
            }
            // Casting only after all seven lookups means a wrong root type surfaces as
            // ClassCastException, never as the missing-view message.
            return new WidgetStatusPageHeaderBinding((ConstraintLayout) rootView, backgroundStatus,
                    button, card, space, statusImage, subtitle, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
