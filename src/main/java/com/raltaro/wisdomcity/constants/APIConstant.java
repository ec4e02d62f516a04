/*
 * Builds endpoint, page-route and external-link strings as public static fields, each fixed once
 * when the class initializes. Endpoint fields join PROTOCOL with a path, and route fields join
 * WEB_URL_BASE with a path, so later reassigning PROTOCOL or WEB_URL_BASE changes none of the
 * strings already built from them. Java runs these initializers top to bottom, which is why each
 * base field sits above the fields that use it; moving a use above its base by simple name fails
 * to compile. Every field except COMPANY_DOMIAM is non-final, so any code can overwrite one at run
 * time.
 */
package com.raltaro.wisdomcity.constants;

public class APIConstant {
    public static String BASE_IMG_HEAD = "https://portal.example";    //图片基础地址
    /**
     * No separator is placed between HOST and xldn, so HOST's own ending decides the join: a HOST
     * of h/ gives h/xldn, and each endpoint below then becomes h/xldn/security/... and so on. HOST
     * is read from ServerAddress while this class initializes.
     */
    public static String PROTOCOL = com.garrenex.zhxl.constants.ServerAddress.HOST + "xldn";       //接口基础地址
    public static String WEB_URL_BASE = "https://portal.example/#";    //跳转页面基础地址

    /**
     * The only final field in this class, so unlike the others it cannot be reassigned; it carries
     * no scheme such as https.
     */
    public static final String COMPANY_DOMIAM = "192.168.2.151:8078/trunk";

    /**
     * A secure WebSocket address kept apart from PROTOCOL, so changing the HTTP host does not move
     * it.
     */
    public static String WSS = "wss://media.example:5001/wss";

    /**
     * Every API_ path below starts with a slash, which supplies the separator after the xldn
     * segment.
     */
    public static String API_Menu = PROTOCOL + "/security/queryMobileResource.do";    //获取菜单
    public static String API_LOGIN = PROTOCOL + "/j_spring_security_check"; //登录
    public static String API_GET_USER = PROTOCOL + "/security/mobileSessionUser.do";   //获取用户信息
    public static String API_QUERY_BY_CODE = PROTOCOL + "/base/queryHTMLCmCustomCRUDAction.do";
    public static String API_QUERY_BY_CODE_PAGE = PROTOCOL + "/base/queryPageHTMLCmCustomCRUDAction.do";
    public static String API_QUERY_BY_CODE_REL_PAGE = PROTOCOL + "/base/queryRelHTMLCmCustomCRUDAction.do";
    public static String API_INSERT_SUBMIT = PROTOCOL + "/base/insertHTMLBackCmCustomCRUDAction.do";  //提交按钮
    public static String API_SendVerCodeUrl = PROTOCOL + "/mini/sendCodeMini.do";//发送验证码
    public static String API_SendCallUrl = PROTOCOL + "/mini/taskDbSmTaskAction.do";
    public static String API_DeleteMultiFile = PROTOCOL + "/base/deleteMultiFileFileCommon.do";//删除图片视频
    public static String API_UploadImage = PROTOCOL + "/base/mappUpLoadFileFileCommon.action";   //上传图片
    public static String API_ADD_SSP = PROTOCOL + "/mapp/addSspMaUser.do";   //注册SSP用户
    public static String API_UploadAvator = PROTOCOL + "/base/mappHeaderImgFileCommon.action";    //上传修改头像图片
    public static String API_QueryFile = PROTOCOL + "/base/mobileQueryFileCommon.do";            //查询任务返回的图片
    public static String API_DownloafImage = PROTOCOL + "/base/downloadFileCommon.do";          //下载图片或其他文件
    public static String API_UploadImgUrl = PROTOCOL + "/base/miniUpLoadFileFileCommon.do";       //上传图片接口
    public static String API_QUERY_VIDEO_NUM = PROTOCOL + "/security/queryVideoDataUser.do";
    /**
     * Same path as API_SAVE_PRODUCE, so both names reach one endpoint.
     */
    public static String API_SUBMIT_VALUE = PROTOCOL + "/base/callProcedureCmCustomCRUDAction.do";
    /**
     * Distinct from API_QUERY_BY_CODE_PAGE and API_QUERY_BY_CODE_REL_PAGE; the three paths differ
     * only in the Page and Rel parts, so pick by exact path.
     */
    public static String API_QUERY_PAGE_REL = PROTOCOL + "/base/queryPageRelHTMLCmCustomCRUDAction.do";
    public static String API_QUERY_CALL = PROTOCOL + "/security/queryCallDataUser.do";
    public static String API_UPDATE_CODE = PROTOCOL + "/base/updateHTMLCmCustomCRUDAction.do";

