/*
 * Drives a search screen for material verification records, searched by a keyword and by a
 * five-level region cascade, and shows the merged results filtered locally by status. onCreate
 * loads the first region level and sets the status labels. selectAdress records one level, resets
 * every deeper level and fetches the next one. requestDatas checks the keyword and region, queries
 * the server, and processResultDatas tags every item with its status group before posting the
 * merged list. The observer on that list calls updateListDatas, which filters it and hands it to
 * listAdapter, so initListAdapter must run before a non-empty result arrives.
 */
package com.obbetia.work.ui.material_verification.search;

import static com.obbetia.work.ui.material_verification.constants.MaterialVerificationStatus.TYPE_ACTIVITY_VERIFICATION_COMPLETE;
import static com.obbetia.work.ui.material_verification.constants.MaterialVerificationStatus.TYPE_ACTIVITY_VERIFICATION_ONGOING;
import static com.obbetia.work.ui.material_verification.constants.MaterialVerificationStatus.TYPE_ACTIVITY_VERIFICATION_REQUEST;
import static com.obbetia.work.ui.material_verification.constants.MaterialVerificationStatus.TYPE_ACTIVITY_VERIFICATION_SEND;
import static com.obbetia.work.ui.material_verification.constants.MaterialVerificationStatus.TYPE_ACTIVITY_VERIFICATION_VERIFY;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.obbetia.base.utils.LogUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.work.R;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.mvvm.viewmodel.BaseViewModel;
import com.obbetia.work.ui.material_verification.adapter.MaterialVerificationListAdapter;
import com.obbetia.work.ui.material_verification.bean.MaterialVerificationListBean;
import com.obbetia.work.ui.material_verification.bean.MaterialVerificationSearchBean;
import com.obbetia.work.ui.material_verification.search.search_type.MaterialVerificationSearchTypeBean;
import com.obbetia.work.ui.order.bean.AddressBean;

import java.util.ArrayList;
import java.util.List;

public class MaterialVerificationSearchViewModel extends BaseViewModel {
    /**
     * Selected region codes, null until a level is chosen and reset to "" when a parent level
     * changes; TextUtils.isEmpty treats both null and "" as unset.
     */
    private String mProvinceCode;
    private String mCityCode;
    private String mDistrictCode;
    private String mTownCode;
    private String mVillageCode;
    public MaterialVerificationListAdapter listAdapter;
    /**
     * Search type code sent to the server; 1 pairs with the default label set in onCreate, and
     * updateSearchType replaces both together.
     */
    private int searchType = 1;
    private String keyString = "";
    /**
     * Status used to filter the cached results locally; -1 means show every status.
     */
    private int filterStatus = -1;

    /**
     * Child lists per region level, offered to the UI through the getters; each fetch clears the
     * current list and then swaps in the server list, so a reference taken earlier through a
     * getter ends up empty rather than updated.
     */
    private List<AddressBean.DataBean> mProvinceList = new ArrayList<>();
    private List<AddressBean.DataBean> mCityList = new ArrayList<>();
    private List<AddressBean.DataBean> mDistrictList = new ArrayList<>();
    private List<AddressBean.DataBean> mTownList = new ArrayList<>();
    private List<AddressBean.DataBean> mVillageList = new ArrayList<>();

    /**
     * Full merged result of the last query before status filtering; kept private so that only
     * processResultDatas and the clearing calls change it.
     */
    private final MutableLiveData<List<MaterialVerificationListBean>> listDatas = new MutableLiveData<>();
    public MutableLiveData<String> provinceName = new MutableLiveData<>();
    public MutableLiveData<String> cityName = new MutableLiveData<>();
    public MutableLiveData<String> districtName = new MutableLiveData<>();
    public MutableLiveData<String> townName = new MutableLiveData<>();
    public MutableLiveData<String> villageName = new MutableLiveData<>();
    public MutableLiveData<Boolean> noDataVisiable = new MutableLiveData<>();
    public MutableLiveData<Boolean> listVisiable = new MutableLiveData<>();
    public MutableLiveData<String> searchTypeString = new MutableLiveData<>();
    /**
     * Tab labels, one per status group: requestDatas sets the bare label and processResultDatas
     * appends the server count.
     */
    public MutableLiveData<String> requestStatusString = new MutableLiveData<>();
    public MutableLiveData<String> verifyStatusString = new MutableLiveData<>();
    public MutableLiveData<String> logisticsStatusString = new MutableLiveData<>();
    public MutableLiveData<String> ongoingStatusString = new MutableLiveData<>();
    public MutableLiveData<String> completeStatusString = new MutableLiveData<>();



    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        // Every value set on listDatas re-runs the filtering, so the empty lists set by
        // updateSearchType and requestDatas switch the screen to the no-data view.
        listDatas.observe(owner, materialVerificationListBeans -> updateListDatas());
        // Starts the region cascade by loading level 1 from the fixed root code.
        getAreaData("000000",1);

