/*
 * Declares the app's HTTP calls for Retrofit. Each method pairs a path under api/ with a verb, and
 * its parameters become query strings, a request body or multipart parts. Every call returns an
 * RxJava 1 Observable, so nothing is sent until something subscribes, and each new subscription
 * sends the request again. Most replies come wrapped in BaseBeans with a typed payload, some
 * decode straight into a bean, and a raw BaseBeans leaves the payload untyped. Many reads have a
 * Rectify twin on its own path, and several get/submit pairs share one bean type, so a fetched
 * model can be posted back.
 */
package com.obbetia.work.http;

import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.work.bean.AcceptanceCheckDetailResponseBean;
import com.obbetia.work.bean.AgentContactResponse;
import com.obbetia.work.bean.AgentInfoBean;
import com.obbetia.work.bean.BasicInstallBean;
import com.obbetia.work.bean.BoxBean;
import com.obbetia.work.bean.BupColorbondResponseBean;
import com.obbetia.work.bean.BupOthersResponseBean;
import com.obbetia.work.bean.BupSecurityResponseBean;
import com.obbetia.work.bean.BupWaterproofResponseBean;
import com.obbetia.work.bean.ChangeOrderBean;
import com.obbetia.work.bean.ComponentInstallBean;
import com.obbetia.work.bean.ConstructionInfo;
import com.obbetia.work.bean.DicInfo;
import com.obbetia.work.bean.FaceResultBean;
import com.obbetia.work.bean.GetPolicy;
import com.obbetia.work.bean.GroundBean;
import com.obbetia.work.bean.HouseAroundDianbiaoBean;
import com.obbetia.work.bean.HouseAroundInfoBean;
import com.obbetia.work.bean.HouseBaseInfoBean;
import com.obbetia.work.bean.KanceDesignPicBean;
import com.obbetia.work.bean.KanceDesignPicInfoBean;
import com.obbetia.work.bean.KanceOtherPicInfoBean;
import com.obbetia.work.bean.MainHouseBaseInfoBean;
import com.obbetia.work.bean.Order;
import com.obbetia.work.bean.OrderListBean;
import com.obbetia.work.bean.OrderStateBean;
import com.obbetia.work.bean.PagesBean;
import com.obbetia.work.bean.PicBean;
import com.obbetia.work.bean.PointResponseBean;
import com.obbetia.work.bean.PowerRetifyBean;
import com.obbetia.work.bean.PowerStationDataInfoBean;
import com.obbetia.work.bean.ScanNumBean;
import com.obbetia.work.bean.SendSMSBean;
import com.obbetia.work.bean.SignPeopleListBean;
import com.obbetia.work.bean.SurveyHouseBaseInfoRequestBean;
import com.obbetia.work.bean.SurveyOtherContentBean;
import com.obbetia.work.bean.TimeOutOrderDetailBean;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.bean.VersionBean;
import com.obbetia.work.bean.ViewDesignDrawingsResponseBean;
import com.obbetia.work.bean.WirecableBean;
import com.obbetia.work.bean.WorkProgress;
import com.obbetia.work.bean.WorkResProgress;
import com.obbetia.work.bean.ZAWDeatilBean;
import com.obbetia.work.ui.acceptance.bean.AbnormalDetailBean;
import com.obbetia.work.ui.acceptance.bean.AcceptanceCheckBean;
import com.obbetia.work.ui.acceptance.bean.AcceptanceCheckReqBean;
import com.obbetia.work.ui.acceptance.bean.AcceptanceChooseAgentBean;
import com.obbetia.work.ui.acceptance.bean.AcceptanceOrderBean;
import com.obbetia.work.ui.acceptance.bean.AcceptanceProvinceOrderBean;
import com.obbetia.work.ui.acceptance.bean.AcceptanceQuitAgentBean;
import com.obbetia.work.ui.acceptance.bean.AcceptanceSearchBean;
import com.obbetia.work.ui.acceptance.bean.AcceptanceTaskInfoBean;
import com.obbetia.work.ui.acceptance.bean.AuditConfirmationBrvshBean;
import com.obbetia.work.ui.acceptance.bean.MeterDetailBean;
import com.obbetia.work.ui.acceptance.bean.ProblemSubmitList;
import com.obbetia.work.ui.acceptance.bean.RectificationOrderBean;
import com.obbetia.work.ui.acceptance.bean.ScanCheckBean;
import com.obbetia.work.ui.acceptance.bean.SendScanBean;
import com.obbetia.work.ui.grid_connection.model.GridAgreementResponseBean;
import com.obbetia.work.ui.grid_connection.model.GridRecordResponseBean;
import com.obbetia.work.ui.grid_connection.model.GridRectifyAddressInfoResponseBean;
import com.obbetia.work.ui.grid_connection.model.GridRectifyHouseInfoResponseBean;
import com.obbetia.work.ui.grid_connection.model.GridResponseBean;
import com.obbetia.work.ui.grid_connection.model.GridSceneResponseBean;
import com.obbetia.work.ui.grid_connection.model.GridServicesResponseBean;
import com.obbetia.work.ui.info_change.bean.ConstProcessRectifyResponse;
import com.obbetia.work.ui.info_change.bean.ConstructionProcessResponseBean;
import com.obbetia.work.ui.info_change.bean.GridInfoChangeResponse;
import com.obbetia.work.ui.info_change.bean.OtherPicConfigInfoResponseBean;
import com.obbetia.work.ui.info_change.bean.SnInfoResponseBean;
import com.obbetia.work.ui.insurance.bean.InsuranceClaimsBean;
import com.obbetia.work.ui.insurance.bean.InsuranceClaimsDetailBean;
import com.obbetia.work.ui.login.bean.FindPwdResultBean;
import com.obbetia.work.ui.login.bean.LoginBean;
import com.obbetia.work.ui.login.bean.PicCodeBean;
import com.obbetia.work.ui.login.bean.RegistBean;
import com.obbetia.work.ui.login.bean.Userinfo;
import com.obbetia.work.ui.logistics.bean.LogisticsOrderBean;
import com.obbetia.work.ui.logistics.bean.LogisticsSendContractBean;
import com.obbetia.work.ui.logistics.bean.LogisticsSeparateUploadBean;
import com.obbetia.work.ui.logistics.bean.LogisticsSkuDetailBean;
import com.obbetia.work.ui.logistics.bean.LogisticsSkuListBean;
import com.obbetia.work.ui.logistics.bean.LogisticsVerifyListBean;
import com.obbetia.work.ui.logistics.bean.LogisticsWarehouseBean;
import com.obbetia.work.ui.logistics.bean.LogisticsWarehouseRelevanceBean;
import com.obbetia.work.ui.logistics.bean.SSQBean;
import com.obbetia.work.ui.logistics.ssq.SSQAccountInfo;
import com.obbetia.work.ui.material_verification.bean.LogisticsInputRequestBean;
import com.obbetia.work.ui.material_verification.bean.MaterialVerificationDatasRequestBean;
import com.obbetia.work.ui.material_verification.bean.MaterialVerificationDetailRequestBean;
import com.obbetia.work.ui.material_verification.bean.MaterialVerificationListContainerBean;
import com.obbetia.work.ui.material_verification.bean.MaterialVerificationRequestBean;
import com.obbetia.work.ui.material_verification.bean.MaterialVerificationSearchBean;
import com.obbetia.work.ui.material_verification.bean.MaterialVerificationSearchRequestBean;
import com.obbetia.work.ui.material_verification.bean.VerificationDetailBean;
import com.obbetia.work.ui.material_verification.bean.VerificationReturnAddressBean;
import com.obbetia.work.ui.my.bean.AgentListBean;
import com.obbetia.work.ui.my.bean.ChangeOrderInfoBean;
import com.obbetia.work.ui.my.bean.ChangeOrderInfoDetailBean;
import com.obbetia.work.ui.my.bean.ChangeOrderInfoScreenBean;
import com.obbetia.work.ui.operation.bean.BindDevopsCompanyBean;
import com.obbetia.work.ui.operation.bean.DevOpsMaterialsEntity;
import com.obbetia.work.ui.operation.bean.DeviceBean;
import com.obbetia.work.ui.operation.bean.FaultCauseResponseBean;
import com.obbetia.work.ui.operation.bean.HandleInfoAssistBean;
import com.obbetia.work.ui.operation.bean.HandleInfoBean;
import com.obbetia.work.ui.operation.bean.HandleSolutionConfigBean;
import com.obbetia.work.ui.operation.bean.HomeOverdueOrderBean;
import com.obbetia.work.ui.operation.bean.MaterialReceiveDetailBean;
import com.obbetia.work.ui.operation.bean.OnSiteInspectionDetailRequestBean;
import com.obbetia.work.ui.operation.bean.OnSiteInspectionDetailResponseBean;
import com.obbetia.work.ui.operation.bean.OnSiteInspectionRequestBean;
import com.obbetia.work.ui.operation.bean.OnSiteInspectionResponseBean;
import com.obbetia.work.ui.operation.bean.OperationFeedbackHistoryBean;
import com.obbetia.work.ui.operation.bean.OperationOrderCountBean;
import com.obbetia.work.ui.operation.bean.OperationOrderListBean;
import com.obbetia.work.ui.operation.bean.OperationSearchBean;
import com.obbetia.work.ui.operation.bean.PatrolDamageInfo;
import com.obbetia.work.ui.operation.bean.PatrolListBean;
import com.obbetia.work.ui.operation.bean.PatrolOrderExpandDetailBean;
import com.obbetia.work.ui.operation.bean.PatrolPagesBean;
import com.obbetia.work.ui.operation.bean.PowerStationBaseInfoBean;
import com.obbetia.work.ui.operation.bean.StationInfo;
import com.obbetia.work.ui.operation.bean.StationInfoBean;
import com.obbetia.work.ui.operation.bean.StationInverterInfo;
import com.obbetia.work.ui.operation.bean.StationInverterNumBean;
import com.obbetia.work.ui.operation.bean.SubmitDeviceCodeBean;
import com.obbetia.work.ui.operation.bean.SubmitElectricMeterBean;
import com.obbetia.work.ui.operation.bean.SubmitMaterBean;
import com.obbetia.work.ui.operation.bean.WoSolveReviewBean;
import com.obbetia.work.ui.order.bean.AddressBean;
import com.obbetia.work.ui.order.bean.HouseTopFaceBean;
import com.obbetia.work.ui.order.bean.HouseTopListInfoBean;
import com.obbetia.work.ui.order.bean.HouseTopPlatformBean;
import com.obbetia.work.ui.order.bean.HouseTopSlabBean;
import com.obbetia.work.ui.order.bean.HouseTopTileBean;
import com.obbetia.work.ui.order.bean.MessageBean;
import com.obbetia.work.ui.order.bean.OrderStatusBeans;
import com.obbetia.work.ui.order.bean.SurveyBuildBean;
import com.obbetia.work.ui.order.bean.UnReadResultBean;
import com.obbetia.work.ui.order.bean.WorkInsuranceInfo;
import com.obbetia.work.ui.order.bean.ZDWDetailBean;
import com.obbetia.work.ui.powerstation.bean.PowerStationBean;
import com.obbetia.work.ui.powerstation.bean.PowerStationPagesBean;
import com.obbetia.work.ui.powerstation.bean.PowerStationWarningBean;
import com.obbetia.work.ui.work.bean.ComponentLossBean;
import com.obbetia.work.ui.work.bean.DesignPaper;
import com.obbetia.work.ui.work.bean.FeedbackRecordListBean;
import com.obbetia.work.ui.work.bean.PowerDistributionInfo;
import com.obbetia.work.ui.work.bean.PowerDistributionItemInfo;
import com.obbetia.work.ui.work.bean.PowerDistributionNbqInfo;
import java.util.List;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The company's server API as Retrofit sees it: one method for each call that StringHttp makes.
 * Paths are relative to the root URL (BaseApplication.providerRootUrl); the backend stand-in in
 * stubs/ serves each of them.
 */
public interface CWApi {

