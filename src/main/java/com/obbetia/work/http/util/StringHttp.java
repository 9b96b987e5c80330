package com.obbetia.work.http.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.TransformUtils;
import com.obbetia.work.bean.AgentContactResponse;
import com.obbetia.work.bean.AgentInfoBean;
import com.obbetia.work.bean.BasicInstallBean;
import com.obbetia.work.bean.BoxBean;
import com.obbetia.work.bean.BrokenBean;
import com.obbetia.work.bean.ChangeOrderBean;
import com.obbetia.work.bean.ComponentInstallBean;
import com.obbetia.work.bean.ConstructionInfo;
import com.obbetia.work.bean.GroundBean;
import com.obbetia.work.bean.HouseBaseInfoBean;
import com.obbetia.work.bean.MainHouseBaseInfoBean;
import com.obbetia.work.bean.OrderListBean;
import com.obbetia.work.bean.OrderStateBean;
import com.obbetia.work.bean.PagesBean;
import com.obbetia.work.bean.PicBean;
import com.obbetia.work.bean.PointResponseBean;
import com.obbetia.work.bean.ScanNumBean;
import com.obbetia.work.bean.SendSMSBean;
import com.obbetia.work.bean.SignPeopleListBean;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.bean.VersionBean;
import com.obbetia.work.bean.ViewDesignDrawingsResponseBean;
import com.obbetia.work.bean.WirecableBean;
import com.obbetia.work.bean.WorkProgress;
import com.obbetia.work.bean.WorkResProgress;
import com.obbetia.work.http.CWApi;
import com.obbetia.work.http.CWHttp;
import com.obbetia.work.ui.login.bean.FindPwdBean;
import com.obbetia.work.ui.login.bean.FindPwdResultBean;
import com.obbetia.work.ui.login.bean.LoginBean;
import com.obbetia.work.ui.login.bean.PicCodeBean;
import com.obbetia.work.ui.login.bean.RegistBean;
import com.obbetia.work.ui.login.bean.Userinfo;
import com.obbetia.work.ui.my.bean.AgentListBean;
import com.obbetia.work.ui.order.bean.SurveyBuildBean;
import com.obbetia.work.ui.order.bean.WorkInsuranceInfo;
import com.obbetia.work.ui.work.bean.DesignPaper;
import com.obbetia.work.ui.work.bean.PowerDistributionInfo;
import com.obbetia.work.ui.work.bean.PowerDistributionItemInfo;
import com.obbetia.work.ui.work.bean.PowerDistributionNbqInfo;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

public class StringHttp {

    /**
     * Carries no charset. OkHttp's String overload of RequestBody.create then encodes the body as
     * UTF-8 and appends "charset=utf-8" to the Content-Type header.
     */
    private static final String APPLICATION_JSON = "application/json";
    private final CWApi cwApi;

    /**
     * 构造函数私有化
     */
    private StringHttp() {
        // The API handle is read once per instance, so each instance keeps whatever getSellApi
        // returned when it was built.
        cwApi = CWHttp.getInstance().getSellApi();
    }

    /**
     * 每次调用返回新的实例
     */
    public static StringHttp getInstance() {
        // No instance is cached. Each instance holds only cwApi, so a new one costs just one
        // getSellApi lookup, and callers may keep or drop it freely.
        return new StringHttp();
    }


