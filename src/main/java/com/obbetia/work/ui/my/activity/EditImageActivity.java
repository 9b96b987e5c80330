/*
 * Lets the user draw freehand strokes and place or edit text over an image given by the
 * "imagePath" extra, then saves the result and posts the saved path on EventBus. initView decodes
 * the file, and a posted runnable hands the bitmap to addBitmap. addBitmap builds the DoodleView,
 * its touch detector and a selection listener. That listener swaps the view's pen, color and size
 * to those of a selected item and restores the earlier ones once nothing is selected.
 * onViewClicked switches between brush and text modes, undoes, commits text from etContent, or
 * checks permissions before DoodleView.save, whose onSaved callback writes the JPEG, posts the
 * path and finishes. doodleView and touchGestureListener stay null until addBitmap runs, so most
 * handlers check them first.
 */
package com.obbetia.work.ui.my.activity;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.hzw.doodle.DoodleColor;
import cn.hzw.doodle.DoodleOnTouchGestureListener;
import cn.hzw.doodle.DoodlePen;
import cn.hzw.doodle.DoodleShape;
import cn.hzw.doodle.DoodleText;
import cn.hzw.doodle.DoodleTouchDetector;
import cn.hzw.doodle.DoodleView;
import cn.hzw.doodle.IDoodleListener;
import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleColor;
import cn.hzw.doodle.core.IDoodleItemListener;
import cn.hzw.doodle.core.IDoodlePen;
import cn.hzw.doodle.core.IDoodleSelectableItem;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.permissionx.guolindev.PermissionX;
import com.obbetia.base.file.FileUtils;
import com.obbetia.base.permission.CheckPermissionUtils;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.view.editimage.EditImageView;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.PointResponseBean;
import com.obbetia.work.ui.work.presenter.PowerRetifyPresenter;
import com.obbetia.work.utils.EventBusTag;
import com.obbetia.work.view.popup.GobackPopup;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class EditImageActivity extends BaseActivity<PowerRetifyPresenter, PowerRetifyPresenter.WorkUI> implements PowerRetifyPresenter.WorkUI {

    ImageView ivBack;
    RelativeLayout rlEditImage;
    RelativeLayout rlEditBottom;
    ImageView ivGoback;
    Button btPaint;
    Button btText;
    Button btSave;
    EditText etContent;
    TextView tvOk;
    LinearLayout llContent;


    /**
     * These three hold the brush settings that were active before an item was selected; null means
     * nothing is saved. They are restored and reset to null once the selection fully clears.
     */
    IDoodlePen mLastPen = null;
    IDoodleColor mLastColor = null;
    Float mSize = null;
    private String mFilePath;
    private EditImageView editImageView;
    private DoodleView doodleView;
    private BasePopupView popupView;
    private DoodleOnTouchGestureListener touchGestureListener;

    @Override
    protected PowerRetifyPresenter createPresenter() {
        return new PowerRetifyPresenter();
    }

    @Override
    protected PowerRetifyPresenter.WorkUI getUI() {
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.layout_edit_image;
    }

    @Override
    protected void initView() {
        super.initView();

        String imagePath = getIntent().getStringExtra("imagePath");
        if (!TextUtils.isEmpty(imagePath)) {
            // The decode runs synchronously on the main thread. A null result, from a missing or
            // undecodable file, is reported inside the posted runnable.
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            // Posting defers building the DoodleView to a later pass of the UI thread, after the
            // current initView work has finished.
            rlEditImage.post(new Runnable() {
                @Override
                public void run() {
                    if (bitmap != null) {
                        addBitmap(bitmap);
                    } else {
                        WorkToastUtils.showShort("图片路径错误");
                    }
                }
            });
        } else {
            WorkToastUtils.showShort("图片地址为空");
        }

    }

    private void addBitmap(Bitmap bitmap) {
        // Brush is the starting tool, matching the pen settings applied at the end of this method,
        // so the paint button starts out checked.
        btPaint.setBackground(getResources().getDrawable(R.mipmap.icon_edit_paint_checked));
        doodleView = new DoodleView(this, bitmap, new IDoodleListener() {
            @Override
            public void onSaved(IDoodle doodle, Bitmap bitmap, Runnable callback) {
                // The name is "Jigsaw_" followed by a 14-digit timestamp down to the second, so
                // two saves within the same second get the same name.
                String timeStamp = "Jigsaw_" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date()) + ".jpg";
                mFilePath = FileUtils.saveImage(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/obbetia", timeStamp, bitmap, EditImageActivity.this);
                EventBusTag eventBusTag = new EventBusTag();
                eventBusTag.EDIT_IMAGE_PATH = mFilePath;
                // The saved path goes to the EventBus subscriber before the activity finishes, so
                // the receiver learns it without a result Intent.
                EventBus.getDefault().post(eventBusTag);
                //将mFilePath传给上一个activity
                finish();

            }

            @Override
            public void onReady(IDoodle doodle) {

            }
        });

        touchGestureListener = new DoodleOnTouchGestureListener((doodleView), new DoodleOnTouchGestureListener.ISelectionListener() {
            @Override
            public void onSelectedItem(final IDoodle doodle, IDoodleSelectableItem selectableItem, boolean selected) {
                if (selected) {
                    // Only the first selection captures the brush settings. If the user moves from
                    // one item to another, the pre-selection brush is still what gets restored,
                    // not the previous item's settings.
                    if (mLastPen == null) {
                        mLastPen = doodleView.getPen();
                    }
                    if (mLastColor == null) {
                        mLastColor = doodleView.getColor();
                    }
                    if (mSize == null) {
                        mSize = doodleView.getSize();
                    }

                    // 选中了某个Item，设置Doodle属性为被选中的属性
                    doodleView.setPen(selectableItem.getPen());
                    doodleView.setColor(selectableItem.getColor());
                    doodleView.setSize(selectableItem.getSize());

                    // The item listener is added on select and removed on deselect, so it is
                    // attached only while the item is selected.
                    selectableItem.addItemListener(mIDoodleItemListener);

                    // setPen above has already copied the item's pen, so this tests whether the
                    // selected item is text. If it is, the item is cast to DoodleText and its
                    // content fills the edit bar.
                    if (doodle.getPen() == DoodlePen.TEXT) {
                        String content = ((DoodleText) touchGestureListener.getSelectedItem()).getText();
                        if (!TextUtils.isEmpty(content)) {
                            etContent.setText(content);
                            etContent.setSelection(content.length());
                        }
                        showEdit(true);
                    } else {
                        showEdit(false);
                    }

                } else {
                    selectableItem.removeItemListener(mIDoodleItemListener);
                    showEdit(false);

                    // While switching straight to another item, the selection is not null here, so
                    // the restore is skipped and the brush settings captured earlier stay saved.
                    if (touchGestureListener.getSelectedItem() == null) {

                        if (mLastPen != null) {
                            doodleView.setPen(mLastPen);
                            mLastPen = null;
                        }
                        if (mLastColor != null) {
                            doodleView.setColor(mLastColor);
                            mLastColor = null;
                        }
                        if (mSize != null) {
                            doodleView.setSize(mSize);
                            mSize = null;
                        }

                    }
                }
            }

            @Override
            public void onCreateSelectableItem(final IDoodle doodle, final float x, final float y) {
            }
        });
        DoodleTouchDetector detector = new DoodleTouchDetector(this, touchGestureListener);
        doodleView.setDefaultTouchDetector(detector);

        // Lets gestures resize the selected item, not just move it.
        touchGestureListener.setSupportScaleItem(true);
        // These defaults match the bt_paint branch, so the first brush and a re-chosen brush look
        // the same.
        doodleView.setSize(20);
        doodleView.setPen(DoodlePen.BRUSH);
        doodleView.setShape(DoodleShape.HAND_WRITE);
        doodleView.setColor(new DoodleColor(getResources().getColor(R.color.cfa5555)));

        rlEditImage.addView(doodleView);

    }

    IDoodleItemListener mIDoodleItemListener = new IDoodleItemListener() {

        @Override
        public void onPropertyChanged(int property) {
            if (touchGestureListener.getSelectedItem() == null) {
            }
        }
    };

    /**
     * Focusability follows visibility so that etContent cannot hold focus or keep the keyboard
     * open while its bar is hidden.
     */
    private void showEdit(boolean isopen) {
        etContent.setFocusable(isopen);
        etContent.setFocusableInTouchMode(isopen);
        if (isopen) {
            llContent.setVisibility(View.VISIBLE);
            rlEditBottom.setVisibility(View.GONE);
            etContent.requestFocus();
            openSoftKeyInput();
        } else {
            llContent.setVisibility(View.GONE);
            rlEditBottom.setVisibility(View.VISIBLE);
            closeSoftKeyInput();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                showBackDialog();
                break;
            case R.id.iv_goback:
                if (doodleView != null) {
                    doodleView.undo();
                }
                // Undo also closes any open text bar, so the bottom toolbar is shown again.
                showEdit(false);
                break;
            case R.id.bt_paint:
                if (doodleView == null || touchGestureListener == null) {
                    break;
                }
                // Any selection is cleared first, which makes the selection listener restore its
                // saved settings before the brush defaults below are applied.
                if (touchGestureListener.getSelectedItem() != null) {
                    touchGestureListener.getSelectedItem().setSelected(false);
                }
                doodleView.setPen(DoodlePen.BRUSH);
                doodleView.setShape(DoodleShape.HAND_WRITE);
                doodleView.setSize(20);
                doodleView.setColor(new DoodleColor(getResources().getColor(R.color.cfa5555)));

                btPaint.setBackground(getResources().getDrawable(R.mipmap.icon_edit_paint_checked));
                btText.setBackground(getResources().getDrawable(R.mipmap.icon_edit_text));

                doodleView.refresh();
                // Leaving edit mode means touches draw strokes instead of selecting and moving
                // items.
                doodleView.setEditMode(false);
                showEdit(false);
                break;
            case R.id.bt_text:
                if (doodleView == null || touchGestureListener == null) {
                    break;
                }
                if (touchGestureListener.getSelectedItem() != null) {
                    touchGestureListener.setSelectedItem(null);
                }
                btPaint.setBackground(getResources().getDrawable(R.mipmap.icon_edit_paint));
                btText.setBackground(getResources().getDrawable(R.mipmap.icon_edit_text_checked));
                doodleView.setPen(DoodlePen.TEXT);
                doodleView.setColor(new DoodleColor(getResources().getColor(R.color.cfa5555)));
                // In edit mode, touches select and move items instead of drawing.
                doodleView.setEditMode(true);
                showEdit(true);
                break;
            case R.id.bt_save:

                // Saving needs the storage permissions first, then the install-package check. If
                // that check fails, OpenInstall is called and the save resumes in onActivityResult
                // once the REQUEST_CODE_INSTALL result arrives.
                PermissionX.init(this).permissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE).request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        if (!CheckPermissionUtils.CheckInstallApk(this)) {
                            CheckPermissionUtils.OpenInstall(this);
                        } else {
                            if (doodleView != null) {
                                doodleView.save();
                            }
                        }
                    } else {
                        WorkToastUtils.showShort("拒绝权限将不能进行此操作");
                    }
                });


                break;
            case R.id.tv_ok:
                // Empty input is ignored and the bar stays open.
                if (!TextUtils.isEmpty(etContent.getText().toString())) {
                    // A selected item is treated as DoodleText and edited in place. Otherwise a
                    // new size-100 text item is centered on the bitmap using integer halves, so a
                    // 1080x1920 bitmap places it at (540, 960), and it becomes the selection.
                    if (touchGestureListener.getSelectedItem() != null) {
                        ((DoodleText) touchGestureListener.getSelectedItem()).setText(etContent.getText().toString());
                    } else {
                        DoodleText item = new DoodleText(doodleView, etContent.getText().toString(), 100,
                                doodleView.getColor(), doodleView.getBitmap().getWidth() / 2, doodleView.getBitmap().getHeight() / 2);
                        touchGestureListener.setSelectedItem(item);
                        doodleView.addItem(item);
                    }
                    doodleView.refresh();
                    showEdit(false);
                    // The field is cleared so the next new text starts empty; a selected text item
                    // refills it on selection.
                    etContent.setText("");
                }
                break;
        }
    }

    /**
     * 打开软键盘
     */
    private void openSoftKeyInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // SHOW_FORCED asks the system to show the keyboard even though the focus was requested in
        // code rather than by a user tap.
        imm.showSoftInput(etContent, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 关闭软键盘
     */
    private void closeSoftKeyInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when the input method is active and etContent exists, so
        // onDestroy can call this safely.
        if (imm.isActive() && etContent != null) {
            imm.hideSoftInputFromWindow(etContent.getApplicationWindowToken(), 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This is the second half of the save flow started by bt_save. If the install-package
        // check now passes, the save proceeds; otherwise the user sees the denial toast.
        if (requestCode == CheckPermissionUtils.REQUEST_CODE_INSTALL) {
            if (!CheckPermissionUtils.CheckInstallApk(this)) {
                WorkToastUtils.showShort("拒绝权限将不能进行此操作");
            } else {
                if (doodleView != null) {
                    doodleView.save();
                }

            }
        }
    }

    private void showBackDialog() {
        // The popup reference is kept so onDestroy can dismiss it if it is still showing.
        // Confirming in the popup finishes the activity.
        popupView = new XPopup.Builder(EditImageActivity.this).asCustom(new GobackPopup(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }

        })).show();

    }

    /**
     * 保存当前绘制的内容
     */
    @SuppressLint("StaticFieldLeak")
    private class SavePictureTask extends AsyncTask<Void, Void, String> {

        @Override
        protected String doInBackground(Void... params) {
            try {
                Bitmap bitmap = FileUtils.createBitmapFromView(rlEditImage);
                String timeStamp = "Jigsaw_" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date()) + ".jpg";
                mFilePath = FileUtils.saveImage(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/obbetia", timeStamp, bitmap, EditImageActivity.this);
                EventBusTag eventBusTag = new EventBusTag();
                eventBusTag.EDIT_IMAGE_PATH = mFilePath;
                EventBus.getDefault().post(eventBusTag);
                //将mFilePath传给上一个activity
                finish();
            } catch (Exception | OutOfMemoryError e) {
                e.printStackTrace();
            }
            return mFilePath;
        }

        @Override
        protected void onPostExecute(String filePath) {
            super.onPostExecute(filePath);
            if (filePath == null) {
                WorkToastUtils.showShort("图片保存失败");
            }
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the view is in edit mode, Back first switches it back to drawing and consumes the
        // key; a second Back goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (doodleView != null && doodleView.isEditMode()) {
                doodleView.setEditMode(false);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The popup is dismissed only while it is still showing; otherwise the reference is left
        // as it is.
        if (null != popupView) {
            if (popupView.isShow()) {
                popupView.dismiss();
                popupView = null;
            }
        }
        // Hides the keyboard in case the text bar was still open when the activity was destroyed.
        closeSoftKeyInput();
    }

    @Override
    public void getPointFailure(Throwable throwable) {

    }

    @Override
    public void getPointSuccess(BaseBeans<PointResponseBean> baseBeans) {

    }
}
