// Stand-in for Firebase Realtime Database (not served by any registry here): why a node could
// not be read.
package com.google.firebase.database;

/**
 * Message only; Firebase's error also carries codes.
 */
public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
