package life.league.genesis.widget;

import android.widget.CompoundButton;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelCheckedChangeListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A Builder interface to ease constructing {@link GenesisSwitchModel_}.
 * <p>
 * Use {@link GenesisSwitchModelBuilder#switchText(CharSequence)},
 * {@link GenesisSwitchModelBuilder#switchText(int)}, or
 * {@link GenesisSwitchModelBuilder#switchText(int,Object[])} to set the text that will appear next to the switch
 * <p>
 * Use {@link GenesisSwitchModelBuilder#drawableStart(int)} to display a resource at the start
 * of the switch
 * <p>
 * Use {@link #state(boolean)} to set if the switch is on or off
 * <p>
 * Use {@link #onCheckedChangeListener(OnModelCheckedChangeListener)} or {@link #onCheckedChangeListener(CompoundButton.OnCheckedChangeListener)}
 * to handle callbacks when the state of the switch changes
 */
public interface GenesisSwitchModelBuilder {
  /**
   * Builder for GenesisSwitchModel_; every method returns the builder so calls can be chained.
   */
  GenesisSwitchModelBuilder id(long p0);

  GenesisSwitchModelBuilder id(long p0, long p1);

  GenesisSwitchModelBuilder id(CharSequence p0);

  GenesisSwitchModelBuilder id(CharSequence p0, long p1);

  GenesisSwitchModelBuilder id(CharSequence p0, CharSequence... p1);

  GenesisSwitchModelBuilder id(Number... p0);

  GenesisSwitchModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0);

  GenesisSwitchModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenesisSwitchModel_, GenesisSwitch> p0);

  GenesisSwitchModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GenesisSwitchModel_, GenesisSwitch> p0);

  /**
   * Sets the text that will appear next to the switch from a string resource.
   */
  GenesisSwitchModelBuilder switchText(int p0);

  /**
   * Sets the text from a string resource formatted with the given arguments.
   */
  GenesisSwitchModelBuilder switchText(int p0, Object... p1);

  /**
   * Sets the text that will appear next to the switch from a plurals resource.
   */
  GenesisSwitchModelBuilder switchTextQuantityRes(int p0, int p1,
      Object... p2);

  /**
   * Sets the text that will appear next to the switch.
   */
  GenesisSwitchModelBuilder switchText(CharSequence p0);

  /**
   * Sets a resource to display at the start of the switch.
   */
  GenesisSwitchModelBuilder drawableStart(int p0);

  /**
   * Sets if the switch is on or off.
   */
  GenesisSwitchModelBuilder state(boolean p0);

  /**
   * Handles callbacks when the state of the switch changes.
   */
  GenesisSwitchModelBuilder onCheckedChangeListener(
      OnModelCheckedChangeListener<GenesisSwitchModel_, GenesisSwitch> p0);

  /**
   * Handles callbacks when the state of the switch changes.
   */
  GenesisSwitchModelBuilder onCheckedChangeListener(
      CompoundButton.OnCheckedChangeListener p0);

  GenesisSwitchModelBuilder onBind(
      OnModelBoundListener<GenesisSwitchModel_, GenesisSwitch> p0);

  GenesisSwitchModelBuilder onUnbind(
      OnModelUnboundListener<GenesisSwitchModel_, GenesisSwitch> p0);
}
