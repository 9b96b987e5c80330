/*
 * Shows a material verification order whose title, sections and buttons depend on its status code.
 * startActivity puts the ids, status and edit flag into the Intent. initView reads them into
 * VerificationDetailViewModel, attaches adapters for default images, settled images and logistics,
 * and builds a two-page pager of online and return fragments before initData loads the order. The
 * loaded order fills those fragments and may switch tabs. Submitting goes to the confirm screen
 * when return material exists, or otherwise straight to the view model. EventBus tags refresh the
 * submit button or close the screen.
 */
package com.obbetia.work.ui.material_verification.detail;

import static com.obbetia.work.ui.material_verification.constants.MaterialVerificationStatus.TYPE_ACTIVITY_VERIFICATION_COMPLETE;
import static com.obbetia.work.ui.material_verification.constants.MaterialVerificationStatus.TYPE_ACTIVITY_VERIFICATION_ONGOING;
import static com.obbetia.work.ui.material_verification.constants.MaterialVerificationStatus.TYPE_ACTIVITY_VERIFICATION_REQUEST;
import static com.obbetia.work.ui.material_verification.constants.MaterialVerificationStatus.TYPE_ACTIVITY_VERIFICATION_SEND;
import static com.obbetia.work.ui.material_verification.constants.MaterialVerificationStatus.TYPE_ACTIVITY_VERIFICATION_VERIFY;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.obbetia.work.R;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.databinding.ActivityVerificationDetailBinding;
import com.obbetia.work.mvvm.ui.activity.BaseBindingViewModelActivity;
import com.obbetia.work.ui.material_verification.bean.VerificationSettledMaterialListBean;
import com.obbetia.work.ui.material_verification.confirm.VerificationConfirmActivity;
import com.obbetia.work.ui.material_verification.detail.adapter.image.VerificationDetailImageAdapter;
import com.obbetia.work.ui.material_verification.detail.adapter.logitics.VerificationDetailLogisticsAdapter;
import com.obbetia.work.ui.material_verification.detail.adapter.settled_image.VerificationDetailSettledImageAdapter;
import com.obbetia.work.ui.material_verification.detail.vm_adapter.VerificationDetailViewPagerAdapter;
import com.obbetia.work.ui.material_verification.dialog.MaterialVerificationLogisticsDialog;
import com.obbetia.work.utils.EventBusTag;

import java.util.ArrayList;
import java.util.List;

public class VerificationDetailActivity extends BaseBindingViewModelActivity<ActivityVerificationDetailBinding, VerificationDetailViewModel> {
    public static final String EVENT_VERIFICATION_DETAIL_BUTTON_REFRESH = "EVENT.VERIFICATION.DETAIL.BUTTON.REFRESH";
    public static final String EVENT_VERIFICATION_DETAIL_CLOSE = "EVENT.VERIFICATION.DETAIL.CLOSE";

    /**
     * The extra keys must match those read in initArguments.
     */
    public static void startActivity(int mvId, int mvoId, int type, boolean isRequestAlter, Context context) {
        Intent intent = new Intent(context, VerificationDetailActivity.class);
        intent.putExtra("mvId", mvId);
        intent.putExtra("mvoId", mvoId);
        intent.putExtra("ActivityType", type);
        intent.putExtra("isRequestAlter", isRequestAlter);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_verification_detail;
    }

    @Override
    protected int getVariableId() {
        return 19;
    }

    private MaterialVerificationLogisticsDialog logisticsDialog;

