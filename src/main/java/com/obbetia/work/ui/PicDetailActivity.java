/*
 * Displays either a single zoomable image or a paged banner of image URLs, together with a title
 * and an optional description, all taken from intent extras. When the URL list is non-empty the
 * banner is shown and the single image is hidden. A long press on any image downloads it. The
 * presenter callbacks are left empty.
 */
package com.obbetia.work.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.luck.picture.lib.photoview.PhotoView;
import com.obbetia.base.download.DownloadImgUtils;
import com.obbetia.base.ui.glide.GlideUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.PointResponseBean;
import com.obbetia.work.ui.work.presenter.WorkPresenter;

import java.util.ArrayList;

public class PicDetailActivity extends BaseActivity<WorkPresenter, WorkPresenter.WorkUI> implements WorkPresenter.WorkUI {
    /**
     * Package-visible so the generated view binder can assign these four views directly.
     */
    PhotoView ivDetail;
    ConvenientBanner banner;
    TextView tvTitle;
    TextView tvDesc;
    /**
     * Starts as the single-image extra, but a long press on a banner page overwrites it with that
     * page's URL.
     */
    private String mPic;
    private String mTitle;
    private String mDesc;
    private ArrayList<String> mUrls;

    /**
     * Wired to the back view by the binder. A click on that view closes the activity.
     */
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.iv_pic_detail_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected WorkPresenter createPresenter() {
        return new WorkPresenter();
    }

    @Override
    protected WorkPresenter.WorkUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        // Allows the single image to be zoomed up to ten times its fitted size.
        ivDetail.setMaximumScale(10);
        mPic = getIntent().getStringExtra("mPic");
        mTitle = getIntent().getStringExtra("mTitle");
        mDesc = getIntent().getStringExtra("mDesc");
        mUrls = getIntent().getStringArrayListExtra("mUrls");
        // The page to open in the banner, defaulting to the first page when the extra is absent.
        int currentPos = getIntent().getIntExtra("currentPos", 0);
        // An empty or missing title falls back to a fixed default heading.
        if (TextUtils.isEmpty(mTitle)) {
            tvTitle.setText("图片详情");
        } else {
            tvTitle.setText(mTitle);
        }
        // The description row is hidden entirely when there is no text for it.
        if (!TextUtils.isEmpty(mDesc)) {
            tvDesc.setVisibility(View.VISIBLE);
            tvDesc.setText(mDesc);
        } else {
            tvDesc.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mPic)) {
            ivDetail.setVisibility(View.VISIBLE);
            banner.setVisibility(View.GONE);
            GlideUtils.loadImgWork(this, ivDetail, mPic);
        }
        // The listener returns false, so the long press is not consumed. It downloads whatever
        // mPic holds at the moment of the press.
        ivDetail.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                DownloadImgUtils.getInstance(PicDetailActivity.this).download(mPic);
                return false;
            }
        });
        // This check runs after the single-image branch and flips visibility back. If both extras
        // are present, the banner wins. For example, with mPic set and two URLs, the banner shows
        // both URLs and ivDetail is hidden.
        if (mUrls != null && mUrls.size() > 0) {
            banner.setVisibility(View.VISIBLE);
            ivDetail.setVisibility(View.GONE);
            // Each page is inflated from activity_preview_pic and filled by a
            // LocalImageHolderView, with two dot drawables serving as the page indicator.
            banner.setPages(new CBViewHolderCreator() {
                        @Override
                        public LocalImageHolderView createHolder(View itemView) {
                            return new LocalImageHolderView(itemView);
                        }

                        @Override
                        public int getLayoutId() {
                            return R.layout.activity_preview_pic;
                        }
                    }, mUrls).setCurrentItem(currentPos, true)
                    //设置指示器的图标
                    .setPageIndicator(new int[]{R.drawable.dot_gray, R.drawable.dot_white});
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_pic_detail;
    }

    /**
     * The presenter's point results are not used on this screen.
     */
    @Override
    public void getPointSuccess(BaseBeans<PointResponseBean> bean) {

    }

    @Override
    public void getPointFailure(Throwable throwable) {

    }

    /**
     * A banner page whose layout holds a zoomable PhotoView. updateUI loads one URL into it.
     */
    class LocalImageHolderView extends Holder<String> {
        private PhotoView imageView;

        public LocalImageHolderView(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            imageView = itemView.findViewById(R.id.iv_pic);
        }

        /**
         * Runs for each page's URL. It applies the same tenfold zoom limit, loads the image, and
         * sets a long press that records this URL in mPic before downloading it.
         */
        @Override
        public void updateUI(String data) {
            imageView.setMaximumScale(10);
            GlideUtils.loadImgWork(PicDetailActivity.this, imageView, data);
            imageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mPic = data;
                    DownloadImgUtils.getInstance(PicDetailActivity.this).download(data);
                    return false;
                }
            });
        }
    }
}
