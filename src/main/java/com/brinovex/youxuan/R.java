package com.brinovex.youxuan;

public final class R {
  private R() {}

  public static final class array {
    public static int quickSideBarLetters = 2130903041;

    private array() {}
  }

  public static final class attr {
    public static int ng_round_radius = 2130772911;

    public static int ng_spacing = 2130772912;

    public static int ratio = 2130772995;

    public static int rhp_bg_color = 2130773012;

    public static int rhp_corner_radius = 2130773013;

    public static int rhp_progress = 2130773014;

    public static int rhp_progress_color = 2130773015;

    public static int rhp_progress_height = 2130773016;

    public static int sapcing = 2130773050;

    public static int sidebarBackgroundColor = 2130773126;

    public static int sidebarBgChooseDrawable = 2130773127;

    public static int sidebarBgDrawable = 2130773128;

    public static int sidebarItemHeight = 2130773129;

    public static int sidebarTextColor = 2130773130;

    public static int sidebarTextColorChoose = 2130773131;

    public static int sidebarTextSize = 2130773132;

    public static int sidebarTextSizeChoose = 2130773133;

    private attr() {}
  }

  public static final class color {
    public static int bg_gray_f4f4f4 = 2131099685;

    public static int bg_home = 2131099686;

    public static int bg_progress = 2131099687;

    public static int bg_skeleton = 2131099688;

    public static int black = 2131099689;

    public static int colorPrimary = 2131099704;

    public static int colorPrimaryDart = 2131099705;

    public static int colorPrimaryLight = 2131099706;

    public static int half_black = 2131099765;

    public static int red_light = 2131100455;

    public static int white = 2131100534;

    private color() {}
  }

  public static final class dimen {
    public static int activity_horizontal_margin = 2131165265;

    public static int activity_vertical_margin = 2131165266;

    public static int font_size_10 = 2131165373;

    public static int font_size_16 = 2131165374;

    public static int font_size_20 = 2131165375;

    private dimen() {}
  }

  public static final class drawable {
    public static int addphoto_bg_gray = 2131230840;

    public static int addphoto_bg_white = 2131230841;

    public static int anim_loading = 2131230843;

    public static int bg_aiheader_select_gray = 2131230846;

    public static int bg_bargain_white = 2131230847;

    public static int bg_btn_border_gray = 2131230848;

    public static int bg_btn_default_gray = 2131230849;

    public static int bg_btn_default_green = 2131230850;

    public static int bg_btn_isfriends = 2131230851;

    public static int bg_btn_isfriends_ing = 2131230852;

    public static int bg_btn_isfriends_no = 2131230853;

    public static int bg_default_skeleton = 2131230855;

    public static int bg_dialog_select_topwhite = 2131230856;

    public static int bg_dialog_top_line = 2131230857;

    public static int bg_find_attent_true = 2131230858;

    public static int bg_goods_details_money = 2131230859;

    public static int bg_gray_shadow = 2131230860;

    public static int bg_green_activity_btn = 2131230861;

    public static int bg_horizontal_progressbar = 2131230862;

    public static int bg_input_auth_gray = 2131230863;

    public static int bg_item_goods_white = 2131230864;

    public static int bg_label_blue = 2131230865;

    public static int bg_label_new = 2131230866;

    public static int bg_label_notify = 2131230867;

    public static int bg_login_editext_gray = 2131230868;

    public static int bg_login_edittext_white = 2131230869;

    public static int bg_order_default_buy = 2131230870;

    public static int bg_order_default_gray = 2131230871;

    public static int bg_order_default_green = 2131230872;

    public static int bg_order_details_white = 2131230873;

    public static int bg_order_details_wlinfo = 2131230874;

    public static int bg_ranking_list_layout = 2131230875;

    public static int bg_release_goods = 2131230876;

    public static int bg_select_adds_white = 2131230877;

    public static int bg_sidebar_selected_circle = 2131230878;

    public static int bg_video_cover_radio = 2131230879;

    public static int bg_white_round_shadow = 2131230880;

    public static int bg_white_shadow = 2131230881;

    public static int border_add_adds_green = 2131230882;

    public static int bottom_dialog_bg = 2131230883;

    public static int btn_mine_edit_green = 2131230888;

    public static int dot_textview_unread = 2131230898;

    public static int ic_launcher_background = 2131230988;

    public static int ic_launcher_foreground = 2131230989;

    public static int login_edit_bg = 2131230998;

    public static int privacy_dialog_bg = 2131231072;

    public static int recbanner_indi_normal = 2131231136;

    public static int recbanner_indi_select = 2131231137;

    public static int rounded_progress_bar = 2131231138;

    public static int simple_pager_aiheader_false = 2131231142;

    public static int simple_pager_aiheader_true = 2131231143;

    public static int solid_fillet_white_top20 = 2131231144;

    public static int spv_item_bg = 2131231145;

    public static int suggest_edit_bg = 2131231146;

    public static int update_download_progress = 2131231151;

    public static int updatedialog_bg = 2131231152;

    public static int userdetail_hi_bg = 2131231153;

    private drawable() {}
  }

  public static final class id {
    public static int alp2 = 2131361877;

    public static int appBarLayout = 2131361883;

    public static int btnBuy = 2131361907;

    public static int btnCancel = 2131361908;

    public static int btnHome = 2131361910;

    public static int btnLogin = 2131361911;

    public static int btnMenuCancel = 2131361912;

    public static int btnMenuTure = 2131361913;

    public static int btnMore = 2131361914;

    public static int btnPay = 2131361916;

    public static int btnShare = 2131361917;

    public static int btnSubmit = 2131361918;

    public static int btnTrue = 2131361919;

    public static int btnTure = 2131361920;

    public static int btn_back = 2131361921;

    public static int btn_more = 2131361924;

    public static int btn_play_pause = 2131361925;

    public static int collapsingToolbar = 2131361952;

    public static int confrim_btn = 2131361955;

    public static int cropaty_cancel = 2131361967;

    public static int cropaty_cropview = 2131361968;

    public static int cropaty_ok = 2131361969;

    public static int datePickerView = 2131361975;

    public static int down_progress = 2131361998;

    public static int down_title = 2131361999;

    public static int etAreaDetails = 2131362023;

    public static int etBottomComment = 2131362024;

    public static int etCode = 2131362025;

    public static int etContent = 2131362026;

    public static int etName = 2131362027;

    public static int etNickname = 2131362028;

