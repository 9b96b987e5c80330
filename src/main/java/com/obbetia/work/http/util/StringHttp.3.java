package com.obbetia.work.http.util;

import android.text.TextUtils;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.TransformUtils;
import com.obbetia.work.bean.BaseInfoPositionBean;
import com.obbetia.work.bean.ChangeOrderBean;
import com.obbetia.work.bean.HouseTopFaceSubmitBean;
import com.obbetia.work.bean.KanceDesignPicBean;
import com.obbetia.work.bean.KanceOtherPicInfoBean;
import com.obbetia.work.bean.Order;
import com.obbetia.work.bean.SurveyHouseBaseInfoRequestBean;
import com.obbetia.work.http.CWApi;
import com.obbetia.work.http.CWHttp;
import com.obbetia.work.ui.grid_connection.model.GridAgreementResponseBean;
import com.obbetia.work.ui.grid_connection.model.GridRecordResponseBean;
import com.obbetia.work.ui.grid_connection.model.GridRectifyAddressInfoResponseBean;
import com.obbetia.work.ui.grid_connection.model.GridRectifyHouseInfoResponseBean;
import com.obbetia.work.ui.grid_connection.model.GridResponseBean;
import com.obbetia.work.ui.grid_connection.model.GridSceneResponseBean;
import com.obbetia.work.ui.order.bean.AddressBean;
import com.obbetia.work.ui.order.bean.HouseTopSlabBean;
import com.obbetia.work.ui.order.bean.MessageBean;
import com.obbetia.work.ui.order.bean.MsgListBean;
import com.obbetia.work.ui.order.bean.UnReadResultBean;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * Builds request bodies for CWApi endpoints and returns each Observable with
 * TransformUtils.defaultSchedulers() applied. Methods that take isRectify call the rectify
 * endpoint when it is true and the regular endpoint otherwise.
 */
public class StringHttp {
    /**
     * The API object is fetched once when StringHttp is constructed, and every call from this
     * instance reuses it.
     */
    private final CWApi cwApi = CWHttp.getInstance().getSellApi();;

    /**
     * 提交整改基本位置信息
     */
    public Observable<BaseBeans> toSubmitRectifyBaseInfo(String guid,
                                                         String srGuid,
                                                         String houseYear,
                                                         String housePic,
                                                         BaseInfoPositionBean baseInfoPositionBean) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jo = new JsonObject();
        jo.addProperty("guid", guid);
        jo.addProperty("srGuid", srGuid);
        jo.addProperty("housesYear", houseYear);
        jo.addProperty("housesPic", housePic);
        // baseInfoPositionBean is dereferenced without a check. A null bean throws
        // NullPointerException before any request is built.
        jo.addProperty("east", baseInfoPositionBean.east);
        jo.addProperty("eastContent", baseInfoPositionBean.eastContent);
        jo.addProperty("west", baseInfoPositionBean.west);
        jo.addProperty("westContent", baseInfoPositionBean.westContent);
        jo.addProperty("south", baseInfoPositionBean.south);
        jo.addProperty("southContent", baseInfoPositionBean.southContent);
        jo.addProperty("north", baseInfoPositionBean.north);
        jo.addProperty("northContent", baseInfoPositionBean.northContent);
        String str = gson.toJson(jo);
        // The media type carries no charset, so OkHttp encodes the string as UTF-8 and adds
        // charset=utf-8 to the Content-Type.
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
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        HouseTopFaceSubmitBean bean = new HouseTopFaceSubmitBean();
        bean.orderGuid = orderGuid;
        // advanceShGuid is sent as "shGuid" and shGuid is sent as "guid". Swapping the two
        // arguments swaps the two JSON values.
        bean.shGuid = advanceShGuid;
        bean.guid = shGuid;
        bean.face = face;
        bean.faceDegree = faceDegree;
        bean.slope = slope;
        bean.length = length;
        bean.width = width;
        // The arrays go to the bean as given. Unlike toSubmitRectifyToplocal, empty entries are
        // not filtered out here.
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
        // Only face is sent as a JSON number. faceDegree, slope, length and width are sent as JSON
        // strings exactly as given, with no parsing.
        jo.addProperty("face", face);
        jo.addProperty("faceDegree", faceDegree);
        jo.addProperty("slope", slope);
        jo.addProperty("length", length);
        jo.addProperty("width", width);

