/*
 * Screen for searching and picking devops materials, with DevopsMaterialsSelectViewModel doing the
 * work. initView forwards every change of the search box to the view model and starts a search
 * from the keyboard's search or send action, the Enter key or the search button. Refresh and
 * load-more, the two selection dialogs and commit are also handed to the view model. The list
 * adapter is created here and given to it.
 */
package com.obbetia.work.ui.operation.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import com.obbetia.work.R;
import com.obbetia.work.databinding.ActivityDevopsMaterialsSelectBinding;
import com.obbetia.work.mvvm.ui.activity.BaseBindingViewModelActivity;
import com.obbetia.work.ui.operation.adapter.DevopsMaterialsAdapter;
import com.obbetia.work.ui.operation.viewmodel.DevopsMaterialsSelectViewModel;

public class DevopsMaterialsSelectActivity extends BaseBindingViewModelActivity<ActivityDevopsMaterialsSelectBinding, DevopsMaterialsSelectViewModel> {

    @Override
    protected int getContentView() {
        return R.layout.activity_devops_materials_select;
    }

    @Override
    protected int getVariableId() {
        return 5;
    }

    @Override
    protected void initView() {
        super.initView();

        mBinding.tvCommit.setSelected(true);
        mBinding.llTitleBar.initTitle("选择运维物料");
        mBinding.llTitleBar.initBackButton(view -> finish());
        // 输入框
        mBinding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // All text is forwarded, including empty text, so clearing the field also resets
                // the search term held by the view model.
                if (s != null) {
                    mViewModel.updateSearchInput(s.toString());
                }
            }
        });
        // 软键盘搜索执行
        mBinding.etInput.setOnEditorActionListener((v, actionId, event) -> {
            // Search, send and Enter all run the same search; any other action returns false so
            // the system handles it as usual.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_SEND
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // A key runs the search on its down event only.
                if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                    // Key-up events are consumed without a second search, so one Enter press
                    // searches once.
                    return true;
                }

                // 切换软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // toggleSoftInput hides the keyboard when it is shown and shows it when hidden.
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

                mViewModel.toSearch();
                return true;
            }
            return false;
        });
        // 搜索
        mBinding.tvSearch.setOnClickListener(view -> mViewModel.toSearch());
        // 刷新
        mBinding.smartRefresh.setOnRefreshLoadMoreListener(mViewModel.getRefreshLoadMoreListener(mBinding.smartRefresh));
        // 选择后清空输入
        mBinding.tvType.setOnClickListener(view -> mViewModel.showSelectDialog(this, () -> {
            // After a pick in this dialog the search box is cleared. The empty text is
            // forwarded, so the view model's search term is cleared too.
            mBinding.etInput.setText("");
        }));
        // 选择类型
        mBinding.tvSelect.setOnClickListener(view -> mViewModel.showSelectTypeDialog(this));
        // The icon opens the same type dialog as tvSelect.
        mBinding.ivSelect.setOnClickListener(view -> mViewModel.showSelectTypeDialog(this));
        // 提交选择
        mBinding.tvCommit.setOnClickListener(view -> mViewModel.toCommit(this));

        // The adapter is only handed to the view model here; this method does not set it on any
        // list view.
        DevopsMaterialsAdapter adapter = new DevopsMaterialsAdapter(1, R.layout.activity_devops_materials_item, 5);
        mViewModel.setAdapter(adapter);
    }
}
