/*
 * Lets the user pick a PDF file. initView walks the external storage root with search, which adds
 * one PDFFileInfo (name, absolute path, size in bytes, modified time) for each file ending in
 * .pdf. The finished list goes to the adapter in one setNewData call, and the empty text is shown
 * when nothing was found. A tap puts the chosen PDFFileInfo into the result under "pdfInfo" with
 * RESULT_OK and finishes.
 */
package com.obbetia.work.ui.pdf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.base.file.pdf.PDFFileInfo;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.ui.main.presenter.MainPresenter;
import com.obbetia.work.ui.pdf.PdfAdapter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * PDF picker (ValueAddedServicesActivity, for result): lists the .pdf files found under external
 * storage; a tap returns the file as the Serializable extra "pdfInfo" with RESULT_OK.
 */
public class PDFSearchActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_pdf_search;
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        CommonTitleLayout titleLayout = findViewById(R.id.layout_pdf_search_title);
        titleLayout.initTitle("选择PDF文件");
        titleLayout.initBackButton(v -> finish());
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        PdfAdapter adapter = new PdfAdapter(this);
        adapter.setmItemOnClickListener(fileInfo -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("pdfInfo", fileInfo);
            setResult(RESULT_OK, new Intent().putExtras(bundle));
            finish();
        });
        recyclerView.setAdapter(adapter);
        List<PDFFileInfo> list = new ArrayList<>();
        // The walk runs synchronously inside initView, so the list is complete before it is shown.
        // Its order follows whatever listFiles returns.
        search(Environment.getExternalStorageDirectory(), list, 0);
        adapter.setNewData(list);
        findViewById(R.id.tv_empty).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void search(File dir, List<PDFFileInfo> list, int depth) {
        // The root is depth 0, and a directory deeper than 5 is not listed. For example,
        // root/a/b/c/d/e/x.pdf is found because e is at depth 5, but a file one folder deeper is
        // not. A null dir, an unreadable directory or a listing failure gives null, and that
        // branch is skipped.
        File[] files = dir == null || depth > 5 ? null : dir.listFiles();
        if (files == null) return;
        // A new formatter is made for each listed directory, and its times are shown to the
        // minute.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        for (File file : files) {
            if (file.isDirectory()) {
                search(file, list, depth + 1);
            } else if (file.getName().toLowerCase(Locale.ROOT).endsWith(".pdf")) {
                PDFFileInfo info = new PDFFileInfo();
                info.fileName = file.getName();
                info.filePath = file.getAbsolutePath();
                info.fileSize = file.length();
                info.time = format.format(new Date(file.lastModified()));
                list.add(info);
            }
        }
    }
}