    @Override
    protected void initView() {
        super.initView();
        // Must run first, because the title and section choices below read activityType and
        // isRequestAlter.
        initArguments();
        mViewModel.initActivityType(activityType);
        // Any status other than request gets the detail title. In request status, isRequestAlter
        // picks the edit title over the apply title.
        if (activityType != TYPE_ACTIVITY_VERIFICATION_REQUEST) {
            mBinding.layoutVerificationDetailTitle.initTitle("核销详情");
        } else if (isRequestAlter) {
            mBinding.layoutVerificationDetailTitle.initTitle("核销申请修改");
        } else {
            mBinding.layoutVerificationDetailTitle.initTitle("申请核销");
        }

        mBinding.layoutVerificationDetailTitle.initBackButton(v -> finish());
        // 设置图片RecycleView布局
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                //禁止RecycleView在Nest父布局中滑动
                return false;
            }
        };
        mBinding.rvVerificationDetailDefaultPics.setLayoutManager(layoutManager);
        //设置图片RecycleView适配器
        VerificationDetailImageAdapter imageAdapter = new VerificationDetailImageAdapter(R.layout.item_verification_detail_image, 14, this);
        // The view model owns the adapters and fills them when data loads.
        mViewModel.initDefaultImageAdapter(imageAdapter);

        // 选择框列表处理（待发货及以上状态才显示）
        if (activityType == TYPE_ACTIVITY_VERIFICATION_SEND || activityType == TYPE_ACTIVITY_VERIFICATION_ONGOING || activityType == TYPE_ACTIVITY_VERIFICATION_COMPLETE) {
            mBinding.layoutVerificationDetailTypeAndWay.setVisibility(View.VISIBLE);
        } else {
            mBinding.layoutVerificationDetailTypeAndWay.setVisibility(View.GONE);
        }

        // 设置核销商品图片RecycleView布局
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                //禁止RecycleView在Nest父布局中滑动
                return false;
            }
        };
        mBinding.rvVerificationDetailSettledPics.setLayoutManager(layoutManager1);
        //设置核销商品图片RecycleView适配器
        VerificationDetailSettledImageAdapter imageAdapter1 = new VerificationDetailSettledImageAdapter(R.layout.item_verification_detail_settled_image, 18, this);
        mViewModel.initSettledImageAdapter(imageAdapter1);

        // 核销物料更改
        if (activityType != TYPE_ACTIVITY_VERIFICATION_VERIFY) {
            mBinding.tvVerificationDetailMaterial.setText(getString(R.string.string_verification_detail_material));
        } else {
            mBinding.tvVerificationDetailMaterial.setText(getString(R.string.string_verification_detail_material_verify));
        }

        // 设置物流信息RecycleView布局
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                //禁止RecycleView在Nest父布局中滑动
                return false;
            }
        };
        mBinding.rvVerificationDetailLogisticsInfo.setLayoutManager(layoutManager2);
        //设置物流信息RecycleView适配器
        VerificationDetailLogisticsAdapter logisticsAdapter = new VerificationDetailLogisticsAdapter(R.layout.item_verification_detail_logistics_list, 15);
        mViewModel.initLogisticsAdapter(logisticsAdapter);

        // Order matters: page 0 is online and page 1 is return. The observer below switches to
        // item 1 to show returns.
        List<String> stringList = new ArrayList<>();
        List<Fragment> fragmentList = new ArrayList<>();
        stringList.add(BaseApplication.getInstance().getString(R.string.string_verification_detail_switch_verification_online));
        fragmentList.add(mViewModel.replaceMaterialOnlineFragment);
        stringList.add(BaseApplication.getInstance().getString(R.string.string_verification_detail_switch_verification_retrun));
        fragmentList.add(mViewModel.replaceMaterialReturnFragment);

        // Copies the lists into arrays of the same length and order for the pager adapter.
        String[] mTitles = new String[stringList.size()];
        //定义fragment数组
        Fragment[] mFragments = new Fragment[fragmentList.size()];
        for (int i = 0; i < mTitles.length; i++) {
            mTitles[i] = stringList.get(i);
        }
        for (int i = 0; i < mFragments.length; i++) {
            mFragments[i] = fragmentList.get(i);
        }
        //初始化viewpager和标签
        initViewPager(mTitles, mFragments);

        //完成核销更改跳转至线上核销和退货核销界面
        mViewModel.getWorkOrderData().observe(this, verificationDetailBean -> {
            if (verificationDetailBean.getReplaceMaterialList() != null) {
                // Worked cases: modes [1, 2] have size 2, so onlineNum stays 0 and the online tab
                // stays. For [2], returnNum is 1, then onlineNum becomes 1 and the return tab
                // opens. For [1], returnNum is 0, so there is no switch. Modes other than 1 and 2
                // feed no fragment, and a null list skips the whole block.
                int onlineNum = 0, returnNum = 0;
                for (VerificationSettledMaterialListBean bean : verificationDetailBean.getReplaceMaterialList()) {
                    if (bean.getVerificationMode() == 1) {
                        mViewModel.replaceMaterialOnlineFragment.setInputBeans(bean.getMaterialList());
                    }
                    if (bean.getVerificationMode() == 2) {
                        mViewModel.replaceMaterialReturnFragment.setInputBeans(bean.getMaterialList());
                        returnNum = 1;
                    }
                }
                //同时存在退货核销和线上核销时不切换，否则有退货核销时跳转至退货核销
                if (verificationDetailBean.getReplaceMaterialList().size() != 2) {
                    onlineNum = returnNum;
                }
                if (onlineNum == 1) {
                    mBinding.vpVerificationDetailMaterial.setCurrentItem(1);
                }
            }


        });

        // 按钮栏
        if (activityType == TYPE_ACTIVITY_VERIFICATION_REQUEST) {
            mBinding.layoutVerificationDetailVerificationTip.setVisibility(View.VISIBLE);
        } else {
            mBinding.layoutVerificationDetailVerificationTip.setVisibility(View.GONE);
        }

        mBinding.ivVerificationDetailLogisticsCodeCopy.setOnClickListener(v -> mViewModel.copyLogisticsCode(this));
        // Created once and reused. Each tap on "more" shows the logistics info the view model
        // currently holds.
        logisticsDialog = new MaterialVerificationLogisticsDialog(this);
        mBinding.layoutVerificationDetailLogisticsMore.setOnClickListener(v -> {
            if (logisticsDialog != null) {
                logisticsDialog.showLogisticsDialog(mViewModel.getLogisticsInfo());
            }
        });
        // Visible only in request status, so the click handler below runs only for requests.
        mBinding.ivVerificationDetailSubmit.setVisibility(activityType == TYPE_ACTIVITY_VERIFICATION_REQUEST ? View.VISIBLE : View.GONE);
        mBinding.ivVerificationDetailSubmit.setOnClickListener(v -> {
            if (mViewModel.hasReturnMaterial()) {
                // The confirm screen gets mvId and the currently loaded order. A successful
                // confirm posts the close key that OnEventMainThread handles here.
                VerificationConfirmActivity.startActivity(mvId, mViewModel.getWorkOrderData().getValue(), this);
            } else {
                mViewModel.requestMaterialVerification();
            }
        });
        // Runs last, so the observer and adapters are in place before the first data arrives.
        mViewModel.initData();
    }

    @Override
    public void OnEventMainThread(Object value) {
        super.OnEventMainThread(value);
        if (value instanceof EventBusTag) {
            EventBusTag tag = (EventBusTag) value;
            if (EVENT_VERIFICATION_DETAIL_BUTTON_REFRESH.equals(tag.KEY)) {
                mViewModel.refreshSubmitButton();
            } else if (EVENT_VERIFICATION_DETAIL_CLOSE.equals(tag.KEY)) {
                finish();
            }
        }
    }

    private int mvId;
    /**
     * Overwritten by initArguments, which falls back to 0 when the extra is missing. Status 0
     * matches no constant, so it gets the detail title and hides the tip, the submit button and
     * the type section.
     */
    private int activityType = TYPE_ACTIVITY_VERIFICATION_REQUEST;
    private boolean isRequestAlter = false;

    private void initArguments() {
        activityType = getIntent().getIntExtra("ActivityType", 0);
        isRequestAlter = getIntent().getBooleanExtra("isRequestAlter", false);
        mvId = getIntent().getIntExtra("mvId", 0);
        mViewModel.initMvId(mvId);
        int mvoId = getIntent().getIntExtra("mvoId", 0);
        mViewModel.initMvoId(mvoId);
        mViewModel.initType(activityType);
    }

    private boolean isFirstTime = true;

    /**
     * Wires the adapter and tabs only on the first call; later calls are ignored even with
     * different arrays.
     */
    public void initViewPager(String[] stringList, Fragment[] fragmentList) {
        if (isFirstTime) {
            //新建适配器
            VerificationDetailViewPagerAdapter mAdapter = new VerificationDetailViewPagerAdapter(getSupportFragmentManager(), stringList, fragmentList);

            ViewPager mViewPager = mBinding.vpVerificationDetailMaterial;
            XTabLayout mTabLayout = mBinding.layoutVerificationDetailMaterialTab;
            //给ViewPager设置适配器
            mViewPager.setOffscreenPageLimit(0);
            mViewPager.setAdapter(mAdapter);
            mViewPager.setCurrentItem(0);
            //将TabLayout和ViewPager关联起来。
            mTabLayout.setupWithViewPager(mViewPager);
            //设置可以滑动
            mTabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
            mTabLayout.setTabGravity(XTabLayout.GRAVITY_CENTER);

            isFirstTime = false;
        }
    }
}
