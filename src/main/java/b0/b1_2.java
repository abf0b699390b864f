/*
 * Read-only accessors for one set of encoder profiles.
 */
package b0;

import java.util.List;

/** Encoder profiles: a() file format, b() audio profiles, c() video profiles, d() default duration. */
public interface b1_2 {
    int a();

    List b();

    List c();

    int d();
}