        searchTypeString.setValue("用户姓名");
        searchType = 1;

        requestStatusString.setValue(BaseApplication.getInstance().getString(R.string.string_material_verification_type_request));
        verifyStatusString.setValue(BaseApplication.getInstance().getString(R.string.string_material_verification_type_verify));
        logisticsStatusString.setValue(BaseApplication.getInstance().getString(R.string.string_material_verification_type_logistics));
        ongoingStatusString.setValue(BaseApplication.getInstance().getString(R.string.string_material_verification_type_ongoing));
        completeStatusString.setValue(BaseApplication.getInstance().getString(R.string.string_material_verification_type_complete));
    }

    /**
     * Changing the filter only re-filters the cached result; no new request is made.
     */
    public void updateFilterStatus(int status){
        filterStatus = status;

        updateListDatas();
    }

    /**
     * Builds the visible list from the cached result: with filterStatus -1 the cached list itself
     * is passed on, and otherwise a new list holds only the matching items. For example, cached
     * items tagged request, verify and verify with filterStatus set to verify give two items. If
     * nothing matches, only the visibility flags change and the adapter keeps its previous items
     * behind the hidden list.
     */
    public void updateListDatas(){
        // No query has finished yet, so there is nothing to filter and both views keep their
        // current state.
        if (listDatas.getValue() == null){
            return;
        }

        List<MaterialVerificationListBean> mlist = null;

        if (filterStatus == -1){
            mlist = listDatas.getValue();
        }else {
            mlist = new ArrayList<>();

            for (MaterialVerificationListBean item: listDatas.getValue()){
                if (item.getVerificationStatus() == filterStatus){
                    mlist.add(item);
                }
            }
        }

        if (mlist != null && mlist.size() > 0){
            noDataVisiable.setValue(false);
            listVisiable.setValue(true);
            listAdapter.setDatas(mlist);
        }else {
            listVisiable.setValue(false);
            noDataVisiable.setValue(true);
        }
    }


    /**
     * Clears the current results so that rows from the old search type are not shown; no new query
     * is started here.
     */
    public void updateSearchType(MaterialVerificationSearchTypeBean bean){
        listDatas.setValue(new ArrayList<>());

        searchTypeString.setValue(bean.getTypeName());
        searchType = bean.getTypeCode();
    }

    /**
     * These getters return the current field, whose object is replaced after each fetch, so
     * callers should read again after a selection has loaded.
     */
    public List<AddressBean.DataBean> getmProvinceList() {
        return mProvinceList;
    }

    public List<AddressBean.DataBean> getmCityList() {
        return mCityList;
    }

    public List<AddressBean.DataBean> getmDistrictList() {
        return mDistrictList;
    }

    public List<AddressBean.DataBean> getmTownList() {
        return mTownList;
    }

    public List<AddressBean.DataBean> getmVillageList() {
        return mVillageList;
    }

    public void initListAdapter(MaterialVerificationListAdapter adapter){
        listAdapter = adapter;
    }

    public void updateKeyString(String text){
        keyString = text;
    }

    /**
     * Level 1 to 5 is province to village. Each level stores its code and name, clears the codes,
     * names and lists of every deeper level, and then loads the children of the chosen code.
     * Levels 1 and 2 use getAreaData with the next level, level 3 uses getTownData, level 4 uses
     * getVillageData, and level 5 only records the choice. For example, picking a city at level 2
     * resets district, town and village to "" and loads districts for that city. Any other level
     * skips the switch and only logs.
     */
    public void selectAdress(AddressBean.DataBean bean,int level) {

        switch (level) {
            case 1:
                mProvinceCode = bean.getCode();
                provinceName.setValue(bean.getName());

                mCityList.clear();
                cityName.setValue("");
                mCityCode = "";
                mDistrictList.clear();
                districtName.setValue("");
                mDistrictCode = "";
                mTownList.clear();
                townName.setValue("");
                mTownCode = "";
                mVillageList.clear();
                villageName.setValue("");
                mVillageCode = "";
                getAreaData(mProvinceCode,2);
                break;
            case 2:
                mCityCode = bean.getCode();
                cityName.setValue(bean.getName());

                mDistrictList.clear();
                districtName.setValue("");
                mDistrictCode = "";
                mTownList.clear();
                townName.setValue("");
                mTownCode = "";
                mVillageList.clear();
                villageName.setValue("");
                mVillageCode = "";
                getAreaData(mCityCode,3);
                break;
            case 3:
                mDistrictCode = bean.getCode();
                districtName.setValue(bean.getName());

                mTownList.clear();
                townName.setValue("");
                mTownCode = "";
                mVillageList.clear();
                villageName.setValue("");
                mVillageCode = "";
                getTownData(mDistrictCode);
                break;
            case 4:
                mTownCode = bean.getCode();
                townName.setValue(bean.getName());

                mVillageList.clear();
                villageName.setValue("");
                mVillageCode = "";
                getVillageData(mTownCode);
                break;
            case 5:
                mVillageCode = bean.getCode();
                villageName.setValue(bean.getName());
                break;
        }

        LogUtils.e("kds","onDismiss--mProvince:" + mProvinceCode + "mCityCode:" + mCityCode
                + ";mDistrictCode:" + mDistrictCode);
    }


    /**
     * Fetches the children of pCode and stores them in the list for the given level. Only levels 1
     * to 3 are stored; a response for any other level is dropped. An empty list, a null response
     * or an error shows the no-data flag, while a response with any code other than "SYS000000" is
     * ignored and sets no flag.
     */
    private void getAreaData(String pCode, int level) {
        LogUtils.e("kds", "getListData--code:" + pCode + ";level:" + level);

        // An empty code means the parent level was reset, so there is nothing to fetch.
        if (TextUtils.isEmpty(pCode)) {
            return;
        }

        StringHttp.getInstance().getArea(pCode)
                .subscribe(new HttpSubscriber<AddressBean>() {
                    @Override
                    public void onNext(AddressBean data) {
                        // The callback uses setValue, which LiveData allows only on the main
                        // thread, unlike the postValue calls in processResultDatas.
                        if (data != null) {
                            if ("SYS000000".equals(data.getCode())) {
                                if (data.getData() != null && data.getData().size() > 0) {
                                    if (level == 1) {
                                        mProvinceList.clear();
                                        mProvinceList = data.getData();
                                    } else if (level == 2) {
                                        mCityList.clear();
                                        mCityList = data.getData();
                                    } else if (level == 3) {
                                        mDistrictList.clear();
                                        mDistrictList = data.getData();
                                    }
                                } else {
                                    noDataVisiable.setValue(true);
                                }
                            }
                        } else {
                            noDataVisiable.setValue(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        noDataVisiable.setValue(true);
                    }
                });
    }

    /**
     * Unlike getAreaData, an empty or null data list is stored as an empty town list and does not
     * raise the no-data flag.
     */
    private void getTownData(String pCode) {
        if (TextUtils.isEmpty(pCode)) {
            return;
        }

        StringHttp.getInstance().getTown(pCode)
                .subscribe(new HttpSubscriber<AddressBean>() {
                    @Override
                    public void onNext(AddressBean data) {
                        if (data != null) {
                            if ("SYS000000".equals(data.getCode())) {
                                mTownList.clear();
                                mTownList = data.getData() != null ? data.getData() : new ArrayList<>();
                            }
                        } else {
                            noDataVisiable.setValue(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        noDataVisiable.setValue(true);
                    }
                });
    }

    /**
     * Behaves like getTownData, but loads villages for the chosen town into mVillageList.
     */
    private void getVillageData(String pCode) {
        if (TextUtils.isEmpty(pCode)) {
            return;
        }

        StringHttp.getInstance().getVillage(pCode)
                .subscribe(new HttpSubscriber<AddressBean>() {
                    @Override
                    public void onNext(AddressBean data) {
                        if (data != null) {
                            if ("SYS000000".equals(data.getCode())) {
                                mVillageList.clear();
                                mVillageList = data.getData() != null ? data.getData() : new ArrayList<>();
                            }
                        } else {
                            noDataVisiable.setValue(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        noDataVisiable.setValue(true);
                    }
                });
    }

    /**
     * Resets the labels to their bare text and clears the results, which shows the no-data view
     * until a response arrives. Then the query is sent only if the keyword has at least two
     * characters, or if it is empty and at least one region code is set.
     */
    public void requestDatas(){
        requestStatusString.setValue(BaseApplication.getInstance().getString(R.string.string_material_verification_type_request));
        verifyStatusString.setValue(BaseApplication.getInstance().getString(R.string.string_material_verification_type_verify));
        logisticsStatusString.setValue(BaseApplication.getInstance().getString(R.string.string_material_verification_type_logistics));
        ongoingStatusString.setValue(BaseApplication.getInstance().getString(R.string.string_material_verification_type_ongoing));
        completeStatusString.setValue(BaseApplication.getInstance().getString(R.string.string_material_verification_type_complete));

        listDatas.setValue(new ArrayList<>());

        // A one-character keyword combined with any region is rejected. For example, "a" with a
        // province set returns here without querying.
        if (keyString.length() == 1
                && (!TextUtils.isEmpty(mProvinceCode) || !TextUtils.isEmpty(mCityCode) || !TextUtils.isEmpty(mDistrictCode)
                || !TextUtils.isEmpty(mTownCode) || !TextUtils.isEmpty(mVillageCode))){
            return;
        }

        // With no region, the keyword must have at least two characters: "" or "a" alone returns,
        // while "ab" alone is queried.
        if (keyString.length() < 2 && TextUtils.isEmpty(mProvinceCode) && TextUtils.isEmpty(mCityCode)
                && TextUtils.isEmpty(mDistrictCode) && TextUtils.isEmpty(mTownCode) && TextUtils.isEmpty(mVillageCode)){
            return;
        }

        StringHttp.getInstance().getMaterialVerificationSearchDatas(searchType,keyString,mProvinceCode,mCityCode,mDistrictCode,mTownCode,mVillageCode)
                .subscribe(new HttpSubscriber<BaseBeans<MaterialVerificationSearchBean>>() {
                    @Override
                    public void onNext(BaseBeans<MaterialVerificationSearchBean> result) {
                        // If the response has no data, the cleared list stays as it is and the
                        // no-data view remains.
                        if (result.getData() != null){
                            processResultDatas(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        noDataVisiable.setValue(true);
                        listVisiable.setValue(false);
                    }
                });

    }

    /**
     * Concatenates the five groups in the order apply, verify, mail, mvBeing, mvFinish, and tags
     * each item with its group's status constant so that updateListDatas can filter by it. Each
     * label gets the group's server count appended, not the list size. For example, an apply count
     * of 3 gives the request label followed by " 3". A null group keeps the bare label set by
     * requestDatas.
     */
    private void processResultDatas(MaterialVerificationSearchBean data){
        List<MaterialVerificationListBean> mList = new ArrayList<>();

        if (data.getApply() != null){
            requestStatusString.postValue(BaseApplication.getInstance().getString(R.string.string_material_verification_type_request) + " " + data.getApply().getNum());

            if (data.getApply().getContentList() != null){
                for (MaterialVerificationListBean listBean : data.getApply().getContentList()){
                    listBean.setVerificationStatus(TYPE_ACTIVITY_VERIFICATION_REQUEST);
                    mList.add(listBean);
                }
            }
        }

        if (data.getVerify() != null){
            verifyStatusString.postValue(BaseApplication.getInstance().getString(R.string.string_material_verification_type_verify) + " " + data.getVerify().getNum());

            if (data.getVerify().getContentList() != null){
                for (MaterialVerificationListBean listBean : data.getVerify().getContentList()){
                    listBean.setVerificationStatus(TYPE_ACTIVITY_VERIFICATION_VERIFY);
                    mList.add(listBean);
                }
            }
        }

        if (data.getMail() != null){
            logisticsStatusString.postValue(BaseApplication.getInstance().getString(R.string.string_material_verification_type_logistics) + " " + data.getMail().getNum());

            if (data.getMail().getContentList() != null){
                for (MaterialVerificationListBean listBean : data.getMail().getContentList()){
                    listBean.setVerificationStatus(TYPE_ACTIVITY_VERIFICATION_SEND);
                    mList.add(listBean);
                }
            }
        }

        if (data.getMvBeing() != null){
            ongoingStatusString.postValue(BaseApplication.getInstance().getString(R.string.string_material_verification_type_ongoing) + " " +data.getMvBeing().getNum());

            if (data.getMvBeing().getContentList() != null){
                for (MaterialVerificationListBean listBean : data.getMvBeing().getContentList()){
                    listBean.setVerificationStatus(TYPE_ACTIVITY_VERIFICATION_ONGOING);
                    mList.add(listBean);
                }
            }
        }

        if (data.getMvFinish() != null){
            completeStatusString.postValue(BaseApplication.getInstance().getString(R.string.string_material_verification_type_complete) + " " +data.getMvFinish().getNum());

            if (data.getMvFinish().getContentList() != null){
                for (MaterialVerificationListBean listBean : data.getMvFinish().getContentList()){
                    listBean.setVerificationStatus(TYPE_ACTIVITY_VERIFICATION_COMPLETE);
                    mList.add(listBean);
                }
            }
        }

        // Posting the list triggers the observer from onCreate, which applies the current
        // filterStatus.
        listDatas.postValue(mList);
    }


}
