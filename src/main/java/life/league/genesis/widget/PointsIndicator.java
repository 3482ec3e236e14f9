/*
 * Shows a points count next to an active or inactive icon, with the icon and text color chosen
 * from a Status. The constructor inflates the layout into this view and applies the default status
 * at once. setShowPoints and setStatus each record their value and update the views together, and
 * the getters return the recorded values.
 */
package life.league.genesis.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import life.league.genesis.R;
import life.league.genesis.databinding.WidgetPointsIndicatorBinding;
import life.league.genesis.extension.ContextExtensionKt;

/**
 * Shows the points a goal earns, with an icon whose look follows the goal's status. Written in
 * Java so both forms its callers use work: setStatus(..) and the status property.
 */
public class PointsIndicator extends ConstraintLayout {

    public enum Status { LIGHT, DARK, LOCKED, DISABLED }

    private final WidgetPointsIndicatorBinding binding;
    private Status status = Status.LIGHT;
    private boolean showPoints = true;

    public PointsIndicator(@NonNull Context context) {
        this(context, null);
    }

    public PointsIndicator(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = WidgetPointsIndicatorBinding.inflate(LayoutInflater.from(context), this, true);
        // Without this call, the icons and text color would keep the layout's own values until a
        // caller set a status.
        setStatus(status);
    }

    public void setPoints(int points) {
        binding.points.setText(String.valueOf(points));
    }

    public boolean getShowPoints() {
        return showPoints;
    }

    public void setShowPoints(boolean showPoints) {
        this.showPoints = showPoints;
        // GONE rather than INVISIBLE, so the hidden number and label take no room.
        int visibility = showPoints ? View.VISIBLE : View.GONE;
        binding.points.setVisibility(visibility);
        binding.pointsTextLabel.setVisibility(visibility);
    }

    @NonNull
    public Status getStatus() {
        return status;
    }

    public void setStatus(@NonNull Status status) {
        this.status = status;
        // LIGHT and DARK count as active and show the active icon. LOCKED and DISABLED show the
        // inactive one.
        boolean active = status == Status.LIGHT || status == Status.DARK;
        binding.pointsActiveIcon.setVisibility(active ? View.VISIBLE : View.GONE);
        binding.pointsInactiveIcon.setVisibility(active ? View.GONE : View.VISIBLE);
        int colorAttr;
        // DARK takes color_text_light, LIGHT takes color_text_primary, and LOCKED and DISABLED
        // both fall to color_text_hint. The same color goes to the number and its label.
        switch (status) {
            case DARK:
                colorAttr = R.attr.color_text_light;
                break;
            case LIGHT:
                colorAttr = R.attr.color_text_primary;
                break;
            default:
                colorAttr = R.attr.color_text_hint;
                break;
        }
        int color = ContextExtensionKt.getColorFromAttr(getContext(), colorAttr);
        binding.points.setTextColor(color);
        binding.pointsTextLabel.setTextColor(color);
    }
}
