/*
 * Binds each rectification row: the problem description, the acceptor's photos and verify remark
 * shown read-only, an editable rectification remark, and a nested ThreePicBrvshAdapter for up to
 * six rectification photos. orderStatus is fixed at construction; above 1 it locks the remark and
 * hides the add button, and it is passed on to the nested adapter, which then hides its delete
 * icons. Typed text goes back into the item's remark through a text watcher, and photo add and
 * delete taps reach OnClickTakePhotoListener with the row position.
 */
package com.obbetia.work.ui.acceptance.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obbetia.work.R;
import com.obbetia.work.adapter.SelectPic80Adapter;
import com.obbetia.work.ui.acceptance.bean.AuditConfirmationBrvshBean;

import java.util.List;

/**
 * 整改施工界面列表
 */

public class ConstructionAuditBrvshAdapter extends BaseQuickAdapter<AuditConfirmationBrvshBean, BaseViewHolder> {
    private OnClickTakePhotoListener onClickTakePhotoListener;
    /**
     * Passed unchanged to every nested ThreePicBrvshAdapter; values above 1 make the row
     * read-only.
     */
    private int orderStatus;

    public ConstructionAuditBrvshAdapter(int layoutResId, List<AuditConfirmationBrvshBean> data,int orderStatus) {
        super(layoutResId, data);
        this.orderStatus = orderStatus;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final AuditConfirmationBrvshBean item) {

        TextView tvProblemDesc = helper.getView(R.id.tv_problemDesc);
        // Example: position 2 with desc "X" shows "3、X(-10)".
        if (item.getDesc() != null)
            tvProblemDesc.setText(helper.getAdapterPosition() + 1 + "、" + item.getDesc() + "(-10)");

        //验收人上传的图片
        RecyclerView recyclerPic = helper.getView(R.id.rv_audit_pic);
        // A fresh adapter is set on each bind, and it is given the acceptance pictures only when
        // the list holds at least one.
        SelectPic80Adapter selectPicAdapter = new SelectPic80Adapter(mContext, 1);
        recyclerPic.setAdapter(selectPicAdapter);
        if (item.getAcceptPicList() != null&&item.getAcceptPicList().size()>0)
            selectPicAdapter.refresh(item.getAcceptPicList());

        TextView tvRemark = helper.getView(R.id.tv_remark);
        // A non-empty verify remark is shown with its label prefix; a null or empty one hides the
        // view.
        if (!TextUtils.isEmpty(item.getVerifyRemark())){
            tvRemark.setText("备注：" + item.getVerifyRemark());
            tvRemark.setVisibility(View.VISIBLE);
        }else {
            tvRemark.setVisibility(View.GONE);
        }

        final EditText etRemark = helper.getView(R.id.et_remark);
        // The old watcher is removed before the text is loaded below, so loading a row's remark is
        // not written into whichever item the view was last bound to.
        if (etRemark.getTag() instanceof TextWatcher) {
            etRemark.removeTextChangedListener((TextWatcher) etRemark.getTag());
        }

        // The field is filled from remark once typed, else from rectifyRemark; typing writes to
        // remark through the watcher below.
        if (item.getRemark() != null) {
            etRemark.setText(item.getRemark());
        } else {
            etRemark.setText(item.getRectifyRemark()==null? "" : item.getRectifyRemark());
        }

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field stores "" rather than null, so on the next bind remark is
                // non-null and rectifyRemark no longer fills the field.
                item.setRemark(s.length() > 0 ? s.toString() : "");
            }
        };

        etRemark.addTextChangedListener(watcher);
        etRemark.setTag(watcher);

        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        final ThreePicBrvshAdapter threePicBrvshAdapter = new ThreePicBrvshAdapter(R.layout.item_photo_take, item.getPicBeanList(),orderStatus);
        recyclerView.setAdapter(threePicBrvshAdapter);
        View footerView = View.inflate(mContext, R.layout.item_three_picture_footer, null);
        ImageView ivPhotoAdd = footerView.findViewById(R.id.iv_photo_add);
        //验收人员不可编辑
        if (orderStatus > 1){
            ivPhotoAdd.setVisibility(View.GONE);
            etRemark.setClickable(false);
            etRemark.setFocusable(false);
            etRemark.setHint("");
        }

        threePicBrvshAdapter.setFooterViewAsFlow(true);
        // The same six-photo limit applies: fewer than six shows the footer, and a null list gets
        // none.
        if (item.getPicBeanList() != null && item.getPicBeanList().size() < 6) {
            threePicBrvshAdapter.addFooterView(footerView);
        } else {
            threePicBrvshAdapter.removeFooterView(footerView);
        }

        ivPhotoAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickTakePhotoListener != null) {
                    // The picture count is read at tap time, e.g. with four photos the host
                    // receives onTakePhoto(4, position).
                    onClickTakePhotoListener.onTakePhoto(item.getPicBeanList().size(),helper.getAdapterPosition());
                }
            }
        });

        // A delete removes the picture from the nested adapter before the host is told the row
        // position.
        threePicBrvshAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                switch (view.getId()) {
                    case R.id.iv_delete:
                        adapter.remove(i);
                        if (onClickTakePhotoListener != null) {
                            onClickTakePhotoListener.onRemove(helper.getAdapterPosition());
                        }
                        break;
                }
            }

        });


    }

    public interface OnClickTakePhotoListener {
        void onTakePhoto(int photoSize,int position);

        void onRemove(int position);
    }

    public void setOnClickTakePhotoListener(OnClickTakePhotoListener onClickTakePhotoListener) {
        this.onClickTakePhotoListener = onClickTakePhotoListener;
    }

    /**
     * Each position gets its own view type, so holders are only reused for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
