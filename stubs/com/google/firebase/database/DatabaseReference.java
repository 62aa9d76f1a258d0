// Stand-in for Firebase Realtime Database (not served by any registry here): a path into the
// JSON file that FirebaseDatabase names.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

public class DatabaseReference {
    private final String[] segments;
    private final Set<ValueEventListener> listeners = new HashSet<>();

    DatabaseReference(String[] segments) {
        this.segments = segments;
    }

    /**
     * Reads the file now and hands the node's contents, or the reason it can't be read, to the
     * listener once on the main thread, unless it has been removed by then. The file is not
     * watched, so no later change is delivered.
     */
    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        String key = null;
        JsonElement node = null;
        DatabaseError error = null;
        String name = System.getProperty(FirebaseDatabase.FILE_PROPERTY);
        if (name == null) {
            error = new DatabaseError("No database file: the system property "
                    + FirebaseDatabase.FILE_PROPERTY + " is not set");
        } else {
            // Unlike Firebase, which loads in the background, this reads and parses the whole file
            // on the calling thread before returning.
            try (Reader reader = Files.newBufferedReader(new File(name).toPath(), StandardCharsets.UTF_8)) {
                node = JsonParser.parseReader(reader);
                for (String segment : segments) {
                    if (segment.isEmpty()) {
                        continue;
                    }
                    key = segment;
                    // A segment into a JSON array gives null here, whereas Firebase stores arrays
                    // under keys "0", "1" and finds those children.
                    node = node != null && node.isJsonObject() ? node.getAsJsonObject().get(segment) : null;
                }
            } catch (IOException | RuntimeException e) {
                error = new DatabaseError("Can't read database file " + name + ": " + e);
            }
        }
        final DataSnapshot snapshot = new DataSnapshot(key, node);
        final DatabaseError failure = error;
        listeners.add(listener);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!listeners.contains(listener)) {
                    return;
                }
                if (failure != null) {
                    listener.onCancelled(failure);
                } else {
                    listener.onDataChange(snapshot);
                }
            }
        });
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        listeners.remove(listener);
    }
}