    /**
     * This and every other call here pass the API observable through
     * TransformUtils.defaultSchedulers() before returning it. New methods should do the same so
     * that callers get consistent behaviour.
     */
    public Observable<BaseBeans<LoginBean>> toGetLoginKey() {
        return cwApi.toGetLoginKey().compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans<LoginBean>> toLogin(int type, String name, String pwd) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", type);
        jsonObject.addProperty("username", name);
        // Only type 1 sends pwd as "password". Every other type sends the same argument under
        // "code", so pwd must hold whatever that login type expects.
        if (type == 1) {
            jsonObject.addProperty("password", pwd);
        } else {
            jsonObject.addProperty("code", pwd);
        }
        String json = gson.toJson(jsonObject);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.toLogin(requestBody)
                .compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans<RegistBean>> toRegist(String code, String phone, String password) {
        // Same Gson setup as toLogin. A null argument removes its key from the JSON instead of
        // sending null.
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

    public Observable<BaseBeans<String>> toSendSmsCode(SendSMSBean model) {
        // The bean is serialized field by field. Fields left null are omitted because Gson does
        // not serialize nulls by default.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(model);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.toSendSmsCode(requestBody)
                .compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans<String>> sendModifySmsCode(SendSMSBean model) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(model);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.sendModifySmsCode(requestBody)
                .compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans> changePhone(String phone, String code) {
        // Only phone and code are set here. The bean is handed to cwApi as an object rather than a
        // prebuilt RequestBody, so its encoding is decided by cwApi.
        SendSMSBean model = new SendSMSBean();
        model.phone = phone;
        model.code = code;
        return cwApi.changePhone(model)
                .compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans<FindPwdResultBean>> findPassword(String newPwd, String code, String phone) {
        // newPwd is sent under the key "password". The argument order (newPwd, code, phone)
        // differs from the order of the JSON fields.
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
        // isRectify selects the rectification endpoint instead of the normal one. Every isRectify
        // method below follows this pattern, and the bean types are the same on both paths.
        if (isRectify) {
            return cwApi.getRectificationBupSupport(orderGuid)
                    .compose(TransformUtils.defaultSchedulers());
        }
        return cwApi.getBupSupport(orderGuid)
                .compose(TransformUtils.defaultSchedulers());
    }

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

    public Observable<DesignPaper> getDesignDetailInfo(String buprGuid, int from) {
        // from == 1 reads the SKU list. Any other value, including 0 or negative, reads the design
        // detail. Both paths return the same DesignPaper type.
        if (from == 1) {
            return cwApi.getSkuList(buprGuid)
                    .compose(TransformUtils.defaultSchedulers());
        }
        return cwApi.getDesignDetailInfo(buprGuid)
                .compose(TransformUtils.defaultSchedulers());
    }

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

    public Observable<BaseBeans> workFinish(String orderGuid) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jsonObject = new JsonObject();
        // The body is the single field orderGuid. A null orderGuid produces "{}".
        jsonObject.addProperty("orderGuid", orderGuid);
        String json = gson.toJson(jsonObject);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.workFinish(requestBody)
                .compose(TransformUtils.defaultSchedulers());
    }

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

    public Observable<BaseBeans<List<String>>> buRealy(String orderGuid, List<String> pic, List<String> eastPics, List<String> westPics, List<PicBean.ObsPic> obsPics, List<PicBean.ObsPic> coverPics) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        // Every picture list is copied by reference into the bean. A null list is left out of the
        // JSON, while an empty list is sent as [].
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

    public Observable<BaseBeans<PowerDistributionInfo>> getBupPd(boolean isRectify, String orderGuid) {
        if (isRectify) {
            return cwApi.getRectifyBupPd(orderGuid)
                    .compose(TransformUtils.defaultSchedulers());
        }
        return cwApi.getBupPd(orderGuid)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * Unlike getBupPd, the rectify and normal uploads are separate methods here and take different
     * bean types: one item versus the whole PowerDistributionInfo.
     */
    public Observable<BaseBeans> rectifyBupPd(PowerDistributionItemInfo data) {
        return cwApi.rectifyBupPd(data)
                .compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans> bupPd(PowerDistributionInfo model) {
        return cwApi.bupPd(model)
                .compose(TransformUtils.defaultSchedulers());
    }

    public Observable<ChangeOrderBean> getRectifyBuild(String orderGuid) {
        return cwApi.getRectifyBuild(orderGuid)
                .compose(TransformUtils.defaultSchedulers());
    }

    public Observable<SurveyBuildBean> getSurveyRectifyBuild(String orderGuid) {
        return cwApi.getSurveyRectifyBuild(orderGuid)
                .compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans<UploadResultBean>> uploadFile(File file, int type, String name) {
        // The part is always labelled image/jpg, whatever the file actually contains, and the raw
        // file name is used as the part's filename.
        RequestBody imgBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), imgBody);
        // type is sent as decimal text, so 3 becomes the form value "3". The name part is sent as
        // given.
        RequestBody requestBody1 = RequestBody.create(MediaType.parse("multipart/form-data"), "" + type);
        RequestBody requestBody2 = RequestBody.create(MediaType.parse("multipart/form-data"), name);
        return cwApi.toUpdateFile(part, requestBody1, requestBody2)
                .compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans<UploadResultBean>> uploadFile(File file, String mediaType, int type, String name) {
        try {
            // mediaType comes from the caller, so this overload can label non-image files
            // correctly.
            RequestBody imgBody = RequestBody.create(MediaType.parse(mediaType), file);
            // The file name is URL-encoded as UTF-8 so that only ASCII reaches the
            // Content-Disposition header. For example, "a b.jpg" becomes "a+b.jpg". Every Java
            // platform must support UTF-8, so the catch below is not reached in practice.
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", URLEncoder.encode(file.getName(), "UTF-8"), imgBody);
            RequestBody requestBody1 = RequestBody.create(MediaType.parse("multipart/form-data"), "" + type);
            RequestBody requestBody2 = RequestBody.create(MediaType.parse("multipart/form-data"), name);
            return cwApi.toUpdateFile(part, requestBody1, requestBody2)
                    .compose(TransformUtils.defaultSchedulers());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public Observable<BaseBeans> toSubmitAuth(String json) {
        // json is sent exactly as given. The caller must pass already-serialized JSON, because
        // nothing here builds or checks it.
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.toSubmitAuth(requestBody)
                .compose(TransformUtils.defaultSchedulers());
    }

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
     * buprGuidNew is sent as-is next to orderGuid. A null value removes its key.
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

    public Observable<BaseBeans<AgentInfoBean>> toBindAgent(String disid, String guid) {
        return cwApi.toBindAgent(disid, guid)
                .compose(TransformUtils.defaultSchedulers());
    }

    public Observable<AgentListBean> getAgentList() {
        return cwApi.getAgentList()
                .compose(TransformUtils.defaultSchedulers());
    }

    public Observable<SignPeopleListBean> getSingList(String orderGuid, int type) {
        return cwApi.getSignList(orderGuid, type)
                .compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans<AgentInfoBean>> toSign(String orderId, String pic, int status, String longitude, String
            latitude) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderGuid", orderId);
        jsonObject.addProperty("signPic", pic);
        jsonObject.addProperty("status", status);
        // Note the cross-mapping: "xaxis" carries latitude and "yaxis" carries longitude. Since
        // the parameters arrive as longitude then latitude, callers must not swap the two
        // arguments.
        jsonObject.addProperty("xaxis", latitude);
        jsonObject.addProperty("yaxis", longitude);
        String json = gson.toJson(jsonObject);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.toSign(requestBody)
                .compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans<PagesBean<List<OrderListBean>>>> getOrderList(int type, int pageNum) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", type);
        jsonObject.addProperty("pageNum", pageNum);
        // The page size is fixed at 10. A page with fewer than 10 rows is therefore the last one
        // for that type.
        jsonObject.addProperty("pageSize", 10);
        String json = gson.toJson(jsonObject);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.getOrderList(requestBody)
                .compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans> employerInsured(String recommendPeople, String orderGuid, String xAxis, String yAxis, String insuredAddress) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("recommendPeople", recommendPeople);
        jsonObject.addProperty("orderGuid", orderGuid);
        // These keys are "xAxis" and "yAxis" in camel case, unlike the lowercase "xaxis" and
        // "yaxis" used by toSign. The keys are case-sensitive in JSON.
        jsonObject.addProperty("xAxis", xAxis);
        jsonObject.addProperty("yAxis", yAxis);
        jsonObject.addProperty("insuredAddress", insuredAddress);
        String json = gson.toJson(jsonObject);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.employerInsured(requestBody)
                .compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans<WorkInsuranceInfo>> getWorkInsuredStatus(String orderGuid) {
        // The body holds only orderGuid, wrapped as JSON rather than passed as a path or query
        // value like getOrderState.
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


    public Observable<HouseBaseInfoBean> getHouseBaseInfo(String srGuid) {
        return cwApi.getHouseBaseInfo(srGuid)
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * This takes a generic guid, not an srGuid, and returns the same bean type as
     * getHouseBaseInfo.
     */
    public Observable<HouseBaseInfoBean> getRectifyHouseBaseInfo(String guid) {
        return cwApi.getRectifyHouseBaseInfo(guid)
                .compose(TransformUtils.defaultSchedulers());
    }

    public Observable<MainHouseBaseInfoBean> getMainHouseBaseInfo(String srGuid) {
        return cwApi.getMainHouseBaseInfo(srGuid)
                .compose(TransformUtils.defaultSchedulers());
    }
}