    public static int etPhone = 2131362029;

    public static int etPssd = 2131362030;

    public static int etPssd2 = 2131362031;

    public static int etRemark = 2131362032;

    public static int etUsername = 2131362033;

    public static int etYqm = 2131362034;

    public static int flyLoadding = 2131362107;

    public static int galleryaty_close = 2131362115;

    public static int galleryaty_vp = 2131362116;

    public static int galleryview_photoview = 2131362117;

    public static int galleryview_savephoto = 2131362118;

    public static int homefilter_addressitem_itemrl = 2131362133;

    public static int homefilter_addressitem_name = 2131362134;

    public static int homefilter_addressitem_tag = 2131362135;

    public static int homefilter_dialog_close = 2131362136;

    public static int homefilter_dialog_provincerl = 2131362137;

    public static int homefilter_dialog_provincetv = 2131362138;

    public static int homefilter_dialog_rv = 2131362139;

    public static int homefilter_dialog_tiptv = 2131362140;

    public static int image1 = 2131362151;

    public static int image2 = 2131362152;

    public static int image3 = 2131362153;

    public static int image4 = 2131362154;

    public static int image5 = 2131362155;

    public static int image6 = 2131362156;

    public static int image7 = 2131362157;

    public static int image8 = 2131362158;

    public static int image9 = 2131362159;

    public static int imageVideoCover = 2131362160;

    public static int ivAlipay = 2131362170;

    public static int ivAppbarBack = 2131362171;

    public static int ivBg = 2131362172;

    public static int ivBgSub = 2131362173;

    public static int ivBgSub2 = 2131362174;

    public static int ivCheck = 2131362175;

    public static int ivClear = 2131362176;

    public static int ivCloase = 2131362177;

    public static int ivClose = 2131362178;

    public static int ivDefaultHeader = 2131362179;

    public static int ivGoodsClear = 2131362181;

    public static int ivLogo = 2131362183;

    public static int ivLogo2 = 2131362184;

    public static int ivMUHeader = 2131362185;

    public static int ivMUHeader1 = 2131362186;

    public static int ivMain = 2131362187;

    public static int ivPhone = 2131362188;

    public static int ivPhoto = 2131362189;

    public static int ivPlayer = 2131362192;

    public static int ivPssd = 2131362193;

    public static int ivResult = 2131362194;

    public static int ivShare = 2131362195;

    public static int ivStatus = 2131362196;

    public static int ivTabTitle = 2131362197;

    public static int ivU1Header = 2131362198;

    public static int ivU2Header = 2131362199;

    public static int ivU3Header = 2131362200;

    public static int ivUserHeader = 2131362201;

    public static int ivUserHeader1 = 2131362202;

    public static int ivUserHeaderFrame = 2131362203;

    public static int ivVideoClear = 2131362204;

    public static int ivWechat = 2131362205;

    public static int ivWl = 2131362206;

    public static int llFollowLayout = 2131362223;

    public static int llayAdds = 2131362225;

    public static int llayArgument = 2131362226;

    public static int llayAttent = 2131362227;

    public static int llayAttent1 = 2131362228;

    public static int llayBack = 2131362229;

    public static int llayBtns = 2131362230;

    public static int llayContact = 2131362231;

    public static int llayContent = 2131362232;

    public static int llayCopy = 2131362233;

    public static int llayDownTime = 2131362234;

    public static int llayFans = 2131362235;

    public static int llayFans1 = 2131362236;

    public static int llayFc = 2131362237;

    public static int llayFriends = 2131362238;

    public static int llayGoods = 2131362239;

    public static int llayHeader = 2131362240;

    public static int llayHint = 2131362241;

    public static int llayImg = 2131362242;

    public static int llayIndicator = 2131362243;

    public static int llayInfo = 2131362244;

    public static int llayInvitation = 2131362245;

    public static int llayLike = 2131362246;

    public static int llayLike1 = 2131362247;

    public static int llayMoney = 2131362248;

    public static int llayMoneyAfter = 2131362249;

    public static int llayNotify = 2131362250;

    public static int llayOrder = 2131362251;

    public static int llayOrderHint = 2131362252;

    public static int llayPagerRoot = 2131362253;

    public static int llayPhoto = 2131362254;

    public static int llayVideo = 2131362255;

    public static int llayWl = 2131362256;

    public static int m2 = 2131362266;

    public static int mAppbarLayout = 2131362268;

    public static int mAttentHolder = 2131362269;

    public static int mBannerHolder = 2131362270;

    public static int mBaseAiHeader = 2131362271;

    public static int mBaseRecycle = 2131362272;

    public static int mBottomRoot = 2131362273;

    public static int mBtnRelease = 2131362274;

    public static int mBtnsViewHolder = 2131362276;

    public static int mCommentChildHolder = 2131362277;

    public static int mCommontLikeHolder = 2131362278;

    public static int mContainerLayout = 2131362279;

    public static int mCoordinatorLayout = 2131362280;

    public static int mDDHolder = 2131362281;

    public static int mDownTimeViewHolder = 2131362282;

    public static int mDynamicCommentHolder = 2131362283;

    public static int mDynamicLikeHolder = 2131362284;

    public static int mDynamicShareHolder = 2131362285;

    public static int mDynamicSuperLikeHolder = 2131362286;

    public static int mFindHeader = 2131362287;

    public static int mFlyRoot = 2131362289;

    public static int mFyVideo = 2131362290;

    public static int mFyVideo2 = 2131362291;

    public static int mFyVideo3 = 2131362292;

    public static int mGSkeletonRoot = 2131362293;

    public static int mGSmartRefreshLayout = 2131362294;

    public static int mGridview = 2131362295;

    public static int mHomeBanner = 2131362296;

    public static int mImageview = 2131362297;

    public static int mIndicator = 2131362298;

    public static int mIndicatorGroup = 2131362299;

    public static int mIndicatorOrder = 2131362300;

    public static int mIndicatorSub = 2131362301;

    public static int mIvGoods = 2131362302;

    public static int mIvLogo = 2131362303;

    public static int mIvUpload = 2131362304;

    public static int mIvWlinfo = 2131362305;

    public static int mNsView = 2131362306;

    public static int mProgressBar = 2131362307;

    public static int mProgressbar = 2131362308;

    public static int mRecycleviewCommon = 2131362310;

    public static int mRecycleviewMail = 2131362311;

    public static int mRecycleviewSub = 2131362312;