    public static String API_DELETE_CODE = PROTOCOL + "/base/deleteHTMLCmCustomCRUDAction.do";

    public static String API_LOGIN_PHONE = PROTOCOL + "/mapp/loginByPwMobApp.do"; // 手机登录
    public static String API_BIND_JPUSH_REGISTION_ID = PROTOCOL + "/mapp/bindJPushMobApp.do"; // 绑定jPush极光推送registionID
    public static String API_SEND_JPUSH_BY_ID = PROTOCOL + "/mapp/sendByIdsJPush.do"; // 根据用户id发送极光消息
    public static String API_UNBIND_JPUSH_REGISTION_ID = PROTOCOL + "/mapp/unBindJPushMobApp.do"; // 解绑当前手机JPush的registionID
    public static String API_LOGIN_TWO_TOKEN = PROTOCOL + "/mapp/loginTwoTokenMobApp.do"; // 双token登录
    public static String API_REFRESH_TOKEN = PROTOCOL + "/mapp/refreshTokenMobApp.do"; // 刷新token
    public static String API_CHECK_TOKEN = PROTOCOL + "/mapp/checkTokenMobApp.do"; // 检查token
    public static String API_REGISTER_PHONE = PROTOCOL + "/mapp/registerMaUser.do";// 用户注册
    public static String API_WRITE_OFF_ACCOUNT = PROTOCOL + "/mapp/withdrawMobApp.do";// 注销账号
    public static String API_CHANGE_PASSWORD = PROTOCOL + "/mapp/changePasswordMaUser.do";// 修改、重置密码
    public static String API_CHECK_OLD_PHONE = PROTOCOL + "/mapp/chkOldMobileMaUser.do";// 校验原手机号
    public static String API_UPD_NEW_PHONE = PROTOCOL + "/mapp/updNewMobileMaUser.do";// 更新新手机号
    public static String API_CHANGE_USER_INFO = PROTOCOL + "/mapp/editMaUser.do"; //修改用户资料
    public static String API_Author_INFO = PROTOCOL + "/mapp/editWithCardMaUser.do"; //实名制用户认证
    /**
     * Shares its comment with API_GET_USER, but it is a separate path under /mapp rather than
     * /security.
     */
    public static String API_GET_USER_INFO = PROTOCOL + "/mapp/loadUserMaUser.do"; //获取用户信息
    public static String API_BIND_ACCOUNT = PROTOCOL + "/mapp/bindDjByMobileMaUser.do";//绑定党建人员信息
    public static String API_BIND_ACCOUNT_MINI_WX = PROTOCOL + "/mapp/bindByMobileMaUser.do";//关联现有账号
    public static String API_BIND_ACCOUNT_PARTY = PROTOCOL + "/mapp/bindPartyByMobileMaUser.do";//绑定后台人员

    public static String API_QUERY_WEATHER = PROTOCOL + "/inter/aliGpsStation.do";
    public static String API_SAVE_PRODUCE = PROTOCOL + "/base/callProcedureCmCustomCRUDAction.do";
    public static String API_NEWS_WX = PROTOCOL + "/mapp/getNewsMaUser.do";
    public static String API_PAGES_NEWS_WX = PROTOCOL + "/mapp/getPageNewsMaUser.do";
    public static String API_QUERY_INFO = PROTOCOL + "/mapp/queryInfoMaNotice.do";
    public static String API_CHECK_ONLINE_USER = PROTOCOL + "/security/checkMOnlinesUser.do";
    public static String API_LOGOUT = PROTOCOL + "/mapp/logoutMobApp.do"; //注销登录token


     //微信登录api
    public static String API_WECHAT_LOGIN = PROTOCOL + "/mapp/loginByWechatMobApp.do"; //微信登录
     public static String API_WECHAT_BIND = PROTOCOL + "/mapp/bindWechatMaUser.do"; //关联微信绑定已有账号
     public static String API_WECHAT_REGISTER = PROTOCOL + "/mapp/registerWechatMaUser.do"; //新增微信关联注册账号


    /**
     * A fixed external link, not built on PROTOCOL or WEB_URL_BASE, so changing either base leaves
     * it as is.
     */
    public static String API_NET_URL = "https://mp.weixin.qq.com/s/XNHRBemu-o2odLi5ZmEmqQ";

