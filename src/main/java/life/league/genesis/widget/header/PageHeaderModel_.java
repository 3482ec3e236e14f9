/*
 * Describes one PageHeader view to an Epoxy controller and applies that description to the view.
 * Builder-style setters store a value and set that attribute's bit in assignedAttributes. The
 * one-argument bind pushes every set value to the view and calls the view's no-argument setter for
 * every unset one. The two-argument bind compares with the previously bound model and calls only
 * the setters whose state changed. Three groups of setters are mutually exclusive, and setting one
 * member clears the others, so at most one branch per group applies in bind. Setters call
 * onMutation, and the pre-bind and post-bind checks report changes made after the model was added.
 */
package life.league.genesis.widget.header;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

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
import java.util.List;

import org.jetbrains.annotations.NotNull;

import life.league.genesis.widget.model.SpacingAttrRes;

/**
 * Its view is created in code by buildView, so the layout-resource entry points throw instead of
 * returning a layout.
 */
public class PageHeaderModel_ extends EpoxyModel<PageHeader> implements GeneratedModel<PageHeader>, PageHeaderModelBuilder {
  /**
   * Called from handlePostBind after each bind with the model, the view and its position; equals
   * and hashCode see only whether it is null.
   */
  private OnModelBoundListener<PageHeaderModel_, PageHeader> onModelBoundListener;

  private OnModelUnboundListener<PageHeaderModel_, PageHeader> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<PageHeaderModel_, PageHeader> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<PageHeaderModel_, PageHeader> onModelVisibilityChangedListener;

  /**
   * One bit per attribute marks whether its setter was called: 0 headerStyle, 1 descriptionStyle,
   * 2 headerColorAttr, 3 swoopColorAttrRes, 4 swoopColor, 5 headerImageSrc, 6 headerImageResource,
   * 7 headerImageContentId, 8 actionIconRes, 9 imageContentIds, 10 imageResources, 11 paddingRes,
   * 12 headerText, 13 descriptionText, 14 actionText, 15 onActionClick. A clear bit makes bind use
   * the view's no-argument setter, so "never set" differs from "set to 0 or null".
   */
  private final BitSet assignedAttributes = new BitSet(16);

  private int headerStyle;

  private int descriptionStyle;

  private int headerColorAttr;

  private int swoopColorAttrRes;

  /**
   * Shares an exclusive pair with swoopColorAttrRes (bits 3 and 4); each setter zeroes the other
   * field so equality depends only on the member last set.
   */
  @ColorInt
  private int swoopColor = 0;

  /**
   * First of three exclusive sources for the header image (bits 5, 6, 7); bind gives priority in
   * that order, though the setters keep only one bit set.
   */
  private Drawable headerImageSrc = null;

  private int headerImageResource = 0;

  private String headerImageContentId;

  /**
   * Boxed so that null can be assigned on purpose: with bit 8 set and a null value, bind passes
   * null to the view rather than calling its default setter.
   */
  private Integer actionIconRes = null;

  /**
   * Exclusive with imageResources (bits 9 and 10); each setter sets the other list to null.
   */
  private List<String> imageContentIds;

  private List<Integer> imageResources;

  private SpacingAttrRes paddingRes;

  /**
   * Each text holds a literal, a string resource, a formatted resource or a plural resource, and
   * becomes a CharSequence only at bind time, against the view's Context.
   */
  private StringAttributeData headerText = new StringAttributeData();

  private StringAttributeData descriptionText = new StringAttributeData();

  private StringAttributeData actionText = new StringAttributeData();

  /**
   * Set either directly or by wrapping a model click listener; unbind removes it from the view
   * again.
   */
  private View.OnClickListener onActionClick = null;

