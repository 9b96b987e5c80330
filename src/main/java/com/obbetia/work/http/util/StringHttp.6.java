package com.obbetia.work.http.util;

import android.text.TextUtils;
import com.google.gson.GsonBuilder;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.TransformUtils;
import com.obbetia.work.bean.BoxBean;
import com.obbetia.work.bean.Order;
import com.obbetia.work.bean.PagesBean;
import com.obbetia.work.bean.ViewDesignDrawingsResponseBean;
import com.obbetia.work.http.CWApi;
import com.obbetia.work.http.CWHttp;
import com.obbetia.work.ui.acceptance.bean.AbnormalDetailBean;
import com.obbetia.work.ui.acceptance.bean.AuditConfirmationBrvshBean;
import com.obbetia.work.ui.acceptance.bean.ProblemSubmitList;
import com.obbetia.work.ui.acceptance.bean.ScanCheckBean;
import com.obbetia.work.ui.acceptance.bean.SendScanBean;
import com.obbetia.work.ui.info_change.bean.ConstProcessRectifyResponse;
import com.obbetia.work.ui.info_change.bean.ConstructionProcessResponseBean;
import com.obbetia.work.ui.info_change.bean.GridInfoChangeResponse;
import com.obbetia.work.ui.info_change.bean.OtherPicConfigInfoResponseBean;
import com.obbetia.work.ui.info_change.bean.SnInfoResponseBean;
import com.obbetia.work.ui.logistics.bean.LogisticsOrderBean;
import com.obbetia.work.ui.logistics.bean.LogisticsSendContractBean;
import com.obbetia.work.ui.logistics.bean.LogisticsSeparateUploadBean;
import com.obbetia.work.ui.logistics.bean.LogisticsSkuDetailBean;
import com.obbetia.work.ui.logistics.bean.LogisticsSkuListBean;
import com.obbetia.work.ui.logistics.bean.LogisticsVerifyListBean;
import com.obbetia.work.ui.logistics.bean.LogisticsVerifyUploadBean;
import com.obbetia.work.ui.logistics.bean.SSQBean;
import com.obbetia.work.ui.logistics.ssq.SSQAccountInfo;
import com.obbetia.work.ui.operation.bean.FaultCauseResponseBean;
import com.obbetia.work.ui.work.bean.DesignPaper;
import com.obbetia.work.ui.work.bean.FeedbackRecordListBean;
import com.obbetia.work.ui.work.bean.SendFeedbackBean;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * Builds requests for the CWApi endpoints. Methods either pass a bean to CWApi as is, or build a
 * JSON body by hand from a map. In the map-based methods, keys are added only under the conditions
 * shown, and a fresh Gson is created per call.
 */
