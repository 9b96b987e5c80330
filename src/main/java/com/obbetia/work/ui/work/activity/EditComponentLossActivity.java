/*
 * Edits one component-loss record, held in a ComponentLossBean: the damaged component's SN,
 * optionally the replacement's SN, a photo of each, and a reason. initView reads the order context
 * and any earlier bean from the intent and mirrors the bean's values into the views. SNs arrive by
 * scanning (CaptureActivity) or by manual entry (UpdateSNActivity), and photos arrive through
 * PhotoUtils. Each result returns through onActivityResult keyed by request code and is sent to
 * ComponentLossPresenter for verification or upload. The bean is changed only in the presenter's
 * success callbacks. On commit the edited bean goes back to the caller via setResult, not to a
 * server.
 */
package com.obbetia.work.ui.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.obbetia.base.string.SpanUtil;
import com.obbetia.view.utils.EmojiFilter;
import com.obbetia.base.ui.photo.PhotoUtils;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.ui.work.adapter.WorkPicAdapter;
import com.obbetia.work.ui.work.bean.ComponentLossBean;
import com.obbetia.work.ui.work.presenter.ComponentLossPresenter;
import com.obbetia.work.ui.work.view.CustomWorkProcessItemView;
import com.obbetia.work.utils.JumperUtils;
import com.obbetia.work.view.popup.EditSNPopup;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EditComponentLossActivity extends BaseActivity<ComponentLossPresenter, ComponentLossPresenter.ComponentLossUI> implements ComponentLossPresenter.ComponentLossUI {
    @BindView(R.id.common_title_bar)
    CommonTitleLayout common_title_bar;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_input_sn_damaged)
    TextView tvInputSnDamaged;
    @BindView(R.id.ll_sn_damaged)
    LinearLayout llSnDamaged;
    @BindView(R.id.tv_sn_damaged)
    TextView tvSnDamaged;
    @BindView(R.id.rl_sn_damaged)
    RelativeLayout rlSnDamaged;
    @BindView(R.id.tv_input_sn_replace)
    TextView tvInputSnReplace;
    @BindView(R.id.ll_replace)
    LinearLayout llReplace;
    @BindView(R.id.tv_sn_replace)
    TextView tvSnReplace;
    @BindView(R.id.rl_sn_replace)
    RelativeLayout rlSnReplace;
    @BindView(R.id.cl_damaged)
    CustomWorkProcessItemView cl_damaged;
    @BindView(R.id.cl_replace)
    CustomWorkProcessItemView cl_replace;
    @BindView(R.id.et_damaged_reason)
    EditText etDamagedReason;
    /**
     * The record being edited. It is never null after initView, which creates an empty one when
     * the intent carries none, so the handlers below read its fields without a check.
     */
    private ComponentLossBean model;
    /**
     * from, orderId and type are passed through unchanged to the presenter's verify and upload
     * calls.
     */
    private int from;
    private String orderId;
    private int type;
    /**
     * A value of 1 turns on the replacement-SN section and the replacement-SN check on commit.
     */
    private int isScanSn;
    private EditSNPopup editSNPopup;
    /**
     * These codes serve as startActivityForResult request codes and also as the pos and tag values
     * passed to the SN popup and the uploader, so each value must stay distinct.
     */
    private static final int SCAN = 120;//破损组件扫码
    private static final int SCAN_REPLACE = 121;//替换组件扫码
    private static final int TAKE_PHOTO = 122;//破损组件拍照
    private static final int TAKE_PHOTO_REPLACE = 123;//替换组件拍照
    private static final int INPUT_SN_REPLACE = 124;//手动录入替换组件SN
    private static final int INPUT_SN_DAMAGED = 125;//手动录入破损组件SN
    @Override
    protected int getContentView() {
        return R.layout.activity_component_loss_edit;
    }

    @Override
    protected ComponentLossPresenter.ComponentLossUI getUI() {
        return this;
    }

    @Override
    protected ComponentLossPresenter createPresenter() {
        return new ComponentLossPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        common_title_bar.initTitle("组件报损");
        common_title_bar.initBackButton(v -> finish());
        tvCommit.setSelected(true);
        etDamagedReason.setFilters(new InputFilter[]{new EmojiFilter()});
        orderId = getIntent().getStringExtra("orderId");
        from = getIntent().getIntExtra("from", 0);
        type = getIntent().getIntExtra("type", 0);
        isScanSn = getIntent().getIntExtra("isScanSn", 0);
        model = (ComponentLossBean) getIntent().getSerializableExtra("componentLossBean");
        // An incoming bean pre-fills every field below; without one, an empty bean is used and the
        // form starts blank.
        if (model == null) {
            model = new ComponentLossBean();
        }
        SpanUtil.create().addSection("扫码有问题？点击手动录入").setForeColor("手动录入", 0xFF00C0C0).showIn(tvInputSnDamaged);
        SpanUtil.create().addSection("扫码有问题？点击手动录入").setForeColor("手动录入", 0xFF00C0C0).showIn(tvInputSnReplace);
        // The replacement-SN input block shows only when isScanSn is 1. It is hidden again below
        // if the bean already has a replacement SN.
        if (isScanSn == 1) {//判断是否需要扫码和录入替换SN
            llReplace.setVisibility(View.VISIBLE);
        } else {
            llReplace.setVisibility(View.GONE);
        }
        editSNPopup = new EditSNPopup(this);
        editSNPopup.setOptionListener(new EditSNPopup.OptionListener() {
            @Override
            public void update(int pos,String content) {
                Bundle bundle = new Bundle();
                bundle.putString("content", content);
                // pos is the code given to setContent (INPUT_SN_DAMAGED or INPUT_SN_REPLACE). The
                // edit screen's result therefore returns to the matching manual-entry branch of
                // onActivityResult, with the current SN passed in as content.
                JumperUtils.JumpToForResult(EditComponentLossActivity.this,
                        UpdateSNActivity.class, pos,bundle);
            }

            @Override
            public void delete(int pos,String content) {
                // Deleting clears the SN in the bean and swaps the display row back to the input
                // block. The replacement input block reappears only when isScanSn is 1.
                if(pos == INPUT_SN_DAMAGED) {
                    model.sn = "";
                    llSnDamaged.setVisibility(View.VISIBLE);
                    rlSnDamaged.setVisibility(View.GONE);
                }else if(pos == INPUT_SN_REPLACE) {
                    model.reSn = "";
                    if (isScanSn == 1) {//判断是否需要扫码和录入替换SN
                        llReplace.setVisibility(View.VISIBLE);
                    }
                    rlSnReplace.setVisibility(View.GONE);
                }
            }
        });

        cl_damaged.init("上传破损组件照片", "", "", "", "");
        cl_damaged.getBinding().tvRefers.setVisibility(View.GONE);
        cl_damaged.initPicAdapter("破损组件照片", model != null ? model.pic : "", new WorkPicAdapter.TakePhotoListener() {
            @Override
            public void takePhoto(int pos) {
                // Request code TAKE_PHOTO routes the picture through onActivityResult to an upload
                // with the same tag, which uploadSuccess uses to choose model.pic.
                PhotoUtils.takeAPicture(EditComponentLossActivity.this, TAKE_PHOTO);

            }

            @Override
            public void remove() {
                // Removing the thumbnail clears the stored URL, so commit will ask for this photo
                // again.
                model.pic = "";
            }
        });
        cl_replace.init("上传替换组件照片", "", "", "", "");
        cl_replace.getBinding().tvRefers.setVisibility(View.GONE);
        cl_replace.initPicAdapter("替换组件照片", model != null ? model.rePic : "", new WorkPicAdapter.TakePhotoListener() {
            @Override
            public void takePhoto(int pos) {
                PhotoUtils.takeAPicture(EditComponentLossActivity.this, TAKE_PHOTO_REPLACE);
            }

            @Override
            public void remove() {
                model.rePic = "";
            }
        });
        // For each SN, either the input block or the row showing the value is visible, never both.
        // An empty value leaves the input block visible, subject to isScanSn on the replacement
        // side.
        if (model != null) {
            if (!TextUtils.isEmpty(model.sn)) {
                llSnDamaged.setVisibility(View.GONE);
                rlSnDamaged.setVisibility(View.VISIBLE);
                tvSnDamaged.setText(model.sn);
            } else {
                llSnDamaged.setVisibility(View.VISIBLE);
                rlSnDamaged.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(model.reSn)) {
                llReplace.setVisibility(View.GONE);
                rlSnReplace.setVisibility(View.VISIBLE);
                tvSnReplace.setText(model.reSn);
            } else {
                //判断是否需要扫码和录入替换SN
                if (isScanSn == 1) {
                    llReplace.setVisibility(View.VISIBLE);
                }
                rlSnReplace.setVisibility(View.GONE);
            }

            // A saved photo URL becomes the adapter's only entry. This step is skipped when the
            // view has no adapter.
            if (!TextUtils.isEmpty(model.pic)) {
                if (cl_damaged.getPicAdapter() != null) {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(model.pic);
                    cl_damaged.getPicAdapter().setList(list);
                }
            }
            if (!TextUtils.isEmpty(model.rePic)) {
                if (cl_replace.getPicAdapter() != null) {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(model.rePic);
                    cl_replace.getPicAdapter().setList(list);
                }
            }
            if (!TextUtils.isEmpty(model.reason)) {
                etDamagedReason.setText(model.reason);
                // Moves the cursor to the end so that typing continues after the restored text.
                etDamagedReason.setSelection(etDamagedReason.getText().toString().length());
            }
        }
    }

    @OnClick({R.id.tv_scan_damaged, R.id.tv_scan_replace, R.id.tv_commit, R.id.iv_more_damaged, R.id.iv_more_replace, R.id.tv_input_sn_damaged, R.id.tv_input_sn_replace})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_more_damaged://更多破损
                // The popup is shown first, then setContent tells it which SN it acts on, by code.
                // That code comes back as pos in update and delete.
                new XPopup.Builder(this).asCustom(editSNPopup).show();
                editSNPopup.setContent( INPUT_SN_DAMAGED,model.sn);
                break;
            case R.id.iv_more_replace://更多替换
                new XPopup.Builder(this).asCustom(editSNPopup).show();
                editSNPopup.setContent( INPUT_SN_REPLACE,model.reSn);
                break;
            case R.id.tv_scan_damaged://扫码
                toQRCode(SCAN);
                break;
            case R.id.tv_scan_replace:
                toQRCode(SCAN_REPLACE);
                break;
            case R.id.tv_input_sn_damaged:
                JumperUtils.JumpToForResult(EditComponentLossActivity.this, UpdateSNActivity.class,
                        INPUT_SN_DAMAGED);
                break;
            case R.id.tv_input_sn_replace:
                JumperUtils.JumpToForResult(EditComponentLossActivity.this, UpdateSNActivity.class,
                        INPUT_SN_REPLACE);
                break;
            case R.id.tv_commit:
                // Checks run in a fixed order and stop at the first failure, each with its own
                // toast: damaged SN, replacement SN (only when isScanSn is 1), replacement photo,
                // damaged photo, then reason. For example, with a damaged SN but no photos, the
                // toast asks for the replacement photo first. The replacement photo is checked
                // whatever the value of isScanSn.
                if (TextUtils.isEmpty(model.sn)) {
                    WorkToastUtils.showShort("请先扫描或录入破损组件SN码");
                    return;
                }
                if (isScanSn == 1 && TextUtils.isEmpty(model.reSn)) {
                    WorkToastUtils.showShort("请先扫描或录入替换组件SN码");
                    return;
                }
                if (TextUtils.isEmpty(model.rePic)) {
                    WorkToastUtils.showShort("请先上传替换组件照片");
                    return;
                }
                if (TextUtils.isEmpty(model.pic)) {
                    WorkToastUtils.showShort("请先上传破损组件照片");
                    return;
                }
                if (TextUtils.isEmpty(etDamagedReason.getText().toString())) {
                    WorkToastUtils.showShort("请先填写破损原因");
                    return;
                }
                // The reason is copied into the bean only after all checks pass. The bean then
                // goes back under the same "componentLossBean" key that initView reads.
                model.reason = etDamagedReason.getText().toString();
                Intent intent = new Intent();
                intent.putExtra("componentLossBean", model);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void commitSuccess(BaseBeans bean) {

    }

    @Override
    public void uploadSuccess(int tag, BaseBeans<UploadResultBean> responseBean) {
        // A response with no data or an empty uri is ignored, so any earlier photo stays in place.
        if (responseBean != null && responseBean.getData() != null && !TextUtils.isEmpty(responseBean.getData().uri)) {
            ArrayList<String> list;
            String url = responseBean.getData().uri;
            // tag is the request code given to uploadFile, so it picks which photo field and which
            // picture list receive the URL. The list is replaced each time, so each side holds one
            // photo.
            if (tag == TAKE_PHOTO) {
                model.pic = url;
                if (cl_damaged.getPicAdapter() != null) {
                    list = new ArrayList<>();
                    list.add(model.pic);
                    cl_damaged.getPicAdapter().setList(list);
                }
            } else if (tag == TAKE_PHOTO_REPLACE) {
                model.rePic = url;
                if (cl_replace.getPicAdapter() != null) {
                    list = new ArrayList<>();
                    list.add(model.rePic);
                    cl_replace.getPicAdapter().setList(list);
                }
            }
        }
    }

    @Override
    public void getComponentLossRecordData(BaseBeans<List<ComponentLossBean>> responseBean) {

    }

    @Override
    public void verifyDamagedSn(BaseBeans bean, String content) {
        // The SN is stored and shown only when ResultUtils reports success; otherwise the bean and
        // the views keep their earlier state.
        if (ResultUtils.getResult(bean)) {
            model.sn = content;
            llSnDamaged.setVisibility(View.GONE);
            rlSnDamaged.setVisibility(View.VISIBLE);
            tvSnDamaged.setText(content);
        }
    }

    @Override
    public void verifyReplacesSn(BaseBeans bean, String content) {
        // Replacement-side counterpart of verifyDamagedSn: only a successful result sets
        // model.reSn and shows it in place of the input block.
        if (ResultUtils.getResult(bean)) {
            model.reSn = content;
            llReplace.setVisibility(View.GONE);
            rlSnReplace.setVisibility(View.VISIBLE);
            tvSnReplace.setText(content);
        }
    }

    /**
     * tag becomes the request code, so the scan result returns to the SCAN or SCAN_REPLACE branch
     * of onActivityResult. The scanner settings travel as the "zxingConfig" extra.
     */
    private void toQRCode(int tag) {
        Intent intent = new Intent(this, CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();
        config.setPlayBeep(true);//是否播放提示音
        config.setShake(true);//是否震动
        config.setDecodeBarCode(true);//是否扫描条形码
        config.setReactColor(R.color.colorAccent);//设置扫描框四个角的颜色
        config.setFrameLineColor(R.color.colorAccent);//设置扫描框边框颜色
        config.setScanLineColor(R.color.colorAccent);//设置扫描线的颜色
        config.setFullScreenScan(true);//是否全屏扫描
        intent.putExtra("zxingConfig", config);
        startActivityForResult(intent, tag);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            if (requestCode == SCAN) {
                if (data != null) {
                    // The scanner returns its decoded text in "codedContent". Empty scans are
                    // dropped silently, and anything longer than 50 characters is shown back in a
                    // long toast and rejected. The length test runs before trim, so 49 characters
                    // plus two trailing spaces (51 in all) is rejected even though the trimmed SN
                    // has 49.
                    String content = data.getStringExtra("codedContent");
                    if (TextUtils.isEmpty(content)) {
                        return;
                    }
                    if (content.length() > 50) {
                        WorkToastUtils.showLong(content + "\n\nSN数据错误，请重新扫描或选择手动输入");
                        return;
                    }
                    // The trimmed SN goes to the presenter and reaches the bean only if
                    // verifyDamagedSn later reports success.
                    if (!TextUtils.isEmpty(content)) {
                        getPresenter().verifyDamagedSn(orderId, content.trim(), from, type);
                    }
                }
            } else if (requestCode == SCAN_REPLACE) {
                if (data != null) {
                    String content = data.getStringExtra("codedContent");
                    if (TextUtils.isEmpty(content)) {
                        return;
                    }
                    if (content.length() > 50) {
                        WorkToastUtils.showLong(content + "\n\nSN数据错误，请重新扫描或选择手动输入");
                        return;
                    }
                    if (!TextUtils.isEmpty(content)) {
                        getPresenter().verifyReplacesSn(orderId, content.trim(), from, type);
                    }
                }
            } else if (requestCode == INPUT_SN_DAMAGED) {//手动输入破损
                // Manual entry skips the empty check, the length check and the trim; the value
                // from UpdateSNActivity goes to the presenter as it is.
                String send = data.getStringExtra("content");
                getPresenter().verifyDamagedSn(orderId, send, from, type);
            } else if (requestCode == INPUT_SN_REPLACE) {
                //手动输入替换
                String send = data.getStringExtra("content");
                getPresenter().verifyReplacesSn(orderId, send, from, type);
            } else if (requestCode == TAKE_PHOTO || requestCode == TAKE_PHOTO_REPLACE) {
                if (data != null) {
                    // Only the first selected item is uploaded, from its compressed file path.
                    // requestCode goes along as the tag that uploadSuccess matches.
                    List<LocalMedia> pics = PictureSelector.obtainSelectorList(data);
                    getPresenter().uploadFile(requestCode, new File(pics.get(0).getCompressPath()), orderId);
                }
            }
        }
    }
}
