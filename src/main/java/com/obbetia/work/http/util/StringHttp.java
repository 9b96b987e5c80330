/*
 * Builds and sends the app's HTTP requests: each public method turns its arguments into a request,
 * calls one method on the CWApi handle taken from CWHttp, and returns the resulting rx Observable
 * composed with TransformUtils.defaultSchedulers(). Request bodies are made in one of three ways:
 * a Gson-built JSON string from a JsonObject, a HashMap or a bean, wrapped in an OkHttp
 * RequestBody; multipart parts for file uploads; or the bean or id handed straight to cwApi. Many
 * methods pick between two or more endpoints with a boolean such as isRectify or an int selector
 * such as type, from or fromFlag, and several rename JSON keys for the chosen endpoint. JSON
 * strings are built when a method runs, so later changes to a caller's bean do not reach those
 * bodies. The only instance state is cwApi, and no method here subscribes to what it returns.
 */
package com.obbetia.work.http.util;

import android.text.TextUtils;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obbetia.base.utils.ArrayUtil;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.TransformUtils;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.bean.AcceptanceCheckDetailResponseBean;
import com.obbetia.work.bean.AgentContactResponse;
import com.obbetia.work.bean.AgentInfoBean;
import com.obbetia.work.bean.BaseInfoPositionBean;
import com.obbetia.work.bean.BasicInstallBean;
import com.obbetia.work.bean.BoxBean;
import com.obbetia.work.bean.BrokenBean;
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
import com.obbetia.work.bean.GridOtherContentBean;
import com.obbetia.work.bean.GroundBean;
import com.obbetia.work.bean.HouseAroundDianbiaoBean;
import com.obbetia.work.bean.HouseAroundInfoBean;
import com.obbetia.work.bean.HouseBaseInfoBean;
import com.obbetia.work.bean.HouseTopFaceSubmitBean;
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
import com.obbetia.work.bean.ProtocolBean;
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
import com.obbetia.work.http.CWApi;
import com.obbetia.work.http.CWHttp;
import com.obbetia.work.ui.acceptance.bean.AbnormalDetailBean;
import com.obbetia.work.ui.acceptance.bean.AcceptanceCheckBean;
import com.obbetia.work.ui.acceptance.bean.AcceptanceCheckRectifyReqBean;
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
import com.obbetia.work.ui.insurance.bean.InsuranceClaimsSearchBean;
import com.obbetia.work.ui.login.bean.FindPwdBean;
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
import com.obbetia.work.ui.logistics.bean.LogisticsVerifyUploadBean;
import com.obbetia.work.ui.logistics.bean.LogisticsWarehouseBean;
import com.obbetia.work.ui.logistics.bean.LogisticsWarehouseRelevanceBean;
import com.obbetia.work.ui.logistics.bean.SSQBean;
import com.obbetia.work.ui.logistics.ssq.SSQAccountInfo;
import com.obbetia.work.ui.material_verification.bean.LogisticsInputRequestBean;
import com.obbetia.work.ui.material_verification.bean.MaterialVerificationDatasRequestBean;
import com.obbetia.work.ui.material_verification.bean.MaterialVerificationDetailRequestBean;
import com.obbetia.work.ui.material_verification.bean.MaterialVerificationListContainerBean;
import com.obbetia.work.ui.material_verification.bean.MaterialVerificationRequestBean;
import com.obbetia.work.ui.material_verification.bean.MaterialVerificationRequestItem;
import com.obbetia.work.ui.material_verification.bean.MaterialVerificationReturnRequestItem;
import com.obbetia.work.ui.material_verification.bean.MaterialVerificationSearchBean;
import com.obbetia.work.ui.material_verification.bean.MaterialVerificationSearchRequestBean;
import com.obbetia.work.ui.material_verification.bean.VerificationDetailBean;
import com.obbetia.work.ui.material_verification.bean.VerificationMaterialListBean;
import com.obbetia.work.ui.material_verification.bean.VerificationReturnAddressBean;
import com.obbetia.work.ui.material_verification.bean.VerificationSettledMaterialListBean;
import com.obbetia.work.ui.my.bean.AgentListBean;
import com.obbetia.work.ui.my.bean.ChangeOrderInfoBean;
import com.obbetia.work.ui.my.bean.ChangeOrderInfoDetailBean;
import com.obbetia.work.ui.my.bean.ChangeOrderInfoScreenBean;
import com.obbetia.work.ui.operation.bean.BindDevopsCompanyBean;
import com.obbetia.work.ui.operation.bean.CertifyBean;
import com.obbetia.work.ui.operation.bean.DevOpsMaterialsEntity;
import com.obbetia.work.ui.operation.bean.DeviceBean;
import com.obbetia.work.ui.operation.bean.DeviceInputBean;
import com.obbetia.work.ui.operation.bean.FaultCauseResponseBean;
import com.obbetia.work.ui.operation.bean.HandleInfoAssistBean;
import com.obbetia.work.ui.operation.bean.HandleInfoBean;
import com.obbetia.work.ui.operation.bean.HandleSolutionConfigBean;
import com.obbetia.work.ui.operation.bean.HandleSolutionPicBean;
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
import com.obbetia.work.ui.operation.bean.PatrolSearchBean;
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
import com.obbetia.work.ui.order.bean.MsgListBean;
import com.obbetia.work.ui.order.bean.OrderStatusBeans;
import com.obbetia.work.ui.order.bean.SubmitRectifySignBean;
import com.obbetia.work.ui.order.bean.SurveyBuildBean;
import com.obbetia.work.ui.order.bean.UnReadResultBean;
import com.obbetia.work.ui.order.bean.WorkInsuranceInfo;
import com.obbetia.work.ui.order.bean.ZDWDetailBean;
import com.obbetia.work.ui.powerstation.bean.PowerStationBean;
import com.obbetia.work.ui.powerstation.bean.PowerStationPagesBean;
import com.obbetia.work.ui.powerstation.bean.PowerStationSearchBean;
import com.obbetia.work.ui.powerstation.bean.PowerStationWarningBean;
import com.obbetia.work.ui.work.bean.ComponentLossBean;
import com.obbetia.work.ui.work.bean.DesignPaper;
import com.obbetia.work.ui.work.bean.FeedbackRecordListBean;
import com.obbetia.work.ui.work.bean.PowerDistributionInfo;
import com.obbetia.work.ui.work.bean.PowerDistributionItemInfo;
import com.obbetia.work.ui.work.bean.PowerDistributionNbqInfo;
import com.obbetia.work.ui.work.bean.SendFeedbackBean;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

public class StringHttp {

    /**
     * Content type for the JSON bodies built with it. Many methods further down pass the same
     * "application/json" literal instead of this constant, so a change to the content type has to
     * be made in both places for all JSON requests to stay alike.
     */
    private static final String APPLICATION_JSON = "application/json";
    /**
     * The sole instance state. It is final and assigned once in the constructor, and the methods
     * below delegate their network calls to it without ever reassigning it.
     */
    private final CWApi cwApi;

    /**
     * 构造函数私有化
     */
    private StringHttp() {
        // The API handle is read once per instance, so each instance keeps whatever getApi
        // returned when it was built.
        cwApi = CWHttp.getInstance().getApi();
    }

    /**
     * 每次调用返回新的实例
     */
    public static StringHttp getInstance() {
        // No instance is cached. Each instance holds only cwApi, so a new one costs just one
        // getApi lookup, and callers may keep or drop it freely.
        return new StringHttp();
    }


    /**
     * No request body is built here: the Observable from cwApi is returned with only the shared
     * scheduler transformer composed onto it, which is the shape of most plain fetches in this
     * class.
     */
    public Observable<BaseBeans<LoginBean>> toGetLoginKey() {
        return cwApi.toGetLoginKey().compose(TransformUtils.defaultSchedulers());
    }

