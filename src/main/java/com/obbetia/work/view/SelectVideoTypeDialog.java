/*
 * Bottom dialog with two ways to get a video: record one with the camera app or pick one from the
 * gallery. Both send their results to the hosting Activity, not to this class, under request code
 * 200 for recording and 100 for the gallery. For recording, the listener set through
 * setOnItemClick gets the planned output location before the camera starts, so the caller can
 * match it to the result later. The ON_DESTROY handler runs only if the caller registers the
 * dialog as a lifecycle observer.
 */
package com.obbetia.work.view;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.utils.MediaStoreUtils;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.luck.picture.lib.utils.SdkVersionUtils;
import com.permissionx.guolindev.PermissionX;
import com.obbetia.base.ui.glide.GlideEngine;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.work.R;

import java.io.File;

public class SelectVideoTypeDialog extends Dialog implements LifecycleObserver {
    private Activity context;
    private OnItemClickListener onitemClick;
    private Window dialogWindow;
    /**
     * Output location of the current recording: a content Uri string when SdkVersionUtils.isQ()
     * holds, otherwise an absolute file path.
     */
    private String cameraPath;

    public interface OnItemClickListener {
        void onClick(String bean);
    }

    /**
     * Takes an Activity because results are delivered through its startActivityForResult. The
     * camera option also casts it to FragmentActivity for PermissionX, so it must be one.
     */
    public SelectVideoTypeDialog(Activity context) {
        super(context, R.style.dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_select_video_type_dialog);

        TextView tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener((view) -> {
            dismiss();
        });

        TextView tvPhoto = findViewById(R.id.tv_photo);
        tvPhoto.setOnClickListener((view) -> {
            // Both the phone-state and the camera permission must be granted. If either is denied,
            // only a toast appears and the dialog stays open.
            PermissionX.init((FragmentActivity) context).permissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA).request((allGranted, grantedList, deniedList) -> {
                if (allGranted) {
                    dismiss();
                    Intent cameraIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    // If no app can handle video capture, nothing more happens, although the
                    // dialog has already been dismissed.
                    if (cameraIntent.resolveActivity(context.getPackageManager()) != null) {
                        Uri imageUri = null;
                        if (SdkVersionUtils.isQ()) {
                            imageUri = MediaStoreUtils.createVideoUri(context, "", "video/mp4");
                            cameraPath = imageUri.toString();
                        } else {
                            File cameraFile = PictureFileUtils.createCameraFile(context, SelectMimeType.ofVideo(), "", ".mp4", "");
                            cameraPath = cameraFile.getAbsolutePath();
                            imageUri = parUri(cameraFile);
                        }
                        // The listener gets the location before the recording exists; it holds a
                        // real video only once the camera app saves one there.
                        if(onitemClick!=null){
                            onitemClick.onClick(cameraPath);
                        }
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                        // Recording stops at 180 seconds, and quality 1 asks the camera app for
                        // its high-quality setting.
                        cameraIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 180);
                        cameraIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                        context.startActivityForResult(cameraIntent, 200);
                    }
                } else {
                    WorkToastUtils.showShort("拒绝权限将不能进行此操作");
                }
            });
        });

        TextView tvPdf = findViewById(R.id.tv_pdf);
        tvPdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // Gallery pick of a single video, limited to clips of 60*4 = 240 seconds; the
                // selection comes back under request code 100.
                PictureSelector.create(context).openGallery(SelectMimeType.ofVideo()).setMaxSelectNum(1).
                        setImageEngine(GlideEngine.createGlideEngine()).setSelectMaxDurationSecond(60*4)
                        .setVideoQuality(1)
                        .forResult(100);
            }
        });

    }

    public void show() {
        super.show();
        dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth();
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    /**
     * Above Android 6.0 (API 23) the file is shared through FileProvider. The authority is the
     * package name plus ".fileProvider", for example com.example.app.fileProvider, and it must
     * match a provider declared in the manifest. Older releases get a plain file Uri.
     */
    private Uri parUri(File cameraFile) {
        Uri imageUri;
        String authority = context.getPackageName() + ".fileProvider";
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            imageUri = FileProvider.getUriForFile(context, authority, cameraFile);
        } else {
            imageUri = Uri.fromFile(cameraFile);
        }
        return imageUri;
    }

    public void setOnItemClick(OnItemClickListener onitemClick) {
        this.onitemClick = onitemClick;
    }

    /**
     * When the observed lifecycle is destroyed, closes the dialog if it is still visible and drops
     * the Activity reference.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void dissmiss() {
        if (isShowing()) {
            dismiss();
        }
        context = null;
    }

}
