package com.obbetia.work.http.util;

import android.text.TextUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.TransformUtils;
import com.obbetia.work.bean.BaseInfoPositionBean;
import com.obbetia.work.bean.FaceResultBean;
import com.obbetia.work.bean.GetPolicy;
import com.obbetia.work.bean.HouseAroundDianbiaoBean;
import com.obbetia.work.bean.HouseAroundInfoBean;
import com.obbetia.work.bean.KanceDesignPicInfoBean;
import com.obbetia.work.bean.MainHouseBaseInfoBean;
import com.obbetia.work.bean.PowerRetifyBean;
import com.obbetia.work.bean.ProtocolBean;
import com.obbetia.work.bean.ZAWDeatilBean;
import com.obbetia.work.http.CWApi;
import com.obbetia.work.http.CWHttp;
import com.obbetia.work.ui.order.bean.HouseTopFaceBean;
import com.obbetia.work.ui.order.bean.HouseTopListInfoBean;
import com.obbetia.work.ui.order.bean.HouseTopPlatformBean;
import com.obbetia.work.ui.order.bean.HouseTopSlabBean;
import com.obbetia.work.ui.order.bean.HouseTopTileBean;
import com.obbetia.work.ui.order.bean.OrderStatusBeans;
import com.obbetia.work.ui.order.bean.ZDWDetailBean;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * Request methods that build JSON bodies or call the API and return
 * Observables with the default schedulers applied.
 */
public class StringHttp {

    /**
     * This API is taken once, when this object is created, and every request method shares it.
     */
    private final CWApi cwApi = CWHttp.getInstance().getSellApi();

    /**
     * Methods with Rectify or Retify in their name take an srGuid, while their counterparts take
     * an orderGuid.
     */
    public Observable<MainHouseBaseInfoBean> getRectifyMainHouseBaseInfo(String srGuid) {
        return cwApi.getRectifyMainHouseBaseInfo(srGuid)
                .compose(TransformUtils.defaultSchedulers());
    }

