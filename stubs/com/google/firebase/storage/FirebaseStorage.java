// Stand-in for Firebase Storage (not served by any registry here): the screens only fetch the
// instance; images are loaded from their URLs by Picasso.
package com.google.firebase.storage;

/**
 * Lacks Firebase's getReference methods.
 */
public class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }
}
