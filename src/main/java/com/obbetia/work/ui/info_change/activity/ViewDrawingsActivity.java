/*
 * Shows up to two design pictures from the "newDesignPic" and "oldDesignPic" extras, each under
 * its own title. A no-data label appears only when both are empty. Each section is hidden when its
 * URL is null or empty. A visible picture opens the full preview with its title on tap.
 * EmptyPresenter only fills BaseActivity's presenter slot; the screen has no presenter logic.
 */
package com.obbetia.work.ui.info_change.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obbetia.base.ui.glide.GlideUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.mvp.EmptyPresenter;
import com.obbetia.work.utils.JumperUtils;

/**
 * 查看图纸: shows the "newDesignPic" and "oldDesignPic" extras (either may be absent); a tap opens the
 * picture preview.
 */
public class ViewDrawingsActivity extends BaseActivity<EmptyPresenter, EmptyPresenter.EmptyUI> implements EmptyPresenter.EmptyUI {

    @Override
    protected EmptyPresenter createPresenter() {
        return new EmptyPresenter();
    }

    @Override
    protected EmptyPresenter.EmptyUI getUI() {
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_view_drawings;
    }

    @Override
    protected void initView() {
        super.initView();
        CommonTitleLayout titleLayout = findViewById(R.id.layout_view_drawings_title);
        titleLayout.initTitle("查看图纸");
        titleLayout.initBackButton(v -> finish());
        String newPic = getIntent().getStringExtra("newDesignPic");
        String oldPic = getIntent().getStringExtra("oldDesignPic");
        showPic(newPic, "新设计图纸", R.id.tv_new_design, R.id.iv_new_design);
        showPic(oldPic, "原设计图纸", R.id.tv_old_design, R.id.iv_old_design);
        // One non-empty picture is enough to hide the no-data label.
        findViewById(R.id.tv_no_data).setVisibility(TextUtils.isEmpty(newPic) && TextUtils.isEmpty(oldPic) ? View.VISIBLE : View.GONE);
    }

    private void showPic(String pic, String title, int titleId, int picId) {
        TextView tvTitle = findViewById(titleId);
        ImageView ivPic = findViewById(picId);
        // Title and image share one visibility, so a section is shown or hidden as a whole.
        int visibility = TextUtils.isEmpty(pic) ? View.GONE : View.VISIBLE;
        tvTitle.setVisibility(visibility);
        ivPic.setVisibility(visibility);
        // A null or empty pic stops here, so the hidden image gets no load and no click listener.
        if (TextUtils.isEmpty(pic)) return;
        tvTitle.setText(title);
        GlideUtils.loadImage(pic, ivPic);
        ivPic.setOnClickListener(v -> JumperUtils.JumpToPicPreview(this, title, "", pic));
    }
}
