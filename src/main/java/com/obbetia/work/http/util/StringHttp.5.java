package com.obbetia.work.http.util;

import android.text.TextUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.TransformUtils;
import com.obbetia.work.bean.AcceptanceCheckDetailResponseBean;
import com.obbetia.work.bean.DicInfo;
import com.obbetia.work.bean.GridOtherContentBean;
import com.obbetia.work.bean.PagesBean;
import com.obbetia.work.bean.PicBean;
import com.obbetia.work.http.CWApi;
import com.obbetia.work.http.CWHttp;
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
import com.obbetia.work.ui.acceptance.bean.RectificationOrderBean;
import com.obbetia.work.ui.operation.bean.HomeOverdueOrderBean;
import com.obbetia.work.ui.operation.bean.OnSiteInspectionDetailRequestBean;
import com.obbetia.work.ui.operation.bean.OnSiteInspectionDetailResponseBean;
import com.obbetia.work.ui.operation.bean.OnSiteInspectionRequestBean;
import com.obbetia.work.ui.operation.bean.OnSiteInspectionResponseBean;
import com.obbetia.work.ui.operation.bean.PatrolDamageInfo;
import com.obbetia.work.ui.operation.bean.PatrolListBean;
import com.obbetia.work.ui.operation.bean.PatrolOrderExpandDetailBean;
import com.obbetia.work.ui.operation.bean.PatrolPagesBean;
import com.obbetia.work.ui.operation.bean.PatrolSearchBean;
import com.obbetia.work.ui.operation.bean.SubmitDeviceCodeBean;
import com.obbetia.work.ui.operation.bean.SubmitElectricMeterBean;
import com.obbetia.work.ui.operation.bean.SubmitMaterBean;
import com.obbetia.work.ui.order.bean.SubmitRectifySignBean;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

public class StringHttp {
    /**
     * The API is fetched from the CWHttp singleton once, when this object is built, and reused for
     * every call.
     */
    private final CWApi cwApi = CWHttp.getInstance().getSellApi();

