package com.obbetia.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter whose rows are data-binding layouts. Each row is inflated from mLayoutId and bound
 * through onBind; mVariableId is the layout variable that subclasses fill.
 */
public abstract class BaseAdapter<T, DB extends ViewDataBinding> extends RecyclerView.Adapter<BaseAdapter.BindingHolder<DB>> {

    protected final int mLayoutId;
    protected final int mVariableId;
    protected List<T> mDatas;

    public BaseAdapter(int layoutId, int variableId) {
        this(layoutId, variableId, new ArrayList<>());
    }

    public BaseAdapter(int layoutId, int variableId, List<T> datas) {
        mLayoutId = layoutId;
        mVariableId = variableId;
        mDatas = datas != null ? datas : new ArrayList<>();
    }

    /**
     * Shows the given list; the adapter keeps the list itself, so removals through removeData
     * reach the caller's list too. Null shows an empty list.
     */
    public void setDatas(List<T> datas) {
        mDatas = datas != null ? datas : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void removeData(int position, T data) {
        if (position >= 0 && position < mDatas.size() && mDatas.get(position) == data) {
            mDatas.remove(position);
        } else if (!mDatas.remove(data)) {
            return;
        }
        notifyDataSetChanged();
    }

    @Override
    public BindingHolder<DB> onCreateViewHolder(ViewGroup parent, int viewType) {
        DB binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), mLayoutId, parent, false);
        return new BindingHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BindingHolder<DB> holder, int position) {
        onBind(position, holder.mBinding, mDatas.get(position));
        holder.mBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public abstract void onBind(int position, DB binding, T t);

    public static class BindingHolder<DB extends ViewDataBinding> extends RecyclerView.ViewHolder {
        public final DB mBinding;

        public BindingHolder(DB binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
