/*
 * Holds an event cache and a perf cache and turns each into a text report sent by POST; a cache is
 * cleared only after an HTTP 200 reply, so any other outcome keeps its records for the next flush.
 */
package stats;

import android.content.Context;

import app.camera.capture.CaptureAdapter;

import caches.EventCache;
import caches.PerfCache;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import log.SdkLog;
import records.PerfRecord;

/** Collects event and perf records and uploads them; a failed upload keeps them for the next flush. */
public class StatsCollector {
    public static int flushDelay = 10000;
    public EventCache eventCache = new EventCache();
    public PerfCache perfCache = new PerfCache();
    public Context context;

    public StatsCollector(Context context) {
        this.context = context;
    }

    /**
     * Counts records, not ids, by summing the sizes of all event lists.
     */
    public int eventCount() {
        int n = 0;
        for (Object list : eventCache.entries.values())
            n += ((List) list).size();
        return n;
    }

    /**
     * Sums the sizes of the inner maps, so each perf record counts once.
     */
    public int perfCount() {
        int n = 0;
        for (Object map : perfCache.entries.values())
            n += ((Map) map).size();
        return n;
    }

    /** Uploads "id=number of events" lines. */
    public void flushEvents() {
        StringBuilder data = new StringBuilder();
        // For ids 5 with two events and 7 with one, data is "5=2\n7=1\n" and the count is 3.
        for (Map.Entry entry : (Iterable<Map.Entry>) eventCache.entries.entrySet())
            data.append(entry.getKey()).append('=').append(((List) entry.getValue()).size()).append('\n');
        upload("event", eventCount(), data, eventCache.entries);
    }

    /** Uploads "id#name=count,duration" lines. */
    public void flushPerf() {
        StringBuilder data = new StringBuilder();
        for (Map.Entry entry : (Iterable<Map.Entry>) perfCache.entries.entrySet()) {
            for (Object value : ((Map) entry.getValue()).values()) {
                PerfRecord record = (PerfRecord) value;
                // Each line starts with the outer map's key only, so a key with two records yields
                // two lines.
                data.append(entry.getKey()).append('=').append(record.count).append(',').append(record.duration).append('\n');
            }
        }
        upload("perf", perfCount(), data, perfCache.entries);
    }

    void upload(String kind, int count, StringBuilder data, Map entries) {
        HashMap params = new HashMap();
        params.put("kind", kind);
        params.put("count", String.valueOf(count));
        params.put("data", data.toString());
        try {
            // A non-200 status keeps the entries without logging anything; only an IOException is
            // logged.
            if (CaptureAdapter.getInstance().executePost("https://stat.connect.qq.com/stats", params).statusCode() == 200)
                entries.clear();
        } catch (IOException e) {
            SdkLog.error("StatsCollector", "flush " + kind + " failed", e);
        }
    }
}
