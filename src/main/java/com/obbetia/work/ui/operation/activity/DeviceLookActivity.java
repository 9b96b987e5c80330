/*
 * Shows a read-only list of devices or reserve materials passed in by Intent, with an optional
 * commit row that forwards the same list to DeviceInputActivity for editing. initView reads the
 * type and isModify extras, sets the titles and the adapter, and then calls getData to fill the
 * adapter from the deviceList extra. onViewClicked, wired by the view binder, handles the back and
 * commit clicks.
 */
package com.obbetia.work.ui.operation.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.ui.main.presenter.MainPresenter;
import com.obbetia.work.ui.operation.adapter.DeviceLookAdapter;
import com.obbetia.work.ui.operation.bean.DeviceInputBean;
import com.obbetia.work.utils.JumperUtils;

import java.util.ArrayList;

public class DeviceLookActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI  {

    /**
     * DeviceLookActivity$$ViewBinder writes these fields directly, so they must stay
     * package-visible.
     */
    TextView tvTitle;
    TextView tv_title_detail;
    RecyclerView rv_add_device;
    TextView tv_commit;
    LinearLayout ll_commit;

    private DeviceLookAdapter mAdapter;
    /**
     * Starts empty so the commit check still works when the Intent carries no list.
     */
    private ArrayList<DeviceInputBean> mList = new ArrayList<>();
    private int type;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_device_look;
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        // A type of 1 selects the reserve-material texts. Any other value, including the default 0
        // for a missing extra, selects the device texts.
        type=getIntent().getIntExtra("type",0);
        tvTitle.setText(type==1?"查看储备物料":"查看设备");
        tv_title_detail.setText(type==1?"录入更换后的储备物料":"录入更换后的设备");
        tv_commit.setSelected(true);
        mAdapter=new DeviceLookAdapter(this);
        rv_add_device.setAdapter(mAdapter);
        int isModify = getIntent().getIntExtra("isModify", 0);
        // The commit row is shown only when isModify is 0 or absent. Any other value hides it.
        ll_commit.setVisibility(isModify==0?View.VISIBLE:View.GONE);
        getData();
    }

    private void getData() {
        ArrayList<DeviceInputBean> list = getIntent().getParcelableArrayListExtra("deviceList");
        // A null or empty extra leaves mList as the empty list and the adapter untouched.
        if(list!=null && list.size()>0){
            mList=list;
            mAdapter.refresh(list);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.tv_back:
                finish();
                break;
            case R.id.ll_commit:
                // With nothing in the list the click does nothing. Otherwise the list and type are
                // handed on and this screen finishes, so pressing back from the next screen does
                // not return here.
                if(mList!=null && mList.size()>0){
                    Bundle bundle=new Bundle();
                    bundle.putParcelableArrayList("deviceList",mList);
                    bundle.putInt("type",type);
                    JumperUtils.JumpToNoFastClick(this,DeviceInputActivity.class,bundle);
                    finish();
                }
                break;
        }

    }

}