    /**
     * The paths have no leading slash, so Retrofit appends them to the base URL's path. With a
     * base path ending in /svc/, this call goes to /svc/api/toGetLoginKey.
     */
    @GET("api/toGetLoginKey")
    Observable<BaseBeans<LoginBean>> toGetLoginKey();

    /**
     * The prebuilt RequestBody is sent as is, with the content type the caller gave it. The reply
     * reuses LoginBean, like toGetLoginKey.
     */
    @POST("api/toLogin")
    Observable<BaseBeans<LoginBean>> toLogin(@Body RequestBody requestBody);

    /**
     * Posts a caller-built body and decodes the reply as BaseBeans carrying a RegistBean.
     */
    @POST("api/toRegister")
    Observable<BaseBeans<RegistBean>> toRegister(@Body RequestBody requestBody);

    /**
     * Takes no parameters, so each subscription fetches a fresh PicCodeBean.
     */
    @GET("api/getVerifyCodeCalculate")
    Observable<BaseBeans<PicCodeBean>> getVerifyCodeCalculate();

    /**
     * The payload is typed as String, unlike most calls here, which return a bean.
     */
    @POST("api/toSendSmsCode")
    Observable<BaseBeans<String>> toSendSmsCode(@Body RequestBody requestBody);

    /**
     * Has the same body and String payload as toSendSmsCode, on its own path.
     */
    @POST("api/sendModifySmsCode")
    Observable<BaseBeans<String>> sendModifySmsCode(@Body RequestBody requestBody);

    /**
     * Posts a SendSMSBean, serialized by the converter set on the Retrofit instance. The raw
     * BaseBeans reply has no typed payload.
     */
    @POST("api/changePhone")
    Observable<BaseBeans> changePhone(@Body SendSMSBean model);

    /**
     * Posts a caller-built body, and the result decodes into FindPwdResultBean inside BaseBeans.
     */
    @POST("api/findPassword")
    Observable<BaseBeans<FindPwdResultBean>> findPassword(@Body RequestBody requestBody);

    /**
     * Retrofit omits a query parameter whose value is null, so a null orderGuid sends the request
     * with no orderGuid at all.
     */
    @GET("api/getPaperByOrderGuid")
    Observable<BaseBeans<ViewDesignDrawingsResponseBean>> getPaperByOrderGuid(@Query("orderGuid") String orderGuid);

    /**
     * Keyed by orderGuid, like getPaperByOrderGuid, but decodes into AgentContactResponse.
     */
    @GET("api/getAgentContact")
    Observable<BaseBeans<AgentContactResponse>> getAgentContact(@Query("orderGuid") String orderGuid);

    /**
     * A POST with only a query parameter: orderGuid travels in the URL and the body is empty.
     */
    @POST("api/confirmPaper")
    Observable<BaseBeans> confirmPaper(@Query("orderGuid") String orderGuid);

    /**
     * Posts a caller-built body, and only the BaseBeans status comes back.
     */
    @POST("api/uploadBroken")
    Observable<BaseBeans> uploadBroken(@Body RequestBody requestBody);

    /**
     * Rectify twin of getBupSupport, with the same key and ConstructionInfo result on a different
     * path.
     */
    @GET("api/getRectificationBupSupport")
    Observable<BaseBeans<ConstructionInfo>> getRectificationBupSupport(@Query("orderGuid") String orderGuid);

    /**
     * Read side of uploadSupport: it returns the ConstructionInfo type that uploadSupport posts.
     */
    @GET("api/getBupSupport")
    Observable<BaseBeans<ConstructionInfo>> getBupSupport(@Query("orderGuid") String orderGuid);

    /**
     * Takes the same ConstructionInfo type that getRectificationBupSupport returns.
     */
    @POST("api/uploadRectificationSupport")
    Observable<BaseBeans> uploadRectificationSupport(@Body ConstructionInfo supportBean);

    /**
     * Plain counterpart of uploadRectificationSupport, with an identical body type.
     */
    @POST("api/uploadSupport")
    Observable<BaseBeans> uploadSupport(@Body ConstructionInfo supportBean);

    /**
     * One of many orderGuid-keyed reads. A null guid drops the parameter rather than sending an
     * empty value.
     */
    @GET("api/getPoint")
    Observable<BaseBeans<PointResponseBean>> getPoint(@Query("orderGuid") String orderGuid);

    /**
     * Returns WorkProgress, while getNbqList on the same key returns WorkResProgress.
     */
    @GET("api/getProgress")
    Observable<BaseBeans<WorkProgress>> getProgress(@Query("orderGuid") String orderGuid);

    @GET("api/getNbqList")
    Observable<BaseBeans<WorkResProgress>> getNbqList(@Query("orderGuid") String orderGuid);

    /**
     * Rectify twin of getComponentInstall. Both yield the ComponentInstallBean that
     * commitRectifyBaseModule and commitBaseModule post.
     */
    @GET("api/getRectificationComponentInstall")
    Observable<BaseBeans<ComponentInstallBean>> getRectificationComponentInstall(@Query("orderGuid") String orderGuid);

    @GET("api/getComponentInstall")
    Observable<BaseBeans<ComponentInstallBean>> getComponentInstall(@Query("orderGuid") String orderGuid);

    @GET("api/getBupSnNum")
    Observable<BaseBeans<ScanNumBean>> getBupSnNum(@Query("orderGuid") String orderGuid);

    /**
     * Keyed by buprGuid rather than orderGuid, and decoded straight into DesignPaper with no
     * BaseBeans envelope.
     */
    @GET("api/getSkuList")
    Observable<DesignPaper> getSkuList(@Query("buprGuid") String buprGuid);

    /**
     * Has the same buprGuid key and bare DesignPaper reply as getSkuList, on a separate path.
     */
    @GET("api/getDesignDetailInfo")
    Observable<DesignPaper> getDesignDetailInfo(@Query("buprGuid") String buprGuid);

    /**
     * Rectify read of the ground data. Its GroundBean is the type bupGroundRectify posts.
     */
    @GET("api/getRectifyBupGround")
    Observable<BaseBeans<GroundBean>> getRectifyBupGround(@Query("orderGuid") String orderGuid);

    /**
     * Returns the GroundBean type that bupGround takes as its body.
     */
    @GET("api/getBupGround")
    Observable<BaseBeans<GroundBean>> getBupGround(@Query("orderGuid") String orderGuid);

    /**
     * Rectify read of the cable data. WirecableBean is also the body of bupCableRectify.
     */
    @GET("api/getRectifyBupCable")
    Observable<BaseBeans<WirecableBean>> getRectifyBupCable(@Query("orderGuid") String orderGuid);

    /**
     * Returns the WirecableBean type that bupCable posts back.
     */
    @GET("api/getBupCable")
    Observable<BaseBeans<WirecableBean>> getBupCable(@Query("orderGuid") String orderGuid);

    /**
     * Rectify twin of getBupBasic. Its result type matches the body of bupBasicRectififation.
     */
    @GET("api/getRectificationBupBasic")
    Observable<BaseBeans<BasicInstallBean>> getRectificationBupBasic(@Query("orderGuid") String orderGuid);

    /**
     * Returns the BasicInstallBean type that bupBasic posts.
     */
    @GET("api/getBupBasic")
    Observable<BaseBeans<BasicInstallBean>> getBupBasic(@Query("orderGuid") String orderGuid);

    /**
     * Keyed by buprGuid. getRectifyBuRealyPic returns the same PicBean but takes guid instead.
     */
    @GET("api/buRealyPic")
    Observable<BaseBeans<PicBean>> buRealyPic(@Query("buprGuid") String buprGuid);

    /**
     * Rectify read of the BoxBean type that rectifyBupIp posts.
     */
    @GET("api/getRectifyBupIp")
    Observable<BaseBeans<BoxBean>> getRectifyBupIp(@Query("orderGuid") String orderGuid);

    /**
     * Returns one BoxBean, while getBupIps on the same key returns a list of
     * PowerDistributionNbqInfo.
     */
    @GET("api/getBupIp")
    Observable<BaseBeans<BoxBean>> getBupIp(@Query("orderGuid") String orderGuid);

    /**
     * Posts a caller-built body, and the reply carries only a status.
     */
    @POST("api/workFinish")
    Observable<BaseBeans> workFinish(@Body RequestBody requestBody);

    /**
     * Serializes a ComponentInstallBean, the type the component install reads return.
     */
    @POST("api/commitRectifyBaseModule")
    Observable<BaseBeans> commitRectifyBaseModule(@Body ComponentInstallBean data);

    /**
     * Plain twin of commitRectifyBaseModule, with the same ComponentInstallBean body.
     */
    @POST("api/commitBaseModule")
    Observable<BaseBeans> commitBaseModule(@Body ComponentInstallBean data);

    /**
     * Each write below posts the same bean type its read returns, and each Rectify write sits just
     * before its plain twin.
     */
    @POST("api/bupGroundRectify")
    Observable<BaseBeans> bupGroundRectify(@Body GroundBean data);

    @POST("api/bupGround")
    Observable<BaseBeans> bupGround(@Body GroundBean data);

    @POST("api/bupCableRectify")
    Observable<BaseBeans> bupCableRectify(@Body WirecableBean bupCable);

    @POST("api/bupCable")
    Observable<BaseBeans> bupCable(@Body WirecableBean bupCable);

    @POST("api/bupBasicRectififation")
    Observable<BaseBeans> bupBasicRectififation(@Body BasicInstallBean basicInstallBean);

    @POST("api/bupBasic")
    Observable<BaseBeans> bupBasic(@Body BasicInstallBean basicInstallBean);

    /**
     * Unlike most posts here, the reply carries a List<String> payload.
     */
    @POST("api/buRealy")
    Observable<BaseBeans<List<String>>> buRealy(@Body RequestBody requestBody);

    @POST("api/rectifyBupIp")
    Observable<BaseBeans> rectifyBupIp(@Body BoxBean box);

    @POST("api/bupIp")
    Observable<BaseBeans> bupIp(@Body BoxBean box);

    /**
     * Plural form of getBupIp: a list of PowerDistributionNbqInfo under the same orderGuid key.
     */
    @GET("api/getBupIps")
    Observable<BaseBeans<List<PowerDistributionNbqInfo>>> getBupIps(@Query("orderGuid") String orderGuid);

    /**
     * This Rectify read returns a full PowerDistributionInfo, but rectifyBupPd posts only a
     * PowerDistributionItemInfo.
     */
    @GET("api/getRectifyBupPd")
    Observable<BaseBeans<PowerDistributionInfo>> getRectifyBupPd(@Query("orderGuid") String orderGuid);

    @GET("api/getBupPd")
    Observable<BaseBeans<PowerDistributionInfo>> getBupPd(@Query("orderGuid") String orderGuid);

    @POST("api/rectifyBupPd")
    Observable<BaseBeans> rectifyBupPd(@Body PowerDistributionItemInfo data);

    /**
     * Takes the whole PowerDistributionInfo, the type getBupPd returns.
     */
    @POST("api/bupPd")
    Observable<BaseBeans> bupPd(@Body PowerDistributionInfo model);

    /**
     * Bare ChangeOrderBean reply with no BaseBeans envelope. getGridRectify decodes into the same
     * type.
     */
    @GET("api/getRectifyBuild")
    Observable<ChangeOrderBean> getRectifyBuild(@Query("orderGuid") String orderGuid);

    /**
     * Bare SurveyBuildBean reply, keyed by orderGuid.
     */
    @GET("api/getSurveyRectifyBuild")
    Observable<SurveyBuildBean> getSurveyRectifyBuild(@Query("orderGuid") String orderGuid);

    @Multipart
    @POST("api/toUpdateFile")
    Observable<BaseBeans<UploadResultBean>> toUpdateFile(@Part MultipartBody.Part file, @Part("type") RequestBody type, @Part("name") RequestBody name);

    /**
     * Posts a caller-built body and gets a status-only reply.
     */
    @POST("api/toSubmitAuth")
    Observable<BaseBeans> toSubmitAuth(@Body RequestBody requestBody);

