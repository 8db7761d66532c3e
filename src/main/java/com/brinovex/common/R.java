package com.brinovex.common;

public  final class R {
    private R() {
    }

    public static final class attr {

        public static int backColor = 2130772047;

        public static int dt_bottom_drawable = 2130772420;

        public static int dt_bottom_height = 2130772421;

        public static int dt_bottom_width = 2130772422;

        public static int dt_left_drawable = 2130772423;

        public static int dt_left_height = 2130772424;

        public static int dt_left_width = 2130772425;

        public static int dt_right_drawable = 2130772426;

        public static int dt_right_height = 2130772427;

        public static int dt_right_width = 2130772428;

        public static int dt_top_drawable = 2130772429;

        public static int dt_top_height = 2130772430;

        public static int dt_top_width = 2130772431;

        public static int leftDrawable = 2130772747;

        public static int leftText = 2130772748;

        public static int openRightText = 2130772924;

        public static int rhp_anim_duration = 2130773011;

        public static int rhp_bg_color = 2130773012;

        public static int rhp_corner_radius = 2130773013;

        public static int rhp_progress = 2130773014;

        public static int rhp_progress_color = 2130773015;

        public static int rhp_progress_height = 2130773016;

        public static int rightDrawable = 2130773017;

        public static int rightText = 2130773018;

        public static int title = 2130773388;

        public static int titleBackground = 2130773389;

        public static int titleColor = 2130773392;

        public static int typefaceIvColorType = 2130773442;

        public static int typefaceTvColorType = 2130773443;

        public static int typeface_blod = 2130773444;

        public static int typeface_light = 2130773445;

        private attr() {
        }
    }

    public static final class color {

        public static int bgBlue = 2131099681;

        public static int bgNew = 2131099682;

        public static int bgNotify = 2131099683;

        public static int bg_appbar_titile = 2131099684;

        public static int default_background = 2131099707;

        public static int default_line = 2131099708;

        public static int halfGreen = 2131099763;

        public static int halfRed = 2131099764;

        public static int transparent = 2131100470;

        public static int transparent_half = 2131100471;

        public static int tvBlue = 2131100472;

        public static int tvDefaultColor = 2131100473;

        public static int tvGrandSonColor = 2131100474;

        public static int tvNew = 2131100475;

        public static int tvNotify = 2131100476;

        public static int tvRed = 2131100477;

        public static int tvRedDart = 2131100478;

        public static int tvSubColor = 2131100479;

        public static int tvTop1Color = 2131100480;

        public static int tvTop2Color = 2131100481;

        public static int tvTop3Color = 2131100482;

        public static int white = 2131100534;

        private color() {
        }
    }

    public static final class drawable {

        public static int anim_loadding = 2131230842;

        public static int bg_custom_default_toast = 2131230854;

        public static int ic_launcher_background = 2131230988;

        public static int ic_launcher_foreground = 2131230989;

        public static int progress_dialog_loding = 2131231073;

        private drawable() {
        }
    }

    public static final class id {

        public static int ivAppbarBack = 2131362171;

        public static int loading_iv = 2131362261;

        public static int loading_ll = 2131362262;

        public static int loading_tv = 2131362265;

        public static int mBtnRetry = 2131362275;

        public static int mFloatButton = 2131362288;

        public static int mRecycleview = 2131362309;

        public static int mScrollEmptyContainer = 2131362331;

        public static int mScrollFailureContainer = 2131362332;

        public static int mSmartRefreshLayout = 2131362334;

        public static int mTvEmptyContent = 2131362342;

        public static int relyAppbar = 2131362546;

        public static int tvAppbarTitle = 2131362816;

        public static int tvAppbarToolsRight = 2131362817;

        private id() {
        }
    }

    public static final class layout {

        public static int include_base_layout_appbar = 2131558537;

        public static int layout_base_recycleview_default = 2131558591;

        public static int layout_custom_default_toast = 2131558595;

        public static int loading_dialog_view = 2131558602;

        private layout() {
        }
    }

    public static final class mipmap {

        public static int anim_l1 = 2131689473;

        public static int anim_l2 = 2131689474;

        public static int anim_l3 = 2131689475;

        public static int anim_l4 = 2131689476;

        public static int anim_l5 = 2131689477;

        public static int anim_l6 = 2131689478;

        public static int anim_l7 = 2131689479;

        public static int anim_l8 = 2131689480;

        public static int app_logo = 2131689481;

        public static int base_rv_default_empty_new2 = 2131689482;

        public static int base_rv_default_empty_new3 = 2131689483;

        public static int base_rv_default_null = 2131689484;

        public static int ic_launcher = 2131689527;

        public static int ic_launcher_round = 2131689528;

        public static int icon_default_back_black = 2131689549;

        public static int loading = 2131689597;