    public static int mRelyRoot = 2131362313;

    public static int mRvAdds = 2131362314;

    public static int mRvAddsManager = 2131362315;

    public static int mRvBargainGoods = 2131362316;

    public static int mRvChildUsers = 2131362317;

    public static int mRvFindlist = 2131362318;

    public static int mRvGg = 2131362319;

    public static int mRvGoods = 2131362320;

    public static int mRvIndicator = 2131362321;

    public static int mRvLayout = 2131362322;

    public static int mRvNickname = 2131362323;

    public static int mRvNotifyList = 2131362324;

    public static int mRvOrder = 2131362325;

    public static int mRvRanking = 2131362326;

    public static int mRvRecordLayout = 2131362327;

    public static int mRvSub = 2131362328;

    public static int mRvUserList = 2131362329;

    public static int mRvUsers = 2131362330;

    public static int mSkeletonRoot = 2131362333;

    public static int mSmartRefreshLayout = 2131362334;

    public static int mTitleBar = 2131362335;

    public static int mTitleBarLayout = 2131362336;

    public static int mTitlebar = 2131362337;

    public static int mToolbar = 2131362338;

    public static int mTop2ViewHolder = 2131362339;

    public static int mTop3ViewHolder = 2131362340;

    public static int mTvEmpty = 2131362341;

    public static int mUserHeader = 2131362343;

    public static int mUserLayout = 2131362344;

    public static int mViewPager = 2131362345;

    public static int mWbGoodsDetails = 2131362346;

    public static int mWbNewsDetails = 2131362347;

    public static int mWebview = 2131362348;

    public static int main = 2131362350;

    public static int mainaty_fl = 2131362351;

    public static int mainaty_home_button = 2131362352;

    public static int mainaty_home_buttoniv = 2131362353;

    public static int mainaty_home_buttontv = 2131362354;

    public static int mainaty_msg_button = 2131362355;

    public static int mainaty_msg_buttoniv = 2131362356;

    public static int mainaty_msg_buttontv = 2131362357;

    public static int mainaty_my_button = 2131362358;

    public static int mainaty_my_buttoniv = 2131362359;

    public static int mainaty_my_buttontv = 2131362360;

    public static int mainaty_store_button = 2131362361;

    public static int mainaty_store_buttoniv = 2131362362;

    public static int mainaty_store_buttontv = 2131362363;

    public static int mainaty_tabll = 2131362364;

    public static int mainaty_video_button = 2131362365;

    public static int mainaty_video_buttoniv = 2131362366;

    public static int mainaty_video_buttontv = 2131362367;

    public static int matchfg_banner = 2131362372;

    public static int matchfg_indicator = 2131362373;

    public static int mgds2 = 2131362398;

    public static int mig2 = 2131362400;

    public static int mivGoods = 2131362404;

    public static int mivg2 = 2131362405;

    public static int mtitleBar = 2131362414;

    public static int player_view = 2131362496;

    public static int privacy_dialog_cancel = 2131362501;

    public static int privacy_dialog_content = 2131362502;

    public static int privacy_dialog_know = 2131362503;

    public static int progressPublish = 2131362505;

    public static int progressbar = 2131362509;

    public static int pyTv = 2131362527;

    public static int quickSideBarTipsView = 2131362528;

    public static int quickSideBarView = 2131362529;

    public static int r2 = 2131362530;

    public static int ra2 = 2131362531;

    public static int radd2 = 2131362532;

    public static int recbanner_indi_normal = 2131362536;

    public static int recbanner_indi_select = 2131362537;

    public static int recbanner_indi_space = 2131362538;

    public static int relyAboutMe = 2131362541;

    public static int relyAccount = 2131362542;

    public static int relyActionBar = 2131362543;

    public static int relyAddress = 2131362544;

    public static int relyAlipay = 2131362545;

    public static int relyAppbar = 2131362546;

    public static int relyArea = 2131362547;

    public static int relyAuth = 2131362548;

    public static int relyBargainInfo = 2131362549;

    public static int relyBaseInfo = 2131362550;

    public static int relyBirthday = 2131362551;

    public static int relyCjsj = 2131362552;

    public static int relyCode = 2131362553;

    public static int relyEdit = 2131362554;

    public static int relyFeedback = 2131362555;

    public static int relyFenceng = 2131362556;

    public static int relyFhsj = 2131362557;

    public static int relyFindRoot = 2131362558;

    public static int relyGg = 2131362559;

    public static int relyGoods = 2131362560;

    public static int relyGoodsDetails = 2131362561;

    public static int relyGoodsInfo = 2131362562;

    public static int relyGroupRoop = 2131362563;

    public static int relyHeader = 2131362564;

    public static int relyHeaderRoot = 2131362565;

    public static int relyHint = 2131362566;

    public static int relyIndicator = 2131362567;

    public static int relyInfo = 2131362568;

    public static int relyMain = 2131362569;

    public static int relyMoney = 2131362570;

    public static int relyNickname = 2131362571;

    public static int relyNo = 2131362572;

    public static int relyNotify = 2131362573;

    public static int relyOrder = 2131362574;

    public static int relyOrderInfo = 2131362575;

    public static int relyOrderInfo1 = 2131362576;

    public static int relyOrderInfo2 = 2131362577;

    public static int relyPayTime = 2131362578;

    public static int relyPone = 2131362579;

    public static int relyPrivate = 2131362580;

    public static int relyPssd = 2131362581;

    public static int relyPv = 2131362582;

    public static int relyRefresh = 2131362583;

    public static int relyRegiestDate = 2131362584;

    public static int relyRoot = 2131362585;

    public static int relyRule = 2131362586;

    public static int relySetting = 2131362587;

    public static int relySex = 2131362588;

    public static int relySubRoop = 2131362589;

    public static int relySubRoot = 2131362590;

    public static int relyTag = 2131362591;

    public static int relyTitleBar = 2131362592;

    public static int relyTitleBarGroup = 2131362593;

    public static int relyTotalSize = 2131362594;

    public static int relyTx = 2131362595;

    public static int relyUser = 2131362596;

    public static int relyVersion = 2131362597;

    public static int relyVideoAdd = 2131362598;

    public static int relyWechat = 2131362599;

    public static int relyWhiteRoot = 2131362600;

    public static int relyWlInfo = 2131362601;

    public static int relyYaoqing = 2131362602;

    public static int relyYes = 2131362603;

    public static int rgd2 = 2131362609;

