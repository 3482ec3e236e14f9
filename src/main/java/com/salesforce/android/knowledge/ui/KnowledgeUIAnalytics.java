/*
 * Defines the string keys used for Knowledge UI analytics: user-action events, responses to them,
 * and detail fields that can accompany an event. Every key is PREFIX joined to a suffix identical
 * to the constant's own name, so USER_CLOSE holds "KNOWLEDGE_UI_USER_CLOSE". New keys should
 * follow that pattern so that no two constants share a value. The class holds only constants.
 */
package com.salesforce.android.knowledge.ui;

/**
 * Analytics is emitting the following events:
 * <ul>
 *     <li>user events</li>
 *     <li>response events</li>
 * </ul>
 * <p>
 * Each analytics event exists in the form of String keys.
 * There are several event related details exist in the form for String keys.
 */
public class KnowledgeUIAnalytics {

    /**
     * PREFIX and every key are static final Strings built by concatenating constants, so each key
     * is a compile-time constant that can serve as a switch case label. Java inlines such
     * constants into the classes that use them, so changing PREFIX changes all 41 key values, and
     * code compiled against the old values keeps them until it is recompiled.
     */
    private static final String PREFIX = "KNOWLEDGE_UI_";

    // ----------------------------------------------------------------------------
    // Analytic Event Keys
    // ----------------------------------------------------------------------------

    // List of all the user actions.
    public static final String USER_LAUNCH = PREFIX + "USER_LAUNCH";
    public static final String USER_MINIMIZE = PREFIX + "USER_MINIMIZE";
    public static final String USER_MAXIMIZE = PREFIX + "USER_MAXIMIZE";
    public static final String USER_CLOSE = PREFIX + "USER_CLOSE";
    public static final String USER_MOVE_THUMBNAIL = PREFIX + "USER_MOVE_THUMBNAIL";
    public static final String USER_SELECT_CATEGORY_HEADER = PREFIX + "USER_SELECT_CATEGORY_HEADER";
    public static final String USER_SELECT_SEARCH_VIEW = PREFIX + "USER_SELECT_SEARCH_VIEW";
    public static final String USER_INPUT_SEARCH_TERM = PREFIX + "USER_INPUT_SEARCH_TERM";
    public static final String USER_CLEAR_SEARCH_TERM = PREFIX + "USER_CLEAR_SEARCH_TERM";
    public static final String USER_SELECT_CATEGORY_DETAIL = PREFIX + "USER_SELECT_CATEGORY_DETAIL";
    public static final String USER_SELECT_ARTICLE_DETAILS = PREFIX + "USER_SELECT_ARTICLE_DETAILS";
    public static final String USER_NAVIGATE_BACK = PREFIX + "USER_NAVIGATE_BACK";
    public static final String USER_SHOW_MORE_ARTICLES = PREFIX + "USER_SHOW_MORE_ARTICLES";
    public static final String USER_SELECT_ARTICLE_LIST = PREFIX + "USER_SELECT_ARTICLE_LIST";
    /**
     * KnowledgeUI.createClient calls KnowledgeUIAnalyticsEmit.userInitializeClient when client
     * creation starts and responseInitializedClient when it yields a result. Those method names
     * match this key and RESPONSE_INITIALIZED_CLIENT.
     */
    public static final String USER_INITIALIZE_CLIENT = PREFIX + "USER_INITIALIZE_CLIENT";

