package com.renmedor.rapidwallet;

public final class R {

    public static final class anim {
        public static final int fade_animation = 2130771998;
        public static final int up_down = 2130772015;

        private anim() {
        }
    }

    public static final class array {
        public static final int c_type = 2130903040;
        public static final int com_google_android_gms_fonts_certs = 2130903041;
        public static final int com_google_android_gms_fonts_certs_dev = 2130903042;
        public static final int com_google_android_gms_fonts_certs_prod = 2130903043;
        public static final int dth_type = 2130903044;
        public static final int op_name = 2130903045;
        public static final int op_postpaid = 2130903046;
        public static final int op_type = 2130903047;
        public static final int preloaded_fonts = 2130903048;

        private array() {
        }
    }

    public static final class color {
        public static final int bg_col = 2131099681;
        public static final int bg_color = 2131099682;
        public static final int black = 2131099683;
        public static final int blue_color = 2131099686;
        public static final int card_bg = 2131099696;
        public static final int dark_bg = 2131099712;
        public static final int dark_yellow = 2131099713;
        public static final int diff_green = 2131099752;
        public static final int diff_red = 2131099753;
        public static final int dim_gray = 2131099758;
        public static final int gray = 2131099765;
        public static final int green = 2131099768;
        public static final int green_col = 2131099769;
        public static final int ic_launcher_background = 2131099772;
        public static final int light_black = 2131099773;
        public static final int light_blue = 2131099774;
        public static final int light_gray = 2131099775;
        public static final int orange = 2131100270;
        public static final int purple_200 = 2131100279;
        public static final int purple_500 = 2131100280;
        public static final int purple_700 = 2131100281;
        public static final int red = 2131100282;
        public static final int shadow = 2131100291;
        public static final int silver_gray = 2131100292;
        public static final int stop_red = 2131100293;
        public static final int teal_200 = 2131100302;
        public static final int teal_700 = 2131100303;
        public static final int top_bg = 2131100307;
        public static final int txn_name_col = 2131100309;
        public static final int txt_col_green = 2131100310;
        public static final int white = 2131100312;
        public static final int yellow_color = 2131100313;

        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131166025;
        public static final int activity_vertical_margin = 2131166026;
        public static final int fab_margin = 2131166092;
        public static final int nav_header_height = 2131166545;
        public static final int nav_header_vertical_spacing = 2131166546;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int activity_icon = 2131230833;
        public static final int add_expense = 2131230834;
        public static final int add_income = 2131230835;
        public static final int add_money_bg = 2131230836;
        public static final int badge_background = 2131230839;
        public static final int bank_icon = 2131230840;
        public static final int bank_transfer_icon = 2131230841;
        public static final int baseline_arrow_right_alt_24 = 2131230842;
        public static final int baseline_discount_24 = 2131230843;
        public static final int baseline_info_24 = 2131230844;
        public static final int bg_rounded = 2131230845;
        public static final int blue_bg = 2131230846;
        public static final int button_gradient = 2131230856;
        public static final int card_icon = 2131230857;
        public static final int check_icon = 2131230858;
        public static final int circle_gradient = 2131230859;
        public static final int circle_green = 2131230860;
        public static final int circle_red = 2131230861;
        public static final int circle_shape = 2131230862;
        public static final int circular_tick = 2131230863;
        public static final int dark_yellow = 2131230883;
        public static final int default_indicator = 2131230884;
        public static final int diary_bg = 2131230891;
        public static final int dth_icon = 2131230892;
        public static final int dummy_img = 2131230893;
        public static final int ebook_images = 2131230894;
        public static final int edittext_shape = 2131230895;
        public static final int edtx_shape2 = 2131230896;
        public static final int electricity_icon = 2131230897;
        public static final int favicon = 2131230900;
        public static final int five_image = 2131230901;
        public static final int four_image = 2131230902;
        public static final int gas_icon = 2131230903;
        public static final int green_bg = 2131230907;
        public static final int ic_baseline_account_balance_24 = 2131230908;
        public static final int ic_baseline_add_24 = 2131230909;
        public static final int ic_baseline_add_circle_outline_24 = 2131230910;
        public static final int ic_baseline_arrow_circle_down_24 = 2131230911;
        public static final int ic_baseline_arrow_circle_right_24 = 2131230912;
        public static final int ic_baseline_arrow_circle_up_24 = 2131230913;
        public static final int ic_baseline_arrow_downward_24 = 2131230914;
        public static final int ic_baseline_arrow_forward_24 = 2131230915;
        public static final int ic_baseline_arrow_upward_24 = 2131230916;
        public static final int ic_baseline_check_circle_24 = 2131230917;
        public static final int ic_baseline_chevron_left_24 = 2131230918;
        public static final int ic_baseline_close_24 = 2131230919;
        public static final int ic_baseline_currency_rupee_24 = 2131230920;
        public static final int ic_baseline_document_scanner_24 = 2131230921;
        public static final int ic_baseline_edit_note_24 = 2131230922;
        public static final int ic_baseline_home_24 = 2131230923;
        public static final int ic_baseline_list_24 = 2131230924;
        public static final int ic_baseline_location_on_24 = 2131230925;
        public static final int ic_baseline_manage_search_24 = 2131230926;
        public static final int ic_baseline_menu_book_24 = 2131230927;
        public static final int ic_baseline_mobile_screen_share_24 = 2131230928;
        public static final int ic_baseline_more_horiz_24 = 2131230929;
        public static final int ic_baseline_notifications_24 = 2131230930;
        public static final int ic_baseline_numbers_24 = 2131230931;
        public static final int ic_baseline_person_24 = 2131230932;
        public static final int ic_baseline_person_add_alt_24 = 2131230933;
        public static final int ic_baseline_phone_iphone_24 = 2131230934;
        public static final int ic_baseline_qr_code_24 = 2131230935;
        public static final int ic_baseline_qr_code_scanner_24 = 2131230936;
        public static final int ic_baseline_sim_card_24 = 2131230937;
        public static final int ic_baseline_subject_24 = 2131230938;
        public static final int ic_baseline_warning_24 = 2131230939;
        public static final int indicator_selector = 2131230949;
        public static final int logo_dark = 2131230950;
        public static final int logo_loader = 2131230951;
        public static final int logout_icon = 2131230952;
        public static final int money_trans = 2131230971;
        public static final int mpin_icon = 2131230972;
        public static final int one_image = 2131231023;
        public static final int orange_bg = 2131231024;
        public static final int orange_shape_button = 2131231025;
        public static final int payment_icon = 2131231026;
        public static final int play_store = 2131231027;
        public static final int point_icon = 2131231028;
        public static final int point_trans = 2131231029;
        public static final int primary_button = 2131231030;
        public static final int profile_icon = 2131231031;
        public static final int recharge_icon = 2131231033;
        public static final int red_bg = 2131231034;
        public static final int report_icon = 2131231036;
        public static final int report_icons = 2131231037;
        public static final int round_drawable = 2131231038;
        public static final int scan_image = 2131231039;
        public static final int selected_indicator = 2131231040;
        public static final int shape_bg = 2131231041;
        public static final int shape_view = 2131231042;
        public static final int shape_view1 = 2131231043;
        public static final int support_icon = 2131231046;
        public static final int three_image = 2131231048;
        public static final int top_round_shape = 2131231051;
        public static final int tv_icon = 2131231052;
        public static final int two_image = 2131231053;
        public static final int upi_icon = 2131231054;
        public static final int upi_trans = 2131231055;
        public static final int utility_recharge = 2131231056;
        public static final int wallet = 2131231057;
        public static final int wallet1 = 2131231058;
        public static final int wallet2 = 2131231059;
        public static final int wallet3 = 2131231060;
        public static final int white_logo = 2131231063;
        public static final int yellow_bg = 2131231064;

