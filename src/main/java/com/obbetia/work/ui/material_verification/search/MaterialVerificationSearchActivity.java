/*
 * Runs the search screen for material verification work orders, where the user builds a query from
 * a keyword, a search type, an address level and a status card, and every input is handed to the
 * view model. Keyword edits only update the view model's key. In the shown code a request is made
 * on an IME search, send or Enter action, on an address pick, and on pull-to-refresh. The five
 * status cards behave as a single-select toggle group whose current value is kept in filterStatus.
 * The dialogs, the adapter and the listeners are all created in initView, so the click handlers
 * depend on it having run.
 */
package com.obbetia.work.ui.material_verification.search;

import static com.obbetia.work.ui.material_verification.constants.MaterialVerificationStatus.TYPE_ACTIVITY_VERIFICATION_COMPLETE;
import static com.obbetia.work.ui.material_verification.constants.MaterialVerificationStatus.TYPE_ACTIVITY_VERIFICATION_ONGOING;
import static com.obbetia.work.ui.material_verification.constants.MaterialVerificationStatus.TYPE_ACTIVITY_VERIFICATION_REQUEST;
import static com.obbetia.work.ui.material_verification.constants.MaterialVerificationStatus.TYPE_ACTIVITY_VERIFICATION_SEND;
import static com.obbetia.work.ui.material_verification.constants.MaterialVerificationStatus.TYPE_ACTIVITY_VERIFICATION_VERIFY;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obbetia.base.utils.LogUtils;
import com.obbetia.work.R;
import com.obbetia.work.databinding.ActivityMaterialVerificationSearchBinding;
import com.obbetia.work.mvvm.ui.activity.BaseBindingViewModelActivity;
import com.obbetia.work.ui.material_verification.adapter.MaterialVerificationListAdapter;
import com.obbetia.work.ui.material_verification.search.search_type.MaterialVerificationSearchTypeBean;
import com.obbetia.work.ui.material_verification.search.search_type.MaterialVerificationSearchTypeDialog;
import com.obbetia.work.view.VillageAddressDialog;

import java.util.ArrayList;
import java.util.List;

public class MaterialVerificationSearchActivity extends BaseBindingViewModelActivity<ActivityMaterialVerificationSearchBinding, MaterialVerificationSearchViewModel> {

    /**
     * 地址选择dialog
     */
    private VillageAddressDialog mCityDialog;

    /**
     * 搜索方式选择
     */
    private MaterialVerificationSearchTypeDialog searchTypeDialog;

    /**
     * Address level the dialog was last opened for, 1 (province) to 5 (village); each address
     * layout sets it before showing the dialog, and the pick listener passes it to selectAdress.
     */
    private int level = 1;

    /**
     * Currently selected status constant, or -1 when no card is selected; a second tap on the same
     * card compares against it to clear the filter.
     */
    private int filterStatus=-1;

