package com.obbetia.work.http.util;

import android.text.TextUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.obbetia.base.utils.ArrayUtil;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.TransformUtils;
import com.obbetia.work.bean.BrokenBean;
import com.obbetia.work.bean.BupColorbondResponseBean;
import com.obbetia.work.bean.BupOthersResponseBean;
import com.obbetia.work.bean.BupSecurityResponseBean;
import com.obbetia.work.bean.BupWaterproofResponseBean;
import com.obbetia.work.bean.KanceOtherPicInfoBean;
import com.obbetia.work.bean.PagesBean;
import com.obbetia.work.bean.PowerStationDataInfoBean;
import com.obbetia.work.bean.SurveyOtherContentBean;
import com.obbetia.work.bean.TimeOutOrderDetailBean;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.CWApi;
import com.obbetia.work.http.CWHttp;
import com.obbetia.work.ui.grid_connection.model.GridServicesResponseBean;
import com.obbetia.work.ui.operation.bean.BindDevopsCompanyBean;
import com.obbetia.work.ui.operation.bean.CertifyBean;
import com.obbetia.work.ui.operation.bean.DevOpsMaterialsEntity;
import com.obbetia.work.ui.operation.bean.DeviceInputBean;
import com.obbetia.work.ui.operation.bean.HandleInfoAssistBean;
import com.obbetia.work.ui.operation.bean.HandleInfoBean;
import com.obbetia.work.ui.operation.bean.HandleSolutionConfigBean;
import com.obbetia.work.ui.operation.bean.HandleSolutionPicBean;
import com.obbetia.work.ui.operation.bean.OperationOrderCountBean;
import com.obbetia.work.ui.operation.bean.OperationOrderListBean;
import com.obbetia.work.ui.operation.bean.OperationSearchBean;
import com.obbetia.work.ui.operation.bean.PatrolPagesBean;
import com.obbetia.work.ui.operation.bean.WoSolveReviewBean;
import com.obbetia.work.ui.order.bean.AddressBean;
import com.obbetia.work.ui.work.bean.ComponentLossBean;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * Builds request bodies for CWApi calls and applies TransformUtils.defaultSchedulers() to every
 * returned Observable. Each method creates its own Gson, so no serializer state is shared between
 * calls.
 */
public class StringHttp
{
    /**
     * The API comes from the CWHttp singleton once per StringHttp instance, so every method here
     * uses the same sell API.
     */
    private final CWApi cwApi = CWHttp.getInstance().getSellApi();

    public Observable<BaseBeans> verifyDamagedSn(String orderGuid, String sn, int fromFlag, int orderType) {
        Gson           gson  = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject     object     = new JsonObject();
        // fromFlag == 2 switches to the info-change flow, which uses both a different key and a
        // different endpoint. The guid goes as ocGuid together with type, and the call goes to the
        // OfInfoChange variant. Any other fromFlag sends orderGuid and ignores orderType.
        if (fromFlag == 2) {
            object.addProperty("ocGuid", orderGuid);
            object.addProperty("type", orderType);
        } else {
            object.addProperty("orderGuid", orderGuid);
        }
        object.addProperty("sn", sn);
        String json = gson.toJson(object);
        // The media type has no charset, so OkHttp encodes the string as UTF-8 and sends
        // "application/json; charset=utf-8".
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        // This test must stay in step with the one above. If the body keys and the endpoint
        // disagree, the server would get ocGuid on the plain route or orderGuid on the info-change
        // route.
        if (fromFlag == 2) {
            return cwApi.verifyDamagedSnOfInfoChange(requestBody).compose(TransformUtils.defaultSchedulers());
        }
        return cwApi.verifyDamagedSn(requestBody).compose(TransformUtils.defaultSchedulers());
    }


    /**
     * Same fromFlag rules as verifyDamagedSn: flag 2 sends ocGuid plus type to the info-change
     * route, and every other flag sends orderGuid.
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

    public Observable<BaseBeans> commitComponentLoss(String orderGuid, List<ComponentLossBean> sublist, int fromFlag) {
        BrokenBean bean = new BrokenBean();
        bean.snList = sublist;
        // Only one of ocGuid and orderGuid is filled, chosen by fromFlag. The other keeps the
        // bean's default. The endpoint below is chosen by the same fromFlag == 2 test.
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

    public Observable<BaseBeans<List<ComponentLossBean>>> getComponentLossRecordData(String orderGuid, int fromFlag) {
        // With fromFlag 2 the guid is treated as an info-change guid and read from the info-change
        // records. Every other flag reads the ordinary loss records.
        if (fromFlag == 2) {
            return cwApi.getComponentLossRecordsOfInfoChange(orderGuid).compose(TransformUtils.defaultSchedulers());
        }
        return cwApi.getComponentLossRecordData(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans> changedSurveyType(String orderGuid, int type) {
        Gson           gson  = new GsonBuilder().disableHtmlEscaping().create();
        Map<String, Object> params = new HashMap<>();
        params.put("orderGuid", orderGuid);
        // The int is sent under the key surveyType.
        params.put("surveyType",type);
        String json = gson.toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return cwApi.changedSurveyType(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<AddressBean> getArea(String parentNode){
        return cwApi.getArea(parentNode).compose(TransformUtils.defaultSchedulers());
    }
    public Observable<AddressBean> getTown(String parentNode){
        return cwApi.getTown(parentNode).compose(TransformUtils.defaultSchedulers());
    }
    public Observable<AddressBean> getVillage(String parentNode){
        return cwApi.getVillage(parentNode).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * Unlike getArea, the new variants send parentNode inside a JSON body rather than passing it
     * straight to cwApi.
     */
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
     * isRectify picks the rectify endpoint over the normal one. The Bup getters and editors below
     * follow the same rule, and each get/edit pair should be called with the same flag.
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


