/*
 * Shows and edits one order's self-supplied material report: a read-only material list passed in
 * as JSON, a pass/fail choice, a remark with a character counter out of 100, and up to five
 * photos. initView reads the intent extras and sets up both lists and all listeners, then getData
 * loads the saved remark, choice and photos from the server. Picked photos are uploaded through
 * the presenter, and each successful upload's uri is appended to mList, which backs the photo
 * adapter and is what toSubmit sends. The count field is shared by loading, uploading and removal
 * to track how many more photos the gallery may pick.
 */
package com.obbetia.work.ui.operation.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obbetia.base.ui.photo.PhotoUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.operation.adapter.MaterialDeviceAdapter;
import com.obbetia.work.ui.operation.adapter.OnSiteInspectionPicAdapter;
import com.obbetia.work.ui.operation.bean.OnSiteInspectionResponseBean;
import com.obbetia.work.ui.operation.bean.PatrolOrderExpandDetailBean;
import com.obbetia.work.ui.operation.bean.SubmitMaterBean;
import com.obbetia.work.ui.settings.presenter.SettingPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class MaterialActivity extends BaseActivity<SettingPresenter, SettingPresenter.SettingUI> implements SettingPresenter.SettingUI {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.ll_title_view)
    RelativeLayout llTitleView;
    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.tv_rectify_content)
    TextView tvRectifyContent;
    @BindView(R.id.cl_rectify)
    LinearLayout clRectify;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.material_recycler)
    RecyclerView materalrecyclerView;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_text_num)
    TextView tvTextNum;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;


    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_material_self;
    }

    @Override
    protected SettingPresenter.SettingUI getUI() {
        return this;
    }


    /**
     * Photo uris shown by the photo adapter through refresh and sent as materialPic on submit.
     */
    private List<String> mList = new ArrayList<>();
    private String id;

    private OnSiteInspectionPicAdapter mAdapter;
    /**
     * Remaining photo slots, passed to the gallery as the maximum to pick; it starts at 5 and
     * shrinks as photos load or upload.
     */
    private int count = 5;
    private ArrayList<OnSiteInspectionResponseBean.MaterialResponseBean> materialList;
    private MaterialDeviceAdapter materialDeviceAdapter;
    /**
     * Order type from the intent, default 0, used both when loading and when submitting.
     */
    private int type;
    private String materiallistContent;
    /**
     * Order status from the intent, default 1; any value above 2 makes the screen read-only.
     */
    private int mStatus;
    /**
     * Set to 1 when rb_yes is checked and 2 for any other checked id, and stays 0 until the group
     * reports a change.
     */
    private int materialPass;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.rb_yes)
    RadioButton rb_yes;
    @BindView(R.id.rb_no)
    RadioButton rb_no;


    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("自配物料运行情况");
        id = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 0);
        materiallistContent=getIntent().getStringExtra("materiallist");
        mStatus = getIntent().getIntExtra("status", 1);
        tvSubmit.setSelected(true);
        // A status above 2, for example 3, hides submit and blocks edits to the remark and the
        // choice; a status of 1 or 2 keeps them editable.
        if(mStatus>2){
            tvSubmit.setVisibility(View.GONE);
            etRemark.setClickable(false);
            etRemark.setFocusable(false);
            rb_yes.setClickable(false);
            rb_no.setClickable(false);
        }else {
            tvSubmit.setVisibility(View.VISIBLE);
            etRemark.setClickable(true);
            etRemark.setFocusable(true);
            rb_yes.setClickable(true);
            rb_no.setClickable(true);
        }
        materialDeviceAdapter = new MaterialDeviceAdapter(this);
        materalrecyclerView.setAdapter(materialDeviceAdapter);
        // Without the materiallist extra, the adapter stays empty and materialList stays null.
        if(!TextUtils.isEmpty(materiallistContent)) {
            materialList = new Gson().fromJson(materiallistContent, new TypeToken<ArrayList<OnSiteInspectionResponseBean.MaterialResponseBean>>() {
            }.getType());
            materialDeviceAdapter.refresh(materialList);
        }

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
            // This also fires when getData checks a button, so the loaded server value reaches
            // materialPass without a tap.
            if(checkedId==R.id.rb_yes){
                materialPass=1;
            }else{
                materialPass=2;
            }
            }
        });



        mAdapter = new OnSiteInspectionPicAdapter(this);
        mAdapter.setMaxCount(count);
        // A status above 2 passes 1 to the adapter and anything else passes 0, following the same
        // read-only rule as above.
        mAdapter.setStatus(mStatus>2?1:0);
        mAdapter.setOnItemClickListener(new OnSiteInspectionPicAdapter.OnItemClickListener() {
            @Override
            public void onTakePhoto(int position) {
                // The gallery limit is count, not the fixed maximum, so with 2 photos already
                // present it allows 3 more; the result returns to onActivityResult under request
                // code 100.
                PhotoUtils.openGallery(MaterialActivity.this, count, 100);
            }

            @Override
            public void onRemove(int position) {
                // The size check skips removal when the reported position is past the end of
                // mList.
                if (null != mList && mList.size() > position) {
                    mList.remove(position);
                }
                // Frees one slot without ever raising count above 5.
                if (count < 5) {
                    count++;
                } else {
                    count = 5;
                }
            }
        });
        recyclerView.setAdapter(mAdapter);

        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts characters as they are typed: "abc" shows 3/100 and an empty field shows
                // 0/100.
                if (TextUtils.isEmpty(s.toString())) {
                    tvTextNum.setText("0/100");
                } else {
                    tvTextNum.setText(s.toString().length() + "/100");

                }
            }
        });

        // Runs after the listeners are attached, so loading the remark updates the counter and
        // checking a button sets materialPass.
        getData();
    }



    private void getData() {
        StringHttp.getInstance().getpatrolOrderExpandDetail(id, type)
                .subscribe(new HttpSubscriber<BaseBeans<PatrolOrderExpandDetailBean>>(this) {
                    @Override
                    public void onNext(BaseBeans<PatrolOrderExpandDetailBean> response) {
                        // The screen is left unchanged when the result check fails or the data is
                        // null.
                        if (ResultUtils.getResult(response)) {
                            if (null != response.getData()) {
                                PatrolOrderExpandDetailBean data = response.getData();
                                etRemark.setText(TextUtils.isEmpty(data.materialRemark)?"":data.materialRemark);
                                // In read-only mode, an empty remark is replaced by a single space
                                // and the counter is hidden.
                                if(mStatus>2){
                                    if(TextUtils.isEmpty(data.materialRemark)){
                                        etRemark.setText(" ");
                                        tvTextNum.setVisibility(View.GONE);
                                    }
                                }
                                // Any value other than 1 or 2 leaves both buttons unchecked and
                                // materialPass at 0.
                                if (data.materialPass == 1){
                                    rb_yes.setChecked(true);
                                }else if (data.materialPass == 2){
                                    rb_no.setChecked(true);
                                }
                                if (null != data.materialPic && data.materialPic.size() > 0) {
                                    // Each server photo uses one slot, so 2 photos leave count at
                                    // 5 - 2 = 3; mList is cleared first so that it holds exactly
                                    // the server's photos.
                                    count = count - data.materialPic.size();
                                    mList.clear();
                                    mList.addAll(data.materialPic);
                                    mAdapter.refresh(mList);
                                }

                            }
                        }

                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and a null intent are ignored.
        if (resultCode == RESULT_OK && null != data) {
            if (requestCode == 100) {
                List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                if (null != result && result.size() > 0) {
                    for (int i = 0; i < result.size(); i++) {
                        // Each picked item is uploaded separately from its compressed path, with
                        // 100 as the first argument, which uploadSuccess then checks as its tag.
                        String compressPath = result.get(i).getCompressPath();
                        getPresenter().uploadFile(requestCode, new File(compressPath));
                    }
                }
            }

        }
    }


    @Override
    public void uploadSuccess(BaseBeans<UploadResultBean> uploadResult, int tag) {
        // Responses without data or with an empty uri are dropped, so they use no photo slot.
        if (null != uploadResult && null != uploadResult.getData() && !TextUtils.isEmpty(uploadResult.getData().uri)) {
            if (tag == 100) {
                // The guard keeps count from dropping below 0.
                if (count > 0) {
                    count--;
                }
                // The whole list is refreshed after each single append.
                mList.add(uploadResult.getData().uri);
                mAdapter.refresh(mList);
            }
        }
    }

    @Override
    public void uploadError(int tag) {

    }

    @OnClick({R.id.tv_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_submit:
                toSubmit();
                break;
        }
    }

    private void toSubmit() {
        // Builds the request from the current screen state, and materialComplete is always 1.
        SubmitMaterBean submitMaterBean = new SubmitMaterBean();
        submitMaterBean.businessId = id;
        submitMaterBean.materialComplete = 1;
        submitMaterBean.materialRemark = etRemark.getText().toString();
        // With no photos, materialPic is left unset on the bean instead of being given an empty
        // list.
        if (null != mList && mList.size() > 0) {
            submitMaterBean.materialPic = mList;
        }
        submitMaterBean.materialPass = materialPass;
        submitMaterBean.type = type;
        StringHttp.getInstance().toSubmitMater(submitMaterBean).subscribe(new HttpSubscriber<BaseBeans>(this) {
            @Override
            public void onNext(BaseBeans baseBeans) {
                // The screen closes only on a successful result and otherwise stays open with its
                // input intact.
                if (ResultUtils.getResult(baseBeans)) {
                    finish();
                }

            }
        });
    }
}
