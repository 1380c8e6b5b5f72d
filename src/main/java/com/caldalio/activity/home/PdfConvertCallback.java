/*
 * Receives the result of a web document-to-PDF conversion: on success it loads the returned PDF
 * address into OfficePreviewActivity, and on failure it shows a short toast and calls
 * reloadDuplicate.
 */
package com.caldalio.activity.home;

import webpdf.convert.WebDocConverter;

import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.R;

class PdfConvertCallback implements WebDocConverter.Callback {
  final OfficePreviewActivity activity;

  PdfConvertCallback(OfficePreviewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String pdfUrl) {
    activity.loadPdf(pdfUrl);
  }

  @Override
  public void onFailure() {
    ToastUtils.showShort(activity.getResStr(R.string.convert_pdf_fail));
    activity.reloadDuplicate();
  }
}
