/*
 * Plays one video in a JZVideo standard player, preferring a local file path over a remote URL
 * from the launching intent. Back presses go to the player first, and every player is released
 * whenever the activity pauses.
 */
package com.obbetia.work.ui.start.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.obbetia.base.utils.VideoFrameTool;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.ui.main.presenter.MainPresenter;

public class VideoPlayActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    /**
     * Left package-private so the view binder in this package can assign and clear it.
     */
    JzvdStd mVideoView;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_video_play;
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();

        String mVideoPath = getIntent().getStringExtra("mVideoPath");
        String mVideoUrl = getIntent().getStringExtra("mVideoUrl");
        // A non-empty mVideoPath wins even when mVideoUrl is also set; with both empty nothing is
        // set up or played.
        if (!TextUtils.isEmpty(mVideoPath)) {
            Bitmap localVideoBitmap = VideoFrameTool.getInstance().getLocalVideoBitmap(mVideoPath);
            // Only local files get a poster frame, and only when one could be read from the file.
            if (localVideoBitmap != null) {
                mVideoView.posterImageView.setImageBitmap(localVideoBitmap);
            }
            mVideoView.setUp(mVideoPath, "");
            mVideoView.startVideo();
        } else if (!TextUtils.isEmpty(mVideoUrl)) {
            mVideoView.setUp(mVideoUrl, "");
            mVideoView.startVideo();
        }
    }

    @Override
    public void onBackPressed() {
        // The player handles the press itself when it returns true, so the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }
}
