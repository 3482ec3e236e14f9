/*
 * Describes one full-width HealthProfileEmptyState row for an Epoxy list. Chainable setters record
 * points, a show-points flag, a margin, six text attributes and two click listeners, and mark each
 * one in an 11-bit set. Binding pushes every attribute that was set to the view and resets every
 * unset one through the view's no-argument setter; rebinding against a previous model of this type
 * pushes only what differs. Each setter calls onMutation, so the model must be fully configured
 * before addTo, and handlePreBind and handlePostBind check that it was not changed afterward.
 * equals and hashCode cover every attribute, but compare listeners only by whether they are
 * present.
 */
package life.league.genesis.widget.emptystate;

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

import life.league.genesis.widget.model.SpacingAttrRes;

/**
 * Every setter returns this so calls can be chained, and each one records its attribute in
 * assignedAttributes_epoxyGeneratedModel. The bind methods rely on that bit to choose between
 * pushing the stored value and restoring the view's own default.
 */
public class HealthProfileEmptyStateModel_ extends EpoxyModel<HealthProfileEmptyState> implements GeneratedModel<HealthProfileEmptyState>, HealthProfileEmptyStateModelBuilder {
  /**
   * Optional lifecycle callbacks set through onBind, onUnbind and the two onVisibility* methods.
   * reset clears them, and equals and hashCode look only at whether each one is null.
   */
  private OnModelBoundListener<HealthProfileEmptyStateModel_, HealthProfileEmptyState> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HealthProfileEmptyStateModel_, HealthProfileEmptyState> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HealthProfileEmptyStateModel_, HealthProfileEmptyState> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HealthProfileEmptyStateModel_, HealthProfileEmptyState> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * One bit per attribute: 0 points, 1 showPoints, 2 marginRes, 3 pointsText, 4 headerText, 5
   * timeLengthText, 6 reasonToSetupHeaderText, 7 buttonText, 8 linkText, 9 onButtonClickListener,
   * 10 onLinkClickListener. An unset bit makes bind call the view's no-argument setter for that
   * attribute.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(11);
  private int points;
  private boolean showPoints;
  private SpacingAttrRes marginRes;
  /**
   * Text attributes hold either a CharSequence or a string or plural resource with format
   * arguments, and are turned into text only at bind time using the view's Context.
   */
  private StringAttributeData pointsText = new StringAttributeData();
  private StringAttributeData headerText = new StringAttributeData();
  private StringAttributeData timeLengthText = new StringAttributeData();
  private StringAttributeData reasonToSetupHeaderText = new StringAttributeData();
  private StringAttributeData buttonText = new StringAttributeData();
  /**
   * linkText alone starts with a null value, and its CharSequence setter accepts null where the
   * other five text setters throw.
   */
  private StringAttributeData linkText = new StringAttributeData((CharSequence)null);
  /**
   * The View-level listeners handed to the view. A model-level OnModelClickListener is wrapped
   * into one of these by its setter.
   */
  private View.OnClickListener onButtonClickListener;
  private View.OnClickListener onLinkClickListener;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class attaches the model to the controller first; the debug validation step then
    // records the model's state so later changes can be detected.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public HealthProfileEmptyState buildView(ViewGroup parent) {
    // The view is built in code rather than inflated, which is why layout and getDefaultLayout
    // throw. It fills the parent's width and wraps its content's height.
    HealthProfileEmptyState v = new HealthProfileEmptyState(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final HealthProfileEmptyState boundObject, final int position) {
    // Runs before any bind; throws if a setter ran after addTo, because the diff Epoxy computed
    // would then no longer match what is about to be shown.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(HealthProfileEmptyState object) {
    // A full bind visits all 11 attributes, so a recycled view keeps none of the values of the
    // model it showed before.
    super.bind(object);
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      // The stored text is resolved against the view's own Context, so resource IDs and format
      // arguments are turned into a string only here.
      object.setButtonText(buttonText.toString(object.getContext()));
    } else {
      // The no-argument form restores the view's default for an attribute this model never set,
      // rather than leaving whatever a previous model put there.
      object.setButtonText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(10)) {
      object.setOnLinkClickListener(onLinkClickListener);
    } else {
      object.setOnLinkClickListener();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setReasonToSetupHeaderText(reasonToSetupHeaderText.toString(object.getContext()));
    } else {
      object.setReasonToSetupHeaderText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.setLinkText(linkText.toString(object.getContext()));
    } else {
      object.setLinkText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setMarginRes(marginRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setShowPoints(showPoints);
    } else {
      object.setShowPoints();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setPointsText(pointsText.toString(object.getContext()));
    } else {
      object.setPointsText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setPoints(points);
    } else {
      object.setPoints();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(9)) {
      object.setOnButtonClickListener(onButtonClickListener);
    } else {
      object.setOnButtonClickListener();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setHeaderText(headerText.toString(object.getContext()));
    } else {
      object.setHeaderText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setTimeLengthText(timeLengthText.toString(object.getContext()));
    } else {
      object.setTimeLengthText();
    }
  }

