package cm.pass.sdk;

public final class R {
  private R() {
  }

  public static final class anim {
    private anim() {
    }

    /**
     * 加载动画
     */
    public static final int umcsdk_anim_loading = 2130772048;
  }

  public static final class dimen {
    private dimen() {
    }

    /**
     * 按钮高度
     */
    public static final int umcsdk_btn_height = 2131165672;

    public static final int umcsdk_capaids_margin = 2131165673;

    public static final int umcsdk_dimen_eight = 2131165674;

    public static final int umcsdk_dimen_fifteen = 2131165675;

    public static final int umcsdk_dimen_ten = 2131165676;

    public static final int umcsdk_dimen_twenty = 2131165677;

    public static final int umcsdk_font_eighteen = 2131165678;

    public static final int umcsdk_font_eleven = 2131165679;

    public static final int umcsdk_font_fourteen = 2131165680;

    public static final int umcsdk_font_seventeen = 2131165681;

    public static final int umcsdk_font_sixteen = 2131165682;

    public static final int umcsdk_font_ten = 2131165683;

    public static final int umcsdk_font_thirteen = 2131165684;

    public static final int umcsdk_font_twenteen = 2131165685;

    public static final int umcsdk_loginbtn_left = 2131165686;

    public static final int umcsdk_loginbtn_margin = 2131165687;

    /**
     * 最小宽度
     */
    public static final int umcsdk_min_width = 2131165688;

    public static final int umcsdk_mobilelogo_margin = 2131165689;

    public static final int umcsdk_padding_account = 2131165690;

    public static final int umcsdk_padding_container = 2131165691;

    public static final int umcsdk_server_checkbox_size = 2131165692;

    public static final int umcsdk_server_clause_margin = 2131165693;

    public static final int umcsdk_smscode_login_margin = 2131165694;

    public static final int umcsdk_smscode_margin = 2131165695;

    /**
     * 标题高度
     */
    public static final int umcsdk_title_height = 2131165696;

    public static final int umcsdk_version_margin = 2131165697;
  }

  public static final class drawable {
    private drawable() {
    }

    public static final int dialog_loading = 2131230869;

    public static final int loading = 2131231087;

    public static final int umcsdk_check_image = 2131231417;

    public static final int umcsdk_exception_bg = 2131231418;

    public static final int umcsdk_exception_icon = 2131231419;

    public static final int umcsdk_get_smscode_btn_bg = 2131231420;

    public static final int umcsdk_load_complete_w = 2131231421;

    public static final int umcsdk_load_dot_white = 2131231422;

    public static final int umcsdk_login_btn_bg = 2131231423;

    public static final int umcsdk_login_btn_normal = 2131231424;

    public static final int umcsdk_login_btn_press = 2131231425;

    public static final int umcsdk_login_btn_unable = 2131231426;

    public static final int umcsdk_mobile_logo = 2131231427;

    public static final int umcsdk_return_bg = 2131231428;

    public static final int umcsdk_shape_input = 2131231429;

    public static final int umcsdk_sms_normal = 2131231430;

    public static final int umcsdk_sms_press = 2131231431;

    public static final int umcsdk_sms_unable = 2131231432;

    public static final int umcsdk_toast_bg = 2131231433;

    public static final int umcsdk_uncheck_image = 2131231434;
  }

  public static final class string {
    private string() {
    }

    public static final int umcsdk_account_login = 2131952625;

    public static final int umcsdk_account_name = 2131952626;

    public static final int umcsdk_auto_login = 2131952627;

    public static final int umcsdk_auto_login_ing = 2131952628;

    public static final int umcsdk_capability = 2131952629;

    public static final int umcsdk_capaids_text = 2131952630;

    public static final int umcsdk_cmcc_wap = 2131952632;

    public static final int umcsdk_cmcc_wifi = 2131952633;

    public static final int umcsdk_get = 2131952634;

    public static final int umcsdk_get_sms_code = 2131952635;

    public static final int umcsdk_getphonenumber_timeout = 2131952636;

    public static final int umcsdk_getsmscode_failure = 2131952637;

    public static final int umcsdk_hint_passwd = 2131952638;

    public static final int umcsdk_hint_username = 2131952639;

    public static final int umcsdk_local_mobile = 2131952640;

    public static final int umcsdk_login = 2131952641;

    public static final int umcsdk_login_account_info_expire = 2131952642;

    public static final int umcsdk_login_failure = 2131952643;

    public static final int umcsdk_login_ing = 2131952644;

    public static final int umcsdk_login_limit = 2131952645;

    public static final int umcsdk_login_other_number = 2131952646;

    public static final int umcsdk_login_owner_number = 2131952647;

    public static final int umcsdk_login_success = 2131952648;

    public static final int umcsdk_network_error = 2131952649;

    public static final int umcsdk_oauth_version_name = 2131952650;

    public static final int umcsdk_openapi_error = 2131952651;

    public static final int umcsdk_other_wap = 2131952652;

    public static final int umcsdk_other_wifi = 2131952653;

    public static final int umcsdk_permission = 2131952654;

    public static final int umcsdk_permission_no = 2131952655;

    public static final int umcsdk_permission_ok = 2131952656;

    public static final int umcsdk_permission_tips = 2131952657;

    public static final int umcsdk_phonenumber_failure = 2131952658;

    public static final int umcsdk_pref_about = 2131952659;

    public static final int umcsdk_pref_item1 = 2131952660;

    public static final int umcsdk_pref_item2 = 2131952661;

    public static final int umcsdk_pref_value1 = 2131952662;

    public static final int umcsdk_pref_value2 = 2131952663;

    public static final int umcsdk_sms_login = 2131952664;

    public static final int umcsdk_smscode_error = 2131952665;

    public static final int umcsdk_smscode_wait_time = 2131952666;

    public static final int umcsdk_smslogin_failure = 2131952667;

    public static final int umcsdk_sure = 2131952668;

    /**
     * 切换账号
     */
    public static final int umcsdk_switch_account = 2131952669;

    public static final int umcsdk_verify_identity = 2131952670;

    public static final int umcsdk_version_name = 2131952671;
  }
}
