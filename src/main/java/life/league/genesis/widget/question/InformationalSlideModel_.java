/*
 * Describes one InformationalSlide, a view built in code, as a RecyclerView item through the Epoxy
 * model API, and pushes up to twelve optional attributes into it when bound. Each setter stores
 * its value, marks a bit in a shared BitSet and calls onMutation. The image has two sources that
 * exclude each other, and the background has four. bind applies every attribute, using the view's
 * no-argument setters for any attribute that was never assigned. bind(object, previousModel)
 * applies only what differs from the model that last filled the view. Lifecycle listeners and the
 * link click listener take part in equals and hashCode only by whether they are null.
 */
package life.league.genesis.widget.question;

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

/**
 * The class type is InformationalSlide and the builder is InformationalSlideModelBuilder. Every
 * builder method returns this, so calls can be chained before the model is added to an
 * EpoxyController.
 */
public class InformationalSlideModel_ extends EpoxyModel<InformationalSlide> implements GeneratedModel<InformationalSlide>, InformationalSlideModelBuilder {
  private OnModelBoundListener<InformationalSlideModel_, InformationalSlide> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<InformationalSlideModel_, InformationalSlide> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<InformationalSlideModel_, InformationalSlide> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<InformationalSlideModel_, InformationalSlide> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Holds one bit per attribute: 0 imageSrc, 1 imageContentId, 2 backgroundResId, 3
   * backgroundAttr, 4 backgroundImageSrc, 5 tintedBackgroundResource, 6 bottomSpacingRes, 7
   * linkText, 8 descriptionText, 9 subtitleText, 10 titleText, 11 onLinkClick. bind reads these
   * bits, not the field values, to tell "unset" from a value such as 0 or null.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(12);
  private Drawable imageSrc_Drawable;
  private String imageContentId_String;
  private int backgroundResId_Int;
  private int backgroundAttr_Int;
  private Drawable backgroundImageSrc_Drawable;
  private TintedBackgroundResource tintedBackgroundResource_TintedBackgroundResource;
  private int bottomSpacingRes_Int;
  private StringAttributeData linkText_StringAttributeData;
  private StringAttributeData descriptionText_StringAttributeData;
  private StringAttributeData subtitleText_StringAttributeData;
  private StringAttributeData titleText_StringAttributeData;
  private View.OnClickListener onLinkClick_OnClickListener;

  /**
   * The four text holders are created up front, so the text setters and getters can call setValue
   * and toString on them without a null check. reset replaces them the same way.
   */
  public InformationalSlideModel_() {
    super();
    this.linkText_StringAttributeData = new StringAttributeData();
    this.descriptionText_StringAttributeData = new StringAttributeData();
    this.subtitleText_StringAttributeData = new StringAttributeData();
    this.titleText_StringAttributeData = new StringAttributeData();
  }