    public static int rgds2 = 2131362610;

    public static int rl_inputdlg_view = 2131362616;

    public static int rl_outside_view = 2131362617;

    public static int rodi2 = 2131362619;

    public static int rodi21 = 2131362620;

    public static int rodi22 = 2131362621;

    public static int root = 2131362622;

    public static int seekBar = 2131362651;

    public static int seek_bar = 2131362652;

    public static int sendtopic_gv_add = 2131362657;

    public static int sendtopic_gv_delete = 2131362658;

    public static int sendtopic_gv_photo = 2131362659;

    public static int sendtopic_gv_rootview = 2131362660;

    public static int shimmer_view_container = 2131362663;

    public static int sllRoot = 2131362672;

    public static int spv_ai = 2131362686;

    public static int spv_album = 2131362687;

    public static int spv_cancel = 2131362688;

    public static int spv_headmodel_ll = 2131362689;

    public static int spv_takephoto = 2131362690;

    public static int suggestaty_commit = 2131362715;

    public static int suggestaty_contact = 2131362716;

    public static int suggestaty_content = 2131362717;

    public static int suggestaty_gridview = 2131362718;

    public static int suggestaty_lengthtip = 2131362719;

    public static int t1 = 2131362726;

    public static int t2 = 2131362727;

    public static int t3 = 2131362728;

    public static int tA = 2131362729;

    public static int tabt2 = 2131362731;

    public static int tai2 = 2131362745;

    public static int tau2 = 2131362746;

    public static int taud2 = 2131362747;

    public static int tgdt2 = 2131362766;

    public static int tgg2 = 2131362767;

    public static int tgn2 = 2131362768;

    public static int tgt2 = 2131362769;

    public static int th2 = 2131362770;

    public static int tm2 = 2131362780;

    public static int toh2 = 2131362782;

    public static int tom2 = 2131362783;

    public static int tos2 = 2131362789;

    public static int tp2 = 2131362791;

    public static int tpt2 = 2131362792;

    public static int tt2 = 2131362801;

    public static int ttg2 = 2131362802;

    public static int ttg22 = 2131362803;

    public static int ttm2 = 2131362804;

    public static int tv1 = 2131362805;

    public static int tv2 = 2131362806;

    public static int tv3 = 2131362807;

    public static int tv4 = 2131362808;

    public static int tvAdd = 2131362809;

    public static int tvAdd1 = 2131362810;

    public static int tvAddsInfo = 2131362811;

    public static int tvAddsUInfo = 2131362812;

    public static int tvAddsUpdate = 2131362813;

    public static int tvAddsUserInfo = 2131362814;

    public static int tvAlipayStatus = 2131362815;

    public static int tvAppbarTitle = 2131362816;

    public static int tvAppbarToolsRight = 2131362817;

    public static int tvArea = 2131362818;

    public static int tvArgument = 2131362819;

    public static int tvArgumentCheck = 2131362820;

    public static int tvAttent = 2131362821;

    public static int tvAttentNumber = 2131362822;

    public static int tvAttentNumber1 = 2131362823;

    public static int tvAttentTag = 2131362824;

    public static int tvAttentTag1 = 2131362825;

    public static int tvAuthStatus = 2131362826;

    public static int tvBargain = 2131362827;

    public static int tvBargainRecord = 2131362828;

    public static int tvBeian = 2131362829;

    public static int tvBirthday = 2131362830;

    public static int tvBirthdayTag = 2131362831;

    public static int tvBuy = 2131362832;

    public static int tvCancel = 2131362834;

    public static int tvCjTime = 2131362836;

    public static int tvCodeNumber = 2131362837;

    public static int tvComment = 2131362838;

    public static int tvContact = 2131362839;

    public static int tvContent = 2131362840;

    public static int tvCurrentMoney = 2131362841;

    public static int tvCurrentTag = 2131362842;

    public static int tvDatetime = 2131362843;

    public static int tvDefaultAdds = 2131362844;

    public static int tvDetails = 2131362845;

    public static int tvDetailsTag = 2131362846;

    public static int tvDiscountMoney = 2131362847;

    public static int tvDtContent = 2131362848;

    public static int tvDtPre = 2131362849;

    public static int tvDtSuffix = 2131362850;

    public static int tvDynamicUninterested = 2131362851;

    public static int tvEdit = 2131362852;

    public static int tvExpand = 2131362853;

    public static int tvFalse = 2131362854;

    public static int tvFansNumber = 2131362855;

    public static int tvFansNumber1 = 2131362856;

    public static int tvFansTag = 2131362857;

    public static int tvFansTag1 = 2131362858;

    public static int tvFcMoney = 2131362859;

    public static int tvFcmoney = 2131362860;

    public static int tvFhTime = 2131362861;

    public static int tvGTag = 2131362862;

    public static int tvGetCode = 2131362863;

    public static int tvGgTag = 2131362864;

    public static int tvGoodsGg = 2131362865;

    public static int tvGoodsInfoName = 2131362866;

    public static int tvGoodsMoney = 2131362867;

    public static int tvGoodsNum = 2131362868;

    public static int tvGoodsTitle = 2131362869;

    public static int tvGroupTitle = 2131362870;

    public static int tvHTitle = 2131362871;

    public static int tvHeight = 2131362872;

    public static int tvHeightTag = 2131362873;

    public static int tvHint = 2131362874;

    public static int tvHint1 = 2131362875;

    public static int tvHint2 = 2131362876;

    public static int tvHintGoods = 2131362877;

    public static int tvIPagerTitle = 2131362878;

    public static int tvIdentityTag = 2131362879;

    public static int tvIdnumber = 2131362880;

    public static int tvIdnumber1 = 2131362881;

    public static int tvInvitationNum = 2131362882;

    public static int tvKjMoney = 2131362883;

    public static int tvLTitle = 2131362884;

    public static int tvLabelTag = 2131362885;

    public static int tvLabelTxt = 2131362886;

    public static int tvLike = 2131362887;

    public static int tvLikeNumber = 2131362888;

    public static int tvLikeNumber1 = 2131362889;

    public static int tvLikeTag = 2131362890;

    public static int tvLikeTag1 = 2131362891;

    public static int tvLoadding = 2131362892;

    public static int tvLoaddingEnd = 2131362893;

    public static int tvLookLook = 2131362894;

    public static int tvLookWl = 2131362895;

    public static int tvMUJl = 2131362896;

    public static int tvMUJl1 = 2131362897;