    /**
     * Starts the screen with no extras, so the initial query state comes from the view model
     * alone.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MaterialVerificationSearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_material_verification_search;
    }

    @Override
    protected int getVariableId() {
        return 10;
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.layoutMaterialVerificationSearchTitle.initTitle("搜索");
        mBinding.layoutMaterialVerificationSearchTitle.initBackButton(v -> finish());
        mBinding.layoutMaterialVerificationSearchTitle.getBinding().viewBarLine.setVisibility(View.GONE);
        //init search title back button
        mBinding.layoutMaterialVerificationSearchTitle.getBinding().tvCommonTitleBack.setOnClickListener(v -> {
            // Blank input after trimming, such as "   ", counts as empty and closes the screen;
            // otherwise the first tap only clears the field.
            if (mBinding.etMaterialVerificationSearch.getText().toString().trim().length() > 0) {
                mBinding.etMaterialVerificationSearch.setText("");
            } else {
                finish();
            }
        });

        //init search type dialog
        List<MaterialVerificationSearchTypeBean> typeList = new ArrayList<>();
        // Codes 1 and 2 are the values passed to updateSearchType to tell user-name search from
        // work-order-number search.
        MaterialVerificationSearchTypeBean userNameType = new MaterialVerificationSearchTypeBean("用户姓名", 1);
        MaterialVerificationSearchTypeBean orderCodeType = new MaterialVerificationSearchTypeBean("工单号", 2);
        typeList.add(userNameType);
        typeList.add(orderCodeType);
        // The field is cleared before the type changes, and that setText("") fires
        // afterTextChanged, so the view model's key is reset to "" before updateSearchType runs.
        searchTypeDialog=new MaterialVerificationSearchTypeDialog(this, typeList, data -> {
            mBinding.etMaterialVerificationSearch.setText("");
            mViewModel.updateSearchType(data);
            searchTypeDialog.cancel();
        });
        mBinding.tvMaterialVerificationSearchType.setOnClickListener(v->{
            searchTypeDialog.show();
        });

        //input listener
        mBinding.etMaterialVerificationSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires for every edit, including programmatic setText(""), so the view model's
                // key always mirrors the field; no request is made here.
                if (s != null) {
                    mViewModel.updateKeyString(s.toString());
                }
            }
        });

        mBinding.etMaterialVerificationSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Soft-keyboard actions arrive with a null event and are matched by action id; a
            // hardware Enter is matched by its key code.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_SEND || (null != event && KeyEvent.KEYCODE_ENTER == event.getKeyCode())) {
                // A hardware Enter sends both a down and an up event; the up event is consumed
                // here so that one press makes only one request.
                if (null != event && event.getAction() != KeyEvent.ACTION_DOWN) {
                    return true;
                }
                //点击了回车
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // toggleSoftInput flips the keyboard's visibility, so while the keyboard is
                // showing this call hides it before the search starts.
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                mViewModel.requestDatas();
                return true;
            }
            // Returning false for other actions leaves them to the default editor handling.
            return false;
        });

        /**
         * 地址选择弹窗
         */
        if (mCityDialog == null) {
            mCityDialog = new VillageAddressDialog(this);
        }
        // The pick is applied to whichever level the last tapped layout set. An item with an empty
        // code is not applied, but the request still runs, and a null model only logs.
        mCityDialog.setOnItemClick(model -> {
            if (model != null) {
                if(!TextUtils.isEmpty(model.getCode())){
                    mViewModel.selectAdress(model,level);
                }
                mViewModel.requestDatas();
            } else {
                LogUtils.e("kds", "onDismiss--model为空");
            }
        });
        // Each of the five address layouts follows the same pattern: set level, show the dialog,
        // then load the view model's current list for that level into it.
        mBinding.layoutMaterialVerificationSearchProvince.setOnClickListener(v -> {
            level=1;
            if (mCityDialog != null) {
                mCityDialog.show();
                mCityDialog.setListData(mViewModel.getmProvinceList());
            }
        });
        mBinding.layoutMaterialVerificationSearchCity.setOnClickListener(v -> {
            level=2;
            if (mCityDialog != null) {
                mCityDialog.show();
                mCityDialog.setListData(mViewModel.getmCityList());
            }
        });
        mBinding.layoutMaterialVerificationSearchDistrict.setOnClickListener(v -> {
            level=3;
            if (mCityDialog != null) {
                mCityDialog.show();
                mCityDialog.setListData(mViewModel.getmDistrictList());
            }
        });
        mBinding.layoutMaterialVerificationSearchTown.setOnClickListener(v -> {
            level=4;
            if (mCityDialog != null) {
                mCityDialog.show();
                mCityDialog.setListData(mViewModel.getmTownList());
            }
        });
        mBinding.layoutMaterialVerificationSearchVillage.setOnClickListener(v -> {
            level=5;
            if (mCityDialog != null) {
                mCityDialog.show();
                mCityDialog.setListData(mViewModel.getmVillageList());
            }
        });

        /**
         * 工单状态选择赛选
         * 需求列表、核证列表、物流列表、进行中、已完成
         */
        mBinding.cvMaterialVerificationSearchTypeRequest.setOnClickListener(v->{
            selectFilterStatus(TYPE_ACTIVITY_VERIFICATION_REQUEST);
        });
        mBinding.cvMaterialVerificationSearchTypeVerify.setOnClickListener(v->{
            selectFilterStatus(TYPE_ACTIVITY_VERIFICATION_VERIFY);
        });
        mBinding.cvMaterialVerificationSearchTypeLogistics.setOnClickListener(v->{
            selectFilterStatus(TYPE_ACTIVITY_VERIFICATION_SEND);
        });
        mBinding.cvMaterialVerificationSearchTypeOngoing.setOnClickListener(v->{
            selectFilterStatus(TYPE_ACTIVITY_VERIFICATION_ONGOING);
        });
        mBinding.cvMaterialVerificationSearchTypeComplete.setOnClickListener(v->{
            selectFilterStatus(TYPE_ACTIVITY_VERIFICATION_COMPLETE);
        });

        //init rv
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mBinding.rvMaterialVerificationSearch.setLayoutManager(layoutManager);
        MaterialVerificationListAdapter adapter = new MaterialVerificationListAdapter(R.layout.item_material_verification_list, 6, true);
        // The adapter goes to the view model; the activity keeps no reference to it.
        mViewModel.initListAdapter(adapter);
        // Until results arrive, the no-data text is shown and the list is hidden.
        mBinding.tvMaterialVerificationSearchNoData.setVisibility(View.VISIBLE);
        mBinding.rvMaterialVerificationSearch.setVisibility(View.GONE);

