/*
 * Shows a pullable bottom sheet that lists one tappable settings row per SettingsEntity. The
 * constructor keeps the entity list, getLayoutResId supplies the sheet layout, and initView turns
 * each entity into a SettingsItem appended to the binding's container.
 */
package com.obbetia.view.settingsdialog;

import android.content.Context;

import com.obbetia.view.R;
import com.obbetia.view.databinding.LayoutSettingsDialogBinding;
import com.obbetia.view.pullablebottomsheetdialog.PullableBottomSheetDialog;

import java.util.List;

/**
 *
 * <p>com.obbetia.view.settingsdialog
 * <p>类描述 : 配置弹框
 */

public class SettingsDialog extends PullableBottomSheetDialog<LayoutSettingsDialogBinding> {

    private final List<SettingsEntity> settingsEntities;

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_settings_dialog;
    }

    @Override
    protected void initView() {
        // Rows are added in list order, so the first entity ends up at the top; an empty list
        // leaves the container without rows.
        for (SettingsEntity entity : settingsEntities) {
            SettingsItem settingsItem = new SettingsItem(getContext());
            settingsItem.initButton(entity.getButtonText(), entity.getOnButtonClick());
            mBinding.layoutSettingsDialogContainer.addView(settingsItem);
        }
    }

    public SettingsDialog(Context context, List<SettingsEntity> settingsEntities) {
        super(context);
        this.settingsEntities = settingsEntities;
    }
}
