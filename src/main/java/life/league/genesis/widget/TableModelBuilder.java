package life.league.genesis.widget;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.widget.model.SpacingAttrRes;

/**
 * Builder for {@link TableModel_} instances.
 */
public interface TableModelBuilder {

  /**
   * add a layer to your model, identifier for matching with model in diff calculations.
   *
   * @param id  model id as long.
   */
  TableModelBuilder id(long id);
  /**
   * add a layer to your model, identifier for matching with model in diff calculations.
   *
   * @param id1 most significant bits for model id.
   * @param id2 least significant bits for model id.
   */
  TableModelBuilder id(long id1, long id2);
  /**
   * add a layer to your model, identifier for matching with model in diff calculations.
   *
   * @param key string for model id.
   */
  TableModelBuilder id(CharSequence key);
  /**
   * add a layer to your model, identifier for matching with model in diff calculations.
   *
   * @param key first string for model id.
   * @param otherKeys other strings to be included in this model id computation.
   */
  TableModelBuilder id(CharSequence key, CharSequence... otherKeys);
  /**
   * add a layer to your model, identifier for matching with model in diff calculations.
   *
   * @param key first element for model id.
   * @param other second element for model id.
   */
  TableModelBuilder id(CharSequence key, long other);
  /**
   * add a layer to your model, identifier for matching with model in diff calculations.
   *
   * @param ids array of numbers for model id.
   */
  TableModelBuilder id(Number... ids);
  /**
   * Table content for the model; whether null is accepted depends on the generated setter.
   */
  TableModelBuilder data(Table.Data data);
  /**
   * Margin given as a SpacingAttrRes, resolved when the view binds rather than when the builder is
   * called.
   */
  TableModelBuilder marginRes(SpacingAttrRes marginRes);
  /**
   * Model binding and unbinding where the listener methods will be triggered.
   *
   * @param listener that will be called when this model is bound to a view in a recyclerview.
   */
  TableModelBuilder onBind(OnModelBoundListener<TableModel_, Table> listener);
  /**
   * Model binding and unbinding where the listener methods will be triggered.
   *
   * @param listener that will be called when this model is no longer bound to a view in a
   * recyclerview.
   */
  TableModelBuilder onUnbind(OnModelUnboundListener<TableModel_, Table> listener);
  /**
   * Model visibility where the listener methods will be triggered.
   *
   * @param listener that will be called when this models visibility state changes.
   */
  TableModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TableModel_, Table> listener);
  /**
   * Model visibility where the listener methods will be triggered.
   *
   * @param listener that will be called when this models visibility changes.
   */
  TableModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TableModel_, Table> listener);
  /**
   * Override the span size of this model.
   *
   * @param callback that will be called to determine the span size to be used.
   */
  TableModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