    //任务中心相关路由
    public static String WEB_URL_DDRW = WEB_URL_BASE + "/" + "newTaskList?"
            + "type=group&typeName=" + "%E7%9D%A3%E5%8A%9E%E4%BB%BB%E5%8A%A1";  //督办任务
    /**
     * These routes follow WEB_URL_BASE, which ends with '#', so each route lands in the URL
     * fragment, which is not sent to the server in the HTTP request. Each typeName value is
     * already percent-encoded, so encoding the whole string again would turn every % into %25.
     */
    public static String WEB_URL_WDPS = WEB_URL_BASE + "/" + "newTaskList?"
            + "type=check&typeName=" + "%E6%88%91%E7%9A%84%E5%AE%A1%E6%89%B9"; //我的审批
    public static String WEB_URL_XJZ = WEB_URL_BASE + "/" + "newTaskList?"
            + "type=newTip&typeName=" + "%E6%96%B0%E8%BF%9B%E5%B1%95";   //新进展
    /**
     * Shares the newLeadList route with WEB_URL_BMYB; the two differ in the typeName text and in
     * chkTypeCode, P here and Y there.
     */
    public static String WEB_URL_LDDB = WEB_URL_BASE + "/" + "newLeadList?"
            + "type=chkLeadTasks&typeName=" + "%E9%A2%86%E5%AF%BC%E7%9D%A3%E5%8A%9E&chkTypeCode=P";//领导督办
    public static String WEB_URL_BMYB = WEB_URL_BASE + "/" + "newLeadList?"
            + "type=chkLeadTasks&typeName=" + "%E9%83%A8%E9%97%A8%E9%98%85%E5%8A%9E&chkTypeCode=Y";//部门阅办

    //网格信访相关路由
    public static String WEB_URL_SBD = WEB_URL_BASE + "/" + "service?";    //社保点
    public static String WEB_URL_TJSQ = WEB_URL_BASE + "/" + "appeal?";	//提请诉求
    public static String WEB_URL_TSJY = WEB_URL_BASE + "/" + "complaint?";	//投诉建议
    public static String WEB_URL_HDBA = WEB_URL_BASE + "/" + "activity?";	//活动报名
    public static String WEB_URL_WDSQ = WEB_URL_BASE + "/" + "myAppeal?";	//我的诉求
    public static String WEB_URL_XQCX = WEB_URL_BASE + "/" + "schoolQuery?";	//学区查询
    public static String WEB_URL_QIYESUQIU = WEB_URL_BASE + "/" + "enterpriseIndex?";//企业诉求
    public static String WEB_URL_REGISTER_COMPANY_LIST = WEB_URL_BASE + "/" + "registCompanyList?";//加盟企业
    public static String WEB_URL_SUPPORT_ORG_LIST = WEB_URL_BASE + "/" + "supportOrganizationList?";//服务组织
    public static String WEB_URL_QYZC = WEB_URL_BASE + "/" + "register?";	//企业注册


    //首页组件相关路由
    public static String WEB_URL_HOME = WEB_URL_BASE + "/" + "attendanceTabbar/a_home?map=true&";
    /**
     * A full link rather than a route on WEB_URL_BASE, so changing the base does not affect it;
     * its query carries the same navigationBar=true pair held in CODE.CODE_NAVIGATION.
     */
    public static String WEB_URL_CHELAILE = "https://web.chelaile.net.cn/ch5/index.html?src=wechat_example_city&showHeader=1&navigationBar=true&showHomeBack=0&showTopLogo=1&hideFooter=1&showWxmpFooter=0&hideCity=0&switchCity=0&showAllCity=0&showFav=0&showLineReview=0&showFrontLoading=0&topLogoUnredirect=1&supportSubway=0&homePage=linearound&homePagetitle=%E8%BD%A6%E6%9D%A5%E4%BA%86&cityId=107&cityName=%E7%9B%98%E9%94%A6&noCheckCity=1&utm_source=wechat_example_city&utm_medium=entrance";


    //小程序跳转相关
    public static String ALIPAY_MINI_SHJF = "https://ds.alipay.com/?scheme=alipays://platformapi/startapp?appId=YOUR_SHJF_APP_ID";

    /**
     * Same deep-link form as ALIPAY_MINI_SHJF, differing only in the appId value.
     */
    public static String ALIPAY_MINI_JG123 = "https://ds.alipay.com/?scheme=alipays://platformapi/startapp?appId=YOUR_JG123_APP_ID";

}
