/*
 * Builds the PDF only in writeTo, from each page's size and its drawText calls, whereas Android's
 * PdfDocument renders every canvas call through its native code; the paint's typeface and colour
 * are ignored, and characters outside printable ASCII become ?.
 */
package com.renrero.vindecoder.standin;

import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stand-in for the Android host's PDF renderer behind android.graphics.pdf.PdfDocument, whose
 * native calls do nothing under Robolectric (registered in src/test/resources/robolectric.properties).
 * Each page keeps its size and the text drawn on its canvas (lines and shapes are dropped), and
 * writeTo writes them as a small real PDF: Helvetica text at the size and place it was drawn.
 */
@Implements(PdfDocument.class)
public class ShadowPdfDocument {
    private final List<PdfDocument.PageInfo> pages = new ArrayList<>();
    private final List<String> contents = new ArrayList<>();
    private PdfDocument.Page current;
    private StringBuilder text;
    private boolean closed;

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo info) {
        check();
        StringBuilder drawn = new StringBuilder();
        int height = info.getPageHeight();
        Canvas canvas = new Canvas() {
            @Override
            public void drawText(String s, float x, float y, Paint paint) {
                drawn.append(String.format(Locale.ROOT, "BT /F1 %.1f Tf %.1f %.1f Td (%s) Tj ET\n",
                        paint.getTextSize(), x, height - y, s.replaceAll("[\\\\()]", "\\\\$0").replaceAll("[^ -~]", "?")));
            }
        };
        text = drawn;
        current = ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                from(Canvas.class, canvas), from(PdfDocument.PageInfo.class, info));
        return current;
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) {
        // Unlike Android's PdfDocument, a null page throws IllegalStateException rather than
        // IllegalArgumentException, and a closed document is not checked before the page is kept.
        if (page == null || page != current) {
            throw new IllegalStateException("invalid page");
        }
        pages.add(page.getInfo());
        contents.add(text.toString());
        current = null;
    }

    @Implementation
    protected List<PdfDocument.PageInfo> getPages() {
        return Collections.unmodifiableList(pages);
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        check();
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages.size(); i++) {
            kids.append(4 + 2 * i).append(" 0 R ");
        }
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        for (int i = 0; i < pages.size(); i++) {
            PdfDocument.PageInfo info = pages.get(i);
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + info.getPageWidth() + " "
                    + info.getPageHeight() + "] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (5 + 2 * i) + " 0 R >>");
            objects.add("<< /Length " + contents.get(i).length() + " >>\nstream\n" + contents.get(i) + "endstream");
        }
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.size(); i++) {
            xref.append(String.format(Locale.ROOT, "%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.size() + 1)
                .append(" /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        out.write(pdf.toString().getBytes(StandardCharsets.ISO_8859_1));
    }

    @Implementation
    protected void close() {
        if (current != null) {
            throw new IllegalStateException("current page not finished!");
        }
        closed = true;
    }

    private void check() {
        if (closed) {
            throw new IllegalStateException("document is closed!");
        }
        if (current != null) {
            throw new IllegalStateException("current page not finished!");
        }
    }
}
