/*
 * Describes one full-width Epoxy list item backed by a DualColumnRow view built in code, holding
 * twelve attributes: title and subtitle text and colors for a left and a right column, a divider
 * flag, a margin, an accessibility description and a click listener. Chained setters store each
 * value and mark its slot in a BitSet, and addTo then registers the model with an EpoxyController.
 * At bind time the model either pushes every attribute into the view or, when the previous model
 * is of the same class, pushes only what changed, using the view's no-argument setter for
 * unassigned attributes. equals and hashCode drive Epoxy's diffing and the debug checks that catch
 * a model being altered after it was added.
 */
package life.league.genesis.widget.row;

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
 * Every setter and id overload returns this concrete type, so calls such as
 * leftTitleText(...).showDivider(true).id(...) chain without casts.
 */
public class DualColumnRowModel_ extends EpoxyModel<DualColumnRow> implements GeneratedModel<DualColumnRow>, DualColumnRowModelBuilder {
  /**
   * Optional callback run from handlePostBind after each bind; equals and hashCode look only at
   * whether it is null, not at which listener it is.
   */
  private OnModelBoundListener<DualColumnRowModel_, DualColumnRow> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback run from unbind before the view's click listener is cleared.
   */
  private OnModelUnboundListener<DualColumnRowModel_, DualColumnRow> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional callback told of coarse visibility state changes, invoked before the superclass
   * handles the same event.
   */
  private OnModelVisibilityStateChangedListener<DualColumnRowModel_, DualColumnRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Optional callback given visible percentages and pixel sizes, invoked before the superclass
   * handles the same event.
   */
  private OnModelVisibilityChangedListener<DualColumnRowModel_, DualColumnRow> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * One bit per attribute, set when its setter is called: 0 to 3 are the left title, left
   * subtitle, right title and right subtitle colors, 4 the divider flag, 5 the margin, 6 to 10 the
   * left title, right title, left subtitle, accessibility and right subtitle texts, and 11 the
   * click listener. Both bind methods read it to choose between the stored value and the view's
   * no-argument setter; equals and hashCode ignore it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(12);

  /**
   * Raw color value passed to the view unchanged; it stays 0 until set and reset returns it to 0.
   */
  private int leftTitleColor_Int;

  private int leftSubtitleColor_Int;

  private int rightTitleColor_Int;

  private int rightSubtitleColor_Int;

  /**
   * Only reaches the view when bit 4 is set; otherwise the view's no-argument setShowDivider is
   * called.
   */
  private boolean showDivider_Boolean;

  /**
   * Null until marginRes is called; that setter rejects null, so it holds a value whenever bit 5
   * is set, until reset clears both.
   */
  private SpacingAttrRes marginRes_SpacingAttrRes;

  /**
   * Holds either a literal CharSequence or a string or plural resource id with format arguments,
   * turned into text only when a Context is supplied at bind or in the getter.
   */
  private StringAttributeData leftTitleText_StringAttributeData = new StringAttributeData();

  private StringAttributeData rightTitleText_StringAttributeData = new StringAttributeData();

  private StringAttributeData leftSubtitleText_StringAttributeData = new StringAttributeData();

  private StringAttributeData accessibilityDescription_StringAttributeData = new StringAttributeData();

  private StringAttributeData rightSubtitleText_StringAttributeData = new StringAttributeData();

  /**
   * Null until one of the onClick overloads runs; either overload can also store null on purpose,
   * and bit 11 is still marked in that case.
   */
  private View.OnClickListener onClick_OnClickListener = (View.OnClickListener) null;

