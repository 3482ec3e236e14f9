/*
 * Describes one full-width conversation card in an Epoxy list and pushes its settings onto a
 * ConversationCard view. Builder setters store each value in a field and mark a bit in
 * assignedAttributes, and bind then walks those bits so that each view property gets either the
 * stored value or the view's no-argument setter. Some properties can come from exclusive sources
 * (a drawable, resource id or content id for the image; an int or drawable for each action icon).
 * These share a group of bits, and each setter clears its siblings. The diffing bind compares
 * against the previously bound model and touches only properties whose assignment or value
 * changed, judging change the same way equals and hashCode do. The pre- and post-bind hooks check
 * that the model's hash has not changed since it was added to a controller.
 */
package life.league.genesis.widget.card;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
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

import life.league.genesis.widget.model.SpacingAttrRes;

/**
 * Bit map for assignedAttributes: 1–2 left action icon (int, drawable), 3–4 right action icon
 * (int, drawable), 5–7 main image (drawable, resource id, content id), 8 margin, 9 top overlay
 * text, 10 left action text, 11 right action text, 12 title, 13 description, 14–16 card, left
 * action and right action click listeners. Offline has no bit and is pushed on every full bind.
 */
public class ConversationCardModel_ extends EpoxyModel<ConversationCard>
    implements GeneratedModel<ConversationCard>, ConversationCardModelBuilder {
  /**
   * Lifecycle callbacks registered through onBind, onUnbind and the two visibility registrations;
   * equals and hashCode look only at whether each is null, so replacing one non-null callback with
   * another does not change the model's identity.
   */
  private OnModelBoundListener<ConversationCardModel_, ConversationCard> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ConversationCardModel_, ConversationCard> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ConversationCardModel_, ConversationCard> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ConversationCardModel_, ConversationCard> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Holds indices up to 16. A set bit means the caller assigned that attribute, and bind relies on
   * it to choose between the stored value and the view's no-argument setter.
   */
  private final BitSet assignedAttributes = new BitSet(17);
  /**
   * Defaults to false and is always sent to the view in a full bind, because no bit tracks whether
   * it was assigned.
   */
  private boolean offline_Boolean = false;
  /**
   * Resource id for the left action icon, used when bit 1 is set; the drawable setter puts it back
   * to 0 so equals and hashCode do not see a stale id.
   */
  private int actionLeftImageSrc_Int = 0;
  /**
   * Drawable alternative for the left action icon, used when bit 2 is set; the int setter resets
   * it to null, so at most one side of the pair carries data.
   */
  private Drawable actionLeftImageSrc_Drawable = null;
  private int actionRightImageSrc_Int = 0;
  private Drawable actionRightImageSrc_Drawable = null;
  /**
   * Main image drawable (bit 5); the resource-id and content-id setters null it, and this setter
   * zeroes or nulls their fields in turn.
   */
  private Drawable imageSrc_Drawable = null;
  private int imageSrc_Int = 0;
  /**
   * Content id for the main image (bit 7); its setter rejects null, so a set bit 7 always comes
   * with a non-null value.
   */
  private String imageContentId_String;
  /**
   * Stays null until marginRes is called; bind uses bit 8 rather than a null check to decide what
   * to send.
   */
  private SpacingAttrRes marginRes_SpacingAttrRes;

  /**
   * Each text holder can keep literal text, a string resource, a formatted resource or a plural
   * resource, and it is resolved against a Context only at bind time or in the getters.
   */
  private StringAttributeData topOverlayText_StringAttributeData = new StringAttributeData();

  private StringAttributeData leftActionText_StringAttributeData = new StringAttributeData();

  private StringAttributeData rightActionText_StringAttributeData = new StringAttributeData();

  private StringAttributeData titleText_StringAttributeData = new StringAttributeData();

  private StringAttributeData descriptionText_StringAttributeData = new StringAttributeData();

  /**
   * Click listeners may hold either a plain View.OnClickListener or a wrapped model-aware
   * listener; both reach the view as View.OnClickListener.
   */
  private View.OnClickListener onClick_OnClickListener = null;
  private View.OnClickListener onLeftActionClick_OnClickListener = null;
  private View.OnClickListener onRightActionClick_OnClickListener = null;

  public ConversationCardModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public ConversationCard buildView(ViewGroup parent) {
    ConversationCard v = new ConversationCard(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ConversationCard view,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void bind(ConversationCard view) {
    super.bind(view);
    if (assignedAttributes.get(10)) {
      view.setLeftActionText(leftActionText_StringAttributeData.toString(view.getContext()));
    } else {
      view.setLeftActionText();
    }
    // Image precedence follows bits 5, 6, 7: drawable, then resource id, then content id. The
    // setters keep at most one of these bits set, so in practice exactly one branch applies or
    // none does.
    if (assignedAttributes.get(5)) {
      view.setImageSrc(imageSrc_Drawable);
    } else if (assignedAttributes.get(6)) {
      view.setImageSrc(imageSrc_Int);
    } else if (assignedAttributes.get(7)) {
      view.setImageContentId(imageContentId_String);
    } else {
      view.setImageSrc();
    }
    if (assignedAttributes.get(11)) {
      view.setRightActionText(rightActionText_StringAttributeData.toString(view.getContext()));
    } else {
      view.setRightActionText();
    }
    if (assignedAttributes.get(16)) {
      view.setOnRightActionClick(onRightActionClick_OnClickListener);
    } else {
      view.setOnRightActionClick();
    }
    if (assignedAttributes.get(8)) {
      view.setMarginRes(marginRes_SpacingAttrRes);
    } else {
      view.setMarginRes();
    }
    if (assignedAttributes.get(9)) {
      view.setTopOverlayText(topOverlayText_StringAttributeData.toString(view.getContext()));
    } else {
      view.setTopOverlayText();
    }
    if (assignedAttributes.get(14)) {
      view.setOnClick(onClick_OnClickListener);
    } else {
      view.setOnClick();
    }
    // Sent unconditionally: with no assignment bit, the field's value (false by default) is the
    // only source.
    view.setOffline(offline_Boolean);
    if (assignedAttributes.get(15)) {
      view.setOnLeftActionClick(onLeftActionClick_OnClickListener);
    } else {
      view.setOnLeftActionClick();
    }
    // Int resource (bit 1) is checked before drawable (bit 2); the setters keep these exclusive.
    if (assignedAttributes.get(1)) {
      view.setActionLeftImageSrc(actionLeftImageSrc_Int);
    } else if (assignedAttributes.get(2)) {
      view.setActionLeftImageSrc(actionLeftImageSrc_Drawable);
    } else {
      view.setActionLeftImageSrc();
    }
    if (assignedAttributes.get(12)) {
      view.setTitleText(titleText_StringAttributeData.toString(view.getContext()));
    } else {
      view.setTitleText();
    }
    if (assignedAttributes.get(13)) {
      view.setDescriptionText(descriptionText_StringAttributeData.toString(view.getContext()));
    } else {
      view.setDescriptionText();
    }
    // The right action icon follows the same int-then-drawable rule as the left, using bits 3 and
    // 4.
    if (assignedAttributes.get(3)) {
      view.setActionRightImageSrc(actionRightImageSrc_Int);
    } else if (assignedAttributes.get(4)) {
      view.setActionRightImageSrc(actionRightImageSrc_Drawable);
    } else {
      view.setActionRightImageSrc();
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public void bind(ConversationCard view, EpoxyModel previousModel) {
    if (!(previousModel instanceof ConversationCardModel_)) {
      bind(view);
      return;
    }
    ConversationCardModel_ that = (ConversationCardModel_) previousModel;
    super.bind(view);
    if (assignedAttributes.get(10)) {
      if (that.assignedAttributes.get(10)) {
        // Text is compared on the unresolved holders, so the Context is used only when a change is
        // found. For example, "Reply" before and "Reply" now leaves the view alone, while "Send"
        // now calls setLeftActionText with the resolved text.
        if (leftActionText_StringAttributeData != null ? !leftActionText_StringAttributeData.equals(that.leftActionText_StringAttributeData) : that.leftActionText_StringAttributeData != null) {
          view.setLeftActionText(leftActionText_StringAttributeData.toString(view.getContext()));
        }
      } else {
        view.setLeftActionText(leftActionText_StringAttributeData.toString(view.getContext()));
      }
    } else if (that.assignedAttributes.get(10)) {
      view.setLeftActionText();
    }
    if (assignedAttributes.get(5)) {
      if (that.assignedAttributes.get(5)) {
        if (imageSrc_Drawable != null ? !imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null) {
          view.setImageSrc(imageSrc_Drawable);
        }
      } else {
        view.setImageSrc(imageSrc_Drawable);
      }
    } else if (assignedAttributes.get(6)) {
      // The resource-id branch compares only the integer fields, without checking the previous
      // model's bit. A previous model that used another image source has imageSrc_Int of 0, so any
      // nonzero id differs from it and is pushed.
      if (imageSrc_Int != that.imageSrc_Int) {
        view.setImageSrc(imageSrc_Int);
      }
    } else if (assignedAttributes.get(7)) {
      if (that.assignedAttributes.get(7)) {
        if (imageContentId_String != null ? !imageContentId_String.equals(that.imageContentId_String) : that.imageContentId_String != null) {
          view.setImageContentId(imageContentId_String);
        }
      } else {
        view.setImageContentId(imageContentId_String);
      }
    } else if (that.assignedAttributes.get(5)
         || that.assignedAttributes.get(6)
         || that.assignedAttributes.get(7)) {
      view.setImageSrc();
    }
    if (assignedAttributes.get(11)) {
      if (that.assignedAttributes.get(11)) {
        if (rightActionText_StringAttributeData != null ? !rightActionText_StringAttributeData.equals(that.rightActionText_StringAttributeData) : that.rightActionText_StringAttributeData != null) {
          view.setRightActionText(rightActionText_StringAttributeData.toString(view.getContext()));
        }
      } else {
        view.setRightActionText(rightActionText_StringAttributeData.toString(view.getContext()));
      }
    } else if (that.assignedAttributes.get(11)) {
      view.setRightActionText();
    }
    if (assignedAttributes.get(16)) {
      // Listeners count as changed only when they differ in being null, or when the previous model
      // never assigned one; this matches equals and hashCode, so a swap between two non-null
      // listeners does not call the setter here.
      if (!that.assignedAttributes.get(16) || (onRightActionClick_OnClickListener == null) != (that.onRightActionClick_OnClickListener == null)) {
        view.setOnRightActionClick(onRightActionClick_OnClickListener);
      }
    } else if (that.assignedAttributes.get(16)) {
      view.setOnRightActionClick();
    }
    if (assignedAttributes.get(8)) {
      if (that.assignedAttributes.get(8)) {
        if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
          view.setMarginRes(marginRes_SpacingAttrRes);
        }
      } else {
        view.setMarginRes(marginRes_SpacingAttrRes);
      }
    } else if (that.assignedAttributes.get(8)) {
      view.setMarginRes();
    }
    if (assignedAttributes.get(9)) {
      if (that.assignedAttributes.get(9)) {
        if (topOverlayText_StringAttributeData != null ? !topOverlayText_StringAttributeData.equals(that.topOverlayText_StringAttributeData) : that.topOverlayText_StringAttributeData != null) {
          view.setTopOverlayText(topOverlayText_StringAttributeData.toString(view.getContext()));
        }
      } else {
        view.setTopOverlayText(topOverlayText_StringAttributeData.toString(view.getContext()));
      }
    } else if (that.assignedAttributes.get(9)) {
      view.setTopOverlayText();
    }
    if (assignedAttributes.get(14)) {
      if (!that.assignedAttributes.get(14) || (onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
        view.setOnClick(onClick_OnClickListener);
      }
    } else if (that.assignedAttributes.get(14)) {
      view.setOnClick();
    }
    // Offline has no bit, so the two stored booleans are compared directly; for example, false
    // before and true now calls setOffline(true).
    if (offline_Boolean != that.offline_Boolean) {
      view.setOffline(offline_Boolean);
    }
    if (assignedAttributes.get(15)) {
      if (!that.assignedAttributes.get(15) || (onLeftActionClick_OnClickListener == null) != (that.onLeftActionClick_OnClickListener == null)) {
        view.setOnLeftActionClick(onLeftActionClick_OnClickListener);
      }
    } else if (that.assignedAttributes.get(15)) {
      view.setOnLeftActionClick();
    }
    if (assignedAttributes.get(1)) {
      // Same int-only comparison as the main image resource id: a previous model that used a
      // drawable had 0 here.
      if (actionLeftImageSrc_Int != that.actionLeftImageSrc_Int) {
        view.setActionLeftImageSrc(actionLeftImageSrc_Int);
      }
    } else if (assignedAttributes.get(2)) {
      if (that.assignedAttributes.get(2)) {
        if (actionLeftImageSrc_Drawable != null ? !actionLeftImageSrc_Drawable.equals(that.actionLeftImageSrc_Drawable) : that.actionLeftImageSrc_Drawable != null) {
          view.setActionLeftImageSrc(actionLeftImageSrc_Drawable);
        }
      } else {
        view.setActionLeftImageSrc(actionLeftImageSrc_Drawable);
      }
    } else if (that.assignedAttributes.get(1)
         || that.assignedAttributes.get(2)) {
      view.setActionLeftImageSrc();
    }
    if (assignedAttributes.get(12)) {
      if (that.assignedAttributes.get(12)) {
        if (titleText_StringAttributeData != null ? !titleText_StringAttributeData.equals(that.titleText_StringAttributeData) : that.titleText_StringAttributeData != null) {
          view.setTitleText(titleText_StringAttributeData.toString(view.getContext()));
        }
      } else {
        view.setTitleText(titleText_StringAttributeData.toString(view.getContext()));
      }
    } else if (that.assignedAttributes.get(12)) {
      view.setTitleText();
    }
    if (assignedAttributes.get(13)) {
      if (that.assignedAttributes.get(13)) {
        if (descriptionText_StringAttributeData != null ? !descriptionText_StringAttributeData.equals(that.descriptionText_StringAttributeData) : that.descriptionText_StringAttributeData != null) {
          view.setDescriptionText(descriptionText_StringAttributeData.toString(view.getContext()));
        }
      } else {
        view.setDescriptionText(descriptionText_StringAttributeData.toString(view.getContext()));
      }
    } else if (that.assignedAttributes.get(13)) {
      view.setDescriptionText();
    }
    if (assignedAttributes.get(3)) {
      if (actionRightImageSrc_Int != that.actionRightImageSrc_Int) {
        view.setActionRightImageSrc(actionRightImageSrc_Int);
      }
    } else if (assignedAttributes.get(4)) {
      if (that.assignedAttributes.get(4)) {
        if (actionRightImageSrc_Drawable != null ? !actionRightImageSrc_Drawable.equals(that.actionRightImageSrc_Drawable) : that.actionRightImageSrc_Drawable != null) {
          view.setActionRightImageSrc(actionRightImageSrc_Drawable);
        }
      } else {
        view.setActionRightImageSrc(actionRightImageSrc_Drawable);
      }
    } else if (that.assignedAttributes.get(3)
         || that.assignedAttributes.get(4)) {
      view.setActionRightImageSrc();
    }
  }

  @Override
  public void handlePostBind(final ConversationCard object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ConversationCardModel_ onBind(
      OnModelBoundListener<ConversationCardModel_, ConversationCard> listener) {
    // onMutation runs before storing the callback. Because equals tracks its nullness, adding or
    // removing it changes how diffing sees the model.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ConversationCard view) {
    // Fires the unbind callback first and then clears all three click listeners on the view, so a
    // recycled card holds no listener belonging to this model until the next bind sets them again.
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
    view.setOnClick(null);
    view.setOnLeftActionClick(null);
    view.setOnRightActionClick(null);
  }

  @Override
  public ConversationCardModel_ onUnbind(
      OnModelUnboundListener<ConversationCardModel_, ConversationCard> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      @NonNull final ConversationCard object) {
    // The model-specific callback is notified before the base class handles the same visibility
    // state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ConversationCardModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ConversationCardModel_, ConversationCard> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ConversationCard object) {
    // The callback receives the visible percentages and pixel sizes unchanged, and the base class
    // is notified afterwards.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ConversationCardModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ConversationCardModel_, ConversationCard> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ConversationCardModel_ offline(boolean offline) {
    // Unlike the other attributes, this sets no bit: false is both the default and an explicit
    // value.
    onMutation();
    this.offline_Boolean = offline;
    return this;
  }

  public boolean offline() {
    return offline_Boolean;
  }

  @Override
  public ConversationCardModel_ actionLeftImageSrc(@DrawableRes int actionLeftImageSrc) {
    // Choosing a resource id sets bit 1 and clears bit 2 and the drawable field. For example,
    // actionLeftImageSrc(drawable) followed by actionLeftImageSrc(id) leaves only bit 1 set and a
    // null drawable.
    assignedAttributes.set(1);
    assignedAttributes.clear(2);
    actionLeftImageSrc_Drawable = null;
    onMutation();
    this.actionLeftImageSrc_Int = actionLeftImageSrc;
    return this;
  }

  public int actionLeftImageSrcInt() {
    return actionLeftImageSrc_Int;
  }

  @Override
  public ConversationCardModel_ actionLeftImageSrc(Drawable actionLeftImageSrc) {
    // Mirror of the int overload: sets bit 2, clears bit 1 and zeroes the resource id.
    assignedAttributes.set(2);
    assignedAttributes.clear(1);
    actionLeftImageSrc_Int = 0;
    onMutation();
    this.actionLeftImageSrc_Drawable = actionLeftImageSrc;
    return this;
  }

  public Drawable actionLeftImageSrcDrawable() {
    return actionLeftImageSrc_Drawable;
  }

  @Override
  public ConversationCardModel_ actionRightImageSrc(@DrawableRes int actionRightImageSrc) {
    // Same exclusive pairing for the right action icon, using bits 3 (int) and 4 (drawable).
    assignedAttributes.set(3);
    assignedAttributes.clear(4);
    actionRightImageSrc_Drawable = null;
    onMutation();
    this.actionRightImageSrc_Int = actionRightImageSrc;
    return this;
  }

  public int actionRightImageSrcInt() {
    return actionRightImageSrc_Int;
  }

  @Override
  public ConversationCardModel_ actionRightImageSrc(Drawable actionRightImageSrc) {
    // Drawable side of the right action icon: sets bit 4 and clears bit 3 and its id.
    assignedAttributes.set(4);
    assignedAttributes.clear(3);
    actionRightImageSrc_Int = 0;
    onMutation();
    this.actionRightImageSrc_Drawable = actionRightImageSrc;
    return this;
  }

  public Drawable actionRightImageSrcDrawable() {
    return actionRightImageSrc_Drawable;
  }

  @Override
  public ConversationCardModel_ imageSrc(Drawable imageSrc) {
    // Choosing a drawable clears both other image sources: the resource id goes to 0 and the
    // content id to null, along with bits 6 and 7.
    assignedAttributes.set(5);
    assignedAttributes.clear(6);
    imageSrc_Int = 0;
    assignedAttributes.clear(7);
    imageContentId_String = null;
    onMutation();
    this.imageSrc_Drawable = imageSrc;
    return this;
  }

  public Drawable imageSrcDrawable() {
    return imageSrc_Drawable;
  }

  @Override
  public ConversationCardModel_ imageSrc(@DrawableRes int imageSrc) {
    // Choosing a resource id clears the drawable and the content id and their bits 5 and 7.
    assignedAttributes.set(6);
    assignedAttributes.clear(5);
    imageSrc_Drawable = null;
    assignedAttributes.clear(7);
    imageContentId_String = null;
    onMutation();
    this.imageSrc_Int = imageSrc;
    return this;
  }

  public int imageSrcInt() {
    return imageSrc_Int;
  }

  @Override
  public ConversationCardModel_ imageContentId(@NonNull String imageContentId) {
    // Rejects null before any bit or field changes, so a failed call leaves the previous image
    // choice intact.
    if (imageContentId == null) {
      throw new IllegalArgumentException("imageContentId cannot be null");
    }
    // Choosing a content id clears the drawable and resource-id sources and their bits 5 and 6.
    assignedAttributes.set(7);
    assignedAttributes.clear(5);
    imageSrc_Drawable = null;
    assignedAttributes.clear(6);
    imageSrc_Int = 0;
    onMutation();
    this.imageContentId_String = imageContentId;
    return this;
  }

  public String imageContentIdString() {
    return imageContentId_String;
  }

  @Override
  public ConversationCardModel_ marginRes(@NonNull SpacingAttrRes marginRes) {
    // Same early null rejection; the margin has no sibling source to clear.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes.set(8);
    onMutation();
    this.marginRes_SpacingAttrRes = marginRes;
    return this;
  }

  public SpacingAttrRes marginRes() {
    return marginRes_SpacingAttrRes;
  }

  /**
   * Resolves the stored text with the caller's Context, the same way bind resolves it with the
   * view's Context.
   */
  public CharSequence getTopOverlayText(Context context) {
    return topOverlayText_StringAttributeData.toString(context);
  }

  @Override
  public ConversationCardModel_ topOverlayText(@NonNull CharSequence topOverlayText) {
    // onMutation and bit 9 come before the null check. All four overloads write into the same
    // holder, so the last call wins whatever its form.
    this.onMutation();
    assignedAttributes.set(9);
    if (topOverlayText == null) {
      throw new IllegalArgumentException("topOverlayText cannot be null");
    }
    this.topOverlayText_StringAttributeData.setValue(topOverlayText);
    return this;
  }

  @Override
  public ConversationCardModel_ topOverlayText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(9);
    this.topOverlayText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public ConversationCardModel_ topOverlayText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(9);
    this.topOverlayText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ConversationCardModel_ topOverlayTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(9);
    this.topOverlayText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getLeftActionText(Context context) {
    return leftActionText_StringAttributeData.toString(context);
  }

  @Override
  public ConversationCardModel_ leftActionText(@NonNull CharSequence leftActionText) {
    // Left action text uses bit 10 and follows the same rules as the top overlay text, including
    // the null check coming after the bit is set.
    this.onMutation();
    assignedAttributes.set(10);
    if (leftActionText == null) {
      throw new IllegalArgumentException("leftActionText cannot be null");
    }
    this.leftActionText_StringAttributeData.setValue(leftActionText);
    return this;
  }

  @Override
  public ConversationCardModel_ leftActionText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(10);
    this.leftActionText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public ConversationCardModel_ leftActionText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(10);
    this.leftActionText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ConversationCardModel_ leftActionTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(10);
    this.leftActionText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getRightActionText(Context context) {
    return rightActionText_StringAttributeData.toString(context);
  }

  @Override
  public ConversationCardModel_ rightActionText(@NonNull CharSequence rightActionText) {
    // Right action text uses bit 11 and the same four input forms.
    this.onMutation();
    assignedAttributes.set(11);
    if (rightActionText == null) {
      throw new IllegalArgumentException("rightActionText cannot be null");
    }
    this.rightActionText_StringAttributeData.setValue(rightActionText);
    return this;
  }

  @Override
  public ConversationCardModel_ rightActionText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(11);
    this.rightActionText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public ConversationCardModel_ rightActionText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(11);
    this.rightActionText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ConversationCardModel_ rightActionTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(11);
    this.rightActionText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getTitleText(Context context) {
    return titleText_StringAttributeData.toString(context);
  }

  @Override
  public ConversationCardModel_ titleText(@NonNull CharSequence titleText) {
    // Title text uses bit 12; bind sends it only when assigned, and otherwise calls
    // setTitleText().
    this.onMutation();
    assignedAttributes.set(12);
    if (titleText == null) {
      throw new IllegalArgumentException("titleText cannot be null");
    }
    this.titleText_StringAttributeData.setValue(titleText);
    return this;
  }

  @Override
  public ConversationCardModel_ titleText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(12);
    this.titleText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public ConversationCardModel_ titleText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(12);
    this.titleText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ConversationCardModel_ titleTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(12);
    this.titleText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getDescriptionText(Context context) {
    return descriptionText_StringAttributeData.toString(context);
  }

  @Override
  public ConversationCardModel_ descriptionText(@NonNull CharSequence descriptionText) {
    // Description text uses bit 13, with the same literal, resource, formatted and plural forms.
    this.onMutation();
    assignedAttributes.set(13);
    if (descriptionText == null) {
      throw new IllegalArgumentException("descriptionText cannot be null");
    }
    this.descriptionText_StringAttributeData.setValue(descriptionText);
    return this;
  }

  @Override
  public ConversationCardModel_ descriptionText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(13);
    this.descriptionText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public ConversationCardModel_ descriptionText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(13);
    this.descriptionText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ConversationCardModel_ descriptionTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(13);
    this.descriptionText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public ConversationCardModel_ onClick(
      OnModelClickListener<ConversationCardModel_, ConversationCard> listener) {
    assignedAttributes.set(14);
    this.onMutation();
    if (listener == null) {
      this.onClick_OnClickListener = null;
    } else {
      this.onClick_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ConversationCardModel_ onClick(View.OnClickListener onClick) {
    assignedAttributes.set(14);
    this.onMutation();
    this.onClick_OnClickListener = onClick;
    return this;
  }

  public View.OnClickListener onClick() {
    return onClick_OnClickListener;
  }

  @Override
  public ConversationCardModel_ onLeftActionClick(
      OnModelClickListener<ConversationCardModel_, ConversationCard> listener) {
    assignedAttributes.set(15);
    this.onMutation();
    if (listener == null) {
      this.onLeftActionClick_OnClickListener = null;
    } else {
      this.onLeftActionClick_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ConversationCardModel_ onLeftActionClick(View.OnClickListener onLeftActionClick) {
    assignedAttributes.set(15);
    this.onMutation();
    this.onLeftActionClick_OnClickListener = onLeftActionClick;
    return this;
  }

  public View.OnClickListener onLeftActionClick() {
    return onLeftActionClick_OnClickListener;
  }

  @Override
  public ConversationCardModel_ onRightActionClick(
      OnModelClickListener<ConversationCardModel_, ConversationCard> listener) {
    assignedAttributes.set(16);
    this.onMutation();
    if (listener == null) {
      this.onRightActionClick_OnClickListener = null;
    } else {
      this.onRightActionClick_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ConversationCardModel_ onRightActionClick(View.OnClickListener onRightActionClick) {
    assignedAttributes.set(16);
    this.onMutation();
    this.onRightActionClick_OnClickListener = onRightActionClick;
    return this;
  }

  public View.OnClickListener onRightActionClick() {
    return onRightActionClick_OnClickListener;
  }

  @Override
  public ConversationCardModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ConversationCardModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ConversationCardModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ConversationCardModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ConversationCardModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ConversationCardModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ConversationCardModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ConversationCardModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback
      spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public ConversationCardModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ConversationCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ConversationCardModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ConversationCardModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes.clear();
    offline_Boolean = false;
    actionLeftImageSrc_Int = 0;
    actionLeftImageSrc_Drawable = null;
    actionRightImageSrc_Int = 0;
    actionRightImageSrc_Drawable = null;
    imageSrc_Drawable = null;
    imageSrc_Int = 0;
    imageContentId_String = null;
    marginRes_SpacingAttrRes = null;
    topOverlayText_StringAttributeData = new StringAttributeData();
    leftActionText_StringAttributeData = new StringAttributeData();
    rightActionText_StringAttributeData = new StringAttributeData();
    titleText_StringAttributeData = new StringAttributeData();
    descriptionText_StringAttributeData = new StringAttributeData();
    onClick_OnClickListener = null;
    onLeftActionClick_OnClickListener = null;
    onRightActionClick_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ConversationCardModel_)) {
      return false;
    }
    // The base class check comes before any field comparison, so models that fail EpoxyModel's own
    // equality comparison are rejected immediately.
    if (!super.equals(o)) {
      return false;
    }
    ConversationCardModel_ that = (ConversationCardModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (offline_Boolean != that.offline_Boolean) {
      return false;
    }
    if (actionLeftImageSrc_Int != that.actionLeftImageSrc_Int) {
      return false;
    }
    if (actionLeftImageSrc_Drawable != null ? !actionLeftImageSrc_Drawable.equals(that.actionLeftImageSrc_Drawable) : that.actionLeftImageSrc_Drawable != null) {
      return false;
    }
    if (actionRightImageSrc_Int != that.actionRightImageSrc_Int) {
      return false;
    }
    if (actionRightImageSrc_Drawable != null ? !actionRightImageSrc_Drawable.equals(that.actionRightImageSrc_Drawable) : that.actionRightImageSrc_Drawable != null) {
      return false;
    }
    if (imageSrc_Drawable != null ? !imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null) {
      return false;
    }
    if (imageSrc_Int != that.imageSrc_Int) {
      return false;
    }
    if (imageContentId_String != null ? !imageContentId_String.equals(that.imageContentId_String) : that.imageContentId_String != null) {
      return false;
    }
    if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
      return false;
    }
    if (topOverlayText_StringAttributeData != null ? !topOverlayText_StringAttributeData.equals(that.topOverlayText_StringAttributeData) : that.topOverlayText_StringAttributeData != null) {
      return false;
    }
    if (leftActionText_StringAttributeData != null ? !leftActionText_StringAttributeData.equals(that.leftActionText_StringAttributeData) : that.leftActionText_StringAttributeData != null) {
      return false;
    }
    if (rightActionText_StringAttributeData != null ? !rightActionText_StringAttributeData.equals(that.rightActionText_StringAttributeData) : that.rightActionText_StringAttributeData != null) {
      return false;
    }
    if (titleText_StringAttributeData != null ? !titleText_StringAttributeData.equals(that.titleText_StringAttributeData) : that.titleText_StringAttributeData != null) {
      return false;
    }
    if (descriptionText_StringAttributeData != null ? !descriptionText_StringAttributeData.equals(that.descriptionText_StringAttributeData) : that.descriptionText_StringAttributeData != null) {
      return false;
    }
    if ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
      return false;
    }
    if ((onLeftActionClick_OnClickListener == null) != (that.onLeftActionClick_OnClickListener == null)) {
      return false;
    }
    if ((onRightActionClick_OnClickListener == null) != (that.onRightActionClick_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (offline_Boolean ? 1 : 0);
    result = 31 * result + actionLeftImageSrc_Int;
    result = 31 * result + (actionLeftImageSrc_Drawable != null ? actionLeftImageSrc_Drawable.hashCode() : 0);
    result = 31 * result + actionRightImageSrc_Int;
    result = 31 * result + (actionRightImageSrc_Drawable != null ? actionRightImageSrc_Drawable.hashCode() : 0);
    result = 31 * result + (imageSrc_Drawable != null ? imageSrc_Drawable.hashCode() : 0);
    result = 31 * result + imageSrc_Int;
    result = 31 * result + (imageContentId_String != null ? imageContentId_String.hashCode() : 0);
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    result = 31 * result + (topOverlayText_StringAttributeData != null ? topOverlayText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (leftActionText_StringAttributeData != null ? leftActionText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (rightActionText_StringAttributeData != null ? rightActionText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (titleText_StringAttributeData != null ? titleText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (descriptionText_StringAttributeData != null ? descriptionText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onClick_OnClickListener != null ? 1 : 0);
    result = 31 * result + (onLeftActionClick_OnClickListener != null ? 1 : 0);
    result = 31 * result + (onRightActionClick_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ConversationCardModel_{"
        + "offline_Boolean=" + offline_Boolean
        + ", actionLeftImageSrc_Int=" + actionLeftImageSrc_Int
        + ", actionLeftImageSrc_Drawable=" + actionLeftImageSrc_Drawable
        + ", actionRightImageSrc_Int=" + actionRightImageSrc_Int
        + ", actionRightImageSrc_Drawable=" + actionRightImageSrc_Drawable
        + ", imageSrc_Drawable=" + imageSrc_Drawable
        + ", imageSrc_Int=" + imageSrc_Int
        + ", imageContentId_String=" + imageContentId_String
        + ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes
        + ", topOverlayText_StringAttributeData=" + topOverlayText_StringAttributeData
        + ", leftActionText_StringAttributeData=" + leftActionText_StringAttributeData
        + ", rightActionText_StringAttributeData=" + rightActionText_StringAttributeData
        + ", titleText_StringAttributeData=" + titleText_StringAttributeData
        + ", descriptionText_StringAttributeData=" + descriptionText_StringAttributeData
        + ", onClick_OnClickListener=" + onClick_OnClickListener
        + ", onLeftActionClick_OnClickListener=" + onLeftActionClick_OnClickListener
        + ", onRightActionClick_OnClickListener=" + onRightActionClick_OnClickListener
        + "}"
        + super.toString();
  }
}
