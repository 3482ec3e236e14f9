/*
 * Describes one ActionRow list item for an Epoxy controller and applies that description to a view
 * built in code. Each builder setter stores a value and sets that attribute's bit in
 * assignedAttributes. The bind methods read the bits to choose, for each attribute, between
 * pushing the stored value and calling the view's no-argument default. The two-argument bind
 * compares against the previously bound model so that only changed attributes reach the view. The
 * four icon sources exclude one another, and setters call onMutation so the Epoxy base class can
 * check the model is not altered after being added.
 */
package life.league.genesis.widget.row;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;

import life.league.genesis.widget.model.SpacingAttrRes;

/**
 * Every builder-style method returns this so calls can be chained, and overrides of base-class
 * methods narrow the return type to ActionRowModel_ for the same reason.
 */
public class ActionRowModel_ extends EpoxyModel<ActionRow>
    implements GeneratedModel<ActionRow>, ActionRowModelBuilder {
  /**
   * The four lifecycle listener fields are only invoked as callbacks; equals and hashCode look at
   * whether each one is set, never at which instance it is.
   */
  private OnModelBoundListener<ActionRowModel_, ActionRow> onModelBoundListener;

  private OnModelUnboundListener<ActionRowModel_, ActionRow> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<ActionRowModel_, ActionRow> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<ActionRowModel_, ActionRow> onModelVisibilityChangedListener;

  /**
   * Bit i records that an attribute was assigned: 0 titleStyleAttr, 1 iconSize, 2 iconImageSrc, 3
   * iconImageResource, 4 iconContentId, 5 iconUrl, 6 titleColor, 7 bodyColor, 8 bodySubtitleColor,
   * 9 showDivider, 10 marginRes, 11 titleText, 12 bodyText, 13 bodySubtitleText, 14 onClick, so 15
   * bits in all.
   */
  private final BitSet assignedAttributes = new BitSet(15);

  private int titleStyleAttr;

  private ActionRow.IconSize iconSize;

  /**
   * Bits 2 to 5 describe one icon; the icon setters keep at most one of them set, and the unused
   * sources hold null or 0.
   */
  private Drawable iconImageSrc = null;

  private int iconImageResource = 0;

  private String iconContentId;

  private String iconUrl;

  private int titleColor;

  private int bodyColor;

  private int bodySubtitleColor;

  private boolean showDivider;

  private SpacingAttrRes marginRes;

  /**
   * Each text attribute may hold a literal CharSequence, a string resource, a formatted resource
   * or a plural resource, and is turned into text with the view's Context at bind time.
   */
  private StringAttributeData titleText = new StringAttributeData();

  private StringAttributeData bodyText = new StringAttributeData();

  private StringAttributeData bodySubtitleText = new StringAttributeData();

  /**
   * Either a plain View listener or a wrapped model click listener, depending on which onClick
   * overload was called last.
   */
  private View.OnClickListener onClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class registers the model first, then the debug validation takes its snapshot of
    // the model's state for the later checks in handlePreBind and handlePostBind.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public ActionRow buildView(ViewGroup parent) {
    // The row is created in code, with no inflated layout, so layout and getDefaultLayout refuse
    // to run.
    ActionRow view = new ActionRow(parent.getContext());
    // The row fills the parent's width and is as tall as its content, and MarginLayoutParams is a
    // type that can hold margins.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ActionRow object,
      final int position) {
    // Fails if any setter changed the model after addTo, which would leave the controller's diff
    // out of step with what is drawn.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void bind(ActionRow object) {
    super.bind(object);
    if (assignedAttributes.get(9)) {
      object.setShowDivider(showDivider);
    } else {
      object.setShowDivider();
    }
    // At most one of bits 2 to 5 is set, so this chain picks the one icon source set last. When
    // none is set, setIconImageSrc() restores the view's default icon.
    if (assignedAttributes.get(2)) {
      object.setIconImageSrc(iconImageSrc);
    } else if (assignedAttributes.get(3)) {
      object.setIconImageResource(iconImageResource);
    } else if (assignedAttributes.get(4)) {
      object.setIconContentId(iconContentId);
    } else if (assignedAttributes.get(5)) {
      object.setIconUrl(iconUrl);
    } else {
      object.setIconImageSrc();
    }
    if (assignedAttributes.get(8)) {
      object.setBodySubtitleColor(bodySubtitleColor);
    } else {
      object.setBodySubtitleColor();
    }
    if (assignedAttributes.get(11)) {
      // Text is resolved here rather than in the setter, because resource-backed values need a
      // Context and the view supplies one.
      object.setTitleText(titleText.toString(object.getContext()));
    } else {
      object.setTitleText();
    }
    if (assignedAttributes.get(13)) {
      object.setBodySubtitleText(bodySubtitleText.toString(object.getContext()));
    } else {
      object.setBodySubtitleText();
    }
    if (assignedAttributes.get(6)) {
      object.setTitleColor(titleColor);
    } else {
      object.setTitleColor();
    }
    if (assignedAttributes.get(1)) {
      object.setIconSize(iconSize);
    } else {
      object.setIconSize();
    }
    if (assignedAttributes.get(10)) {
      object.setMarginRes(marginRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes.get(7)) {
      object.setBodyColor(bodyColor);
    } else {
      object.setBodyColor();
    }
    if (assignedAttributes.get(14)) {
      object.setOnClick(onClickListener);
    } else {
      object.setOnClick();
    }
    if (assignedAttributes.get(0)) {
      object.setTitleStyleAttr(titleStyleAttr);
    } else {
      object.setTitleStyleAttr();
    }
    if (assignedAttributes.get(12)) {
      object.setBodyText(bodyText.toString(object.getContext()));
    } else {
      object.setBodyText();
    }
  }

  @Override
  public void bind(ActionRow object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare, so every attribute is written.
    if (!(previousModel instanceof ActionRowModel_)) {
      bind(object);
      return;
    }
    ActionRowModel_ that = (ActionRowModel_) previousModel;
    super.bind(object);
    if (this.assignedAttributes.get(9)) {
      // Example: previous showDivider(true), this showDivider(false); both bits 9 are set and the
      // values differ, so false is written.
      if (showDivider != that.showDivider) {
        object.setShowDivider(showDivider);
      }
    } else if (that.assignedAttributes.get(9)) {
      object.setShowDivider();
    }
    if (this.assignedAttributes.get(2)) {
      // When the previous model used a different icon source, the drawable is written even if
      // equal, because the view is showing the other source.
      if (that.assignedAttributes.get(2)) {
        if (iconImageSrc != null ? !iconImageSrc.equals(that.iconImageSrc) : that.iconImageSrc != null)  {
          object.setIconImageSrc(iconImageSrc);
        }
      } else  {
        object.setIconImageSrc(iconImageSrc);
      }
    } else if (this.assignedAttributes.get(3)) {
        if (iconImageResource != that.iconImageResource) {
          object.setIconImageResource(iconImageResource);
        }
    } else if (this.assignedAttributes.get(4)) {
      if (that.assignedAttributes.get(4)) {
        if (iconContentId != null ? !iconContentId.equals(that.iconContentId) : that.iconContentId != null)  {
          object.setIconContentId(iconContentId);
        }
      } else  {
        object.setIconContentId(iconContentId);
      }
    } else if (this.assignedAttributes.get(5)) {
      if (that.assignedAttributes.get(5)) {
        if (iconUrl != null ? !iconUrl.equals(that.iconUrl) : that.iconUrl != null)  {
          object.setIconUrl(iconUrl);
        }
      } else  {
        object.setIconUrl(iconUrl);
      }
    } else  {

      // This model sets no icon, but the previous one did, so the view is sent back to its default
      // icon.
      if (that.assignedAttributes.get(2)
        || that.assignedAttributes.get(3)
        || that.assignedAttributes.get(4)
        || that.assignedAttributes.get(5)) {
          object.setIconImageSrc();
      }
    }
    if (this.assignedAttributes.get(8)) {
      if (bodySubtitleColor != that.bodySubtitleColor) {
        object.setBodySubtitleColor(bodySubtitleColor);
      }
    } else if (that.assignedAttributes.get(8)) {
      object.setBodySubtitleColor();
    }
    if (this.assignedAttributes.get(11)) {
      if (that.assignedAttributes.get(11)) {
        // The StringAttributeData holders are compared with equals, and text is resolved only when
        // they differ, which saves a resource lookup for unchanged text.
        if (titleText != null ? !titleText.equals(that.titleText) : that.titleText != null)  {
          object.setTitleText(titleText.toString(object.getContext()));
        }
      } else  {
        object.setTitleText(titleText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(11)) {
      object.setTitleText();
    }
    if (this.assignedAttributes.get(13)) {
      if (that.assignedAttributes.get(13)) {
        if (bodySubtitleText != null ? !bodySubtitleText.equals(that.bodySubtitleText) : that.bodySubtitleText != null)  {
          object.setBodySubtitleText(bodySubtitleText.toString(object.getContext()));
        }
      } else  {
        object.setBodySubtitleText(bodySubtitleText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(13)) {
      object.setBodySubtitleText();
    }
    if (this.assignedAttributes.get(6)) {
      if (titleColor != that.titleColor) {
        object.setTitleColor(titleColor);
      }
    } else if (that.assignedAttributes.get(6)) {
      object.setTitleColor();
    }
    if (this.assignedAttributes.get(1)) {
      if (that.assignedAttributes.get(1)) {
        if (iconSize != null ? !iconSize.equals(that.iconSize) : that.iconSize != null)  {
          object.setIconSize(iconSize);
        }
      } else  {
        object.setIconSize(iconSize);
      }
    } else if (that.assignedAttributes.get(1)) {
      object.setIconSize();
    }
    if (this.assignedAttributes.get(10)) {
      if (that.assignedAttributes.get(10)) {
        if (marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null)  {
          object.setMarginRes(marginRes);
        }
      } else  {
        object.setMarginRes(marginRes);
      }
    } else if (that.assignedAttributes.get(10)) {
      object.setMarginRes();
    }
    if (this.assignedAttributes.get(7)) {
      if (bodyColor != that.bodyColor) {
        object.setBodyColor(bodyColor);
      }
    } else if (that.assignedAttributes.get(7)) {
      object.setBodyColor();
    }
    if (this.assignedAttributes.get(14)) {
      // Only null against non-null is compared, matching equals and hashCode, so replacing one
      // non-null listener with another non-null listener does not call setOnClick again.
      if (!that.assignedAttributes.get(14) || ((onClickListener == null) != (that.onClickListener == null))) {
        object.setOnClick(onClickListener);
      }
    } else if (that.assignedAttributes.get(14)) {
      object.setOnClick();
    }
    if (this.assignedAttributes.get(0)) {
      if (titleStyleAttr != that.titleStyleAttr) {
        object.setTitleStyleAttr(titleStyleAttr);
      }
    } else if (that.assignedAttributes.get(0)) {
      object.setTitleStyleAttr();
    }
    if (this.assignedAttributes.get(12)) {
      if (that.assignedAttributes.get(12)) {
        if (bodyText != null ? !bodyText.equals(that.bodyText) : that.bodyText != null)  {
          object.setBodyText(bodyText.toString(object.getContext()));
        }
      } else  {
        object.setBodyText(bodyText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(12)) {
      object.setBodyText();
    }
  }

  @Override
  public void handlePostBind(final ActionRow object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ActionRowModel_ onBind(
      OnModelBoundListener<ActionRowModel_, ActionRow> listener) {
    // Calls onMutation before storing, like the attribute setters, so adding a listener to an
    // already-added model is reported.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(ActionRow object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    object.setOnClick((View.OnClickListener) null);
  }

  @Override
  public ActionRowModel_ onUnbind(
      OnModelUnboundListener<ActionRowModel_, ActionRow> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ActionRow object) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ActionRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ActionRowModel_, ActionRow> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ActionRow object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ActionRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ActionRowModel_, ActionRow> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public ActionRowModel_ titleStyleAttr(int titleStyleAttr) {
    assignedAttributes.set(0);
    onMutation();
    this.titleStyleAttr = titleStyleAttr;
    return this;
  }

  public int titleStyleAttr() {
    return titleStyleAttr;
  }

  @Override
  public ActionRowModel_ iconSize(ActionRow.IconSize iconSize) {
    if (iconSize == null) {
      throw new IllegalArgumentException("iconSize cannot be null");
    }
    assignedAttributes.set(1);
    onMutation();
    this.iconSize = iconSize;
    return this;
  }

  public ActionRow.IconSize iconSize() {
    return iconSize;
  }

  @Override
  public ActionRowModel_ iconImageSrc(Drawable iconImageSrc) {
    assignedAttributes.set(2);
    assignedAttributes.clear(3);
    iconImageResource = 0;
    assignedAttributes.clear(4);
    iconContentId = null;
    assignedAttributes.clear(5);
    iconUrl = null;
    onMutation();
    this.iconImageSrc = iconImageSrc;
    return this;
  }

  public Drawable iconImageSrcDrawable() {
    return iconImageSrc;
  }

  @Override
  public ActionRowModel_ iconImageResource(int iconImageResource) {
    assignedAttributes.set(3);
    assignedAttributes.clear(2);
    iconImageSrc = (Drawable) null;
    assignedAttributes.clear(4);
    iconContentId = null;
    assignedAttributes.clear(5);
    iconUrl = null;
    onMutation();
    this.iconImageResource = iconImageResource;
    return this;
  }

  public int iconImageResourceInt() {
    return iconImageResource;
  }

  @Override
  public ActionRowModel_ iconContentId(String iconContentId) {
    if (iconContentId == null) {
      throw new IllegalArgumentException("iconContentId cannot be null");
    }
    assignedAttributes.set(4);
    assignedAttributes.clear(2);
    iconImageSrc = (Drawable) null;
    assignedAttributes.clear(3);
    iconImageResource = 0;
    assignedAttributes.clear(5);
    iconUrl = null;
    onMutation();
    this.iconContentId = iconContentId;
    return this;
  }

  public String iconContentIdString() {
    return iconContentId;
  }

  @Override
  public ActionRowModel_ iconUrl(String iconUrl) {
    if (iconUrl == null) {
      throw new IllegalArgumentException("iconUrl cannot be null");
    }
    assignedAttributes.set(5);
    assignedAttributes.clear(2);
    iconImageSrc = (Drawable) null;
    assignedAttributes.clear(3);
    iconImageResource = 0;
    assignedAttributes.clear(4);
    iconContentId = null;
    onMutation();
    this.iconUrl = iconUrl;
    return this;
  }

  public String iconUrlString() {
    return iconUrl;
  }

  @Override
  public ActionRowModel_ titleColor(int titleColor) {
    assignedAttributes.set(6);
    onMutation();
    this.titleColor = titleColor;
    return this;
  }

  public int titleColor() {
    return titleColor;
  }

  @Override
  public ActionRowModel_ bodyColor(int bodyColor) {
    assignedAttributes.set(7);
    onMutation();
    this.bodyColor = bodyColor;
    return this;
  }

  public int bodyColor() {
    return bodyColor;
  }

  @Override
  public ActionRowModel_ bodySubtitleColor(int bodySubtitleColor) {
    assignedAttributes.set(8);
    onMutation();
    this.bodySubtitleColor = bodySubtitleColor;
    return this;
  }

  public int bodySubtitleColor() {
    return bodySubtitleColor;
  }

  @Override
  public ActionRowModel_ showDivider(boolean showDivider) {
    assignedAttributes.set(9);
    onMutation();
    this.showDivider = showDivider;
    return this;
  }

  public boolean showDivider() {
    return showDivider;
  }

  @Override
  public ActionRowModel_ marginRes(SpacingAttrRes marginRes) {
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes.set(10);
    onMutation();
    this.marginRes = marginRes;
    return this;
  }

  public SpacingAttrRes marginRes() {
    return marginRes;
  }

  /**
   * Resolves through the caller's Context, because the stored value may be a resource id rather
   * than text.
   */
  public CharSequence getTitleText(Context context) {
    return titleText.toString(context);
  }

  @Override
  public ActionRowModel_ titleText(CharSequence titleText) {
    onMutation();
    assignedAttributes.set(11);
    if (titleText == null) {
      throw new IllegalArgumentException("titleText cannot be null");
    }
    this.titleText.setValue(titleText);
    return this;
  }

  @Override
  public ActionRowModel_ titleText(int stringRes) {
    onMutation();
    assignedAttributes.set(11);
    titleText.setValue(stringRes);
    return this;
  }

  @Override
  public ActionRowModel_ titleText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(11);
    titleText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ActionRowModel_ titleTextQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(11);
    titleText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Same rule as getTitleText: resolution needs a Context because the body may be resource-backed.
   */
  public CharSequence getBodyText(Context context) {
    return bodyText.toString(context);
  }

  @Override
  public ActionRowModel_ bodyText(CharSequence bodyText) {
    onMutation();
    assignedAttributes.set(12);
    if (bodyText == null) {
      throw new IllegalArgumentException("bodyText cannot be null");
    }
    this.bodyText.setValue(bodyText);
    return this;
  }

  @Override
  public ActionRowModel_ bodyText(int stringRes) {
    onMutation();
    assignedAttributes.set(12);
    bodyText.setValue(stringRes);
    return this;
  }

  @Override
  public ActionRowModel_ bodyText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(12);
    bodyText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ActionRowModel_ bodyTextQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(12);
    bodyText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the subtitle with the supplied Context, in the same way as the title and body
   * getters.
   */
  public CharSequence getBodySubtitleText(Context context) {
    return bodySubtitleText.toString(context);
  }

  @Override
  public ActionRowModel_ bodySubtitleText(CharSequence bodySubtitleText) {
    onMutation();
    assignedAttributes.set(13);
    if (bodySubtitleText == null) {
      throw new IllegalArgumentException("bodySubtitleText cannot be null");
    }
    this.bodySubtitleText.setValue(bodySubtitleText);
    return this;
  }

  @Override
  public ActionRowModel_ bodySubtitleText(int stringRes) {
    onMutation();
    assignedAttributes.set(13);
    bodySubtitleText.setValue(stringRes);
    return this;
  }

  @Override
  public ActionRowModel_ bodySubtitleText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(13);
    bodySubtitleText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ActionRowModel_ bodySubtitleTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(13);
    bodySubtitleText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public ActionRowModel_ onClick(
      OnModelClickListener<ActionRowModel_, ActionRow> listener) {
    assignedAttributes.set(14);
    onMutation();
    if (listener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ActionRowModel_ onClick(View.OnClickListener onClick) {
    assignedAttributes.set(14);
    onMutation();
    this.onClickListener = onClick;
    return this;
  }

  public View.OnClickListener onClick() {
    return onClickListener;
  }

  @Override
  public ActionRowModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ActionRowModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ActionRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ActionRowModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ActionRowModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ActionRowModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ActionRowModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ActionRowModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ActionRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ActionRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ActionRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public ActionRowModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    titleStyleAttr = 0;
    iconSize = null;
    iconImageSrc = (Drawable) null;
    iconImageResource = 0;
    iconContentId = null;
    iconUrl = null;
    titleColor = 0;
    bodyColor = 0;
    bodySubtitleColor = 0;
    showDivider = false;
    marginRes = null;
    titleText = new StringAttributeData();
    bodyText = new StringAttributeData();
    bodySubtitleText = new StringAttributeData();
    onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ActionRowModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ActionRowModel_ that = (ActionRowModel_) o;
    // Each listener counts only by presence, so two models differing only in which non-null
    // listener they hold are equal.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if (titleStyleAttr != that.titleStyleAttr) {
      return false;
    }
    if (iconSize != null ? !iconSize.equals(that.iconSize) : that.iconSize != null)  {
      return false;
    }
    if (iconImageSrc != null ? !iconImageSrc.equals(that.iconImageSrc) : that.iconImageSrc != null)  {
      return false;
    }
    if (iconImageResource != that.iconImageResource) {
      return false;
    }
    if (iconContentId != null ? !iconContentId.equals(that.iconContentId) : that.iconContentId != null)  {
      return false;
    }
    if (iconUrl != null ? !iconUrl.equals(that.iconUrl) : that.iconUrl != null)  {
      return false;
    }
    if (titleColor != that.titleColor) {
      return false;
    }
    if (bodyColor != that.bodyColor) {
      return false;
    }
    if (bodySubtitleColor != that.bodySubtitleColor) {
      return false;
    }
    if (showDivider != that.showDivider) {
      return false;
    }
    if (marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null)  {
      return false;
    }
    if (titleText != null ? !titleText.equals(that.titleText) : that.titleText != null)  {
      return false;
    }
    if (bodyText != null ? !bodyText.equals(that.bodyText) : that.bodyText != null)  {
      return false;
    }
    if (bodySubtitleText != null ? !bodySubtitleText.equals(that.bodySubtitleText) : that.bodySubtitleText != null)  {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + titleStyleAttr;
    result = 31 * result + (iconSize != null ? iconSize.hashCode() : 0);
    result = 31 * result + (iconImageSrc != null ? iconImageSrc.hashCode() : 0);
    result = 31 * result + iconImageResource;
    result = 31 * result + (iconContentId != null ? iconContentId.hashCode() : 0);
    result = 31 * result + (iconUrl != null ? iconUrl.hashCode() : 0);
    result = 31 * result + titleColor;
    result = 31 * result + bodyColor;
    result = 31 * result + bodySubtitleColor;
    result = 31 * result + (showDivider ? 1 : 0);
    result = 31 * result + (marginRes != null ? marginRes.hashCode() : 0);
    result = 31 * result + (titleText != null ? titleText.hashCode() : 0);
    result = 31 * result + (bodyText != null ? bodyText.hashCode() : 0);
    result = 31 * result + (bodySubtitleText != null ? bodySubtitleText.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ActionRowModel_{" +
        "titleStyleAttr_Int=" + titleStyleAttr +
        ", iconSize_IconSize=" + iconSize +
        ", iconImageSrc_Drawable=" + iconImageSrc +
        ", iconImageResource_Int=" + iconImageResource +
        ", iconContentId_String=" + iconContentId +
        ", iconUrl_String=" + iconUrl +
        ", titleColor_Int=" + titleColor +
        ", bodyColor_Int=" + bodyColor +
        ", bodySubtitleColor_Int=" + bodySubtitleColor +
        ", showDivider_Boolean=" + showDivider +
        ", marginRes_SpacingAttrRes=" + marginRes +
        ", titleText_StringAttributeData=" + titleText +
        ", bodyText_StringAttributeData=" + bodyText +
        ", bodySubtitleText_StringAttributeData=" + bodySubtitleText +
        ", onClick_OnClickListener=" + onClickListener +
        "}" + super.toString();
  }
}
