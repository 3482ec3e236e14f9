/*
 * Builds an AppVersionFooter view in code and keeps its version data and an optional margin for
 * Epoxy to apply on bind. Each setter calls onMutation, stores the value and marks it in a bit
 * set; addTo rejects a model whose version data was never set. The two-argument bind compares with
 * the previous model and pushes only values that changed to the view. equals and hashCode cover
 * attribute values but only whether each listener is present. Optional listeners are called from
 * the bind, unbind and visibility callbacks.
 */
package life.league.genesis.widget.footer;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

import life.league.genesis.widget.model.SpacingAttrRes;

/**
 * Epoxy model for {@link AppVersionFooter} views created programmatically.
 */
public class AppVersionFooterModel_ extends EpoxyModel<AppVersionFooter> implements GeneratedModel<AppVersionFooter>, AppVersionFooterModelBuilder {
  /**
   * Bit 0 marks that appVersionData was set and bit 1 that marginRes was set. Bit 1 decides
   * whether bind applies the stored margin or the view's no-argument default.
   */
  private final BitSet assignedAttributes = new BitSet(2);

  private OnModelBoundListener<AppVersionFooterModel_, AppVersionFooter> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AppVersionFooterModel_, AppVersionFooter> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<AppVersionFooterModel_, AppVersionFooter> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<AppVersionFooterModel_, AppVersionFooter> onModelVisibilityChangedListener_epoxyGeneratedModel;
  private AppVersionFooter.AppVersionData appVersionData;
  private SpacingAttrRes marginRes;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model with the controller so later validateStateHasNotChangedSinceAdded calls
    // can detect changes made after it was added.
    addWithDebugValidation(controller);

    // The required-data check runs after the model is added, so a model without version data fails
    // while the controller builds, before any bind would pass null to the view.
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setAppVersionData");
    }
  }

  @Override
  public AppVersionFooter buildView(ViewGroup parent) {
    AppVersionFooter myView = new AppVersionFooter(parent.getContext());
    // Fills the parent's width and wraps its content's height; MarginLayoutParams lets the params
    // carry margins.
    myView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return myView;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, AppVersionFooter myView,
      final int position) {
    // Runs before bind, so a change made between addTo and binding is reported together with the
    // adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(AppVersionFooter myView) {
    super.bind(myView);
    myView.setAppVersionData(appVersionData);
    // An unset margin calls the no-argument setter, so a recycled view does not keep an earlier
    // model's margin.
    if (assignedAttributes.get(1)) {
      myView.setMarginRes(marginRes);
    } else {
      myView.setMarginRes();
    }
  }

  @Override
  public void bind(AppVersionFooter myView, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so every attribute is
    // applied in full.
    if (!(previousModel instanceof AppVersionFooterModel_)) {
      bind(myView);
      return;
    }
    AppVersionFooterModel_ that = (AppVersionFooterModel_) previousModel;
    super.bind(myView);
    // Null-safe comparison. If the previous model held equal data, setAppVersionData is skipped.
    if (appVersionData != null ? !appVersionData.equals(that.appVersionData) : that.appVersionData != null) {
      myView.setAppVersionData(appVersionData);
    }
    // Four cases for the margin. Set now and unset before, or set in both but different: apply it.
    // Unset now but set before: reset to the default. Unset in both: leave the view alone.
    if (assignedAttributes.get(1)) {
      if (!that.assignedAttributes.get(1) || (marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null)) {
        myView.setMarginRes(marginRes);
      }
    } else if (that.assignedAttributes.get(1)) {
      myView.setMarginRes();
    }
  }

  @Override
  public void handlePostBind(AppVersionFooter object, int position) {
    // The bound listener runs after the view has its values. The validation after it reports a
    // listener that changed the model during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AppVersionFooterModel_ onBind(OnModelBoundListener<AppVersionFooterModel_, AppVersionFooter> listener) {
    // onMutation runs before the field changes, so Epoxy can flag a model changed after it was
    // added before any state moves.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(AppVersionFooter object) {
    super.unbind(object);
    // The unbound listener runs after the superclass has handled the unbind.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public AppVersionFooterModel_ onUnbind(OnModelUnboundListener<AppVersionFooterModel_, AppVersionFooter> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AppVersionFooter object) {
    // The listener is told of the new state before the superclass handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AppVersionFooterModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AppVersionFooterModel_, AppVersionFooter> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AppVersionFooter object) {
    // The percentages and pixel sizes pass to the listener in the same order that Epoxy supplied
    // them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AppVersionFooterModel_ onVisibilityChanged(OnModelVisibilityChangedListener<AppVersionFooterModel_, AppVersionFooter> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }


  @Override
  public AppVersionFooterModel_ appVersionData(AppVersionFooter.AppVersionData appVersionData) {
    // A null is rejected before bit 0 is set, so a failed call leaves both the bit and the stored
    // value as they were.
    if (appVersionData == null) {
      throw new IllegalArgumentException("appVersionData cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.appVersionData = appVersionData;
    return this;
  }

  public AppVersionFooter.AppVersionData appVersionData() {
    return appVersionData;
  }

  @Override
  public AppVersionFooterModel_ marginRes(SpacingAttrRes marginRes) {
    // As with version data, null is refused. Calling reset is the only way to go back to the
    // default margin.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes.set(1);
    onMutation();
    this.marginRes = marginRes;
    return this;
  }

  public SpacingAttrRes marginRes() {
    return marginRes;
  }

  @Override
  public AppVersionFooterModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AppVersionFooterModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AppVersionFooterModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AppVersionFooterModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AppVersionFooterModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AppVersionFooterModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AppVersionFooterModel_ layout(int layoutRes) {
    // The view is built in buildView, so a layout resource can never be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public AppVersionFooterModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public AppVersionFooterModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AppVersionFooterModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AppVersionFooterModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The item always takes every span of its row. For a grid of 4 it returns 4, whatever the
    // position.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  protected int getDefaultLayout() {
    // There is no layout for Epoxy to fall back on, since buildView creates the view.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public AppVersionFooterModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the bits makes addTo demand version data again and makes bind use the default
    // margin.
    assignedAttributes.clear();
    appVersionData = null;
    marginRes = null;
    // Fields are cleared before the superclass reset, so the model is blank before Epoxy resets
    // its own state.
    super.reset();
    return this;
  }

  /**
   * Compares listener presence and attribute values with another model.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AppVersionFooterModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    AppVersionFooterModel_ that = (AppVersionFooterModel_) o;

    // Listeners count only as present or absent. Two models with different listener instances but
    // equal data are equal.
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
    if (appVersionData != null ? !appVersionData.equals(that.appVersionData) : that.appVersionData != null) {
      return false;
    }
    if (marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Listener presence adds 1 or 0, which matches equals. For example, two models that differ
    // only in which bound listener they hold get the same hash.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (appVersionData != null ? appVersionData.hashCode() : 0);
    _result = 31 * _result + (marginRes != null ? marginRes.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Only the two attributes are printed. Listeners are left out, and the superclass text follows
    // the closing brace.
    return "AppVersionFooterModel_{" +
        "appVersionData_AppVersionData=" + appVersionData +
        ", marginRes_SpacingAttrRes=" + marginRes +
        "}" + super.toString();
  }
}
