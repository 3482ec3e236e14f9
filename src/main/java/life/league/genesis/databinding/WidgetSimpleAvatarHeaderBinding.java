/*
 * Binds the widget_simple_avatar_header layout, an avatar ImageView, a name TextView and a
 * settings ImageView, into a parent the caller provides. inflate attaches the layout to parent and
 * calls bind on parent. The binding's root is therefore that parent, and all three views must be
 * reachable beneath it.
 */
package life.league.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import life.league.genesis.R;

public final class WidgetSimpleAvatarHeaderBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView settings;

    private WidgetSimpleAvatarHeaderBinding(@NonNull View rootView, @NonNull ImageView avatar,
            @NonNull TextView name, @NonNull ImageView settings) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.name = name;
        this.settings = settings;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetSimpleAvatarHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checked up front because this inflate overload has no detached mode: it always adds to
        // parent and returns it, which bind then uses as the root.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.widget_simple_avatar_header, parent);
        return bind(parent);
    }

    @NonNull
    public static WidgetSimpleAvatarHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup that returns null saves its ID and breaks to the throw below, so the error
        // names only the first of avatar, name and settings that is absent.
        missingId: {
            ImageView avatar = rootView.findViewById(R.id.avatar);
            if (avatar == null) {
                id = R.id.avatar;
                break missingId;
            }
            TextView name = rootView.findViewById(R.id.name);
            if (name == null) {
                id = R.id.name;
                break missingId;
            }
            ImageView settings = rootView.findViewById(R.id.settings);
            if (settings == null) {
                id = R.id.settings;
                break missingId;
            }
            return new WidgetSimpleAvatarHeaderBinding(rootView, avatar, name, settings);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
