/*
 * Keeps a map b from string keys to h entries that read through the shared object c. a(String)
 * looks up an entry and, when the entry's d flag is false, loads it by calling c.a with the
 * entry's b, letting the entry read via this and c, then restoring c. Closing or finalization
 * closes c.
 */
package com.microsoft.clarity.d;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.Set;

public final class j implements Closeable {

    public Set<Integer> d;

    public int a = -1;

    public final HashMap b = new HashMap<>();

    public final f c;

    public final synchronized h a(String key) throws IOException {
        h entry = (h) b.get(key);

        // A missing key returns null without touching c.
        if (entry != null && !entry.d) {
            a(entry);
        }

        return entry;
    }

    public final void a(h entry) throws IOException {
        // Locking on c keeps the three c.a calls and the entry's own use of c from interleaving
        // with other threads that also lock c.
        synchronized (this.c) {
            // Remember the current position, read the entry, then restore the position
            long position = this.c.a();
            this.c.a(entry.b);
            entry.a(this, this.c);
            this.c.a(position);
        }
    }

    public j(f c) {
        this.c = c;
    }

    @Override
    public final void close() throws IOException {
        this.c.close();
    }

    @Override
    public final void finalize() throws Throwable {
        super.finalize();
        this.c.close();
    }
}
