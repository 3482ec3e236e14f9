/*
 * Holds the attribute values for one full-width banner row in an Epoxy-managed list and pushes
 * them onto a TopicBanner view that is built in code. Each setter records in a shared bit set
 * which attribute the caller assigned. bind then applies assigned values and calls the view's
 * no-argument setters for the rest, so a reused view falls back to its own defaults. The
 * two-argument bind compares against the model previously shown in the same view and touches only
 * what changed. Every setter calls onMutation first, and the pre-bind and post-bind hooks check
 * that the model was not altered after being added to a controller.
 */
package life.league.genesis.widget.banner;

import android.content.Context;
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
import java.util.List;

import life.league.genesis.widget.model.SpacingAttrRes;

/**
 * Chainable builder and binder for TopicBanner rows; each setter returns this so calls can be
 * strung together inside a controller's buildModels pass.
 */
public class TopicBannerModel_ extends EpoxyModel<TopicBanner>
    implements GeneratedModel<TopicBanner>, TopicBannerModelBuilder {
  private OnModelBoundListener<TopicBannerModel_, TopicBanner> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TopicBannerModel_, TopicBanner> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TopicBannerModel_, TopicBanner> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TopicBannerModel_, TopicBanner> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Tracks which attributes the caller assigned, by index: 0 to 2 for the three card color forms,
   * 3 and 4 for the two image list forms, 6 for margins, 7 to 10 for overline, description, action
   * and title text, and 11 for the click listener. bind reads these bits to choose between a
   * stored value and the view's default.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(12);

  /**
   * The three card color fields are mutually exclusive; each setter zeroes the other two along
   * with their bits.
   */
  private int cardBackgroundColor_Int;

  /**
   * Holds a color resource id, resolved by the view rather than by this model.
   */
  private int cardBackgroundColorRes_Int = 0;

  /**
   * Holds a theme attribute id, resolved by the view against its theme.
   */
  private int cardBackgroundColorAttr_Int = 0;

  /**
   * Mutually exclusive with imageResources_List; setting one nulls the other and clears its bit.
   */
  private List<String> imageContentIds_List;

  /**
   * List of drawable resource ids
   */
  private List<Integer> imageResources_List;

  /**
   * Visibility of the chevron icon
   */
  private boolean chevronVisibility_Boolean = false;

  /**
   * Margin resources
   */
  private SpacingAttrRes marginRes_SpacingAttrRes;

  /**
   * Each text field can hold a literal CharSequence, a string resource, a formatted string
   * resource or a plural resource, and is only turned into text at bind time using the view's
   * Context.
   */
  private StringAttributeData overlineText_StringAttributeData = new StringAttributeData();

  private StringAttributeData descriptionText_StringAttributeData = new StringAttributeData();

  private StringAttributeData actionText_StringAttributeData = new StringAttributeData();

  private StringAttributeData titleText_StringAttributeData = new StringAttributeData();

  /**
   * Either a plain listener or a WrappedEpoxyModelClickListener that forwards clicks to an
   * OnModelClickListener; null is a legal assigned value.
   */
  private View.OnClickListener onClick_OnClickListener = (View.OnClickListener) null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public TopicBanner buildView(ViewGroup parent) {
    TopicBanner v = new TopicBanner(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TopicBanner object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(TopicBanner object) {
    super.bind(object);
    // Content ids win over drawable resources if both bits were ever set, though the setters keep
    // only one set at a time; with neither set, the no-argument setImageContentIds call resets the
    // images.
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setImageContentIds(imageContentIds_List);
    } else if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setImageResources(imageResources_List);
    } else {
      object.setImageContentIds();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(9)) {
      // The text is resolved here with the view's Context, so a string or plural resource is
      // looked up at bind time in the current configuration.
      object.setActionText(actionText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setActionText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(10)) {
      object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setTitleText();
    }
    // Priority order is resolved color, then color resource, then theme attribute, then the view's
    // default background.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setCardBackgroundColor(cardBackgroundColor_Int);
    } else if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setCardBackgroundColorRes(cardBackgroundColorRes_Int);
    } else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setCardBackgroundColorAttr(cardBackgroundColorAttr_Int);
    } else {
      object.setCardBackgroundColor();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setMarginRes(marginRes_SpacingAttrRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setDescriptionText();
    }
    // Chevron visibility has no assigned bit and is always applied, defaulting to false when never
    // set.
    object.setChevronVisibility(chevronVisibility_Boolean);
    if (assignedAttributes_epoxyGeneratedModel.get(11)) {
      // Bit 11 can be set with a null listener; in that case null is passed to setOnClick instead
      // of calling the no-argument form.
      object.setOnClick(onClick_OnClickListener);
    } else {
      object.setOnClick();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setOverlineText(overlineText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setOverlineText();
    }
  }

  @Override
  public void bind(TopicBanner object, EpoxyModel previousModel) {
    // A previous model of another class carries none of these fields, so comparison is impossible
    // and a full bind is done.
    if (!(previousModel instanceof TopicBannerModel_)) {
      bind(object);
      return;
    }
    TopicBannerModel_ that = (TopicBannerModel_) previousModel;
    // super.bind runs once here; the full bind path above calls it itself, which is why the early
    // return comes first.
    super.bind(object);
    // Example: if this model set content ids ["a"] and the previous one set content ids ["a"],
    // nothing is called; if the previous one had set drawable resources instead,
    // setImageContentIds runs even though the lists are not compared.
    if (this.assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        if ((this.imageContentIds_List != null ? !this.imageContentIds_List.equals(that.imageContentIds_List) : that.imageContentIds_List != null)) {
          object.setImageContentIds(this.imageContentIds_List);
        }
      } else {
        object.setImageContentIds(this.imageContentIds_List);
      }
    } else if (this.assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
        if ((this.imageResources_List != null ? !this.imageResources_List.equals(that.imageResources_List) : that.imageResources_List != null)) {
          object.setImageResources(this.imageResources_List);
        }
      } else {
        object.setImageResources(this.imageResources_List);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)
        || that.assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setImageContentIds();
    }
    if (this.assignedAttributes_epoxyGeneratedModel.get(9)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(9)) {
        // StringAttributeData equality decides whether the action text is re-resolved and
        // reapplied; when both models hold equal data, the view keeps its current text.
        if ((this.actionText_StringAttributeData != null ? !this.actionText_StringAttributeData.equals(that.actionText_StringAttributeData) : that.actionText_StringAttributeData != null)) {
          object.setActionText(actionText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setActionText(actionText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(9)) {
      object.setActionText();
    }
    if (this.assignedAttributes_epoxyGeneratedModel.get(10)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(10)) {
        if ((this.titleText_StringAttributeData != null ? !this.titleText_StringAttributeData.equals(that.titleText_StringAttributeData) : that.titleText_StringAttributeData != null)) {
          object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(10)) {
      object.setTitleText();
    }
    // Only the int for the form this model uses is compared with the same field of the previous
    // model. Because each color setter zeroes the other two fields, a previous model that used
    // another form holds 0 in this field, so any nonzero value is reapplied.
    if (this.assignedAttributes_epoxyGeneratedModel.get(0)) {
      if ((this.cardBackgroundColor_Int != that.cardBackgroundColor_Int)) {
        object.setCardBackgroundColor(cardBackgroundColor_Int);
      }
    } else if (this.assignedAttributes_epoxyGeneratedModel.get(1)) {
      if ((this.cardBackgroundColorRes_Int != that.cardBackgroundColorRes_Int)) {
        object.setCardBackgroundColorRes(cardBackgroundColorRes_Int);
      }
    } else if (this.assignedAttributes_epoxyGeneratedModel.get(2)) {
      if ((this.cardBackgroundColorAttr_Int != that.cardBackgroundColorAttr_Int)) {
        object.setCardBackgroundColorAttr(cardBackgroundColorAttr_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)
        || that.assignedAttributes_epoxyGeneratedModel.get(1)
        || that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setCardBackgroundColor();
    }
    if (this.assignedAttributes_epoxyGeneratedModel.get(6)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
        // Margins are reapplied only when the SpacingAttrRes values are not equal, so the
        // comparison depends on that type's equals.
        if ((this.marginRes_SpacingAttrRes != null ? !this.marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null)) {
          object.setMarginRes(marginRes_SpacingAttrRes);
        }
      } else {
        object.setMarginRes(marginRes_SpacingAttrRes);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setMarginRes();
    }
    if (this.assignedAttributes_epoxyGeneratedModel.get(8)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
        if ((this.descriptionText_StringAttributeData != null ? !this.descriptionText_StringAttributeData.equals(that.descriptionText_StringAttributeData) : that.descriptionText_StringAttributeData != null)) {
          object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.setDescriptionText();
    }
    // Chevron is compared directly because it has no assigned bit; two models that both left it
    // false cause no call.
    if ((this.chevronVisibility_Boolean != that.chevronVisibility_Boolean)) {
      object.setChevronVisibility(chevronVisibility_Boolean);
    }
    if (this.assignedAttributes_epoxyGeneratedModel.get(11)) {
      // Listener instances are not compared, only whether each is null, which matches equals and
      // hashCode. A previous model with a different non-null listener therefore leaves the old
      // listener on the view.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(11) || ((this.onClick_OnClickListener == null) != (that.onClick_OnClickListener == null))) {
        object.setOnClick(onClick_OnClickListener);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(11)) {
      object.setOnClick();
    }
    if (this.assignedAttributes_epoxyGeneratedModel.get(7)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
        if ((this.overlineText_StringAttributeData != null ? !this.overlineText_StringAttributeData.equals(that.overlineText_StringAttributeData) : that.overlineText_StringAttributeData != null)) {
          object.setOverlineText(overlineText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setOverlineText(overlineText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setOverlineText();
    }
  }

  @Override
  public void handlePostBind(final TopicBanner object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TopicBannerModel_ onBind(OnModelBoundListener<TopicBannerModel_, TopicBanner> listener) {
    // onMutation runs before the field changes so that a model already added to a controller can
    // be flagged before its state is altered.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TopicBanner object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnClick((View.OnClickListener) null);
  }

  @Override
  public TopicBannerModel_ onUnbind(
      OnModelUnboundListener<TopicBannerModel_, TopicBanner> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TopicBanner object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TopicBannerModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TopicBannerModel_, TopicBanner> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TopicBanner object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TopicBannerModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TopicBannerModel_, TopicBanner> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Background color for the card, as a resolved color
   */
  @Override
  public TopicBannerModel_ cardBackgroundColor(int cardBackgroundColor) {
    // Zeroing the other two color fields matters because equals and hashCode compare all three
    // ints; without it, two models showing the same color could compare unequal because of stale
    // values.
    assignedAttributes_epoxyGeneratedModel.set(0);
    assignedAttributes_epoxyGeneratedModel.clear(1);
    this.cardBackgroundColorRes_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(2);
    this.cardBackgroundColorAttr_Int = 0;
    onMutation();
    this.cardBackgroundColor_Int = cardBackgroundColor;
    return this;
  }

  /**
   * Returns the stored color even when another color form was chosen later, in which case it is 0.
   */
  public int cardBackgroundColorInt() {
    return cardBackgroundColor_Int;
  }

  /**
   * Background color for the card, as a color resource
   */
  @Override
  public TopicBannerModel_ cardBackgroundColorRes(int cardBackgroundColorRes) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    assignedAttributes_epoxyGeneratedModel.clear(0);
    this.cardBackgroundColor_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(2);
    this.cardBackgroundColorAttr_Int = 0;
    onMutation();
    this.cardBackgroundColorRes_Int = cardBackgroundColorRes;
    return this;
  }

  public int cardBackgroundColorResInt() {
    return cardBackgroundColorRes_Int;
  }

  /**
   * Background color for the card, as a theme attribute
   */
  @Override
  public TopicBannerModel_ cardBackgroundColorAttr(int cardBackgroundColorAttr) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    assignedAttributes_epoxyGeneratedModel.clear(0);
    this.cardBackgroundColor_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(1);
    this.cardBackgroundColorRes_Int = 0;
    onMutation();
    this.cardBackgroundColorAttr_Int = cardBackgroundColorAttr;
    return this;
  }

  public int cardBackgroundColorAttrInt() {
    return cardBackgroundColorAttr_Int;
  }

  /**
   * List of image content identifiers
   */
  @Override
  public TopicBannerModel_ imageContentIds(List<String> imageContentIds) {
    // The null check comes before any state change, so a rejected call leaves the model exactly as
    // it was.
    if (imageContentIds == null) {
      throw new IllegalArgumentException("imageContentIds cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(3);
    assignedAttributes_epoxyGeneratedModel.clear(4);
    // Nulling the other list keeps equals and hashCode from seeing a list that bind would never
    // apply.
    this.imageResources_List = null;
    onMutation();
    this.imageContentIds_List = imageContentIds;
    return this;
  }

  public List<String> imageContentIdsList() {
    return imageContentIds_List;
  }

  /**
   * List of drawable resource ids
   */
  @Override
  public TopicBannerModel_ imageResources(List<Integer> imageResources) {
    // Rejects null before touching any state, the same way the content id setter does.
    if (imageResources == null) {
      throw new IllegalArgumentException("imageResources cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(4);
    assignedAttributes_epoxyGeneratedModel.clear(3);
    this.imageContentIds_List = null;
    onMutation();
    this.imageResources_List = imageResources;
    return this;
  }

  public List<Integer> imageResourcesList() {
    return imageResources_List;
  }

  /**
   * Visibility of the chevron icon
   */
  @Override
  public TopicBannerModel_ chevronVisibility(boolean chevronVisibility) {
    // No bit is set because bind always applies this value.
    onMutation();
    this.chevronVisibility_Boolean = chevronVisibility;
    return this;
  }

  public boolean chevronVisibility() {
    return chevronVisibility_Boolean;
  }

  /**
   * Margin resources
   */
  @Override
  public TopicBannerModel_ marginRes(SpacingAttrRes marginRes) {
    // There is no setter that clears bit 6 apart from reset, so once margins are assigned they
    // stay assigned for this model.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(6);
    onMutation();
    this.marginRes_SpacingAttrRes = marginRes;
    return this;
  }

  public SpacingAttrRes marginRes() {
    return marginRes_SpacingAttrRes;
  }

  /**
   * Resolves whatever form the overline text holds, using the given Context; an unset value
   * resolves through StringAttributeData's own default.
   */
  public CharSequence getOverlineText(Context context) {
    return overlineText_StringAttributeData.toString(context);
  }

  /**
   * Overline text
   */
  @Override
  public TopicBannerModel_ overlineText(CharSequence overlineText) {
    // onMutation and bit 7 take effect before the null check, so a null argument throws with the
    // bit already set and the earlier text kept.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    if (overlineText == null) {
      throw new IllegalArgumentException("overlineText cannot be null");
    }
    this.overlineText_StringAttributeData.setValue(overlineText);
    return this;
  }

  /**
   * Overline text
   */
  @Override
  public TopicBannerModel_ overlineText(int overlineTextStringRes) {
    // Stores the string resource id; it is looked up in bind through the view's Context, not here.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    this.overlineText_StringAttributeData.setValue(overlineTextStringRes);
    return this;
  }

  /**
   * Overline text
   */
  @Override
  public TopicBannerModel_ overlineText(int overlineTextStringRes,
      Object... overlineTextFormatArgs) {
    // Stores the resource id with its format arguments; formatting happens at bind time.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    this.overlineText_StringAttributeData.setValue(overlineTextStringRes, overlineTextFormatArgs);
    return this;
  }

  /**
   * Overline text
   */
  @Override
  public TopicBannerModel_ overlineTextQuantityRes(int overlineTextPluralRes,
      int overlineTextQuantity, Object... overlineTextFormatArgs) {
    // Stores a plural resource with a quantity; the quantity picks the plural form when the text
    // is resolved, and the arguments fill its placeholders.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    this.overlineText_StringAttributeData.setValue(overlineTextPluralRes, overlineTextQuantity, overlineTextFormatArgs);
    return this;
  }

  /**
   * Same resolution as the overline getter, for the description text.
   */
  public CharSequence getDescriptionText(Context context) {
    return descriptionText_StringAttributeData.toString(context);
  }

  /**
   * Description text
   */
  @Override
  public TopicBannerModel_ descriptionText(CharSequence descriptionText) {
    // As with the overline text, the bit is set before a null argument is rejected.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    if (descriptionText == null) {
      throw new IllegalArgumentException("descriptionText cannot be null");
    }
    this.descriptionText_StringAttributeData.setValue(descriptionText);
    return this;
  }

  /**
   * Description text
   */
  @Override
  public TopicBannerModel_ descriptionText(int descriptionTextStringRes) {
    // Bit 8 marks the description as assigned whatever form it takes.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    this.descriptionText_StringAttributeData.setValue(descriptionTextStringRes);
    return this;
  }

  /**
   * Description text
   */
  @Override
  public TopicBannerModel_ descriptionText(int descriptionTextStringRes,
      Object... descriptionTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    this.descriptionText_StringAttributeData.setValue(descriptionTextStringRes, descriptionTextFormatArgs);
    return this;
  }

  /**
   * Description text
   */
  @Override
  public TopicBannerModel_ descriptionTextQuantityRes(int descriptionTextPluralRes,
      int descriptionTextQuantity, Object... descriptionTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    this.descriptionText_StringAttributeData.setValue(descriptionTextPluralRes, descriptionTextQuantity, descriptionTextFormatArgs);
    return this;
  }

  /**
   * Resolves the action text with the caller's Context.
   */
  public CharSequence getActionText(Context context) {
    return actionText_StringAttributeData.toString(context);
  }

  /**
   * Action text
   */
  @Override
  public TopicBannerModel_ actionText(CharSequence actionText) {
    // Bit 9 is set before the null check.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    if (actionText == null) {
      throw new IllegalArgumentException("actionText cannot be null");
    }
    this.actionText_StringAttributeData.setValue(actionText);
    return this;
  }

  /**
   * Action text
   */
  @Override
  public TopicBannerModel_ actionText(int actionTextStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    this.actionText_StringAttributeData.setValue(actionTextStringRes);
    return this;
  }

  /**
   * Action text
   */
  @Override
  public TopicBannerModel_ actionText(int actionTextStringRes,
      Object... actionTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    this.actionText_StringAttributeData.setValue(actionTextStringRes, actionTextFormatArgs);
    return this;
  }

  /**
   * Action text
   */
  @Override
  public TopicBannerModel_ actionTextQuantityRes(int actionTextPluralRes,
      int actionTextQuantity, Object... actionTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    this.actionText_StringAttributeData.setValue(actionTextPluralRes, actionTextQuantity, actionTextFormatArgs);
    return this;
  }

  /**
   * Resolves the title text with the caller's Context.
   */
  public CharSequence getTitleText(Context context) {
    return titleText_StringAttributeData.toString(context);
  }

  /**
   * Title text
   */
  @Override
  public TopicBannerModel_ titleText(CharSequence titleText) {
    // Bit 10 is set before the null check.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    if (titleText == null) {
      throw new IllegalArgumentException("titleText cannot be null");
    }
    this.titleText_StringAttributeData.setValue(titleText);
    return this;
  }

  /**
   * Title text
   */
  @Override
  public TopicBannerModel_ titleText(int titleTextStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    this.titleText_StringAttributeData.setValue(titleTextStringRes);
    return this;
  }

  /**
   * Title text
   */
  @Override
  public TopicBannerModel_ titleText(int titleTextStringRes,
      Object... titleTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    this.titleText_StringAttributeData.setValue(titleTextStringRes, titleTextFormatArgs);
    return this;
  }

  /**
   * Title text
   */
  @Override
  public TopicBannerModel_ titleTextQuantityRes(int titleTextPluralRes,
      int titleTextQuantity, Object... titleTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    this.titleText_StringAttributeData.setValue(titleTextPluralRes, titleTextQuantity, titleTextFormatArgs);
    return this;
  }

  @Override
  public TopicBannerModel_ onClick(
      OnModelClickListener<TopicBannerModel_, TopicBanner> listener) {
    // A null listener is stored as null but still sets bit 11, so bind explicitly clears the
    // view's click handler rather than resetting it through the no-argument form.
    assignedAttributes_epoxyGeneratedModel.set(11);
    onMutation();
    if (listener == null) {
      onClick_OnClickListener = null;
    } else {
      // The wrapper forwards each click to the OnModelClickListener together with this model and
      // its bound view.
      onClick_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public TopicBannerModel_ onClick(View.OnClickListener onClick) {
    // Stores the plain listener as given; only its null-ness takes part in equals, hashCode and
    // the partial bind.
    assignedAttributes_epoxyGeneratedModel.set(11);
    onMutation();
    this.onClick_OnClickListener = onClick;
    return this;
  }

  public View.OnClickListener onClick() {
    return onClick_OnClickListener;
  }

  @Override
  public TopicBannerModel_ id(long id) {
    // The id overloads delegate to EpoxyModel and narrow the return type so chained calls keep
    // this class's setters.
    super.id(id);
    return this;
  }

  @Override
  public TopicBannerModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TopicBannerModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TopicBannerModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TopicBannerModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public TopicBannerModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TopicBannerModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TopicBannerModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TopicBannerModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TopicBannerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TopicBannerModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public TopicBannerModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.cardBackgroundColor_Int = 0;
    this.cardBackgroundColorRes_Int = 0;
    this.cardBackgroundColorAttr_Int = 0;
    this.imageContentIds_List = null;
    this.imageResources_List = null;
    this.chevronVisibility_Boolean = false;
    this.marginRes_SpacingAttrRes = null;
    this.overlineText_StringAttributeData = new StringAttributeData();
    this.descriptionText_StringAttributeData = new StringAttributeData();
    this.actionText_StringAttributeData = new StringAttributeData();
    this.titleText_StringAttributeData = new StringAttributeData();
    this.onClick_OnClickListener = (View.OnClickListener) null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TopicBannerModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TopicBannerModel_ that = (TopicBannerModel_) o;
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
    if ((this.cardBackgroundColor_Int != that.cardBackgroundColor_Int)) {
      return false;
    }
    if ((this.cardBackgroundColorRes_Int != that.cardBackgroundColorRes_Int)) {
      return false;
    }
    if ((this.cardBackgroundColorAttr_Int != that.cardBackgroundColorAttr_Int)) {
      return false;
    }
    if ((this.imageContentIds_List != null ? !this.imageContentIds_List.equals(that.imageContentIds_List) : that.imageContentIds_List != null)) {
      return false;
    }
    if ((this.imageResources_List != null ? !this.imageResources_List.equals(that.imageResources_List) : that.imageResources_List != null)) {
      return false;
    }
    if ((this.chevronVisibility_Boolean != that.chevronVisibility_Boolean)) {
      return false;
    }
    if ((this.marginRes_SpacingAttrRes != null ? !this.marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null)) {
      return false;
    }
    if ((this.overlineText_StringAttributeData != null ? !this.overlineText_StringAttributeData.equals(that.overlineText_StringAttributeData) : that.overlineText_StringAttributeData != null)) {
      return false;
    }
    if ((this.descriptionText_StringAttributeData != null ? !this.descriptionText_StringAttributeData.equals(that.descriptionText_StringAttributeData) : that.descriptionText_StringAttributeData != null)) {
      return false;
    }
    if ((this.actionText_StringAttributeData != null ? !this.actionText_StringAttributeData.equals(that.actionText_StringAttributeData) : that.actionText_StringAttributeData != null)) {
      return false;
    }
    if ((this.titleText_StringAttributeData != null ? !this.titleText_StringAttributeData.equals(that.titleText_StringAttributeData) : that.titleText_StringAttributeData != null)) {
      return false;
    }
    if ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes fields in the same order as equals, with each listener contributing 1 if set and 0 if
    // not. For example, a base hash of 7 with only the bound listener set gives 31 * 7 + 1 = 218
    // after the first step.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + cardBackgroundColor_Int;
    result = 31 * result + cardBackgroundColorRes_Int;
    result = 31 * result + cardBackgroundColorAttr_Int;
    result = 31 * result + (imageContentIds_List != null ? imageContentIds_List.hashCode() : 0);
    result = 31 * result + (imageResources_List != null ? imageResources_List.hashCode() : 0);
    result = 31 * result + (chevronVisibility_Boolean ? 1 : 0);
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    result = 31 * result + (overlineText_StringAttributeData != null ? overlineText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (descriptionText_StringAttributeData != null ? descriptionText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (actionText_StringAttributeData != null ? actionText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (titleText_StringAttributeData != null ? titleText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onClick_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four model listeners are left out; the click listener is printed through its own
    // toString.
    return "TopicBannerModel_{"
        + "cardBackgroundColor_Int=" + cardBackgroundColor_Int
        + ", cardBackgroundColorRes_Int=" + cardBackgroundColorRes_Int
        + ", cardBackgroundColorAttr_Int=" + cardBackgroundColorAttr_Int
        + ", imageContentIds_List=" + imageContentIds_List
        + ", imageResources_List=" + imageResources_List
        + ", chevronVisibility_Boolean=" + chevronVisibility_Boolean
        + ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes
        + ", overlineText_StringAttributeData=" + overlineText_StringAttributeData
        + ", descriptionText_StringAttributeData=" + descriptionText_StringAttributeData
        + ", actionText_StringAttributeData=" + actionText_StringAttributeData
        + ", titleText_StringAttributeData=" + titleText_StringAttributeData
        + ", onClick_OnClickListener=" + onClick_OnClickListener
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
