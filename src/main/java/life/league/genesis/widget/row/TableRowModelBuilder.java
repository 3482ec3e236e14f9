package life.league.genesis.widget.row;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.widget.model.SpacingAttrRes;

/**
 * Epoxy model builder for TableRowModel_
 */
public interface TableRowModelBuilder {
  /**
   * Sets the model ID.
   *
   * @param id The ID
   */
  TableRowModelBuilder id(long id);

  /**
   * Sets the model ID from two IDs.
   *
   * @param id     The ID
   * @param id2    The ID
   */
  TableRowModelBuilder id(long id, long id2);

  /**
   * Sets the model ID from a key.
   *
   * @param key The key
   */
  TableRowModelBuilder id(CharSequence key);

  /**
   * Sets the model ID from a key and a number.
   *
   * @param key      The key
   * @param groupKey The number combined with the key
   */
  TableRowModelBuilder id(CharSequence key, long groupKey);

  /**
   * Sets the model ID from several keys.
   *
   * @param key        The key
   * @param otherKeys  Other keys combined with the key
   */
  TableRowModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Sets the model ID from several numbers.
   * <p>
   * Model IDs must be unique (within the same controller).
   *
   * @param ids     The IDs
   */
  TableRowModelBuilder id(Number... ids);

  /**
   * Spacing of this Row
   *
   * @param margin The margin
   */
  TableRowModelBuilder marginRes(@NonNull SpacingAttrRes margin);

  /**
   * The text to display in the label
   *
   * @param labelText The labelText
   */
  TableRowModelBuilder labelText(@NonNull CharSequence labelText);

  /**
   * The text to display in the label
   *
   * @param id The string resource
   */
  TableRowModelBuilder labelText(@StringRes int id);

  /**
   * The text to display in the label
   *
   * @param id      The string resource
   * @param other   Format arguments
   */
  TableRowModelBuilder labelText(@StringRes int id, Object ... other);

  /**
   * The text to display in the label
   *
   * @param id       The string resource
   * @param quantity The pluralization number
   * @param other    Format arguments
   */
  TableRowModelBuilder labelTextQuantityRes(@PluralsRes int id,
                                    int quantity, Object ... other);

  /**
   * The text to display in the value
   *
   * @param valueText The valueText
   */
  TableRowModelBuilder valueText(@NonNull CharSequence valueText);

  /**
   * The text to display in the value
   *
   * @param id The string resource
   */
  TableRowModelBuilder valueText(@StringRes int id);

  /**
   * The text to display in the value
   *
   * @param id      The string resource
   * @param other   Format arguments
   */
  TableRowModelBuilder valueText(@StringRes int id, Object ... other);

  /**
   * The text to display in the value
   *
   * @param id       The string resource
   * @param quantity The pluralization number
   * @param other    Format arguments
   */
  TableRowModelBuilder valueTextQuantityRes(@PluralsRes int id,
                                    int quantity, Object ... other);

  /**
   * Set the gravity to use for the value column of the row.
   *
   * @param gravity The gravity
   */
  TableRowModelBuilder valueColumnGravity(int gravity);

  /**
   * The text for the action
   *
   * @param actionText The actionText
   */
  TableRowModelBuilder actionText(@NonNull CharSequence actionText);

  /**
   * The text for the action
   *
   * @param id The string resource
   */
  TableRowModelBuilder actionText(@StringRes int id);

  /**
   * The text for the action
   *
   * @param id      The string resource
   * @param other   Format arguments
   */
  TableRowModelBuilder actionText(@StringRes int id, Object ... other);

  /**
   * The text for the action
   *
   * @param id       The string resource
   * @param quantity The pluralization number
   * @param other    Format arguments
   */
  TableRowModelBuilder actionTextQuantityRes(@PluralsRes int id,
                                     int quantity, Object ... other);
  /**
   * Set a listener that will be called when this model is bound.
   */
  TableRowModelBuilder onBind(
      OnModelBoundListener<TableRowModel_, TableRow> onModelBoundListener);

  /**
   * Set a listener that will be called when this model is unbound.
   */
  TableRowModelBuilder onUnbind(
      OnModelUnboundListener<TableRowModel_, TableRow> onModelUnboundListener);

  /**
   * Set a listener that will be called when this model's visibility changes.
   */
  TableRowModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TableRowModel_, TableRow> onModelVisibilityChangedListener);

  /**
   * Set a listener that will be called when this model's visibility state changes.
   */
  TableRowModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TableRowModel_, TableRow> onModelVisibilityStateChangedListener);

  /**
   * Sets the listener for the row's action. This plain View listener receives only the clicked
   * view, not the model. Passing null clears it.
   */
  TableRowModelBuilder onActionClick(@Nullable View.OnClickListener onActionClick);

  /**
   * Same as the View listener overload, but the callback also receives the bound model, its view,
   * the clicked view and the adapter position. Use it when the handler needs to know which row was
   * tapped. Passing null clears it.
   */
  TableRowModelBuilder onActionClick(@Nullable OnModelClickListener<TableRowModel_, TableRow> onActionClick);

  /**
   * Specify a custom span size for this model when used with a GridLayoutManager.
   */
  TableRowModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