  /**
   * After the base class adds the model, addWithDebugValidation lets the controller record its
   * state, which the checks in handlePreBind and handlePostBind compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * The header fills the parent's width and sizes its height to its content.
   */
  @Override
  public PageHeader buildView(ViewGroup parent) {
    PageHeader v = new PageHeader(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Fails with the given message if a setter ran between addTo and this bind, since the diff
   * computed at add time would no longer match the model.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PageHeader object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * A full bind: for every attribute, either pass the stored value to the view or call the
   * matching no-argument setter, so a recycled view keeps nothing from the model it showed before.
   */
  @Override
  public void bind(PageHeader object) {
    super.bind(object);
    if (assignedAttributes.get(1)) {
      object.setDescriptionStyle(descriptionStyle);
    } else {
      object.setDescriptionStyle();
    }
    // At most one of bits 5, 6 and 7 is set, because each of those setters clears the other two;
    // with none set, setHeaderImageSrc() restores the default image.
    if (assignedAttributes.get(5)) {
      object.setHeaderImageSrc(headerImageSrc);
    } else if (assignedAttributes.get(6)) {
      object.setHeaderImageResource(headerImageResource);
    } else if (assignedAttributes.get(7)) {
      object.setHeaderImageContentId(headerImageContentId);
    } else {
      object.setHeaderImageSrc();
    }
    // Bits 9 and 10 exclude each other the same way; with neither set, setImageContentIds()
    // restores the default.
    if (assignedAttributes.get(9)) {
      object.setImageContentIds(imageContentIds);
    } else if (assignedAttributes.get(10)) {
      object.setImageResources(imageResources);
    } else {
      object.setImageContentIds();
    }
    if (assignedAttributes.get(14)) {
      // The text is resolved here with the view's Context, so a string resource id or plural
      // resource becomes text only when the view exists.
      object.setActionText(actionText.toString(object.getContext()));
    } else {
      object.setActionText();
    }
    if (assignedAttributes.get(2)) {
      object.setHeaderColorAttr(headerColorAttr);
    } else {
      object.setHeaderColorAttr();
    }
    if (assignedAttributes.get(0)) {
      object.setHeaderStyle(headerStyle);
    } else {
      object.setHeaderStyle();
    }
    if (assignedAttributes.get(11)) {
      object.setPaddingRes(paddingRes);
    } else {
      object.setPaddingRes();
    }
    // The swoop color comes from an attribute (bit 3) or a direct color (bit 4); with neither set,
    // setSwoopColorAttrRes() restores the default.
    if (assignedAttributes.get(3)) {
      object.setSwoopColorAttrRes(swoopColorAttrRes);
    } else if (assignedAttributes.get(4)) {
      object.setSwoopColor(swoopColor);
    } else {
      object.setSwoopColorAttrRes();
    }
    if (assignedAttributes.get(13)) {
      object.setDescriptionText(descriptionText.toString(object.getContext()));
    } else {
      object.setDescriptionText();
    }
    if (assignedAttributes.get(8)) {
      object.setActionIconRes(actionIconRes);
    } else {
      object.setActionIconRes();
    }
    if (assignedAttributes.get(15)) {
      object.setOnActionClick(onActionClick);
    } else {
      object.setOnActionClick();
    }
    if (assignedAttributes.get(12)) {
      object.setHeaderText(headerText.toString(object.getContext()));
    } else {
      object.setHeaderText();
    }
  }

  /**
   * Updates a view that last showed previousModel by calling only the setters whose state changed.
   * A previous model of another type gets a full bind. For each attribute: if set here, call the
   * setter when the previous model lacked it or held a different value; if unset here but set
   * there, call the default setter; if unset in both, the view already has the default. Example:
   * previous headerText "A", this "B" gives setHeaderText("B"); previous actionText set, this one
   * unset, gives setActionText().
   */
  @Override
  public void bind(PageHeader object, EpoxyModel previousModel) {
    if (!(previousModel instanceof PageHeaderModel_)) {
      bind(object);
      return;
    }
    PageHeaderModel_ that = (PageHeaderModel_) previousModel;
    super.bind(object);
    if (this.assignedAttributes.get(1)) {
      if (this.descriptionStyle != that.descriptionStyle) {
        object.setDescriptionStyle(descriptionStyle);
      }
    } else if (that.assignedAttributes.get(1)) {
      object.setDescriptionStyle();
    }
    // Values are compared only when the previous model used the same member of the group;
    // switching from a resource id to a Drawable always calls the setter.
    if (this.assignedAttributes.get(5)) {
      if (that.assignedAttributes.get(5)) {
        if (!(this.headerImageSrc != null ? this.headerImageSrc.equals(that.headerImageSrc) : that.headerImageSrc == null)) {
          object.setHeaderImageSrc(headerImageSrc);
        }
      } else {
        object.setHeaderImageSrc(headerImageSrc);
      }
    } else if (this.assignedAttributes.get(6)) {
      if (this.headerImageResource != that.headerImageResource) {
        object.setHeaderImageResource(headerImageResource);
      }
    } else if (this.assignedAttributes.get(7)) {
      if (that.assignedAttributes.get(7)) {
        if (!(this.headerImageContentId != null ? this.headerImageContentId.equals(that.headerImageContentId) : that.headerImageContentId == null)) {
          object.setHeaderImageContentId(headerImageContentId);
        }
      } else {
        object.setHeaderImageContentId(headerImageContentId);
      }
    } else if (that.assignedAttributes.get(5) || that.assignedAttributes.get(6) || that.assignedAttributes.get(7)) {
      object.setHeaderImageSrc();
    }
    if (this.assignedAttributes.get(9)) {
      if (that.assignedAttributes.get(9)) {
        if (!(this.imageContentIds != null ? this.imageContentIds.equals(that.imageContentIds) : that.imageContentIds == null)) {
          object.setImageContentIds(imageContentIds);
        }
      } else {
        object.setImageContentIds(imageContentIds);
      }
    } else if (this.assignedAttributes.get(10)) {
      if (that.assignedAttributes.get(10)) {
        if (!(this.imageResources != null ? this.imageResources.equals(that.imageResources) : that.imageResources == null)) {
          object.setImageResources(imageResources);
        }
      } else {
        object.setImageResources(imageResources);
      }
    } else if (that.assignedAttributes.get(9) || that.assignedAttributes.get(10)) {
      object.setImageContentIds();
    }
    if (this.assignedAttributes.get(14)) {
      if (that.assignedAttributes.get(14)) {
        // Compares the StringAttributeData values rather than resolved text, so no Context lookup
        // is needed to decide whether to update.
        if (!(this.actionText != null ? this.actionText.equals(that.actionText) : that.actionText == null)) {
          object.setActionText(actionText.toString(object.getContext()));
        }
      } else {
        object.setActionText(actionText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(14)) {
      object.setActionText();
    }
    if (this.assignedAttributes.get(2)) {
      if (this.headerColorAttr != that.headerColorAttr) {
        object.setHeaderColorAttr(headerColorAttr);
      }
    } else if (that.assignedAttributes.get(2)) {
      object.setHeaderColorAttr();
    }
    if (this.assignedAttributes.get(0)) {
      if (this.headerStyle != that.headerStyle) {
        object.setHeaderStyle(headerStyle);
      }
    } else if (that.assignedAttributes.get(0)) {
      object.setHeaderStyle();
    }
    if (this.assignedAttributes.get(11)) {
      if (that.assignedAttributes.get(11)) {
        if (!(this.paddingRes != null ? this.paddingRes.equals(that.paddingRes) : that.paddingRes == null)) {
          object.setPaddingRes(paddingRes);
        }
      } else {
        object.setPaddingRes(paddingRes);
      }
    } else if (that.assignedAttributes.get(11)) {
      object.setPaddingRes();
    }
    // Each swoop member is compared with the previous field of the same name, which is 0 whenever
    // the previous model used the other member.
    if (this.assignedAttributes.get(3)) {
      if (this.swoopColorAttrRes != that.swoopColorAttrRes) {
        object.setSwoopColorAttrRes(swoopColorAttrRes);
      }
    } else if (this.assignedAttributes.get(4)) {
      if (this.swoopColor != that.swoopColor) {
        object.setSwoopColor(swoopColor);
      }
    } else if (that.assignedAttributes.get(3) || that.assignedAttributes.get(4)) {
      object.setSwoopColorAttrRes();
    }
    if (this.assignedAttributes.get(13)) {
      if (that.assignedAttributes.get(13)) {
        if (!(this.descriptionText != null ? this.descriptionText.equals(that.descriptionText) : that.descriptionText == null)) {
          object.setDescriptionText(descriptionText.toString(object.getContext()));
        }
      } else {
        object.setDescriptionText(descriptionText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(13)) {
      object.setDescriptionText();
    }
    if (this.assignedAttributes.get(8)) {
      if (that.assignedAttributes.get(8)) {
        if (!(this.actionIconRes != null ? this.actionIconRes.equals(that.actionIconRes) : that.actionIconRes == null)) {
          object.setActionIconRes(actionIconRes);
        }
      } else {
        object.setActionIconRes(actionIconRes);
      }
    } else if (that.assignedAttributes.get(8)) {
      object.setActionIconRes();
    }
    if (this.assignedAttributes.get(15)) {
      // Only the presence of a listener is compared, so replacing one non-null listener with
      // another non-null one makes no call here; the setter runs when bit 15 was absent before or
      // one side is null.
      if (!that.assignedAttributes.get(15) || ((this.onActionClick == null) != (that.onActionClick == null))) {
        object.setOnActionClick(onActionClick);
      }
    } else if (that.assignedAttributes.get(15)) {
      object.setOnActionClick();
    }
    if (this.assignedAttributes.get(12)) {
      if (that.assignedAttributes.get(12)) {
        if (!(this.headerText != null ? this.headerText.equals(that.headerText) : that.headerText == null)) {
          object.setHeaderText(headerText.toString(object.getContext()));
        }
      } else {
        object.setHeaderText(headerText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(12)) {
      object.setHeaderText();
    }
  }

  /**
   * Runs after either bind: notifies the bound listener first, then checks that neither the bind
   * nor that listener changed the model.
   */
  @Override
  public void handlePostBind(final PageHeader object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Like the other listener setters, it calls onMutation before storing and returns this for
   * chaining.
   */
  @Override
  public PageHeaderModel_ onBind(OnModelBoundListener<PageHeaderModel_, PageHeader> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  /**
   * The unbound listener sees the view before the action click listener is removed, and that
   * removal keeps the view from holding the listener after unbinding.
   */
  @Override
  public void unbind(PageHeader object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    object.setOnActionClick((View.OnClickListener) null);
  }

  @Override
  public PageHeaderModel_ onUnbind(OnModelUnboundListener<PageHeaderModel_, PageHeader> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  /**
   * The model's listener runs before the base class handles the new visibility state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, PageHeader object) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PageHeaderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PageHeaderModel_, PageHeader> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  /**
   * Passes the visible fractions and pixel sizes to the listener, then to the base class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PageHeader object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PageHeaderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PageHeaderModel_, PageHeader> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  /**
   * Sets bit 0 so bind passes this style instead of calling setHeaderStyle().
   */
  @Override
  public PageHeaderModel_ headerStyle(@AttrRes int headerStyle) {
    assignedAttributes.set(0);
    onMutation();
    this.headerStyle = headerStyle;
    return this;
  }

  @AttrRes
  public int headerStyle() {
    return headerStyle;
  }

  @Override
  public PageHeaderModel_ descriptionStyle(@AttrRes int descriptionStyle) {
    assignedAttributes.set(1);
    onMutation();
    this.descriptionStyle = descriptionStyle;
    return this;
  }

  @AttrRes
  public int descriptionStyle() {
    return descriptionStyle;
  }

  @Override
  public PageHeaderModel_ headerColorAttr(@AttrRes int headerColorAttr) {
    assignedAttributes.set(2);
    onMutation();
    this.headerColorAttr = headerColorAttr;
    return this;
  }

  @AttrRes
  public int headerColorAttr() {
    return headerColorAttr;
  }

  /**
   * Sets bit 3 and clears bit 4 with swoopColor zeroed. Example: swoopColor(c) then
   * swoopColorAttrRes(a) ends with bit 3 only, swoopColor 0 and swoopColorAttrRes a, so it equals
   * a model given only swoopColorAttrRes(a).
   */
  @Override
  public PageHeaderModel_ swoopColorAttrRes(@AttrRes int swoopColorAttrRes) {
    assignedAttributes.set(3);
    assignedAttributes.clear(4);
    swoopColor = 0;
    onMutation();
    this.swoopColorAttrRes = swoopColorAttrRes;
    return this;
  }

  @AttrRes
  public int swoopColorAttrResInt() {
    return swoopColorAttrRes;
  }

  /**
   * The mirror of swoopColorAttrRes: sets bit 4, clears bit 3 and zeroes swoopColorAttrRes.
   */
  @Override
  public PageHeaderModel_ swoopColor(@ColorInt int swoopColor) {
    assignedAttributes.set(4);
    assignedAttributes.clear(3);
    swoopColorAttrRes = 0;
    onMutation();
    this.swoopColor = swoopColor;
    return this;
  }

  @ColorInt
  public int swoopColorInt() {
    return swoopColor;
  }

  /**
   * Sets bit 5 and clears bits 6 and 7 with their fields reset. A null Drawable is accepted and
   * reaches the view through setHeaderImageSrc(Drawable).
   */
  @Override
  public PageHeaderModel_ headerImageSrc(Drawable headerImageSrc) {
    assignedAttributes.set(5);
    assignedAttributes.clear(6);
    headerImageResource = 0;
    assignedAttributes.clear(7);
    headerImageContentId = null;
    onMutation();
    this.headerImageSrc = headerImageSrc;
    return this;
  }

  public Drawable headerImageSrcDrawable() {
    return headerImageSrc;
  }

  /**
   * Sets bit 6 and clears bits 5 and 7 with their fields set to null.
   */
  @Override
  public PageHeaderModel_ headerImageResource(@DrawableRes int headerImageResource) {
    assignedAttributes.set(6);
    assignedAttributes.clear(5);
    headerImageSrc = null;
    assignedAttributes.clear(7);
    headerImageContentId = null;
    onMutation();
    this.headerImageResource = headerImageResource;
    return this;
  }

  @DrawableRes
  public int headerImageResourceInt() {
    return headerImageResource;
  }

  /**
   * A null id throws IllegalArgumentException before any state changes; otherwise bit 7 is set and
   * bits 5 and 6 are cleared.
   */
  @Override
  public PageHeaderModel_ headerImageContentId(@NotNull String headerImageContentId) {
    if (headerImageContentId == null) {
      throw new IllegalArgumentException("headerImageContentId cannot be null");
    }
    assignedAttributes.set(7);
    assignedAttributes.clear(5);
    headerImageSrc = null;
    assignedAttributes.clear(6);
    headerImageResource = 0;
    onMutation();
    this.headerImageContentId = headerImageContentId;
    return this;
  }

  public String headerImageContentIdString() {
    return headerImageContentId;
  }

  /**
   * Accepts null, unlike the list and padding setters; bit 8 is set either way.
   */
  @Override
  public PageHeaderModel_ actionIconRes(@Nullable @DrawableRes Integer actionIconRes) {
    assignedAttributes.set(8);
    onMutation();
    this.actionIconRes = actionIconRes;
    return this;
  }

  @Nullable
  @DrawableRes
  public Integer actionIconRes() {
    return actionIconRes;
  }

  /**
   * A null list throws before any change. The list is stored as given, not copied, so later
   * changes to it affect equals, hashCode and the bind comparison.
   */
  @Override
  public PageHeaderModel_ imageContentIds(@NotNull List<String> imageContentIds) {
    if (imageContentIds == null) {
      throw new IllegalArgumentException("imageContentIds cannot be null");
    }
    assignedAttributes.set(9);
    assignedAttributes.clear(10);
    imageResources = null;
    onMutation();
    this.imageContentIds = imageContentIds;
    return this;
  }

  public List<String> imageContentIdsList() {
    return imageContentIds;
  }

  /**
   * The same rules as imageContentIds, with bit 10 set and the other list set to null.
   */
  @Override
  public PageHeaderModel_ imageResources(@NotNull List<Integer> imageResources) {
    if (imageResources == null) {
      throw new IllegalArgumentException("imageResources cannot be null");
    }
    assignedAttributes.set(10);
    assignedAttributes.clear(9);
    imageContentIds = null;
    onMutation();
    this.imageResources = imageResources;
    return this;
  }

  public List<Integer> imageResourcesList() {
    return imageResources;
  }

  /**
   * Rejects null, so a set bit 11 always carries a SpacingAttrRes to the view.
   */
  @Override
  public PageHeaderModel_ paddingRes(@NotNull SpacingAttrRes paddingRes) {
    if (paddingRes == null) {
      throw new IllegalArgumentException("paddingRes cannot be null");
    }
    assignedAttributes.set(11);
    onMutation();
    this.paddingRes = paddingRes;
    return this;
  }

  public SpacingAttrRes paddingRes() {
    return paddingRes;
  }

  /**
   * Resolves the stored text with the caller's Context, the same way bind does with the view's.
   */
  public CharSequence getHeaderText(Context context) {
    return headerText.toString(context);
  }

  /**
   * onMutation runs and bit 12 is set before the null check, so a null argument throws
   * IllegalArgumentException after those two steps and leaves the stored text unchanged.
   */
  @Override
  public PageHeaderModel_ headerText(@NotNull CharSequence headerText) {
    onMutation();
    assignedAttributes.set(12);
    if (headerText == null) {
      throw new IllegalArgumentException("headerText cannot be null");
    }
    this.headerText.setValue(headerText);
    return this;
  }

  @Override
  public PageHeaderModel_ headerText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(12);
    this.headerText.setValue(stringRes);
    return this;
  }

  /**
   * Stores the resource id with its format arguments; formatting happens when the text is resolved
   * against a Context.
   */
  @Override
  public PageHeaderModel_ headerText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(12);
    this.headerText.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * The plural form is picked by quantity when the text is resolved, and formatArgs may be null.
   */
  @Override
  public PageHeaderModel_ headerTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      @Nullable Object... formatArgs) {
    onMutation();
    assignedAttributes.set(12);
    this.headerText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the stored description with the caller's Context.
   */
  public CharSequence getDescriptionText(Context context) {
    return descriptionText.toString(context);
  }

  /**
   * The same order as headerText: onMutation and bit 13 come before the null check.
   */
  @Override
  public PageHeaderModel_ descriptionText(@NotNull CharSequence descriptionText) {
    onMutation();
    assignedAttributes.set(13);
    if (descriptionText == null) {
      throw new IllegalArgumentException("descriptionText cannot be null");
    }
    this.descriptionText.setValue(descriptionText);
    return this;
  }

  @Override
  public PageHeaderModel_ descriptionText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(13);
    this.descriptionText.setValue(stringRes);
    return this;
  }

  @Override
  public PageHeaderModel_ descriptionText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(13);
    this.descriptionText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public PageHeaderModel_ descriptionTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      @Nullable Object... formatArgs) {
    onMutation();
    assignedAttributes.set(13);
    this.descriptionText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the stored action text with the caller's Context.
   */
  public CharSequence getActionText(Context context) {
    return actionText.toString(context);
  }

  /**
   * The same order as headerText: onMutation and bit 14 come before the null check.
   */
  @Override
  public PageHeaderModel_ actionText(@NotNull CharSequence actionText) {
    onMutation();
    assignedAttributes.set(14);
    if (actionText == null) {
      throw new IllegalArgumentException("actionText cannot be null");
    }
    this.actionText.setValue(actionText);
    return this;
  }

  @Override
  public PageHeaderModel_ actionText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(14);
    this.actionText.setValue(stringRes);
    return this;
  }

  @Override
  public PageHeaderModel_ actionText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(14);
    this.actionText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public PageHeaderModel_ actionTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      @Nullable Object... formatArgs) {
    onMutation();
    assignedAttributes.set(14);
    this.actionText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Wraps the model listener so that a click can reach it with this model and the view; null
   * stores a null listener. Bit 15 is set in both cases, so bind passes null explicitly rather
   * than calling setOnActionClick().
   */
  @Override
  public PageHeaderModel_ onActionClick(OnModelClickListener<PageHeaderModel_, PageHeader> listener) {
    assignedAttributes.set(15);
    onMutation();
    if (listener == null) {
      onActionClick = null;
    } else {
      onActionClick = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  /**
   * Stores the plain listener as given; bit 15 is set even for null.
   */
  @Override
  public PageHeaderModel_ onActionClick(View.OnClickListener onActionClick) {
    assignedAttributes.set(15);
    onMutation();
    this.onActionClick = onActionClick;
    return this;
  }

  public View.OnClickListener onActionClick() {
    return onActionClick;
  }

  /**
   * The id overloads delegate to the base class and only narrow the return type so chained calls
   * stay on this model.
   */
  @Override
  public PageHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PageHeaderModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PageHeaderModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PageHeaderModel_ id(@org.jetbrains.annotations.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PageHeaderModel_ id(@org.jetbrains.annotations.Nullable CharSequence key1,
      @org.jetbrains.annotations.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public PageHeaderModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Always throws, because the view comes from buildView rather than a layout resource.
   */
  @Override
  public PageHeaderModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Even with an override set, getSpanSize here always returns the full span count.
   */
  @Override
  public PageHeaderModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PageHeaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PageHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PageHeaderModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Always throws, for the same reason as layout.
   */
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Returns every field to its initial value and clears all bits, so a bind after reset applies
   * only defaults. The text holders are replaced rather than cleared, so a StringAttributeData
   * read through a getter before reset is not altered.
   */
  @Override
  public PageHeaderModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    headerStyle = 0;
    descriptionStyle = 0;
    headerColorAttr = 0;
    swoopColorAttrRes = 0;
    swoopColor = 0;
    headerImageSrc = null;
    headerImageResource = 0;
    headerImageContentId = null;
    actionIconRes = null;
    imageContentIds = null;
    imageResources = null;
    paddingRes = null;
    headerText = new StringAttributeData();
    descriptionText = new StringAttributeData();
    actionText = new StringAttributeData();
    onActionClick = null;
    super.reset();
    return this;
  }

  /**
   * Listeners count only by whether they are null, since new listener objects are usually built on
   * every controller pass; every attribute value is compared by value.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PageHeaderModel_)) return false;
    if (!super.equals(o)) return false;
    PageHeaderModel_ that = (PageHeaderModel_) o;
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
    if (headerStyle != that.headerStyle) {
      return false;
    }
    if (descriptionStyle != that.descriptionStyle) {
      return false;
    }
    if (headerColorAttr != that.headerColorAttr) {
      return false;
    }
    if (swoopColorAttrRes != that.swoopColorAttrRes) {
      return false;
    }
    if (swoopColor != that.swoopColor) {
      return false;
    }
    if (headerImageSrc != null ? !headerImageSrc.equals(that.headerImageSrc) : that.headerImageSrc != null) {
      return false;
    }
    if (headerImageResource != that.headerImageResource) {
      return false;
    }
    if (headerImageContentId != null ? !headerImageContentId.equals(that.headerImageContentId) : that.headerImageContentId != null) {
      return false;
    }
    if (actionIconRes != null ? !actionIconRes.equals(that.actionIconRes) : that.actionIconRes != null) {
      return false;
    }
    if (imageContentIds != null ? !imageContentIds.equals(that.imageContentIds) : that.imageContentIds != null) {
      return false;
    }
    if (imageResources != null ? !imageResources.equals(that.imageResources) : that.imageResources != null) {
      return false;
    }
    if (paddingRes != null ? !paddingRes.equals(that.paddingRes) : that.paddingRes != null) {
      return false;
    }
    if (headerText != null ? !headerText.equals(that.headerText) : that.headerText != null) {
      return false;
    }
    if (descriptionText != null ? !descriptionText.equals(that.descriptionText) : that.descriptionText != null) {
      return false;
    }
    if (actionText != null ? !actionText.equals(that.actionText) : that.actionText != null) {
      return false;
    }
    if ((onActionClick == null) != (that.onActionClick == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mixes each field with the usual 31 multiplier, using 1 or 0 for listeners, so models that
   * equals treats as equal produce the same hash.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + headerStyle;
    result = 31 * result + descriptionStyle;
    result = 31 * result + headerColorAttr;
    result = 31 * result + swoopColorAttrRes;
    result = 31 * result + swoopColor;
    result = 31 * result + (headerImageSrc != null ? headerImageSrc.hashCode() : 0);
    result = 31 * result + headerImageResource;
    result = 31 * result + (headerImageContentId != null ? headerImageContentId.hashCode() : 0);
    result = 31 * result + (actionIconRes != null ? actionIconRes.hashCode() : 0);
    result = 31 * result + (imageContentIds != null ? imageContentIds.hashCode() : 0);
    result = 31 * result + (imageResources != null ? imageResources.hashCode() : 0);
    result = 31 * result + (paddingRes != null ? paddingRes.hashCode() : 0);
    result = 31 * result + (headerText != null ? headerText.hashCode() : 0);
    result = 31 * result + (descriptionText != null ? descriptionText.hashCode() : 0);
    result = 31 * result + (actionText != null ? actionText.hashCode() : 0);
    result = 31 * result + (onActionClick != null ? 1 : 0);
    return result;
  }

  /**
   * Lists the attribute values, then the base model's description; listeners other than
   * onActionClick are left out.
   */
  @Override
  public String toString() {
    return "PageHeaderModel_{" +
        "headerStyle_Int=" + headerStyle +
        ", descriptionStyle_Int=" + descriptionStyle +
        ", headerColorAttr_Int=" + headerColorAttr +
        ", swoopColorAttrRes_Int=" + swoopColorAttrRes +
        ", swoopColor_Int=" + swoopColor +
        ", headerImageSrc_Drawable=" + headerImageSrc +
        ", headerImageResource_Int=" + headerImageResource +
        ", headerImageContentId_String=" + headerImageContentId +
        ", actionIconRes_Integer=" + actionIconRes +
        ", imageContentIds_List=" + imageContentIds +
        ", imageResources_List=" + imageResources +
        ", paddingRes_SpacingAttrRes=" + paddingRes +
        ", headerText_StringAttributeData=" + headerText +
        ", descriptionText_StringAttributeData=" + descriptionText +
        ", actionText_StringAttributeData=" + actionText +
        ", onActionClick_OnClickListener=" + onActionClick +
        "}" + super.toString();
  }

  /**
   * Always takes the whole row: with a span count of 3, the header occupies all 3 spans at any
   * position.
   */
  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    return spanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
