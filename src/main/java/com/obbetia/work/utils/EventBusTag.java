package com.obbetia.work.utils;

import com.obbetia.work.ui.operation.bean.DeviceInputBean;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.List;
import java.util.Map;

/**
 * The app's EventBus message. A sender fills the field of its event and posts the tag;
 * subscribers look only at the fields they care about.
 */
public class EventBusTag {

    /** Free-form event key, e.g. "updateDeviceList". */
    public String KEY;
    /** Network state: "wifi", "GPRS" or "error". */
    public String NETWORK;

    public String CHOOSE_ROLE;
    public String CLOSE_ROLE;
    public String OPERATION_CERTIFY;
    public String EDIT_IMAGE_PATH;
    public String TAKAN_SUCCESS;
    public boolean isCommitGrid;

    /** Measured angle (as typed) and its kind: 1 south-facing angle, otherwise roof slope. */
    public String SOUTH_SLOOP;
    public int SOUTH_SLOOP_TYPE;

    public String REFRESH_ACCEPTANCE_LIST;
    public boolean REFRESH_ACCEPTANCE_QUIT_SEARCH;
    public boolean REFRESH_ACCEPTANCE_QUIT_SEARCH_COMPLETE;
    public String REFRESH_CLAIMS_LIST;
    public String REFRESH_CLOSE_HANDLE;
    public String REFRESH_OPERATION_DETAIL;
    public String REFRESH_OPERATION_LIST;
    public String REFRESH_PATROL_LIST;

    public boolean REFRESH_POWER_STATION_NUM;
    public int REFRESH_POWER_STATION_NUM_ALL;
    public int REFRESH_POWER_STATION_NUM_NORMAL;
    public int REFRESH_POWER_STATION_NUM_BAD;

    public int REFRESH_SELECT_SIGN;
    public int REFRESH_SELECT_SIGN_TITLE;

    public boolean SSQ_REFRESH;
    public boolean SSQ_AUTHENTICATION_SUCCESS;
    public String SSQ_SIGN_SUCCESS;

    public List<DeviceInputBean> LIST_DEVICE;

    public String WXPAY;
    public BaseResp WXRESPONSE;

    /** Face images of an identity check, by name. */
    public Map<String, String> base64ImageMap;
}