    // List of all responses to user actions, and other related responses to the user.
    public static final String RESPONSE_LAUNCHED = PREFIX + "RESPONSE_LAUNCHED";
    public static final String RESPONSE_MINIMIZED = PREFIX + "RESPONSE_MINIMIZED";
    public static final String RESPONSE_MAXIMIZED = PREFIX + "RESPONSE_MAXIMIZED";
    public static final String RESPONSE_EXPANDED_CATEGORY_HEADER = PREFIX + "RESPONSE_EXPANDED_CATEGORY_HEADER";
    public static final String RESPONSE_COLLAPSED_CATEGORY_HEADER = PREFIX + "RESPONSE_COLLAPSED_CATEGORY_HEADER";
    public static final String RESPONSE_LOADED_SUPPORT_HOME_VIEW = PREFIX + "RESPONSE_LOADED_SUPPORT_HOME_VIEW";
    public static final String RESPONSE_LOADED_CATEGORY_DETAIL_VIEW = PREFIX + "RESPONSE_LOADED_CATEGORY_DETAIL_VIEW";
    public static final String RESPONSE_LOADED_ARTICLE_DETAIL_VIEW = PREFIX + "RESPONSE_LOADED_ARTICLE_DETAIL_VIEW";
    public static final String RESPONSE_LOADED_MORE_ARTICLES = PREFIX + "RESPONSE_LOADED_MORE_ARTICLES";
    public static final String RESPONSE_LOADED_ARTICLE_LIST_VIEW = PREFIX + "RESPONSE_LOADED_ARTICLE_LIST_VIEW";
    /**
     * Response keys are written in the past tense, like LAUNCHED and CLOSED, while the user keys
     * above name the action itself. That naming rule keeps the two groups apart.
     */
    public static final String RESPONSE_INITIALIZED_CLIENT = PREFIX + "RESPONSE_INITIALIZED_CLIENT";
    public static final String RESPONSE_CLOSED = PREFIX + "RESPONSE_CLOSED";
    public static final String RESPONSE_LOADED_SEARCH_VIEW = PREFIX + "RESPONSE_LOADED_SEARCH_VIEW";
    public static final String RESPONSE_LOADED_SEARCH_RESULT = PREFIX + "RESPONSE_LOADED_SEARCH_RESULT";

    // ----------------------------------------------------------------------------
    // Analytic Details
    // ----------------------------------------------------------------------------

    // These are the available detail points that we have.
    public static final String DATA_SEARCH_TERM = PREFIX + "DATA_SEARCH_TERM";
    /**
     * The DATA_ keys name detail fields carried with an event, not events themselves, so they
     * belong where a detail name is expected and not where an event key is.
     */
    public static final String DATA_CATEGORY_GROUP_NAME = PREFIX + "DATA_CATEGORY_GROUP_NAME";
    public static final String DATA_ROOT_CATEGORY_NAME = PREFIX + "DATA_ROOT_CATEGORY_NAME";
    public static final String DATA_CATEGORY_NAME = PREFIX + "DATA_CATEGORY_NAME";
    public static final String DATA_CATEGORY_LABEL = PREFIX + "DATA_CATEGORY_LABEL";
    public static final String DATA_KNOWLEDGE_FROM_SCENE = PREFIX + "DATA_KNOWLEDGE_FROM_SCENE";
    public static final String DATA_KNOWLEDGE_TO_SCENE = PREFIX + "DATA_KNOWLEDGE_TO_SCENE";
    /**
     * These two keys describe yes/no facts. KnowledgeUI.createClient computes two such booleans
     * when creation starts: whether a core client was supplied and whether the configuration has
     * an image provider.
     */
    public static final String DATA_IS_IMAGE_PROVIDER_PRESENT = PREFIX + "DATA_IS_IMAGE_PROVIDER_PRESENT";
    public static final String DATA_IS_CORE_CLIENT_PROVIDED = PREFIX + "DATA_IS_CORE_CLIENT_PROVIDED";
    public static final String DATA_COMMUNITY_URL = PREFIX + "DATA_COMMUNITY_URL";
    public static final String DATA_ARTICLE_ID = PREFIX + "DATA_ARTICLE_ID";
    /**
     * Adding a key here needs a new suffix, because two constants with the same suffix would hold
     * equal strings that nothing comparing keys could tell apart.
     */
    public static final String DATA_ARTICLE_TITLE = PREFIX + "DATA_ARTICLE_TITLE";
}
