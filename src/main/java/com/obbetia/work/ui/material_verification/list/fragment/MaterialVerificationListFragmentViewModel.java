/*
 * Holds one status tab's list state and loads it from the server. A request for the current
 * verificationStatus fills listDatas, whose observers push the items into the adapter and
 * recompute uploadButtonShow from the items' selection flags; isEmptyShow tracks whether the empty
 * view is shown. Callers must call initAdapter and setVerificationStatus before initData, because
 * initData registers the observers and fires the first request straight away.
 */
package com.obbetia.work.ui.material_verification.list.fragment;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.mvvm.viewmodel.BaseViewModel;
import com.obbetia.work.ui.material_verification.adapter.MaterialVerificationListAdapter;
import com.obbetia.work.ui.material_verification.bean.MaterialVerificationListBean;
import com.obbetia.work.ui.material_verification.bean.MaterialVerificationListContainerBean;
import com.obbetia.work.utils.EventBusTag;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MaterialVerificationListFragmentViewModel extends BaseViewModel {
    /**
     * Items of the last successful load; null until the first response, then never null, because
     * failures leave it untouched and empty results set an empty list.
     */
    public MutableLiveData<List<MaterialVerificationListBean>> listDatas = new MutableLiveData<>();
    /**
     * True when at least one item in listDatas is selected; starts false in initData.
     */
    public MutableLiveData<Boolean> uploadButtonShow = new MutableLiveData<>();
    public MutableLiveData<Boolean> isEmptyShow = new MutableLiveData<>();

    /**
     * Status sent with each request and stamped on each item; stays 0 until setVerificationStatus
     * is called.
     */
    private int verificationStatus ;

    public MaterialVerificationListAdapter adapter;

    public MaterialVerificationListFragmentViewModel() {
        isEmptyShow.setValue(false);
    }

    public void initAdapter(MaterialVerificationListAdapter adapter){
        this.adapter = adapter;
    }

    /**
     * Both observers are scoped to the given owner and run on each list change in registration
     * order: adapter first, then the button flag.
     */
    public void initData(LifecycleOwner owner){
        listDatas.observe(owner, materialVerificationEntities -> {
            // Requires initAdapter to have been called first; the adapter is used on every list
            // update.
            adapter.setDatas(materialVerificationEntities);
        });

        listDatas.observe(owner, new Observer<List<MaterialVerificationListBean>>() {
            @Override
            public void onChanged(List<MaterialVerificationListBean> materialVerificationListBeans) {
                uploadButtonShow.setValue(uploadBtnShow());
            }
        });

        uploadButtonShow.setValue(false);

        // Runs last so both observers exist before the first result can arrive.
        requestListDatas();
    }

    /**
     * Scans the current list and returns on the first selected item; a null or empty list gives
     * false. Example: three items with only the second selected returns true after two checks.
     */
    public boolean uploadBtnShow() {
        if(listDatas.getValue() != null){
            for (MaterialVerificationListBean bean : listDatas.getValue()) {
                if(bean.isSelect()){
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Collects the ids of selected items in list order; with nothing selected or no list yet it
     * returns an empty list, never null.
     */
    public List<Integer> getMvoIds() {
        List<Integer> mValues = new ArrayList<>();
        if(listDatas.getValue() != null) {
            for (MaterialVerificationListBean bean : listDatas.getValue()) {
                if (bean.isSelect()) {
                    mValues.add(bean.getMvoId());
                }
            }
        }
        return mValues;
    }

    public void setVerificationStatus(int verificationStatus) {
        this.verificationStatus = verificationStatus;
    }

    /**
     * Needed when item selection changes without a new list being set, since the listDatas
     * observer fires only when a value is set.
     */
    public void updateUploadBtnShow() {
        uploadButtonShow.setValue(uploadBtnShow());
    }

    /**
     * Each call issues a new request for the current status; responses are applied as they arrive,
     * so overlapping calls settle on whichever returns last.
     */
    public void requestListDatas() {
        StringHttp
                .getInstance()
                .getMaterialVerificationDatas(verificationStatus)
                .subscribe(new HttpSubscriber<BaseBeans<MaterialVerificationListContainerBean>>(){
                    @Override
                    public void onNext(BaseBeans<MaterialVerificationListContainerBean> listBaseBeans) {
                        // A null container, a null inner list and an empty list all show the empty
                        // view. In those cases listDatas is cleared.
                        if(listBaseBeans.getData()!= null && listBaseBeans.getData().getData() != null && listBaseBeans.getData().getData().size() != 0){
                            // Items are tagged with this tab's status before publishing, so
                            // observers only ever see tagged items.
                            for(MaterialVerificationListBean bean : listBaseBeans.getData().getData()){
                                bean.setVerificationStatus(verificationStatus);
                            }
                            listDatas.setValue(listBaseBeans.getData().getData());
                            isEmptyShow.setValue(false);
                            EventBusTag eventBusTag = new EventBusTag();
                            eventBusTag.KEY = MaterialVerificationListFragment.EVENT_MATERIAL_VERIFICATION_LIST_BUTTON_REFRESH;
                            // Posted on the default bus, so every subscriber registered there gets
                            // the tag, not only this tab's fragment.
                            EventBus.getDefault().post(eventBusTag);
                        }else{
                            // A fresh empty list rather than null clears the adapter and keeps
                            // uploadBtnShow and getMvoIds returning false and an empty list.
                            listDatas.setValue(new ArrayList<>());
                            isEmptyShow.setValue(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        // listDatas is left as it was, so items from an earlier load stay in the
                        // adapter while isEmptyShow is true.
                        isEmptyShow.setValue(true);
                    }
                });
    }


    private void getTempDatas() {
        new Thread(()->{
            try {
                Thread.sleep(1500L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            List<MaterialVerificationListBean> list = new ArrayList<>();
            MaterialVerificationListBean temp = new MaterialVerificationListBean();
            temp.setWoCode("1202212");
            temp.setStationName("张三");
            temp.setAddress("XX市XX县XXXXXXXXXXXXXXXX");
            temp.setVerificationTime("2020-01-21 15:40");
            temp.setStatus(1);
            temp.setApplyTime("2020-01-23 15:40");
            temp.setVerificationCode("12089322222");
            temp.setGenerateTime("2020-01-23 15:40");
            temp.setVerificationModeName("返还核销");
            temp.setWoCloseTime("2020-01-23 15:40");
            temp.setReleaseLimit(2222d);
            temp.setVerificationStatus(verificationStatus);

            MaterialVerificationListBean temp2 = new MaterialVerificationListBean();
            temp2.setWoCloseTime("1422312");
            temp2.setStationName("李四");
            temp2.setAddress("XX市XX县XXXXXXXXXXXXXXXX");
            temp2.setVerificationTime("2021-02-21 15:40");
            temp2.setApplyTime("2021-02-23 15:40");
            temp2.setVerificationCode("12089322453");
            temp2.setGenerateTime("2021-02-23 15:40");
            temp2.setVerificationModeName("线上核销");
            temp2.setWoCloseTime("2021-02-23 15:40");
            temp2.setStatus(3);
            temp2.setReleaseLimit(1314d);
            temp2.setVerificationStatus(verificationStatus);

            list.add(temp);
            list.add(temp2);

            list.add(temp);
            list.add(temp2);
            listDatas.postValue(list);
        }).start();
    }
}
