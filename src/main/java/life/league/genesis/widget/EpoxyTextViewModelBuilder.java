/*
 * Declares a chainable builder for an Epoxy text-view list model. Every method returns this same
 * builder type, so id, spacing, styling, text and listener settings can be set in one call chain.
 * Text is given either as a CharSequence or as a string resource, optionally formatted or picked
 * by plural quantity.
 */
package life.league.genesis.widget;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.widget.model.SpacingAttrRes;

public interface EpoxyTextViewModelBuilder {
  /**
   * The id overloads accept numbers, text keys or both, singly or as varargs.
   */
  EpoxyTextViewModelBuilder id(long id);

  EpoxyTextViewModelBuilder id(long id1, long id2);

  EpoxyTextViewModelBuilder id(CharSequence key);

  EpoxyTextViewModelBuilder id(CharSequence key, long id);

  EpoxyTextViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  EpoxyTextViewModelBuilder id(Number... ids);

  EpoxyTextViewModelBuilder spanSizeOverride(
          EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  EpoxyTextViewModelBuilder backgroundResource(Integer backgroundResRes);

  EpoxyTextViewModelBuilder paddingRes(SpacingAttrRes paddingRes);

  EpoxyTextViewModelBuilder textColorAttr(int textColorAttr);

  EpoxyTextViewModelBuilder textAppearanceFromAttr(int textAppearanceFromAttr);

  EpoxyTextViewModelBuilder marginRes(SpacingAttrRes marginRes);

  EpoxyTextViewModelBuilder epoxyText(CharSequence epoxyText);

  EpoxyTextViewModelBuilder epoxyText(int epoxyTextRes);

  EpoxyTextViewModelBuilder epoxyText(int epoxyTextRes, Object... formatArgs);

  /**
   * quantity picks the plural form of the resource and formatArgs fill its placeholders, as with
   * Android quantity strings.
   */
  EpoxyTextViewModelBuilder epoxyTextQuantityRes(int epoxyTextRes, int quantity,
      Object... formatArgs);

  EpoxyTextViewModelBuilder epoxyTextAlignment(int epoxyTextAlignment);

  /**
   * All four listener hooks are typed on EpoxyTextViewModel_ and EpoxyTextView, so callbacks get
   * the concrete model and view without casting.
   */
  EpoxyTextViewModelBuilder onBind(
          OnModelBoundListener<EpoxyTextViewModel_, EpoxyTextView> listener);

  EpoxyTextViewModelBuilder onUnbind(
          OnModelUnboundListener<EpoxyTextViewModel_, EpoxyTextView> listener);

  EpoxyTextViewModelBuilder onVisibilityStateChanged(
          OnModelVisibilityStateChangedListener<EpoxyTextViewModel_, EpoxyTextView> listener);

  EpoxyTextViewModelBuilder onVisibilityChanged(
          OnModelVisibilityChangedListener<EpoxyTextViewModel_, EpoxyTextView> listener);
}
