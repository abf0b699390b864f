/*
 * An eagerly created singleton; each report call builds a new AttaEvent from its three arguments
 * and passes it straight to the AttaReporter singleton.
 */
package report;

import atta.AttaEvent;
import atta.AttaReporter;

/** Hands each API-call event to the Atta reporter. */
public class ApiReporter {
    static final ApiReporter instance = new ApiReporter();

    public static ApiReporter getInstance() {
        return instance;
    }

    public void report(String api, String code, Object value) {
        AttaReporter.getInstance().report(new AttaEvent(api, code, value));
    }
}
