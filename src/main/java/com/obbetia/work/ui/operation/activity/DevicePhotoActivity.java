/*
 * Lets a user view and upload on-site photos of a collector and an inverter for one business
 * record, each kind in its own list. initView reads the id, type and status extras, sets up two
 * OnSiteInspectionPicAdapter lists, and then getData loads the photo URIs already stored on the
 * server. A photo taken in the picker returns through onActivityResult, which uploads each picked
 * file through AcceptancePresenter. uploadSuccess then appends the returned uri to the list chosen
 * by the request code. toCommit sends both lists once each holds at least one photo and closes the
 * screen when the submit succeeds. A status above 2 hides the commit button and puts both adapters
 * in mode 1.
 */
package com.obbetia.work.ui.operation.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obbetia.base.ui.photo.PhotoUtils;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.operation.adapter.OnSiteInspectionPicAdapter;
import com.obbetia.work.ui.operation.bean.PatrolOrderExpandDetailBean;
import com.obbetia.work.ui.operation.bean.SubmitDeviceCodeBean;
import com.obbetia.work.ui.order.presenter.AcceptancePresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 上传采集器、逆变器现场照片界面
 */
public class DevicePhotoActivity extends BaseActivity<AcceptancePresenter, AcceptancePresenter.AcceptanceUI> implements AcceptancePresenter.AcceptanceUI {

    RecyclerView recyclerView_cj;
    RecyclerView recyclerView_nb;
    TextView tv_commit;
    TextView tvTitle;

    private OnSiteInspectionPicAdapter mAdapterCj;
    private OnSiteInspectionPicAdapter mAdapterNb;
    /**
     * Free photo slots for each list, starting at 3. Each successful upload lowers the count by
     * one down to 0, and each removal raises it by one up to 3.
     */
    private int countCj = 3;
    private int countNb = 3;
    /**
     * These request codes also serve as upload tags, so uploadSuccess knows which list a returned
     * uri belongs to.
     */
    private final int CODE_CJ=1001;
    private final int CODE_NB=1002;
    /**
     * Hold server URIs rather than local paths. Both the photos loaded by getData and new uploads
     * are appended here, and these same lists are submitted.
     */
    private List<String> mListCj = new ArrayList<>();
    private List<String> mListNb = new ArrayList<>();
    private PatrolOrderExpandDetailBean modelDetail;
    private String id;
    private int type;
    private int mStatus;

    @Override
    protected AcceptancePresenter createPresenter() {
        return new AcceptancePresenter();
    }