    /**
     * Fetches user info with a POST and a caller-built body rather than a GET.
     */
    @POST("api/getUserinfo")
    Observable<BaseBeans<Userinfo>> getUserinfo(@Body RequestBody requestBody);

    /**
     * Takes no parameters, so the POST goes out with an empty body.
     */
    @POST("api/toLoginOut")
    Observable<BaseBeans> toLoginOut();

    /**
     * Twin of toConfirmSurveyBuild. Both post a caller-built body and read only the status.
     */
    @POST("api/toConfirmBuild")
    Observable<BaseBeans> toConfirmBuild(@Body RequestBody requestBody);

    @POST("api/toConfirmSurveyBuild")
    Observable<BaseBeans> toConfirmSurveyBuild(@Body RequestBody requestBody);

    /**
     * Keyed by disid. The reply's AgentInfoBean is the same type that toBindAgent and toSign
     * return.
     */
    @GET("api/getServiceInfo")
    Observable<BaseBeans<AgentInfoBean>> getServiceInfo(@Query("disid") String disid);

    /**
     * A POST that carries disid and guid as query parameters and no body. Retrofit adds them in
     * parameter order.
     */
    @POST("api/toBindAgent")
    Observable<BaseBeans<AgentInfoBean>> toBindAgent(@Query("disid") String disid, @Query("guid") String guid);

    /**
     * Bare AgentListBean reply, with no envelope and no parameters.
     */
    @GET("api/getAgentList")
    Observable<AgentListBean> getAgentList();

    /**
     * The int type is written as its decimal text, so orderGuid g and type 2 give
     * ?orderGuid=g&type=2.
     */
    @GET("api/getSignList")
    Observable<SignPeopleListBean> getSignList(@Query("orderGuid") String orderGuid, @Query("type") int type);

    /**
     * Returns an AgentInfoBean, like toBindAgent, but takes a caller-built body.
     */
    @POST("api/toSign")
    Observable<BaseBeans<AgentInfoBean>> toSign(@Body RequestBody requestBody);

    /**
     * Paged list: PagesBean wraps a List<OrderListBean>, all inside BaseBeans.
     */
    @POST("api/getOrderList")
    Observable<BaseBeans<PagesBean<List<OrderListBean>>>> getOrderList(@Body RequestBody requestBody);

    /**
     * Both insurance calls post caller-built bodies, and only getWorkInsuredStatus returns a typed
     * WorkInsuranceInfo.
     */
    @POST("api/employerInsured")
    Observable<BaseBeans> employerInsured(@Body RequestBody requestBody);

    @POST("api/getWorkInsuredStatus")
    Observable<BaseBeans<WorkInsuranceInfo>> getWorkInsuredStatus(@Body RequestBody requestBody);

    /**
     * Bare VersionBean reply with no parameters, so each subscription asks the server again.
     */
    @GET("api/getVersion")
    Observable<VersionBean> getVersion();

    /**
     * Bare OrderStateBean, not wrapped in BaseBeans.
     */
    @GET("api/getOrderState")
    Observable<OrderStateBean> getOrderState(@Query("orderGuid") String orderGuid);

    /**
     * Keyed by srGuid, while its Rectify twin getRectifyHouseBaseInfo sends a parameter named
     * guid. Both decode into HouseBaseInfoBean.
     */
    @GET("api/getHouseBaseInfo")
    Observable<HouseBaseInfoBean> getHouseBaseInfo(@Query("srGuid") String srGuid);

    @GET("api/getRectifyHouseBaseInfo")
    Observable<HouseBaseInfoBean> getRectifyHouseBaseInfo(@Query("guid") String guid);

    /**
     * Both main-house reads take srGuid and return a bare MainHouseBaseInfoBean.
     */
    @GET("api/getMainHouseBaseInfo")
    Observable<MainHouseBaseInfoBean> getMainHouseBaseInfo(@Query("srGuid") String srGuid);

    @GET("api/getRectifyMainHouseBaseInfo")
    Observable<MainHouseBaseInfoBean> getRectifyMainHouseBaseInfo(@Query("srGuid") String srGuid);

    /**
     * Three reads share HouseAroundInfoBean and the orderGuid key: this one, getHouseTopZDWinfo
     * and getHouseTopPlatforminfo.
     */
    @GET("api/getHouseAroundInfo")
    Observable<HouseAroundInfoBean> getHouseAroundInfo(@Query("orderGuid") String orderGuid);

    @GET("api/getHouseTopZDWinfo")
    Observable<HouseAroundInfoBean> getHouseTopZDWinfo(@Query("orderGuid") String orderGuid);

    @GET("api/getHouseTopPlatforminfo")
    Observable<HouseAroundInfoBean> getHouseTopPlatforminfo(@Query("orderGuid") String orderGuid);

    /**
     * The plain read takes orderGuid but getRectifyDianbiaoInfo takes srGuid. Both are Strings, so
     * mixing the keys sends the wrong guid without any error.
     */
    @GET("api/getDianbiaoInfo")
    Observable<HouseAroundDianbiaoBean> getDianbiaoInfo(@Query("orderGuid") String orderGuid);

    @GET("api/getRectifyDianbiaoInfo")
    Observable<HouseAroundDianbiaoBean> getRectifyDianbiaoInfo(@Query("srGuid") String srGuid);

    /**
     * Same orderGuid/srGuid split as the Dianbiao pair, with bare ZAWDeatilBean replies.
     */
    @GET("api/getZAWInfo")
    Observable<ZAWDeatilBean> getZAWInfo(@Query("orderGuid") String orderGuid);

    @GET("api/getRectifyZAWInfo")
    Observable<ZAWDeatilBean> getRectifyZAWInfo(@Query("srGuid") String srGuid);

    /**
     * Takes orderGuid here and srGuid in getRectifyZDWInfo. Both return a bare ZDWDetailBean.
     */
    @GET("api/getZDWInfo")
    Observable<ZDWDetailBean> getZDWInfo(@Query("orderGuid") String orderGuid);

    @GET("api/getRectifyZDWInfo")
    Observable<ZDWDetailBean> getRectifyZDWInfo(@Query("srGuid") String srGuid);

    /**
     * Takes orderGuid here and srGuid in getRectifyPlatformInfo. Both return a bare
     * HouseTopPlatformBean.
     */
    @GET("api/getPlatformInfo")
    Observable<HouseTopPlatformBean> getPlatformInfo(@Query("orderGuid") String orderGuid);

    @GET("api/getRectifyPlatformInfo")
    Observable<HouseTopPlatformBean> getRectifyPlatformInfo(@Query("srGuid") String srGuid);

    /**
     * Its Rectify twin is named getRectifyHouseKanceDesignPicInfo and takes srGuid. Both return
     * KanceDesignPicInfoBean.
     */
    @GET("api/getKancePicInfo")
    Observable<KanceDesignPicInfoBean> getKancePicInfo(@Query("orderGuid") String orderGuid);

    @GET("api/getRectifyHouseKanceDesignPicInfo")
    Observable<KanceDesignPicInfoBean> getRectifyHouseKanceDesignPicInfo(@Query("srGuid") String srGuid);

    /**
     * Bare HouseTopListInfoBean reply keyed by orderGuid, with no Rectify twin in this interface.
     */
    @GET("api/getHouseTopInfo")
    Observable<HouseTopListInfoBean> getHouseTopInfo(@Query("orderGuid") String orderGuid);

    /**
     * Takes orderGuid here and srGuid in the Rectify twin. Both return a bare HouseTopFaceBean.
     */
    @GET("api/getHouseTopFaceInfo")
    Observable<HouseTopFaceBean> getHouseTopFaceInfo(@Query("orderGuid") String orderGuid);

    @GET("api/getRectifyHouseTopFaceInfo")
    Observable<HouseTopFaceBean> getRectifyHouseTopFaceInfo(@Query("srGuid") String srGuid);

    /**
     * Takes two query strings, cwGuid then orderGuid. The Rectify twin takes srGuid then cwGuid,
     * so the shared cwGuid sits in a different position in each.
     */
    @GET("api/getHouseSlabFaceInfo")
    Observable<HouseTopSlabBean> getHouseSlabFaceInfo(@Query("cwGuid") String cwGuid, @Query("orderGuid") String orderGuid);

    @GET("api/getRectifyHouseTopSlabInfo")
    Observable<HouseTopSlabBean> getRectifyHouseTopSlabInfo(@Query("srGuid") String srGuid, @Query("cwGuid") String cwGuid);

    /**
     * Takes orderGuid here and srGuid in getRectifyHouseTopTilenfo. Both return a bare
     * HouseTopTileBean.
     */
    @GET("api/getHouseTileFaceInfo")
    Observable<HouseTopTileBean> getHouseTileFaceInfo(@Query("orderGuid") String orderGuid);

    @GET("api/getRectifyHouseTopTilenfo")
    Observable<HouseTopTileBean> getRectifyHouseTopTilenfo(@Query("srGuid") String srGuid);

    /**
     * Keyed by srGuid. submitRetifyPowerInfo posts a caller-built body, not a PowerRetifyBean.
     */
    @GET("api/getRetifyPowerInfo")
    Observable<PowerRetifyBean> getRetifyPowerInfo(@Query("srGuid") String srGuid);

    @POST("api/submitRetifyPowerInfo")
    Observable<BaseBeans> submitRetifyPowerInfo(@Body RequestBody body);

    /**
     * Both face result reads take orderGuid and return a bare FaceResultBean. The submits that
     * follow take caller-built bodies.
     */
    @GET("api/getRetifyFaceResultInfo")
    Observable<FaceResultBean> getRetifyFaceResultInfo(@Query("orderGuid") String orderGuid);

    @GET("api/getFaceResultInfo")
    Observable<FaceResultBean> getFaceResultInfo(@Query("orderGuid") String orderGuid);

    @POST("api/submitRetifyFaceResult")
    Observable<BaseBeans> submitRetifyFaceResult(@Body RequestBody body);

    @POST("api/submitFaceResult")
    Observable<BaseBeans> submitFaceResult(@Body RequestBody body);

    /**
     * The only toSubmit call whose reply carries a typed payload, OrderStatusBeans.
     */
    @POST("api/toSubmitTakan")
    Observable<BaseBeans<OrderStatusBeans>> toSubmitTakan(@Body RequestBody body);

    /**
     * The plain and Rectify submits below for the Dianbiao, ZAW, ZDW and platform forms all use
     * caller-built bodies and return only a status.
     */
    @POST("api/toSubmitDianbiao")
    Observable<BaseBeans> toSubmitDianbiao(@Body RequestBody body);

    @POST("api/toSubmitRectifyDianbiao")
    Observable<BaseBeans> toSubmitRectifyDianbiao(@Body RequestBody body);

    @POST("api/toSubmitZAW")
    Observable<BaseBeans> toSubmitZAW(@Body RequestBody body);

    @POST("api/toSubmitRectifyZAWInfo")
    Observable<BaseBeans> toSubmitRectifyZAWInfo(@Body RequestBody body);

    @POST("api/toSubmitZDW")
    Observable<BaseBeans> toSubmitZDW(@Body RequestBody body);

    @POST("api/toSubmitRectifyZDWInfo")
    Observable<BaseBeans> toSubmitRectifyZDWInfo(@Body RequestBody body);

    @POST("api/toSubmitPlatform")
    Observable<BaseBeans> toSubmitPlatform(@Body RequestBody body);

    @POST("api/toSubmitRectifyPlatformInfo")
    Observable<BaseBeans> toSubmitRectifyPlatformInfo(@Body RequestBody body);

    /**
     * A POST with a caller-built body. The GetPolicy reply is bare, not enveloped.
     */
    @POST("api/getPolicy")
    Observable<GetPolicy> getPolicy(@Body RequestBody body);

    /**
     * The Rectify list is a GET by orderGuid, while getSnList is a POST with a body. Both yield a
     * List<String>.
     */
    @GET("api/getRectificationSnList")
    Observable<BaseBeans<List<String>>> getRectificationSnList(@Query("orderGuid") String orderGuid);

