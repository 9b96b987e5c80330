/*
 * Runs a four-step work confirmation screen for one order, swapping fragments in a single
 * container according to a progress value fetched through the presenter. initView removes restored
 * fragments, reads the ORDER_ID extra, zeroes point and requests the progress. getPointSuccess
 * stores the result and selects that step. Taps go through onViewClicked to setChioceItem, which
 * refuses steps beyond the progress, restyles the step indicators and adds or shows one fragment.
 * orderId and point are static and exposed through static getters, while event bus messages
 * refetch the progress or close the screen.
 */
package com.obbetia.work.ui.work.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.PointResponseBean;
import com.obbetia.work.ui.work.fragment.EnsurePaperFragment;
import com.obbetia.work.ui.work.fragment.PrepareWorkFragment;
import com.obbetia.work.ui.work.fragment.WorkProgressFragment;
import com.obbetia.work.ui.work.fragment.WorkSignInFragment;
import com.obbetia.work.ui.work.presenter.WorkPresenter;
import com.obbetia.work.utils.EventBusTag;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkActivity extends BaseActivity<WorkPresenter, WorkPresenter.WorkUI> implements WorkPresenter.WorkUI{

    /**
     * The view binder assigns these before initView uses them, and the two lists below hold the
     * same views in display order.
     */
    TextView tvTitle;
    View viewBarLine;
    TextView tvEnsurePaper1;
    TextView tvPrepareWork3;
    TextView tvWorkProcess4;
    TextView tvEnsurePaper;
    TextView tvPrepareWork;
    TextView tvWorkProcess;
    TextView tv_work_sign_in_top;
    TextView tv_work_sign_in;


    /**
     * Circle indicators in display order: ensure paper, sign-in, prepare, process. Position i here
     * pairs with position i of tvTitleList.
     */
    private ArrayList<TextView> tvNumberList;
    private ArrayList<TextView> tvTitleList;



    /**
     * setChioceItem creates each fragment lazily and then reuses it; a null field means that
     * fragment was never added.
     */
    private EnsurePaperFragment ensurePaperFragment;
    private PrepareWorkFragment prepareWorkFragment;
    private WorkProgressFragment workProgressFragment;
    private WorkSignInFragment mWorkSignInFragment;

    /**
     * Both fields are static, so they are shared across instances and outlive this one; initView
     * overwrites them on each start.
     */
    private static  String orderId;
    private static int point;


    /**
     * Maps each step view to a step number: 1 sign-in, 2 ensure paper, 4 prepare, 5 process. These
     * numbers are compared against point and are not list positions.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_ensure_paper_1:    //选择确定施工施工安装图
                setChioceItem(2);
                break;
            case R.id.tv_work_sign_in_top:   //选择施工签到
                setChioceItem(1);
                break;
            case R.id.tv_prepare_work_3:    //选择准备施工
                setChioceItem(4);
                break;
            case R.id.tv_work_process_4:    //选择施工过程
                setChioceItem(5);
                break;
        }
    }

    @Override
    protected WorkPresenter createPresenter() {
        return new WorkPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_work;
    }

    @Override
    protected WorkPresenter.WorkUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("施工确认");
        viewBarLine.setVisibility(View.GONE);
        initArray();
        // Fragments restored after a recreate are dropped; setChioceItem adds its own.
        FragmentTransaction restored=getSupportFragmentManager().beginTransaction();
        for (Fragment f : getSupportFragmentManager().getFragments()) restored.remove(f);
        restored.commitAllowingStateLoss();
        // point is zeroed before the request goes out, so an earlier order's value cannot unlock
        // steps while it is pending. With point 0, every tapped index is greater and setChioceItem
        // returns.
        orderId=getIntent().getStringExtra("ORDER_ID");
        point=0;
        getPresenter().getPoint(orderId);
    }

    /**
     * The order must match the positions used by resetBg: 0 ensure paper, 1 sign-in, 2 prepare, 3
     * process.
     */
    private void initArray() {
        tvNumberList=new ArrayList<>();
        tvNumberList.add(tvEnsurePaper1);
        tvNumberList.add(tv_work_sign_in_top);
        tvNumberList.add(tvPrepareWork3);
        tvNumberList.add(tvWorkProcess4);
        tvTitleList=new ArrayList<>();
        tvTitleList.add(tvEnsurePaper);
        tvTitleList.add(tv_work_sign_in);
        tvTitleList.add(tvPrepareWork);
        tvTitleList.add(tvWorkProcess);
    }



    @Override
    public void getPointSuccess(BaseBeans<PointResponseBean> model) {
        // Only a response that carries data updates the screen. The progress itself is used as the
        // index, so the screen opens on that step; for example, point 4 shows PrepareWorkFragment.
        if(model!=null&&model.getData()!=null){
            point=model.getData().point;
            setChioceItem(point);
        }
    }

    @Override
    public void getPointFailure(Throwable e) {
        // Failure is only logged, and point keeps its previous value, so step gating does not
        // change.
        e.printStackTrace();
    }


    public void setChioceItem(int index){
        // 进度为1时按3处理，步骤超过当前进度则不切换
        if(point==1){
            point=3;
        }
        // Example: with point 4, indices 1, 2 and 4 pass, but tapping process (5) returns before
        // any transaction and leaves the current fragment and highlights unchanged. With point 1,
        // point becomes 3 and sign-in (1) and ensure paper (2) pass.
        if(index>point){
            return;
        }
        // Every fragment is hidden first so that only the chosen one is visible after commit. An
        // index with no case, such as 0 or 3, leaves all fragments hidden and no indicator
        // selected.
        FragmentManager fragmentManager=getSupportFragmentManager();
        FragmentTransaction transaction=fragmentManager.beginTransaction();
        hideFragments(transaction);
        resetBg(index);
        // Each fragment is added on its first visit and only shown afterwards, so its state
        // persists across step switches.
        switch (index){
            //确认签到fragment
            case 1:
                if(mWorkSignInFragment==null){
                    mWorkSignInFragment=new WorkSignInFragment();
                    transaction.add(R.id.view_layout,mWorkSignInFragment);
                }else {
                    transaction.show(mWorkSignInFragment);
                }
                break;
            //施工安装图
            case 2:
                if(ensurePaperFragment==null){
                    ensurePaperFragment=new EnsurePaperFragment();
                    transaction.add(R.id.view_layout,ensurePaperFragment);
                }else {
                    transaction.show(ensurePaperFragment);
                }
                break;
            //准备施工fragment
            case 4:
                if(prepareWorkFragment==null){
                    prepareWorkFragment=new PrepareWorkFragment();
                    transaction.add(R.id.view_layout,prepareWorkFragment);
                }else {
                    transaction.show(prepareWorkFragment);
                }
                break;
            //施工进度fragment
            case 5:
            // Index 6 falls through to the same progress fragment as 5, so a progress of 6 opens
            // that step.
            case 6:
                if(workProgressFragment==null){
                    workProgressFragment=new WorkProgressFragment();
                    transaction.add(R.id.view_layout,workProgressFragment);
                }else {
                    transaction.show(workProgressFragment);
                }
                break;
            default:
                break;
        }
        // commitAllowingStateLoss does not throw when called after state has been saved, for
        // example from a late network callback.
        transaction.commitAllowingStateLoss();
    }

    private void hideFragments(FragmentTransaction ft) {
        if(ensurePaperFragment!=null)
            ft.hide(ensurePaperFragment);
        if(prepareWorkFragment!=null)
            ft.hide(prepareWorkFragment);
        if(workProgressFragment!=null)
            ft.hide(workProgressFragment);
        if(mWorkSignInFragment!=null)
            ft.hide(mWorkSignInFragment);
    }

    /**
     * Resets every indicator and title to the unselected look, then highlights one list position.
     * Index 2 maps to position 0, 1 to 1, 4 to 2, and 5 or 6 to 3.
     */
    private void  resetBg(int index){
        for (int i = 0; i < tvNumberList.size(); i++) {
            tvNumberList.get(i).setBackgroundResource(R.mipmap.bg_type_circle_unselected);
        }
        for (int i = 0; i < tvTitleList.size(); i++) {
            tvTitleList.get(i).setTextSize(12);
            tvTitleList.get(i).setTextColor(getResources().getColor(R.color.c6600C0C0));
        }
        switch (index){
            case 1: //正在进行签到
                tvNumberList.get(1).setBackgroundResource(R.mipmap.bg_type_circle_selected);
                tvTitleList.get(1).setTextSize(14);
                tvTitleList.get(1).setTextColor(getResources().getColor(R.color.c00c0c0));
                break;
            case 2:
                tvNumberList.get(0).setBackgroundResource(R.mipmap.bg_type_circle_selected);
                tvTitleList.get(0).setTextSize(14);
                tvTitleList.get(0).setTextColor(getResources().getColor(R.color.c00c0c0));
                break;
            case 4:
                tvNumberList.get(2).setBackgroundResource(R.mipmap.bg_type_circle_selected);
                tvTitleList.get(2).setTextSize(14);
                tvTitleList.get(2).setTextColor(getResources().getColor(R.color.c00c0c0));
                break;
            case 5:
            case 6:
                tvNumberList.get(3).setBackgroundResource(R.mipmap.bg_type_circle_selected);
                tvTitleList.get(3).setTextSize(14);
                tvTitleList.get(3).setTextColor(getResources().getColor(R.color.c00c0c0));
                break;

            default:
                break;
        }
    }

    /**
     * Static getters let code outside this class read the current order and progress without a
     * reference to the activity.
     */
    public static String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        WorkActivity.orderId = orderId;
    }

    public static int getPoint() {
        return point;
    }

    public static void setPoint(int point) {
        WorkActivity.point = point;
    }

    /**
     * Results are passed on only to the prepare and sign-in fragments, and only if they were
     * created. The other two fragments are not given them.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(prepareWorkFragment!=null){
            prepareWorkFragment.onActivityResult(requestCode,resultCode,data);
        }
        if(mWorkSignInFragment!=null){
            mWorkSignInFragment.onActivityResult(requestCode,resultCode,data);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if(tvTitleList!=null){
            tvTitleList.clear();
            tvTitleList=null;
        }
        if (tvNumberList!=null){
            tvNumberList.clear();
            tvNumberList=null;
        }

    }

    /**
     * Handled on the main thread. refreshPoint refetches progress only when an order id is known,
     * and the step is then reselected through getPointSuccess. completeOrder closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void success(EventBusTag eventBusTag){
        if (!TextUtils.isEmpty(eventBusTag.KEY) && TextUtils.equals(eventBusTag.KEY,"refreshPoint") && !TextUtils.isEmpty(orderId)){
            getPresenter().getPoint(orderId);
        }
        if (!TextUtils.isEmpty(eventBusTag.KEY) && TextUtils.equals(eventBusTag.KEY,"completeOrder")  ){
            finish();
        }
    }



}
