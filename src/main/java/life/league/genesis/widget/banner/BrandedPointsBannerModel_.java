/*
 * Holds the attributes for one BrandedPointsBanner row in an Epoxy list and pushes them onto the
 * view when Epoxy binds it. Each chained setter stores a value, marks its slot in a ten-bit set,
 * and calls onMutation; bind then calls the view's matching setter for each marked slot and the
 * view's no-argument default setter for each unmarked one. The four logo sources share slots 2 to
 * 5, and each logo setter clears the other three, so at most one source is active. The
 * two-argument bind compares against the model previously bound to the same view and calls only
 * the setters whose values changed. equals and hashCode compare listeners by presence only, so new
 * listener instances don't make two models unequal.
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

public class BrandedPointsBannerModel_ extends EpoxyModel<life.league.genesis.widget.banner.BrandedPointsBanner>
    implements GeneratedModel<life.league.genesis.widget.banner.BrandedPointsBanner>, BrandedPointsBannerModelBuilder {
  private OnModelBoundListener<BrandedPointsBannerModel_, life.league.genesis.widget.banner.BrandedPointsBanner> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BrandedPointsBannerModel_, life.league.genesis.widget.banner.BrandedPointsBanner> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BrandedPointsBannerModel_, life.league.genesis.widget.banner.BrandedPointsBanner> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BrandedPointsBannerModel_, life.league.genesis.widget.banner.BrandedPointsBanner> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Slot map: 0 rewardPoints, 1 redeemableFor, 2 logoImageSrc, 3 logoImageResource, 4
   * logoContentId, 5 logoUrl, 6 loading, 7 marginRes, 8 caption, 9 onClick. A clear slot means
   * "not given", and bind then uses the view's default instead of the field's zero or null value.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(10);

  private int rewardPoints_Int;
  private int redeemableFor_Int;
  /**
   * This and the next three fields are alternative logo sources; the logo setters keep all but the
   * chosen one at 0 or null.
   */
  private Drawable logoImageSrc_Drawable = null;
  private int logoImageResource_Int;
  private String logoContentId_String;
  private String logoUrl_String;
  private boolean loading_Boolean;
  private SpacingAttrRes marginRes_SpacingAttrRes;
  /**
   * Holds either literal text or a string or plural resource with format arguments, and is
   * resolved only at bind time with the view's Context.
   */
  private StringAttributeData caption_StringAttributeData = new StringAttributeData();
  private View.OnClickListener onClick_OnClickListener = null;


  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model first; the validation step then ties the model to the
    // controller so later edits can be detected.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public life.league.genesis.widget.banner.BrandedPointsBanner buildView(ViewGroup parent) {
    // The view is built in code rather than inflated, and gets full-width, content-height
    // MarginLayoutParams before Epoxy attaches it.
    life.league.genesis.widget.banner.BrandedPointsBanner brandedPointsBanner = new life.league.genesis.widget.banner.BrandedPointsBanner(parent.getContext());
    brandedPointsBanner.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return brandedPointsBanner;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final life.league.genesis.widget.banner.BrandedPointsBanner object_epoxyGeneratedModel,
      final int position) {
    // This runs before either bind; it fails if any setter ran after the model was added, because
    // the diffing already saw the old values.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final life.league.genesis.widget.banner.BrandedPointsBanner object) {
    super.bind(object);
    // The logo chain is checked in slot order 2, 3, 4, 5. Because each logo setter clears the
    // others, at most one branch can match. If none was given, the view's default logo setter
    // runs, so a recycled view never keeps an earlier row's logo.
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setLogoImageSrc(logoImageSrc_Drawable);
    } else if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setLogoImageResource(logoImageResource_Int);
    } else if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setLogoContentId(logoContentId_String);
    } else if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setLogoUrl(logoUrl_String);
    } else {
      object.setLogoImageSrc();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setLoading(loading_Boolean);
    } else {
      object.setLoading();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setMarginRes(marginRes_SpacingAttrRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      // The caption is turned into text here with the view's own Context, so resource captions
      // resolve against the current configuration.
      object.setCaption(caption_StringAttributeData.toString(object.getContext()));
    } else {
      object.setCaption();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setRewardPoints(rewardPoints_Int);
    } else {
      object.setRewardPoints();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setRedeemableFor(redeemableFor_Int);
    } else {
      object.setRedeemableFor();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(9)) {
      object.setOnClick(onClick_OnClickListener);
    } else {
      object.setOnClick();
    }
  }

  @Override
  public void bind(final life.league.genesis.widget.banner.BrandedPointsBanner object,
      final EpoxyModel previousModel) {
    // A previous model of another type says nothing about the view's current state, so every
    // attribute is applied through the full bind.
    if (!(previousModel instanceof BrandedPointsBannerModel_)) {
      bind(object);
      return;
    }
    BrandedPointsBannerModel_ that = (BrandedPointsBannerModel_)previousModel;
    super.bind(object);
    // When both models used a Drawable logo, the view is updated only if the Drawables differ by
    // equals. If the previous model used another source or none, the view is set unconditionally.
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        if ((logoImageSrc_Drawable != null ? !logoImageSrc_Drawable.equals(that.logoImageSrc_Drawable) : that.logoImageSrc_Drawable != null)) {
          object.setLogoImageSrc(logoImageSrc_Drawable);
        }
      } else {
        object.setLogoImageSrc(logoImageSrc_Drawable);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      // Only the integer values are compared here. For example, previous 12 and current 12 means
      // no call, and previous 12 and current 15 means setLogoImageResource(15).
      if ((logoImageResource_Int != that.logoImageResource_Int)) {
        object.setLogoImageResource(logoImageResource_Int);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
        if ((logoContentId_String != null ? !logoContentId_String.equals(that.logoContentId_String) : that.logoContentId_String != null)) {
          object.setLogoContentId(logoContentId_String);
        }
      } else {
        object.setLogoContentId(logoContentId_String);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
        if ((logoUrl_String != null ? !logoUrl_String.equals(that.logoUrl_String) : that.logoUrl_String != null)) {
          object.setLogoUrl(logoUrl_String);
        }
      } else {
        object.setLogoUrl(logoUrl_String);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2) || that.assignedAttributes_epoxyGeneratedModel.get(3) || that.assignedAttributes_epoxyGeneratedModel.get(4) || that.assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setLogoImageSrc();
    }
    // The same pattern holds for every single-slot attribute. Set in both with equal values means
    // no call. Previously true and now false means setLoading(false). Previously set and now unset
    // means setLoading() to restore the default.
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      if ((loading_Boolean != that.loading_Boolean)) {
        object.setLoading(loading_Boolean);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setLoading();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
        // SpacingAttrRes is compared with equals, so an equal but distinct instance does not
        // trigger setMarginRes.
        if ((marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null)) {
          object.setMarginRes(marginRes_SpacingAttrRes);
        }
      } else {
        object.setMarginRes(marginRes_SpacingAttrRes);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
        // StringAttributeData.equals compares what was stored, so the same text or the same
        // resource with the same arguments skips resolving and setting the caption again.
        if ((caption_StringAttributeData != null ? !caption_StringAttributeData.equals(that.caption_StringAttributeData) : that.caption_StringAttributeData != null)) {
          object.setCaption(caption_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setCaption(caption_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.setCaption();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if ((rewardPoints_Int != that.rewardPoints_Int)) {
        object.setRewardPoints(rewardPoints_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setRewardPoints();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if ((redeemableFor_Int != that.redeemableFor_Int)) {
        object.setRedeemableFor(redeemableFor_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setRedeemableFor();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(9)) {
      // The listener is pushed only if the previous model lacked slot 9 or one listener is null
      // and the other isn't. Two non-null listeners count as equal, matching equals and hashCode.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(9) || (onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
        object.setOnClick(onClick_OnClickListener);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(9)) {
      object.setOnClick();
    }
  }

  @Override
  public void handlePostBind(final life.league.genesis.widget.banner.BrandedPointsBanner object,
      int position) {
    // The bound listener sees the view after all attributes are applied. The check that follows
    // fails if that callback changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BrandedPointsBannerModel_ onBind(
      OnModelBoundListener<BrandedPointsBannerModel_, life.league.genesis.widget.banner.BrandedPointsBanner> listener) {
    // onMutation runs before the field changes, like every setter here, so an edit to a model
    // already added to a controller is detected.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(life.league.genesis.widget.banner.BrandedPointsBanner object) {
    // The unbound listener runs after the superclass unbind and before the click handler is
    // removed from the view.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // The view is cleared of its click handler so a recycled view can't fire a listener that
    // belongs to a model no longer shown.
    object.setOnClick((View.OnClickListener) null);
  }

  @Override
  public BrandedPointsBannerModel_ onUnbind(
      OnModelUnboundListener<BrandedPointsBannerModel_, life.league.genesis.widget.banner.BrandedPointsBanner> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      life.league.genesis.widget.banner.BrandedPointsBanner object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The registered listener is called before the superclass handler for each visibility-state
      // change.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BrandedPointsBannerModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BrandedPointsBannerModel_, life.league.genesis.widget.banner.BrandedPointsBanner> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      life.league.genesis.widget.banner.BrandedPointsBanner object) {
    // The listener receives the visible fractions and pixel sizes in the same order Epoxy passed
    // them, and is then followed by the superclass.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BrandedPointsBannerModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BrandedPointsBannerModel_, life.league.genesis.widget.banner.BrandedPointsBanner> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public BrandedPointsBannerModel_ rewardPoints(int rewardPoints) {
    // Setting the slot is what makes bind use this value; a value of 0 set here is applied,
    // whereas an unset slot uses the view's default.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.rewardPoints_Int = rewardPoints;
    return this;
  }

  /**
   * Returns the stored value even when the slot is unset, in which case it is 0.
   */
  public int rewardPoints() {
    return rewardPoints_Int;
  }

  public BrandedPointsBannerModel_ redeemableFor(int redeemableFor) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.redeemableFor_Int = redeemableFor;
    return this;
  }

  public int redeemableFor() {
    return redeemableFor_Int;
  }

  public BrandedPointsBannerModel_ logoImageSrc(Drawable logoImageSrc) {
    // Choosing a Drawable clears the resource, content-id and URL slots and resets their fields.
    // For example, logoUrl(u) followed by logoImageSrc(d) leaves only slot 2 set, with
    // logoUrl_String null.
    assignedAttributes_epoxyGeneratedModel.set(2);
    assignedAttributes_epoxyGeneratedModel.clear(3);
    this.logoImageResource_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(4);
    this.logoContentId_String = null;
    assignedAttributes_epoxyGeneratedModel.clear(5);
    this.logoUrl_String = null;
    onMutation();
    this.logoImageSrc_Drawable = logoImageSrc;
    return this;
  }

  public Drawable logoImageSrcDrawable() {
    return logoImageSrc_Drawable;
  }

  public BrandedPointsBannerModel_ logoImageResource(int logoImageResource) {
    // The same exclusivity applies: a resource id replaces any Drawable, content id or URL set
    // earlier.
    assignedAttributes_epoxyGeneratedModel.set(3);
    assignedAttributes_epoxyGeneratedModel.clear(2);
    this.logoImageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(4);
    this.logoContentId_String = null;
    assignedAttributes_epoxyGeneratedModel.clear(5);
    this.logoUrl_String = null;
    onMutation();
    this.logoImageResource_Int = logoImageResource;
    return this;
  }

  public int logoImageResourceInt() {
    return logoImageResource_Int;
  }

  public BrandedPointsBannerModel_ logoContentId(String logoContentId) {
    // A null content id is rejected before any slot or field changes, so the model keeps its
    // previous logo source.
    if (logoContentId == null) {
      throw new IllegalArgumentException("logoContentId cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(4);
    assignedAttributes_epoxyGeneratedModel.clear(2);
    this.logoImageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(3);
    this.logoImageResource_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(5);
    this.logoUrl_String = null;
    onMutation();
    this.logoContentId_String = logoContentId;
    return this;
  }

  public String logoContentIdString() {
    return logoContentId_String;
  }

  public BrandedPointsBannerModel_ logoUrl(String logoUrl) {
    // A null URL is rejected before the other logo slots are cleared.
    if (logoUrl == null) {
      throw new IllegalArgumentException("logoUrl cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(5);
    assignedAttributes_epoxyGeneratedModel.clear(2);
    this.logoImageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(3);
    this.logoImageResource_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(4);
    this.logoContentId_String = null;
    onMutation();
    this.logoUrl_String = logoUrl;
    return this;
  }

  public String logoUrlString() {
    return logoUrl_String;
  }

  public BrandedPointsBannerModel_ loading(boolean loading) {
    // Marks slot 6 so bind passes this flag instead of calling the view's default setLoading().
    assignedAttributes_epoxyGeneratedModel.set(6);
    onMutation();
    this.loading_Boolean = loading;
    return this;
  }

  public boolean loading() {
    return loading_Boolean;
  }

  public BrandedPointsBannerModel_ marginRes(SpacingAttrRes marginRes) {
    // A null margin is rejected; to fall back to the view's default margin, the slot must stay
    // unset, for example through reset.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(7);
    onMutation();
    this.marginRes_SpacingAttrRes = marginRes;
    return this;
  }

  public SpacingAttrRes marginRes() {
    return marginRes_SpacingAttrRes;
  }

  public CharSequence getCaption(Context context) {
    // Resolves the stored caption with the given Context, so resource captions need a Context to
    // produce text.
    return caption_StringAttributeData.toString(context);
  }

  public BrandedPointsBannerModel_ caption(CharSequence caption) {
    // The caption variants all write into the same slot 8; each call replaces whatever text or
    // resource was stored before.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    if (caption == null) {
      throw new IllegalArgumentException("caption cannot be null");
    }
    this.caption_StringAttributeData.setValue(caption);
    return this;
  }

  /**
   * Stores only the resource id; the text is looked up when bind calls toString with the view's
   * Context.
   */
  public BrandedPointsBannerModel_ caption(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    this.caption_StringAttributeData.setValue(stringRes);
    return this;
  }

  /**
   * The format arguments are stored with the resource and applied when the caption is resolved at
   * bind.
   */
  public BrandedPointsBannerModel_ caption(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    this.caption_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * The quantity picks the plural form from the plural resource, and the format arguments are then
   * substituted into it.
   */
  public BrandedPointsBannerModel_ captionQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    this.caption_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public BrandedPointsBannerModel_ onClick(
      OnModelClickListener<BrandedPointsBannerModel_, life.league.genesis.widget.banner.BrandedPointsBanner> onClick) {
    // Passing null still marks slot 9, so bind pushes a null listener rather than the view's
    // default.
    assignedAttributes_epoxyGeneratedModel.set(9);
    onMutation();
    if (onClick == null) {
      this.onClick_OnClickListener = null;
    } else {
      // The model-aware listener is wrapped into a plain View.OnClickListener, which is the only
      // listener type the field and the view accept.
      this.onClick_OnClickListener = new WrappedEpoxyModelClickListener<>(onClick);
    }
    return this;
  }

  public BrandedPointsBannerModel_ onClick(View.OnClickListener onClick) {
    assignedAttributes_epoxyGeneratedModel.set(9);
    onMutation();
    // A raw View.OnClickListener is stored as given, without wrapping.
    this.onClick_OnClickListener = onClick;
    return this;
  }

  /**
   * Returns the stored listener, which is the wrapper when the model-aware overload was used.
   */
  public View.OnClickListener onClick() {
    return onClick_OnClickListener;
  }

  @Override
  public BrandedPointsBannerModel_ id(long id) {
    // The id overloads only narrow the return type so calls can chain; the id handling itself is
    // in the superclass.
    super.id(id);
    return this;
  }

  @Override
  public BrandedPointsBannerModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BrandedPointsBannerModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BrandedPointsBannerModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BrandedPointsBannerModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public BrandedPointsBannerModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BrandedPointsBannerModel_ layout(int layoutRes) {
    // This model always builds its view in buildView, so a layout resource can't be set.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public BrandedPointsBannerModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public BrandedPointsBannerModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BrandedPointsBannerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BrandedPointsBannerModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Throws for the same reason as layout; getViewType is overridden so view-type lookup doesn't
    // need this.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public BrandedPointsBannerModel_ reset() {
    // Reset returns the model to its unset state. Listeners and slots are cleared, and each field
    // goes back to its initial value.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    rewardPoints_Int = 0;
    redeemableFor_Int = 0;
    logoImageSrc_Drawable = null;
    logoImageResource_Int = 0;
    logoContentId_String = null;
    logoUrl_String = null;
    loading_Boolean = false;
    marginRes_SpacingAttrRes = null;
    // A fresh StringAttributeData replaces the old one instead of clearing it.
    caption_StringAttributeData = new StringAttributeData();
    onClick_OnClickListener = null;
    // The superclass reset runs last, after this model's own state is cleared.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof BrandedPointsBannerModel_)) return false;
    // Superclass equality is checked before any banner attribute is compared.
    if (!super.equals(o)) return false;
    BrandedPointsBannerModel_ that = (BrandedPointsBannerModel_) o;
    // Listeners are compared by presence only, so two models built with different listener
    // instances can still be equal.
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
    // Fields are compared even when their slot is unset, which works because unset fields keep
    // their reset values of 0, false or null.
    if (rewardPoints_Int != that.rewardPoints_Int) {
      return false;
    }
    if (redeemableFor_Int != that.redeemableFor_Int) {
      return false;
    }
    if ((logoImageSrc_Drawable != null ? !logoImageSrc_Drawable.equals(that.logoImageSrc_Drawable) : that.logoImageSrc_Drawable != null)) {
      return false;
    }
    if (logoImageResource_Int != that.logoImageResource_Int) {
      return false;
    }
    if ((logoContentId_String != null ? !logoContentId_String.equals(that.logoContentId_String) : that.logoContentId_String != null)) {
      return false;
    }
    if ((logoUrl_String != null ? !logoUrl_String.equals(that.logoUrl_String) : that.logoUrl_String != null)) {
      return false;
    }
    if (loading_Boolean != that.loading_Boolean) {
      return false;
    }
    if ((marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null)) {
      return false;
    }
    if ((caption_StringAttributeData != null ? !caption_StringAttributeData.equals(that.caption_StringAttributeData) : that.caption_StringAttributeData != null)) {
      return false;
    }
    // A listener-only change leaves models equal, consistent with the nullness check in the
    // diffing bind.
    if ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each term mirrors a check in equals, so equal models always hash the same. Listeners add 1
    // or 0, and the other fields add their value or hash, folded with the usual multiply-by-31
    // step.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + rewardPoints_Int;
    result = 31 * result + redeemableFor_Int;
    result = 31 * result + (logoImageSrc_Drawable != null ? logoImageSrc_Drawable.hashCode() : 0);
    result = 31 * result + logoImageResource_Int;
    result = 31 * result + (logoContentId_String != null ? logoContentId_String.hashCode() : 0);
    result = 31 * result + (logoUrl_String != null ? logoUrl_String.hashCode() : 0);
    result = 31 * result + (loading_Boolean ? 1 : 0);
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    result = 31 * result + (caption_StringAttributeData != null ? caption_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onClick_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners other than onClick are left out; the superclass text is appended after the closing
    // brace.
    return "BrandedPointsBannerModel_{" +
        "rewardPoints_Int=" + rewardPoints_Int +
        ", redeemableFor_Int=" + redeemableFor_Int +
        ", logoImageSrc_Drawable=" + logoImageSrc_Drawable +
        ", logoImageResource_Int=" + logoImageResource_Int +
        ", logoContentId_String=" + logoContentId_String +
        ", logoUrl_String=" + logoUrl_String +
        ", loading_Boolean=" + loading_Boolean +
        ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes +
        ", caption_StringAttributeData=" + caption_StringAttributeData +
        ", onClick_OnClickListener=" + onClick_OnClickListener +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The banner always takes every span, so in a grid it fills a whole row.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returning a fixed value keeps Epoxy's view-type lookup from reaching getDefaultLayout, which
    // throws.
    return 0;
  }
}
