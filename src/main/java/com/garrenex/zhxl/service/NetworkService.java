/*
 * Declares the server's HTTP endpoints as a Retrofit interface: each method maps to one path
 * relative to the Retrofit base URL, and its return type tells Retrofit how to deliver the parsed
 * reply. Most calls post a Gson JsonObject as a JSON body or send form fields, and expect a
 * response bean. The return types mix RxJava 2 Observable and Single (io.reactivex) with RxJava 1
 * Single (rx). The Retrofit instance that creates this interface therefore needs call adapters for
 * both RxJava versions and a Gson converter. Calls run only when their returned stream is
 * subscribed.
 */
package com.garrenex.zhxl.service;

import com.google.gson.JsonObject;
import com.garrenex.zhxl.constants.ResponseResult;
import com.garrenex.zhxl.entity.ComQuaListBean;
import com.garrenex.zhxl.entity.DeliverResultBean;
import com.garrenex.zhxl.entity.EnterpriseInfoBean;
import com.garrenex.zhxl.entity.JobInfoBean;
import com.garrenex.zhxl.entity.RecruitPositionListBean;
import com.garrenex.zhxl.entity.ResumeBaseInfoBean;
import com.garrenex.zhxl.entity.ResumeEducationListBean;
import com.garrenex.zhxl.entity.ResumeIntentionListBean;
import com.garrenex.zhxl.entity.ResumeTrainListBean;
import com.garrenex.zhxl.entity.ResumeWorkListBean;
import com.garrenex.zhxl.entity.ResumesBean;
import com.garrenex.zhxl.entity.SelectListBean;
import com.garrenex.zhxl.entity.response.BannersBean;
import com.garrenex.zhxl.entity.response.ChatInfoResponse;
import com.garrenex.zhxl.entity.response.CopyrightResponse;
import com.garrenex.zhxl.entity.response.FinanceResponse;
import com.garrenex.zhxl.entity.response.LhwbUrlResponse;
import com.garrenex.zhxl.entity.response.NewModuleBean;
import com.garrenex.zhxl.entity.response.NewModuleResponse;
import com.garrenex.zhxl.entity.response.NewNewsResponse;
import com.garrenex.zhxl.entity.response.NewsAdBean;
import com.garrenex.zhxl.entity.response.NewsTypeBean;
import com.garrenex.zhxl.entity.response.OABindAccountResult;
import com.garrenex.zhxl.entity.response.OABindResponse;
import com.garrenex.zhxl.entity.response.OALoginNowResult;
import com.garrenex.zhxl.entity.response.OALoginResult;
import com.garrenex.zhxl.entity.response.PjrbUrlResponse;
import com.garrenex.zhxl.entity.response.SaveModuleBean;
import com.garrenex.zhxl.entity.response.TTNewsBean;
import com.garrenex.zhxl.entity.response.VersionResponse;
import com.garrenex.zhxl.entity.response.WeatherResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Single;

public interface NetworkService {

    @POST("app/banner/getBannerListPage.html")
    Observable<BannersBean> getBannerList(@Body JsonObject object);

    /**
     * The news endpoints from here to getGJNews take the same JSON body and return the same
     * NewNewsResponse; they differ only in path.
     */
    @POST("app/news/getNewsList.html")
    Observable<NewNewsResponse> getNewsList(@Body JsonObject object);

    @POST("app/news/getNewsXlywList.html")
    Observable<NewNewsResponse> getXLYWNews(@Body JsonObject object);

    @POST("app/news/getNewsXlzxList.html")
    Observable<NewNewsResponse> getXLZXNews(@Body JsonObject object);

    @POST("app/news/getNewsGnxwList.html")
    Observable<NewNewsResponse> getCNNews(@Body JsonObject object);
    @POST("app/news/getNewsGjxwList.html")
    Observable<NewNewsResponse> getGJNews(@Body JsonObject object);


    /**
     * The trailing question mark adds an empty query string to the path.
     */
    @POST("app/channel/getHomePageChannelList.html?")
    Observable<NewModuleBean> getZwList(@Body JsonObject object);

