/*
 * Hosts PrepareWorkFragment in frame_layout and shows rectification text above it for the record
 * named by the "guid" intent extra. It stores guid and orderId from the intent and exposes them
 * through public getters. An EventBus handler closes the screen when it receives the
 * rectifyPrepareWorkSuccess key. Activity results are passed on to each fragment of its fragment
 * manager.
 */
package com.obbetia.work.ui.work.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.PicBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.main.presenter.MainPresenter;
import com.obbetia.work.ui.work.fragment.PrepareWorkFragment;
import com.obbetia.work.utils.EventBusTag;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrepareWorkActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {


    @BindView(R.id.common_title_bar)
    CommonTitleLayout common_title_bar;

    @BindView(R.id.tv_rejected_reason)
    TextView tv_rejected_reason;

    @BindView(R.id.tv_rectify_content)
    TextView tvRectifyContent;

    @BindView(R.id.cl_rectify)
    LinearLayout clRectify;

    @BindView(R.id.frame_layout)
    FrameLayout frameLayout;


    private String guid;
    private String orderId;


    @Override
    protected int getContentView() {
        return R.layout.activity_prepare_work;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();

        common_title_bar.initTitle("施工准备");
        common_title_bar.initBackButton(v -> finish());

        // The panel is shown unconditionally, even when no guid is present and no load follows.
        clRectify.setVisibility(View.VISIBLE);
        guid = getIntent().getStringExtra("guid");
        orderId = getIntent().getStringExtra("orderId");

        // On recreation the fragment manager restores the existing fragment. This check stops a
        // second PrepareWorkFragment from being stacked on top of it.
        if (getSupportFragmentManager().findFragmentById(R.id.frame_layout) == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.frame_layout, new PrepareWorkFragment());
            // Commits even after the state has been saved instead of throwing
            // IllegalStateException. The addition can then be lost on restore.
            transaction.commitAllowingStateLoss();
        }
        // Without a guid no request is made, and the text views keep their layout defaults.
        if (!TextUtils.isEmpty(guid)) {
            getRectifyBuRealyPic(guid);
        }
    }

    private void getRectifyBuRealyPic(String guid) {
        StringHttp.getInstance().getRectifyBuRealyPic(guid).subscribe(new HttpSubscriber<BaseBeans<PicBean>>() {
            @Override
            public void onNext(BaseBeans<PicBean> picBeanBaseBeans) {
                if (ResultUtils.getResult(picBeanBaseBeans)) {
                    if (picBeanBaseBeans.getData() != null) {
                        // An empty verifyRemark leaves the current text in place. An empty vrcStr,
                        // by contrast, clears its view to "".
                        if (!TextUtils.isEmpty(picBeanBaseBeans.getData().verifyRemark)) {
                            tvRectifyContent.setText(picBeanBaseBeans.getData().verifyRemark);
                        }
                        tv_rejected_reason.setText(TextUtils.isEmpty(picBeanBaseBeans.getData().vrcStr) ? "" : picBeanBaseBeans.getData().vrcStr);
                    }
                }
            }
        });
    }
    /**
     * MAIN mode delivers the event on the UI thread, so finish runs there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void success(EventBusTag eventBusTag) {
        // The emptiness check comes first because a switch on a null String throws
        // NullPointerException. Keys other than rectifyPrepareWorkSuccess are ignored.
        if (!TextUtils.isEmpty(eventBusTag.KEY)) {
            switch (eventBusTag.KEY) {
                case "rectifyPrepareWorkSuccess":
                    finish();
                    break;
            }
        }
    }

    /**
     * Return the intent extras captured in initView. Each is null if the intent lacked the extra
     * or if initView has not run yet.
     */
    public String getGuid() {
        return guid;
    }

    public String getOrderId() {
        return orderId;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An empty fragment list skips the loop. Only fragments of this activity's own manager
        // receive the call, not their child fragments.
        if (getSupportFragmentManager().getFragments() != null && getSupportFragmentManager().getFragments().size() > 0) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
