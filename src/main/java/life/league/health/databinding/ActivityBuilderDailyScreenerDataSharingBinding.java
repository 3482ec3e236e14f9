/*
 * Binds the activity_builder_daily_screener_data_sharing layout: a LinearLayout screen with no,
 * retake and share buttons, an info link, a loading frame and spinner, a scroll view, share header
 * and text, an expandable status row and a toolbar. Either inflate method reads the layout and
 * passes its root to bind. bind resolves all eleven children by id before constructing, so an
 * instance exists only when the layout has every one. A missing child makes bind throw with that
 * child's resource name.
 */
package life.league.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.widget.GenesisToolbar;
import life.league.genesis.widget.button.Button;
import life.league.genesis.widget.button.LinkButton;
import life.league.genesis.widget.row.ExpandableStatusRow;
import life.league.health.R;

public final class ActivityBuilderDailyScreenerDataSharingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonNo;

  @NonNull
  public final Button buttonRetake;

  @NonNull
  public final Button buttonShare;

  @NonNull
  public final LinkButton infoLink;

  @NonNull
  public final FrameLayout loadingFrame;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView shareHeader;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final ExpandableStatusRow statusRow;

  @NonNull
  public final GenesisToolbar toolbar;

  /**
   * Three parameters share the Button type and two share TextView. Their order must match the
   * argument list in bind, or fields would silently point at the wrong views.
   */
  private ActivityBuilderDailyScreenerDataSharingBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonNo, @NonNull Button buttonRetake, @NonNull Button buttonShare,
      @NonNull LinkButton infoLink, @NonNull FrameLayout loadingFrame,
      @NonNull ProgressBar loadingSpinner, @NonNull ScrollView scrollview,
      @NonNull TextView shareHeader, @NonNull TextView shareText,
      @NonNull ExpandableStatusRow statusRow, @NonNull GenesisToolbar toolbar) {
    this.rootView = rootView;
    this.buttonNo = buttonNo;
    this.buttonRetake = buttonRetake;
    this.buttonShare = buttonShare;
    this.infoLink = infoLink;
    this.loadingFrame = loadingFrame;
    this.loadingSpinner = loadingSpinner;
    this.scrollview = scrollview;
    this.shareHeader = shareHeader;
    this.shareText = shareText;
    this.statusRow = statusRow;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuilderDailyScreenerDataSharingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuilderDailyScreenerDataSharingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the view unattached while still letting a non-null parent provide its
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_builder_daily_screener_data_sharing, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuilderDailyScreenerDataSharingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared throw, with id left at the
    // failing resource id.
    missingId: {
      // Lookups run in id-name order from button_no to toolbar. When several views are missing,
      // only the earliest one in that order is named.
      id = R.id.button_no;
      Button buttonNo = rootView.findViewById(id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.button_retake;
      Button buttonRetake = rootView.findViewById(id);
      if (buttonRetake == null) {
        break missingId;
      }

      id = R.id.button_share;
      Button buttonShare = rootView.findViewById(id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.info_link;
      LinkButton infoLink = rootView.findViewById(id);
      if (infoLink == null) {
        break missingId;
      }

      id = R.id.loading_frame;
      FrameLayout loadingFrame = rootView.findViewById(id);
      if (loadingFrame == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = rootView.findViewById(id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.share_header;
      TextView shareHeader = rootView.findViewById(id);
      if (shareHeader == null) {
        break missingId;
      }

      id = R.id.share_text;
      TextView shareText = rootView.findViewById(id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.status_row;
      ExpandableStatusRow statusRow = rootView.findViewById(id);
      if (statusRow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GenesisToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type fails here with
      // ClassCastException after all lookups have passed.
      return new ActivityBuilderDailyScreenerDataSharingBinding((LinearLayout) rootView, buttonNo,
          buttonRetake, buttonShare, infoLink, loadingFrame, loadingSpinner, scrollview,
          shareHeader, shareText, statusRow, toolbar);
    }
    // For example, if status_row is absent, every earlier lookup succeeds, id equals
    // R.id.status_row, and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
