/*
 * Base list page for one verification status: a vertical RecyclerView inside a pull-to-refresh
 * layout, with its data and flags held by the ViewModel. Subclasses pick the status and adapter
 * and then start loading. This class turns a pull-down into a reload and reacts to two EventBus
 * tags, one that recomputes the upload-button flag and one that reloads the list.
 */
package com.obbetia.work.ui.material_verification.list.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obbetia.work.R;
import com.obbetia.work.databinding.FragmentMaterialVerificationListBinding;
import com.obbetia.work.mvvm.ui.fragment.BaseBindingViewModelFragment;
import com.obbetia.work.utils.EventBusTag;

public class MaterialVerificationListFragment extends BaseBindingViewModelFragment<FragmentMaterialVerificationListBinding, MaterialVerificationListFragmentViewModel>{
    /**
     * Posted by the ViewModel after a non-empty list loads; any list fragment that receives it
     * recomputes its upload-button flag, not just the one that loaded.
     */
    public static final String EVENT_MATERIAL_VERIFICATION_LIST_BUTTON_REFRESH = "EVENT.MATERIAL.VERIFICATION.LIST.BUTTON.REFRESH";
    /**
     * Tag that makes a receiving list fragment fetch its list again.
     */
    public static final String EVENT_MATERIAL_VERIFICATION_LIST_REFRESH = "EVENT.MATERIAL.VERIFICATION.LIST.REFRESH";

    @Override
    protected int getContentView() {
        return R.layout.fragment_material_verification_list;
    }

    @Override
    protected int getVariableId() {
        return 7;
    }

    @Override
    protected void initViews() {
        super.initViews();


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mBinding.rvMaterialVerificationFragmentList.setLayoutManager(linearLayoutManager);

        // Only pull-down refresh is enabled; the request takes no page argument, so onLoadMore
        // stays empty.
        mBinding.refreshMaterialVerificationFragmentList.setEnableLoadMore(false);
        mBinding.refreshMaterialVerificationFragmentList.setEnableRefresh(true);
        mBinding.refreshMaterialVerificationFragmentList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The spinner is closed at once rather than when the response arrives; the reload
                // updates the LiveData later.
                mBinding.refreshMaterialVerificationFragmentList.finishRefresh();
                mViewModel.requestListDatas();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
    }

    @Override
    public void OnEventMainThread(Object bean) {
        super.OnEventMainThread(bean);

        if(bean instanceof EventBusTag){
            EventBusTag eventBusTag = (EventBusTag) bean;
            if(EVENT_MATERIAL_VERIFICATION_LIST_BUTTON_REFRESH.equals(eventBusTag.KEY)){
                mViewModel.updateUploadBtnShow();
            }else if(EVENT_MATERIAL_VERIFICATION_LIST_REFRESH.equals(eventBusTag.KEY)){
                mViewModel.requestListDatas();
            }
        }
    }
}
