/*
 * Binds the widget_transaction_item layout: a ConstraintLayout root with five TextViews and a
 * Guideline. The inflate overloads create the view detached, attach it to a parent on request, and
 * delegate to bind. bind resolves the six children in a fixed order and stops at the first absent
 * one, throwing with that ID's resource name. On success it wraps the root, cast to
 * ConstraintLayout, together with the found children.
 */
package life.league.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.R;

public final class WidgetTransactionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  /**
   * A ConstraintLayout Guideline used as a positioning reference, so it is held like the text
   * views even though it displays nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView transactionId;

  @NonNull
  public final TextView type;

  private WidgetTransactionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amount, @NonNull TextView date, @NonNull Guideline guideline,
      @NonNull TextView title, @NonNull TextView transactionId, @NonNull TextView type) {
    this.rootView = rootView;
    this.amount = amount;
    this.date = date;
    this.guideline = guideline;
    this.title = title;
    this.transactionId = transactionId;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the item's own ConstraintLayout rather than parent.
    View root = inflater.inflate(R.layout.widget_transaction_item, parent, false);
    // A null parent with attachToParent true would fail at addView, so the two arguments must be
    // paired.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTransactionItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run amount, date, guideline, title, transactionId, type. The exception always names
    // the earliest missing ID in that order, even when several are absent.
    missingId: {
      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      // Must resolve to a Guideline; it is checked for presence like any other child.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.transactionId;
      TextView transactionId = rootView.findViewById(id);
      if (transactionId == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all six lookups, so a wrong root type throws
      // ClassCastException instead of the missing-ID exception.
      return new WidgetTransactionItemBinding((ConstraintLayout) rootView, amount, date, guideline,
          title, transactionId, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