        public static int loading1 = 2131689598;

        public static int loading10 = 2131689599;

        public static int loading11 = 2131689600;

        public static int loading12 = 2131689601;

        public static int loading2 = 2131689602;

        public static int loading3 = 2131689603;

        public static int loading4 = 2131689604;

        public static int loading5 = 2131689605;

        public static int loading6 = 2131689606;

        public static int loading7 = 2131689607;

        public static int loading8 = 2131689608;

        public static int loading9 = 2131689609;

        public static int loading_img = 2131689610;

        public static int refresh_loading = 2131689642;

        private mipmap() {
        }
    }

    public static final class string {

        public static int app_name = 2131886110;

        private string() {
        }
    }

    public static final class style {

        public static int LoadingDialog = 2131951946;

        private style() {
        }
    }

    public static final class styleable {

        public static int[] BaseCenterTitleBarLayout;

        public static int BaseCenterTitleBarLayout_backColor;

        public static int BaseCenterTitleBarLayout_leftDrawable = 1;

        public static int BaseCenterTitleBarLayout_leftText = 2;

        public static int BaseCenterTitleBarLayout_openRightText = 3;

        public static int BaseCenterTitleBarLayout_rightDrawable = 4;

        public static int BaseCenterTitleBarLayout_rightText = 5;

        public static int BaseCenterTitleBarLayout_title = 6;

        public static int BaseCenterTitleBarLayout_titleBackground = 7;

        public static int BaseCenterTitleBarLayout_titleColor = 8;

        public static int[] DrawableTextView;

        public static int DrawableTextView_dt_bottom_drawable;

        public static int DrawableTextView_dt_bottom_height = 1;

        public static int DrawableTextView_dt_bottom_width = 2;

        public static int DrawableTextView_dt_left_drawable = 3;

        public static int DrawableTextView_dt_left_height = 4;

        public static int DrawableTextView_dt_left_width = 5;

        public static int DrawableTextView_dt_right_drawable = 6;

        public static int DrawableTextView_dt_right_height = 7;

        public static int DrawableTextView_dt_right_width = 8;

        public static int DrawableTextView_dt_top_drawable = 9;

        public static int DrawableTextView_dt_top_height = 10;

        public static int DrawableTextView_dt_top_width = 11;

        public static int DrawableTextView_typefaceIvColorType = 12;

        public static int DrawableTextView_typefaceTvColorType = 13;

        public static int DrawableTextView_typeface_blod = 14;

        public static int DrawableTextView_typeface_light = 15;

        public static int[] RoundedProgressBar;

        public static int RoundedProgressBar_rhp_anim_duration;

        public static int RoundedProgressBar_rhp_bg_color = 1;

        public static int RoundedProgressBar_rhp_corner_radius = 2;

        public static int RoundedProgressBar_rhp_progress = 3;

        public static int RoundedProgressBar_rhp_progress_color = 4;

        public static int RoundedProgressBar_rhp_progress_height = 5;

        static {
            BaseCenterTitleBarLayout = new int[] { com.brinovex.common.R.attr.backColor, com.brinovex.common.R.attr.leftDrawable, com.brinovex.common.R.attr.leftText, com.brinovex.common.R.attr.openRightText, com.brinovex.common.R.attr.rightDrawable, com.brinovex.common.R.attr.rightText, com.brinovex.common.R.attr.title, com.brinovex.common.R.attr.titleBackground, com.brinovex.common.R.attr.titleColor };
            DrawableTextView = new int[] { com.brinovex.common.R.attr.dt_bottom_drawable, com.brinovex.common.R.attr.dt_bottom_height, com.brinovex.common.R.attr.dt_bottom_width, com.brinovex.common.R.attr.dt_left_drawable, com.brinovex.common.R.attr.dt_left_height, com.brinovex.common.R.attr.dt_left_width, com.brinovex.common.R.attr.dt_right_drawable, com.brinovex.common.R.attr.dt_right_height, com.brinovex.common.R.attr.dt_right_width, com.brinovex.common.R.attr.dt_top_drawable, com.brinovex.common.R.attr.dt_top_height, com.brinovex.common.R.attr.dt_top_width, com.brinovex.common.R.attr.typefaceIvColorType, com.brinovex.common.R.attr.typefaceTvColorType, com.brinovex.common.R.attr.typeface_blod, com.brinovex.common.R.attr.typeface_light };
            RoundedProgressBar = new int[] { com.brinovex.common.R.attr.rhp_anim_duration, com.brinovex.common.R.attr.rhp_bg_color, com.brinovex.common.R.attr.rhp_corner_radius, com.brinovex.common.R.attr.rhp_progress, com.brinovex.common.R.attr.rhp_progress_color, com.brinovex.common.R.attr.rhp_progress_height };
        }

        private styleable() {
        }
    }
}
