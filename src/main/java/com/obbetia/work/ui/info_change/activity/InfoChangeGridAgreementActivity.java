/*
 * Shows an info-change record's original agreement photos next to an editable set of replacement
 * photos, and submits the replacement set. initView reads the "from" and "ocGuid" extras, switches
 * between the original and rectify sections, and, only when ocGuid is non-empty, builds both
 * adapters and calls getDetail to load rejection text, old pictures and any existing new pictures.
 * Adding photos flows from the gallery through onActivityResult to one uploadFile call per file,
 * each successful upload appending to protocols. mCount and protocols are shared across these
 * paths, and commit sends the non-empty picture URIs in protocols together with ocGuid.
 */
package com.obbetia.work.ui.info_change.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obbetia.base.string.SpanUtil;
import com.obbetia.base.ui.photo.PhotoUtils;
import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.grid_connection.ItemDragHelperCallback;
import com.obbetia.work.ui.grid_connection.adapter.GridAgreementPurchaseAdapter;
import com.obbetia.work.ui.grid_connection.model.GridAgreementResponseBean;
import com.obbetia.work.ui.info_change.adapter.PreviewPicAdapter;
import com.obbetia.work.ui.info_change.bean.GridInfoChangeResponse;
import com.obbetia.work.ui.main.presenter.MainPresenter;
import com.obbetia.work.utils.JumperUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * 变更后的购售电协议
 *
 */
public class InfoChangeGridAgreementActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {


    /**
     * Record id from the intent; when empty, initView returns early and no adapter or load is set
     * up.
     */
    public String ocGuid;

    /**
     * Stays null unless initView gets past the ocGuid check, and getDetail and uploadFile both
     * call it, so they rely on that setup.
     */
    private GridAgreementPurchaseAdapter mPhotoAdapter;

    /**
     * Request code for the gallery; onActivityResult passes it on as the upload tag, and only this
     * tag appends the uploaded picture.
     */
    private final int CODE_PURCHASE_SALE = 103;

    /**
     * Defaults to 1 when the extra is missing; the value 2 hides the original section and shows
     * the rejection/rectify section.
     */
    private int from;

    @BindView(R.id.tv_commit)
    TextView tvCommit;

    @BindView(R.id.tv_rejected_reason)
    TextView tvRejectedReason;

    @BindView(R.id.tv_rectify_content)
    TextView tvRectifyContent;

    @BindView(R.id.cl_rectify)
    LinearLayout clRectify;

    @BindView(R.id.cl_original)
    ConstraintLayout cl_original;