    public Observable<HouseAroundInfoBean> getHouseAroundInfo(String orderGuid) {
        return cwApi.getHouseAroundInfo(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<HouseAroundInfoBean> getHouseTopZDWinfo(String orderGuid) {
        return cwApi.getHouseTopZDWinfo(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<HouseAroundInfoBean> getHouseTopPlatforminfo(String orderGuid) {
        return cwApi.getHouseTopPlatforminfo(orderGuid).compose(TransformUtils.defaultSchedulers());
    }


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
        // An empty or null cwGuid is sent as "0", so this call never passes an empty id. The
        // rectify variant below passes cwGuid through unchanged.
        cwGuid = TextUtils.isEmpty(cwGuid) ? "0" : cwGuid;
        return cwApi.getHouseSlabFaceInfo(cwGuid, orderGuid)
                .compose(TransformUtils.defaultSchedulers());
    }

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
     * srGuid goes under "guid" and edit under "remark".
     */
    public Observable<BaseBeans> submitRetifyPowerInfo(String srGuid, String edit) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject object = new JsonObject();
        object.addProperty("guid", srGuid);
        object.addProperty("remark", edit);
        String jsonCw = gson.toJson(object);
        // The media type names no charset, so OkHttp encodes the string as UTF-8 and adds
        // charset=utf-8 to the content type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonCw);
        return cwApi.submitRetifyPowerInfo(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * isNationalRectify only selects the endpoint; the same orderGuid is passed either way.
     */
    public Observable<FaceResultBean> getFaceResultInfo(boolean isNationalRectify, String orderGuid) {
        if (isNationalRectify) {
            return cwApi.getRetifyFaceResultInfo(orderGuid).compose(TransformUtils.defaultSchedulers());
        } else {
            return cwApi.getFaceResultInfo(orderGuid).compose(TransformUtils.defaultSchedulers());
        }
    }

    public Observable<BaseBeans> submitFaceResultInfo(boolean isNationalRectify, String orderGuid, String incomeUrl, String outcomeUrl) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject object = new JsonObject();
        // The same id goes under "guid" for a national rectify and under "orderGuid" otherwise.
        // This key and the endpoint chosen below both read isNationalRectify, so they always pair
        // up.
        if (isNationalRectify) {
            object.addProperty("guid", orderGuid);
        } else {
            object.addProperty("orderGuid", orderGuid);
        }
        // For both endpoints, incomeUrl goes under "incomeDtPic" and outcomeUrl under
        // "settlementDtPic".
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

    public Observable<BaseBeans<OrderStatusBeans>> toSubmitTakan(String orderGuid, String shGuid, boolean isExampleOrder) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject object = new JsonObject();
        object.addProperty("orderGuid", orderGuid);
        // The parameter shGuid is sent under "srGuid". isExampleOrder becomes a JSON true or false
        // under "example".
        object.addProperty("srGuid", shGuid);
        object.addProperty("example", isExampleOrder);
        String jsonCw = gson.toJson(object);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonCw);
        return cwApi.toSubmitTakan(body).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans> toSubmitDianbiaoInfo(String orderGuid, String shGuid, int fhDirection, int dbDirection, String distance, int line) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject object = new JsonObject();
        object.addProperty("orderGuid", orderGuid);
        // When shGuid is empty or null, the "guid" key is left out altogether rather than sent
        // empty. Every submit method with an optional guid follows this rule.
        if (!TextUtils.isEmpty(shGuid)) {
            object.addProperty("guid", shGuid);
        }
        // The keys do not follow the parameter names. fhDirection goes under "param", dbDirection
        // under "line", and the int parameter line under "isNeedMeter". Renaming parameters must
        // keep this mapping.
        object.addProperty("param", fhDirection);
        object.addProperty("line", dbDirection);
        object.addProperty("lineLength", distance);
        object.addProperty("isNeedMeter", line);
        String jsonCw = gson.toJson(object);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonCw);
        return cwApi.toSubmitDianbiao(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * The body matches toSubmitDianbiaoInfo, except that "srGuid" replaces "orderGuid" and the
     * optional cwGuid fills "guid".
     */
    public Observable<BaseBeans> toSubmitRectifyDianbiaoInfo(String srGuid, String cwGuid, int fhDirection, int dbDirection, String distance, int line) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject object = new JsonObject();
        object.addProperty("srGuid", srGuid);
        if (!TextUtils.isEmpty(cwGuid)) {
            object.addProperty("guid", cwGuid);
        }
        object.addProperty("param", fhDirection);
        object.addProperty("line", dbDirection);
        object.addProperty("lineLength", distance);
        object.addProperty("isNeedMeter", line);
        String jsonCw = gson.toJson(object);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonCw);
        return cwApi.toSubmitRectifyDianbiao(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * The int and text inputs map to keys as follows: showViewKind to "type", viewKind to
     * "direction", edtTvWs to "length", edtLwWidth to "width", and showViewHow to "isRemove".
     */
    public Observable<BaseBeans> toSubmitZAWInfo(String orderGuid, String shGuid, int showViewKind, String edtCwHigh, int viewKind, String edtTvWs, String edtLwWidth, String edtHigh, String kspicurl, int showViewHow) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject object = new JsonObject();
        object.addProperty("orderGuid", orderGuid);
        if (!TextUtils.isEmpty(shGuid)) {
            object.addProperty("guid", shGuid);
        }
        object.addProperty("type", showViewKind);
        // Measurements stay strings, so an entry of 3.5 is sent as "distance":"3.5". The int
        // fields become JSON numbers, for example "type":2. Under the default Gson settings used
        // here, a null string value is left out of the JSON.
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
     * The body matches toSubmitZAWInfo, with "srGuid" in place of "orderGuid".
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

    public Observable<BaseBeans> toSubmitZDWInfo(String orderGuid, String shGuid, String tvOrderGuid, int showViewKind, String edtCwHigh, String kspicurl, int viewDirection, String edtPlatformHigh, int viewKind, String edtTvWs, String edtLwWidth, String edtHigh, String picurl, int showViewHow) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject object = new JsonObject();
        object.addProperty("orderGuid", orderGuid);
        if (!TextUtils.isEmpty(shGuid)) {
            object.addProperty("guid", shGuid);
        }
        // Two ids travel in this body: the optional shGuid under "guid" and tvOrderGuid under
        // "shGuid".
        object.addProperty("shGuid", tvOrderGuid);
        object.addProperty("type", showViewKind);
        // edtCwHigh is sent as "roofDo" and kspicurl as "roofDt". The later picurl goes under
        // "pic".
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
     * The body matches toSubmitZDWInfo, with "srGuid" in place of "orderGuid". tvOrderGuid still
     * goes under "shGuid".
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
     * Unlike the ZDW submit, this body has no roof, "towards", "height" or "isRemove" keys.
     * tvCwGao goes under "distanceOne" and tvzwGao under "distanceTwo".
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
     * The body matches toSubmitPlatformInfo, with "srGuid" in place of "orderGuid".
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

    public Observable<GetPolicy> getPolicy(int type) {
        // The body is the Gson form of a ProtocolBean, with its type field set from the argument.
        ProtocolBean bean = new ProtocolBean();
        bean.type = type;
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return cwApi.getPolicy(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * The rectify call hands orderGuid straight to the API. The normal call wraps it in a JSON
     * body as {"orderGuid":...}.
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

    public Observable<BaseBeans> deleteSn(String orderGuid, String edtSn) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject object = new JsonObject();
        object.addProperty("orderGuid", orderGuid);
        object.addProperty("sn", edtSn);
        String jsonCw = gson.toJson(object);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonCw);
        return cwApi.deleteSn(body).compose(TransformUtils.defaultSchedulers());
    }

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

    public Observable<BaseBeans> deleteFuwu(String orderGuid) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject object = new JsonObject();
        // The argument named orderGuid is sent under "shGuid". addFuwu, by contrast, sends its
        // argument under "orderGuid".
        object.addProperty("shGuid", orderGuid);
        String jsonCw = gson.toJson(object);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonCw);
        return cwApi.deleteFuwu(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * The delete calls pass the id straight to the API without building a JSON body.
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

    public Observable<BaseBeans<List<String>>> updateSn(String orderGuid, String edtOldSn, String edtSn) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject object = new JsonObject();
        object.addProperty("orderGuid", orderGuid);
        // The existing serial number goes under "sn" and its replacement under "reSn".
        object.addProperty("sn", edtOldSn);
        object.addProperty("reSn", edtSn);
        String jsonCw = gson.toJson(object);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonCw);
        return cwApi.updateSn(body).compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBeans> toSubmitBaseInfo(String orderGuid, String edtCompany, String edtPeople, String houseRoofUpload, BaseInfoPositionBean voBean) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject object = new JsonObject();
        object.addProperty("orderGuid", orderGuid);
        // edtCompany is sent as "srGuid" and edtPeople as "housesYear".
        object.addProperty("srGuid", edtCompany);
        object.addProperty("housesYear", edtPeople);
        object.addProperty("housesPic", houseRoofUpload);

        // voBean is read without a null check, so a null voBean throws NullPointerException before
        // any Observable is returned.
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
}
