// Stand-in for the document converter module (webpdf.convert.WebDocConverter, also named doc.convert in the
// code), which no registry or tree has: writes the text of the page the WebView shows (read from its
// file: or data: URL) into a PDF at saveDir/fileName with the served OpenPDF library, on a worker thread,
// and reports the PDF's path (or the failure) on the main thread. Text only, no layout or pictures; a CJK
// font is used when the system has one.
package webpdf.convert;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.webkit.WebView;
import com.lowagie.text.Document;
import com.lowagie.text.Font;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WebDocConverter {
    private static final String[] FONTS = {"/system/fonts/NotoSansCJK-Regular.ttc,0",
            "/usr/share/fonts/opentype/noto/NotoSansCJK-Regular.ttc,0", "/usr/share/fonts/truetype/wqy/wqy-microhei.ttc,0",
            "/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf"};

    public interface Callback {
        void onSuccess(String pdfPath);

        void onFailure();
    }

    public static void convert(Activity activity, WebView webView, File saveDir, String fileName, Callback callback) {
        final String url = webView.getUrl();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                File pdf = new File(saveDir, fileName);
                writePdf(pageText(url), pdf);
                main.post(() -> callback.onSuccess(pdf.getAbsolutePath()));
            } catch (Exception e) {
                e.printStackTrace();
                main.post(callback::onFailure);
            }
        }, "WebDocConverter").start();
    }

    private static String pageText(String url) throws Exception {
        if (url == null) throw new IllegalStateException("the WebView shows no page");
        String html;
        if (url.startsWith("file:")) {
            html = new String(Files.readAllBytes(new File(url.replaceFirst("^file:/*", "/")).toPath()), StandardCharsets.UTF_8);
        } else if (url.startsWith("data:")) {
            int comma = url.indexOf(',');
            String head = url.substring(0, comma), body = url.substring(comma + 1);
            html = head.endsWith(";base64") ? new String(Base64.decode(body, Base64.DEFAULT), StandardCharsets.UTF_8)
                    : URLDecoder.decode(body, "UTF-8");
        } else {
            throw new IllegalArgumentException("cannot read page " + url);
        }
        String text = html.replaceAll("(?is)<(script|style|head)[^>]*>.*?</\\1>", "")
                .replaceAll("(?i)<br\\s*/?>|</(p|div|tr|li|h[1-6])>", "\n")
                .replaceAll("<[^>]+>", "")
                .replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"");
        Matcher m = Pattern.compile("&#(\\d+);").matcher(text);
        StringBuffer sb = new StringBuffer();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(new String(Character.toChars(Integer.parseInt(m.group(1))))));
        m.appendTail(sb);
        return sb.toString().replace("&amp;", "&");
    }

    private static void writePdf(String text, File pdf) throws Exception {
        File dir = pdf.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) throw new IllegalStateException("cannot create " + dir);
        Font font = new Font(Font.HELVETICA, 12);
        for (String path : FONTS) {
            if (new File(path.replaceFirst(",\\d+$", "")).isFile()) {
                font = new Font(BaseFont.createFont(path, BaseFont.IDENTITY_H, BaseFont.EMBEDDED), 12);
                break;
            }
        }
        Document document = new Document(PageSize.A4);
        try (FileOutputStream out = new FileOutputStream(pdf)) {
            PdfWriter.getInstance(document, out);
            document.open();
            for (String line : text.split("\n")) document.add(new Paragraph(line.trim().isEmpty() ? " " : line, font));
            document.close();
        }
    }
}
