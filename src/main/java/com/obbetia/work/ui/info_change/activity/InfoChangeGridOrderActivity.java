/*
 * Grid connection stage screen for one record: it shows whether the certificate step and the
 * agreement step are finished, opens either step's screen, and submits the stage. The status
 * labels are reloaded from the server on every onResume, so returning from a step screen shows its
 * new state. A successful submit shows a dialog with no button that closes itself after two
 * seconds. Closing it sets an OK result carrying isCommitGrid and finishes this screen.
 */
package com.obbetia.work.ui.info_change.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.info_change.bean.ConstructionProcessResponseBean;
import com.obbetia.work.ui.main.presenter.MainPresenter;
import com.obbetia.work.utils.JumperUtils;
import com.obbetia.work.view.UserDialog;

/**
 * 并网阶段
 */
public class InfoChangeGridOrderActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    @BindView(R.id.layout_grid_connection_title)
    CommonTitleLayout titleLayout;
    @BindView(R.id.tv_commit)
    TextView tv_commit;
    @BindView(R.id.tv_title_record)
    TextView tv_title_record;
    @BindView(R.id.tv_state_record)
    TextView tv_state_record;
    @BindView(R.id.tv_title_site)
    TextView tv_site;
    @BindView(R.id.tv_state_site)
    TextView tv_state_site;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    /**
     * Both are created only when the intent carries a non-empty ocGuid; without one, a successful
     * commit shows no dialog and the screen stays open.
     */
    private Handler mHandler;
    private UserDialog mUserDialog;
    private String ocGuid;


    @OnClick({R.id.cl_record,R.id.cl_site,R.id.tv_commit})
    public void onclick(View view){
        // Both step screens receive from 1, so the certificate screen shows its original-picture
        // panel rather than the rectification one.
        Bundle bundle = new Bundle();
        bundle.putInt("from",1);
        bundle.putString("ocGuid",ocGuid);
        switch (view.getId()){
            case R.id.cl_record:
                JumperUtils.JumpToWithCheckFastClick(InfoChangeGridOrderActivity.this, InfoChangeGridCertificateActivity.class,bundle);
                break;
            case R.id.cl_site:
                JumperUtils.JumpToWithCheckFastClick(InfoChangeGridOrderActivity.this, InfoChangeGridAgreementActivity.class,bundle);
                break;
            case R.id.tv_commit:
                commit();
                break;
        }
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
    protected int getContentView() {
        return R.layout.activity_grid_connection;
    }

    @Override
    protected void initView() {
        super.initView();

        titleLayout.initTitle("并网阶段");
        titleLayout.initBackButton(view -> finish());
        tv_commit.setSelected(true);
        // The bottom bar starts hidden, and no code in this class makes it visible.
        ll_bottom.setVisibility(View.GONE);

        tv_title_record.setText("备案证明");
        tv_site.setText("购售电协议");
        ocGuid = getIntent().getStringExtra("ocGuid");
        if (TextUtils.isEmpty(ocGuid)){
            return;
        }
        mHandler = new Handler();
        setUserDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first resume after initView and again after each return from a step screen.
        getDetail();
    }

    private void getDetail() {
        StringHttp.getInstance().getGridInfoChangeList(ocGuid).subscribe(new HttpSubscriber<BaseBeans<ConstructionProcessResponseBean>>(){
            @Override
            public void onNext(BaseBeans<ConstructionProcessResponseBean> baseBeans) {
                if (ResultUtils.getResult(baseBeans) && baseBeans.getData() != null){
                    // A flag of 1 clears the label; any other value, including 0, shows the
                    // unfinished label.
                    if (baseBeans.getData().isRemarkEnd == 1){
                        tv_state_record.setText("");
                    }else {
                        tv_state_record.setText("未完成");
                    }

                    if (baseBeans.getData().isProtocolEnd == 1){
                        tv_state_site.setText("");
                    }else {
                        tv_state_site.setText("未完成");
                    }
                }
            }
        });
    }

    private void commit(){
        StringHttp.getInstance().commitGridInfoChange(ocGuid).subscribe(new HttpSubscriber<BaseBeans>(this){
            @Override
            public void onNext(BaseBeans baseBeans) {
                if (ResultUtils.getResult(baseBeans)){
                    if (mUserDialog != null){
                        mUserDialog.showDialogOfNoButton(R.mipmap.icon_select_big,"提交成功");
                    }
                    if (mHandler != null){
                        // After 2000 ms the dialog is dismissed, and its dismiss listener then
                        // sets the result and finishes the screen.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (mUserDialog != null){
                                    mUserDialog.dismiss();
                                }
                            }
                        },2000);
                    }
                }
            }
        });
    }

    private void setUserDialog(){
        mUserDialog = new UserDialog(InfoChangeGridOrderActivity.this);
        // Every dismissal, by the delayed runnable or any other way, returns RESULT_OK with
        // isCommitGrid set to true to the caller.
        mUserDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                Intent intent = new Intent();
                intent.putExtra("isCommitGrid",true);
                setResult(Activity.RESULT_OK,intent);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing is dismissed here so its window does not outlive the activity.
        // The fields are then nulled, so a pending delayed runnable finds no dialog and does
        // nothing.
        if (mUserDialog != null && mUserDialog.isShowing()){
            mUserDialog.dismiss();
        }
        mUserDialog = null;
        mHandler = null;
    }
}
