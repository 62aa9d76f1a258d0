// Stand-in for Firebase Realtime Database (not served by any registry here): reads the database
// from a local JSON file named by the system property "firebase.database".
package com.google.firebase.database;

public class FirebaseDatabase {
    /** The system property that names the JSON file holding the whole database. */
    public static final String FILE_PROPERTY = "firebase.database";

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /** The path is split on "/"; empty segments are ignored, so "INT/" is node INT. */
    public DatabaseReference getReference(String path) {
        // Firebase rejects paths containing '.' or '#'; this stub accepts any.
        return new DatabaseReference(path.split("/"));
    }
}
