/*
 * Collects a logistics company and a tracking code for a set of ids, uploads them, and then
 * signals a list refresh. The constructor starts the company dictionary request right away, and
 * its reply builds companyDialog. Until that reply arrives, tapping the company row only shows a
 * waiting toast. showLogisticsInputDialog rebuilds the form on each call: the picker callback
 * writes selectedCompany and the label, the text watcher keeps logisticsCode current, and submit
 * sends mvoIds, selectedCompany and logisticsCode as they stand at tap time.
 */
package com.obbetia.work.ui.material_verification.dialog.logistics_input;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.databinding.DataBindingUtil;

import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.bean.DicInfo;
import com.obbetia.work.databinding.DialogMaterialVerificationLogisticsInputBinding;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.utils.EventBusTag;
import com.obbetia.work.view.BaseDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class MaterialVerificationLogisticsInputDialog extends BaseDialog {

    /**
     * Kept so the upload subscriber can be built with the Activity.
     */
    private final Activity activity;
    private DialogMaterialVerificationLogisticsInputBinding logisticsInputBinding;
    private MaterialVerificationLogisticsInputCompanyDialog companyDialog;
    /**
     * Set by setMvoIds and read only when submit is tapped, so it must be set before then.
     */
    private List<Integer> mvoIds;
    private String logisticsCode;
    /**
     * Holds the value of the picked entry, for example 99 for the appended entry; it stays 0 until
     * something is picked.
     */
    private int selectedCompany;

    public MaterialVerificationLogisticsInputDialog(Activity activity) {
        super(activity);
        this.activity = activity;

        // Runs once per dialog object, not once per show, so reopening the form reuses the picker
        // built from this reply.
        StringHttp.getInstance().getDicInfoS("operation.kuaidi100.company")
                .subscribe(new HttpSubscriber<BaseBeans<List<DicInfo>>>() {
                    @Override
                    public void onNext(BaseBeans<List<DicInfo>> listBaseBeans) {
                        // Each check must pass before the loop runs; a failed or empty reply
                        // leaves companyDialog null.
                        if (ResultUtils.getResult(listBaseBeans) && listBaseBeans.getData() != null && listBaseBeans.getData().size() > 0) {
                            for (DicInfo dicInfo : listBaseBeans.getData()) {
                                if (TextUtils.isEmpty(dicInfo.code)) continue;
                                // Only the first entry with this code is used, because the break
                                // below ends the scan after it.
                                if (TextUtils.equals(dicInfo.code, "operation.kuaidi100.company")) {
                                    // Append an "other" entry to the company list
                                    DicInfo.DataBean otherCompany = new DicInfo.DataBean();
                                    otherCompany.value = 99;
                                    otherCompany.name = "其他";
                                    // Appends to the list taken from the reply, which is the same
                                    // list handed to the picker, so the added entry is shown last.
                                    dicInfo.data.add(otherCompany);
                                    companyDialog =
                                            new MaterialVerificationLogisticsInputCompanyDialog(
                                                    getContext(),
                                                    dicInfo.data,
                                                    dataBean -> {
                                                        selectedCompany = dataBean.value;
                                                        // Guards only the label update; the picked value is
                                                        // stored either way.
                                                        if (null != logisticsInputBinding) {
                                                            logisticsInputBinding.tvVerificationLogisticsInputDialogCompany.setText(dataBean.name);
                                                        }
                                                        // Closes the picker once a company is chosen and
                                                        // leaves this form open.
                                                        companyDialog.dismiss();
                                                    });
                                    break;
                                }
                            }
                        }
                    }
                });
    }

    public void setMvoIds(List<Integer> mvoIds) {
        this.mvoIds = mvoIds;
    }

    public void showLogisticsInputDialog() {
        logisticsInputBinding =
                DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_material_verification_logistics_input, null, false);

        setContentView(logisticsInputBinding.getRoot());

        logisticsInputBinding.ivVerificationLogisticsInputDialogClose.setOnClickListener(view -> dismiss());

        logisticsInputBinding.layoutVerificationLogisticsInputDialogCompany.setOnClickListener(view -> {
            if (companyDialog == null) {
                WorkToastUtils.showShort("物流公司信息获取中，请稍候。。。");
            } else {
                companyDialog.showInputCompanyDialog();
            }
        });

        logisticsInputBinding.etVerificationLogisticsInputDialogCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Updated on every edit, so submit sends the text as it stands at tap time; it
                // stays null if the field was never edited.
                logisticsCode = editable.toString();
            }
        });

        logisticsInputBinding.tvVerificationLogisticsInputDialogCommit.setOnClickListener(view -> {
            StringHttp.getInstance().uploadLogisticsInfo(mvoIds, selectedCompany, logisticsCode)
                    .subscribe(new HttpSubscriber<BaseBeans>(activity) {
                        @Override
                        public void onNext(BaseBeans responseBean) {

                            // On a failed result the form stays open with the values entered, so
                            // the user can submit again.
                            if (ResultUtils.getResult(responseBean)) {
                                WorkToastUtils.showShort("提交成功");
                                dismiss();
                                // The refresh event is posted only after a successful upload, on
                                // the default bus, with the key set on a new EventBusTag.
                                EventBusTag eventBusTag = new EventBusTag();
                                eventBusTag.KEY = "EVENT.MATERIAL.VERIFICATION.LIST.REFRESH";
                                EventBus.getDefault().post(eventBusTag);
                            }
                        }
                    });

        });

        show();
        showBottom();
    }

}
