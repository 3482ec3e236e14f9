/*
 * Describes one list row that builds a ChatBubbleBanner view in code and pushes an image, a
 * margin, three texts and a click listener onto it. Each attribute setter records what it set in a
 * bit set and calls onMutation. Full bind reads those bits to choose, per attribute, between the
 * stored value and the view's no-argument default setter. The diffing bind compares against the
 * model previously bound to the same view and calls only the setters whose values changed. Three
 * image setters exclude one another, and equals and hashCode compare listeners only by whether
 * they are null.
 */
package life.league.genesis.widget.banner;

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

public class ChatBubbleBannerModel_ extends EpoxyModel<ChatBubbleBanner> implements GeneratedModel<ChatBubbleBanner>, ChatBubbleBannerModelBuilder {
  private OnModelBoundListener<ChatBubbleBannerModel_, ChatBubbleBanner> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ChatBubbleBannerModel_, ChatBubbleBanner> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ChatBubbleBannerModel_, ChatBubbleBanner> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ChatBubbleBannerModel_, ChatBubbleBanner> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * One bit per attribute group: 0 imageSrc, 1 imageResource, 2 imageContentId, 3 marginRes, 4
   * bubbleText, 5 actionText, 6 nameText, 7 onClick. A set bit means the setter was called, even
   * when the value it stored is null (imageSrc and onClick accept null), so bind then passes that
   * null instead of the view's default.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(8);
  /**
   * The three image fields are alternatives: the image setters keep at most one of bits 0, 1 and 2
   * set and reset the other two fields to null or 0.
   */
  private Drawable imageSrc_Drawable = null;
  private int imageResource_Int = 0;
  private String imageContentId_String;
  private SpacingAttrRes marginRes_SpacingAttrRes;
  /**
   * Holds either a literal CharSequence or a string or plural resource with arguments; it becomes
   * text only when bind resolves it with the view's Context.
   */
  private StringAttributeData bubbleText_StringAttributeData = new StringAttributeData();
  private StringAttributeData actionText_StringAttributeData = new StringAttributeData();
  private StringAttributeData nameText_StringAttributeData = new StringAttributeData();
  /**
   * May be null even while bit 7 is set, in which case bind hands null to the view.
   */
  private View.OnClickListener onClick_OnClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers with the controller in a way that lets handlePreBind and handlePostBind later
    // check, through validateStateHasNotChangedSinceAdded, that no setter ran after this point.
    addWithDebugValidation(controller);
  }

  @Override
  public ChatBubbleBanner buildView(ViewGroup parent) {
    // The view is built in code from the parent's context; no layout resource is involved, which
    // is why layout and getDefaultLayout throw.
    ChatBubbleBanner v = new ChatBubbleBanner(parent.getContext());
    // Width fills the parent and height wraps the banner's content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ChatBubbleBanner view, final int position) {
    // Runs before either bind overload, so a model changed after being added fails here instead of
    // showing stale data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    
  }

  @Override
  public void bind(ChatBubbleBanner object) {
    // Every group below ends in an explicit call, either with the stored value or through the
    // no-argument setter, so a recycled view never keeps a value from a row it showed earlier. The
    // groups run in the order image, action text, margin, bubble text, name text, click, not in
    // bit order.
    super.bind(object);
    // Checks bits 0, 1, 2 in that order; since the image setters clear each other, at most one
    // branch can match.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setImageSrc(imageSrc_Drawable);
    } else     if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setImageResource(imageResource_Int);
    } else     if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setImageContentId(imageContentId_String);
    } else     {
      // No image attribute was set, so the view's own default image is applied.
      object.setImageSrc();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      // The text is resolved against the view's Context at bind time, so a resource id or plural
      // is looked up then, not when the setter ran.
      object.setActionText(actionText_StringAttributeData.toString(object.getContext()));
    } else     {
      object.setActionText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setMarginRes(marginRes_SpacingAttrRes);
    } else     {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setBubbleText(bubbleText_StringAttributeData.toString(object.getContext()));
    } else     {
      object.setBubbleText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setNameText(nameText_StringAttributeData.toString(object.getContext()));
    } else     {
      object.setNameText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setOnClick(onClick_OnClickListener);
    } else     {
      object.setOnClick();
    }
  }

  @Override
  public void bind(ChatBubbleBanner object, EpoxyModel previousModel) {
    // A model of another type gives nothing to compare against, so the full bind runs; it calls
    // super.bind itself, hence the early return.
    if (!(previousModel instanceof ChatBubbleBannerModel_)) {
      bind(object);
      return;
    }
    ChatBubbleBannerModel_ that = (ChatBubbleBannerModel_) previousModel;
    super.bind(object);
    // When both models used imageSrc, the drawables are compared with equals and the view is
    // updated only on a difference; when the previous model used another image source, the
    // drawable is always applied.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        if (imageSrc_Drawable != null ? !imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null) {
          object.setImageSrc(imageSrc_Drawable);
        }
      } else       {
        object.setImageSrc(imageSrc_Drawable);
      }
    } else     if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      // Compares against the previous model's stored int; the other image setters reset that field
      // to 0 whenever they run.
      if (imageResource_Int != that.imageResource_Int) {
        object.setImageResource(imageResource_Int);
      }
    } else     if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        if (imageContentId_String != null ? !imageContentId_String.equals(that.imageContentId_String) : that.imageContentId_String != null) {
          object.setImageContentId(imageContentId_String);
        }
      } else       {
        object.setImageContentId(imageContentId_String);
      }
    } else     if (that.assignedAttributes_epoxyGeneratedModel.get(0)
           || that.assignedAttributes_epoxyGeneratedModel.get(1)
           || that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setImageSrc();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
        if (actionText_StringAttributeData != null ? !actionText_StringAttributeData.equals(that.actionText_StringAttributeData) : that.actionText_StringAttributeData != null) {
          object.setActionText(actionText_StringAttributeData.toString(object.getContext()));
        }
      } else       {
        object.setActionText(actionText_StringAttributeData.toString(object.getContext()));
      }
    } else     if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setActionText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
          object.setMarginRes(marginRes_SpacingAttrRes);
        }
      } else       {
        object.setMarginRes(marginRes_SpacingAttrRes);
      }
    } else     if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
        if (bubbleText_StringAttributeData != null ? !bubbleText_StringAttributeData.equals(that.bubbleText_StringAttributeData) : that.bubbleText_StringAttributeData != null) {
          object.setBubbleText(bubbleText_StringAttributeData.toString(object.getContext()));
        }
      } else       {
        object.setBubbleText(bubbleText_StringAttributeData.toString(object.getContext()));
      }
    } else     if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setBubbleText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
        if (nameText_StringAttributeData != null ? !nameText_StringAttributeData.equals(that.nameText_StringAttributeData) : that.nameText_StringAttributeData != null) {
          object.setNameText(nameText_StringAttributeData.toString(object.getContext()));
        }
      } else       {
        object.setNameText(nameText_StringAttributeData.toString(object.getContext()));
      }
    } else     if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setNameText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      // Listeners are compared only by being null or not, the same rule equals uses: the view is
      // updated when the previous model never set a listener or when exactly one of the two
      // listeners is null.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(7)
          || (onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
        object.setOnClick(onClick_OnClickListener);
      }
    } else     if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setOnClick();
    }
  }

  @Override
  public void handlePostBind(final ChatBubbleBanner object, int position) {
    // The bound listener receives this model, the view and the adapter position after all setters
    // have run.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The check runs after the bound listener, so a listener that changes the model during binding
    // also fails it.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ChatBubbleBannerModel_ onBind(OnModelBoundListener<ChatBubbleBannerModel_, ChatBubbleBanner> listener) {
    // onMutation runs before the listener is stored, like every other setter, so a model already
    // added is checked before the change happens.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ChatBubbleBanner object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      // The unbound listener is notified before the click listener is cleared, so it still sees
      // the view as it was bound.
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Dropping the click listener on unbind keeps a recycled view from holding this model's
    // listener; the cast fixes which setOnClick overload receives the null.
    object.setOnClick((View.OnClickListener) null);
  }

  @Override
  public ChatBubbleBannerModel_ onUnbind(OnModelUnboundListener<ChatBubbleBannerModel_, ChatBubbleBanner> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ChatBubbleBanner object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The model's own listener is notified before the base class handles the same visibility
      // state.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ChatBubbleBannerModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ChatBubbleBannerModel_, ChatBubbleBanner> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final ChatBubbleBanner object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Forwards the visible fractions and pixel sizes unchanged, then lets the base class handle
      // them.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ChatBubbleBannerModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ChatBubbleBannerModel_, ChatBubbleBanner> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ChatBubbleBannerModel_ imageSrc(Drawable imageSrc) {
    // Selecting the drawable clears bits 1 and 2 and their values, so equals and hashCode do not
    // see a stale resource id or content id. A null drawable is accepted and still sets bit 0.
    assignedAttributes_epoxyGeneratedModel.set(0);
    assignedAttributes_epoxyGeneratedModel.clear(1);
    imageResource_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(2);
    imageContentId_String = null;
    onMutation();
    this.imageSrc_Drawable = imageSrc;
    return this;
  }

  public Drawable imageSrcDrawable() {
    return this.imageSrc_Drawable;
  }

  @Override
  public ChatBubbleBannerModel_ imageResource(int imageResource) {
    // Selecting a resource clears the drawable and content-id alternatives; the id itself is
    // resolved by the view, not here.
    assignedAttributes_epoxyGeneratedModel.set(1);
    assignedAttributes_epoxyGeneratedModel.clear(0);
    imageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(2);
    imageContentId_String = null;
    onMutation();
    this.imageResource_Int = imageResource;
    return this;
  }

  public int imageResourceInt() {
    return this.imageResource_Int;
  }

  @Override
  public ChatBubbleBannerModel_ imageContentId(String imageContentId) {
    // A null id is rejected before any bit or field changes, so the failed call leaves the model
    // as it was.
    if (imageContentId == null) {
      throw new IllegalArgumentException("imageContentId cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(2);
    assignedAttributes_epoxyGeneratedModel.clear(0);
    imageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(1);
    imageResource_Int = 0;
    onMutation();
    this.imageContentId_String = imageContentId;
    return this;
  }

  public String imageContentIdString() {
    return this.imageContentId_String;
  }

  @Override
  public ChatBubbleBannerModel_ marginRes(SpacingAttrRes marginRes) {
    // Margin is independent of the other attributes: it sets only bit 3, and null is rejected
    // before that bit changes.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.marginRes_SpacingAttrRes = marginRes;
    return this;
  }

  public SpacingAttrRes marginRes() {
    return this.marginRes_SpacingAttrRes;
  }

  /**
   * Resolves the stored text with the caller's Context, the same resolution bind performs with the
   * view's Context.
   */
  public CharSequence getBubbleText(Context context) {
    return bubbleText_StringAttributeData.toString(context);
  }

  @Override
  public ChatBubbleBannerModel_ bubbleText(CharSequence bubbleText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    if (bubbleText == null) {
      throw new IllegalArgumentException("bubbleText cannot be null");
    }
    bubbleText_StringAttributeData.setValue(bubbleText);
    return this;
  }

  @Override
  public ChatBubbleBannerModel_ bubbleText(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    bubbleText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public ChatBubbleBannerModel_ bubbleText(int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    // The resource and its format arguments are kept together and formatted only at bind time.
    bubbleText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ChatBubbleBannerModel_ bubbleTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    // Plural form is chosen from quantity when the text is resolved; for example quantity 1 and
    // quantity 3 can pick different forms of pluralRes in the same locale.
    bubbleText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getActionText(Context context) {
    return actionText_StringAttributeData.toString(context);
  }

  @Override
  public ChatBubbleBannerModel_ actionText(CharSequence actionText) {
    // Action text follows the same four setter forms as bubble text, recorded in bit 5 instead of
    // bit 4.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    if (actionText == null) {
      throw new IllegalArgumentException("actionText cannot be null");
    }
    actionText_StringAttributeData.setValue(actionText);
    return this;
  }

  @Override
  public ChatBubbleBannerModel_ actionText(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    actionText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public ChatBubbleBannerModel_ actionText(int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    actionText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ChatBubbleBannerModel_ actionTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    actionText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getNameText(Context context) {
    return nameText_StringAttributeData.toString(context);
  }

  @Override
  public ChatBubbleBannerModel_ nameText(CharSequence nameText) {
    // Name text follows the same four setter forms, recorded in bit 6.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    if (nameText == null) {
      throw new IllegalArgumentException("nameText cannot be null");
    }
    nameText_StringAttributeData.setValue(nameText);
    return this;
  }

  @Override
  public ChatBubbleBannerModel_ nameText(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    nameText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public ChatBubbleBannerModel_ nameText(int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    nameText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ChatBubbleBannerModel_ nameTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    nameText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public ChatBubbleBannerModel_ onClick(
      OnModelClickListener<ChatBubbleBannerModel_, ChatBubbleBanner> listener) {
    // Bit 7 is set even for a null listener, so binding then clears any click listener on the view
    // instead of leaving a default.
    assignedAttributes_epoxyGeneratedModel.set(7);
    onMutation();
    if (listener == null) {
      this.onClick_OnClickListener = null;
    } else {
      // Wraps the model-aware listener so it can be installed where a plain View.OnClickListener
      // is expected.
      this.onClick_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ChatBubbleBannerModel_ onClick(View.OnClickListener onClick) {
    // Takes a plain listener as is; both onClick setters share the same field and bit.
    assignedAttributes_epoxyGeneratedModel.set(7);
    onMutation();
    this.onClick_OnClickListener = onClick;
    return this;
  }

  public View.OnClickListener onClick() {
    return this.onClick_OnClickListener;
  }

  @Override
  public ChatBubbleBannerModel_ id(long id) {
    // Each id overload delegates to the base class and returns this so calls can be chained with
    // the attribute setters.
    super.id(id);
    return this;
  }

  @Override
  public ChatBubbleBannerModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChatBubbleBannerModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChatBubbleBannerModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChatBubbleBannerModel_ id(CharSequence key1, CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public ChatBubbleBannerModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ChatBubbleBannerModel_ layout(int layoutRes) {
    // The view comes from buildView, so a layout resource cannot be used with this model.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ChatBubbleBannerModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    // Stored by the base class, but getSpanSize is overridden below, so the width it reports is
    // decided there.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ChatBubbleBannerModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ChatBubbleBannerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChatBubbleBannerModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Like layout, no default layout exists because the view is created in code.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public ChatBubbleBannerModel_ reset() {
    // Returns every field to its initial state; the text holders are replaced with new instances
    // instead of being cleared, and super.reset runs last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing all eight bits makes every group fall back to the view's defaults on the next full
    // bind.
    assignedAttributes_epoxyGeneratedModel.clear();
    imageSrc_Drawable = null;
    imageResource_Int = 0;
    imageContentId_String = null;
    marginRes_SpacingAttrRes = null;
    bubbleText_StringAttributeData = new StringAttributeData();
    actionText_StringAttributeData = new StringAttributeData();
    nameText_StringAttributeData = new StringAttributeData();
    onClick_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Compares identity, type and base state first, then the four lifecycle listeners by presence,
    // then the attribute values.
    if (o == this) {
      return true;
    }
    if (!(o instanceof ChatBubbleBannerModel_)) {
      return false;
    }
    if (!super.equals(o)) {
       return false;
    }
    ChatBubbleBannerModel_ that = (ChatBubbleBannerModel_) o;
    // Two models whose bound listeners are different non-null objects count as equal here; only
    // adding or removing a listener makes them differ.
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
    if (imageSrc_Drawable != null ? !imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null) {
      return false;
    }
    // Compared even when the image comes from another source; the image setters reset this field
    // to 0 in that case, so unused values match.
    if (imageResource_Int != that.imageResource_Int) {
      return false;
    }
    if (imageContentId_String != null ? !imageContentId_String.equals(that.imageContentId_String) : that.imageContentId_String != null) {
      return false;
    }
    if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
      return false;
    }
    if (bubbleText_StringAttributeData != null ? !bubbleText_StringAttributeData.equals(that.bubbleText_StringAttributeData) : that.bubbleText_StringAttributeData != null) {
      return false;
    }
    if (actionText_StringAttributeData != null ? !actionText_StringAttributeData.equals(that.actionText_StringAttributeData) : that.actionText_StringAttributeData != null) {
      return false;
    }
    if (nameText_StringAttributeData != null ? !nameText_StringAttributeData.equals(that.nameText_StringAttributeData) : that.nameText_StringAttributeData != null) {
      return false;
    }
    // The click listener is compared by presence only, matching the check in the diffing bind.
    if ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same fields and rules as equals, so equal models hash alike: each listener
    // contributes 1 if present and 0 if not, and every other field adds its own hash or its int
    // value after multiplying the running result by 31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imageSrc_Drawable != null ? imageSrc_Drawable.hashCode() : 0);
    result = 31 * result + imageResource_Int;
    result = 31 * result + (imageContentId_String != null ? imageContentId_String.hashCode() : 0);
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    result = 31 * result + (bubbleText_StringAttributeData != null ? bubbleText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (actionText_StringAttributeData != null ? actionText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (nameText_StringAttributeData != null ? nameText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onClick_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the attribute fields but none of the four lifecycle listeners, then appends the base
    // class's description.
    return "ChatBubbleBannerModel_{"
        + "imageSrc_Drawable=" + imageSrc_Drawable
        + ", imageResource_Int=" + imageResource_Int
        + ", imageContentId_String=" + imageContentId_String
        + ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes
        + ", bubbleText_StringAttributeData=" + bubbleText_StringAttributeData
        + ", actionText_StringAttributeData=" + actionText_StringAttributeData
        + ", nameText_StringAttributeData=" + nameText_StringAttributeData
        + ", onClick_OnClickListener=" + onClick_OnClickListener
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int totalSpanCount) {
    // Returning spanCount makes the banner take the whole row in a grid; with spanCount 3 it
    // covers all 3 spans.
    return spanCount;
  }
}