  @Override
  public void bind(HealthProfileEmptyState object, EpoxyModel previousModel) {
    // Without a previous model of this exact type there is nothing to compare against, so a full
    // bind is done instead.
    if (!(previousModel instanceof HealthProfileEmptyStateModel_)) {
      bind(object);
      return;
    }
    HealthProfileEmptyStateModel_ that = (HealthProfileEmptyStateModel_) previousModel;
    // Each attribute below follows one of three cases: set in both models, so it is pushed only if
    // the values differ; set only in this one, so it is always pushed; or set only in the previous
    // one, so it is reset to the view's default.
    super.bind(object);
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
        // StringAttributeData comparison covers the stored value, resource and format arguments.
        // For example, two models both holding the same string resource with the same arguments
        // skip the setter entirely.
        if (this.buttonText != null ? !this.buttonText.equals(that.buttonText) : that.buttonText != null) {
          object.setButtonText(buttonText.toString(object.getContext()));
        }
      } else {
        object.setButtonText(buttonText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setButtonText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(10)) {
      // Listeners are compared only by whether they are null, the same rule equals uses. The
      // listener is pushed when the previous model did not set one or when exactly one of the two
      // is null.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(10) || (this.onLinkClickListener == null) != (that.onLinkClickListener == null)) {
        object.setOnLinkClickListener(onLinkClickListener);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(10)) {
      object.setOnLinkClickListener();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
        if (this.reasonToSetupHeaderText != null ? !this.reasonToSetupHeaderText.equals(that.reasonToSetupHeaderText) : that.reasonToSetupHeaderText != null) {
          object.setReasonToSetupHeaderText(reasonToSetupHeaderText.toString(object.getContext()));
        }
      } else {
        object.setReasonToSetupHeaderText(reasonToSetupHeaderText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setReasonToSetupHeaderText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
        if (this.linkText != null ? !this.linkText.equals(that.linkText) : that.linkText != null) {
          object.setLinkText(linkText.toString(object.getContext()));
        }
      } else {
        object.setLinkText(linkText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.setLinkText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        if (this.marginRes != null ? !this.marginRes.equals(that.marginRes) : that.marginRes != null) {
          object.setMarginRes(marginRes);
        }
      } else {
        object.setMarginRes(marginRes);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      // Primitive attributes compare their values directly and do not check the previous model's
      // bit. For example, showPoints true after false calls setShowPoints(true), while true after
      // true makes no call.
      if (showPoints != that.showPoints) {
        object.setShowPoints(showPoints);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setShowPoints();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        if (this.pointsText != null ? !this.pointsText.equals(that.pointsText) : that.pointsText != null) {
          object.setPointsText(pointsText.toString(object.getContext()));
        }
      } else {
        object.setPointsText(pointsText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setPointsText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (points != that.points) {
        object.setPoints(points);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setPoints();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(9)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(9) || (this.onButtonClickListener == null) != (that.onButtonClickListener == null)) {
        object.setOnButtonClickListener(onButtonClickListener);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(9)) {
      object.setOnButtonClickListener();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
        if (this.headerText != null ? !this.headerText.equals(that.headerText) : that.headerText != null) {
          object.setHeaderText(headerText.toString(object.getContext()));
        }
      } else {
        object.setHeaderText(headerText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setHeaderText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
        if (this.timeLengthText != null ? !this.timeLengthText.equals(that.timeLengthText) : that.timeLengthText != null) {
          object.setTimeLengthText(timeLengthText.toString(object.getContext()));
        }
      } else {
        object.setTimeLengthText(timeLengthText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setTimeLengthText();
    }
  }

  @Override
  public void handlePostBind(final HealthProfileEmptyState object, int position) {
    // The bound callback runs after the view has all its values, so it sees the fully bound view
    // at this adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Catches a setter called from inside the bind path, including from the bound callback just
    // invoked.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HealthProfileEmptyStateModel_ onBind(
      OnModelBoundListener<HealthProfileEmptyStateModel_, HealthProfileEmptyState> listener) {
    // onMutation lets the base class reject the change if the model is already added and frozen;
    // this holds for every setter below.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(HealthProfileEmptyState object) {
    super.unbind(object);
    // The unbound callback runs after the base unbind but before the click listeners are cleared.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Nulling both listeners keeps a recycled view from firing this model's click handlers after
    // it is shown for another item.
    object.setOnButtonClickListener((View.OnClickListener)null);
    object.setOnLinkClickListener((View.OnClickListener)null);
  }

  @Override
  public HealthProfileEmptyStateModel_ onUnbind(
      OnModelUnboundListener<HealthProfileEmptyStateModel_, HealthProfileEmptyState> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HealthProfileEmptyState object) {
    // The custom callback is notified before the base class handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HealthProfileEmptyStateModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HealthProfileEmptyStateModel_, HealthProfileEmptyState> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HealthProfileEmptyState object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Gives the callback the visible fraction and pixel size of the view in both axes before the
      // base class handles them.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HealthProfileEmptyStateModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HealthProfileEmptyStateModel_, HealthProfileEmptyState> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HealthProfileEmptyStateModel_ points(int points) {
    // Marking the bit makes bind push this value even when it is 0, instead of calling the view's
    // default setPoints().
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.points = points;
    return this;
  }

  public int points() {
    return points;
  }

  @Override
  public HealthProfileEmptyStateModel_ showPoints(boolean showPoints) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.showPoints = showPoints;
    return this;
  }

  public boolean showPoints() {
    return showPoints;
  }

  @Override
  public HealthProfileEmptyStateModel_ marginRes(SpacingAttrRes marginRes) {
    // marginRes rejects null before marking its bit, so a failed call leaves the attribute unset.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.marginRes = marginRes;
    return this;
  }

  public SpacingAttrRes marginRes() {
    return marginRes;
  }

  /**
   * Resolves the stored text the same way bind does, so callers need a Context even when the value
   * was given as a CharSequence.
   */
  public CharSequence getPointsText(Context context) {
    return pointsText.toString(context);
  }

  @Override
  public HealthProfileEmptyStateModel_ pointsText(CharSequence pointsText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    // Null is refused for this text; a string resource overload is the other way to supply it.
    if (pointsText == null) {
      throw new IllegalArgumentException("pointsText cannot be null");
    }
    this.pointsText.setValue(pointsText);
    return this;
  }

  @Override
  public HealthProfileEmptyStateModel_ pointsText(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    // Stores only the resource ID; the lookup happens at bind time with the view's Context.
    this.pointsText.setValue(stringRes);
    return this;
  }

  @Override
  public HealthProfileEmptyStateModel_ pointsText(int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    // The format arguments are kept with the resource and take part in equals, so changing one
    // argument counts as a change.
    this.pointsText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public HealthProfileEmptyStateModel_ pointsTextQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    // Quantity picks the plural form at bind time. For example, quantity 1 and quantity 5 can
    // resolve to different strings from the same plural resource.
    this.pointsText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getHeaderText(Context context) {
    return headerText.toString(context);
  }

  @Override
  public HealthProfileEmptyStateModel_ headerText(CharSequence headerText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    if (headerText == null) {
      throw new IllegalArgumentException("headerText cannot be null");
    }
    this.headerText.setValue(headerText);
    return this;
  }

  @Override
  public HealthProfileEmptyStateModel_ headerText(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.headerText.setValue(stringRes);
    return this;
  }

  @Override
  public HealthProfileEmptyStateModel_ headerText(int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.headerText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public HealthProfileEmptyStateModel_ headerTextQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.headerText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getTimeLengthText(Context context) {
    return timeLengthText.toString(context);
  }

  @Override
  public HealthProfileEmptyStateModel_ timeLengthText(CharSequence timeLengthText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    if (timeLengthText == null) {
      throw new IllegalArgumentException("timeLengthText cannot be null");
    }
    this.timeLengthText.setValue(timeLengthText);
    return this;
  }

  @Override
  public HealthProfileEmptyStateModel_ timeLengthText(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.timeLengthText.setValue(stringRes);
    return this;
  }

  @Override
  public HealthProfileEmptyStateModel_ timeLengthText(int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.timeLengthText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public HealthProfileEmptyStateModel_ timeLengthTextQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.timeLengthText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getReasonToSetupHeaderText(Context context) {
    return reasonToSetupHeaderText.toString(context);
  }

  @Override
  public HealthProfileEmptyStateModel_ reasonToSetupHeaderText(
      CharSequence reasonToSetupHeaderText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    if (reasonToSetupHeaderText == null) {
      throw new IllegalArgumentException("reasonToSetupHeaderText cannot be null");
    }
    this.reasonToSetupHeaderText.setValue(reasonToSetupHeaderText);
    return this;
  }

  @Override
  public HealthProfileEmptyStateModel_ reasonToSetupHeaderText(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    this.reasonToSetupHeaderText.setValue(stringRes);
    return this;
  }

  @Override
  public HealthProfileEmptyStateModel_ reasonToSetupHeaderText(int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    this.reasonToSetupHeaderText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public HealthProfileEmptyStateModel_ reasonToSetupHeaderTextQuantityRes(
      int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    this.reasonToSetupHeaderText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getButtonText(Context context) {
    return buttonText.toString(context);
  }

  @Override
  public HealthProfileEmptyStateModel_ buttonText(CharSequence buttonText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    if (buttonText == null) {
      throw new IllegalArgumentException("buttonText cannot be null");
    }
    this.buttonText.setValue(buttonText);
    return this;
  }

  @Override
  public HealthProfileEmptyStateModel_ buttonText(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    this.buttonText.setValue(stringRes);
    return this;
  }

  @Override
  public HealthProfileEmptyStateModel_ buttonText(int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    this.buttonText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public HealthProfileEmptyStateModel_ buttonTextQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    this.buttonText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getLinkText(Context context) {
    return linkText.toString(context);
  }

  @Override
  public HealthProfileEmptyStateModel_ linkText(CharSequence linkText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    // Unlike the other text setters, null is accepted here and stored as the value.
    this.linkText.setValue(linkText);
    return this;
  }

  @Override
  public HealthProfileEmptyStateModel_ linkText(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    this.linkText.setValue(stringRes);
    return this;
  }

  @Override
  public HealthProfileEmptyStateModel_ linkText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    this.linkText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public HealthProfileEmptyStateModel_ linkTextQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    this.linkText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public HealthProfileEmptyStateModel_ onButtonClickListener(
      OnModelClickListener<HealthProfileEmptyStateModel_, HealthProfileEmptyState> listener) {
    // The bit is set even when the listener is null, so bind then pushes null rather than calling
    // the view's default setter.
    assignedAttributes_epoxyGeneratedModel.set(9);
    onMutation();
    if (listener == null) {
      this.onButtonClickListener = null;
    } else {
      // The wrapper adapts the model-level callback, which receives this model and its view, into
      // a plain View.OnClickListener for the view.
      this.onButtonClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public HealthProfileEmptyStateModel_ onButtonClickListener(View.OnClickListener listener) {
    assignedAttributes_epoxyGeneratedModel.set(9);
    onMutation();
    // A plain listener is stored as given with no wrapping.
    this.onButtonClickListener = listener;
    return this;
  }

  public View.OnClickListener onButtonClickListener() {
    return onButtonClickListener;
  }

  @Override
  public HealthProfileEmptyStateModel_ onLinkClickListener(
      OnModelClickListener<HealthProfileEmptyStateModel_, HealthProfileEmptyState> listener) {
    assignedAttributes_epoxyGeneratedModel.set(10);
    onMutation();
    if (listener == null) {
      this.onLinkClickListener = null;
    } else {
      this.onLinkClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public HealthProfileEmptyStateModel_ onLinkClickListener(View.OnClickListener listener) {
    assignedAttributes_epoxyGeneratedModel.set(10);
    onMutation();
    this.onLinkClickListener = listener;
    return this;
  }

  public View.OnClickListener onLinkClickListener() {
    return onLinkClickListener;
  }

  @Override
  public HealthProfileEmptyStateModel_ id(long id) {
    // Each id overload sets the model's identity through the base class and returns this typed
    // model so chained setters still compile.
    super.id(id);
    return this;
  }

  @Override
  public HealthProfileEmptyStateModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HealthProfileEmptyStateModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HealthProfileEmptyStateModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HealthProfileEmptyStateModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public HealthProfileEmptyStateModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HealthProfileEmptyStateModel_ layout(int layoutRes) {
    // Layout resources are refused because buildView constructs the view in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public HealthProfileEmptyStateModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public HealthProfileEmptyStateModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HealthProfileEmptyStateModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HealthProfileEmptyStateModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes the row span the whole grid width. For example, in a
    // 3-column grid it takes all 3 spans.
    return totalSpanCount;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public HealthProfileEmptyStateModel_ reset() {
    // Restores every field to the value it started with, including the null default for linkText,
    // and clears all bits, so the model behaves as if no setter had run.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    points = 0;
    showPoints = false;
    marginRes = null;
    pointsText = new StringAttributeData();
    headerText = new StringAttributeData();
    timeLengthText = new StringAttributeData();
    reasonToSetupHeaderText = new StringAttributeData();
    buttonText = new StringAttributeData();
    linkText = new StringAttributeData((CharSequence)null);
    onButtonClickListener = null;
    onLinkClickListener = null;
    // The base reset runs last, after this model's own fields are cleared.
    super.reset();
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof HealthProfileEmptyStateModel_)) return false;
    // The base comparison covers state held by EpoxyModel itself, such as the id, before the
    // attributes here are checked.
    if (!super.equals(o)) return false;
    HealthProfileEmptyStateModel_ that = (HealthProfileEmptyStateModel_) o;
    // Callbacks and click listeners are equal when both are null or both are non-null, so two
    // models with different non-null lambdas still compare equal.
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
    if (points != that.points) {
      return false;
    }
    if (showPoints != that.showPoints) {
      return false;
    }
    if (marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null) {
      return false;
    }
    if (pointsText != null ? !pointsText.equals(that.pointsText) : that.pointsText != null) {
      return false;
    }
    if (headerText != null ? !headerText.equals(that.headerText) : that.headerText != null) {
      return false;
    }
    if (timeLengthText != null ? !timeLengthText.equals(that.timeLengthText) : that.timeLengthText != null) {
      return false;
    }
    if (reasonToSetupHeaderText != null ? !reasonToSetupHeaderText.equals(that.reasonToSetupHeaderText) : that.reasonToSetupHeaderText != null) {
      return false;
    }
    if (buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null) {
      return false;
    }
    if (linkText != null ? !linkText.equals(that.linkText) : that.linkText != null) {
      return false;
    }
    if ((onButtonClickListener == null) != (that.onButtonClickListener == null)) {
      return false;
    }
    if ((onLinkClickListener == null) != (that.onLinkClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field is folded in as 31 * result + its hash. For example, a present bound callback
    // adds 1 at its step and an absent one adds 0, which keeps hashCode consistent with the
    // presence-only rule in equals.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // points enters as its raw int value, and showPoints enters as 1 or 0.
    result = 31 * result + points;
    result = 31 * result + (showPoints ? 1 : 0);
    result = 31 * result + (marginRes != null ? marginRes.hashCode() : 0);
    result = 31 * result + (pointsText != null ? pointsText.hashCode() : 0);
    result = 31 * result + (headerText != null ? headerText.hashCode() : 0);
    result = 31 * result + (timeLengthText != null ? timeLengthText.hashCode() : 0);
    result = 31 * result + (reasonToSetupHeaderText != null ? reasonToSetupHeaderText.hashCode() : 0);
    result = 31 * result + (buttonText != null ? buttonText.hashCode() : 0);
    result = 31 * result + (linkText != null ? linkText.hashCode() : 0);
    result = 31 * result + (onButtonClickListener != null ? 1 : 0);
    result = 31 * result + (onLinkClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists each attribute with its type and then appends the base class's own description; the
    // lifecycle callbacks are not included.
    return "HealthProfileEmptyStateModel_{" +
        "points_Int=" + points +
        ", showPoints_Boolean=" + showPoints +
        ", marginRes_SpacingAttrRes=" + marginRes +
        ", pointsText_StringAttributeData=" + pointsText +
        ", headerText_StringAttributeData=" + headerText +
        ", timeLengthText_StringAttributeData=" + timeLengthText +
        ", reasonToSetupHeaderText_StringAttributeData=" + reasonToSetupHeaderText +
        ", buttonText_StringAttributeData=" + buttonText +
        ", linkText_StringAttributeData=" + linkText +
        ", onButtonClickListener_OnClickListener=" + onButtonClickListener +
        ", onLinkClickListener_OnClickListener=" + onLinkClickListener +
        "}" + super.toString();
  }
}
