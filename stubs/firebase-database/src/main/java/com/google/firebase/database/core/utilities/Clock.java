// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database is not served here):
// only the pieces app.util2.AppUtils calls for server-value resolution.
package com.google.firebase.database.core.utilities;

/** The time source for server timestamps. */
public interface Clock {
  long millis();
}
