/*
 * Shows a list of image URLs, passed as the "mUrls" intent extra, as swipeable zoomable pages. The
 * activity closes at once when the list is missing or empty. Each page loads its URL with Glide,
 * zooms up to 10x, starts a download of its image on long press, and closes the screen on tap.
 */
package com.obbetia.work.ui.info_change.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.luck.picture.lib.photoview.PhotoView;
import com.obbetia.base.download.DownloadImgUtils;
import com.obbetia.base.ui.glide.GlideUtils;
import com.obbetia.work.R;

import java.util.ArrayList;

public class PreviewPicOfBannerActivity extends AppCompatActivity {

    private String mUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_pic_of_banner);

        ConvenientBanner convenientBanner = findViewById(R.id.banner);
        // A null or empty list finishes the activity before the banner gets any pages.
        ArrayList<String> mUrls = getIntent().getStringArrayListExtra("mUrls");
        if (mUrls == null || mUrls.size() == 0) {
            finish();
            return;
        }
        // The creator supplies one LocalImageHolderView per page, inflated from
        // activity_preview_pic, and the banner fills each holder with one URL from mUrls.
        convenientBanner.setPages(new CBViewHolderCreator() {
            @Override
            public LocalImageHolderView createHolder(View itemView) {
                return new LocalImageHolderView(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.activity_preview_pic;
            }
        }, mUrls);
    }

    class LocalImageHolderView extends Holder<String> {
        private PhotoView imageView;

        public LocalImageHolderView(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            // The PhotoView is looked up once per holder and reused whenever the holder is updated
            // with a new URL.
            imageView = itemView.findViewById(R.id.iv_pic);
        }

        @Override
        public void updateUI(String data) {
            imageView.setMaximumScale(10f);
            // An empty URL skips the load, but the page still gets its zoom limit and its
            // listeners.
            if (!TextUtils.isEmpty(data))
                GlideUtils.loadImgWork(PreviewPicOfBannerActivity.this, imageView, data);
            // The long-pressed page's URL is stored in mUrl before the download of that same URL
            // starts.
            imageView.setOnLongClickListener(v -> {
                mUrl = data;
                DownloadImgUtils.getInstance(PreviewPicOfBannerActivity.this).download(data);
                return false;
            });
            imageView.setOnClickListener(v -> finish());
        }
    }
}
