/*
 * Runs the grid connection stage screen for one order, whose id is read from the app cache. On
 * every resume it asks the presenter for the grid record and the rectify list. The presenter calls
 * back into getGridRecord and getGridRectify, which store the guids, fill the rectify adapter and
 * enable or grey out the agreement entry. Clicks on the sub-entries open other screens with the
 * order id. Commit submits either the rectify list or the record, and a successful submit shows a
 * brief dialog and then closes the screen with a result.
 */
package com.obbetia.work.ui.grid_connection;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.ChangeOrderBean;
import com.obbetia.work.ui.grid_connection.adapter.GridRetrifyAdapter;
import com.obbetia.work.ui.grid_connection.model.GridResponseBean;
import com.obbetia.work.ui.grid_connection.presenter.GridConnectionPresenter;
import com.obbetia.work.utils.JumperUtils;
import com.obbetia.work.view.UserDialog;

/**
 * 并网阶段
 */

public class GridConnectionActivity extends BaseActivity<GridConnectionPresenter, GridConnectionPresenter.GridConnectionUI> implements GridConnectionPresenter.GridConnectionUI {

    CommonTitleLayout titleLayout;
    TextView tvAgreement;
    TextView tv_commit;
    TextView tv_other_content;

    private UserDialog mUserDialog;
    private Handler mHandler;
    private String orderId;
    private String grGuid;
    private GridResponseBean model;
    private GridRetrifyAdapter rectifyAdapter;
    private String grGuidNew;
    /**
     * Set only by a successful submit. The dialog's dismiss listener reads it to decide whether
     * closing the dialog also closes the screen.
     */
    private boolean mCommitSuccess;

