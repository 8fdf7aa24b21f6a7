// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer): not the library, a small
// replacement. The served fork renders through PdfiumCore's native Android libraries, which
// don't load on the JVM under Robolectric. A View that keeps the document it is given;
// renders nothing.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class PDFView extends RelativeLayout {
    private byte[] document;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PDFView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    public class Configurator {
        private final InputStream stream;

        private Configurator(InputStream stream) {
            this.stream = stream;
        }

        /** Reads the whole stream as the shown document. */
        public void load() {
            // Reads synchronously on the calling thread and calls no load or error callback; a
            // failing read just leaves document null. The library decodes in the background and
            // reports through its listeners.
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                int n;
                while ((n = stream.read(chunk)) != -1) {
                    out.write(chunk, 0, n);
                }
                document = out.toByteArray();
            } catch (IOException e) {
                document = null;
            }
        }
    }
}