        private drawable() {
        }
    }

    public static final class font {
        public static final int poppins = 2131296256;
        public static final int poppins_bold = 2131296257;
        public static final int poppins_extrabold = 2131296258;
        public static final int poppins_medium = 2131296259;
        public static final int poppins_semibold = 2131296260;

        private font() {
        }
    }

    public static final class id {
        public static final int ac_no = 2131361806;
        public static final int actionAdd = 2131361842;
        public static final int actionRcv = 2131361845;
        public static final int actionSearch = 2131361846;
        public static final int actionSpend = 2131361847;
        public static final int add_alarm_action_text = 2131361869;
        public static final int add_fab = 2131361870;
        public static final int add_party_fab = 2131361871;
        public static final int add_party_text = 2131361872;
        public static final int add_person_action_text = 2131361873;
        public static final int add_person_fab = 2131361874;
        public static final int add_spend_fab = 2131361875;
        public static final int amount = 2131361883;
        public static final int amountError = 2131361884;
        public static final int amountTxt = 2131361885;
        public static final int amount_edtx = 2131361886;
        public static final int amt = 2131361887;
        public static final int app = 2131361893;
        public static final int appBar = 2131361894;
        public static final int avamountTxt = 2131361902;
        public static final int back_btn = 2131361903;
        public static final int bottomAppBar = 2131361911;
        public static final int bottomNavigationView = 2131361912;
        public static final int btnAction = 2131361917;
        public static final int btnUpdate = 2131361918;
        public static final int btn_cancel = 2131361919;
        public static final int btn_confirm = 2131361920;
        public static final int btn_login = 2131361921;
        public static final int btn_pay = 2131361922;
        public static final int btn_recharge = 2131361923;
        public static final int btn_rempin = 2131361924;
        public static final int btn_retry = 2131361925;
        public static final int btn_submit = 2131361926;
        public static final int btn_transfer = 2131361927;
        public static final int cAmount = 2131361929;
        public static final int cNo = 2131361930;
        public static final int card = 2131361935;
        public static final int card1 = 2131361936;
        public static final int card2 = 2131361937;
        public static final int card3 = 2131361938;
        public static final int card4 = 2131361939;
        public static final int card5 = 2131361940;
        public static final int chatItem_left_text = 2131361950;
        public static final int chatItem_left_time = 2131361951;
        public static final int circleTypeSpin = 2131361955;
        public static final int circleTypeSpinn = 2131361956;
        public static final int congratulation_card = 2131361966;
        public static final int couponRev = 2131361977;
        public static final int date = 2131361986;
        public static final int dateTxt = 2131361987;
        public static final int ddd = 2131361989;
        public static final int decrease = 2131361993;
        public static final int drawer_layout = 2131362018;
        public static final int dthSpin = 2131362020;
        public static final int edDesc = 2131362025;
        public static final int edSub = 2131362026;
        public static final int ed_ac_name = 2131362027;
        public static final int ed_ac_num = 2131362028;
        public static final int ed_bank = 2131362029;
        public static final int ed_conf_ac = 2131362030;
        public static final int ed_email = 2131362031;
        public static final int ed_ifsc = 2131362032;
        public static final int ed_mobile = 2131362033;
        public static final int ed_name = 2131362034;
        public static final int ed_userid = 2131362035;
        public static final int edtx_add = 2131362037;
        public static final int edtx_amount = 2131362038;
        public static final int edtx_cId = 2131362039;
        public static final int edtx_confirm = 2131362040;
        public static final int edtx_cus = 2131362041;
        public static final int edtx_date = 2131362042;
        public static final int edtx_email = 2131362043;
        public static final int edtx_mobile = 2131362044;
        public static final int edtx_mpin = 2131362045;
        public static final int edtx_name = 2131362046;
        public static final int edtx_new_mpin = 2131362047;
        public static final int edtx_password = 2131362048;
        public static final int edtx_remark = 2131362049;
        public static final int elec_recharge = 2131362051;
        public static final int errorMsg = 2131362058;
        public static final int error_text = 2131362060;
        public static final int fab = 2131362065;
        public static final int fav = 2131362067;
        public static final int fgt_btn = 2131362068;
        public static final int flContent = 2131362079;
        public static final int frame = 2131362084;
        public static final int full_name = 2131362086;
        public static final int h_scroll = 2131362102;
        public static final int ifsc = 2131362113;
        public static final int ifsc_no = 2131362114;
        public static final int image1 = 2131362118;
        public static final int image_view = 2131362119;
        public static final int img = 2131362120;
        public static final int img1 = 2131362121;
        public static final int img2 = 2131362122;
        public static final int img3 = 2131362123;
        public static final int img4 = 2131362124;
        public static final int increase = 2131362127;
        public static final int indicator = 2131362129;
        public static final int info_txt = 2131362131;
        public static final int integer_number = 2131362132;
        public static final int l1 = 2131362139;
        public static final int layout_gchat_chatbox = 2131362142;
        public static final int layout_group_chat = 2131362143;
        public static final int li = 2131362147;
        public static final int li1 = 2131362148;
        public static final int li11 = 2131362149;
        public static final int li2 = 2131362150;
        public static final int liActivity = 2131362151;
        public static final int liBank = 2131362152;
        public static final int liBankPoint = 2131362153;
        public static final int liMore = 2131362154;
        public static final int liPayment = 2131362155;
        public static final int liRcv = 2131362156;
        public static final int liRecharge = 2131362157;
        public static final int liTrans = 2131362158;
        public static final int liWallet = 2131362159;
        public static final int ll1 = 2131362167;
        public static final int mPinView = 2131362171;
        public static final int make_payment = 2131362172;
        public static final int message = 2131362199;
        public static final int mob = 2131362202;
        public static final int mobile = 2131362203;
        public static final int mobile_recharge = 2131362204;
        public static final int myimage = 2131362236;
        public static final int name = 2131362237;
        public static final int nav_activity = 2131362238;
        public static final int nav_dashboard = 2131362240;
        public static final int nav_gallery = 2131362241;
        public static final int nav_home = 2131362242;
        public static final int nav_logout = 2131362244;
        public static final int nav_mpin = 2131362245;
        public static final int nav_payment = 2131362246;
        public static final int nav_point = 2131362247;
        public static final int nav_profile = 2131362248;
        public static final int nav_recharge = 2131362249;
        public static final int nav_report = 2131362250;
        public static final int nav_support = 2131362251;
        public static final int nav_transfer = 2131362252;
        public static final int nav_wallet = 2131362253;
        public static final int nav_welcome = 2131362254;
        public static final int notBtn = 2131362270;
        public static final int notif = 2131362271;
        public static final int notificationRev = 2131362272;
        public static final int nvView = 2131362276;
        public static final int okBtn = 2131362278;
        public static final int operatorTypeSpin = 2131362283;
        public static final int opr = 2131362284;
        public static final int other_btn = 2131362285;
        public static final int payment = 2131362298;
        public static final int paymentList = 2131362299;
        public static final int payment_list = 2131362300;
        public static final int placeholder = 2131362304;
        public static final int planBtn = 2131362305;
        public static final int profile_image = 2131362309;
        public static final int progressBar = 2131362310;
        public static final int rCenterList = 2131362315;
        public static final int rapidBal = 2131362317;
        public static final int rapid_bal = 2131362318;
        public static final int rdButton = 2131362320;
        public static final int recycler = 2131362323;
        public static final int recyclerRecharge = 2131362324;
        public static final int recycler_gchat = 2131362325;
        public static final int redeem_bal = 2131362326;
        public static final int redeem_rec = 2131362327;
        public static final int reply = 2131362328;
        public static final int revList = 2131362329;
        public static final int rl = 2131362335;
        public static final int rl1 = 2131362336;
        public static final int rvList = 2131362340;
        public static final int shareBtn = 2131362364;
        public static final int short_name = 2131362367;
        public static final int signup_btn = 2131362372;
        public static final int sq_no = 2131362391;
        public static final int status = 2131362403;
        public static final int sub = 2131362407;
        public static final int submitBtn = 2131362409;
        public static final int surfaceView = 2131362414;
        public static final int tAmount = 2131362415;
        public static final int textView = 2131362437;
        public static final int text_gchat_indicator = 2131362439;
        public static final int tktNo = 2131362454;
        public static final int toolbar = 2131362456;
        public static final int totalAmt = 2131362459;
        public static final int trans_date = 2131362461;
        public static final int trans_from = 2131362462;
        public static final int trans_status = 2131362463;
        public static final int transc_no = 2131362464;
        public static final int transfer_point = 2131362465;
        public static final int txt = 2131362474;
        public static final int txt1 = 2131362475;
        public static final int txt100 = 2131362476;
        public static final int txt1000 = 2131362477;
        public static final int txt2 = 2131362478;
        public static final int txt200 = 2131362479;
        public static final int txt2000 = 2131362480;
        public static final int txt3 = 2131362481;
        public static final int txt4 = 2131362482;
        public static final int txt50 = 2131362483;
        public static final int txt500 = 2131362484;
        public static final int txtAdd = 2131362485;
        public static final int txtAmount = 2131362486;
        public static final int txtAmt = 2131362487;
        public static final int txtBalPoint = 2131362488;
        public static final int txtBankAmt = 2131362489;
        public static final int txtBarcodeValue = 2131362490;
        public static final int txtDate = 2131362491;
        public static final int txtDesc = 2131362492;
        public static final int txtError = 2131362493;
        public static final int txtHeading = 2131362494;
        public static final int txtIfsc = 2131362495;
        public static final int txtMob = 2131362496;
        public static final int txtMobile = 2131362497;
        public static final int txtName = 2131362498;
        public static final int txtPoint = 2131362499;
        public static final int txtRcv = 2131362500;
        public static final int txtRcvPoint = 2131362501;
        public static final int txtRecharge = 2131362502;
        public static final int txtRemark = 2131362503;
        public static final int txtScan = 2131362504;
        public static final int txtSpend = 2131362505;
        public static final int txtStatus = 2131362506;
        public static final int txtTitle = 2131362507;
        public static final int txtTotal = 2131362508;
        public static final int txtTrans = 2131362509;
        public static final int txtUpi = 2131362510;
        public static final int txtViewAll = 2131362511;
        public static final int txt_remark = 2131362512;
        public static final int uName = 2131362513;
        public static final int update_mpin = 2131362518;
        public static final int upiName = 2131362519;
        public static final int upi_id = 2131362520;
        public static final int used_point = 2131362522;
        public static final int view = 2131362524;
        public static final int view1 = 2131362525;
        public static final int view2 = 2131362526;
        public static final int viewPager = 2131362527;
        public static final int xrc_bal = 2131362548;
        public static final int xrc_to_bank = 2131362549;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131558428;
        public static final int add_money_activity = 2131558429;
        public static final int add_party_master = 2131558430;
        public static final int add_spend_rcv_money = 2131558431;
        public static final int all_report_activity = 2131558433;
        public static final int bank_transfer_details = 2131558434;
        public static final int bottom_bar = 2131558435;
        public static final int bottom_sheet_dialog_layout = 2131558436;
        public static final int center_menu_iems = 2131558437;
        public static final int change_mpin_fragment = 2131558438;
        public static final int chat_left_screen = 2131558439;
        public static final int chat_right_screen = 2131558440;
        public static final int coupon_adapter = 2131558441;
        public static final int coupon_detail_adapter = 2131558442;
        public static final int create_coupon_activity = 2131558443;
        public static final int custom_alert_dialogue_app_update = 2131558444;
        public static final int dashboard_adapter = 2131558446;
        public static final int dth_recharge_activity = 2131558463;
        public static final int e_book_activity = 2131558464;
        public static final int e_book_transaction_adapter = 2131558465;
        public static final int ebook_all_transaction_activity = 2131558466;
        public static final int ebook_all_transaction_adapter = 2131558467;
        public static final int ebook_spend_rcv_adapter = 2131558468;
        public static final int electricity_recharge = 2131558469;
        public static final int gas_bill_recharge = 2131558470;
        public static final int home_fragment = 2131558471;
        public static final int login_screen = 2131558472;
        public static final int mobile_plan_activity = 2131558491;
        public static final int mobile_recharge_activity = 2131558492;
        public static final int mobile_recharge_details = 2131558493;
        public static final int moble_recharge_adapter = 2131558494;
        public static final int money_transfer_activity = 2131558495;
        public static final int money_transfer_report = 2131558496;
        public static final int money_transfer_report_adapter = 2131558497;
        public static final int mpin_screen = 2131558498;
        public static final int nav_header = 2131558529;
        public static final int no_internet_connection = 2131558530;
        public static final int notification_activity = 2131558533;
        public static final int party_adapter = 2131558547;
        public static final int payment_menu_activity = 2131558548;
        public static final int point_transfer_activity = 2131558549;
        public static final int point_transfer_report = 2131558550;
        public static final int profile_fragment = 2131558551;
        public static final int qr_scanner_activity = 2131558552;
        public static final int recharge_report = 2131558553;
        public static final int redeem_center_activity = 2131558554;
        public static final int redeem_center_adapter = 2131558555;
        public static final int redeem_point_adapter = 2131558556;
        public static final int slider_adapter = 2131558561;
        public static final int spend_rcv_chat_screen = 2131558563;
        public static final int spend_received_activity = 2131558564;
        public static final int spinner_adapter = 2131558565;
        public static final int splash_screen = 2131558566;
        public static final int support_activity = 2131558568;
        public static final int support_adapter = 2131558569;
        public static final int toolbar = 2131558571;
        public static final int upi_adapter = 2131558572;
        public static final int upi_transaction_details = 2131558573;
        public static final int upi_transfer_activity = 2131558574;
        public static final int upi_transfer_report = 2131558575;
        public static final int wallet_list_activity = 2131558576;
        public static final int xrc_adapter_balance = 2131558577;

