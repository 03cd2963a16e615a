package com.dalvibex.android.sdk;

public final class R {

	public static final class raw {
		public static final int mraid = 2131165187;
		public static final int anjam = 2131165184;
		public static final int sdkjs = 2131165189;
		public static final int keystore_dalvibex = 2131165186;
	}

	public static final class string {

		public static final int action_cant_be_completed = 2131230808;

		public static final int adactivity_missing = 2131230810;

		public static final int adactivity_no_type = 2131230811;

		public static final int adsize_too_big = 2131230812;

		public static final int allow = 2131230813;

		public static final int already_expanded = 2131230814;

		public static final int app_name = 2131230816;

		public static final int appid = 2131230817;

		public static final int back = 2131230818;

		public static final int blank_ad = 2131230819;

		public static final int cancel_request = 2131230820;

		public static final int console_message = 2131230821;

		public static final int conversion_pixel = 2131230822;

		public static final int conversion_pixel_delay = 2131230823;

		public static final int conversion_pixel_fail = 2131230824;

		public static final int conversion_pixel_success = 2131230825;

		public static final int create_calendar_event = 2131230826;

		public static final int deny = 2131230827;

		public static final int destroy_int = 2131230828;

		public static final int empty_queue = 2131230829;

		public static final int fetch_url = 2131230831;

		public static final int fetcher_start_auto = 2131230832;

		public static final int fetcher_start_single = 2131230833;

		public static final int fire_cb_requester_null = 2131230834;

		public static final int fire_cb_result_null = 2131230835;

		public static final int first_opensdk_launch = 2131230836;

		public static final int forward = 2131230837;

		public static final int found_n_in_xml = 2131230838;

		public static final int fullscreen_video_hide_error = 2131230839;

		public static final int fullscreen_video_show_error = 2131230840;

		public static final int get_ad_listener = 2131230842;

		public static final int get_ad_sizes = 2131230843;

		public static final int get_allowed_sizes = 2131230844;

		public static final int get_auto_refresh = 2131230845;

		public static final int get_bg = 2131230846;

		public static final int get_gender = 2131230847;

		public static final int get_height = 2131230848;

		public static final int get_max_height = 2131230849;

		public static final int get_max_width = 2131230850;

		public static final int get_opens_native_browser = 2131230851;

		public static final int get_override_max_size = 2131230852;

		public static final int get_period = 2131230853;

		public static final int get_placement_id = 2131230854;

		public static final int get_should_resume = 2131230855;

		public static final int get_width = 2131230856;

		public static final int handler_message_pass = 2131230857;

		public static final int hidden = 2131230859;

		public static final int html5_geo_permission_prompt = 2131230860;

		public static final int html5_geo_permission_prompt_title = 2131230861;

		public static final int http_bad_status = 2131230862;

		public static final int http_io = 2131230863;

		public static final int http_timeout = 2131230864;

		public static final int http_unknown = 2131230865;

		public static final int http_unreachable = 2131230866;

		public static final int http_url_malformed = 2131230867;

		public static final int ignoring_url = 2131230868;

		public static final int init = 2131230869;

		public static final int instance_exception = 2131230870;

		public static final int instantiating_class = 2131230871;

		public static final int js_alert = 2131230872;

		public static final int License = 2131230790;

		public static final int load_ad_int = 2131230874;

		public static final int loading = 2131230875;

		public static final int making_adman = 2131230876;

		public static final int max_size_not_set = 2131230877;

		public static final int mediated_no_ads = 2131230878;

		public static final int mediated_request = 2131230879;

		public static final int mediated_request_error = 2131230880;

		public static final int mediated_request_exception = 2131230881;

		public static final int mediated_request_null_activity = 2131230882;

		public static final int mediated_view_null = 2131230883;

		public static final int mediation_adding_invalid = 2131230884;

		public static final int mediation_finish = 2131230885;

		public static final int mediation_instantiation_failure = 2131230886;

		public static final int mediation_timeout = 2131230887;

		public static final int moot_restart = 2131230888;

		public static final int native_tag = 2131230889;

		public static final int new_ad_since = 2131230890;

		public static final int new_adview = 2131230891;

		public static final int no_connectivity = 2131230892;

		public static final int no_identification = 2131230893;

		public static final int no_response = 2131230894;

		public static final int no_size_info = 2131230895;

		public static final int no_user_interaction = 2131230896;

		public static final int not_first_opensdk_launch = 2131230897;

		public static final int number_format = 2131230898;

		public static final int open_browser = 2131230899;

		public static final int opening_app_store = 2131230900;

		public static final int opening_inapp = 2131230901;

		public static final int opening_native = 2131230902;

		public static final int opening_native_current = 2131230903;

		public static final int opening_url = 2131230904;

		public static final int opening_url_failed = 2131230905;

		public static final int permissions_internet = 2131230906;

		public static final int permissions_missing_location = 2131230907;

