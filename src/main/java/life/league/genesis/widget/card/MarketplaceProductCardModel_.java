/*
 * Describes one product card for an Epoxy list, builds the MarketplaceProductCard view in code and
 * pushes the model's values onto it when a row is bound. Callers chain setters to fill in fields,
 * and each setter also sets one bit in a twelve-bit mask. bind reads that mask to choose, for each
 * attribute, between the stored value and the view's no-argument default. The three image sources
 * exclude one another: setting one clears the other two. The two-argument bind compares against
 * the model previously shown in the same view and calls only the setters whose values differ.
 */
package life.league.genesis.widget.card;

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
import java.util.List;

import life.league.genesis.widget.model.SpacingAttrRes;

/**
 * Each chained setter returns this, so a caller can write
 * model.id(...).titleText(...).priceText(...) and then add the model to a controller.
 */
public class MarketplaceProductCardModel_ extends EpoxyModel<MarketplaceProductCard> implements GeneratedModel<MarketplaceProductCard>, MarketplaceProductCardModelBuilder {
  /**
   * Optional callback run from handlePostBind after every bind. equals and hashCode count only
   * whether it is present, not which listener it is.
   */
  private OnModelBoundListener<MarketplaceProductCardModel_, MarketplaceProductCard> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MarketplaceProductCardModel_, MarketplaceProductCard> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MarketplaceProductCardModel_, MarketplaceProductCard> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MarketplaceProductCardModel_, MarketplaceProductCard> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * One bit per attribute, recording whether a setter was called, independent of the stored value.
   * Bits by index: 0 bottomOverlay, 1 imageSrc, 2 imageContentId, 3 imageUrl, 4 marginRes, 5
   * topOverlayText, 6 priceText, 7 fullPriceText, 8 captionText, 9 titleText, 10 overlineText, 11
   * onClick. A clear bit makes bind call the view's no-argument setter, so the view shows its
   * default rather than leftovers from a recycled row.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(12);

  private List<MarketplaceProductCard.BottomOverlayContent> bottomOverlay_List;

  /**
   * Starts null, and its bit 1 starts clear. So until imageSrc(...) is called, bind never pushes
   * this field and may pick another image source or the default.
   */
  private Drawable imageSrc_Drawable = null;

  private String imageContentId_String;

  private String imageUrl_String;

  private SpacingAttrRes marginRes_SpacingAttrRes;

  /**
   * The text fields hold a plain CharSequence, a string resource, a formatted resource or a plural
   * resource. The actual text is resolved only at bind time, using the view's Context.
   */
  private StringAttributeData topOverlayText_StringAttributeData = new StringAttributeData();

  private StringAttributeData priceText_StringAttributeData = new StringAttributeData();

  private StringAttributeData fullPriceText_StringAttributeData = new StringAttributeData();

  private StringAttributeData captionText_StringAttributeData = new StringAttributeData();

  private StringAttributeData titleText_StringAttributeData = new StringAttributeData();

  private StringAttributeData overlineText_StringAttributeData = new StringAttributeData();

  /**
   * Either a plain listener or a WrappedEpoxyModelClickListener built by
   * onClick(OnModelClickListener). Equality and the partial bind look only at whether it is null.
   */
  private View.OnClickListener onClick_OnClickListener = null;

  /**
   * super.addTo puts the model into the controller. addWithDebugValidation then lets the base
   * class apply its debug checks for that controller, which the later
   * validateStateHasNotChangedSinceAdded calls rely on.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * The card is built in code, not inflated from a layout. That is why layout(int) and
   * getDefaultLayout both throw.
   */
  @Override
  public MarketplaceProductCard buildView(ViewGroup parent) {
    MarketplaceProductCard marketplaceProductCard = new MarketplaceProductCard(parent.getContext());
    // Full width and wrapping height. MarginLayoutParams is used because plain LayoutParams cannot
    // hold margins.
    marketplaceProductCard.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return marketplaceProductCard;
  }

