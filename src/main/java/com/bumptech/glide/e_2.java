package com.bumptech.glide;

import records.PerfRecord;

/** Stand-in: the key of a perf record inside its "id#name" group. */
public class e_2 {
    public static String b(PerfRecord record) {
        return record.id + "_" + record.name;
    }
}
