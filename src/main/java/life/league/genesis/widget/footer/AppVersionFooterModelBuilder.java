package life.league.genesis.widget.footer;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.widget.model.SpacingAttrRes;

/**
 * A builder interface to set attributes on the view for instances of AppVersionFooterModel_.
 */
public interface AppVersionFooterModelBuilder {

  /**
   * Add a attribute to the model.
   * @param id The item id for this model
   */
  AppVersionFooterModelBuilder id(long id);

  /**
   * Add a attribute to the model.
   */
  AppVersionFooterModelBuilder id(long id1, long id2);

  /**
   * Add a attribute to the model.
   * @param key A key that identifies the item.
   */
  AppVersionFooterModelBuilder id(CharSequence key);

  /**
   * Add a attribute to the model.
   * @param key A key that identifies the item.
   */
  AppVersionFooterModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Add a attribute to the model.
   * @param key A key that identifies the item.
   */
  AppVersionFooterModelBuilder id(CharSequence key, long id);

  /**
   * Add a attribute to the model.
   */
  AppVersionFooterModelBuilder id(Number... ids);

  /**
   * Add a attribute to the model.
   * @param spanSizeCallback A callback that determines how many spans in the grid this item uses.
   */
  AppVersionFooterModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Add a attribute to the model.
   */
  AppVersionFooterModelBuilder appVersionData(AppVersionFooter.AppVersionData appVersionData);

  /**
   * Add a attribute to the model.
   */
  AppVersionFooterModelBuilder marginRes(SpacingAttrRes marginRes);

  /**
   * Add a attribute to the model.
   * @param listener Model bound listener
   */
  AppVersionFooterModelBuilder onBind(
      OnModelBoundListener<AppVersionFooterModel_, AppVersionFooter> listener);

  /**
   * Add a attribute to the model.
   * @param listener Model unbound listener
   */
  AppVersionFooterModelBuilder onUnbind(
      OnModelUnboundListener<AppVersionFooterModel_, AppVersionFooter> listener);

  /**
   * Add a attribute to the model.
   * @param listener Model visibility state changed listener
   */
  AppVersionFooterModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AppVersionFooterModel_, AppVersionFooter> listener);

  /**
   * Add a attribute to the model.
   * @param listener Model visibility changed listener
   */
  AppVersionFooterModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AppVersionFooterModel_, AppVersionFooter> listener);
}
