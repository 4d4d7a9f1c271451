package com.pelsazo.dateonstatusbar;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int baseline_arrow_back_24 = 2131165306;
        public static int dates_01 = 2131165318;
        public static int dates_01_style_1 = 2131165319;
        public static int dates_01_style_2 = 2131165320;
        public static int dates_02 = 2131165321;
        public static int dates_02_style_1 = 2131165322;
        public static int dates_02_style_2 = 2131165323;
        public static int dates_03 = 2131165324;
        public static int dates_03_style_1 = 2131165325;
        public static int dates_03_style_2 = 2131165326;
        public static int dates_04 = 2131165327;
        public static int dates_04_style_1 = 2131165328;
        public static int dates_04_style_2 = 2131165329;
        public static int dates_05 = 2131165330;
        public static int dates_05_style_1 = 2131165331;
        public static int dates_05_style_2 = 2131165332;
        public static int dates_06 = 2131165333;
        public static int dates_06_style_1 = 2131165334;
        public static int dates_06_style_2 = 2131165335;
        public static int dates_07 = 2131165336;
        public static int dates_07_style_1 = 2131165337;
        public static int dates_07_style_2 = 2131165338;
        public static int dates_08 = 2131165339;
        public static int dates_08_style_1 = 2131165340;
        public static int dates_08_style_2 = 2131165341;
        public static int dates_09 = 2131165342;
        public static int dates_09_style_1 = 2131165343;
        public static int dates_09_style_2 = 2131165344;
        public static int dates_10 = 2131165345;
        public static int dates_10_style_1 = 2131165346;
        public static int dates_10_style_2 = 2131165347;
        public static int dates_11 = 2131165348;
        public static int dates_11_style_1 = 2131165349;
        public static int dates_11_style_2 = 2131165350;
        public static int dates_12 = 2131165351;
        public static int dates_12_style_1 = 2131165352;
        public static int dates_12_style_2 = 2131165353;
        public static int dates_13 = 2131165354;
        public static int dates_13_style_1 = 2131165355;
        public static int dates_13_style_2 = 2131165356;
        public static int dates_14 = 2131165357;
        public static int dates_14_style_1 = 2131165358;
        public static int dates_14_style_2 = 2131165359;
        public static int dates_15 = 2131165360;
        public static int dates_15_style_1 = 2131165361;
        public static int dates_15_style_2 = 2131165362;
        public static int dates_16 = 2131165363;
        public static int dates_16_style_1 = 2131165364;
        public static int dates_16_style_2 = 2131165365;
        public static int dates_17 = 2131165366;
        public static int dates_17_style_1 = 2131165367;
        public static int dates_17_style_2 = 2131165368;
        public static int dates_18 = 2131165369;
        public static int dates_18_style_1 = 2131165370;
        public static int dates_18_style_2 = 2131165371;
        public static int dates_19 = 2131165372;
        public static int dates_19_style_1 = 2131165373;
        public static int dates_19_style_2 = 2131165374;
        public static int dates_20 = 2131165375;
        public static int dates_20_style_1 = 2131165376;
        public static int dates_20_style_2 = 2131165377;
        public static int dates_21 = 2131165378;
        public static int dates_21_style_1 = 2131165379;
        public static int dates_21_style_2 = 2131165380;
        public static int dates_22 = 2131165381;
        public static int dates_22_style_1 = 2131165382;
        public static int dates_22_style_2 = 2131165383;
        public static int dates_23 = 2131165384;
        public static int dates_23_style_1 = 2131165385;
        public static int dates_23_style_2 = 2131165386;
        public static int dates_24 = 2131165387;
        public static int dates_24_style_1 = 2131165388;
        public static int dates_24_style_2 = 2131165389;
        public static int dates_25 = 2131165390;
        public static int dates_25_style_1 = 2131165391;
        public static int dates_25_style_2 = 2131165392;
        public static int dates_26 = 2131165393;
        public static int dates_26_style_1 = 2131165394;
        public static int dates_26_style_2 = 2131165395;
        public static int dates_27 = 2131165396;
        public static int dates_27_style_1 = 2131165397;
        public static int dates_27_style_2 = 2131165398;
        public static int dates_28 = 2131165399;
        public static int dates_28_style_1 = 2131165400;
        public static int dates_28_style_2 = 2131165401;
        public static int dates_29 = 2131165402;
        public static int dates_29_style_1 = 2131165403;
        public static int dates_29_style_2 = 2131165404;
        public static int dates_30 = 2131165405;
        public static int dates_30_style_1 = 2131165406;
        public static int dates_30_style_2 = 2131165407;
        public static int dates_31 = 2131165408;
        public static int dates_31_style_1 = 2131165409;
        public static int dates_31_style_2 = 2131165410;
        public static int ic_launcher_background = 2131165426;
        public static int ic_launcher_foreground = 2131165427;
        public static int rounded_balloon_background = 2131165509;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_foreground = 2131558401;
        public static int ic_launcher_round = 2131558402;

        private mipmap() {
        }
    }

    public static final class string {
        public static int about = 2131689499;
        public static int app_name = 2131689501;
        public static int attention = 2131689503;
        public static int author_email = 2131689504;
        public static int auto_boot_on_system_start = 2131689505;
        public static int back = 2131689506;
        public static int blank = 2131689507;
        public static int build = 2131689514;
        public static int choose_icon_style = 2131689525;
        public static int colon = 2131689527;
        public static int color_picker_dialog_message = 2131689528;
        public static int custom_icon_color = 2131689529;
        public static int date_style_1_description = 2131689530;
        public static int date_style_1_name = 2131689531;
        public static int date_style_2_description = 2131689532;
        public static int date_style_2_name = 2131689533;
        public static int date_style_description = 2131689534;
        public static int date_style_name = 2131689535;
        public static int day_of_month = 2131689536;
        public static int description = 2131689537;
        public static int hide_notify = 2131689544;
        public static int ok = 2131689647;
        public static int permission_denied = 2131689653;
        public static int settings = 2131689658;
        public static int settings_not_found_app = 2131689659;
        public static int share_app = 2131689660;
        public static int sharing_text = 2131689661;
        public static int show_notify = 2131689662;
        public static int show_time = 2131689663;
        public static int show_time_24 = 2131689664;
        public static int tap_to_change = 2131689668;
        public static int title = 2131689669;
        public static int version = 2131689670;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_DateOnStatusBar = 2131755097;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131886080;
        public static int data_extraction_rules = 2131886081;

        private xml() {
        }
    }

    public static final class id {
        public static int about = 2131230734;
        public static int auto_boot_on_system_start_switch = 2131230811;
        public static int build = 2131230828;
        public static int button_layout = 2131230830;
        public static int colorPickerView = 2131230853;
        public static int custom_icon_color_switch = 2131230870;
        public static int dateIcon = 2131230872;
        public static int dateIconText = 2131230873;
        public static int description = 2131230881;
        public static int descriptionIconStyle = 2131230882;
        public static int divider = 2131230896;
        public static int email = 2131230914;
        public static int hide_notify_button = 2131230951;
        public static int leftBorder = 2131230978;
        public static int linearLayout = 2131230984;
        public static int nameIconStyle = 2131231047;
        public static int rightBorder = 2131231109;
        public static int settings = 2131231138;
        public static int share_app = 2131231139;
        public static int show_notify_button = 2131231146;
        public static int show_time_24_switch = 2131231147;
        public static int show_time_switch = 2131231148;
        public static int stylesRV = 2131231179;
        public static int textView = 2131231204;
        public static int toolbar = 2131231219;
        public static int version = 2131231239;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_about = 2131427356;
        public static int activity_main = 2131427357;
        public static int activity_settings = 2131427358;
        public static int change_icon_style_bottom_sheet = 2131427359;
        public static int item_icon_style = 2131427380;

        private layout() {
        }
    }

    public static final class color {
        public static int black = 2131034145;
        public static int bottom_sheet_balloon_color = 2131034146;
        public static int icon_color = 2131034209;
        public static int white = 2131034888;

        private color() {
        }
    }
}
