// Stand-in for Firebase Realtime Database (not served by any registry here): one node of the
// JSON file, mapped onto classes with Gson.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private static final Gson GSON = new Gson();

    private final String key;
    private final JsonElement value;

    DataSnapshot(String key, JsonElement value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    /**
     * The children in the database's key order: keys that are whole numbers first, by value,
     * then the others as strings. A node that is missing or not an object has none.
     */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value != null && value.isJsonObject()) {
            JsonObject object = value.getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                children.add(new DataSnapshot(entry.getKey(), entry.getValue()));
            }
        }
        Collections.sort(children, new Comparator<DataSnapshot>() {
            @Override
            public int compare(DataSnapshot a, DataSnapshot b) {
                Long na = wholeNumber(a.key);
                Long nb = wholeNumber(b.key);
                if (na != null && nb != null) {
                    return na.compareTo(nb);
                }
                if (na != null || nb != null) {
                    return na != null ? -1 : 1;
                }
                return a.key.compareTo(b.key);
            }
        });
        return children;
    }

    public <T> T getValue(Class<T> valueType) {
        // Gson fills fields directly, private ones included, whereas Firebase maps through public
        // getters, setters and fields.
        return GSON.fromJson(value, valueType);
    }

    private static Long wholeNumber(String key) {
        if (!key.matches("-?(0|[1-9][0-9]{0,17})")) {
            return null;
        }
        return Long.valueOf(key);
    }
}