    /**
     * The calls to 308 come in pairs per service group (BMFW, ZWBG): a user's saved channel
     * selection and that user's home-page channel list, both parsed as NewModuleBean.
     */
    @POST("app/channelappuser/getChannelAppUserBMFW.html")
    Observable<NewModuleBean> getCitizenSelectedService(@Body JsonObject object);

    @POST("app/channelappuser/getHomePageBmfwChannelListByUserId.html")
    Observable<NewModuleBean> getHomePageBmfwChannelListByUserId(@Body JsonObject object);

    @POST("app/channelappuser/getChannelAppUserZWBG.html")
    Observable<NewModuleBean> getGoverSelectedService(@Body JsonObject object);

    @POST("app/channelappuser/getHomePageZwbgChannelListByUserId.html")
    Observable<NewModuleBean> getHomePageZwbgChannelListByUserId(@Body JsonObject object);

    /**
     * Returns the child channels of the parent channel named in the JSON body.
     */
    @POST("app/channel/getSubChannelListByParentId.html")
    Observable<NewModuleBean> getSubModuleByParent(@Body JsonObject object);

    /**
     * The GET endpoints here take no parameters; each reply is parsed straight into its response
     * type.
     */
    @GET("app/weather/getWeather.html")
    Observable<WeatherResponse> getWeather();

    @GET("app/finance/getFinanceInfo.html")
    Observable<FinanceResponse> getFinance();

    @GET("app/sysparam/getBqxx.html")
    Observable<CopyrightResponse> getBqxx();

    /**
     * The path is under client/ with a .do suffix, unlike the app/ paths elsewhere; the reply is
     * delivered as one RxJava 2 Single value or an error.
     */
    @POST("client/getEnterpriseInfo.do?")
    io.reactivex.Single<NewModuleBean> savePicData(@Body JsonObject object);

    /**
     * 获取新闻分类列表
     */
    @GET("app/news/getNewsTypeList.html")
    Observable<NewsTypeBean> getNewsTypeList();

    @FormUrlEncoded
    @POST("app/sysparam/getItemList.html?")
    Single<ResponseResult<SelectListBean>> getSelectList(@Field("pcode") String pcode, @Field("is_show_all") String isShowAll);

    @POST("app/adinfo/getAdInfoListPage.html")
    Observable<NewsAdBean> getNewsAds(@Body JsonObject object);

    @FormUrlEncoded
    @POST("app/job/getJobListPage.html?")
    Single<ResponseResult<RecruitPositionListBean>> getJobList(@FieldMap Map<String, String> params);

    /**
     * Form field names here are upper case, as the server reads them; the job id goes in ID.
     */
    @FormUrlEncoded
    @POST("app/job/getJobById.html")
    Single<ResponseResult<JobInfoBean>> getJobInfoById(@Field("ID") String jobId);

    /**
     * Links a job and a user by sending JOB_ID and APPUSER_ID; the reply is wrapped in
     * ResponseResult like the other form endpoints.
     */
    @FormUrlEncoded
    @POST("app/jobsend/insertJobSend.html?")
    Single<ResponseResult<DeliverResultBean>> deliverResume(@Field("JOB_ID") String jobId, @Field("APPUSER_ID") String userId);

    @FormUrlEncoded
    @POST("app/resume/getResumeListPage.html")
    Single<ResponseResult<ResumesBean>> getResumeList(@FieldMap Map<String, String> params);

    /**
     * The resume calls from here to getJobIntentList each load one section of a resume: the base
     * record by ID, the others as lists keyed by RESUME_ID.
     */
    @FormUrlEncoded
    @POST("app/resume/getResumeById.html")
    Single<ResponseResult<ResumeBaseInfoBean>> getResumeBaseInfoById(@Field("ID") String resumeId);

    @FormUrlEncoded
    @POST("app/resumeeducation/getResumeEducationList.html")
    Single<ResponseResult<ResumeEducationListBean>> getResumeEducationList(@Field("RESUME_ID") String resumeId);