    @POST("api/getSnList")
    Observable<BaseBeans<List<String>>> getSnList(@Body RequestBody body);

    /**
     * deleteSn returns only a status, while addSn and updateSn return a List<String> payload.
     */
    @POST("api/deleteSn")
    Observable<BaseBeans> deleteSn(@Body RequestBody body);

    @POST("api/addSn")
    Observable<BaseBeans<List<String>>> addSn(@Body RequestBody body);

    /**
     * addFuwu and deleteFuwu both post caller-built bodies and read the status.
     */
    @POST("api/addFuwu")
    Observable<BaseBeans> addFuwu(@Body RequestBody body);

    @POST("api/deleteFuwu")
    Observable<BaseBeans> deleteFuwu(@Body RequestBody body);

    /**
     * The three deletes below are POSTs whose only input is orderGuid in the query, so the body is
     * empty.
     */
    @POST("api/deletePlatform")
    Observable<BaseBeans> deletePlatform(@Query("orderGuid") String orderGuid);

    @POST("api/deleteZDW")
    Observable<BaseBeans> deleteZDW(@Query("orderGuid") String orderGuid);

    @POST("api/deleteZAW")
    Observable<BaseBeans> deleteZAW(@Query("orderGuid") String orderGuid);

    @POST("api/updateSn")
    Observable<BaseBeans<List<String>>> updateSn(@Body RequestBody body);

    /**
     * The base info, Toplocal and TopTile submits take caller-built bodies, and each has a Rectify
     * twin on its own path.
     */
    @POST("api/toSubmitBaseInfo")
    Observable<BaseBeans> toSubmitBaseInfo(@Body RequestBody body);

    @POST("api/toSubmitRectifyBaseInfo")
    Observable<BaseBeans> toSubmitRectifyBaseInfo(@Body RequestBody body);

    @POST("api/toSubmitToplocal")
    Observable<BaseBeans> toSubmitToplocal(@Body RequestBody body);

    @POST("api/toSubmitRectifyToplocal")
    Observable<BaseBeans> toSubmitRectifyToplocal(@Body RequestBody body);

    /**
     * Takes the DataBean nested in the type that getHouseSlabFaceInfo and its Rectify twin return.
     */
    @POST("api/toSubmitRectifyTopSalb")
    Observable<BaseBeans> toSubmitRectifyTopSalb(@Body HouseTopSlabBean.DataBean bean);

    @POST("api/toSubmitTopSalb")
    Observable<BaseBeans> toSubmitTopSalb(@Body HouseTopSlabBean.DataBean bean);

    @POST("api/toSubmitTopTile")
    Observable<BaseBeans> toSubmitTopTile(@Body RequestBody body);

    @POST("api/toSubmitRectifyTopTile")
    Observable<BaseBeans> toSubmitRectifyTopTile(@Body RequestBody body);

    /**
     * Both main-house submits serialize a SurveyHouseBaseInfoRequestBean, not the
     * MainHouseBaseInfoBean the reads return.
     */
    @POST("api/toSubmitRectifyMainHouseBaseInfo")
    Observable<BaseBeans> toSubmitRectifyMainHouseBaseInfo(@Body SurveyHouseBaseInfoRequestBean bean);

    @POST("api/toSubmitMainHouseBaseInfo")
    Observable<BaseBeans> toSubmitMainHouseBaseInfo(@Body SurveyHouseBaseInfoRequestBean bean);

    /**
     * Overloaded: the same path is declared again below for a KanceDesignPicBean. Java picks the
     * method by argument type, so a RequestBody goes out raw and a bean goes through the
     * converter.
     */
    @POST("api/toSubmitRectifyTakanDesignPic")
    Observable<BaseBeans> toSubmitRectifyTakanDesignPic(@Body RequestBody body);

    /**
     * Overloaded with the KanceDesignPicBean version below, on the same path.
     */
    @POST("api/toSubmitTakanDesignPic")
    Observable<BaseBeans> toSubmitTakanDesignPic(@Body RequestBody body);

    /**
     * The other-pic submits take caller-built bodies. Only the design-pic pair has bean overloads.
     */
    @POST("api/toSubmitTakanOtherPic")
    Observable<BaseBeans> toSubmitTakanOtherPic(@Body RequestBody body);

    @POST("api/toSubmitRectifyTakanOtherPic")
    Observable<BaseBeans> toSubmitRectifyTakanOtherPic(@Body RequestBody body);

    /**
     * Bean overload: the converter serializes the KanceDesignPicBean, while the RequestBody
     * version sends bytes the caller has already encoded.
     */
    @POST("api/toSubmitTakanDesignPic")
    Observable<BaseBeans> toSubmitTakanDesignPic(@Body KanceDesignPicBean beans);

    @POST("api/toSubmitRectifyTakanDesignPic")
    Observable<BaseBeans> toSubmitRectifyTakanDesignPic(@Body KanceDesignPicBean beans);

    /**
     * Order submission posts a caller-built body and reads only the status.
     */
    @POST("api/toSubmitOrder")
    Observable<BaseBeans> toSubmitOrder(@Body RequestBody body);

    /**
     * The query parameter is named home, not orderGuid. getGridRecord uses the same name.
     */
    @GET("api/getOrderDetail")
    Observable<BaseBeans<Order>> getOrderDetail(@Query("home") String home);

    /**
     * Keyed by orderId, unlike the guid-named keys elsewhere. The Rectify twin takes srGuid, and
     * both return a bare KanceOtherPicInfoBean.
     */
    @GET("api/getOtherPicInfo")
    Observable<KanceOtherPicInfoBean> getOtherPicInfo(@Query("orderId") String orderId);

    @GET("api/getRectifyHouseKanceOtherPicInfo")
    Observable<KanceOtherPicInfoBean> getRectifyHouseKanceOtherPicInfo(@Query("srGuid") String srGuid);

    /**
     * Keyed by home, like getOrderDetail, and decodes into GridResponseBean.
     */
    @GET("api/getGridRecord")
    Observable<BaseBeans<GridResponseBean>> getGridRecord(@Query("home") String home);

    @POST("api/submitGridRecord")
    Observable<BaseBeans> submitGridRecord(@Body RequestBody body);

    /**
     * Grid record reads are keyed by grGuid, and the plain and Rectify versions both return
     * GridRecordResponseBean. Their edits post caller-built bodies.
     */
    @GET("api/getRectifyRecordInfo")
    Observable<BaseBeans<GridRecordResponseBean>> getRectifyRecordInfo(@Query("grGuid") String grGuid);

    @GET("api/getRecordInfo")
    Observable<BaseBeans<GridRecordResponseBean>> getRecordInfo(@Query("grGuid") String grGuid);

    @POST("api/editRectifyRecordInfo")
    Observable<BaseBeans> editRectifyRecordInfo(@Body RequestBody body);

    @POST("api/editRecordInfo")
    Observable<BaseBeans> editRecordInfo(@Body RequestBody body);

    /**
     * The scene reads return the GridSceneResponseBean that the two scene edits post back.
     */
    @GET("api/getRectifyGridSceneInfo")
    Observable<BaseBeans<GridSceneResponseBean>> getRectifyGridSceneInfo(@Query("orderGuid") String orderGuid);

    @GET("api/gridSceneInfo")
    Observable<BaseBeans<GridSceneResponseBean>> gridSceneInfo(@Query("orderGuid") String orderGuid);

    @POST("api/editRectifyGridSceneInfo")
    Observable<BaseBeans> editRectifyGridSceneInfo(@Body GridSceneResponseBean bean);

    @POST("api/editGridSceneInfo")
    Observable<BaseBeans> editGridSceneInfo(@Body GridSceneResponseBean bean);

    /**
     * The protocol reads return the GridAgreementResponseBean that the protocol edits take as
     * their body.
     */
    @GET("api/getRectifyGridProtocol")
    Observable<BaseBeans<GridAgreementResponseBean>> getRectifyGridProtocol(@Query("orderGuid") String orderGuid);

    @GET("api/getGridProtocol")
    Observable<BaseBeans<GridAgreementResponseBean>> getGridProtocol(@Query("orderGuid") String orderGuid);

    @POST("api/editRectifyGridProtocol")
    Observable<BaseBeans> editRectifyGridProtocol(@Body GridAgreementResponseBean responseBean);

    @POST("api/editGridProtocol")
    Observable<BaseBeans> editGridProtocol(@Body GridAgreementResponseBean responseBean);

    /**
     * Bare ChangeOrderBean, the same reply type as getRectifyBuild.
     */
    @GET("api/getGridRectify")
    Observable<ChangeOrderBean> getGridRectify(@Query("orderGuid") String orderGuid);

    @POST("api/submitGridRectify")
    Observable<BaseBeans> submitGridRectify(@Body RequestBody body);

    /**
     * The address and house reads below return typed beans, but their edits post caller-built
     * bodies rather than those beans.
     */
    @GET("api/getGridRectifyAddressInfo")
    Observable<BaseBeans<GridRectifyAddressInfoResponseBean>> getGridRectifyAddressInfo(@Query("orderGuid") String orderGuid);

    @POST("api/editGridRectifyAddressInfo")
    Observable<BaseBeans> editGridRectifyAddressInfo(@Body RequestBody body);

    @GET("api/getGridRectifyHouseInfo")
    Observable<BaseBeans<GridRectifyHouseInfoResponseBean>> getGridRectifyHouseInfo(@Query("orderGuid") String orderGuid);

    @POST("api/editGridRectifyHouseInfo")
    Observable<BaseBeans> editGridRectifyHouseInfo(@Body RequestBody body);

    /**
     * Fetches the message list with a POST and a body. The MessageBean reply is bare.
     */
    @POST("api/getMsgList")
    Observable<MessageBean> getMsgList(@Body RequestBody body);

    /**
     * A POST with guid in the query and no body. The reply decodes into AddressBean, the type the
     * area lookups use.
     */
    @POST("api/toReadMessage")
    Observable<AddressBean> toReadMessage(@Query("guid") String guid);

    /**
     * Takes no parameters; the payload is UnReadResultBean.
     */
    @GET("api/getMsgUnReadNum")
    Observable<BaseBeans<UnReadResultBean>> getMsgUnReadNum();

    /**
     * Each damaged and replaces SN check has an OfInfoChange twin on its own path. All of them
     * post caller-built bodies and read the status.
     */
    @POST("api/verifyDamagedSnOfInfoChange")
    Observable<BaseBeans> verifyDamagedSnOfInfoChange(@Body RequestBody requestBody);

    @POST("api/verifyDamagedSn")
    Observable<BaseBeans> verifyDamagedSn(@Body RequestBody requestBody);

    @POST("api/verifyReplacesSnOfInfoChange")
    Observable<BaseBeans> verifyReplacesSnOfInfoChange(@Body RequestBody requestBody);

    @POST("api/verifyReplacesSn")
    Observable<BaseBeans> verifyReplacesSn(@Body RequestBody requestBody);

    /**
     * The loss commits come in the same plain/OfInfoChange pair, and the record reads return
     * List<ComponentLossBean>.
     */
    @POST("api/commitComponentLossOfInfoChange")
    Observable<BaseBeans> commitComponentLossOfInfoChange(@Body RequestBody requestBody);

    @POST("api/commitComponentLoss")
    Observable<BaseBeans> commitComponentLoss(@Body RequestBody requestBody);

    @GET("api/getComponentLossRecordsOfInfoChange")
    Observable<BaseBeans<List<ComponentLossBean>>> getComponentLossRecordsOfInfoChange(@Query("orderGuid") String orderGuid);

    @GET("api/getComponentLossRecordData")
    Observable<BaseBeans<List<ComponentLossBean>>> getComponentLossRecordData(@Query("orderGuid") String orderGuid);

    @POST("api/changedSurveyType")
    Observable<BaseBeans> changedSurveyType(@Body RequestBody requestBody);

