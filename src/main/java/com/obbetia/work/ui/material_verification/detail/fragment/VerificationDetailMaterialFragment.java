/*
 * Fragment that shows the material list in a vertical list that does not scroll on its own. It
 * uses the detail view model through its base class and adds its own fragment view model for the
 * list. initViews creates that view model, ties it to the lifecycle and binding, and then builds
 * the material adapter for the view model to feed. setShowVerifyTypeLayout must be called before
 * initViews, because the flag is copied into the adapter there, and setInputBeans forwards data
 * only once the view model exists.
 */
package com.obbetia.work.ui.material_verification.detail.fragment;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.work.R;
import com.obbetia.work.databinding.FragmentVerificationDetailMaterialListBinding;
import com.obbetia.work.mvvm.ui.fragment.BaseBindingViewModelFragment;
import com.obbetia.work.ui.material_verification.bean.VerificationMaterialListBean;
import com.obbetia.work.ui.material_verification.detail.VerificationDetailViewModel;
import com.obbetia.work.ui.material_verification.detail.adapter.material.VerificationDetailMaterialAdapter;

import java.util.List;

public class VerificationDetailMaterialFragment extends BaseBindingViewModelFragment<FragmentVerificationDetailMaterialListBinding, VerificationDetailViewModel> {

    /**
     * Read only when initViews constructs the adapter; changes made after that are not passed on.
     */
    private boolean showVerifyTypeLayout;

    /**
     * Null until initViews runs.
     */
    private VerificationDetailMaterialFragmentViewModel fragmentViewModel;

    @Override
    protected int getVariableId() {
        return 19;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_verification_detail_material_list;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Scoped to this fragment rather than the activity, so other fragments do not share it.
        fragmentViewModel = new ViewModelProvider(this)
                .get(VerificationDetailMaterialFragmentViewModel.class);
        // Registered as a lifecycle observer so the view model receives this fragment's lifecycle
        // events.
        getLifecycle().addObserver(fragmentViewModel);
        mBinding.setVariable(17, fragmentViewModel);
        // Scrolling is disabled so the list does not scroll by itself and leaves scrolling to its
        // container.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(),
                RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mBinding.rvVerificationDetailMaterial.setLayoutManager(manager);
        VerificationDetailMaterialAdapter adapter =
                new VerificationDetailMaterialAdapter(
                        R.layout.item_verification_detail_material,
                        16, showVerifyTypeLayout);
        // With the fragment as owner, the adapter receives list updates only while the fragment is
        // at least started.
        fragmentViewModel.initMaterialAdapter(this, adapter);
    }

    public void setShowVerifyTypeLayout(boolean showVerifyTypeLayout) {
        this.showVerifyTypeLayout = showVerifyTypeLayout;
    }

    /**
     * Calls made before initViews are dropped, not queued.
     */
    public void setInputBeans(List<VerificationMaterialListBean> inputBeans) {
        if (fragmentViewModel != null) {
            fragmentViewModel.setInputBeans(inputBeans);
        }
    }

}
