package com.salesforce.android.localization.servicesdk.kb;

/**
 * String resource identifiers for the knowledge UI.
 */
public final class R {
    private R() {}

    public static final class string {
        private string() {}

        /**
         * A11y description for the close button.
         */
        public static final int salesforce_close_minimize_view_content_description = 2131952368;

        /**
         * Generic Error Title. Shown when an error has occurred.
         */
        public static final int knowledge_error = 2131952134;

        /**
         * Generic Error subtext. Shown on top of an error message for additional information.
         */
        public static final int knowledge_error_subtext = 2131952135;

        /**
         * Loading Title.
         */
        public static final int knowledge_loading = 2131952140;

        /**
         * Label that should say "Knowledge".
         */
        public static final int knowledge_home_label = 2131952138;

        /**
         * Description of the search button that starts the search fragment
         */
        public static final int knowledge_search_description = 2131952143;

        /**
         * Description of the empty state search button that starts the search fragment
         */
        public static final int knowledge_search_empty_description = 2131952144;

        /**
         * Title of the empty state when there are no articles
         */
        public static final int knowledge_search_empty_title = 2131952145;

        /**
         * This string is shown when knowledge can not connect to your org.
         */
        public static final int knowledge_network_error = 2131952141;

        /**
         * Additional information shown when knowledge can not connect to your org.
         */
        public static final int knowledge_network_error_subtext = 2131952142;

        /**
         * Search Title. eg. "Search topics".
         */
        public static final int knowledge_search_title = 2131952147;

        /**
         * Search Hint. eg. "What are you looking for?"
         */
        public static final int knowledge_search_hint = 2131952146;

        /**
         * Show more. Used to show that there are more items in the items section
         */
        public static final int knowledge_home_showMore = 2131952139;

        /**
         * Description of "expand to fullscreen search" button
         */
        public static final int knowledge_home_expand = 2131952136;

        /**
         * Description of "exit fullscreen search" button
         */
        public static final int knowledge_home_expanded = 2131952137;

        /**
         * Description of Knowledge Category header content description
         * @placeholder : Category Title
         */
        public static final int knowledge_category_category_header = 2131952130;

        /**
         * Title of the empty state when there are no articles
         */
        public static final int knowledge_article_is_empty = 2131952128;

        /**
         * Subtext of the empty state when there are no articles
         */
        public static final int knowledge_article_is_empty_subtext = 2131952129;

        /**
         * Subtext of the empty state when a category has no articles
         */
        public static final int knowledge_category_is_empty_subtext = 2131952132;

        /**
         * Title of the empty state when a category has no articles
         */
        public static final int knowledge_category_is_empty = 2131952131;

        /**
         * Label for showing more items of a category
         */
        public static final int knowledge_category_see_more = 2131952133;

        /**
         * Content description of the X icon
         */
        public static final int knowledge_action_close = 2131952125;

        /**
         * Content description of the search icon
         */
        public static final int knowledge_action_search = 2131952127;

        /**
         * Content description of the minimize icon
         */
        public static final int knowledge_action_minimize = 2131952126;

    }
}
