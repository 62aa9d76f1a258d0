// Stand-in for Firebase Realtime Database (not served by any registry here): what a screen hands
// to DatabaseReference.addValueEventListener.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot dataSnapshot);

    void onCancelled(DatabaseError databaseError);
}
