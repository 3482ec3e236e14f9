/*
 * Binds the article detail layout to its presenter. onCreateView inflates the layout, looks up its
 * parts and routes links selected in the web view to the presenter. It then calls onViewCreated so
 * the presenter can drive the view; onDestroyView calls onViewDestroyed. The presenter switches
 * among loading, article and error with showContent, and fills in the title and article.
 */
package com.salesforce.android.knowledge.ui.internal.articledetail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.salesforce.android.knowledge.core.model.ArticleDetails;
import com.salesforce.android.knowledge.ui.ArticleWebView;
import com.salesforce.android.knowledge.ui.ArticleWebViewConfiguration;
import com.salesforce.android.knowledge.ui.R;
import com.salesforce.android.knowledge.ui.internal.toolbar.ToolbarViewBinder;

/**
 * Binds the article detail layout: toolbar, loading spinner, error message and the article's
 * web view.
 */
public class ArticleDetailViewBinder extends ToolbarViewBinder implements ArticleDetailView {

    /**
     * Kept as its own type as well as being passed to the superclass, because it also serves as
     * the web view's link listener.
     */
    private final ArticleDetailPresenter mPresenter;
    /**
     * All views stay null until onCreateView, so getContext and the view methods need onCreateView
     * to have run first.
     */
    private View mRootView;
    private Toolbar mToolbar;
    private ArticleWebView mWebView;
    private View mLoadingSpinner;
    private View mErrorView;

    private ArticleDetailViewBinder(ArticleDetailPresenter presenter) {
        super(presenter);
        mPresenter = presenter;
    }

    public static ArticleDetailViewBinder newInstance(ArticleDetailPresenter presenter) {
        return new ArticleDetailViewBinder(presenter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.knowledge_fragment_article_detail, container, false);
        mToolbar = mRootView.findViewById(R.id.knowledge_article_detail_toolbar);
        mWebView = mRootView.findViewById(R.id.knowledge_article_detail_web_view);
        mLoadingSpinner = mRootView.findViewById(R.id.knowledge_indeterminate_progress);
        mErrorView = mRootView.findViewById(R.id.knowledge_error);
        // The link listener is set before the presenter is told the view exists, so links in an
        // article shown straight away are already routed.
        mWebView.setOnLinkSelectedListener(mPresenter);
        // Called last, once every field is set, because the presenter may call back into
        // showContent, setTitle or showArticle at once.
        mPresenter.onViewCreated(this);
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        mPresenter.onViewDestroyed(this);
    }

    @Override
    public Toolbar getToolbar() {
        return mToolbar;
    }

    @Override
    public void showContent(int content) {
        mLoadingSpinner.setVisibility(content == CONTENT_LOADING ? View.VISIBLE : View.GONE);
        // The web view is made INVISIBLE rather than GONE, so it keeps its layout size. For
        // CONTENT_LOADING, CONTENT_ARTICLE or CONTENT_ERROR exactly one of the three parts shows;
        // any other value hides all three.
        mWebView.setVisibility(content == CONTENT_ARTICLE ? View.VISIBLE : View.INVISIBLE);
        mErrorView.setVisibility(content == CONTENT_ERROR ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTitle(String title) {
        mToolbar.setTitle(title);
    }

    @Override
    public void showArticle(ArticleDetails details, ArticleWebViewConfiguration configuration) {
        mWebView.showArticle(details, configuration);
    }

    ArticleWebView getWebView() {
        return mWebView;
    }

    @Override
    public Context getContext() {
        // Read from the root view, so this only works after onCreateView.
        return mRootView.getContext();
    }
}
