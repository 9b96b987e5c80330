/*
 * Builds and shows the app's pop-up dialogs: message boxes with no, one or two buttons, an
 * inspection submit summary, pick-from-list dialogs, a captcha prompt, an agreement dialog and an
 * order QR code. Every show method follows the same order: set the layout, look up its views, fill
 * them, wire click listeners, then call show(). Because each call replaces the content view, one
 * instance can be reused for different dialogs, and views must be looked up only after that call's
 * setContentView. The caller's listeners receive clicks or choices; apart from the listed close
 * and cancel controls, the dialog stays open unless the caller dismisses it.
 */
package com.obbetia.work.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.obbetia.base.string.SpanUtil;
import com.obbetia.work.R;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.bean.DicInfo;
import com.obbetia.work.bean.ScanInfo;
import com.obbetia.work.ui.info_change.adapter.OtherPicSelectInfoAdapter;
import com.obbetia.work.ui.info_change.bean.OtherPicConfigInfoResponseBean;
import com.obbetia.work.ui.operation.adapter.ReportDamageInfoAdapter;
import com.obbetia.work.ui.operation.adapter.SelectScoreAdapter;
import com.obbetia.work.utils.QRBitmapUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：自定义弹窗
 */
public class UserDialog extends Dialog {
    /**
     * Kept for the adapters and resource lookups that several show methods need.
     */
    private Context mContext;

    public UserDialog(Context context) {
        super(context, R.style.style_dialog);
        this.mContext = context;
    }


    /**
     * 无按钮
     *
     * @param status     显示图标
     * @param showWords  显示文字
     */
    public void showDialogOfNoButton(int status, String showWords) {
        // The layout has no close control, and this method does not set the outside-touch rule, so
        // that rule stays as an earlier call on this instance left it.
        this.setContentView(R.layout.layout_dialog_no_btn);
        ImageView iv = findViewById(R.id.iv);
        TextView tv = findViewById(R.id.tv);
        // status is used directly as a drawable resource id, not as a code to look up.
        iv.setImageResource(status);
        tv.setText(showWords);
        this.show();
    }

    /**
     * 一个按钮
     *
     * @param canceledOnTouchOutside 点击外部是否关闭
     * @param title                  标题
     * @param info                   内容
     * @param btnContent             按钮文字
     * @param ok                     按钮点击事件
     */
    public void showDialogWithOneBtn(boolean canceledOnTouchOutside, String title, String info, String btnContent, View.OnClickListener ok) {
        this.setContentView(R.layout.dialog_show_one_btn);
        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_info = findViewById(R.id.tv_info);
        TextView tv_ok = findViewById(R.id.tv_ok);
        tv_title.setText(title);
        tv_info.setText(info);
        tv_ok.setText(btnContent);
        // The listener is attached as given, so the dialog closes on this click only if the
        // listener itself dismisses it.
        tv_ok.setOnClickListener(ok);
        this.setCanceledOnTouchOutside(canceledOnTouchOutside);
        this.show();
    }

    /**
     * 两个按钮
     *
     * @param canceledOnTouchOutside 点击外部是否关闭
     * @param title                  标题
     * @param info                   内容
     * @param okBtnInfo              确定按钮文字
     * @param cancelBtnInfo          取消按钮文字
     * @param ok                     确定按钮监听
     * @param cancel                 取消按钮监听
     */
    public void showDialogWithTwoButton(boolean canceledOnTouchOutside, String title, String info, String okBtnInfo, String cancelBtnInfo, View.OnClickListener ok, View.OnClickListener cancel) {
        this.setContentView(R.layout.dialog_show_two_btn);
        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_info = findViewById(R.id.tv_info);
        TextView tv_ok = findViewById(R.id.tv_ok);
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        tv_title.setText(title);
        tv_info.setText(info);
        tv_ok.setText(okBtnInfo);
        tv_cancel.setText(cancelBtnInfo);
        // Message text is left-aligned and vertically centred here, unlike the one-button dialog,
        // which keeps the layout's own gravity.
        tv_info.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        tv_ok.setOnClickListener(ok);
        tv_cancel.setOnClickListener(cancel);
        this.setCanceledOnTouchOutside(canceledOnTouchOutside);
        this.show();
    }

