/*
 * Collects document files in the background and hands the list to a callback on the main thread.
 * doInBackground builds loaders, runs them on a thread pool, waits for them, and returns the list
 * they fill. A query reads the media store newest first; readCursor first walks two fixed folders
 * for .doc, .pdf, .txt and .docx files, then adds media-store rows that pass extension,
 * duplicate-path, size and last-modified checks. The documents field is shared by scanFiles,
 * readCursor and containsPath and is cleared at each readCursor call.
 */
package com.caldalio.tool;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.caldalio.entity.Document;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DocumentScanTask extends AsyncTask<Void, Void, List<Document>> {

    private final Context context;
    private final DocumentCallback<Document> callback;

    private ArrayList<Document> documents;

    /**
     * Filled by doInBackground with one loader for each query index.
     */
    List<Runnable> tasks = new ArrayList<>();

    final String[] projection = new String[]{
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Images.ImageColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.TITLE
    };

    final String[] projectionColumns = projection;

    ArrayList<Document> extraDocuments = new ArrayList<>();
    /**
     * Matched case-sensitively with endsWith: "a.docx" matches only the ".docx" entry, and "A.PDF"
     * matches none.
     */
    String[] documentExtensions = new String[]{".doc", ".docx", ".txt", ".pdf"};
    List<Cursor> cursors = new ArrayList<>();


    public DocumentScanTask(Context context, DocumentCallback<Document> callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected List<Document> doInBackground(Void... strings) {
        // Shared list the loaders append to; it is also what the task returns.
        ArrayList estimateSizes = new ArrayList<>();
        // The bound of 1 creates only the index-0 loader, so the other query branches run only
        // when queryDocuments is called directly.
        for (int i = 0; i < 1; i++) {
            DocumentLoadRunnable runnable = new DocumentLoadRunnable(this, estimateSizes, i);
            tasks.add(runnable);
        }

        // shutdown accepts no new work but lets the queued loader finish, and the empty loop below
        // spins on this background thread until it has.
        ExecutorService executorService = Executors.newFixedThreadPool(3);
        for (Runnable task : tasks) {
            executorService.execute(task);
        }

        executorService.shutdown();

        //等待线程全部运行结束
        while (!executorService.isTerminated()) {

        }

        return estimateSizes;
    }


    ArrayList<Document> queryDocuments(int i) {
        ArrayList<Document> documents = new ArrayList<>();
        // An index outside 0 to 3 leaves selection and arguments null, so every row of the
        // external files table is read.
        String selection = null;
        String[] selectionArgs = null;

        Uri contentUri = MediaStore.Files.getContentUri("external");
        // Index 0 keeps rows with any of the four MIME types; readCursor then keeps only listed
        // extensions, so a text/html row passes only if its path ends like a document.
        if (i == 0) {
            selection =
                    MediaStore.Files.FileColumns.MIME_TYPE + " = ? or " + MediaStore.Files.FileColumns.MIME_TYPE
                            + " = ? or " + MediaStore.Files.FileColumns.MIME_TYPE + " = ? or "
                            + MediaStore.Files.FileColumns.MIME_TYPE + " = ? ";

            selectionArgs = new String[]{
                    "text/html",
                    "application/msword",
                    "application/pdf",
                    "text/plain"
            };
        } else if (i == 1) {
            //查询docx文档
            selection = "(_data LIKE '%.docx')";

        } else if (i == 2) {
            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            selectionArgs = new String[]{"video/mp4"};

            selection = MediaStore.Video.Media.MIME_TYPE + " = ?";
        } else if (i == 3) {
            contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            selectionArgs = new String[]{"audio/mpeg", "audio/ogg"};

            selection = MediaStore.Audio.Media.MIME_TYPE + " = ? or " + MediaStore.Audio.Media.MIME_TYPE + " = ?";
        }

        // Newest rows first; the order carries into the result, after the folder-scan entries,
        // because readCursor appends rows as it reads them.
        String sortOrder = MediaStore.Files.FileColumns.DATE_ADDED + " DESC";

        ContentResolver contentResolver = context.getContentResolver();
        Cursor documentCursor = contentResolver.query(contentUri, projectionColumns, selection, selectionArgs, sortOrder);
        if (documentCursor != null) {
            // readCursor returns the documents field itself, so a later readCursor call clears
            // this list; without a cursor the empty local list is returned.
            documents = readCursor(documentCursor);
            documentCursor.close();
        }

        return documents;
    }

    @Override
    protected void onPostExecute(List<Document> documents) {
        super.onPostExecute(documents);
        if (callback != null) {
            callback.onDocumentsLoaded(documents);
        }
    }

    static public interface DocumentCallback<D> {
        public void onDocumentsLoaded(List<Document> documents);
    }

    /**
     * Walks folders depth-first into documents with no duplicate check of its own; cursor rows are
     * later compared against these paths.
     */
    private void scanFiles(final File[] files) {
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                scanFiles(file.listFiles());
            } else if (file.isFile()) {
                String absolutePath = file.getPath();
                String name = file.getName();
                if (absolutePath.endsWith(".doc") || absolutePath.endsWith(".pdf")
                        || absolutePath.endsWith(".txt") || absolutePath.endsWith(".docx")) {
                    // A dot always exists because the name ends in a listed extension:
                    // "report.final.pdf" gives "report.final".
                    String n = name.substring(0, name.lastIndexOf("."));
                    // Folder-scan entries get id 0 and the MIME text "doc" whatever the extension,
                    // with the byte length from File.length as size.
                    Document document = new Document(0, n, absolutePath);
                    document.setSize(file.length() + "");
                    document.setMimeType("doc");
                    documents.add(document);
                }
            }
        }
    }

    private ArrayList<Document> readCursor(Cursor documentCursor) {
        if (documents == null) {
            documents = new ArrayList<>();
        }

        // Each call restarts from the folder scans, which run before the cursor so cursor rows can
        // be checked against them.
        documents.clear();

        // listFiles gives null for a missing or unreadable folder, which is then skipped.
        String qqFile = Environment.getExternalStorageDirectory() + "/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv";
        File qFile = new File(qqFile);
        File[] fs = qFile.listFiles();
        if (fs != null) {
            scanFiles(fs);
        }

        String wxFile = Environment.getExternalStorageDirectory() + "/Android/data/com.tencent.mm/MicroMsg/Download";
        File wFile = new File(wxFile);
        File[] fs1 = wFile.listFiles();
        if (fs1 != null) {
            scanFiles(fs1);
        }

        while (documentCursor.moveToNext()) {
            int idColumn = documentCursor.getInt(documentCursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
            String path = documentCursor.getString(documentCursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            String title = documentCursor.getString(documentCursor.getColumnIndexOrThrow(MediaStore.MediaColumns.TITLE));

            if (path != null) {
                // A row needs a listed extension and an unseen path, so a file found by both a
                // folder scan and the media store keeps its folder-scan entry.
                if (endsWithAny(documentExtensions, path) && !containsPath(path)) {
                    Document candidate = new Document(idColumn, title, path);
                    String mimeType = documentCursor.getString(documentCursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE));
                    if (mimeType == null || TextUtils.isEmpty(mimeType)) {
                        candidate.setMimeType("");
                    } else {
                        candidate.setMimeType(mimeType);
                    }

                    // Size is read as text, so the test below compares it with "0" as a string;
                    // java.io.File reports 0 as the last-modified time of a missing file, dropping
                    // such rows.
                    String size = documentCursor.getString(documentCursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE));
                    candidate.setSize(size);

                    // Rows with an empty or "0" size, or with a last-modified time of 0, are dropped.
                    if (!documents.contains(candidate) && !TextUtils.isEmpty(size) && !"0".equals(size) && FileUtils.getFileLastModified(candidate.getPath()) != 0L) {
                        documents.add(candidate);
                    }
                }
            }
        }

        return documents;
    }

    /**
     * Returns on the first matching suffix; an empty array gives false.
     */
    boolean endsWithAny(String[] relevantSuffixes, String path) {
        for (String suffix : relevantSuffixes) {
            if (path.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Linear scan for each cursor row, comparing paths exactly.
     */
    boolean containsPath(String path) {
        for (Document doc : documents) {
            if (path.equals(doc.getPath())) {
                return true;
            }
        }
        return false;
    }
}
