/*
 * Binds the item_upload_type row: the root LinearLayout is mapped to index 0, the text view to 1,
 * the icon to 2 and the arrow to 3. Bit 0x1 of mDirtyFlags is set when the item is replaced and
 * bit 0x2 by invalidateAll, always while synchronized on this. Either bit makes executeBindings
 * copy the item's name into tvUploadType. setVariable accepts only id 11, routes it to the typed
 * setter and refuses every other id.
 */
package com.obbetia.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obbetia.work.R;

public class ItemUploadTypeBindingImpl extends ItemUploadTypeBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The icon and arrow have ids but no binding expression, so they get fixed slots 2 and 3 after
    // the bound views at 0 and 1.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_upload_type_icon, 2);
    sViewsWithIds.put(R.id.iv_upload_type_arrow, 3);
  }

  public ItemUploadTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the number of view slots mapBindings fills: the highest index, 3, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemUploadTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    // Clearing the tags removes the binding markers from the bound views once they have been
    // mapped.
    this.layoutUploadType.setTag(null);
    this.tvUploadType.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing is enough, because executeBindings tests the mask 0x3 and
        // any set bit there causes a full refresh.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 11 identifies the uploadTypeItemData variable; the setter passes the same id to
    // notifyPropertyChanged.
    if (11 == variableId) {
      setUploadTypeItemData((com.obbetia.work.bean.DicInfo.DataBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUploadTypeItemData(@Nullable com.obbetia.work.bean.DicInfo.DataBean UploadTypeItemData) {
    this.mUploadTypeItemData = UploadTypeItemData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field is watched and no field change ever asks
    // for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the flags under the lock means a setter call during binding sets a
      // fresh bit and schedules another pass instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String javaLangStringUploadTypeItemDataName = null;
    com.obbetia.work.bean.DicInfo.DataBean uploadTypeItemData = mUploadTypeItemData;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the name null, so the text view receives null and shows no
                // text.
                if (uploadTypeItemData != null) {
                    // read uploadTypeItemData.name
                    javaLangStringUploadTypeItemDataName = uploadTypeItemData.name;
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUploadType, javaLangStringUploadTypeItemDataName);
    }
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 before any
   * binding pass runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): uploadTypeItemData
      flag 1 (0x2L): null
    flag mapping end*/
}