        // Puts all cards in the unselected look, matching the initial filterStatus of -1.
        unselectAllStatus();

        // Only pull-to-refresh is enabled, and onLoadMore below is left empty.
        mBinding.refreshMaterialVerificationSearch.setEnableLoadMore(false);
        mBinding.refreshMaterialVerificationSearch.setEnableRefresh(true);
        mBinding.refreshMaterialVerificationSearch.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator is closed right away instead of waiting for the response,
                // then the query is re-sent with the current state.
                mBinding.refreshMaterialVerificationSearch.finishRefresh();
                mViewModel.requestDatas();
            }
        });
    }

    /**
     * Toggles a status card. For example, starting at -1, a tap on Request sets filterStatus to
     * REQUEST, highlights that card and sends REQUEST. A second tap on Request resets both values
     * to -1, so no case matches, every card stays white and -1 is sent. A tap on a different card
     * first clears the old highlight through unselectAllStatus.
     */
    private void selectFilterStatus(int newFilter){
        unselectAllStatus();
        // newFilter is reset along with filterStatus so that both the switch and the view model
        // see the cleared state.
        if(filterStatus==newFilter){
            filterStatus=-1;
            newFilter=-1;
        }else{
            filterStatus=newFilter;
        }
        switch (newFilter){
            case TYPE_ACTIVITY_VERIFICATION_REQUEST:
                mBinding.cvMaterialVerificationSearchTypeRequest.setBackgroundResource(R.drawable.bg_r14_c1a1e70ff);
                // Context.getColor needs API 23, so on older devices only the background changes
                // and the text keeps its current color.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    mBinding.tvMaterialVerificationSearchTypeRequest.setTextColor(getColor(R.color.c1E70FF));
                }
                break;
            case TYPE_ACTIVITY_VERIFICATION_VERIFY:
                mBinding.cvMaterialVerificationSearchTypeVerify.setBackgroundResource(R.drawable.bg_r14_c1a1e70ff);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    mBinding.tvMaterialVerificationSearchTypeVerify.setTextColor(getColor(R.color.c1E70FF));
                }
                break;
            case TYPE_ACTIVITY_VERIFICATION_SEND:
                mBinding.cvMaterialVerificationSearchTypeLogistics.setBackgroundResource(R.drawable.bg_r14_c1a1e70ff);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    mBinding.tvMaterialVerificationSearchTypeLogistics.setTextColor(getColor(R.color.c1E70FF));
                }
                break;
            case TYPE_ACTIVITY_VERIFICATION_ONGOING:
                mBinding.cvMaterialVerificationSearchTypeOngoing.setBackgroundResource(R.drawable.bg_r14_c1a1e70ff);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    mBinding.tvMaterialVerificationSearchTypeOngoing.setTextColor(getColor(R.color.c1E70FF));
                }
                break;
            case TYPE_ACTIVITY_VERIFICATION_COMPLETE:
                mBinding.cvMaterialVerificationSearchTypeComplete.setBackgroundResource(R.drawable.bg_r14_c1a1e70ff);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    mBinding.tvMaterialVerificationSearchTypeComplete.setTextColor(getColor(R.color.c1E70FF));
                }
                break;
        }
        // Called on every tap, including a clear; the shown code makes no request here.
        mViewModel.updateFilterStatus(newFilter);
    }

    /**
     * Restores the white background and grey text on all five cards; selectFilterStatus calls it
     * before highlighting, so at most one card looks selected.
     */
    private void unselectAllStatus() {
        mBinding.cvMaterialVerificationSearchTypeRequest.setBackgroundResource(R.drawable.bg_r14_white);
        mBinding.cvMaterialVerificationSearchTypeVerify.setBackgroundResource(R.drawable.bg_r14_white);
        mBinding.cvMaterialVerificationSearchTypeLogistics.setBackgroundResource(R.drawable.bg_r14_white);
        mBinding.cvMaterialVerificationSearchTypeOngoing.setBackgroundResource(R.drawable.bg_r14_white);
        mBinding.cvMaterialVerificationSearchTypeComplete.setBackgroundResource(R.drawable.bg_r14_white);

        // Same API 23 guard as for the highlight color; below it the text colors are left
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mBinding.tvMaterialVerificationSearchTypeRequest.setTextColor(getColor(R.color.c666666));
            mBinding.tvMaterialVerificationSearchTypeVerify.setTextColor(getColor(R.color.c666666));
            mBinding.tvMaterialVerificationSearchTypeLogistics.setTextColor(getColor(R.color.c666666));
            mBinding.tvMaterialVerificationSearchTypeOngoing.setTextColor(getColor(R.color.c666666));
            mBinding.tvMaterialVerificationSearchTypeComplete.setTextColor(getColor(R.color.c666666));
        }
    }
}
