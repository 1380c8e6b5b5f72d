/*
 * Runs one DocumentScanTask query for its index on a worker thread and appends the found documents
 * to a list shared with the task.
 */
package com.caldalio.tool;

import java.util.ArrayList;

class DocumentLoadRunnable implements Runnable {
    final int index;
    final ArrayList results;
    final DocumentScanTask scanner;

    DocumentLoadRunnable(DocumentScanTask scanTask, ArrayList array, int loopIndex) {
        scanner = scanTask;
        results = array;
        index = loopIndex;
    }

    @Override
    public void run() {
        results.addAll(scanner.queryDocuments(index));
    }
}
