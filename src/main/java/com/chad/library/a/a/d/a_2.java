/*
 * Generic abstract class declaring two final position-based int lookups, one taking a list of
 * items.
 */
package com.chad.library.a.a.d;

import java.util.List;

public abstract class a_2<T> {

    public final int a(int position) {
        throw null;
    }

    public final int a(List<T> data, int position) {
        throw null;
    }
}
