/*
 * Keeps the knowledge activity's fragment container showing the navigator's current entry. The
 * activity hands itself in through loadFragmentInto and is held only weakly. The loader is also a
 * navigator listener, so each scene change to anything but SCENE_NONE rebuilds the fragment. Each
 * load picks a view binder by the entry's scene and casts the entry's presenter to that scene's
 * type. It then wraps the binder in a new KnowledgeFragment and swaps that in synchronously.
 */
package com.salesforce.android.knowledge.ui.internal.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.salesforce.android.knowledge.ui.KnowledgeScene;
import com.salesforce.android.knowledge.ui.R;
import com.salesforce.android.knowledge.ui.internal.ViewBinder;
import com.salesforce.android.knowledge.ui.internal.articledetail.ArticleDetailPresenter;
import com.salesforce.android.knowledge.ui.internal.articledetail.ArticleDetailViewBinder;
import com.salesforce.android.knowledge.ui.internal.articlelist.ArticleListPresenter;
import com.salesforce.android.knowledge.ui.internal.articlelist.ArticleListViewBinder;
import com.salesforce.android.knowledge.ui.internal.categorydetail.CategoryDetailPresenter;
import com.salesforce.android.knowledge.ui.internal.categorydetail.CategoryDetailViewBinder;
import com.salesforce.android.knowledge.ui.internal.client.KnowledgeUIClientImpl;
import com.salesforce.android.knowledge.ui.internal.home.HomePresenter;
import com.salesforce.android.knowledge.ui.internal.home.HomeViewBinder;
import com.salesforce.android.knowledge.ui.internal.navigation.Navigator;
import com.salesforce.android.knowledge.ui.internal.search.SearchPresenter;
import com.salesforce.android.knowledge.ui.internal.search.SearchViewBinder;

import java.lang.ref.WeakReference;

/**
 * Shows the navigator's current scene in the knowledge activity: one fragment holding the scene's
 * view binder, replaced whenever the scene changes.
 */
public class FragmentLoader implements Navigator.Listener {

    /**
     * Held weakly so the loader, as a listener, does not by itself keep the activity alive. It
     * starts empty, so scene changes that arrive before loadFragmentInto are ignored.
     */
    private WeakReference<KnowledgeActivity> mActivity = new WeakReference<>(null);

    /**
     * The builder carries no settings; the constructor takes it only so the loader is made through
     * Builder.
     */
    FragmentLoader(Builder builder) {
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Call this with each new activity instance: later scene changes go to that activity, and its
     * current scene is shown at once.
     */
    public void loadFragmentInto(KnowledgeActivity activity) {
        mActivity = new WeakReference<>(activity);
        load(activity);
    }

    @Override
    public void onSceneChanged(KnowledgeScene from, KnowledgeScene to) {
        KnowledgeActivity activity = mActivity.get();
        // Skips an activity that is cleared or finishing. Also skips SCENE_NONE, which has no view
        // binder and would make createViewBinder throw.
        if (activity != null && !activity.isFinishing() && to != KnowledgeScene.SCENE_NONE) {
            load(activity);
        }
    }

    private void load(KnowledgeActivity activity) {
        KnowledgeUIClientImpl uiClient = activity.getUIClient();
        // With no UI client or no current entry there is nothing to show yet. A destroyed fragment
        // manager is also skipped, since it would not accept the transaction.
        Navigator.Entry entry = uiClient == null ? null : uiClient.getNavigator().getCurrentEntry();
        if (entry == null || activity.getSupportFragmentManager().isDestroyed()) {
            return;
        }
        // replace drops the previous scene's fragment. commitNowAllowingStateLoss runs at once, so
        // the new fragment exists when this returns. It is also allowed after the activity's state
        // was saved, though that saved state then lacks the change.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.knowledge_fragment_container, KnowledgeFragment.create(createViewBinder(activity, entry)))
                .commitNowAllowingStateLoss();
    }

    /**
     * Each case casts the entry's presenter to its scene's type, so a presenter that does not
     * match its scene throws ClassCastException. Scenes without a case, such as SCENE_NONE, throw
     * IllegalArgumentException.
     */
    static ViewBinder createViewBinder(Context context, Navigator.Entry entry) {
        switch (entry.getScene()) {
            case SCENE_HOME:
                return HomeViewBinder.newInstance(context, (HomePresenter) entry.getPresenter());
            case SCENE_ARTICLE_LIST:
                return ArticleListViewBinder.newInstance(context, (ArticleListPresenter) entry.getPresenter());
            case SCENE_CATEGORY_DETAIL:
                return CategoryDetailViewBinder.newInstance((CategoryDetailPresenter) entry.getPresenter());
            case SCENE_SEARCH:
                // The search binder also gets the input method manager, looked up from the same
                // context.
                return SearchViewBinder.newInstance(context, (SearchPresenter) entry.getPresenter(),
                        (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE));
            case SCENE_ARTICLE_DETAIL:
                return ArticleDetailViewBinder.newInstance((ArticleDetailPresenter) entry.getPresenter());
            default:
                throw new IllegalArgumentException("No view for " + entry.getScene());
        }
    }

    public static class Builder {
        public FragmentLoader build() {
            return new FragmentLoader(this);
        }
    }
}
