/*
 * Screen for resubmitting part of a grid-connection order, in one of two modes chosen by the
 * intent flag rectifyHousesProve: a grid of up to three property-proof photos, or a town/village
 * picker plus a house-number field. initView reads orderId and guid, sets up the photo grid and
 * the views of the chosen mode, then asks the presenter to load the existing data. The presenter
 * answers through the UI callbacks, which fill the views and the shared state mList, mTownCode and
 * mVillageCode. Photos picked in the gallery return in onActivityResult and are uploaded one by
 * one, each returned uri being appended to mList. onclick validates that state and sends the edit,
 * and commitSuccess closes the screen.
 */
package com.obbetia.work.ui.grid_connection;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.utils.ScreenUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obbetia.base.string.StringUtils;
import com.obbetia.base.ui.photo.PhotoUtils;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.view.utils.SpacesItemDecoration;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.ui.grid_connection.adapter.GridOtherRectificationAdapter;
import com.obbetia.work.ui.grid_connection.model.GridRectifyAddressInfoResponseBean;
import com.obbetia.work.ui.grid_connection.model.GridRectifyHouseInfoResponseBean;
import com.obbetia.work.ui.grid_connection.presenter.GridOtherRectificationPresenter;
import com.obbetia.work.view.TownAndVillageDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 其它信息修改
 */
public class GridOtherRectificationActivity extends BaseActivity<GridOtherRectificationPresenter, GridOtherRectificationPresenter.UploadPropertyCertificateUI> implements GridOtherRectificationPresenter.UploadPropertyCertificateUI {

    /**
     * Shows the photo uris it is given through setList and reports requests to add or remove a
     * photo through TakePhotoListener.
     */
    private GridOtherRectificationAdapter mAdapter;

    CommonTitleLayout titleLayout;

    TextView tv_commit;

    RecyclerView rvPhoto;

    TextView tv_address_title;

    TextView tv_pro_city;

    TextView tv_town_and_village_info;

    LinearLayout addressLayout;

    /**
     * Created only in address mode and null in photo mode, which is why onclick and onDestroy
     * check it.
     */
    private TownAndVillageDialog mDialog;
    EditText et_address;

    TextView tv_title_upload;
    LinearLayout cl_rectify;
    TextView tv_rectify_content;
    TextView tv_rejected_reason;

    private String orderId;
    private String guid;
    /**
     * Read once in initView from the intent, defaulting to false; it decides which views are
     * shown, what is loaded and what onclick submits.
     */
    private boolean rectifyHousesProve;

    /**
     * Request code for the gallery, also passed as the tag to uploadFile so that uploadPicSuccess
     * knows to add the uri to mList.
     */
    private final int PHOTO_PROPERTY_CERTIFICATE = 100;

    /**
     * Uris of the loaded or uploaded photos; getRectifyHouseInfo may replace it with the server's
     * list, so the adapter is handed the list again after each change.
     */
    private List<String> mList = new ArrayList<>();
    /**
     * Set from server data or by the dialog on dismiss; an empty string means nothing is chosen,
     * which onclick rejects.
     */
    private String mVillageCode;
    private String mTownCode;
    @Override
    protected int getContentView() {
        return R.layout.activity_grid_connection_other_rectification;
    }

    /**
     * In photo mode a commit needs at least one photo; in address mode it needs both codes and a
     * house number. Each failed check shows a toast and returns without calling the presenter.
     */
    public void onclick(View view) {
        if (view.getId() == R.id.tv_commit) {
            if (rectifyHousesProve){
                if (mList == null || mList.size() == 0) {
                    WorkToastUtils.showShort("请修改房屋产权证明");
                    return;
                }
                getPresenter().editGridRectifyHouseInfo(orderId,
                        guid,
                        mList);
            }else {
                if(TextUtils.isEmpty(mTownCode) || TextUtils.isEmpty(mVillageCode)){
                    WorkToastUtils.showShort("请先选择村镇信息");
                    return;
                }
                // The emptiness check runs on the cleaned text, so the value tested is the value
                // sent.
                String houseNo = StringUtils.cleanString(et_address.getText().toString());
                if (TextUtils.isEmpty(houseNo)) {
                    WorkToastUtils.showShort("请填写建站详细地址门牌号");
                    return;
                }
                getPresenter().editGridRectifyAddressInfo(orderId, guid, mTownCode, mVillageCode, houseNo);
            }
        }else if(view.getId() == R.id.tv_town_and_village_info){
            // mDialog is null in photo mode, so this click then does nothing.
            if(mDialog != null){
                mDialog.show();
            }
        }
    }