    public static int tvMUNumber = 2131362898;

    public static int tvMUNumber1 = 2131362899;

    public static int tvMbMoney = 2131362900;

    public static int tvMoney = 2131362901;

    public static int tvMoney2 = 2131362902;

    public static int tvMoneyTag = 2131362903;

    public static int tvMyCode = 2131362904;

    public static int tvNickname = 2131362905;

    public static int tvNickname1 = 2131362906;

    public static int tvNickname2 = 2131362907;

    public static int tvNicknameTag = 2131362908;

    public static int tvNumber = 2131362909;

    public static int tvNumbers = 2131362910;

    public static int tvOMoney = 2131362911;

    public static int tvOMoneyTag = 2131362912;

    public static int tvOldMoney = 2131362913;

    public static int tvOrderCancel = 2131362914;

    public static int tvOrderDelete = 2131362915;

    public static int tvOrderHint = 2131362916;

    public static int tvOrderHintFh = 2131362917;

    public static int tvOrderNum = 2131362918;

    public static int tvOrderPay = 2131362919;

    public static int tvOrderPay2 = 2131362920;

    public static int tvOrderStatus = 2131362921;

    public static int tvOrderTime = 2131362922;

    public static int tvOrderTrue = 2131362923;

    public static int tvPagerTitle = 2131362924;

    public static int tvPayMoney = 2131362925;

    public static int tvPayTag = 2131362926;

    public static int tvPayTime = 2131362927;

    public static int tvPayType = 2131362928;

    public static int tvPhone = 2131362929;

    public static int tvProgress = 2131362930;

    public static int tvProgressResult = 2131362931;

    public static int tvProgressText = 2131362932;

    public static int tvProgressTime = 2131362933;

    public static int tvProgressTimeTag = 2131362934;

    public static int tvProgressTitle = 2131362935;

    public static int tvReNickname = 2131362936;

    public static int tvRefresh = 2131362937;

    public static int tvRegiestDate = 2131362938;

    public static int tvRegiestDateTag = 2131362939;

    public static int tvRemark = 2131362940;

    public static int tvResult = 2131362941;

    public static int tvResultHint = 2131362942;

    public static int tvRuleContent = 2131362943;

    public static int tvSTitle = 2131362944;

    public static int tvSaveVideo = 2131362945;

    public static int tvSelectAddress = 2131362946;

    public static int tvSelectHint = 2131362947;

    public static int tvSex = 2131362948;

    public static int tvSexTag = 2131362949;

    public static int tvShare = 2131362950;

    public static int tvStatus = 2131362951;

    public static int tvSubTitle = 2131362952;

    public static int tvTag = 2131362953;

    public static int tvTag1 = 2131362954;

    public static int tvTag2 = 2131362955;

    public static int tvTag3 = 2131362956;

    public static int tvTag4 = 2131362957;

    public static int tvTagA = 2131362958;

    public static int tvTagAa = 2131362959;

    public static int tvTargetPrice = 2131362960;

    public static int tvTime = 2131362961;

    public static int tvTitle = 2131362962;

    public static int tvTitle2 = 2131362963;

    public static int tvTitleNumber = 2131362964;

    public static int tvToRegister = 2131362965;

    public static int tvTotalMoney = 2131362966;

    public static int tvTotalMoneyTag = 2131362967;

    public static int tvTotalNum = 2131362968;

    public static int tvTotalRule = 2131362969;

    public static int tvTotalSize = 2131362970;

    public static int tvTure = 2131362971;

    public static int tvTx = 2131362972;

    public static int tvTxAll = 2131362973;

    public static int tvTxMoney = 2131362974;

    public static int tvTxMoneyTag = 2131362975;

    public static int tvTxTotalMoney = 2131362976;

    public static int tvU1Nickname = 2131362977;

    public static int tvU1Number = 2131362978;

    public static int tvU1NumberTag = 2131362979;

    public static int tvU1Type = 2131362980;

    public static int tvU2Nickname = 2131362981;

    public static int tvU2Number = 2131362982;

    public static int tvU2NumberTag = 2131362983;

    public static int tvU2Type = 2131362984;

    public static int tvU3Nickname = 2131362985;

    public static int tvU3Number = 2131362986;

    public static int tvU3NumberTag = 2131362987;

    public static int tvU3Type = 2131362988;

    public static int tvUpdatePssd = 2131362989;

    public static int tvVersion = 2131362990;

    public static int tvWechatStatus = 2131362991;

    public static int tvYfMoney = 2131362992;

    public static int tvZhuli = 2131362993;

    public static int tv_time = 2131363005;

    public static int tvmb2 = 2131363007;

    public static int tvt2 = 2131363008;

    public static int tvtTitleA = 2131363009;

    public static int tvtTitleB = 2131363010;

    public static int update_button_cancel = 2131363016;

    public static int update_button_update = 2131363017;

    public static int update_content = 2131363018;

    public static int update_scrollview = 2131363019;

    public static int update_title = 2131363020;

    public static int v1 = 2131363022;

    public static int videoView = 2131363025;

    public static int viewAppbarStatus = 2131363028;

    public static int viewBg = 2131363029;

    public static int viewBottom = 2131363031;

    public static int viewBottomLine = 2131363032;

    public static int viewLeft = 2131363033;

    public static int viewLeft0 = 2131363034;

    public static int viewLeft1 = 2131363035;

    public static int viewLeft2 = 2131363036;

    public static int viewLine = 2131363037;

    public static int viewLine1 = 2131363038;

    public static int viewLineA = 2131363039;

    public static int viewNull = 2131363040;

    public static int viewNull1 = 2131363041;

    public static int viewPagerGroup = 2131363042;

    public static int viewPagerSub = 2131363043;

    public static int viewRight = 2131363044;

    public static int viewRight0 = 2131363045;

    public static int viewRight1 = 2131363046;

    public static int viewRight2 = 2131363047;

    public static int viewTop = 2131363048;

    public static int viewTopInfo = 2131363049;

    public static int viewWl = 2131363050;

    public static int vpOrder = 2131363059;

    public static int wct2 = 2131363119;

    public static int webaty_webview = 2131363120;

    public static int wechatshare_cancel = 2131363121;

    public static int wechatshare_session = 2131363122;

    public static int wechatshare_timeline = 2131363123;

    private id() {}
  }

  public static final class layout {
    public static int activity_about_us = 2131558428;

    public static int activity_account = 2131558429;

