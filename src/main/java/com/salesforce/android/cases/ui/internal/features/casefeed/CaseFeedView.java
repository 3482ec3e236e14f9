/*
 * Shows a case's comment feed and passes user actions to a presenter: sending a comment, pulling
 * to refresh and tapping back. The presenter in turn calls the show and hide methods to switch
 * between the loading spinner, the feed and the two error views. At construction, init inflates
 * the layout, looks up the child views and wires their listeners. The presenter must be set
 * through setPresenter before setCaseId, which hands the case id to it. Typing in the input
 * enables or disables the send button, and every send path (button, keyboard send action, snackbar
 * retry) goes through postComment, which drops empty text or a missing presenter.
 */
package com.salesforce.android.cases.ui.internal.features.casefeed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.google.android.material.snackbar.Snackbar;
import com.salesforce.android.cases.R;
import com.salesforce.android.cases.core.internal.util.StringUtils;
import com.salesforce.android.cases.ui.internal.features.casefeed.adapter.MessageViewFactory;
import com.salesforce.android.cases.ui.internal.utils.ViewUtils;
import com.salesforce.android.service.common.ui.internal.android.LayoutInflaterFactory;
import com.salesforce.android.service.common.ui.internal.messaging.MessageFeedAdapter;
import com.salesforce.android.service.common.ui.internal.text.SalesforceTextWatcher;
import com.salesforce.android.service.common.ui.views.SalesforceProgressSpinner;
import com.salesforce.android.service.common.ui.views.SalesforceTitleTextToolbar;

import java.util.List;

/**
 * This class is responsible for displaying and controlling user interaction with the conversation history.
 */