  /**
   * Runs before bind and fails with the given message if the model's state no longer matches what
   * it was when added. This catches setters called after the model was handed to the controller.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MarketplaceProductCard object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Full bind, used for a fresh view or when the previous model was of another class. Every
   * attribute gets exactly one setter call: the stored value if its bit is set, otherwise the
   * no-argument default. No state from a recycled view survives.
   */
  @Override
  public void bind(MarketplaceProductCard object) {
    super.bind(object);
    // Only one of bits 1, 2 and 3 can be set, because each image setter clears the others, so the
    // order here matters only as a fallback. With none set, setImageSrc() gives the view's default
    // image.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setImageSrc(imageSrc_Drawable);
    } else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setImageContentId(imageContentId_String);
    } else if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setImageUrl(imageUrl_String);
    } else {
      object.setImageSrc();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setBottomOverlay(bottomOverlay_List);
    } else {
      object.setBottomOverlay();
    }
    // Text attributes are resolved through toString(object.getContext()). A resource id becomes
    // text in the view's current configuration, and a plural resource uses the stored quantity.
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setFullPriceText(fullPriceText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setFullPriceText();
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
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setPriceText(priceText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setPriceText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setMarginRes(marginRes_SpacingAttrRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setTopOverlayText(topOverlayText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setTopOverlayText();
    }
    // Bit 11 is set even when onClick(null) was called. In that case null is passed on explicitly,
    // which clears any listener the view had.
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

  /**
   * Partial bind for reuse of a view that last showed previousModel. It calls a setter only when
   * this model's value differs from that one's, or when one model set the attribute and the other
   * did not. Setters untouched here keep the value the view already shows.
   */
  @Override
  public void bind(MarketplaceProductCard object, EpoxyModel previousModel) {
    // Diffing needs the same field layout, so a model of any other class falls back to a full
    // bind.
    if (!(previousModel instanceof MarketplaceProductCardModel_)) {
      bind(object);
      return;
    }
    MarketplaceProductCardModel_ that = (MarketplaceProductCardModel_) previousModel;
    // Called directly rather than through bind(object), so that the full set of setters is not run
    // again before the diff.
    super.bind(object);
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
        // Null-aware equality. Both null counts as the same, so a null Drawable stored in both
        // models triggers no call. Drawable equality is whatever Drawable.equals gives, usually
        // identity.
        if ((imageSrc_Drawable != null ? !imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null)) {
          object.setImageSrc(imageSrc_Drawable);
        }
      } else {
        object.setImageSrc(imageSrc_Drawable);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        if ((imageContentId_String != null ? !imageContentId_String.equals(that.imageContentId_String) : that.imageContentId_String != null)) {
          object.setImageContentId(imageContentId_String);
        }
      } else {
        object.setImageContentId(imageContentId_String);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        if ((imageUrl_String != null ? !imageUrl_String.equals(that.imageUrl_String) : that.imageUrl_String != null)) {
          object.setImageUrl(imageUrl_String);
        }
      } else {
        object.setImageUrl(imageUrl_String);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1) || that.assignedAttributes_epoxyGeneratedModel.get(2) || that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setImageSrc();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        // List equality compares the elements in order through BottomOverlayContent.equals. A list
        // with the same contents but a different instance therefore skips the call.
        if ((bottomOverlay_List != null ? !bottomOverlay_List.equals(that.bottomOverlay_List) : that.bottomOverlay_List != null)) {
          object.setBottomOverlay(bottomOverlay_List);
        }
      } else {
        object.setBottomOverlay(bottomOverlay_List);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setBottomOverlay();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
        // StringAttributeData is compared by its stored source (text, resource id, arguments), not
        // by the resolved text. Two resource ids that resolve to the same text still count as
        // different and rebind.
        if ((fullPriceText_StringAttributeData != null ? !fullPriceText_StringAttributeData.equals(that.fullPriceText_StringAttributeData) : that.fullPriceText_StringAttributeData != null)) {
          object.setFullPriceText(fullPriceText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setFullPriceText(fullPriceText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setFullPriceText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
        if ((captionText_StringAttributeData != null ? !captionText_StringAttributeData.equals(that.captionText_StringAttributeData) : that.captionText_StringAttributeData != null)) {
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
        if ((titleText_StringAttributeData != null ? !titleText_StringAttributeData.equals(that.titleText_StringAttributeData) : that.titleText_StringAttributeData != null)) {
          object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(9)) {
      object.setTitleText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
        if ((priceText_StringAttributeData != null ? !priceText_StringAttributeData.equals(that.priceText_StringAttributeData) : that.priceText_StringAttributeData != null)) {
          object.setPriceText(priceText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setPriceText(priceText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setPriceText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
        if ((marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null)) {
          object.setMarginRes(marginRes_SpacingAttrRes);
        }
      } else {
        object.setMarginRes(marginRes_SpacingAttrRes);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
        if ((topOverlayText_StringAttributeData != null ? !topOverlayText_StringAttributeData.equals(that.topOverlayText_StringAttributeData) : that.topOverlayText_StringAttributeData != null)) {
          object.setTopOverlayText(topOverlayText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setTopOverlayText(topOverlayText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setTopOverlayText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(11)) {
      // Only presence is compared. Two different non-null listeners count as equal, so when both
      // models have one, the view keeps the earlier listener object. A call happens only when the
      // previous model never set bit 11 or exactly one side is null.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(11) || (onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
        object.setOnClick(onClick_OnClickListener);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(11)) {
      object.setOnClick();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(10)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(10)) {
        if ((overlineText_StringAttributeData != null ? !overlineText_StringAttributeData.equals(that.overlineText_StringAttributeData) : that.overlineText_StringAttributeData != null)) {
          object.setOverlineText(overlineText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setOverlineText(overlineText_StringAttributeData.toString(object.getContext()));
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(10)) {
        object.setOverlineText();
      }
    }
  }

  /**
   * Runs after either bind variant. The bound listener sees the view with all values applied. The
   * check afterwards fails if the listener or the bind itself changed the model.
   */
  @Override
  public void handlePostBind(final MarketplaceProductCard object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation comes before the assignment, so a model already added to a controller is checked
   * before any change is made.
   */
  public MarketplaceProductCardModel_ onBind(
      OnModelBoundListener<MarketplaceProductCardModel_, MarketplaceProductCard> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is cleared on unbind so a recycled card does not keep a click handler, and the
   * model it refers to, from this row. The cast picks the View.OnClickListener overload of
   * setOnClick.
   */
  @Override
  public void unbind(MarketplaceProductCard object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnClick((View.OnClickListener) null);
  }

  public MarketplaceProductCardModel_ onUnbind(
      OnModelUnboundListener<MarketplaceProductCardModel_, MarketplaceProductCard> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The model's listener is told first, then the base class handles the new visibility state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final MarketplaceProductCard object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public MarketplaceProductCardModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MarketplaceProductCardModel_, MarketplaceProductCard> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The visible percentages and pixel sizes are forwarded unchanged to the listener and then to
   * the base class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final MarketplaceProductCard object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public MarketplaceProductCardModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MarketplaceProductCardModel_, MarketplaceProductCard> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * A null list is rejected before the bit is set, so a failed call leaves the model unchanged.
   * Use reset() to go back to the default overlay.
   */
  @Override
  public MarketplaceProductCardModel_ bottomOverlay(List<MarketplaceProductCard.BottomOverlayContent> bottomOverlay) {
    if (bottomOverlay == null) {
      throw new IllegalArgumentException("bottomOverlay cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.bottomOverlay_List = bottomOverlay;
    return this;
  }

  public List<MarketplaceProductCard.BottomOverlayContent> bottomOverlay() {
    return this.bottomOverlay_List;
  }

  /**
   * Unlike the other image setters this accepts null. Bit 1 is still set, so bind pushes null
   * through setImageSrc(Drawable) rather than the no-argument default. The other two sources are
   * cleared both in the mask and in value, which keeps equals and hashCode from seeing stale
   * strings.
   */
  @Override
  public MarketplaceProductCardModel_ imageSrc(Drawable imageSrc) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    assignedAttributes_epoxyGeneratedModel.clear(2);
    imageContentId_String = null;
    assignedAttributes_epoxyGeneratedModel.clear(3);
    imageUrl_String = null;
    onMutation();
    this.imageSrc_Drawable = imageSrc;
    return this;
  }

  public Drawable imageSrcDrawable() {
    return this.imageSrc_Drawable;
  }

  /**
   * Switching to a content id drops any drawable or URL stored before. Example: imageUrl("a") then
   * imageContentId("b") leaves only bit 2 set and imageUrl_String null.
   */
  @Override
  public MarketplaceProductCardModel_ imageContentId(String imageContentId) {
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
    return this.imageContentId_String;
  }

  /**
   * Mirrors imageContentId: rejects null, sets bit 3 and wipes the drawable and the content id.
   */
  @Override
  public MarketplaceProductCardModel_ imageUrl(String imageUrl) {
    if (imageUrl == null) {
      throw new IllegalArgumentException("imageUrl cannot be null");
    }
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
    return this.imageUrl_String;
  }

  /**
   * Rejects null. The only way back to the view's default margin is reset(), which clears bit 4.
   */
  @Override
  public MarketplaceProductCardModel_ marginRes(SpacingAttrRes marginRes) {
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(4);
    onMutation();
    this.marginRes_SpacingAttrRes = marginRes;
    return this;
  }

  public SpacingAttrRes marginRes() {
    return this.marginRes_SpacingAttrRes;
  }

  /**
   * Resolves the text with the given Context. The result can differ from what was bound if that
   * Context has another locale or configuration.
   */
  public CharSequence getTopOverlayText(Context context) {
    return topOverlayText_StringAttributeData.toString(context);
  }

  /**
   * onMutation and the bit are handled before the null check. A null argument throws after bit 5
   * is set and leaves the old stored value in place.
   */
  @Override
  public MarketplaceProductCardModel_ topOverlayText(CharSequence topOverlayText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    if (topOverlayText == null) {
      throw new IllegalArgumentException("topOverlayText cannot be null");
    }
    topOverlayText_StringAttributeData.setValue(topOverlayText);
    return this;
  }

  /**
   * The resource id is stored unresolved. Text lookup waits until bind or getTopOverlayText
   * supplies a Context.
   */
  @Override
  public MarketplaceProductCardModel_ topOverlayText(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    topOverlayText_StringAttributeData.setValue(stringRes);
    return this;
  }

  /**
   * The format arguments are kept and applied when the resource is resolved, so values inside them
   * that change later can change the resolved text.
   */
  @Override
  public MarketplaceProductCardModel_ topOverlayText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    topOverlayText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Stores a plural resource, the quantity that picks the plural form, and the format arguments.
   */
  @Override
  public MarketplaceProductCardModel_ topOverlayTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    topOverlayText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Like the other get...Text accessors, this resolves the stored price text with the given
   * Context, using the same rules as at bind.
   */
  public CharSequence getPriceText(Context context) {
    return priceText_StringAttributeData.toString(context);
  }

  /**
   * Same rules as topOverlayText: null throws after bit 6 is set, and resource forms are resolved
   * at bind.
   */
  @Override
  public MarketplaceProductCardModel_ priceText(CharSequence priceText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    if (priceText == null) {
      throw new IllegalArgumentException("priceText cannot be null");
    }
    priceText_StringAttributeData.setValue(priceText);
    return this;
  }

  @Override
  public MarketplaceProductCardModel_ priceText(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    priceText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public MarketplaceProductCardModel_ priceText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    priceText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public MarketplaceProductCardModel_ priceTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    priceText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getFullPriceText(Context context) {
    return fullPriceText_StringAttributeData.toString(context);
  }

  /**
   * Bit 7. The full-price text is pushed separately from priceText, and each has its own default
   * when unset.
   */
  @Override
  public MarketplaceProductCardModel_ fullPriceText(CharSequence fullPriceText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    if (fullPriceText == null) {
      throw new IllegalArgumentException("fullPriceText cannot be null");
    }
    fullPriceText_StringAttributeData.setValue(fullPriceText);
    return this;
  }

  @Override
  public MarketplaceProductCardModel_ fullPriceText(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    fullPriceText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public MarketplaceProductCardModel_ fullPriceText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    fullPriceText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public MarketplaceProductCardModel_ fullPriceTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    fullPriceText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getCaptionText(Context context) {
    return captionText_StringAttributeData.toString(context);
  }

  /**
   * Bit 8, with the same four input forms and the same null rule as the other text attributes.
   */
  @Override
  public MarketplaceProductCardModel_ captionText(CharSequence captionText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    if (captionText == null) {
      throw new IllegalArgumentException("captionText cannot be null");
    }
    captionText_StringAttributeData.setValue(captionText);
    return this;
  }

  @Override
  public MarketplaceProductCardModel_ captionText(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    captionText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public MarketplaceProductCardModel_ captionText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    captionText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public MarketplaceProductCardModel_ captionTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    captionText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getTitleText(Context context) {
    return titleText_StringAttributeData.toString(context);
  }

  /**
   * Bit 9. The title follows the same rules as the other text attributes.
   */
  @Override
  public MarketplaceProductCardModel_ titleText(CharSequence titleText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    if (titleText == null) {
      throw new IllegalArgumentException("titleText cannot be null");
    }
    titleText_StringAttributeData.setValue(titleText);
    return this;
  }

  @Override
  public MarketplaceProductCardModel_ titleText(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    titleText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public MarketplaceProductCardModel_ titleText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    titleText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public MarketplaceProductCardModel_ titleTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    titleText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getOverlineText(Context context) {
    return overlineText_StringAttributeData.toString(context);
  }

  /**
   * Bit 10. The overline text follows the same rules as the other text attributes.
   */
  @Override
  public MarketplaceProductCardModel_ overlineText(CharSequence overlineText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    if (overlineText == null) {
      throw new IllegalArgumentException("overlineText cannot be null");
    }
    overlineText_StringAttributeData.setValue(overlineText);
    return this;
  }

  @Override
  public MarketplaceProductCardModel_ overlineText(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    overlineText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public MarketplaceProductCardModel_ overlineText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    overlineText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public MarketplaceProductCardModel_ overlineTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    overlineText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Wraps a model-aware listener so the view receives a plain View.OnClickListener. Bit 11 is set
   * even for null, so binding this model clears the view's listener rather than leaving the
   * default alone.
   */
  @Override
  public MarketplaceProductCardModel_ onClick(
      OnModelClickListener<MarketplaceProductCardModel_, MarketplaceProductCard> onClick) {
    assignedAttributes_epoxyGeneratedModel.set(11);
    onMutation();
    if (onClick == null) {
      this.onClick_OnClickListener = null;
    } else {
      this.onClick_OnClickListener = new WrappedEpoxyModelClickListener<>(onClick);
    }
    return this;
  }

  /**
   * Stores the listener as given. A null listener still marks bit 11.
   */
  @Override
  public MarketplaceProductCardModel_ onClick(View.OnClickListener onClick) {
    assignedAttributes_epoxyGeneratedModel.set(11);
    onMutation();
    this.onClick_OnClickListener = onClick;
    return this;
  }

  /**
   * Returns the stored listener, which may be the wrapper created by the other onClick overload
   * rather than the caller's own object.
   */
  public View.OnClickListener onClick() {
    return this.onClick_OnClickListener;
  }

  /**
   * Each id overload calls the base class and returns this typed as the card model, so chaining
   * keeps the card setters available.
   */
  @Override
  public MarketplaceProductCardModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MarketplaceProductCardModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MarketplaceProductCardModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MarketplaceProductCardModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MarketplaceProductCardModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public MarketplaceProductCardModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Views here are built in code, so a layout resource cannot be applied and any call throws.
   */
  @Override
  public MarketplaceProductCardModel_ layout(int value) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Stored by the base class. getSpanSize below belongs to this model, so whether this override is
   * used depends on the base class.
   */
  @Override
  public MarketplaceProductCardModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The show/hide overloads only change visibility in the base class and return this for chaining.
   */
  @Override
  public MarketplaceProductCardModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MarketplaceProductCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MarketplaceProductCardModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Always throws, for the same reason as layout(int).
   */
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Returns the model to its just-constructed state: no listeners, no bits, no values. The text
   * holders are replaced with fresh instances rather than cleared, so no setter call made before
   * the reset affects them. super.reset() then clears the base class state.
   */
  @Override
  public MarketplaceProductCardModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    bottomOverlay_List = null;
    imageSrc_Drawable = null;
    imageContentId_String = null;
    imageUrl_String = null;
    marginRes_SpacingAttrRes = null;
    topOverlayText_StringAttributeData = new StringAttributeData();
    priceText_StringAttributeData = new StringAttributeData();
    fullPriceText_StringAttributeData = new StringAttributeData();
    captionText_StringAttributeData = new StringAttributeData();
    titleText_StringAttributeData = new StringAttributeData();
    overlineText_StringAttributeData = new StringAttributeData();
    onClick_OnClickListener = null;
    super.reset();
    return this;
  }

  /**
   * Value equality used when models are compared. The base class fields must match, then each
   * attribute value. Listeners are compared only by presence. The mask is not compared directly,
   * but setters that clear bits also null the matching fields, so the field checks follow it.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MarketplaceProductCardModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MarketplaceProductCardModel_ that = (MarketplaceProductCardModel_) o;
    // Example: two models differing only in which non-null bound listener they hold are equal.
    // Adding or removing a listener makes them unequal.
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
    // Null-aware comparison. Two unset lists (both null) match, and a non-null list is compared
    // element by element.
    if (bottomOverlay_List != null ? !bottomOverlay_List.equals(that.bottomOverlay_List) : that.bottomOverlay_List != null) {
      return false;
    }
    if (imageSrc_Drawable != null ? !imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null) {
      return false;
    }
    if (imageContentId_String != null ? !imageContentId_String.equals(that.imageContentId_String) : that.imageContentId_String != null) {
      return false;
    }
    if (imageUrl_String != null ? !imageUrl_String.equals(that.imageUrl_String) : that.imageUrl_String != null) {
      return false;
    }
    if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
      return false;
    }
    // The text holders are compared by the source they store (value, resource id, arguments),
    // matching the check in the partial bind.
    if (topOverlayText_StringAttributeData != null ? !topOverlayText_StringAttributeData.equals(that.topOverlayText_StringAttributeData) : that.topOverlayText_StringAttributeData != null) {
      return false;
    }
    if (priceText_StringAttributeData != null ? !priceText_StringAttributeData.equals(that.priceText_StringAttributeData) : that.priceText_StringAttributeData != null) {
      return false;
    }
    if (fullPriceText_StringAttributeData != null ? !fullPriceText_StringAttributeData.equals(that.fullPriceText_StringAttributeData) : that.fullPriceText_StringAttributeData != null) {
      return false;
    }
    if (captionText_StringAttributeData != null ? !captionText_StringAttributeData.equals(that.captionText_StringAttributeData) : that.captionText_StringAttributeData != null) {
      return false;
    }
    if (titleText_StringAttributeData != null ? !titleText_StringAttributeData.equals(that.titleText_StringAttributeData) : that.titleText_StringAttributeData != null) {
      return false;
    }
    if (overlineText_StringAttributeData != null ? !overlineText_StringAttributeData.equals(that.overlineText_StringAttributeData) : that.overlineText_StringAttributeData != null) {
      return false;
    }
    if ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Built to match equals. Listeners add 1 or 0 and the value fields add their own hash codes, so
   * equal models always hash alike. The running value is multiplied by 31 at each step and may
   * wrap past the int range, which is harmless for hashing.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Mutating the stored list after the model is added changes this hash, which the validation in
    // handlePreBind and handlePostBind can detect.
    result = 31 * result + (bottomOverlay_List != null ? bottomOverlay_List.hashCode() : 0);
    result = 31 * result + (imageSrc_Drawable != null ? imageSrc_Drawable.hashCode() : 0);
    result = 31 * result + (imageContentId_String != null ? imageContentId_String.hashCode() : 0);
    result = 31 * result + (imageUrl_String != null ? imageUrl_String.hashCode() : 0);
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    result = 31 * result + (topOverlayText_StringAttributeData != null ? topOverlayText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (priceText_StringAttributeData != null ? priceText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (fullPriceText_StringAttributeData != null ? fullPriceText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (captionText_StringAttributeData != null ? captionText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (titleText_StringAttributeData != null ? titleText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (overlineText_StringAttributeData != null ? overlineText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onClick_OnClickListener != null ? 1 : 0);
    return result;
  }

  /**
   * The text holders appear through their own toString, not as resolved text, because no Context
   * is available here. The base class details follow the closing brace.
   */
  @Override
  public String toString() {
    return "MarketplaceProductCardModel_{"
        + "bottomOverlay_List=" + bottomOverlay_List
        + ", imageSrc_Drawable=" + imageSrc_Drawable
        + ", imageContentId_String=" + imageContentId_String
        + ", imageUrl_String=" + imageUrl_String
        + ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes
        + ", topOverlayText_StringAttributeData=" + topOverlayText_StringAttributeData
        + ", priceText_StringAttributeData=" + priceText_StringAttributeData
        + ", fullPriceText_StringAttributeData=" + fullPriceText_StringAttributeData
        + ", captionText_StringAttributeData=" + captionText_StringAttributeData
        + ", titleText_StringAttributeData=" + titleText_StringAttributeData
        + ", overlineText_StringAttributeData=" + overlineText_StringAttributeData
        + ", onClick_OnClickListener=" + onClick_OnClickListener
        + "}"
        + super.toString();
  }

  /**
   * Returns the span count it is given, so in a grid the card always fills a whole row whatever
   * the column count.
   */
  @Override
  public int getSpanSize(int spanCount, int position, int totalSpanCount) {
    return spanCount;
  }

  /**
   * Zero is returned in place of a layout id, since layout resources are not supported for this
   * card.
   */
  @Override
  protected int getViewType() {
    return 0;
  }
}
