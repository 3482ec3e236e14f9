/*
 * Describes one transaction row for an Epoxy list: it holds the row's type, amount colour, date,
 * id, title, amount and click listener, builds a full-width TransactionRow view in code, and
 * pushes the held values onto that view when bound. Callers fill it through chained setters. Every
 * attribute setter calls onMutation, and all but amountColour mark a bit in a seven-bit BitSet.
 * bind reads those bits to choose between a value setter and the view's no-argument default, and
 * when given a previous model of this class it pushes only what changed. equals and hashCode
 * compare values, but for listeners they compare only whether one is present.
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

public class TransactionRowModel_ extends EpoxyModel<TransactionRow>
    implements GeneratedModel<TransactionRow>, TransactionRowModelBuilder {
  private OnModelBoundListener<TransactionRowModel_, TransactionRow> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TransactionRowModel_, TransactionRow> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TransactionRowModel_, TransactionRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TransactionRowModel_, TransactionRow> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit index per attribute: 0 type, 2 date, 3 transactionId, 4 title, 5 amount, 6 onClick.
   * amountColour has no bit, so bind always pushes it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(7);

  private TransactionRow.TransactionType type_TransactionType;
  /**
   * Defaults to 0, which is what bind sends to the view when amountColour was never called.
   */
  private int amountColour_Int = 0;
  /**
   * Each text attribute keeps a StringAttributeData so it can hold literal text, a string resource
   * or a plural resource; it is resolved to text only against a Context at bind time.
   */
  private StringAttributeData date_StringAttributeData = new StringAttributeData();
  private StringAttributeData transactionId_StringAttributeData = new StringAttributeData();
  private StringAttributeData title_StringAttributeData = new StringAttributeData();
  private StringAttributeData amount_StringAttributeData = new StringAttributeData();
  /**
   * Holds either the caller's View.OnClickListener or a WrappedEpoxyModelClickListener around a
   * model click listener; null is a legal assigned value.
   */
  private View.OnClickListener onClick_OnClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base addTo so the model is already attached to the controller when the debug
    // validation hooks in.
    addWithDebugValidation(controller);
  }

  @Override
  public TransactionRow buildView(ViewGroup parent) {
    // The row is built in code from the parent's context rather than inflated, which is why the
    // layout methods below throw.
    TransactionRow v = new TransactionRow(parent.getContext());
    // Fills the parent's width and sizes its height to the content; MarginLayoutParams leaves room
    // for margins set by the parent.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TransactionRow object,
      final int position) {
    // Fails if a setter ran on this model after it was added to the controller and before this
    // bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @SuppressWarnings({"unchecked", "EqualsReplaceableByObjects"})
  @Override
  public void bind(TransactionRow object) {
    super.bind(object);
    object.setAmountColour(amountColour_Int);
    // Bit 2 means a date setter ran; otherwise the no-argument setDate lets the view apply its own
    // default, so a recycled view does not keep an old row's date.
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setDate(date_StringAttributeData.toString(object.getContext()));
    } else {
      object.setDate();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    } else {
      object.setTitle();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setTransactionId(transactionId_StringAttributeData.toString(object.getContext()));
    } else {
      object.setTransactionId();
    }
    // Type uses bit 0, set only by type(), which rejects null, so setType never receives null from
    // here.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setType(type_TransactionType);
    } else {
      object.setType();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setAmount(amount_StringAttributeData.toString(object.getContext()));
    } else {
      object.setAmount();
    }
    // Bit 6 is set even when onClick was given null, so an explicit null reaches the view through
    // setOnClick(null) rather than setOnClick().
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setOnClick(onClick_OnClickListener);
    } else {
      object.setOnClick();
    }
  }

  @SuppressWarnings({"unchecked", "EqualsReplaceableByObjects"})
  @Override
  public void bind(TransactionRow object, EpoxyModel previousModel) {
    // Diffing needs the previous model's fields; for any other model class the full bind is used
    // instead.
    if (!(previousModel instanceof TransactionRowModel_)) {
      bind(object);
      return;
    }
    TransactionRowModel_ that = (TransactionRowModel_) previousModel;
    super.bind(object);

    // amountColour has no assigned bit, so a plain value comparison decides the update; for
    // example, 0 then 0 skips the call.
    if (amountColour_Int != that.amountColour_Int) {
      object.setAmountColour(amountColour_Int);
    }
    // Each attribute has four cases. If both models assigned it, the value is pushed only when it
    // differs. If only this one assigned it, the value is pushed. If only the previous one did,
    // the no-argument setter resets the view. If neither did, nothing is called, because the view
    // still holds its default from the earlier bind.
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        if ((date_StringAttributeData != null ? !date_StringAttributeData.equals(that.date_StringAttributeData) : that.date_StringAttributeData != null)) {
          object.setDate(date_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setDate(date_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setDate();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
        if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
          object.setTitle(title_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setTitle(title_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setTitle();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        if ((transactionId_StringAttributeData != null ? !transactionId_StringAttributeData.equals(that.transactionId_StringAttributeData) : that.transactionId_StringAttributeData != null)) {
          object.setTransactionId(transactionId_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setTransactionId(transactionId_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setTransactionId();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        if ((type_TransactionType != null ? !type_TransactionType.equals(that.type_TransactionType) : that.type_TransactionType != null)) {
          object.setType(type_TransactionType);
        }
      } else {
        object.setType(type_TransactionType);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setType();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
        if ((amount_StringAttributeData != null ? !amount_StringAttributeData.equals(that.amount_StringAttributeData) : that.amount_StringAttributeData != null)) {
          object.setAmount(amount_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setAmount(amount_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setAmount();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      // Listeners are compared only by whether they are null. Replacing one non-null listener with
      // another does not call setOnClick, while switching between null and non-null does.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(6) || ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null))) {
        object.setOnClick(onClick_OnClickListener);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setOnClick();
    }
  }

  @Override
  public void handlePostBind(final TransactionRow object, int position) {
    // The bound listener runs after all values are on the view, and the check that follows fails
    // if that listener changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TransactionRowModel_ onBind(
      OnModelBoundListener<TransactionRowModel_, TransactionRow> listener) {
    // Listener setters also call onMutation, since listener presence counts in equals and
    // hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TransactionRow object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Unbinding always clears the view's click listener, so a recycled view does not keep this
    // model's listener.
    object.setOnClick(null);
  }

  @Override
  public TransactionRowModel_ onUnbind(
      OnModelUnboundListener<TransactionRowModel_, TransactionRow> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TransactionRow object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The registered listener is told before the base class handles the new state.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TransactionRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TransactionRowModel_, TransactionRow> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TransactionRow object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TransactionRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TransactionRowModel_, TransactionRow> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TransactionRowModel_ type(TransactionRow.TransactionType type) {
    // The null check comes before the bit is set, so a rejected call leaves bit 0 and the stored
    // type unchanged.
    if (type == null) {
      throw new IllegalArgumentException("type cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.type_TransactionType = type;
    return this;
  }

  public TransactionRow.TransactionType type() {
    return this.type_TransactionType;
  }

  @Override
  public TransactionRowModel_ amountColour(int amountColour) {
    onMutation();
    this.amountColour_Int = amountColour;
    return this;
  }

  public int amountColour() {
    return this.amountColour_Int;
  }

  /**
   * The text is resolved at call time, so a resource-based date follows the given Context's
   * resources and locale.
   */
  public CharSequence getDate(Context context) {
    return date_StringAttributeData.toString(context);
  }

  @Override
  public TransactionRowModel_ date(CharSequence date) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    // Passing null throws IllegalArgumentException; literal text must be non-null, while the int
    // overloads take a resource id instead.
    if (date == null) {
      throw new IllegalArgumentException("date cannot be null");
    }
    date_StringAttributeData.setValue(date);
    return this;
  }

  @Override
  public TransactionRowModel_ date(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    date_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public TransactionRowModel_ date(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    // The resource is formatted with formatArgs when the text is resolved, not when this setter is
    // called.
    date_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public TransactionRowModel_ dateQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    date_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getTransactionId(Context context) {
    return transactionId_StringAttributeData.toString(context);
  }

  @Override
  public TransactionRowModel_ transactionId(CharSequence transactionId) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    if (transactionId == null) {
      throw new IllegalArgumentException("transactionId cannot be null");
    }
    transactionId_StringAttributeData.setValue(transactionId);
    return this;
  }

  @Override
  public TransactionRowModel_ transactionId(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    transactionId_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public TransactionRowModel_ transactionId(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    transactionId_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public TransactionRowModel_ transactionIdQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    transactionId_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  @Override
  public TransactionRowModel_ title(CharSequence title) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public TransactionRowModel_ title(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    title_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public TransactionRowModel_ title(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    title_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public TransactionRowModel_ titleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getAmount(Context context) {
    return amount_StringAttributeData.toString(context);
  }

  @Override
  public TransactionRowModel_ amount(CharSequence amount) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    if (amount == null) {
      throw new IllegalArgumentException("amount cannot be null");
    }
    amount_StringAttributeData.setValue(amount);
    return this;
  }

  @Override
  public TransactionRowModel_ amount(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    amount_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public TransactionRowModel_ amount(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    amount_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public TransactionRowModel_ amountQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    amount_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public TransactionRowModel_ onClick(
      OnModelClickListener<TransactionRowModel_, TransactionRow> listener) {
    assignedAttributes_epoxyGeneratedModel.set(6);
    onMutation();
    // A null model click listener clears the field but still marks bit 6, so bind pushes an
    // explicit null.
    if (listener == null) {
      this.onClick_OnClickListener = null;
    } else {
      // The wrapper turns a plain view click into a call that also carries this model and its
      // view.
      this.onClick_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public TransactionRowModel_ onClick(View.OnClickListener listener) {
    // A plain View.OnClickListener is stored as given, with no wrapping.
    assignedAttributes_epoxyGeneratedModel.set(6);
    onMutation();
    this.onClick_OnClickListener = listener;
    return this;
  }

  /**
   * Returns the stored listener, which is the wrapper when the model-listener overload was used.
   */
  public View.OnClickListener onClick() {
    return onClick_OnClickListener;
  }

  @Override
  public TransactionRowModel_ id(long id) {
    // The id overloads only forward to the base class and return this concrete type so calls can
    // keep chaining.
    super.id(id);
    return this;
  }

  @Override
  public TransactionRowModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TransactionRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TransactionRowModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TransactionRowModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TransactionRowModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TransactionRowModel_ layout(int layoutRes) {
    // Always throws, because the view comes from buildView and this model has no layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TransactionRowModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TransactionRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TransactionRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TransactionRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Always throws, for the same reason as layout(int).
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public TransactionRowModel_ reset() {
    // Every field returns to its starting value. Fresh StringAttributeData objects replace the old
    // ones instead of emptying them, and the BitSet is cleared so bind falls back to view
    // defaults.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.assignedAttributes_epoxyGeneratedModel.clear();
    type_TransactionType = null;
    amountColour_Int = 0;
    date_StringAttributeData = new StringAttributeData();
    transactionId_StringAttributeData = new StringAttributeData();
    title_StringAttributeData = new StringAttributeData();
    amount_StringAttributeData = new StringAttributeData();
    onClick_OnClickListener = null;
    // The base reset runs last, after this class's own fields are cleared.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TransactionRowModel_)) {
      return false;
    }
    // The base class compares its own state first, so two models with different base state are
    // never equal here.
    if (!super.equals(o)) {
      return false;
    }
    TransactionRowModel_ that = (TransactionRowModel_) o;
    // Lifecycle and click listeners count only by being present or absent. Two models holding
    // different non-null listeners compare equal, so a new listener alone does not mark the row as
    // changed.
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
    if ((type_TransactionType != null ? !type_TransactionType.equals(that.type_TransactionType) : that.type_TransactionType != null)) {
      return false;
    }
    if (amountColour_Int != that.amountColour_Int) {
      return false;
    }
    // String attributes compare by their StringAttributeData, so literal text and a resource id
    // that resolve to the same words can still differ.
    if ((date_StringAttributeData != null ? !date_StringAttributeData.equals(that.date_StringAttributeData) : that.date_StringAttributeData != null)) {
      return false;
    }
    if ((transactionId_StringAttributeData != null ? !transactionId_StringAttributeData.equals(that.transactionId_StringAttributeData) : that.transactionId_StringAttributeData != null)) {
      return false;
    }
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      return false;
    }
    if ((amount_StringAttributeData != null ? !amount_StringAttributeData.equals(that.amount_StringAttributeData) : that.amount_StringAttributeData != null)) {
      return false;
    }
    if ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listener presence adds 1 or 0, matching equals. For example, a bound listener alone folds 1
    // into the hash, whichever listener it is.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (type_TransactionType != null ? type_TransactionType.hashCode() : 0);
    // amountColour enters the hash as its raw int, so the colour value itself distinguishes rows.
    result = 31 * result + amountColour_Int;
    result = 31 * result + (date_StringAttributeData != null ? date_StringAttributeData.hashCode() : 0);
    result = 31 * result + (transactionId_StringAttributeData != null ? transactionId_StringAttributeData.hashCode() : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (amount_StringAttributeData != null ? amount_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onClick_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the attribute fields but not the lifecycle listeners, then appends the base model's
    // text.
    return "TransactionRowModel_{"
        + "type_TransactionType=" + type_TransactionType
        + ", amountColour_Int=" + amountColour_Int
        + ", date_StringAttributeData=" + date_StringAttributeData
        + ", transactionId_StringAttributeData=" + transactionId_StringAttributeData
        + ", title_StringAttributeData=" + title_StringAttributeData
        + ", amount_StringAttributeData=" + amount_StringAttributeData
        + ", onClick_OnClickListener=" + onClick_OnClickListener
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes the row take a whole line in a grid layout.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns 0 rather than a type taken from a layout, since this model has no layout resource.
    return 0;
  }
}