    /**
     * Every target screen gets the same bundle, holding only orderId, which is null if the cache
     * had none.
     */
    public void onclick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        switch (view.getId()) {
            case R.id.cl_site:
                //并网现场
                JumperUtils.JumpToWithCheckFastClick(this, GridSceneActivity.class, bundle);
                break;
            // The choice follows the adapter's current contents. With 2 rectify items it submits
            // the rectify with grGuidNew, and with 0 it submits the record with grGuid. Either
            // guid is null until its load has succeeded.
            case R.id.tv_commit:
                //提交
                if (rectifyAdapter.getItemCount() > 0) getPresenter().submitGridRectify(orderId, grGuidNew);
                else getPresenter().submitGridRecord(orderId, grGuid);
                break;
            case R.id.tv_other_content:
                //其它内容
                JumperUtils.JumpToWithCheckFastClick(this, GridOtherContentActivity.class, bundle);
                break;
            case R.id.tv_agreement:
                //并网协议
                JumperUtils.JumpToWithCheckFastClick(this, GridAgreementActivity.class, bundle);
                break;
            case R.id.cl_record:
                //并网记录
                JumperUtils.JumpToWithCheckFastClick(this, GridRecordActivity.class, bundle);
                break;
            case R.id.tv_face_to_face:
                JumperUtils.JumpToWithCheckFastClick(this, GridFaceResultActivity.class, bundle);
                break;

        }
    }

    @Override
    protected GridConnectionPresenter createPresenter() {
        return new GridConnectionPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_grid_connection;
    }

    @Override
    protected GridConnectionPresenter.GridConnectionUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();

        titleLayout.initTitle("并网阶段");
        titleLayout.initBackButton(v -> finish());

        // Commit is enabled from the start, so it can be pressed before either load returns.
        tv_commit.setSelected(true);
        tv_commit.setClickable(true);

        orderId = BaseApplication.getACache().getAsString("ORDER_ID");

        rectifyAdapter = new GridRetrifyAdapter(this);
        ((androidx.recyclerview.widget.RecyclerView) findViewById(R.id.rv_rectify)).setAdapter(rectifyAdapter);
        mHandler = new Handler();
        mUserDialog = new UserDialog(this);
        // Dismissing this dialog after a successful submit returns RESULT_OK with isCommitGrid set
        // and closes the screen.
        mUserDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            // Dismissals before any successful submit, such as closing an error notice, leave the
            // screen open.
            if (!mCommitSuccess) return;
            Intent intent = new Intent();
            intent.putExtra("isCommitGrid",true);
            setResult(RESULT_OK,intent);
            finish();
        }
    });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // This reloads on every return from a child screen, so changes made there are shown. With
        // no order id, nothing is requested.
        if(!TextUtils.isEmpty(orderId)){
            getPresenter().getGridRecord(orderId);
            getPresenter().getGridRectify(orderId);
        }
    }

    @Override
    public void getGridRectify(ChangeOrderBean responseBean) {
        // A failed result, null data or a null list keeps the previous guid and items, so commit
        // still decides by the old item count.
        if (ResultUtils.getResult(responseBean) && responseBean.getData() != null && responseBean.getData().getRectifyList() != null) {
            grGuidNew = responseBean.getData().buprGuid;
            rectifyAdapter.setIdNumber(orderId, grGuidNew);
            rectifyAdapter.refresh(responseBean.getData().getRectifyList());
        }
    }

    @Override
    public void getGridRecord(BaseBeans<GridResponseBean> responseBean) {
        if (ResultUtils.getResult(responseBean) && responseBean.getData() != null) {
            model = responseBean.getData();
            grGuid = model.grGuid;
            // The defaults match the record == 1 case. Any other value, for example 0, switches to
            // the arrow_right icon, the c40000000 text color and a non-clickable agreement entry.
            int resId = R.drawable.ic_go_black;
            int color = getResources().getColor(R.color.black);
            boolean clickable = true;

            if (model.record == 1) {
                resId = R.drawable.ic_go_black;
                color = getResources().getColor(R.color.black);
                clickable = true;
            } else {
                resId = R.mipmap.arrow_right;
                color = getResources().getColor(R.color.c40000000);
                clickable = false;
            }


            // While clicks are off, onclick never gets tv_agreement until a later load returns
            // record == 1.
            tvAgreement.setClickable(clickable);
            tvAgreement.setTextColor(color);
            Drawable drawable_right = getResources().getDrawable(resId);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first. With empty bounds the arrow would not be drawn.
            drawable_right.setBounds(0, 0, drawable_right.getMinimumWidth(), drawable_right.getMinimumHeight());
            tvAgreement.setCompoundDrawables(null, null, drawable_right, null);
        }
    }

    @Override
    public void submitGridRecord(BaseBeans responseBean) {
        if (responseBean != null) {
            // Only the exact code SYS000000 takes the success branch. An empty or different code
            // goes to the message branch, and a null responseBean is ignored.
            if(!TextUtils.isEmpty(responseBean.getCode()) && TextUtils.equals(responseBean.getCode(),"SYS000000")){
                mCommitSuccess = true;
                if (mUserDialog != null){
                    mUserDialog.showDialogOfNoButton(R.mipmap.icon_select_big,"提交成功");
                }
                if(mHandler != null){
                    // The dialog has no button and closes itself after 2000 ms. That dismissal
                    // fires the listener that returns RESULT_OK and finishes.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mUserDialog != null){
                                mUserDialog.dismiss();
                            }
                        }
                    },2*1000);
                }
            }else{
                // An error with an empty message shows nothing. A dialog still showing is closed
                // first, so the one-button notice replaces it.
                if(!TextUtils.isEmpty(responseBean.getMsg())){
                    if (mUserDialog != null){
                        if (mUserDialog.isShowing()){
                            mUserDialog.dismiss();
                        }
                        mUserDialog.showDialogWithOneBtn(true, "提示", responseBean.getMsg(), "我知道了", v -> mUserDialog.dismiss());
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Closes a dialog that is still open before the activity goes away.
        if(mUserDialog != null && mUserDialog.isShowing()){
            mUserDialog.dismiss();
            mUserDialog = null;
        }

        mHandler = null;
    }
}
