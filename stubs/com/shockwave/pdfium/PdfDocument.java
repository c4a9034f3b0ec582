// Stand-in for pdfium's document: it holds PDFBox's.
package com.shockwave.pdfium;

import org.apache.pdfbox.pdmodel.PDDocument;

public class PdfDocument {
    final PDDocument document;

    PdfDocument(PDDocument document) { this.document = document; }
}