        private layout() {
        }
    }

    public static final class menu {
        public static final int activity_main_drawer = 2131689472;
        public static final int main = 2131689473;
        public static final int party_search = 2131689474;
        public static final int search_menu = 2131689475;
        public static final int spend_rcv_menu = 2131689476;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131755008;
        public static final int ic_launcher_foreground = 2131755009;
        public static final int ic_launcher_round = 2131755010;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int action_settings = 2131886108;
        public static final int activity = 2131886109;
        public static final int all_report = 2131886110;
        public static final int all_transaction = 2131886111;
        public static final int app_name = 2131886113;
        public static final int available_balance = 2131886115;
        public static final int balance_point = 2131886116;
        public static final int bank_transfer = 2131886117;
        public static final int change_m_pin = 2131886124;
        public static final int confirm = 2131886147;
        public static final int continue_txt = 2131886148;
        public static final int don_t_have_account = 2131886153;
        public static final int drawer_close = 2131886154;
        public static final int drawer_open = 2131886155;
        public static final int email_or_mobile_number = 2131886156;
        public static final int forget_pin = 2131886162;
        public static final int forgot_your_password = 2131886163;
        public static final int logout = 2131886167;
        public static final int menu_gallery = 2131886199;
        public static final int menu_home = 2131886200;
        public static final int menu_slideshow = 2131886201;
        public static final int mobile_recharge = 2131886202;
        public static final int nav_header_desc = 2131886261;
        public static final int nav_header_subtitle = 2131886262;
        public static final int nav_header_title = 2131886263;
        public static final int navigation_drawer_close = 2131886264;
        public static final int navigation_drawer_open = 2131886265;
        public static final int password = 2131886266;
        public static final int payment = 2131886272;
        public static final int please_enter_the_mpin_to_verify_your_account = 2131886273;
        public static final int profile = 2131886274;
        public static final int rapid_wallet = 2131886275;
        public static final int receive_point = 2131886276;
        public static final int report = 2131886277;
        public static final int sign_in = 2131886279;
        public static final int sign_up = 2131886280;
        public static final int support = 2131886282;
        public static final int tap_the_cards_to_expand_your_wallet = 2131886283;
        public static final int title_activity_main = 2131886284;
        public static final int transfer_point = 2131886285;
        public static final int transfer_to_bank = 2131886286;
        public static final int useful_links = 2131886287;
        public static final int utility_recharge = 2131886288;
        public static final int verification_mm_pin = 2131886289;
        public static final int wallet = 2131886290;
        public static final int welcome = 2131886291;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131951623;
        public static final int AppTheme_ToolbarFont = 2131951624;
        public static final int DialogTheme = 2131951891;
        public static final int NegativeButtonStyle = 2131951911;
        public static final int NewFontStyle = 2131951912;
        public static final int SplashTheme = 2131951991;
        public static final int Theme_Fab_Bottom_app_bar = 2131952142;
        public static final int Theme_RapidWallet = 2131952214;
        public static final int Theme_RapidWallet_AppBarOverlay = 2131952215;
        public static final int Theme_RapidWallet_NoActionBar = 2131952216;
        public static final int Theme_RapidWallet_PopupOverlay = 2131952217;
        public static final int yourstyle = 2131952686;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132082688;
        public static final int data_extraction_rules = 2132082689;

        private xml() {
        }
    }

    private R() {
    }
}
