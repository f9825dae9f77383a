// Stand-in for Firestore's Source: the local store has no cache, so every source reads the same data.
package com.google.firebase.firestore

enum class Source { DEFAULT, SERVER, CACHE }