    /**
     * The area, town and village lookups take the parent node code and return AddressBean. A null
     * parentNode drops the parameter.
     */
    @GET("api/getArea")
    Observable<AddressBean> getArea(@Query("parentNode") String parentNode);

    @GET("api/getTown")
    Observable<AddressBean> getTown(@Query("parentNode") String parentNode);

    @GET("api/getVillage")
    Observable<AddressBean> getVillage(@Query("parentNode") String parentNode);

    /**
     * The getNew variants post a body instead of a parentNode query and return the same
     * AddressBean.
     */
    @POST("api/getNewArea")
    Observable<AddressBean> getNewArea(@Body RequestBody requestBody);

    @POST("api/getNewTown")
    Observable<AddressBean> getNewTown(@Body RequestBody requestBody);

    @POST("api/getNewVillage")
    Observable<AddressBean> getNewVillage(@Body RequestBody requestBody);

    /**
     * The Colorbond reads return the BupColorbondResponseBean that rectifyBupColorbond and
     * editBupColorbond post.
     */
    @GET("api/getRectifyBupColorbond")
    Observable<BaseBeans<BupColorbondResponseBean>> getRectifyBupColorbond(@Query("orderGuid") String orderGuid);

    @GET("api/getBupColorbond")
    Observable<BaseBeans<BupColorbondResponseBean>> getBupColorbond(@Query("orderGuid") String orderGuid);

    @POST("api/rectifyBupColorbond")
    Observable<BaseBeans> rectifyBupColorbond(@Body BupColorbondResponseBean model);

    @POST("api/editBupColorbond")
    Observable<BaseBeans> editBupColorbond(@Body BupColorbondResponseBean model);

    /**
     * The plain read is named getWaterproof. Both reads return the BupWaterproofResponseBean that
     * the two waterproof posts take.
     */
    @GET("api/getRectifyBupWaterproof")
    Observable<BaseBeans<BupWaterproofResponseBean>> getRectifyBupWaterproof(@Query("orderGuid") String orderGuid);

    @GET("api/getWaterproof")
    Observable<BaseBeans<BupWaterproofResponseBean>> getWaterproof(@Query("orderGuid") String orderGuid);

    @POST("api/rectifyBupWaterproof")
    Observable<BaseBeans> rectifyBupWaterproof(@Body BupWaterproofResponseBean reqBean);

    @POST("api/editBupWaterproof")
    Observable<BaseBeans> editBupWaterproof(@Body BupWaterproofResponseBean reqBean);

    /**
     * The plain read is getWorkSecurityDetail. The BupSecurityResponseBean it returns is the body
     * of both security posts.
     */
    @GET("api/getRectifyBupSecurity")
    Observable<BaseBeans<BupSecurityResponseBean>> getRectifyBupSecurity(@Query("orderGuid") String orderGuid);

    @GET("api/getWorkSecurityDetail")
    Observable<BaseBeans<BupSecurityResponseBean>> getWorkSecurityDetail(@Query("orderGuid") String orderGuid);

    @POST("api/rectifyBupSecurity")
    Observable<BaseBeans> rectifyBupSecurity(@Body BupSecurityResponseBean reqBean);

    @POST("api/editBupSecurity")
    Observable<BaseBeans> editBupSecurity(@Body BupSecurityResponseBean reqBean);

    /**
     * The Others reads and posts share BupOthersResponseBean in the same way.
     */
    @GET("api/getRectifyBupOthers")
    Observable<BaseBeans<BupOthersResponseBean>> getRectifyBupOthers(@Query("orderGuid") String orderGuid);

    @GET("api/getBupOthers")
    Observable<BaseBeans<BupOthersResponseBean>> getBupOthers(@Query("orderGuid") String orderGuid);

    @POST("api/rectifyBupOthers")
    Observable<BaseBeans> rectifyBupOthers(@Body BupOthersResponseBean reqBean);

    @POST("api/editBupOthers")
    Observable<BaseBeans> editBupOthers(@Body BupOthersResponseBean reqBean);

    /**
     * Takes no parameters; the payload is OperationOrderCountBean.
     */
    @GET("api/getTodoOrderCount")
    Observable<BaseBeans<OperationOrderCountBean>> getTodoOrderCount();

    /**
     * The bind call posts a caller-built body. getBindDevopsCompany and the search both return
     * BindDevopsCompanyBean.
     */
    @POST("api/bindDevopsCompany")
    Observable<BaseBeans> bindDevopsCompany(@Body RequestBody requestBody);

    @GET("api/getBindDevopsCompany")
    Observable<BaseBeans<BindDevopsCompanyBean>> getBindDevopsCompany();

    /**
     * searchName goes in the query. Retrofit URL-encodes it, so spaces and non-ASCII characters
     * are percent-encoded.
     */
    @GET("api/searchBindDevopsCompany")
    Observable<BaseBeans<BindDevopsCompanyBean>> searchBindDevopsCompany(@Query("searchName") String searchName);

    /**
     * Returns the same PatrolPagesBean list type as getEndWorkOrderList, but this call posts a
     * caller-built body while that one serializes an OperationSearchBean.
     */
    @POST("api/getWorkOrderList")
    Observable<BaseBeans<PatrolPagesBean<List<OperationOrderListBean>>>> getWorkOrderList(@Body RequestBody requestBody);

    @POST("api/getEndWorkOrderList")
    Observable<BaseBeans<PatrolPagesBean<List<OperationOrderListBean>>>> getEndWorkOrderList(@Body OperationSearchBean searchBean);

    /**
     * Receiving a work order posts a body and reads the status. getWorkOrderDetail uses the same
     * body style.
     */
    @POST("api/receiveWorkOrder")
    Observable<BaseBeans> receiveWorkOrder(@Body RequestBody requestBody);

    /**
     * The detail, handle records and assist detail calls all post caller-built bodies. The
     * detail's type nests ReasonReviewResDTO, which woReasonReview returns on its own.
     */
    @POST("api/getWorkOrderDetail")
    Observable<BaseBeans<TimeOutOrderDetailBean>> getWorkOrderDetail(@Body RequestBody requestBody);

    @POST("api/getWoHandleRecords")
    Observable<BaseBeans<List<HandleInfoBean>>> getWoHandleRecords(@Body RequestBody requestBody);

    @POST("api/getWoAssistDetail")
    Observable<BaseBeans<HandleInfoAssistBean>> getWoAssistDetail(@Body RequestBody requestBody);

    /**
     * Returns a list of PowerStationDataInfoBean from a caller-built body.
     */
    @POST("api/getOrderStationDataInfo")
    Observable<BaseBeans<List<PowerStationDataInfoBean>>> getOrderStationDataInfo(@Body RequestBody requestBody);

    /**
     * Uses PagesBean, not the PatrolPagesBean of the other work order lists.
     */
    @POST("api/getTimeoutOrderList")
    Observable<BaseBeans<PagesBean<List<OperationOrderListBean>>>> getTimeoutOrderList(@Body RequestBody requestBody);

    @POST("api/woReasonReview")
    Observable<BaseBeans<TimeOutOrderDetailBean.ReasonReviewResDTO>> woReasonReview(@Body RequestBody requestBody);

    /**
     * The confirm call posts a body and reads the status, while woReasonReview returns a typed
     * ReasonReviewResDTO.
     */
    @POST("api/woReasonConfirm")
    Observable<BaseBeans> woReasonConfirm(@Body RequestBody requestBody);

    /**
     * getSolutionConf returns one HandleSolutionConfigBean, and getSolutionByWcId returns a list
     * of them.
     */
    @POST("api/getSolutionConf")
    Observable<BaseBeans<HandleSolutionConfigBean>> getSolutionConf(@Body RequestBody requestBody);

    @POST("api/getSolutionByWcId")
    Observable<BaseBeans<List<HandleSolutionConfigBean>>> getSolutionByWcId(@Body RequestBody requestBody);

    /**
     * woSolveReview and getMaterialReceiveStatus both decode into WoSolveReviewBean.
     */
    @POST("api/woSolveReview")
    Observable<BaseBeans<WoSolveReviewBean>> woSolveReview(@Body RequestBody requestBody);

    @POST("api/getMaterialReceiveStatus")
    Observable<BaseBeans<WoSolveReviewBean>> getMaterialReceiveStatus(@Body RequestBody requestBody);

    /**
     * The handle and apply-convert posts read only the status.
     */
    @POST("api/toWorkOrderHandle")
    Observable<BaseBeans> toWorkOrderHandle(@Body RequestBody requestBody);

    @POST("api/toWorkOrderApplyConvert")
    Observable<BaseBeans> toWorkOrderApplyConvert(@Body RequestBody requestBody);

    /**
     * For grid other content, the plain read takes orderGuid and the Rectify read takes srGuid.
     * Both return a bare KanceOtherPicInfoBean, like getOtherPicInfo.
     */
    @GET("api/getGridOtherContentInfo")
    Observable<KanceOtherPicInfoBean> getGridOtherContentInfo(@Query("orderGuid") String orderGuid);

    @GET("api/getRectifyGridOtherContentInfo")
    Observable<KanceOtherPicInfoBean> getRectifyGridOtherContentInfo(@Query("srGuid") String srGuid);

    /**
     * Keyed by guid. commitGridServe posts the same GridServicesResponseBean back.
     */
    @GET("api/getGridServe")
    Observable<BaseBeans<GridServicesResponseBean>> getGridServe(@Query("guid") String guid);

    @POST("api/commitGridServe")
    Observable<BaseBeans> commitGridServe(@Body GridServicesResponseBean bean);

    /**
     * The read returns SurveyOtherContentBean, but the submit below posts a caller-built body.
     */
    @GET("api/getSurveyOtherInfo")
    Observable<BaseBeans<SurveyOtherContentBean>> getSurveyOtherInfo(@Query("orderGuid") String orderGuid);

    @POST("api/toSubmitSurveyOtherContent")
    Observable<BaseBeans> toSubmitSurveyOtherContent(@Body RequestBody requestBody);

    @POST("api/toSubmitGridOtherContent")
    Observable<BaseBeans> toSubmitGridOtherContent(@Body RequestBody param);

    @POST("api/toSubmitRectifyGridOtherContentInfo")
    Observable<BaseBeans> toSubmitRectifyGridOtherContentInfo(@Body RequestBody param);

    /**
     * The Rectify sign-pic post and rectifyBuReady both send caller-built bodies and read the
     * status.
     */
    @POST("api/toSubmitRectifySignPic")
    Observable<BaseBeans> toSubmitRectifySignPic(@Body RequestBody param);

    /**
     * Takes guid where buRealyPic takes buprGuid. Both return PicBean.
     */
    @GET("api/getRectifyBuRealyPic")
    Observable<BaseBeans<PicBean>> getRectifyBuRealyPic(@Query("guid") String guid);

    @POST("api/rectifyBuReady")
    Observable<BaseBeans> rectifyBuReady(@Body RequestBody param);

    /**
     * The payload is a bare list of PatrolListBean, with no paging wrapper.
     */
    @POST("api/retrieveOrder")
    Observable<BaseBeans<List<PatrolListBean>>> retrieveOrder(@Body RequestBody param);

    /**
     * The XJ and CJ expand details share the guid key and PatrolOrderExpandDetailBean.
     */
    @GET("api/getXJpatrolOrderExpandDetail")
    Observable<BaseBeans<PatrolOrderExpandDetailBean>> getXJpatrolOrderExpandDetail(@Query("guid") String guid);

    @GET("api/getCJpatrolOrderExpandDetail")
    Observable<BaseBeans<PatrolOrderExpandDetailBean>> getCJpatrolOrderExpandDetail(@Query("guid") String guid);

    /**
     * The patrol and check lists both post caller-built bodies and page with PatrolPagesBean.
     */
    @POST("api/getPatrolOrderList")
    Observable<BaseBeans<PatrolPagesBean<List<PatrolListBean>>>> getPatrolOrderList(@Body RequestBody param);