		public static final int permissions_missing_network_state = 2131230908;

		public static final int placement_id = 2131230909;

		public static final int play_vide_no_uri = 2131230910;

		public static final int refresh = 2131230917;

		public static final int request_delayed_by_x_ms = 2131230918;

		public static final int request_parameter_override_attempt = 2131230919;

		public static final int resize = 2131230920;

		public static final int response_blank = 2131230921;

		public static final int response_body = 2131230922;

		public static final int response_error = 2131230923;

		public static final int response_header = 2131230924;

		public static final int response_json_error = 2131230925;

		public static final int response_no_ads = 2131230926;

		public static final int result_cb_bad_response = 2131230927;

		public static final int result_cb_ignored = 2131230928;

		public static final int screen_off_stop = 2131230929;

		public static final int screen_on_start = 2131230930;

		public static final int set_ad_listener = 2131230931;

		public static final int set_ad_sizes = 2131230932;

		public static final int set_ad_sizes_no_elements = 2131230933;

		public static final int set_ad_sizes_null = 2131230934;

		public static final int set_allowed_sizes = 2131230935;

		public static final int set_auto_refresh = 2131230936;

		public static final int set_bg = 2131230937;

		public static final int set_gender = 2131230938;

		public static final int set_height = 2131230939;

		public static final int set_max_size = 2131230940;

		public static final int set_opens_native_browser = 2131230941;

		public static final int set_orientation_properties = 2131230942;

		public static final int set_override_max_size = 2131230943;

		public static final int set_period = 2131230944;

		public static final int set_placement_id = 2131230945;

		public static final int set_should_resume = 2131230946;

		public static final int set_size = 2131230947;

		public static final int set_width = 2131230948;

		public static final int show_int = 2131230949;

		public static final int show_loading_indicator_xml = 2131230950;

		public static final int start = 2131230951;

		public static final int stop = 2131230952;

		public static final int store_picture_accept = 2131230953;

		public static final int store_picture_decline = 2131230954;

		public static final int store_picture_error = 2131230955;

		public static final int store_picture_message = 2131230782;

		public static final int store_picture_title = 2131230783;

		public static final int too_old = 2131230956;

		public static final int transition_direction = 2131230957;

		public static final int transition_duration = 2131230958;

		public static final int transition_type = 2131230959;

		public static final int ua = 2131230960;

		public static final int unhidden = 2131230961;

		public static final int unknown_exception = 2131230962;

		public static final int unsupported_encoding = 2131230963;

		public static final int unsupported_mraid = 2131230964;

		public static final int webclient_error = 2131230965;

		public static final int webview_loading = 2131230966;

		public static final int webview_received_error = 2131230967;

		public static final int xml_ad_height = 2131230968;

		public static final int xml_ad_width = 2131230969;

		public static final int xml_load_landing_page_in_background = 2131230970;

		public static final int xml_resize_ad_to_fit_container = 2131230971;

		public static final int xml_set_auto_refresh = 2131230972;

		public static final int xml_set_expands_to_full_screen_width = 2131230973;

		public static final int xml_set_opens_native_browser = 2131230974;

		public static final int xml_set_period = 2131230975;

		public static final int xml_set_should_reload = 2131230976;

		public static final int xml_set_test = 2131230977;

		public static final int dialog_no = 2131230784;

		public static final int dialog_text = 2131230785;

		public static final int dialog_title = 2131230786;

		public static final int dialog_yes = 2131230787;
	}

	public static final class attr {

		public static final int test = 2130771974;

		public static final int opens_native_browser = 2130772143;

		public static final int load_landing_page_in_background = 2130771971;

		public static final int placement_id = 2130771972;

		public static final int show_loading_indicator = 2130771973;
	}

	public static final class styleable {

		public static final int InterstitialAdView_load_landing_page_in_background = 0;

		public static final int InterstitialAdView_opens_native_browser = 4;

		public static final int InterstitialAdView_placement_id = 1;

		public static final int InterstitialAdView_show_loading_indicator = 2;

		public static final int InterstitialAdView_test = 3;

		public static final int[] InterstitialAdView = { 2130771971, 2130771972, 2130771973, 2130771974, 2130772143 };
	}

	public static final class style {

		public static final int AppBaseTheme = 2131361803;
		public static final int AppTheme = 2131361940;
	}

	public static final class id {

		public static final int bar = 2131558508;

		public static final int ll = 2131558509;

		public static final int open_browser = 2131558510;

		public static final int browser_back = 2131558511;

		public static final int browser_forward = 2131558512;

		public static final int browser_refresh = 2131558513;

		public static final int progress_bar = 2131558506;

		public static final int web_view = 2131558507;
	}

	public static final class drawable {

		public static final int defaultdownloadoff = 2130837631;

		public static final int progress = 2130837647;
	}

	public static final class layout {

		public static final int mraid_activity = 2130968632;
		public static final int activity_in_app_browser = 2130968602;
	}
}
