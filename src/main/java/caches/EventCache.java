/*
 * Raw, shared HashMap with no type arguments, so readers must cast keys and lists.
 */
package caches;

import java.util.HashMap;
import java.util.Map;

/** Event id to the list of its EventRecords. */
public class EventCache {
    public Map entries = new HashMap();
}
