/*
 * Shows the address that items are to be returned to, fetching it from the server and caching it
 * in addressBean for later calls on the same dialog. showReturnAddressDialog inflates a new
 * binding each time, then either fills it at once from the cached bean or waits for the request.
 * onDataPrepared binds the bean, wires the close and copy actions, and only then shows the dialog,
 * so the dialog never appears before an address is available.
 */
package com.obbetia.work.ui.material_verification.dialog;

import android.content.Context;

import androidx.databinding.DataBindingUtil;

import com.obbetia.base.string.StringUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.work.R;
import com.obbetia.work.databinding.DialogMaterialVerificationReturnAddressBinding;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.material_verification.bean.VerificationReturnAddressBean;
import com.obbetia.work.view.BaseDialog;

public class MaterialVerificationReturnAddressDialog extends BaseDialog {

    private DialogMaterialVerificationReturnAddressBinding returnAddressBinding;

    /**
     * Null until the first response that carries data; once set, later shows skip the network
     * call.
     */
    private VerificationReturnAddressBean addressBean;

    public MaterialVerificationReturnAddressDialog(Context context) {
        super(context);
    }

    public void showReturnAddressDialog(){
        returnAddressBinding = DataBindingUtil.inflate(getLayoutInflater(),R.layout.dialog_material_verification_return_address,null,false);
        setContentView(returnAddressBinding.getRoot());

        if (addressBean != null) {
            onDataPrepared();
        }else {
            StringHttp.getInstance().requestMaterialVerificationAddress()
                    .subscribe(new HttpSubscriber<BaseBeans<VerificationReturnAddressBean>>() {
                        @Override
                        public void onNext(BaseBeans<VerificationReturnAddressBean> beanBaseBeans) {
                            // A response without data leaves addressBean null and the dialog
                            // unshown, so the next call sends the request again.
                            if (beanBaseBeans.getData() != null) {
                                addressBean = beanBaseBeans.getData();
                                onDataPrepared();
                            }
                        }
           });
        }

    }

    private void onDataPrepared() {
        returnAddressBinding.setVerificationReturnAddressEntity(addressBean);

        returnAddressBinding.ivVerificationReturnAdressClose.setOnClickListener(view -> dismiss());

        // Copies the address and contact strings joined by one space, so "A" and "B" become "A B",
        // and passes a short success message to the copy helper.
        returnAddressBinding.tvVerificationLogisticsDialogCopy.setOnClickListener(view -> {
            String address = addressBean.getAddressString();
            String contect = addressBean.getContectString();
            StringUtils.copy(getContext(),address + " " + contect, "复制成功");
        });
        show();
        showCenterWithoutMatchParent();
    }
}