    public Observable<BaseBeans> bindDevopsCompany(CertifyBean model) {
        Gson    gson        = new GsonBuilder().disableHtmlEscaping().create();
        String json        = gson.toJson(model);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return cwApi.bindDevopsCompany(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans<BindDevopsCompanyBean>> getBindDevopsCompany() {
        return cwApi.getBindDevopsCompany().compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans<BindDevopsCompanyBean>> searchBindDevopsCompany(String searchName) {
        return cwApi.searchBindDevopsCompany(searchName).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans<PatrolPagesBean<List<OperationOrderListBean>>>> getWorkOrderList(OperationSearchBean searchBean) {
        Gson    gson        = new GsonBuilder().disableHtmlEscaping().create();
        String json        = gson.toJson(searchBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return cwApi.getWorkOrderList(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans<PatrolPagesBean<List<OperationOrderListBean>>>> getEndWorkOrderList(OperationSearchBean searchBean) {
        // The search bean goes to cwApi as it is, unlike getWorkOrderList, which serializes it
        // here with HTML escaping turned off.
        return cwApi.getEndWorkOrderList(searchBean).compose(TransformUtils.defaultSchedulers());
    }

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

    public Observable<BaseBeans<PagesBean<List<OperationOrderListBean>>>> getTimeoutOrderList(int pageNumber) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("pageNum",pageNumber);
        // Page size is fixed at 10. Callers change only pageNumber to move through the list.
        paramsMap.put("pageSize",10);
        Gson    gson        = new GsonBuilder().disableHtmlEscaping().create();
        String json        = gson.toJson(paramsMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return cwApi.getTimeoutOrderList(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans<TimeOutOrderDetailBean.ReasonReviewResDTO>> woReasonReview(String woGuid) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("guid",woGuid);
        Gson    gson        = new GsonBuilder().disableHtmlEscaping().create();
        String json        = gson.toJson(paramsMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return cwApi.woReasonReview(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * The pictures are sent as faultPics and the remark as handleRemarks. Each is left out when
     * empty or null, while guid and wcId are always put in.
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

    public Observable<BaseBeans<WoSolveReviewBean>> getMaterialReceiveStatus(String whrId) {
        Map<String, Object> paramsMap = new HashMap<>();
        // The id is sent under the key guid, unlike woSolveReview, which sends the same kind of id
        // as whrId.
        paramsMap.put("guid",whrId);
        Gson    gson        = new GsonBuilder().disableHtmlEscaping().create();
        String json        = gson.toJson(paramsMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return cwApi.getMaterialReceiveStatus(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * Builds the work order handling request from optional parts. Only guid is always sent, and
     * every other key appears only when its value counts as set. Empty lists, null objects and
     * empty strings are left out.
     */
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
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("guid",guid);

        // In this body the int fields are optional. A value of 0 or below means "not chosen", and
        // the key is left out rather than sent as 0.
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

        // Several keys differ from the parameter names: unSolveType is sent as unsolveReason,
        // isReceiveReport as isReceive, isDefectReport as isDefect and isAssist as assistApply.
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

        // isAssist uses -1 as its "not set" value, not 0 as the other ints here do. So 0 is still
        // sent as assistApply, and only negative values leave the key out.
        if (isAssist > -1) {
            paramsMap.put("assistApply",isAssist);
        }

        // Solution pictures and remarks are sent only when isSolve == 1. For any other isSolve
        // they are dropped even if the caller passes them.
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


    public Observable<BaseBeans> toWorkOrderApplyConvert(String guid, String applyReason) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("guid",guid);
        // The reason text is sent as convertRemarks, even when it is empty.
        paramsMap.put("convertRemarks",applyReason);
        Gson    gson        = new GsonBuilder().disableHtmlEscaping().create();
        String json        = gson.toJson(paramsMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return cwApi.toWorkOrderApplyConvert(requestBody).compose(TransformUtils.defaultSchedulers());
    }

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


    public Observable<BaseBeans<UploadResultBean>> updataVideoFile(File file, int access, String guid) {
        try {
            RequestBody req = RequestBody.create(MediaType.parse("video/mpeg4"), file);
            // The file name is URL-encoded so characters that are not ASCII survive in the part
            // header. For example, "my clip.mp4" becomes "my+clip.mp4". The part is always
            // labelled video/mpeg4, whatever the file's extension.
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", URLEncoder.encode(file.getName(), "UTF-8"), req);
            // access and guid travel as separate plain-text form parts. access is turned into its
            // decimal text, so 1 becomes "1".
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
}
