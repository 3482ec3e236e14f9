/*
 * Describes one Card view for an Epoxy list and pushes its settings into that view. Chained
 * setters store each attribute and mark it in a 12-bit BitSet, and bind then copies the values
 * into a Card. A full bind applies every attribute and calls Card's no-argument setter for those
 * left unset. A diffing bind against a previous CardModel_ calls only the setters whose value or
 * assigned state changed. The drawable, content-id and URL image sources exclude one another. Each
 * attribute and listener setter calls onMutation, and the pre- and post-bind checks require the
 * model to stay unchanged once added to a controller.
 */
package life.league.genesis.widget.card;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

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
 * Card is the bound view type, and every builder method returns CardModel_ so calls can be chained
 * before addTo.
 */
public class CardModel_ extends EpoxyModel<Card> implements GeneratedModel<Card>, CardModelBuilder {
  /**
   * The four lifecycle listeners are compared only by presence in equals and hashCode, never by
   * identity, and reset clears all of them.
   */
  private OnModelBoundListener<CardModel_, Card> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CardModel_, Card> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CardModel_, Card> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CardModel_, Card> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * The bit index records which attribute was assigned: 0 highlightOverline, 1 imageSrc, 2
   * imageContentId, 3 imageUrl, 4 size, 5 marginRes, 6 actionText, 7 descriptionText, 8
   * captionText, 9 titleText, 10 overlineText, 11 onClick. bind reads these bits, not the field
   * values, to tell "set to default" from "never set".
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(12);
  private boolean highlightOverline_Boolean;
  /**
   * Only one of the three image fields is non-null after a setter runs, because each image setter
   * nulls the other two.
   */
  private Drawable imageSrc_Drawable = null;
  private String imageContentId_String;
  private String imageUrl_String;
  private int size_Int;
  private SpacingAttrRes marginRes_SpacingAttrRes;
  /**
   * Each text attribute holds its value in a StringAttributeData, either a CharSequence or a
   * resource id with optional format arguments or a plural quantity. It is resolved to text only
   * at bind time with the view's Context, and reset replaces it with a fresh instance.
   */
  private StringAttributeData actionText_StringAttributeData = new StringAttributeData();
  private StringAttributeData descriptionText_StringAttributeData = new StringAttributeData();
  private StringAttributeData captionText_StringAttributeData = new StringAttributeData();
  private StringAttributeData titleText_StringAttributeData = new StringAttributeData();
  private StringAttributeData overlineText_StringAttributeData = new StringAttributeData();
  private OnClickListener onClick_OnClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the superclass registration, so the debug validation sees the model already
    // attached to the controller.
    addWithDebugValidation(controller);
  }

  @Override
  public Card buildView(ViewGroup parent) {
    // The view is built in code from the parent's Context, which is why layout and
    // getDefaultLayout below throw.
    Card view = new Card(parent.getContext());
    // The view fills the parent's width and wraps its content height, and MarginLayoutParams lets
    // it carry margins inside the parent.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Card object, final int position) {
    // Throws if any setter ran after addTo, because the controller's diff was computed from the
    // earlier state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(Card object) {
    super.bind(object);
    // At most one image bit can be set because each image setter clears the other two, so the
    // if/else order only picks which source reaches the view. When none is set, the no-argument
    // setImageSrc is called so a recycled Card drops a previous model's image.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setImageSrc(imageSrc_Drawable);
    } else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setImageContentId(imageContentId_String);
    } else if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setImageUrl(imageUrl_String);
    } else {
      // Each else-branch calls Card's no-argument setter so that a view reused from another row
      // does not keep an attribute this model never assigned.
      object.setImageSrc();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setSize(size_Int);
    } else {
      object.setSize();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      // Text is resolved against the view's Context here, so string resources and format arguments
      // are evaluated on each full bind.
      object.setActionText(actionText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setActionText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.setCaptionText(captionText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setCaptionText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(9)) {
      object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setTitleText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setHighlightOverline(highlightOverline_Boolean);
    } else {
      object.setHighlightOverline();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setMarginRes(marginRes_SpacingAttrRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setDescriptionText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(11)) {
      object.setOnClick(onClick_OnClickListener);
    } else {
      object.setOnClick();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(10)) {
      object.setOverlineText(overlineText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setOverlineText();
    }
  }

  @Override
  public void bind(Card object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so the full bind runs and
    // every attribute is written.
    if (!(previousModel instanceof CardModel_)) {
      bind(object);
      return;
    }
    CardModel_ that = (CardModel_) previousModel;
    // Calls the superclass bind directly, not this.bind(object), so the unconditional full bind is
    // skipped in favour of the per-attribute diff below.
    super.bind(object);
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
        // Null-safe comparison: a drawable is pushed only when it differs by equals, or when
        // exactly one of the two is null.
        if ((imageSrc_Drawable != null) ? !imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null) {
          object.setImageSrc(imageSrc_Drawable);
        }
      } else {
        // The previous model used another image source or none, so the view's current image came
        // from elsewhere and must be overwritten even if the values match.
        object.setImageSrc(imageSrc_Drawable);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        if ((imageContentId_String != null) ? !imageContentId_String.equals(that.imageContentId_String) : that.imageContentId_String != null) {
          object.setImageContentId(imageContentId_String);
        }
      } else {
        object.setImageContentId(imageContentId_String);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        if ((imageUrl_String != null) ? !imageUrl_String.equals(that.imageUrl_String) : that.imageUrl_String != null) {
          object.setImageUrl(imageUrl_String);
        }
      } else {
        object.setImageUrl(imageUrl_String);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1) || that.assignedAttributes_epoxyGeneratedModel.get(2) || that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setImageSrc();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      // For primitives only the stored values are compared, not the previous model's bit. For
      // example, previous size 2 and current size 5 calls setSize(5), while 5 against 5 makes no
      // call.
      if (size_Int != that.size_Int) {
        object.setSize(size_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setSize();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
        // StringAttributeData equality decides whether the resolved text could differ. Two equal
        // entries skip the setter even though resolution would happen against the same Context.
        if ((actionText_StringAttributeData != null) ? !actionText_StringAttributeData.equals(that.actionText_StringAttributeData) : that.actionText_StringAttributeData != null) {
          object.setActionText(actionText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        // The previous model never assigned this text, so the view shows a default and the new
        // text must be written.
        object.setActionText(actionText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setActionText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
        if ((captionText_StringAttributeData != null) ? !captionText_StringAttributeData.equals(that.captionText_StringAttributeData) : that.captionText_StringAttributeData != null) {
          object.setCaptionText(captionText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setCaptionText(captionText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.setCaptionText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(9)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(9)) {
        if ((titleText_StringAttributeData != null) ? !titleText_StringAttributeData.equals(that.titleText_StringAttributeData) : that.titleText_StringAttributeData != null) {
          object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(9)) {
      object.setTitleText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      // Only the boolean values are compared, the same as size above.
      if ((highlightOverline_Boolean != that.highlightOverline_Boolean)) {
        object.setHighlightOverline(highlightOverline_Boolean);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setHighlightOverline();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
        // SpacingAttrRes is compared with equals, and marginRes cannot store null because its
        // setter rejects it.
        if ((marginRes_SpacingAttrRes != null) ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
          object.setMarginRes(marginRes_SpacingAttrRes);
        }
      } else {
        object.setMarginRes(marginRes_SpacingAttrRes);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
        if ((descriptionText_StringAttributeData != null) ? !descriptionText_StringAttributeData.equals(that.descriptionText_StringAttributeData) : that.descriptionText_StringAttributeData != null) {
          object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setDescriptionText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(11)) {
      // A listener is re-applied when the previous model had none assigned or when exactly one of
      // the two is null. Two different non-null listeners compare as equal here and cause no call.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(11) || ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null))) {
        object.setOnClick(onClick_OnClickListener);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(11)) {
      object.setOnClick();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(10)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(10)) {
        if ((overlineText_StringAttributeData != null) ? !overlineText_StringAttributeData.equals(that.overlineText_StringAttributeData) : that.overlineText_StringAttributeData != null) {
          object.setOverlineText(overlineText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setOverlineText(overlineText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(10)) {
      object.setOverlineText();
    }
  }

  @Override
  public void handlePostBind(Card object, int position) {
    // The bound listener runs after the attributes are applied. The state check that follows
    // catches a listener that mutated the model during the bind call.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CardModel_ onBind(OnModelBoundListener<CardModel_, Card> listener) {
    // onMutation runs before the field changes, so a model already added to a controller is
    // reported as changed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(Card object) {
    // After the superclass unbind and the unbound listener, the click listener is cleared so the
    // detached view keeps no reference to this model's handler.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnClick(null);
  }

  @Override
  public CardModel_ onUnbind(OnModelUnboundListener<CardModel_, Card> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Card object) {
    // The model's own listener is told first, then the superclass handles the new visibility
    // state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CardModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CardModel_, Card> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Card object) {
    // The visibility figures are passed to the listener unchanged, before the superclass gets
    // them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CardModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CardModel_, Card> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CardModel_ highlightOverline(boolean highlightOverline) {
    // The bit is set so bind uses this value even when it is false, the same as the field's
    // default.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.highlightOverline_Boolean = highlightOverline;
    return this;
  }

  public boolean highlightOverline() {
    return highlightOverline_Boolean;
  }

  @Override
  public CardModel_ imageSrc(Drawable imageSrc) {
    // Null is accepted here with no check. Bit 1 is still set and bind then passes the null
    // drawable to setImageSrc(Drawable), not the no-argument form.
    assignedAttributes_epoxyGeneratedModel.set(1);
    // Clearing bits 2 and 3 and nulling their fields keeps exactly one image source assigned.
    // equals and hashCode then never see two image sources at once.
    assignedAttributes_epoxyGeneratedModel.clear(2);
    imageContentId_String = null;
    assignedAttributes_epoxyGeneratedModel.clear(3);
    imageUrl_String = null;
    onMutation();
    this.imageSrc_Drawable = imageSrc;
    return this;
  }

  public Drawable imageSrcDrawable() {
    return imageSrc_Drawable;
  }

  @Override
  public CardModel_ imageContentId(String imageContentId) {
    // The null check runs before any bit or field changes, so a rejected call leaves the model as
    // it was.
    if (imageContentId == null) {
      throw new IllegalArgumentException("imageContentId cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(2);
    assignedAttributes_epoxyGeneratedModel.clear(1);
    imageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(3);
    imageUrl_String = null;
    onMutation();
    this.imageContentId_String = imageContentId;
    return this;
  }

  public String imageContentIdString() {
    return imageContentId_String;
  }

  @Override
  public CardModel_ imageUrl(String imageUrl) {
    if (imageUrl == null) {
      throw new IllegalArgumentException("imageUrl cannot be null");
    }
    // Setting the URL makes it the sole image source. The drawable and content id are discarded
    // along with their bits.
    assignedAttributes_epoxyGeneratedModel.set(3);
    assignedAttributes_epoxyGeneratedModel.clear(1);
    imageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(2);
    imageContentId_String = null;
    onMutation();
    this.imageUrl_String = imageUrl;
    return this;
  }

  public String imageUrlString() {
    return imageUrl_String;
  }

  @Override
  public CardModel_ size(int size) {
    // A size of 0 still counts as assigned. bind then calls setSize(0), not the no-argument
    // setter.
    assignedAttributes_epoxyGeneratedModel.set(4);
    onMutation();
    this.size_Int = size;
    return this;
  }

  public int size() {
    return size_Int;
  }

  @Override
  public CardModel_ marginRes(SpacingAttrRes marginRes) {
    // A null marginRes is rejected up front, so bit 5 implies a non-null value for the comparisons
    // in bind.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(5);
    onMutation();
    this.marginRes_SpacingAttrRes = marginRes;
    return this;
  }

  public SpacingAttrRes marginRes() {
    return marginRes_SpacingAttrRes;
  }

  /**
   * Resolves the stored text with the caller's Context, applying any resource id, format arguments
   * or plural quantity. The return value may be null.
   */
  public @Nullable
  CharSequence getActionText(@NonNull Context context) {
    return actionText_StringAttributeData.toString(context);
  }

  @Override
  public CardModel_ actionText(@NonNull CharSequence actionText) {
    // onMutation and bit 6 come first, ahead of the null check and the value change.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    if (actionText == null) {
      throw new IllegalArgumentException("actionText cannot be null");
    }
    actionText_StringAttributeData.setValue(actionText);
    return this;
  }

  /**
   * Stores a string resource id, which is resolved only when text is requested with a Context.
   */
  @Override
  public CardModel_ actionText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    actionText_StringAttributeData.setValue(stringRes);
    return this;
  }

  /**
   * The format arguments are stored along with the resource id and applied when the text is
   * resolved.
   */
  @Override
  public CardModel_ actionText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    actionText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Stores a plural resource id with its quantity and format arguments. The quantity selects the
   * plural form at resolution time.
   */
  @Override
  public CardModel_ actionTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    actionText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the description text with the caller's Context, in the same way as getActionText.
   */
  public @Nullable
  CharSequence getDescriptionText(@NonNull Context context) {
    return descriptionText_StringAttributeData.toString(context);
  }

  @Override
  public CardModel_ descriptionText(@NonNull CharSequence descriptionText) {
    onMutation();
    // Bit 7 marks the description as assigned, so bind writes it even when it matches the default.
    assignedAttributes_epoxyGeneratedModel.set(7);
    if (descriptionText == null) {
      throw new IllegalArgumentException("descriptionText cannot be null");
    }
    descriptionText_StringAttributeData.setValue(descriptionText);
    return this;
  }

  @Override
  public CardModel_ descriptionText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    descriptionText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public CardModel_ descriptionText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    descriptionText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public CardModel_ descriptionTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    descriptionText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the caption text with the caller's Context.
   */
  public @Nullable
  CharSequence getCaptionText(@NonNull Context context) {
    return captionText_StringAttributeData.toString(context);
  }

  @Override
  public CardModel_ captionText(@NonNull CharSequence captionText) {
    onMutation();
    // Bit 8 marks the caption as assigned.
    assignedAttributes_epoxyGeneratedModel.set(8);
    if (captionText == null) {
      throw new IllegalArgumentException("captionText cannot be null");
    }
    captionText_StringAttributeData.setValue(captionText);
    return this;
  }

  @Override
  public CardModel_ captionText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    captionText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public CardModel_ captionText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    captionText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public CardModel_ captionTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    captionText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the title text with the caller's Context.
   */
  public @Nullable
  CharSequence getTitleText(@NonNull Context context) {
    return titleText_StringAttributeData.toString(context);
  }

  @Override
  public CardModel_ titleText(@NonNull CharSequence titleText) {
    onMutation();
    // Bit 9 marks the title as assigned.
    assignedAttributes_epoxyGeneratedModel.set(9);
    if (titleText == null) {
      throw new IllegalArgumentException("titleText cannot be null");
    }
    titleText_StringAttributeData.setValue(titleText);
    return this;
  }

  @Override
  public CardModel_ titleText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    titleText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public CardModel_ titleText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    titleText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public CardModel_ titleTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    titleText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the overline text with the caller's Context.
   */
  public @Nullable
  CharSequence getOverlineText(@NonNull Context context) {
    return overlineText_StringAttributeData.toString(context);
  }

  @Override
  public CardModel_ overlineText(@NonNull CharSequence overlineText) {
    onMutation();
    // Bit 10 marks the overline text as assigned.
    assignedAttributes_epoxyGeneratedModel.set(10);
    if (overlineText == null) {
      throw new IllegalArgumentException("overlineText cannot be null");
    }
    overlineText_StringAttributeData.setValue(overlineText);
    return this;
  }

  @Override
  public CardModel_ overlineText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    overlineText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public CardModel_ overlineText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    overlineText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public CardModel_ overlineTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    overlineText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public CardModel_ onClick(
      OnModelClickListener<CardModel_, Card> onClick) {
    // A model-aware listener is wrapped in WrappedEpoxyModelClickListener so it can be stored as a
    // plain OnClickListener. Passing null stores null but still sets bit 11, so bind calls
    // setOnClick(null), not the no-argument setter.
    assignedAttributes_epoxyGeneratedModel.set(11);
    onMutation();
    if (onClick == null) {
      this.onClick_OnClickListener = null;
    } else {
      this.onClick_OnClickListener = new WrappedEpoxyModelClickListener<>(onClick);
    }
    return this;
  }

  @Override
  public CardModel_ onClick(OnClickListener onClick) {
    assignedAttributes_epoxyGeneratedModel.set(11);
    onMutation();
    // A plain listener is stored as given, and null also counts as assigned.
    this.onClick_OnClickListener = onClick;
    return this;
  }

  /**
   * Returns the stored listener, which for the model-aware overload is the wrapper, not the
   * listener passed in.
   */
  public OnClickListener onClick() {
    return onClick_OnClickListener;
  }

  @Override
  public CardModel_ id(long id) {
    // Each id overload calls the superclass and returns this typed as CardModel_ so chaining keeps
    // the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public CardModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CardModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CardModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CardModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public CardModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CardModel_ layout(@LayoutRes int layoutRes) {
    // Always throws because buildView creates the Card in code, so no layout resource is used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CardModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    // Span handling is passed to the superclass and only the return type is narrowed for chaining.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CardModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CardModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Always throws for the same reason as layout, since no layout is inflated for this model.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public CardModel_ reset() {
    // Returns every field to its initial value and clears all twelve attribute bits. Fresh
    // StringAttributeData objects are created so no earlier text carries over, and the superclass
    // reset finishes the job.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    highlightOverline_Boolean = false;
    imageSrc_Drawable = null;
    imageContentId_String = null;
    imageUrl_String = null;
    size_Int = 0;
    marginRes_SpacingAttrRes = null;
    actionText_StringAttributeData = new StringAttributeData();
    descriptionText_StringAttributeData = new StringAttributeData();
    captionText_StringAttributeData = new StringAttributeData();
    titleText_StringAttributeData = new StringAttributeData();
    overlineText_StringAttributeData = new StringAttributeData();
    onClick_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Equality decides whether the controller sees a change. Attribute values are compared by
    // equals, while the five listener fields are compared only by whether they are null.
    if (o == this) {
      return true;
    }
    if (!(o instanceof CardModel_)) {
      return false;
    }
    // The superclass comparison runs first and covers the state held there, such as the id.
    if (!super.equals(o)) {
      return false;
    }
    CardModel_ that = (CardModel_) o;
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
    if (highlightOverline_Boolean != that.highlightOverline_Boolean) {
      return false;
    }
    // The three image fields are compared one by one, and the setters keep at most one of them
    // non-null.
    if ((imageSrc_Drawable != null) ? !imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null) {
      return false;
    }
    if ((imageContentId_String != null) ? !imageContentId_String.equals(that.imageContentId_String) : that.imageContentId_String != null) {
      return false;
    }
    if ((imageUrl_String != null) ? !imageUrl_String.equals(that.imageUrl_String) : that.imageUrl_String != null) {
      return false;
    }
    if (size_Int != that.size_Int) {
      return false;
    }
    if ((marginRes_SpacingAttrRes != null) ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
      return false;
    }
    if ((actionText_StringAttributeData != null) ? !actionText_StringAttributeData.equals(that.actionText_StringAttributeData) : that.actionText_StringAttributeData != null) {
      return false;
    }
    if ((descriptionText_StringAttributeData != null) ? !descriptionText_StringAttributeData.equals(that.descriptionText_StringAttributeData) : that.descriptionText_StringAttributeData != null) {
      return false;
    }
    if ((captionText_StringAttributeData != null) ? !captionText_StringAttributeData.equals(that.captionText_StringAttributeData) : that.captionText_StringAttributeData != null) {
      return false;
    }
    if ((titleText_StringAttributeData != null) ? !titleText_StringAttributeData.equals(that.titleText_StringAttributeData) : that.titleText_StringAttributeData != null) {
      return false;
    }
    if ((overlineText_StringAttributeData != null) ? !overlineText_StringAttributeData.equals(that.overlineText_StringAttributeData) : that.overlineText_StringAttributeData != null) {
      return false;
    }
    // Click handlers match whenever both are null or both are non-null, so swapping one handler
    // for another does not make the models unequal.
    if ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows the fields and order used by equals, so equal models hash alike. Each listener adds
    // 1 or 0 by presence. For example, with only a bound listener set, 31 * super + 1 is the first
    // step.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (highlightOverline_Boolean ? 1 : 0);
    result = 31 * result + (imageSrc_Drawable != null ? imageSrc_Drawable.hashCode() : 0);
    result = 31 * result + (imageContentId_String != null ? imageContentId_String.hashCode() : 0);
    result = 31 * result + (imageUrl_String != null ? imageUrl_String.hashCode() : 0);
    result = 31 * result + size_Int;
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    result = 31 * result + (actionText_StringAttributeData != null ? actionText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (descriptionText_StringAttributeData != null ? descriptionText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (captionText_StringAttributeData != null ? captionText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (titleText_StringAttributeData != null ? titleText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (overlineText_StringAttributeData != null ? overlineText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onClick_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listener fields are left out, and the superclass's string is appended after the closing
    // brace.
    return "CardModel_{"
        + "highlightOverline_Boolean=" + highlightOverline_Boolean
        + ", imageSrc_Drawable=" + imageSrc_Drawable
        + ", imageContentId_String=" + imageContentId_String
        + ", imageUrl_String=" + imageUrl_String
        + ", size_Int=" + size_Int
        + ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes
        + ", actionText_StringAttributeData=" + actionText_StringAttributeData
        + ", descriptionText_StringAttributeData=" + descriptionText_StringAttributeData
        + ", captionText_StringAttributeData=" + captionText_StringAttributeData
        + ", titleText_StringAttributeData=" + titleText_StringAttributeData
        + ", overlineText_StringAttributeData=" + overlineText_StringAttributeData
        + ", onClick_OnClickListener=" + onClick_OnClickListener
        + "}"
        + super.toString();
  }
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The card always spans the full row. For example, with totalSpanCount 3 the result is 3,
    // whatever the position or item count.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns a fixed view type of 0 for every CardModel_, whatever attributes it holds.
    return 0;
  }
}
