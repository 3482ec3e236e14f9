/*
 * Turns knowledge UI analytics events into single log lines at info level. Each public method
 * names one event constant from KnowledgeUIAnalytics, which is statically imported, and passes its
 * details to emit as alternating key and value arguments. emit joins those pairs after the event
 * name. Nothing is kept between calls; the only shared state is the class's logger.
 */
package com.salesforce.android.knowledge.ui;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;

import static com.salesforce.android.knowledge.ui.KnowledgeUIAnalytics.*;

/**
 * Emits the {@link KnowledgeUIAnalytics} events, each with its details, to the service log.
 */
public final class KnowledgeUIAnalyticsEmit {

    /**
     * One logger serves every emit call; it is created once, when the class is loaded.
     */
    private static final ServiceLogger log = ServiceLogging.getLogger(KnowledgeUIAnalyticsEmit.class);

    /**
     * Private so the class is used only through its static methods and is never instantiated.
     */
    private KnowledgeUIAnalyticsEmit() {
    }

    /**
     * Details are read as key and value pairs and appended with StringBuilder.append, so a null
     * becomes the text null and a boolean becomes true or false.
     */
    static void emit(String event, Object... details) {
        StringBuilder builder = new StringBuilder(event);
        // The i + 1 < length test walks whole pairs only, so an odd trailing key is dropped:
        // emit(E, k1, v1, k2) gives "E k1=v1". With no details the line is just the event name.
        for (int i = 0; i + 1 < details.length; i += 2) {
            builder.append(' ').append(details[i]).append('=').append(details[i + 1]);
        }
        // The built text goes in as the argument of a {} pattern rather than as the pattern
        // itself, so braces in a search term or label are not read as placeholders.
        log.info("{}", builder);
    }

    public static void userLaunch() {
        emit(USER_LAUNCH);
    }

    public static void responseLaunched() {
        emit(RESPONSE_LAUNCHED);
    }

    public static void userClose() {
        emit(USER_CLOSE);
    }

    public static void responseClosed() {
        emit(RESPONSE_CLOSED);
    }

    public static void responseInitializedClient() {
        emit(RESPONSE_INITIALIZED_CLIENT);
    }

    public static void userSelectSearchView() {
        emit(USER_SELECT_SEARCH_VIEW);
    }

    public static void responseLoadedSearchView() {
        emit(RESPONSE_LOADED_SEARCH_VIEW);
    }

    public static void userClearSearchTerm() {
        emit(USER_CLEAR_SEARCH_TERM);
    }

    public static void responseLoadedSearchResult() {
        emit(RESPONSE_LOADED_SEARCH_RESULT);
    }

    /**
     * Each category event passes the label before the name, each under its own key constant, so
     * every line reads the event, then the label pair, then the name pair.
     */
    public static void userSelectCategoryHeader(String label, String name) {
        emit(USER_SELECT_CATEGORY_HEADER, DATA_CATEGORY_LABEL, label, DATA_CATEGORY_NAME, name);
    }

    public static void responseCollapsedCategoryHeader(String label, String name) {
        emit(RESPONSE_COLLAPSED_CATEGORY_HEADER, DATA_CATEGORY_LABEL, label, DATA_CATEGORY_NAME, name);
    }

    public static void responseExpandedCategoryHeader(String label, String name) {
        emit(RESPONSE_EXPANDED_CATEGORY_HEADER, DATA_CATEGORY_LABEL, label, DATA_CATEGORY_NAME, name);
    }

    public static void userSelectArticleList(String label, String name) {
        emit(USER_SELECT_ARTICLE_LIST, DATA_CATEGORY_LABEL, label, DATA_CATEGORY_NAME, name);
    }

    public static void userShowMoreArticles(String label, String name) {
        emit(USER_SHOW_MORE_ARTICLES, DATA_CATEGORY_LABEL, label, DATA_CATEGORY_NAME, name);
    }

    public static void responseLoadedArticleListView(String label, String name) {
        emit(RESPONSE_LOADED_ARTICLE_LIST_VIEW, DATA_CATEGORY_LABEL, label, DATA_CATEGORY_NAME, name);
    }

    public static void responseLoadedMoreArticles(String label, String name) {
        emit(RESPONSE_LOADED_MORE_ARTICLES, DATA_CATEGORY_LABEL, label, DATA_CATEGORY_NAME, name);
    }

    public static void userSelectCategoryDetail(String label, String name) {
        emit(USER_SELECT_CATEGORY_DETAIL, DATA_CATEGORY_LABEL, label, DATA_CATEGORY_NAME, name);
    }

    public static void responseLoadedCategoryDetailView(String label, String name) {
        emit(RESPONSE_LOADED_CATEGORY_DETAIL_VIEW, DATA_CATEGORY_LABEL, label, DATA_CATEGORY_NAME, name);
    }

    public static void responseLoadedSupportHomeView(String groupName, String rootCategoryName) {
        emit(RESPONSE_LOADED_SUPPORT_HOME_VIEW, DATA_CATEGORY_GROUP_NAME, groupName, DATA_ROOT_CATEGORY_NAME, rootCategoryName);
    }

    /**
     * The search term is appended as it is, so the text of its toString is what gets logged.
     */
    public static void userInputSearchTerm(CharSequence searchTerm) {
        emit(USER_INPUT_SEARCH_TERM, DATA_SEARCH_TERM, searchTerm);
    }

    /**
     * Five pairs follow, in this order: community URL, group, root category, core client flag and
     * image provider flag. The two booleans log as true or false.
     */
    public static void userInitializeClient(String communityUrl, String groupName, String rootCategoryName,
                                            boolean isCoreClientProvided, boolean isImageProviderPresent) {
        emit(USER_INITIALIZE_CLIENT, DATA_COMMUNITY_URL, communityUrl, DATA_CATEGORY_GROUP_NAME, groupName,
                DATA_ROOT_CATEGORY_NAME, rootCategoryName, DATA_IS_CORE_CLIENT_PROVIDED, isCoreClientProvided,
                DATA_IS_IMAGE_PROVIDER_PRESENT, isImageProviderPresent);
    }
}
