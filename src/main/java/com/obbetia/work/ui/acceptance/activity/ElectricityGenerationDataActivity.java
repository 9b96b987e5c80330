/*
 * Screen for entering a meter's accumulated generation reading and attaching meter photos, then
 * submitting both. initView reads from and acceptGuid from the launching intent, sets up the photo
 * adapter and loads existing details, which may prefill the reading and replace the photo list. A
 * photo taken with request code 100 comes back through onActivityResult, each file is uploaded
 * through the presenter, and uploadSuccess appends the returned uri to mList, which the adapter
 * mirrors. Commit validates the reading and requires at least one photo before sending, and the
 * screen closes only when the server reports success.
 */
package com.obbetia.work.ui.acceptance.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obbetia.base.ui.edittext.EditTextJudgeNumberWatcher;
import com.obbetia.base.ui.photo.PhotoUtils;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.adapter.SelectPic80Adapter;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.acceptance.bean.MeterDetailBean;
import com.obbetia.work.ui.settings.presenter.SettingPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ElectricityGenerationDataActivity extends BaseActivity<SettingPresenter, SettingPresenter.SettingUI> implements SettingPresenter.SettingUI {

    @BindView(R.id.et_electric_num)
    EditText etElectricNum;
    @BindView(R.id.recycler_view)
    RecyclerView mRecycleview;
    @BindView(R.id.tv_electricity)
    TextView tvElectric;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Mode value from the launching intent, default 0. It is sent with both server requests and
     * picks the photo limit.
     */
    private int from;
    private String acceptGuid;
    /**
     * Uploaded photo uris in display order. This list is what gets submitted, so it must stay in
     * step with the adapter.
     */
    private List<String> mList = new ArrayList<>();
    private SelectPic80Adapter mAdapter;
    private MeterDetailBean model;

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only request code 100, the code passed to takeAPicture below, is handled here. Other
            // results are left to the superclass.
            if (data != null && requestCode == 100) {
                List<LocalMedia> localMediaList = PictureSelector.obtainSelectorList(data);
                if (localMediaList != null && localMediaList.size() > 0) {
                    for (int i = 0; i < localMediaList.size(); i++) {
                        String path = localMediaList.get(i).getCompressPath();
                        // Each selected item is uploaded on its own, using its compressed path,
                        // and tagged 100 so that uploadSuccess accepts the result.
                        getPresenter().uploadFile(requestCode, new File(path));
                    }
                }
            }
        }
    }

    @Override
    public void uploadSuccess(BaseBeans<UploadResultBean> bean, int tag) {
        // A result is kept only when it carries a non-empty uri and the tag 100 used for meter
        // photos. Anything else leaves the list unchanged.
        if (bean != null && bean.getData() != null && !TextUtils.isEmpty(bean.getData().uri) && tag == 100) {
            mList.add(bean.getData().uri);
            mAdapter.refresh(mList);
        }
    }

    @Override
    public void uploadError(int tag) {

    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("电表发电数据");
        from = getIntent().getIntExtra("from", 0);
        acceptGuid = getIntent().getStringExtra("acceptGuid");
        etElectricNum.addTextChangedListener(new EditTextJudgeNumberWatcher(etElectricNum));

        mAdapter = new SelectPic80Adapter(this);
        // When from is 4 the adapter allows 2 photos. For any other value, including the default
        // 0, it allows 6.
        mAdapter.setMaxCount(from == 4 ? 2 : 6);
        mAdapter.setOnItemClickListener(new SelectPic80Adapter.OnItemClickListener() {
            @Override
            public void onTakePhoto(int subPosition) {
                PhotoUtils.takeAPicture(ElectricityGenerationDataActivity.this, 100);
            }

            @Override
            public void onRemove(int subPosition) {
                // An out-of-range index is ignored. The adapter takes the photo out of its own list
                // after this.
                if (mList != null && mList.size() > subPosition) {
                    mList.remove(subPosition);
                }
            }
        });
        mRecycleview.setAdapter(mAdapter);
        getDetails();
    }

    private void getDetails() {
        // A missing acceptGuid is sent as an empty string rather than null.
        StringHttp.getInstance().meterDetail(acceptGuid == null ? "" : acceptGuid, from)
                .subscribe(new HttpSubscriber<BaseBeans<MeterDetailBean>>(this) {
                    @Override
                    public void onNext(BaseBeans<MeterDetailBean> bean) {
                        if (ResultUtils.getResult(bean) && bean.getData() != null) {
                            model = bean.getData();
                            etElectricNum.setText(model.getMeterDegree());
                            tvElectric.setText("注：逆变器电站累计发电量：" + model.getSystemDegree() + "度");

                            // Server photos replace the local list only when there is at least
                            // one. An empty or missing list keeps whatever is already in mList.
                            if (model.getMeterPic() != null && model.getMeterPic().size() > 0) {
                                mList.clear();
                                mList.addAll(model.getMeterPic());
                                mAdapter.refresh(mList);
                            }
                        }
                    }
                });
    }

    @OnClick({R.id.tv_back, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_commit:
                String num = etElectricNum.getText().toString();
                if (TextUtils.isEmpty(num)) {
                    WorkToastUtils.showShort("请先输入电站累计发电量");
                    return;
                }
                // A zero reading written as 0, 0.0 or 0.00 is refused with a toast. The check
                // compares the text, not a parsed number.
                if (num.equals("0") || num.equals("0.0") || num.equals("0.00")) {
                    WorkToastUtils.showShort("电站累计发电量不能为0");
                    return;
                }
                // At least one uploaded photo is required, so a photo still uploading does not
                // count until uploadSuccess has added it.
                if (mList == null || mList.size() == 0) {
                    WorkToastUtils.showShort("请先拍摄电表照片");
                    return;
                }
                toSubmit();
                break;
        }
    }

    private void toSubmit() {
        MeterDetailBean bean = new MeterDetailBean();
        bean.setAcceptGuid(acceptGuid == null ? "" : acceptGuid);
        // The reading is sent trimmed, and meterComplete is set to 1 on every submit.
        bean.setMeterDegree(etElectricNum.getText().toString().trim());
        bean.setMeterComplete("1");
        bean.setMeterPic(mList);
        StringHttp.getInstance()
                .toSubmitElectricMeter(bean, from)
                .subscribe(new HttpSubscriber<BaseBeans>(this) {
                    @Override
                    public void onNext(BaseBeans bean) {
                        // On a failed result nothing happens here, and the screen stays open so
                        // the user can retry.
                        if (ResultUtils.getResult(bean)) {
                            if (bean.getMsg() != null) {
                                WorkToastUtils.showShort(bean.getMsg());
                            }
                            finish();
                        }
                    }
                });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_electricity_generation_data;
    }

    @Override
    protected SettingPresenter.SettingUI getUI() {
        return this;
    }
}
