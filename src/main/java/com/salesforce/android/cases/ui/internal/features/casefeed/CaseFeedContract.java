package com.salesforce.android.cases.ui.internal.features.casefeed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.android.cases.ui.internal.features.shared.BasePresenter;
import com.salesforce.android.cases.ui.internal.features.shared.BaseView;

import java.util.List;

/**
 * The case conversation: a case's feed, refreshed by pulling, with a comment input.
 */
public interface CaseFeedContract {

    /**
     * CaseFeedPresenter calls these only from the main thread.
     */
    interface View extends BaseView<Presenter> {
        void showLoadingIndicator();

        void hideLoadingIndicator();

        void showCaseFeed();

        void hideCaseFeed();

        void showGenericError();

        void hideGenericError();

        void showNetworkError();

        void hideNetworkError();

        void setCaseId(@Nullable String caseId);

        /**
         * Entries are feed elements or posted comments, the two types MessageViewFactory displays.
         */
        void addMessages(@NonNull List<Object> history);

        void setTitle(@NonNull String title);

        void refreshComplete();

        void enableMessageEditText();

        void disableMessageSendButton();

        void enableMessageSendButton();

        void clearMessageEditText();

        @Nullable
        Context getApplicationContext();

        void onToolbarNavigationClicked();

        void addMessage(@NonNull Object message);

        void showPostCommentErrorSnackbar();

        void hideKeyboard();
    }

    /**
     * Created with the case id.
     */
    interface Presenter extends BasePresenter<String, View> {
        void handleBack();

        void refresh();

        void postComment(String message);
    }
}
