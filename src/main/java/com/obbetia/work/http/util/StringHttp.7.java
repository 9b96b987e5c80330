package com.obbetia.work.http.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.TransformUtils;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.bean.PagesBean;
import com.obbetia.work.http.CWApi;
import com.obbetia.work.http.CWHttp;
import com.obbetia.work.ui.insurance.bean.InsuranceClaimsBean;
import com.obbetia.work.ui.insurance.bean.InsuranceClaimsDetailBean;
import com.obbetia.work.ui.insurance.bean.InsuranceClaimsSearchBean;
import com.obbetia.work.ui.logistics.bean.LogisticsVerifyListBean;
import com.obbetia.work.ui.logistics.bean.LogisticsWarehouseBean;
import com.obbetia.work.ui.logistics.bean.LogisticsWarehouseRelevanceBean;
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
import com.obbetia.work.ui.my.bean.ChangeOrderInfoBean;
import com.obbetia.work.ui.my.bean.ChangeOrderInfoDetailBean;
import com.obbetia.work.ui.my.bean.ChangeOrderInfoScreenBean;
import com.obbetia.work.ui.operation.bean.DevOpsMaterialsEntity;
import com.obbetia.work.ui.operation.bean.DeviceBean;
import com.obbetia.work.ui.operation.bean.MaterialReceiveDetailBean;
import com.obbetia.work.ui.operation.bean.OperationFeedbackHistoryBean;
import com.obbetia.work.ui.operation.bean.OperationOrderListBean;
import com.obbetia.work.ui.operation.bean.PatrolPagesBean;
import com.obbetia.work.ui.operation.bean.PowerStationBaseInfoBean;
import com.obbetia.work.ui.operation.bean.StationInfo;
import com.obbetia.work.ui.operation.bean.StationInfoBean;
import com.obbetia.work.ui.operation.bean.StationInverterInfo;
import com.obbetia.work.ui.operation.bean.StationInverterNumBean;
import com.obbetia.work.ui.powerstation.bean.PowerStationBean;
import com.obbetia.work.ui.powerstation.bean.PowerStationPagesBean;
import com.obbetia.work.ui.powerstation.bean.PowerStationSearchBean;
import com.obbetia.work.ui.powerstation.bean.PowerStationWarningBean;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * Wraps CWApi endpoints. Most methods build a JSON request body from a map or a search bean, and
 * the rest pass a request bean or an id straight to the API. Every call returns the API Observable
 * composed with TransformUtils.defaultSchedulers().
 */
public class StringHttp {

    /**
     * The API instance is fetched once, when this object is created. Later changes to what CWHttp
     * returns do not affect an existing StringHttp.
     */
    private final CWApi cwApi = CWHttp.getInstance().getSellApi();

// ========================= 主动问题 =========================

