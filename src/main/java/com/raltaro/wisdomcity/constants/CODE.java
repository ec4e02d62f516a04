/*
 * Holds the app's string codes: menu module codes, lookup codes, dot-qualified names, message type
 * flags, query-string fragments and Android package names. The fields are plain static strings
 * with no logic. Only APP_SERVE_XLDN and MD5_SALT are final, so any code can reassign the rest at
 * run time.
 */
package com.raltaro.wisdomcity.constants;

public class CODE {
    public static String CODE_CARD_QR_CODE = "cardQrCode";
    public static String CODE_ALIPAY = "alipay";
    /**
     * Menu codes all share the mob_ prefix and are lowercase, so MOBILE_MENU_SPJK holds mob_spjk.
     */
    public static String MOBILE_MENU_PARTY = "mob_zhdj";   //党建相关模块
    public static String MOBILE_MENU_WGT = "mob_wgt";   //网格通相关模块
    public static String MOBILE_MENU_TRAVEL = "mob_travel";   //出行相关模块
    public static String MOBILE_MENU_VIDEO = "mob_video";   //视频会议相关模块
    public static String MOBILE_MENU_ACT_RECORDS = "mob_act_records";   //行动留痕相关模块
    public static String MOBILE_MENU_LST = "mob_lst";   //联审联批模块
    public static String MOBILE_MENU_OA = "mob_oa";   //机关办公
    public static String MOBILE_MENU_PARTY_NEWS = "mob_party_news";   //党建信息
    public static String MOBILE_MENU_SSP = "mob_ssp";   //SSP技能服务平台
    public static String MOBILE_MENU_JG123 = "mob_jg123";
    public static String MOBILE_MENU_SPJK = "mob_spjk";   //视频监控模块
    public static String MOBILE_MENU_IDCARD = "mob_idcard";   //电子身份证
    public static String CODE_COMMON_FILES = "commonFiles";
    public static String CODE_TASK_FILES = "taskFiles";   //查询任务返回的图片
    /**
     * A dot-qualified name in the same two-part form as CODE_SAVE_SSP_EVALUATE, unlike the plain
     * single-word codes around it.
     */
    public static String CODE_SAVE_USER_MENU = "Pkg_mapp.up_ma_user_menu";
    public static String CODE_APP_USER_MENU = "appUserMenu";
    public static String CODE_APP_Com_MENU = "appComMenus";
    public static String CODE_APP_MENU_LIST = "appMenuList";
    /**
     * Holds a whole key=value pair, not just a key, so it is appended to a query string as is; the
     * same pair appears inside APIConstant.WEB_URL_CHELAILE.
     */
    public static String CODE_NAVIGATION = "navigationBar=true";
    public static String CODE_MESSAGE = "appPushLogQuery";
    public static String CODE_UN_READ_NUM = "appPushUnRead";//未读推送数目
    public static String CODE_ROOM_USER = "room_user";//会议室用户
    public static String CODE_ROOM_PERSON = "room_person";//参会人员
    public static String CODE_X5WEBVIEW = "x5webview=true";
    public static String CODE_APP_MENUS = "appMenus";
    public static String CODE_APP_BANNER = "appBanner";
    public static String CODE_APP_VERSON = "appVersion";
    public static String CODE_APP_NOTICE_INFO = "appNoticeInfo";
    public static String CODE_DICT_EVENT_TYPE = "eventType"; //事件分类
    public static String CODE_ORGANIZATION = "organization";//网格划分
    /**
     * Final and equal to the xldn segment that APIConstant.PROTOCOL appends after HOST, though
     * PROTOCOL writes that literal itself rather than reading this field.
     */
    public static final String APP_SERVE_XLDN = "xldn";
    public static String CODE_SYS_PARAM = "sysParam";
    public static String CODE_EP_MINE_NUMS = "epMineNums";
    public static String CODE_MEETING = "meet_room_list";
    public static String CODE_SSP = "miniSSP";  //小程序SSP
    public static String CODE_MYRESERVE = "my_room_order";
    public static String CODE_SSP_INFO = "miniSSPInfo";
    public static String CODE_APPLY_EVENT = "applyEvent";
    public static String CODE_APPLY_CARD = "applyCard";
    public static String CODE_DICT_ITEM = "dicData";
    public static String CODE_HOME_TASK = "homeTask";
    public static String CODE_MOBILE_PARM = "mobileParm";
    /**
     * Also a full pair; APIConstant.WEB_URL_HOME already contains map=true, so appending this to
     * that route would repeat it.
     */
    public static String CODE_LOCATION = "map=true";
    public static String CODE_SUBMIT_CODE = "flowCode";
    public static String CODE_SUBMIT_CODE_MEETING = "FLOW6205";
    public static String CODE_SUBMIT_VALUE = "submitValue";
    public static String CODE_START = "startPage";
    /**
     * Despite the field name, the value is the key endPage, the counterpart of the startPage key
     * in CODE_START.
     */
    public static String CODE_LIMIT = "endPage";
    /**
     * Type flags are upper-case words, and String.equals is case-sensitive, so a lower-case notice
     * would not match NOTICE.
     */
    public static String CODE_TYPE_NOTICE = "NOTICE";//公告信息及走马灯标识
    public static String CODE_TYPE_APP = "APP";//应用消息
    public static String CODE_TYPE_BANNER = "BANNER"; //轮播图
    public static String CODE_TYPE_WEB = "WEB"; //网络平台消息
    public static String CUSTOM_TYPE_TRUE = "true";
    public static String CUSTOM_TYPE_EDIT = "EDIT";
    public static String CUSTOM_TYPE_YES = "Y";   //接口传参，是
    public static String CUSTOM_TYPE_XZSP = "XZSP";
    public static String CUSTOM_TYPE_PJFB = "PJFB";
    public static String CUSTOM_TYPE_PJRB = "PJRB";
    public static String CUSTOM_TYPE_YSJ = "YSJ";
    public static String CUSTOM_TYPE_GZH = "GZH";
    public static String CUSTOM_TYPE_GBZ = "GBZ";
    public static String CUSTOM_TYPE_MORE = "MORE";

    public static String CODE_READ_MESSAGE = "pkg_mapp. up_pl_user_read";
    public static String CODE_EVENT_RULE = "eventRule";
    public static String CODE_SAVE_SSP_EVALUATE = "pkg_task.up_task_star";
    public static String CODE_SSP_TASK_PRO_LIST = "taskProList";
    public static String CODE_PK_PRO_NAME = "pkProName";

    public static String CODE_POLICE_DATA = "policeData";
    /**
     * A number kept as a String, so String.equals matches it only against the text 1001; an
     * Integer 1001 is never equal to it.
     */
    public static String SCAN_CODE_SIGN = "1001";//扫码签到
    /**
     * Android package names in reverse-domain form, as package lookups on that platform expect.
     */
    public static String APP_PACKAGE_JIAOGUAN = "com.tmri.app.main";//交管app包名
    public static String APP_PACKAGE_LST = "llbt.ccb.lnga";//联审联批app包名
    /**
     * Final, so it keeps its initial value for the whole run.
     */
    public static final String MD5_SALT = "YOUR_MD5_SALT";
    public static String CODE_SORT_CODE = "sortCode";

    public static String CODE_UP_ORG = "up_org";


}
