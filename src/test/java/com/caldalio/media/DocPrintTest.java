/*
 * Checks that the tool tab's document printing lists stored documents and opens them for preview.
 * The setup seeds the device storage with four documents and a photo, builds DocPrintActivity, and
 * waits until its list holds four rows, leaving the result in `docs`. Each test then works from
 * that screen. One test taps the filter tabs and reads row names. The other opens the PDF into
 * OfficePreviewActivity, where page rendering fails on this host, so printing only asks the user
 * to select a page.
 */
package com.caldalio.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.AppTestCase;
import com.caldalio.R;
import com.caldalio.activity.home.DocPrintActivity;
import com.caldalio.activity.home.OfficePreviewActivity;
import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Document printing as the tool tab opens it, over documents the test puts in the device's storage. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
public class DocPrintTest extends AppTestCase {

    /**
     * The application whose shadow records the activities the screens start, and whose resources
     * give the expected toast text.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private DocPrintActivity docs;

    /**
     * Builds a two-page PDF in memory. The writer must be attached before `open()` so that the
     * pages reach `out`, and the bytes are read only after `close()` has written the end of the
     * file.
     */
    private static byte[] pdf() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Document document = new Document();
        PdfWriter.getInstance(document, out);
        document.open();
        document.add(new Paragraph("Page one"));
        document.newPage();
        document.add(new Paragraph("Page two"));
        document.close();
        return out.toByteArray();
    }

    @Before
    public void documentsOnTheDevice() throws Exception {
        // Runs before the `put` calls and before the screen is built, so that the media index the
        // screen queries already holds these files.
        DeviceMedia.install();
        DeviceMedia.put("Download", "notes.txt", "text/plain", "第一行\n第二行".getBytes(StandardCharsets.UTF_8), 0, 0);
        DeviceMedia.put("Download", "report.pdf", "application/pdf", pdf(), 0, 0);
        DeviceMedia.put("Download", "letter.doc", "application/msword", "letter".getBytes(StandardCharsets.UTF_8), 0, 0);
        // The photo is stored among the documents but is not one of them, so the screen leaves it
        // out of its list.
        DeviceMedia.put("Download", "photo.jpg", "image/jpeg", new byte[]{1, 2, 3}, 1, 1);
        // a file the messenger saved: not in the media index, found by walking its download folder
        File chat = new File(Environment.getExternalStorageDirectory(), "Android/data/com.tencent.mm/MicroMsg/Download");
        // The messenger's download folder does not exist on fresh storage, and `Files.write` would
        // throw without its parent folders.
        chat.mkdirs();
        Files.write(new File(chat, "plan.docx").toPath(), "plan".getBytes(StandardCharsets.UTF_8));

        docs = Robolectric.buildActivity(DocPrintActivity.class, new Intent(app, DocPrintActivity.class)).setup().get();
        // Four rows come from notes.txt, report.pdf and letter.doc out of the media index, plus
        // plan.docx found on disk; photo.jpg is the fifth stored file and is not counted.
        Screens.waitFor(() -> list().getAdapter().getItemCount() == 4);
    }

    private RecyclerView list() {
        return docs.findViewById(R.id.recycler);
    }

    /**
     * Lays the list out so that its rows are created, then joins each row's name with single
     * spaces; `trim` drops the trailing space. Only the rows laid out on screen are read, which is
     * enough for these few files.
     */
    private String names() {
        Screens.layout(list());
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list().getChildCount(); i++) {
            names.append(((TextView) list().getChildAt(i).findViewById(R.id.tv_name)).getText()).append(' ');
        }
        return names.toString().trim();
    }

    @Test
    public void documentsAreSortedIntoTabsByExtension() {
        assertEquals(4, list().getAdapter().getItemCount());
        Screens.click(docs.findViewById(R.id.layoutWord));
        // Both Word formats land in one tab, .docx and .doc alike, in the order the list shows
        // them.
        assertEquals("plan.docx letter.doc", names());
        Screens.click(docs.findViewById(R.id.layoutPdf));
        assertEquals("report.pdf", names());
        Screens.click(docs.findViewById(R.id.layoutText));
        assertEquals("notes.txt", names());
        Screens.click(docs.findViewById(R.id.layoutAll));
        // Going back to the All tab restores all four rows, so the filtering only ever narrows the
        // list.
        assertEquals(4, list().getAdapter().getItemCount());
    }

    @Test
    public void openedPdfStopsAtThePageRenderer() throws Exception {
        Screens.click(docs.findViewById(R.id.layoutPdf));
        Screens.clickRow(list(), "report.pdf");
        // The open may happen after background work, so the loop waits with `peek`, which leaves
        // the intent queued, before `getNextStartedActivity` takes it.
        Screens.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(OfficePreviewActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getStringExtra("path").endsWith("/Download/report.pdf"));

        OfficePreviewActivity preview = Robolectric.buildActivity(OfficePreviewActivity.class, open).setup().get();
        // The preview title is the file name without its extension: "report.pdf" shows as
        // "report".
        assertEquals("report", ((TextView) preview.findViewById(R.id.textTitle)).getText().toString());
        // Android's PdfRenderer (pdfium) has no implementation on this host: opening the file fails,
        // the preview stops loading and shows no pages to choose
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, preview.findViewById(R.id.doc_bar_loading).getVisibility());
        assertEquals(View.GONE, preview.findViewById(R.id.select_page_layout).getVisibility());
        // With a printer connected, the print button reaches the page check, which refuses because
        // no page was chosen.
        printerConnected();
        Screens.click(preview.findViewById(R.id.image_right));
        Screens.waitFor(() -> app.getString(R.string.please_select_page).equals(ShadowToast.getTextOfLatestToast()));
    }
}