    @Override
    protected AcceptancePresenter.AcceptanceUI getUI() {
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_device_photo;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("采集器、逆变器照片");
        id = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 0);
        // A missing status defaults to 1, which keeps the screen editable. Only values above 2
        // lock it.
        mStatus=getIntent().getIntExtra("status",1);
        tv_commit.setVisibility(mStatus>2?View.GONE:View.VISIBLE);
        initAdapter();
        getData();
    }

    private void initAdapter() {
        mAdapterCj = new OnSiteInspectionPicAdapter(this);
        // The inverter adapter writes the same test the other way round (status at most 2 gives
        // 0), so both adapters always receive the same mode.
        mAdapterCj.setStatus(mStatus>2?1:0);
        mAdapterCj.setOnItemClickListener(new OnSiteInspectionPicAdapter.OnItemClickListener() {
            @Override
            public void onTakePhoto(int position) {
                PhotoUtils.takeAPicture(DevicePhotoActivity.this,CODE_CJ);
            }

            @Override
            public void onRemove(int position) {
                // The size check ignores a position past the end of the list instead of throwing
                // IndexOutOfBoundsException.
                if (mListCj != null && mListCj.size() > position) {
                    mListCj.remove(position);
                }
                // Freeing a slot raises the count by one, capped at 3. For example, two uploads
                // leave 1, and one removal then makes it 2.
                if (countCj < 3) {
                    countCj++;
                } else {
                    countCj = 3;
                }
            }
        });
        recyclerView_cj.setAdapter(mAdapterCj);
        mAdapterNb = new OnSiteInspectionPicAdapter(this);
        mAdapterNb.setStatus(mStatus<=2?0:1);
        mAdapterNb.setOnItemClickListener(new OnSiteInspectionPicAdapter.OnItemClickListener() {
            @Override
            public void onTakePhoto(int position) {
                PhotoUtils.takeAPicture(DevicePhotoActivity.this,CODE_NB);
            }

            @Override
            public void onRemove(int position) {
                if (mListNb != null && mListNb.size() > position) {
                    mListNb.remove(position);
                }
                if (countNb < 3) {
                    countNb++;
                } else {
                    countNb = 3;
                }
            }
        });
        recyclerView_nb.setAdapter(mAdapterNb);
    }

    private void getData(){
        StringHttp.getInstance().getpatrolOrderExpandDetail(id,type)
                .subscribe(new HttpSubscriber<BaseBeans<PatrolOrderExpandDetailBean>>() {
                    @Override
                    public void onNext(BaseBeans<PatrolOrderExpandDetailBean> responseBean) {
                        // Only a successful response that carries data fills the lists. addAll
                        // appends to what the lists already hold instead of replacing it.
                        if(ResultUtils.getResult(responseBean) && responseBean.getData()!=null){
                            modelDetail=responseBean.getData();
                            if(modelDetail.cjPic!=null && modelDetail.cjPic.size()>0){
                                mListCj.addAll(modelDetail.cjPic);
                                mAdapterCj.refresh(mListCj);
                            }
                            if(modelDetail.nbPic!=null && modelDetail.nbPic.size()>0){
                                mListNb.addAll(modelDetail.nbPic);
                                mAdapterNb.refresh(mListNb);
                            }
                        }
                    }
                });
    }

    private void toCommit(){
        // Each list needs at least one photo. The first empty list shows its toast, and nothing is
        // sent.
        if(mListCj==null||mListCj.size()==0){
            WorkToastUtils.showShort("请上传采集器现场照片");
            return;
        }
        if(mListNb==null||mListNb.size()==0){
            WorkToastUtils.showShort("请上传逆变器现场照片");
            return;
        }
        SubmitDeviceCodeBean requestBean = new SubmitDeviceCodeBean();
        requestBean.businessId = id;
        requestBean.cjPic = mListCj;
        requestBean.nbPic = mListNb;
        // This screen always sends snComplete as 1.
        requestBean.snComplete = 1;
        requestBean.type = type;
        StringHttp.getInstance().toSubmitDeviceCode(requestBean).subscribe(new HttpSubscriber<BaseBeans>(this) {
            @Override
            public void onNext(BaseBeans baseBeans) {
                // The screen closes only when ResultUtils reports success, so a failed submit
                // leaves the user here with both lists intact.
                if (ResultUtils.getResult(baseBeans)) {
                    finish();
                }
            }

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a missing result Intent does nothing.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == CODE_CJ) {//采集器
                List<LocalMedia> localMediaList = PictureSelector.obtainSelectorList(data);
                if (localMediaList != null && localMediaList.size() > 0) {
                    // Every selected image is uploaded separately from its compressed path. The
                    // request code is passed as the tag so the result lands in the matching list.
                    for (int i = 0; i < localMediaList.size(); i++) {
                        String img = localMediaList.get(i).getCompressPath();
                        getPresenter().uploadFile(CODE_CJ, new File(img), id);
                    }
                }
            }else if(requestCode==CODE_NB){
                List<LocalMedia> localMediaList = PictureSelector.obtainSelectorList(data);
                if (localMediaList != null && localMediaList.size() > 0) {
                    for (int i = 0; i < localMediaList.size(); i++) {
                        String img = localMediaList.get(i).getCompressPath();
                        getPresenter().uploadFile(CODE_NB, new File(img), id);
                    }
                }
            }
        }
    }

    @Override
    public void uploadSuccess(int tag, BaseBeans<UploadResultBean> responseBean) {
        // A response without data, or with an empty uri, is dropped, so no blank entry reaches the
        // list or the later submit.
        if (responseBean.getData()==null || TextUtils.isEmpty(responseBean.getData().uri)) {
            return;
        }
        String img = responseBean.getData().uri;
        if (tag == CODE_CJ) {//采集器
            mListCj.add(img);
            mAdapterCj.refresh(mListCj);
            // The count stops at 0, so more uploads than slots never make it negative.
            if(countCj>0) {
                countCj--;
            }
        }else if(tag==CODE_NB){//逆变器
            mListNb.add(img);
            mAdapterNb.refresh(mListNb);
            if(countNb>0) {
                countNb--;
            }
        }

    }

    public void onViewClicked(View view) {
        // Called by the view binder's debounced listeners for the back and commit buttons.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_commit:
                toCommit();
                break;
        }
    }
}
