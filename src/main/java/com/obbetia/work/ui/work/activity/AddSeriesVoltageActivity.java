/*
 * Collects one series voltage record for a work order: a watermarked photo, a voltage and a
 * component count, returned to the caller as the activity result. initView restores any record
 * passed in and limits the voltage field to one decimal place. A picked photo goes through
 * onActivityResult to uploadFile, which stores the server's uri in mPic and in the photo list.
 * onclick validates the three values, marks an edited saved record as changed and returns it under
 * the key it was read from.
 */
package com.obbetia.work.ui.work.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.main.presenter.MainPresenter;
import com.obbetia.work.ui.work.adapter.WorkPicAdapter;
import com.obbetia.work.ui.work.bean.SeriesVoltageModel;
import com.obbetia.work.ui.work.view.CustomWorkProcessItemView;
import com.obbetia.work.utils.PicUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AddSeriesVoltageActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {
    CommonTitleLayout common_title_bar;
    CustomWorkProcessItemView cl_item;
    TextView tvSeriesVoltage;
    EditText etSeriesVoltage;
    TextView tvComponentNum;
    EditText etComponentNum;
    TextView tv_commit;

    /**
     * Used both as the picker's request code and as a case label in uploadFile, so it must stay a
     * constant initialised here.
     */
    private final int CODE_SERIES_VOLTAGE = 100;//组串电压照片
    private SeriesVoltageModel model;
    private String orderId;
    /**
     * Server uri of the uploaded photo; commit is refused while it is empty.
     */
    private String mPic;


    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_add_series_voltage;
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        orderId = getIntent().getStringExtra("orderId");
        model = (SeriesVoltageModel) getIntent().getSerializableExtra("seriesVoltageInfo");
        common_title_bar.initTitle("\u7ec4\u4e32\u7535\u538b\u4fe1\u606f");
        common_title_bar.initBackButton(v -> finish());
        tv_commit.setSelected(true);
        etSeriesVoltage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps at most one digit after the point: for 12.34 the point is at index 2 and 5
                // - 1 - 2 = 2 digits follow it, so the text is cut to 12.3 with the cursor at the
                // end. Each setText here calls this watcher again with the shorter text.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 1) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 2);
                        etSeriesVoltage.setText(s);
                        etSeriesVoltage.setSelection(s.length());
                    }
                }
                //判断输入是否只有 .
                if (s.toString().trim().substring(0).equals(".")) {
                    //如果是就给第 1 位补 0
                    s = "0" + s;
                    // A lone point becomes 0. with the cursor after the point, which still parses
                    // as a number on commit.
                    etSeriesVoltage.setText(s);
                    etSeriesVoltage.setSelection(2);
                }
                // A leading zero followed by anything but a point is cut back to 0: typing 05
                // leaves 0, while 0.5 is kept.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1
                        && !s.toString().substring(1, 2).equals(".")
                ) {
                    etSeriesVoltage.setText(s.subSequence(0, 1));
                    etSeriesVoltage.setSelection(1);
                    return;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // A record passed in pre-fills the photo and both inputs; a field it leaves empty keeps
        // the layout's default, and mPic stays null without a stored photo.
        if (model != null) {
            if (!TextUtils.isEmpty(model.pic)) {
                mPic = model.pic;
            }

            if (!TextUtils.isEmpty(model.voltage)) {
                // The watcher is already attached, so a stored voltage with two decimals is
                // trimmed to one as it is filled in.
                etSeriesVoltage.setText(model.voltage);
            }

            if (!TextUtils.isEmpty(model.num)) {
                etComponentNum.setText(String.valueOf(model.num));
            }
        }

        cl_item.init("\u7ec4\u4e32\u7535\u538b\u7167\u7247",
                "\u7ec4\u4e32\u7535\u538b\u4fe1\u606f\u7167\u7247\uff1a\u62cd\u6444\u7535\u7ad9\u5404\u652f\u8def\u7ec4\u4e32\u5f00\u8def\u7535\u538b\uff0c\u5e76\u9009\u53d6\u76f8\u5e94PV\u7ec4\u4e32\u5e8f\u53f7\uff0c\u586b\u5199\u7ec4\u4e32\u7ec4\u4ef6\u6570\u91cf\u3002\uff08\u9700\u6309\u8bbe\u8ba1\u56fe\u7eb8\u63a5\u5165\uff0c\u598215+0+18+18+0+18\u5219\u8868\u793aMPPT1\u7684PV1\u63a5\u51651\u4e3215\u5757\u7ec4\u4ef6\u7684\u7ec4\u4e32\uff0cPV2\u63a5\u51650\u5757\u7ec4\u4ef6\u3002MPPT2\u7684PV3\u63a5\u51651\u4e3218\u5757\u7ec4\u4ef6\u7684\u7ec4\u4e32\uff0cPV4\u63a5\u51651\u4e3218\u5757\u7ec4\u4ef6\u7684\u7ec4\u4e32\uff0cMPPT3\u7684PV5\u63a5\u51650\u7ec4\u4ef6\uff0cPV6\u63a5\u51651\u4e3218\u5757\u7ec4\u4ef6\u7684\u7ec4\u4e32\u3002\u540c\u4e00MPPT\u5fc5\u987b\u63a5\u5165\u76f8\u540c\u7ec4\u4ef6\u6570\u91cf\u7684\u7ec4\u4e32\u3002\u5982\u8ba4\u4e3a\u8bbe\u8ba1\u56fe\u7eb8\u63a5\u5165\u65b9\u5f0f\u4e0d\u5408\u7406\uff0c\u8bf7\u53ca\u65f6\u8054\u7cfb\u8bbe\u8ba1\u4eba\u5458\u3002\uff09\n\u5bf9\u5e94\u7684\u662f\uff1a\nPV1 15\u5757\nPV2 0\u5757\nPV3 18\u5757\nPV4 18\u5757\nPV5 0\u5757\nPV6 18\u5757",
                "\u7ec4\u4e32\u7535\u538b\u793a\u4f8b\u56fe", "", "https://static.example/shilitu/zcdy.jpeg");
        // The picture item starts from mPic; taking a photo opens the watermarking picker, whose
        // result arrives in onActivityResult under CODE_SERIES_VOLTAGE.
        cl_item.initPicAdapter("\u7ec4\u4e32\u7535\u538b\u7167\u7247", mPic, new WorkPicAdapter.TakePhotoListener() {
            @Override
            public void takePhoto(int position) {
                PicUtils.openGalleryWithWatermark(AddSeriesVoltageActivity.this, 1, CODE_SERIES_VOLTAGE);
            }

            @Override
            public void remove() {
                // Clearing mPic makes commit refuse again until a new photo has been uploaded.
                mPic = "";
            }
        });
    }

    public void onclick(View view) {
        if (view.getId() == R.id.tv_commit) {
            // Checks run in this order and stop at the first failure with a toast: fast repeat
            // click, missing photo, empty voltage, voltage over 10000, empty component count.
            if (WorkToastUtils.isFastClick()) {
                return;
            }

            if (TextUtils.isEmpty(mPic)) {
                WorkToastUtils.showShort("请先拍摄组串电压照片");
                return;
            }

            String mVoltage = etSeriesVoltage.getText().toString().trim();
            String mComponentNum = etComponentNum.getText().toString().trim();
            if (TextUtils.isEmpty(mVoltage)) {
                WorkToastUtils.showShort("请先输入电压");
                return;
            }

            // The limit is inclusive: 10000 passes and 10000.1 is refused.
            if (Double.parseDouble(mVoltage) > 10000) {
                WorkToastUtils.showShort("开路电压最大输入为10000");
                return;
            }

            if (TextUtils.isEmpty(mComponentNum)) {
                WorkToastUtils.showShort("请先输入组件数量");
                return;
            }

            // A new record starts with status 1; an existing one keeps the status it came with
            // unless an edit below sets 2.
            if (model == null) {
                model = new SeriesVoltageModel();
                model.status = 1;
            }

            // Status becomes 2 only for a record with a guid whose photo, count or voltage differs
            // from what it held; a photo change counts only if it already had a photo.
            if (!TextUtils.isEmpty(model.guid)
                    && !TextUtils.isEmpty(model.pic)
                    && !TextUtils.equals(model.pic, mPic)
            ) {
                model.status = 2;//发生了修改
            }

            if (!TextUtils.isEmpty(model.guid)
                    && !TextUtils.equals(mComponentNum, model.num)
            ) {
                model.status = 2;//发生了修改
            }

            if (!TextUtils.isEmpty(model.guid)
                    && !TextUtils.equals(mVoltage, model.voltage)
            ) {
                model.status = 2;//发生了修改
            }

            // Values are written only after the comparisons above, which need the old ones.
            model.pic = mPic;
            model.voltage = mVoltage;
            model.num = mComponentNum;

            // Returns the record under the same seriesVoltageInfo key it was read from, so the
            // caller can pass it back in for another edit.
            Intent intent = new Intent();
            intent.putExtra("seriesVoltageInfo", model);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Uploads one picked file for the order and, on success, routes the returned uri by tag.
     * Without an order id nothing is sent; a response without data or uri, or a tag other than
     * CODE_SERIES_VOLTAGE, changes nothing.
     */
    public void uploadFile(int tag, File file, String id) {
        if (TextUtils.isEmpty(id)) {
            WorkToastUtils.showShort("订单id不能为空");
            return;
        }

        StringHttp.getInstance().uploadFile(file, 2, id).subscribe(new HttpSubscriber<BaseBeans<UploadResultBean>>(this) {
            @Override
            public void onNext(BaseBeans<UploadResultBean> responseBean) {
                if (responseBean.getData() != null && !TextUtils.isEmpty(responseBean.getData().uri)) {
                    String path = responseBean.getData().uri;
                    switch (tag) {
                        case CODE_SERIES_VOLTAGE:
                            mPic = path;
                            // Replaces the list with the single new photo instead of appending,
                            // matching the one photo held in mPic.
                            ArrayList<String> strings = new ArrayList<>();
                            strings.add(path);
                            if (cl_item.getPicAdapter() != null) {
                                cl_item.getPicAdapter().setList(strings);
                            }
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful result with data is treated as picker output; its request code becomes
        // the upload tag, so only CODE_SERIES_VOLTAGE results update the photo.
        if (resultCode == RESULT_OK && data != null) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            if (selectList != null && selectList.size() > 0) {
                // Only items with a watermark path are uploaded; each upload's response sets mPic,
                // so with several items the last response wins.
                for (LocalMedia localMedia : selectList) {
                    if (localMedia != null && !TextUtils.isEmpty(localMedia.getWatermarkPath())) {
                        File file = new File(localMedia.getWatermarkPath());
                        uploadFile(requestCode, file, orderId);
                    }
                }
            }
        }
    }
}
