/*
 * Raw outer map; PerfRecordKey.of builds the keys used in the inner maps as id_name.
 */
package caches;

import java.util.HashMap;
import java.util.Map;

/** "id#name" to a HashMap from record key to PerfRecord. */
public class PerfCache {
    public Map entries = new HashMap();
}