    public static int activity_adds_edit = 2131558430;

    public static int activity_adds_manager = 2131558431;

    public static int activity_ai_header = 2131558432;

    public static int activity_auth = 2131558433;

    public static int activity_bargain_details = 2131558434;

    public static int activity_bargain_record = 2131558435;

    public static int activity_contact_list = 2131558436;

    public static int activity_crop_image = 2131558437;

    public static int activity_edit_user_info = 2131558438;

    public static int activity_feedback = 2131558439;

    public static int activity_find_details = 2131558440;

    public static int activity_friends_apply = 2131558441;

    public static int activity_gallery_ativity = 2131558442;

    public static int activity_goods_details = 2131558443;

    public static int activity_goods_select = 2131558444;

    public static int activity_login = 2131558445;

    public static int activity_main = 2131558446;

    public static int activity_my_divide_into = 2131558447;

    public static int activity_my_invite = 2131558448;

    public static int activity_my_order = 2131558449;

    public static int activity_notify_details = 2131558450;

    public static int activity_notify_list = 2131558451;

    public static int activity_order_details = 2131558452;

    public static int activity_pay_result = 2131558453;

    public static int activity_payment_setting = 2131558454;

    public static int activity_ranking_list = 2131558455;

    public static int activity_register = 2131558456;

    public static int activity_release = 2131558457;

    public static int activity_setting = 2131558458;

    public static int activity_splash = 2131558459;

    public static int activity_submit_order = 2131558460;

    public static int activity_tx_account = 2131558461;

    public static int activity_tx_apply = 2131558462;

    public static int activity_tx_apply_res = 2131558463;

    public static int activity_tx_record = 2131558464;

    public static int activity_update_nickname = 2131558465;

    public static int activity_update_phone = 2131558466;

    public static int activity_update_pssd = 2131558467;

    public static int activity_user_info = 2131558468;

    public static int activity_video_player = 2131558469;

    public static int activity_video_preview = 2131558470;

    public static int activity_webview = 2131558471;

    public static int activity_xmweb = 2131558472;

    public static int custom_player_controller = 2131558474;

    public static int dialog_add_friends_layout = 2131558490;

    public static int dialog_appupdate = 2131558491;

    public static int dialog_bargain_success_layout = 2131558492;

    public static int dialog_bottom_release_select = 2131558493;

    public static int dialog_cancel_order_layout = 2131558494;

    public static int dialog_delete_comment_hint = 2131558495;

    public static int dialog_download = 2131558496;

    public static int dialog_input_text = 2131558497;

    public static int dialog_invite_rule_layout = 2131558498;

    public static int dialog_login_argument_bottom = 2131558499;

    public static int dialog_permission = 2131558500;

    public static int dialog_select_adds_layout = 2131558501;

    public static int dialog_select_date = 2131558502;

    public static int dialog_txapply_layout = 2131558503;

    public static int dialog_video_layout = 2131558504;

    public static int fragment_aiheader_layout = 2131558516;

    public static int fragment_bargain_record_a = 2131558517;

    public static int fragment_comment_layout = 2131558518;

    public static int fragment_myfind_layout = 2131558519;

    public static int fragment_myorder = 2131558520;

    public static int fragment_ranking_data_layout = 2131558521;

    public static int fragment_ranking_sub_layout = 2131558522;

    public static int fragment_tabbar_find = 2131558523;

    public static int fragment_tabbar_home = 2131558524;

    public static int fragment_tabbar_mine = 2131558525;

    public static int fragment_tabbar_mybargain = 2131558526;

    public static int gallery_view_item = 2131558527;

    public static int header_new_friends_tag = 2131558528;

    public static int headerview_find_banner_layout = 2131558529;

    public static int headerview_notify_list_layout = 2131558530;

    public static int headerview_ranking_top3 = 2131558531;

    public static int homefilter_address_dialog = 2131558532;

    public static int homefilter_address_item = 2131558533;

    public static int include_bargain_details_shimmer = 2131558536;

    public static int include_find_goods_details = 2131558538;

    public static int include_find_header_layout = 2131558539;

    public static int include_find_list_img0 = 2131558540;

    public static int include_find_list_img111 = 2131558541;

    public static int include_find_list_img134 = 2131558542;

    public static int include_find_list_img143 = 2131558543;

    public static int include_find_list_img2 = 2131558544;

    public static int include_find_list_img3 = 2131558545;

    public static int include_find_list_img4 = 2131558546;

    public static int include_find_list_img5 = 2131558547;

    public static int include_find_list_img6 = 2131558548;

    public static int include_find_list_img7 = 2131558549;

    public static int include_find_list_img8 = 2131558550;

    public static int include_find_list_img9 = 2131558551;

    public static int include_goods_details_shimmer = 2131558552;

    public static int include_item_find_bottom = 2131558553;

    public static int include_order_details_shimmer = 2131558554;

    public static int include_submit_order_shimmer = 2131558556;

    public static int include_user_details_info = 2131558557;

    public static int include_user_details_shimmer = 2131558558;

    public static int include_user_titlebar = 2131558559;

    public static int item_address_manager_layout = 2131558560;

    public static int item_aiheader_headerview_layout = 2131558561;

    public static int item_aiheader_indicator_layout = 2131558562;

    public static int item_aiheader_layout_group = 2131558563;

    public static int item_aiheader_layout_sub = 2131558564;

    public static int item_ainickname_layout = 2131558565;

    public static int item_bargain_goods_list = 2131558566;

    public static int item_bargain_record_send_child = 2131558567;

    public static int item_bargain_record_send_group = 2131558568;

    public static int item_comment_list_group = 2131558569;

    public static int item_comment_list_sub = 2131558570;

    public static int item_comment_list_sub_layout = 2131558571;

    public static int item_contact_friends = 2131558572;

    public static int item_contact_header_layout = 2131558573;

    public static int item_divide_into_layout = 2131558574;

    public static int item_find_list_video0 = 2131558575;

    public static int item_find_list_video1 = 2131558576;

    public static int item_find_list_video2 = 2131558577;

    public static int item_friends_apply_layout = 2131558578;

    public static int item_goods_selected = 2131558579;

    public static int item_home_gg_layout = 2131558580;

    public static int item_home_goods_layout = 2131558581;

    public static int item_invite_user_list = 2131558582;

    public static int item_notify_list_layout = 2131558583;

    public static int item_order = 2131558584;

    public static int item_ranking_layout = 2131558585;

