package life.league.genesis.widget.footer;

import android.graphics.drawable.Drawable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.widget.model.SpacingAttrRes;

/**
 * A builder interface to set attributes on the view for instances of IconFooterModel_.
 */
public interface IconFooterModelBuilder {

  /**
   * Add a attribute to the model.
   * @param id The item id for this model
   */
  IconFooterModelBuilder id(long id);

  /**
   * Add a attribute to the model.
   */
  IconFooterModelBuilder id(long id1, long id2);

  /**
   * Add a attribute to the model.
   * @param key A key that identifies the item.
   */
  IconFooterModelBuilder id(CharSequence key);

  /**
   * Add a attribute to the model.
   * @param key A key that identifies the item.
   */
  IconFooterModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Add a attribute to the model.
   * @param key A key that identifies the item.
   */
  IconFooterModelBuilder id(CharSequence key, long id);

  /**
   * Add a attribute to the model.
   */
  IconFooterModelBuilder id(Number... ids);

  /**
   * Add a attribute to the model.
   * @param spanSizeCallback A callback that determines how many spans in the grid this item uses.
   */
  IconFooterModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Add a attribute to the model.
   */
  IconFooterModelBuilder imageSrc(Drawable imageSrc);

  /**
   * Add a attribute to the model.
   */
  IconFooterModelBuilder imageResource(int imageResource);

  /**
   * Add a attribute to the model.
   */
  IconFooterModelBuilder accessibilityDescription(CharSequence accessibilityDescription);

  /**
   * Add a attribute to the model.
   */
  IconFooterModelBuilder accessibilityDescription(int accessibilityDescription);

  /**
   * Add a attribute to the model.
   */
  IconFooterModelBuilder accessibilityDescription(int accessibilityDescription,
      Object... formatArgs);

  /**
   * Add a attribute to the model.
   */
  IconFooterModelBuilder accessibilityDescriptionQuantityRes(int accessibilityDescription,
      int quantity, Object... formatArgs);

  /**
   * Add a attribute to the model.
   */
  IconFooterModelBuilder marginRes(SpacingAttrRes marginRes);

  /**
   * Add a attribute to the model.
   * @param listener Model bound listener
   */
  IconFooterModelBuilder onBind(
      OnModelBoundListener<IconFooterModel_, IconFooter> listener);

  /**
   * Add a attribute to the model.
   * @param listener Model unbound listener
   */
  IconFooterModelBuilder onUnbind(
      OnModelUnboundListener<IconFooterModel_, IconFooter> listener);

  /**
   * Add a attribute to the model.
   * @param listener Model visibility state changed listener
   */
  IconFooterModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<IconFooterModel_, IconFooter> listener);

  /**
   * Add a attribute to the model.
   * @param listener Model visibility changed listener
   */
  IconFooterModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<IconFooterModel_, IconFooter> listener);
}
