/*
 * Lets the user pick a spot on an AMap 2D map and hands it back to the calling screen. The map
 * follows the device location, and each time the camera stops moving, its center is reverse
 * geocoded; a successful reply stores the formatted address and redraws a marker pinned to the
 * middle of the screen. A keyword search fills a list of POIs, and tapping one hides the list and
 * moves the camera there, which starts the same reverse geocode. Submit finishes with RESULT_OK
 * carrying the last camera center and address.
 */
package com.obbetia.work.ui.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.base.utils.LogUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.ui.main.presenter.MainPresenter;
import com.obbetia.work.ui.order.adapter.PoiItemAdapter;

import java.util.List;

/**
 * 获取poi 搜索
 */

public class PoiKeywordSearchActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI, PoiSearch.OnPoiSearchListener, LocationSource, AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener {
    @BindView(R.id.titleLayout)
    CommonTitleLayout titleLayout;
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    PoiItemAdapter poiItemAdapter;
    /**
     * Latest search result whose query matched the current one.
     */
    private PoiResult poiResult;
    /**
     * Only ever set to 0, so each search asks for the first page alone.
     */
    private int currentPage = 0;
    /**
     * Query of the newest search; onPoiSearched ignores replies whose query differs from this one.
     */
    private PoiSearch.Query query;// Poi查询条件类
    private PoiSearch poiSearch;// POI搜索
    private MapView mapView;
    private AMap aMap;
    /**
     * Last fix from the location client, stored even when it reports an error.
     */
    private AMapLocation aMapLocation;
    /**
     * Callback the map passed to activate; deactivate clears it so fixes stop reaching the map.
     */
    private OnLocationChangedListener mListener;
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;
    private GeocodeSearch geocoderSearch;
    /**
     * Formatted address from the latest successful reverse geocode; it can lag behind latLng while
     * a reply is still pending.
     */
    private String addressName;
    /**
     * Camera center from the last finished move; it stays null until a move has finished.
     */
    private LatLng latLng;
    private MarkerOptions markOptions;
    /**
     * The one location marker; setMarket removes the old one before adding a new one.
     */
    private Marker mGPSMarker;
    /**
     * Value of the "from" extra; 1 selects the first title, and anything else, including a missing
     * extra read as 0, selects the second.
     */
    private int from = 0;
    /**
     * Submit sends latLng and addressName exactly as they stand at the moment of the tap.
     */
    @OnClick({R.id.tv_search, R.id.tv_submit})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_search://搜索
                doSearchQuery();
                break;
            case R.id.tv_submit:
                Intent intent = new Intent();
                intent.putExtra("latLngInfo", latLng);
                intent.putExtra("addressInfo", addressName);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }
    }


    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    //代码不要删除 地图
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapView = findViewById(R.id.map);
        // The map view must receive the saved state before setUpMap reads the map from it.
        mapView.onCreate(savedInstanceState);// 此方法必须重写
        setUpMap();
    }

    @Override
    protected void initView() {
        super.initView();
        from = getIntent().getIntExtra("from",0);
        titleLayout.initTitle((from==1)?"修正电站坐标":"确认位置");
        titleLayout.initBackButton(view -> {
            finish();
        });
        // The AMap services SDK expects these privacy calls before its search classes are used.
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);
        et_input.setOnEditorActionListener((v, actionId, event) -> {
            // Search, Send or a hardware Enter key starts the search; for any other action,
            // returning false leaves it to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // A key runs the search on its down event only.
                if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                    return true;
                }
                //点击搜索按钮
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // toggleSoftInput switches the keyboard's current visibility, so the keyboard that
                // is open while typing is closed.
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                doSearchQuery();
                return true;
            }
            return false;
        });

        poiItemAdapter = new PoiItemAdapter(this);
        poiItemAdapter.setOnClickListener(poiItem -> {
            // The list is hidden even when the tapped item has no coordinates and the camera does
            // not move.
            recycler_view.setVisibility(View.GONE);
            //移动到指定点
            if(poiItem==null||poiItem.getLatLonPoint()==null){
                return;
            }
            // Target is the item's point at zoom 15, tilt 0 and bearing 30; once the move
            // finishes, onCameraChangeFinish reverse geocodes the new center.
            CameraUpdate newCameraPosition = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem
                    .getLatLonPoint().getLongitude()), 15, 0, 30));
            aMap.moveCamera(newCameraPosition);
        });
        recycler_view.setAdapter(poiItemAdapter);
    }

    /**
     * 初始化AMap对象
     */
    private void setUpMap() {
        if (mapView != null) {
            aMap = mapView.getMap();
        }

        // If construction throws, the error is only logged, geocoderSearch stays null and no
        // listener is set.
        try {
            geocoderSearch = new GeocodeSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        if (geocoderSearch != null) {
            geocoderSearch.setOnGeocodeSearchListener(this);
        }
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setScrollGesturesEnabled(true);
        uiSettings.setScaleControlsEnabled(true);//显示比例尺
        MyLocationStyle myLocationStyle = new MyLocationStyle(); //初始化定位蓝点样式类
        myLocationStyle.myLocationType(2);//连续定位、且将视角移动到地图中心点，定位蓝点跟随设备移动。（1秒1次定位）
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_gaode_location_gray));
        // A transparent stroke and fill hide the accuracy circle, leaving only the icon.
        myLocationStyle.strokeColor(getResources().getColor(R.color.transparent));// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(getResources().getColor(R.color.transparent));// 设置圆形的填充颜色
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Every finished camera move updates latLng and starts a reverse geocode of the
                // new center.
                latLng = cameraPosition.target;
                LogUtils.e("kds", "onCameraChangeFinish===" + latLng.longitude + "；" + latLng.latitude);
                getAddress(latLng);
            }

        });
        // With this activity as the location source, enabling the location layer below makes the
        // map call activate, which starts the location client.
        aMap.setLocationSource(this);// 设置定位监听
        aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        // Starts at zoom level 19 before any fix arrives.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(19));
    }

    /**
     * 逆编码获取地理位置
     *
     * @param latlng
     */
    public void getAddress(final LatLng latlng) {
        // 位置/位置的坐标
        LatLonPoint latLonPoint = new LatLonPoint(latlng.latitude,
                latlng.longitude);

        //第二个参数表示范围半径多少米，以当前查询点为圆心的多少米范围内，逆地理编码，得到的地址列表list
        //第三个参数表坐标系类型，该示例使用的是高德坐标系
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 500,
                GeocodeSearch.AMAP);
        // The call is asynchronous and the address arrives later in onRegeocodeSearched; the query
        // covers 500 m around the point, in AMap coordinates.
        geocoderSearch.getFromLocationAsyn(query);
    }

    /**
     * Only reverse geocoding is requested here, so the forward geocoding callback has nothing to
     * do.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    /**
     * 开始进行poi搜索
     */
    protected void doSearchQuery() {
        // Each search starts over at page 0 with up to 100 items, and the raw input text is the
        // keyword.
        currentPage = 0;
        query = new PoiSearch.Query(et_input.getText().toString(), "", "");
        query.setPageSize(100);// 设置每页最多返回多少条poiitem
        query.setPageNum(currentPage);//设置查询页码
        query.setCityLimit(true);
        try {
            // A new PoiSearch is built for every query; if construction throws, the error is only
            // logged and no search runs.
            poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }


    /**
     * POI信息查询回调方法
     */
    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // Only a successful reply whose query equals the newest query changes the list; a reply
        // for an earlier keyword is dropped without any message.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                if (result.getQuery().equals(query)) {// 是否是同一条
                    poiResult = result;
                    List<PoiItem> poiItems = poiResult.getPois();
                    List<SuggestionCity> suggestionCities = poiResult
                            .getSearchSuggestionCitys();// 当搜索不到poiitem数据时，会返回含有搜索关键字的城市信息
                    // Non-empty results show the list; with none, the suggested cities go into one
                    // toast, and with neither a no-data toast is shown.
                    if (poiItems != null && poiItems.size() > 0) {
                        recycler_view.setVisibility(View.VISIBLE);
                        poiItemAdapter.refresh(poiItems);

                        // Items without coordinates are skipped; the loop only logs.
                        for (PoiItem t : poiItems) {
                            if (t.getLatLonPoint() == null) {
                                continue;
                            }
                            LogUtils.e("kds", "poiItem--" + t.getLatLonPoint().getLongitude() + ";" + t.getLatLonPoint().getLatitude() + t.getProvinceName() + "；" + t.getCityName() + "；" + t.getAdName() + "；" + t.getBusinessArea());
                        }
                    } else if (suggestionCities != null
                            && suggestionCities.size() > 0) {
                        String infomation = "推荐城市\n";
                        for (int i = 0; i < suggestionCities.size(); i++) {
                            infomation += "城市名称:" + suggestionCities.get(i).getCityName() + "城市区号:"
                                    + suggestionCities.get(i).getCityCode()
                                    + "城市编码:" + suggestionCities.get(i).getAdCode()
                                    + "\n";
                        }
                        WorkToastUtils.showShort(infomation);

                    } else {
                        WorkToastUtils.showShort("对不起，没有搜索到相关数据！");
                    }
                }
            } else {
                WorkToastUtils.showShort("对不起，没有搜索到相关数据！");
            }
        } else {
            // On failure the raw SDK error code is the toast text.
            WorkToastUtils.showShort(String.valueOf(rCode));
        }
    }

    @Override

    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }


    @Override

    public void activate(OnLocationChangedListener listener) {
        // The client is built once; a later activate while it exists only swaps the listener.
        // Setup exceptions are only logged.
        mListener = listener;
        if (mLocationClient == null) {
            try {
                mLocationClient = new AMapLocationClient(this);
                mLocationOption = new AMapLocationClientOption();
                mLocationClient.setLocationListener(this);//设置定位监听
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置高精度定位模式
                mLocationClient.setLocationOption(mLocationOption);
                mLocationClient.startLocation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override

    public void deactivate() {
        // The client is stopped, destroyed and cleared, so the next activate builds a fresh one.
        mListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;

    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only fixes with error code 0 reach the map's listener; the others are logged.
        this.aMapLocation = aMapLocation;
        if (mListener != null && aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(aMapLocation);
            } else {
                LogUtils.e("kds", "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo());
            }
        }
    }

    //根据经纬度得到详细地址
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int code) {
        // Only a successful reply with a formatted address updates addressName and the marker, and
        // the marker uses latLng, the latest camera center.
        if (code == AMapException.CODE_AMAP_SUCCESS && regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
            String province = regeocodeResult.getRegeocodeAddress().getProvince();
            addressName = regeocodeResult.getRegeocodeAddress().getFormatAddress();//在此获取逆地理编码得到的地址
            LogUtils.e("kds", "onRegeocodeSearched--" + "逆地理编码回调  得到的地址：" + addressName);
            setMarket(latLng, province, addressName);
        }
    }

    /**
     * 设置一些amap的属性
     *
     * @param latLng
     * @param province
     * @param addressName
     */
    private void setMarket(LatLng latLng, String province, String addressName) {
        // Keeps a single marker by removing the previous one first.
        if (mGPSMarker != null) {
            mGPSMarker.remove();
        }

        WindowManager wManager = this.getWindowManager();
        // Pixel spot for the marker: the horizontal middle and 80 pixels above the vertical
        // middle, e.g. (540, 880) on a 1080x1920 display.
        final int catX = wManager.getDefaultDisplay().getWidth();
        final int catY = wManager.getDefaultDisplay().getHeight();
        final int catXFrom = catX / 2;
        final int catYFrom = catY / 2 - 80;

        markOptions = new MarkerOptions();

        markOptions.draggable(true);
        // Anchor 0.5, 0.7 places the point at the icon's horizontal middle, 70% of the way down
        // its height, on the marker position.
        markOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_gaode_location)))
                // 设置Marker覆盖物的锚点比例
                .anchor(0.5f, 0.7f);
        mGPSMarker = aMap.addMarker(markOptions);
        // The pixel position set after this overrides the lat-lng, pinning the marker to the
        // screen while the map moves under it.
        mGPSMarker.setPosition(latLng);
        mGPSMarker.setTitle(TextUtils.isEmpty(province) ? "" : province);
        mGPSMarker.setSnippet(addressName);
        // 设置Marker在屏幕上,不跟随地图移动
        mGPSMarker.setPositionByPixels(catXFrom, catYFrom);
        // The info window opens only when there is address text.
        if (!TextUtils.isEmpty(addressName)) {
            mGPSMarker.showInfoWindow();
        }

        mapView.invalidate();
    }

    @Override
    protected void onResume() {
        // The MapView needs each of the activity's lifecycle calls; the null checks cover a map
        // view that was not found.
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the map view and, if it is still running, the location client, then clears the
        // client field.
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_poi_search;
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }
}
