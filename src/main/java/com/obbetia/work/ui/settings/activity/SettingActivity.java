/*
 * Personal settings screen that builds a titled layout with a back button and rows for avatar,
 * network settings, account change and about-us. Choosing an avatar opens the gallery, and the
 * picked image's compressed path is passed in a bundle to EditImageActivity. The edited path later
 * arrives as an EventBusTag, and that file is uploaded through SettingPresenter.uploadFile with
 * tag 1. The account and about-us rows reach onViewClicked through the view binder, while the
 * avatar and network-settings rows are wired directly in initView.
 */
package com.obbetia.work.ui.settings.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obbetia.base.ui.photo.PhotoUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.settings.NetworkSettingsActivity;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.ui.my.activity.AboutUsActivity;
import com.obbetia.work.ui.my.activity.EditImageActivity;
import com.obbetia.work.ui.my.activity.ModifyAccountActivity;
import com.obbetia.work.ui.settings.presenter.SettingPresenter;
import com.obbetia.work.ui.settings.presenter.SettingPresenter.SettingUI;
import com.obbetia.work.utils.EventBusTag;
import com.obbetia.work.utils.JumperUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.util.List;

/**
 * 个人设置
 **/
public class SettingActivity extends BaseActivity<SettingPresenter, SettingPresenter.SettingUI> implements SettingPresenter.SettingUI {

    // bound in SettingActivity$$ViewBinder
    CommonTitleLayout titleLayout;

    @Override
    protected void initView() {
        super.initView();
        titleLayout.initTitle("设置");
        titleLayout.initBackButton(view -> finish());
        titleLayout.getBinding().viewBarLine.setVisibility(View.VISIBLE);
        // The gallery's result comes back through onActivityResult below.
        findViewById(R.id.tv_avatar).setOnClickListener(v -> PhotoUtils.openGallery(this, 1, 1));
        findViewById(R.id.tv_network_settings).setOnClickListener(v -> NetworkSettingsActivity.startActivity(this));
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    /**
     * Both ids are wired in the view binder; any other id does nothing.
     */
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_modify_account:
                JumperUtils.JumpToWithCheckFastClick(SettingActivity.this, ModifyAccountActivity.class);
                break;
            case R.id.tv_about_us:
                JumperUtils.JumpToWithCheckFastClick(SettingActivity.this, AboutUsActivity.class);
                break;
            default:
                break;
        }
    }


    /**
     * Holds the last picked compressed path, and is reset on every result so that a path from an
     * earlier pick is not reopened.
     */
    String path = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        path = null;
        // A cancelled pick or null data leaves path null and opens nothing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            if (selectList != null && selectList.size() > 0) {
                // Each pass overwrites path, so with several selections only the last item's
                // compressed path is kept; for example, three images yield the third one's path.
                for (int i = 0; i < selectList.size(); i++) {
                    path = selectList.get(i).getCompressPath();
                }
            }
            // An empty or missing compressed path skips the editor.
            if (!TextUtils.isEmpty(path)) {
                Bundle bundle = new Bundle();
                bundle.putString("imagePath", path);
                JumperUtils.JumpToWithCheckFastClick(SettingActivity.this, EditImageActivity.class, bundle);
            }

        }
    }

    /**
     * Receives the edited avatar path on the main thread and uploads it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateFile(EventBusTag tag) {
        // A null tag or an empty EDIT_IMAGE_PATH uploads nothing.
        if (tag != null && !TextUtils.isEmpty(tag.EDIT_IMAGE_PATH)) {
            getPresenter().uploadFile(1, new File(tag.EDIT_IMAGE_PATH));
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_setting;
    }

    @Override
    protected SettingUI getUI() {
        return this;
    }

    @Override
    public void uploadError(int tag) {

    }

    @Override
    public void uploadSuccess(BaseBeans<UploadResultBean> responseBean, int tag) {

    }
}