    /**
     * 确认巡抽检弹窗
     *
     * @param status                 1：巡检，其他：抽检
     * @param total                  不合格条数
     * @param startTime              巡抽检开始时间
     * @param submitUnCompleteReport 提交
     */
    public void showDialogOfCommitOnSiteInspection(int status, int total, String startTime, View.OnClickListener submitUnCompleteReport) {
        this.setContentView(R.layout.layout_dialog_commit_onsite_inspection);
        // 关闭图标
        ImageView ivCancel = findViewById(R.id.iv_close);
        // 确定按钮
        TextView tvConfirm = findViewById(R.id.tv_ok);
        // 取消按钮
        TextView tvCancel = findViewById(R.id.tv_cancel);
        // 巡检人
        TextView tvUserName = findViewById(R.id.tv_name);
        // 手机号码
        TextView tvPhoneNumber = findViewById(R.id.tv_phone);
        // 巡检时间
        TextView tvSubmitTime = findViewById(R.id.tv_time);
        // 不合格项
        TextView tvUnCompleteNum = findViewById(R.id.tv_num);
        // The label prefix depends on status: 1 gives the patrol wording and any other value the
        // spot-check wording; that prefix is then recoloured to opaque grey 0xFF595959 while the
        // cached name keeps the view's colour. A null or empty cached name shows only the label.
        SpanUtil.create()
                .addSection((status == 1 ? "巡" : "抽") + "检人：" + (TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_name")) ? "" : BaseApplication.getACache().getAsString("user_name")))
                .setForeColor((status == 1 ? "巡" : "抽") + "检人：", 0xFF595959)
                .showIn(tvUserName);
        SpanUtil.create()
                .addSection("电话：" + (TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_phone")) ? "" : BaseApplication.getACache().getAsString("user_phone")))
                .setForeColor("电话：", 0xFF595959)
                .showIn(tvPhoneNumber);
        // A null or empty startTime is shown as an empty value after the label.
        SpanUtil.create()
                .addSection((status == 1 ? "巡" : "抽") + "检时间：" + (TextUtils.isEmpty(startTime) ? "" : startTime))
                .setForeColor((status == 1 ? "巡" : "抽") + "检时间：", 0xFF595959)
                .showIn(tvSubmitTime);
        // Example: total 3 yields the text 不合格项：3个, with only the label part greyed.
        SpanUtil.create()
                .addSection("不合格项：" + total + "个")
                .setForeColor("不合格项：", 0xFF595959)
                .showIn(tvUnCompleteNum);
        // 确定按钮
        tvConfirm.setOnClickListener(submitUnCompleteReport);
        // 取消按钮
        tvCancel.setOnClickListener(view -> dismiss());
        // 关闭图标
        ivCancel.setOnClickListener(view -> dismiss());
        // Only the cancel and close controls dismiss; the confirm listener must close the dialog
        // itself if it should.
        show();
    }

    /**
     * Receives the dictionary entry chosen in showDialogOfAdditionalInfo.
     */
    public interface OnItemClickListener {
        /**
         * 点击事件
         *
         * @param model 选中的数据
         */
        void onItemClick(DicInfo.DataBean model);
    }

    /**
     * 选择信息
     *
     * @param mList           数据源
     * @param mTitle          标题
     * @param mOnItemClickListener 点击事件
     */
    public void showDialogOfAdditionalInfo(List<DicInfo.DataBean> mList, String mTitle, OnItemClickListener mOnItemClickListener) {
        this.setContentView(R.layout.layout_dialog_info_select);
        TextView tvTitle = findViewById(R.id.tv_title);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        tvTitle.setText(TextUtils.isEmpty(mTitle) ? "" : mTitle);
        // A fresh adapter is built on each call, so rows from earlier calls are not kept.
        ReportDamageInfoAdapter adapter = new ReportDamageInfoAdapter(mContext);
        adapter.setOnItemClick(model -> {
            // A null listener makes row clicks do nothing, and choosing a row does not close the
            // dialog.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(model);
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.refresh(mList);
        findViewById(R.id.iv_dismiss).setOnClickListener(view -> dismiss());
        show();
    }


    /**
     * Receives the score picked in showDialogOfSelectScore as an int, converted by the adapter
     * from the chosen row.
     */
    public interface OnItemClickListenerOfSelectScore {
        /**
         * 点击事件
         *
         * @param score 选中的分数
         */
        void onItemClick(int score);
    }

    /**
     * 选择分数
     *
     * @param mOnItemClickListenerOfSelectScore 点击事件
     */
    public void showDialogOfSelectScore(OnItemClickListenerOfSelectScore mOnItemClickListenerOfSelectScore) {
        // Reuses the generic selection layout and only overrides the title.
        this.setContentView(R.layout.layout_dialog_info_select);
        TextView tvTitle = findViewById(R.id.tv_title);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        tvTitle.setText("选择扣分项目");
        SelectScoreAdapter adapter = new SelectScoreAdapter(mContext);
        adapter.setOnItemClick(model -> {
            if (mOnItemClickListenerOfSelectScore != null) {
                mOnItemClickListenerOfSelectScore.onItemClick(model);
            }
        });
        recyclerView.setAdapter(adapter);

        // Fixed menu of 15 rows: a no-choice entry first, then the allowed deductions from 1 to
        // 100; adding a value here is enough to offer it.
        List<String> mList = new ArrayList<>();
        mList.add("暂不选择");
        mList.add("1");
        mList.add("2");
        mList.add("3");
        mList.add("5");
        mList.add("10");
        mList.add("20");
        mList.add("30");
        mList.add("40");
        mList.add("50");
        mList.add("60");
        mList.add("70");
        mList.add("80");
        mList.add("90");
        mList.add("100");
        adapter.refresh(mList);
        findViewById(R.id.iv_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        show();
    }

    /**
     * 签署合同成功弹窗
     *
     * @param title 内容
     */
    public void showDialogOfSignContract(String title) {
        this.setContentView(R.layout.layout_dialog_sign_contract);
        TextView tvTitle = findViewById(R.id.tv_title);
        // A null or empty title falls back to the default success text.
        tvTitle.setText(TextUtils.isEmpty(title) ? "签署成功" : title);
        show();
    }


    /**
     * 显示验证码
     *
     * @param context                上下文
     * @param bitmap                 验证码图片
     * @param verifyCodeListener     确定回调
     * @param clicklistenerChangePic 换一张
     */
    public void showPicCode(Context context, Bitmap bitmap, VerifyCodeListener verifyCodeListener, View.OnClickListener clicklistenerChangePic) {
        // The context parameter is not read; mContext from the constructor is what the class uses
        // elsewhere.
        this.setContentView(R.layout.dialog_show_check_msg_code);
        TextView tvConfirm = findViewById(R.id.tv_ok);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tv_change_pic = findViewById(R.id.tv_change_pic);
        EditText et_pic_code = findViewById(R.id.et_pic_code);
        ImageView iv_msg_pic = findViewById(R.id.iv_msg_pic);
        iv_msg_pic.setImageBitmap(bitmap);
        // The change-picture listener is only attached; the shown bitmap is not replaced here.
        tv_change_pic.setOnClickListener(clicklistenerChangePic);
        tvConfirm.setOnClickListener(view -> {
            if (verifyCodeListener != null) {
                // The typed text is passed as is, even when empty, and the dialog stays open so
                // the caller can check the code and dismiss.
                verifyCodeListener.onItemClick(et_pic_code.getText().toString());
            }
        });
        tvCancel.setOnClickListener(view -> dismiss());
        // Outside touches cannot close the prompt; only the cancel button dismisses it.
        this.setCanceledOnTouchOutside(false);
        show();
    }


    /**
     * Receives the captcha text typed in showPicCode when confirm is pressed.
     */
    public interface VerifyCodeListener {
        /**
         * 点击确定
         *
         * @param code 输入的验证码
         */
        void onItemClick(String code);
    }

    /**
     * Receives the configuration entry chosen in showDialogOfSelection.
     */
    public interface OnItemSelectListener {
        /**
         * 点击事件
         *
         * @param model 选中的数据
         */
        void onItemClick(OtherPicConfigInfoResponseBean model);
    }

    /**
     * 选择信息
     *
     * @param mList           数据源
     * @param mTitle          标题
     * @param mOnItemClickListener 点击事件
     */
    public void showDialogOfSelection(List<OtherPicConfigInfoResponseBean> mList, String mTitle, OnItemSelectListener mOnItemClickListener) {
        this.setContentView(R.layout.layout_dialog_info_select);
        TextView tvTitle = findViewById(R.id.tv_title);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        tvTitle.setText(TextUtils.isEmpty(mTitle) ? "" : mTitle);
        OtherPicSelectInfoAdapter adapter = new OtherPicSelectInfoAdapter(mContext);
        adapter.setOnItemClick(model -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(model);
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.refresh(mList);
        findViewById(R.id.iv_dismiss).setOnClickListener(view -> dismiss());
        show();
    }

    /**
     * 协议签收
     *
     * @param status  0：录入，其他：查看
     * @param ssClick 查看收派协议
     * @param cbClick 查看承包协议
     */
    public void showReceiveDialog(int status, View.OnClickListener ssClick, View.OnClickListener cbClick) {
        setContentView(R.layout.dialog_show_receive);
        TextView tv_SsLook = findViewById(R.id.tv_ss_look);
        TextView tv_CbLook = findViewById(R.id.tv_cb_look);
        tv_SsLook.setOnClickListener(ssClick);
        tv_CbLook.setOnClickListener(cbClick);
        // Only the second button changes with status: 0 gives the filled blue entry style, any
        // other value the light outlined view style; the first button keeps its layout look.
        if (status == 0) {
            tv_CbLook.setText("录入");
            tv_CbLook.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_CbLook.setBackground(mContext.getResources().getDrawable(R.drawable.bg_r6_blue));
        } else {
            tv_CbLook.setText("查看");
            tv_CbLook.setTextColor(mContext.getResources().getColor(R.color.mainThemeColor));
            tv_CbLook.setBackground(mContext.getResources().getDrawable(R.drawable.bg_r6_f1f6fe));
        }
        show();
    }

    /**
     * Called with the order id after the sign button dismisses the insurance dialog.
     */
    public interface OnInsuranceSignListener {
        void toSignInInsurance(String mOrderGuid);
    }

    /**
     * 保险签单弹窗：显示订单二维码，按条件显示签单按钮
     *
     * @param isInsurance  是否查看二维码
     * @param isEInsurance 是否订单投保
     * @param mIsSign      是否已签
     * @param isOnLine     状态
     * @param mOrderGuid   订单id
     * @param mListener    签单回调
     */
    public void showDialogOfInsuranceSignIn(boolean isInsurance, boolean isEInsurance, boolean mIsSign, int isOnLine, String mOrderGuid, OnInsuranceSignListener mListener) {
        this.setContentView(R.layout.dialog_insurance_sign_in);
        ImageView mImageView = findViewById(R.id.iv_qr_code);
        TextView mTextView = findViewById(R.id.tv_sign_in);
        // Visibility of the sign button: with isInsurance and isEInsurance it shows only while
        // unsigned; with isInsurance alone it shows when isOnLine is 0 or 2; otherwise only when
        // isOnLine is 0. Example: isInsurance true, isEInsurance false, isOnLine 2 shows it, while
        // isInsurance false with isOnLine 2 hides it.
        if (isInsurance) {
            if (isEInsurance) {
                mTextView.setVisibility(mIsSign ? View.GONE : View.VISIBLE);
            } else {
                mTextView.setVisibility(isOnLine == 0 || isOnLine == 2 ? View.VISIBLE : View.GONE);
            }
        } else {
            mTextView.setVisibility(isOnLine == 0 ? View.VISIBLE : View.GONE);
        }
        // The QR payload is the JSON form of a ScanInfo holding type 1, the order id and the
        // cached user id, so a scanner can tell which order and which user it came from.
        ScanInfo mScanInfo = new ScanInfo();
        mScanInfo.type = 1;
        mScanInfo.content = mOrderGuid;
        mScanInfo.mUserId = BaseApplication.getACache().getAsString("user_id");
        // Encoded into a 98 by 98 black-on-white bitmap.
        Bitmap bitmap = QRBitmapUtils.createQRCodeBitmap(new Gson().toJson(mScanInfo), 98, 98, "2", Color.BLACK, Color.WHITE);
        mImageView.setImageBitmap(bitmap);
        mTextView.setOnClickListener(view -> {
            // Dismissing before the callback means the listener can open another screen or dialog
            // without this one still showing.
            dismiss();
            if (mListener != null) {
                mListener.toSignInInsurance(mOrderGuid);
            }
        });
        show();
    }


}