public class CaseFeedView extends CoordinatorLayout
        implements CaseFeedContract.View, SalesforceTextWatcher.OnAfterTextChangedListener {
    /**
     * These child views are looked up once in init from the inflated layout; init checks several
     * of them for null before wiring listeners, so a layout without them still inflates.
     */
    SwipeRefreshLayout swipeRefreshLayout;
    SalesforceTitleTextToolbar toolbar;
    RecyclerView recyclerView;
    EditText messageEditText;
    SalesforceProgressSpinner progressSpinner;
    SalesforceTextWatcher messageInputTextWatcher;
    /**
     * This holds the items shown in recyclerView; addMessages replaces its contents, while
     * addMessage appends one item.
     */
    MessageFeedAdapter messageFeedAdapter;
    View sendButton;
    ViewGroup genericErrorView;
    ViewGroup networkErrorView;
    View caseFeedContainer;
    /**
     * The presenter stays null until setPresenter is called; setCaseId and postComment check for
     * it, while the refresh, back and send handlers rely on it having been set.
     */
    @Nullable CaseFeedContract.Presenter presenter;

    public CaseFeedView(@NonNull Context context) {
        this(context, null);
    }

    public CaseFeedView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors delegate here, so init runs once whichever constructor the layout
     * inflater or code uses.
     */
    public CaseFeedView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    public void showLoadingIndicator() {
        ViewUtils.fadeIn(progressSpinner);
    }

    @Override
    public void hideLoadingIndicator() {
        ViewUtils.fadeOut(progressSpinner);
    }

    @Override
    public void showCaseFeed() {
        ViewUtils.fadeIn(caseFeedContainer);
    }

    @Override
    public void hideCaseFeed() {
        ViewUtils.fadeOut(caseFeedContainer);
    }

    @Override
    public void hideGenericError() {
        ViewUtils.fadeOut(genericErrorView);
    }

    @Override
    public void hideNetworkError() {
        ViewUtils.fadeOut(networkErrorView);
    }

    @Override
    public void showGenericError() {
        ViewUtils.fadeIn(genericErrorView);
    }

    @Override
    public void showNetworkError() {
        ViewUtils.fadeIn(networkErrorView);
    }

    @Override
    public void setPresenter(@Nullable CaseFeedContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setCaseId(@Nullable String caseId) {
        // setCaseId requires setPresenter to have been called first; a missing presenter or id
        // fails fast here rather than later inside the presenter.
        if (presenter == null || caseId == null) {
            throw new IllegalStateException("CaseFeedContract.Presenter and caseId cannot be null.");
        }
        presenter.create(caseId);
    }

    @Override
    public void addMessages(@NonNull List<Object> history) {
        // Clearing first makes this a full replacement of the feed rather than an append; because
        // each addMessage scrolls to the newest item, the list ends positioned at the last entry
        // of history.
        messageFeedAdapter.clear();
        for (Object message : history) {
            addMessage(message);
        }
    }

    @Override
    public void setTitle(@NonNull String title) {
        toolbar.setTitleText(title);
    }

    @Override
    public void refreshComplete() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Nullable
    @Override
    public Context getApplicationContext() {
        return getContext().getApplicationContext();
    }

    @Override
    public void onToolbarNavigationClicked() {
        // Tapping back does not close anything here; the presenter decides what back navigation
        // means.
        presenter.handleBack();
    }

    @Override
    public void addMessage(@NonNull Object message) {
        messageFeedAdapter.add(message);
        // This scrolls to the index of the item just added; for example, adding to an empty feed
        // gives a count of 1, so it scrolls to position 0.
        recyclerView.getLayoutManager().scrollToPosition(messageFeedAdapter.getItemCount() - 1);
    }

    @Override
    public void enableMessageEditText() {
        messageEditText.setEnabled(true);
    }

    @Override
    public void disableMessageSendButton() {
        sendButton.setEnabled(false);
    }

    @Override
    public void enableMessageSendButton() {
        sendButton.setEnabled(true);
    }

    @Override
    public void clearMessageEditText() {
        messageEditText.setText("");
    }

    @Override
    public void showPostCommentErrorSnackbar() {
        // The snackbar stays up until it is dismissed or its action is tapped, and the retry
        // re-reads the input field at tap time, so it posts whatever text the field then holds.
        final Snackbar snackbar = Snackbar.make(this, R.string.cases_post_comment_error_snackbar_text, Snackbar.LENGTH_INDEFINITE)
            .setActionTextColor(ContextCompat.getColor(getContext(), R.color.cases_error_snackbar_action_text_color))
            .setAction(R.string.cases_snackbar_retry_action_text, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    postComment();
                }
            });

        // Background and text colours are applied after the snackbar is built because
        // Snackbar.make offers no styling of its own.
        ViewUtils.styleSnackbar(snackbar,
            ContextCompat.getColor(getContext(), R.color.cases_error_snackbar_background_color),
            ContextCompat.getColor(getContext(), R.color.cases_error_snackbar_text_color));

        snackbar.show();
    }

    @Override
    public void hideKeyboard() {
        ViewUtils.hideKeyboard(this);
    }

    private void init(@NonNull final Context context) {
        // Passing true attaches the inflated children to this layout, which the findViewById calls
        // below depend on.
        LayoutInflater.from(context).inflate(R.layout.case_feed_view, this, true);

        toolbar = findViewById(R.id.toolbar);
        caseFeedContainer = findViewById(R.id.case_feed_container);
        recyclerView = findViewById(R.id.recycler_view);
        progressSpinner = findViewById(R.id.progress_spinner);
        genericErrorView = findViewById(R.id.case_generic_error_view);
        networkErrorView = findViewById(R.id.case_network_error_view);
        messageEditText = findViewById(R.id.salesforce_message_input);
        sendButton = findViewById(R.id.salesforce_send_message_button);
        // The watcher calls back into onAfterTextChanged, which keeps the send button in step with
        // whether the field has text.
        messageInputTextWatcher = new SalesforceTextWatcher();
        messageInputTextWatcher.setOnAfterTextChangedListener(this);

        if (messageEditText != null) {
            // The background is tinted first and then captured, so the tinted drawable is the one
            // restored when focus leaves the field.
            messageEditText.getBackground().setColorFilter(
                ContextCompat.getColor(context.getApplicationContext(), R.color.salesforce_contrast_secondary), PorterDuff.Mode.SRC_IN);
            final Drawable initialMessageEditTextBackground = messageEditText.getBackground();

            // Turning off horizontal scrolling and allowing unlimited lines lets long comments
            // wrap and grow downwards instead of scrolling sideways.
            messageEditText.setHorizontallyScrolling(false);
            messageEditText.setMaxLines(Integer.MAX_VALUE);

            messageEditText.addTextChangedListener(messageInputTextWatcher);
            messageEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // The keyboard send action follows the same rule as the button: it only posts
                    // while the button is enabled, that is, while the field has text; returning
                    // true consumes the action.
                    if ((actionId == EditorInfo.IME_ACTION_SEND) && sendButton.isEnabled()) {
                        postComment();
                        return true;
                    }
                    return false;
                }
            });
            messageEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // While the field is focused its background is replaced with plain
                    // transparency, and on blur the saved tinted drawable is put back.
                    if (hasFocus) {
                        // Remove color filter when widget is in focus
                        messageEditText.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
                    } else {
                        // Add color filter when widget is out of focus
                        messageEditText.setBackground(initialMessageEditTextBackground);
                    }
                }
            });
        }

        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // A pull-to-refresh gesture asks the presenter to reload; the presenter ends
                    // the spinner through refreshComplete.
                    presenter.refresh();
                }
            });
        }

        if (toolbar != null) {
            toolbar.setNavigationIcon(
                VectorDrawableCompat.create(getResources(), R.drawable.cases_ic_arrow_back, null));

            toolbar.setNavigationOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onToolbarNavigationClicked();
                }
            });

            toolbar.setNavigationContentDescription(R.string.cases_navigate_back_content_description);
        }

        // The adapter is built even when no RecyclerView is found, so add and clear calls still
        // have a target; it is only bound when the view exists.
        messageFeedAdapter = new MessageFeedAdapter.Builder()
            .viewHolderFactory(new MessageViewFactory())
            .layoutInflaterFactory(new LayoutInflaterFactory())
            .build();

        if (recyclerView != null) {
            messageFeedAdapter.bind(recyclerView);
        }

        if (sendButton != null) {
            // The button starts disabled and is only enabled once onAfterTextChanged sees at least
            // one character.
            sendButton.setEnabled(false); // By default is disabled
            sendButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    postComment();
                }
            });
        }
    }

    @Override
    public void onAfterTextChanged(@NonNull Editable text) {
        // For example, an empty field gives length 0 and disables the button, while typing "a"
        // gives length 1 and enables it.
        final boolean isTextLengthGreater = text.length() > 0;
        sendButton.setEnabled(isTextLengthGreater);
    }

    /**
     * Passes the message to the presenter if a presenter is set and the message is not empty.
     *
     * @param message the comment text to post
     */
    @VisibleForTesting
    void postComment(@NonNull String message) {
        if (presenter != null && StringUtils.isNotEmpty(message)) {
            presenter.postComment(message);
        }
    }

    private void postComment() {
        // The text is read at call time, so the button, keyboard action and snackbar retry all
        // send the field's current contents.
        postComment(messageEditText.getText().toString());
    }
}
