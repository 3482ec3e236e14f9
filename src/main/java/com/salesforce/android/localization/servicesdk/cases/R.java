package com.salesforce.android.localization.servicesdk.cases;

/**
 * String resource identifiers for the cases UI.
 */
public final class R {
    private R() {}

    public static final class string {
        private string() {}

        /**
         * Text description of the case/chat messages content description/label for the image type
         * message received
         * @placeholder Image file name
         */
        public static final int salesforce_sent_photo_content_description = 2131952373;

        /**
         * Text for representing the button to send chat messages
         */
        public static final int salesforce_send_message_content_description = 2131952372;

        /**
         * Chat input hint text
         */
        public static final int salesforce_message_input_hint = 2131952369;

        /**
         * Separator used in the footer of a received message
         */
        public static final int salesforce_received_message_footer_separator = 2131952370;

        /**
         * Text for representing the button to select photo from file
         */
        public static final int salesforce_select_photo_content_description = 2131952371;

        /**
         * Text for action button to save case
         */
        public static final int cases_continue_button_text = 2131951721;

        /**
         * Name of the category of case notifications for Android O
         */
        public static final int case_notification_channel_name = 2131951710;

        /**
         * ID of the category of case notifications for newer versions of Android
         */
        public static final int case_notification_channel_id = 2131951709;

        /**
         * Text to display when the list of cases is empty
         */
        public static final int cases_case_list_view_empty_message_text = 2131951718;

        /**
         * Text for action button to close dialog
         */
        public static final int cases_close_button_text = 2131951720;

        /**
         * The title of a view that presents a case to the user
         */
        public static final int cases_case_publisher_view_title = 2131951719;

        /**
         * Subtitle of error view when server due to missing configuration
         */
        public static final int cases_list_view_error_subtitle_text = 2131951729;

        /**
         * Generic error title text
         */
        public static final int cases_generic_error_title_text = 2131951727;

        /**
         * Generic error subtitle text
         */
        public static final int cases_generic_error_subtitle_text = 2131951726;

        /**
         * Content description label for the button that starts the flow for creating a new case from
         * the case list
         */
        public static final int cases_create_new_case_button_content_description = 2131951722;

        /**
         * Network error title text
         */
        public static final int cases_network_error_title_text = 2131951732;

        /**
         * Network error subtitle text
         */
        public static final int cases_network_error_subtitle_text = 2131951731;

        /**
         * Text shown in the Snackbar when posting a comment experiences an error
         */
        public static final int cases_post_comment_error_snackbar_text = 2131951733;

        /**
         * Title text for the send item
         */
        public static final int cases_send_item_title_text = 2131951734;

        /**
         * Title text shown in the Snackbar when creating a Case experiences an error
         */
        public static final int cases_case_create_error_snackbar_text = 2131951712;

        /**
         * Title text shown in the dialog when creating a Case
         */
        public static final int cases_creating_case_progress_dialog_title_text = 2131951724;

        /**
         * Message text shown in the dialog when creating a Case
         */
        public static final int cases_creating_case_progress_dialog_message_text = 2131951723;

        /**
         * Text shown in the success message when a case is created
         */
        public static final int cases_case_created_success_message_text = 2131951714;

        /**
         * Default text for notification message when a case has not had the subject
         */
        public static final int cases_case_feed_default_title_text = 2131951715;

        /**
         * Time text displayed when it has been < 1min
         */
        public static final int cases_timestamp_just_now_text = 2131951738;

        /**
         * Accessibility content description text for the icon representing that a case has unread comments
         */
        public static final int cases_unread_indicator_content_description = 2131951739;

        /**
         * Destructive action button text
         */
        public static final int cases_discard_case_confirmation_dialog_title_text = 2131951725;

        /**
         * Cancel button text
         */
        public static final int cases_cancel_button_text = 2131951711;

        /**
         * Message text related to the consequences of discarding a new case
         */
        public static final int case_discard_case_confirmation_dialog_message_text = 2131951708;

        /**
         * Error message indicating that the specified field is required
         * @placeholder Field name
         */
        public static final int cases_validation_error_field_required_text = 2131951740;

        /**
         * Error message indicating that entered text must be between the minimum and maximum comment length
         * @placeholder Minimum text length
         * @placeholder Maximum text length
         */
        public static final int cases_validation_error_length_invalid_text = 2131951742;

        /**
         * Error message indicating a value entered by a user does not match the expected field configuration
         * @placeholder Field name
         */
        public static final int cases_validation_error_invalid_field_text = 2131951741;

        /**
         * Snackbar message for when a request for cases is out of a date and the request already exist
         */
        public static final int cases_case_list_out_of_date_snackbar_text = 2131951717;

        /**
         * Action text for Snackbar message refreshing cases
         */
        public static final int cases_snackbar_refresh_action_text = 2131951735;

        /**
         * Action text for snackbar message previewing an undo
         */
        public static final int cases_snackbar_undo_action_text = 2131951737;

        /**
         * Action text for snackbar message allowing to retry network connection
         */
        public static final int cases_snackbar_retry_action_text = 2131951736;

        /**
         * Label for the horizontal rule text indicating that the case date displays Today
         */
        public static final int cases_horizontal_rule_today_text = 2131951728;

        /**
         * Text shown inside a snackbar to indicate a case has been removed from a list
         * @placeholder Name the case
         */
        public static final int cases_case_list_item_removed_snackbar_message_text = 2131951716;

        /**
         * Content description for Back navigation button
         */
        public static final int cases_navigate_back_content_description = 2131951730;

    }
}