  @Override
  public void addTo(EpoxyController controller) {
    // Adds the model to the controller first, then records the debug-validation state that
    // handlePreBind and handlePostBind later compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public DualColumnRow buildView(ViewGroup parent) {
    // The view is created in code from the parent's context, since this model has no layout
    // resource.
    DualColumnRow v = new DualColumnRow(parent.getContext());
    // MarginLayoutParams gives the row margin fields; it fills the parent's width and takes only
    // the height it needs.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DualColumnRow dataBinding,
      final int position) {
    // Fails if any field that feeds hashCode changed after addTo, for example a color set on a
    // model already held by the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(DualColumnRow object) {
    super.bind(object);
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setShowDivider(showDivider_Boolean);
    } else {
      object.setShowDivider();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      // Text is resolved here with the view's own context, so a resource id becomes a string only
      // at bind time.
      object.setLeftTitleText(leftTitleText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setLeftTitleText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setRightSubtitleColor(rightSubtitleColor_Int);
    } else {
      object.setRightSubtitleColor();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setRightTitleText(rightTitleText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setRightTitleText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.setLeftSubtitleText(leftSubtitleText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setLeftSubtitleText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setLeftSubtitleColor(leftSubtitleColor_Int);
    } else {
      object.setLeftSubtitleColor();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setMarginRes(marginRes_SpacingAttrRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(9)) {
      object.setAccessibilityDescription(accessibilityDescription_StringAttributeData.toString(object.getContext()));
    } else {
      object.setAccessibilityDescription();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(10)) {
      object.setRightSubtitleText(rightSubtitleText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setRightSubtitleText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(11)) {
      // The listener is passed even when it was stored as null on purpose through an onClick
      // overload.
      object.setOnClick(onClick_OnClickListener);
    } else {
      object.setOnClick();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setLeftTitleColor(leftTitleColor_Int);
    } else {
      object.setLeftTitleColor();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setRightTitleColor(rightTitleColor_Int);
    } else {
      object.setRightTitleColor();
    }
  }

  @Override
  public void bind(DualColumnRow object, EpoxyModel previousModel) {
    // A first bind, or a previous model of another class, gives no reliable state to compare with,
    // so every attribute is pushed.
    if (!(previousModel instanceof DualColumnRowModel_)) {
      bind(object);
      return;
    }
    DualColumnRowModel_ that = (DualColumnRowModel_) previousModel;
    super.bind(object);
    // Primitive attributes compare only the two values: with a divider flag of true in both
    // models, setShowDivider is skipped. When this model leaves the slot unassigned, the
    // no-argument setter runs only if the previous model had assigned it.
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      boolean showDivider_Boolean = this.showDivider_Boolean;
      if (showDivider_Boolean != that.showDivider_Boolean) {
        object.setShowDivider(showDivider_Boolean);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setShowDivider();
    }
    // Object attributes have three cases: assigned in both models and unequal, assigned only here,
    // or assigned only in the previous model, which triggers the no-argument setter.
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
        // Equal text data, such as the same string resource id with the same format arguments in
        // both models, skips the view call entirely.
        if ((leftTitleText_StringAttributeData != null ? !leftTitleText_StringAttributeData.equals(that.leftTitleText_StringAttributeData) : that.leftTitleText_StringAttributeData != null)) {
          object.setLeftTitleText(leftTitleText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setLeftTitleText(leftTitleText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setLeftTitleText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      int rightSubtitleColor_Int = this.rightSubtitleColor_Int;
      if (rightSubtitleColor_Int != that.rightSubtitleColor_Int) {
        object.setRightSubtitleColor(rightSubtitleColor_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setRightSubtitleColor();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
        if ((rightTitleText_StringAttributeData != null ? !rightTitleText_StringAttributeData.equals(that.rightTitleText_StringAttributeData) : that.rightTitleText_StringAttributeData != null)) {
          object.setRightTitleText(rightTitleText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setRightTitleText(rightTitleText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setRightTitleText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
        if ((leftSubtitleText_StringAttributeData != null ? !leftSubtitleText_StringAttributeData.equals(that.leftSubtitleText_StringAttributeData) : that.leftSubtitleText_StringAttributeData != null)) {
          object.setLeftSubtitleText(leftSubtitleText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setLeftSubtitleText(leftSubtitleText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.setLeftSubtitleText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      int leftSubtitleColor_Int = this.leftSubtitleColor_Int;
      if (leftSubtitleColor_Int != that.leftSubtitleColor_Int) {
        object.setLeftSubtitleColor(leftSubtitleColor_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setLeftSubtitleColor();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
        // Equality here is whatever SpacingAttrRes.equals decides; if it reports equal, the view
        // keeps its current margin.
        if ((marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null)) {
          object.setMarginRes(marginRes_SpacingAttrRes);
        }
      } else {
        object.setMarginRes(marginRes_SpacingAttrRes);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(9)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(9)) {
        if ((accessibilityDescription_StringAttributeData != null ? !accessibilityDescription_StringAttributeData.equals(that.accessibilityDescription_StringAttributeData) : that.accessibilityDescription_StringAttributeData != null)) {
          object.setAccessibilityDescription(accessibilityDescription_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setAccessibilityDescription(accessibilityDescription_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(9)) {
      object.setAccessibilityDescription();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(10)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(10)) {
        if ((rightSubtitleText_StringAttributeData != null ? !rightSubtitleText_StringAttributeData.equals(that.rightSubtitleText_StringAttributeData) : that.rightSubtitleText_StringAttributeData != null)) {
          object.setRightSubtitleText(rightSubtitleText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setRightSubtitleText(rightSubtitleText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(10)) {
      object.setRightSubtitleText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(11)) {
      // Listeners are compared only by nullness, as equals does: going from unassigned, or between
      // null and non-null, re-sets it, while swapping one non-null listener for another leaves the
      // view's current one in place.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(11) || (onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
        object.setOnClick(onClick_OnClickListener);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(11)) {
      object.setOnClick();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      int leftTitleColor_Int = this.leftTitleColor_Int;
      if (leftTitleColor_Int != that.leftTitleColor_Int) {
        object.setLeftTitleColor(leftTitleColor_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setLeftTitleColor();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      int rightTitleColor_Int = this.rightTitleColor_Int;
      if (rightTitleColor_Int != that.rightTitleColor_Int) {
        object.setRightTitleColor(rightTitleColor_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setRightTitleColor();
    }
  }

  @Override
  public void handlePostBind(final DualColumnRow object, int position) {
    // The bound listener runs before the check, so a change it makes to the model during binding
    // is caught by the validation that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DualColumnRowModel_ onBind(
      OnModelBoundListener<DualColumnRowModel_, DualColumnRow> listener) {
    // onMutation runs before the field is stored, so a model that may no longer be changed fails
    // before it is altered.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DualColumnRow object) {
    // The superclass runs first, then the optional unbound listener, and only after that is the
    // click listener removed.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Removing the listener means a recycled view does not keep the old handler reference after
    // this model leaves it.
    object.setOnClick((View.OnClickListener) null);
  }

  @Override
  public DualColumnRowModel_ onUnbind(
      OnModelUnboundListener<DualColumnRowModel_, DualColumnRow> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DualColumnRow object) {
    // The listener sees the state before the superclass handles it, in both visibility callbacks.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DualColumnRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DualColumnRowModel_, DualColumnRow> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final DualColumnRow object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DualColumnRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DualColumnRowModel_, DualColumnRow> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DualColumnRowModel_ leftTitleColor(int leftTitleColor) {
    // Color setters mark the bit, check that the model may still be changed, then store the value.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.leftTitleColor_Int = leftTitleColor;
    return this;
  }

  /**
   * Returns the stored value even if never assigned, so an unassigned color reads as 0 here and
   * cannot be told apart from an assigned 0.
   */
  public int leftTitleColor() {
    return leftTitleColor_Int;
  }

  @Override
  public DualColumnRowModel_ leftSubtitleColor(int leftSubtitleColor) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.leftSubtitleColor_Int = leftSubtitleColor;
    return this;
  }

  public int leftSubtitleColor() {
    return leftSubtitleColor_Int;
  }

  @Override
  public DualColumnRowModel_ rightTitleColor(int rightTitleColor) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.rightTitleColor_Int = rightTitleColor;
    return this;
  }

  public int rightTitleColor() {
    return rightTitleColor_Int;
  }

  @Override
  public DualColumnRowModel_ rightSubtitleColor(int rightSubtitleColor) {
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.rightSubtitleColor_Int = rightSubtitleColor;
    return this;
  }

  public int rightSubtitleColor() {
    return rightSubtitleColor_Int;
  }

  @Override
  public DualColumnRowModel_ showDivider(boolean showDivider) {
    assignedAttributes_epoxyGeneratedModel.set(4);
    onMutation();
    this.showDivider_Boolean = showDivider;
    return this;
  }

  public boolean showDivider() {
    return showDivider_Boolean;
  }

  @Override
  public DualColumnRowModel_ marginRes(SpacingAttrRes marginRes) {
    // The null check comes before any state change, so a rejected call leaves the bit and the
    // field untouched.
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
   * Retrieve the CharSequence set via {@link #leftTitleText(int)} or {@link #leftTitleText(CharSequence)}
   */
  public CharSequence getLeftTitleText(Context context) {
    return leftTitleText_StringAttributeData.toString(context);
  }

  @Override
  public DualColumnRowModel_ leftTitleText(CharSequence leftTitleText) {
    // Text setters check mutation, mark the bit and then store into the existing holder instead of
    // replacing it.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    if (leftTitleText == null) {
      throw new IllegalArgumentException("leftTitleText cannot be null");
    }
    this.leftTitleText_StringAttributeData.setValue(leftTitleText);
    return this;
  }

  @Override
  public DualColumnRowModel_ leftTitleText(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    // Stores only the resource id; it is looked up when the row is bound or getLeftTitleText is
    // called.
    leftTitleText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public DualColumnRowModel_ leftTitleText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    // The format arguments are kept with the id and applied when the text is resolved, as for a
    // formatted string resource.
    leftTitleText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public DualColumnRowModel_ leftTitleTextQuantityRes(int stringRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    // The quantity picks the plural form, for example 1 versus 3 items, and the format arguments
    // fill its placeholders.
    leftTitleText_StringAttributeData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  /**
   * Retrieve the CharSequence set via {@link #rightTitleText(int)} or {@link #rightTitleText(CharSequence)}
   */
  public CharSequence getRightTitleText(Context context) {
    return rightTitleText_StringAttributeData.toString(context);
  }

  @Override
  public DualColumnRowModel_ rightTitleText(CharSequence rightTitleText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    if (rightTitleText == null) {
      throw new IllegalArgumentException("rightTitleText cannot be null");
    }
    this.rightTitleText_StringAttributeData.setValue(rightTitleText);
    return this;
  }

  @Override
  public DualColumnRowModel_ rightTitleText(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    rightTitleText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public DualColumnRowModel_ rightTitleText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    rightTitleText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public DualColumnRowModel_ rightTitleTextQuantityRes(int stringRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    rightTitleText_StringAttributeData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  /**
   * Retrieve the CharSequence set via {@link #leftSubtitleText(int)} or {@link #leftSubtitleText(CharSequence)}
   */
  public CharSequence getLeftSubtitleText(Context context) {
    return leftSubtitleText_StringAttributeData.toString(context);
  }

  @Override
  public DualColumnRowModel_ leftSubtitleText(CharSequence leftSubtitleText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    if (leftSubtitleText == null) {
      throw new IllegalArgumentException("leftSubtitleText cannot be null");
    }
    this.leftSubtitleText_StringAttributeData.setValue(leftSubtitleText);
    return this;
  }

  @Override
  public DualColumnRowModel_ leftSubtitleText(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    leftSubtitleText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public DualColumnRowModel_ leftSubtitleText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    leftSubtitleText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public DualColumnRowModel_ leftSubtitleTextQuantityRes(int stringRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    leftSubtitleText_StringAttributeData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  /**
   * Retrieve the CharSequence set via {@link #accessibilityDescription(int)} or {@link #accessibilityDescription(CharSequence)}
   */
  public CharSequence getAccessibilityDescription(Context context) {
    return accessibilityDescription_StringAttributeData.toString(context);
  }

  @Override
  public DualColumnRowModel_ accessibilityDescription(CharSequence accessibilityDescription) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    if (accessibilityDescription == null) {
      throw new IllegalArgumentException("accessibilityDescription cannot be null");
    }
    this.accessibilityDescription_StringAttributeData.setValue(accessibilityDescription);
    return this;
  }

  @Override
  public DualColumnRowModel_ accessibilityDescription(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    accessibilityDescription_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public DualColumnRowModel_ accessibilityDescription(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    accessibilityDescription_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public DualColumnRowModel_ accessibilityDescriptionQuantityRes(int stringRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    accessibilityDescription_StringAttributeData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  /**
   * Retrieve the CharSequence set via {@link #rightSubtitleText(int)} or {@link #rightSubtitleText(CharSequence)}
   */
  public CharSequence getRightSubtitleText(Context context) {
    return rightSubtitleText_StringAttributeData.toString(context);
  }

  @Override
  public DualColumnRowModel_ rightSubtitleText(CharSequence rightSubtitleText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    if (rightSubtitleText == null) {
      throw new IllegalArgumentException("rightSubtitleText cannot be null");
    }
    this.rightSubtitleText_StringAttributeData.setValue(rightSubtitleText);
    return this;
  }

  @Override
  public DualColumnRowModel_ rightSubtitleText(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    rightSubtitleText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public DualColumnRowModel_ rightSubtitleText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    rightSubtitleText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public DualColumnRowModel_ rightSubtitleTextQuantityRes(int stringRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    rightSubtitleText_StringAttributeData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @Override
  public DualColumnRowModel_ onClick(
      OnModelClickListener<DualColumnRowModel_, DualColumnRow> listener) {
    // Adapts the model-aware listener into a plain View.OnClickListener, the only kind the view
    // receives; a null listener clears the field.
    assignedAttributes_epoxyGeneratedModel.set(11);
    onMutation();
    if (listener == null) {
      this.onClick_OnClickListener = null;
    } else {
      this.onClick_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public DualColumnRowModel_ onClick(View.OnClickListener onClick) {
    assignedAttributes_epoxyGeneratedModel.set(11);
    onMutation();
    // The listener is stored as given, with no wrapping.
    this.onClick_OnClickListener = onClick;
    return this;
  }

  public View.OnClickListener onClick() {
    return onClick_OnClickListener;
  }

  @Override
  public DualColumnRowModel_ id(long id) {
    // Each id overload forwards to the superclass and exists only to return this type for
    // chaining.
    super.id(id);
    return this;
  }

  @Override
  public DualColumnRowModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DualColumnRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DualColumnRowModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DualColumnRowModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DualColumnRowModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public DualColumnRowModel_ layout(int layoutRes) {
    // The view is built in buildView, so a layout resource cannot be used and this always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public DualColumnRowModel_ spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // A callback set here is consulted before getSpanSize, so it can narrow the row below the full
    // width.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public DualColumnRowModel_ show() {
    // show, show(boolean) and hide forward visibility to the superclass and return this type for
    // chaining.
    super.show();
    return this;
  }

  @Override
  public DualColumnRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DualColumnRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Throws for the same reason as layout, since buildView supplies the view.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public DualColumnRowModel_ reset() {
    // Clears every listener, the assignment bits and every attribute back to the values the fields
    // start with.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    leftTitleColor_Int = 0;
    leftSubtitleColor_Int = 0;
    rightTitleColor_Int = 0;
    rightSubtitleColor_Int = 0;
    showDivider_Boolean = false;
    marginRes_SpacingAttrRes = null;
    // Fresh holders replace the old ones, which matches the initial state of the fields.
    leftTitleText_StringAttributeData = new StringAttributeData();
    rightTitleText_StringAttributeData = new StringAttributeData();
    leftSubtitleText_StringAttributeData = new StringAttributeData();
    accessibilityDescription_StringAttributeData = new StringAttributeData();
    rightSubtitleText_StringAttributeData = new StringAttributeData();
    onClick_OnClickListener = (View.OnClickListener) null;
    // The superclass reset runs last, after this model's own fields are cleared.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DualColumnRowModel_)) return false;
    if (!super.equals(o)) return false;
    DualColumnRowModel_ that = (DualColumnRowModel_) o;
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
    if (leftTitleColor_Int != that.leftTitleColor_Int) {
      return false;
    }
    if (leftSubtitleColor_Int != that.leftSubtitleColor_Int) {
      return false;
    }
    if (rightTitleColor_Int != that.rightTitleColor_Int) {
      return false;
    }
    if (rightSubtitleColor_Int != that.rightSubtitleColor_Int) {
      return false;
    }
    if (showDivider_Boolean != that.showDivider_Boolean) {
      return false;
    }
    if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
      return false;
    }
    if (leftTitleText_StringAttributeData != null ? !leftTitleText_StringAttributeData.equals(that.leftTitleText_StringAttributeData) : that.leftTitleText_StringAttributeData != null) {
      return false;
    }
    if (rightTitleText_StringAttributeData != null ? !rightTitleText_StringAttributeData.equals(that.rightTitleText_StringAttributeData) : that.rightTitleText_StringAttributeData != null) {
      return false;
    }
    if (leftSubtitleText_StringAttributeData != null ? !leftSubtitleText_StringAttributeData.equals(that.leftSubtitleText_StringAttributeData) : that.leftSubtitleText_StringAttributeData != null) {
      return false;
    }
    if (accessibilityDescription_StringAttributeData != null ? !accessibilityDescription_StringAttributeData.equals(that.accessibilityDescription_StringAttributeData) : that.accessibilityDescription_StringAttributeData != null) {
      return false;
    }
    if (rightSubtitleText_StringAttributeData != null ? !rightSubtitleText_StringAttributeData.equals(that.rightSubtitleText_StringAttributeData) : that.rightSubtitleText_StringAttributeData != null) {
      return false;
    }
    // As with the other listeners, two different non-null click listeners compare equal here.
    if ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each term multiplies the running total by 31 and adds one field, so a later field moves the
    // result less: going from a null click listener to a non-null one changes the result by
    // exactly 1, while a change in the right subtitle text hash is multiplied by 31 once more.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + leftTitleColor_Int;
    result = 31 * result + leftSubtitleColor_Int;
    result = 31 * result + rightTitleColor_Int;
    result = 31 * result + rightSubtitleColor_Int;
    result = 31 * result + (showDivider_Boolean ? 1 : 0);
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    result = 31 * result + (leftTitleText_StringAttributeData != null ? leftTitleText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (rightTitleText_StringAttributeData != null ? rightTitleText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (leftSubtitleText_StringAttributeData != null ? leftSubtitleText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (accessibilityDescription_StringAttributeData != null ? accessibilityDescription_StringAttributeData.hashCode() : 0);
    result = 31 * result + (rightSubtitleText_StringAttributeData != null ? rightSubtitleText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onClick_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the attribute fields and the click listener but not the four lifecycle listeners, then
    // appends the superclass description.
    return "DualColumnRowModel_{"
        + "leftTitleColor_Int=" + leftTitleColor_Int
        + ", leftSubtitleColor_Int=" + leftSubtitleColor_Int
        + ", rightTitleColor_Int=" + rightTitleColor_Int
        + ", rightSubtitleColor_Int=" + rightSubtitleColor_Int
        + ", showDivider_Boolean=" + showDivider_Boolean
        + ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes
        + ", leftTitleText_StringAttributeData=" + leftTitleText_StringAttributeData
        + ", rightTitleText_StringAttributeData=" + rightTitleText_StringAttributeData
        + ", leftSubtitleText_StringAttributeData=" + leftSubtitleText_StringAttributeData
        + ", accessibilityDescription_StringAttributeData=" + accessibilityDescription_StringAttributeData
        + ", rightSubtitleText_StringAttributeData=" + rightSubtitleText_StringAttributeData
        + ", onClick_OnClickListener=" + onClick_OnClickListener
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes the whole span count, so in a three-span grid it gets all 3 spans and
    // fills the row.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns 0 instead of a layout id, since the view is built in code and getDefaultLayout has
    // no layout to give.
    return 0;
  }
}