    /**
     * 变更单列表
     */
    public Observable<BaseBeans<PagesBean<List<ChangeOrderInfoBean>>>> changeOrderList(int pageNum, int ocType) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        // Page size is fixed at 10 for every paged call here, and pageNum is passed through
        // unchecked. For example, (2, 3) gives pageNum 2, pageSize 10, ocStatus 3. HashMap gives
        // no order for the keys in the JSON.
        params.put("pageSize", 10);
        params.put("ocStatus", ocType);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        // The media type names no charset, so OkHttp encodes the string as UTF-8 and adds that
        // charset to the content type.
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
        // Unlike addWarehouse, the id is passed directly rather than inside a JSON body.
        return cwApi.deleteWarehouse(id).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 巡检反馈
     */
    public Observable<BaseBeans> patrolFeedback(String id, String content, List<String> imgUrl) {
        Map<String, Object> params = new HashMap<>();
        params.put("poId", id);
        params.put("feedbackContent", content);
        // A null list and an empty list give the same body: the url key is omitted. The server
        // only sees url when there is at least one image.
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
        // The search bean is serialized whole, so every non-null field it holds becomes a filter
        // or paging value.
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
    public Observable<BaseBeans> claimReportHandle(String id, List map) {
        // With Gson's default settings, map entries whose value is null are not written. A null id
        // or null picture list makes the key disappear instead of being sent as null. The list is
        // serialized as given, with no element type.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("handlePicList", map);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(params));
        return cwApi.claimReportHandle(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 运维-电站列表
     */
    public Observable<BaseBeans<PowerStationPagesBean<List<PowerStationBean>>>> getDevopsPowerStationList(PowerStationSearchBean model) {
        // As with the claims list, all non-null fields of the search bean go into the body.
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
        // isOverdue is sent only when the value is exactly 1. For 0 or any other value the key is
        // left out, so the server applies no overdue filter rather than filtering on false.
        if (isOverDue == 1) {
            params.put("isOverdue", isOverDue);
        }
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        // queryRole "1" is added only when the cached USER_ROLE equals "role_work". For every
        // other role the key is absent.
        if ((BaseApplication.getACache().getAsString("USER_ROLE")).equals("role_work")) {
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
        // The request bean is passed to the API as-is rather than as a prebuilt body. Only psGuid
        // is set, and other fields keep the bean's defaults.
        StationInfo info = new StationInfo();
        info.psGuid = psGuid;
        return cwApi.powerStationDetail(info).compose(TransformUtils.defaultSchedulers());
    }


    /**
     * 电站日报表数据分析
     */
    public Observable<BaseBeans<List<StationInfo>>> powerStationLineChart(String psGuid, String yearMonthDay) {
        // Same pattern as the detail call: a StationInfo carrying psGuid and yearMonthDay is the
        // request.
        StationInfo info = new StationInfo();
        info.psGuid = psGuid;
        info.yearMonthDay = yearMonthDay;
        return cwApi.powerStationLineChart(info).compose(TransformUtils.defaultSchedulers());
    }


    /**
     * 电站产出详情
     */
    public Observable<BaseBeans<List<StationInfo>>> devopsDateDetail(int type, String psGuid, String date) {
        // type, psGuid and date travel in one StationInfo bean; no map or Gson is involved here.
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
        // The request uses a StationInverterInfo bean holding only psGuid, while the response is a
        // StationInfoBean.
        StationInverterInfo info = new StationInverterInfo();
        info.psGuid = psGuid;
        return cwApi.devopsPsDetail(info).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 同步地理位置
     */
    public Observable<BaseBeans> updateGps(String id, String x, String y) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderGuid", id);
        // Coordinates are sent as strings exactly as given, with no parsing or range check.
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
        // type is sent only for positive pagType. Zero or a negative value sends an empty JSON
        // object "{}", meaning no type filter.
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
        // Same rule as the non-SKU query: pagType ≤ 0 leaves type out and the body is "{}".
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


        // psGuid is handed to the API directly instead of being wrapped in a JSON body.
        return cwApi.getOrderStationBaseInfo(psGuid).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans<MaterialVerificationSearchBean>> getMaterialVerificationSearchDatas(int searchType, String searchKey, String province, String city, String area, String town, String village) {
        MaterialVerificationSearchRequestBean requestBean = new MaterialVerificationSearchRequestBean();
        requestBean.setType(searchType);
        // Only types 1 and 2 map searchKey to a field, stationName or woCode. For other types the
        // key is dropped, but the type itself and the region fields are still sent.
        if (searchType == 1) {
            requestBean.setStationName(searchKey);
        } else if (searchType == 2) {
            requestBean.setWoCode(searchKey);
        }

        requestBean.setProvince(province);
        requestBean.setCity(city);
        // The caller's area value is sent as the district field.
        requestBean.setDistrict(area);
        requestBean.setTown(town);
        requestBean.setVillage(village);

        return cwApi.getMaterialVerificationSearchDatas(requestBean).compose(TransformUtils.defaultSchedulers());
    }


    public Observable<BaseBeans<Object>> uploadLogisticsInfo(List<Integer> selectedVerificationOrderId, int expressCompanyValue, String expressNo) {
        LogisticsInputRequestBean requestBean = new LogisticsInputRequestBean();
        // The selected order ids are sent as mvoIds together with the express company code and
        // tracking number.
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

    /**
     * All three identifiers are always set, whatever the type.
     */
    public Observable<BaseBeans<VerificationDetailBean>> getMaterialVerificationDetail(int type, int mvId, int mvoId) {
        MaterialVerificationDetailRequestBean requestBean = new MaterialVerificationDetailRequestBean();
        requestBean.setType(type);
        requestBean.setMvId(mvId);
        requestBean.setMvoId(mvoId);
        return cwApi.getMaterialVerificationDetail(requestBean).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * Builds the verification submission from three source lists. Replacement and unconfirmed
     * items are sorted by verificationMode: 1 goes to the online list, 2 to the return list, and
     * any other mode is dropped without notice. Within each output list, replacement items come
     * before unconfirmed ones. A null source list is skipped, but the three request lists are
     * always set, so the server receives empty arrays rather than missing fields.
     */
    public Observable<BaseBeans<Object>> requestMaterialVerification(int mvId, VerificationDetailBean detailBean) {
        MaterialVerificationRequestBean requestBean = new MaterialVerificationRequestBean();

        requestBean.setMvId(mvId);
        List<MaterialVerificationRequestItem> requestOnLineMvList = new ArrayList<>();
        List<MaterialVerificationRequestItem> requestReturnMvList = new ArrayList<>();

        List<MaterialVerificationReturnRequestItem> requestReturnMaterialList = new ArrayList<>();

        if (detailBean.getReplaceMaterialList() != null) {
            for (VerificationSettledMaterialListBean materialListBean : detailBean.getReplaceMaterialList()) {
                if (materialListBean.getMaterialList() != null) {
                    for (VerificationMaterialListBean materialBean : materialListBean.getMaterialList()) {
                        MaterialVerificationRequestItem item = new MaterialVerificationRequestItem();
                        item.setId(materialBean.getId());
                        item.setVerificationMode(materialBean.getVerificationMode());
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

        // Return materials are copied in full with no mode filter. Only skuId, verificationType
        // and materialNum are carried over.
        if (detailBean.getReturnMaterialList() != null) {
            for (VerificationMaterialListBean listBean2 : detailBean.getReturnMaterialList()) {
                MaterialVerificationReturnRequestItem item = new MaterialVerificationReturnRequestItem();
                item.setSkuId(listBean2.getSkuId());
                item.setVerificationType(listBean2.getVerificationType());
                item.setMaterialNum(listBean2.getMaterialNum());
                requestReturnMaterialList.add(item);
            }
        }


        // The lists are attached only after all sources are processed, so the order of items is
        // fixed by the loops above.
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
        // searchType picks exactly one filter. 1 sends type from materialType, 2 sends name and 3
        // sends specification, both from materialKeyword. Any other value sends paging only. For
        // example, (1, 2, 5, "x") gives pageNum 1, pageSize 10, name "x", and the 5 is ignored.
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