    @POST("api/getCheckOrderList")
    Observable<BaseBeans<PatrolPagesBean<List<PatrolListBean>>>> getCheckOrderList(@Body RequestBody param);

    /**
     * Both detail reads take guid and return OnSiteInspectionResponseBean.
     */
    @GET("api/getPatrolOrderDetail")
    Observable<BaseBeans<OnSiteInspectionResponseBean>> getPatrolOrderDetail(@Query("guid") String guid);

    @GET("api/getCheckOrderDetail")
    Observable<BaseBeans<OnSiteInspectionResponseBean>> getCheckOrderDetail(@Query("guid") String guid);

    @POST("api/roofUpSubmit")
    Observable<BaseBeans> roofUpSubmit(@Body RequestBody param);

    /**
     * Both commits are POSTs with guid in the query and an empty body.
     */
    @POST("api/commitPatrolOrderDetail")
    Observable<BaseBeans> commitPatrolOrderDetail(@Query("guid") String guid);

    @POST("api/commitCheckOrderDetail")
    Observable<BaseBeans> commitCheckOrderDetail(@Query("guid") String guid);

    /**
     * Each XJ/CJ pair below posts the same bean type to its own path: SubmitElectricMeterBean,
     * SubmitDeviceCodeBean and SubmitMaterBean.
     */
    @POST("api/toSubmitXJElectricMeter")
    Observable<BaseBeans> toSubmitXJElectricMeter(@Body SubmitElectricMeterBean model);

    @POST("api/toSubmitCJElectricMeter")
    Observable<BaseBeans> toSubmitCJElectricMeter(@Body SubmitElectricMeterBean model);

    /**
     * The damage lists are keyed by businessId and return the PatrolDamageInfo type that the two
     * damage submits post.
     */
    @GET("api/getDamageList")
    Observable<BaseBeans<List<PatrolDamageInfo>>> getDamageList(@Query("businessId") String businessId);

    @GET("api/getCheckDamageList")
    Observable<BaseBeans<List<PatrolDamageInfo>>> getCheckDamageList(@Query("businessId") String businessId);

    @POST("api/patrolDamageRecordSubmit")
    Observable<BaseBeans> patrolDamageRecordSubmit(@Body PatrolDamageInfo model);

    @POST("api/checkDamageRecordSubmit")
    Observable<BaseBeans> checkDamageRecordSubmit(@Body PatrolDamageInfo model);

    @POST("api/toSubmitXJDeviceCode")
    Observable<BaseBeans> toSubmitXJDeviceCode(@Body SubmitDeviceCodeBean body);

    @POST("api/toSubmitCJDeviceCode")
    Observable<BaseBeans> toSubmitCJDeviceCode(@Body SubmitDeviceCodeBean body);

    @POST("api/toSubmitXJMater")
    Observable<BaseBeans> toSubmitXJMater(@Body SubmitMaterBean body);

    @POST("api/toSubmitCJMater")
    Observable<BaseBeans> toSubmitCJMater(@Body SubmitMaterBean body);

    /**
     * startPatrol and startCheck are body-less POSTs that carry businessId in the query.
     */
    @POST("api/startPatrol")
    Observable<BaseBeans> startPatrol(@Query("businessId") String businessId);

    @POST("api/startCheck")
    Observable<BaseBeans> startCheck(@Query("businessId") String businessId);

    /**
     * The overdue lists page with PagesBean rather than PatrolPagesBean.
     */
    @POST("api/getOverduePatrolOrderList")
    Observable<BaseBeans<PagesBean<List<PatrolListBean>>>> getOverduePatrolOrderList(@Body RequestBody param);

    @POST("api/getOverdueCheckOrderList")
    Observable<BaseBeans<PagesBean<List<PatrolListBean>>>> getOverdueCheckOrderList(@Body RequestBody param);

    /**
     * Both content submits serialize OnSiteInspectionDetailRequestBean. The content reads post
     * OnSiteInspectionRequestBean and return lists of the detail response.
     */
    @POST("api/patrolOrderContentSubmit")
    Observable<BaseBeans> patrolOrderContentSubmit(@Body OnSiteInspectionDetailRequestBean body);

    @POST("api/checkOrderSubmit")
    Observable<BaseBeans> checkOrderSubmit(@Body OnSiteInspectionDetailRequestBean body);

    @POST("api/getPatrolOrderContent")
    Observable<BaseBeans<List<OnSiteInspectionDetailResponseBean>>> getPatrolOrderContent(@Body OnSiteInspectionRequestBean body);

    @POST("api/getCheckOrderContent")
    Observable<BaseBeans<List<OnSiteInspectionDetailResponseBean>>> getCheckOrderContent(@Body OnSiteInspectionRequestBean body);

    /**
     * Takes no parameters; the payload is HomeOverdueOrderBean.
     */
    @GET("api/getOverdueOrderList")
    Observable<BaseBeans<HomeOverdueOrderBean>> getOverdueOrderList();

    /**
     * An array query repeats the name for each element, so {"A", "B"} becomes
     * ?dicCodes=A&dicCodes=B, and an empty array adds nothing.
     */
    @GET("api/getDicInfoS")
    Observable<BaseBeans<List<DicInfo>>> getDicInfoS(@Query("dicCodes") String[] dicCodes);

    /**
     * Raw BaseBeans, so the payload is not typed.
     */
    @GET("api/getAcceptorUserInfo")
    Observable<BaseBeans> getAcceptorUserInfo();

    /**
     * Takes no parameters; the payload is AcceptanceTaskInfoBean.
     */
    @GET("api/getDepartTask")
    Observable<BaseBeans<AcceptanceTaskInfoBean>> getDepartTask();

    /**
     * The area tasks post a body and return AcceptanceProvinceOrderBean entries.
     * departDistrictTask takes districtCode and returns AcceptanceChooseAgentBean entries.
     */
    @POST("api/getDepartAreaTask")
    Observable<BaseBeans<List<AcceptanceProvinceOrderBean>>> getDepartAreaTask(@Body RequestBody param);

    @GET("api/departDistrictTask")
    Observable<BaseBeans<List<AcceptanceChooseAgentBean>>> departDistrictTask(@Query("districtCode") String districtCode);

    /**
     * The unreceived, received, finished, secede, devops and overdue lists all serialize an
     * AcceptanceSearchBean and page AcceptanceOrderBean rows.
     */
    @POST("api/getAcceptUnreceiveList")
    Observable<BaseBeans<PagesBean<List<AcceptanceOrderBean>>>> getAcceptUnreceiveList(@Body AcceptanceSearchBean model);

    @POST("api/getAcceptReceiveList")
    Observable<BaseBeans<PagesBean<List<AcceptanceOrderBean>>>> getAcceptReceiveList(@Body AcceptanceSearchBean model);

    /**
     * A body-less POST; guid travels in the query.
     */
    @POST("api/acceptReceive")
    Observable<BaseBeans> acceptReceive(@Query("guid") String guid);

    @POST("api/getFinishAcceptList")
    Observable<BaseBeans<PagesBean<List<AcceptanceOrderBean>>>> getFinishAcceptList(@Body AcceptanceSearchBean model);

    /**
     * Uses the same search bean, but the rows are AcceptanceQuitAgentBean.
     */
    @POST("api/getAcceptAgentList")
    Observable<BaseBeans<PagesBean<List<AcceptanceQuitAgentBean>>>> getAcceptAgentList(@Body AcceptanceSearchBean model);

    @POST("api/getAcceptSecedeList")
    Observable<BaseBeans<PagesBean<List<AcceptanceOrderBean>>>> getAcceptSecedeList(@Body AcceptanceSearchBean model);

    @POST("api/getDevopsAcceptList")
    Observable<BaseBeans<PagesBean<List<AcceptanceOrderBean>>>> getDevopsAcceptList(@Body AcceptanceSearchBean model);

    @POST("api/getOverdueAcceptList")
    Observable<BaseBeans<PagesBean<List<AcceptanceOrderBean>>>> getOverdueAcceptList(@Body AcceptanceSearchBean model);

    /**
     * Both rectify lists reuse AcceptanceSearchBean and page RectificationOrderBean rows.
     */
    @POST("api/getYwRectifyList")
    Observable<BaseBeans<PagesBean<List<RectificationOrderBean>>>> getYwRectifyList(@Body AcceptanceSearchBean model);

    @POST("api/getRectifyList")
    Observable<BaseBeans<PagesBean<List<RectificationOrderBean>>>> getRectifyList(@Body AcceptanceSearchBean model);

    /**
     * The three detail reads take guid and return AcceptanceCheckDetailResponseBean. Its nested
     * ContentResponse type is what the catalogue reads return as lists.
     */
    @GET("api/getRectifyAcceptDetail")
    Observable<BaseBeans<AcceptanceCheckDetailResponseBean>> getRectifyAcceptDetail(@Query("guid") String guid);

    @GET("api/getDevOpsAcceptDetail")
    Observable<BaseBeans<AcceptanceCheckDetailResponseBean>> getDevOpsAcceptDetail(@Query("guid") String guid);

    @GET("api/getAcceptDetail")
    Observable<BaseBeans<AcceptanceCheckDetailResponseBean>> getAcceptDetail(@Query("guid") String guid);

    /**
     * The five order submits below are body-less POSTs with guid in the query.
     */
    @POST("api/acceptRectifyOrderSubmit")
    Observable<BaseBeans> acceptRectifyOrderSubmit(@Query("guid") String guid);

    @POST("api/rectifyAcceptSubmit")
    Observable<BaseBeans> rectifyAcceptSubmit(@Query("guid") String guid);

    @POST("api/devOpsAcceptOrderSubmit")
    Observable<BaseBeans> devOpsAcceptOrderSubmit(@Query("guid") String guid);

    @POST("api/devOpsAcceptOrderRectifySubmit")
    Observable<BaseBeans> devOpsAcceptOrderRectifySubmit(@Query("guid") String guid);

    @POST("api/acceptOrderSubmit")
    Observable<BaseBeans> acceptOrderSubmit(@Query("guid") String guid);

    /**
     * The catalogue reads post caller-built bodies and return lists of the ContentResponse nested
     * in the detail type.
     */
    @POST("api/getRectifyAcceptCatalogueDetail")
    Observable<BaseBeans<List<AcceptanceCheckDetailResponseBean.ContentResponse>>> getRectifyAcceptCatalogueDetail(@Body RequestBody body);

    @POST("api/getDevOpsAcceptOrderSecondDetail")
    Observable<BaseBeans<List<AcceptanceCheckDetailResponseBean.ContentResponse>>> getDevOpsAcceptOrderSecondDetail(@Body RequestBody body);

    @POST("api/getAcceptCatalogueDetail")
    Observable<BaseBeans<List<AcceptanceCheckDetailResponseBean.ContentResponse>>> getAcceptCatalogueDetail(@Body RequestBody body);

    /**
     * The content reads return AcceptanceCheckBean lists, while the matching submits post
     * AcceptanceCheckReqBean, a different type.
     */
    @POST("api/getDevOpsAcceptOrderContentDetail")
    Observable<BaseBeans<List<AcceptanceCheckBean>>> getDevOpsAcceptOrderContentDetail(@Body RequestBody body);

    @POST("api/getContentDetail")
    Observable<BaseBeans<List<AcceptanceCheckBean>>> getContentDetail(@Body RequestBody body);

    @POST("api/devOpsAcceptOrderContentSubmit")
    Observable<BaseBeans> devOpsAcceptOrderContentSubmit(@Body AcceptanceCheckReqBean model);

    @POST("api/contentSubmit")
    Observable<BaseBeans> contentSubmit(@Body AcceptanceCheckReqBean model);

    /**
     * The Rectify content read keeps AcceptanceCheckBean, but the three rectify content submits
     * below post caller-built bodies.
     */
    @POST("api/getRectifyAcceptContentDetail")
    Observable<BaseBeans<List<AcceptanceCheckBean>>> getRectifyAcceptContentDetail(@Body RequestBody body);

