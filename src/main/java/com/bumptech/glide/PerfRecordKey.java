/*
 * Joins a record's id and name with "_"; id 7 and name "load" give "7_load".
 */
package com.bumptech.glide;

import records.PerfRecord;

/** The key of a perf record inside its "id#name" group. */
public class PerfRecordKey {
    public static String of(PerfRecord record) {
        return record.id + "_" + record.name;
    }
}
