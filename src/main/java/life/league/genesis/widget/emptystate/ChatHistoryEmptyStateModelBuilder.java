/*
 * Declares the chainable setters an Epoxy controller uses to configure a ChatHistoryEmptyState
 * view. Each method returns the builder, so the id, lifecycle and visibility listeners, title,
 * description and image can be set in one chained expression before the model is added. The
 * implementing model keeps the values and applies them to the view when Epoxy binds it.
 */
package life.league.genesis.widget.emptystate;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface ChatHistoryEmptyStateModelBuilder {
    /**
     * The id overloads give the model the identity Epoxy diffs on, so it must be stable and unique
     * within the controller; the varargs forms combine several parts into a single id.
     */
    ChatHistoryEmptyStateModelBuilder id(long id);

    ChatHistoryEmptyStateModelBuilder id(long id, long id2);

    ChatHistoryEmptyStateModelBuilder id(CharSequence key);

    ChatHistoryEmptyStateModelBuilder id(CharSequence key, long id);

    ChatHistoryEmptyStateModelBuilder id(CharSequence key, CharSequence... ids);

    ChatHistoryEmptyStateModelBuilder id(Number... ids);

    /**
     * Bind and unbind listeners receive the model and the ChatHistoryEmptyState view each time the
     * view is bound and released.
     */
    ChatHistoryEmptyStateModelBuilder onBind(OnModelBoundListener<ChatHistoryEmptyStateModel_, ChatHistoryEmptyState> onModelBoundListener);

    ChatHistoryEmptyStateModelBuilder onUnbind(OnModelUnboundListener<ChatHistoryEmptyStateModel_, ChatHistoryEmptyState> onModelUnboundListener);

    /**
     * Both visibility callbacks fire only while an Epoxy visibility tracker is attached to the
     * RecyclerView.
     */
    ChatHistoryEmptyStateModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ChatHistoryEmptyStateModel_, ChatHistoryEmptyState> onModelVisibilityStateChangedListener);

    ChatHistoryEmptyStateModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ChatHistoryEmptyStateModel_, ChatHistoryEmptyState> onModelVisibilityChangedListener);

    /**
     * Used only by grid layouts to choose how many spans this row covers.
     */
    ChatHistoryEmptyStateModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Title and description each accept a string resource, a resource with format args, a literal
     * CharSequence, or a plurals resource whose quantity selects the form.
     */
    ChatHistoryEmptyStateModelBuilder titleText(@StringRes int titleText);

    ChatHistoryEmptyStateModelBuilder titleText(@StringRes int titleText,
                                                Object... titleTextFormatArgs);

    ChatHistoryEmptyStateModelBuilder titleText(@Nullable CharSequence titleText);

    ChatHistoryEmptyStateModelBuilder titleTextQuantityRes(@PluralsRes int titleTextRes,
                                                           int quantity,
                                                           Object... titleTextFormatArgs);

    ChatHistoryEmptyStateModelBuilder descriptionText(@StringRes int descriptionText);

    ChatHistoryEmptyStateModelBuilder descriptionText(@StringRes int descriptionText,
                                                      Object... descriptionTextFormatArgs);

    ChatHistoryEmptyStateModelBuilder descriptionText(@Nullable CharSequence descriptionText);

    ChatHistoryEmptyStateModelBuilder descriptionTextQuantityRes(@PluralsRes int descriptionTextRes,
                                                                 int quantity,
                                                                 Object... descriptionTextFormatArgs);

    /**
     * The image comes either from a drawable object or from a resource id.
     */
    ChatHistoryEmptyStateModelBuilder imageSrc(@Nullable Drawable imageSrc);

    ChatHistoryEmptyStateModelBuilder imageResourceId(int imageResourceId);
}