        // A null or zero-length array leaves "pics" out of the JSON entirely. An array whose
        // entries are all null or empty still sends "pics": []. Null and empty entries are
        // dropped, so {"a", "", null} is sent as ["a"].
        if (pics != null && pics.length > 0) {
            JsonArray jArray = new JsonArray();
            for (int i = 0; i < pics.length; i++) {
                if (!TextUtils.isEmpty(pics[i])) {
                    jArray.add(pics[i]);
                }
            }
            jo.add("pics", jArray);
        }

        // Same rule as for pics, under the key "eastPics".
        if (east != null && east.length > 0) {
            JsonArray jArray = new JsonArray();
            for (int i = 0; i < east.length; i++) {
                if (!TextUtils.isEmpty(east[i])) {
                    jArray.add(east[i]);
                }
            }
            jo.add("eastPics", jArray);
        }

        // Same rule as for pics, under the key "westPics".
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
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jo = new JsonObject();
        jo.addProperty("orderGuid", orderGuid);
        // Same mapping as in toSubmitToplocal: advanceShGuid goes under "shGuid" and shGuid goes
        // under "guid".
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
        // The strategy matches on field name alone, so a field with either name inside any nested
        // object of the bean is dropped as well. The Gson is built on every call because the
        // strategy reads filterType.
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

        // Both values are written into the caller's bean even when the filter leaves one of them
        // out of the JSON, so the caller sees the bean changed after this call.
        bean.whetherRoofObviousCrack = whetherRoofObviousCrack;
        bean.landMeetsCriteria = landMeetsCriteria;

        String str = gson.toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), str);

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
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        // Only orderGuid and knowProfit are set on this fresh bean. Fields still null are left out
        // of the JSON.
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
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        // Same as toSubmitTakanOtherPic, but the record is keyed by guid instead of orderGuid.
        KanceDesignPicBean bean = new KanceDesignPicBean();
        bean.guid = guid;
        bean.knowProfit = knowProfit;
        String str = gson.toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), str);
        return cwApi.toSubmitRectifyTakanOtherPic(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * This is the non-rectify counterpart of toSubmitRectifyTakanDesign. baseInfoPositionBean must
     * be non-null, because its fields are read directly.
     */
    public Observable<BaseBeans> toSubmitTakanDesign(String orderGuid,
                                                     String advanceShGuid,
                                                     String demandRemark,
                                                     List<String> demandShotPic,
                                                     String houseBorad,
                                                     String hForHead,
                                                     BaseInfoPositionBean baseInfoPositionBean) {
        KanceDesignPicBean beans = new KanceDesignPicBean();
        beans.orderGuid = orderGuid;
        // advanceShGuid is sent in the srGuid field, not in a shGuid field.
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
        // The bean is handed to cwApi unserialized, so the Gson built in this class plays no part
        // here. How the bean is encoded is up to cwApi.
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
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jo = new JsonObject();
        jo.addProperty("orderGuid", orderGuid);
        jo.addProperty("powerNumber", powerNum);
        jo.addProperty("recordPic", powerImg);
        // power is sent as a JSON number, not as a string.
        jo.addProperty("recordInstalled", power);
        // recordCode is sent only when non-empty. An empty string leaves the key out rather than
        // sending "".
        if (!TextUtils.isEmpty(records)) {
            jo.addProperty("recordCode", records);
        }
        // guid goes only to the rectify endpoint. For the regular endpoint it is not sent even
        // when given.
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

        final GridAgreementResponseBean responseBean = new GridAgreementResponseBean();
        responseBean.orderGuid = orderGuid;
        responseBean.protocols = protocols;

        // Null or empty strings leave these fields unset on the new bean instead of being sent as
        // "".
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
        // guid is set only for the rectify endpoint.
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
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        GridRectifyAddressInfoResponseBean requestBean = new GridRectifyAddressInfoResponseBean();
        // guid and orderGuid are skipped when empty. town, village and number are assigned as
        // given, so an empty string for any of them is sent as "".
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
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        GridRectifyHouseInfoResponseBean requestBean = new GridRectifyHouseInfoResponseBean();
        // guid and orderGuid are skipped when empty. pics is assigned as given, so an empty list
        // is sent as [] and a null list leaves the key out.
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
        MsgListBean msgListBean = new MsgListBean();
        msgListBean.pageNum = pageNum;
        // The page size is fixed at 10 on every call; only pageNum changes between pages.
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
        return cwApi.toReadMessage(guid).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取未读消息数
     */
    public Observable<BaseBeans<UnReadResultBean>> getMsgUnReadNum(){
        return cwApi.getMsgUnReadNum().compose(TransformUtils.defaultSchedulers());
    }

}
