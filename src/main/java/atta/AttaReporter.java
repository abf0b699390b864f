/*
 * A lazily created singleton. report() hands each event to one worker thread as a g_2 task of kind
 * 19. flush() uploads pendingEvents oldest first, each as a form POST through CaptureAdapter.
 */
package atta;

import android.support.v4.media.g_2;

import app.camera.capture.CaptureAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Queues Atta events on one worker and uploads them while the network is up. */
public class AttaReporter {
    static AttaReporter instance;
    public final List pendingEvents = new ArrayList();
    public final ExecutorService worker = Executors.newSingleThreadExecutor();

    /**
     * Synchronized, so two first callers cannot each create a reporter.
     */
    public static synchronized AttaReporter getInstance() {
        if (instance == null)
            instance = new AttaReporter();
        return instance;
    }

    public void report(AttaEvent event) {
        worker.execute(new g_2(this, 19, event));
    }

    /** Posts each pending event; an event leaves the list once its upload has gone through. */
    public static void flush(AttaReporter reporter) throws IOException {
        while (!reporter.pendingEvents.isEmpty()) {
            AttaEvent event = (AttaEvent) reporter.pendingEvents.get(0);
            HashMap params = new HashMap();
            params.put("name", event.name);
            params.put("code", event.code);
            params.put("value", String.valueOf(event.value));
            int status = CaptureAdapter.getInstance().executePost("https://atta.connect.qq.com/report", params).statusCode();
            // A non-200 status stops the flush with the event still at the head, so the next flush
            // sends it first while later events wait behind it.
            if (status != 200)
                throw new IOException("atta upload status " + status);
            reporter.pendingEvents.remove(0);
        }
    }
}
