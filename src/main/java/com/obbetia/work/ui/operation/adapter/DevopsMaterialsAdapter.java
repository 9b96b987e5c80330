/*
 * A data-binding adapter for rows of material entities, each with its own
 * DevopsMaterialsAdapterViewModel. The type given at construction decides which controls every row
 * shows. Each bind fills the labelled fields through setData. It also wires the delete, select,
 * minus and plus controls; the last three change the view model and then call notifyItemChanged so
 * the row is rebound. A watcher on the count field sends typed numbers to the view model. The
 * watcher is stored as the field's tag so a later bind can replace it.
 */
package com.obbetia.work.ui.operation.adapter;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.obbetia.base.string.SpanUtil;
import com.obbetia.view.adapter.BaseAdapter;
import com.obbetia.view.adapter.BindingViewModelAdapter;
import com.obbetia.work.databinding.ActivityDevopsMaterialsItemBinding;
import com.obbetia.work.ui.operation.bean.DevOpsMaterialsEntity;
import com.obbetia.work.ui.operation.viewmodel.DevopsMaterialsAdapterViewModel;

public class DevopsMaterialsAdapter extends BindingViewModelAdapter<DevOpsMaterialsEntity.MaterialEntity, ActivityDevopsMaterialsItemBinding, DevopsMaterialsAdapterViewModel> {
    private int type;//1可选可编辑；2不可选不可编辑；其他不可选可删除

    /**
     * Visibility is set once, when the holder is created, because the type is fixed for the whole
     * adapter; binds never change it.
     */
    private static class ViewHolder extends BaseAdapter.BindingHolder<ActivityDevopsMaterialsItemBinding> {
        public ViewHolder(ActivityDevopsMaterialsItemBinding mBinding, int type) {
            super(mBinding);

            if (type == 1) {//可选可编辑
                mBinding.ivSelect.setVisibility(View.VISIBLE);
                mBinding.llNum.setVisibility(View.VISIBLE);
                // INVISIBLE, unlike GONE, keeps the read-only count's space in the layout while
                // the editable count is shown.
                mBinding.tvNum.setVisibility(View.INVISIBLE);
                mBinding.ivDel.setVisibility(View.GONE);
            } else if (type == 2) {//不可选不可编辑
                mBinding.ivSelect.setVisibility(View.GONE);
                mBinding.llNum.setVisibility(View.GONE);
                mBinding.tvNum.setVisibility(View.VISIBLE);
                mBinding.ivDel.setVisibility(View.GONE);
            } else {//不可选可删除
                mBinding.ivSelect.setVisibility(View.GONE);
                mBinding.llNum.setVisibility(View.GONE);
                mBinding.tvNum.setVisibility(View.VISIBLE);
                mBinding.ivDel.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Leaves type at 0, which falls into the last branch: a delete icon and no selection or
     * editing.
     */
    public DevopsMaterialsAdapter(int layoutId, int modelId) {
        super(layoutId, modelId);
    }

    public DevopsMaterialsAdapter(int type, int layoutId, int modelId) {
        super(layoutId, modelId);
        this.type = type;
    }

    @Override
    public BaseAdapter.BindingHolder<ActivityDevopsMaterialsItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without being attached to the parent, because the RecyclerView
        // attaches it itself.
        ActivityDevopsMaterialsItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , mLayoutId
                , parent
                , false);

        return new ViewHolder(binding, type);
    }

    @Override
    public void onBind(int position, ActivityDevopsMaterialsItemBinding dataBinding, DevOpsMaterialsEntity.MaterialEntity data) {
        // The base binding runs first; the listeners below reach the view model through
        // dataBinding.getMViewModel().
        super.onBind(position, dataBinding, data);

        // An empty code leaves only the "SKU：" prefix.
        dataBinding.tvSku.setText("SKU：" + (TextUtils.isEmpty(data.code) ? "" : data.code));
        setData("设备名称", data.name, dataBinding.tvName);
        setData("设备类别", data.typeName, dataBinding.tvType);
        setData("品牌", data.brandName, dataBinding.tvBrand);
        setData("型号", data.model, dataBinding.tvModel);
        setData("规格", data.specification, dataBinding.tvSpec);
        setData("数量", data.num + "", dataBinding.tvNum);

        // The position and data are the ones captured at this bind and are handed to removeData.
        dataBinding.ivDel.setOnClickListener(v -> {//删除
            removeData(position, data);
        });

        dataBinding.ivSelect.setOnClickListener(v -> {//选中与取消选中的图标发生变化
            dataBinding.getMViewModel().changeItemSelected();

            // notifyItemChanged makes the row bind again, so its views show the state the view
            // model now holds.
            notifyItemChanged(position);
        });

        dataBinding.tvReduce.setOnClickListener(v -> {//点击减号，数量相应的减
            dataBinding.getMViewModel().toReduce();

            notifyItemChanged(position);
        });

        dataBinding.tvAdd.setOnClickListener(v -> {//点击加号，数量相应的加
            dataBinding.getMViewModel().toAdd();

            notifyItemChanged(position);
        });

        /**
         * 编辑框的数量变化监听,包括是否有手动进行输入
         */
        if (dataBinding.etNum.getTag() instanceof TextWatcher) {
            // Without this removal, each rebind would add another watcher to the same field, and a
            // single edit would run all of them.
            dataBinding.etNum.removeTextChangedListener((TextWatcher) dataBinding.etNum.getTag());
        }
        TextWatcher numWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A typed count goes to the view model. Empty text or "0" stores 0 and clears the
                // select icon; for example, "4" stores 4 and leaves the icon as it is. A count too
                // long for an int clears the field.
                if (!TextUtils.isEmpty(editable.toString())) {
                    int num;
                    try {
                        num = Integer.parseInt(editable.toString());
                    } catch (NumberFormatException e) {
                        // Clearing the field runs afterTextChanged again with empty text, which
                        // stores 0 and deselects the icon.
                        dataBinding.etNum.setText("");
                        return;
                    }
                    dataBinding.getMViewModel().updateNum(num);

                    if (num == 0) {
                        dataBinding.ivSelect.setSelected(false);
                    }
                } else {
                    dataBinding.getMViewModel().updateNum(0);
                    dataBinding.ivSelect.setSelected(false);
                }
            }
        };
        // Unlike DeviceInputAdapter, this watcher stays attached whether or not the field has
        // focus, so any text set on etNum from code also reaches updateNum.
        dataBinding.etNum.addTextChangedListener(numWatcher);
        dataBinding.etNum.setTag(numWatcher);
    }

    /**
     * Uses the same label-and-value formatting as DeviceLookAdapter.setData: a null or empty value
     * becomes "", and the value is drawn in 0xFF303133, bold, at size 12.
     */
    private void setData(String title, String content, TextView textView) {
        SpanUtil.create()
                .addSection(title + "：" + "\n" + (TextUtils.isEmpty(content) ? "" : content))
                .setForeColor(TextUtils.isEmpty(content) ? "" : content, 0xFF303133)
                .setStyle(TextUtils.isEmpty(content) ? "" : content, Typeface.BOLD)
                .setAbsSize(TextUtils.isEmpty(content) ? "" : content, 12)
                .showIn(textView);
    }

}