    @POST("api/devOpsAcceptOrderRectifyContentSubmit")
    Observable<BaseBeans> devOpsAcceptOrderRectifyContentSubmit(@Body RequestBody body);

    @POST("api/rectifyContentSubmit")
    Observable<BaseBeans> rectifyContentSubmit(@Body RequestBody body);

    @POST("api/rectifyOrderContentSubmit")
    Observable<BaseBeans> rectifyOrderContentSubmit(@Body RequestBody body);

    /**
     * The meter reads return the MeterDetailBean that the two meter submits post back.
     */
    @GET("api/devOpsAcceptOrderMeterDetail")
    Observable<BaseBeans<MeterDetailBean>> devOpsAcceptOrderMeterDetail(@Query("guid") String guid);

    @GET("api/meterDetail")
    Observable<BaseBeans<MeterDetailBean>> meterDetail(@Query("guid") String guid);

    @POST("api/devOpsAcceptOrderMeterSubmit")
    Observable<BaseBeans> devOpsAcceptOrderMeterSubmit(@Body MeterDetailBean model);

    @POST("api/meterSubmit")
    Observable<BaseBeans> meterSubmit(@Body MeterDetailBean model);

    /**
     * Returns List<AuditConfirmationBrvshBean>, yet acceptProblemSubmit posts a ProblemSubmitList
     * instead.
     */
    @GET("api/acceptProblemDetail")
    Observable<BaseBeans<List<AuditConfirmationBrvshBean>>> acceptProblemDetail(@Query("guid") String guid);

    @POST("api/acceptProblemSubmit")
    Observable<BaseBeans> acceptProblemSubmit(@Body ProblemSubmitList problemSubmitList);

    /**
     * Both scan checks serialize a SendScanBean and decode a ScanCheckBean.
     */
    @POST("api/handoverAcceptSnScanCheck")
    Observable<BaseBeans<ScanCheckBean>> handoverAcceptSnScanCheck(@Body SendScanBean sendScanBean);

    @POST("api/snScanCheck")
    Observable<BaseBeans<ScanCheckBean>> snScanCheck(@Body SendScanBean sendScanBean);

    /**
     * Keyed by acceptGuid rather than guid.
     */
    @POST("api/acceptStart")
    Observable<BaseBeans> acceptStart(@Query("acceptGuid") String acceptGuid);

    /**
     * Returns the list type that rectifyProblemSubmit posts back as its body.
     */
    @GET("api/rectifyProblemDetail")
    Observable<BaseBeans<List<AuditConfirmationBrvshBean>>> rectifyProblemDetail(@Query("orderGuid") String orderGuid);

    /**
     * The body is a whole List, which the converter serializes as one collection.
     */
    @POST("api/rectifyProblemSubmit")
    Observable<BaseBeans> rectifyProblemSubmit(@Body List<AuditConfirmationBrvshBean> auditConfirmationBeanList);

    @POST("api/commitDesignPicFeedback")
    Observable<BaseBeans> commitDesignPicFeedback(@Body RequestBody requestBody);

    /**
     * Posts a caller-built body and returns FeedbackRecordListBean entries.
     */
    @POST("api/designPicFeedbackRecord")
    Observable<BaseBeans<List<FeedbackRecordListBean>>> designPicFeedbackRecord(@Body RequestBody requestBody);

    @POST("api/implementLogisticsApply")
    Observable<BaseBeans> implementLogisticsApply(@Body RequestBody requestBody);

    /**
     * The payload is a boxed Integer. It can hold null, and unboxing null throws
     * NullPointerException.
     */
    @GET("api/isImplementLogisticsApply")
    Observable<BaseBeans<Integer>> isImplementLogisticsApply();

    /**
     * Returns a list of LogisticsVerifyListBean. powerAttorneyUrlDownLoad returns a single bean of
     * the same type.
     */
    @GET("api/implementLogisticsStatus")
    Observable<BaseBeans<List<LogisticsVerifyListBean>>> implementLogisticsStatus();

    /**
     * The send info, distribution record and delivery lists all post bodies and page
     * LogisticsOrderBean rows.
     */
    @POST("api/getSendInfoListForAPP")
    Observable<BaseBeans<PagesBean<List<LogisticsOrderBean>>>> getSendInfoListForAPP(@Body RequestBody requestBody);

    @POST("api/sendInfoUpdate")
    Observable<BaseBeans> sendInfoUpdate(@Body RequestBody requestBody);

    @POST("api/getDistributionRecordList")
    Observable<BaseBeans<PagesBean<List<LogisticsOrderBean>>>> getDistributionRecordList(@Body RequestBody requestBody);

    @POST("api/getLogisticsDeliveryOrder")
    Observable<BaseBeans<PagesBean<List<LogisticsOrderBean>>>> getLogisticsDeliveryOrder(@Body RequestBody requestBody);

    /**
     * Posts a caller-built body and returns LogisticsSendContractBean.
     */
    @POST("api/sendContract")
    Observable<BaseBeans<LogisticsSendContractBean>> sendContract(@Body RequestBody requestBody);

    /**
     * signature, viewSignature and downloadWo all decode SSQBean. The last two take woId in the
     * query.
     */
    @POST("api/signature")
    Observable<BaseBeans<SSQBean>> signature(@Body RequestBody requestBody);

    @GET("api/viewSignature")
    Observable<BaseBeans<SSQBean>> viewSignature(@Query("woId") String woId);

    /**
     * The payload is a boxed Boolean, as in accountAuthCheck, so check it for null before
     * unboxing.
     */
    @POST("api/checkSignature")
    Observable<BaseBeans<Boolean>> checkSignature(@Body RequestBody requestBody);

    /**
     * Takes woId in the query; the payload is LogisticsSkuDetailBean.
     */
    @GET("api/getWoDetail")
    Observable<BaseBeans<LogisticsSkuDetailBean>> getWoDetail(@Query("woId") String woId);

    @GET("api/downloadWo")
    Observable<BaseBeans<SSQBean>> downloadWo(@Query("woId") String woId);

    /**
     * Keyed by sendInfoId; returns a list of LogisticsSkuListBean.
     */
    @GET("api/getSendOrderCodeList")
    Observable<BaseBeans<List<LogisticsSkuListBean>>> getSendOrderCodeList(@Query("sendInfoId") String sendInfoId);

    /**
     * Returns the SSQAccountInfo type that registerLegal and registerMember post.
     */
    @GET("api/getBsAccountInfo")
    Observable<BaseBeans<SSQAccountInfo>> getBsAccountInfo();

    @POST("api/accountAuthCheck")
    Observable<BaseBeans<Boolean>> accountAuthCheck(@Body RequestBody requestBody);

    /**
     * registerLegal returns a String payload, while registerMember returns only a status.
     */
    @POST("api/registerLegal")
    Observable<BaseBeans<String>> registerLegal(@Body SSQAccountInfo model);

    @POST("api/registerMember")
    Observable<BaseBeans> registerMember(@Body SSQAccountInfo model);

    /**
     * Keyed by ldrId. Returns one LogisticsOrderBean, the row type of the logistics lists.
     */
    @GET("api/distributionDetail")
    Observable<BaseBeans<LogisticsOrderBean>> distributionDetail(@Query("ldrId") String ldrId);

    /**
     * Posts a LogisticsSeparateUploadBean through the converter.
     */
    @POST("api/distributionRecord")
    Observable<BaseBeans> distributionRecord(@Body LogisticsSeparateUploadBean logisticsSeparateUploadBean);

    /**
     * The abnormal detail reads take acceptGuid and return AbnormalDetailBean, the body type of
     * all six abnormal submits.
     */
    @GET("api/rectifyAcceptAbnormalDetail")
    Observable<BaseBeans<AbnormalDetailBean>> rectifyAcceptAbnormalDetail(@Query("acceptGuid") String acceptGuid);

    @GET("api/rectificationAcceptAbnormalDetail")
    Observable<BaseBeans<AbnormalDetailBean>> rectificationAcceptAbnormalDetail(@Query("acceptGuid") String acceptGuid);

    @GET("api/devOpsAcceptOrderAbnormalDetail")
    Observable<BaseBeans<AbnormalDetailBean>> devOpsAcceptOrderAbnormalDetail(@Query("acceptGuid") String acceptGuid);

    @GET("api/acceptAbnormalDetail")
    Observable<BaseBeans<AbnormalDetailBean>> acceptAbnormalDetail(@Query("acceptGuid") String acceptGuid);

    @POST("api/devOpsAcceptOrderAbnormalSubmit")
    Observable<BaseBeans> devOpsAcceptOrderAbnormalSubmit(@Body AbnormalDetailBean model);

    @POST("api/acceptAbnormalSubmit")
    Observable<BaseBeans> acceptAbnormalSubmit(@Body AbnormalDetailBean model);

    @POST("api/rectificationAcceptAbnormalSubmit")
    Observable<BaseBeans> rectificationAcceptAbnormalSubmit(@Body AbnormalDetailBean model);

    @POST("api/devOpsAcceptOrderRcAbnormalSubmit")
    Observable<BaseBeans> devOpsAcceptOrderRcAbnormalSubmit(@Body AbnormalDetailBean model);

    @POST("api/devOpsAcceptOrderRectifyAbnormalSubmit")
    Observable<BaseBeans> devOpsAcceptOrderRectifyAbnormalSubmit(@Body AbnormalDetailBean model);

    @POST("api/rectifyAcceptAbnormalSubmit")
    Observable<BaseBeans> rectifyAcceptAbnormalSubmit(@Body AbnormalDetailBean model);

    /**
     * A POST with a body; the payload is FaultCauseResponseBean.
     */
    @POST("api/getWorkConfig")
    Observable<BaseBeans<FaultCauseResponseBean>> getWorkConfig(@Body RequestBody requestBody);

    /**
     * Keyed by ocGuid. Returns ViewDesignDrawingsResponseBean, the type getPaperByOrderGuid
     * returns for an orderGuid.
     */
    @GET("api/checkPic")
    Observable<BaseBeans<ViewDesignDrawingsResponseBean>> checkPic(@Query("ocGuid") String ocGuid);

    /**
     * Returns the ConstructionProcessResponseBean type that commitProcess posts.
     */
    @GET("api/getProcessDetail")
    Observable<BaseBeans<ConstructionProcessResponseBean>> getProcessDetail(@Query("ocGuid") String ocGuid);

    @POST("api/commitProcess")
    Observable<BaseBeans> commitProcess(@Body ConstructionProcessResponseBean model);

    /**
     * Returns a list of OtherPicConfigInfoResponseBean for an ocGuid.
     */
    @GET("api/getPicConfig")
    Observable<BaseBeans<List<OtherPicConfigInfoResponseBean>>> getPicConfig(@Query("ocGuid") String ocGuid);

    /**
     * Both info change SN list reads post bodies and return SnInfoResponseBean.
     */
    @POST("api/getInverterSnListOfInfoChange")
    Observable<BaseBeans<SnInfoResponseBean>> getInverterSnListOfInfoChange(@Body RequestBody requestBody);

    @POST("api/getSnListOfInfoChange")
    Observable<BaseBeans<SnInfoResponseBean>> getSnListOfInfoChange(@Body RequestBody requestBody);

    /**
     * addSnOfInfoChange returns a List<String>, while the submit and delete below read only the
     * status.
     */
    @POST("api/addSnOfInfoChange")
    Observable<BaseBeans<List<String>>> addSnOfInfoChange(@Body RequestBody requestBody);

    @POST("api/submitModuleSnOfInfoChange")
    Observable<BaseBeans> submitModuleSnOfInfoChange(@Body RequestBody requestBody);

    @POST("api/deleteSnOfInfoChange")
    Observable<BaseBeans> deleteSnOfInfoChange(@Body RequestBody requestBody);

    /**
     * The inverter SN commit posts a caller-built body and reads the status.
     */
    @POST("api/commitInverterSN")
    Observable<BaseBeans> commitInverterSN(@Body RequestBody requestBody);

