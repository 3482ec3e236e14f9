/*
 * Keeps the scene stack as a linked list with home, when present, first and the current scene
 * last. A push creates a presenter through the client's factory, adds its entry and then calls
 * onCreate. A pop calls onDestroy after removing the entry. Each change reports the old and new
 * scene to the builder's listeners. initialize may add home beneath scenes already pushed, and
 * destroyAll tears the stack down without telling anyone.
 */
package com.salesforce.android.knowledge.ui.internal.navigation;

import android.app.Activity;

import com.salesforce.android.knowledge.core.model.ArticleSummary;
import com.salesforce.android.knowledge.ui.KnowledgeScene;
import com.salesforce.android.knowledge.ui.internal.client.KnowledgeUIClientImpl;
import com.salesforce.android.knowledge.ui.internal.models.DataCategoryInfo;
import com.salesforce.android.knowledge.ui.internal.presenter.Presenter;
import com.salesforce.android.knowledge.ui.internal.presenter.PresenterFactory;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * The knowledge UI's back stack. Each entry is a scene with its presenter; a presenter is created
 * when its scene is pushed and destroyed when it is popped. Listeners hear of every change of the
 * current scene.
 */
public class Navigator {

    public interface Listener {
        void onSceneChanged(KnowledgeScene from, KnowledgeScene to);
    }

    /**
     * A scene on the stack and the presenter that serves it.
     */
    public static class Entry {
        private final KnowledgeScene mScene;
        private final Presenter<?> mPresenter;

        Entry(KnowledgeScene scene, Presenter<?> presenter) {
            mScene = scene;
            mPresenter = presenter;
        }

        public KnowledgeScene getScene() {
            return mScene;
        }

        public Presenter<?> getPresenter() {
            return mPresenter;
        }
    }

    private final KnowledgeUIClientImpl mUIClient;
    private final List<Listener> mListeners;
    /**
     * The first element is the bottom of the stack, and the last is the current scene.
     */
    private final LinkedList<Entry> mStack = new LinkedList<>();

    Navigator(Builder builder) {
        mUIClient = builder.mUIClient;
        // Holds the builder's own list, so listeners added to the builder after build also hear
        // changes.
        mListeners = builder.mListeners;
    }

    public static Builder builder(KnowledgeUIClientImpl uiClient) {
        return new Builder(uiClient);
    }

    /**
     * Puts the home scene at the bottom of the stack unless it is there already.
     */
    public void initialize(Activity activity, String rootDataCategory) {
        // Home goes to the bottom with addFirst. When other scenes are already stacked, the
        // current scene stays the same and the notification's from and to are equal. Only an empty
        // stack turns SCENE_NONE into SCENE_HOME.
        if (mStack.isEmpty() || mStack.getFirst().getScene() != KnowledgeScene.SCENE_HOME) {
            KnowledgeScene from = getCurrentScene();
            Presenter<?> presenter = factory().newHomePresenter(activity, rootDataCategory);
            mStack.addFirst(new Entry(KnowledgeScene.SCENE_HOME, presenter));
            presenter.onCreate();
            notifyListeners(from, getCurrentScene());
        }
    }

    public void launchArticleDetail(ArticleSummary article) {
        push(KnowledgeScene.SCENE_ARTICLE_DETAIL, factory().newArticleDetailPresenter(article));
    }

    public void launchArticleList(DataCategoryInfo dataCategory) {
        push(KnowledgeScene.SCENE_ARTICLE_LIST, factory().newArticleListPresenter(dataCategory));
    }

    public void launchCategoryDetail(DataCategoryInfo dataCategory) {
        push(KnowledgeScene.SCENE_CATEGORY_DETAIL, factory().newCategoryDetailPresenter(dataCategory));
    }

    public void launchSearch() {
        push(KnowledgeScene.SCENE_SEARCH, factory().newSearchPresenter());
    }

    /**
     * Pops the current scene; the one below it becomes current.
     */
    public void navigateBack() {
        if (mStack.isEmpty()) {
            return;
        }
        KnowledgeScene from = getCurrentScene();
        // The presenter is destroyed after its entry leaves the stack. Popping the last entry
        // makes the current scene SCENE_NONE.
        mStack.removeLast().getPresenter().onDestroy();
        notifyListeners(from, getCurrentScene());
    }

    public boolean isEmpty() {
        return mStack.isEmpty();
    }

    /**
     * @return true when going back from the current scene shows home
     */
    public boolean willReturnToHome() {
        // This holds with exactly two entries and home at the bottom, because one pop then leaves
        // home current.
        return mStack.size() == 2 && mStack.getFirst().getScene() == KnowledgeScene.SCENE_HOME;
    }

    public KnowledgeScene getCurrentScene() {
        // SCENE_NONE stands for an empty stack. Listeners see it as from on the first push and as
        // to after the last pop.
        return mStack.isEmpty() ? KnowledgeScene.SCENE_NONE : mStack.getLast().getScene();
    }

    public Entry getCurrentEntry() {
        return mStack.isEmpty() ? null : mStack.getLast();
    }

    public void destroyAll() {
        while (!mStack.isEmpty()) {
            // Pops from the top down and destroys each presenter. No listener is told.
            mStack.removeLast().getPresenter().onDestroy();
        }
    }

    private PresenterFactory factory() {
        return mUIClient.getPresenterFactory();
    }

    private void push(KnowledgeScene scene, Presenter<?> presenter) {
        KnowledgeScene from = getCurrentScene();
        mStack.addLast(new Entry(scene, presenter));
        // onCreate runs after the entry is added, so getCurrentEntry already returns it during
        // creation.
        presenter.onCreate();
        notifyListeners(from, scene);
    }

    private void notifyListeners(KnowledgeScene from, KnowledgeScene to) {
        // The loop runs over a copy, so changes to the listener list made during a callback don't
        // disturb it.
        for (Listener listener : new ArrayList<>(mListeners)) {
            listener.onSceneChanged(from, to);
        }
    }

    public static class Builder {
        final KnowledgeUIClientImpl mUIClient;
        final List<Listener> mListeners = new ArrayList<>();

        Builder(KnowledgeUIClientImpl uiClient) {
            mUIClient = uiClient;
        }

        public Builder listener(Listener listener) {
            mListeners.add(listener);
            return this;
        }

        public Navigator build() {
            return new Navigator(this);
        }
    }
}
