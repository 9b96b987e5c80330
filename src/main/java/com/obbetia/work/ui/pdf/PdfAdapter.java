/*
 * List adapter for PDF file entries: each row shows the name, a formatted size and a time. A tap
 * on a row is forwarded, with that row's PDFFileInfo, to one optional listener. The listener can
 * be set or replaced at any time, because each click reads the field when it happens rather than
 * when the row is bound.
 */
package com.obbetia.work.ui.pdf;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obbetia.base.file.pdf.PDFFileInfo;
import com.obbetia.base.file.pdf.PDFUtil;
import com.obbetia.work.R;

public class PdfAdapter extends BaseQuickAdapter<PDFFileInfo, BaseViewHolder> {
    private Activity context;
    private ItemOnClickListener mItemOnClickListener;

    public PdfAdapter(Activity context) {
        super(R.layout.activity_pdf_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final PDFFileInfo model) {

        TextView pdfName = helper.itemView.findViewById(R.id.tv_pdf_name);
        TextView pdfSize = helper.itemView.findViewById(R.id.tv_pdf_size);
        TextView pdfTime = helper.itemView.findViewById(R.id.tv_pdf_time);

        // A null or empty name or time shows as blank text instead of failing.
        pdfName.setText(TextUtils.isEmpty(model.fileName) ? "" : model.fileName);
        pdfSize.setText(PDFUtil.FormetFileSize(model.fileSize));
        pdfTime.setText(TextUtils.isEmpty(model.time) ? "" : model.time);

        // The click listener is reattached on every bind, so a recycled row always reports the
        // model it now shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until a listener is set.
                if (mItemOnClickListener != null) {
                    mItemOnClickListener.onClick(model);
                }
            }
        });
    }

    public void setmItemOnClickListener(ItemOnClickListener mItemOnClickListener) {
        this.mItemOnClickListener = mItemOnClickListener;
    }

    public interface ItemOnClickListener {
        void onClick(PDFFileInfo fileInfo);
    }
}
