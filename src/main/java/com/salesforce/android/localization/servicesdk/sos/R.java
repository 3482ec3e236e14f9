package com.salesforce.android.localization.servicesdk.sos;

public final class R {

    public static final class string {
        public static final int sos_agent_is_paused = 2131952416;
        public static final int sos_agent_is_paused_alt = 2131952417;
        public static final int sos_agent_joining = 2131952418;
        public static final int sos_agent_name = 2131952419;
        public static final int sos_connect_negative = 2131952420;
        public static final int sos_connect_positive = 2131952421;
        public static final int sos_connect_prompt = 2131952422;
        public static final int sos_continue_waiting_negative = 2131952423;
        public static final int sos_continue_waiting_positive = 2131952424;
        public static final int sos_continue_waiting_prompt = 2131952425;
        public static final int sos_default_notification_subtext = 2131952426;
        public static final int sos_disconnect_negative = 2131952427;
        public static final int sos_disconnect_positive = 2131952428;
        public static final int sos_disconnect_prompt = 2131952429;
        public static final int sos_end_session_connection_timeout = 2131952430;
        public static final int sos_end_session_error = 2131952431;
        public static final int sos_end_session_insufficient_network = 2131952432;
        public static final int sos_end_session_local = 2131952433;
        public static final int sos_end_session_network_lost = 2131952434;
        public static final int sos_end_session_no_agent = 2131952435;
        public static final int sos_end_session_remote = 2131952436;
        public static final int sos_end_session_timeout = 2131952437;
        public static final int sos_end_session_unknown = 2131952438;
        public static final int sos_initializing_session = 2131952439;
        public static final int sos_masking_sharing_paused = 2131952440;
        public static final int sos_masking_sharing_resumed = 2131952441;
        public static final int sos_network_test = 2131952442;
        public static final int sos_network_test_error = 2131952443;
        public static final int sos_notif_end = 2131952444;
        public static final int sos_notif_resume = 2131952445;
        public static final int sos_onboarding_accept_button_label = 2131952446;
        public static final int sos_onboarding_cancel_button_content_description = 2131952447;
        public static final int sos_onboarding_carousel_controls_text = 2131952448;
        public static final int sos_onboarding_carousel_dragging_text = 2131952449;
        public static final int sos_onboarding_carousel_intro_text = 2131952450;
        public static final int sos_onboarding_header_label = 2131952451;
        public static final int sos_permissions_camera = 2131952452;
        public static final int sos_permissions_denied_button_label = 2131952453;
        public static final int sos_permissions_denied_message = 2131952454;
        public static final int sos_permissions_header_image_content_description = 2131952455;
        public static final int sos_permissions_message = 2131952456;
        public static final int sos_permissions_microphone = 2131952457;
        public static final int sos_reconnect_negative = 2131952458;
        public static final int sos_reconnecting = 2131952459;
        public static final int sos_recording = 2131952460;
        public static final int sos_service_notification_channel_id = 2131952461;
        public static final int sos_service_notification_channel_name = 2131952462;
        public static final int sos_session_is_active = 2131952463;
        public static final int sos_session_is_paused = 2131952464;
        public static final int sos_session_is_paused_alt = 2131952465;
        public static final int sos_session_off_hold = 2131952466;
        public static final int sos_session_on_hold = 2131952467;
        public static final int sos_start_camera_share = 2131952468;
        public static final int sos_start_screen_share = 2131952469;
        public static final int sos_switch_camera_description = 2131952470;
        public static final int sos_title = 2131952471;
        public static final int sos_two_way_video_disabled = 2131952472;
        public static final int sos_ui_status_agent_video_muted = 2131952473;
        public static final int sos_ui_status_audio_muted = 2131952474;
        public static final int sos_ui_status_connecting = 2131952475;
        public static final int sos_ui_status_flashlight_on = 2131952476;
        public static final int sos_ui_status_initializing = 2131952477;
        public static final int sos_ui_status_masked_fields_exposed = 2131952478;
        public static final int sos_ui_status_network_poor = 2131952479;
        public static final int sos_ui_status_network_test = 2131952480;
        public static final int sos_ui_status_queued = 2131952481;
        public static final int sos_ui_status_screen_sharing_disabled = 2131952482;
        public static final int sos_ui_status_session_recording = 2131952483;
        public static final int sos_unexpected_camera_error = 2131952484;
        public static final int sos_video_agent_paused_header = 2131952485;
        public static final int sos_video_agent_paused_info = 2131952486;
        public static final int sos_video_back_to_app_label = 2131952487;
        public static final int sos_video_end_label = 2131952488;
        public static final int sos_video_expand_agent_video = 2131952489;
        public static final int sos_video_expand_camera_video = 2131952490;
        public static final int sos_video_gesture_info_camera_swap = 2131952491;
        public static final int sos_video_gesture_info_dismiss = 2131952492;
        public static final int sos_video_gesture_info_flashlight = 2131952493;
        public static final int sos_video_mute_label = 2131952494;
        public static final int sos_video_pause_label = 2131952495;
        public static final int sos_video_resume_label = 2131952496;
        public static final int sos_video_session_paused_header = 2131952497;
        public static final int sos_video_session_paused_info = 2131952498;
        public static final int sos_video_tip_icon_content_description = 2131952499;
        public static final int sos_video_unmute_label = 2131952500;
        public static final int sos_waiting_for_agent = 2131952501;
        public static final int sos_waiting_for_reconnect = 2131952502;

        private string() {
        }
    }

    private R() {
    }
}