    public static int item_share_userinfo_layout = 2131558586;

    public static int item_txrecord_layout = 2131558587;

    public static int layout_bargain_goods_downtime = 2131558588;

    public static int layout_bargain_record_child = 2131558589;

    public static int layout_bargain_record_receiver = 2131558590;

    public static int layout_comment_item_child = 2131558593;

    public static int layout_comment_item_like = 2131558594;

    public static int layout_default_user_headerview = 2131558596;

    public static int layout_find_attent = 2131558597;

    public static int layout_find_comment = 2131558598;

    public static int layout_find_like = 2131558599;

    public static int layout_find_share = 2131558600;

    public static int layout_order_btns_viewholder = 2131558601;

    public static int recpager_topbanner_indi = 2131558696;

    public static int select_photo_view = 2131558700;

    public static int select_photo_view_header = 2131558701;

    public static int select_photo_view_release = 2131558702;

    public static int sendtopic_photogv_item = 2131558703;

    public static int simple_pager_custom_aiheader_layout = 2131558704;

    public static int simple_pager_custom_user_layout = 2131558705;

    public static int simple_pager_ranking_group = 2131558706;

    public static int simple_pager_ranking_sub = 2131558707;

    public static int viewholder_banner_layout = 2131558712;

    public static int viewholder_find_details_layout = 2131558713;

    public static int viewholder_home_header_layout = 2131558714;

    public static int wechat_share_view = 2131558721;

    private layout() {}
  }

  public static final class mipmap {
    public static int addphoto_icon = 2131689472;

    public static int bg_aiheader_top = 2131689485;

    public static int bg_auth = 2131689486;

    public static int bg_bargain_details = 2131689487;

    public static int bg_bargain_details_sub = 2131689488;

    public static int bg_bargain_icon = 2131689489;

    public static int bg_fenceng = 2131689490;

    public static int bg_find_banner = 2131689491;

    public static int bg_home_goods = 2131689492;

    public static int bg_invite = 2131689493;

    public static int bg_invite_dialog = 2131689494;

    public static int bg_invite_sub = 2131689495;

    public static int bg_login = 2131689496;

    public static int bg_mine_top = 2131689497;

    public static int bg_order_details_wl = 2131689498;

    public static int bg_ranking = 2131689499;

    public static int bg_ranking_bottom = 2131689500;

    public static int bg_ranking_top1 = 2131689501;

    public static int bg_ranking_top2 = 2131689502;

    public static int bg_ranking_top3 = 2131689503;

    public static int bg_share_b = 2131689504;

    public static int bg_share_c = 2131689505;

    public static int bg_splash = 2131689506;

    public static int bg_splash_center = 2131689507;

    public static int bg_splash_txt = 2131689508;

    public static int bg_title_active = 2131689509;

    public static int bg_txapply_res = 2131689510;

    public static int bg_update = 2131689511;

    public static int bg_update_dialog = 2131689512;

    public static int btn_backhome = 2131689513;

    public static int btn_order = 2131689514;

    public static int btn_topay = 2131689515;

    public static int cropaty_left_bottom_icon = 2131689516;

    public static int cropaty_left_top_icon = 2131689517;

    public static int cropaty_right_bottom_icon = 2131689518;

    public static int cropaty_right_top_icon = 2131689519;

    public static int dg_header_camera = 2131689520;

    public static int dg_header_close = 2131689521;

    public static int dg_header_photo = 2131689522;

    public static int dialog_bargain_close_white = 2131689523;

    public static int dialog_bargain_success_bg = 2131689524;

    public static int ic_arrow_back_white = 2131689525;

    public static int ic_clear = 2131689526;

    public static int ic_launcher = 2131689527;

    public static int ic_launcher_round = 2131689528;

    public static int ic_more_vert_white = 2131689529;

    public static int ic_pause_circle_filled_white = 2131689530;

    public static int ic_pay_fail = 2131689531;

    public static int ic_pay_success = 2131689532;

    public static int ic_play_circle_filled_white = 2131689533;

    public static int ic_refresh = 2131689534;

    public static int icon_adds_edit = 2131689535;

    public static int icon_aiheader = 2131689536;

    public static int icon_aiheader_txt = 2131689537;

    public static int icon_alipay = 2131689538;

    public static int icon_arrow_down_green = 2131689539;

    public static int icon_arrow_right = 2131689540;

    public static int icon_arrow_right_release = 2131689541;

    public static int icon_auth_tip = 2131689542;

    public static int icon_author = 2131689543;

    public static int icon_check_false = 2131689544;

    public static int icon_check_true = 2131689545;

    public static int icon_comment_edit = 2131689546;

    public static int icon_copy = 2131689547;

    public static int icon_cxlogo = 2131689548;

    public static int icon_default_header = 2131689550;

    public static int icon_default_share = 2131689551;

    public static int icon_fenceng_money = 2131689552;

    public static int icon_find_comment = 2131689553;

    public static int icon_find_like_false = 2131689554;

    public static int icon_find_like_true = 2131689555;

    public static int icon_find_share = 2131689556;

    public static int icon_home_gs = 2131689557;

    public static int icon_home_right_gray = 2131689558;

    public static int icon_kj_daojishi = 2131689559;

    public static int icon_kj_fail = 2131689560;

    public static int icon_kj_kanjiashibai = 2131689561;

    public static int icon_kj_success = 2131689562;

    public static int icon_kj_yiwancheng = 2131689563;

    public static int icon_location_gray = 2131689564;

    public static int icon_login_phone = 2131689565;

    public static int icon_login_pssd = 2131689566;

    public static int icon_mine_account = 2131689567;

    public static int icon_mine_address = 2131689568;

    public static int icon_mine_fenceng = 2131689569;

    public static int icon_mine_order = 2131689570;

    public static int icon_mine_setting = 2131689571;

    public static int icon_mine_yaoqing = 2131689572;

    public static int icon_newfriends = 2131689573;

    public static int icon_notify_bgtag = 2131689574;

    public static int icon_notify_check = 2131689575;

    public static int icon_notify_date = 2131689576;

    public static int icon_payment_end = 2131689577;

    public static int icon_payment_no = 2131689578;

    public static int icon_payment_upload = 2131689579;

    public static int icon_payment_upload_img = 2131689580;

    public static int icon_phone = 2131689581;

    public static int icon_play = 2131689582;

    public static int icon_release_close = 2131689583;

    public static int icon_release_float = 2131689584;

