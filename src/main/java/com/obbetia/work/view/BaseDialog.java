/*
 * A reusable dialog whose public show methods each load a different layout into the same Dialog,
 * wire its views to the caller's callbacks, set the window's size and gravity, and show it. The
 * update flow runs across three steps: showUpdate binds the progress views, the update button
 * starts installApk, and the download callbacks write percentages into those views before the APK
 * is installed. The fields dialogWindow, type, progress, mAdapter and policyClick are shared state
 * that each show method overwrites, so one instance displays one layout at a time.
 */
package com.obbetia.work.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.maning.updatelibrary.InstallUtils;
import com.obbetia.base.permission.CheckPermissionUtils;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.base.utils.LogUtils;
import com.obbetia.work.R;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.bean.SelectZAWTypeBean;
import com.obbetia.work.ui.my.adapter.ChangeOrderScreenAdapter;
import com.obbetia.work.ui.my.bean.ChangeOrderInfoScreenBean;
import com.obbetia.work.ui.order.adapter.SelectDialogTypeAdapter;
import com.obbetia.work.ui.order.bean.MessageBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class BaseDialog extends Dialog {

    /**
     * Reassigned from getWindow() by every positioning method before its attributes are changed.
     */
    private Window dialogWindow;
    /**
     * Set by showLoginPolicy and read by its span and button handlers, each of which null-checks
     * it first.
     */
    PolicyClick policyClick;

    private Context mcontext;
    /**
     * Kept in a field so the item-click lambda in showAddZAWtype can refresh the same adapter it
     * was passed to.
     */
    private SelectDialogTypeAdapter mAdapter;
    private TextView tvOrderTime;
    private TextView tvOrderNumber;
    private TextView tvServiceTitle;
    private TextView tvTitle;
    /**
     * tvProgress and progressBar are bound only in showUpdate, and installApk's onLoading writes
     * to them, so showUpdate must run before any download starts.
     */
    private TextView tvProgress;
    private ProgressBar progressBar;
    private int progress;
    /**
     * The 1-based position of the chosen item in showAddZAWtype, which its confirm button reports;
     * each call resets it to 1.
     */
    private int type;

    /**
     * The context is used for resources and permission checks, and it is cast to Activity on the
     * update path, so that path needs an Activity.
     */
    public BaseDialog(Context context) {
        super(context, R.style.dialog);
        this.mcontext = context;
    }

    /**
     * 居中显示
     */
    public void showCenter() {
        // Fills the whole screen (MATCH_PARENT in both directions) and centers the content.
        // Touching outside is ignored, but back still cancels.
        dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.MATCH_PARENT; // 高度
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(false);
        setCancelable(true);
    }

    /**
     * 居中显示
     */
    public void showCenterWithoutMatchParent() {
        // Same as showCenter, except the width and height keep whatever the dialog style gives
        // them.
        dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(false);
        setCancelable(true);
    }

    /**
     * Downloads the APK at url through InstallUtils and reports progress to the views bound in
     * showUpdate.
     */
    private void installApk(String url) {
        InstallUtils.with(mcontext)
                .setApkUrl(url)
                .setCallBack(new InstallUtils.DownloadCallBack() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onComplete(String path) {
                        // The dialog is dismissed before the install checks run, so a denied
                        // permission leaves nothing on screen.
                        dismiss();
                        // When installing packages is not allowed, only the settings page is
                        // opened and the downloaded file is not installed in this pass.
                        if(!CheckPermissionUtils.CheckInstallApk(mcontext))
                        {
                            CheckPermissionUtils.OpenInstall((Activity) mcontext);
                        }else
                        {
                            InstallUtils.checkInstallPermission((Activity) mcontext, new InstallUtils.InstallPermissionCallBack() {
                                @Override
                                public void onGranted() {
                                    // Installs from the path the download reported. The outcome is
                                    // shown only as a toast.
                                    InstallUtils.installAPK((Activity) mcontext, path, new InstallUtils.InstallCallBack() {
                                        @Override
                                        public void onSuccess() {
                                            WorkToastUtils.showShort("正在安装程序");
                                        }

                                        @Override
                                        public void onFail(Exception e) {
                                            WorkToastUtils.showShort("安装失败");
                                        }
                                    });
                                }

                                @Override
                                public void onDenied() {

                                }
                            });
                        }
                    }

                    @Override
                    public void onLoading(long total, long current) {

                        // Computes the percentage in float. For example, current 512 of total 2048
                        // gives 25.0, which the next line truncates to 25 and shows as "25%".
                        float progress = ((float) current) / ((float) total) * 100f;
                        LogUtils.e("111", total + "---" + current + "---" + progress);
                        BaseDialog.this.progress = (int) progress;
                        tvProgress.setText(BaseDialog.this.progress + "%");
                        progressBar.setProgress(BaseDialog.this.progress);
                    }

                    @Override
                    public void onFail(Exception e) {
                        // A failed download shows a toast and closes the dialog, so the caller has
                        // to call showUpdate again to retry.
                        WorkToastUtils.showShort("错误");
                        dismiss();
                    }

                    @Override
                    public void cancle() {
                        WorkToastUtils.showShort("取消");
                    }
                })
                .startDownload();
    }

    /**
     * Shows the update prompt. When isforce is 1 the close icon is hidden, and because back is
     * also disabled, updating becomes the only way forward. The close icon only runs cancelOnClik,
     * so the dialog closes only if that listener dismisses it.
     */
    public void showUpdate(final String url, int isforce, String version_name, String content, View.OnClickListener cancelOnClik) {
        setContentView(R.layout.dialog_show_update_apk);
        ImageView iv_close = findViewById(R.id.iv_close);
        iv_close.setOnClickListener(cancelOnClik);
        LinearLayout ll_text = findViewById(R.id.ll_text);
        LinearLayout ll_progress = findViewById(R.id.ll_progress);
        TextView tv_title = findViewById(R.id.tv_title);
        TextView tvToNext = findViewById(R.id.tv_to_next);
        TextView tvUpdate = findViewById(R.id.tv_update);
        tvProgress = findViewById(R.id.tv_progress);
        progressBar = findViewById(R.id.progressSelf);

        tvToNext.setText("版本名称：" + version_name + "\n\n版本新特性：" + content);
        setCancelable(false);

        if(isforce==1){
            iv_close.setVisibility(View.GONE);
        }else{
            iv_close.setVisibility(View.VISIBLE);
        }
        tvUpdate.setOnClickListener(v -> {
            // Install permission is checked before downloading, so nothing is fetched until
            // installing is allowed.
            if(!CheckPermissionUtils.CheckInstallApk(mcontext))
            {
                CheckPermissionUtils.OpenInstall((Activity) mcontext);
            }else {
                // Swaps the description panel for the progress panel before the download begins.
                ll_text.setVisibility(View.GONE);
                ll_progress.setVisibility(View.VISIBLE);
                tv_title.setText("更新下载中");
                installApk(url);
            }
        });

        show();
    }

    /**
     * show() comes first, then the window is sized and moved to the bottom.
     */
    private void showLocation() {
        show();
        showBottom();
    }

    /**
     * Spans the full display width, pins the dialog to the top, and lets an outside touch cancel
     * it.
     */
    private void showTop() {
        dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth();
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.TOP);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    /**
     * 底部对话框
     */
    public void showBottom() {
        // Like showTop but pinned to the bottom. Callers invoke it after show(), so it overrides
        // any earlier centering. Because getAttributes returns the current params, a height set
        // earlier by showCenter is kept.
        dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth();
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    /**
     * Shows the policy prompt with two tappable ranges in the text, and stores the callback for
     * the handlers below.
     */
    public void showLoginPolicy(PolicyClick policyClick) {
        this.policyClick = policyClick;
        showCenter();
        setContentView(R.layout.dialog_show_login_policy);
        TextView tvContent = findViewById(R.id.tv_address);
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        String address = mcontext.getResources().getString(R.string.login_policy_dialog);
        spannableString.append(address);
        ClickableSpan clickableSpan0 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                if (BaseDialog.this.policyClick != null) {
                    // Passes the fixed codes 11 and 7 to getPolicy, one per span; the receiver
                    // decides what each code opens.
                    BaseDialog.this.policyClick.getPolicy(11);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Removes the default link underline and draws the span in the app's link color.
                ds.setUnderlineText(false);
                //设置字体颜色
                ds.setColor(mcontext.getResources().getColor(R.color.c00c0c0));
            }
        };
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                if (BaseDialog.this.policyClick != null) {
                    BaseDialog.this.policyClick.getPolicy(7);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
                //设置字体颜色
                ds.setColor(mcontext.getResources().getColor(R.color.c00c0c0));
            }
        };

        // The spans use fixed character offsets, 55 to 69 and 70 to 82, with the end excluded. The
        // resource text must be at least 82 characters long or setSpan throws, and any change to
        // that text or a translation of it must move these offsets.
        spannableString.setSpan(clickableSpan0, 55, 69, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan, 70, 82, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setText(spannableString);
        // A transparent highlight stops a tapped span from flashing a background.
        tvContent.setHighlightColor(mcontext.getResources().getColor(R.color.transparent));
        //设置部分文字点击事件
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // Accept closes the dialog, stores "true" under "is_first_show_policy" in the app cache,
        // and only then calls initThird.
        findViewById(R.id.tv_ok).setOnClickListener(view -> {
            dismiss();
            BaseApplication.getACache().put("is_first_show_policy", "true");
            if (BaseDialog.this.policyClick != null) {
                BaseDialog.this.policyClick.initThird();
            }
        });
        // Decline does not dismiss; closing is left to disagree().
        findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            if (BaseDialog.this.policyClick != null) {
                BaseDialog.this.policyClick.disagree();
            }
        });
        setCanceledOnTouchOutside(false);
        show();
    }

    /**
     * Reuses the policy layout as a follow-up prompt with relabeled buttons. Both buttons run the
     * caller's listeners only, so they must dismiss the dialog themselves if needed.
     */
    public void showLoginPolicySecond(View.OnClickListener cancelOnClik, View.OnClickListener okClick) {
        showCenter();
        setContentView(R.layout.dialog_show_login_policy);
        TextView tvContent = findViewById(R.id.tv_address);
        TextView tvOk = findViewById(R.id.tv_ok);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        String content = "我们非常重视对您的个人信息的保护，承诺严格按照《星辰工作台个人信息保护政策》处理您的信息，如不同意该政策，很遗憾我们将无法提供服务。";
        tvContent.setText(content);
        tvOk.setText("再次查看");
        tvCancel.setText("退出应用");

        tvOk.setOnClickListener(okClick);
        tvCancel.setOnClickListener(cancelOnClik);
        setCanceledOnTouchOutside(false);
        show();
    }

    /**
     * Shows a single-choice list. Tapping position p marks only item p selected in the caller's
     * own list and sets type to p+1, so the third item gives 3. Confirm reports type and closes;
     * cancel just closes.
     */
    public void showAddZAWtype(String title, List<SelectZAWTypeBean> list, OnItemClik onItemClik) {
        showCenter();
        setContentView(R.layout.dialog_show_screen);
        TextView tvScreen = findViewById(R.id.tv_screen);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvLook = findViewById(R.id.tv_look);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        if (!TextUtils.isEmpty(title))
            tvScreen.setText(title);
        type = 1;
        recyclerView.setAdapter(mAdapter = new SelectDialogTypeAdapter(mcontext, (model, position) -> {
            for (int i = 0; i < list.size(); i++) {
                type = position + 1;
                list.get(i).isSelect = position == i;
            }
            mAdapter.refresh(list);
        }));
        mAdapter.refresh(list);
        tvCancel.setOnClickListener(view -> dismiss());
        tvLook.setVisibility(View.VISIBLE);
        tvLook.setOnClickListener(view -> {
            if (onItemClik != null)
                onItemClik.SelectType(type);
            dismiss();
        });
        show();
        // Moves the dialog to the bottom after show(), replacing showCenter's gravity and allowing
        // an outside touch to cancel it.
        showBottom();
    }

    /**
     * Shows the basic-info layout centered, with a close icon that dismisses it.
     */
    public void showInItView(int type) {
        showCenter();
        setContentView(R.layout.dialog_show_basic_info);
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
        });
        TextView tvTitle = findViewById(R.id.tv_title);
        show();
    }

    /**
     * Makes the two given view ids dismiss the dialog.
     */
    private void initUIViewid(int tv_1, int tv_2) {

        findViewById(tv_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(tv_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


    }

    /**
     * Fills in the title and message, then hands both buttons to the caller's listeners without
     * dismissing the dialog itself.
     */
    public void showBackDialog(String title, String info, View.OnClickListener cancelOnClik, View.OnClickListener okClick) {
        showCenter();
        setContentView(R.layout.dialog_show_back);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvInfo = findViewById(R.id.tv_info);
        tvTitle.setText(title);
        tvInfo.setText(info);
        findViewById(R.id.tv_cancel).setOnClickListener(cancelOnClik);
        findViewById(R.id.tv_ok).setOnClickListener(okClick);
        show();
    }

    public void showScreenDialog(Context mContext, int screenType, List<ChangeOrderInfoScreenBean> mList,
                                 OnScreenClick itemClick) {
        setContentView(R.layout.dialog_show_screen);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        TextView tvLook = findViewById(R.id.tv_look);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        // AtomicInteger serves as a mutable holder, because the lambdas can only capture
        // effectively final locals. It starts at screenType.
        AtomicInteger type = new AtomicInteger(screenType);
        ChangeOrderScreenAdapter adapter = new ChangeOrderScreenAdapter(mContext);
        adapter.setOnItemClickListener((model, position) -> {
            // Tapping a selected item deselects it without a callback. Tapping an unselected item
            // selects it, clears every item of a different type, refreshes the list and reports
            // the new type at once.
            model.isSelect = !model.isSelect;
            if (model.isSelect) {
                type.set(model.type);
                for (ChangeOrderInfoScreenBean bean : mList) {
                    if (bean.type != model.type) {
                        bean.isSelect = false;
                    }
                }
                adapter.refresh(mList);
                if (null != itemClick) {
                    itemClick.onItemScreen(type.get());
                }
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.refresh(mList);
        tvLook.setSelected(true);
        // Confirm re-reports the current type but leaves the dialog open.
        tvLook.setOnClickListener(v -> {
            if (null != itemClick) {
                itemClick.onItemScreen(type.get());
            }
        });
        tvCancel.setOnClickListener(v -> dismiss());
        show();
        showBottom();
    }

    /**
     * Shows the loading layout. An outside touch does not close it.
     */
    public void showLoading() {
        setContentView(R.layout.layout_loading);
        setCanceledOnTouchOutside(false);
        show();
    }

    public void showMessageInfo(MessageBean.DataBeanX.DataBean bean) {
    }

    /**
     * Callbacks for the policy dialog: the span codes, accept and decline.
     */
    public interface PolicyClick {
        void getPolicy(int type);

        void initThird();

        void disagree();
    }

    public interface OnScreenClick {
        void onItemScreen(int screenType);
    }

    /**
     * Receives the 1-based position chosen in showAddZAWtype.
     */
    public interface OnItemClik {
        void SelectType(int type);
    }

}
