/*
 * Changes one material row's selected state and count in the adapter, keeping a selected row at a
 * count of at least one and clearing the selection when the count reaches zero.
 */
package com.obbetia.work.ui.operation.viewmodel;

import com.obbetia.view.adapter.BaseAdapterViewModel;
import com.obbetia.work.ui.operation.bean.DevOpsMaterialsEntity.MaterialEntity;

public class DevopsMaterialsAdapterViewModel extends BaseAdapterViewModel<MaterialEntity> {
    public DevopsMaterialsAdapterViewModel(int position, MaterialEntity data) {
        super(position, data);
    }

    public void changeItemSelected(){
        mData.isSelect = !mData.isSelect;
        // Selecting a row with count 0 sets it to 1; deselecting leaves the count unchanged.
        if(mData.isSelect && mData.num == 0){
            mData.num = 1;
        }
    }

    public void toReduce(){
        // The count never goes below zero; reducing from 1 gives 0 and also deselects the row.
        if(mData.num > 0){
            mData.num -= 1;
        }
        if(mData.num == 0){
            mData.isSelect = false;
        }
    }

    public void toAdd(){
        mData.num += 1;
    }

    public void updateNum(int num){
        // Takes the value as given, so a negative number is stored, and only exactly 0 deselects.
        mData.num = num;
        if(mData.num == 0){
            mData.isSelect = false;
        }
    }
}