    /**
     * The single secret argument is sent under a key chosen by type: for type 1 it goes out as
     * "password", for any other value as "code". Example: toLogin(1, "u", "x") sends
     * {"type":1,"username":"u","password":"x"}, while toLogin(2, "u", "x") sends the same keys
     * except "code":"x" in place of the password.
     */
    public Observable<BaseBeans<LoginBean>> toLogin(int type, String name, String pwd) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", type);
        jsonObject.addProperty("username", name);
        if (type == 1) {
            jsonObject.addProperty("password", pwd);
        } else {
            jsonObject.addProperty("code", pwd);
        }
        String json = gson.toJson(jsonObject);
        // OkHttp's create(MediaType, String) appends charset=utf-8 when the media type names no
        // charset, so the JSON text is encoded as UTF-8 and the header reads application/json;
        // charset=utf-8.
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.toLogin(requestBody)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * Null arguments do not appear as null in the body: addProperty stores JsonNull, and a Gson
     * built without serializeNulls skips null members when writing. So toRegist("1234", null, "p")
     * sends only "code" and "password" and no "phone" key at all.
     */
    public Observable<BaseBeans<RegistBean>> toRegist(String code, String phone, String password) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("code", code);
        jsonObject.addProperty("phone", phone);
        jsonObject.addProperty("password", password);
        String json = gson.toJson(jsonObject);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.toRegister(requestBody)
                .compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans<PicCodeBean>> getVerifyCodeCalculate() {
        return cwApi.getVerifyCodeCalculate()
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * The JSON keys come from SendSMSBean's field names unless the bean overrides them with Gson
     * annotations, so renaming a field in that bean changes the request this method sends.
     */
    public Observable<BaseBeans<String>> toSendSmsCode(SendSMSBean model) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(model);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.toSendSmsCode(requestBody)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * Builds the body exactly as toSendSmsCode does; only the cwApi endpoint differs, so both are
     * affected in the same way if SendSMSBean's shape changes.
     */
    public Observable<BaseBeans<String>> sendModifySmsCode(SendSMSBean model) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(model);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.sendModifySmsCode(requestBody)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * Unlike toSendSmsCode, the bean is handed to cwApi as is and no JSON string is built here;
     * how it is encoded depends on how cwApi declares its changePhone parameter. Only phone and
     * code are assigned on the new bean.
     */
    public Observable<BaseBeans> changePhone(String phone, String code) {
        SendSMSBean model = new SendSMSBean();
        model.phone = phone;
        model.code = code;
        return cwApi.changePhone(model)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * Parameter order here is (newPwd, code, phone), unlike toRegist's (code, phone, password), so
     * swapped arguments would send the code as the password. The values reach the body through
     * FindPwdBean's password, code and phone fields.
     */
    public Observable<BaseBeans<FindPwdResultBean>> findPassword(String newPwd, String code, String phone) {
        FindPwdBean model = new FindPwdBean();
        model.password = newPwd;
        model.code = code;
        model.phone = phone;
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(model);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.findPassword(requestBody)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取设计图纸
     *
     * @param orderGuid 订单guid
     */
    public Observable<BaseBeans<ViewDesignDrawingsResponseBean>> getPaperByOrderGuid(String orderGuid) {
        // orderGuid is passed straight to cwApi; whether it lands in the path, the query or a
        // field is decided by cwApi's declaration, not here.
        return cwApi.getPaperByOrderGuid(orderGuid)
                .compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans<AgentContactResponse>> getAgentContact(String orderGuid) {
        return cwApi.getAgentContact(orderGuid)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 确定纸
     *
     * @param orderGuid 订单guid
     */
    public Observable<BaseBeans> confirmPaper(String orderGuid) {
        return cwApi.confirmPaper(orderGuid)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * The whole BrokenBean is serialized, so every field the caller has set goes into the body,
     * not only the snList and id fields that commitComponentLoss fills further down.
     */
    public Observable<BaseBeans> uploadBroken(BrokenBean brokenBean) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(brokenBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.uploadBroken(requestBody)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取支架信息
     */
    public Observable<BaseBeans<ConstructionInfo>> getBupSupport(boolean isRectify, String orderGuid) {
        // isRectify picks the rectification endpoint and returns early; otherwise the normal
        // endpoint is used. Both receive the same orderGuid, so the caller must pass whichever id
        // the chosen endpoint expects. The getBup and bup pairs below follow this same two-way
        // split.
        if (isRectify) {
            return cwApi.getRectificationBupSupport(orderGuid)
                    .compose(TransformUtils.defaultSchedulers());
        }
        return cwApi.getBupSupport(orderGuid)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * The bean is passed unchanged to whichever endpoint isRectify selects; nothing in it is
     * adjusted for the rectification case, so any id fields that endpoint needs must be set by the
     * caller beforehand.
     */
    public Observable<BaseBeans> uploadSupport(boolean isRectify, ConstructionInfo supportBean) {
        if (isRectify) {
            return cwApi.uploadRectificationSupport(supportBean)
                    .compose(TransformUtils.defaultSchedulers());
        }
        return cwApi.uploadSupport(supportBean)
                .compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans<PointResponseBean>> getPoint(String orderGuid) {
        return cwApi.getPoint(orderGuid)
                .compose(TransformUtils.defaultSchedulers());
    }


    public Observable<BaseBeans<WorkProgress>> getProgress(String orderGuid) {
        return cwApi.getProgress(orderGuid)
                .compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans<WorkResProgress>> getNbqList(String orderGuid) {
        return cwApi.getNbqList(orderGuid)
                .compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans<ComponentInstallBean>> getComponentInstall(boolean isRectify, String orderGuid) {
        if (isRectify) {
            return cwApi.getRectificationComponentInstall(orderGuid)
                    .compose(TransformUtils.defaultSchedulers());
        }
        return cwApi.getComponentInstall(orderGuid)
                .compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans<ScanNumBean>> getBupSnNum(String orderGuid) {
        return cwApi.getBupSnNum(orderGuid)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * from == 1 routes to the same cwApi.getSkuList endpoint that getSkuList(ocGuid) further down
     * uses; any other value uses getDesignDetailInfo. Both resolve to a DesignPaper rather than a
     * BaseBeans-wrapped result, and the same id argument feeds either branch.
     */
    public Observable<DesignPaper> getDesignDetailInfo(String buprGuid, int from) {
        if (from == 1) {
            return cwApi.getSkuList(buprGuid)
                    .compose(TransformUtils.defaultSchedulers());
        }
        return cwApi.getDesignDetailInfo(buprGuid)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * getBupGround, getBupCable, getBupBasic and getBupIp below repeat the isRectify split of
     * getBupSupport, each returning its own bean type from both branches.
     */
    public Observable<BaseBeans<GroundBean>> getBupGround(boolean isRectify, String orderGuid) {
        if (isRectify) {
            return cwApi.getRectifyBupGround(orderGuid)
                    .compose(TransformUtils.defaultSchedulers());
        }
        return cwApi.getBupGround(orderGuid)
                .compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans<WirecableBean>> getBupCable(boolean isRectify, String orderGuid) {
        if (isRectify) {
            return cwApi.getRectifyBupCable(orderGuid)
                    .compose(TransformUtils.defaultSchedulers());
        }
        return cwApi.getBupCable(orderGuid)
                .compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans<BasicInstallBean>> getBupBasic(boolean isRectify, String orderGuid) {
        if (isRectify) {
            return cwApi.getRectificationBupBasic(orderGuid)
                    .compose(TransformUtils.defaultSchedulers());
        }
        return cwApi.getBupBasic(orderGuid)
                .compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans<PicBean>> buRealyPic(String buprGuid) {
        return cwApi.buRealyPic(buprGuid)
                .compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans<BoxBean>> getBupIp(boolean isRectify, String orderGuid) {
        if (isRectify) {
            return cwApi.getRectifyBupIp(orderGuid)
                    .compose(TransformUtils.defaultSchedulers());
        }
        return cwApi.getBupIp(orderGuid)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * The body holds a single orderGuid key, written as {"orderGuid":"..."}; a null orderGuid
     * leaves the body as {} because Gson drops the null member.
     */
    public Observable<BaseBeans> workFinish(String orderGuid) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderGuid", orderGuid);
        String json = gson.toJson(jsonObject);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.workFinish(requestBody)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * The same ComponentInstallBean goes to either endpoint; which one is chosen depends only on
     * isRectify, never on the bean's contents.
     */
    public Observable<BaseBeans> commitBaseModule(boolean isRectify, ComponentInstallBean data) {
        if (isRectify) {
            return cwApi.commitRectifyBaseModule(data)
                    .compose(TransformUtils.defaultSchedulers());
        }
        return cwApi.commitBaseModule(data)
                .compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans> bupGround(boolean isRectify, GroundBean data) {
        if (isRectify) {
            return cwApi.bupGroundRectify(data)
                    .compose(TransformUtils.defaultSchedulers());
        }
        return cwApi.bupGround(data)
                .compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans> bupCable(boolean isRectify, WirecableBean bupCable) {
        if (isRectify) {
            return cwApi.bupCableRectify(bupCable)
                    .compose(TransformUtils.defaultSchedulers());
        }
        return cwApi.bupCable(bupCable)
                .compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans> bupBasic(boolean isRectify, BasicInstallBean basicInstallBean) {
        if (isRectify) {
            return cwApi.bupBasicRectififation(basicInstallBean)
                    .compose(TransformUtils.defaultSchedulers());
        }
        return cwApi.bupBasic(basicInstallBean)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * A fresh PicBean is filled so only orderGuid and the five picture lists are set; null lists
     * are omitted from the JSON by Gson's default null handling rather than sent as empty arrays.
     * The response carries a list of strings.
     */
    public Observable<BaseBeans<List<String>>> buRealy(String orderGuid, List<String> pic, List<String> eastPics, List<String> westPics, List<PicBean.ObsPic> obsPics, List<PicBean.ObsPic> coverPics) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        PicBean picBean = new PicBean();
        picBean.orderGuid = orderGuid;
        picBean.pics = pic;
        picBean.eastPics = eastPics;
        picBean.westPics = westPics;
        picBean.obsPics = obsPics;
        picBean.coverPics = coverPics;
        String json = gson.toJson(picBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.buRealy(requestBody)
                .compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans> bupIp(boolean isRectify, BoxBean box) {
        if (isRectify) {
            return cwApi.rectifyBupIp(box)
                    .compose(TransformUtils.defaultSchedulers());
        }
        return cwApi.bupIp(box)
                .compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans<List<PowerDistributionNbqInfo>>> getBupIps(String orderGuid) {
        return cwApi.getBupIps(orderGuid)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * Fetches distribution data by orderGuid from the rectification or normal endpoint. The
     * matching writes are split into two methods, rectifyBupPd and bupPd, rather than taking
     * isRectify.
     */
    public Observable<BaseBeans<PowerDistributionInfo>> getBupPd(boolean isRectify, String orderGuid) {
        if (isRectify) {
            return cwApi.getRectifyBupPd(orderGuid)
                    .compose(TransformUtils.defaultSchedulers());
        }
        return cwApi.getBupPd(orderGuid)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * Rectification submits a single PowerDistributionItemInfo, while bupPd below submits a whole
     * PowerDistributionInfo; the caller picks the method, as there is no isRectify flag on the
     * write side.
     */
    public Observable<BaseBeans> rectifyBupPd(PowerDistributionItemInfo data) {
        return cwApi.rectifyBupPd(data)
                .compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans> bupPd(PowerDistributionInfo model) {
        return cwApi.bupPd(model)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * Returns ChangeOrderBean directly rather than wrapped in BaseBeans, like
     * getSurveyRectifyBuild below and getGridRectify further down.
     */
    public Observable<ChangeOrderBean> getRectifyBuild(String orderGuid) {
        return cwApi.getRectifyBuild(orderGuid)
                .compose(TransformUtils.defaultSchedulers());
    }

    public Observable<SurveyBuildBean> getSurveyRectifyBuild(String orderGuid) {
        return cwApi.getSurveyRectifyBuild(orderGuid)
                .compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans<UploadResultBean>> uploadFile(File file, int type, String name) {
        // The file is labelled image/jpg whatever its real content; the overload below takes the
        // media type as an argument instead.
        RequestBody imgBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        // The part is named "file" and its filename is File.getName() unencoded, unlike the next
        // overload, which URL-encodes it first.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), imgBody);
        // The int type is turned into its decimal text, so 3 is sent as the part text "3"; name
        // goes in a second text part. toUpdateFile takes its arguments in the order file part,
        // type part, name part.
        RequestBody requestBody1 = RequestBody.create(MediaType.parse("multipart/form-data"), "" + type);
        RequestBody requestBody2 = RequestBody.create(MediaType.parse("multipart/form-data"), name);
        return cwApi.toUpdateFile(part, requestBody1, requestBody2)
                .compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans<UploadResultBean>> uploadFile(File file, String mediaType, int type, String name) {
        try {
            RequestBody imgBody = RequestBody.create(MediaType.parse(mediaType), file);
            // URLEncoder.encode uses form encoding, so a name like "a b.jpg" is sent as "a+b.jpg"
            // and non-ASCII characters become %XX UTF-8 bytes; the server sees the encoded name,
            // not the original.
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", URLEncoder.encode(file.getName(), "UTF-8"), imgBody);
            RequestBody requestBody1 = RequestBody.create(MediaType.parse("multipart/form-data"), "" + type);
            RequestBody requestBody2 = RequestBody.create(MediaType.parse("multipart/form-data"), name);
            return cwApi.toUpdateFile(part, requestBody1, requestBody2)
                    .compose(TransformUtils.defaultSchedulers());
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this exception is not raised
            // in practice; if it were, the trace is printed and the method falls through to return
            // null.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The string is sent verbatim as the body with no Gson step, so the caller is responsible for
     * it being well-formed JSON with the keys the endpoint needs.
     */
    public Observable<BaseBeans> toSubmitAuth(String json) {
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.toSubmitAuth(requestBody)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * The phone lookup goes in a JSON body with a single "phone" key rather than as a path or
     * query value.
     */
    public Observable<BaseBeans<Userinfo>> getUserInfo(String phone) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("phone", phone);
        String json = gson.toJson(jsonObject);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.getUserinfo(requestBody)
                .compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans> toLoginOut() {
        return cwApi.toLoginOut()
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * orderGuid and buprGuidNew are the two keys; toConfirmSurveyBuild below differs only in
     * sending srGuidNew to another endpoint.
     */
    public Observable<BaseBeans> toConfirmBuild(String orderGuid, String buprGuidNew) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderGuid", orderGuid);
        jsonObject.addProperty("buprGuidNew", buprGuidNew);
        String json = gson.toJson(jsonObject);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.toConfirmBuild(requestBody)
                .compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans> toConfirmSurveyBuild(String orderGuid, String srGuidNew) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderGuid", orderGuid);
        jsonObject.addProperty("srGuidNew", srGuidNew);
        String json = gson.toJson(jsonObject);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.toConfirmSurveyBuild(requestBody)
                .compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans<AgentInfoBean>> getServiceInfo(String disid) {
        return cwApi.getServiceInfo(disid)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * Both ids are passed to cwApi in the order (disid, guid); the response reuses AgentInfoBean,
     * the same type getServiceInfo returns.
     */
    public Observable<BaseBeans<AgentInfoBean>> toBindAgent(String disid, String guid) {
        return cwApi.toBindAgent(disid, guid)
                .compose(TransformUtils.defaultSchedulers());
    }

    public Observable<AgentListBean> getAgentList() {
        return cwApi.getAgentList()
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * The wrapper is spelled getSingList but calls cwApi.getSignList; type is passed through
     * unchanged beside orderGuid.
     */
    public Observable<SignPeopleListBean> getSingList(String orderGuid, int type) {
        return cwApi.getSignList(orderGuid, type)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * Coordinates are mapped crosswise to the parameter order: latitude is written under "xaxis"
     * and longitude under "yaxis", while the signature takes longitude first. Example: toSign(id,
     * pic, 1, "120.1", "30.2") sends "xaxis":"30.2" and "yaxis":"120.1". status goes out as a JSON
     * number.
     */
    public Observable<BaseBeans<AgentInfoBean>> toSign(String orderId, String pic, int status, String longitude, String
            latitude) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderGuid", orderId);
        jsonObject.addProperty("signPic", pic);
        jsonObject.addProperty("status", status);
        jsonObject.addProperty("xaxis", latitude);
        jsonObject.addProperty("yaxis", longitude);
        String json = gson.toJson(jsonObject);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.toSign(requestBody)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * pageSize is always 10 here; only type and pageNum vary with the caller, and both are written
     * as JSON numbers.
     */
    public Observable<BaseBeans<PagesBean<List<OrderListBean>>>> getOrderList(int type, int pageNum) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", type);
        jsonObject.addProperty("pageNum", pageNum);
        jsonObject.addProperty("pageSize", 10);
        String json = gson.toJson(jsonObject);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.getOrderList(requestBody)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * The coordinate keys here are "xAxis" and "yAxis" with a capital A, unlike the lower-case
     * "xaxis" and "yaxis" of toSign and toSubmitOrder; JSON keys are case-sensitive, so the
     * spelling must stay as written for this endpoint.
     */
    public Observable<BaseBeans> employerInsured(String recommendPeople, String orderGuid, String xAxis, String yAxis, String insuredAddress) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("recommendPeople", recommendPeople);
        jsonObject.addProperty("orderGuid", orderGuid);
        jsonObject.addProperty("xAxis", xAxis);
        jsonObject.addProperty("yAxis", yAxis);
        jsonObject.addProperty("insuredAddress", insuredAddress);
        String json = gson.toJson(jsonObject);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.employerInsured(requestBody)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * The insured-status lookup sends orderGuid in a JSON body rather than passing it straight to
     * cwApi as most fetches in this class do.
     */
    public Observable<BaseBeans<WorkInsuranceInfo>> getWorkInsuredStatus(String orderGuid) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderGuid", orderGuid);
        String json = gson.toJson(jsonObject);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.getWorkInsuredStatus(requestBody)
                .compose(TransformUtils.defaultSchedulers());
    }

    public Observable<VersionBean> getVersion() {
        return cwApi.getVersion()
                .compose(TransformUtils.defaultSchedulers());
    }

    public Observable<OrderStateBean> getOrderState(String orderGuid) {
        return cwApi.getOrderState(orderGuid)
                .compose(TransformUtils.defaultSchedulers());
    }


    /**
     * The normal fetch is keyed by srGuid while getRectifyHouseBaseInfo takes a guid; both resolve
     * to HouseBaseInfoBean, and the main-house pair below follows the same pattern with
     * MainHouseBaseInfoBean.
     */
    public Observable<HouseBaseInfoBean> getHouseBaseInfo(String srGuid) {
        return cwApi.getHouseBaseInfo(srGuid)
                .compose(TransformUtils.defaultSchedulers());
    }

    public Observable<HouseBaseInfoBean> getRectifyHouseBaseInfo(String guid) {
        return cwApi.getRectifyHouseBaseInfo(guid)
                .compose(TransformUtils.defaultSchedulers());
    }

    public Observable<MainHouseBaseInfoBean> getMainHouseBaseInfo(String srGuid) {
        return cwApi.getMainHouseBaseInfo(srGuid)
                .compose(TransformUtils.defaultSchedulers());
    }

    public Observable<MainHouseBaseInfoBean> getRectifyMainHouseBaseInfo(String srGuid) {
        return cwApi.getRectifyMainHouseBaseInfo(srGuid)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * This fetch and the next two all return HouseAroundInfoBean from different endpoints, so the
     * type alone does not tell a caller which of the three the data came from.
     */
    public Observable<HouseAroundInfoBean> getHouseAroundInfo(String orderGuid) {
        return cwApi.getHouseAroundInfo(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<HouseAroundInfoBean> getHouseTopZDWinfo(String orderGuid) {
        return cwApi.getHouseTopZDWinfo(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<HouseAroundInfoBean> getHouseTopPlatforminfo(String orderGuid) {
        return cwApi.getHouseTopPlatforminfo(orderGuid).compose(TransformUtils.defaultSchedulers());
    }


    /**
     * Most survey fetches below come in pairs: the normal one takes orderGuid, its getRectify twin
     * takes srGuid, and both resolve to the same bean type.
     */
    public Observable<HouseAroundDianbiaoBean> getDianbiaoInfo(String orderGuid) {
        return cwApi.getDianbiaoInfo(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<HouseAroundDianbiaoBean> getRectifyDianbiaoInfo(String srGuid) {
        return cwApi.getRectifyDianbiaoInfo(srGuid).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<ZAWDeatilBean> getZAWInfo(String orderGuid) {
        return cwApi.getZAWInfo(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<ZAWDeatilBean> getRectifyZAWInfo(String srGuid) {
        return cwApi.getRectifyZAWInfo(srGuid).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<ZDWDetailBean> getZDWInfo(String orderGuid) {
        return cwApi.getZDWInfo(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<ZDWDetailBean> getRectifyZDWInfo(String srGuid) {
        return cwApi.getRectifyZDWInfo(srGuid).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<HouseTopPlatformBean> getPlatformInfo(String orderGuid) {
        return cwApi.getPlatformInfo(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<HouseTopPlatformBean> getRectifyPlatformInfo(String srGuid) {
        return cwApi.getRectifyPlatformInfo(srGuid).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<KanceDesignPicInfoBean> getKancePicInfo(String orderGuid) {
        return cwApi.getKancePicInfo(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<KanceDesignPicInfoBean> getRectifyHouseKanceDesignPicInfo(String srGuid) {
        return cwApi.getRectifyHouseKanceDesignPicInfo(srGuid)
                .compose(TransformUtils.defaultSchedulers());
    }


    public Observable<HouseTopListInfoBean> getHouseTopInfo(String orderGuid) {
        return cwApi.getHouseTopInfo(orderGuid).compose(TransformUtils.defaultSchedulers());
    }


    public Observable<HouseTopFaceBean> getHouseTopFaceInfo(String orderGuid) {
        return cwApi.getHouseTopFaceInfo(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<HouseTopFaceBean> getRectifyHouseTopFaceInfo(String srGuid) {
        return cwApi.getRectifyHouseTopFaceInfo(srGuid).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<HouseTopSlabBean> getHouseTopSlabInfo(String cwGuid, String orderGuid) {
        // An empty or null cwGuid is replaced by the string "0" before the call, so
        // getHouseTopSlabInfo(null, "o1") asks for cwGuid "0". TextUtils.isEmpty treats both null
        // and "" as empty.
        cwGuid = TextUtils.isEmpty(cwGuid) ? "0" : cwGuid;
        return cwApi.getHouseSlabFaceInfo(cwGuid, orderGuid)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * No "0" substitution happens here, and the argument order is (srGuid, cwGuid), the reverse
     * arrangement of getHouseTopSlabInfo's (cwGuid, orderGuid).
     */
    public Observable<HouseTopSlabBean> getRectifyHouseTopSlabInfo(String srGuid, String cwGuid) {
        return cwApi.getRectifyHouseTopSlabInfo(srGuid, cwGuid)
                .compose(TransformUtils.defaultSchedulers());
    }

    public Observable<HouseTopTileBean> getHouseTopTilenfo(String orderGuid) {
        return cwApi.getHouseTileFaceInfo(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<HouseTopTileBean> getRectifyHouseTopTilenfo(String srGuid) {
        return cwApi.getRectifyHouseTopTilenfo(srGuid).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<PowerRetifyBean> getRetifyPowerInfo(String srGuid) {
        return cwApi.getRetifyPowerInfo(srGuid).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * srGuid is sent under "guid" and the edited text under "remark"; nothing else goes into the
     * body.
     */
    public Observable<BaseBeans> submitRetifyPowerInfo(String srGuid, String edit) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject object = new JsonObject();
        object.addProperty("guid", srGuid);
        object.addProperty("remark", edit);
        String jsonCw = gson.toJson(object);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonCw);
        return cwApi.submitRetifyPowerInfo(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * isNationalRectify picks the rectification or normal face-result endpoint; the same orderGuid
     * argument feeds both.
     */
    public Observable<FaceResultBean> getFaceResultInfo(boolean isNationalRectify, String orderGuid) {
        if (isNationalRectify) {
            return cwApi.getRetifyFaceResultInfo(orderGuid).compose(TransformUtils.defaultSchedulers());
        } else {
            return cwApi.getFaceResultInfo(orderGuid).compose(TransformUtils.defaultSchedulers());
        }
    }

    /**
     * isNationalRectify decides both the id key and the endpoint: true writes "guid" and posts to
     * the rectification endpoint, false writes "orderGuid" and posts to the normal one. The two
     * URLs always go under incomeDtPic and settlementDtPic. The two checks on the flag must stay
     * in agreement, or a body would reach an endpoint with the other id key.
     */
    public Observable<BaseBeans> submitFaceResultInfo(boolean isNationalRectify, String orderGuid, String incomeUrl, String outcomeUrl) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject object = new JsonObject();
        if (isNationalRectify) {
            object.addProperty("guid", orderGuid);
        } else {
            object.addProperty("orderGuid", orderGuid);
        }
        object.addProperty("incomeDtPic", incomeUrl);
        object.addProperty("settlementDtPic", outcomeUrl);
        String json = gson.toJson(object);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        if (isNationalRectify) {
            return cwApi.submitRetifyFaceResult(body).compose(TransformUtils.defaultSchedulers());
        } else {
            return cwApi.submitFaceResult(body).compose(TransformUtils.defaultSchedulers());
        }
    }

    /**
     * shGuid is sent under "srGuid", and isExampleOrder as a JSON boolean under "example", for
     * instance "example":true.
     */
    public Observable<BaseBeans<OrderStatusBeans>> toSubmitTakan(String orderGuid, String shGuid, boolean isExampleOrder) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject object = new JsonObject();
        object.addProperty("orderGuid", orderGuid);
        object.addProperty("srGuid", shGuid);
        object.addProperty("example", isExampleOrder);
        String jsonCw = gson.toJson(object);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonCw);
        return cwApi.toSubmitTakan(body).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans> toSubmitDianbiaoInfo(String orderGuid, String shGuid, int fhDirection, int dbDirection, String distance, int isNeedMeter) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject object = new JsonObject();
        object.addProperty("orderGuid", orderGuid);
        // guid is only added when shGuid has text, so a null or empty shGuid sends no guid key at
        // all rather than "guid":"".
        if (!TextUtils.isEmpty(shGuid)) {
            object.addProperty("guid", shGuid);
        }
        // The keys do not follow the parameter names. fhDirection goes under "param" and
        // dbDirection under "line". Renaming parameters must keep this mapping.
        object.addProperty("param", fhDirection);
        object.addProperty("line", dbDirection);
        object.addProperty("lineLength", distance);
        object.addProperty("isNeedMeter", isNeedMeter);
        String jsonCw = gson.toJson(object);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonCw);
        return cwApi.toSubmitDianbiao(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * Same body as toSubmitDianbiaoInfo, including its param and line key mapping, but keyed by
     * srGuid and with the optional record id taken from cwGuid.
     */
    public Observable<BaseBeans> toSubmitRectifyDianbiaoInfo(String srGuid, String cwGuid, int fhDirection, int dbDirection, String distance, int isNeedMeter) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject object = new JsonObject();
        object.addProperty("srGuid", srGuid);
        if (!TextUtils.isEmpty(cwGuid)) {
            object.addProperty("guid", cwGuid);
        }
        object.addProperty("param", fhDirection);
        object.addProperty("line", dbDirection);
        object.addProperty("lineLength", distance);
        object.addProperty("isNeedMeter", isNeedMeter);
        String jsonCw = gson.toJson(object);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonCw);
        return cwApi.toSubmitRectifyDianbiao(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * Parameter names do not match JSON keys: showViewKind becomes type, edtCwHigh distance,
     * viewKind direction, edtTvWs length, edtLwWidth width, edtHigh height, kspicurl pic and
     * showViewHow isRemove. The measurements travel as strings, the three ints as numbers.
     */
    public Observable<BaseBeans> toSubmitZAWInfo(String orderGuid, String shGuid, int showViewKind, String edtCwHigh, int viewKind, String edtTvWs, String edtLwWidth, String edtHigh, String kspicurl, int showViewHow) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject object = new JsonObject();
        object.addProperty("orderGuid", orderGuid);
        if (!TextUtils.isEmpty(shGuid)) {
            object.addProperty("guid", shGuid);
        }
        object.addProperty("type", showViewKind);
        object.addProperty("distance", edtCwHigh);
        object.addProperty("direction", viewKind);
        object.addProperty("length", edtTvWs);
        object.addProperty("width", edtLwWidth);
        object.addProperty("height", edtHigh);
        object.addProperty("pic", kspicurl);
        object.addProperty("isRemove", showViewHow);
        String jsonCw = gson.toJson(object);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonCw);
        return cwApi.toSubmitZAW(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * Same key mapping as toSubmitZAWInfo; only the leading id is srGuid instead of orderGuid, and
     * the endpoint differs.
     */
    public Observable<BaseBeans> toSubmitRectifyZAWInfo(String srGuid, String shGuid, int showViewKind, String edtCwHigh, int viewKind, String edtTvWs, String edtLwWidth, String edtHigh, String kspicurl, int showViewHow) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject object = new JsonObject();
        object.addProperty("srGuid", srGuid);
        if (!TextUtils.isEmpty(shGuid)) {
            object.addProperty("guid", shGuid);
        }
        object.addProperty("type", showViewKind);
        object.addProperty("distance", edtCwHigh);
        object.addProperty("direction", viewKind);
        object.addProperty("length", edtTvWs);
        object.addProperty("width", edtLwWidth);
        object.addProperty("height", edtHigh);
        object.addProperty("pic", kspicurl);
        object.addProperty("isRemove", showViewHow);
        String jsonCw = gson.toJson(object);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonCw);
        return cwApi.toSubmitRectifyZAWInfo(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * Two ids are easy to swap here: the shGuid parameter becomes the optional "guid" key, while
     * tvOrderGuid is sent under "shGuid". Other renames: edtCwHigh to roofDo, kspicurl to roofDt,
     * viewDirection to towards, edtPlatformHigh to roofHeight, viewKind to direction, picurl to
     * pic, showViewHow to isRemove.
     */
    public Observable<BaseBeans> toSubmitZDWInfo(String orderGuid, String shGuid, String tvOrderGuid, int showViewKind, String edtCwHigh, String kspicurl, int viewDirection, String edtPlatformHigh, int viewKind, String edtTvWs, String edtLwWidth, String edtHigh, String picurl, int showViewHow) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject object = new JsonObject();
        object.addProperty("orderGuid", orderGuid);
        if (!TextUtils.isEmpty(shGuid)) {
            object.addProperty("guid", shGuid);
        }
        object.addProperty("shGuid", tvOrderGuid);
        object.addProperty("type", showViewKind);
        object.addProperty("roofDo", edtCwHigh);
        object.addProperty("roofDt", kspicurl);
        object.addProperty("towards", viewDirection);
        object.addProperty("roofHeight", edtPlatformHigh);
        object.addProperty("direction", viewKind);
        object.addProperty("length", edtTvWs);
        object.addProperty("width", edtLwWidth);
        object.addProperty("height", edtHigh);
        object.addProperty("pic", picurl);
        object.addProperty("isRemove", showViewHow);
        String jsonCw = gson.toJson(object);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonCw);
        return cwApi.toSubmitZDW(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * Mirrors toSubmitZDWInfo key for key, with srGuid in place of orderGuid, so the two bodies
     * differ only in that id key and their endpoint.
     */
    public Observable<BaseBeans> toSubmitRectifyZDWInfo(String srGuid, String shGuid, String tvOrderGuid, int showViewKind, String edtCwHigh, String kspicurl, int viewDirection, String edtPlatformHigh, int viewKind, String edtTvWs, String edtLwWidth, String edtHigh, String picurl, int showViewHow) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject object = new JsonObject();
        object.addProperty("srGuid", srGuid);
        if (!TextUtils.isEmpty(shGuid)) {
            object.addProperty("guid", shGuid);
        }
        object.addProperty("shGuid", tvOrderGuid);
        object.addProperty("type", showViewKind);
        object.addProperty("roofDo", edtCwHigh);
        object.addProperty("roofDt", kspicurl);
        object.addProperty("towards", viewDirection);
        object.addProperty("roofHeight", edtPlatformHigh);
        object.addProperty("direction", viewKind);
        object.addProperty("length", edtTvWs);
        object.addProperty("width", edtLwWidth);
        object.addProperty("height", edtHigh);
        object.addProperty("pic", picurl);
        object.addProperty("isRemove", showViewHow);
        String jsonCw = gson.toJson(object);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonCw);
        return cwApi.toSubmitRectifyZDWInfo(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * As in the ZDW submit, shGuid fills the optional "guid" key and tvOrderGuid goes under
     * "shGuid"; tvCwGao and tvzwGao become distanceOne and distanceTwo, and there is no height or
     * isRemove key.
     */
    public Observable<BaseBeans> toSubmitPlatformInfo(String orderGuid, String shGuid, String tvOrderGuid, int showViewKind, String tvCwGao, String tvzwGao, int viewKind, String edtTvWs, String edtLwWidth, String picurl) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject object = new JsonObject();
        object.addProperty("orderGuid", orderGuid);
        if (!TextUtils.isEmpty(shGuid)) {
            object.addProperty("guid", shGuid);
        }
        object.addProperty("shGuid", tvOrderGuid);
        object.addProperty("type", showViewKind);
        object.addProperty("distanceOne", tvCwGao);
        object.addProperty("distanceTwo", tvzwGao);
        object.addProperty("direction", viewKind);
        object.addProperty("length", edtTvWs);
        object.addProperty("width", edtLwWidth);
        object.addProperty("pic", picurl);
        String jsonCw = gson.toJson(object);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonCw);
        return cwApi.toSubmitPlatform(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * Same keys as toSubmitPlatformInfo with srGuid in place of orderGuid, sent to the
     * rectification platform endpoint.
     */
    public Observable<BaseBeans> toSubmitRectifyPlatformInfo(String srGuid, String shGuid, String tvOrderGuid, int showViewKind, String tvCwGao, String tvzwGao, int viewKind, String edtTvWs, String edtLwWidth, String picurl) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject object = new JsonObject();
        object.addProperty("srGuid", srGuid);
        if (!TextUtils.isEmpty(shGuid)) {
            object.addProperty("guid", shGuid);
        }
        object.addProperty("shGuid", tvOrderGuid);
        object.addProperty("type", showViewKind);
        object.addProperty("distanceOne", tvCwGao);
        object.addProperty("distanceTwo", tvzwGao);
        object.addProperty("direction", viewKind);
        object.addProperty("length", edtTvWs);
        object.addProperty("width", edtLwWidth);
        object.addProperty("pic", picurl);
        String jsonCw = gson.toJson(object);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonCw);
        return cwApi.toSubmitRectifyPlatformInfo(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * The policy type is wrapped in a ProtocolBean, so the body is that bean's JSON with type as
     * its only assigned field.
     */
    public Observable<GetPolicy> getPolicy(int type) {
        ProtocolBean bean = new ProtocolBean();
        bean.type = type;
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return cwApi.getPolicy(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * The two branches send the id differently: the rectification call passes orderGuid straight
     * to cwApi, while the normal call wraps it as {"orderGuid":...} in a JSON body.
     */
    public Observable<BaseBeans<List<String>>> getSnList(boolean isRetify, String orderGuid) {
        if (isRetify) {
            return cwApi.getRectificationSnList(orderGuid).compose(TransformUtils.defaultSchedulers());
        } else {
            Gson gson = new GsonBuilder().disableHtmlEscaping().create();
            JsonObject object = new JsonObject();
            object.addProperty("orderGuid", orderGuid);
            String jsonCw = gson.toJson(object);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonCw);
            return cwApi.getSnList(body).compose(TransformUtils.defaultSchedulers());
        }
    }

    /**
     * Removes one SN from the order; unlike addSn and updateSn, the response carries no list.
     */
    public Observable<BaseBeans> deleteSn(String orderGuid, String edtSn) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject object = new JsonObject();
        object.addProperty("orderGuid", orderGuid);
        object.addProperty("sn", edtSn);
        String jsonCw = gson.toJson(object);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonCw);
        return cwApi.deleteSn(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * Same two keys as deleteSn, sent to the add endpoint; the response carries a list of strings.
     */
    public Observable<BaseBeans<List<String>>> addSn(String orderGuid, String edtSn) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject object = new JsonObject();
        object.addProperty("orderGuid", orderGuid);
        object.addProperty("sn", edtSn);
        String jsonCw = gson.toJson(object);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonCw);
        return cwApi.addSn(body).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans> addFuwu(String orderGuid) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject object = new JsonObject();
        object.addProperty("orderGuid", orderGuid);
        String jsonCw = gson.toJson(object);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonCw);
        return cwApi.addFuwu(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * Although the parameter is named orderGuid, its value is sent under "shGuid", whereas addFuwu
     * above sends its argument under "orderGuid".
     */
    public Observable<BaseBeans> deleteFuwu(String orderGuid) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject object = new JsonObject();
        object.addProperty("shGuid", orderGuid);
        String jsonCw = gson.toJson(object);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonCw);
        return cwApi.deleteFuwu(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * deletePlatform, deleteZDW and deleteZAW pass the id straight to cwApi without a body.
     */
    public Observable<BaseBeans> deletePlatform(String orderGuid) {
        return cwApi.deletePlatform(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans> deleteZDW(String orderGuid) {
        return cwApi.deleteZDW(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans> deleteZAW(String orderGuid) {
        return cwApi.deleteZAW(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * edtOldSn goes under "sn" and edtSn under "reSn"; passing them in the other order sends each
     * value under the other key.
     */
    public Observable<BaseBeans<List<String>>> updateSn(String orderGuid, String edtOldSn, String edtSn) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject object = new JsonObject();
        object.addProperty("orderGuid", orderGuid);
        object.addProperty("sn", edtOldSn);
        object.addProperty("reSn", edtSn);
        String jsonCw = gson.toJson(object);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonCw);
        return cwApi.updateSn(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * voBean is dereferenced directly, so it must not be null; each of its four sides contributes
     * a value key and a content key. houseRoofUpload is sent as "housesPic" while housesYear keeps
     * its name.
     */
    public Observable<BaseBeans> toSubmitBaseInfo(String orderGuid, String srGuid, String housesYear, String houseRoofUpload, BaseInfoPositionBean voBean) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject object = new JsonObject();
        object.addProperty("orderGuid", orderGuid);
        object.addProperty("srGuid", srGuid);
        object.addProperty("housesYear", housesYear);
        object.addProperty("housesPic", houseRoofUpload);

        object.addProperty("east", voBean.east);
        object.addProperty("eastContent", voBean.eastContent);

        object.addProperty("west", voBean.west);
        object.addProperty("westContent", voBean.westContent);

        object.addProperty("south", voBean.south);
        object.addProperty("southContent", voBean.southContent);

        object.addProperty("north", voBean.north);
        object.addProperty("northContent", voBean.northContent);

        String jsonCw = gson.toJson(object);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonCw);
        return cwApi.toSubmitBaseInfo(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 提交整改基本位置信息
     */
    public Observable<BaseBeans> toSubmitRectifyBaseInfo(String guid,
                                                         String srGuid,
                                                         String houseYear,
                                                         String housePic,
                                                         BaseInfoPositionBean baseInfoPositionBean) {
        // Same body as toSubmitBaseInfo but with "guid" in place of "orderGuid";
        // baseInfoPositionBean likewise must not be null.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jo = new JsonObject();
        jo.addProperty("guid", guid);
        jo.addProperty("srGuid", srGuid);
        jo.addProperty("housesYear", houseYear);
        jo.addProperty("housesPic", housePic);
        jo.addProperty("east", baseInfoPositionBean.east);
        jo.addProperty("eastContent", baseInfoPositionBean.eastContent);
        jo.addProperty("west", baseInfoPositionBean.west);
        jo.addProperty("westContent", baseInfoPositionBean.westContent);
        jo.addProperty("south", baseInfoPositionBean.south);
        jo.addProperty("southContent", baseInfoPositionBean.southContent);
        jo.addProperty("north", baseInfoPositionBean.north);
        jo.addProperty("northContent", baseInfoPositionBean.northContent);
        String str = gson.toJson(jo);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), str);
        return cwApi.toSubmitRectifyBaseInfo(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 提交实地勘测顶层信息
     */
    public Observable<BaseBeans> toSubmitToplocal(String orderGuid,
                                                  String advanceShGuid,
                                                  String shGuid,
                                                  int face,
                                                  String faceDegree,
                                                  String slope,
                                                  String length,
                                                  String width,
                                                  String[] mainplane,
                                                  String[] east,
                                                  String[] west) {
        // advanceShGuid is written to the bean's shGuid and the shGuid parameter to its guid, so
        // the parameter names are one step off from the bean fields. The three arrays are
        // serialized as given, empty strings included, unlike the rectify version below.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        HouseTopFaceSubmitBean bean = new HouseTopFaceSubmitBean();
        bean.orderGuid = orderGuid;
        bean.shGuid = advanceShGuid;
        bean.guid = shGuid;
        bean.face = face;
        bean.faceDegree = faceDegree;
        bean.slope = slope;
        bean.length = length;
        bean.width = width;
        bean.pics = mainplane;
        bean.eastPics = east;
        bean.westPics = west;
        String str = gson.toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), str);
        return cwApi.toSubmitToplocal(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 提交整改的实地勘测顶层信息
     */
    public Observable<BaseBeans> toSubmitRectifyToplocal(String srGuid,
                                                         String shGuid,
                                                         String guid,
                                                         int face,
                                                         String faceDegree,
                                                         String slope,
                                                         String length,
                                                         String width,
                                                         String[] pics,
                                                         String[] east,
                                                         String[] west) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jo = new JsonObject();
        jo.addProperty("srGuid", srGuid);
        jo.addProperty("shGuid", shGuid);
        jo.addProperty("guid", guid);
        jo.addProperty("face", face);
        jo.addProperty("faceDegree", faceDegree);
        jo.addProperty("slope", slope);
        jo.addProperty("length", length);
        jo.addProperty("width", width);

        // Each array is filtered before sending: null and empty entries are dropped, and a null or
        // zero-length array leaves its key out entirely. Example: pics {"a", "", null, "b"}
        // becomes "pics":["a","b"], while {""} becomes "pics":[] because the array itself has a
        // length of one.
        if (pics != null && pics.length > 0) {
            JsonArray jArray = new JsonArray();
            for (int i = 0; i < pics.length; i++) {
                if (!TextUtils.isEmpty(pics[i])) {
                    jArray.add(pics[i]);
                }
            }
            jo.add("pics", jArray);
        }

        if (east != null && east.length > 0) {
            JsonArray jArray = new JsonArray();
            for (int i = 0; i < east.length; i++) {
                if (!TextUtils.isEmpty(east[i])) {
                    jArray.add(east[i]);
                }
            }
            jo.add("eastPics", jArray);
        }

        if (west != null && west.length > 0) {
            JsonArray jArray = new JsonArray();
            for (int i = 0; i < west.length; i++) {
                if (!TextUtils.isEmpty(west[i])) {
                    jArray.add(west[i]);
                }
            }
            jo.add("westPics", jArray);
        }

        String str = gson.toJson(jo);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), str);
        return cwApi.toSubmitRectifyToplocal(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 提交顶层
     */
    public Observable<BaseBeans> toSubmitTopSalb(boolean isRectify, HouseTopSlabBean.DataBean bean) {
        // The slab bean is passed untouched to either endpoint; isRectify alone picks the target.
        if (isRectify) {
            return cwApi.toSubmitRectifyTopSalb(bean).compose(TransformUtils.defaultSchedulers());
        } else {
            return cwApi.toSubmitTopSalb(bean).compose(TransformUtils.defaultSchedulers());
        }
    }

    /**
     * 提交顶层瓦片
     */
    public Observable<BaseBeans> toSubmitTopTile(String orderGuid,
                                                 String advanceShGuid,
                                                 String shGuid,
                                                 int tileType,
                                                 String tilePic,
                                                 String tileDistance) {
        // advanceShGuid goes under "shGuid" and shGuid under "guid", the same crossover as
        // toSubmitToplocal; tileType is a number, tilePic and tileDistance are strings.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jo = new JsonObject();
        jo.addProperty("orderGuid", orderGuid);
        jo.addProperty("shGuid", advanceShGuid);
        jo.addProperty("guid", shGuid);
        jo.addProperty("tileType", tileType);
        jo.addProperty("tilePic", tilePic);
        jo.addProperty("tileDistance", tileDistance);
        String str = gson.toJson(jo);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), str);
        return cwApi.toSubmitTopTile(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 提交整改的顶层瓦片
     */
    public Observable<BaseBeans> toSubmitRectifyTopTile(String srGuid,
                                                        String shGuid,
                                                        String guid,
                                                        int tileType,
                                                        String tilePic,
                                                        String tileDistance) {
        // Unlike the normal tile submit, these parameters already carry their key names (srGuid,
        // shGuid, guid), so no renaming happens.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jo = new JsonObject();
        jo.addProperty("srGuid", srGuid);
        jo.addProperty("shGuid", shGuid);
        jo.addProperty("guid", guid);
        jo.addProperty("tileType", tileType);
        jo.addProperty("tilePic", tilePic);
        jo.addProperty("tileDistance", tileDistance);
        String str = gson.toJson(jo);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), str);
        return cwApi.toSubmitRectifyTopTile(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 提交主机房基本信息
     */
    public Observable<BaseBeans> toSubmitMainHouseBaseInfo(boolean isRectify, SurveyHouseBaseInfoRequestBean bean) {
        if (isRectify) {
            return cwApi.toSubmitRectifyMainHouseBaseInfo(bean).compose(TransformUtils.defaultSchedulers());
        } else {
            return cwApi.toSubmitMainHouseBaseInfo(bean).compose(TransformUtils.defaultSchedulers());
        }
    }

    /**
     * @param filterType 1: landMeetsCriteria is left out of the request,
     *                   2: whetherRoofObviousCrack is left out,
     *                   otherwise both are left out
     */
    public Observable<BaseBeans> toSubmitTakanDesignPic(boolean isRectify, KanceDesignPicBean bean, final int whetherRoofObviousCrack, final int landMeetsCriteria, final int filterType) {
        // The strategy tests only the field name, so a field with one of these names in any class
        // reachable from the bean is skipped too, not just on KanceDesignPicBean. Example:
        // filterType 1 keeps whetherRoofObviousCrack and drops landMeetsCriteria; filterType 0
        // drops both.
        Gson gson = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                final String fieldName = f.getName();
                if (filterType == 1) {
                    return "landMeetsCriteria".equals(fieldName);
                } else if (filterType == 2) {
                    return "whetherRoofObviousCrack".equals(fieldName);
                } else if ("whetherRoofObviousCrack".equals(fieldName) || "landMeetsCriteria".equals(fieldName)) {
                    return true;
                }
                return false;
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                return false;
            }
        }).disableHtmlEscaping().create();

        // Both values are written into the caller's bean before serializing, so the bean keeps
        // them after this call even when the strategy leaves them out of the JSON.
        bean.whetherRoofObviousCrack = whetherRoofObviousCrack;
        bean.landMeetsCriteria = landMeetsCriteria;

        String str = gson.toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), str);

        // Both branches receive the same filtered JSON; isRectify only decides which endpoint gets
        // it.
        if (isRectify) {//整改
            return cwApi.toSubmitRectifyTakanDesignPic(body).compose(TransformUtils.defaultSchedulers());
        } else {
            return cwApi.toSubmitTakanDesignPic(body).compose(TransformUtils.defaultSchedulers());
        }
    }

    /**
     * 提交勘测其他图片图片
     */
    public Observable<BaseBeans> toSubmitTakanOtherPic(String orderGuid,
                                                       String knowProfit) {
        // Only orderGuid and knowProfit are assigned on the fresh bean, so the body holds those
        // plus whatever the bean's own defaults produce.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        KanceDesignPicBean bean = new KanceDesignPicBean();
        bean.orderGuid = orderGuid;
        bean.knowProfit = knowProfit;
        String str = gson.toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), str);
        return cwApi.toSubmitTakanOtherPic(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 提交整改时勘测其他图片图片
     */
    public Observable<BaseBeans> toSubmitRectifyTakanOtherPic(String guid,
                                                              String knowProfit) {
        // Same as toSubmitTakanOtherPic, but the bean is identified by guid instead of orderGuid
        // and the request goes to the rectification endpoint.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        KanceDesignPicBean bean = new KanceDesignPicBean();
        bean.guid = guid;
        bean.knowProfit = knowProfit;
        String str = gson.toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), str);
        return cwApi.toSubmitRectifyTakanOtherPic(body).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans> toSubmitTakanDesign(String orderGuid,
                                                     String advanceShGuid,
                                                     String demandRemark,
                                                     List<String> demandShotPic,
                                                     String houseBorad,
                                                     String hForHead,
                                                     BaseInfoPositionBean baseInfoPositionBean) {
        // Unlike toSubmitTakanDesignPic above, this builds the bean itself and hands it to cwApi's
        // bean-taking toSubmitTakanDesignPic rather than a RequestBody, so no exclusion strategy
        // applies. advanceShGuid is stored as srGuid, houseBorad as sketchPic and hForHead as
        // overlookPic; baseInfoPositionBean must not be null.
        KanceDesignPicBean beans = new KanceDesignPicBean();
        beans.orderGuid = orderGuid;
        beans.srGuid = advanceShGuid;
        beans.demandRemark = demandRemark;
        beans.pics = demandShotPic;
        beans.sketchPic = houseBorad;
        beans.overlookPic = hForHead;
        beans.east = baseInfoPositionBean.east;
        beans.eastContent = baseInfoPositionBean.eastContent;
        beans.west = baseInfoPositionBean.west;
        beans.westContent = baseInfoPositionBean.westContent;
        beans.south = baseInfoPositionBean.south;
        beans.southContent = baseInfoPositionBean.southContent;
        beans.north = baseInfoPositionBean.north;
        beans.northContent = baseInfoPositionBean.northContent;
        return cwApi.toSubmitTakanDesignPic(beans).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 提交整改时设计勘测图片
     */
    public Observable<BaseBeans> toSubmitRectifyTakanDesign(String guid,
                                                            String srGuid,
                                                            String demandRemark,
                                                            List<String> demandShotPic,
                                                            String houseBorad,
                                                            String hForHead,
                                                            BaseInfoPositionBean baseInfoPositionBean) {
        // Rectify twin of toSubmitTakanDesign: guid replaces orderGuid and srGuid is taken by that
        // name; baseInfoPositionBean must not be null because its fields are read directly.
        KanceDesignPicBean beans = new KanceDesignPicBean();
        beans.guid = guid;
        beans.srGuid = srGuid;
        beans.demandRemark = demandRemark;
        beans.pics = demandShotPic;
        beans.east = baseInfoPositionBean.east;
        beans.eastContent = baseInfoPositionBean.eastContent;
        beans.west = baseInfoPositionBean.west;
        beans.westContent = baseInfoPositionBean.westContent;
        beans.south = baseInfoPositionBean.south;
        beans.southContent = baseInfoPositionBean.southContent;
        beans.north = baseInfoPositionBean.north;
        beans.northContent = baseInfoPositionBean.northContent;
        beans.sketchPic = houseBorad;
        beans.overlookPic = hForHead;

        return cwApi.toSubmitRectifyTakanDesignPic(beans).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 提交经纬度
     */
    public Observable<BaseBeans> toSubmitOrder(String orderGuid,
                                               String xaxis,
                                               String yaxis) {
        // Sends the coordinates as strings under "xaxis" and "yaxis" in the order given, with none
        // of the crossover that toSign applies.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jo = new JsonObject();
        jo.addProperty("orderGuid", orderGuid);
        jo.addProperty("xaxis", xaxis);
        jo.addProperty("yaxis", yaxis);

        String str = gson.toJson(jo);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), str);
        return cwApi.toSubmitOrder(body).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans<Order>> getOrderDetail(String home) {
        return cwApi.getOrderDetail(home).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<KanceOtherPicInfoBean> getOtherPicInfo(String orderId) {
        return cwApi.getOtherPicInfo(orderId).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<KanceOtherPicInfoBean> getRectifyHouseKanceOtherPicInfo(String srGuid) {
        return cwApi.getRectifyHouseKanceOtherPicInfo(srGuid).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取并网电记录列表
     */
    public Observable<BaseBeans<GridResponseBean>> getGridRecord(String home) {
        return cwApi.getGridRecord(home).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 提交并网记录
     */
    public Observable<BaseBeans> submitGridRecord(String orderGuid, String grGuid) {
        // orderGuid and grGuid are the two keys of one JSON body.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jo = new JsonObject();
        jo.addProperty("orderGuid", orderGuid);
        jo.addProperty("grGuid", grGuid);
        String str = gson.toJson(jo);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), str);
        return cwApi.submitGridRecord(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取录入电表信息
     */
    public Observable<BaseBeans<GridRecordResponseBean>> getRecordInfo(boolean isRectify, String grGuid) {
        // isRectify picks the rectification or normal meter-record endpoint; the same grGuid feeds
        // both.
        if (isRectify) {//整改
            return cwApi.getRectifyRecordInfo(grGuid).compose(TransformUtils.defaultSchedulers());
        } else {
            return cwApi.getRecordInfo(grGuid).compose(TransformUtils.defaultSchedulers());
        }
    }

    /**
     * 修改录入电表信息
     */
    public Observable<BaseBeans> editRecordInfo(boolean isRectify,
                                                String orderGuid,
                                                String guid,
                                                String powerNum,
                                                String powerImg,
                                                float power,
                                                String records) {
        // recordCode is added only when records has text, and guid only for the rectification
        // endpoint, so the normal endpoint never receives a guid even when one is passed. powerNum
        // is sent as "powerNumber", powerImg as "recordPic" and power as the float
        // "recordInstalled", so 5.5f is written as 5.5.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jo = new JsonObject();
        jo.addProperty("orderGuid", orderGuid);
        jo.addProperty("powerNumber", powerNum);
        jo.addProperty("recordPic", powerImg);
        jo.addProperty("recordInstalled", power);
        if (!TextUtils.isEmpty(records)) {
            jo.addProperty("recordCode", records);
        }
        if (isRectify) {//整改
            jo.addProperty("guid", guid);
        }
        String str = gson.toJson(jo);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), str);
        if (isRectify) {//整改
            return cwApi.editRectifyRecordInfo(body).compose(TransformUtils.defaultSchedulers());
        } else {
            return cwApi.editRecordInfo(body).compose(TransformUtils.defaultSchedulers());
        }
    }

    /**
     * 获取现场信息
     */
    public Observable<BaseBeans<GridSceneResponseBean>> gridSceneInfo(boolean isRectify, String orderGuid) {
        // The grid scene read and edit below both take isRectify to choose between the
        // rectification and normal endpoints.
        if (isRectify) {//整改
            return cwApi.getRectifyGridSceneInfo(orderGuid).compose(TransformUtils.defaultSchedulers());
        } else {
            return cwApi.gridSceneInfo(orderGuid).compose(TransformUtils.defaultSchedulers());
        }
    }

    /**
     * 修改现场信息
     */
    public Observable<BaseBeans> editGridSceneInfo(boolean isRectify, GridSceneResponseBean bean) {
        if (isRectify) {//整改
            return cwApi.editRectifyGridSceneInfo(bean).compose(TransformUtils.defaultSchedulers());
        } else {
            return cwApi.editGridSceneInfo(bean).compose(TransformUtils.defaultSchedulers());
        }
    }

    /**
     * 获取并网协议
     */
    public Observable<BaseBeans<GridAgreementResponseBean>> getGridProtocol(boolean isRectify, String orderGuid) {
        if (isRectify) {//整改
            return cwApi.getRectifyGridProtocol(orderGuid).compose(TransformUtils.defaultSchedulers());
        } else {
            return cwApi.getGridProtocol(orderGuid).compose(TransformUtils.defaultSchedulers());
        }
    }

    /**
     * 编辑并网协议
     */
    public Observable<BaseBeans> editGridProtocol(boolean isRectify,
                                                  final String orderGuid,
                                                  String guid,
                                                  List<GridAgreementResponseBean.Protocol> protocols,
                                                  String interFacePicUrl,
                                                  String xiencunChaifenPicUrl,
                                                  String siginTime,
                                                  String siginNumber) {

        // Builds a bean rather than a JSON string and passes it to cwApi as is. orderGuid and
        // protocols are always set; the four optional strings are copied only when non-empty, so
        // an empty argument leaves that bean field unassigned instead of setting it to "". guid is
        // set only for rectification.
        final GridAgreementResponseBean responseBean = new GridAgreementResponseBean();
        responseBean.orderGuid = orderGuid;
        responseBean.protocols = protocols;

        if (!TextUtils.isEmpty(interFacePicUrl)) {
            responseBean.electricitySignPic = interFacePicUrl;
        }
        if (!TextUtils.isEmpty(xiencunChaifenPicUrl)) {
            responseBean.withholdingProtocolPic = xiencunChaifenPicUrl;
        }
        if (!TextUtils.isEmpty(siginTime)) {
            responseBean.buySellElectricitySignTime = siginTime;
        }
        if (!TextUtils.isEmpty(siginNumber)) {
            responseBean.buySellElectricityCode = siginNumber;
        }
        if (isRectify) {//整改
            responseBean.guid = guid;
        }

        if (isRectify) {//整改
            return cwApi.editRectifyGridProtocol(responseBean).compose(TransformUtils.defaultSchedulers());
        } else {
            return cwApi.editGridProtocol(responseBean).compose(TransformUtils.defaultSchedulers());
        }
    }

    /**
     * 获取并网整改信息
     */
    public Observable<ChangeOrderBean> getGridRectify(String orderGuid) {
        return cwApi.getGridRectify(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 提交并网整改
     */
    public Observable<BaseBeans> submitGridRectify(String orderGuid, String grGuidNew) {
        // Sends orderGuid and the new record id under "grGuidNew", the grid counterpart of
        // toConfirmBuild's buprGuidNew.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jo = new JsonObject();
        jo.addProperty("orderGuid", orderGuid);
        jo.addProperty("grGuidNew", grGuidNew);
        String str = gson.toJson(jo);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), str);
        return cwApi.submitGridRectify(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取整改地址信息
     */
    public Observable<BaseBeans<GridRectifyAddressInfoResponseBean>> getRectifyAddressInfo(String orderGuid) {
        return cwApi.getGridRectifyAddressInfo(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 编辑整改地址信息
     */
    public Observable<BaseBeans> editGridRectifyAddressInfo(String orderGuid,
                                                            String guid,
                                                            String town,
                                                            String village,
                                                            String number) {
        // Either id may be empty; each is copied only when it has text. number is stored as
        // houseNumber, and town and village are copied even when empty.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        GridRectifyAddressInfoResponseBean requestBean = new GridRectifyAddressInfoResponseBean();
        if (!TextUtils.isEmpty(guid)) {
            requestBean.guid = guid;
        }
        if (!TextUtils.isEmpty(orderGuid)) {
            requestBean.orderGuid = orderGuid;
        }
        requestBean.town = town;
        requestBean.village = village;
        requestBean.houseNumber = number;
        String str = gson.toJson(requestBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), str);
        return cwApi.editGridRectifyAddressInfo(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取整改房屋照片
     */
    public Observable<BaseBeans<GridRectifyHouseInfoResponseBean>> getRectifyHouseInfo(String orderGuid) {
        return cwApi.getGridRectifyHouseInfo(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 修改整改房屋照片
     */
    public Observable<BaseBeans> editGridRectifyHouseInfo(String orderGuid,
                                                          String guid,
                                                          List<String> pics) {
        // pics is copied as given, so a null list is left out of the JSON and an empty list is
        // sent as [].
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        GridRectifyHouseInfoResponseBean requestBean = new GridRectifyHouseInfoResponseBean();
        if (!TextUtils.isEmpty(guid)) {
            requestBean.guid = guid;
        }
        if (!TextUtils.isEmpty(orderGuid)) {
            requestBean.orderGuid = orderGuid;
        }
        requestBean.pics = pics;
        String str = gson.toJson(requestBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), str);
        return cwApi.editGridRectifyHouseInfo(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取消息列表
     */
    public Observable<MessageBean> getMsgList(int pageNum) {
        // Paging goes through MsgListBean with pageSize fixed at 10, rather than through a map as
        // most other paged calls in this class do.
        MsgListBean msgListBean = new MsgListBean();
        msgListBean.pageNum = pageNum;
        msgListBean.pageSize = 10;

        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String str = gson.toJson(msgListBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), str);

        return cwApi.getMsgList(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 已读消息
     */
    public Observable<AddressBean> toReadMessage(String guid) {
        // Marks one message by guid; the response is typed as AddressBean, the same type the area
        // lookups below use.
        return cwApi.toReadMessage(guid).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取未读消息数
     */
    public Observable<BaseBeans<UnReadResultBean>> getMsgUnReadNum(){
        return cwApi.getMsgUnReadNum().compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans> verifyDamagedSn(String orderGuid, String sn, int fromFlag, int orderType) {
        // fromFlag 2 switches to the info-change endpoint and sends the id as "ocGuid" plus
        // orderType as "type"; any other fromFlag sends "orderGuid" and ignores orderType.
        // Example: ("g", "S1", 2, 3) sends {"ocGuid":"g","type":3,"sn":"S1"}, since JsonObject
        // keeps insertion order.
        Gson           gson  = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject     object     = new JsonObject();
        if (fromFlag == 2) {
            object.addProperty("ocGuid", orderGuid);
            object.addProperty("type", orderType);
        } else {
            object.addProperty("orderGuid", orderGuid);
        }
        object.addProperty("sn", sn);
        String json = gson.toJson(object);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        if (fromFlag == 2) {
            return cwApi.verifyDamagedSnOfInfoChange(requestBody).compose(TransformUtils.defaultSchedulers());
        }
        return cwApi.verifyDamagedSn(requestBody).compose(TransformUtils.defaultSchedulers());
    }


    /**
     * Same fromFlag rules as verifyDamagedSn, applied to the replacement SN and its own pair of
     * endpoints.
     */
    public Observable<BaseBeans> verifyReplacesSn(String orderGuid, String sn, int fromFlag, int orderType) {
        Gson           gson  = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject     object     = new JsonObject();
        if (fromFlag == 2) {
            object.addProperty("ocGuid", orderGuid);
            object.addProperty("type", orderType);
        } else {
            object.addProperty("orderGuid", orderGuid);
        }
        object.addProperty("sn", sn);
        String json = gson.toJson(object);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        if (fromFlag == 2) {
            return cwApi.verifyReplacesSnOfInfoChange(requestBody).compose(TransformUtils.defaultSchedulers());
        }
        return cwApi.verifyReplacesSn(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * fromFlag 2 fills ocGuid and picks the info-change endpoint; otherwise orderGuid and the
     * normal one. The id field left unassigned on the fresh BrokenBean is omitted by Gson if it
     * stays null.
     */
    public Observable<BaseBeans> commitComponentLoss(String orderGuid, List<ComponentLossBean> sublist, int fromFlag) {
        BrokenBean bean = new BrokenBean();
        bean.snList = sublist;
        if (fromFlag == 2) {
            bean.ocGuid = orderGuid;
        } else {
            bean.orderGuid = orderGuid;
        }
        Gson           gson  = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(bean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        if (fromFlag == 2) {
            return cwApi.commitComponentLossOfInfoChange(requestBody).compose(TransformUtils.defaultSchedulers());
        }
        return cwApi.commitComponentLoss(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * fromFlag 2 reads loss records from the info-change endpoint, any other value from the normal
     * one; the same id argument feeds both.
     */
    public Observable<BaseBeans<List<ComponentLossBean>>> getComponentLossRecordData(String orderGuid, int fromFlag) {
        if (fromFlag == 2) {
            return cwApi.getComponentLossRecordsOfInfoChange(orderGuid).compose(TransformUtils.defaultSchedulers());
        }
        return cwApi.getComponentLossRecordData(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans> changedSurveyType(String orderGuid, int type) {
        Gson           gson  = new GsonBuilder().disableHtmlEscaping().create();
        // A HashMap is used here instead of a JsonObject; Gson serializes it the same way, but
        // HashMap keeps no insertion order, so the keys may appear in any order in the JSON text.
        Map<String, Object> params = new HashMap<>();
        params.put("orderGuid", orderGuid);
        params.put("surveyType",type);
        String json = gson.toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return cwApi.changedSurveyType(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * getArea, getTown and getVillage pass parentNode straight to cwApi, while the getNew variants
     * below send it in a JSON body as {"parentNode":...}; both families return AddressBean.
     */
    public Observable<AddressBean> getArea(String parentNode){
        return cwApi.getArea(parentNode).compose(TransformUtils.defaultSchedulers());
    }
    public Observable<AddressBean> getTown(String parentNode){
        return cwApi.getTown(parentNode).compose(TransformUtils.defaultSchedulers());
    }
    public Observable<AddressBean> getVillage(String parentNode){
        return cwApi.getVillage(parentNode).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<AddressBean> getNewArea(String parentNode){
        Map<String, Object> params = new HashMap<>();
        params.put("parentNode", parentNode);
        Gson           gson  = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return cwApi.getNewArea(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<AddressBean> getNewTown(String parentNode){
        Map<String, Object> params = new HashMap<>();
        params.put("parentNode", parentNode);
        Gson           gson  = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return cwApi.getNewTown(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<AddressBean> getNewVillage(String parentNode){
        Map<String, Object> params = new HashMap<>();
        params.put("parentNode", parentNode);
        Gson           gson  = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return cwApi.getNewVillage(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * Each get and edit pair below takes isRectify to choose between the rectification and normal
     * endpoints, passing the id or bean on unchanged.
     */
    public Observable<BaseBeans<BupColorbondResponseBean>> getBupColorbond(boolean isRectify, String orderGuid) {
        if (isRectify) {
            return cwApi.getRectifyBupColorbond(orderGuid).compose(TransformUtils.defaultSchedulers());
        }
        return cwApi.getBupColorbond(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans> editBupColorbond(boolean isRectify, BupColorbondResponseBean model) {
        if (isRectify) {
            return cwApi.rectifyBupColorbond(model).compose(TransformUtils.defaultSchedulers());
        }
        return cwApi.editBupColorbond(model).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans<BupWaterproofResponseBean>> getWaterproof(boolean isRectify, String orderGuid) {
        if (isRectify) {
            return cwApi.getRectifyBupWaterproof(orderGuid).compose(TransformUtils.defaultSchedulers());
        }
        return cwApi.getWaterproof(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans> editBupWaterproof(boolean isRectify, BupWaterproofResponseBean reqBean) {
        if (isRectify) {
            return cwApi.rectifyBupWaterproof(reqBean).compose(TransformUtils.defaultSchedulers());
        }
        return cwApi.editBupWaterproof(reqBean).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans<BupSecurityResponseBean>> getWorkSecurityDetail(boolean isRectify, String orderGuid) {
        if (isRectify) {
            return cwApi.getRectifyBupSecurity(orderGuid).compose(TransformUtils.defaultSchedulers());
        }
        return cwApi.getWorkSecurityDetail(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans> editBupSecurity(boolean isRectify, BupSecurityResponseBean reqBean) {
        if (isRectify) {
            return cwApi.rectifyBupSecurity(reqBean).compose(TransformUtils.defaultSchedulers());
        }
        return cwApi.editBupSecurity(reqBean).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans<BupOthersResponseBean>> getBupOthers(boolean isRectify, String orderGuid) {
        if (isRectify) {
            return cwApi.getRectifyBupOthers(orderGuid).compose(TransformUtils.defaultSchedulers());
        }
        return cwApi.getBupOthers(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans> editBupOthers(boolean isRectify, BupOthersResponseBean reqBean) {
        if (isRectify) {
            return cwApi.rectifyBupOthers(reqBean).compose(TransformUtils.defaultSchedulers());
        }
        return cwApi.editBupOthers(reqBean).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans<OperationOrderCountBean>> getTodoOrderCount() {
        return cwApi.getTodoOrderCount().compose(TransformUtils.defaultSchedulers());
    }


    /**
     * CertifyBean is serialized whole with Gson into the body, so every field the caller has set
     * is sent.
     */
    public Observable<BaseBeans> bindDevopsCompany(CertifyBean model) {
        Gson    gson        = new GsonBuilder().disableHtmlEscaping().create();
        String json        = gson.toJson(model);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return cwApi.bindDevopsCompany(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans<BindDevopsCompanyBean>> getBindDevopsCompany() {
        return cwApi.getBindDevopsCompany().compose(TransformUtils.defaultSchedulers());
    }

    /**
     * searchName goes straight to cwApi with no trimming or empty check.
     */
    public Observable<BaseBeans<BindDevopsCompanyBean>> searchBindDevopsCompany(String searchName) {
        return cwApi.searchBindDevopsCompany(searchName).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * The live list sends its search bean as a Gson-built body, while getEndWorkOrderList below
     * passes the same bean type straight to cwApi, so the two may encode it differently.
     */
    public Observable<BaseBeans<PatrolPagesBean<List<OperationOrderListBean>>>> getWorkOrderList(OperationSearchBean searchBean) {
        Gson    gson        = new GsonBuilder().disableHtmlEscaping().create();
        String json        = gson.toJson(searchBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return cwApi.getWorkOrderList(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans<PatrolPagesBean<List<OperationOrderListBean>>>> getEndWorkOrderList(OperationSearchBean searchBean) {
        return cwApi.getEndWorkOrderList(searchBean).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * receiveWorkOrder, getWorkOrderDetail and getWoHandleRecords each send their id in a one-key
     * HashMap body under "guid", and differ only in endpoint and response type.
     */
    public Observable<BaseBeans> receiveWorkOrder(String guid) {
        Map<String,Object> paramsMap = new HashMap<>();
        paramsMap.put("guid",guid);
        Gson    gson        = new GsonBuilder().disableHtmlEscaping().create();
        String json        = gson.toJson(paramsMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return cwApi.receiveWorkOrder(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans<TimeOutOrderDetailBean>> getWorkOrderDetail(String guid) {
        Map<String,Object> paramsMap = new HashMap<>();
        paramsMap.put("guid",guid);
        Gson    gson        = new GsonBuilder().disableHtmlEscaping().create();
        String json        = gson.toJson(paramsMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return cwApi.getWorkOrderDetail(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans<List<HandleInfoBean>>> getWoHandleRecords(String guid) {
        Map<String,Object> paramsMap = new HashMap<>();
        paramsMap.put("guid",guid);
        Gson    gson        = new GsonBuilder().disableHtmlEscaping().create();
        String json        = gson.toJson(paramsMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return cwApi.getWoHandleRecords(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * Sends the work-order id as "woGuid" and warId as "warId"; the HashMap fixes no order for the
     * two keys in the JSON.
     */
    public Observable<BaseBeans<HandleInfoAssistBean>> getWoAssistDetail(String woGuid,String warId) {
        Map<String,Object> paramsMap = new HashMap<>();
        paramsMap.put("woGuid",woGuid);
        paramsMap.put("warId",warId);
        Gson    gson        = new GsonBuilder().disableHtmlEscaping().create();
        String json        = gson.toJson(paramsMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return cwApi.getWoAssistDetail(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans<List<PowerStationDataInfoBean>>> getOrderStationDataInfo(String psGuid,String todoDate,int opCodeType) {
        Map<String,Object> paramsMap = new HashMap<>();
        paramsMap.put("psGuid",psGuid);
        paramsMap.put("date",todoDate);
        paramsMap.put("type",opCodeType);
        Gson    gson        = new GsonBuilder().disableHtmlEscaping().create();
        String json        = gson.toJson(paramsMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return cwApi.getOrderStationDataInfo(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * Only paging is sent, with pageSize fixed at 10; there is no filter argument.
     */
    public Observable<BaseBeans<PagesBean<List<OperationOrderListBean>>>> getTimeoutOrderList(int pageNumber) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("pageNum",pageNumber);
        paramsMap.put("pageSize",10);
        Gson    gson        = new GsonBuilder().disableHtmlEscaping().create();
        String json        = gson.toJson(paramsMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return cwApi.getTimeoutOrderList(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * The woGuid parameter is sent under "guid".
     */
    public Observable<BaseBeans<TimeOutOrderDetailBean.ReasonReviewResDTO>> woReasonReview(String woGuid) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("guid",woGuid);
        Gson    gson        = new GsonBuilder().disableHtmlEscaping().create();
        String json        = gson.toJson(paramsMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return cwApi.woReasonReview(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * guid and wcId are always present; pictures are sent as "faultPics" only when ArrayUtil
     * reports the list non-empty, and the remark as "handleRemarks" only when it has text. So
     * woReasonConfirm(g, w, null, "") sends just guid and wcId.
     */
    public Observable<BaseBeans> woReasonConfirm(String guid,String wcId, List<String> handlePics, String handleRemark) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("guid",guid);
        paramsMap.put("wcId",wcId);
        if (!ArrayUtil.isEmpty(handlePics)) {
            paramsMap.put("faultPics",handlePics);
        }
        if (!TextUtils.isEmpty(handleRemark)) {
            paramsMap.put("handleRemarks",handleRemark);
        }
        Gson    gson        = new GsonBuilder().disableHtmlEscaping().create();
        String json        = gson.toJson(paramsMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return cwApi.woReasonConfirm(requestBody).compose(TransformUtils.defaultSchedulers());
    }


    /**
     * solutionType is a string here, sent as given under "solutionType" beside "woGuid".
     */
    public Observable<BaseBeans<HandleSolutionConfigBean>> getSolutionConf(String woGuid,String solutionType) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("woGuid",woGuid);
        paramsMap.put("solutionType",solutionType);
        Gson    gson        = new GsonBuilder().disableHtmlEscaping().create();
        String json        = gson.toJson(paramsMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return cwApi.getSolutionConf(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans<List<HandleSolutionConfigBean>>> getSolutionByWcId(String wcId) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("wcId",wcId);
        Gson    gson        = new GsonBuilder().disableHtmlEscaping().create();
        String json        = gson.toJson(paramsMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return cwApi.getSolutionByWcId(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans<WoSolveReviewBean>> woSolveReview(String whrId) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("whrId",whrId);
        Gson    gson        = new GsonBuilder().disableHtmlEscaping().create();
        String json        = gson.toJson(paramsMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return cwApi.woSolveReview(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * The parameter is named whrId but sent under "guid", unlike woSolveReview above, which sends
     * it under "whrId".
     */
    public Observable<BaseBeans<WoSolveReviewBean>> getMaterialReceiveStatus(String whrId) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("guid",whrId);
        Gson    gson        = new GsonBuilder().disableHtmlEscaping().create();
        String json        = gson.toJson(paramsMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return cwApi.getMaterialReceiveStatus(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans> toWorkOrderHandle(String guid,
                                                   int isSolve,
                                                   int solution,
                                                   List<DeviceInputBean> changeDeviceList,
                                                   int cleanType,
                                                   String expenses,
                                                   int unSolveType,
                                                   int isReceiveReport,
                                                   DevOpsMaterialsEntity materialReceive,
                                                   int isDefectReport,
                                                   int isAssist,
                                                   List<HandleSolutionPicBean> solutionConfReqDTOList,
                                                   String solutionRemarks) {
        // Only guid is unconditional; every other field is added only when it passes its own
        // check, so unset ints and empty values are left out rather than sent as 0 or "".
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("guid",guid);

        // isSolve, solution and cleanType are sent only when positive, so 0 or a negative value
        // means the key is omitted.
        if (isSolve > 0) {
            paramsMap.put("isSolve",isSolve);
        }

        if (solution > 0 ) {
            paramsMap.put("solution",solution);
        }

        if (changeDeviceList != null && changeDeviceList.size() > 0) {
            paramsMap.put("changeDeviceList",changeDeviceList);
        }

        if (cleanType > 0) {
            paramsMap.put("cleanType",cleanType);
        }

        if (!TextUtils.isEmpty(expenses)) {
            paramsMap.put("expenses",expenses);
        }

        // Three keys are renamed on the way out: unSolveType becomes "unsolveReason",
        // isReceiveReport "isReceive" and isDefectReport "isDefect"; each is sent only when
        // positive.
        if (unSolveType > 0) {
            paramsMap.put("unsolveReason",unSolveType);
        }
        if (isReceiveReport > 0) {
            paramsMap.put("isReceive",isReceiveReport);
        }

        if (materialReceive != null) {
            paramsMap.put("materialReceive",materialReceive);
        }
        if (isDefectReport > 0) {
            paramsMap.put("isDefect",isDefectReport);
        }

        // isAssist uses a lower threshold than the other ints: 0 is sent as "assistApply":0 and
        // only -1 or less is omitted.
        if (isAssist > -1) {
            paramsMap.put("assistApply",isAssist);
        }

        // Solution pictures and remarks are sent only for isSolve == 1, even when supplied.
        // Example: isSolve 2 with a non-empty solutionConfReqDTOList sends "isSolve":2 but no
        // solutionConfReqDTOList key.
        if (isSolve == 1) {
            if (solutionConfReqDTOList != null && solutionConfReqDTOList.size() > 0) {
                paramsMap.put("solutionConfReqDTOList", solutionConfReqDTOList);
            }
            if (!TextUtils.isEmpty(solutionRemarks)) {
                paramsMap.put("solutionRemarks", solutionRemarks);
            }
        }
        Gson    gson        = new GsonBuilder().disableHtmlEscaping().create();
        String json        = gson.toJson(paramsMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return cwApi.toWorkOrderHandle(requestBody).compose(TransformUtils.defaultSchedulers());
    }


    /**
     * applyReason is sent under "convertRemarks" without an empty check, so a null reason leaves
     * the key out while "" is sent as an empty string.
     */
    public Observable<BaseBeans> toWorkOrderApplyConvert(String guid, String applyReason) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("guid",guid);
        paramsMap.put("convertRemarks",applyReason);
        Gson    gson        = new GsonBuilder().disableHtmlEscaping().create();
        String json        = gson.toJson(paramsMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return cwApi.toWorkOrderApplyConvert(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * The grid other-content fetches reuse KanceOtherPicInfoBean, the same response type as the
     * survey fetch getOtherPicInfo.
     */
    public Observable<KanceOtherPicInfoBean> getGridOtherContentInfo(String orderGuid) {
        return cwApi.getGridOtherContentInfo(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<KanceOtherPicInfoBean> getRectifyGridOtherContentInfo(String srGuid) {
        return cwApi.getRectifyGridOtherContentInfo(srGuid).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans<GridServicesResponseBean>> getGridServe(String guid) {
        return cwApi.getGridServe(guid).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans> commitGridServe(GridServicesResponseBean bean) {
        return cwApi.commitGridServe(bean).compose(TransformUtils.defaultSchedulers());
    }


    /**
     * Uses the same cwApi.toUpdateFile call as uploadFile, so access fills the slot uploadFile
     * uses for type and guid the slot for name. The part is labelled video/mpeg4 and the filename
     * is URL-encoded as in the second uploadFile overload.
     */
    public Observable<BaseBeans<UploadResultBean>> updataVideoFile(File file, int access, String guid) {
        try {
            RequestBody req = RequestBody.create(MediaType.parse("video/mpeg4"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", URLEncoder.encode(file.getName(), "UTF-8"), req);
            RequestBody reqAccess = RequestBody.create(MediaType.parse("multipart/form-data"), access+"");
            RequestBody reqGuid = RequestBody.create(MediaType.parse("multipart/form-data"), guid);
            return cwApi.toUpdateFile(body,reqAccess,reqGuid).compose(TransformUtils.defaultSchedulers());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public Observable<BaseBeans<SurveyOtherContentBean>> getSurveyOtherInfo(String orderGuid) {
        return cwApi.getSurveyOtherInfo(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans> toSubmitSurveyOtherContent(SurveyOtherContentBean bean) {
        Gson    gson        = new GsonBuilder().disableHtmlEscaping().create();
        String json        = gson.toJson(bean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return cwApi.toSubmitSurveyOtherContent(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 网格其它内容上传
     */
    public Observable<BaseBeans> toSubmitGridOtherContent(GridOtherContentBean model) {
        // This submit and its rectify twin below send the same GridOtherContentBean JSON to
        // different endpoints; the bean must already carry whatever id the chosen endpoint
        // expects.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String strEntity = gson.toJson(model);
        RequestBody param = RequestBody.create(MediaType.parse("application/json"), strEntity);
        return cwApi.toSubmitGridOtherContent(param).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 整改网格其它内容上传
     */
    public Observable<BaseBeans> toSubmitRectifyGridOtherContentInfo(GridOtherContentBean model) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String strEntity = gson.toJson(model);
        RequestBody param = RequestBody.create(MediaType.parse("application/json"), strEntity);
        return cwApi.toSubmitRectifyGridOtherContentInfo(param).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 问题图片签字上传
     */
    public Observable<BaseBeans> toSubmitRectifySignPic(SubmitRectifySignBean model) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String strEntity = gson.toJson(model);
        RequestBody param = RequestBody.create(MediaType.parse("application/json"), strEntity);
        return cwApi.toSubmitRectifySignPic(param).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取编辑图片、位置图片信息
     */
    public Observable<BaseBeans<PicBean>> getRectifyBuRealyPic(String guid) {
        return cwApi.getRectifyBuRealyPic(guid).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 提交整改图片
     */
    public Observable<BaseBeans> rectifyBuReady(String guid, List<String> pics, List<String> eastPics, List<String> westPics, List<PicBean.ObsPic> obsLocationPic, List<PicBean.ObsPic> obsCoverPic) {
        // Rectify counterpart of buRealy: the PicBean is keyed by guid instead of orderGuid,
        // obsLocationPic fills obsPics and obsCoverPic fills coverPics.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        PicBean model = new PicBean();
        model.guid = guid;
        model.pics = pics;
        model.eastPics = eastPics;
        model.westPics = westPics;
        model.obsPics = obsLocationPic;
        model.coverPics = obsCoverPic;
        String strEntity = gson.toJson(model);
        RequestBody param = RequestBody.create(MediaType.parse("application/json"), strEntity);
        return cwApi.rectifyBuReady(param).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 条件检索
     */
    public Observable<BaseBeans<List<PatrolListBean>>> retrieveOrder(int keyType, String key,
                                                                     String city, String district, String town, String village) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();

        Map<String, Object> map = new HashMap<>();
        // Every filter is optional: keyType only when positive and each string only when
        // non-empty, so retrieveOrder(0, "", null, null, null, null) sends {}.
        if (keyType > 0) map.put("keyType", keyType);
        if (!TextUtils.isEmpty(key)) map.put("key", key);
        if (!TextUtils.isEmpty(city)) map.put("city", city);
        if (!TextUtils.isEmpty(district)) map.put("district", district);
        if (!TextUtils.isEmpty(town)) map.put("town", town);
        if (!TextUtils.isEmpty(village)) map.put("village", village);

        String strEntity = gson.toJson(map);
        RequestBody param = RequestBody.create(MediaType.parse("application/json"), strEntity);
        return cwApi.retrieveOrder(param).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 巡检单详情
     *
     * @param guid 单编号
     */
    public Observable<BaseBeans<PatrolOrderExpandDetailBean>> getpatrolOrderExpandDetail(String guid, int type) {
        // type 1 selects the XJ endpoint; any other value, not only 2, selects the CJ one.
        if (type == 1) {
            return cwApi.getXJpatrolOrderExpandDetail(guid).compose(TransformUtils.defaultSchedulers());
        } else {
            return cwApi.getCJpatrolOrderExpandDetail(guid).compose(TransformUtils.defaultSchedulers());
        }
    }

    /**
     * 巡检单列表
     */
    public Observable<BaseBeans<PatrolPagesBean<List<PatrolListBean>>>> getPatrolOrderList(PatrolSearchBean model, int type) {
        // The search bean is serialized before the branch, so both list endpoints receive
        // identical JSON; type 1 picks the patrol list, anything else the check list.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String strEntity = gson.toJson(model);
        RequestBody param = RequestBody.create(MediaType.parse("application/json"), strEntity);
        if (type == 1) {
            return cwApi.getPatrolOrderList(param).compose(TransformUtils.defaultSchedulers());
        } else {
            return cwApi.getCheckOrderList(param).compose(TransformUtils.defaultSchedulers());
        }

    }

    /**
     * 巡检内容
     */

    public Observable<BaseBeans<OnSiteInspectionResponseBean>> getPatrolOrderDetail(String guid, int type) {
        // Only type 1 and type 2 have an endpoint; any other type returns null instead of an
        // Observable, so a caller passing another value must check before composing or
        // subscribing.
        if (type == 1) {
            return cwApi.getPatrolOrderDetail(guid).compose(TransformUtils.defaultSchedulers());
        } else if (type == 2) {
            return cwApi.getCheckOrderDetail(guid).compose(TransformUtils.defaultSchedulers());
        }
        return null;
    }

    /**
     * 作业结束前上报屋顶面积
     *
     * @param guid     业务id
     * @param isRoofUp 是否上屋顶
     */

    public Observable<BaseBeans> roofUpSubmit(String guid, int isRoofUp) {
        // guid is sent under "businessId" beside isRoofUp as a number.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Map<String, Object> map = new HashMap<>();
        map.put("businessId", guid);
        map.put("isRoofUp", isRoofUp);
        String strEntity = gson.toJson(map);
        RequestBody param = RequestBody.create(MediaType.parse("application/json"), strEntity);
        return cwApi.roofUpSubmit(param).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 作业结束接口
     *
     * @param guid 业务id
     */

    public Observable<BaseBeans> commitPatrolOrderDetail(String guid, int type) {
        // type 1 ends a patrol order, any other value ends a check order; the id goes straight to
        // cwApi.
        if (type == 1) {
            return cwApi.commitPatrolOrderDetail(guid).compose(TransformUtils.defaultSchedulers());
        } else {
            return cwApi.commitCheckOrderDetail(guid).compose(TransformUtils.defaultSchedulers());
        }
    }

    /**
     * 提交电表信息
     *
     * @param model 请求参数
     */

    public Observable<BaseBeans> toSubmitElectricMeter(SubmitElectricMeterBean model) {
        // The endpoint is chosen by the bean's own type field rather than a separate argument: 1
        // selects XJ, anything else CJ. toSubmitDeviceCode and toSubmitMater below dispatch the
        // same way.
        if (model.type == 1) {
            return cwApi.toSubmitXJElectricMeter(model).compose(TransformUtils.defaultSchedulers());
        } else {
            return cwApi.toSubmitCJElectricMeter(model).compose(TransformUtils.defaultSchedulers());
        }
    }

    /**
     * 损坏记录列表
     */
    public Observable<BaseBeans<List<PatrolDamageInfo>>> getDamageList(String businessId, int type) {
        // type 1 reads patrol damage records, any other value check damage records;
        // patrolDamageRecordSubmit below uses the same split for writes.
        if (type == 1) {
            return cwApi.getDamageList(businessId).compose(TransformUtils.defaultSchedulers());
        } else {
            return cwApi.getCheckDamageList(businessId).compose(TransformUtils.defaultSchedulers());
        }

    }

    /**
     * 损坏提交
     *
     * @param model 请求参数
     */
    public Observable<BaseBeans> patrolDamageRecordSubmit(PatrolDamageInfo model, int type) {
        if (type == 1) {
            return cwApi.patrolDamageRecordSubmit(model).compose(TransformUtils.defaultSchedulers());
        } else {
            return cwApi.checkDamageRecordSubmit(model).compose(TransformUtils.defaultSchedulers());
        }

    }

    /**
     * 提交主设备信息
     *
     * @param body 请求参数
     */
    public Observable<BaseBeans> toSubmitDeviceCode(SubmitDeviceCodeBean body) {
        if (body.type == 1) {
            return cwApi.toSubmitXJDeviceCode(body).compose(TransformUtils.defaultSchedulers());
        } else {
            return cwApi.toSubmitCJDeviceCode(body).compose(TransformUtils.defaultSchedulers());
        }

    }

    /**
     * 提交物料信息
     *
     * @param body 请求参数
     */
    public Observable<BaseBeans> toSubmitMater(SubmitMaterBean body) {
        if (body.type == 1) {
            return cwApi.toSubmitXJMater(body).compose(TransformUtils.defaultSchedulers());
        } else {
            return cwApi.toSubmitCJMater(body).compose(TransformUtils.defaultSchedulers());
        }

    }

    /**
     * 开始巡检
     */
    public Observable<BaseBeans> startPatrol(String businessId) {
        // startPatrol and startCheck each send businessId straight to cwApi; there is no type
        // switch between them.
        return cwApi.startPatrol(businessId).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 开始检测
     */
    public Observable<BaseBeans> startCheck(String businessId) {
        return cwApi.startCheck(businessId).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 超期查询巡检单
     */
    public Observable<BaseBeans<PagesBean<List<PatrolListBean>>>> getOverduePatrolOrderList(int pageNum, int type) {
        // The paging map is built and serialized before the branch, so both overdue endpoints get
        // pageNum and a pageSize of 10, in whatever key order the HashMap yields.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String strEntity = gson.toJson(map);
        RequestBody param = RequestBody.create(MediaType.parse("application/json"), strEntity);
        if (type == 1) {
            return cwApi.getOverduePatrolOrderList(param).compose(TransformUtils.defaultSchedulers());
        } else {
            return cwApi.getOverdueCheckOrderList(param).compose(TransformUtils.defaultSchedulers());
        }

    }

    /**
     * 超期列表中提交巡检内容
     *
     * @param body 请求参数
     */
    public Observable<BaseBeans> patrolOrderContentSubmit(OnSiteInspectionDetailRequestBean body, int type) {
        if (type == 1) {
            return cwApi.patrolOrderContentSubmit(body).compose(TransformUtils.defaultSchedulers());
        } else {
            return cwApi.checkOrderSubmit(body).compose(TransformUtils.defaultSchedulers());
        }
    }

    /**
     * 查看超期巡检单内容
     */
    public Observable<BaseBeans<List<OnSiteInspectionDetailResponseBean>>> getPatrolOrderContent(String businessId, String ptcId, int type) {
        // The request bean carries businessId and ptcId; the same bean goes to whichever endpoint
        // type selects, 1 for patrol and any other value for check.
        OnSiteInspectionRequestBean body = new OnSiteInspectionRequestBean();
        body.businessId = businessId;
        body.ptcId = ptcId;
        if (type == 1) {
            return cwApi.getPatrolOrderContent(body).compose(TransformUtils.defaultSchedulers());
        } else {
            return cwApi.getCheckOrderContent(body).compose(TransformUtils.defaultSchedulers());
        }
    }

    /**
     * 首页获取超期列表
     */
    public Observable<BaseBeans<HomeOverdueOrderBean>> getOverdueOrderList() {
        return cwApi.getOverdueOrderList().compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取字典接口信息
     */
    public Observable<BaseBeans<List<DicInfo>>> getDicInfoS(String mStr) {
        // The single key is wrapped in a one-element array, so getDicInfoS("x") passes the array
        // {"x"} to cwApi.
        return cwApi.getDicInfoS(new String[]{mStr}).compose(TransformUtils.defaultSchedulers());
    }

    // 验收

    /**
     * 根据账号取委派责任人
     **/
    public Observable<BaseBeans> getAcceptorUserInfo() {
        // The response is an untyped BaseBeans, so callers read its payload without a generic
        // type.
        return cwApi.getAcceptorUserInfo().compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取任务统计接口
     **/
    public Observable<BaseBeans<AcceptanceTaskInfoBean>> getDepartTask() {
        return cwApi.getDepartTask().compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 根据省市委派代理（省/市）
     *
     * @param province 省code
     * @param city     市code
     */
    public Observable<BaseBeans<List<AcceptanceProvinceOrderBean>>> getDepartAreaTask(String province, String city) {
        // Each area code is optional; with both empty the body is {} and with only province set it
        // holds just "province".
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(province)) {
            map.put("province", province);
        }
        if (!TextUtils.isEmpty(city)) {
            map.put("city", city);
        }
        Gson gs = new GsonBuilder().disableHtmlEscaping().create();
        String s = gs.toJson(map);
        RequestBody param = RequestBody.create(MediaType.parse("application/json"), s);
        return cwApi.getDepartAreaTask(param).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 查询区统计
     */
    public Observable<BaseBeans<List<AcceptanceChooseAgentBean>>> departDistrictTask(String districtCode) {
        return cwApi.departDistrictTask(districtCode).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 待接受单
     */
    public Observable<BaseBeans<PagesBean<List<AcceptanceOrderBean>>>> getAcceptUnreceiveList(AcceptanceSearchBean model) {
        // The acceptance list calls below pass the AcceptanceSearchBean straight to cwApi, each to
        // its own list endpoint, with no paging or filtering added here.
        return cwApi.getAcceptUnreceiveList(model).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 待验收单
     */
    public Observable<BaseBeans<PagesBean<List<AcceptanceOrderBean>>>> getAcceptReceiveList(AcceptanceSearchBean model) {
        return cwApi.getAcceptReceiveList(model).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 订单接受接口（确认开始验收）
     */
    public Observable<BaseBeans> acceptReceive(String guid) {
        return cwApi.acceptReceive(guid).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 完成验收单
     */
    public Observable<BaseBeans<PagesBean<List<AcceptanceOrderBean>>>> getFinishAcceptList(AcceptanceSearchBean model) {
        return cwApi.getFinishAcceptList(model).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 委派单已委派
     */
    public Observable<BaseBeans<PagesBean<List<AcceptanceQuitAgentBean>>>> getAcceptAgentList(AcceptanceSearchBean model) {
        return cwApi.getAcceptAgentList(model).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 委派单已退回
     */
    public Observable<BaseBeans<PagesBean<List<AcceptanceOrderBean>>>> getAcceptSecedeList(AcceptanceSearchBean model) {
        return cwApi.getAcceptSecedeList(model).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 运维待接受
     */
    public Observable<BaseBeans<PagesBean<List<AcceptanceOrderBean>>>> getDevopsAcceptList(AcceptanceSearchBean model) {
        return cwApi.getDevopsAcceptList(model).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 超期单列表(省)
     */
    public Observable<BaseBeans<PagesBean<List<AcceptanceOrderBean>>>> getOverdueAcceptList(AcceptanceSearchBean model) {
        return cwApi.getOverdueAcceptList(model).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 整改单
     */
    public Observable<BaseBeans<PagesBean<List<RectificationOrderBean>>>> getRectifyList(AcceptanceSearchBean model, int type) {
        // type 1 reads the Yw rectification list; any other value reads the default one.
        if (type == 1) {
            return cwApi.getYwRectifyList(model).compose(TransformUtils.defaultSchedulers());
        } else {
            return cwApi.getRectifyList(model).compose(TransformUtils.defaultSchedulers());
        }
    }

    /**
     * 验收单详情
     *
     * @param guid 订单guid
     * @param from 接口分支类型
     */
    public Observable<BaseBeans<AcceptanceCheckDetailResponseBean>> getAcceptDetail(String guid, int from) {
        // from selects the endpoint family: 2 or 3 read rectification detail, 4 or 5 operations
        // detail, and any other value, such as 1, the default acceptance detail. Several methods
        // below reuse these from values but split them differently, so each one must be checked on
        // its own.
        if (from == 2 || from == 3) {//整改
            return cwApi.getRectifyAcceptDetail(guid).compose(TransformUtils.defaultSchedulers());
        } else if (from == 4 || from == 5) {//运维
            return cwApi.getDevOpsAcceptDetail(guid).compose(TransformUtils.defaultSchedulers());
        }
        return cwApi.getAcceptDetail(guid).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 订单详情最上面提交
     *
     * @param guid 订单guid
     * @param from 接口分支类型
     */

    public Observable<BaseBeans> acceptOrderSubmit(String guid, int from) {
        // Unlike getAcceptDetail, each of from 2, 3, 4 and 5 has its own submit endpoint here;
        // only other values fall through to acceptOrderSubmit.
        if (from == 2) {
            return cwApi.acceptRectifyOrderSubmit(guid).compose(TransformUtils.defaultSchedulers());
        } else if (from == 3) {
            return cwApi.rectifyAcceptSubmit(guid).compose(TransformUtils.defaultSchedulers());
        } else if (from == 4) {//运维
            return cwApi.devOpsAcceptOrderSubmit(guid).compose(TransformUtils.defaultSchedulers());
        } else if (from == 5) {//运维整改
            return cwApi.devOpsAcceptOrderRectifySubmit(guid).compose(TransformUtils.defaultSchedulers());
        }
        return cwApi.acceptOrderSubmit(guid).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 验收第二页
     *
     * @param guid 订单guid
     * @param from 接口分支类型
     */
    public Observable<BaseBeans<List<AcceptanceCheckDetailResponseBean.ContentResponse>>> getAcceptCatalogueDetail(String guid, String firstAtcId, int from) {
        // The raw Map holds acceptGuid and firstAtcId; the body is the same for all three
        // branches, and from groups 2 and 3, then 4 and 5, exactly as getAcceptDetail does.
        Map map = new HashMap();
        map.put("acceptGuid", guid);
        map.put("firstAtcId", firstAtcId);
        Gson gs = new GsonBuilder().disableHtmlEscaping().create();
        String s = gs.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), s);
        if (from == 2 || from == 3) {//整改
            return cwApi.getRectifyAcceptCatalogueDetail(body).compose(TransformUtils.defaultSchedulers());
        } else if (from == 4 || from == 5) {//运维
            return cwApi.getDevOpsAcceptOrderSecondDetail(body).compose(TransformUtils.defaultSchedulers());
        }
        return cwApi.getAcceptCatalogueDetail(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 验收第三页
     *
     * @param guid 订单guid
     * @param from 接口分支类型
     */
    public Observable<BaseBeans<List<AcceptanceCheckBean>>> getContentDetail(String guid, String secondAtcId, int from) {
        Map map = new HashMap();
        map.put("acceptGuid", guid);
        map.put("secondAtcId", secondAtcId);
        Gson gs = new GsonBuilder().disableHtmlEscaping().create();
        String s = gs.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), s);
        // Only from 4 takes the operations endpoint here; from 5 falls through to the default,
        // unlike getRectifyContentDetail below, which sends both 4 and 5 to operations.
        if (from == 4) {//运维
            return cwApi.getDevOpsAcceptOrderContentDetail(body).compose(TransformUtils.defaultSchedulers());
        }
        return cwApi.getContentDetail(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 验收最后提交
     */
    public Observable<BaseBeans> contentSubmit(AcceptanceCheckReqBean model, int from) {
        // from 4 submits to the operations endpoint; every other value, 5 included, uses
        // contentSubmit.
        if (from == 4) {//运维
            return cwApi.devOpsAcceptOrderContentSubmit(model).compose(TransformUtils.defaultSchedulers());
        }
        return cwApi.contentSubmit(model).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 整改验收单第三页
     *
     * @param guid 业务id
     */
    public Observable<BaseBeans<List<AcceptanceCheckBean>>> getRectifyContentDetail(int from, String guid, String atcId) {
        // Body keys match getContentDetail, with the atcId argument placed under "secondAtcId";
        // from 4 or 5 use the operations content endpoint, any other value the rectification
        // content one.
        Map map = new HashMap();
        map.put("acceptGuid", guid);
        map.put("secondAtcId", atcId);
        Gson gs = new GsonBuilder().disableHtmlEscaping().create();
        String s = gs.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), s);
        if (from == 4 || from == 5) {//运维
            return cwApi.getDevOpsAcceptOrderContentDetail(body).compose(TransformUtils.defaultSchedulers());
        }
        return cwApi.getRectifyAcceptContentDetail(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 整改内容提交
     */
    public Observable<BaseBeans> rectifyContentSubmit(int from, List<AcceptanceCheckRectifyReqBean> model) {
        // The list is wrapped as {"list":[...]}; from 5 routes to the operations rectify submit,
        // any other from to the default.
        Map map = new HashMap();
        map.put("list", model);
        Gson gs = new GsonBuilder().disableHtmlEscaping().create();
        String s = gs.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), s);
        if (from == 5) {
            return cwApi.devOpsAcceptOrderRectifyContentSubmit(body).compose(TransformUtils.defaultSchedulers());
        } else {
            return cwApi.rectifyContentSubmit(body).compose(TransformUtils.defaultSchedulers());
        }

    }

    /**
     * 整改提交第三页
     */
    public Observable<BaseBeans> rectifyOrderContentSubmit(String guid, List<AcceptanceCheckRectifyReqBean> list) {
        // The items go under "verifyContentList" beside the order guid, unlike
        // rectifyContentSubmit above, which wraps them under "list".
        Map map = new HashMap();
        map.put("guid", guid);
        map.put("verifyContentList", list);
        Gson gs = new GsonBuilder().disableHtmlEscaping().create();
        String s = gs.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), s);
        return cwApi.rectifyOrderContentSubmit(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 电表详情
     */
    public Observable<BaseBeans<MeterDetailBean>> meterDetail(String guid, int from) {
        // from 4 reads the operations meter detail, every other value the default one; the submit
        // overload below follows the same split.
        if (from == 4) {
            return cwApi.devOpsAcceptOrderMeterDetail(guid).compose(TransformUtils.defaultSchedulers());
        }
        return cwApi.meterDetail(guid).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 电表信息提交
     */
    public Observable<BaseBeans> toSubmitElectricMeter(MeterDetailBean model, int from) {
        // This overload of toSubmitElectricMeter takes a from selector, while the single-argument
        // overload above dispatches on the bean's type field instead.
        if (from == 4) {
            return cwApi.devOpsAcceptOrderMeterSubmit(model).compose(TransformUtils.defaultSchedulers());
        }
        return cwApi.meterSubmit(model).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取当前订单的问题及反馈记录
     */

    public Observable<BaseBeans<List<AuditConfirmationBrvshBean>>> acceptProblemDetail(String guid) {
        return cwApi.acceptProblemDetail(guid).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 影响验收提交接口
     */
    public Observable<BaseBeans> acceptProblemSubmit(ProblemSubmitList problemSubmitList) {
        return cwApi.acceptProblemSubmit(problemSubmitList).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 影响验收扫码
     */
    public Observable<BaseBeans<ScanCheckBean>> snScanCheck(SendScanBean sendScanBean, int from) {
        // from 4 uses the handover scan check; any other value uses the default scan check.
        if (from == 4) {
            return cwApi.handoverAcceptSnScanCheck(sendScanBean).compose(TransformUtils.defaultSchedulers());
        }
        return cwApi.snScanCheck(sendScanBean).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 扫码后开始验收接口
     */
    public Observable<BaseBeans> acceptStart(String acceptGuid) {
        return cwApi.acceptStart(acceptGuid).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 问题拍摄整改
     */
    public Observable<BaseBeans<List<AuditConfirmationBrvshBean>>> rectifyProblemDetail(String orderGuid) {
        return cwApi.rectifyProblemDetail(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 问题提交整改
     */
    public Observable<BaseBeans> rectifyProblemSubmit(List<AuditConfirmationBrvshBean> auditConfirmationBeanList) {
        return cwApi.rectifyProblemSubmit(auditConfirmationBeanList).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 设计图反馈提交
     */
    public Observable<BaseBeans> commitDesignPicFeedback(SendFeedbackBean sendFeedbackBean){
        // The Gson is built and used inline, and the feedback bean is sent as its JSON.
        String requestJson = new GsonBuilder().disableHtmlEscaping().create().toJson(sendFeedbackBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), requestJson);
        return cwApi.commitDesignPicFeedback(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 设计图反馈记录
     */
    public Observable<BaseBeans<List<FeedbackRecordListBean>>> designPicFeedbackRecord(String orderGuid,int status){
        Map<String, Object> params = new HashMap<>();
        params.put("orderGuid", orderGuid);
        // status is sent only when positive, so designPicFeedbackRecord(g, 0) sends just
        // {"orderGuid":g} with no status key.
        if (status>0){
            params.put("status", status);
        }
        String requestJson = new GsonBuilder().disableHtmlEscaping().create().toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), requestJson);
        return cwApi.designPicFeedbackRecord(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 实施物流验收申请
     */
    public Observable<BaseBeans> implementLogisticsApply(LogisticsVerifyUploadBean logisticsVerifyUploadBean){
        String requestJson = new GsonBuilder().disableHtmlEscaping().create().toJson(logisticsVerifyUploadBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), requestJson);
        return cwApi.implementLogisticsApply(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 是否能申请验收
     */
    public Observable<BaseBeans<Integer>> isImplementLogisticsApply(){
        return cwApi.isImplementLogisticsApply().compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 物流验收状态
     */
    public Observable<BaseBeans<List<LogisticsVerifyListBean>>> implementLogisticsStatus(){
        return cwApi.implementLogisticsStatus().compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 发货任务查询
     */
    public Observable<BaseBeans<PagesBean<List<LogisticsOrderBean>>>> getSendInfoListForAPP(int pageNum, int status) {
        // The logistics list requests below send status, pageNum and a fixed pageSize of 10 in a
        // HashMap body; status is always sent, even when 0.
        Map<String, Object> params = new HashMap<>();
        params.put("status", status);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        String requestJson = new GsonBuilder().disableHtmlEscaping().create().toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), requestJson);
        return cwApi.getSendInfoListForAPP(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 更改发货状态
     */
    public Observable<BaseBeans> sendInfoUpdate(int status, List<String> sendInfoIds, String remark) {
        // remark is sent without an empty check, so a null remark leaves the key out while "" is
        // sent as an empty string; sendInfoIds is sent as a JSON array.
        Map<String, Object> params = new HashMap<>();
        params.put("status", status);
        params.put("remark", remark);
        params.put("sendInfoIds", sendInfoIds);
        String requestJson = new GsonBuilder().disableHtmlEscaping().create().toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), requestJson);
        return cwApi.sendInfoUpdate(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 查询分发记录信息
     */
    public Observable<BaseBeans<PagesBean<List<LogisticsOrderBean>>>> getDistributionRecordList(int pageNum, int status) {
        Map<String, Object> params = new HashMap<>();
        params.put("status", status);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        String requestJson = new GsonBuilder().disableHtmlEscaping().create().toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), requestJson);
        return cwApi.getDistributionRecordList(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 物流交付订单列表
     */
    public Observable<BaseBeans<PagesBean<List<LogisticsOrderBean>>>> getLogisticsDeliveryOrder(int pageNum, int status) {
        Map<String, Object> params = new HashMap<>();
        params.put("status", status);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        String requestJson = new GsonBuilder().disableHtmlEscaping().create().toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), requestJson);
        return cwApi.getLogisticsDeliveryOrder(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 生成合同
     */
    public Observable<BaseBeans<LogisticsSendContractBean>> sendContract(List<String> woIds) {
        // sendContract, signature and checkSignature all wrap their id list under "woIds"; they
        // differ only in endpoint and response type.
        Map<String, Object> params = new HashMap<>();
        params.put("woIds", woIds);
        String requestJson = new GsonBuilder().disableHtmlEscaping().create().toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), requestJson);
        return cwApi.sendContract(requestBody).compose(TransformUtils.defaultSchedulers());
    }


    /**
     * 提交签约
     */
    public Observable<BaseBeans<SSQBean>> signature(List<String> woIds) {
        Map<String, Object> params = new HashMap<>();
        params.put("woIds", woIds);
        String requestJson = new GsonBuilder().disableHtmlEscaping().create().toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), requestJson);
        return cwApi.signature(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 查看签约
     */
    public Observable<BaseBeans<SSQBean>> viewSignature(String woId) {
        // viewSignature, getWoDetail and downloadWo take a single woId and pass it straight to
        // cwApi.
        return cwApi.viewSignature(woId).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 检查签约
     */
    public Observable<BaseBeans<Boolean>> checkSignature(List<String> woIds) {
        Map<String, Object> params = new HashMap<>();
        params.put("woIds", woIds);
        String requestJson = new GsonBuilder().disableHtmlEscaping().create().toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), requestJson);
        return cwApi.checkSignature(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取工单详情
     */
    public Observable<BaseBeans<LogisticsSkuDetailBean>> getWoDetail(String woId) {
        return cwApi.getWoDetail(woId).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 下载工单明细
     */
    public Observable<BaseBeans<SSQBean>> downloadWo(String woId) {
        return cwApi.downloadWo(woId).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 发货清单扫码记录
     */
    public Observable<BaseBeans<List<LogisticsSkuListBean>>> getSendOrderCodeList(String sendInfoId) {
        return cwApi.getSendOrderCodeList(sendInfoId).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取签署后台账号信息
     */
    public Observable<BaseBeans<SSQAccountInfo>> getBsAccountInfo() {
        return cwApi.getBsAccountInfo().compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 判断签约是否注册
     */
    public Observable<BaseBeans<Boolean>> accountAuthCheck(String creditCode, String account) {
        // Each identifier is optional; with both empty the body is {}.
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(creditCode)) {
            params.put("creditCode", creditCode);
        }
        if (!TextUtils.isEmpty(account)) {
            params.put("account", account);
        }
        String requestJson = new GsonBuilder().disableHtmlEscaping().create().toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), requestJson);
        return cwApi.accountAuthCheck(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 法人注册
     */
    public  Observable<BaseBeans<String>> registerSSQAccount(SSQAccountInfo model) {
        // The method is named registerSSQAccount but calls cwApi.registerLegal; registerSSQMember
        // below calls registerMember with the same bean type.
        return cwApi.registerLegal(model).compose(TransformUtils.defaultSchedulers());
    }

    //子账号注册
    public  Observable<BaseBeans> registerSSQMember(SSQAccountInfo model) {
        return cwApi.registerMember(model).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 物流分发详情
     */
    public Observable<BaseBeans<LogisticsOrderBean>> distributionDetail(String ldrId){
        return  cwApi.distributionDetail(ldrId).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 物流分发提交
     */
    public  Observable<BaseBeans> distributionRecord(LogisticsSeparateUploadBean logisticsSeparateUploadBean){
        return  cwApi.distributionRecord(logisticsSeparateUploadBean).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 验收异常详情
     */
    public Observable<BaseBeans<AbnormalDetailBean>> acceptAbnormalDetail(String acceptGuid, int from) {
        // from 2 and 3 each have their own abnormal-detail endpoint, 4 and 5 share the operations
        // one, and any other value uses the default.
        if (from == 2) {
            return cwApi.rectifyAcceptAbnormalDetail(acceptGuid).compose(TransformUtils.defaultSchedulers());
        } else if (from == 3) {
            return cwApi.rectificationAcceptAbnormalDetail(acceptGuid).compose(TransformUtils.defaultSchedulers());
        } else if (from == 4 || from == 5) {
            return cwApi.devOpsAcceptOrderAbnormalDetail(acceptGuid).compose(TransformUtils.defaultSchedulers());
        }
        return cwApi.acceptAbnormalDetail(acceptGuid).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 验收异常提交
     */
    public Observable<BaseBeans> acceptAbnormalSubmit(AbnormalDetailBean model, int from) {
        // Only from 4 uses the operations abnormal submit; rectification abnormal submits go
        // through rectifyAcceptAbnormalSubmit below.
        if (from == 4) {
            return cwApi.devOpsAcceptOrderAbnormalSubmit(model).compose(TransformUtils.defaultSchedulers());
        }
        return cwApi.acceptAbnormalSubmit(model).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 验收异常整改
     */
    public Observable<BaseBeans> rectifyAcceptAbnormalSubmit(AbnormalDetailBean model, int from) {
        // from 3, 4 and 5 each map to a separate endpoint; from 2 and any other value use
        // rectifyAcceptAbnormalSubmit.
        if (from == 3) {
            return cwApi.rectificationAcceptAbnormalSubmit(model).compose(TransformUtils.defaultSchedulers());
        } else if (from == 4) {
            return cwApi.devOpsAcceptOrderRcAbnormalSubmit(model).compose(TransformUtils.defaultSchedulers());
        } else if (from == 5) {
            return cwApi.devOpsAcceptOrderRectifyAbnormalSubmit(model).compose(TransformUtils.defaultSchedulers());
        }
        return cwApi.rectifyAcceptAbnormalSubmit(model).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 问题检查配置接口
     */
    public Observable<BaseBeans<FaultCauseResponseBean>> getWorkConfig(String woGuid, int mFaultType, String aftersaleId, String placeId, String distributionId, String pointId, String typeId) {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(aftersaleId)) {
            params.put("aftersaleId", aftersaleId);
        }
        // The optional ids are gated by cumulative thresholds on mFaultType and by having text:
        // placeId needs mFaultType above 2, distributionId above 3, pointId above 4, typeId above
        // 5. Example: mFaultType 4 with all ids filled sends aftersaleId, placeId, distributionId
        // and woGuid, but not pointId or typeId.
        if (mFaultType > 2 && !TextUtils.isEmpty(placeId)) {
            params.put("placeId", placeId);
        }
        if (mFaultType > 3 && !TextUtils.isEmpty(distributionId)) {
            params.put("distributionId", distributionId);
        }
        if (mFaultType > 4 && !TextUtils.isEmpty(pointId)) {
            params.put("pointId", pointId);
        }
        if (mFaultType > 5 && !TextUtils.isEmpty(typeId)) {
            params.put("typeId", typeId);
        }
        // woGuid is always added; if it is null, Gson's null skipping leaves it out of the JSON.
        params.put("woGuid", woGuid);
        String requestJson = new GsonBuilder().disableHtmlEscaping().create().toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), requestJson);
        return cwApi.getWorkConfig(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 时间时间图纸确认列表接口
     */
    public Observable<BaseBeans<ViewDesignDrawingsResponseBean>> checkPic(String ocGuid) {
        return cwApi.checkPic(ocGuid).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * sku 列表查询
     *
     * @param ocGuid 订单ID
     */
    public Observable<DesignPaper> getSkuList(String ocGuid) {
        // Same cwApi.getSkuList endpoint that getDesignDetailInfo uses when from is 1.
        return cwApi.getSkuList(ocGuid).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 关键施工流程确认接口
     */
    public Observable<BaseBeans<ConstructionProcessResponseBean>> getProcessDetail(String ocGuid) {
        return cwApi.getProcessDetail(ocGuid).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 提交关键施工流程确认接口
     */
    public Observable<BaseBeans> commitProcess(ConstructionProcessResponseBean model) {
        return cwApi.commitProcess(model).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取其他图片配置接口
     */
    public Observable<BaseBeans<List<OtherPicConfigInfoResponseBean>>> getPicConfig(String ocGuid) {
        return cwApi.getPicConfig(ocGuid).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取SN列表接口
     */
    public Observable<BaseBeans<SnInfoResponseBean>> getSnListOfInfoChange(String ocGuid, int type, int from) {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(ocGuid)) {
            params.put("ocGuid", ocGuid);
        }
        // from 3 omits type and targets the inverter SN list; any other from sends type and
        // targets the general list. ocGuid is included only when non-empty.
        if (from != 3) {
            params.put("type", type);
        }
        String requestJson = new GsonBuilder().disableHtmlEscaping().create().toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), requestJson);
        if (from == 3) {
            return cwApi.getInverterSnListOfInfoChange(requestBody).compose(TransformUtils.defaultSchedulers());
        }
        return cwApi.getSnListOfInfoChange(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * SN扫码识别接口  新增
     *
     * @param ocGuid 订单ID
     * @param sn     二维码
     */
    public Observable<BaseBeans<List<String>>> addSnOfInfoChange(String ocGuid, int type, String sn) {
        // type is always sent while ocGuid and sn are sent only when non-empty, so an empty sn
        // produces a body with no sn key.
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(ocGuid)) {
            params.put("ocGuid", ocGuid);
        }
        params.put("type", type);
        if (!TextUtils.isEmpty(sn)) {
            params.put("sn", sn);
        }
        String requestJson = new GsonBuilder().disableHtmlEscaping().create().toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), requestJson);
        return cwApi.addSnOfInfoChange(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 提交SN列表接口  新增
     *
     * @param ocGuid 订单ID
     */
    public Observable<BaseBeans> submitModuleSnOfInfoChange(String ocGuid) {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(ocGuid)) {
            params.put("ocGuid", ocGuid);
        }
        String requestJson = new GsonBuilder().disableHtmlEscaping().create().toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), requestJson);
        return cwApi.submitModuleSnOfInfoChange(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 删除SN接口   删除
     *
     * @param ocGuid 订单ID
     */
    public Observable<BaseBeans> deleteSnOfInfoChange(String ocGuid, int type, String sn) {
        // Same body rules as addSnOfInfoChange, sent to the delete endpoint.
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(ocGuid)) {
            params.put("ocGuid", ocGuid);
        }
        params.put("type", type);
        if (!TextUtils.isEmpty(sn)) {
            params.put("sn", sn);
        }
        String requestJson = new GsonBuilder().disableHtmlEscaping().create().toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), requestJson);
        return cwApi.deleteSnOfInfoChange(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 新型逆变器SN接口
     */
    public Observable<BaseBeans> commitInverterSN(String ocGuid, String nbSn) {
        // Both values are optional; an empty nbSn sends just the ocGuid.
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(ocGuid)) {
            params.put("ocGuid", ocGuid);
        }
        if (!TextUtils.isEmpty(nbSn)) {
            params.put("nbSn", nbSn);
        }
        String requestJson = new GsonBuilder().disableHtmlEscaping().create().toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), requestJson);
        return cwApi.commitInverterSN(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取采集箱和新型逆变器SN接口
     */
    public Observable<BaseBeans<BoxBean>> getCjNbDetail(String ocGuid) {
        return cwApi.getCjNbDetail(ocGuid).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 提交采集箱和新型逆变器SN接口 新增
     */
    public Observable<BaseBeans> commitCjNbDetail(String ocGuid, String cjSn, String nbSn) {
        // Each of the three keys is added only when its value has text, so any subset of them may
        // be sent.
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(ocGuid)) {
            params.put("ocGuid", ocGuid);
        }
        if (!TextUtils.isEmpty(cjSn)) {
            params.put("cjSn", cjSn);
        }
        if (!TextUtils.isEmpty(nbSn)) {
            params.put("nbSn", nbSn);
        }
        String requestJson = new GsonBuilder().disableHtmlEscaping().create().toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), requestJson);
        return cwApi.commitCjNbDetail(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 施工流程整改接口
     */
    public Observable<BaseBeans<ConstProcessRectifyResponse>> getWorkProcessRectification(String ocGuid, int type) {
        // type 2 reads the grid rectification from the info-change grid endpoint; any other type
        // reads the work-process one. rectifyWorkProcess below splits the same way for the submit.
        if (type == 2) {
            return cwApi.getInfoChangeGridRectification(ocGuid).compose(TransformUtils.defaultSchedulers());
        }
        return cwApi.getWorkProcessRectification(ocGuid).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 施工流程 整改提交
     */
    public Observable<BaseBeans> rectifyWorkProcess(String ocGuid, int type) {
        if (type == 2) {
            return cwApi.rectifyInfoChangeGrid(ocGuid).compose(TransformUtils.defaultSchedulers());
        }
        return cwApi.rectifyWorkProcess(ocGuid).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans<ConstructionProcessResponseBean>> getComponentsRectificationInfo(String ocGuid, int type) {
        // type 1 reads component rectification and type 2 other rectification; any other value
        // returns null instead of an Observable, and commitComponentsRectificationInfo below does
        // the same.
        if (type == 1) {
            return cwApi.getComponentsRectificationInfo(ocGuid).compose(TransformUtils.defaultSchedulers());
        } else if (type == 2) {
            return cwApi.getOthersRectificationInfo(ocGuid).compose(TransformUtils.defaultSchedulers());
        }
        return null;
    }

    public Observable<BaseBeans> commitComponentsRectificationInfo(ConstructionProcessResponseBean model, int type) {
        if (type == 1) {
            return cwApi.commitComponentsRectificationInfo(model).compose(TransformUtils.defaultSchedulers());
        } else if (type == 2) {
            return cwApi.commitOthersRectificationInfo(model).compose(TransformUtils.defaultSchedulers());
        }
        return null;
    }

    public Observable<BaseBeans<Order>> getGridInfoChangeInfo(String orderGuid) {
        return cwApi.getGridInfoChangeInfo(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans<ConstructionProcessResponseBean>> getGridInfoChangeList(String ocGuid) {
        return cwApi.getGridInfoChangeList(ocGuid).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans> commitGridInfoChange(String ocGuid) {
        return cwApi.commitGridInfoChange(ocGuid).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * type 2 reads the grid agreement, any other type the grid certificate; the commit below uses
     * the same split on type.
     */
    public Observable<BaseBeans<GridInfoChangeResponse>> getInfoChangeGridCertificate(String ocGuid, int type) {
        if (type == 2) {
            return cwApi.getInfoChangeGridAgreement(ocGuid).compose(TransformUtils.defaultSchedulers());
        }
        return cwApi.getInfoChangeGridCertificate(ocGuid).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans> commitInfoChangeGridCertificate(GridInfoChangeResponse model, int type) {
        if (type == 2) {
            return cwApi.commitInfoChangeGridAgreement(model).compose(TransformUtils.defaultSchedulers());
        }
        return cwApi.commitInfoChangeGridCertificate(model).compose(TransformUtils.defaultSchedulers());
    }

// ========================= 主动问题 =========================

    /**
     * 变更单列表
     */
    public Observable<BaseBeans<PagesBean<List<ChangeOrderInfoBean>>>> changeOrderList(int pageNum, int ocType) {
        // ocType is sent under "ocStatus", with pageSize fixed at 10.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        params.put("ocStatus", ocType);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(params));
        return cwApi.changeOrderList(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取主动，被动各状态问题个数
     */
    public Observable<BaseBeans<List<ChangeOrderInfoScreenBean>>> getChangeOrderTypeNum() {
        return cwApi.getChangeOrderTypeNum().compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取变更单详情
     */
    public Observable<BaseBeans<ChangeOrderInfoDetailBean>> changeOrderDetail(String ocId) {
        return cwApi.changeOrderDetail(ocId).compose(TransformUtils.defaultSchedulers());
    }

// ======================== 物流模块 =========================

    /**
     * 获取我的授权书
     */
    public Observable<BaseBeans<LogisticsVerifyListBean>> powerAttorneyUrlDownLoad() {
        return cwApi.powerAttorneyUrlDownLoad().compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取仓库List
     */
    public Observable<BaseBeans<List<LogisticsWarehouseBean>>> getWarehouseInfoList() {
        return cwApi.getWarehouseInfoList().compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取已关联的仓库
     */
    public Observable<BaseBeans<List<LogisticsWarehouseRelevanceBean>>> getRelaWarehouseInfoList() {
        return cwApi.getRelaWarehouseInfoList().compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 关联仓库
     */
    public Observable<BaseBeans> addWarehouse(String id) {
        // id is sent under "warehouseId" in a JSON body, while deleteWarehouse below passes its id
        // straight to cwApi.
        Map<String, Object> params = new HashMap<>();
        params.put("warehouseId", id);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(params));
        return cwApi.addWarehouse(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 解除关联仓库
     */
    public Observable<BaseBeans> deleteWarehouse(String id) {
        return cwApi.deleteWarehouse(id).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 巡检反馈
     */
    public Observable<BaseBeans> patrolFeedback(String id, String content, List<String> imgUrl) {
        Map<String, Object> params = new HashMap<>();
        params.put("poId", id);
        params.put("feedbackContent", content);
        // Image URLs are added under "url" only when the list has entries; id goes under "poId"
        // and content under "feedbackContent".
        if (imgUrl != null && imgUrl.size() > 0) {
            params.put("url", imgUrl);
        }
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(params));
        return cwApi.patrolFeedback(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 巡检反馈历史
     */
    public Observable<BaseBeans<PagesBean<List<OperationFeedbackHistoryBean>>>> getPatrolFeedbackList(int pageNum, String id) {
        // Feedback history is paged by poId with pageSize fixed at 10.
        Map<String, Object> params = new HashMap<>();
        params.put("poId", id);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(params));
        return cwApi.getPatrolFeedbackList(body).compose(TransformUtils.defaultSchedulers());
    }

// =========================== 保险模块 ===========================

    /**
     * 故障上报列表
     */
    public Observable<BaseBeans<PagesBean<List<InsuranceClaimsBean>>>> getClaimReportPageList(InsuranceClaimsSearchBean model) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(model));
        return cwApi.getClaimReportPageList(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 故障上报详情
     */
    public Observable<BaseBeans<InsuranceClaimsDetailBean>> getClaimReportDetail(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(params));
        return cwApi.getClaimReportDetail(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 故障上报处理
     */
    public Observable<BaseBeans> claimReportHandle(String id, List handlePicList) {
        // handlePicList is a raw List, so Gson serializes each element by its runtime type; it is
        // put without a null check, so a null list leaves the key out.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("handlePicList", handlePicList);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(params));
        return cwApi.claimReportHandle(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 运维-电站列表
     */
    public Observable<BaseBeans<PowerStationPagesBean<List<PowerStationBean>>>> getDevopsPowerStationList(PowerStationSearchBean model) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(model));
        return cwApi.getDevopsPowerStationList(body).compose(TransformUtils.defaultSchedulers());
    }

// ============================= 运维模块 =================================

    /**
     * 电站系统告警
     */
    public Observable<BaseBeans<PagesBean<List<PowerStationWarningBean>>>>
    getDevopsSysFaultList(int pageNum, String psGuid, int faultLevelEnum) {
        // faultLevelEnum is sent under "status", beside psGuid and fixed-size paging.
        Map<String, Object> params = new HashMap<>();
        params.put("psGuid", psGuid);
        params.put("status", faultLevelEnum);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(params));
        return cwApi.getDevopsSysFaultList(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 电站关闭工单列表
     */
    public Observable<BaseBeans<PatrolPagesBean<List<OperationOrderListBean>>>>
    getPsCloseWorkOrderList(int pageNum, String psGuid, int isOverDue) {
        Map<String, Object> params = new HashMap<>();
        params.put("psGuid", psGuid);
        // The key is spelled "isOverdue" with a lower-case d, and it is added only when isOverDue
        // is 1; any other value leaves the filter out.
        if (isOverDue == 1) {
            params.put("isOverdue", isOverDue);
        }
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        // Reads the cached USER_ROLE string at call time; only the exact value "role_work" adds
        // queryRole, sent as the string "1" rather than a number. Putting the literal first means
        // a null role simply skips the key.
        if ("role_work".equals(BaseApplication.getACache().getAsString("USER_ROLE"))) {
            params.put("queryRole", "1");
        }
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(params));
        return cwApi.getPsCloseWorkOrderList(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 电站DevOps基础信息
     */
    public Observable<BaseBeans<StationInfo>> powerStationDetail(String psGuid) {
        // The request is a StationInfo with only psGuid set, passed to cwApi as a bean.
        StationInfo info = new StationInfo();
        info.psGuid = psGuid;
        return cwApi.powerStationDetail(info).compose(TransformUtils.defaultSchedulers());
    }


    /**
     * 电站日报表数据分析
     */
    public Observable<BaseBeans<List<StationInfo>>> powerStationLineChart(String psGuid, String yearMonthDay) {
        StationInfo info = new StationInfo();
        info.psGuid = psGuid;
        info.yearMonthDay = yearMonthDay;
        return cwApi.powerStationLineChart(info).compose(TransformUtils.defaultSchedulers());
    }


    /**
     * 电站产出详情
     */
    public Observable<BaseBeans<List<StationInfo>>> devopsDateDetail(int type, String psGuid, String date) {
        // The three arguments fill psGuid, date and type on a fresh StationInfo; the same class
        // also serves as the element type of the response list.
        StationInfo info = new StationInfo();
        info.psGuid = psGuid;
        info.date = date;
        info.type = type;
        return cwApi.devopsDateDetail(info).compose(TransformUtils.defaultSchedulers());
    }
    /**
     * 逆变器详情
     */
    public Observable<BaseBeans<StationInverterNumBean>> getPowerStationInfo(String psGuid) {
        Map<String, Object> params = new HashMap<>();
        params.put("psGuid", psGuid);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(params));
        return cwApi.getPowerStationInfo(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 电站逆变器详情
     */
    public Observable<BaseBeans<StationInverterInfo>> devopsNbDetail(String psGuid, String nbGuid) {
        Map<String, Object> params = new HashMap<>();
        params.put("psGuid", psGuid);
        params.put("nbGuid", nbGuid);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(params));
        return cwApi.devopsNbDetail(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 逆变云运维电站详情,天气，空气状况
     */
    public Observable<BaseBeans<StationInfoBean>> devopsPsDetail(String psGuid) {
        // This request uses StationInverterInfo with psGuid set, while powerStationDetail uses
        // StationInfo for the same id.
        StationInverterInfo info = new StationInverterInfo();
        info.psGuid = psGuid;
        return cwApi.devopsPsDetail(info).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 同步地理位置
     */
    public Observable<BaseBeans> updateGps(String id, String x, String y) {
        // The id is sent as "orderGuid" with the coordinates as "xaxis" and "yaxis" in the order
        // given.
        Map<String, Object> params = new HashMap<>();
        params.put("orderGuid", id);
        params.put("xaxis", x);
        params.put("yaxis", y);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(params));
        return cwApi.updateGps(body).compose(TransformUtils.defaultSchedulers());
    }


// ========================= 物料 =========================

    /**
     * 获取物料各个材料的数量
     */
    public Observable<BaseBeans<DeviceBean>> getMaterialInfoNumQuery(int pagType) {
        Map<String, Object> params = new HashMap<>();
        // type is sent only when pagType is positive, so 0 sends {} with no type key;
        // getSkuMaterialInfoNumQuery below follows the same rule.
        if (pagType > 0) {
            params.put("type", pagType);
        }
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(params));
        return cwApi.getMaterialInfoNumQuery(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取SKU物料各个材料的数量
     */
    public Observable<BaseBeans<DeviceBean>> getSkuMaterialInfoNumQuery(int pagType) {
        Map<String, Object> params = new HashMap<>();
        if (pagType > 0) {
            params.put("type", pagType);
        }
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(params));
        return cwApi.getSkuMaterialInfoNumQuery(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取电站基本信息
     */
    public Observable<BaseBeans<PowerStationBaseInfoBean>> getOrderStationBaseInfo(String psGuid) {


        return cwApi.getOrderStationBaseInfo(psGuid).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans<MaterialVerificationSearchBean>> getMaterialVerificationSearchDatas(int searchType, String searchKey, String province, String city, String area, String town, String village) {
        MaterialVerificationSearchRequestBean requestBean = new MaterialVerificationSearchRequestBean();
        requestBean.setType(searchType);
        // searchType decides which field receives searchKey: 1 sets stationName, 2 sets woCode,
        // and any other value drops the key. The type itself and the five area fields are always
        // set, even when empty.
        if (searchType == 1) {
            requestBean.setStationName(searchKey);
        } else if (searchType == 2) {
            requestBean.setWoCode(searchKey);
        }

        requestBean.setProvince(province);
        requestBean.setCity(city);
        requestBean.setDistrict(area);
        requestBean.setTown(town);
        requestBean.setVillage(village);

        return cwApi.getMaterialVerificationSearchDatas(requestBean).compose(TransformUtils.defaultSchedulers());
    }


    public Observable<BaseBeans<Object>> uploadLogisticsInfo(List<Integer> selectedVerificationOrderId, int expressCompanyValue, String expressNo) {
        // The selected ids, company value and tracking number are set on the request bean, which
        // goes straight to cwApi.
        LogisticsInputRequestBean requestBean = new LogisticsInputRequestBean();
        requestBean.setMvoIds(selectedVerificationOrderId);
        requestBean.setLogisticsCompany(expressCompanyValue);
        requestBean.setLogisticsOrder(expressNo);

        return cwApi.uploadLogisticsInfo(requestBean).compose(TransformUtils.defaultSchedulers());
    }


    public Observable<BaseBeans<MaterialVerificationListContainerBean>> getMaterialVerificationDatas(int type) {
        MaterialVerificationDatasRequestBean requestBean = new MaterialVerificationDatasRequestBean();
        requestBean.setType(type);

        return cwApi.getMaterialVerificationDatas(requestBean).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans<VerificationDetailBean>> getMaterialVerificationDetail(int type, int mvId, int mvoId) {
        // All three ints are set on the request bean unconditionally, with no check for zero.
        MaterialVerificationDetailRequestBean requestBean = new MaterialVerificationDetailRequestBean();
        requestBean.setType(type);
        requestBean.setMvId(mvId);
        requestBean.setMvoId(mvoId);
        return cwApi.getMaterialVerificationDetail(requestBean).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans<Object>> requestMaterialVerification(int mvId, VerificationDetailBean detailBean) {
        // Flattens the detail into three request lists: items with verificationMode 1 go to the
        // online list, mode 2 to the return list, and any other mode is left out; return materials
        // map to sku-level items.
        MaterialVerificationRequestBean requestBean = new MaterialVerificationRequestBean();

        requestBean.setMvId(mvId);
        List<MaterialVerificationRequestItem> requestOnLineMvList = new ArrayList<>();
        List<MaterialVerificationRequestItem> requestReturnMvList = new ArrayList<>();

        List<MaterialVerificationReturnRequestItem> requestReturnMaterialList = new ArrayList<>();

        // Replaced materials are scanned before unconfirmed ones, so in the online and return
        // lists every replaced item comes ahead of the unconfirmed items. Null outer or inner
        // lists are skipped rather than treated as errors.
        if (detailBean.getReplaceMaterialList() != null) {
            for (VerificationSettledMaterialListBean materialListBean : detailBean.getReplaceMaterialList()) {
                if (materialListBean.getMaterialList() != null) {
                    for (VerificationMaterialListBean materialBean : materialListBean.getMaterialList()) {
                        MaterialVerificationRequestItem item = new MaterialVerificationRequestItem();
                        item.setId(materialBean.getId());
                        item.setVerificationMode(materialBean.getVerificationMode());
                        // Example: a replaced group with modes 1, 2 and 3 plus one unconfirmed
                        // item with mode 1 yields two online items and one return item, and the
                        // mode-3 item is dropped.
                        if (materialBean.getVerificationMode() == 1) {
                            requestOnLineMvList.add(item);
                        } else if (materialBean.getVerificationMode() == 2) {
                            requestReturnMvList.add(item);
                        }
                    }
                }
            }
        }

        if (detailBean.getUnconfirmedList() != null) {
            for (VerificationMaterialListBean listBean : detailBean.getUnconfirmedList()) {
                MaterialVerificationRequestItem item = new MaterialVerificationRequestItem();
                item.setId(listBean.getId());
                item.setVerificationMode(listBean.getVerificationMode());
                if (listBean.getVerificationMode() == 1) {
                    requestOnLineMvList.add(item);
                } else if (listBean.getVerificationMode() == 2) {
                    requestReturnMvList.add(item);
                }
            }
        }

        // Return materials are copied regardless of mode: each gives its skuId, verificationType
        // and materialNum to a new return item.
        if (detailBean.getReturnMaterialList() != null) {
            for (VerificationMaterialListBean listBean2 : detailBean.getReturnMaterialList()) {
                MaterialVerificationReturnRequestItem item = new MaterialVerificationReturnRequestItem();
                item.setSkuId(listBean2.getSkuId());
                item.setVerificationType(listBean2.getVerificationType());
                item.setMaterialNum(listBean2.getMaterialNum());
                requestReturnMaterialList.add(item);
            }
        }


        // The three lists are always set, so an empty detail produces three empty lists rather
        // than missing ones.
        requestBean.setOnLineMvList(requestOnLineMvList);
        requestBean.setReturnMvList(requestReturnMvList);
        requestBean.setReturnMaterialList(requestReturnMaterialList);
        return cwApi.requestMaterialVerification(requestBean).compose(TransformUtils.defaultSchedulers());
    }




    /**
     * 物料分页列表
     */
    public Observable<BaseBeans<PagesBean<List<DevOpsMaterialsEntity.MaterialEntity>>>>
    getMaterialPageList(int pageNum, int searchType, int materialType, String materialKeyword) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        // searchType picks one filter: 1 sends materialType as "type", 2 sends the keyword as
        // "name", 3 as "specification"; other values send only paging. The keyword is shared by
        // options 2 and 3.
        if (searchType == 1) {
            params.put("type", materialType);
        }
        if (searchType == 2) {
            params.put("name", materialKeyword);
        }
        if (searchType == 3) {
            params.put("specification", materialKeyword);
        }
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(params));
        return cwApi.getMaterialPageList(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取 物资核对需要的退货信息
     */
    public Observable<BaseBeans<VerificationReturnAddressBean>> requestMaterialVerificationAddress() {
        return cwApi.requestMaterialVerificationAddress().compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 物料回收单详情（未解决）
     */
    public Observable<BaseBeans<MaterialReceiveDetailBean>> unSolveMaterialReceiveDetail(String id) {
        // unSolveMaterialReceiveDetail, getMaterialReceiveList and confirmMaterialReceive each
        // send one "id" key and differ only in endpoint and response type.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(params));
        return cwApi.unSolveMaterialReceiveDetail(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 电站待接收物料
     */
    public Observable<BaseBeans<List<DevOpsMaterialsEntity.MaterialEntity>>> getMaterialReceiveList(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(params));
        return cwApi.getMaterialReceiveList(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 电站接收物料确认
     */
    public Observable<BaseBeans> confirmMaterialReceive(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(params));
        return cwApi.confirmMaterialReceive(body).compose(TransformUtils.defaultSchedulers());
    }
}
