/*
 * Lets the user type a new SN code or re-edit an existing one, then returns it to the caller. The
 * code comes back as the "content" result extra, with RESULT_OK. initView reads the incoming
 * "content" extra to fill the field and pick the title. onclick is attached to the commit button
 * by the view binder; it checks the trimmed text before setting the result and finishing.
 */
package com.obbetia.work.ui.work.activity;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obbetia.view.utils.EmojiFilter;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.ui.main.presenter.MainPresenter;

/**
 * @Description 输入或重新编辑SN码
 */
public class UpdateSNActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {
    CommonTitleLayout common_title_bar;
    TextView tv_commit;
    EditText etContent;//SN码内容
    private String content;

    public void onclick(View view) {
        if (view.getId() == R.id.tv_commit) {
            // A second guard on top of the binder's debounce: when isFastClick reports a fast tap,
            // the click is dropped.
            if (WorkToastUtils.isFastClick()) {
                return;
            }
            String contentTxt = etContent.getText().toString().trim();

            if (TextUtils.isEmpty(contentTxt)) {
                WorkToastUtils.showShort("请输入SN码");
                return;
            }

            // The trimmed text must be 1 to 50 characters long. Example: a 51-character code shows
            // the error toast, and the screen stays open with no result set.
            if (contentTxt.length() > 50) {
                WorkToastUtils.showShort("SN数据错误，请重新输入");
                return;
            }

            // Leaving through the back button sets no result, so the caller gets Android's default
            // RESULT_CANCELED.
            Intent intent = new Intent();
            intent.putExtra("content", contentTxt);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        content = getIntent().getStringExtra("content");
        common_title_bar.initBackButton(view -> finish());
        if (!TextUtils.isEmpty(content)) {
            common_title_bar.initTitle("重新编辑SN码");
            etContent.setText(content);
            // Puts the cursor after the prefilled code so that typing continues at the end.
            etContent.setSelection(content.length());
        } else {
            common_title_bar.initTitle("输入SN码");
        }
        tv_commit.setSelected(true);
        // setFilters replaces the field's whole filter array, so EmojiFilter becomes its only
        // input filter.
        etContent.setFilters(new InputFilter[]{new EmojiFilter()});
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_update_sn;
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }
}
