/*
 * The id depends only on kind, so scheduling another FlushJob of the same kind through
 * JobScheduler replaces the pending one; any kind other than 0 means perf.
 */
package stats;

import scheduling.Job;

/** Kind 0 flushes the events (job "100888"), kind 1 the perf records (job "100889"). */
public class FlushJob extends Job {
    public final int kind;
    public final StatsCollector collector;

    public FlushJob(int kind, StatsCollector c) {
        super(kind == 0 ? "100888" : "100889");
        this.kind = kind;
        this.collector = c;
    }

    @Override
    public void run() {
        if (kind == 0)
            collector.flushEvents();
        else
            collector.flushPerf();
    }
}
