/*
 * Lets the user file a damage report: choose a damage item from a dictionary list, enter a
 * quantity, attach up to five uploaded photos and an optional remark, then submit it. initView
 * reads the business id and type from the intent, sets up the title bar, the photo grid and the
 * remark counter, and fetches the damage items through getItems. Picked images are uploaded one by
 * one through the presenter, and each uploadSuccess appends the returned uri to mList, which both
 * the grid and submit use. submit checks the item, quantity and photos before sending them with
 * type, and closes the screen when the server reports success.
 */
package com.obbetia.work.ui.operation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.obbetia.work.bean.DicInfo;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.operation.adapter.OnSiteInspectionPicAdapter;
import com.obbetia.work.ui.operation.bean.PatrolDamageInfo;
import com.obbetia.work.ui.settings.presenter.SettingPresenter;
import com.obbetia.work.utils.JumperUtils;
import com.obbetia.work.view.UserDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 我要报损
 */

public class ReportDamageActivity extends BaseActivity<SettingPresenter, SettingPresenter.SettingUI> implements SettingPresenter.SettingUI {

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
    @BindView(R.id.tv_reson)
    TextView tvReson;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.tv_text_num)
    TextView tvTextNum;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Business id from the intent; sent as businessId on submit and passed on to the record list.
     */
    private String mId;
    /**
     * Defaults to 1 when the intent has no "type"; forwarded unchanged to the submit request and
     * the record list.
     */
    private int type;
    /**
     * Uris of uploaded photos in the order their uploads succeeded; onRemove deletes by the
     * adapter position.
     */
    private List<String> mList = new ArrayList<>();
    private OnSiteInspectionPicAdapter mAdapter;
    private UserDialog mUserDialog;
    /**
     * Remaining photo slots, starting at 5: each successful upload takes one, each removal gives
     * one back up to 5, and the gallery opens with this as its selection limit. For example, after
     * three uploads count is 2, so the gallery allows two more.
     */
    private int count = 5;
    /**
     * Damage items offered by the reason dialog; empty until getItems succeeds, then replaced by
     * the matching dictionary entry's data.
     */
    private List<DicInfo.DataBean> selectInfoS = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_certify_report_damage;
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected SettingPresenter.SettingUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        mId = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 1);

        tvTitle.setText("我要报损");
        tvSave.setVisibility(View.VISIBLE);
        tvSave.setText("报损记录");
        tvSubmit.setSelected(true);
        mUserDialog = new UserDialog(ReportDamageActivity.this);
        mAdapter = new OnSiteInspectionPicAdapter(this);
        mAdapter.setMaxCount(count);
        mAdapter.setOnItemClickListener(new OnSiteInspectionPicAdapter.OnItemClickListener() {
            @Override
            public void onTakePhoto(int position) {
                // Request code 100 ties the gallery result in onActivityResult, and the uploads
                // that follow, back to this photo grid.
                PhotoUtils.openGallery(ReportDamageActivity.this, count, 100);
            }

            @Override
            public void onRemove(int position) {
                // Only removes when position is within mList; count is given back either way,
                // never above 5.
                if (mList != null && mList.size() > position) {
                    mList.remove(position);
                }
                if (count < 5) {
                    count = count + 1;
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
                // Shows the remark length in characters over 100, e.g. "abc" gives "3/100"; an
                // empty field shows "0/100".
                if (TextUtils.isEmpty(s.toString())) {
                    tvTextNum.setText("0/100");
                } else {
                    tvTextNum.setText(s.toString().length() + "/100");
                }
            }
        });
        // Loaded once when the screen is set up; until it returns, tapping the reason view only
        // shows the no-items toast.
        getItems();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without data are ignored.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 100) {
                List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                if (selectList == null || selectList.size() <= 0) return;

                // Each file is uploaded separately with the same request code; results come back
                // through uploadSuccess, so mList grows as each response arrives.
                for (int i = 0; i < selectList.size(); i++) {
                    // The compressed path is used, so each picked item is expected to carry a
                    // compressed copy.
                    String path = selectList.get(i).getCompressPath();
                    File file = new File(path);
                    //上传图片
                    getPresenter().uploadFile(requestCode, file);
                }


            }
        }
    }

    @Override
    public void uploadSuccess(BaseBeans<UploadResultBean> baseBeans, int requestCode) {
        // Responses without data or with an empty uri are skipped, so no slot is used and nothing
        // is added to the grid.
        if (baseBeans != null && baseBeans.getData() != null && !TextUtils.isEmpty(baseBeans.getData().uri)) {
            if (requestCode == 100) {
                // The floor at 0 keeps count from going negative.
                if (count > 0) {
                    count = count - 1;
                }
                mList.add(baseBeans.getData().uri);
                mAdapter.refresh(mList);
            }

        }
    }

    @Override
    public void uploadError(int requestCode) {

    }

    @OnClick({R.id.tv_back, R.id.tv_reson, R.id.tv_save, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_reson://报损原因
                // selectInfoS is only filled by getItems, so this covers both a pending request
                // and an empty dictionary response.
                if (selectInfoS == null || selectInfoS.size() == 0) {
                    WorkToastUtils.showShort("暂无报损项可选");
                    return;
                }
                if (mUserDialog != null) {

                    mUserDialog.showDialogOfAdditionalInfo(selectInfoS, "选择报损项", new UserDialog.OnItemClickListener() {
                        @Override
                        public void onItemClick(DicInfo.DataBean dataBean) {
                            mUserDialog.dismiss();
                            // Stores the chosen item's value, which submit sends as damageType; a
                            // value of 0 counts as nothing chosen there.
                            selectType = dataBean.value;
                            tvReson.setText(TextUtils.isEmpty(dataBean.name) ? "" : dataBean.name);
                        }
                    });

                }

                break;
            case R.id.tv_save:
                //进入报损记录页面
                Bundle bundle = new Bundle();
                // The record list receives the same id and type this screen was opened with.
                bundle.putString("id", mId);
                bundle.putInt("type", type);
                JumperUtils.JumpToWithCheckFastClick(this, ReportDamageListActivity.class, bundle);
                break;
            case R.id.tv_submit://提交
                submit();
                break;
        }
    }

    /**
     * Value of the chosen damage item; stays 0 until one is picked, which submit treats as
     * missing.
     */
    private int selectType;

    private void submit() {
        // Checks run in the order item, quantity, photos; the first one that fails shows its toast
        // and nothing is sent.
        if (selectType == 0) {
            WorkToastUtils.showShort("请先选择报损项");
            return;
        }

        String num = etNum.getText().toString();
        if (TextUtils.isEmpty(num)) {
            WorkToastUtils.showShort("请先输入报损项数量");
            return;
        }

        if (mList == null || mList.size() == 0) {
            WorkToastUtils.showShort("请先上传报损照片");
            return;
        }

        PatrolDamageInfo patrolDamageInfo = new PatrolDamageInfo();
        patrolDamageInfo.businessId = mId;
        patrolDamageInfo.damageType = selectType;//报损项类型
        // The quantity text goes through Integer.parseInt, and mList itself is assigned as
        // damagePic, so the request carries every uploaded uri.
        patrolDamageInfo.num = Integer.parseInt(num);//报损数量
        patrolDamageInfo.damagePic = mList;//报损照片
        patrolDamageInfo.remark = etRemark.getText().toString();//备注 非必传


        // On a successful result the screen closes after the toast; otherwise onNext does nothing
        // here and the user can submit again.
        StringHttp.getInstance().patrolDamageRecordSubmit(patrolDamageInfo, type).subscribe(new HttpSubscriber<BaseBeans>(this) {
            @Override
            public void onNext(BaseBeans baseBeans) {
                if (ResultUtils.getResult(baseBeans)) {
                    WorkToastUtils.showShort("提交成功");
                    ReportDamageActivity.this.finish();
                }
            }
        });
    }

    /**
     * 获取报损项下拉列表
     */
    private void getItems() {
        StringHttp.getInstance().getDicInfoS("oam.patrol_damage_record.damage_type").subscribe(new HttpSubscriber<BaseBeans<List<DicInfo>>>() {
            @Override
            public void onNext(BaseBeans<List<DicInfo>> listBaseBeans) {
                // Only an entry whose code equals the requested dictionary code is used; entries
                // with an empty code are skipped and the loop stops at the first match.
                if (ResultUtils.getResult(listBaseBeans)) {
                    if (listBaseBeans.getData() == null || listBaseBeans.getData().size() <= 0)
                        return;

                    for (DicInfo dicInfo : listBaseBeans.getData()) {
                        if (TextUtils.isEmpty(dicInfo.code))
                            continue;

                        if (TextUtils.equals(dicInfo.code, "oam.patrol_damage_record.damage_type")) {
                            // The old list is cleared before being replaced by the match's data,
                            // which becomes the dialog's source.
                            selectInfoS.clear();
                            selectInfoS = dicInfo.data;
                            break;
                        }
                    }

                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog if it is still showing, then drops the reference so the destroyed
        // activity no longer holds it.
        if (mUserDialog != null && mUserDialog.isShowing()) {
            mUserDialog.dismiss();
        }

        mUserDialog = null;
    }
}
