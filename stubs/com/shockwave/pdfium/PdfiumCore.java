// Stand-in for pdfium's renderer: PDFBox reads the pages; rendering draws white.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;

import org.apache.pdfbox.io.IOUtils;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PdfiumCore {

    public PdfiumCore(Context context) { }

    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        try (fd) {
            return new PdfDocument(PDDocument.load(new FileInputStream(fd.getFileDescriptor()), password));
        }
    }

    public int getPageCount(PdfDocument doc) { return doc.document.getNumberOfPages(); }

    public Size getPageSize(PdfDocument doc, int index) {
        PDRectangle box = doc.document.getPage(index).getMediaBox();
        return new Size((int) box.getWidth(), (int) box.getHeight());
    }

    public long openPage(PdfDocument doc, int index) { return index; }

    /**
     * Only fills the bitmap with white and ignores the offsets, sizes and annotation flag, unlike
     * pdfium, which draws the page content.
     */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int index, int startX, int startY,
            int sizeX, int sizeY, boolean renderAnnot) {
        bitmap.eraseColor(Color.WHITE);
    }

    public List<Object> getPageLinks(PdfDocument doc, int index) { return new ArrayList<>(); }

    public void closeDocument(PdfDocument doc) { IOUtils.closeQuietly(doc.document); }
}
