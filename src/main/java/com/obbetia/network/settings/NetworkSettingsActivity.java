/*
 * Screen for editing the NetworkSettings flags. onCreate binds six checkboxes, sets each from its
 * matching static flag, and wires two buttons. Save copies every checkbox state back into
 * NetworkSettings before closing, while back closes without writing, so edits take effect only
 * through save. The flags are shared static fields, so any code in the same process that reads
 * them sees a save at once.
 */
package com.obbetia.network.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.obbetia.network.R;

public class NetworkSettingsActivity extends AppCompatActivity {
    /**
     * Opens this screen from any Context with an explicit Intent; no extras are passed because all
     * state comes from NetworkSettings.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, NetworkSettingsActivity.class);
        context.startActivity(intent);
    }

    private ImageView backButton;
    private Button saveButton;

    private CheckBox requestHeadersCheck;
    private CheckBox requestBodyCheck;
    private CheckBox responseHeadersCheck;
    private CheckBox responseBodyCheck;
    private CheckBox requestBodyFormatCheck;
    private CheckBox responseBodyFormatCheck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_setting);
        // initViews must run first, because the three later steps use the view fields it fills and
        // would throw NullPointerException otherwise.
        initViews();
        initCheckState();
        initSaveButton();
        initBackButton();
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_network_settings_back);
        saveButton = findViewById(R.id.btn_network_settings_save);
        requestHeadersCheck = findViewById(R.id.cb_network_settings_request_headers);
        requestBodyCheck = findViewById(R.id.cb_network_settings_request_body);
        responseHeadersCheck = findViewById(R.id.cb_network_settings_response_headers);
        responseBodyCheck = findViewById(R.id.cb_network_settings_response_body);
        requestBodyFormatCheck = findViewById(R.id.cb_network_settings_request_body_format);
        responseBodyFormatCheck = findViewById(R.id.cb_network_settings_response_body_format);
    }

    /**
     * Each checkbox mirrors one flag by matching name, so the screen opens showing the values in
     * effect now rather than layout defaults.
     */
    private void initCheckState() {
        requestHeadersCheck.setChecked(NetworkSettings.IS_REQUEST_HEADERS_SHOW);
        requestBodyCheck.setChecked(NetworkSettings.IS_REQUEST_BODY_SHOW);
        responseHeadersCheck.setChecked(NetworkSettings.IS_RESPONSE_HEADERS_SHOW);
        responseBodyCheck.setChecked(NetworkSettings.IS_RESPONSE_BODY_SHOW);
        requestBodyFormatCheck.setChecked(NetworkSettings.IS_REQUEST_BODY_FORMAT);
        responseBodyFormatCheck.setChecked(NetworkSettings.IS_RESPONSE_BODY_FORMAT);
    }

    private void initSaveButton() {
        saveButton.setOnClickListener(v -> {
            // Writes all six flags whether changed or not; each checkbox must be paired with the
            // same flag as in initCheckState, or a setting would load from one box and save from
            // another.
            NetworkSettings.IS_REQUEST_HEADERS_SHOW = requestHeadersCheck.isChecked();
            NetworkSettings.IS_REQUEST_BODY_SHOW = requestBodyCheck.isChecked();
            NetworkSettings.IS_RESPONSE_HEADERS_SHOW = responseHeadersCheck.isChecked();
            NetworkSettings.IS_RESPONSE_BODY_SHOW = responseBodyCheck.isChecked();
            NetworkSettings.IS_REQUEST_BODY_FORMAT = requestBodyFormatCheck.isChecked();
            NetworkSettings.IS_RESPONSE_BODY_FORMAT = responseBodyFormatCheck.isChecked();
            finish();
        });
    }

    private void initBackButton() {
        backButton.setOnClickListener(v -> {
            // Closes without touching NetworkSettings, so unsaved checkbox changes are dropped.
            finish();
        });
    }
}