  /**
   * super.addTo adds the model to the controller. addWithDebugValidation then records its state,
   * which validateStateHasNotChangedSinceAdded later compares against.
   */
  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
  }

  @Override
  public InformationalSlide buildView(ViewGroup parent) {
    InformationalSlide v = new InformationalSlide(parent.getContext());
    // MATCH_PARENT in both directions makes each slide fill its parent. MarginLayoutParams lets
    // RecyclerView-level margins apply.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return v;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, InformationalSlide object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(InformationalSlide object) {
    super.bind(object);
    // The background setters keep at most one of bits 2–5 set, so this chain picks the single
    // assigned source. For example, backgroundAttr(x) followed by tintedBackgroundResource(t)
    // leaves only bit 5, so setTintedBackgroundResource(t) runs. With none set, the no-argument
    // setBackgroundImageSrc is called.
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setBackgroundResId(backgroundResId_Int);
    } else {
      if (assignedAttributes_epoxyGeneratedModel.get(3)) {
        object.setBackgroundAttr(backgroundAttr_Int);
      } else {
        if (assignedAttributes_epoxyGeneratedModel.get(4)) {
          object.setBackgroundImageSrc(backgroundImageSrc_Drawable);
        } else {
          if (assignedAttributes_epoxyGeneratedModel.get(5)) {
            object.setTintedBackgroundResource(tintedBackgroundResource_TintedBackgroundResource);
          } else {
            object.setBackgroundImageSrc();
          }
        }
      }
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setBottomSpacingRes(bottomSpacingRes_Int);
    } else {
      object.setBottomSpacingRes();
    }
    // Bits 0 and 1 are also mutually exclusive. An image Drawable or a content id is applied, else
    // the no-argument setImageSrc is called.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setImageSrc(imageSrc_Drawable);
    } else {
      if (assignedAttributes_epoxyGeneratedModel.get(1)) {
        object.setImageContentId(imageContentId_String);
      } else {
        object.setImageSrc();
      }
    }
    if (assignedAttributes_epoxyGeneratedModel.get(10)) {
      // StringAttributeData holds either a CharSequence or a string or plural resource id with
      // format args. toString resolves it against the view's Context at bind time, so resources
      // follow the current configuration.
      object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setTitleText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setLinkText(linkText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setLinkText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(9)) {
      object.setSubtitleText(subtitleText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setSubtitleText();
    }
    // Bit 11 is set even when onLinkClick was given null, so a null listener is passed explicitly
    // here rather than using the no-argument overload.
    if (assignedAttributes_epoxyGeneratedModel.get(11)) {
      object.setOnLinkClick(onLinkClick_OnClickListener);
    } else {
      object.setOnLinkClick();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setDescriptionText();
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "EqualsReplaceableByObjectsCall"})
  public void bind(InformationalSlide object, EpoxyModel previousModel) {
    // A previous model of another type gives no usable state to diff against, so everything is
    // applied.
    if (!(previousModel instanceof InformationalSlideModel_)) {
      bind(object);
      return;
    }
    InformationalSlideModel_ that = (InformationalSlideModel_) previousModel;
    super.bind(object);
    // Int attributes are compared by value alone. Object attributes also check whether the
    // previous model had the same bit set, and always apply when it did not.
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (backgroundResId_Int != that.backgroundResId_Int) {
        object.setBackgroundResId(backgroundResId_Int);
      }
    } else {
      if (assignedAttributes_epoxyGeneratedModel.get(3)) {
        if (backgroundAttr_Int != that.backgroundAttr_Int) {
          object.setBackgroundAttr(backgroundAttr_Int);
        }
      } else {
        if (assignedAttributes_epoxyGeneratedModel.get(4)) {
          if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
            // This is a null-safe equals. For Drawables that do not override equals it is an
            // identity check, so a new Drawable instance of the same image is reapplied.
            if ((backgroundImageSrc_Drawable != null ? !backgroundImageSrc_Drawable.equals(that.backgroundImageSrc_Drawable) : that.backgroundImageSrc_Drawable != null)) {
              object.setBackgroundImageSrc(backgroundImageSrc_Drawable);
            }
          } else {
            object.setBackgroundImageSrc(backgroundImageSrc_Drawable);
          }
        } else {
          if (assignedAttributes_epoxyGeneratedModel.get(5)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
              if ((tintedBackgroundResource_TintedBackgroundResource != null ? !tintedBackgroundResource_TintedBackgroundResource.equals(that.tintedBackgroundResource_TintedBackgroundResource) : that.tintedBackgroundResource_TintedBackgroundResource != null)) {
                object.setTintedBackgroundResource(tintedBackgroundResource_TintedBackgroundResource);
              }
            } else {
              object.setTintedBackgroundResource(tintedBackgroundResource_TintedBackgroundResource);
            }
          } else {
            // This model assigned no background. The default is reset only if the previous model
            // had set one of bits 2–5. Otherwise the view already holds the default from that
            // earlier bind.
            if (that.assignedAttributes_epoxyGeneratedModel.get(2)
                || that.assignedAttributes_epoxyGeneratedModel.get(3)
                || that.assignedAttributes_epoxyGeneratedModel.get(4)
                || that.assignedAttributes_epoxyGeneratedModel.get(5)) {
              object.setBackgroundImageSrc();
            }
          }
        }
      }
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      if (bottomSpacingRes_Int != that.bottomSpacingRes_Int) {
        object.setBottomSpacingRes(bottomSpacingRes_Int);
      }
    } else {
      // Unassigned here but assigned before: the no-argument overload undoes the previous model's
      // spacing.
      if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
        object.setBottomSpacingRes();
      }
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        if ((imageSrc_Drawable != null ? !imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null)) {
          object.setImageSrc(imageSrc_Drawable);
        }
      } else {
        object.setImageSrc(imageSrc_Drawable);
      }
    } else {
      if (assignedAttributes_epoxyGeneratedModel.get(1)) {
        if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
          if ((imageContentId_String != null ? !imageContentId_String.equals(that.imageContentId_String) : that.imageContentId_String != null)) {
            object.setImageContentId(imageContentId_String);
          }
        } else {
          object.setImageContentId(imageContentId_String);
        }
      } else {
        // Neither image source is set now. The view is reset only when the previous model had set
        // either one.
        if (that.assignedAttributes_epoxyGeneratedModel.get(0)
            || that.assignedAttributes_epoxyGeneratedModel.get(1)) {
          object.setImageSrc();
        }
      }
    }
    // The four text attributes follow the same pattern: compare holders with equals when both
    // models set the bit, apply when only this one did, reset when only the previous one did.
    if (assignedAttributes_epoxyGeneratedModel.get(10)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(10)) {
        if ((titleText_StringAttributeData != null ? !titleText_StringAttributeData.equals(that.titleText_StringAttributeData) : that.titleText_StringAttributeData != null)) {
          object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(10)) {
        object.setTitleText();
      }
    }
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
        if ((linkText_StringAttributeData != null ? !linkText_StringAttributeData.equals(that.linkText_StringAttributeData) : that.linkText_StringAttributeData != null)) {
          object.setLinkText(linkText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setLinkText(linkText_StringAttributeData.toString(object.getContext()));
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
        object.setLinkText();
      }
    }
    if (assignedAttributes_epoxyGeneratedModel.get(9)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(9)) {
        if ((subtitleText_StringAttributeData != null ? !subtitleText_StringAttributeData.equals(that.subtitleText_StringAttributeData) : that.subtitleText_StringAttributeData != null)) {
          object.setSubtitleText(subtitleText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setSubtitleText(subtitleText_StringAttributeData.toString(object.getContext()));
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(9)) {
        object.setSubtitleText();
      }
    }
    if (assignedAttributes_epoxyGeneratedModel.get(11)) {
      // Listeners are compared only by nullness, like in equals. Replacing one non-null listener
      // with another non-null one when both models set bit 11 makes no call here.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(11) || ((onLinkClick_OnClickListener == null) != (that.onLinkClick_OnClickListener == null))) {
        object.setOnLinkClick(onLinkClick_OnClickListener);
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(11)) {
        object.setOnLinkClick();
      }
    }
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
        if ((descriptionText_StringAttributeData != null ? !descriptionText_StringAttributeData.equals(that.descriptionText_StringAttributeData) : that.descriptionText_StringAttributeData != null)) {
          object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
        object.setDescriptionText();
      }
    }
  }

  @Override
  public void handlePostBind(InformationalSlide object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public InformationalSlideModel_ onBind(OnModelBoundListener<InformationalSlideModel_, InformationalSlide> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(InformationalSlide object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnLinkClick(null);
  }

  @Override
  public InformationalSlideModel_ onUnbind(OnModelUnboundListener<InformationalSlideModel_, InformationalSlide> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, InformationalSlide object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public InformationalSlideModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<InformationalSlideModel_, InformationalSlide> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, InformationalSlide object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public InformationalSlideModel_ onVisibilityChanged(OnModelVisibilityChangedListener<InformationalSlideModel_, InformationalSlide> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public InformationalSlideModel_ imageSrc(Drawable imageSrc) {
    assignedAttributes_epoxyGeneratedModel.set(0);
    assignedAttributes_epoxyGeneratedModel.clear(1);
    this.imageContentId_String = null;
    onMutation();
    this.imageSrc_Drawable = imageSrc;
    return this;
  }

  /**
   * Returns null when the image was given as a content id or never set.
   */
  public Drawable imageSrcDrawable() {
    return imageSrc_Drawable;
  }

  @Override
  public InformationalSlideModel_ imageContentId(String imageContentId) {
    // The null check comes before any state change, so a rejected call leaves the model as it was.
    if (imageContentId == null) {
      throw new IllegalArgumentException("imageContentId cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    assignedAttributes_epoxyGeneratedModel.clear(0);
    this.imageSrc_Drawable = null;
    onMutation();
    this.imageContentId_String = imageContentId;
    return this;
  }

  public String imageContentIdString() {
    return imageContentId_String;
  }

  @Override
  public InformationalSlideModel_ backgroundResId(int backgroundResId) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    assignedAttributes_epoxyGeneratedModel.clear(3);
    this.backgroundAttr_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(4);
    this.backgroundImageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(5);
    this.tintedBackgroundResource_TintedBackgroundResource = null;
    onMutation();
    this.backgroundResId_Int = backgroundResId;
    return this;
  }

  /**
   * Returns 0 both when unset and when another background source replaced it. The bit, not this
   * value, tells the difference.
   */
  public int backgroundResIdInt() {
    return backgroundResId_Int;
  }

  @Override
  public InformationalSlideModel_ backgroundAttr(int backgroundAttr) {
    assignedAttributes_epoxyGeneratedModel.set(3);
    assignedAttributes_epoxyGeneratedModel.clear(2);
    this.backgroundResId_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(4);
    this.backgroundImageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(5);
    this.tintedBackgroundResource_TintedBackgroundResource = null;
    onMutation();
    this.backgroundAttr_Int = backgroundAttr;
    return this;
  }

  public int backgroundAttrInt() {
    return backgroundAttr_Int;
  }

  @Override
  public InformationalSlideModel_ backgroundImageSrc(Drawable backgroundImageSrc) {
    assignedAttributes_epoxyGeneratedModel.set(4);
    assignedAttributes_epoxyGeneratedModel.clear(2);
    this.backgroundResId_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(3);
    this.backgroundAttr_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(5);
    this.tintedBackgroundResource_TintedBackgroundResource = null;
    onMutation();
    this.backgroundImageSrc_Drawable = backgroundImageSrc;
    return this;
  }

  public Drawable backgroundImageSrcDrawable() {
    return backgroundImageSrc_Drawable;
  }

  @Override
  public InformationalSlideModel_ tintedBackgroundResource(
      TintedBackgroundResource tintedBackgroundResource) {
    assignedAttributes_epoxyGeneratedModel.set(5);
    assignedAttributes_epoxyGeneratedModel.clear(2);
    this.backgroundResId_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(3);
    this.backgroundAttr_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(4);
    this.backgroundImageSrc_Drawable = null;
    onMutation();
    this.tintedBackgroundResource_TintedBackgroundResource = tintedBackgroundResource;
    return this;
  }

  public TintedBackgroundResource tintedBackgroundResourceTintedBackgroundResource() {
    return tintedBackgroundResource_TintedBackgroundResource;
  }

  @Override
  public InformationalSlideModel_ bottomSpacingRes(int bottomSpacingRes) {
    assignedAttributes_epoxyGeneratedModel.set(6);
    onMutation();
    this.bottomSpacingRes_Int = bottomSpacingRes;
    return this;
  }

  /**
   * Yields 0 when never assigned. bind uses bit 6 to choose the no-argument setter in that case.
   */
  public int bottomSpacingRes() {
    return bottomSpacingRes_Int;
  }

  /**
   * Resolves the stored text against the given Context. Resource-based text needs a Context to
   * become a CharSequence.
   */
  public CharSequence getLinkText(Context context) {
    return linkText_StringAttributeData.toString(context);
  }

  @Override
  public InformationalSlideModel_ linkText(CharSequence linkText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    if (linkText == null) {
      throw new IllegalArgumentException("linkText cannot be null");
    }
    linkText_StringAttributeData.setValue(linkText);
    return this;
  }
  @Override
  public InformationalSlideModel_ linkText(int stringRes) {
    onMutation();
      assignedAttributes_epoxyGeneratedModel.set(7);
      linkText_StringAttributeData.setValue(stringRes);
      return this;
  }
  @Override
  public InformationalSlideModel_ linkText(int stringRes, Object... formatArgs) {
    onMutation();
      assignedAttributes_epoxyGeneratedModel.set(7);
      linkText_StringAttributeData.setValue(stringRes, formatArgs);
      return this;
  }

  @Override
  public InformationalSlideModel_ linkTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
      assignedAttributes_epoxyGeneratedModel.set(7);
      linkText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
      return this;
  }

  /**
   * The same as getLinkText, for the description holder.
   */
  public CharSequence getDescriptionText(Context context) {
    return descriptionText_StringAttributeData.toString(context);
  }

  @Override
  public InformationalSlideModel_ descriptionText(CharSequence descriptionText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    if (descriptionText == null) {
      throw new IllegalArgumentException("descriptionText cannot be null");
    }
    descriptionText_StringAttributeData.setValue(descriptionText);
    return this;
  }
  @Override
  public InformationalSlideModel_ descriptionText(int stringRes) {
    onMutation();
      assignedAttributes_epoxyGeneratedModel.set(8);
      descriptionText_StringAttributeData.setValue(stringRes);
      return this;
  }
  @Override
  public InformationalSlideModel_ descriptionText(int stringRes,
      Object... formatArgs) {
    onMutation();
      assignedAttributes_epoxyGeneratedModel.set(8);
      descriptionText_StringAttributeData.setValue(stringRes, formatArgs);
      return this;
  }

  @Override
  public InformationalSlideModel_ descriptionTextQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
      assignedAttributes_epoxyGeneratedModel.set(8);
      descriptionText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
      return this;
  }

  /**
   * The same as getLinkText, for the subtitle holder.
   */
  public CharSequence getSubtitleText(Context context) {
    return subtitleText_StringAttributeData.toString(context);
  }

  @Override
  public InformationalSlideModel_ subtitleText(CharSequence subtitleText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    if (subtitleText == null) {
      throw new IllegalArgumentException("subtitleText cannot be null");
    }
    subtitleText_StringAttributeData.setValue(subtitleText);
    return this;
  }
  @Override
  public InformationalSlideModel_ subtitleText(int stringRes) {
    onMutation();
      assignedAttributes_epoxyGeneratedModel.set(9);
      subtitleText_StringAttributeData.setValue(stringRes);
      return this;
  }
  @Override
  public InformationalSlideModel_ subtitleText(int stringRes, Object... formatArgs) {
    onMutation();
      assignedAttributes_epoxyGeneratedModel.set(9);
      subtitleText_StringAttributeData.setValue(stringRes, formatArgs);
      return this;
  }

  @Override
  public InformationalSlideModel_ subtitleTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
      assignedAttributes_epoxyGeneratedModel.set(9);
      subtitleText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
      return this;
  }

  /**
   * The same as getLinkText, for the title holder.
   */
  public CharSequence getTitleText(Context context) {
    return titleText_StringAttributeData.toString(context);
  }

  @Override
  public InformationalSlideModel_ titleText(CharSequence titleText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    if (titleText == null) {
      throw new IllegalArgumentException("titleText cannot be null");
    }
    titleText_StringAttributeData.setValue(titleText);
    return this;
  }
  @Override
  public InformationalSlideModel_ titleText(int stringRes) {
    onMutation();
      assignedAttributes_epoxyGeneratedModel.set(10);
      titleText_StringAttributeData.setValue(stringRes);
      return this;
  }
  @Override
  public InformationalSlideModel_ titleText(int stringRes, Object... formatArgs) {
    onMutation();
      assignedAttributes_epoxyGeneratedModel.set(10);
      titleText_StringAttributeData.setValue(stringRes, formatArgs);
      return this;
  }

  @Override
  public InformationalSlideModel_ titleTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
      assignedAttributes_epoxyGeneratedModel.set(10);
      titleText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
      return this;
  }

  @Override
  public InformationalSlideModel_ onLinkClick(
      OnModelClickListener<InformationalSlideModel_, InformationalSlide> listener) {
    assignedAttributes_epoxyGeneratedModel.set(11);
    onMutation();
    if (listener == null) {
      this.onLinkClick_OnClickListener = null;
    } else {
      this.onLinkClick_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public InformationalSlideModel_ onLinkClick(
      View.OnClickListener onClickListener) {
    assignedAttributes_epoxyGeneratedModel.set(11);
    onMutation();
    this.onLinkClick_OnClickListener = onClickListener;
    return this;
  }

  public View.OnClickListener onLinkClick() {
    return onLinkClick_OnClickListener;
  }

  @Override
  public InformationalSlideModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InformationalSlideModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InformationalSlideModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public InformationalSlideModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InformationalSlideModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public InformationalSlideModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public InformationalSlideModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public InformationalSlideModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public InformationalSlideModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InformationalSlideModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InformationalSlideModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public InformationalSlideModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.imageSrc_Drawable = null;
    this.imageContentId_String = null;
    this.backgroundResId_Int = 0;
    this.backgroundAttr_Int = 0;
    this.backgroundImageSrc_Drawable = null;
    this.tintedBackgroundResource_TintedBackgroundResource = null;
    this.bottomSpacingRes_Int = 0;
    this.linkText_StringAttributeData = new StringAttributeData();
    this.descriptionText_StringAttributeData = new StringAttributeData();
    this.subtitleText_StringAttributeData = new StringAttributeData();
    this.titleText_StringAttributeData = new StringAttributeData();
    this.onLinkClick_OnClickListener = null;
    super.reset();
    return this;
  }

  @SuppressWarnings("EqualsReplaceableByObjectsCall")
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof InformationalSlideModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    InformationalSlideModel_ that = (InformationalSlideModel_) o;

    // Two models with different non-null listeners compare equal. Swapping a listener alone does
    // not make the diff rebind.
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
    if ((imageSrc_Drawable != null ? !imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null)) {
      return false;
    }
    if ((imageContentId_String != null ? !imageContentId_String.equals(that.imageContentId_String) : that.imageContentId_String != null)) {
      return false;
    }
    if (backgroundResId_Int != that.backgroundResId_Int) {
      return false;
    }
    if (backgroundAttr_Int != that.backgroundAttr_Int) {
      return false;
    }
    if ((backgroundImageSrc_Drawable != null ? !backgroundImageSrc_Drawable.equals(that.backgroundImageSrc_Drawable) : that.backgroundImageSrc_Drawable != null)) {
      return false;
    }
    if ((tintedBackgroundResource_TintedBackgroundResource != null ? !tintedBackgroundResource_TintedBackgroundResource.equals(that.tintedBackgroundResource_TintedBackgroundResource) : that.tintedBackgroundResource_TintedBackgroundResource != null)) {
      return false;
    }
    if (bottomSpacingRes_Int != that.bottomSpacingRes_Int) {
      return false;
    }
    if ((linkText_StringAttributeData != null ? !linkText_StringAttributeData.equals(that.linkText_StringAttributeData) : that.linkText_StringAttributeData != null)) {
      return false;
    }
    if ((descriptionText_StringAttributeData != null ? !descriptionText_StringAttributeData.equals(that.descriptionText_StringAttributeData) : that.descriptionText_StringAttributeData != null)) {
      return false;
    }
    if ((subtitleText_StringAttributeData != null ? !subtitleText_StringAttributeData.equals(that.subtitleText_StringAttributeData) : that.subtitleText_StringAttributeData != null)) {
      return false;
    }
    if ((titleText_StringAttributeData != null ? !titleText_StringAttributeData.equals(that.titleText_StringAttributeData) : that.titleText_StringAttributeData != null)) {
      return false;
    }
    if ((onLinkClick_OnClickListener == null) != (that.onLinkClick_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines fields with the usual multiply-by-31 scheme, in the same order and under the same
    // rules as equals. Each listener contributes only 1 or 0, so models that differ only in
    // non-null listeners hash the same.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imageSrc_Drawable != null ? imageSrc_Drawable.hashCode() : 0);
    result = 31 * result + (imageContentId_String != null ? imageContentId_String.hashCode() : 0);
    result = 31 * result + backgroundResId_Int;
    result = 31 * result + backgroundAttr_Int;
    result = 31 * result + (backgroundImageSrc_Drawable != null ? backgroundImageSrc_Drawable.hashCode() : 0);
    result = 31 * result + (tintedBackgroundResource_TintedBackgroundResource != null ? tintedBackgroundResource_TintedBackgroundResource.hashCode() : 0);
    result = 31 * result + bottomSpacingRes_Int;
    result = 31 * result + (linkText_StringAttributeData != null ? linkText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (descriptionText_StringAttributeData != null ? descriptionText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (subtitleText_StringAttributeData != null ? subtitleText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (titleText_StringAttributeData != null ? titleText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onLinkClick_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the attribute fields, then the base class description. The four lifecycle listeners
    // are left out.
    return "InformationalSlideModel_{"
        + "imageSrc_Drawable=" + imageSrc_Drawable
        + ", imageContentId_String=" + imageContentId_String
        + ", backgroundResId_Int=" + backgroundResId_Int
        + ", backgroundAttr_Int=" + backgroundAttr_Int
        + ", backgroundImageSrc_Drawable=" + backgroundImageSrc_Drawable
        + ", tintedBackgroundResource_TintedBackgroundResource=" + tintedBackgroundResource_TintedBackgroundResource
        + ", bottomSpacingRes_Int=" + bottomSpacingRes_Int
        + ", linkText_StringAttributeData=" + linkText_StringAttributeData
        + ", descriptionText_StringAttributeData=" + descriptionText_StringAttributeData
        + ", subtitleText_StringAttributeData=" + subtitleText_StringAttributeData
        + ", titleText_StringAttributeData=" + titleText_StringAttributeData
        + ", onLinkClick_OnClickListener=" + onLinkClick_OnClickListener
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
