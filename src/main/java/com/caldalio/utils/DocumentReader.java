/*
 * Extracts text from word/document.xml inside a .docx zip, using one regular expression for
 * paragraphs and one for text runs. Each paragraph becomes a line in the static textBuilder and an
 * escaped paragraph in an HTML page, which is then written to document.html in the cache folder.
 */
package com.caldalio.utils;

import android.text.Html;

import com.caldalio.activity.App;

import java.io.File;
import java.io.FileWriter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Reads the text of a Word (.docx) file into textBuilder and writes it as an HTML page at htmlPath.
 */
public class DocumentReader {

    /**
     * Static, so each new reader replaces the text that every instance sees.
     */
    public static StringBuilder textBuilder;
    public String htmlPath;

    /**
     * The space or > after w:p keeps tags such as w:pPr from counting as paragraphs; DOTALL and
     * the lazy match let a paragraph span lines and end at the first closing tag.
     */
    private static final Pattern PARAGRAPH = Pattern.compile("<w:p[ >].*?</w:p>", Pattern.DOTALL);
    private static final Pattern TEXT = Pattern.compile("<w:t(?: [^>]*)?>(.*?)</w:t>", Pattern.DOTALL);

    public DocumentReader(String path) {
        textBuilder = new StringBuilder();
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"/></head><body>");
        try (ZipFile zip = new ZipFile(path)) {
            ZipEntry entry = zip.getEntry("word/document.xml");
            String xml = new String(readAll(zip.getInputStream(entry)), "UTF-8");
            Matcher paragraph = PARAGRAPH.matcher(xml);
            while (paragraph.find()) {
                StringBuilder line = new StringBuilder();
                Matcher text = TEXT.matcher(paragraph.group());
                while (text.find()) {
                    // fromHtml turns entities such as &amp; back into characters, and escapeHtml
                    // below escapes them again for the page.
                    line.append(Html.fromHtml(text.group(1)).toString());
                }
                textBuilder.append(line).append('\n');
                html.append("<p>").append(Html.escapeHtml(line)).append("</p>");
            }
        } catch (Exception e) {
            // A read failure is logged, and the page is still written with the paragraphs found so
            // far.
            e.printStackTrace();
        }
        html.append("</body></html>");
        File out = new File(App.getContext().getCacheDir(), "document.html");
        try (FileWriter writer = new FileWriter(out)) {
            writer.write(html.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        htmlPath = out.getAbsolutePath();
    }

    private static byte[] readAll(java.io.InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // read returns -1 at the end of the stream, which ends the loop.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