    /**
     * 网格其它内容上传
     */
    public Observable<BaseBeans> toSubmitGridOtherContent(GridOtherContentBean model) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String strEntity = gson.toJson(model);
        // The media type has no charset, so OkHttp encodes the JSON string as UTF-8.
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
        // obsLocationPic is stored in obsPics and obsCoverPic in coverPics. Gson omits null fields
        // by default, so a null list is left out of the body rather than sent as null.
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
        // Filters are added only when set. A keyType of 0 or below and null or empty strings are
        // left out of the map, so the server sees no key at all rather than an empty value. With
        // every filter unset the body is {}.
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
        // Only type == 1 selects the XJ endpoint. Every other value, not just 2, selects the CJ
        // one.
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
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String strEntity = gson.toJson(model);
        RequestBody param = RequestBody.create(MediaType.parse("application/json"), strEntity);
        // type == 1 lists patrol orders and any other value lists check orders. The same JSON body
        // from the search bean is sent either way.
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
        if (type == 1) {
            return cwApi.getPatrolOrderDetail(guid).compose(TransformUtils.defaultSchedulers());
        } else if (type == 2) {
            return cwApi.getCheckOrderDetail(guid).compose(TransformUtils.defaultSchedulers());
        }
        // Any type other than 1 or 2 reaches this line and returns null instead of an Observable,
        // so callers must check the result before composing or subscribing to it.
        return null;
    }

    /**
     * 作业结束前上报屋顶面积
     *
     * @param guid     业务id
     * @param isRoofUp 是否上屋顶
     */

    public Observable<BaseBeans> roofUpSubmit(String guid, int isRoofUp) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Map<String, Object> map = new HashMap<>();
        // The guid is sent as "businessId", and isRoofUp is written as a JSON number.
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
        // Ending work follows the same split: type == 1 ends a patrol order and any other value
        // ends a check order.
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
        // The branch is read from the bean's own type field rather than a parameter; 1 goes to XJ
        // and anything else to CJ.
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
        // type == 1 lists patrol damage records and any other value lists check damage records.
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
        // The damage record is sent as is; only the endpoint depends on type, with 1 for patrol
        // and anything else for check.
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
        // Same rule as the meter submit: body.type == 1 goes to XJ and any other value to CJ.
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
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        // The page size is fixed at 10, and pageNum is passed through unchecked. Callers paging
        // through results advance pageNum and can treat a page with fewer than 10 rows as the
        // last.
        map.put("pageSize", 10);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String strEntity = gson.toJson(map);
        RequestBody param = RequestBody.create(MediaType.parse("application/json"), strEntity);
        // The same paging body goes to the patrol or check overdue list: 1 selects patrol and
        // anything else selects check.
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
        // type == 1 submits patrol content and any other value submits check content, with the
        // same body.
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
        // The two ids are copied into a request bean, so both branches receive the same body.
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
        // The single dictionary key is wrapped in a one-element array; a null mStr becomes an
        // array holding one null.
        return cwApi.getDicInfoS(new String[]{mStr}).compose(TransformUtils.defaultSchedulers());
    }

    // 验收

    /**
     * 根据账号取委派责任人
     **/
    public Observable<BaseBeans> getAcceptorUserInfo() {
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
        Map<String, Object> map = new HashMap<>();
        // Empty codes are omitted, so passing neither province nor city sends {}.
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
        // type == 1 reads the Yw rectify list, and every other value reads the default rectify
        // list.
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
        // 2 and 3 share the rectify detail, and 4 and 5 share the ops detail. Any other value,
        // including 0 or negative, gets the plain acceptance detail.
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
        // Each of 2 to 5 has its own submit endpoint, unlike the detail lookups where they pair
        // up. Unmatched values use the default acceptOrderSubmit.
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
        // Gson skips null map values unless serializeNulls is set. A null guid or firstAtcId drops
        // that key from the body instead of sending null.
        Map map = new HashMap();
        map.put("acceptGuid", guid);
        map.put("firstAtcId", firstAtcId);
        Gson gs = new GsonBuilder().disableHtmlEscaping().create();
        String s = gs.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), s);
        // Rectify pages (2, 3) and ops pages (4, 5) each use their own second-page endpoint, and
        // the request body is the same for all branches.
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
        // The third page is keyed by secondAtcId, where the second page used firstAtcId. The body
        // shape is otherwise the same.
        Map map = new HashMap();
        map.put("acceptGuid", guid);
        map.put("secondAtcId", secondAtcId);
        Gson gs = new GsonBuilder().disableHtmlEscaping().create();
        String s = gs.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), s);
        // Only from == 4 takes the ops branch here. from == 5 falls through to the default content
        // detail, unlike getAcceptDetail and getRectifyContentDetail, where 5 also goes to the ops
        // endpoint.
        if (from == 4) {//运维
            return cwApi.getDevOpsAcceptOrderContentDetail(body).compose(TransformUtils.defaultSchedulers());
        }
        return cwApi.getContentDetail(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 验收最后提交
     */
    public Observable<BaseBeans> contentSubmit(AcceptanceCheckReqBean model, int from) {
        // Same split as getContentDetail: only from == 4 submits to the ops endpoint, and every
        // other value uses the default submit.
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
        // atcId is sent under the key secondAtcId, matching the body that getContentDetail builds.
        Map map = new HashMap();
        map.put("acceptGuid", guid);
        map.put("secondAtcId", atcId);
        Gson gs = new GsonBuilder().disableHtmlEscaping().create();
        String s = gs.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), s);
        // Here both 4 and 5 use the ops content detail; every other value, including 2 and 3, uses
        // the rectify endpoint.
        if (from == 4 || from == 5) {//运维
            return cwApi.getDevOpsAcceptOrderContentDetail(body).compose(TransformUtils.defaultSchedulers());
        }
        return cwApi.getRectifyAcceptContentDetail(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 整改内容提交
     */
    public Observable<BaseBeans> rectifyContentSubmit(int from, List<AcceptanceCheckRectifyReqBean> model) {
        Map map = new HashMap();
        // The list is wrapped in an object under the key "list" rather than sent as a bare JSON
        // array. An empty list is sent as "list": [].
        map.put("list", model);
        Gson gs = new GsonBuilder().disableHtmlEscaping().create();
        String s = gs.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), s);
        // Only from == 5 uses the ops rectify submit; every other value, including 4, posts to
        // rectifyContentSubmit.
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
        Map map = new HashMap();
        // This endpoint expects the guid alongside the items under "verifyContentList", unlike
        // rectifyContentSubmit, which sends only "list".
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
        // Only from == 4 reads the ops meter detail; 5 and all other values use the default
        // meterDetail.
        if (from == 4) {
            return cwApi.devOpsAcceptOrderMeterDetail(guid).compose(TransformUtils.defaultSchedulers());
        }
        return cwApi.meterDetail(guid).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 电表信息提交
     */
    public Observable<BaseBeans> toSubmitElectricMeter(MeterDetailBean model, int from) {
        // Mirrors meterDetail: from == 4 submits to the ops endpoint, and anything else goes to
        // meterSubmit.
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

}