    @BindView(R.id.tv_title_new)
    TextView tv_title_new;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.rv_original)
    RecyclerView rvOriginal;

    @BindView(R.id.rv_new)
    RecyclerView rvNew;

    /**
     * Backing list of the new-photo adapter, filled by getDetail and uploadFile, read by commit,
     * and handed to setList after every change.
     */
    private List<GridAgreementResponseBean.Protocol> protocols = new ArrayList<>();

    /**
     * Number of photos that can still be picked. It starts at the adapter maximum of 10, is reduced
     * by the pictures loaded from the server, drops by one for each successful upload, and rises by
     * one on each removal, never going above 10.
     */
    private int mCount = 10;


    /**
     * Reached through the listeners the view binder attaches to iv_back and tv_commit.
     */
    @OnClick({R.id.iv_back, R.id.tv_commit})
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.iv_back: {

                finish();
            }
            break;

            case R.id.tv_commit: {

                commit();

            }
            break;

            default:
                break;

        }
    }


    @Override
    protected int getContentView() {

        return R.layout.activity_info_change_grid_agreement;
    }

    @Override
    protected MainPresenter createPresenter() {

        return new MainPresenter();
    }

    @Override
    protected MainPresenter.MainUI getUI() {

        return this;
    }


    private PreviewPicAdapter mOriginalAdapter;

    @Override
    protected void initView() {
        super.initView();

        tvTitle.setText("购售电协议");

        // Only the leading asterisk gets the foreground colour; the rest of the title keeps the
        // default text colour.
        SpanUtil.create()
                .addSection("* 变更后的购售电协议")
                .setForeColor("*", 0xFFFA5555)
                .showIn(tv_title_new);

        tvCommit.setSelected(true);

        // Any value other than 2, including the default 1, selects the original-photos layout.
        from = getIntent().getIntExtra("from", 1);
        ocGuid = getIntent().getStringExtra("ocGuid");

        cl_original.setVisibility(from == 2 ? View.GONE : View.VISIBLE);
        clRectify.setVisibility(from == 2 ? View.VISIBLE : View.GONE);

        // The title and section visibility above are set even without an id, but nothing below
        // runs.
        if (TextUtils.isEmpty(ocGuid)) {

            return;
        }

        // The same ItemTouchHelper is attached to rvNew and given to the adapter so that adapter
        // items can be dragged.
        ItemDragHelperCallback callback = new ItemDragHelperCallback();
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(rvNew);
        mPhotoAdapter = new GridAgreementPurchaseAdapter(this, helper);

        // Matches the ceiling of 10 that mCount is clamped to.
        mPhotoAdapter.setSelectMax(10);
        mPhotoAdapter.setTakePhotoListener(new GridAgreementPurchaseAdapter.TakePhotoListener() {

            @Override
            public void takePhoto(int pos) {

                // mCount caps how many the gallery lets the user pick; for example, after 3
                // pictures are loaded, mCount is 7 and at most 7 can be chosen.
                PhotoUtils.openGallery(InfoChangeGridAgreementActivity.this, mCount, CODE_PURCHASE_SALE);
            }

            @Override
            public void remove(int pos, String mUri) {

                // The else branch also pulls any value above 10 back to 10, so a removal never
                // raises the count past the maximum.
                if (mCount < 10) {
                    mCount++;
                } else {
                    mCount = 10;
                }
            }
        });

        rvNew.setAdapter(mPhotoAdapter);

        mOriginalAdapter = new PreviewPicAdapter(this);

        rvOriginal.setAdapter(mOriginalAdapter);

        //item点击
        mOriginalAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Bundle bundle = new Bundle();
                // The cast holds because mOriginals is always the ArrayList created at its
                // declaration; the preview receives every original picture whatever position was
                // clicked.
                bundle.putStringArrayList("mUrls", (ArrayList<String>) mOriginals);
                JumperUtils.JumpToWithCheckFastClick(InfoChangeGridAgreementActivity.this, PreviewPicOfBannerActivity.class, bundle);
            }
        });

        getDetail();

    }

    /**
     * Its contents are replaced only when the server returns a non-empty oldPics list; otherwise
     * earlier contents remain.
     */
    private List<String> mOriginals = new ArrayList<>();

    private void getDetail() {

        StringHttp.getInstance().getInfoChangeGridCertificate(ocGuid, 2)
                .subscribe(new HttpSubscriber<BaseBeans<GridInfoChangeResponse>>(this) {
                    @Override
                    public void onNext(BaseBeans<GridInfoChangeResponse> responseBean) {

                        // On failure or missing data, the views, lists and mCount are left
                        // unchanged.
                        if (ResultUtils.getResult(responseBean) && responseBean.getData() != null) {

                            GridInfoChangeResponse data = responseBean.getData();

                            tvRejectedReason.setText(TextUtils.isEmpty(data.typeStr) ? "" : data.typeStr);
                            tvRectifyContent.setText(TextUtils.isEmpty(data.remark) ? "" : data.remark);

                            if (data.oldPics != null && data.oldPics.size() > 0) {

                                mOriginals.clear();

                                mOriginals.addAll(data.oldPics);

                            }

                            // Refreshed even when no old pictures came back, showing whatever
                            // mOriginals already holds.
                            mOriginalAdapter.refresh(mOriginals);

                            // With no new pictures from the server, protocols and mCount keep
                            // their current values.
                            if (data.newPics != null && data.newPics.size() > 0) {

                                protocols.clear();

                                for (String pic : data.newPics) {

                                    // Blank entries are skipped, so the slot count is based only
                                    // on the pictures that are kept.
                                    if (!TextUtils.isEmpty(pic)) {

                                        GridAgreementResponseBean.Protocol protocol = new GridAgreementResponseBean.Protocol();
                                        protocol.pic = pic;
                                        protocols.add(protocol);
                                    }
                                }

                                // For example, 4 kept pictures give 10 - 4 = 6 remaining picks,
                                // while 12 give max(0, -2) = 0.
                                mCount = Math.max(0, 10 - protocols.size());
                            }

                            mPhotoAdapter.setList(protocols);

                        }
                    }
                });

    }


    private void commit() {

        List<String> list = new ArrayList<>();

        // Only entries that are non-null and have a non-empty pic are collected, in the order they
        // appear in protocols.
        if (protocols != null && protocols.size() > 0) {

            for (GridAgreementResponseBean.Protocol protocol : protocols) {

                if (protocol != null && !TextUtils.isEmpty(protocol.pic)) {
                    list.add(protocol.pic);
                }
            }
        }

        // With nothing to send, a toast is shown and no request is made.
        if (list.size() == 0) {
            WorkToastUtils.showShort("请先上传变更后的购售电协议~");
            return;
        }

        // The response bean type doubles as the request body, carrying just the record id and the
        // picture list.
        GridInfoChangeResponse gridInfoChangeResponse = new GridInfoChangeResponse();
        gridInfoChangeResponse.ocGuid = ocGuid;
        gridInfoChangeResponse.Pics = list;
        StringHttp.getInstance().commitInfoChangeGridCertificate(gridInfoChangeResponse, 2)
                .subscribe(new HttpSubscriber<BaseBeans>(this) {
                    @Override
                    public void onNext(BaseBeans responseBean) {

                        // The screen closes only after a successful save; on failure it stays open
                        // with the photos intact.
                        if (ResultUtils.getResult(responseBean)) {

                            WorkToastUtils.showShort("保存成功");

                            finish();
                        }
                    }
                });

    }


    /**
     * Every file is uploaded, but the result is added to protocols only when tag equals
     * CODE_PURCHASE_SALE and the response has a non-empty uri.
     */
    public void uploadFile(File file, int tag) {

        StringHttp.getInstance().uploadFile(file, 2, ocGuid)
                .subscribe(new HttpSubscriber<BaseBeans<UploadResultBean>>(InfoChangeGridAgreementActivity.this) {

                    @Override
                    public void onNext(BaseBeans<UploadResultBean> responseBean) {

                        if (ResultUtils.getResult(responseBean) && responseBean.getData() != null && !TextUtils.isEmpty(responseBean.getData().uri)) {

                            String uri = responseBean.getData().uri;

                            if (tag == CODE_PURCHASE_SALE) {

                                // The count stops at zero rather than going negative.
                                if (mCount > 0) {
                                    mCount--;
                                }

                                GridAgreementResponseBean.Protocol protocol = new GridAgreementResponseBean.Protocol();

                                protocol.pic = uri;

                                protocols.add(protocol);

                                // The same list instance is passed again so the adapter redraws
                                // with the new entry.
                                mPhotoAdapter.setList(protocols);

                            }
                        }
                    }

                });
    }


    /**
     * 使用PictureSelector选择照片时在onActivityResult 里面回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //这里非常首要，一定要作判断，不然多个请求时在这里收不到会乱的。
        if (resultCode == RESULT_OK && data != null) {

            //收回多张图片返回的数据
            List<LocalMedia> localMedia = PictureSelector.obtainSelectorList(data);

            // Each picked item is uploaded in its own request, so several files produce several
            // independent uploads.
            if (localMedia != null && localMedia.size() > 0) {
                for (int i = 0; i < localMedia.size(); i++) {
                    LocalMedia itemBean = localMedia.get(i);
                    // The compressed file is uploaded, not the original.
                    String cutPath = itemBean.getCompressPath(); // 压缩后的路径
                    File pFile = new File(cutPath);
                    // The requestCode becomes the tag, so uploadFile can tell whether the result
                    // belongs to the agreement photo list.
                    uploadFile(pFile, requestCode);
                }
            }
        }
    }

}
