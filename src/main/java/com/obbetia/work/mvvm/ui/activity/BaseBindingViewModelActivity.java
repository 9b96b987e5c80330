/*
 * Activity base that binds its layout and creates the view model in initMVVM. It finds the view
 * model class from the second type argument of the subclass, gets the instance from
 * ViewModelProvider, and registers it as a lifecycle observer. It then places it in the layout
 * under the variable id from getVariableId.
 */
package com.obbetia.work.mvvm.ui.activity;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.obbetia.work.mvvm.viewmodel.BaseViewModel;

import java.lang.reflect.ParameterizedType;

/**
 * 类描述:使用DataBinding+ViewModel的基类
 *
 */
public abstract class BaseBindingViewModelActivity<VDB extends ViewDataBinding, VM extends BaseViewModel> extends BaseMVVMActivity {

    protected VDB mBinding;
    protected VM mViewModel;

    /**
     * The generated binding id of the layout variable that receives mViewModel.
     */
    protected abstract int getVariableId();

    @Override
    protected void initMVVM() {
        // 把contentView跟DataBinding绑定
        mBinding = DataBindingUtil.setContentView(this, getContentView());
        mBinding.setLifecycleOwner(this);
        // The class comes from the generic signature, so a subclass must name a concrete view
        // model type when it extends this class.
        mViewModel = new ViewModelProvider(this).get(getViewModelClass());
        // 将生命周期关联
        getLifecycle().addObserver(mViewModel);
        // 跟布局关联
        mBinding.setVariable(getVariableId(), mViewModel);
    }

    // 从子类的泛型参数中取出ViewModel的类型
    private Class<VM> getViewModelClass() {
        // For example, with MainActivity extends BaseBindingViewModelActivity<ActivityMainBinding,
        // MainViewModel>, the first pass finds that MainActivity's superclass has the matching
        // simple name and returns MainViewModel, index 1 of its type arguments. The match is on
        // the simple name only.
        Class cls = this.getClass();
        while (cls != null && cls.getSuperclass() != null) {
            Class superclass = cls.getSuperclass();
            if ("BaseBindingViewModelActivity".equals(superclass.getSimpleName())) {
                return (Class<VM>) ((ParameterizedType) cls.getGenericSuperclass()).getActualTypeArguments()[1];
            }
            cls = superclass;
        }
        // Reached when no ancestor has that simple name.
        return null;
    }


}