    /**
     * Returns a BoxBean by ocGuid, but commitCjNbDetail posts a caller-built body, not the bean.
     */
    @GET("api/getCjNbDetail")
    Observable<BaseBeans<BoxBean>> getCjNbDetail(@Query("ocGuid") String ocGuid);

    @POST("api/commitCjNbDetail")
    Observable<BaseBeans> commitCjNbDetail(@Body RequestBody requestBody);

    /**
     * The rectification reads take ocGuid and return ConstProcessRectifyResponse. The matching
     * rectify posts send only ocGuid in the query.
     */
    @GET("api/getInfoChangeGridRectification")
    Observable<BaseBeans<ConstProcessRectifyResponse>> getInfoChangeGridRectification(@Query("ocGuid") String ocGuid);

    @GET("api/getWorkProcessRectification")
    Observable<BaseBeans<ConstProcessRectifyResponse>> getWorkProcessRectification(@Query("ocGuid") String ocGuid);

    @POST("api/rectifyInfoChangeGrid")
    Observable<BaseBeans> rectifyInfoChangeGrid(@Query("ocGuid") String ocGuid);

    @POST("api/rectifyWorkProcess")
    Observable<BaseBeans> rectifyWorkProcess(@Query("ocGuid") String ocGuid);

    /**
     * The components and others rectification reads and commits share
     * ConstructionProcessResponseBean with getProcessDetail.
     */
    @GET("api/getComponentsRectificationInfo")
    Observable<BaseBeans<ConstructionProcessResponseBean>> getComponentsRectificationInfo(@Query("ocGuid") String ocGuid);

    @GET("api/getOthersRectificationInfo")
    Observable<BaseBeans<ConstructionProcessResponseBean>> getOthersRectificationInfo(@Query("ocGuid") String ocGuid);

    @POST("api/commitComponentsRectificationInfo")
    Observable<BaseBeans> commitComponentsRectificationInfo(@Body ConstructionProcessResponseBean model);

    @POST("api/commitOthersRectificationInfo")
    Observable<BaseBeans> commitOthersRectificationInfo(@Body ConstructionProcessResponseBean model);

    /**
     * Keyed by orderGuid and returns the same Order type as getOrderDetail. The list below
     * switches to ocGuid.
     */
    @GET("api/getGridInfoChangeInfo")
    Observable<BaseBeans<Order>> getGridInfoChangeInfo(@Query("orderGuid") String orderGuid);

    @GET("api/getGridInfoChangeList")
    Observable<BaseBeans<ConstructionProcessResponseBean>> getGridInfoChangeList(@Query("ocGuid") String ocGuid);

    /**
     * A body-less POST with ocGuid in the query.
     */
    @POST("api/commitGridInfoChange")
    Observable<BaseBeans> commitGridInfoChange(@Query("ocGuid") String ocGuid);

    /**
     * The agreement and certificate reads return the GridInfoChangeResponse that their commits
     * post back.
     */
    @GET("api/getInfoChangeGridAgreement")
    Observable<BaseBeans<GridInfoChangeResponse>> getInfoChangeGridAgreement(@Query("ocGuid") String ocGuid);

    @GET("api/getInfoChangeGridCertificate")
    Observable<BaseBeans<GridInfoChangeResponse>> getInfoChangeGridCertificate(@Query("ocGuid") String ocGuid);

    @POST("api/commitInfoChangeGridAgreement")
    Observable<BaseBeans> commitInfoChangeGridAgreement(@Body GridInfoChangeResponse model);

    @POST("api/commitInfoChangeGridCertificate")
    Observable<BaseBeans> commitInfoChangeGridCertificate(@Body GridInfoChangeResponse model);

    /**
     * Pages ChangeOrderInfoBean rows. getChangeOrderTypeNum returns ChangeOrderInfoScreenBean
     * entries and takes no parameters.
     */
    @POST("api/changeOrderList")
    Observable<BaseBeans<PagesBean<List<ChangeOrderInfoBean>>>> changeOrderList(@Body RequestBody body);

    @GET("api/getChangeOrderTypeNum")
    Observable<BaseBeans<List<ChangeOrderInfoScreenBean>>> getChangeOrderTypeNum();

    /**
     * Keyed by ocId, not ocGuid.
     */
    @GET("api/changeOrderDetail")
    Observable<BaseBeans<ChangeOrderInfoDetailBean>> changeOrderDetail(@Query("ocId") String ocId);

    /**
     * Takes no parameters and returns a single LogisticsVerifyListBean.
     */
    @GET("api/powerAttorneyUrlDownLoad")
    Observable<BaseBeans<LogisticsVerifyListBean>> powerAttorneyUrlDownLoad();

    /**
     * Returns the LogisticsWarehouseBean type whose name the warehouse add row binding shows.
     */
    @GET("api/getWarehouseInfoList")
    Observable<BaseBeans<List<LogisticsWarehouseBean>>> getWarehouseInfoList();

    /**
     * Related warehouses come back as LogisticsWarehouseRelevanceBean, a different type from the
     * full warehouse list.
     */
    @GET("api/getRelaWarehouseInfoList")
    Observable<BaseBeans<List<LogisticsWarehouseRelevanceBean>>> getRelaWarehouseInfoList();

    @POST("api/addWarehouse")
    Observable<BaseBeans> addWarehouse(@Body RequestBody body);

    /**
     * A POST with id in the query and no body.
     */
    @POST("api/deleteWarehouse")
    Observable<BaseBeans> deleteWarehouse(@Query("id") String id);

    /**
     * The feedback call posts a body, and the history list pages OperationFeedbackHistoryBean
     * rows.
     */
    @POST("api/patrolFeedback")
    Observable<BaseBeans> patrolFeedback(@Body RequestBody body);

    @POST("api/getPatrolFeedbackList")
    Observable<BaseBeans<PagesBean<List<OperationFeedbackHistoryBean>>>> getPatrolFeedbackList(@Body RequestBody body);

    /**
     * The claim list, detail and handle calls all post caller-built bodies.
     */
    @POST("api/getClaimReportPageList")
    Observable<BaseBeans<PagesBean<List<InsuranceClaimsBean>>>> getClaimReportPageList(@Body RequestBody body);

    @POST("api/getClaimReportDetail")
    Observable<BaseBeans<InsuranceClaimsDetailBean>> getClaimReportDetail(@Body RequestBody body);

    @POST("api/claimReportHandle")
    Observable<BaseBeans> claimReportHandle(@Body RequestBody body);

    /**
     * Pages with PowerStationPagesBean, which is distinct from PagesBean and PatrolPagesBean.
     */
    @POST("api/getDevopsPowerStationList")
    Observable<BaseBeans<PowerStationPagesBean<List<PowerStationBean>>>> getDevopsPowerStationList(@Body RequestBody body);

    /**
     * The fault list uses PagesBean with PowerStationWarningBean rows.
     */
    @POST("api/getDevopsSysFaultList")
    Observable<BaseBeans<PagesBean<List<PowerStationWarningBean>>>> getDevopsSysFaultList(@Body RequestBody body);

    /**
     * Uses a PatrolPagesBean of OperationOrderListBean, like getWorkOrderList.
     */
    @POST("api/getPsCloseWorkOrderList")
    Observable<BaseBeans<PatrolPagesBean<List<OperationOrderListBean>>>> getPsCloseWorkOrderList(@Body RequestBody body);

    /**
     * Posts a StationInfo and returns one. The chart and date calls post the same type and return
     * lists of it.
     */
    @POST("api/powerStationDetail")
    Observable<BaseBeans<StationInfo>> powerStationDetail(@Body StationInfo info);

    @POST("api/powerStationLineChart")
    Observable<BaseBeans<List<StationInfo>>> powerStationLineChart(@Body StationInfo info);

    @POST("api/devopsDateDetail")
    Observable<BaseBeans<List<StationInfo>>> devopsDateDetail(@Body StationInfo info);

    /**
     * Returns StationInverterNumBean from a caller-built body.
     */
    @POST("api/getPowerStationInfo")
    Observable<BaseBeans<StationInverterNumBean>> getPowerStationInfo(@Body RequestBody body);

    /**
     * devopsNbDetail returns the StationInverterInfo type that devopsPsDetail takes as its body,
     * so the first call's result can be fed to the second.
     */
    @POST("api/devopsNbDetail")
    Observable<BaseBeans<StationInverterInfo>> devopsNbDetail(@Body RequestBody body);

    @POST("api/devopsPsDetail")
    Observable<BaseBeans<StationInfoBean>> devopsPsDetail(@Body StationInverterInfo info);

    /**
     * Posts a caller-built body for the GPS update and reads only the status.
     */
    @POST("api/updateGps")
    Observable<BaseBeans> updateGps(@Body RequestBody body);

    /**
     * Both material count queries post bodies and return DeviceBean.
     */
    @POST("api/getMaterialInfoNumQuery")
    Observable<BaseBeans<DeviceBean>> getMaterialInfoNumQuery(@Body RequestBody body);

    @POST("api/getSkuMaterialInfoNumQuery")
    Observable<BaseBeans<DeviceBean>> getSkuMaterialInfoNumQuery(@Body RequestBody body);

    /**
     * Keyed by psGuid; the payload is PowerStationBaseInfoBean.
     */
    @GET("api/getOrderStationBaseInfo")
    Observable<BaseBeans<PowerStationBaseInfoBean>> getOrderStationBaseInfo(@Query("psGuid") String psGuid);

    /**
     * The material verification calls below each serialize their own request bean rather than a
     * prebuilt RequestBody.
     */
    @POST("api/getMaterialVerificationSearchDatas")
    Observable<BaseBeans<MaterialVerificationSearchBean>> getMaterialVerificationSearchDatas(@Body MaterialVerificationSearchRequestBean requestBean);

    /**
     * BaseBeans<Object> leaves the payload untyped.
     */
    @POST("api/uploadLogisticsInfo")
    Observable<BaseBeans<Object>> uploadLogisticsInfo(@Body LogisticsInputRequestBean requestBean);

    /**
     * Returns MaterialVerificationListContainerBean for a MaterialVerificationDatasRequestBean.
     */
    @POST("api/getMaterialVerificationDatas")
    Observable<BaseBeans<MaterialVerificationListContainerBean>> getMaterialVerificationDatas(@Body MaterialVerificationDatasRequestBean requestBean);

    @POST("api/getMaterialVerificationDetail")
    Observable<BaseBeans<VerificationDetailBean>> getMaterialVerificationDetail(@Body MaterialVerificationDetailRequestBean requestBean);

    /**
     * The payload is typed as Object, as in uploadLogisticsInfo.
     */
    @POST("api/requestMaterialVerification")
    Observable<BaseBeans<Object>> requestMaterialVerification(@Body MaterialVerificationRequestBean requestBean);

    /**
     * Pages MaterialEntity rows, the type the SKU row binding shows.
     */
    @POST("api/getMaterialPageList")
    Observable<BaseBeans<PagesBean<List<DevOpsMaterialsEntity.MaterialEntity>>>> getMaterialPageList(@Body RequestBody body);

    /**
     * Takes no parameters; the payload is VerificationReturnAddressBean.
     */
    @GET("api/requestMaterialVerificationAddress")
    Observable<BaseBeans<VerificationReturnAddressBean>> requestMaterialVerificationAddress();

    /**
     * Returns MaterialReceiveDetailBean, whose nested LogisticList is the model type of the
     * logistics row binding.
     */
    @POST("api/unSolveMaterialReceiveDetail")
    Observable<BaseBeans<MaterialReceiveDetailBean>> unSolveMaterialReceiveDetail(@Body RequestBody body);

    /**
     * Returns MaterialEntity rows without paging, unlike getMaterialPageList.
     */
    @POST("api/getMaterialReceiveList")
    Observable<BaseBeans<List<DevOpsMaterialsEntity.MaterialEntity>>> getMaterialReceiveList(@Body RequestBody body);

    /**
     * Posts a caller-built body and gets a status-only reply.
     */
    @POST("api/confirmMaterialReceive")
    Observable<BaseBeans> confirmMaterialReceive(@Body RequestBody body);
}
