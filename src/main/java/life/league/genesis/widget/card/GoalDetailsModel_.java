/*
 * Holds the values for one GoalDetails card in an Epoxy list and applies them to a GoalDetails
 * view that is built in code. Chained setters store each value and mark its bit in a twelve-bit
 * set. bind then pushes each marked value to the view and calls the view's no-argument overload
 * for each unmarked one. The two-argument bind compares against the previously bound model and
 * calls only the setters whose values differ. Setters go through onMutation, and addTo,
 * handlePreBind and handlePostBind check that the model is not changed after it has been added to
 * a controller, while equals and hashCode decide whether Epoxy's diffing treats two models as the
 * same content.
 */
package life.league.genesis.widget.card;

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
 * The view is constructed in buildView rather than inflated, so both layout(int) and
 * getDefaultLayout throw instead of naming a layout resource.
 */
public class GoalDetailsModel_ extends EpoxyModel<GoalDetails> implements GeneratedModel<GoalDetails>, GoalDetailsModelBuilder {
  /**
   * Optional lifecycle callbacks, each replaced by its onX setter and cleared by reset. equals and
   * hashCode look only at whether each is set, not at which listener it is.
   */
  private OnModelBoundListener<GoalDetailsModel_, GoalDetails> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<GoalDetailsModel_, GoalDetails> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<GoalDetailsModel_, GoalDetails> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<GoalDetailsModel_, GoalDetails> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * One bit per attribute records whether a setter ran for it: 0 showPointsValue, 1 state, 2
   * pointsIndicator, 3 showPoints, 4 marginRes, 5 heading, 6 programName, 7 goalName, 8
   * shortGoalDescription, 9 description, 10 expandActionText, 11 onClick. The bits are not part of
   * equals or hashCode.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(12);
  /**
   * Primitive fields start at false or 0 and keep that value until their setter runs. Only the bit
   * in the set above tells bind whether the caller actually chose a value.
   */
  private boolean showPointsValue;
  private GoalDetails.State state;
  private int pointsIndicator;
  private boolean showPoints;
  private SpacingAttrRes marginRes;
  /**
   * Each text attribute holds literal text, a string resource with optional format arguments, or a
   * plural resource, and is resolved against a Context only when it is read or bound. Starting
   * from an empty instance means the getters below never dereference null.
   */
  private StringAttributeData heading = new StringAttributeData();
  private StringAttributeData programName = new StringAttributeData();
  private StringAttributeData goalName = new StringAttributeData();
  private StringAttributeData shortGoalDescription = new StringAttributeData();
  private StringAttributeData description = new StringAttributeData();
  private StringAttributeData expandActionText = new StringAttributeData();
  /**
   * Holds either a listener passed in directly or the wrapper built in
   * onClick(OnModelClickListener). Either way the view receives a plain View.OnClickListener.
   */
  private View.OnClickListener onClick;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public GoalDetails buildView(ViewGroup parent) {
    // The view is created with the parent's Context, so string and dimension resources resolve
    // under that theme and configuration.
    GoalDetails v = new GoalDetails(parent.getContext());
    // MarginLayoutParams rather than plain LayoutParams leaves room for margins to be applied to
    // the card. The width fills the parent and the height wraps the content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final GoalDetails object, final int position) {
    // Fails with this message if a setter changed the model after addTo, because the view would
    // then show data the controller never diffed.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(GoalDetails object) {
    // The base bind runs first; after it, every attribute is applied in the order written, which
    // does not follow the bit numbers.
    super.bind(object);
    // Bit 5 set means heading was assigned. Its text is resolved here with the view's own Context,
    // so resource ids and plural choices are evaluated at bind time, not at build time.
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setHeading(heading.toString(object.getContext()));
    } else {
      // For an unassigned attribute the view's no-argument overload is called, so a recycled view
      // does not keep a value left over from another model.
      object.setHeading();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setState(state);
    } else {
      object.setState();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setProgramName(programName.toString(object.getContext()));
    } else {
      object.setProgramName();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(10)) {
      object.setExpandActionText(expandActionText.toString(object.getContext()));
    } else {
      object.setExpandActionText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setMarginRes(marginRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setShowPoints(showPoints);
    } else {
      object.setShowPoints();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(9)) {
      object.setDescription(description.toString(object.getContext()));
    } else {
      object.setDescription();
    }
    // Bit 0 covers showPointsValue. An assigned false still goes through the one-argument setter,
    // while an unassigned one uses the no-argument overload.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setShowPointsValue(showPointsValue);
    } else {
      object.setShowPointsValue();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setGoalName(goalName.toString(object.getContext()));
    } else {
      object.setGoalName();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.setShortGoalDescription(shortGoalDescription.toString(object.getContext()));
    } else {
      object.setShortGoalDescription();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(11)) {
      object.setOnClick(onClick);
    } else {
      object.setOnClick();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setPointsIndicator(pointsIndicator);
    } else {
      object.setPointsIndicator();
    }
  }

  @Override
  public void bind(GoalDetails object, EpoxyModel previousModel) {
    // Any previous model of another class gives no safe baseline for a diff, so every attribute is
    // applied with the full bind.
    if (!(previousModel instanceof GoalDetailsModel_)) {
      bind(object);
      return;
    }
    GoalDetailsModel_ that = (GoalDetailsModel_) previousModel;
    super.bind(object);
    // Each attribute falls into one of four cases. Set on both models: call the setter only if the
    // values differ. Set only on this one: call the setter. Set only on the previous one: call the
    // no-argument overload. Set on neither: do nothing.
    if (this.assignedAttributes_epoxyGeneratedModel.get(5)) {
      // check if heading is different
      if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
        // StringAttributeData is compared by its stored value, not by resolved text. The text is
        // resolved only when the setter is actually called.
        if ((this.heading != null) ? !this.heading.equals(that.heading) : that.heading != null) {
          object.setHeading(this.heading.toString(object.getContext()));
        }
      }
      // new value
      else {
        object.setHeading(this.heading.toString(object.getContext()));
      }
    }
    // value removed
    else if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setHeading();
    }
    if (this.assignedAttributes_epoxyGeneratedModel.get(1)) {
      // check if state is different
      if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
        if ((this.state != null) ? !this.state.equals(that.state) : that.state != null) {
          object.setState(this.state);
        }
      }
      // new value
      else {
        object.setState(this.state);
      }
    }
    // value removed
    else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setState();
    }
    if (this.assignedAttributes_epoxyGeneratedModel.get(6)) {
      // check if programName is different
      if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
        if ((this.programName != null) ? !this.programName.equals(that.programName) : that.programName != null) {
          object.setProgramName(this.programName.toString(object.getContext()));
        }
      }
      // new value
      else {
        object.setProgramName(this.programName.toString(object.getContext()));
      }
    }
    // value removed
    else if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setProgramName();
    }
    if (this.assignedAttributes_epoxyGeneratedModel.get(10)) {
      // check if expandActionText is different
      if (that.assignedAttributes_epoxyGeneratedModel.get(10)) {
        if ((this.expandActionText != null) ? !this.expandActionText.equals(that.expandActionText) : that.expandActionText != null) {
          object.setExpandActionText(this.expandActionText.toString(object.getContext()));
        }
      }
      // new value
      else {
        object.setExpandActionText(this.expandActionText.toString(object.getContext()));
      }
    }
    // value removed
    else if (that.assignedAttributes_epoxyGeneratedModel.get(10)) {
      object.setExpandActionText();
    }
    if (this.assignedAttributes_epoxyGeneratedModel.get(4)) {
      // check if marginRes is different
      if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
        if ((this.marginRes != null) ? !this.marginRes.equals(that.marginRes) : that.marginRes != null) {
          object.setMarginRes(this.marginRes);
        }
      }
      // new value
      else {
        object.setMarginRes(this.marginRes);
      }
    }
    // value removed
    else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setMarginRes();
    }
    // Primitive attributes compare only the field values, not whether the previous model's bit was
    // set. For example, this showPoints(false) against a previous model that never set showPoints
    // sees false == false and makes no call.
    if (this.assignedAttributes_epoxyGeneratedModel.get(3)) {
      // check if showPoints is different
      if (this.showPoints != that.showPoints) {
        object.setShowPoints(this.showPoints);
      }
    }
    // value removed
    else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setShowPoints();
    }
    if (this.assignedAttributes_epoxyGeneratedModel.get(9)) {
      // check if description is different
      if (that.assignedAttributes_epoxyGeneratedModel.get(9)) {
        if ((this.description != null) ? !this.description.equals(that.description) : that.description != null) {
          object.setDescription(this.description.toString(object.getContext()));
        }
      }
      // new value
      else {
        object.setDescription(this.description.toString(object.getContext()));
      }
    }
    // value removed
    else if (that.assignedAttributes_epoxyGeneratedModel.get(9)) {
      object.setDescription();
    }
    if (this.assignedAttributes_epoxyGeneratedModel.get(0)) {
      // check if showPointsValue is different
      if (this.showPointsValue != that.showPointsValue) {
        object.setShowPointsValue(this.showPointsValue);
      }
    }
    // value removed
    else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setShowPointsValue();
    }
    if (this.assignedAttributes_epoxyGeneratedModel.get(7)) {
      // check if goalName is different
      if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
        if ((this.goalName != null) ? !this.goalName.equals(that.goalName) : that.goalName != null) {
          object.setGoalName(this.goalName.toString(object.getContext()));
        }
      }
      // new value
      else {
        object.setGoalName(this.goalName.toString(object.getContext()));
      }
    }
    // value removed
    else if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setGoalName();
    }
    if (this.assignedAttributes_epoxyGeneratedModel.get(8)) {
      // check if shortGoalDescription is different
      if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
        if ((this.shortGoalDescription != null) ? !this.shortGoalDescription.equals(that.shortGoalDescription) : that.shortGoalDescription != null) {
          object.setShortGoalDescription(this.shortGoalDescription.toString(object.getContext()));
        }
      }
      // new value
      else {
        object.setShortGoalDescription(this.shortGoalDescription.toString(object.getContext()));
      }
    }
    // value removed
    else if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.setShortGoalDescription();
    }
    if (this.assignedAttributes_epoxyGeneratedModel.get(11)) {
      // check if onClick is different
      if (!(that.assignedAttributes_epoxyGeneratedModel.get(11)) || (this.onClick == null) != (that.onClick == null)) {
        object.setOnClick(this.onClick);
      }
    }
    // value removed
    else if (that.assignedAttributes_epoxyGeneratedModel.get(11)) {
      object.setOnClick();
    }
    if (this.assignedAttributes_epoxyGeneratedModel.get(2)) {
      // check if pointsIndicator is different
      if (this.pointsIndicator != that.pointsIndicator) {
        object.setPointsIndicator(this.pointsIndicator);
      }
    }
    // value removed
    else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setPointsIndicator();
    }
  }

  @Override
  public void handlePostBind(final GoalDetails object, final int position) {
    // The bound listener runs before the second state check, so a listener that changes this model
    // makes the check below fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Catches changes made during bind itself, including any made by the bound listener.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public GoalDetailsModel_ onBind(
      OnModelBoundListener<GoalDetailsModel_, GoalDetails> listener) {
    // Registering a listener counts as a change, so it is subject to the same post-add check as
    // the attribute setters.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(GoalDetails object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      // The unbound listener runs after the base unbind and before the click listener is cleared,
      // so the view it receives still has the model's listener set.
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the listener stops a recycled or detached view from holding on to the model's click
    // handler. The cast picks the one-argument overload.
    object.setOnClick((View.OnClickListener) null);
  }

  @Override
  public GoalDetailsModel_ onUnbind(
      OnModelUnboundListener<GoalDetailsModel_, GoalDetails> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState,
      final GoalDetails object) {
    // The registered listener sees each visibility state before the base class handles it. No
    // listener means only the base class runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public GoalDetailsModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GoalDetailsModel_, GoalDetails> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth,
      final int visibleHeight, final int visibleWidth, final GoalDetails object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The callback receives the visible share of height and width as percentages and the visible
      // size in pixels, in that order, before the base class is notified.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public GoalDetailsModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GoalDetailsModel_, GoalDetails> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GoalDetailsModel_ showPointsValue(boolean showPointsValue) {
    // The bit is set before onMutation, so any throw from onMutation leaves the bit set while the
    // value is unchanged.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.showPointsValue = showPointsValue;
    return this;
  }

  public boolean showPointsValue() {
    return showPointsValue;
  }

  @Override
  public GoalDetailsModel_ state(GoalDetails.State state) {
    // A null state is rejected before the bit or the field is touched, so a failed call leaves the
    // model as it was.
    if (state == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.state = state;
    return this;
  }

  public GoalDetails.State state() {
    return state;
  }

  @Override
  public GoalDetailsModel_ pointsIndicator(int pointsIndicator) {
    // Any int is accepted here, with no range check. bind passes the value straight to
    // setPointsIndicator.
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.pointsIndicator = pointsIndicator;
    return this;
  }

  public int pointsIndicator() {
    return pointsIndicator;
  }

  @Override
  public GoalDetailsModel_ showPoints(boolean showPoints) {
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.showPoints = showPoints;
    return this;
  }

  public boolean showPoints() {
    return showPoints;
  }

  @Override
  public GoalDetailsModel_ marginRes(SpacingAttrRes marginRes) {
    // As with state, a null marginRes is rejected before anything changes. After this call
    // marginRes() is never null while bit 4 is set.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(4);
    onMutation();
    this.marginRes = marginRes;
    return this;
  }

  public SpacingAttrRes marginRes() {
    return marginRes;
  }

  public CharSequence getHeading(Context context) {
    // Resolves the stored text with the given Context. An unassigned heading returns whatever an
    // empty StringAttributeData resolves to.
    return heading.toString(context);
  }

  @Override
  public GoalDetailsModel_ heading(CharSequence heading) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    // Literal text must not be null, and the call throws IllegalArgumentException if it is. The
    // resource overloads below take ints and need no null check.
    if (heading == null) {
      throw new IllegalArgumentException("heading cannot be null");
    }
    this.heading.setValue(heading);
    return this;
  }

  @Override
  public GoalDetailsModel_ heading(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    // Only the resource id is stored here. The string is looked up in bind using the view's
    // Context.
    this.heading.setValue(stringRes);
    return this;
  }

  @Override
  public GoalDetailsModel_ heading(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    // The id and the arguments are stored together and formatted at bind time. The arguments take
    // part in StringAttributeData equality, so new arguments count as a change.
    this.heading.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public GoalDetailsModel_ headingQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    // The plural form is chosen from quantity when the text is resolved. For example, quantity 1
    // and quantity 3 can pick different plural strings, with formatArgs filling the chosen string.
    this.heading.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getProgramName(Context context) {
    return programName.toString(context);
  }

  @Override
  public GoalDetailsModel_ programName(CharSequence programName) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    // Same rule as heading: literal text must be non-null, while resource overloads are resolved
    // later at bind time.
    if (programName == null) {
      throw new IllegalArgumentException("programName cannot be null");
    }
    this.programName.setValue(programName);
    return this;
  }

  @Override
  public GoalDetailsModel_ programName(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    this.programName.setValue(stringRes);
    return this;
  }

  @Override
  public GoalDetailsModel_ programName(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    this.programName.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public GoalDetailsModel_ programNameQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    this.programName.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getGoalName(Context context) {
    return goalName.toString(context);
  }

  @Override
  public GoalDetailsModel_ goalName(CharSequence goalName) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    // goalName follows the same pattern on bit 7. Any overload marks the attribute assigned and
    // replaces the previously stored form.
    if (goalName == null) {
      throw new IllegalArgumentException("goalName cannot be null");
    }
    this.goalName.setValue(goalName);
    return this;
  }

  @Override
  public GoalDetailsModel_ goalName(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    this.goalName.setValue(stringRes);
    return this;
  }

  @Override
  public GoalDetailsModel_ goalName(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    this.goalName.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public GoalDetailsModel_ goalNameQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    this.goalName.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getShortGoalDescription(Context context) {
    return shortGoalDescription.toString(context);
  }

  @Override
  public GoalDetailsModel_ shortGoalDescription(CharSequence shortGoalDescription) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    // shortGoalDescription on bit 8 rejects null text with the same exception message pattern as
    // the other text attributes.
    if (shortGoalDescription == null) {
      throw new IllegalArgumentException("shortGoalDescription cannot be null");
    }
    this.shortGoalDescription.setValue(shortGoalDescription);
    return this;
  }

  @Override
  public GoalDetailsModel_ shortGoalDescription(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    this.shortGoalDescription.setValue(stringRes);
    return this;
  }

  @Override
  public GoalDetailsModel_ shortGoalDescription(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    this.shortGoalDescription.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public GoalDetailsModel_ shortGoalDescriptionQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    this.shortGoalDescription.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getDescription(Context context) {
    return description.toString(context);
  }

  @Override
  public GoalDetailsModel_ description(CharSequence description) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    // description on bit 9. A resource id passed through the int overloads is stored as is and
    // resolved later.
    if (description == null) {
      throw new IllegalArgumentException("description cannot be null");
    }
    this.description.setValue(description);
    return this;
  }

  @Override
  public GoalDetailsModel_ description(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    this.description.setValue(stringRes);
    return this;
  }

  @Override
  public GoalDetailsModel_ description(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    this.description.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public GoalDetailsModel_ descriptionQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    this.description.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getExpandActionText(Context context) {
    return expandActionText.toString(context);
  }

  @Override
  public GoalDetailsModel_ expandActionText(CharSequence expandActionText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    // expandActionText on bit 10 is the last text attribute. bind applies it third, right after
    // programName.
    if (expandActionText == null) {
      throw new IllegalArgumentException("expandActionText cannot be null");
    }
    this.expandActionText.setValue(expandActionText);
    return this;
  }

  @Override
  public GoalDetailsModel_ expandActionText(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    this.expandActionText.setValue(stringRes);
    return this;
  }

  @Override
  public GoalDetailsModel_ expandActionText(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    this.expandActionText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public GoalDetailsModel_ expandActionTextQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    this.expandActionText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public GoalDetailsModel_ onClick(
      OnModelClickListener<GoalDetailsModel_, GoalDetails> listener) {
    assignedAttributes_epoxyGeneratedModel.set(11);
    onMutation();
    // A null model listener stays null, so bit 11 is still set but the view receives null. A
    // non-null one is wrapped so that it can be set as a plain View.OnClickListener that reports
    // back with this model.
    if (listener == null) {
      this.onClick = null;
    } else {
      this.onClick = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public GoalDetailsModel_ onClick(View.OnClickListener onClick) {
    assignedAttributes_epoxyGeneratedModel.set(11);
    onMutation();
    // This sets the listener directly, with no wrapping. Passing null also marks bit 11 and binds
    // a null listener.
    this.onClick = onClick;
    return this;
  }

  public View.OnClickListener onClick() {
    return onClick;
  }

  @Override
  public GoalDetailsModel_ id(long id) {
    // The id overloads only delegate to the base class, returning this typed as GoalDetailsModel_
    // so that chained calls can continue.
    super.id(id);
    return this;
  }

  @Override
  public GoalDetailsModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GoalDetailsModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GoalDetailsModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GoalDetailsModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public GoalDetailsModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public GoalDetailsModel_ layout(int layoutRes) {
    // Always throws, because no layout resource backs this view.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public GoalDetailsModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public GoalDetailsModel_ show() {
    // show, show(boolean) and hide change the base class's visibility flag and return this model
    // for chaining.
    super.show();
    return this;
  }

  @Override
  public GoalDetailsModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GoalDetailsModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Always throws, for the same reason as layout(int). Epoxy never needs a layout id for this
    // model because buildView supplies the view.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public GoalDetailsModel_ reset() {
    // Returns every field to its starting state, so the same instance can be configured again from
    // scratch.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the bits is what makes bind use the no-argument overloads again for every
    // attribute.
    assignedAttributes_epoxyGeneratedModel.clear();
    showPointsValue = false;
    state = null;
    pointsIndicator = 0;
    showPoints = false;
    marginRes = null;
    // Fresh instances replace the old ones rather than clearing them in place, matching the field
    // initialisers.
    heading = new StringAttributeData();
    programName = new StringAttributeData();
    goalName = new StringAttributeData();
    shortGoalDescription = new StringAttributeData();
    description = new StringAttributeData();
    expandActionText = new StringAttributeData();
    onClick = null;
    // The base reset runs last, after this model's own fields are cleared.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GoalDetailsModel_)) return false;
    // The base comparison runs before any field is checked.
    if (!super.equals(o)) return false;
    GoalDetailsModel_ that = (GoalDetailsModel_) o;
    // Listeners count only by presence. Two models with different non-null bound listeners compare
    // equal here.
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
    // Only values are compared, never the assigned bits. A model with showPoints(false) set equals
    // one that never set showPoints, since both fields hold false.
    if (showPointsValue != that.showPointsValue) {
      return false;
    }
    if ((state != null) ? !state.equals(that.state) : that.state != null) {
      return false;
    }
    if (pointsIndicator != that.pointsIndicator) {
      return false;
    }
    if (showPoints != that.showPoints) {
      return false;
    }
    if ((marginRes != null) ? !marginRes.equals(that.marginRes) : that.marginRes != null) {
      return false;
    }
    if ((heading != null) ? !heading.equals(that.heading) : that.heading != null) {
      return false;
    }
    if ((programName != null) ? !programName.equals(that.programName) : that.programName != null) {
      return false;
    }
    if ((goalName != null) ? !goalName.equals(that.goalName) : that.goalName != null) {
      return false;
    }
    if ((shortGoalDescription != null) ? !shortGoalDescription.equals(that.shortGoalDescription) : that.shortGoalDescription != null) {
      return false;
    }
    if ((description != null) ? !description.equals(that.description) : that.description != null) {
      return false;
    }
    if ((expandActionText != null) ? !expandActionText.equals(that.expandActionText) : that.expandActionText != null) {
      return false;
    }
    // Like the lifecycle listeners, onClick is compared only by whether it is null, so swapping
    // one click handler for another does not make the models unequal.
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field, folding each value in with the usual multiply-by-31 step, so
    // equal models produce equal hashes.
    int result = super.hashCode();
    // Each listener adds 1 when present and 0 when absent, consistent with equals comparing
    // presence only.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (showPointsValue ? 1 : 0);
    result = 31 * result + (state != null ? state.hashCode() : 0);
    result = 31 * result + pointsIndicator;
    result = 31 * result + (showPoints ? 1 : 0);
    result = 31 * result + (marginRes != null ? marginRes.hashCode() : 0);
    result = 31 * result + (heading != null ? heading.hashCode() : 0);
    result = 31 * result + (programName != null ? programName.hashCode() : 0);
    result = 31 * result + (goalName != null ? goalName.hashCode() : 0);
    result = 31 * result + (shortGoalDescription != null ? shortGoalDescription.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (expandActionText != null ? expandActionText.hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists every attribute value without the assigned bits, followed by the base class's own
    // description.
    return "GoalDetailsModel_{"
        + "showPointsValue_Boolean=" + showPointsValue
        + ", state_State=" + state
        + ", pointsIndicator_Int=" + pointsIndicator
        + ", showPoints_Boolean=" + showPoints
        + ", marginRes_SpacingAttrRes=" + marginRes
        + ", heading_StringAttributeData=" + heading
        + ", programName_StringAttributeData=" + programName
        + ", goalName_StringAttributeData=" + goalName
        + ", shortGoalDescription_StringAttributeData=" + shortGoalDescription
        + ", description_StringAttributeData=" + description
        + ", expandActionText_StringAttributeData=" + expandActionText
        + ", onClick_OnClickListener=" + onClick
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The card always takes the full row. For example, in a grid with 3 spans it gets all 3,
    // whatever its position or the item count.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
