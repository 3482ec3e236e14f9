/*
 * Holds the attributes for one ContentProviderInfo row in an Epoxy list and applies them to the
 * view when Epoxy binds it. Callers chain the builder setters. Each setter stores its value in a
 * field and marks that attribute's slot in a 12-bit BitSet. The small-image slots 0–3 form one
 * group and the large-image slots 4–8 form another; setting one slot in a group clears the others.
 * bind applies the chosen value of each group, or calls the view's no-argument setter to restore
 * its default, while the two-argument bind compares with the previous model and only touches what
 * changed. The attribute and listener setters call onMutation, and the pre- and post-bind hooks
 * recheck the state, so the model must not be changed after it has been added to a controller.
 */
package life.league.genesis.widget.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

import life.league.genesis.widget.model.SpacingAttrRes;

/**
 * Implements both the Epoxy model and the builder interface, so every chained setter returns this
 * concrete type. The view is created in code by buildView, so the layout-resource paths below
 * throw instead of inflating anything.
 */
public class ContentProviderInfoModel_ extends EpoxyModel<ContentProviderInfo>
    implements GeneratedModel<ContentProviderInfo>, ContentProviderInfoModelBuilder {
  /**
   * The four listeners are stored only for the bind, unbind and visibility callbacks. Only whether
   * each one is null takes part in equals and hashCode.
   */
  private OnModelBoundListener<ContentProviderInfoModel_, ContentProviderInfo> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ContentProviderInfoModel_, ContentProviderInfo> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ContentProviderInfoModel_, ContentProviderInfo> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ContentProviderInfoModel_, ContentProviderInfo> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * One bit per attribute: 0 imageSrc, 1 imageResource, 2 imageContentId, 3 imageUrl, 4
   * largeImageSrc, 5 largeImageResource, 6 roundLargeImageCorners, 7 largeImageContentId, 8
   * largeImageUrl, 9 marginRes, 10 heading, 11 description. bind decides what to apply from these
   * bits, not from whether a field holds a non-default value.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(12);

  /**
   * A group member whose bit is clear holds its default (null, 0 or false), because every setter
   * in the group resets its siblings when it is called.
   */
  private Drawable imageSrc_Drawable;
  private int imageResource_Int;
  private String imageContentId_String;
  private String imageUrl_String;
  private Drawable largeImageSrc_Drawable;
  private int largeImageResource_Int;
  private boolean roundLargeImageCorners_Boolean;
  private String largeImageContentId_String;
  private String largeImageUrl_String;
  private SpacingAttrRes marginRes_SpacingAttrRes;
  /**
   * Holds either literal text or a string or plural resource with format arguments. The value is
   * resolved against a Context only when it is read, in bind or in getHeading/getDescription.
   */
  private StringAttributeData heading_StringAttributeData;
  private StringAttributeData description_StringAttributeData;

  /**
   * No bits are set at construction. Binding a model on which no setter was called therefore sends
   * every attribute down its no-argument default branch.
   */
  public ContentProviderInfoModel_() {
    super();
    this.imageSrc_Drawable = null;
    this.imageResource_Int = 0;
    this.largeImageSrc_Drawable = null;
    this.largeImageResource_Int = 0;
    this.roundLargeImageCorners_Boolean = false;
    // Each model gets its own StringAttributeData instance, so setValue on one model cannot change
    // another model's text.
    this.heading_StringAttributeData = new StringAttributeData();
    this.description_StringAttributeData = new StringAttributeData();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adds the model through Epoxy's debug-validation path. The later
    // validateStateHasNotChangedSinceAdded checks compare against the state at this point.
    addWithDebugValidation(controller);
  }

  @Override
  public ContentProviderInfo buildView(ViewGroup parent) {
    // Created from the parent's Context with width MATCH_PARENT and height WRAP_CONTENT, so in a
    // vertical list each row spans the list and is as tall as its content.
    ContentProviderInfo v = new ContentProviderInfo(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ContentProviderInfo object,
      final int position) {
    // Runs before either bind. It throws if the model's state differs from when it was added,
    // because Epoxy's diffing relies on the state captured at add time.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ContentProviderInfo object) {
    super.bind(object);
    // At most one branch runs per group, tested in bit order. The setters keep at most one bit of
    // a group set, so the order matters only when none is set and the else branch restores the
    // default image. Example: after imageUrl("a") only bit 3 is set, so only setImageUrl("a")
    // runs.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setImageSrc(imageSrc_Drawable);
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setImageResource(imageResource_Int);
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setImageContentId(imageContentId_String);
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setImageUrl(imageUrl_String);
    }
    else {
      object.setImageSrc();
    }
    // Large-image group, bits 4 to 8. Choosing roundLargeImageCorners clears any large image
    // source, and its branch calls only roundLargeImageCorners, with no image setter.
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setLargeImageSrc(largeImageSrc_Drawable);
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setLargeImageResource(largeImageResource_Int);
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.roundLargeImageCorners(roundLargeImageCorners_Boolean);
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setLargeImageContentId(largeImageContentId_String);
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.setLargeImageUrl(largeImageUrl_String);
    }
    else {
      object.setLargeImageSrc();
    }
    // Heading (bit 10) is applied before margin (bit 9). On a full bind the text is resolved with
    // the view's own Context every time.
    if (assignedAttributes_epoxyGeneratedModel.get(10)) {
      object.setHeading(heading_StringAttributeData.toString(object.getContext()));
    }
    else {
      object.setHeading();
    }
    // With no margin chosen, the default setter is still called, so a reused view does not keep a
    // margin applied for an earlier model.
    if (assignedAttributes_epoxyGeneratedModel.get(9)) {
      object.setMarginRes(marginRes_SpacingAttrRes);
    }
    else {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(11)) {
      object.setDescription(description_StringAttributeData.toString(object.getContext()));
    }
    else {
      object.setDescription();
    }
  }

  @Override
  public void bind(ContentProviderInfo object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare with, so every attribute is
    // applied through the full bind.
    if (!(previousModel instanceof ContentProviderInfoModel_)) {
      bind(object);
      return;
    }
    ContentProviderInfoModel_ that = (ContentProviderInfoModel_) previousModel;
    super.bind(object);
    // The same pattern holds for every attribute. If both models chose it, the setter is called
    // only when the values differ. If only this model chose it, the setter is always called. If
    // only the previous model chose one of the group, the default is restored. Example: previous
    // imageUrl("a") and this imageUrl("a") make no call, but imageUrl("b") calls setImageUrl("b").
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        // Drawables are compared with equals, which is identity for Drawable classes that do not
        // override it, so a new instance with the same content is applied again.
        if (!(imageSrc_Drawable == null ? that.imageSrc_Drawable == null : imageSrc_Drawable.equals(that.imageSrc_Drawable))) {
          object.setImageSrc(this.imageSrc_Drawable);
        }
      }
      else {
        object.setImageSrc(this.imageSrc_Drawable);
      }
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      // Only the stored ints are compared, without checking the previous model's bit. If the
      // previous model chose another small-image attribute, its field here is 0, because that
      // setter reset it.
      if (this.imageResource_Int != that.imageResource_Int) {
        object.setImageResource(imageResource_Int);
      }
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        if (this.imageContentId_String != null ? !this.imageContentId_String.equals(that.imageContentId_String) : that.imageContentId_String != null) {
          object.setImageContentId(this.imageContentId_String);
        }
      }
      else {
        object.setImageContentId(this.imageContentId_String);
      }
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        if (this.imageUrl_String != null ? !this.imageUrl_String.equals(that.imageUrl_String) : that.imageUrl_String != null) {
          object.setImageUrl(this.imageUrl_String);
        }
      }
      else {
        object.setImageUrl(this.imageUrl_String);
      }
    }
    else if (that.assignedAttributes_epoxyGeneratedModel.get(0)
        || that.assignedAttributes_epoxyGeneratedModel.get(1)
        || that.assignedAttributes_epoxyGeneratedModel.get(2)
        || that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      // Reached only when this model chose no small-image attribute. The previous model did choose
      // one, so the view's image is reset to its default. If neither model chose one, the view
      // already shows the default and nothing is called.
      object.setImageSrc();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
        if (!(largeImageSrc_Drawable == null ? that.largeImageSrc_Drawable == null : largeImageSrc_Drawable.equals(that.largeImageSrc_Drawable))) {
          object.setLargeImageSrc(this.largeImageSrc_Drawable);
        }
      }
      else {
        object.setLargeImageSrc(this.largeImageSrc_Drawable);
      }
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (this.largeImageResource_Int != that.largeImageResource_Int) {
        object.setLargeImageResource(largeImageResource_Int);
      }
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      // Compared like the resource int: only the two booleans are checked, and the previous
      // model's bit is not consulted.
      if (this.roundLargeImageCorners_Boolean != that.roundLargeImageCorners_Boolean) {
        object.roundLargeImageCorners(roundLargeImageCorners_Boolean);
      }
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
        if (this.largeImageContentId_String != null ? !this.largeImageContentId_String.equals(that.largeImageContentId_String) : that.largeImageContentId_String != null) {
          object.setLargeImageContentId(this.largeImageContentId_String);
        }
      }
      else {
        object.setLargeImageContentId(this.largeImageContentId_String);
      }
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
        if (this.largeImageUrl_String != null ? !this.largeImageUrl_String.equals(that.largeImageUrl_String) : that.largeImageUrl_String != null) {
          object.setLargeImageUrl(this.largeImageUrl_String);
        }
      }
      else {
        object.setLargeImageUrl(this.largeImageUrl_String);
      }
    }
    else if (that.assignedAttributes_epoxyGeneratedModel.get(4)
        || that.assignedAttributes_epoxyGeneratedModel.get(5)
        || that.assignedAttributes_epoxyGeneratedModel.get(6)
        || that.assignedAttributes_epoxyGeneratedModel.get(7)
        || that.assignedAttributes_epoxyGeneratedModel.get(8)) {
      // Same reset rule as the small image: the large image is reset to its default only when the
      // previous model had a large-image attribute and this one has none.
      object.setLargeImageSrc();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(10)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(10)) {
        // The StringAttributeData values are compared before anything is resolved, so
        // toString(Context) runs only when the heading actually has to be set.
        if (!(heading_StringAttributeData == null ? that.heading_StringAttributeData == null : heading_StringAttributeData.equals(that.heading_StringAttributeData))) {
          object.setHeading(heading_StringAttributeData.toString(object.getContext()));
        }
      }
      else {
        object.setHeading(heading_StringAttributeData.toString(object.getContext()));
      }
    }
    else if (that.assignedAttributes_epoxyGeneratedModel.get(10)) {
      // The heading was set before but not now, so the view's own default heading is restored.
      object.setHeading();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(9)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(9)) {
        // SpacingAttrRes is compared with its own equals. Margin is outside both image groups, so
        // only bit 9 of each model is checked.
        if (!(marginRes_SpacingAttrRes == null ? that.marginRes_SpacingAttrRes == null : marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes))) {
          object.setMarginRes(marginRes_SpacingAttrRes);
        }
      }
      else {
        object.setMarginRes(marginRes_SpacingAttrRes);
      }
    }
    else if (that.assignedAttributes_epoxyGeneratedModel.get(9)) {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(11)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(11)) {
        if (!(description_StringAttributeData == null ? that.description_StringAttributeData == null : description_StringAttributeData.equals(that.description_StringAttributeData))) {
          // Same rule as the heading. Description text is resolved only when the stored value
          // differs or the previous model had none.
          object.setDescription(description_StringAttributeData.toString(object.getContext()));
        }
      }
      else {
        object.setDescription(description_StringAttributeData.toString(object.getContext()));
      }
    }
    else if (that.assignedAttributes_epoxyGeneratedModel.get(11)) {
      object.setDescription();
    }
  }

  @Override
  protected int getDefaultLayout() {
    // Views come only from buildView, so this model has no layout resource, and any path that asks
    // for one throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void handlePostBind(ContentProviderInfo object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the state check, so a listener that changes the model makes the
      // check throw with the "during the bind call" message.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ContentProviderInfoModel_ onBind(
      OnModelBoundListener<ContentProviderInfoModel_, ContentProviderInfo> listener) {
    // onMutation is called before the listener is stored, so changing a listener after the model
    // was added is caught like any other attribute change.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ContentProviderInfo object) {
    super.unbind(object);
    // The base unbind runs first, then the listener, which still receives the view so it can
    // release anything it attached in onBind.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ContentProviderInfoModel_ onUnbind(
      OnModelUnboundListener<ContentProviderInfoModel_, ContentProviderInfo> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ContentProviderInfo object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The model's listener is told before the base class handles the same visibility state.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ContentProviderInfoModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ContentProviderInfoModel_, ContentProviderInfo> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ContentProviderInfo object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener receives percentages and pixel sizes exactly as Epoxy passed them, and then
      // the base class is notified.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ContentProviderInfoModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ContentProviderInfoModel_, ContentProviderInfo> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ContentProviderInfoModel_ imageSrc(Drawable imageSrc) {
    // Choosing the drawable clears bits 1–3 and resets their fields, so only one small-image
    // attribute stays chosen. A null drawable is accepted, and bind then passes null to
    // setImageSrc.
    assignedAttributes_epoxyGeneratedModel.set(0);
    assignedAttributes_epoxyGeneratedModel.clear(1);
    imageResource_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(2);
    this.imageContentId_String = null;
    assignedAttributes_epoxyGeneratedModel.clear(3);
    this.imageUrl_String = null;
    onMutation();
    this.imageSrc_Drawable = imageSrc;
    return this;
  }

  /**
   * Returns the stored drawable even when another small-image attribute is chosen; in that case
   * the value is null.
   */
  public Drawable imageSrcDrawable() {
    return imageSrc_Drawable;
  }

  @Override
  public ContentProviderInfoModel_ imageResource(int imageResource) {
    // The resource id is stored as given. Choosing it resets the drawable, content id and url so
    // they no longer count in equals or hashCode.
    assignedAttributes_epoxyGeneratedModel.set(1);
    assignedAttributes_epoxyGeneratedModel.clear(0);
    imageSrc_Drawable = null;

    assignedAttributes_epoxyGeneratedModel.clear(2);
    this.imageContentId_String = null;
    assignedAttributes_epoxyGeneratedModel.clear(3);
    this.imageUrl_String = null;
    onMutation();
    this.imageResource_Int = imageResource;
    return this;
  }

  public int imageResourceInt() {
    return imageResource_Int;
  }

  @Override
  public ContentProviderInfoModel_ imageContentId(String imageContentId) {
    // Null is rejected before any bit or field changes, so a failed call leaves the model exactly
    // as it was.
    if (imageContentId == null) {
      throw new IllegalArgumentException("imageContentId cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(2);
    assignedAttributes_epoxyGeneratedModel.clear(0);
    imageSrc_Drawable = null;

    assignedAttributes_epoxyGeneratedModel.clear(1);
    imageResource_Int = 0;

    assignedAttributes_epoxyGeneratedModel.clear(3);
    this.imageUrl_String = null;
    onMutation();
    this.imageContentId_String = imageContentId;
    return this;
  }

  public String imageContentIdString() {
    return imageContentId_String;
  }

  @Override
  public ContentProviderInfoModel_ imageUrl(String imageUrl) {
    // Same rule as imageContentId: the null check comes before any state change.
    if (imageUrl == null) {
      throw new IllegalArgumentException("imageUrl cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(3);
    assignedAttributes_epoxyGeneratedModel.clear(0);
    imageSrc_Drawable = null;

    assignedAttributes_epoxyGeneratedModel.clear(1);
    imageResource_Int = 0;

    assignedAttributes_epoxyGeneratedModel.clear(2);
    this.imageContentId_String = null;
    onMutation();
    this.imageUrl_String = imageUrl;
    return this;
  }

  public String imageUrlString() {
    return imageUrl_String;
  }

  @Override
  public ContentProviderInfoModel_ largeImageSrc(Drawable largeImageSrc) {
    // Choosing a large drawable also clears bit 6 and resets the rounding flag to false, because
    // rounding shares this group.
    assignedAttributes_epoxyGeneratedModel.set(4);
    assignedAttributes_epoxyGeneratedModel.clear(5);
    largeImageResource_Int = 0;

    assignedAttributes_epoxyGeneratedModel.clear(6);
    roundLargeImageCorners_Boolean = false;

    assignedAttributes_epoxyGeneratedModel.clear(7);
    this.largeImageContentId_String = null;
    assignedAttributes_epoxyGeneratedModel.clear(8);
    this.largeImageUrl_String = null;
    onMutation();
    this.largeImageSrc_Drawable = largeImageSrc;
    return this;
  }

  public Drawable largeImageSrcDrawable() {
    return largeImageSrc_Drawable;
  }

  @Override
  public ContentProviderInfoModel_ largeImageResource(int largeImageResource) {
    // Clears the other four large-image bits, including the rounding flag, before storing the
    // resource id.
    assignedAttributes_epoxyGeneratedModel.set(5);
    assignedAttributes_epoxyGeneratedModel.clear(4);
    largeImageSrc_Drawable = null;

    assignedAttributes_epoxyGeneratedModel.clear(6);
    roundLargeImageCorners_Boolean = false;

    assignedAttributes_epoxyGeneratedModel.clear(7);
    this.largeImageContentId_String = null;
    assignedAttributes_epoxyGeneratedModel.clear(8);
    this.largeImageUrl_String = null;
    onMutation();
    this.largeImageResource_Int = largeImageResource;
    return this;
  }

  public int largeImageResourceInt() {
    return largeImageResource_Int;
  }

  @Override
  public ContentProviderInfoModel_ roundLargeImageCorners(boolean roundLargeImageCorners) {
    // Chosen as its own large-image attribute. It removes any large drawable, resource, content id
    // or url, and a later large-image setter resets this flag to false.
    assignedAttributes_epoxyGeneratedModel.set(6);
    assignedAttributes_epoxyGeneratedModel.clear(4);
    largeImageSrc_Drawable = null;

    assignedAttributes_epoxyGeneratedModel.clear(5);
    largeImageResource_Int = 0;

    assignedAttributes_epoxyGeneratedModel.clear(7);
    this.largeImageContentId_String = null;
    assignedAttributes_epoxyGeneratedModel.clear(8);
    this.largeImageUrl_String = null;
    onMutation();
    this.roundLargeImageCorners_Boolean = roundLargeImageCorners;
    return this;
  }

  public boolean roundLargeImageCornersBoolean() {
    return roundLargeImageCorners_Boolean;
  }

  @Override
  public ContentProviderInfoModel_ largeImageContentId(String largeImageContentId) {
    // Null is rejected before bits 4–8 change, so a failed call keeps whichever large-image
    // attribute was chosen before.
    if (largeImageContentId == null) {
      throw new IllegalArgumentException("largeImageContentId cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(7);
    assignedAttributes_epoxyGeneratedModel.clear(4);
    largeImageSrc_Drawable = null;

    assignedAttributes_epoxyGeneratedModel.clear(5);
    largeImageResource_Int = 0;

    assignedAttributes_epoxyGeneratedModel.clear(6);
    roundLargeImageCorners_Boolean = false;

    assignedAttributes_epoxyGeneratedModel.clear(8);
    this.largeImageUrl_String = null;
    onMutation();
    this.largeImageContentId_String = largeImageContentId;
    return this;
  }

  public String largeImageContentIdString() {
    return largeImageContentId_String;
  }

  @Override
  public ContentProviderInfoModel_ largeImageUrl(String largeImageUrl) {
    // Same null rule as largeImageContentId; a valid url clears bits 4–7 and their fields.
    if (largeImageUrl == null) {
      throw new IllegalArgumentException("largeImageUrl cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(8);
    assignedAttributes_epoxyGeneratedModel.clear(4);
    largeImageSrc_Drawable = null;

    assignedAttributes_epoxyGeneratedModel.clear(5);
    largeImageResource_Int = 0;

    assignedAttributes_epoxyGeneratedModel.clear(6);
    roundLargeImageCorners_Boolean = false;

    assignedAttributes_epoxyGeneratedModel.clear(7);
    this.largeImageContentId_String = null;
    onMutation();
    this.largeImageUrl_String = largeImageUrl;
    return this;
  }

  public String largeImageUrlString() {
    return largeImageUrl_String;
  }

  @Override
  public ContentProviderInfoModel_ marginRes(SpacingAttrRes marginRes) {
    // Margin belongs to no group: setting it clears no other bit. Null is rejected before bit 9 is
    // set.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(9);
    onMutation();
    this.marginRes_SpacingAttrRes = marginRes;
    return this;
  }

  public SpacingAttrRes marginRes() {
    return marginRes_SpacingAttrRes;
  }

  /**
   * Resolves the stored text or resource with the caller's Context, the same way bind resolves it
   * with the view's Context.
   */
  public CharSequence getHeading(Context context) {
    return heading_StringAttributeData.toString(context);
  }

  @Override
  public ContentProviderInfoModel_ heading(CharSequence heading) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    if (heading == null) {
      throw new IllegalArgumentException("heading cannot be null");
    }
    this.heading_StringAttributeData.setValue(heading);
    return this;
  }

  @Override
  public ContentProviderInfoModel_ heading(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    this.heading_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public ContentProviderInfoModel_ heading(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    this.heading_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ContentProviderInfoModel_ headingQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    this.heading_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getDescription(Context context) {
    return description_StringAttributeData.toString(context);
  }

  @Override
  public ContentProviderInfoModel_ description(CharSequence description) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(11);
    if (description == null) {
      throw new IllegalArgumentException("description cannot be null");
    }
    this.description_StringAttributeData.setValue(description);
    return this;
  }

  @Override
  public ContentProviderInfoModel_ description(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(11);
    this.description_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public ContentProviderInfoModel_ description(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(11);
    this.description_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ContentProviderInfoModel_ descriptionQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(11);
    this.description_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public ContentProviderInfoModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ContentProviderInfoModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ContentProviderInfoModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ContentProviderInfoModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ContentProviderInfoModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ContentProviderInfoModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ContentProviderInfoModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ContentProviderInfoModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ContentProviderInfoModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ContentProviderInfoModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ContentProviderInfoModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ContentProviderInfoModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    imageSrc_Drawable = null;
    imageResource_Int = 0;
    imageContentId_String = null;
    imageUrl_String = null;
    largeImageSrc_Drawable = null;
    largeImageResource_Int = 0;
    roundLargeImageCorners_Boolean = false;
    largeImageContentId_String = null;
    largeImageUrl_String = null;
    marginRes_SpacingAttrRes = null;
    this.heading_StringAttributeData = new StringAttributeData();
    this.description_StringAttributeData = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Identity and type checks come first, then the base-class fields, then this model's fields.
    if (o == this) {
      return true;
    }

    if (!(o instanceof ContentProviderInfoModel_)) {
      return false;
    }

    if (!super.equals(o)) {
      return false;
    }
    ContentProviderInfoModel_ that = (ContentProviderInfoModel_) o;
    // Listeners are compared only by presence. Two models holding different non-null listeners are
    // equal, so replacing one listener with another does not by itself count as a change.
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
    // Every field is compared, including unchosen group members. Those hold null, 0 or false after
    // their group setter ran, so the models still compare equal.
    if (imageSrc_Drawable != null ? !imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null) {
      return false;
    }
    if (imageResource_Int != that.imageResource_Int) {
      return false;
    }
    if (imageContentId_String != null ? !imageContentId_String.equals(that.imageContentId_String) : that.imageContentId_String != null) {
      return false;
    }
    if (imageUrl_String != null ? !imageUrl_String.equals(that.imageUrl_String) : that.imageUrl_String != null) {
      return false;
    }
    if (largeImageSrc_Drawable != null ? !largeImageSrc_Drawable.equals(that.largeImageSrc_Drawable) : that.largeImageSrc_Drawable != null) {
      return false;
    }
    if (largeImageResource_Int != that.largeImageResource_Int) {
      return false;
    }
    if (roundLargeImageCorners_Boolean != that.roundLargeImageCorners_Boolean) {
      return false;
    }
    if (largeImageContentId_String != null ? !largeImageContentId_String.equals(that.largeImageContentId_String) : that.largeImageContentId_String != null) {
      return false;
    }
    if (largeImageUrl_String != null ? !largeImageUrl_String.equals(that.largeImageUrl_String) : that.largeImageUrl_String != null) {
      return false;
    }
    if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
      return false;
    }
    if (heading_StringAttributeData != null ? !heading_StringAttributeData.equals(that.heading_StringAttributeData) : that.heading_StringAttributeData != null) {
      return false;
    }
    if (description_StringAttributeData != null ? !description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows equals field by field with multiplier 31, so equal models hash alike. Example: with
    // no listeners, the first four steps leave result = super.hashCode() × 31⁴ = super.hashCode()
    // × 923521, with int overflow wrapping.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imageSrc_Drawable != null ? imageSrc_Drawable.hashCode() : 0);
    result = 31 * result + imageResource_Int;
    result = 31 * result + (imageContentId_String != null ? imageContentId_String.hashCode() : 0);
    result = 31 * result + (imageUrl_String != null ? imageUrl_String.hashCode() : 0);
    result = 31 * result + (largeImageSrc_Drawable != null ? largeImageSrc_Drawable.hashCode() : 0);
    result = 31 * result + largeImageResource_Int;
    result = 31 * result + (roundLargeImageCorners_Boolean ? 1 : 0);
    result = 31 * result + (largeImageContentId_String != null ? largeImageContentId_String.hashCode() : 0);
    result = 31 * result + (largeImageUrl_String != null ? largeImageUrl_String.hashCode() : 0);
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    result = 31 * result + (heading_StringAttributeData != null ? heading_StringAttributeData.hashCode() : 0);
    result = 31 * result + (description_StringAttributeData != null ? description_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists every attribute field but no listener, followed by the base-class description.
    return "ContentProviderInfoModel_{"
        + "imageSrc_Drawable=" + imageSrc_Drawable
        + ", imageResource_Int=" + imageResource_Int
        + ", imageContentId_String=" + imageContentId_String
        + ", imageUrl_String=" + imageUrl_String
        + ", largeImageSrc_Drawable=" + largeImageSrc_Drawable
        + ", largeImageResource_Int=" + largeImageResource_Int
        + ", roundLargeImageCorners_Boolean=" + roundLargeImageCorners_Boolean
        + ", largeImageContentId_String=" + largeImageContentId_String
        + ", largeImageUrl_String=" + largeImageUrl_String
        + ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes
        + ", heading_StringAttributeData=" + heading_StringAttributeData
        + ", description_StringAttributeData=" + description_StringAttributeData
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    // Returns a fixed value instead of one derived from a layout, since getDefaultLayout and
    // layout both throw for this model.
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The item always takes the full row. With a 3-span grid, 3 is returned, so the item covers
    // all three columns whatever its position.
    return totalSpanCount;
  }
}
