/*
 * Implements the case feed view contract with methods that do nothing, so code holding this object
 * can call any view method without effect. No state is kept between calls: setPresenter discards
 * the presenter it is given. The one value-returning method, getApplicationContext, always returns
 * null.
 */
package com.salesforce.android.cases.ui.internal.features.casefeed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

class NullCaseFeedView implements CaseFeedContract.View {
    @Override
    public void showLoadingIndicator() {
    }

    @Override
    public void hideLoadingIndicator() {
    }

    @Override
    public void showCaseFeed() {

    }

    @Override
    public void hideCaseFeed() {

    }

    @Override
    public void showGenericError() {

    }

    @Override
    public void hideGenericError() {

    }

    @Override
    public void showNetworkError() {

    }

    @Override
    public void hideNetworkError() {

    }

    @Override
    public void setPresenter(CaseFeedContract.Presenter presenter) {
    }

    /**
     * Unlike the real view, this neither checks for null nor passes the id to a presenter.
     */
    @Override
    public void setCaseId(@Nullable String caseId) {

    }

    @Override
    public void addMessages(@NonNull List<Object> history) {
    }

    @Override
    public void setTitle(@NonNull String title) {
    }

    @Override
    public void refreshComplete() {
    }

    @Override
    public void enableMessageEditText() {

    }

    @Override
    public void disableMessageSendButton() {

    }

    @Override
    public void enableMessageSendButton() {

    }

    @Override
    public void clearMessageEditText() {

    }

    @Nullable
    @Override
    public Context getApplicationContext() {
        // Any caller using this view has to cope with a null context.
        return null;
    }

    @Override
    public void onToolbarNavigationClicked() {
    }

    @Override
    public void addMessage(@NonNull Object message) {
    }

    @Override
    public void showPostCommentErrorSnackbar() {

    }

    @Override
    public void hideKeyboard() {

    }
}
