package com.obbetia.work.view.popup;

import android.content.Context;

import com.obbetia.view.customdefinloadingdialog.CustomdefinLoadingDialog;

/**
 * The request-in-progress dialog that HttpSubscriber shows: the common loading dialog with its
 * default text. It closes itself when the observed lifecycle is destroyed.
 */
public class LoadingDialog extends CustomdefinLoadingDialog {

    public LoadingDialog(Context context) {
        super(context, null);
    }
}