    @Override
    protected GridOtherRectificationPresenter createPresenter() {
        return new GridOtherRectificationPresenter();
    }

    @Override
    protected GridOtherRectificationPresenter.UploadPropertyCertificateUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        titleLayout.initTitle("其它信息");
        titleLayout.initBackButton(view -> finish());
        orderId = getIntent().getStringExtra("orderId");
        guid = getIntent().getStringExtra("guid");
        rectifyHousesProve = getIntent().getBooleanExtra("rectifyHousesProve", false);
        mAdapter = new GridOtherRectificationAdapter(this);
        // Four columns per row, scrolling vertically.
        GridLayoutManager manager = new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false);
        rvPhoto.addItemDecoration(new SpacesItemDecoration(0, 0, ScreenUtil.dip2px(this, 5), 0, false));
        rvPhoto.setLayoutManager(manager);
        mAdapter.setTakePhotoListener(new GridOtherRectificationAdapter.TakePhotoListener() {
            @Override
            public void takePhoto() {
                // Limits the gallery to the free slots: with one photo already in the list, 3 - 1
                // = 2 more may be picked.
                int size = mList != null ? mList.size() : 0;
                PhotoUtils.openGallery(GridOtherRectificationActivity.this, 3 - size, PHOTO_PROPERTY_CERTIFICATE);
            }

            @Override
            public void remove() {
                // Re-checks mList so the commit button reflects the removal.
                updateUI();
            }
        });
        mAdapter.setSelectMax(3);
        rvPhoto.setAdapter(mAdapter);
        // The rectification remark block is shown in both modes.
        cl_rectify.setVisibility(View.VISIBLE);
        if (rectifyHousesProve){
            tv_title_upload.setVisibility(View.VISIBLE);
            rvPhoto.setVisibility(View.VISIBLE);
            // Without a guid nothing is loaded and the form starts empty.
            if (!TextUtils.isEmpty(guid))
                getPresenter().getRectifyHouseInfo(guid);
        }else {
            mDialog = new TownAndVillageDialog(this, 1);
            // On dismiss, shows the chosen town and village names and stores their codes; a
            // missing choice becomes "", which onclick rejects.
            mDialog.setOnDismissListener(dialog -> {
                tv_town_and_village_info.setText(
                        (TextUtils.isEmpty(mDialog.getTown()) ? "" : mDialog.getTown())
                                + (TextUtils.isEmpty(mDialog.getVillage()) ? "" : mDialog.getVillage())
                );
                mTownCode = TextUtils.isEmpty(mDialog.getTownNum()) ? "" : mDialog.getTownNum();
                mVillageCode = TextUtils.isEmpty(mDialog.getVillageNum()) ? "" : mDialog.getVillageNum();
            });
            tv_address_title.setVisibility(View.VISIBLE);
            addressLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(guid))
                getPresenter().getRectifyAddressInfo(guid);
        }

        // Added in both modes. The setText in getRectifyAddressInfo also fires this watcher, so a
        // loaded house number enables the commit button.
        et_address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    tv_commit.setSelected(false);
                    tv_commit.setClickable(false);
                } else {
                    tv_commit.setSelected(true);
                    tv_commit.setClickable(true);
                }
            }
        });
    }

    @Override
    public void getRectifyHouseInfo(BaseBeans<GridRectifyHouseInfoResponseBean> responseBean) {
        // ResultUtils.getResult decides success; a success with no data leaves the views and the
        // button as they were.
        if (ResultUtils.getResult(responseBean)) {
            if (responseBean.getData() == null) return;
            tv_rectify_content.setText(TextUtils.isEmpty(responseBean.getData().verifyRemark) ? "" : responseBean.getData().verifyRemark);
            tv_rejected_reason.setText(TextUtils.isEmpty(responseBean.getData().vrcStr) ? "" : responseBean.getData().vrcStr);
            // Only a non-empty server list replaces mList; otherwise the current photos stay.
            if (responseBean.getData().pics != null && responseBean.getData().pics.size() > 0) {
                mList.clear();
                this.mList = responseBean.getData().pics;
                mAdapter.setList(mList);
            }
            // Enables commit when at least one photo is present.
            updateUI();
        }
    }

    @Override
    public void getRectifyAddressInfo(BaseBeans<GridRectifyAddressInfoResponseBean> responseBean) {
        // Unlike the house callback, this one checks only for a null response or null data before
        // filling the views.
        if (responseBean != null && responseBean.getData() != null) {
            GridRectifyAddressInfoResponseBean bean = responseBean.getData();
            tv_pro_city.setText((TextUtils.isEmpty(bean.provinceName) ? "" : bean.provinceName)
                    + (TextUtils.isEmpty(bean.cityName) ? "" : bean.cityName)
                    + (TextUtils.isEmpty(bean.districtName) ? "" : bean.districtName)
            );
            et_address.setText(TextUtils.isEmpty(bean.houseNumber) ? "" : bean.houseNumber
            );
            if (!TextUtils.isEmpty(bean.district)) {
                mDialog.setCode(bean.district);
            }
            // Server codes overwrite the stored codes only when present, so empty values keep the
            // previous choice.
            if (!TextUtils.isEmpty(bean.town)){
                mTownCode = bean.town;
            }
            if (!TextUtils.isEmpty(bean.village)){
                mVillageCode = bean.village;
            }
            tv_town_and_village_info.setText(
                    (TextUtils.isEmpty(bean.townName) ? "" : bean.townName)
                            + (TextUtils.isEmpty(bean.villageName) ? "" : bean.villageName)
            );
            tv_rectify_content.setText(TextUtils.isEmpty(bean.verifyRemark) ? "" : bean.verifyRemark);
            tv_rejected_reason.setText(TextUtils.isEmpty(responseBean.getData().vrcStr) ? "" : responseBean.getData().vrcStr);
        }
    }

    @Override
    public void commitSuccess(BaseBeans responseBean) {
        // The screen closes only on a successful result; otherwise it stays open for another
        // attempt.
        if (ResultUtils.getResult(responseBean)) {
            WorkToastUtils.showShort("保存成功");
            this.finish();
        }
    }

    @Override
    public void uploadPicSuccess(int tag, BaseBeans<UploadResultBean> uploadResult) {
        if (ResultUtils.getResult(uploadResult)) {
            // An upload without a uri is ignored, and the button state is not refreshed.
            if (TextUtils.isEmpty(uploadResult.getData().uri)) return;
            String uri = uploadResult.getData().uri;
            // Only the property-certificate tag adds to the list; any other tag only refreshes the
            // button.
            if (tag == PHOTO_PROPERTY_CERTIFICATE) {
                if (mList == null) mList = new ArrayList<>();
                mList.add(uri);
                mAdapter.setList(mList);
            }
            updateUI();
        }
    }

    /**
     * Selected and clickable follow whether mList has an entry: with 0 photos the button is off,
     * with 1 or more it is on.
     */
    private void updateUI() {
        if (null == mList || mList.size() == 0) {
            tv_commit.setSelected(false);
            tv_commit.setClickable(false);
        } else {
            tv_commit.setSelected(true);
            tv_commit.setClickable(true);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored.
        if (resultCode == RESULT_OK && data != null) {
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            if (selectList != null && selectList.size() > 0) {
                // One upload per picked file, using its compressed path and the requestCode as the
                // tag, so each uri arrives through its own uploadPicSuccess call.
                for (int i = 0; i < selectList.size(); i++) {
                    String path = selectList.get(i).getCompressPath();
                    getPresenter().uploadFile(requestCode, new File(path), orderId);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still showing while the activity is destroyed, then drops the
        // reference.
        if (mDialog != null && mDialog.isShowing()) mDialog.dismiss();
        mDialog = null;
    }

}
