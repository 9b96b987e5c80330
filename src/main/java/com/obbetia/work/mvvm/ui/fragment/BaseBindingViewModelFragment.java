/*
 * Fragment base that inflates a binding and joins a view model to it in createView. A view model
 * set earlier through setmViewModel, for instance by FragmentBindingAdapter, is used as given.
 * Otherwise one is created from ViewModelProvider with the class taken from the subclass's second
 * type argument. The model is then observed for lifecycle events and placed in the layout under
 * getVariableId.
 */
package com.obbetia.work.mvvm.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.obbetia.work.mvvm.viewmodel.BaseViewModel;

import java.lang.reflect.ParameterizedType;

/**
 * 类描述:使用DataBinding+ViewModel的基类
 *
 */
public abstract class BaseBindingViewModelFragment<DB extends ViewDataBinding, VM extends BaseViewModel> extends BaseMVVMFragment {

    protected DB mBinding;
    protected VM mViewModel;

    protected abstract int getVariableId();

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, getContentView(), container, false);
        if (mViewModel == null) {
            // Runs only when no model was injected, so setmViewModel must be called before the
            // view is created to take effect.
            mViewModel = new ViewModelProvider(this).get(getViewModelClass());
        }
        mBinding.setLifecycleOwner(this);
        // 将生命周期关联
        getLifecycle().addObserver(mViewModel);
        // 跟布局关联
        mBinding.setVariable(getVariableId(), mViewModel);
        return mBinding.getRoot();
    }

    @Override
    protected void onNetReload() {
    }

    // 从子类的泛型参数中取出ViewModel的类型
    private Class<VM> getViewModelClass() {
        Class cls = this.getClass();
        while (cls != null && cls.getSuperclass() != null) {
            Class superclass = cls.getSuperclass();
            if ("BaseBindingViewModelFragment".equals(superclass.getSimpleName())) {
                // For example, HomeFragment extends
                // BaseBindingViewModelFragment<FragmentHomeBinding, HomeViewModel> yields
                // HomeViewModel. The superclass is matched by simple name only, and the method
                // returns null if none matches.
                return (Class<VM>) ((ParameterizedType) cls.getGenericSuperclass()).getActualTypeArguments()[1];
            }
            cls = superclass;
        }
        return null;
    }


    /**
     * Stores the given model for the next createView. The cast to VM is unchecked at runtime.
     */
    public void setmViewModel(ViewModel mViewModel) {
        try {
            this.mViewModel = (VM) mViewModel;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

	
    @Override
    protected void executeOnceAfterCreateView() {
    }
}