    public static int icon_release_goods_clear = 2131689585;

    public static int icon_release_photo = 2131689586;

    public static int icon_release_video = 2131689587;

    public static int icon_release_video_clear = 2131689588;

    public static int icon_share = 2131689589;

    public static int icon_share_friends = 2131689590;

    public static int icon_tx_status_fail = 2131689591;

    public static int icon_tx_status_finish = 2131689592;

    public static int icon_tx_status_ing = 2131689593;

    public static int icon_wechat = 2131689594;

    public static int liveroom_playback_pause = 2131689596;

    public static int login1 = 2131689611;

    public static int login2 = 2131689612;

    public static int login3 = 2131689613;

    public static int main_tab_find_icon = 2131689614;

    public static int main_tab_find_sel_icon = 2131689615;

    public static int main_tab_find_white_icon = 2131689616;

    public static int main_tab_home_icon = 2131689617;

    public static int main_tab_home_sel_icon = 2131689618;

    public static int main_tab_home_white_icon = 2131689619;

    public static int main_tab_msg_icon = 2131689620;

    public static int main_tab_msg_sel_icon = 2131689621;

    public static int main_tab_msg_white_icon = 2131689622;

    public static int main_tab_my_icon = 2131689623;

    public static int main_tab_my_sel_icon = 2131689624;

    public static int main_tab_my_white_icon = 2131689625;

    public static int main_tab_video_icon = 2131689626;

    public static int main_tab_video_sel_icon = 2131689627;

    public static int photo_item_delete_icon = 2131689628;

    public static int photoview_close = 2131689629;

    public static int ranking_tab1_false = 2131689630;

    public static int ranking_tab1_sub_false = 2131689631;

    public static int ranking_tab1_sub_true = 2131689632;

    public static int ranking_tab1_true = 2131689633;

    public static int ranking_tab2_false = 2131689634;

    public static int ranking_tab2_sub_false = 2131689635;

    public static int ranking_tab2_sub_true = 2131689636;

    public static int ranking_tab2_true = 2131689637;

    public static int ranking_tab3_false = 2131689638;

    public static int ranking_tab3_sub_false = 2131689639;

    public static int ranking_tab3_sub_true = 2131689640;

    public static int ranking_tab3_true = 2131689641;

    public static int shadow_bottom = 2131689643;

    public static int shadow_bottom_3 = 2131689644;

    public static int shadow_bottom_left = 2131689645;

    public static int shadow_bottom_right = 2131689646;

    public static int shadow_left = 2131689647;

    public static int shadow_right = 2131689648;

    public static int shadow_top = 2131689649;

    public static int shadow_top_all = 2131689650;

    public static int shadow_top_left = 2131689651;

    public static int shadow_top_right = 2131689652;

    public static int share_wx_copy_icon = 2131689653;

    public static int share_wx_session_icon = 2131689654;

    public static int share_wx_timeline_icon = 2131689655;

    public static int tabbar_no11_false = 2131689656;

    public static int tabbar_no11_true = 2131689657;

    public static int tabbar_no1_false = 2131689658;

    public static int tabbar_no1_true = 2131689659;

    public static int tabbar_no2_false = 2131689660;

    public static int tabbar_no2_true = 2131689661;

    public static int tabbar_no3_false = 2131689662;

    public static int tabbar_no3_true = 2131689663;

    private mipmap() {}
  }

  public static final class string {
    public static int action_sign_in = 2131886107;

    public static int action_sign_in_short = 2131886108;

    public static int app_name = 2131886110;

    public static int back_button = 2131886112;

    public static int invalid_password = 2131886193;

    public static int invalid_username = 2131886194;

    public static int login_failed = 2131886208;

    public static int more_button = 2131886247;

    public static int play_pause_button = 2131886323;

    public static int prompt_email = 2131886324;

    public static int prompt_password = 2131886325;

    public static int title_activity_apply_friends = 2131886429;

    public static int welcome = 2131886433;

    private string() {}
  }

  public static final class style {
    public static int BottomSheetDialog = 2131951905;

    public static int BottomSheetStyleWrapper = 2131951906;

    public static int CustomBottomSheetDialogTheme = 2131951910;

    public static int CustomBottomSheetStyle = 2131951911;

    public static int InputDialog = 2131951945;

    public static int Theme_Android_bargain = 2131952193;

    public static int TipDialog = 2131952410;

    private style() {}
  }

  public static final class styleable {
    public static int NineGridLayout_sapcing = 0;

    public static int QuickSideBarView_sidebarBackgroundColor = 0;

    public static int QuickSideBarView_sidebarBgChooseDrawable = 1;

    public static int QuickSideBarView_sidebarBgDrawable = 2;

    public static int QuickSideBarView_sidebarItemHeight = 3;

    public static int QuickSideBarView_sidebarTextColor = 4;

    public static int QuickSideBarView_sidebarTextColorChoose = 5;

    public static int QuickSideBarView_sidebarTextSize = 6;

    public static int QuickSideBarView_sidebarTextSizeChoose = 7;

    public static int RatioImageView_ratio = 0;

    public static int RoundedProgressBar_rhp_anim_duration = 0;

    public static int RoundedProgressBar_rhp_bg_color = 1;

    public static int RoundedProgressBar_rhp_corner_radius = 2;

    public static int RoundedProgressBar_rhp_progress = 3;

    public static int RoundedProgressBar_rhp_progress_color = 4;

    public static int RoundedProgressBar_rhp_progress_height = 5;

    public static int WxNineGridLayout_ng_round_radius = 0;

    public static int WxNineGridLayout_ng_spacing = 1;

    public static int[] NineGridLayout = new int[] {
      2130773050
    };

    public static int[] QuickSideBarView = new int[] {
      2130773126, 2130773127, 2130773128, 2130773129, 2130773130, 2130773131, 2130773132, 2130773133
    };

    public static int[] RatioImageView = new int[] {
      2130772995
    };

    public static int[] RoundedProgressBar = new int[] {
      2130773011, 2130773012, 2130773013, 2130773014, 2130773015, 2130773016
    };

    public static int[] WxNineGridLayout = new int[] {
      2130772911, 2130772912
    };

    private styleable() {}
  }

  public static final class xml {
    public static int backup_rules = 2132082688;

    public static int data_extraction_rules = 2132082689;

    public static int file_paths_public = 2132082690;

    public static int xm_provider_paths = 2132082692;

    private xml() {}
  }
}