public class StringHttp {
    /**
     * The API is fetched once when this object is created, and every method below reuses it. Each
     * call is composed with TransformUtils.defaultSchedulers() before it is returned.
     */
    private final CWApi cwApi = CWHttp.getInstance().getSellApi();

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
        // Only from 4 uses the handover scan check; all other values use the standard check.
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
        String requestJson = new GsonBuilder().disableHtmlEscaping().create().toJson(sendFeedbackBean);
        // The media type carries no charset, so OkHttp encodes the string as UTF-8 and adds
        // charset=utf-8 to the content type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), requestJson);
        return cwApi.commitDesignPicFeedback(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 设计图反馈记录
     */
    public Observable<BaseBeans<List<FeedbackRecordListBean>>> designPicFeedbackRecord(String orderGuid,int status){
        Map<String, Object> params = new HashMap<>();
        params.put("orderGuid", orderGuid);
        // A status of zero or below leaves the key out, so the request carries no status at all.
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
        // The payload is an Integer flag telling whether acceptance can be applied for.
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
        Map<String, Object> params = new HashMap<>();
        params.put("status", status);
        params.put("pageNum", pageNum);
        // Page size is fixed at 10 here and in the two paged lists below; callers advance only
        // pageNum.
        params.put("pageSize", 10);
        String requestJson = new GsonBuilder().disableHtmlEscaping().create().toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), requestJson);
        return cwApi.getSendInfoListForAPP(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 更改发货状态
     */
    public Observable<BaseBeans> sendInfoUpdate(int status, List<String> sendInfoIds, String remark) {
        Map<String, Object> params = new HashMap<>();
        params.put("status", status);
        // A null remark is dropped by Gson's default settings rather than sent as null.
        // sendInfoIds is written as a JSON array.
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
        // woIds is written as a JSON array. A null list drops the key, and an empty list sends [].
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
        return cwApi.viewSignature(woId).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 检查签约
     */
    public Observable<BaseBeans<Boolean>> checkSignature(List<String> woIds) {
        // Same woIds body as sendContract and signature, but the payload is a Boolean.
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
        // Returns an SSQBean like signature and viewSignature rather than file content.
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
        Map<String, Object> params = new HashMap<>();
        // Null or empty values are left out. With both empty the body is {}.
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
        // Goes to registerLegal and yields a String payload. The member variant below goes to
        // registerMember with the same SSQAccountInfo type.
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
        // Detail is read by ldrId; the matching submit below sends the whole upload bean.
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
        // Values 4 and 5 share the devOps detail endpoint. Any value outside 2 to 5 falls through
        // to the plain acceptance endpoint.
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
        // Only 4 has its own submit endpoint. Every other from, including 2, 3 and 5, submits
        // through acceptAbnormalSubmit.
        if (from == 4) {
            return cwApi.devOpsAcceptOrderAbnormalSubmit(model).compose(TransformUtils.defaultSchedulers());
        }
        return cwApi.acceptAbnormalSubmit(model).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 验收异常整改
     */
    public Observable<BaseBeans> rectifyAcceptAbnormalSubmit(AbnormalDetailBean model, int from) {
        // Each of 3, 4 and 5 has its own rectify endpoint. 2 and any other value use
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
        // mFaultType works as a depth level. aftersaleId is sent whenever it is non-empty, and
        // each later id also needs a higher level. For example, mFaultType 4 can send aftersaleId,
        // placeId and distributionId but never pointId or typeId. A value of 2 or less sends only
        // aftersaleId and woGuid.
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(aftersaleId)) {
            params.put("aftersaleId", aftersaleId);
        }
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
        // woGuid is put even when null or empty. With Gson's default settings a null map value is
        // left out of the JSON, while an empty string is sent as "".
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
        // Unlike the other calls this response is not wrapped in BaseBeans; the stream emits
        // DesignPaper directly.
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
        // An empty ocGuid is left out, so the body can hold only type, or be {} when from is 3.
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(ocGuid)) {
            params.put("ocGuid", ocGuid);
        }
        // When from is 3 the type key is left out and the body goes to the inverter SN list below.
        // This check and the one after the body is built must test the same value.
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
        Map<String, Object> params = new HashMap<>();
        // ocGuid and sn are sent only when non-empty, but type is always sent, including 0.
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
        // An empty ocGuid produces the body {}.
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
        // Same body rules as addSnOfInfoChange: type always, ocGuid and sn only when non-empty.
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
        // Each value is sent only when non-empty, so a call with both empty posts {}.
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
        // Each SN is sent only when non-empty, so one of cjSn or nbSn can be committed without the
        // other.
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
        // type 2 switches to the grid info change rectification; any other type uses the work
        // process rectification.
        if (type == 2) {
            return cwApi.getInfoChangeGridRectification(ocGuid).compose(TransformUtils.defaultSchedulers());
        }
        return cwApi.getWorkProcessRectification(ocGuid).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 施工流程 整改提交
     */
    public Observable<BaseBeans> rectifyWorkProcess(String ocGuid, int type) {
        // Same split as getWorkProcessRectification, so a rectification loaded with type 2 is
        // submitted to the grid endpoint.
        if (type == 2) {
            return cwApi.rectifyInfoChangeGrid(ocGuid).compose(TransformUtils.defaultSchedulers());
        }
        return cwApi.rectifyWorkProcess(ocGuid).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * Only type 1 and type 2 map to a request. Any other type returns null instead of an
     * Observable, so callers must pass 1 or 2 or check the result before subscribing.
     */
    public Observable<BaseBeans<ConstructionProcessResponseBean>> getComponentsRectificationInfo(String ocGuid, int type) {
        if (type == 1) {
            return cwApi.getComponentsRectificationInfo(ocGuid).compose(TransformUtils.defaultSchedulers());
        } else if (type == 2) {
            return cwApi.getOthersRectificationInfo(ocGuid).compose(TransformUtils.defaultSchedulers());
        }
        return null;
    }

    /**
     * Same rule as getComponentsRectificationInfo: any type other than 1 or 2 returns null.
     */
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

    public Observable<BaseBeans<GridInfoChangeResponse>> getInfoChangeGridCertificate(String ocGuid, int type) {
        // type 2 loads the grid agreement and any other type the grid certificate.
        // commitInfoChangeGridCertificate uses the same split, so load and commit stay paired.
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

}