    @FormUrlEncoded
    @POST("app/resumework/getResumeWorkList.html")
    Single<ResponseResult<ResumeWorkListBean>> getResumeWorkList(@Field("RESUME_ID") String resumeId);

    @FormUrlEncoded
    @POST("app/resumetraining/getResumeTrainingList.html")
    Single<ResponseResult<ResumeTrainListBean>> getResumeTrainingList(@Field("RESUME_ID") String resumeId);

    @FormUrlEncoded
    @POST("app/resumeintention/getResumeIntentionList.html")
    Single<ResponseResult<ResumeIntentionListBean>> getJobIntentList(@Field("RESUME_ID") String resumeId);

    /**
     * Both enterprise calls take an enterprise id, sent as ENTERPRISE_ID for the qualification
     * list and as ID for the base record.
     */
    @FormUrlEncoded
    @POST("app/enterprisequa/getEnterpriseQuaList.html")
    Single<ResponseResult<ComQuaListBean>> getComQuaListById(@Field("ENTERPRISE_ID") String enterpriseId);

    @FormUrlEncoded
    @POST("app/enterprise/getEnterpriseById.html")
    Single<ResponseResult<EnterpriseInfoBean>> getEnterpriseInfoById(@Field("ID") String plantId);

    /**
     * Save counterparts of the selection queries above; each returns one SaveModuleBean through an
     * RxJava 2 Single.
     */
    @POST("app/channelappuser/saveChannelAppUserBMFW.html")
    io.reactivex.Single<SaveModuleBean> saveCitizenSelectedService(@Body JsonObject body);

    @POST("app/channelappuser/saveChannelAppUserZWBG.html")
    io.reactivex.Single<SaveModuleBean> saveGoverSelectedService(@Body JsonObject body);

    @POST("app/channelappuser/saveChannelAppUser.html?")
    io.reactivex.Single<SaveModuleBean> saveSelectedService(@Body JsonObject body);

    /**
     * The JSON body carries whatever the server needs to pick the newest version; the reply is a
     * VersionResponse.
     */
    @POST("app/sysparam/getNewestVersion_new.html")
    Observable<VersionResponse> getNewestVersion(@Body JsonObject object);

    @POST("app/sysparam/getSysParam_NEW.html")
    io.reactivex.Single<ChatInfoResponse> getChatInfo(@Body JsonObject object);


    /**
     * The OA calls here and from oaLogin to unbindAccount all post a JSON body under app/oabind/.
     */
    @POST("app/oabind/getBindStatus.html")
    Observable<OABindResponse> getBindStatus(@Body JsonObject object);

    @GET("app/sysparam/getLhwbUrl.html")
    Observable<LhwbUrlResponse> getLhwbUrl();

    @GET("app/sysparam/getPjrbUrl.html")
    Observable<PjrbUrlResponse> getPjrbUrl();

    /**
     * One-shot fetch delivered as an RxJava 2 Single.
     */
    @GET("app/news/getNewsTTxw.html")
    io.reactivex.Single<TTNewsBean> getTTNews();

    /*获取项目列表*/
    @POST("app/sysparam/getItemList.html?")
    Observable<NewModuleResponse> getItemList(@Body JsonObject object);
    /*获取用户登录邮箱链接*/
    @POST("app/oabind/getOALoginLink.html")
    Observable<OALoginResult> oaLogin(@Body JsonObject object);
    /*登录邮箱*/
    @POST("app/oabind/loginOA.html")
    Observable<OALoginNowResult> loginNow(@Body JsonObject object);
    /*绑定邮箱账号*/
    @POST("app/oabind/bindOA.html")
    Observable<OABindAccountResult> bindAccount(@Body JsonObject object);
    /*解绑邮箱账号*/
    @POST("app/oabind/deBindOA.html")
    Observable<OABindAccountResult> unbindAccount(@Body JsonObject object);
}
